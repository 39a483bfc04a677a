/*
 * A centered popup that shows an optional title, an editable field pre-filled with a message, and
 * up to two buttons whose taps go to a PopConfirmAndEditTextCancelListener. onCreate first looks
 * up the views in initView. initView then calls dealData, which applies visibility, labels and
 * text. initListener wires the buttons last. Confirm hands the field's trimmed text to the
 * listener. setText stores new strings and reapplies them through dealData, so it works both
 * before and after creation.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalvitro.dalvitro.listener.PopConfirmAndEditTextCancelListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.geeko.boutiquefeel.R
import com.lxj.xpopup.core.CenterPopupView

/*
* 可支持EditText
*/
class SimpleEditTextMessageXpopDialog(
    var mContext: Context,
    var popConfirmAndCancelListener: PopConfirmAndEditTextCancelListener?,
    var title: String?,
    var message: String?,
    var button1: String?,
    var button2: String?
) :
    CenterPopupView(mContext) {

    /**
     * These stay null until onCreate finds them in the layout, which is why every access goes
     * through ?.
     */
    private var tv_title: TextView? = null
    private var tv_message: EditText? = null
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
        // This label is written again by dealData when button1 is non-empty; when it is null or
        // empty, dealData hides the button instead.
        buuton_cancel?.text = isEmptyNoBlank(button1)
        buuton_confirm = findViewById(R.id.tv_02)
        buuton_confirm?.text = isEmptyNoBlank(button2)
        dealData()
    }

    private fun dealData() {
        // TextUtils.isEmpty counts only null and "" as empty, so a title of " " is still shown.
        if (TextUtils.isEmpty(title)) {
            tv_title?.setVisibility(View.GONE)
        } else {
            tv_title?.setVisibility(View.VISIBLE)
            tv_title?.text = title
        }
        if (TextUtils.isEmpty(button1)) {
            buuton_cancel?.setVisibility(View.GONE)
        } else {
            buuton_cancel?.setVisibility(View.VISIBLE)
            buuton_cancel?.text = isEmptyNoBlank(button1)
        }
        if (TextUtils.isEmpty(button2)) {
            buuton_confirm?.setVisibility(View.GONE)
        } else {
            buuton_confirm?.setVisibility(View.VISIBLE)
            buuton_confirm?.text = isEmptyNoBlank(button2)
        }
        // The message is both hint and initial text, so the hint only appears after the user
        // clears the field.
        tv_message?.hint = isEmptyNoBlank(message)
        tv_message?.setText(isEmptyNoBlank(message))
        // put the cursor at the end of the text
        tv_message?.let {
            try {
                // Placing the selection at the text length puts the cursor after the last
                // character, for example index 3 for "abc"; any exception is printed and the
                // dialog keeps going.
                it.setSelection(it.getText().length)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initListener() {
        // The tapped view's id picks the callback, so tv_01 and tv_02 must match the ids looked up
        // in initView.
        setOnclickNoRepeat(buuton_cancel, buuton_confirm) { view ->
            when (view.id) {
                R.id.tv_01 -> {
                    popConfirmAndCancelListener?.let {
                        it.dialogCancel(this)
                    }
                }
                R.id.tv_02 -> {
                    popConfirmAndCancelListener?.let {
                        // Leading and trailing spaces are trimmed, so "  hi " arrives as "hi", and
                        // a missing field yields "". The dialog itself is passed so the listener
                        // can act on it.
                        it.dialogConfirm(this, if (tv_message == null) "" else tv_message?.text.toString().trim())
                    }

                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        // The layout must contain the views whose ids initView looks up, with tv_message as an
        // EditText.
        return com.dalvitro.dalvitro.R.layout.dialog_simple_view_edittext_cancel_and_confirm
    }


    /**
     * Before onCreate the views are still null, so only the stored values change and onCreate
     * applies them. Button label text is assigned in initView and dealData.
     */
    fun setText(mTitle: String?, mContent: String?, mLeftBootonStr: String?, mRightBootonStr: String?) {
        title = mTitle
        message = mContent
        button1 = mLeftBootonStr
        button2 = mRightBootonStr
        dealData()
    }
}
