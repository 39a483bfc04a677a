/*
 * Shows a message that cannot be cancelled, rendered from HTML in the message argument, with only
 * a confirm button to close it. If the text contains an anchor, tapping it sends the first link's
 * href to DeepLinkUtils. show commits with state loss allowed and falls back to the standard show
 * if that throws.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.app.FragmentManager
import android.app.FragmentTransaction
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import org.jsoup.Jsoup

/**
 * A simple dialog prompting the user to click ok
 *
 * Use [forMessage] to create an instance of this dialog.
 */

class SimpleMessageDialog() : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_simple_view, container, false)
    }


    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        initData()
    }

    private fun initData() {
        // Requires a String under the message key, as forMessage writes. The !! and the cast throw
        // if the arguments or the value are missing.
        val message = arguments!!.get("message") as String
        (view!!.findViewById<TextView>(R.id.tv_message)).text= Html.fromHtml(message)
        // The close icon is hidden, so the confirm view is the only way out, since cancelling is
        // also off.
        view!!.findViewById<ImageView>(R.id.iv_close).visibility=View.GONE
        // A plain substring test decides whether to add the click handler. The HTML is parsed only
        // when the user taps.
        if (message.contains("<a")){
            // Clicking the message opens the first link it contains
            view!!.findViewById<TextView>(R.id.tv_message).setOnClickListener {
                // Jsoup finds every anchor in the message. If none has been parsed, first() is
                // null and the null link goes to isEmptyNoBlank.
                val doc = Jsoup.parse(message)
                val links = doc.select("a")
                val link = isEmptyNoBlank(links.first()?.attr("href"))
                // Routes the link through DeepLinkUtils with this dialog's activity, and the
                // dialog stays open.
                DeepLinkUtils.getInstance().deepLink(activity,link)
            }
        }
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    /**
     * A null manager gives a null transaction, so nothing is shown and no exception is thrown.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        try {
            val ft: FragmentTransaction? = manager?.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }

    }

    companion object {
        /**
         * Putting the text in the arguments Bundle keeps it available to initData after the
         * fragment is recreated.
         */
        fun forMessage(message:String): SimpleMessageDialog {
            val dialog = SimpleMessageDialog()
            val bundle = Bundle()
            bundle.putString("message", message)
            dialog.arguments = bundle
            return dialog
        }
    }
}
