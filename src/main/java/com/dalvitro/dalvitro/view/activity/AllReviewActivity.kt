/*
 * Shows every review of one product. The header is built from the summary that the Intent carries,
 * and the list is paged from the API 20 reviews at a time, with more appended when the user pulls
 * up. The adapter's button callbacks send like/unlike and report actions into this activity, and
 * both ask for login first. Reporting runs through a chain: a popup anchored on the row, then the
 * fetched list of reasons, then a second dialog, then the submit, which marks the comment as
 * reported and redraws its row. `navigator` writes the extras that `initData` reads, so the
 * activity has to be started from an Intent built that way.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.CommentReportListener
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.dp2px
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ReviewAllAdapter
import com.dalvitro.dalvitro.view.customview.rvitemdecoration.DividerItemDecoration
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.CommentEntity
import com.garrivan.domain.entity.GetReportRessonSelectionsEntity
import com.garrivan.domain.entity.ProductCommentEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import kotlinx.android.synthetic.main.activity_all_review.*
import java.io.Serializable
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The first page loads in `initData`, and later pages load through the load-more listener. All API
 * results come back through `requestApiConnectComplete` callbacks that act on the adapter set up
 * in `onCreate`.
 */
class AllReviewActivity : RxActivity<ArrayList<CommentEntity>>() {
    /**
     * This is the product id read from the Intent. When it is null or empty, `loadData` returns
     * without making a request.
     */
    private var id: String? = null
    private var mAdapter: ReviewAllAdapter? = null
    /**
     * This is the offset passed to the next request. It grows by the size of each non-empty page:
     * after a first page of 20 it is 20, so the next call asks for items from 20 onward.
     */
    private var skip = 0
    private var layoutManager: HsWrapContentLayoutManager? = null
    /**
     * The reference is kept so `onResume` and `onDestroy` can dismiss this popup.
     */
    private var commentProdytDialog: BasePopupView? = null
    private var commentOfReportDialog: BasePopupView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_review)
        ib_back.setOnClickListener {
            finish()
        }
        mAdapter = ReviewAllAdapter(this, this as Context).apply {
                this.setOnButtonListener(object : ReviewAllAdapter.OnButtonClickListener {
                    override fun onLogin() {
                    }

                    override fun onLike(
                        position: Int,
                        commentEntity: CommentEntity?,
                        mAdapter: ReviewAllAdapter?
                    ) {
                        // Liking needs a session. Without one, `loginIn` is called and no request
                        // is sent.
                        when {
                            BaseApplication.getMessSession().hasLogin() -> {
                                commentLike(position, commentEntity, mAdapter)
                            }
                            else -> {
                                loginIn()
                            }
                        }
                    }

                    override fun addMore(
                        mView: View?,
                        position: Int,
                        commentEntity: CommentEntity?,
                        mAdapter: ReviewAllAdapter?
                    ) {
                        // The report popup is anchored to the tapped view, so a null view means no
                        // popup opens.
                        if(mView == null){
                            return
                        }
                        commentProdytDialog = XpopDialogUtils().commentOfProductDialog(this@AllReviewActivity,mView,lifecycle,getString(R.string.product_comment_report),object : PopConfirmAndCancelListener{
                            override fun dialogCancel(mBasePop: BasePopupView?) {

                            }

                            override fun dialogConfirm(mBasePop: BasePopupView?) {
                                // Login is checked when the user confirms, not when the popup
                                // opens. When logged out, the popup stays open while `loginIn`
                                // runs.
                                if (BaseApplication.getMessSession().hasLogin()) {
                                    getReportList(mBasePop, position, commentEntity, mAdapter)
                                    mBasePop?.dismiss()
                                } else {
                                    loginIn()
                                }
                            }
                        })?.show()
                    }
                })
            }
        layoutManager = HsWrapContentLayoutManager(this, RecyclerView.VERTICAL, false)
        // The divider is added only when the RecyclerView has no decoration yet, so the list never
        // gets a doubled separator.
        if (rcv_reviews.itemDecorationCount <= 0) {
            rcv_reviews.addItemDecoration(
                DividerItemDecoration(
                    this,
                    dp2px(this, 1),
                    R.color.color_f5f5f5
                )
            )
        }
        rcv_reviews.adapter = mAdapter
        // The layout is configured before any data arrives, which means the first
        // `notifyDataSetChanged` lays out with the final settings.
        RecyclerViewHelper.StaggeredLayoutV1Display(rcv_reviews, mAdapter)
        // `initData` starts the first page request before `initEvent` registers the load-more
        // listener.
        initData()
        initEvent()
    }


    private fun initEvent() {
        smartRefreshLayout.setOnLoadMoreListener { loadData(true) }
    }

    private fun initData() {
        // The cast to a non-null type throws if the extra is missing. That makes the entity
        // written by `navigator` a precondition.
        val entity =
            intent.getSerializableExtra("productCommentEntity") as ProductCommentEntity
        val commentSummary = entity.commentSummary
        id = intent.getStringExtra("id")
        // The title shows the total from `sumRatings` in parentheses after the localized label.
        tv_title.text =
            getString(R.string.ratings) + "(" + entity.commentSummary.sumRatings() + ")"
        // The star bar is set only when `averageScorev2` returns a value; otherwise it keeps its
        // layout default.
        commentSummary?.averageScorev2()?.let { sv_rating.setRating(it) };
        val sizingRecom = entity.sizingRecommendation
        // The sizing block appears only when sizing data exists and its rating total is non-zero.
        // Otherwise both containers are hidden.
        if (sizingRecom != null && entity.sizingRecommendation.sumRatings() != 0) {
            linear_all.visibility = View.VISIBLE
            liner_01.visibility = View.VISIBLE
            progressBar_small.max = 100
            progressBar_goodfit.max = 100
            progressBar_large.max = 100
            tv_small.text = entity.sizingRecommendation.tooSmallNumer
            tv_trueNumber.text = entity.sizingRecommendation.goodFitNumer
            tv_large.text = entity.sizingRecommendation.tooLargeNumer
            // Each sizing share is scaled by 100 against a max of 100, and `toInt` truncates. For
            // example, 0.256 becomes 25.6, then 25.
            progressBar_small.progress =
                (entity.sizingRecommendation.tooSmall * 100).toInt()
            progressBar_goodfit.progress =
                (entity.sizingRecommendation.goodFit * 100).toInt()
            progressBar_large.progress =
                (entity.sizingRecommendation.tooLarge * 100).toInt()
        } else {
            linear_all.visibility = View.GONE
            liner_01.visibility = View.GONE
        }
        // The pattern gives one decimal place, so 4.56 becomes "4.6". Where the locale uses a
        // comma separator, the output is "4,6", and the replace turns it back into "4.6".
        val decimalFormat = DecimalFormat("##0.0")
        tv_ratings.text =
            decimalFormat.format(commentSummary!!.averageScore()).replace(",", ".")
        loadData(false)
    }

    // Loads the next page of 20 reviews, starting after the `skip` already loaded
    private fun loadData(isLoadMore: Boolean) {
        // Without an id, the refresh layout is never updated by this call.
        if (TextUtils.isEmpty(id)) return
        requestApiConnectComplete(
            apiConnect.allProductReviews(id, skip, 20),
            object : OnRespListener<BaseResponse<ArrayList<CommentEntity>>> {
                override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<CommentEntity>>?) {
                    // This runs on every success callback, even when the body is null, before any
                    // result is checked.
                    UIUitls.setRefreshAndLoadMore(smartRefreshLayout, 1, isLoadMore)
                    if (baseResponseEntity == null) return
                    if (baseResponseEntity.success) {
                        val result = baseResponseEntity.result
                        // An empty page ends paging and leaves `skip` and the list unchanged.
                        if (result.isNullOrEmpty()) {
                            //没有更多数据
                            UIUitls.setRefreshAndLoadMore(
                                smartRefreshLayout,
                                2,
                                isLoadMore
                            )
                            return
                        }
                        // The first load replaces the whole list and returns to the top.
                        if (!isLoadMore) {
                            mAdapter?.products = result
                            mAdapter?.notifyDataSetChanged()
                            rcv_reviews.scrollToPosition(0)
                        } else {
                            //加载更多
                            val startNum = mAdapter?.products?.size
                            if (!result.isNullOrEmpty()) {
                                mAdapter?.products?.addAll(result)
                                mAdapter?.products?.let {
                                    mAdapter?.products = it
                                    mAdapter?.notifyItemRangeInserted(startNum!!, result.size)
                                }
                            }
                        }
                        // `skip` advances only after the rows are in the adapter, so the next
                        // request continues right after the last shown item.
                        skip += result.size
                        // A page shorter than 20 is treated as the last one, and the same
                        // no-more-data call is made as for an empty page.
                        if (result.size < 20) {
                            //没有更多数据
                            UIUitls.setRefreshAndLoadMore(
                                smartRefreshLayout,
                                2,
                                isLoadMore
                            )
                        }
                    }
                }

                override fun onNetWorkError(e: Throwable) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException) {
                    UIUitls.showOfWebSiteError(e)
                }

                override fun onFail(e: Throwable) {
                    // This is the only failure path that updates the refresh layout. Network and
                    // server errors just show a message.
                    UIUitls.setRefreshAndLoadMore(smartRefreshLayout, 0, isLoadMore)
                }
            }, true
        )
    }

    private fun commentLike(
        position: Int,
        commentEntity: CommentEntity?,
        mAdapter: ReviewAllAdapter?
    ) {
        if (commentEntity == null) return
        if (TextUtils.isEmpty(commentEntity.id)) return
        // One listener serves both like and unlike. On success, it flips the local state that the
        // check at the bottom used to choose the endpoint.
        val loginResp = object : OnRespListener<BaseResponse<Any>> {
            override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
                if (baseResponseEntity == null || !baseResponseEntity.success) return
                // `liked` is a string. "1" or "true" counts as liked, and any other value,
                // including null, counts as not liked.
                if (!"1".equals(commentEntity.liked) && !"true".equals(
                        commentEntity.liked
                    )
                ) {
                    commentEntity.liked = "true"
                    try {
                        // The count is parsed as a BigDecimal, so "12" becomes "13". A null or
                        // non-numeric count throws and is reset to "0".
                        commentEntity.numberOfLike =
                            BigDecimal(commentEntity.numberOfLike).add(BigDecimal("1")).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commentEntity.numberOfLike = "0"
                    }
                } else {
                    // Unliking lowers the count the same way, so "5" becomes "4", with the same
                    // fallback to "0".
                    commentEntity.liked = "false"
                    try {
                        commentEntity.numberOfLike =
                            BigDecimal(commentEntity.numberOfLike).subtract(BigDecimal("1"))
                                .toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commentEntity.numberOfLike = "0"
                    }
                }
                try {
                    // Only the row at `position` is redrawn. This relies on the position still
                    // matching `commentEntity`.
                    mAdapter?.notifyItemChanged(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNetWorkError(e: Throwable) {
                UIUitls.showNetError()
            }

            override fun onHandleServerError(e: ApiException?) {
                UIUitls.showOfWebSiteError(e)
            }

            // On failure, the entity keeps its like state and count.
            override fun onFail(e: Throwable?) {
            }
        }
        // This uses the same liked test as the success handler. It picks the like endpoint for a
        // comment not yet liked and the unlike endpoint otherwise.
        if (!"1".equals(commentEntity.liked) && !"true".equals(
                commentEntity.liked
            )
        ) {
            //未点赞去点赞
            requestApiConnectComplete(
                apiConnect.prodyctCommentLike(commentEntity.id),
                loginResp, true
            )
        } else {
            //点赞取消点赞
            requestApiConnectComplete(
                apiConnect.prodyctCommentunLike(commentEntity.id),
                loginResp, true
            )
        }
    }

    /**
     * Fetches the report reasons, then opens the reason dialog. `position`, `commentEntity` and
     * the adapter are only passed through to `commentReportSumit`.
     */
    private fun getReportList(
        basePop: BasePopupView?,
        position: Int,
        commentEntity: CommentEntity?,
        mAdapter: ReviewAllAdapter?
    ) {
        requestApiConnectComplete(
            apiConnect.productReportRessonSelections,
            object : OnRespListener<BaseResponse<GetReportRessonSelectionsEntity>> {
                override fun onSuccess(baseResponseEntity: BaseResponse<GetReportRessonSelectionsEntity>?) {
                    if (baseResponseEntity == null || !baseResponseEntity.success) return
                    // Without a result there are no reasons to list, so no dialog opens and the
                    // anchored popup is left as it is.
                    if (baseResponseEntity.result == null) return
                    commentOfReportDialog = XpopDialogUtils().commentOfReportDialog(
                        this@AllReviewActivity,
                        lifecycle,
                        ImmersionBar.getStatusBarHeight(this@AllReviewActivity),
                        baseResponseEntity.result.reasonSelections,
                        object : CommentReportListener {
                            override fun refreshCommentReportListener(
                                reasonStr: String?,
                                reasonCode: String?,
                                mBaseDialog: BasePopupView?
                            ) {
                                // An empty reason closes the dialog without submitting anything.
                                if (!TextUtils.isEmpty(reasonStr)) {
                                    commentReportSumit(
                                        reasonStr,
                                        reasonCode,
                                        position,
                                        commentEntity,
                                        mAdapter
                                    )
                                }
                                mBaseDialog?.dismiss()
                            }
                        })?.show()
                    //如果dialog存在
                    basePop?.dismiss()
                }

                override fun onNetWorkError(e: Throwable) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException) {
                    UIUitls.showOfWebSiteError(e)
                }

                override fun onFail(e: Throwable?) {
                }
            }, true
        )

    }

    /**
     * Submits a report only when the comment id, the reason code and the reason text are all
     * non-empty. Otherwise it returns without a request.
     */
    private fun commentReportSumit(
        reasonStr: String?,
        reasonCode: String?,
        position: Int,
        commentEntity: CommentEntity?,
        mAdapter: ReviewAllAdapter?
    ) {
        if (commentEntity == null) return
        if (TextUtils.isEmpty(commentEntity.id)) return
        if (TextUtils.isEmpty(reasonCode)) return
        if (!TextUtils.isEmpty(reasonStr)) {
            requestApiConnectComplete(
                apiConnect.getProductCommentReport(commentEntity.id, reasonCode, reasonStr),
                object : OnRespListener<BaseResponse<Any>> {
                    override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
                        if (baseResponseEntity == null || !baseResponseEntity.success) return
                        UIUitls.showToast(getString(R.string.product_comment_submit_success))
                        try {
                            // The entity is marked reported locally and its row is redrawn.
                            // Nothing is reloaded from the server.
                            commentEntity.reported = "true"
                            mAdapter?.notifyItemChanged(position)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onNetWorkError(e: Throwable) {
                        UIUitls.showNetError()
                    }

                    override fun onHandleServerError(e: ApiException?) {
                        UIUitls.showOfWebSiteError(e)
                    }

                    override fun onFail(e: Throwable?) {
                    }
                }, true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Both popups are closed each time the activity resumes, for example when it comes back
        // from the login screen.
        commentProdytDialog?.dismiss()
        commentOfReportDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialogs are dismissed here because they hold this activity as their context.
        commentProdytDialog?.dismiss()
        commentOfReportDialog?.dismiss()
    }

    companion object {

        /**
         * The extra keys written here are the ones `initData` reads. "name" is also written, but
         * this class never reads it.
         */
        fun navigator(
            context: Context,
            id: String,
            name: String,
            productCommentEntity: ProductCommentEntity
        ): Intent {
            return Intent(context, AllReviewActivity::class.java).apply {
                putExtra("id", id)
                putExtra("name", name)
                putExtra(
                    "productCommentEntity",
                    productCommentEntity as Serializable
                )
            }
        }
    }

}
