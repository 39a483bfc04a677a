/*
 * Shows a platform (android.app) DialogFragment with an optional title, HTML content and two
 * buttons, all read from its arguments bundle. newInstance builds that bundle, onViewCreated makes
 * the dialog non-cancelable and calls initData to bind the texts, and button taps go to an
 * optional OnButtonClickListener. The dialog never dismisses itself, so the caller must close it
 * from the listener. show commits with state loss allowed and falls back to the default show on
 * failure.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.app.FragmentManager
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank

class NormalDialog : DialogFragment() {

    interface OnButtonClickListener {
        fun onCancelClick()

        fun onOkClick()
    }

    /**
     * When null, both buttons do nothing, and because the dialog is not cancelable it then stays
     * open.
     */
    private var onButtonClickListener: OnButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.dialog_normal, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the dialog, so the only way out is through
        // the caller's listener.
        isCancelable = false
        initData()
    }

    private fun initData() {
        // arguments is used without a null check, so the dialog must be created through
        // newInstance.
        val title = arguments.getString("title")
        val content = arguments.getString("content")
        val cancelStr = arguments.getString("cancelStr")
        val okStr = arguments.getString("okStr")
        // A null or empty title hides the title view; for example, newInstance with its default
        // null title gives a dialog with content only.
        if(!TextUtils.isEmpty(title)){
          view.findViewById<TextView>(R.id.tv_title).text =title
        }else{
            view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }

        // The content is parsed as HTML, so tags such as <b> are rendered rather than shown as
        // text.
        view.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)
        view.findViewById<TextView>(R.id.tv_cancel).text = cancelStr
        view.findViewById<TextView>(R.id.tv_ok).text = okStr
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onButtonClickListener?.onCancelClick()
        }
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            onButtonClickListener?.onOkClick()
        }
    }


    fun getOnButtonClickListener() = onButtonClickListener

    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        this.onButtonClickListener = onButtonClickListener
    }


    companion object {
        fun newInstance(
            content: String?,
            cancelStr: String, okStr: String, title: String? = null
        ): NormalDialog {
            val frag = NormalDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            // Only content passes through isEmptyNoBlank; the other strings are stored as given.
            bundle.putString("content", isEmptyNoBlank(content))
            bundle.putString("cancelStr", cancelStr)
            bundle.putString("okStr", okStr)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Committing with commitAllowingStateLoss avoids the IllegalStateException a normal commit
     * throws after state is saved; a null manager adds nothing, and exceptions fall back to the
     * default show.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        try {
            val fragmentTransaction = manager?.beginTransaction()
            fragmentTransaction?.add(this, tag)
            fragmentTransaction?.commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            // fall back to the default show if the transaction fails
            super.show(manager, tag)
        }
    }
}
