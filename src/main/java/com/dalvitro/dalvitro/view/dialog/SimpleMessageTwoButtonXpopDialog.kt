/*
 * Shows a centered popup with an optional title, an HTML-rendered message and up to two buttons,
 * and reports the first button to the listener as cancel and the second as confirm. Constructor
 * values are held in public fields. onCreate looks up the views, fills them from those fields
 * through initdata, then wires the clicks. setTextConetent rewrites the fields and runs initdata
 * again, so it can be called before or after creation.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.lxj.xpopup.core.CenterPopupView

class SimpleMessageTwoButtonXpopDialog(
    var mContext: Context,
    var popConfirmAndCancelListener: PopConfirmAndCancelListener?,
    var title: String?,
    var message: String?,
    var button1: String?,
    var button2: String?
) : CenterPopupView(mContext) {

    /**
     * These view references stay null until onCreate, so every access uses a safe call and updates
     * made earlier change nothing on screen.
     */
    private var tv_title: TextView? = null
    private var tv_content: TextView? = null

    private var tv_first: TextView? = null
    private var tv_second: TextView? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_two_button_xpop
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
    }

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        tv_first = findViewById(R.id.tv_first)
        tv_second = findViewById(R.id.tv_second)
        initdata()
    }

    private fun initdata() {
        // TextUtils.isEmpty is true only for null or zero-length text, so a title made only of
        // spaces still shows the row.
        if (TextUtils.isEmpty((title))) {
            tv_title?.visibility = View.GONE
        } else {
            tv_title?.visibility = View.VISIBLE
            tv_title?.text = title
        }
        tv_content?.text = Html.fromHtml(isEmptyNoBlank(message))
        // Labels are set even on buttons that the checks below then hide with GONE, which also
        // frees their layout space.
        tv_first?.text = Html.fromHtml(isEmptyNoBlank(button1))
        tv_second?.text = Html.fromHtml(isEmptyNoBlank(button2))
        if (TextUtils.isEmpty((button1))) {
            tv_first?.visibility = View.GONE
        } else {
            tv_first?.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty((button2))) {
            tv_second?.visibility = View.GONE
        } else {
            tv_second?.visibility = View.VISIBLE
        }
    }

    private fun initListener() {

        // Clicks are matched by view id. The first button maps to dialogCancel and the second to
        // dialogConfirm, and each call is given this popup.
        setOnclickNoRepeat(tv_first, tv_second) {
            when (it.id) {
                R.id.tv_first -> {
                    popConfirmAndCancelListener?.dialogCancel(this)
                }
                R.id.tv_second -> {
                    popConfirmAndCancelListener?.dialogConfirm(this)
                }
            }
        }
    }

    fun setContentText(mContent: String?) {
        // Only the view is written and the message field keeps its old value, so a later
        // setTextConetent or initdata run brings the old text back.
        tv_content?.text = Html.fromHtml(isEmptyNoBlank(mContent))
    }

    fun setTextConetent(title: String?, message: String?, button1: String?, button2: String?) {
        this.title = title
        this.message = message
        this.button1 = button1
        this.button2 = button2
        initdata()
    }

}
