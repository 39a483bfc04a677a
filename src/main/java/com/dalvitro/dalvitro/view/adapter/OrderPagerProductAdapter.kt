/*
 * Binds each bag variant of an order to a thumbnail row: it loads the image, shows the quantity
 * and layers status overlays over the picture. The adapter-wide isSoldOut flag greys out every row
 * and shows the sold-out label. goodProductCount comes from the caller rather than from the list,
 * and it decides whether position 4 gets the darker overlay and the more icon. Both values are
 * read on each bind, so changing them needs a rebind before the rows update.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.BagVariantEntity

class OrderPagerProductAdapter(
    var mListData: MutableList<BagVariantEntity>?,
    var goodProductCount: Int,
    var isSoldOut: Boolean
) :
    BaseQuickAdapter<BagVariantEntity, BaseViewHolder>(R.layout.item_order_pager_prodyct_goods, mListData) {

    override fun convert(holder: BaseViewHolder, item: BagVariantEntity) {
        GlideUtils.loadImageViewListObject(
            context,
            isEmptyNoBlank(item.imageUrl),
            holder.getView<ImageView>(R.id.ivProductImageView)
        )
        // Quantity shows with an X prefix, so 3 becomes X3.
        holder.setText(R.id.shapeTextCountView, "X" + item.quantity)
        val imageStatusView = holder.getView<View>(R.id.viewColor)
        val tvSoldOut = holder.getView<TextView>(R.id.tvSoldOut)

        // Both branches set the overlay and the label explicitly because recycled rows keep
        // whatever visibility the previous item left.
        if (isSoldOut) {
            imageStatusView.visibility = View.VISIBLE
            imageStatusView.setBackgroundColor(context.getColor(R.color.colr_7E7C7C))
            tvSoldOut.visibility = View.VISIBLE
        } else {
            imageStatusView.visibility = View.GONE
            tvSoldOut.visibility = View.GONE
        }

        // The fifth item carries the "more" overlay when there are more than five products
        if (goodProductCount > 5 && holder.adapterPosition == 4) {
            holder.setVisible(R.id.ivMore, true)
            // This runs after the sold-out branch, so at position 4 its darker color replaces the
            // grey one.
            imageStatusView.visibility = View.VISIBLE
            imageStatusView.setBackgroundColor(context.getColor(R.color.color_80222222))
        } else {
            holder.setVisible(R.id.ivMore, false)
        }
    }

    private fun getVariantState(item: BagVariantEntity?): Int {
        if (item == null) return 0
        return when {
            item.status != 1 ->
                1
            (if (item.isDomesticDelivery) !item.isDomesticDeliveryEnabled else (item.inventory == 0 || item.inventory < item.quantity)) ->
                1
            else ->
                0
        }
    }

}
