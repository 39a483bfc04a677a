/*
 * Binds ValueLabelEntity items into a single-choice list where selectPostion decides the look of
 * each row. The selected row gets a bold font, fake bold text and a visible check icon. Every
 * other row gets a regular font, no fake bold and a hidden icon. Callers change the selection
 * through setSelectPostionCurrent.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.TypefaceCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.ValueLabelEntity

class SortChoiceV3Adapter :
    BaseQuickAdapter<ValueLabelEntity, BaseViewHolder>(R.layout.simple_list_item_slelect) {
    /**
     * Defaults to 0, so the first row is drawn as selected.
     */
    private var selectPostion = 0
    override fun convert(holder: BaseViewHolder, item: ValueLabelEntity) {
        val context: Context = context
        val tvTitle = holder.getView<TextView>(com.geeko.boutiquefeel.R.id.tv_title)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        tvTitle.text = item.label.isEmptyNoBlank()
        // The comparison uses the holder's adapter position, so rows bound while the position is
        // unavailable fall into the unselected branch.
        if (selectPostion == holder.adapterPosition) {
            tvTitle.setTextColor(context.resources.getColor(R.color.color_222222))
            tvTitle.typeface = TypefaceCompat.createFromResourcesFontFile(
                context,
                context.resources,
                R.font.acumin_bdpro,
                "",
                0
            )
            ivSelect.visibility = View.VISIBLE
            tvTitle.paint.isFakeBoldText = true
        } else {
            tvTitle.setTextColor(context.resources.getColor(R.color.color_222222))
            tvTitle.typeface = TypefaceCompat.createFromResourcesFontFile(
                context,
                context.resources,
                R.font.acumin_rpro,
                "",
                0
            )
            tvTitle.paint.isFakeBoldText = false
            // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned across
            // rows.
            ivSelect.visibility = View.INVISIBLE
        }
    }

    /**
     * Only stores the index and does not notify the adapter, so rows already drawn keep their look
     * until they are rebound.
     */
    fun setSelectPostionCurrent(selectPostion: Int) {
        this.selectPostion = selectPostion
    }
}
