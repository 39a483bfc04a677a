/*
 * Shows a payment web page in a WebView and turns the page's navigation into app actions. onCreate
 * binds the layout, sets up the WebView clients, then loads the pay URL with language and origin
 * headers, adding the launching order id when one was passed. Each later navigation goes through
 * shouldOverrideUrlLoading: token-refresh links are handed off, result links are parsed by
 * getDlocalResult to open the confirmation or settlement screen or reload the pay page, and every
 * other URL is reloaded with the same headers. These callbacks share the headers map and the SSL
 * dialog field, and onDestroy posts a close event, clears the WebView and releases the binding.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityWebviewBindBinding
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.OneButtonDialog
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.OceanPayResult
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

/**
 * The type argument OceanPayResult is the same type PayResultSubscriber handles.
 */
class CreditCardPayActivity : RxActivity<OceanPayResult>() {

    /**
     * Built in loadWeb and reused by every later loadUrl, which reads it with !!, so loadWeb must
     * run before any navigation is intercepted.
     */
    private var headers: HashMap<String, String>? = null
    //支付请求url
    private val payUrl = ApiConnection.getBaseSalfUrlInstance() + "i/ocean3d?isApp=1"
    /**
     * Matched with contains, so any URL holding this text anywhere, in host, path or query, is
     * treated as a payment result and is never loaded.
     */
    private val dlocalUrl = "app.com"
    private var mViewBinding: ActivityWebviewBindBinding? = null
    private var mWebView: WebView? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview_bind)
        // Without a binding there is no WebView, so setup, loading and the back button are all
        // skipped.
        if (mViewBinding == null) {
            return
        }
        mWebView = mViewBinding?.webView
        mViewBinding?.include?.ibBack?.setOnClickListener {
            finish()
        }
        // Settings and clients are installed before the first load, so even the first navigation
        // is intercepted.
        configWeb()
        loadWeb()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    private fun loadWeb() {
        // A fresh map on each call: the language comes from the current locale, then
        // WebViewHeaderUtils adds its origin-type entries to the same map.
        headers = HashMap<String,String>()
        //语言
        headers?.put("accept-language", getmContext(mContext).resources.configuration.locale.language);
        WebViewHeaderUtils.getWebViewHeadOriginType(this, headers)
        mViewBinding?.include?.tvTitle?.text = intent.getStringExtra("name").isEmptyNoBlank()

        // A null or empty order id is treated as absent, and the bare pay URL is loaded.
        if (intent.getStringExtra("orderId") != null && !intent.getStringExtra("orderId").equals("")) {
            mWebView?.apply {
                var webUrl = payUrl + "&orderId=" + intent.getStringExtra("orderId")
                loadUrl(webUrl, headers!!)
                // Every load in this class is also passed to JSHookAop.loadUrl with the same URL
                // and headers.
                JSHookAop.loadUrl(this, webUrl,headers);
            }
        } else {
            mWebView?.apply {
                loadUrl(payUrl, headers!!)
                JSHookAop.loadUrl(this, payUrl,headers)
            }
        }
    }

    private fun configWeb() {
        val settings = mWebView?.settings
        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true //设置适应Html5
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.allowFileAccess = true // 设置可以访问文件

        settings?.setSupportZoom(true);//是否可以缩放，默认true
        settings?.builtInZoomControls = true//设置内置的缩放控件。
        settings?.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        // LOAD_NO_CACHE makes each load fetch from the network instead of reusing cached content.
        settings?.cacheMode = WebSettings.LOAD_NO_CACHE//不加载缓存内容
        settings?.domStorageEnabled = true
        settings?.databaseEnabled = true//开启数据库缓存

        mWebView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                url.isEmptyNoBlank()?.let {
                    //表示 web去刷新令牌
                    if (url.isEmptyNoBlank().contains("chic-me://chic.me/") && url.isEmptyNoBlank().contains("refreshAcessToken")) {
                        WebViewHeaderUtils.interWebToRefreshTooken(view,url)
                        return true
                    }
                }

                if (url.contains(dlocalUrl)) {
                    getDlocalResult(url)
                    return true
                }
                // Loading the URL here and returning true keeps the WebView from loading it
                // without the custom headers.
                view.apply {
                    loadUrl(url, headers!!)
                    JSHookAop.loadUrl(this, url, headers)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The progress bar is hidden here and again at progress 100, whichever comes
                // first.
                mViewBinding?.pbWebLoad?.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                //白名单处理
                if (!UIUitls.handleCustomerAgreeSslError(handler)) {
                    handleWhiteWebViewDialog?.dismiss()
                    handleWhiteWebViewDialog = null
                    if (handleWhiteWebViewDialog == null) {
                        handleWhiteWebViewDialog = UIUitls.handleWhiteWebViewSslErrorDialog(view,handler)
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

        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    mViewBinding?.pbWebLoad?.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * With an order id, loadWeb appends it to the pay URL, and a failed result reloads that
         * same order's page.
         */
        fun forPayUrlCheckOut(context: Context, name: String, orderId: String): Intent {
            val intent = Intent(context, CreditCardPayActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("orderId", orderId)
            return intent
        }

        /**
         * Without an order id, a failed result opens SettleAccountActivity with the order id taken
         * from the result URL.
         */
        fun forPayUrl(context: Context, name: String): Intent {
            val intent = Intent(context, CreditCardPayActivity::class.java)
            intent.putExtra("name", name)
            return intent
        }
    }

    private inner class PayResultSubscriber : BaseObserver<OceanPayResult>() {
        /**
         * A successful result goes to the confirmation screen through clearBagItems. Otherwise the
         * result's details are shown in a one-button dialog.
         */
        override fun onHandleSuccess(result: OceanPayResult) {
            if (result.success) {
                clearBagItems(result.transactionId)
            } else {
                OneButtonDialog.forMessage(result.details).show(fragmentManager, "failedMsg")
            }
        }

        /**
         * The base handling runs first, then the server message carried by the exception is shown.
         */
        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            OneButtonDialog.forMessage(e.result).show(fragmentManager, "failedMsg")
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun dissMissShowDialog() {
        }

    }

    private fun getDlocalResult(url: String) {

        // All three values are read from the intercepted result URL, and only the exact text
        // "true" for success counts as paid.
        val success = UrlParamFetcher.getParamByKey(url, "success")
        val transactionId = UrlParamFetcher.getParamByKey(url, "transactionId")
        val orderId = UrlParamFetcher.getParamByKey(url, "orderId")

        if (success.equals("true")) {
            // The activity finishes with RESULT_OK, so the caller can tell the payment went
            // through.
            startActivity(OrderConfirmActivity.navigator(this, transactionId))
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // The launching intent's order id decides the failure path, not the order id in the
            // result URL.
            if (intent.getStringExtra("orderId") != null && !intent.getStringExtra("orderId").equals("")) {
                //再次打开支付页面
                if (intent.getStringExtra("orderId") != null && !intent.getStringExtra("orderId").equals("")) {
                    mWebView?.apply {
                        val url = payUrl + "&orderId=" + intent.getStringExtra("orderId")
                        loadUrl(url, headers!!)
                        JSHookAop.loadUrl(this, url, headers);
                    }
                } else {
                    mWebView?.apply {
                        loadUrl(payUrl, headers!!)
                        JSHookAop.loadUrl(this, payUrl, headers);
                    }
                }
            } else {
                // This local name shadows the activity's intent, and the order id passed on is the
                // one from the result URL.
                val intent = Intent(this, SettleAccountActivity::class.java)
                intent.putExtra("orderId", orderId)
                startActivity(intent)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }


    private fun clearBagItems(transactionId: String) {
        enterConfirmPage(transactionId)
    }

    /**
     * finish does not stop this method, so the purchase event is still recorded after the
     * confirmation screen has been started.
     */
    private fun enterConfirmPage(transactionId: String) {
        startActivity(OrderConfirmActivity.navigator(this, transactionId))
        setResult(Activity.RESULT_OK)
        finish()

        val payName = intent.getStringExtra("payMethodId")
        // The pay method id from the launching intent becomes the event's type attribute.
        recordAmazonEventData(transactionId, payName!!)
    }

    //amazon记录数据
    fun  recordAmazonEventData(relatedId:String,type:String){
        // Any exception while building or recording the event is printed and swallowed, so
        // analytics never interrupts the navigation that already happened.
        try {
            val purchaseEvent = BaseApplication.analytics.eventClient.createEvent(AmazonEventName.PURCHASE)
                    .withAttribute("money", intent.getStringExtra("money"))
                    .withAttribute("unit", BaseApplication.getMessSession().customer.currency.value)
                    .withAttribute("type", type)
                    .withAttribute("relatedId", relatedId)
                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                    .withAttribute("currentPage", "shoppingcart")

            BaseApplication.recordAmazonEvent(purchaseEvent);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        super.onPause()
        // Forwarding the lifecycle pauses the page's processing while the activity is in the
        // background, and onResume restarts it.
        mWebView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts to the closeShoppingcartSedPagerLiveEvent channel on every destroy, whatever the
        // payment outcome.
        closeShoppingcartSedPageAll()
        UIUitls.clearWebview(mWebView, this)
        if(handleWhiteWebViewDialog!=null){
            if(handleWhiteWebViewDialog!=null){
                // Dismissed here so the SSL dialog does not outlive the activity window.
                handleWhiteWebViewDialog?.dismiss()
            }
        }
        // unbind releases the binding's references to the views.
        mViewBinding?.unbind()
    }


    /**
     * Holds at most one SSL dialog: onReceivedSslError replaces it, and onDestroy dismisses it.
     */
    private var handleWhiteWebViewDialog: AlertDialog? = null

    private fun closeShoppingcartSedPageAll() {
        LiveEventBus
                .get<Any>("closeShoppingcartSedPagerLiveEvent")
                .post("");
    }
}
