package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.ValueLabelEntity

/**
 * The values picked in the caterage popup, in picking order; a tap on one removes it.
 */
class CaterageTopGridAdapter : BaseQuickAdapter<ValueLabelEntity, BaseViewHolder>(R.layout.item_caterage_top_grid) {

    override fun convert(holder: BaseViewHolder, item: ValueLabelEntity) {
        holder.setText(R.id.tv_title, item.label)
    }
}
