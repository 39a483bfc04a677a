/*
 * Shows filter-selection tiles for collection tags in two layouts, a compact llOpen block and an
 * expanded llExpands block, and switches all rows at once through selectStatus. Each tile fills
 * its label and image into both blocks, so whichever block is visible already has its content. A
 * selected entity gets a highlighted background and a visible iv_collection icon; an unselected
 * one gets a flat grey background with the icon hidden.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.FilterSelectionEntity

class CollectionTagFilterSelectionAdapter:BaseQuickAdapter<FilterSelectionEntity, BaseViewHolder>(R.layout.item_collection_tag_filter_selection) {
    /**
     * Assigning it rebinds every row through notifyDataSetChanged, because the layout choice is
     * only read in convert and existing holders would otherwise keep the old block.
     */
    var selectStatus:Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: FilterSelectionEntity) {
        holder.setText(R.id.tvSub,isEmptyNoBlank(item.label))
        holder.setText(R.id.opentvSub,isEmptyNoBlank(item.label))
        // Both branches set both blocks because holders are recycled; setting only one would leave
        // the previous row's visibility on the other.
        if (selectStatus){
            holder.getView<LinearLayout>(R.id.llExpands).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.llOpen).visibility = View.GONE
        }else{
            holder.getView<LinearLayout>(R.id.llExpands).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.llOpen).visibility = View.VISIBLE
        }

        val flContent = holder.getView<FrameLayout>(R.id.flContent)
        if (item.hasSelected){
            flContent.setBackgroundResource(R.drawable.bg_select_item)
            holder.getView<ImageView>(R.id.iv_collection).visibility = View.VISIBLE
        }else{
            flContent.setBackgroundColor(context.getColor(R.color.color_f5f5f5))
            // INVISIBLE rather than GONE keeps the icon's space, so selected and unselected tiles
            // keep the same layout.
            holder.getView<ImageView>(R.id.iv_collection).visibility = View.INVISIBLE
        }

        // The same URL loads into ivimage and ivImageView, one image view per block, so either
        // block shows the picture when selectStatus toggles.
        GlideUtils.loadImageViewListObject(context, UrlMapper.getMediumBitmapUrlColletion(isEmptyNoBlank(item.imageUrl)),
            holder.getView<ImageView>(R.id.ivimage))
        GlideUtils.loadImageViewListObject(context, UrlMapper.getMediumBitmapUrlColletion(isEmptyNoBlank(item.imageUrl)),
            holder.getView<ImageView>(R.id.ivImageView))



    }
}
