/*
 * Shows a centered popup with an optional title, an HTML-rendered message and up to two buttons.
 * The left button (tv_01) goes to the listener as cancel and the right one (tv_02) as confirm.
 * onCreate finds the views and sets the labels, then runs dealData, which applies visibility and
 * text from the public fields. setText replaces those fields and runs dealData again. Button
 * labels go in as plain text, and only the message is converted with toHtml.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.utils.toHtml
import com.lxj.xpopup.core.CenterPopupView

class SimpleMessageXpopDialog(
    var mContext: Context,
    var popConfirmAndCancelListener: PopConfirmAndCancelListener?,
    var title: String?,
    var message: String?,
    var button1: String?,
    var button2: String?
) :
    CenterPopupView(mContext) {

    /**
     * These stay null until onCreate runs initView, so every later access uses a safe call.
     */
    private var tv_title: TextView? = null
    private var tv_message: TextView? = null
    private var buuton_cancel: TextView? = null
    private var buuton_confirm: TextView? = null

    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
    }

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_message = findViewById(R.id.tv_message)
        buuton_cancel = findViewById(R.id.tv_01)
        // Button labels are set as plain text, here at creation and again in dealData.
        buuton_cancel?.text = isEmptyNoBlank(button1)
        buuton_confirm = findViewById(R.id.tv_02)
        buuton_confirm?.text = isEmptyNoBlank(button2)
        dealData()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_simple_view_center_cancel_and_confirm

    private fun dealData() {
        // A null or zero-length title hides the row, but text made only of whitespace still shows
        // it.
        if (TextUtils.isEmpty((title))) {
            tv_title?.visibility = View.GONE
        } else {
            tv_title?.visibility = View.VISIBLE
            tv_title?.text = title
        }
        if (TextUtils.isEmpty((button1))) {
            buuton_cancel?.visibility = View.GONE
        } else {
            buuton_cancel?.visibility = View.VISIBLE
            buuton_cancel?.text = isEmptyNoBlank(button1)
        }

        if (TextUtils.isEmpty((button2))) {
            buuton_confirm?.visibility = View.GONE
        } else {
            buuton_confirm?.visibility = View.VISIBLE
            buuton_confirm?.text = isEmptyNoBlank(button2)
        }

        // Unlike the labels above, the message passes through toHtml before it reaches the view.
        tv_message?.text = isEmptyNoBlank(message).toHtml()
    }

    private fun initListener() {
        setOnclickNoRepeat(buuton_cancel, buuton_confirm) {
            when (it.id) {
                R.id.tv_01 -> {
                    popConfirmAndCancelListener?.dialogCancel(this)
                }
                R.id.tv_02 -> {
                    popConfirmAndCancelListener?.dialogConfirm(this)
                }
            }
        }
    }

    fun setContentText(mContent: String?) {
        // Only the view is written and message keeps its old value, so the next setText or
        // dealData run puts that old text back.
        tv_message?.text = isEmptyNoBlank(mContent).toHtml()
    }

    fun setText(mTitle: String?, mContent: String?, mLeftBootonStr: String?, mRightBootonStr: String?) {
        // The fields are updated even before onCreate, while the views are still null. onCreate
        // then reads these fields, so values set early still appear.
        title = mTitle
        message = mContent
        button1 = mLeftBootonStr
        button2 = mRightBootonStr
        dealData()
    }

}
