/*
 * Each row sets tv_promotion_des to the promotion description passed through isEmptyNoBlank.
 * productId and pageTitle are kept as mutable properties for callers.
 */
package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.PromotionsEntity

/**
 * The product page's gift promotions: each row shows the promotion's description.
 */
class GiftProductPromotionAdapter(var productId: String?, var pageTitle: String?) :
    BaseQuickAdapter<PromotionsEntity, BaseViewHolder>(R.layout.item_gift_product_promotion) {

    /**
     * Only the description is bound for each promotion.
     */
    override fun convert(holder: BaseViewHolder, item: PromotionsEntity) {
        holder.setText(R.id.tv_promotion_des, isEmptyNoBlank(item.description))
    }
}
