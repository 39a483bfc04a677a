package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.utils.dp2px
import com.dalvitro.dalvitro.view.activity.AllReviewActivity
import com.dalvitro.dalvitro.view.customview.rvitemdecoration.DividerItemDecoration
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.CommentEntity
import com.garrivan.domain.entity.ProductCommentEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.PromotionsEntity

/**
 * RecyclerView adapter for the product page that fills the header's review and fit section from
 * commentEntity; clicks from the nested review list are passed on to onButtonClickListener.
 */
class ProductAdapter(mLifecycleOwner: LifecycleOwner?, context: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var productViewModule : ProductViewModule? = null

    private var headBinding: ProductHeadViewBinding? = null
    private var hasUpdateComments = false
    private var commentEntity: ProductCommentEntity? = null
    private var mLifecycleOwner: LifecycleOwner?=null
    var context:Context?=null

    /**
     * The !! calls mean headBinding, context, productViewModule, commentEntity and its
     * commentSummary must all be set first; any of them being null throws.
     */
    private fun updateCommentView(){
        hasUpdateComments = true
            headBinding?.tvReviewBy!!.text = context!!.getString(R.string.reviewed_by) + "(${commentEntity!!.commentSummary!!.sumRatings()})"
            headBinding?.svRating!!.rating = commentEntity!!.commentSummary!!.averageScorev2()
            headBinding?.linearReviewBy!!.setOnClickListener {
                enterReviewsPage()
            }
            headBinding?.tvRatings!!.text ="(${commentEntity!!.commentSummary!!.sumRatings()})"
            headBinding?.llReviewContainer?.visibility = View.VISIBLE

            // Without babiesLooks, the latest reviews appear inline with a "view more" button;
            // with it, both are hidden and the header row alone opens the reviews page.
            if (productViewModule!!.productEntity.babiesLooks==null) {
                var comment = commentEntity?.comments
                val reviewAllAdapterV2 = ReviewAllAdapterV2(mLifecycleOwner, context)
                val layoutManager = HsWrapContentLayoutManager(context)
                // Each event reads onButtonClickListener when it fires, so a listener assigned
                // later still gets it; while it is null, events are dropped.
                reviewAllAdapterV2.setOnButtonListener(object : ReviewAllAdapterV2.OnButtonClickListener{
                    override fun onLike(
                        position: Int,
                        commentEntity: CommentEntity?,
                        mAdapter: ReviewAllAdapterV2?
                    ) {
                        onButtonClickListener?.onLike(position,commentEntity, mAdapter)
                    }

                    override fun onLogin() {
                        onButtonClickListener?.onLogin()
                    }

                    override fun addMore(
                        mView: View?,
                        position: Int,
                        commentEntity: CommentEntity?,
                        mAdapter: ReviewAllAdapterV2?
                    ) {
                        onButtonClickListener?.addMore(mView,position,commentEntity, mAdapter)

                    }


                })

                headBinding?.rcvReviews?.layoutManager = layoutManager
                headBinding?.rcvReviews?.let {
                    // Only adds a divider when none exists, so running this again doesn't stack
                    // dividers on the reused RecyclerView.
                    if (it.itemDecorationCount <= 0)
                        context?.let { context ->
                            it.addItemDecoration(
                                DividerItemDecoration(
                                    context,
                                    context.dp2px(1),
                                    R.color.color_f5f5f5
                                )
                            )
                        }
                }
                headBinding?.rcvReviews?.adapter = reviewAllAdapterV2
                // comments must be a non-null ArrayList; null or another list type makes this cast
                // throw.
                reviewAllAdapterV2.setProducts(comment as ArrayList<CommentEntity>)
                reviewAllAdapterV2.notifyDataSetChanged()

                headBinding?.btViewMoreReview!!.setOnClickListener {
                    enterReviewsPage()
                }
                headBinding?.rcvReviews!!.visibility = View.VISIBLE
                headBinding?.btViewMoreReview!!.visibility = View.VISIBLE
            }else{
                headBinding?.btViewMoreReview!!.setOnClickListener {
                    enterReviewsPage()
                }
                headBinding?.rcvReviews!!.visibility = View.GONE
                headBinding?.btViewMoreReview!!.visibility = View.GONE
            }

//顾客评论
            if (productViewModule!!.productEntity.babiesLooks==null&&commentEntity!!.sizingRecommendation!=null&&commentEntity!!.sizingRecommendation.sumRatings()!=0) {
                // The fit breakdown needs at least one sizing rating; a sum of zero hides it, as
                // does a product with babiesLooks.
                headBinding?.includeReview!!.visibility =
                    View.VISIBLE
                // progress values are percentages
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_small).max= 100
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_goodfit).max= 100
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_large).max= 100
                headBinding?.includeReview!!.findViewById<TextView>(R.id.tv_small).text =
                    commentEntity!!.sizingRecommendation.getTooSmallNumer()
                headBinding?.includeReview!!.findViewById<TextView>(R.id.tv_trueNumber).text =
                    commentEntity!!.sizingRecommendation.getGoodFitNumer()
                headBinding?.includeReview!!.findViewById<TextView>(R.id.tv_large).text =
                    commentEntity!!.sizingRecommendation.getTooLargeNumer()
                // Fractions are scaled to the 0–100 range and truncated, e.g. 0.375 gives 37, so
                // the three bars may not add up to 100.
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_small).progress =
                    (commentEntity!!.sizingRecommendation.getTooSmall() * 100).toInt()
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_goodfit).progress =
                    (commentEntity!!.sizingRecommendation.getGoodFit() * 100).toInt()
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_large).progress =
                    (commentEntity!!.sizingRecommendation.getTooLarge() * 100).toInt()
            }else{
                headBinding?.includeReview!!.visibility =
                    View.GONE
            }
    }

    private fun enterReviewsPage() {
        // If context is null the safe call skips the whole call, including its arguments;
        // otherwise productViewModule and commentEntity must be non-null.
        context?.startActivity(AllReviewActivity.navigator(context!!, productViewModule!!.productEntity.id, productViewModule!!.productEntity.name,commentEntity!!))
    }

    interface OnButtonClickListener {
        fun onBuy(productEntity: ProductEntity?, position: Int)
        fun onBuyAddOfShopTheLook(
            shopTheLookProductList: List<ProductEntity?>,
            jsonOfBuy: String?,
            updateCount: Int
        )

        fun onBuyShopTheLookChange(
            productEntity: ProductEntity?,
            position: Int,
            mBaseAdapter: ClotheMatchAdapter?
        )

        fun onLogin()
        fun onFinish()
        fun onShare()
        fun onLike(
            position: Int,
            commentEntity: CommentEntity?,
            mAdapter: ReviewAllAdapterV2?
        )

        fun onActivityFullDiscountClick(promotionsEntity:List<PromotionsEntity>?)

        fun onSave(
            position: Int,
            id: String?,
            like: Boolean
        )

        fun addMore(mView:View?,position: Int,
                    commentEntity: CommentEntity?,
                    mAdapter: ReviewAllAdapterV2?)
    }

    var onButtonClickListener: OnButtonClickListener? = null

    private var firstOrder = false

    /**
     * The constructor parameters shadow the properties of the same name, so they are copied here
     * explicitly.
     */
    init {
        this.mLifecycleOwner = mLifecycleOwner
        this.context = context
    }

    fun setFirstOrder(firstOrder: Boolean) {
        this.firstOrder = firstOrder
    }
}
