/*
 * Lists ReasonSelectionsEntity labels as check boxes with a single choice. Setting
 * checkItemPostion refreshes every row, so only the matching row stays checked.
 */
package com.dalvitro.dalvitro.view.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.ReasonSelectionsEntity

/**
 * Report reasons as a single-choice list: only the row at checkItemPostion is checked, -1 none.
 */
class ReportProductAdapter : BaseQuickAdapter<ReasonSelectionsEntity, BaseViewHolder>(R.layout.item_product_report) {

    var checkItemPostion = -1
        set(value) {
            // A full refresh also unchecks the previous row: setting 3 after 1 rebinds both, and
            // only row 3 is checked.
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ReasonSelectionsEntity) {
        val cbProduct = holder.getView<CheckBox>(R.id.cb_product)
        cbProduct.text = item.label
        // Rebound on every change, so the box state comes from checkItemPostion, never from
        // earlier taps.
        cbProduct.isChecked = holder.adapterPosition == checkItemPostion
    }
}
