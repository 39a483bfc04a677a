/*
 * Runs a payment page inside a WebView and turns the URLs that page navigates to into results for
 * the calling screen. Exactly which of the payResult, apacpay or poLiModule extras is present
 * decides how the page is loaded: either a bundled local page driven by a JavaScript call, or a
 * POST to the module's own URL. configWeb installs the WebViewClient before loadWeb starts the
 * first load. From then on, shouldOverrideUrlLoading matches each URL against fixed substrings and
 * does one of three things: opens the order confirmation screen, sends the payment's Len and Data
 * to the server, or finishes with result code -100 carrying orderId and transactionId. Those ids
 * are read from whichever module fields loadWeb filled in.
 */
package com.dalvitro.dalvitro.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityWebviewBindBinding
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.ApacpayModule
import com.garrivan.domain.entity.OceanPayResult
import com.garrivan.domain.entity.PayMethod
import com.garrivan.domain.entity.PoLiModule
import com.garrivan.domain.entity.SafaChangeModule
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.utils.HsTextUtils
import com.forter.mobile.fortersdk.integrationkit.WebViewIntegration
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import org.apache.http.util.EncodingUtils
import java.util.HashMap

/*
支付链路：
1.自己带有url（唯一）参数：payParms 、payResult
2.聚合带有url（唯一）参数:apacpay (params payURL)
3.polipay带有url（唯一）参数：poLiModule （URL）*/
class PayAllV2Activity : RxActivity<OceanPayResult>() {
    /**
     * Sent as the second argument of callJs. It is only read from the intent when the payResult
     * extra is present.
     */
    private var payParms: String? = null
    /**
     * When non-null, this selects the local-page flow, and it makes onPageFinished call
     * payLocalPay(false) after every page that finishes loading.
     */
    var payResult: SafaChangeModule? = null
    var apacpay: ApacpayModule? = null
    var poLiModule: PoLiModule? = null
    private var headers: HashMap<String, String>? = null

    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var orderId: String? = null
    /**
     * Assigned in loadWeb from the required "payMethod" extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var paymentMethod: PayMethod
    //---------------------geekopay
    private val successKey = "geekopay/app-success"
    private val failedKey = "geekopay/app-fail"
    private val freeKey = "geekopay/app-free"
    private val geekfinish = "geekopay/back"
    private val failApp = "fail/app"
    //回到选择页面的状态需要隐藏此页面
    private val selectPayment = "selectPayment=1"
    private val safachangefinish = "shoppingcart/show"
    private val geekopayfail = "ppp_status=CANCEL"
    //---------------------Computop payment
    private val successKeycomputoppay = "computoppay/success"
    private val failedKeycomputoppay = "computoppay/fail"
    private val computfinish = "computoppay/back"
    /**
     * These URLs are built once, when the activity is constructed, from the base URL ApiConnection
     * returns at that moment.
     */
    private val checkout = ApiConnection.getBaseSalfUrlInstance() + "checkout"
    private val checkoutcart = ApiConnection.getBaseSalfUrlInstance() + "cart"
    /**
     * This is checkout plus "/", so every URL containing it also contains checkout; the checkout
     * branch excludes it explicitly so such URLs reach the cancellation branch.
     */
    private val CancELLED_CHECKOUT = ApiConnection.getBaseSalfUrlInstance() + "checkout/"
    private val balckShoppingcar = ApiConnection.getBaseSalfUrlInstance() + "cart"
    private val CANCELLED  = "status=CANCELLED"

    private var mViewBinding: ActivityWebviewBindBinding? = null
    private var mWebView: WebView? = null

    /**
     * Each builder puts exactly one module extra plus "payMethod" into the intent, so the builder
     * used decides which branch of loadWeb runs.
     */
    companion object {
        fun forPayUrl(context: Context, payResult: SafaChangeModule, payMethod: PayMethod, payParms: String): Intent {
            val intent = Intent(context, PayAllV2Activity::class.java)
            intent.putExtra("payParms", payParms)
            intent.putExtra("payResult", payResult)
            intent.putExtra("payMethod", payMethod)
            return intent
        }

        fun forApacpayUrl(context: Context, apacpay: ApacpayModule, payMethod: PayMethod): Intent {
            val intent = Intent(context, PayAllV2Activity::class.java)
            intent.putExtra("apacpay", apacpay)
            intent.putExtra("payMethod", payMethod)
            return intent
        }

        fun forPolipayUrl(context: Context, poLiModule: PoLiModule, payMethod: PayMethod): Intent {
            val intent = Intent(context, PayAllV2Activity::class.java)
            intent.putExtra("poLiModule", poLiModule)
            intent.putExtra("payMethod", payMethod)
            return intent
        }


    }

