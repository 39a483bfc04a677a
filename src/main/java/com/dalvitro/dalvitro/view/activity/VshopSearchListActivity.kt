/*
 * Shows a paged, staggered grid of clog posts filtered by one tag id from the launching intent,
 * and reports tag clicks, item exposures and item clicks through ShenceBuryingPointUtils. Callers
 * build the launch intent with jumpActivity. onCreate then binds the layout, reads the tag id and
 * name, creates the adapter once and requests the first page. Refresh and load-more both go
 * through initLoadVshop, and its success callback updates currentSkip so that each load-more
 * continues after the items already shown. Tapping the like area sends a like or unlike request
 * and changes the item only after success; tapping the content opens a video or image screen
 * depending on the item type.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityVShopSearchListBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.RVItemExposureListener
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductClogVshopSearchAdapter
import com.garrivan.domain.entity.ShowrealityMoudle
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import org.json.JSONObject

/**
 * 社区详情页：按标签分页展示 clog 列表
 */
class VshopSearchListActivity : BaseActivity(), ScreenAutoTracker {

    private var pagerLimit = 10  //每页多少条
    private var currentSkip = 0  //已加载的条数，作为下一页的 skip
    private lateinit var mViewBinding: ActivityVShopSearchListBinding
    private var vShopMenuId: String? = null
    private var productAdapter: ProductClogVshopSearchAdapter? = null

    companion object {
        const val VSHOPSEARCHLIST_MENUID = "vshopsearchlist_menuid"
        const val VSHOPSEARCHLISTNAME_CONSTANT = "vshopsearchlistName"
        /**
         * Only builds the intent; the caller must start it. The tag-click event is sent as soon as
         * the intent is built, whether or not it is ever started. When mContext is null, neither
         * the event nor the intent is produced. The id is sent with a "#" prefix, e.g. id 42 gives
         * "#42".
         */
        fun jumpActivity(
            mContext: Context?,
            vshopsearchlistMenuId: String?,
            vshopsearchlistName: String?
        ): Intent? {
            if (mContext != null) {
                ShenceBuryingPointUtils.clogTagClickEvent(
                    "ClogTagClick", "社区详情页", "#$vshopsearchlistMenuId"
                )
                return Intent(mContext, VshopSearchListActivity::class.java).putExtra(
                    VSHOPSEARCHLIST_MENUID, vshopsearchlistMenuId
                ).putExtra(
                    VSHOPSEARCHLISTNAME_CONSTANT, vshopsearchlistName
                )
            }
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned first because every init step reads the lateinit
        // mViewBinding. initView must also run before initLoadVshop, because it fills vShopMenuId,
        // which the first request sends as the tag filter.
        mViewBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_v_shop_search_list
        )
        initView()
        initListener()
        initObserve()
        initLoadVshop(isLoadMore = false)
    }

    private fun initView() {
        setTitle("社区详情页")
        mViewBinding.includeToolbar.ibSearch.visibility=View.INVISIBLE
        mViewBinding.includeToolbar.notificationView.visibility=View.INVISIBLE
        mViewBinding.includeToolbar.ivBack.visibility=View.VISIBLE
        mViewBinding.includeToolbar.ivLike.visibility = (View.INVISIBLE)
        mViewBinding.includeToolbar.ivHead.visibility = (View.VISIBLE)
        mViewBinding.tvTabName.text = "#".plus(intent.getStringExtra(VSHOPSEARCHLISTNAME_CONSTANT).isEmptyNoBlank())
        // The avatar URL is built from the current customer's id, which is read with a safe call
        // because getCustomer() may return null here.
        GlideUtils.loadImageView(
            this,
            UrlMapper.getFaceImageUrl(BaseApplication.getMessSession().getCustomer()?.id).isEmptyNoBlank(),
            mViewBinding.includeToolbar.ivHead,
            R.drawable.iv_head_clog
        )
        // Every list request and every tracking event in this screen uses this id, the events in
        // "#id" form.
        vShopMenuId = intent.getStringExtra(VSHOPSEARCHLIST_MENUID).isEmptyNoBlank()
        initRecyclyView()
    }

