package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.lxj.xpopup.core.BubbleAttachPopupView

/**
 * The sign-in tip bubble of the points coupons: one line of text, no title, no close button.
 */
class CustomBubbleAttachPopup(context: Context, private val tipText: String?) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv).text = tipText
        findViewById<View>(R.id.tv_title).visibility = View.GONE
        findViewById<View>(R.id.iv_close).visibility = View.GONE
    }
}
