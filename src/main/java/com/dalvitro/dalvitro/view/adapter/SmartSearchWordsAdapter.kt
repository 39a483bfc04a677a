package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R

/**
 * The search words of a smart card, one word per row.
 */
class SmartSearchWordsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_smart_search_word) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
    }
}
