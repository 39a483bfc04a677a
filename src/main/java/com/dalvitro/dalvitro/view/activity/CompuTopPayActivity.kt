/*
 * Hosts a payment checkout page in a WebView and turns the page's navigations into app results.
 * onCreate binds the layout and wires the back button, then calls configWeb before loadWeb, so the
 * custom WebViewClient is in place before the first URL loads with the headers map that loadWeb
 * builds. shouldOverrideUrlLoading matches each navigated URL against the marker strings held in
 * the fields and routes it to getDlocalResult, getMessageResult or getPayResult, or finishes the
 * screen. Unmatched URLs reload in the same WebView with the same headers. The order id from the
 * launch intent ("orderId" first, then "orderIdCart") decides whether the user is sent on to
 * SettleAccountActivity after a failure, a cancellation or a payment-method switch.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityWebviewBindBinding
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.OneButtonDialog
import com.dalvitro.dalvitro.view.customview.SimpleMessageSwichDialog
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.DeviceUtils
import com.dalvitro.data.utils.KlogUtils
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.OceanPayResult
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.io.Serializable
import java.net.URLDecoder

/**
 * 使用webview
 */
class CompuTopPayActivity : RxActivity<OceanPayResult>() {
    private var mViewBinding: ActivityWebviewBindBinding? = null
    private var mWebView: WebView? = null
    /**
     * Base for the first page URL; loadWeb appends the payment method id and "&isApp=1", so method
     * "7" gives ...geekopay/pay?payMethod=7&isApp=1.
     */
    private val payUrl = ApiConnection.getBaseSalfUrlInstance() + "geekopay/pay?payMethod="
    private val payUrlAfterPay =
        ApiConnection.getBaseSalfUrlInstance() + "i/pay-redirect?payMethod="
    var bagEntity: BagEntity? = null
    /**
     * Holds the SSL-error dialog currently shown, so onReceivedSslError can replace it and
     * onDestroy can dismiss it.
     */
    private var handleWhiteWebViewDialog: AlertDialog? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Marker substrings tested with contains() against every URL in shouldOverrideUrlLoading; the
     * order of the checks there, not the order here, decides which one wins when a URL holds
     * several.
     */
    private val failedKeycomputoppay = "computoppay/fail"
    private val appsuccess = "order-confirm"
    private val failApp = "fail/app"
    private val geekopaySuccess = "geekopay/app-success"
    private val selectPayment = "selectPayment=1"
    private val successKey = "geekopay/app-success"
    private val failedKey = "geekopay/app-fail"
    private val freeKey = "geekopay/app-free"
    private val geekfinish = "geekopay/back"
    private val safachangefinish = "shoppingcart/show"
    private val CANCELLED = "status=CANCELLED"
    /**
     * Together with CANCELLED, this makes any navigation under the checkout/ path of the base URL
     * count as a cancellation.
     */
    private val CancELLED_CHECKOUT = ApiConnection.getBaseSalfUrlInstance() + "checkout/"
    private val balckShoppingcar = ApiConnection.getBaseSalfUrlInstance() + "cart"
    /**
     * Filled from the "payMethodId" extra in loadWeb; if that extra is missing it stays empty and
     * the URL ends in "payMethod=&isApp=1".
     */
    private var payMethodId = ""

