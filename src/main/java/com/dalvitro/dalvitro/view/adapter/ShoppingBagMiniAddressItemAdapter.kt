package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.ShippingAddressEntity

/**
 * The saved addresses in the mini cart's address popup; a tap picks that address as default.
 */
class ShoppingBagMiniAddressItemAdapter :
    BaseQuickAdapter<ShippingAddressEntity, BaseViewHolder>(R.layout.item_shopping_bag_mini_address) {

    override fun convert(holder: BaseViewHolder, item: ShippingAddressEntity) {
        holder.setText(R.id.tv_address_detail, item.getShippingDetailAddress())
    }
}
