/*
 * Shows a payment page in a WebView. The "payResult" extra's params are URL-encoded into a form
 * body and POSTed to its payURL. The WebViewClient then checks each navigation URL for marker
 * substrings to decide where the user goes next. The close button, the back key and a success URL
 * all go through clearBagItems, which records a purchase event and opens the order confirmation
 * screen. A failure URL returns result code -100 with the order id. Exit and cancel URLs post a
 * close event on LiveEventBus and finish this screen.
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
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityWebviewBindBinding
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.OneButtonDialog
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.BagSettleEntity
import com.garrivan.domain.entity.BoletoBancarioModule
import com.garrivan.domain.entity.OceanPayResult
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import org.apache.http.util.EncodingUtils
import java.net.URLEncoder

/**
对接巴西支付
 * */

class BeleBancarioActivity : RxActivity<OceanPayResult>() {
    /**
     * Dialog shown for an SSL error; kept so a later error can replace it and onDestroy can
     * dismiss it.
     */
    private var handleWhiteWebViewDialog: AlertDialog? = null
    /**
     * Set from the "payResult" extra in loadWeb during onCreate; the close button, back key and
     * failure handler read it later, so they rely on loadWeb having run first.
     */
    internal lateinit var payResult: BoletoBancarioModule.ResultBean
    private var mViewBinding: ActivityWebviewBindBinding? = null
    private val payUrl: String = ApiConnection.getBaseSalfUrlInstance() + "geekopay/pay?payMethod="
    /**
     * Substrings tested with contains() against every URL the page navigates to, so a match
     * anywhere in the URL, including the query, counts.
     */
    private val successKey = "geekopay/app-success"
    private val failedKey = "geekopay/app-fail"
    private val geekfinish = "geekopay/back"
    private val safachangefinish = "shoppingcart/show"
    /**
     * Full URL prefix: any navigation containing the checkout path is treated the same as a
     * CANCELLED status.
     */
    private val CancELLED_CHECKOUT: String = ApiConnection.getBaseSalfUrlInstance() + "checkout/"
    private val balckShoppingcar: String = ApiConnection.getBaseSalfUrlInstance() + "cart"
    /**
     * Query fragment that marks a cancelled payment, matched anywhere in the URL.
     */
    private val CANCELLED = "status=CANCELLED"
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    /**
     * Stays null when the launch intent has no "bagEntity" extra.
     */
    private var bagEntity: BagEntity? = null

