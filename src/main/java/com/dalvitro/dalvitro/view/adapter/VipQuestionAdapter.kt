/*
 * Shows FAQ rows whose answer is expanded or collapsed by each item's checked flag, with the arrow
 * icon switched to match; this adapter only reads checked and never toggles it.
 */
package com.dalvitro.dalvitro.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.VipInfoBeanEntity

class VipQuestionAdapter : BaseQuickAdapter<VipInfoBeanEntity.Faq, BaseViewHolder>(
    R.layout.vip_question_item_adapter
) {
    override fun convert(helper: BaseViewHolder, item: VipInfoBeanEntity.Faq) {
        if (item.checked) {
            helper.setImageResource(R.id.ivOpen, R.mipmap.iv_sizetop)
            // Passing false to setGone makes the answer visible.
            helper.setGone(R.id.tvContent, false)
        } else {
            helper.setImageResource(R.id.ivOpen, R.mipmap.iv_size_right)
            helper.setGone(R.id.tvContent, true)
        }
        helper.setText(R.id.tvTitle, isEmptyNoBlank(item.question))
        helper.setText(R.id.tvContent, isEmptyNoBlank(item.answer))
    }
}
