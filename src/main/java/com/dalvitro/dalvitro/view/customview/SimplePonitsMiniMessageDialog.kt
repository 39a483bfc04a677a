/*
 * Shows a compact dialog that cannot be cancelled by the user, built from the
 * dialog_simple_webview_mini layout. It renders an HTML message in a WebView above one confirm
 * button. forMessage packs the message and an optional button label into the arguments, and
 * onViewCreated calls initData to set up the WebView, load the page and set the button label. A
 * tap on the button calls OnFinishClickListener.close and then dismisses. Links in the page are
 * sent to WebActivity, and lifecycle events are mirrored to the Sensors Analytics tracker.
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

class SimplePonitsMiniMessageDialog : DialogFragment() {
    /**
     * Set by the caller before the dialog is shown. A null listener only skips the close callback;
     * the dialog still dismisses.
     */
    var onFinishClick: OnFinishClickListener? = null

    interface OnFinishClickListener {
        fun close()
        fun onCancel()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_simple_webview_mini, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this off, the dialog cannot be dismissed by the back key or by touching outside it,
        // so the confirm button is the way a user closes it.
        isCancelable = false
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    private fun initData() {
        // A missing message key makes this cast throw, which is why both factories always store
        // "message".
        val message = arguments!!.get("message") as String
        val settings = view!!.findViewById<UnInstalledWebview>(R.id.webView).settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        view!!.findViewById<UnInstalledWebview>(R.id.webView).webViewClient = object : WebViewClient() {
            // Every link the page tries to open starts WebActivity with that URL. Returning true
            // keeps the dialog's own WebView on the message page.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                startActivity(WebActivity.navigator(activity!!, url!!))
                return true
            }

        }
        // The message is loaded without an emptiness check, so an empty message still loads, as an
        // empty page, after it passes through UIUitls.getHtmlData.
        val webview = view!!.findViewById<UnInstalledWebview>(R.id.webView)
        val htmlData = UIUitls.getHtmlData(message)
        // A null base URL and a "text/html" MIME type with UTF-8 encoding make the WebView treat
        // htmlData as markup, not as a URL.
        webview.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
        JSHookAop.loadDataWithBaseURL(webview, null, htmlData, "text/html", "utf-8", null)

        view!!.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE


        // When confirmStr is absent or empty, the label falls back to R.string.ok. forMessage(msg,
        // "Confirm") labels the button "Confirm".
        val confirmStr = arguments!!.getString("confirmStr", "")
        if (TextUtils.isEmpty(confirmStr)) {
            view!!.findViewById<TextView>(R.id.tv_confirm).setText(activity!!.getString(R.string.ok))
        } else {
            view!!.findViewById<TextView>(R.id.tv_confirm).setText(confirmStr)
        }


        // Order matters: the listener is told first, then the dialog dismisses with state loss
        // allowed, so a tap late in the lifecycle does not crash.
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onFinishClick?.close()
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    /**
     * Adds the dialog with commitAllowingStateLoss, so late calls do not throw.
     * A null manager shows nothing. On any exception it falls back to the standard show.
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
         * Stores only the message, so initData later reads the empty default for confirmStr and
         * uses the standard OK label.
         */
        fun forMessage(message: String): SimplePonitsMiniMessageDialog {
            val dialog = SimplePonitsMiniMessageDialog()
            val args = Bundle()
            args.putString("message", message)
            dialog.arguments = args
            return dialog
        }

        fun forMessage(message: String, confirmStr: String = ""): SimplePonitsMiniMessageDialog {
            val dialog = SimplePonitsMiniMessageDialog()
            val args = Bundle()
            args.putString("message", message)
            args.putString("confirmStr", confirmStr)
            dialog.arguments = args
            return dialog
        }
    }
    /**
     * These overrides keep the normal fragment behaviour through super and then forward the event
     * to FragmentTrackHelper for automatic page tracking.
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
