/*
 * onCreate fills the bubble layout's text and title views with the given strings in one colour,
 * and shows the close icon only when needClose is set.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.lxj.xpopup.core.BubbleAttachPopupView

/**
 * A tip bubble pointing at a view: an optional title over the text, white or dark text, and a
 * close button when asked for.
 */
open class ViewBubbleTipAttachPopup(
    context: Context,
    private val tipText: String?,
    private val tipTitle: String?,
    private val needClose: Boolean = false,
    private val whiteText: Boolean = true
) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup
    }

    override fun onCreate() {
        super.onCreate()
        // One colour for both title and text: white, or color_222222 when whiteText is false.
        val color = context.getColor(if (whiteText) R.color.white else R.color.color_222222)
        findViewById<TextView>(R.id.tv)?.apply {
            text = isEmptyNoBlank(tipText)
            setTextColor(color)
        }
        findViewById<TextView>(R.id.tv_title)?.apply {
            text = isEmptyNoBlank(tipTitle)
            setTextColor(color)
            // Hidden only for a null or empty title; a blank title stays visible.
            visibility = if (tipTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.iv_close)?.apply {
            visibility = if (needClose) View.VISIBLE else View.GONE
            // Wired even when the icon is hidden; tapping it dismisses the bubble.
            setOnClickListener { dismiss() }
        }
    }
}
