/*
 * Hosts a card-binding web page in a WebView and turns the page's arrival at a success path into a
 * server call that saves the card. loadPage builds request headers and opens the page for the
 * chosen pay method. The WebViewClient watches every navigation, and on a success path it stops
 * loading and injects a script that reads every form on the page and passes each form's action and
 * encoded fields to the FORMOUT bridge. The bridge accepts the call only while the current page is
 * on the app's host, then hands the field string to handleResult or handleBtResult, which post it
 * and finish with RESULT_OK on success. The bindSuccessHandled flag is shared by onPageStarted and
 * onPageFinished so the script runs once per success page.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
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

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.QuickPayInfo
import com.garrivan.domain.module.BaseResponse

import kotlinx.android.synthetic.main.activity_add_new_card.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddNewCardV2Activity : BaseActivity() {
    /**
     * Read by QuickPayAdapter for its row count and rows, and replaced by the list returned from
     * removeQuickpay; null counts as zero rows.
     */
    private var quickPayInfoList: ArrayList<QuickPayInfo>? = null
    private lateinit var mAdapter: QuickPayAdapter
    /**
     * Filled in loadPage and reused by shouldOverrideUrlLoading for same-host loads; if loadPage
     * returns early it stays unset, but the activity is already finishing.
     */
    private lateinit var headers: HashMap<String, String>
    private var handleWhiteWebViewDialog: AlertDialog? = null
    /**
     * These path fragments are matched with contains against the whole URL, so a match anywhere in
     * the URL, query included, triggers the case.
     */
    private val IPAY_BIND_SUCCESS = "/ipay/bind/success"
    private val OCEAN_PAY_BIND_SUCCESS = "oceanpayResponse/go-back"
    private val IPAY_BINDCPF_SUCCESS = "/credit-binding/success"
    private val GATEWAYCANCEL = "/gateway/cancel"
    /**
     * Its host is the reference host for isAppHost; loadPage appends the query string to it.
     */
    private val ADD_NEW_CARD_URL = ApiConnection.getBaseSalfUrlInstance() + "w-site/anon/oceanpay"

    var selectedQuickpayMethod: String? = null
    /**
     * Written on the UI thread in onPageStarted and read inside the JavaScript bridge, which
     * WebView calls on its own background thread.
     */
    @Volatile
    private var currentPageUrl: String? = null
    /**
     * Set when a success page is handled and cleared when any other page starts, so one success
     * page triggers the form capture once even though both onPageStarted and onPageFinished check
     * it.
     */
    private var bindSuccessHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_card)
        // The WebView client and bridge are set up before loadPage so the first load is already
        // watched.
        initView()
        initWebView()
        loadPage()
        initData()

    }

    private fun initView() {
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        ib_back.setOnClickListener {
            finish()
        }
        tv_title.text = getString(R.string.ocean_pay)
    }

    /**
     * init the webView.
     * set the chromeClient is for record the progress of the loading webPage
     * if the progress eq to 100, dismiss the progress bar
     */
    private fun initWebView() {
        // JavaScript is needed both by the payment page and by the injected form-reading script.
        wv_ocean_pay.settings.javaScriptEnabled = true
        wv_ocean_pay.settings.domStorageEnabled = true
        wv_ocean_pay.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The name must match window.FORMOUT in the injected scripts, or processFormData is never
        // reached.
        wv_ocean_pay.addJavascriptInterface(FormDataInterface(), "FORMOUT")
        wv_ocean_pay.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                KlogUtils.e("addurl:$url")
                currentPageUrl = url
                // Example: form page, then success page (flag set, script injected), then
                // onPageFinished for the same success URL sees the flag and does nothing; a later
                // non-success page clears it again.
                if (!url.contains(OCEAN_PAY_BIND_SUCCESS) && !url.contains(IPAY_BINDCPF_SUCCESS)) {
                    bindSuccessHandled = false
                }
                // Only this path also records the add-card analytics event through add_CARD; the
                // credit-binding path below skips it.
                if (url.contains(OCEAN_PAY_BIND_SUCCESS) && !bindSuccessHandled) {
                    bindSuccessHandled = true
                    view.stopLoading()
                    add_CARD()
                    // The script walks document.forms, joins each element as name=value followed
                    // by '&', and calls FORMOUT.processFormData with the form's action and that
                    // string.
                    val javascript = "javascript:(function() { " +
                            "function parseForm(form){var values='';for(var i=0 ; i< form.elements.length; i++){" +
                            "   values+=form.elements[i].name+'='+form.elements[i].value+'&'" +
                            "}var url=form.action;console.log('parse form fired');window.FORMOUT.processFormData(url,values);   " +
                            "}for(var i=0 ; i< document.forms.length ; i++){" +
                            "   parseForm(document.forms[i]);" +
                            "};" +
                            "})()"
                    // A javascript: URL runs the script in the page already loaded instead of
                    // navigating away.
                    view.loadUrl(javascript)
                }

                if (url.contains(IPAY_BINDCPF_SUCCESS) && !bindSuccessHandled) {
                    bindSuccessHandled = true
                    view.stopLoading()
                    val javascript = "javascript:(function() { " +
                            "function parseForm(form){var values='';for(var i=0 ; i< form.elements.length; i++){" +
                            "   values+=form.elements[i].name+'='+form.elements[i].value+'&'" +
                            "}var url=form.action;console.log('parse form fired');window.FORMOUT.processFormData(url,values);   " +
                            "}for(var i=0 ; i< document.forms.length ; i++){" +
                            "   parseForm(document.forms[i]);" +
                            "};" +
                            "})()"
                    view.loadUrl(javascript)
                }

                // Finishes without setResult, so the caller gets the default RESULT_CANCELED.
                if (url.contains(GATEWAYCANCEL)) {
                    finish()
                }

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Repeats the onPageStarted checks for the case where the success page was not
                // handled there; the shared flag keeps the two from both firing.
                if (url!!.contains(OCEAN_PAY_BIND_SUCCESS) && !bindSuccessHandled) {
                    bindSuccessHandled = true
                    add_CARD()
                    view!!.stopLoading()
                    val javascript = "javascript:(function() { " +
                            "function parseForm(form){var values='';for(var i=0 ; i< form.elements.length; i++){" +
                            "   values+=form.elements[i].name+'='+form.elements[i].value+'&'" +
                            "}var url=form.action;console.log('parse form fired');window.FORMOUT.processFormData(url,values);   " +
                            "}for(var i=0 ; i< document.forms.length ; i++){" +
                            "   parseForm(document.forms[i]);" +
                            "};" +
                            "})()"
                    view.loadUrl(javascript)

                }
                if (url.contains(IPAY_BINDCPF_SUCCESS) && !bindSuccessHandled) {
                    bindSuccessHandled = true
                    view!!.stopLoading()
                    val javascript = "javascript:(function() { " +
                            "function parseForm(form){var values='';for(var i=0 ; i< form.elements.length; i++){" +
                            "   values+=form.elements[i].name+'='+form.elements[i].value+'&'" +
                            "}var url=form.action;console.log('parse form fired');window.FORMOUT.processFormData(url,values);   " +
                            "}for(var i=0 ; i< document.forms.length ; i++){" +
                            "   parseForm(document.forms[i]);" +
                            "};" +
                            "})()"
                    view.loadUrl(javascript)
                }

                if (url.contains(GATEWAYCANCEL)) {
                    finish()
                }
            }

            // Every navigation is loaded here by hand and true is returned, so this method decides
            // which URLs get the custom headers.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Custom-scheme links containing refreshAcessToken go to WebViewHeaderUtils and
                // are not loaded; other custom-scheme links fall through to the checks below.
                if (url.isEmptyNoBlank().contains("chic-me://chic.me/")) {
                    if (url.isEmptyNoBlank().contains("refreshAcessToken")) {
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
                // Headers, including accept-language, are sent only to the app's own host; pages
                // on any other host are loaded without them.
                if (isAppHost(url)) {
                    view.loadUrl(url, headers)
                } else {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
                if (!UIUitls.handleCustomerAgreeSslError(sslErrorHandler)) {
                    handleWhiteWebViewDialog?.dismiss()
                    handleWhiteWebViewDialog = null
                    if (handleWhiteWebViewDialog == null) {
                        handleWhiteWebViewDialog = UIUitls.handleWhiteWebViewSslErrorDialog(webView, sslErrorHandler)
                        if (handleWhiteWebViewDialog == null) {
                            super.onReceivedSslError(webView, sslErrorHandler, sslError)
                        } else UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)
                    } else UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)
                }
            }
        }

        wv_ocean_pay.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, i: Int) {
                super.onProgressChanged(webView, i)
                // The progress bar is hidden once, at 100 percent, and is never shown again for
                // later pages.
                if (i == 100) {
                    pb_web_load.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Called from the bridge with the joined form fields. Only input containing quickpay_status=1
     * is sent; it is passed as a query string, so "a=1&quickpay_status=1&" becomes
     * "?a=1&quickpay_status=1&".
     */
    private fun handleResult(s: String) {

        if (s.contains("quickpay_status=1")) {
            applicationComponent.api().addNewCard("?$s").enqueue(object : Callback<BaseResponse<Any>> {

                override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>?) {
                    hideIndicator()
                    if (response == null) {
                        showSnackBar(getString(R.string.add_card_failed))
                        return
                    }
                    // Success needs both an HTTP success code and the body's success flag;
                    // otherwise the body's result text is shown, or the generic failure text when
                    // there is none.
                    if (response.isSuccessful && response.body().let { it!!.success }) {
                        setResult(Activity.RESULT_OK)
                        finish()
                        return
                    } else {
                        showSnackBar(response.body()?.result?.toString() ?: getString(R.string.add_card_failed))
                    }
                }

                override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                    // Network or conversion failures only show the unavailable message and leave
                    // the page open for another try.
                    hideIndicator()
                    showSnackBar(getString(R.string.net_unavailable))
                }
            })
        } else {
            // A missing quickpay_status=1 fails at once with no network call.
            showSnackBar(getString(R.string.add_card_failed))
        }
    }

    /**
     * Same flow as handleResult, but posts through addBtNewCard; the bridge picks it when
     * selectedQuickpayMethod equals "17".
     */
    private fun handleBtResult(s: String) {

        if (s.contains("quickpay_status=1")) {
            applicationComponent.api().addBtNewCard("?$s").enqueue(object : Callback<BaseResponse<Any>> {

                override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>?) {
                    hideIndicator()
                    if (response == null) {
                        showSnackBar(getString(R.string.add_card_failed))
                        return
                    }
                    if (response.isSuccessful && response.body().let { it!!.success }) {
                        setResult(Activity.RESULT_OK)
                        finish()
                        return
                    } else {
                        showSnackBar(response.body()?.result?.toString() ?: getString(R.string.add_card_failed))
                    }
                }

                override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                    hideIndicator()
                    showSnackBar(getString(R.string.net_unavailable))
                }
            })
        } else {
            showSnackBar(getString(R.string.add_card_failed))
        }
    }

    private fun initData() {
    }

    /**
     * Compares hosts ignoring case, so hosts that differ only in letter case match; a URL with no
     * host, such as a javascript: URL, never matches.
     */
    private fun isAppHost(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        val appHost = Uri.parse(ADD_NEW_CARD_URL).host ?: return false
        return host.equals(appHost, ignoreCase = true)
    }

    private fun loadPage() {
        // The shippingDetail extra is only checked for presence; without it the activity finishes
        // before any page loads.
        val serializableExtra = intent.getSerializableExtra("shippingDetail")
        selectedQuickpayMethod = intent.getStringExtra("selectedQuickpayMethod")
        if (serializableExtra == null) {
            finish()
            return
        }
        headers = HashMap<String, String>()
        // The language code of the current locale tells the page which language to render.
        headers["accept-language"] = getmContext(mContext).resources.configuration.locale.language
        // The same map is passed in, so any entries it adds travel with the first load and with
        // every later same-host load.
        WebViewHeaderUtils.getWebViewHeadOriginType(this, headers)
        // The pay method goes into the query together with isapp=1, and the headers go with this
        // first request.
        wv_ocean_pay.loadUrl(ADD_NEW_CARD_URL + "?payMethod=" + selectedQuickpayMethod + "&isapp=1", headers)
    }

    /**
     * Lists saved quick-pay cards from quickPayInfoList; each row's check image removes its card
     * when tapped.
     */
    private inner class QuickPayAdapter() : BaseAdapter(), View.OnClickListener {
        override fun getCount(): Int {
            return if (quickPayInfoList == null) 0 else quickPayInfoList!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View? {
            var convertView = convertView
            val holder: CardViewHolder
            // A new row is inflated only when no recycled view is given; recycled rows reuse the
            // holder stored in the view's tag.
            if (convertView == null) {
                convertView = View.inflate(this@AddNewCardV2Activity, R.layout.item_quick_pay, null)
                holder = CardViewHolder()
                holder.tv_card_no = convertView.findViewById<TextView>(R.id.tv_card_no)
                holder.iv_check = convertView.findViewById<ImageView>(R.id.iv_check)
                convertView.tag = holder
            } else {
                holder = convertView.tag as CardViewHolder
            }
            val info = quickPayInfoList?.get(position)
            // A row whose entry has no quickpayRecord is returned without being filled, so a
            // recycled view keeps its old contents.
            if (info?.quickpayRecord == null)
                return convertView
            if (!TextUtils.isEmpty(info.quickpayRecord!!.cardNumber)) {
                holder.tv_card_no?.text = info.quickpayRecord!!.cardNumber
            } else {
                holder.tv_card_no?.text = ""
            }
            holder.iv_check?.setImageDrawable(this@AddNewCardV2Activity.resources.getDrawable(R.drawable.ic_circle_des))
            // The record id stored on the image is what onClick reads to know which card to
            // remove.
            holder.iv_check?.tag = info.quickpayRecord!!.id
            var params = holder.iv_check?.layoutParams
            params = params as LinearLayout.LayoutParams
            // Both sides use the x60 dimension, so the check image is square whatever the item
            // layout says.
            params.width = resources.getDimension(R.dimen.x60).toInt()
            params.height = resources.getDimension(R.dimen.x60).toInt()
            holder.iv_check!!.layoutParams = params
            holder.iv_check!!.setOnClickListener(this)
            return convertView
        }

        override fun onClick(v: View?) {
            // The tag must be a String id set in getView; an empty id is ignored.
            val id = v!!.tag as String
            if (!TextUtils.isEmpty(id)) {
                removeQuickpay(id)
            }
        }

    }

    /**
     * Asks the server to remove the card and, on success, shows the list the server returns
     * instead of removing the row locally.
     */
    private fun removeQuickpay(id: String) {
        showIndicator()
        applicationComponent.api().removeCard(id).enqueue(object : Callback<BaseResponse<ArrayList<QuickPayInfo>>> {
            override fun onFailure(call: Call<BaseResponse<ArrayList<QuickPayInfo>>>, t: Throwable) {
                hideIndicator()
                showSnackBar(getString(R.string.net_unavailable))
            }

            override fun onResponse(call: Call<BaseResponse<ArrayList<QuickPayInfo>>>, response: Response<BaseResponse<ArrayList<QuickPayInfo>>>?) {
                if (response == null) {
                    return
                }
                if (response.isSuccessful && response.body().let { it!!.success }) {
                    quickPayInfoList = response.body()!!.result
                    mAdapter.notifyDataSetChanged()
                }
                hideIndicator()
            }

        })
    }

    /**
     * Holds the row's views so a recycled row skips findViewById.
     */
    private class CardViewHolder {
        internal var tv_card_no: TextView? = null
        internal var iv_check: ImageView? = null
    }

    private inner class FormDataInterface {
        @JavascriptInterface
        fun processFormData(url: String, formData: String) {
            // The page's form action passed in as url is not checked; only the host of the page
            // being shown decides whether the call is accepted, and a call before any page has
            // started is dropped.
            if (!isAppHost(currentPageUrl ?: return)) return
            if (selectedQuickpayMethod.equals("17")) {
                handleBtResult(formData)
            } else {
                handleResult(formData)
            }
        }
    }

    /**
     * Records the add-card analytics event with the customer id; any exception is caught and
     * printed so an analytics failure cannot stop the binding flow.
     */
    fun add_CARD() {
        try {
            val ssbmEvent = BaseApplication.analytics.eventClient
                    .createEvent(AmazonEventName.ADD_CARD)
                    .withAttribute("customerId", BaseApplication.getMessSession().customer.id)
            BaseApplication.recordAmazonEvent(ssbmEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is cleared through UIUitls and any open SSL dialog is dismissed so neither
        // outlives the activity.
        UIUitls.clearWebview(wv_ocean_pay, this)
        if (handleWhiteWebViewDialog != null && handleWhiteWebViewDialog != null)
            handleWhiteWebViewDialog!!.dismiss()
    }
}
