/*
 * Presents a tip in a dialog that cannot be cancelled and has no title, using the
 * dialog_one_func_tips layout. One HTML message sits above one HTML-labelled button. Callers
 * create it with forMessage(content, first), attach a callback with the chainable
 * setClickListener, and call show. onViewCreated reads both strings back from the arguments, puts
 * them into tv_content and tv_first, and makes a tap on tv_first notify the listener and then
 * dismiss. onActivityCreated then fixes the width from the x500 dimension.
 */
package com.dalvitro.dalvitro.view.customview

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dalvitro.dalvitro.R

class OneFuncTipsDialog : DialogFragment() {

    /**
     * The listener lives only in this field, so after recreation it is null and a tap just
     * dismisses the dialog.
     */
    var onBottomBottonClickListener: OnBottomBottonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is requested before the content is attached to the window, which is the only point
        // where requestFeature is allowed.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_corner_5dp)
        return inflater.inflate(R.layout.dialog_one_func_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off cancelling leaves tv_first as the only way to close the dialog.
        isCancelable = false
        initData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setLayout(resources.getDimension(R.dimen.x500).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initData() {
        val content = this.arguments?.getString("content")
        // The "first" value doubles as the text of the tappable button.
        val first = this.arguments?.getString("first")
        requireView().findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)
        requireView().findViewById<TextView>(R.id.tv_first).text = Html.fromHtml(first)

        requireView().findViewById<TextView>(R.id.tv_first).setOnClickListener {

            // The listener is notified before the dialog dismisses itself.
            onBottomBottonClickListener?.onFirstButtonClick()
            this@OneFuncTipsDialog.dismissAllowingStateLoss()

        }
    }

    fun setClickListener(clickListener: OnBottomBottonClickListener) : OneFuncTipsDialog{
        onBottomBottonClickListener = clickListener
        return this
    }

    /**
     * The add is committed allowing state loss, so calling show late in the host's lifecycle does
     * not crash. Any exception during the transaction falls back to the inherited show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction?.add(this, tag)
            transaction?.commitAllowingStateLoss()
        }
        catch (e: Exception) {
            super.show(manager, tag)
        }
    }

    companion object {
        fun forMessage(content: String,first:String): OneFuncTipsDialog {
            val dialog = OneFuncTipsDialog()
            val args = Bundle()
            args.putString("content", content)
            args.putString("first", first)
            dialog.arguments = args
            return dialog
        }
    }


    //interface 选项的接口
    interface OnBottomBottonClickListener {
        fun onFirstButtonClick()
    }
}
