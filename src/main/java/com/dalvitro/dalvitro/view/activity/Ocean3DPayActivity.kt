/*
 * Hosts a payment page in a WebView for an order passed in through intent extras, and hands the
 * payment outcome back to the caller under result code 9. onCreate binds the layout and wires the
 * back button. It then runs configWebView before initData, so the clients and the JavaScript
 * bridge are in place before the first URL loads. A return to an order-confirm credit-card URL is
 * caught two ways: its query parameters are copied into the result directly, or injected script
 * posts each form's fields to FormDataInterface, which fills the same four extras.
 * handleWhiteWebViewDialog is shared between the SSL error callback and onDestroy.
 */
package com.dalvitro.dalvitro.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityWebviewBindBinding
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.data.utils.DeviceUtils
import com.garrivan.domain.entity.OceanPrePayEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class Ocean3DPayActivity : BaseActivity() {
    /**
     * Set once in onCreate; every later access uses !!, so configWebView, initData and all WebView
     * callbacks rely on onCreate having assigned it.
     */
    private var mViewBinding: ActivityWebviewBindBinding? = null
    /**
     * Holds at most one SSL warning dialog; it is replaced on each SSL error and dismissed in
     * onDestroy.
     */
    private var handleWhiteWebViewDialog: androidx.appcompat.app.AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_webview_bind
        )
        if (mViewBinding != null) {
            setSupportActionBar(mViewBinding!!.include?.toolbar)
            // The back button finishes first and only then reports to tracking with the pay-method
            // extra, and any exception from that call is swallowed, so tracking can never keep the
            // user on this screen.
            mViewBinding!!.include.ibBack.setOnClickListener { v: View? ->
                finish()
                try {
                    ShenceBuryingPointUtils.shoppingcartCheckOut(
                        false,
                        "放弃结算",
                        intent.getStringExtra("payMethedWayOfShence").isEmptyNoBlank()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            mViewBinding!!.include.tvTitle.text = getString(R.string.ocean_pay)
            configWebView()
            initData()
        }
    }

    private fun initData() {
        // Base address of the payment page; the backUrl query built below is appended to it.
        val url: String = intent.getStringExtra("contentUrl").isEmptyNoBlank()
        var oceanPrePayEntity: OceanPrePayEntity? = null
        // Without an OceanPrePayEntity extra the activity closes at once, nothing is loaded and no
        // result is set, so the caller sees the default result.
        if (intent.getSerializableExtra("oceanPrePay") != null && intent.getSerializableExtra("oceanPrePay") is OceanPrePayEntity) {
            oceanPrePayEntity = intent.getSerializableExtra("oceanPrePay") as OceanPrePayEntity
        } else {
            finish()
            return
        }
        var shareParams: String? = null
        try {
            // Only backUrl goes into the query; the other fields are encoded but not appended
            shareParams = "backUrl=" + URLEncoder.encode(oceanPrePayEntity!!.backUrl, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.order_currency, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.methods, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.order_number, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.terminal, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.productNum, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.signValue, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.quickpay_id, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.productName, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.billing_ip, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.productSku, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.order_amount, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.noticeUrl, "UTF-8")
            URLEncoder.encode(oceanPrePayEntity.account, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Headers sent with the first load: the locale's language code, the device id under "wid",
        // and whatever getWebViewHeadOriginType adds to the same map.
        val header: MutableMap<String, String> = HashMap()
        header["accept-language"] = resources.configuration.locale.language
        header["wid"] = DeviceUtils.getUniqueId()
        WebViewHeaderUtils.getWebViewHeadOriginType(this, header)
        mViewBinding!!.webView.loadUrl(url + "?" + shareParams, header)
        JSHookAop.loadUrl(mViewBinding!!.webView, url + "?" + shareParams, header)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebView() {
        val webSet: WebSettings? = mViewBinding!!.webView.settings
        webSet?.javaScriptEnabled = true
        webSet?.domStorageEnabled = true
        webSet?.javaScriptCanOpenWindowsAutomatically = true
        webSet?.allowFileAccess = true
        webSet?.setSupportZoom(true)
        webSet?.builtInZoomControls = true
        webSet?.javaScriptCanOpenWindowsAutomatically = true
        webSet?.cacheMode = WebSettings.LOAD_NO_CACHE
        webSet?.domStorageEnabled = true
        webSet?.databaseEnabled = true
        // The name "FORMOUT" must match window.FORMOUT in the injected script, or the form data
        // never reaches processFormData.
        mViewBinding!!.webView.addJavascriptInterface(FormDataInterface(), "FORMOUT")
        mViewBinding!!.webView.setWebViewClient(object : WebViewClient() {
            // For every form on the page the script joins each element as name=value followed by
            // '&', with no encoding, then passes the form's action and that string to
            // processFormData; two fields give "a=1&b=2&".
            private val jsCode =
                "function parseForm(form){var values='';for(var i=0 ; i< form.elements.length; i++){   values+=form.elements[i].name+'='+form.elements[i].value+'&'}var url=form.action;console.log('parse form fired');window.FORMOUT.processFormData(url,values);" +
                        "   }for(var i=0 ; i< document.forms.length ; i++){   parseForm(document.forms[i]);};"

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A token-refresh link must contain both substrings; WebViewHeaderUtils handles it
                // and the WebView does not navigate.
                if (url.isEmptyNoBlank()!!.contains("chic-me://chic.me/") && url.isEmptyNoBlank()!!.contains("refreshAcessToken")) {
                    WebViewHeaderUtils.interWebToRefreshTooken(view, url)
                    return true
                } else if (url.contains("/order-confirm/credit-card")) {
                    val payment_status = UrlParamFetcher.getParamByKey(url, "payment_status")
                    val payment_solutions = UrlParamFetcher.getParamByKey(
                        url,
                        "payment_solutions"
                    )
                    val order_number = UrlParamFetcher.getParamByKey(url, "order_number")
                    val payment_details = UrlParamFetcher.getParamByKey(
                        url,
                        "payment_details"
                    )
                    val intent = Intent()
                    intent.putExtra("payment_status", payment_status)
                    intent.putExtra("payment_solutions", payment_solutions)
                    intent.putExtra("order_number", order_number)
                    intent.putExtra("payment_details", payment_details)
                    setResult(9, intent)
                    finish()
                    return true
                }
                return false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // When the confirmation URL starts loading, the form script runs against the
                // current document and stopLoading halts the navigation, so the result comes
                // through FormDataInterface instead.
                if (url.contains("/order-confirm/credit-card")) {
                    val js = "javascript:(function() { $jsCode})()"
                    view.loadUrl(js)
                    JSHookAop.loadUrl(view, js)
                    view.stopLoading()
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The progress bar is hidden here or at 100% progress below, whichever comes
                // first.
                mViewBinding!!.pbWebLoad.visibility = View.GONE
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // When the helper reports the user has already agreed, it has dealt with the
                // handler and nothing more is done.
                if (UIUitls.handleCustomerAgreeSslError(handler)) {
                    return
                }
                // Any earlier dialog is dismissed before a new one is built; when the helper
                // returns no dialog, the default WebViewClient handling applies.
                handleWhiteWebViewDialog?.dismiss()
                handleWhiteWebViewDialog = null
                if (handleWhiteWebViewDialog == null) {
                    handleWhiteWebViewDialog = UIUitls.handleWhiteWebViewSslErrorDialog(view, handler)
                    if (handleWhiteWebViewDialog == null) {
                        super.onReceivedSslError(view, handler, error)
                    } else {
                        UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)
                    }
                } else {
                    UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)
                }
            }
        })
        mViewBinding!!.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    mViewBinding!!.pbWebLoad.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inner so the bridge can call setResult and finish on this activity; JavaScript calls arrive
     * on the WebView's bridge thread, not the main thread.
     */
    private inner class FormDataInterface {
        @JavascriptInterface
        fun processFormData(url: String, formData: String) {
            // Forms whose action is not the confirmation URL are ignored.
            if (url.contains("/order-confirm/credit-card")) {
                val data = formData
                // Example: "payment_status=1&order_number=A&x=&" splits to three pairs after the
                // trailing empty piece is dropped; "x=" splits to just ["x"] and is skipped, as is
                // any value holding '=', and a repeated name keeps its last value.
                val dataStrs = data.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val map = HashMap<String, String>()
                for (s in dataStrs) {
                    val objs = s.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (objs.size == 2) {
                        map[objs[0]] = objs[1]
                    }
                }

                val intent = Intent()
                // A key that was not in the form yields a null extra rather than being left out.
                intent.putExtra("payment_status", map["payment_status"])
                intent.putExtra("payment_solutions", map["payment_solutions"])
                intent.putExtra("order_number", map["order_number"])
                intent.putExtra("payment_details", map["payment_details"])
                setResult(9, intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed while the activity is being destroyed, before the WebView is
        // cleared and the binding released.
        if (handleWhiteWebViewDialog != null) {
            handleWhiteWebViewDialog!!.dismiss()
        }
        UIUitls.clearWebview(mViewBinding?.webView, this)
        mViewBinding?.unbind()
    }
}
