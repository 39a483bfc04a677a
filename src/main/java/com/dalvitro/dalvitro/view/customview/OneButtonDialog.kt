/*
 * Shows a one-button dialog with no title whose HTML message comes from forMessage's arguments
 * bundle. The caller can set onBottomBottonClickListener before show. onCreateView styles the
 * window and inflates the layout, onViewCreated fills the text and wires the button, and
 * onActivityCreated sets the window width.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.app.FragmentManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.dalvitro.dalvitro.R

class OneButtonDialog : DialogFragment() {

    /**
     * This is a plain field that is not stored in the arguments, so a dialog recreated by the
     * system has no listener and its button only dismisses.
     */
    var onBottomBottonClickListener: OnBottomBottonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature has to be requested here, before the dialog gets its content, because
        // a window rejects requestFeature after that.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_corner_5dp)
        return inflater.inflate(R.layout.dialog_one_button, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close it, so the button is the only way out.
        isCancelable = false
        initData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setLayout(resources.getDimension(R.dimen.x500).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initData() {
        val content = this.arguments.getString("content")
        view.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)

        view.findViewById<TextView>(R.id.tv_got).setOnClickListener {

            // The listener runs before dismissal, while the fragment is still attached.
            onBottomBottonClickListener?.onButtonClick()
            this@OneButtonDialog.dismissAllowingStateLoss()

        }
    }

    /**
     * The add is committed with commitAllowingStateLoss so that showing after the host saved its
     * state does not fail. If the transaction throws, it falls back to the standard show. A null
     * manager does nothing at all.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        try {
            val transaction = manager?.beginTransaction()
            transaction?.add(this, tag)
            transaction?.commitAllowingStateLoss()
        }
        catch (e: Exception) {
            super.show(manager, tag)
        }
    }

    companion object {
        fun forMessage(content: String): OneButtonDialog {
            val dialog = OneButtonDialog()
            val args = Bundle()
            args.putString("content", content)
            dialog.arguments = args
            return dialog
        }
    }


    //interface 选项的接口
    interface OnBottomBottonClickListener {
        fun onButtonClick()
    }
}