    companion object {

        /**
         * Builds the launch intent for the cpf variant; loadWeb appends the "cpf" extra to the
         * page URL when it is non-empty. bagEntity is cast to Serializable for putExtra, so a
         * BagEntity that does not implement it makes the cast throw ClassCastException.
         */
        fun forPayUrl(
            context: Context,
            payMethodId: String,
            name: String,
            cpf: String,
            email: String,
            money: String,
            aDouble: Double,
            currency: String,
            bagEntity: BagEntity
        ): Intent {
            val intent = Intent(context, CompuTopPayActivity::class.java)
            intent.putExtra("payMethodId", payMethodId)
            intent.putExtra("name", name)
            intent.putExtra("cpf", cpf)
            intent.putExtra("email", email)
            intent.putExtra("money", money)
            intent.putExtra("double", aDouble)
            intent.putExtra("currency", currency)
            intent.putExtra("bagEntity", bagEntity as Serializable)
            return intent
        }

        // 订单号以 "orderIdCart" 传入
        fun forPayUrlV3(
            context: Context,
            payMethodId: String,
            name: String,
            redirectCheckoutUrl: String,
            token: String,
            orderId: String,
            transactionId: String
        ): Intent {
            val intent = Intent(context, CompuTopPayActivity::class.java)
            intent.putExtra("payMethodId", payMethodId)
            intent.putExtra("name", name)
            intent.putExtra("redirectCheckoutUrl", redirectCheckoutUrl)
            intent.putExtra("token", token)
            intent.putExtra("orderIdCart", orderId)
            intent.putExtra("transactionId", transactionId)
            return intent
        }

        // 订单号以 "orderId" 传入
        fun forPayUrlV4(
            context: Context,
            payMethodId: String,
            name: String,
            redirectCheckoutUrl: String,
            token: String,
            orderId: String,
            transactionId: String
        ): Intent {
            val intent = Intent(context, CompuTopPayActivity::class.java)
            intent.putExtra("payMethodId", payMethodId)
            intent.putExtra("name", name)
            intent.putExtra("redirectCheckoutUrl", redirectCheckoutUrl)
            intent.putExtra("token", token)
            intent.putExtra("orderId", orderId)
            intent.putExtra("transactionId", transactionId)
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView returns the binding; all setup below depends on it, so without a binding
        // the page is never configured or loaded.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview_bind)
        if (mViewBinding != null) {
            mWebView = mViewBinding!!.webView

            // Title-bar back: for a logged-in user launched with "orderIdCart", it reopens
            // SettleAccountActivity for that order and reports RESULT_OK. In every case the screen
            // finishes.
            mViewBinding?.include?.ibBack?.setOnClickListener {
                if (BaseApplication.getMessSession()
                        .hasLogin() && !TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))
                ) {
                    val intent = Intent(this, SettleAccountActivity::class.java)
                    // The local val shadows the activity's intent, so the qualified this@ form is
                    // needed to read the launch extra.
                    intent.putExtra("orderId", this@CompuTopPayActivity.intent.getStringExtra("orderIdCart"))
                    startActivity(intent)
                    setResult(Activity.RESULT_OK)
                }
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

//Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)


            // configWeb has to come first so the settings and the WebViewClient apply to the very
            // first load.
            configWeb()
            loadWeb()
        }

    }

