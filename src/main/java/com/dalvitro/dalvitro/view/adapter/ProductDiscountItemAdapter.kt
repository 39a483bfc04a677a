/*
 * Binds each PromotionsEntity's description, passed through isEmptyNoBlank, to the
 * tv_promotion_des view of an item_product_discount_of row. It needs nothing beyond the list set
 * through BaseQuickAdapter.
 */
package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.PromotionsEntity

/**
 * The product page's promotion rows: each shows the promotion's description.
 */
class ProductDiscountItemAdapter :
    BaseQuickAdapter<PromotionsEntity, BaseViewHolder>(R.layout.item_product_discount_of) {

    override fun convert(holder: BaseViewHolder, item: PromotionsEntity) {
        holder.setText(R.id.tv_promotion_des, isEmptyNoBlank(item.description))
    }
}