    /**
     * Order matters here: the Forter integration is injected and the client is configured before
     * loadWeb issues any load. If the binding is null, nothing is loaded at all.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView<ActivityWebviewBindBinding>(this, R.layout.activity_webview_bind)
        if (mViewBinding != null) {
            mWebView = mViewBinding?.webView
            showIndicator()
            WebViewIntegration.inject(mWebView)
            mViewBinding?.include?.ibBack?.setImageResource(R.drawable.ic_close)
            // If more than one module were set, the later putExtra calls would overwrite the
            // earlier ids, with poLiModule winning. When no user is logged in, setResult is never
            // called, so the caller receives Activity.RESULT_CANCELED.
            mViewBinding?.include?.ibBack?.setOnClickListener {

                val intent = Intent()
                payResult?.let {
                    intent.putExtra("orderId", payResult?.orderId)
                    intent.putExtra("transactionId", payResult?.transactionId)
                }
                apacpay?.let {
                    intent.putExtra("orderId", apacpay?.orderId)
                    intent.putExtra("transactionId", apacpay?.transactionId)
                }
                poLiModule?.let {
                    intent.putExtra("orderId", poLiModule?.orderId)
                    intent.putExtra("transactionId", poLiModule?.transactionId)
                }
                if (BaseApplication.getMessSession().hasLogin()) {
                    setResult(-100, intent)
                }
                // The tracking call sits in try/catch so that a failure there cannot stop finish()
                // from running.
                try {
                    ShenceBuryingPointUtils.shoppingcartCheckOut(false,
                        "放弃结算",
                        getIntent().getStringExtra("payMethedWayOfShence").isEmptyNoBlank())
                }catch (e:Exception){
                    e.printStackTrace()
                }
                finish()
            }
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            configWeb()
            loadWeb()
        }
    }

    private fun loadWeb() {
        // The extras are checked for null before casting, so any module that is absent keeps its
        // null field and its branch below is skipped.
        if (intent.getSerializableExtra("payResult") != null) {
            payResult = intent.getSerializableExtra("payResult") as SafaChangeModule?
            payParms = intent.getStringExtra("payParms")
        }
        if (intent.getSerializableExtra("apacpay") != null) {
            apacpay = intent.getSerializableExtra("apacpay") as ApacpayModule?
        }
        if (intent.getSerializableExtra("poLiModule") != null) {
            poLiModule = intent.getSerializableExtra("poLiModule") as PoLiModule?
        }
        if (payResult != null) {
            // headers is reset here, and payLocalPay(true) loads the bundled page first and then
            // issues the callJs request.
            orderId = payResult!!.orderId
            headers = HashMap()
            payLocalPay(true)
        }
        if (null != apacpay) {
            val params = apacpay!!.params
            orderId = apacpay!!.orderId
            // HsTextUtils turns params into the request body, which is POSTed to payURL instead of
            // being loaded with GET.
            val postData = HsTextUtils.getUrlAcapayPost(params)
            mWebView?.postUrl(apacpay!!.payURL, EncodingUtils.getBytes(postData, "BASE64"))
        }
        if (null != poLiModule) {
            orderId = poLiModule!!.orderId
            // The body is a form string made of MerchantID, Len, Data and payTimes, POSTed to the
            // module's URL.
            mWebView?.let { webView ->
                val postData = "MerchantID=" + poLiModule!!.MerchantID +
                        "&Len=" + poLiModule!!.Len +
                        "&Data=" + poLiModule?.Data + "&payTimes=" + poLiModule?.payTimes
                webView.postUrl(poLiModule!!.URL, EncodingUtils.getBytes(postData, "BASE64"))
            }
        }
        // The "payMethod" extra is required: the non-null cast throws if it is missing. Its name
        // becomes the toolbar title.
        paymentMethod = intent.getSerializableExtra("payMethod") as PayMethod
        mViewBinding?.include?.tvTitle?.text = paymentMethod.name

    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun configWeb() {
        val settings = mWebView?.settings
        settings?.javaScriptEnabled = true //开启js支持
        settings?.domStorageEnabled = true //开启本地存储
        settings?.javaScriptCanOpenWindowsAutomatically = true //开启js弹窗
        settings?.allowFileAccess = true //允许读取本地文件
        settings?.setSupportZoom(true) //支持页面缩放功能
        settings?.builtInZoomControls = true //显示缩放按钮(wap网页不支持)
        settings?.javaScriptCanOpenWindowsAutomatically = true
        // LOAD_NO_CACHE makes every payment page come from the network rather than from a cached
        // copy.
        settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        settings?.domStorageEnabled = true
        settings?.databaseEnabled = true //缓存数据到本地
        CookieManager.getInstance().setAcceptCookie(true) //允许接受Cookie

        //允许JavaScript弹窗
        settings?.javaScriptCanOpenWindowsAutomatically = true
        //禁止混合内容加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        mWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // In the local-page flow, callJs is sent again once a page has finished loading. This
            // matters because the call in loadWeb follows loadUrl immediately and may run before
            // the page has defined callJs. It fires for every page that finishes, including the
            // payment site's own pages.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideIndicator()
                mViewBinding?.pbWebLoad?.visibility = View.GONE
                if (null != payResult) {
                    payLocalPay(false)
                }
            }

            // The first matching branch wins, so their order matters. For example,
            // ".../checkout/9?status=CANCELLED" contains checkout but also CancELLED_CHECKOUT, so
            // it skips the checkout branch and reaches the cancellation branch. Returning true
            // stops the WebView from loading the URL.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                if (url.contains(successKey)) {
                    // The transactionId query parameter of the success URL is handed straight to
                    // the confirmation screen.
                    val transactionId = UrlParamFetcher.getParamByKey(url, "transactionId")
                    clearBagItems(transactionId)
                    return true
                } else if (url.contains(geekopayfail)) {
                    val intent = Intent()
                    payResult?.let {
                        intent.putExtra("orderId", payResult?.orderId)
                        intent.putExtra("transactionId", payResult?.transactionId)
                    }
                    apacpay?.let {
                        intent.putExtra("orderId", apacpay?.orderId)
                        intent.putExtra("transactionId", apacpay?.transactionId)
                    }
                    poLiModule?.let {
                        intent.putExtra("orderId", poLiModule?.orderId)
                        intent.putExtra("transactionId", poLiModule?.transactionId)
                    }
                    if (BaseApplication.getMessSession().hasLogin()) {
                        setResult(-100, intent)
                    }
                    finish()
                    return true
                } else if (url.contains(failedKey) || url.contains(failApp) || url.contains(selectPayment)) {
                    getPayResult(url)
                    return true
                } else if (url.contains(geekfinish) || url.contains(balckShoppingcar)) {
                    val intent = Intent()
                    payResult?.let {
                        intent.putExtra("orderId", payResult?.orderId)
                        intent.putExtra("transactionId", payResult?.transactionId)
                    }
                    apacpay?.let {
                        intent.putExtra("orderId", apacpay?.orderId)
                        intent.putExtra("transactionId", apacpay?.transactionId)
                    }
                    poLiModule?.let {
                        intent.putExtra("orderId", poLiModule?.orderId)
                        intent.putExtra("transactionId", poLiModule?.transactionId)
                    }
                    setResult(-100, intent)
                    finish()
                    return true
                } else if (url.contains(safachangefinish)) {
                    val intent = Intent()
                    payResult?.let {
                        intent.putExtra("orderId", payResult?.orderId)
                        intent.putExtra("transactionId", payResult?.transactionId)
                    }
                    apacpay?.let {
                        intent.putExtra("orderId", apacpay?.orderId)
                        intent.putExtra("transactionId", apacpay?.transactionId)
                    }
                    poLiModule?.let {
                        intent.putExtra("orderId", poLiModule?.orderId)
                        intent.putExtra("transactionId", poLiModule?.transactionId)
                    }
                    setResult(-100, intent)
                    finish()
                    return true
                } else if (url.contains(freeKey)) {
                    val transactionId = UrlParamFetcher.getParamByKey(url, "transactionId")
                    enterConfirmPage(transactionId)
                    return true
                } else if (url.contains(successKeycomputoppay) || url.contains(failedKeycomputoppay)) {
                    computoppayLenData(url)
                    return true
                } else if ((url.contains(checkout) || url.contains(checkoutcart)) && !url.contains(CancELLED_CHECKOUT)) {
                    val intent = Intent()
                    payResult?.let {
                        intent.putExtra("orderId", payResult?.orderId)
                        intent.putExtra("transactionId", payResult?.transactionId)
                    }
                    apacpay?.let {
                        intent.putExtra("orderId", apacpay?.orderId)
                        intent.putExtra("transactionId", apacpay?.transactionId)
                    }
                    poLiModule?.let {
                        intent.putExtra("orderId", poLiModule?.orderId)
                        intent.putExtra("transactionId", poLiModule?.transactionId)
                    }
                    setResult(-100, intent)
                    finish()
                    return true
                } else if (url.contains(computfinish)) {
                    val intent = Intent()
                    payResult?.let {
                        intent.putExtra("orderId", payResult?.orderId)
                        intent.putExtra("transactionId", payResult?.transactionId)
                    }
                    apacpay?.let {
                        intent.putExtra("orderId", apacpay?.orderId)
                        intent.putExtra("transactionId", apacpay?.transactionId)
                    }
                    poLiModule?.let {
                        intent.putExtra("orderId", poLiModule?.orderId)
                        intent.putExtra("transactionId", poLiModule?.transactionId)
                    }
                    setResult(-100, intent)
                    finish()
                    return true
                }else if(url.contains(CANCELLED) || url.contains(CancELLED_CHECKOUT)){
                    // Here intent is still the activity's launch intent; the local val is declared
                    // only inside the block. A logged-in user with an "orderIdCart" extra is sent
                    // back to SettleAccountActivity for that order. Anyone else simply closes the
                    // page with no result set.
                    if (BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))) {
                        val intent = Intent(this@PayAllV2Activity, SettleAccountActivity::class.java)
                        intent.putExtra("orderId", getIntent().getStringExtra("orderIdCart"))
                        startActivity(intent)
                        setResult(Activity.RESULT_OK)
                        closeShoppingcartSedPageAll()
                        this@PayAllV2Activity.finish()
                        return true
                    }else{
                        this@PayAllV2Activity.finish()
                        return true
                    }
                }
                // Any URL that matches no key is loaded normally by the WebView.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    //获取errMsg并将其显示
    private fun getPayResult(url: String) {
        // The errMsg parameter is decoded once here, and the toast text below decodes it a second
        // time.
        val orgErrMsg = ScreenUtils.ByteToString(URLUtil.decode(ScreenUtils.strToByteArray(UrlParamFetcher.getParamByKey(url, "errMsg"))))
        val intent = Intent()
        // Guests always see a non-empty message. Logged-in users see it only when the URL has
        // neither selectPayment nor failApp; in those two cases the message is passed to the
        // caller instead.
        if (!TextUtils.isEmpty(orgErrMsg) && !BaseApplication.getMessSession().hasLogin()) {
            UIUitls.showLongToast(ScreenUtils.ByteToString(URLUtil.decode(ScreenUtils.strToByteArray(orgErrMsg))))
        } else if (!TextUtils.isEmpty(orgErrMsg) && !url.contains(selectPayment) && !url.contains(failApp)) {
            UIUitls.showLongToast(ScreenUtils.ByteToString(URLUtil.decode(ScreenUtils.strToByteArray(orgErrMsg))))
        }
        // For guests the activity stays open on the current page, since no result is set and
        // finish() is not reached.
        if (!BaseApplication.getMessSession().hasLogin()) return
        payResult?.let {
            intent.putExtra("orderId", payResult?.orderId)
            intent.putExtra("transactionId", payResult?.transactionId)
        }
        apacpay?.let {
            intent.putExtra("orderId", apacpay?.orderId)
            intent.putExtra("transactionId", apacpay?.transactionId)
        }
        poLiModule?.let {
            intent.putExtra("orderId", poLiModule?.orderId)
            intent.putExtra("transactionId", poLiModule?.transactionId)
        }
        if(url.contains(failApp)){
            intent.putExtra("errMsg", orgErrMsg)
        }
        if(url.contains(selectPayment)){
            intent.putExtra("isPayNow", true)
        }
        setResult(-100, intent)
        finish()
    }


    /**
     * For example, if payURL is u and payParms is p, the WebView runs javascript:callJs('u','p')
     * on the bundled page. Nothing is sent while payParms is null or empty.
     */
    private fun payLocalPay(isNeedLoadOrig: Boolean) {
        //1.载入原始page
        if (isNeedLoadOrig) {
            mWebView?.loadUrl("file:///android_asset/web/index.html")
        }
        //2.请求payURL
        if (!TextUtils.isEmpty(payParms)) {
            mWebView?.loadUrl("javascript:callJs('" + payResult?.payURL.isEmptyNoBlank() + "','" + payParms + "')")
        }
    }

