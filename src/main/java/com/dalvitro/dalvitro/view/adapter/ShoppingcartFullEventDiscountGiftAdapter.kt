/*
 * Shows each gift ProductEntity in a full-event shopping-cart row as its medium image and gift
 * minimum price, both taken from a ProductListViewModule.
 */
package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.ProductEntity

class ShoppingcartFullEventDiscountGiftAdapter :
    BaseQuickAdapter<ProductEntity, BaseViewHolder>(
        R.layout.item_full_event_shoppingcart_discount_gift, null
    ) {

    override fun convert(helper: BaseViewHolder, item: ProductEntity) {
        val viewModule = ProductListViewModule(item, context)
        GlideUtils.loadImageView(
            context, isEmptyNoBlank(viewModule.mediumImageUrl),
            helper.getView(R.id.giftImageView)
        )
        // The gift price comes from minPriceGift rather than minPrice, and is converted with
        // toString before isEmptyNoBlank.
        helper.setText(R.id.tvMinMoney, isEmptyNoBlank(viewModule.minPriceGift.toString()))
    }
}
