/*
 * Binds product rows with a medium image, the name and the price. On bind, a row whose isSensors
 * flag is false is reported to senceListener with its adapter position. This adapter only reads
 * the flag, so such a row is reported again on each bind until the flag is set elsewhere.
 */
package com.dalvitro.dalvitro.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.SenceListener
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.ProductEntity

/**
 * Product rows of the add-on (order collection) page. A row not yet reported is passed to the
 * listener when it is bound.
 */
class OrderCollectionAdapter(var senceListener: SenceListener?) :
    BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_adapter_order_collection) {

    override fun convert(holder: BaseViewHolder, item: ProductEntity) {
        GlideUtils.loadImageViewListObject(context, UrlMapper.getMediumBitmapUrlColletion(isEmptyNoBlank(item.mainImage)), holder.getView<ImageView>(R.id.ivProduct))
        holder.setText(R.id.tvProductName, isEmptyNoBlank(item.name))
        // Price text is the unit followed by the amount, e.g. unit "$" and amount "12.00" give
        // "$12.00"; a null price passes null for both parts.
        holder.setText(R.id.tvProductPrice, isEmptyNoBlank(item.price?.unit) + isEmptyNoBlank(item.price?.amount))
        // A null senceListener means no reporting at all.
        if (!item.isSensors) senceListener?.sence(holder.adapterPosition)
    }
}
