/*
 * Shows each gift-eligible ProductEntity as a row. convert wraps the entity in a
 * ProductListViewModule built with the adapter context, then loads the medium image and writes the
 * minimum gift price and the max price.
 */
package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.ProductEntity

class OrderCollectionUnSelectGiftAdapter :
    BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_full_event_shoppingcart_discount_gift_order) {

    override fun convert(helper: BaseViewHolder, item: ProductEntity) {
        val module = ProductListViewModule(item, context)

        GlideUtils.loadImageView(context, module.mediumImageUrl.isEmptyNoBlank(), helper.getView(R.id.giftImageView))
        helper.setText(R.id.tvMinMoney, module.minPriceGift.toString().isEmptyNoBlank())
        helper.setText(R.id.tvMaxPrice, module.maxPrice.toString())

        // The max price label is hidden when module.isPrice is true and shown otherwise. Both
        // branches set it because rows are recycled.
        if(module.isPrice){
            helper.setGone(R.id.tvMaxPrice, true)
        }else{
            helper.setGone(R.id.tvMaxPrice, false)
        }
    }
}
