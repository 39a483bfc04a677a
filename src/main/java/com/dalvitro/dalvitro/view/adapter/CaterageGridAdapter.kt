package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.ValueLabelEntity

/**
 * The category values of the caterage popup; a selected value shows its mark and selected row.
 */
class CaterageGridAdapter : BaseQuickAdapter<ValueLabelEntity, BaseViewHolder>(R.layout.item_caterage_grid) {

    override fun convert(holder: BaseViewHolder, item: ValueLabelEntity) {
        holder.setText(R.id.tv_title, item.label)
        holder.setGone(R.id.iv_collection, !item.select)
        holder.getView<android.view.View>(R.id.linear_solid).isSelected = item.select
    }
}
