/*
 * Hosts a WebView that shows a payment page for an order and turns the page's navigations into
 * native outcomes. onCreate wires the back button, reads payMethod, configures the WebView through
 * configWeb, injects WebViewIntegration and then calls loadWeb, which rebuilds the shared headers
 * map and picks the start URL from the intent extras. The WebViewClient matches each navigated URL
 * against substring markers. Success markers go to the order confirmation screen, failure markers
 * go to getMessageResult or getPayResult, cancel or back markers finish the screen, and any other
 * URL is loaded by the client itself. Failure dialogs can change payMethod and call loadWeb(true)
 * again. Back presses go through showDialog, which asks once and leaves on the next press.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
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
import com.dalvitro.dalvitro.utils.WebViewCookieUtils
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.MyTimeDialog
import com.dalvitro.dalvitro.view.customview.SimpleMessageSwichDialog
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.DeviceUtils
import com.dalvitro.data.utils.KlogUtils
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.OceanPayResult
import com.forter.mobile.fortersdk.integrationkit.WebViewIntegration
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import java.net.URLDecoder

class SafeCharge3DActivity : RxActivity<OceanPayResult?>() {
    /**
     * Start URL prefix used when payMethod is "127" or "140"; the order id and query string are
     * appended in loadWeb.
     */
    private val payUrl: String = ApiConnection.getBaseSalfUrlInstance()+"cart/credit/"
    /**
     * Start URL prefix for every other payMethod when no "key" extra is given.
     */
    private val payUrlNoEbaner: String = ApiConnection.getBaseSalfUrlInstance()+"cart/credit-card/"
    /**
     * The markers from here down are matched with String.contains against whole URLs, so they can
     * hit anywhere in the path or the query string.
     */
    private val failedKeycomputoppay = "computoppay/fail"
    private val appsuccess = "order-confirm"
    private val failedKey = "geekopay/app-fail"
    private val failApp = "fail/app"
    private val geekopaySuccess = "geekopay/app-success"
    private var mViewBinding: ActivityWebviewBindBinding? = null
    /**
     * Set by the first showDialog call, whether or not the user confirms, so the next back press
     * leaves without asking again.
     */
    private var hasShowOnce: Boolean = false
    private var mDialog: MyTimeDialog? = null
    private val successKey: String = "geekopay/app-success"
    private val freeKey: String = "geekopay/app-free"
    private val geekfinish: String = "geekopay/back"
    private val safachangefinish: String = "shoppingcart/show"
    private val CANCELLED: String = "status=CANCELLED"
    /**
     * Any URL under the checkout path counts as a cancellation in shouldOverrideUrlLoading, just
     * like one carrying status=CANCELLED.
     */
    private val CancELLED_CHECKOUT: String = ApiConnection.getBaseSalfUrlInstance()+"checkout/"
    private val balckShoppingcar: String = ApiConnection.getBaseSalfUrlInstance()+"cart"
    /**
     * Shared between loadWeb, which clears and refills it, and shouldOverrideUrlLoading, which
     * adds forterTokenCookie and sends it only to URLs on the app's own host.
     */
    private var headers: HashMap<String, String>? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview_bind)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Toolbar back: when the binding or its WebView is missing there is nothing to confirm, so
        // the screen finishes at once and records an abandoned checkout; otherwise it goes through
        // the same showDialog flow as the hardware back key.
        mViewBinding?.include?.ibBack?.setOnClickListener {
            if (mViewBinding == null || mViewBinding!!.webView == null) {
                finish()
                try {
                    ShenceBuryingPointUtils.shoppingcartCheckOut(
                        false, "放弃结算",
                        intent.getStringExtra("payMethedWayOfShence").isEmptyNoBlank())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnClickListener
            }
            showDialog()
        }
        // Must be read before loadWeb, which puts payMethod into the start URL and uses it to
        // choose between payUrl and payUrlNoEbaner.
        payMethod = intent.getStringExtra("payMethod").isEmptyNoBlank()
        // configWeb installs the WebViewClient before the first load so that every later
        // navigation goes through the URL routing; the integration is injected before loadWeb so
        // that it is attached when the first page starts.
        configWeb()
        WebViewIntegration.inject(mViewBinding!!.webView)
        loadWeb(false)
    }


    /**
     * The SSL whitelist dialog that is showing now, if any; it is replaced on each SSL error and
     * dismissed in onDestroy.
     */
    private var handleWhiteWebViewDialog: AlertDialog? = null

    /**
     * Public and mutable because showSwichMessage overwrites it with redirectPayMethod before
     * reloading.
     */
    var payMethod = ""
    /**
     * showNew 为 true 时会传入 showNew=1 这个字段
     */
    internal fun loadWeb(showNew: Boolean) {
        // The map is reused rather than replaced, so a reload from showSwichMessage drops the
        // forterTokenCookie added during earlier navigations and rebuilds every header.
        if (headers == null) {
            headers = hashMapOf()
        } else if (headers!!.size > 0) {
            headers!!.clear()
        }
        headers?.put("accept-language", getmContext(mContext).resources.configuration.locale.language)
        headers?.put("deviceType", "android")
        headers?.put("appVersion",  "3.8.225")
        headers?.put("forterMobileUID",
            MmkvUtil.decodeString("mobile_uid_constant", "").isEmptyNoBlank())
        try {
            headers?.put("isFirstOrder",
                MmkvUtil.decodeBoolean("is_first_order", true).toString())
        } catch (e:Exception){
            e.printStackTrace()
        }

        headers?.put("wid", DeviceUtils.getUniqueId())
        // Lets WebViewHeaderUtils add its own entries to the same map after the fixed ones.
        WebViewHeaderUtils.getWebViewHeadOriginType(this@SafeCharge3DActivity, headers)
        mViewBinding?.include?.tvTitle?.text = intent.getStringExtra("name")

        // The "orderId" extra wins over "orderIdCart"; if both are empty, the URL ends up with no
        // order id segment before the query string.
        var orderId = if (!TextUtils.isEmpty(intent.getStringExtra("orderId")))
            intent.getStringExtra("orderId").toString() else if (!TextUtils.isEmpty(
                intent.getStringExtra(
                    "orderIdCart")))
            intent.getStringExtra("orderIdCart").toString() else ""
        // A non-empty "key" extra is used as the full URL, and payMethod and showNew are then
        // ignored. Without it the URL is built; for example, with payMethod "5", orderId "A1" and
        // showNew true it becomes payUrlNoEbaner + "A1?isApp=1&payMethod=5&showNew=1".
        if (!TextUtils.isEmpty(intent.getStringExtra("key"))) {
            loadUrlStr = intent.getStringExtra("key").isEmptyNoBlank()
        } else {
            loadUrlStr = if(payMethod.isEmptyNoBlank()=="127"||payMethod.isEmptyNoBlank()=="140"){
                payUrl + orderId + "?isApp=1" +
                        "&payMethod=$payMethod" +
                        if (showNew) "&showNew=1" else ""
            } else {
                payUrlNoEbaner + orderId + "?isApp=1" +
                        "&payMethod=$payMethod" +
                        if (showNew) "&showNew=1" else ""
            }
        }
        KlogUtils.e("当前的地址" + loadUrlStr)
         // headers was filled above, so the non-null assertion holds here; the same URL and
         // headers are also handed to JSHookAop.loadUrl.
         mViewBinding?.webView?.let {
             val realUrl = loadUrlStr.isEmptyNoBlank()
             it.loadUrl(realUrl, headers!!)
             JSHookAop.loadUrl(it, realUrl, headers!!);
         }
    }

    private var loadUrlStr: String? = null

    private fun configWeb() {
        // JavaScript, DOM storage and database storage are enabled for the payment page. The cache
        // is bypassed so that each load is fetched fresh, and mixed content is blocked on API 21
        // and up.
        mViewBinding?.webView?.settings?.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            // 支持使用JS打开新的窗口
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }

        mViewBinding?.webView?.webViewClient = object : WebViewClient() {
            // The checks run in order and the first substring hit wins. For example, a URL
            // containing "geekopay/app-fail" that also contains "/back" is handled as a failure by
            // getMessageResult, because that check comes before the "/back" check. Every branch
            // returns true, so the WebView never navigates on its own; URLs that match no marker
            // are loaded explicitly at the end of this method.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                KlogUtils.e("我拦截的链接是$url")
                // A custom-scheme link asking for a token refresh is handed to WebViewHeaderUtils
                // and never loaded as a page.
                if (url.isEmptyNoBlank().contains("chic-me://chic.me/") &&
                    url.isEmptyNoBlank().contains("refreshAcessToken")) {
                    WebViewHeaderUtils.interWebToRefreshTooken(view, url)
                    return true
                }

                // An order-confirm or geekopay success URL carries the transactionId that the
                // confirmation screen needs.
                if (url.contains(appsuccess)) {
                    getDlocalResult(url)
                    return true
                }
                if (url.contains(geekopaySuccess)) {
                    getDlocalResult(url)
                    return true
                }

                // A "selectPayment=1" URL is sent to getMessageResult even when it carries no
                // failure marker, so the user can go back and choose another payment method.
                if (url.contains(selectPayment)){
                    getMessageResult(url)
                    return true
                }

                if (url.contains(failedKey) || url.contains(failedKeycomputoppay) || url.contains(failApp)) {
                    getMessageResult(url)
                    return true
                }
                if (url.contains("/back")) {
                    finish()
                    return true
                }
                if (url.contains(successKey)) {
                    val transactionId = UrlParamFetcher.getParamByKey(url, "transactionId")
                    clearBagItems(transactionId)
                    return true
                }
                if (url.contains(failedKey)) {
                    getPayResult(url)
                    return true
                }

                if (url.contains(geekfinish) || url.contains(balckShoppingcar)){
                    finish()
                    return true
                }

                // On cancellation, a logged-in user who came from the cart ("orderIdCart" present)
                // is sent back to SettleAccountActivity for that order, and this screen returns
                // RESULT_OK. In every other case the screen just finishes without setting a
                // result, which leaves the Activity default of RESULT_CANCELED.
                if(url.contains(CANCELLED) || url.contains(CancELLED_CHECKOUT)){

                    if (BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(intent.getStringExtra("orderIdCart")))
                    {
                        val intent = Intent(this@SafeCharge3DActivity, SettleAccountActivity::class.java)
                        intent.putExtra("orderId", this@SafeCharge3DActivity.intent.getStringExtra("orderIdCart"))
                        startActivity(intent)
                        setResult(RESULT_OK)
                        finish()
                        return true
                    }else{
                        finish()
                        return true
                    }
                } else if(url.contains(safachangefinish)){
                    finish()
                    return true
                }

                // Only URLs on the app's own host get the shared headers, including any
                // forterToken value taken from that URL's WebView cookies; any other host is
                // loaded with an empty header map.
                val isAppHost = isAppHostUrl(url)
                if (isAppHost) {
                    try {
                        val cookieString =
                            CookieManager.getInstance().getCookie(url.isEmptyNoBlank())
                        if (cookieString != null && cookieString.isNotEmpty()) {
                            headers?.put("forterTokenCookie",
                                WebViewCookieUtils().getWebViewSpliteStr(cookieString.toString(),
                                    "forterToken"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // headers is non-null here because onCreate runs loadWeb before any page can
                // navigate.
                val map = if (isAppHost) headers!! else HashMap<String, String>()
                view.loadUrl(url, map)
                JSHookAop.loadUrl(view, url, map);
                return true
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the progress bar; onProgressChanged also hides it at 100%, whichever
                // happens first.
                mViewBinding?.pbWebLoad?.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                //先拦截是否客户已经手动同意.
                handleWhiteWebViewDialog?.dismiss()
                handleWhiteWebViewDialog = null
                if (UIUitls.handleCustomerAgreeSslError(handler)) {
                } else if (handleWhiteWebViewDialog == null) {
                    //展示基础白名单.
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
        }

        // Hides the progress bar once loading reaches 100%.
        mViewBinding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    mViewBinding?.pbWebLoad?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns true only when the URL's host equals the host of the app's base URL, ignoring case;
     * hosts that differ only in letter case match. An empty or null base host, or a parse
     * exception, gives false.
     */
    private fun isAppHostUrl(url: String): Boolean {
        return try {
            val baseHost = Uri.parse(ApiConnection.getBaseSalfUrlInstance()).host
            val targetHost = Uri.parse(url).host
            !baseHost.isNullOrEmpty() && baseHost.equals(targetHost, ignoreCase = true)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Takes transactionId from the redirect URL and passes it to clearBagItems, which opens the
     * order confirmation screen and closes this one with RESULT_OK.
     */
    private fun getDlocalResult(url:String){
        val transactionId = UrlParamFetcher.getParamByKey(url, "transactionId")
        if (!TextUtils.isEmpty("transactionId")) {
            clearBagItems(transactionId)
        }
    }
    /**
     * Also checked again inside getMessageResult to decide whether SettleAccountActivity is opened
     * with isPayNow.
     */
    private val selectPayment ="selectPayment=1"
    // 根据url中的errMsg/faildType处理支付失败或切换支付方式的结果
    private fun getMessageResult(url:String){
        val errMsg = UrlParamFetcher.getParamByKey(url, "errMsg")
         val orderId = if (!TextUtils.isEmpty(intent.getStringExtra("orderId")))
            intent.getStringExtra("orderId").toString() else if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))){
                intent.getStringExtra("orderIdCart").toString()
            }else {
            ""
        }
        // With no errMsg, a selectPayment URL reopens SettleAccountActivity in pay-now mode, but
        // only for a logged-in user. Every case with no errMsg ends here with RESULT_OK and
        // finish.
        if(TextUtils.isEmpty(errMsg) &&  url.contains(selectPayment)){
            if (BaseApplication.getMessSession().hasLogin()) {
                    val intent = Intent(this, SettleAccountActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    if (url.contains(selectPayment)) {
                        intent.putExtra("isPayNow", true)
                    }
                    startActivity(intent)
            }
            setResult(RESULT_OK)
            finish()
            return
        } else if (TextUtils.isEmpty(errMsg)){
            setResult(RESULT_OK)
            finish()
            return
        }
        val faildType = UrlParamFetcher.getParamByKey(url, "faildType")
        val redirectPayMethod = UrlParamFetcher.getParamByKey(url, "redirectPayMethod")
        // With an errMsg present, a faildType other than empty or "2", or a guest session, shows
        // the decoded message in the switch dialog. For example, faildType "1" leads to the
        // dialog.
        if ((!TextUtils.isEmpty(faildType) && faildType !="2") || !BaseApplication.getMessSession().hasLogin()){
            val noticeType = UrlParamFetcher.getParamByKey(url, "noticeType")
            val trueErrMsg = URLDecoder.decode(errMsg, "UTF-8")
            showSwichMessage(trueErrMsg,noticeType, redirectPayMethod)
            return
        }
        if (!TextUtils.isEmpty(errMsg) && !BaseApplication.getMessSession().hasLogin()) {
            val noticeType = UrlParamFetcher.getParamByKey(url, "noticeType")
            val trueErrMsg = URLDecoder.decode(errMsg, "UTF-8")
            showSwichMessage(trueErrMsg,noticeType, redirectPayMethod)
            return
        }
        // Any errMsg that reaches this point also leads to the switch dialog, so a logged-in user
        // with faildType "2" or no faildType sees it as well.
        if (!TextUtils.isEmpty(errMsg)){
            val noticeType = UrlParamFetcher.getParamByKey(url, "noticeType")
            val trueErrMsg = URLDecoder.decode(errMsg, "UTF-8")
            showSwichMessage(trueErrMsg,noticeType, redirectPayMethod)
            return
        }

        if (BaseApplication.getMessSession().hasLogin()){
            val intent = Intent(this, SettleAccountActivity::class.java)
            intent.putExtra("orderId",orderId)
            if (url.contains(selectPayment)){
                intent.putExtra("isPayNow",true)
            }
            if (url.contains(failApp)){
                intent.putExtra("errMsg",URLDecoder.decode(errMsg, "UTF-8"))

            }
            startActivity(intent)
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Only delegates to enterConfirmPage; no cart items are touched in this method.
     */
    private fun clearBagItems(transactionId: String) {
        enterConfirmPage(transactionId)
    }

    /**
     * The confirmation screen is started before finish, and RESULT_OK tells the caller the payment
     * flow completed.
     */
    private fun enterConfirmPage(transactionId: String) {
        startActivity(OrderConfirmActivity.navigator(this, transactionId))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Consumes the back key on ACTION_DOWN, so the framework's own back handling does not run for
     * that event. The screen either finishes at once, when there is no WebView, or goes through
     * showDialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (mViewBinding == null || mViewBinding!!.webView == null) {
                finish()
            } else {
                showDialog()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Asks through showDialog until the dialog has been shown once, then falls back to the normal
     * back behaviour.
     */
    override fun onBackPressed() {
        if (!hasShowOnce){
            showDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * On the first call the confirm dialog is created once and shown. Confirming sends a logged-in
     * cart user back to SettleAccountActivity and then finishes without setting a result. Any
     * later call skips the dialog, does the same redirect, and finishes with RESULT_OK.
     */
    private fun showDialog() {
        if (!hasShowOnce){
            if (mDialog == null) {
               mDialog = MyTimeDialog(mContext, R.style.mdialog,
                    resources.getString(R.string.are_you_sure_you_want_to_unfollow),
                    resources.getString(R.string.confirm_cancel),
                    MyTimeDialog.CallbackListener { result ->
                        if (result) {
                            if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart")) && BaseApplication.getMessSession().hasLogin()){
                                val intent = Intent(this@SafeCharge3DActivity, SettleAccountActivity::class.java)
                                intent.putExtra("orderId", this@SafeCharge3DActivity.intent.getStringExtra("orderIdCart"))
                                startActivity(intent)
                            }
                            finish()
                        }
                })
            }
            mDialog?.show()
            hasShowOnce = true
        } else {
            if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart")) && BaseApplication.getMessSession().hasLogin()){
                val intent = Intent(this, SettleAccountActivity::class.java)
                intent.putExtra("orderId", this@SafeCharge3DActivity.intent.getStringExtra("orderIdCart"))
                startActivity(intent)
            }
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun closeShoppingcartSedPageAll(){
        // Posts an empty string on the "closeShoppingcartSedPagerLiveEvent" channel so that
        // observers elsewhere in the app can close their cart pages.
        LiveEventBus.get<String>("closeShoppingcartSedPagerLiveEvent").post("")
    }

    override fun onDestroy() {
        // The channel is posted on every destroy, including success, cancel and back exits. Both
        // dialogs are then dismissed, and the WebView is cleared before the binding is released.
        super.onDestroy()
        closeShoppingcartSedPageAll()
        handleWhiteWebViewDialog?.dismiss()
        mDialog?.dismiss()
        UIUitls.clearWebview(mViewBinding?.webView, this)
        mViewBinding?.unbind()
    }

    /**
     * 结算失败进入结算页面
     * 如果是付款失败 errMsg&&faildType &&noticeType
     */
    private fun getPayResult(url: String) {
        // faildType "2" with a logged-in user returns to checkout. There errMsg is shown on
        // SettleAccountActivity when both the message and an order id exist; otherwise it appears
        // as a long toast. Any other faildType, or a guest session, goes to the switch dialog
        // instead.
        val errMsg = UrlParamFetcher.getParamByKey(url, "errMsg")
        val faildType = UrlParamFetcher.getParamByKey(url, "faildType")
        val redirectPayMethod = UrlParamFetcher.getParamByKey(url, "redirectPayMethod")
        if (faildType.equals("2") && BaseApplication.getMessSession().hasLogin()){
            val orderId = if (!TextUtils.isEmpty(intent.getStringExtra("orderId")))
                intent.getStringExtra("orderId").toString() else if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))){
                intent.getStringExtra("orderIdCart").toString()
            }else {
                ""
            }
            if (BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(errMsg) && !TextUtils.isEmpty(orderId)){
                val intent = Intent(this, SettleAccountActivity::class.java)
                intent.putExtra("orderId",orderId)
                intent.putExtra("errMsg",URLDecoder.decode(errMsg, "UTF-8"))
                startActivity(intent)
            }else {
                UIUitls.showLongToast(URLDecoder.decode(errMsg, "UTF-8"))
            }
            setResult(RESULT_OK)
            finish()
            return
        } else {
            val noticeType = UrlParamFetcher.getParamByKey(url, "noticeType")
            val trueErrMsg = URLDecoder.decode(errMsg, "UTF-8")
            showSwichMessage(trueErrMsg,noticeType, redirectPayMethod)
        }
    }

    // 这里提示用户修改支付信息
    fun showSwichMessage(msg: String?, noticeType:String, redirectPayMethod: String) {
        // The dialog is shown with the tag "insuranceMsg"; msg must be non-null, because it is
        // asserted non-null when the dialog is built.
        val title = getString(R.string.change_card_information)
        val confirm = getString(R.string.switch_payment_method)
        val messageDialog: SimpleMessageSwichDialog =
            SimpleMessageSwichDialog.forMessage(msg!!, title, confirm,noticeType)
        messageDialog.show(fragmentManager, "insuranceMsg")
        messageDialog.setOnFinishClick(object : SimpleMessageSwichDialog.OnFinishClickListener {
            // "Change card": logs the event and, only when the URL gave a redirectPayMethod, swaps
            // payMethod and reloads with showNew=1. With an empty redirectPayMethod, the dialog
            // closes and the current page stays.
            override fun close() {
                AmazonEventNameUtils.switchCheckoutMethods("change_card","")
                if (!TextUtils.isEmpty(redirectPayMethod)){
                    payMethod = redirectPayMethod
                    loadWeb(true)
                }
            }

            // "Switch method": a logged-in user goes to SettleAccountActivity in pay-now mode, and
            // this screen returns RESULT_CANCELED with that new intent as its data. A guest
            // returns RESULT_OK with this screen's own intent.
            override fun onCancel() {
                val orderId = if (!TextUtils.isEmpty(intent.getStringExtra("orderId")))
                    intent.getStringExtra("orderId").toString() else if (!TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))){
                    intent.getStringExtra("orderIdCart").toString()
                }else {
                    ""
                }
                AmazonEventNameUtils.switchCheckoutMethods("","switch_method")
                if (BaseApplication.getMessSession().hasLogin()) {
                    val intent = Intent(this@SafeCharge3DActivity, SettleAccountActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    intent.putExtra("isPayNow", true)
                    startActivity(intent)
                    setResult(RESULT_CANCELED, intent)
                    finish()
                } else {
                    setResult(RESULT_OK, getIntent())
                    finish()
                }
            }
        })
    }

    companion object {
        /**
         * Puts the order under "orderIdCart", which also enables the return to
         * SettleAccountActivity on cancel and back; loadWeb builds the URL from payMethod.
         */
        fun forPayUrl(context: Context, name: String, orderId: String,payMethod:String): Intent {
            val intent = Intent(context, SafeCharge3DActivity::class.java)
            intent.putExtra("name", name.isEmptyNoBlank())
            intent.putExtra("orderIdCart", orderId.isEmptyNoBlank())
            intent.putExtra("payMethod", payMethod.isEmptyNoBlank())
            return intent
        }

        /**
         * Puts the order under "orderId" only, so cancel and back simply finish instead of
         * reopening checkout.
         */
        fun forPayUrlCheckOut(context: Context, name: String, orderId: String, payMethod:String): Intent {
            val intent = Intent(context, SafeCharge3DActivity::class.java)
            intent.putExtra("name", name.isEmptyNoBlank())
            intent.putExtra("orderId", orderId.isEmptyNoBlank())
            intent.putExtra("payMethod", payMethod.isEmptyNoBlank())
            return intent
        }

        /**
         * Sets both ids; "orderId" is used in the URL and for the failure redirects, while
         * "orderIdCart" drives the cancel and back redirects.
         */
        fun forPayUrlCheckOut(context: Context, name: String, orderId: String,payMethod:String,orderIdCart:String): Intent {
            val intent = Intent(context, SafeCharge3DActivity::class.java)
            intent.putExtra("name", name.isEmptyNoBlank())
            intent.putExtra("orderId", orderId.isEmptyNoBlank())
            intent.putExtra("payMethod", payMethod.isEmptyNoBlank())
            intent.putExtra("orderIdCart", orderIdCart.isEmptyNoBlank())
            return intent
        }

        /**
         * A non-empty "key" becomes the start URL as given, so payMethod then only reaches the
         * failure handlers and is not added to a built URL.
         */
        fun zipPayment(context: Context, name: String, key: String,payMethod: String,orderId:String): Intent {
            val intent = Intent(context, SafeCharge3DActivity::class.java)
            intent.putExtra("name", name.isEmptyNoBlank())
            intent.putExtra("key", key.isEmptyNoBlank())
            intent.putExtra("payMethod", payMethod.isEmptyNoBlank())
            intent.putExtra("orderId", orderId.isEmptyNoBlank())
            return intent
        }

        /**
         * Same extras as zipPayment except that the order goes under "orderIdCart", which enables
         * the checkout redirects on cancel and back.
         */
        fun zipPaymentCheckOut(context: Context, name: String, key: String,payMethod: String,orderId:String): Intent {
            val intent = Intent(context, SafeCharge3DActivity::class.java)
            intent.putExtra("name", name.isEmptyNoBlank())
            intent.putExtra("key", key.isEmptyNoBlank())
            intent.putExtra("payMethod", payMethod.isEmptyNoBlank())
            intent.putExtra("orderIdCart", orderId.isEmptyNoBlank())
            return intent
        }

        /**
         * Puts exactly the same extras as zipPaymentCheckOut.
         */
        fun payEBanxPaymentCheckOut(context: Context, name: String, key: String,payMethod: String,orderId:String): Intent {
            val intent = Intent(context, SafeCharge3DActivity::class.java)
            intent.putExtra("name", name.isEmptyNoBlank())
            intent.putExtra("key", key.isEmptyNoBlank())
            intent.putExtra("payMethod", payMethod.isEmptyNoBlank())
            intent.putExtra("orderIdCart", orderId.isEmptyNoBlank())
            return intent
        }
    }
}
