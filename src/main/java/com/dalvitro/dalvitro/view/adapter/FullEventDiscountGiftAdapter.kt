/*
 * Shows each gift ProductEntity as one image in item_full_event_discount_gift, loaded through
 * GlideUtils from the medium image URL of a ProductListViewModule.
 */
package com.dalvitro.dalvitro.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.ProductEntity

class FullEventDiscountGiftAdapter : BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_full_event_discount_gift){

    override fun convert(helper: BaseViewHolder, item: ProductEntity) {
        // A view module is built on every convert, and isEmptyNoBlank wraps the URL before it is
        // loaded.
        val productVModule = ProductListViewModule(item,context)
        GlideUtils.loadImageView(context,isEmptyNoBlank(productVModule.getMediumImageUrl()),helper.getView<ImageView>(R.id.giftImageView))
    }
}
