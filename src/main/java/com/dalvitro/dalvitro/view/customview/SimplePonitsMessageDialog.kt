/*
 * Shows a dialog that cannot be cancelled by the user, with an HTML message in a WebView and one
 * confirm button. forMessage stores the message, and optionally a button label, in the arguments
 * Bundle, and initData reads them back once the view exists. A tap on the button calls
 * OnFinishClickListener.close and then dismisses the dialog. Links in the page open WebActivity,
 * and each lifecycle callback is also passed to the Sensors Analytics fragment tracker.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.app.FragmentManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class SimplePonitsMessageDialog : DialogFragment() {
    /**
     * Optional callback that the caller assigns. While it is null, the confirm tap still dismisses
     * the dialog.
     */
    var onFinishClick: OnFinishClickListener? = null

    interface OnFinishClickListener {

        fun onCancel()
        fun close()


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_simple_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches are ignored, so unless code dismisses the dialog, the
        // confirm button is the way out.
        isCancelable = false
        initData()
    FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    private fun initData() {
        // This cast throws if the arguments are missing or hold no message, so the dialog must be
        // built through forMessage and not the bare constructor.
        val message = arguments!!.get("message") as String
        val settings = view!!.findViewById<UnInstalledWebview>(R.id.webView).settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        view!!.findViewById<UnInstalledWebview>(R.id.webView).webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the link itself and sends the URL to
            // WebActivity. A null URL, or a fragment with no activity, throws here.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                startActivity(WebActivity.navigator(activity!!, url!!))
                return true

            }
        }
        // If the message is empty, nothing is loaded. The WebView stays blank, but the button
        // still works.
        if (!TextUtils.isEmpty(message)) {
            val webview = view!!.findViewById<UnInstalledWebview>(R.id.webView)
            val htmlData = UIUitls.getHtmlData(message)
            webview.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
            JSHookAop.loadDataWithBaseURL(webview, null, htmlData, "text/html", "utf-8", null)
        }

        view!!.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE


        // The one-argument forMessage stores no label, so the empty default applies. For example,
        // forMessage("<b>Done</b>") shows R.string.ok on the button, while forMessage(msg, "Got
        // it") shows "Got it".
        val confirmStr = arguments!!.getString("confirmStr", "")
        if (TextUtils.isEmpty(confirmStr)) {
            view!!.findViewById<TextView>(R.id.tv_confirm).setText(activity!!.getString(R.string.ok))
        } else {
            view!!.findViewById<TextView>(R.id.tv_confirm).setText(confirmStr)
        }


        // The listener hears close before the dialog goes away. Dismissing with state loss allowed
        // means a tap after the state is saved does not throw.
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onFinishClick?.close()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Commits with state loss allowed, so a late show does not throw. A null manager makes every
     * step a no-op, and any exception falls back to the standard show.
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

        fun forMessage(message: String): SimplePonitsMessageDialog {
            val dialog = SimplePonitsMessageDialog()
            val args = Bundle()
            args.putString("message", message)
            dialog.arguments = args
            return dialog
        }

        fun forMessage(message: String, confirmStr: String = ""): SimplePonitsMessageDialog {
            val dialog = SimplePonitsMessageDialog()
            val args = Bundle()
            args.putString("message", message)
            args.putString("confirmStr", confirmStr)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Each of these overrides calls super first and then reports the same event to the Sensors
     * Analytics tracker.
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
