/*
 * Renders one selectable gift variant per row. convert wraps each BagVariantEntity in a
 * BagProductViewModule and copies its image, name, gift price, original price and size/color text
 * into the row layout. The original price is shown only when the variant reports maxPriceVisible.
 * The size text is dark for STATUS_0 variants and grey otherwise.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.BagVariantEntity

class OrderCollectionSelectGiftAdapter :
    BaseQuickAdapter<BagVariantEntity, BaseViewHolder>(R.layout.item_full_event_discount_gift_select_shoppingcart_order) {

    override fun convert(holder: BaseViewHolder, item: BagVariantEntity) {
        val module = BagProductViewModule(item)
        context.let {
            GlideUtils.loadImageViewListObject(it, module.imageUrl, holder.getView(R.id.ivImage))
            // Row views are reused, so when the module has no variant the three text fields are
            // blanked rather than keeping an earlier row's values.
            if (module.bagVariantEntity != null) {
                holder.setText(R.id.tvProductName, isEmptyNoBlank(module.bagVariantEntity?.productName))
                holder.setText(R.id.tvPrice, isEmptyNoBlank(module.bagVariantEntity?.priceGiftString))
                holder.setText(
                    R.id.tvOldPrice, isEmptyNoBlank(
                        module.bagVariantEntity!!.itemPrice.toString()
                    )
                )
                // Visibility is set in both branches so that a reused row never keeps the
                // old-price state of a previous item.
                if (module.bagVariantEntity!!.maxPriceVisible()) {
                    holder.getView<TextView>(R.id.tvOldPrice).setVisibility(View.VISIBLE)
                } else {
                    holder.getView<TextView>(R.id.tvOldPrice).setVisibility(View.GONE)
                }
            } else {
                holder.setText(R.id.tvProductName, "")
                holder.setText(R.id.tvPrice, "")
                holder.setText(R.id.tvOldPrice, "")
            }
            holder.setText(R.id.tvSize, isEmptyNoBlank(module.getSizeAndColor()))

            if (module.variantState == module.STATUS_0) {
                holder.setTextColor(R.id.tvSize, it.getColor(R.color.color_222222))
            } else {
                holder.setTextColor(R.id.tvSize, it.getColor(R.color.color_999999))
            }
        }
    }
}
