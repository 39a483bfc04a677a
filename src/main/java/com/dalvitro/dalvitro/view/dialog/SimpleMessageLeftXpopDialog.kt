/*
 * The same title, message and two-button popup as the left-and-right variant, with two
 * differences. The message is passed through toHtml before display, and a different layout is
 * used. onCreate fills the views from the constructor values and then wires the buttons.
 * setContentText is the only way to change content afterwards, and only once the views exist.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.utils.toHtml
import com.geeko.boutiquefeel.R
import com.lxj.xpopup.core.CenterPopupView

class SimpleMessageLeftXpopDialog(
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
        // The title is hidden for null or empty input and shown otherwise.
        findViewById<TextView>(R.id.tv_title).apply {
            if (TextUtils.isEmpty(title)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = title
            }
        }
        tv_message = findViewById(R.id.tv_message)
        // The message goes through toHtml both here and in setContentText, so the two paths render
        // it the same way.
        tv_message?.text = isEmptyNoBlank(message).toHtml()
        buuton_cancel = findViewById(R.id.tv_01)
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
                        // Confirm reports only the dialog; no input is collected.
                        it.dialogConfirm(this)
                    }

                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        // This layout must provide tv_title, tv_message, tv_01 and tv_02, since initView looks
        // each one up.
        return com.dalvitro.dalvitro.R.layout.dialog_simple_view_center_cancel_and_confirm_left
    }

    fun setContentText(mContent: String?) {
        // Before onCreate, tv_message is null, so this call is dropped and the constructor message
        // is displayed.
        tv_message?.text = isEmptyNoBlank(mContent).toHtml()
    }
}