    private fun initRecyclyView() {
        // The null check makes this idempotent. initLoadVshop calls it again after every
        // successful load, so the adapter and its click listener are created only once.
        if (productAdapter == null) {
            productAdapter = ProductClogVshopSearchAdapter()
            RecyclerViewHelper.StaggeredLayoutDisplay(
                mViewBinding.rvVshopRecyclerView,
                productAdapter
            )
            productAdapter?.animationEnable = true
            // Only these two child views reach the listener below; other taps inside an item are
            // not handled here.
            productAdapter?.addChildClickViewIds(R.id.relative_like, R.id.rlContent)
            productAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    try {
                        // A failed cast or lookup throws here and is caught with everything else
                        // at the end of this listener.
                        val paramsClog = adapter.getItem(position) as ShowrealityMoudle

                        when (view.id) {
                            R.id.relative_like -> {
                                // A logged-out user is sent to the login screen, and no like
                                // request is made.
                                if (!BaseApplication.getMessSession().hasLogin()) {
                                    activity.startActivity(Intent(activity, LoginBtfeelActivity::class.java))
                                    return
                                }
                                // The requested state is the inverse of the current flag: a liked
                                // item sends an unlike request, and an unliked item sends a like
                                // request.
                                isLikeOrUnLike(!paramsClog.liked, paramsClog, position, adapter)
                            }
                            R.id.rlContent -> {
                                // Items of type 2 open the video player and every other type opens
                                // the image screen. Both send ClogClick with a 1-based position,
                                // so adapter position 0 is reported as 1.
                                if (paramsClog.type == 2) {
                                    PlayYouteVideoListActivity.jumpActivity(
                                        activity, paramsClog.id.isEmptyNoBlank(), "#$vShopMenuId"
                                    )
                                    ShenceBuryingPointUtils.clogExposeAndClick(
                                        "ClogClick", "社区页", "视频",
                                        paramsClog.youtubeId.isEmptyNoBlank(), position + 1,
                                        "#$vShopMenuId"
                                    )
                                } else {
                                    LookBookAndShopTheLookActivity.jumpActivity(
                                        activity, paramsClog.id.isEmptyNoBlank(), "#$vShopMenuId"
                                    )
                                    ShenceBuryingPointUtils.clogExposeAndClick(
                                        "ClogClick", "社区页", "图片",
                                        paramsClog.mainImage.isEmptyNoBlank(), position + 1,
                                        "#$vShopMenuId"
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * 点赞或取消点赞
     */
    fun isLikeOrUnLike(
        isLike: Boolean, showrealityMoudle: ShowrealityMoudle, postion: Int, productAdapter:
        BaseQuickAdapter<*, *>?
    ) {
        if (activity == null || activity.isFinishing) {
            return
        }
        // Both the like and the unlike request use this one subscriber, and only onSuccess changes
        // the model.
        val subscriber: OnRespListener<BaseResponse<Any>> = object : OnRespListener<BaseResponse<Any>> {
            override fun onSuccess(baseResponseEntity: BaseResponse<Any>) {
                // The local state changes only after the server confirms. For example, an unliked
                // item with 5 likes becomes liked with 6 after a like succeeds.
                showrealityMoudle.liked = isLike
                if (isLike) {
                    showrealityMoudle.numberOfLike++
                } else {
                    showrealityMoudle.numberOfLike--
                }
                try {
                    // Uses the position captured when the item was tapped, and redraws only that
                    // row.
                    productAdapter?.notifyItemChanged(postion)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On failure the item's flag and count stay as they were.
            override fun onFail(e: Throwable) {}
            override fun onNetWorkError(e: Throwable) {
                UIUitls.showNetError()
            }

            override fun onHandleServerError(e: ApiException) {
                UIUitls.showOfWebSiteError(e)
            }
        }

        // isLike selects the endpoint. Both branches pass the same subscriber and the same third
        // argument.
        if (isLike) {
            val observable = apiConnect.showingClogLike(showrealityMoudle.id.isEmptyNoBlank())
            requestApiConnectComplete(observable, subscriber, true)
        } else {
            val observable = apiConnect.showingClogUnLike(showrealityMoudle.id.isEmptyNoBlank())
            requestApiConnectComplete(observable, subscriber, true)
        }
    }

    private fun initListener() {
        // The three toolbar views share this one handler, registered through setOnclickNoRepeat.
        setOnclickNoRepeat(mViewBinding.includeToolbar.ivBack, mViewBinding.includeToolbar.ibBag,
            mViewBinding.includeToolbar.ivHead) {
            when (it.id) {
                R.id.ivBack -> finish()
                // This id comes from the com.geeko.boutiquefeel R class, while the other two ids
                // come from this app's R.
                com.geeko.boutiquefeel.R.id.ib_bag -> {
                    startActivity(Intent(this, ShoppingCartGeekoActivity::class.java, ))
                }
                R.id.iv_head -> {
                    // Logged-out users go to login. Logged-in users open their own profile, with
                    // their customer id passed as the "customerId" extra.
                    if (!BaseApplication.getMessSession().hasLogin()) {
                        jumpToLogin(this, false, "", "")
                    } else {
                        startActivity(
                            Intent(this, ClogPersonageActivity::class.java).putExtra(
                                "customerId", BaseApplication.getMessSession().getCustomer().id
                            .isEmptyNoBlank()
                            )
                        )
                    }
                }
            }
        }
        // A refresh restarts from the first page, and a load-more continues from currentSkip.
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initLoadVshop(isLoadMore = false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initLoadVshop(isLoadMore = true)
            }
        })

        // Maps each reported exposure position to an adapter item. It uses the same video/image
        // split as the click handler, with the event name "ClogExpose".
        RVItemExposureListener(
            mViewBinding.rvVshopRecyclerView, object : RVItemExposureListener.IOnExposureListener {
                override fun onExposure(position: Int) {
                    try {
                        val item = productAdapter?.getItem(position)
                        // If the adapter or item is missing, this throws. The catch below absorbs
                        // it, so only that one exposure event is lost.
                        if (item!!.type == 2) {
                            ShenceBuryingPointUtils.clogExposeAndClick(
                                "ClogExpose", "社区页", "视频",
                                item.getYoutubeId().isEmptyNoBlank(), position + 1,
                                "#$vShopMenuId"
                            )
                        } else {
                            ShenceBuryingPointUtils.clogExposeAndClick(
                                "ClogExpose", "社区页", "图片",
                                item.getMainImage().isEmptyNoBlank(), position + 1,
                                "#$vShopMenuId"
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Returns true for every batch of positions.
                override fun onUpload(exposureList: MutableList<Int>): Boolean {
                    return true
                }
            }
        )
    }

    private fun initLoadVshop(isLoadMore: Boolean) {
        if (!isLoadMore) {
            // A refresh restarts at skip 0, and the page it returns replaces the whole list below.
            currentSkip = 0
        }
        requestApiConnectComplete(apiConnect.getClogList(
            currentSkip, pagerLimit, vShopMenuId.isEmptyNoBlank()
        ), object : OnRespListener<BaseResponse<List<ShowrealityMoudle>>> {
            override fun onSuccess(mBaseResponseEntity: BaseResponse<List<ShowrealityMoudle>>?) {
                // State 1 is passed for every response that reaches onSuccess, before the success
                // flag is checked.
                UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 1, isLoadMore)
                // When the response is null or not successful, the list and currentSkip stay
                // unchanged.
                if (mBaseResponseEntity != null && mBaseResponseEntity.success) {
                    // Ensures the adapter exists before setList or addData is called.
                    initRecyclyView()
                    if (!isLoadMore) {
                        if (productAdapter != null) {
                            productAdapter?.setList(mBaseResponseEntity.result)
                        }
                    } else {
                        if (productAdapter != null) {
                            productAdapter?.addData(mBaseResponseEntity.result)
                        }
                    }
                    if (productAdapter != null) {
                        // The next skip is the number of items held, not a sum of page sizes. For
                        // example, a first page of 10 gives 10, and a load-more returning 7 gives
                        // 17.
                        currentSkip = productAdapter!!.data.size
                    } else {
                        currentSkip = 0
                    }

                    if (mBaseResponseEntity.result != null) {
                        // A page shorter than pagerLimit is treated as the last one; in the
                        // example, 7 < 10, so state 2 is passed. A full page of exactly 10 does
                        // not trigger this, so one more load-more runs first.
                        if (mBaseResponseEntity.result.size < pagerLimit) {
                            UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 2, isLoadMore)
                        }
                    }
                }
            }

            // onFail runs for every failure and resets the refresh state with 0. Network and
            // server errors also show their error message.
            override fun onFail(e: Throwable) {
                UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 0, isLoadMore)
            }

            override fun onNetWorkError(e: Throwable) {
                UIUitls.showNetError()
            }
            override fun onHandleServerError(e: ApiException) {
                UIUitls.showOfWebSiteError(e)
            }
        }, true)
    }

    /**
     * Reports the class's canonical name as this screen's URL to the ScreenAutoTracker interface.
     */
    override fun getScreenUrl(): String? {
        return javaClass.canonicalName.isEmptyNoBlank()
    }

    override fun getTrackProperties(): JSONObject? {
        val jsonObject = JSONObject()
        // JSONObject.put declares a checked JSONException. It is caught here, and the object is
        // returned either way.
        try {
            jsonObject.put("page_title", "社区详情页")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    private fun initObserve() {
    }
}