    /**
     * Built once in loadWeb and reused for every in-page navigation; the casts to MutableMap rely
     * on onCreate running loadWeb before any navigation can happen.
     */
    private var headers: HashMap<String, String>? = null
    private fun loadWeb() {

        headers = HashMap()
        headers?.put("deviceType", "android")
        // Sends the language code of the device locale, for example "en".
        headers?.put("accept-language", getmContext(mContext).resources.configuration.locale.language)
        // The email header is added only when a customer is present and the "email" extra is
        // non-empty, so the !! below never sees null.
        if (BaseApplication.getMessSession().getCustomer() != null && !TextUtils.isEmpty(intent.getStringExtra("email"))) {
            headers?.put("email", intent.getStringExtra("email")!!)
        }
        // Reads the stored first-order flag, which defaults to true; if the read fails, the error
        // is printed and the header is left out.
        try {
            headers?.put(
                "isFirstOrder",
                MmkvUtil.decodeBoolean("is_first_order", true).toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        headers?.put(
            "wid", DeviceUtils.getUniqueId()
        )
        WebViewHeaderUtils.getWebViewHeadOriginType(this, headers)
        if (intent.getStringExtra("payMethodId") != null) {
            payMethodId = intent.getStringExtra("payMethodId")!!
        }
        mViewBinding?.include?.tvTitle?.setText(intent.getStringExtra("name"))
        // There are three load paths. When "isAfterPay" is true, the page is the
        // redirectCheckoutUrl extra. Otherwise it is payUrl with the method id, plus "&cpf=" and
        // the cpf when that extra is non-empty. Each path also passes the same URL and headers to
        // JSHookAop.loadUrl for page tracking.
        if (intent.getBooleanExtra("isAfterPay", false)) {
            mWebView?.loadUrl(
                isEmptyNoBlank(intent.getStringExtra("redirectCheckoutUrl")),
                headers as MutableMap<String, String>
            )
            if (mWebView != null) {//h5追踪
                JSHookAop.loadUrl(
                    mWebView,
                    isEmptyNoBlank(intent.getStringExtra("redirectCheckoutUrl")),
                    headers as MutableMap<String, String>
                )
            }
            KlogUtils.e("加载的网络:${intent.getStringExtra("redirectCheckoutUrl")}")
        } else
            if (TextUtils.isEmpty(intent.getStringExtra("cpf"))) {
                mWebView?.loadUrl(
                    payUrl + payMethodId + "&isApp=1",
                    headers as MutableMap<String, String>
                )
                if (mWebView != null) {//h5追踪
                    JSHookAop.loadUrl(
                        mWebView,
                        payUrl + payMethodId + "&isApp=1",
                        headers as MutableMap<String, String>
                    )
                }
                KlogUtils.e("加载的网络:${payUrl + payMethodId + "&isApp=1"}")
            } else {
                    mWebView?.loadUrl(
                        payUrl + payMethodId + "&isApp=1&cpf=" + intent.getStringExtra("cpf"),
                        headers as MutableMap<String, String>
                    )
                    if (mWebView != null) {//h5追踪
                        JSHookAop.loadUrl(
                            mWebView,
                            payUrl + payMethodId + "&isApp=1&cpf=" + intent.getStringExtra("cpf"),
                            headers as MutableMap<String, String>
                        )
                    }

                    KlogUtils.e("加载的网络:${payUrl + payMethodId + "&isApp=1&cpf=" + intent.getStringExtra("cpf")}")
            }
    }

    /**
     * Turns on JavaScript, DOM and database storage, zoom and cookies, and disables caching so
     * each load goes to the network. On API 21 and later it also blocks mixed HTTP content.
     */
    private fun configWeb() {
        val settings = mWebView?.settings
        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.allowFileAccess = true
        settings?.setSupportZoom(true)
        settings?.builtInZoomControls = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        settings?.domStorageEnabled = true
        settings?.databaseEnabled = true
        CookieManager.getInstance().setAcceptCookie(true)
        settings?.javaScriptCanOpenWindowsAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Every navigation goes through this client. It always returns true, so the WebView never
        // follows a URL on its own.
        mWebView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The checks run top to bottom and the first match wins, so a URL that contains
                // both "order-confirm" and "fail/app" is handled as a success.
                if (isEmptyNoBlank(url).contains("chic-me://chic.me/") && isEmptyNoBlank(url).contains(
                        "refreshAcessToken"
                    )
                ) {
                    // A token-refresh request from the page is handed to WebViewHeaderUtils and is
                    // not loaded.
                    WebViewHeaderUtils.interWebToRefreshTooken(view, url)
                    return true
                } else if (url.contains(appsuccess)) {
                    getDlocalResult(url)
                    return true
                } else if (url.contains(geekopaySuccess)) {
                    getDlocalResult(url)
                    return true
                } else if (url.contains(selectPayment)) {
                    getMessageResult(url)
                    return true
                } else if (url.contains(failedKey)||url.contains(failedKeycomputoppay) || url.contains(failApp)) {
                    getMessageResult(url)
                    return true

                } else if (url.contains("/back")) {
                    finish()
                    return true
                } else if (url.contains(successKey)) {
                    clearBagItems(UrlParamFetcher.getParamByKey(url, "transactionId"))
                    return true
                } else if (url.contains(failedKey)) {
                    getPayResult(url)
                    return true
                } else if (url.contains(geekfinish) || url.contains(balckShoppingcar)) {  //geekopay/back
                    finish()
                    return true
                } else if (url.contains(CANCELLED) || url.contains(CancELLED_CHECKOUT)) {
                    if (BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))) {
                        val intent = Intent(
                            this@CompuTopPayActivity,
                            SettleAccountActivity::class.java
                        )
                        intent.putExtra("orderId", this@CompuTopPayActivity.intent.getStringExtra("orderIdCart"))
                        startActivity(intent)
                        setResult(RESULT_OK)
                        finish()
                        return true
                    } else {
                        finish()
                        return true
                    }
                } else if (url.contains(safachangefinish)) {
                    finish()
                    return true
                }
                // Unmatched URLs are reloaded here so the custom headers go with every page; the
                // WebView's own navigation would not add them.
                view.loadUrl(url, headers as MutableMap<String, String>)
                //h5追踪
                JSHookAop.loadUrl(
                    view,
                    url,
                    headers as MutableMap<String, String>
                )

                return true

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the progress bar once a page finishes; nothing in this class shows it
                // again for later loads.
                mViewBinding?.pbWebLoad?.visibility = View.GONE
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // A new dialog is built for each SSL error, replacing any earlier one; if none can be built,
                // the default WebViewClient handling cancels the load.
                when (UIUitls.handleCustomerAgreeSslError(handler)) {
                    false -> {
                        handleWhiteWebViewDialog?.dismiss()
                        handleWhiteWebViewDialog = null
                        if (handleWhiteWebViewDialog == null) {
                            handleWhiteWebViewDialog =
                                UIUitls.handleWhiteWebViewSslErrorDialog(view, handler)
                            if (handleWhiteWebViewDialog == null) {
                                super.onReceivedSslError(view, handler, error)
                            } else {
                                UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)
                            }
                        } else {
                            UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)
                        }

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Takes the order id from "orderId", falling back to "orderIdCart", then branches on the URL's
     * errMsg. With no errMsg, a selectPayment URL sends a logged-in user to SettleAccountActivity
     * with isPayNow, and any other URL finishes with RESULT_OK. With an errMsg, a faildType that
     * is empty or "2" plus a login leads to the settlement page. Any other case shows the
     * switch-method dialog.
     */
    private fun getMessageResult(url: String) {
        val errMsg = UrlParamFetcher.getParamByKey(url, "errMsg")
        var orderId = ""
        if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
            orderId = intent.getStringExtra("orderId").toString()
        } else if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))) {
            orderId = intent.getStringExtra("orderIdCart").toString()
        }
        // Example: ...?selectPayment=1 with no errMsg opens SettleAccountActivity(orderId,
        // isPayNow=true) for a logged-in user, while a fail/app URL with no errMsg just finishes
        // with RESULT_OK.
        if(TextUtils.isEmpty(errMsg) && url.contains(selectPayment)){
            if (BaseApplication.getMessSession().hasLogin()) {
                val intent = Intent(this, SettleAccountActivity::class.java)
                intent.putExtra("orderId", orderId)
                if (url.contains(selectPayment)) {
                    intent.putExtra("isPayNow", true)
                }
                startActivity(intent)
            }
            setResult(Activity.RESULT_OK)
            this.finish()
            return
        }else if(TextUtils.isEmpty(errMsg)){
            setResult(Activity.RESULT_OK)
            this.finish()
            return
        }
        val faildType = UrlParamFetcher.getParamByKey(url, "faildType")
        val redirectPayMethod = UrlParamFetcher.getParamByKey(url,"redirectPayMethod")
        // When faildType is absent or "2", a logged-in user stays in the order flow with a toast
        // and the settlement page; any other faildType, or a guest, gets the switch dialog.
        if (TextUtils.isEmpty(faildType) || faildType.equals("2")) {
            if (BaseApplication.getMessSession().hasLogin()) {
                // The empty block is the no-toast case. A selectPayment URL suppresses the toast,
                // and so does a fail/app URL, whose decoded message is passed to
                // SettleAccountActivity as "errMsg".
                if (TextUtils.isEmpty(errMsg) || (!TextUtils.isEmpty(errMsg) && url.contains(
                        selectPayment
                    )) || (!TextUtils.isEmpty(errMsg) && url.contains(
                        failApp
                    ))
                ) {
                } else {
                    UIUitls.showLongToast(
                        URLDecoder.decode(
                            errMsg, "UTF-8"
                        )
                    )
                }
                if (BaseApplication.getMessSession().hasLogin()) {
                    val intent = Intent(this, SettleAccountActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    if (url.contains(selectPayment)) {
                        intent.putExtra("isPayNow", true)
                    }
                    if (url.contains(failApp)) {
                        intent.putExtra("errMsg", URLDecoder.decode(errMsg, "UTF-8"))
                    }

                    startActivity(intent)
                }
                setResult(Activity.RESULT_OK)
                this@CompuTopPayActivity.finish()
            } else {
                val noticeType = UrlParamFetcher.getParamByKey(url, "noticeType")
                // Decodes percent escapes and turns '+' into spaces, so "Card%20declined" becomes
                // "Card declined".
                val msg = URLDecoder.decode(errMsg, "UTF-8")
                showSwichMessage(msg,noticeType,redirectPayMethod)

            }
        } else {
            val noticeType = UrlParamFetcher.getParamByKey(url, "noticeType")
            val msg = URLDecoder.decode(errMsg, "UTF-8")
            showSwichMessage(msg,noticeType,redirectPayMethod)
        }
    }

    /**
     * Only a non-empty transactionId leads anywhere; otherwise the navigation is swallowed and the
     * WebView stays on its current page.
     */
    private fun getDlocalResult(url: String) {
        var transactionId = UrlParamFetcher.getParamByKey(url, "transactionId")
        if (!TextUtils.isEmpty(transactionId)) {
            clearBagItems(transactionId)
        }

    }

    /**
     * For failure URLs, faildType "2" with a login forwards a non-empty errMsg to
     * SettleAccountActivity when an order id is known, or otherwise shows it as a toast. Both
     * cases finish with RESULT_OK. Any other faildType, or a guest, shows the switch dialog.
     */
    private fun getPayResult(url: String) {
        var errMsg = UrlParamFetcher.getParamByKey(url, "errMsg")
        val faildType = UrlParamFetcher.getParamByKey(url, "faildType")
        val redirectPayMethod = UrlParamFetcher.getParamByKey(url,"redirectPayMethod")
        var orderId = ""
        if (faildType.equals("2") && BaseApplication.getMessSession().hasLogin()) {
            if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
                orderId = intent.getStringExtra("orderId").toString()
            } else if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))) {
                orderId = intent.getStringExtra("orderIdCart").toString()
            }

            if (BaseApplication.getMessSession()
                    .hasLogin() && !TextUtils.isEmpty(errMsg) && !TextUtils.isEmpty(orderId)
            ) {
                val intent = Intent(this, SettleAccountActivity::class.java)
                intent.putExtra("orderId", orderId)
                intent.putExtra("errMsg", URLDecoder.decode(errMsg, "UTF-8"))
                startActivity(intent)
            } else {
                errMsg = URLDecoder.decode(errMsg, "UTF-8")
                UIUitls.showLongToast(errMsg)
            }
            setResult(Activity.RESULT_OK)
            this@CompuTopPayActivity.finish()
        } else {
            val noticeType = UrlParamFetcher.getParamByKey(url, "noticeType")
            val msg = URLDecoder.decode(errMsg, "UTF-8")
            showSwichMessage(msg,noticeType,redirectPayMethod)

        }
    }

    /**
     * The dialog's negative button carries the switch-payment text. Callers pass URLDecoder
     * output, which is never null, so the !! on msg holds.
     */
    fun showSwichMessage(msg:String?,noticeType:String,redirectPayMethod: String){
        val negativeText = getString(R.string.switch_payment_method)
        val dialog = SimpleMessageSwichDialog.forMessage(
            msg!!,
            negativeText,
            "",
            ""
        )
        dialog.show(fragmentManager, "insuranceMsg")
        dialog.onFinishClick = (object : SimpleMessageSwichDialog.OnFinishClickListener {
            // Stay on the current method: reports RESULT_OK, finishes and logs a "change_card"
            // event.
            override fun close() {
                setResult(Activity.RESULT_OK)
                finish()
                AmazonEventNameUtils.switchCheckoutMethods("change_card", "")
            }

            // Switch method: logs "switch_method". A logged-in user goes to SettleAccountActivity
            // with isPayNow and result code 1; a guest finishes with RESULT_OK.
            override fun onCancel() {
                var orderId = ""
                AmazonEventNameUtils.switchCheckoutMethods("switch_method", "")
                if (BaseApplication.getMessSession().hasLogin()) {
                    if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
                        orderId = intent.getStringExtra("orderId").toString()
                    } else if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))) {
                        orderId = intent.getStringExtra("orderIdCart").toString()
                    }
                    // The local intent shadows the activity's, so result code 1 is returned with
                    // the settlement intent as its data.
                    val intent = Intent(this@CompuTopPayActivity, SettleAccountActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    intent.putExtra("isPayNow", true)
                    startActivity(intent)
                    setResult(1, intent)
                    finish()
                } else {
                    // Here intent is the activity's own launch intent, returned as the result
                    // data.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }

        })
    }



    /**
     * Delegates straight to enterConfirmPage and passes on only the transaction id.
     */
    private fun clearBagItems(transactionId: String) {
        enterConfirmPage(transactionId)
    }

    /**
     * Opens OrderConfirmActivity for the transaction, reports RESULT_OK and closes this screen.
     */
    private fun enterConfirmPage(transactionId: String) {
        startActivity(OrderConfirmActivity.navigator(this, transactionId))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * 关闭购物车订单和结算页面
     */
    private fun closeShoppingcartSedPageAll() {
        // The payload is an empty string, so only the event key carries meaning.
        LiveEventBus.get<Any>("closeShoppingcartSedPagerLiveEvent").post("")
    }

    /**
     * On success it opens the confirm page through clearBagItems. A failed result or a server
     * error shows its message in a one-button dialog, and a network error shows a snackbar.
     */
    private inner class PayResultSubscriber : BaseObserver<OceanPayResult>() {
        override fun dissMissShowDialog() {
        }

        override fun onHandleSuccess(result: OceanPayResult) {

            if (result.success) {
                clearBagItems(result.transactionId)
            } else {
                val failedMsg = result.details
                OneButtonDialog.forMessage(failedMsg)
                    .show(fragmentManager, "failedMsg")
            }
        }

        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            val msg: String = e.result
            OneButtonDialog.forMessage(msg).show(fragmentManager, "failedMsg")

        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            showSnackBar(getString(R.string.net_unavailable))
        }

    }
    /**
     * Pauses and resumes the WebView's page processing along with the activity.
     */
    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }

    /**
     * Posts the close-pages event first, then clears the WebView and dismisses the SSL dialog, and
     * releases the binding last.
     */
    override fun onDestroy() {
        closeShoppingcartSedPageAll()
        UIUitls.clearWebview(mWebView, this)
        if (handleWhiteWebViewDialog != null && handleWhiteWebViewDialog!=null){
            handleWhiteWebViewDialog?.dismiss()
        }
        if (mViewBinding != null) {
            mViewBinding!!.unbind()
        }
        super.onDestroy()
    }

    /**
     * Back key: with an "orderIdCart" it opens SettleAccountActivity and finishes with RESULT_OK.
     * The press is consumed either way, so without that extra the back key does not close the
     * screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))){
                val intent = Intent(
                    this,
                    SettleAccountActivity::class.java
                )
                intent.putExtra("orderId", this.intent.getStringExtra("orderIdCart"))
                startActivity(intent)
                setResult(Activity.RESULT_OK)
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event);
    }
}
