/*
 * Shows showTip in a small bubble attached to an anchor view. The bubble is white with a 3dp
 * shadow and a 5 by 6 dp arrow, converted to pixels with dp2px. Tapping the text calls
 * dialogConfirm with this popup, then records the click with the Sensors Data autotrack helper.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.widget.TextView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CommentOfProductBubbleAttachPopup(
    var mContext: Context,
    var showTip: String?,
    var mListener: PopConfirmAndCancelListener?
) : BubbleAttachPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(context.getColor(R.color.white))
        setBubbleShadowSize(XPopupUtils.dp2px(context, 3f))
        setBubbleShadowColor(context.getColor(R.color.color_26000000))
        setArrowWidth(XPopupUtils.dp2px(context, 5f))
        setArrowHeight(XPopupUtils.dp2px(context, 6f))
        findViewById<TextView>(R.id.tv).text = isEmptyNoBlank(showTip)
        findViewById<TextView>(R.id.tv).setOnClickListener { view ->
            mListener?.dialogConfirm(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_comment_popup
    }
}
