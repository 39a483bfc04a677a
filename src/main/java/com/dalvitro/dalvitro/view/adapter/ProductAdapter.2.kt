package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.CommentEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.PromotionsEntity
import com.garrivan.domain.entity.ShopTheLookProductResponseEntity
import com.garrivan.domain.entity.VariantEntity

class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var productViewModule: ProductViewModule? = null

    /**
     * shoptheLook用的数据来源
     */
    private var clotheList: List<ProductEntity>?=null
    private var headBinding: ProductHeadViewBinding? = null
    private var shopTheLookProduct: ShopTheLookProductResponseEntity? = null
    private var pageStringTitle: String? = null
    var context: Context? = null
    private var onButtonClickListener: OnButtonClickListener? = null
    private var onVariantSelectListener: OnVariantSelectListener? = null

    /**
     * 按钮事件
     */
    interface OnButtonClickListener {
        /**
         * 登录
         */
        fun onLogin()

        /**
         * 购物车
         */
        fun onBuy(productEntity: ProductEntity?, position: Int)

        /**
         * 添加shop the look
         */
        fun onBuyAddOfShopTheLook(
            shopTheLookProductList: MutableList<ProductEntity?>?,
            jsonOfBuy: String?,
            updateCount: Int
        )

        /**
         * shop the look 列表条目的修改
         */
        fun onBuyShopTheLookChange(
            productEntity: ProductEntity,
            position: Int,
            mBaseAdapter: ClotheMatchAdapter?
        )

        /**
         * 分享
         */
        fun onShare()

        /**
         * 收藏
         */
        fun onSave(
            position: Int,
            id: String?, like: Boolean
        )

        /**
         * 只修改like
         */
        fun onLike(
            position: Int,
            commentEntity: CommentEntity,
            mAdapter: ReviewAllAdapterV2?
        )

        fun addMore(
            mView: View?, position: Int,
            commentEntity: CommentEntity,
            mAdapter: ReviewAllAdapterV2?
        )

        /**
         * 返回键
         */
        fun onFinish()

        fun onActivityFullDiscountClick(promotionsEntity: List<PromotionsEntity>)
    }

    /**
     * 更新配一配样式
     */
    private fun updateClotheMatchAdater() {
        // Everything here sits in one try, so any exception, such as headBinding being null at the
        // first use, skips the rest silently, including attaching the item click listener.
        try {
            val clotheMatchAdapter = ClotheMatchAdapter(
                headBinding!!.viewShoplook.recyclerViewShoplook.getContext(),
                clotheList,
                headBinding,
                pageStringTitle
            )
            headBinding!!.viewShoplook.recyclerViewShoplook
                .setLayoutManager(HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false))
            headBinding!!.viewShoplook.recyclerViewShoplook.adapter =  clotheMatchAdapter
            // try catch 内操作多了点，要是异常了直接不跑了。
            try {
                if (null != productViewModule) {
                    clotheMatchAdapter.setMaxpriceAndminPrice(
                        productViewModule!!.minPrice.isEmptyNoBlank(),
                        productViewModule!!.maxPrice.isEmptyNoBlank(),productViewModule!!.maxPriceVisible()
                    )
                }
                // A null list shows "0", so the count reads like "0 " plus the items-set text;
                // three items give "3 " plus that text.
                headBinding?.viewShoplook?.tvModelItemSet?.setText(
                    (if (clotheList == null) "0" else clotheList!!.size.toString())
                            + " " + context!!.getString(R.string.shop_items_set)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 没有套组数据或两个总价都为空时清空价格
            if ((shopTheLookProduct == null
                        || shopTheLookProduct!!.total == null
                        && shopTheLookProduct!!.originalTotal == null)
            ) {
                headBinding?.viewShoplook?.tvCurrentTotle?.text =""
                headBinding?.viewShoplook?.tvOlderTotle?.text = ""
            } else {
                // Only one total may be missing; that view alone is blanked and the other still
                // shows.
                if (shopTheLookProduct!!.total == null) {
                    headBinding?.viewShoplook?.tvCurrentTotle?.text = ""
                } else {
                    // The total label is followed directly by unit and amount, with no separator.
                    headBinding?.viewShoplook?.tvCurrentTotle?.text =context?.getString(R.string.total) + shopTheLookProduct!!.total!!.unit.isEmptyNoBlank() +shopTheLookProduct!!.total!!.amount.isEmptyNoBlank()
                }
                if (shopTheLookProduct!!.originalTotal == null) {
                    headBinding?.viewShoplook?.tvOlderTotle?.text =""
                } else {
                    // The original total gets no label, only unit and amount.
                    headBinding?.viewShoplook?.tvOlderTotle?.text = shopTheLookProduct!!.originalTotal!!.unit.isEmptyNoBlank() +shopTheLookProduct!!.originalTotal!!.amount.isEmptyNoBlank()
                }
            }
            headBinding?.viewShoplook?.tvPromotionTitle?.text =
                if (shopTheLookProduct == null) "" else shopTheLookProduct!!.promotionTitle.isEmptyNoBlank()
            // INVISIBLE keeps the title's space in the layout, so the rows below do not move when
            // there is no promotion.
            if (TextUtils.isEmpty(shopTheLookProduct?.promotionTitle)) {
                headBinding?.viewShoplook?.tvPromotionTitle?.visibility = View.INVISIBLE
            } else {
                headBinding?.viewShoplook?.tvPromotionTitle?.visibility= View.VISIBLE
            }
            clotheMatchAdapter.setOnItemClickListener(object :
                ClotheMatchAdapter.OnItemClickListener {
                override fun onBuyChange(
                    productEntity: ProductEntity?,
                    position: Int,
                    mBaseAdapter: ClotheMatchAdapter?
                ) {
                    try {
                        if (null != getOnButtonClickListener()) {
                            val onButtonClickListener = getOnButtonClickListener()
                            if (null != onButtonClickListener) {
                                onButtonClickListener.onBuyShopTheLookChange(
                                    productEntity!!,
                                    position,
                                    mBaseAdapter
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun checkSelectChange(
                    clotheProductList: List<ProductEntity?>?,
                    productEntity: ProductEntity?,
                    clickPostion: Int,
                    mBaseAdapter: ClotheMatchAdapter?
                ) {
                    if (productEntity != null) {
                        try {
                            // The selection is flipped and redrawn before the variant is built, so
                            // the toggle stays even if the steps after it throw.
                            productEntity.isLgsSelected = !productEntity.isLgsSelected
                            try {
                                mBaseAdapter?.notifyItemChanged(clickPostion)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val variantEntity = VariantEntity()
                            // With a null or empty list the variant listener is not called, though
                            // the toggle above has already happened.
                            if (clotheProductList != null && clotheProductList.size > 0) {
                                // The variant id always comes from the first product in the list,
                                // not from the clicked one; a null first item throws and is caught
                                // below.
                                variantEntity.id = clotheProductList[0]!!.lgsVariantId
                                val variantSelectListener: OnVariantSelectListener? =
                                    getOnVariantSelectListener()
                                if (null != variantSelectListener) {
                                    variantSelectListener.shoptheLookGoodItemClickListener(
                                        variantEntity,
                                        mBaseAdapter
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
