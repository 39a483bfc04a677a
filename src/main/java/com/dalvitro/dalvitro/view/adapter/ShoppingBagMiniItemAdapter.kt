/*
 * Fills the compact shopping-bag row for each BagVariantEntity with image, quantity, name, size
 * and color, and price. It overlays a sold-out mark on every row when the adapter-wide flag set by
 * setSoldOut is true.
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

/**
 * 购物车简洁模式的item
 */
class ShoppingBagMiniItemAdapter :
    BaseQuickAdapter<BagVariantEntity, BaseViewHolder>(
        R.layout.item_shopping_bag_mini,
        null
    ) {
    /**
     * There is one flag for the whole adapter rather than one per item, so all rows show or hide
     * the sold-out overlay together.
     */
    private var isSoldOut = false

    override fun convert(holder: BaseViewHolder, item: BagVariantEntity) {
        GlideUtils.loadImageViewListObject(
            context, isEmptyNoBlank(item?.imageUrl),
            holder.getView(R.id.ivProductImageView)
        )
        // A quantity of 3 shows as "X3".
        holder.setText(R.id.shapeTextCountView, "X" + item?.quantity)// 数量
        holder.setText(R.id.tvProductName, isEmptyNoBlank(item?.productName))
        holder.setText(
            R.id.tvSizeProduct,
            isEmptyNoBlank(BagProductViewModule(item).sizeAndColor)
        )
        // A missing price gives an empty label instead of passing null through toString.
        if (null == item?.itemPrice) {
            holder.setText(R.id.tvminPrice, "")
        } else {
            holder.setText(R.id.tvminPrice, isEmptyNoBlank(item?.itemPrice.toString()))
        }

        val viewColor = holder.getView<View>(R.id.viewColor)
        val sold = holder.getView(R.id.tvSoldOut) as TextView
        if (isSoldOut) {
            viewColor.visibility = View.VISIBLE
            sold.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the overlay's space in the layout, so rows stay the same size either
            // way.
            viewColor.visibility = View.INVISIBLE
            sold.visibility = View.INVISIBLE
        }
    }

    /**
     * Only stores the flag; rows already bound keep their overlay state until they are bound
     * again.
     */
    fun setSoldOut(soldOut: Boolean) {
        isSoldOut = soldOut
    }

}