    companion object {
        /**
         * Builds the launch intent; loadWeb reads back "policyName", "payResult" and "bagEntity",
         * and enterConfirmPage reads "money" and "payMethodId".
         */
        fun forPayUrl(context: Context, policyName: String, payResult: BoletoBancarioModule.ResultBean, money: String, payMethodId: String, double: Double, currency: String, bagEntity: BagEntity): Intent {
            val intent = Intent(context, BeleBancarioActivity::class.java)
            intent.putExtra("policyName", policyName)
            intent.putExtra("payResult", payResult)
            intent.putExtra("money", money)
            intent.putExtra("payMethodId", payMethodId)
            intent.putExtra("double", double)
            intent.putExtra("currency", currency)
            intent.putExtra("bagEntity", bagEntity)
            return intent
        }

        /**
         * Same extras as the overload above, but the settle entity is stored under the same
         * "bagEntity" key.
         */
        fun forPayUrl(context: Context, policyName: String, payResult: BoletoBancarioModule.ResultBean, money: String, payMethodId: String, double: Double, currency: String, bagSettleEntity: BagSettleEntity): Intent {
            val intent = Intent(context, BeleBancarioActivity::class.java)
            intent.putExtra("policyName", policyName)
            intent.putExtra("payResult", payResult)
            intent.putExtra("money", money)
            intent.putExtra("payMethodId", payMethodId)
            intent.putExtra("double", double)
            intent.putExtra("currency", currency)
            intent.putExtra("bagEntity", bagSettleEntity)
            return intent
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the WebView is taken from it; every later use goes through
        // safe calls, so a null binding leaves the screen blank.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview_bind)
        mViewBinding?.let { binding ->
            binding.include?.ibBack?.setImageResource(R.drawable.ic_close)
            // Closing the page sends the user to the order confirmation screen for this
            // transaction instead of returning to the previous screen.
            mViewBinding?.include?.ibBack?.setOnClickListener {
                clearBagItems(this.payResult.transactionId)
            }
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // mWebView has to be assigned before configWeb and loadWeb, since both use it only
            // through safe calls and would do nothing while it is null.
            mWebView = binding.webView
            configWeb()
            loadWeb()
        }
    }

    /**
     * Reads the intent extras, builds the form body from every payment parameter and POSTs it to
     * the payment URL.
     */
    private fun loadWeb() {
        mViewBinding?.include?.tvTitle?.text = intent.getStringExtra("policyName").isEmptyNoBlank()
        payResult = intent.getSerializableExtra("payResult") as BoletoBancarioModule.ResultBean
        // The cast runs only when the extra is present; otherwise bagEntity keeps its null value.
        if (intent.getSerializableExtra("bagEntity") != null)
            bagEntity = intent.getSerializableExtra("bagEntity") as BagEntity

        val merNo = payResult.params.merNo
        val gatewayNo = payResult.params.gatewayNo
        val paymentMethod = payResult.params.paymentMethod
        val APMType = payResult.params.APMType
        val orderNo = payResult.params.orderNo
        val orderAmount = payResult.params.orderAmount
        val orderCurrency = payResult.params.orderCurrency
        val returnUrl = payResult.params.returnUrl
        val notifyUrl = payResult.params.notifyUrl
        val cancelUrl = payResult.params.cancelUrl
        val shopperId = payResult.params.shopperId
        val goodsInfo = payResult.params.goodsInfo
        val firstName = payResult.params.firstName
        val lastName = payResult.params.lastName
        val email = payResult.params.email
        val ip0 = payResult.params.ip
        val phone = payResult.params.phone
        val country = payResult.params.country
        val state = payResult.params.state
        val city = payResult.params.city
        val address = payResult.params.address
        val zip = payResult.params.zip
        val shipFirstName = payResult.params.shipFirstName
        val shipLastName = payResult.params.shipLastName
        val shipAddress = payResult.params.shipAddress
        val shipCity = payResult.params.shipCity
        val shipState = payResult.params.shipState
        val shipCountry = payResult.params.shipCountry
        val shipZip = payResult.params.shipZip
        val shipEmail = payResult.params.shipEmail
        val shipPhone = payResult.params.shipPhone
        val cpfNumber = payResult.params.cpfNumber
        val areaCode = payResult.params.areaCode
        val birthDay = payResult.params.birthDay
        val remark = payResult.params.remark
        val signInfo = payResult.params.signInfo

        // Destination of the POST, supplied by the payment result rather than built locally.
        val postUrlTargetURL = payResult.payURL
        // Each value is URL-encoded and joined as name=value pairs with &, in a fixed order. For
        // example, firstName "Ana Luz" becomes "firstName=Ana+Luz", and orderAmount 12.50 becomes
        // "orderAmount=12.50".
        val payParams = "merNo=" + enc(merNo) + "&gatewayNo=" + enc(gatewayNo) + "&paymentMethod=" + enc(paymentMethod) + "&APMType=" +
                enc(APMType) + "&orderNo=" + enc(orderNo) + "&orderAmount=" + enc(orderAmount) + "&orderCurrency=" + enc(orderCurrency) + "&returnUrl=" + enc(returnUrl) +
                "&notifyUrl=" + enc(notifyUrl) + "&cancelUrl=" + enc(cancelUrl) + "&shopperId=" + enc(shopperId) + "&goodsInfo=" + enc(goodsInfo) + "&firstName=" + enc(firstName) +
                "&lastName=" + enc(lastName) + "&email=" + enc(email) + "&ip=" + enc(ip0) + "&phone=" + enc(phone) + "&country=" + enc(country) + "&state=" + enc(state) + "&city=" + enc(city) +
                "&address=" + enc(address) + "&zip=" + enc(zip) + "&shipFirstName=" + enc(shipFirstName) + "&shipLastName=" + enc(shipLastName) + "&shipAddress=" +
                enc(shipAddress) + "&shipCity=" + enc(shipCity) + "&shipState=" + enc(shipState) + "&shipCountry=" + enc(shipCountry) + "&shipZip=" + enc(shipZip) + "&shipEmail=" + enc(shipEmail) +
                "&shipPhone=" + enc(shipPhone) + "&cpfNumber=" + enc(cpfNumber) + "&areaCode=" + enc(areaCode) + "&birthDay=" + enc(birthDay) + "&remark=" + enc(remark) + "&signInfo=" + enc(signInfo)
        // postUrl loads the target with the byte array as the POST body, so the fields never
        // appear in the URL.
        mWebView?.postUrl(postUrlTargetURL, EncodingUtils.getBytes(payParams, "BASE64"))
        // The same URL and body are also handed to the analytics SDK's WebView hook.
        mWebView?.let { JSHookAop.postUrl(it, postUrlTargetURL, EncodingUtils.getBytes(payParams, "BASE64")) }

    }

    private var mWebView: WebView? = null

    /**
     * Uses toString() first, so a null field is sent as the text null and a number is sent in its
     * default string form.
     */
    private fun enc(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")

    /**
     * Shared exit path for the close button, the back key, a success URL and a successful
     * OceanPayResult.
     */
    private fun clearBagItems(transactionId: String) {
        enterConfirmPage(transactionId)
    }

    /**
     * The inner catch keeps analytics failures from blocking the exit. The finally block runs the
     * navigation whether or not the event was recorded.
     */
    private fun enterConfirmPage(transactionId: String) {
        try {
            try {
                // The event carries the amount and pay method from the intent, the customer
                // currency and IP from the session, and the given transaction id.
                val event = BaseApplication.analytics.eventClient.createEvent(AmazonEventName.PURCHASE)
                        .withAttribute("money", intent.getStringExtra("money"))
                        .withAttribute("unit", BaseApplication.getMessSession().customer.currency.value)
                        .withAttribute("type", intent.getStringExtra("payMethodId"))
                        .withAttribute("relatedId", transactionId)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", "shoppingcart")

                BaseApplication.recordAmazonEvent(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // The order matters: the confirmation screen is started and RESULT_OK is set before
            // finish(), so the caller receives the result.
            startActivity(OrderConfirmActivity.navigator(this, transactionId))
            setResult(Activity.RESULT_OK)
            closeShoppingcartSedPageAll()
            finish()
        }
    }

    /**
     * Sets up JavaScript, storage, zoom and cookies, then installs the clients that react to page
     * loads, SSL errors and navigation.
     */
    private fun configWeb() {
        mWebView?.settings?.run {
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            this.javaScriptCanOpenWindowsAutomatically = true
            this.allowFileAccess = true
            this.setSupportZoom(true)
            this.builtInZoomControls = true
            this.javaScriptCanOpenWindowsAutomatically = true
            // Bypasses the cache so every load of the payment page goes to the network.
            this.cacheMode = WebSettings.LOAD_NO_CACHE
            this.domStorageEnabled = true
            this.databaseEnabled = true
        }
        CookieManager.getInstance().setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The property exists only from API 21; blocking mixed content there stops HTTP
            // resources from loading inside an HTTPS payment page.
            mWebView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        mWebView?.webChromeClient = object : WebChromeClient() {
        }
        mWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The progress bar is hidden once any page finishes loading and is not shown again
                // here.
                mViewBinding?.pbWebLoad?.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // If handleCustomerAgreeSslError returns true, nothing more happens here. Otherwise a
            // new SSL dialog is built, and only when none can be built does the default
            // WebViewClient handling run, which cancels the load.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                if (!UIUitls.handleCustomerAgreeSslError(handler)) {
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
            }

            // Branches are tested in order and the first match wins; returning true stops the
            // WebView from loading that URL. A chic-me URL without refreshAcessToken skips the
            // whole else-chain and falls through to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.isEmptyNoBlank().contains("chic-me://chic.me/")) {
                    if (url.isEmptyNoBlank().contains("refreshAcessToken")) {
                        WebViewHeaderUtils.interWebToRefreshTooken(view, url)
                        return true
                    }
                } else
                //巴西支付跳转到成功页 下单成功配置的url地址
                    if (url.contains(successKey)) {
                        // The transaction id comes from the success URL's own query, not from
                        // payResult.
                        val transactionId = UrlParamFetcher.getParamByKey(url, "transactionId")
                        clearBagItems(transactionId)
                        return true
                    } else if (url.contains(failedKey)) {
                        // A failure URL closes the screen through getPayResult rather than showing
                        // the failure page.
                        getPayResult(url)
                        return true
                    } else if (url.contains(geekfinish) || url.contains(balckShoppingcar)) {
                        closeShoppingcartSedPageAll()
                        finish()
                        return true
                    } else if (url.contains(safachangefinish)) {
                        closeShoppingcartSedPageAll()
                        finish()
                        return true
                    } else if (url.contains(CANCELLED) || url.contains(CancELLED_CHECKOUT)) {
                        // Only a logged-in user with a non-empty "orderIdCart" extra is sent to
                        // the settle screen for that order. Guests, or users with no such extra,
                        // just close.
                        if (BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(intent.getStringExtra("orderIdCart"))) {//登陆状态
                            val intent = Intent(this@BeleBancarioActivity, SettleAccountActivity::class.java)
                            // The local val intent shadows the activity's intent, so the qualified
                            // this@ is needed to read the launch extra.
                            intent.putExtra("orderId", this@BeleBancarioActivity.intent.getStringExtra("orderIdCart"))
                            startActivity(intent)
                            setResult(Activity.RESULT_OK)
                            closeShoppingcartSedPageAll()
                            finish()
                            return true
                        } else {//游客状态
                            closeShoppingcartSedPageAll()
                            finish()
                            return true
                        }
                    } else if (url.contains(safachangefinish)) {
                        closeShoppingcartSedPageAll()
                        finish()
                        return true
                    }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * Takes errMsg from the failure URL, percent-decodes it through byte conversion and shows it
     * as a toast when it is non-empty. It then returns result code -100 with the order id, when
     * known, and finishes.
     */
    private fun getPayResult(url: String) {
        val errMsg = ScreenUtils.ByteToString(URLUtil.decode(ScreenUtils.strToByteArray(UrlParamFetcher.getParamByKey(url, "errMsg"))))
        if (!TextUtils.isEmpty(errMsg)) {
            UIUitls.showToast(errMsg.isEmptyNoBlank())
        }
        val intent = Intent()
        if (null != payResult && payResult.orderId != null) {
            intent.putExtra("orderId", payResult.orderId)
        }
        // Result code -100 lets the caller tell a failed payment apart from RESULT_OK.
        setResult(-100, intent)
        finish()
    }

    /**
     * Observer for an OceanPayResult request. Every callback returns early once the activity is
     * finishing, so no dialog or snackbar is shown on a closing screen.
     */
    private inner class PayResultSubscriber : BaseObserver<OceanPayResult>() {
        override fun onHandleSuccess(result: OceanPayResult) {
            if (isFinishing) {
                return
            }
            if (result.success) {
                // Success leaves through the same confirmation path as the close button; any other
                // result shows the result's details in a one-button dialog.
                clearBagItems(result.transactionId)
            } else {
                OneButtonDialog.forMessage(result.details).show(fragmentManager, "failedMsg")
            }
        }

        override fun dissMissShowDialog() {

        }

        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            // A server error shows the ApiException's result text in the same dialog used for a
            // failed payment.
            OneButtonDialog.forMessage(e.result).show(fragmentManager, "failedMsg")
        }


        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            if (isFinishing) {
                return
            }
            // A network failure shows only the generic unavailable message, not the error itself.
            showSnackBar(getString(R.string.net_unavailable))
        }

    }

    /**
     * The WebView is cleared, the SSL dialog dismissed and the binding released before
     * super.onDestroy.
     */
    override fun onDestroy() {
        UIUitls.clearWebview(mWebView, this)
        handleWhiteWebViewDialog?.let {
            handleWhiteWebViewDialog?.dismiss()
        }
        if (mViewBinding != null) {
            mViewBinding!!.unbind()
        }
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The back key leaves through the confirmation path rather than going back in the
                // WebView's history.
                clearBagItems(payResult.transactionId)
                return false
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    private fun closeShoppingcartSedPageAll() {
        // The payload is always an empty string; only the event key carries meaning for observers.
        LiveEventBus.get<String>("closeShoppingcartSedPagerLiveEvent").post("")

    }
}
