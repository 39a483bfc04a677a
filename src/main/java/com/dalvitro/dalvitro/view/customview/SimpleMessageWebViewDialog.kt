/*
 * Shows a dialog whose body is a WebView loading the URL passed as "message". The request carries
 * headers for language, currency, login token, origin type and a device id. initData builds the
 * headers, appends isApp=1 to the URL, loads it and installs a WebViewClient. That client passes
 * token-refresh links to WebViewHeaderUtils and routes SSL errors through UIUitls. The SSL prompt
 * is kept in handleWhiteWebViewDialog so dismiss can close it along with the fragment. onStart
 * widens the window, onDestroyView clears the WebView, and show commits with state loss allowed.
 */
package com.dalvitro.dalvitro.view.customview

import android.annotation.SuppressLint
import android.app.DialogFragment
import android.app.FragmentManager
import android.app.FragmentTransaction
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.utils.DeviceUtils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import java.util.Currency
import java.util.HashMap
import java.util.Locale

class SimpleMessageWebViewDialog : DialogFragment() {
    /**
     * Holds the SSL-error prompt created in onReceivedSslError; it stays null until an error
     * produces a prompt.
     */
    private var handleWhiteWebViewDialog: AlertDialog? = null
    /**
     * Recreated on each initData call and sent with both loadUrl calls.
     */
    private var headers: HashMap<String, String>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_simple_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        try {
            // The window exists only after the dialog is created, so the layout is set here. It
            // spans the full width, and its height follows the content. A missing dialog throws
            // and is only logged.
            val window: Window? = dialog!!.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Closes the SSL prompt as well, so it does not outlive the fragment.
        if (handleWhiteWebViewDialog != null && handleWhiteWebViewDialog != null) {
            handleWhiteWebViewDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        // Runs before super so the view is still attached; if the view or WebView is missing,
        // clearing is skipped.
        view?.findViewById<UnInstalledWebview>(R.id.wb_message)?.let {
            UIUitls.clearWebview(it, context)
        }
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initData() {
        view!!.findViewById<UnInstalledWebview>(R.id.wb_message).settings.javaScriptEnabled = true
        view!!.findViewById<UnInstalledWebview>(R.id.wb_message).settings.domStorageEnabled = true
        val message = arguments!!["message"] as String
        headers = HashMap()
        // Holds the language code of the configuration locale, e.g. "en".
        headers!!["accept-language"] =
            context!!.resources.configuration.locale.language
        try {
            // Sends the logged-in customer's currency, otherwise the default locale's currency
            // code, e.g. Locale.US gives "USD". Currency.getInstance throws for a locale without a
            // country, such as plain "en"; the catch then leaves the header unset.
            if (BaseApplication.getMessSession().hasLogin()) {
                headers?.set("currency", BaseApplication.getMessSession().customer.currency.value)
            } else {
                headers?.set("currency", "" + Currency.getInstance(Locale.getDefault()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (BaseApplication.getMessSession().hasLogin()) {
            // The token is sent only for a logged-in session.
            headers?.set("accessToken", BaseApplication.getMessSession().accessToken)
        }
        WebViewHeaderUtils.getWebViewHeadOriginType(context, headers)
        // Set after WebViewHeaderUtils has the map, so this value cannot be replaced by it.
        headers?.set("wid", DeviceUtils.getUniqueId())
        if (message.contains("?")) {
            val webview = view!!.findViewById<UnInstalledWebview>(R.id.wb_message)
            webview.loadUrl("$message&isApp=1", headers!!)
            JSHookAop.loadUrl(
                webview,
                "$message&isApp=1",
                headers
            )
        } else {
            val webview = view!!.findViewById<UnInstalledWebview>(R.id.wb_message)
            webview.loadUrl("$message?isApp=1", headers!!)
            JSHookAop.loadUrl(
                webview,
                "$message?isApp=1",
                headers
            )
        }
        view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view!!.findViewById<UnInstalledWebview>(R.id.wb_message).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The URL must contain both substrings. Returning true stops the WebView from
                // loading that URL itself.
                if (url.isEmptyNoBlank().contains("app-link://shop.example/") && url.isEmptyNoBlank()
                        .contains("refreshAcessToken")
                ) {
                    //登录凭证过期，重新登录
                    WebViewHeaderUtils.interWebToRefreshTooken(
                        view,
                        url
                    )
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // If UIUitls did not settle the handler, any earlier prompt is dismissed and
                // replaced with a new one. When no prompt can be built, the default WebViewClient
                // handling runs, which cancels the load.
                if (!UIUitls.handleCustomerAgreeSslError(handler)) {
                    handleWhiteWebViewDialog?.dismiss()
                    handleWhiteWebViewDialog = null
                    if (handleWhiteWebViewDialog == null) {
                        handleWhiteWebViewDialog = UIUitls.handleWhiteWebViewSslErrorDialog(
                            view,
                            handler
                        )
                        if (handleWhiteWebViewDialog == null) {
                            super.onReceivedSslError(view, handler, error)
                        } else {
                            UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)
                        }
                    } else {
                        UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)
                    }
                }
            }
        }



    }


    // 允许状态丢失提交，失败时回退到默认 show
    override fun show(manager: FragmentManager?, tag: String?) {
        // If manager is null, nothing is added and nothing throws; super.show runs only when the
        // transaction itself throws.
        try {
            val ft: FragmentTransaction? =
                manager?.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }

    // 神策页面统计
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

    companion object {
        /**
         * message is the URL to load, with no query marker needed; initData adds isApp=1.
         */
        fun forMessage(message: String): SimpleMessageWebViewDialog {
            val dialog =
                SimpleMessageWebViewDialog()
            val args = Bundle()
            args.putString("message", message)
            dialog.arguments = args
            return dialog
        }
    }
}