    /***
     * Computop付款结果单独处理逻辑
     */
    private fun computoppayLenData(url: String) {
        // Len and Data are read from the return URL's query and sent to getGiroPayResult. The
        // response is handled by PayResultSubscriber through execute.
        val len = UrlParamFetcher.getParamByKey(url, "Len")
        val data = UrlParamFetcher.getParamByKey(url, "Data")
        val observable: Observable<BaseResponse<OceanPayResult>> = getApplicationComponent().api().getGiroPayResult(len, data)
        execute(PayResultSubscriber(), observable)
    }

    private inner class PayResultSubscriber : BaseObserver<OceanPayResult>() {
        override fun onHandleSuccess(result: OceanPayResult) {
            // A success that is false or null counts as failure: the details text is toasted and
            // the activity finishes without setting a result.
            if (result.success == true) {
                clearBagItems(result.transactionId)
            } else {
                UIUitls.showToast(result.details)
                finish()
            }
        }

        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            UIUitls.showToast(e.result)
            finish()
        }

        /**
         * On a network error the activity stays open and shows a snackbar, so the user remains on
         * the current page.
         */
        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun dissMissShowDialog() {}
    }

    //支付成功进入确认页面
    private fun clearBagItems(transactionId: String) {
        enterConfirmPage(transactionId)
    }

    private fun enterConfirmPage(transactionId: String) {
        // The confirmation screen is opened, RESULT_OK is set and the cart screens are told to
        // close before this activity finishes. The analytics event is recorded after finish().
        startActivity(OrderConfirmActivity.navigator(this@PayAllV2Activity, transactionId))
        setResult(Activity.RESULT_OK)
        closeShoppingcartSedPageAll()
        finish()
        // Any exception while building the purchase event (extras, customer currency, config ip)
        // is swallowed, so tracking can never block the confirmed order.
        try {
            //--埋点采集
            val purchaseEvent: AnalyticsEvent = BaseApplication.analytics.eventClient.createEvent(AmazonEventName.PURCHASE)
                .withAttribute("money", getIntent().getStringExtra("money")).withAttribute("unit", BaseApplication.getMessSession().getCustomer().currency.value).withAttribute("type", getIntent().getStringExtra("payMethodId")).withAttribute("relatedId", transactionId).withAttribute("ip", BaseApplication.getMessSession().configInfo.ip).withAttribute("currentPage", "shoppingcart")
            BaseApplication.recordAmazonEvent(purchaseEvent)
        } catch (e: Exception) {
        }
    }

    /**
     * The back key is handled like the close button. It returns false after finish(), so the
     * WebView's own page history is never walked back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            payResult?.let {
                intent.putExtra("orderId", payResult?.orderId)
                intent.putExtra("transactionId", payResult?.transactionId)
            }
            apacpay?.let {
                intent.putExtra("orderId", apacpay?.orderId)
                intent.putExtra("transactionId", apacpay?.transactionId)
            }
            poLiModule?.let {
                intent.putExtra("orderId", poLiModule?.orderId)
                intent.putExtra("transactionId", poLiModule?.transactionId)
            }
            if (BaseApplication.getMessSession().hasLogin()) {
                setResult(-100, intent)
            }
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This posts an empty string on the "closeShoppingcartSedPagerLiveEvent" channel; only
     * whatever observers are subscribed to that key react to it.
     */
    private fun closeShoppingcartSedPageAll() {
        LiveEventBus.get<String>("closeShoppingcartSedPagerLiveEvent").post("")
    }


    /**
     * The WebView is paused and resumed together with the activity.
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
     * UIUitls.clearWebview releases the WebView first, and the data binding is unbound after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        UIUitls.clearWebview(mWebView, this)
        mViewBinding?.unbind()
    }

}
