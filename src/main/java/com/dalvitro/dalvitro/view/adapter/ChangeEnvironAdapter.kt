package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R

/**
 * The server URLs of the environment switch screen, one row each.
 */
class ChangeEnvironAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_change_environment) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvChangeEnvironment, item)
    }
}
