/*
 * Hosts a WebView that walks the user through a card-binding payment page, then reports the bound
 * card to the backend through Retrofit and finishes with RESULT_OK on success. onCreate sets up
 * the toolbar, attaches the WebView clients and only then calls loadPage, so the callbacks see the
 * very first page. The WebView callbacks watch each URL for known path fragments. On
 * "gateway/sendPay" pages they send the body HTML to the FORMOUT bridge, where getContent parses
 * the form inputs into sBuffer and hashMap. On the bind-success page, flagTrue is set and the
 * buffered fields are submitted, or a script is injected that hands each form to processFormData.
 * These fields and flags are shared by the UI thread, the JavaScript bridge thread and the network
 * callbacks, and every failed submit calls loadPage again to reload the binding page.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.DeviceUtils
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.QuickPayInfo
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import kotlinx.android.synthetic.main.activity_add_new_card.*

import org.jsoup.Jsoup

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 添加信用卡页面
 */

class AddNewCardActivity : BaseActivity() {
    /**
     * Rebuilt by loadPage and reused by shouldOverrideUrlLoading, so every navigation carries the
     * same headers as the first load.
     */
    private lateinit var headers: HashMap<String, String>
    /**
     * Backs QuickPayAdapter and is replaced by removeQuickpay's result; null counts as zero rows.
     */
    private var quickPayInfoList: ArrayList<QuickPayInfo>? = null
    /*该页面自处理协议：以/响应*/
    private val IPAY_BIND_SUCCESS = "/ipay/bind/success"
    /**
     * These path fragments are matched with contains, so they match anywhere in a URL, query
     * string included.
     */
    private val OCEAN_PAY_BIND_SUCCESS = "/oceanpayResponse/go-back"
    private val IPAY_BINDCPF_SUCCESS = "/credit-binding/success"
    private val GATEWAYCANCEL = "/gateway/cancel"
    /**
     * Read from the intent by loadPage; "17" routes form data to handleBtResult and any other
     * value to handleResult, which also sends it as payMethod.
     */
    var selectedQuickpayMethod: String? = null
    /**
     * Null until getContent runs; afterwards it holds "name=value&" pairs that always end with a
     * trailing '&'.
     */
    var sBuffer: StringBuffer? = null
    /**
     * Holds the same pairs as sBuffer, keyed by input name, so a repeated name keeps its last
     * value; it is the request body of addNewCardV2.
     */
    var hashMap: HashMap<String, String> = HashMap()
    private lateinit var mAdapter: QuickPayAdapter
    private var handleWhiteWebViewDialog: AlertDialog? = null
    private val ADD_NEW_CARD_URL = ApiConnection.getBaseSalfUrlInstance() + "w-site/anon/oceanpay"
    /**
     * Set once a bind-success URL is seen; getContent submits the parsed fields only while this is
     * true.
     */
    var flagTrue = false
    /**
     * Set in onPageStarted for sendPay pages, so onPageFinished does not ask for the same body
     * HTML a second time.
     */
    var flagTruev1 = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_card)
        initView()
        initWebView()
        loadPage()
    }




    private fun initView() {
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.title = ""
        }
        ib_back.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tv_title.text = getString(R.string.ocean_pay)
    }

    private fun initWebView() {
        wv_ocean_pay.settings.javaScriptEnabled = true
        wv_ocean_pay.settings.domStorageEnabled = true
        wv_ocean_pay.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //5.0后禁止https页面加载http混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv_ocean_pay.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // The name "FORMOUT" must match window.FORMOUT in jsCode and in the getContent scripts, so
        // renaming one side breaks the bridge.
        wv_ocean_pay.addJavascriptInterface(FormDataInterface(), "FORMOUT")
        wv_ocean_pay.webViewClient = object : WebViewClient() {
            // 遍历页面中的表单，把字段交给 FORMOUT.processFormData
            private val jsCode = "function parseForm(form){var values='';for(var i=0 ; i< form.elements.length; i++){   values+=form.elements[i].name+'='+form.elements[i].value+'&'}var url=form.action;console.log('parse form fired');window.FORMOUT.processFormData(url,values);   }for(var i=0 ; i< document.forms.length ; i++){   parseForm(document.forms[i]);};"

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Each loadUrl below is paired with JSHookAop.loadUrl using the same arguments, so
                // the analytics hook receives the same load.
                if (url!!.contains("gateway/sendPay") && !flagTruev1) {
                    view!!.loadUrl("javascript:window.FORMOUT.getContent(document.body.innerHTML);")
                    JSHookAop.loadUrl(view, "javascript:window.FORMOUT.getContent(document.body.innerHTML);")
                }
                // If getContent has not filled sBuffer yet, the form script is injected and
                // reports back through processFormData. Otherwise the trailing '&' is dropped and
                // handleResult gets the pairs, e.g. "quickpay_status=1&id=5&" becomes
                // "quickpay_status=1&id=5".
                if (url.contains(OCEAN_PAY_BIND_SUCCESS)) {
                    flagTrue = true

                    view!!.stopLoading()
                    if (sBuffer == null) {
                        view.stopLoading()
                        val jsUrl = "javascript:(function() { " + jsCode + "})()"
                        view.loadUrl(jsUrl)
                        JSHookAop.loadUrl(view, jsUrl)
                    } else if (selectedQuickpayMethod == "17") {
                        var s = sBuffer.toString().dropLast(1)
                        handleResult(s)
                    } else {
                        var s = sBuffer.toString().dropLast(1)
                        handleResult(s)

                    }
                }
                // On the CPF-binding success page, the form script is injected so the form fields
                // are sent back through processFormData.
                if (url.contains(IPAY_BINDCPF_SUCCESS)) {
                    view!!.stopLoading()
                    val jsUrl = "javascript:(function() { " + jsCode + "})()"
                    view.loadUrl(jsUrl)
                    JSHookAop.loadUrl(view, jsUrl)
                }

                if (url.contains(GATEWAYCANCEL)) {
                    finish()
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // If the helper settles the error on its own, nothing more is done. Otherwise any
                // earlier dialog is dismissed, so at most one is open, and a new one is built. If
                // no dialog can be built, the error falls back to WebViewClient's default
                // handling.
                if (UIUitls.handleCustomerAgreeSslError(handler)) {
                    return
                }
                handleWhiteWebViewDialog?.dismiss()
                handleWhiteWebViewDialog = null
                if (handleWhiteWebViewDialog == null) {
                    handleWhiteWebViewDialog = UIUitls.handleWhiteWebViewSslErrorDialog(view, handler)
                    if (handleWhiteWebViewDialog == null) {
                        super.onReceivedSslError(view, handler, error)
                        return
                    }
                }
                UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)
            }

            // Returns true on every path, so the WebView never loads a URL by itself. App-scheme
            // URLs carrying "refreshAcessToken" go to the token-refresh helper, bind-success URLs
            // end the page with RESULT_OK, and all other URLs are reloaded below with headers. A
            // CPF-success URL sets the result and finishes but still falls through to that reload.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (isEmptyNoBlank(url).contains("shop-app://shop.example/")) {
                    if (isEmptyNoBlank(url).contains("refreshAcessToken")) {
                        WebViewHeaderUtils.interWebToRefreshTooken(view, url)
                        return true
                    }
                } else if (url.contains(IPAY_BIND_SUCCESS)) {
                    setResult(Activity.RESULT_OK)
                    finish()
                    return true
                }
                if (url.contains(IPAY_BINDCPF_SUCCESS)) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                if (url.contains(GATEWAYCANCEL)) {
                    finish()
                }

                view.loadUrl(url, headers)
                JSHookAop.loadUrl(view, url, headers)
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                KlogUtils.e("addurlStarted:" + url)
                // The flag is set before the HTML request, so onPageFinished for the same URL
                // skips its own request.
                if (url?.contains("gateway/sendPay") == true) {
                    flagTruev1 = true
                    view.loadUrl("javascript:window.FORMOUT.getContent(document.body.innerHTML);")
                    JSHookAop.loadUrl(view, "javascript:window.FORMOUT.getContent(document.body.innerHTML);")

                }
                // The form script is injected at once, and flagTrue makes getContent submit
                // whatever it parses later on.
                if (url?.contains(OCEAN_PAY_BIND_SUCCESS) == true) {
                    view.stopLoading()
                    val jsUrl = "javascript:(function() { " + jsCode + "})()"
                    view.loadUrl(jsUrl)
                    JSHookAop.loadUrl(view, jsUrl)

                    flagTrue = true
                    // A buffer of two chars or fewer (e.g. "a&") is treated as not yet filled. The
                    // script is injected again and the method returns, waiting for the bridge to
                    // report.
                    if (sBuffer == null || sBuffer!!.length <= 2) {
                        view.stopLoading()
                        val retryJsUrl = "javascript:(function() { " + jsCode + "})()"
                        view.loadUrl(retryJsUrl)
                        JSHookAop.loadUrl(view, retryJsUrl)
                        return
                    }
                    if (selectedQuickpayMethod == "17") {
                        // Same trim as dropLast(1): for "x=1&" (length 4) it keeps the first 3
                        // characters, "x=1".
                        var s = sBuffer.toString().substring(0, sBuffer.toString().length - 1)
                        handleResult(s)
                    } else {
                        var s = sBuffer.toString().substring(0, sBuffer.toString().length - 1)
                        handleResult(s)
                    }
                    // Returning here skips the CPF and cancel checks for this URL.
                    return
                }
                if (url?.contains(IPAY_BINDCPF_SUCCESS) == true) {
                    view.stopLoading()
                    val jsUrl = "javascript:(function() { " + jsCode + "})()"
                    view.loadUrl(jsUrl)
                    JSHookAop.loadUrl(view, jsUrl)
                }
                if (url.contains(GATEWAYCANCEL)) {
                    finish()
                }
            }
        }

        wv_ocean_pay.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The progress bar is hidden once, when loading reaches 100, and is never shown
                // again here.
                if (newProgress == 100) {
                    pb_web_load.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 处理添加卡结果
     */
    private fun handleResult(params: String) {
        // Only the status flag is read from params; the request body is hashMap, filled by
        // getContent (or still the empty initial map), with payMethod added.
        if (params.contains("quickpay_status=1")) {

            hashMap!!.put("payMethod", selectedQuickpayMethod!!)
            val call = getApplicationComponent().api().addNewCardV2(hashMap)
            call.enqueue(object : Callback<BaseResponse<Any>> {
                override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
                    hideIndicator()
                    showSnackBar(getString(R.string.net_unavailable))
                }

                override fun onResponse(call: Call<BaseResponse<Any>>?, response: Response<BaseResponse<Any>>?) {
                    hideIndicator()
                    if (response == null || response.body() == null) {
                        // A missing response or body reloads the binding page, so the user can
                        // retry with a fresh form.
                        loadPage()
                        showSnackBar(getString(R.string.add_card_failed))
                        return
                    }
                    // Success needs both an HTTP success and the body's success flag; anything
                    // else reloads the page and shows the network message.
                    if (response.isSuccessful && response.body()!!.success) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        loadPage()
                        showSnackBar(getString(R.string.net_unavailable))
                    }
                }
            })
        } else {
            loadPage()
            showSnackBar(getString(R.string.add_card_failed))
        }
    }


    /**
     * 处理添加卡结果（payMethod 为 17 时）
     */
    private fun handleBtResult(params: String) {
        if (params.contains("quickpay_status=1")) {
            // Unlike handleResult, the raw pair string is sent as a query: "quickpay_status=1&x=2"
            // becomes "?quickpay_status=1&x=2".
            val call = getApplicationComponent().api().addBtNewCard("?" + params)
            call.enqueue(object : Callback<BaseResponse<Any>> {
                override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
                    hideIndicator()
                    showSnackBar(getString(R.string.net_unavailable))
                }

                override fun onResponse(call: Call<BaseResponse<Any>>?, response: Response<BaseResponse<Any>>?) {
                    hideIndicator()
                    if (response == null) {
                        showSnackBar(getString(R.string.add_card_failed))
                        return
                    }
                    // On failure the server's result text is shown when present, and the page is
                    // not reloaded.
                    if (response.isSuccessful && response.body()?.success == true) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else showSnackBar(response.body()?.result?.toString() ?: getString(R.string.add_card_failed))
                }
            })
        } else {
            showSnackBar(getString(R.string.add_card_failed))
        }
    }

    /**
     * Reads the extras again on every call, including the retries from the result handlers.
     */
    private fun loadPage() {
        var shippingDetail = intent.getSerializableExtra("shippingDetail")
        selectedQuickpayMethod = intent.getStringExtra("selectedQuickpayMethod")
        // shippingDetail is only checked for null; without it the activity finishes before any
        // header or page load.
        if (shippingDetail == null) {
            finish()
            return
        }
        headers = HashMap()
        // set the header of webview
        headers["accept-language"] = getResources().getConfiguration().locale.language
        // Along with the locale language (e.g. "en"), the helper below adds its own entries into
        // the same map.
        headers["wid"] = DeviceUtils.getUniqueId()
        WebViewHeaderUtils.getWebViewHeadOriginType(this, headers)
        // For payMethod "5" this builds ADD_NEW_CARD_URL + "?payMethod=5&isapp=1".
        var url = ADD_NEW_CARD_URL + "?payMethod=" + selectedQuickpayMethod + "&isapp=1"
        wv_ocean_pay.loadUrl(url, headers)
        JSHookAop.loadUrl(wv_ocean_pay, url, headers)
    }

    /**
     * 删除快捷支付
     */
    private fun removeQuickpay(id: String) {
        // On a successful response the whole list is replaced by the server's list, and the
        // adapter is told to redraw.
        showIndicator()
        var call = getApplicationComponent().api().removeCard(id)
        call.enqueue(object : Callback<BaseResponse<ArrayList<QuickPayInfo>>> {
            override fun onFailure(call: Call<BaseResponse<ArrayList<QuickPayInfo>>>?, t: Throwable?) {
                hideIndicator()
                showSnackBar(getString(R.string.net_unavailable))
            }

            override fun onResponse(call: Call<BaseResponse<ArrayList<QuickPayInfo>>>?, response: Response<BaseResponse<ArrayList<QuickPayInfo>>>?) {
                if (response == null) return
                if (response.isSuccessful && response.body()!!.success) {
                    quickPayInfoList = response.body()!!.result
                    mAdapter!!.notifyDataSetChanged()
                }
                hideIndicator()
            }
        })
    }

    /**
     * Shows one row per quickpay record, with its card number and a check icon. The icon's tag
     * holds the record id, so a tap on the icon goes through onClick to removeQuickpay.
     */
    private inner class QuickPayAdapter : BaseAdapter(), View.OnClickListener {
        override fun getCount(): Int {
            return if (quickPayInfoList == null) 0 else quickPayInfoList!!.size
        }

        /**
         * Returns the position itself rather than a QuickPayInfo.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()

        }


        /**
         * Recycles convertView and its CardViewHolder tag, so inflating and findViewById only
         * happen for new rows.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var view: View? = null
            var vh: CardViewHolder? = null
            if (convertView == null) {
                view = View.inflate(this@AddNewCardActivity, R.layout.item_quick_pay, null)
                vh = CardViewHolder()
                vh!!.tv_card_no = view!!.findViewById(com.geeko.boutiquefeel.R.id.tv_card_no)
                vh!!.iv_check = view.findViewById(R.id.iv_check)
                view.tag = vh
            } else {
                view = convertView
                vh = view.tag as CardViewHolder
            }

            val info = quickPayInfoList?.get(position)


            // Rows whose info or quickpayRecord is null are returned without rebinding their
            // views.
            if (info != null && info.quickpayRecord != null) {
                if (!TextUtils.isEmpty(info.quickpayRecord!!.cardNumber)) {
                    vh!!.tv_card_no?.text = info.quickpayRecord!!.cardNumber
                } else vh!!.tv_card_no?.text = ""
                vh!!.iv_check?.setImageDrawable(resources.getDrawable(R.drawable.ic_circle_des))
                vh!!.iv_check?.tag = info.quickpayRecord!!.id
                // The cast needs the icon's parent in item_quick_pay to be a LinearLayout; the
                // icon is set to x60 on both sides.
                val cbParams = vh!!.iv_check?.getLayoutParams() as LinearLayout.LayoutParams
                cbParams.width = this@AddNewCardActivity.resources.getDimension(R.dimen.x60).toInt()
                cbParams.height = this@AddNewCardActivity.resources.getDimension(R.dimen.x60).toInt()
                vh!!.iv_check!!.setLayoutParams(cbParams)

                vh!!.iv_check!!.setOnClickListener(this)


            }

            return view
        }

        /**
         * The tag set in getView is the record id; an empty id makes no request, but the click is
         * still tracked.
         */
        override fun onClick(v: View) {
            val id = v.tag as String
            if (!TextUtils.isEmpty(id!!)) {
                removeQuickpay(id)
            }
            //神策埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    private class CardViewHolder {
        var iv_check: ImageView? = null
        var tv_card_no: TextView? = null

    }

    /**
     * WebView calls these methods on its own bridge thread rather than the UI thread, so work that
     * touches the activity is posted with runOnUiThread.
     */
    private inner class FormDataInterface {
        @JavascriptInterface
        fun processFormData(url: String, formData: String) {
            runOnUiThread {
                if (selectedQuickpayMethod == "17") {
                    handleBtResult(formData)
                } else {
                    handleResult(formData)
                }
            }
        }

        @JavascriptInterface
        fun getContent(htmlContent: String) {
            Log.i("html content", "html content length:" + htmlContent.length)
            // Only form inputs are read, by their "name" and "value" attributes; values are joined
            // as they stand, without encoding. For inputs a=1 and b=2, sBuffer becomes "a=1&b=2&".
            var document = Jsoup.parse(htmlContent)
            var formElements = document.select("form").select("input")
            // Both buffers are rebuilt from scratch on each call, so only the latest page's fields
            // remain.
            sBuffer = StringBuffer()
            hashMap = HashMap()
            for (i in formElements) {
                // Jsoup's select includes the element itself when it matches, so each input yields
                // exactly itself here.
                var elements = i.select("input")
                for (j in elements) {
                    var attr = j.attr("name")
                    val value = j.attr("value")
                    hashMap!!.put(attr, value)
                    sBuffer!!.append(attr + "=" + value + "&")
                }
            }

            // Before flagTrue is set, the fields are only stored, for the bind-success callbacks
            // to submit later.
            if (flagTrue){
                val s = sBuffer.toString().dropLast(1)
                runOnUiThread {
                    if (selectedQuickpayMethod == "17") {
                        handleBtResult(s)
                    } else handleResult(s)
                }
            }
        }

    }

    override fun onDestroy() {
        // The WebView is cleared and any SSL dialog dismissed before super.onDestroy.
        UIUitls.clearWebview(wv_ocean_pay, this)
        if (handleWhiteWebViewDialog != null) {
            if (handleWhiteWebViewDialog != null) {
                handleWhiteWebViewDialog!!.dismiss()
            }
        }
        super.onDestroy()
    }

    fun add_CARD(){
        // Records an ADD_CARD analytics event with the session customer's id; any exception, such
        // as a missing session, is printed and ignored.
        try {
            val eventClient = BaseApplication.analytics.getEventClient()
            val event = eventClient.createEvent(AmazonEventName.ADD_CARD).withAttribute("customerId", BaseApplication.getMessSession().customer.id)
            BaseApplication.recordAmazonEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
