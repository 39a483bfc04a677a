/*
 * Hosts a checkout web page in a WebView and turns certain navigations into activity results for
 * the caller. navigator builds the launching Intent with the start URL and an optional cancel
 * message. onCreate binds the layout, wires the toolbar back button, configures the WebView in
 * initWebView and loads the URL. The WebViewClient intercepts each navigation: a pay-result URL
 * returns code 7 with a token, a login URL returns code 5 with token and payer id, a return-to-bag
 * URL just finishes, and any other URL is reloaded in place. The toolbar button and the system
 * back press share normalDialog and hasShowOnce, so the cancel prompt appears at most once per
 * activity instance.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityWebviewBindBinding
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.customview.NormalDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class PayPalActivity : BaseActivity() {
    private var mWebView: WebView? = null

    companion object {
        @JvmOverloads
        fun navigator(
            context: Context,
            url: String,
            cancelMsg: String? = null
        ): Intent {
            val intent = Intent(context, PayPalActivity::class.java)
            intent.putExtra("url", url)
            // The extras are read back under these same keys in onCreate and onBackPressed; the
            // payMethedWayOfShence extra read by the back button is not put here.
            intent.putExtra("cancelMsg",cancelMsg)
            return intent
        }
    }

    private var mViewBinding: ActivityWebviewBindBinding? = null
    /**
     * Matched with contains rather than as an exact URL, and checked before every other pattern,
     * so a URL holding both this and a return-to-bag fragment yields result 7.
     */
    val payResultUrl = "shoppingcart/pay_result"
    /**
     * Seven return-to-bag fragments; a match on any of them finishes without calling setResult, so
     * the caller receives the default result.
     */
    val returnBagUrl = "iv-rose://ivrose.com.shoppingcart"
    val returnBagUrlv1 = "chic-me://chic.me.shoppingcart"
    val returnBagUrlv2 = "boutique-feel://boutiquefeel.com.shoppingcart"
    val returnBagUrlv3 = "minizazz://minizazz.com.shoppingcart"
    val returnBagUrlv4 = "joyshoetique://joyshoetique.com.shoppingcart"
    val returnBagUrlv5 = "bellewholesale://bellewholesale.com.shoppingcart"
    val returnBagUrlv6 = "fablistme://fablistme.com.shoppingcart"

    /**
     * A URL containing this fragment returns result code 5 with the token and PayerID parameters.
     */
    val payPalLogin = "paypal2/anon/login"

    /**
     * Created lazily by whichever back path runs first and then reused by the other, so its button
     * listener is the one that path installed.
     */
    var normalDialog: NormalDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview_bind)
        mViewBinding?.let {
            mWebView = it.webView
           setSupportActionBar(mViewBinding?.include?.toolbar)
            supportActionBar?.title = ""
            mViewBinding?.include?.tvTitle?.text = getString(R.string.PayPal)
            mViewBinding?.include?.ibBack?.setOnClickListener {
                // Read on every click; the dialog is offered only if the cleaned message is
                // non-empty and no prompt has been shown yet, otherwise the activity finishes at
                // once.
                var cancelMsg = intent.getStringExtra("cancelMsg").isEmptyNoBlank()

                    if (!TextUtils.isEmpty(cancelMsg) &&  !hasShowOnce){
                        if (normalDialog == null) {
                            normalDialog = NormalDialog.newInstance(
                                cancelMsg,
                                getString(R.string.no_thanks),
                                getString(R.string.continues),
                                getString(R.string.cancel_payment)
                            )?.apply {
                                setOnButtonClickListener(object :
                                    NormalDialog.OnButtonClickListener {
                                    override fun onCancelClick() {
                                        // Cancel finishes and then logs an abandoned checkout with
                                        // the payment-method extra; exceptions from the logging
                                        // call are caught, so finishing is unaffected.
                                        finish()
                                        try {
                                            ShenceBuryingPointUtils.shoppingcartCheckOut(
                                                false,
                                                "放弃结算",
                                                intent.getStringExtra("payMethedWayOfShence").isEmptyNoBlank()
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }

                                    }

                                    override fun onOkClick() {
                                        // Continue only dismisses; the next back click skips the
                                        // dialog because hasShowOnce is already true.
                                        normalDialog?.dismissAllowingStateLoss()
                                    }
                                })
                            }
                        }
                        normalDialog?.show(fragmentManager, "cancelPay")
                        hasShowOnce = true
                    }else{
                        finish()
                        try {
                            ShenceBuryingPointUtils.shoppingcartCheckOut(
                                false,
                                "放弃结算",
                                intent.getStringExtra("payMethedWayOfShence").isEmptyNoBlank()
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                // Reports the click to the analytics SDK after the handler's own work has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }

            // Settings and clients are installed before loadUrl so that progress handling and URL
            // interception are in place for the first page.
            initWebView()

            val url = intent.getStringExtra("url")

            mWebView?.apply {
                val cleanedUrl = url.isEmptyNoBlank()

                loadUrl(cleanedUrl)
                // Mirrors the load to the analytics SDK's JSHookAop hook, as every loadUrl call in
                // this file does.
                JSHookAop.loadUrl(this,cleanedUrl)
            }
        }
    }

    /**
     * Shared by the toolbar button and onBackPressed and never reset, so the prompt shows at most
     * once per activity instance.
     */
    private var hasShowOnce: Boolean = false

    private fun initWebView() {
        mWebView?.settings?.javaScriptEnabled = true//启用js
        mWebView?.settings?.domStorageEnabled = true//开启本地存储
        mWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        mWebView?.settings?.allowFileAccess = true // 允许访问文件
        mWebView?.settings?.setSupportZoom(true)
        mWebView?.settings?.builtInZoomControls = true
        // LOAD_NO_CACHE makes each load skip the WebView cache.
        mWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebView?.settings?.domStorageEnabled = true // 开启DOM存储
        mWebView?.settings?.databaseEnabled = true // 如果需要使用数据库存储。
        // Cookie acceptance is set on the process-wide CookieManager, not only on this WebView.
        CookieManager.getInstance().setAcceptCookie(true) // 允许接受 Cookies
        mWebView?.webViewClient = object : WebViewClient() {
            // Every branch returns true, so the WebView never navigates on its own; the last
            // branch loads the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains(payResultUrl as CharSequence)) {
                    val token = UrlParamFetcher.getParamByKey(url, "token")
                    val intent = Intent()
                    intent.putExtra("token", token)
                    // Result 7 carries only the token; the caller tells the outcomes apart by
                    // result code.
                    setResult(7, intent)
                    finish()
                    return true
                }

                if (
                        url.contains(returnBagUrl as CharSequence) ||
                                url.contains(returnBagUrlv1 as CharSequence) ||

                                url.contains(returnBagUrlv2 as CharSequence) ||
                                url.contains(returnBagUrlv3 as CharSequence) ||
                                url.contains(returnBagUrlv4 as CharSequence) ||
                                url.contains(returnBagUrlv5 as CharSequence) ||
                                url.contains(returnBagUrlv6 as CharSequence)
                ) {
                    finish()

                    return true
                }else if(url.contains(payPalLogin as CharSequence)){
                    val token = UrlParamFetcher.getParamByKey(url, "token")
                    val payerID = UrlParamFetcher.getParamByKey(url, "PayerID")
                    val intent = Intent()
                    intent.putExtra("token", token)
                    intent.putExtra("payerId", payerID)

                    // Result 5 carries both the token and payerId extras.
                    setResult(5, intent)
                    finish()
                    return true
                }else {
                    // Any other URL is loaded in this same WebView instead of being handed to
                    // another app.
                    view.loadUrl(url)
                    JSHookAop.loadUrl(view,url)
                    return true
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hidden here or when progress reaches 100, whichever comes first; nothing in this
                // file makes the bar visible again for later loads.
                mViewBinding?.pbWebLoad?.visibility = View.GONE
            }
        }
        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    mViewBinding?.pbWebLoad?.visibility = View.GONE
                }
            }
        }
    }

    override fun onBackPressed() {
        // Unlike the toolbar handler, the raw extra is used without isEmptyNoBlank, and a dialog
        // created here finishes on cancel without logging an abandoned checkout.
        var cancelMsg = intent.getStringExtra("cancelMsg")


        if (!TextUtils.isEmpty(cancelMsg) && !hasShowOnce){

            if (normalDialog == null) {
                normalDialog = NormalDialog.newInstance(
                    cancelMsg,
                    getString(R.string.no_thanks),
                    getString(R.string.continues),
                    getString(R.string.cancel_payment)
                )?.apply {
                    setOnButtonClickListener(object :
                        NormalDialog.OnButtonClickListener {
                        override fun onCancelClick() {
                            finish()

                        }

                        override fun onOkClick() {
                            normalDialog?.dismissAllowingStateLoss()
                        }
                    })
                }
            }
            normalDialog?.show(fragmentManager, "cancelPay")
            hasShowOnce = true
        }else{
            // With no message, or once the prompt has been shown, default back handling closes the
            // activity.
            super.onBackPressed()
        }

    }

    private fun closeShoppingcartSedPageAll(){
        // Posts an empty string on this LiveEventBus key, so its observers are notified each time
        // the activity is destroyed, whatever the payment outcome.
        LiveEventBus.get<String>("closeShoppingcartSedPagerLiveEvent").post("")
    }

    override fun onDestroy() {
        closeShoppingcartSedPageAll()
        // The WebView is cleared through UIUitls before the binding is unbound.
        UIUitls.clearWebview(mWebView, this@PayPalActivity)
        normalDialog?.let {
            // Dismissed and nulled so the destroyed activity's dialog is not kept.
            it.dismiss()
            normalDialog = null
        }
        mViewBinding?.unbind()
        super.onDestroy()
    }
}
