/*
 * Binds each ProductEntity into an item_galslist_product row showing its minimum price, name and
 * medium image.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.ProductEntity

class ShopTheLookOfShopBookAdapter(mContext: Context) :
    BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_galslist_product, null) {
    /**
     * Context passed in by the caller; convert uses it for image loading, while the view module is
     * built with the adapter's own context.
     */
    var mContext: Context = mContext

    override fun convert(helper: BaseViewHolder, item: ProductEntity) {
        val viewModule = ProductListViewModule(item, context)
        // Price and name text go through isEmptyNoBlank, and the price is converted with toString
        // first.
        helper.setText(R.id.tv_minPrice, isEmptyNoBlank(viewModule.minPrice.toString()))
        helper.setText(R.id.tv_name, isEmptyNoBlank(item.name))
        GlideUtils.loadImageView(
            mContext,
            viewModule.mediumImageUrl,
            helper.getView(R.id.iv_product)
        )

    }

}
