package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.PromotionsEntity

/**
 * One row per promotion of the product in the all-discounts bottom popup: its description.
 */
class DiscountEveryBootomAdapter(var productId: String, var pageTitle: String?) :
    BaseQuickAdapter<PromotionsEntity, BaseViewHolder>(R.layout.item_discount_every_bootom) {

    override fun convert(holder: BaseViewHolder, item: PromotionsEntity) {
        holder.setText(R.id.tv_promotion_des, isEmptyNoBlank(item.description))
    }
}
