/*
 * A centered popup with an optional title, a read-only message and two buttons that forward taps
 * to a PopConfirmAndCancelListener. onCreate fills the views once from the constructor values in
 * initView, then wires the buttons in initListener. After that, only the message can change,
 * through setContentText. Unlike the edit-text dialog, buttons are never hidden, even when their
 * label is null or empty.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.geeko.boutiquefeel.R
import com.lxj.xpopup.core.CenterPopupView

class SimpleMessageLeftAndRightXpopDialog(
    var mContext: Context,
    var popConfirmAndCancelListener: PopConfirmAndCancelListener?,
    var title: String?,
    var message: String?,
    var button1: String?,
    var button2: String?
) :
    CenterPopupView(mContext) {

    private var tv_message: TextView? = null
    private var buuton_cancel: TextView? = null
    private var buuton_confirm: TextView? = null

    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
    }


    private fun initView() {
        // A null or empty title removes the title view from the layout, while a non-empty one is
        // shown.
        findViewById<TextView>(R.id.tv_title).apply {
            if (TextUtils.isEmpty(title)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = title
            }
        }
        tv_message = findViewById(R.id.tv_message)
        tv_message?.text = isEmptyNoBlank(message)
        buuton_cancel = findViewById(R.id.tv_01)
        // Both buttons stay visible whatever label they are given.
        buuton_cancel?.text = isEmptyNoBlank(button1)
        buuton_confirm = findViewById(R.id.tv_02)
        buuton_confirm?.text = isEmptyNoBlank(button2)
    }


    private fun initListener() {
        setOnclickNoRepeat(buuton_cancel, buuton_confirm) { view ->
            when (view.id) {
                R.id.tv_01 -> {
                   popConfirmAndCancelListener?.let {
                        it.dialogCancel(this)
                    }
                }
                R.id.tv_02 -> {
                    popConfirmAndCancelListener?.let {
                        // Confirm passes only the dialog, with no text from the popup.
                        it.dialogConfirm(this)
                    }

                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return com.dalvitro.dalvitro.R.layout.dialog_simple_view_left_right_center_cancel_and_confirm
    }

    /**
     * Before onCreate, tv_message is null and the message field is left unchanged, so this call
     * has no effect and the constructor message is shown instead.
     */
    fun setContentText(mContent: String?) {
        tv_message?.text = isEmptyNoBlank(mContent)
    }
}
