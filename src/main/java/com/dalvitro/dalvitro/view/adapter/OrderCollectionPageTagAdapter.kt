/*
 * Shows tags and marks as selected the one whose adapter position equals selectPostion. Assigning
 * selectPostion rebinds every row, so the old highlight clears and the new one appears in one
 * pass. The default -1 matches no position, so no tag is selected.
 */
package com.dalvitro.dalvitro.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.ValueLabelEntity

/**
 * Price tags of the add-on page; selectPostion is the highlighted tag, -1 for none.
 */
class OrderCollectionPageTagAdapter :
    BaseQuickAdapter<ValueLabelEntity, BaseViewHolder>(R.layout.item_order_collection_pager_tag) {
    var selectPostion = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ValueLabelEntity) {
        val tvTag = holder.getView<TextView>(R.id.tvTag)
        tvTag.text = isEmptyNoBlank(item.label)
        // The comparison uses the holder's adapter position, so selectPostion must be given in
        // that same position space.
        tvTag.isSelected = holder.adapterPosition == selectPostion
    }
}
