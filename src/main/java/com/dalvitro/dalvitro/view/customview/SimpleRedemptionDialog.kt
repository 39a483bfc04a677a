/*
 * Shows a redemption prompt that cannot be cancelled by the user. The HTML message is rendered as
 * styled text in a TextView, and the confirm button's label comes from the title argument.
 * forMessage stores both strings in the arguments, and initData reads them when the view is
 * created. A tap on the button calls OnClickListener.GoShopping and then dismisses the dialog, and
 * lifecycle events also go to the Sensors Analytics tracker.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.app.FragmentManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SimpleRedemptionDialog : DialogFragment() {
    /**
     * Receives the button tap. If it is null, the dialog simply closes.
     */
    var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun GoShopping()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_redemption_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside touches cannot close the dialog, leaving the confirm button as the
        // user's exit.
        isCancelable = false
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    private fun initData() {
        // Both casts throw if their key is missing or null; forMessage always supplies both.
        val message = arguments!!.get("message") as String
        val title = arguments!!.get("title") as String
        // Html.fromHtml turns tags such as <b> into styled spans in a plain TextView. No WebView
        // or JavaScript is involved here.
        view!!.findViewById<TextView>(R.id.tv_message).text = Html.fromHtml(message)
        // The title goes on the button, not on a heading. For example,
        // forMessage("<p>Redeemed</p>", "Go shopping") shows "Go shopping" as the button label.
        view!!.findViewById<TextView>(R.id.tv_confirm).text = title

        view!!.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        // GoShopping runs before the dismiss, and dismissing with state loss allowed avoids a
        // crash if the state was already saved.
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onClickListener?.GoShopping()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    /**
     * Commits allowing state loss. A null manager shows nothing, and an exception falls back to the
     * standard show.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        try {
            val ft = manager?.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }

    }

    companion object {

        /**
         * The only factory here: both strings are required and are stored under the keys that
         * initData reads.
         */
        fun forMessage(message: String, title: String): SimpleRedemptionDialog {
            val dialog = SimpleRedemptionDialog()
            val args = Bundle()
            args.putString("message", message)
            args.putString("title", title)
            dialog.arguments = args
            return dialog
        }
    }
    /**
     * Each lifecycle hook runs super and then notifies FragmentTrackHelper so the analytics SDK
     * sees page visibility changes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
