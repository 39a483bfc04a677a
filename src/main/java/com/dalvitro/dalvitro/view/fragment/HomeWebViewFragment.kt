/*
 * Shows the home tab's web page in a WebView with pull-to-refresh, and handles the links that page
 * follows inside the app. The page URL arrives through a LiveEventBus event for bottom-tab
 * position 3. It is decorated by WebViewHeaderUtils, kept in urlWeb, and loaded with request
 * headers; a login-success event and pull-to-refresh reload that same urlWeb. The WebViewClient
 * sends each navigation to notification settings, login, email sharing, the cart badge, deep links
 * or outside apps, and reloads any other URL itself with headers. The WebChromeClient drives the
 * progress bar and toolbar title, and onDestroy releases the WebView, the SSL dialog and the
 * binding.
 */
package com.dalvitro.dalvitro.view.fragment

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.FragmentHomeWebviewBinding
import com.dalvitro.dalvitro.listener.ExpiredCouponsListener
import com.dalvitro.dalvitro.modules.HomePagerChangeWebviewEventBean
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.ShareViaEmailActivity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.data.utils.KlogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import java.math.BigDecimal
import java.util.HashMap

/**
 * Fragment that owns the home WebView; its state lives in urlWeb and the SSL error dialog, both
 * reused across reloads.
 */
class HomeWebViewFragment : BaseFragment() {
    private lateinit var mViewBinding: FragmentHomeWebviewBinding
    /**
     * Set to true just before loginIn() is called from the login-link branch of
     * shouldOverrideUrlLoading.
     */
    private var isLogin = false
    /**
     * Decorated home URL. It stays empty until the first tab-3 event, and that is what lets
     * loadUrlOfHomeWeb load only once.
     */
    internal var urlWeb: String? = null
    /**
     * Dialog shown for SSL errors. It is replaced on each new error and dismissed in onDestroy.
     */
    private var handleWhiteWebViewDialog: AlertDialog? = null//处理webview 白屏alertDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mViewBinding = FragmentHomeWebviewBinding.inflate(inflater, container, false)
        // The binding must be inflated first, because these three setup calls all read
        // mViewBinding.
        initView()
        initListener()
        initObserve()
        return mViewBinding.root

    }

    /**
     * 初始化view控件
     */
    private fun initView() {
        // Turns on hardware acceleration for the host activity's whole window, not only for this
        // WebView.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // INVISIBLE keeps the back button's space in the toolbar. The bag icon is GONE until a
        // cart link brings a count.
        mViewBinding.include.ibBack.setVisibility(View.INVISIBLE)
        mViewBinding.include.ibBag.setVisibility(View.GONE)
        mViewBinding.webView.setLifecycleOwner(this)
        initWebView(mViewBinding.webView)
    }


    /**
     * Pull-to-refresh reloads urlWeb through WebViewHeaderUtils.loadUrlOfHeader, not this
     * fragment's own loadUrlOfHeader.
     */
    private fun initListener() {
        //下拉下线刷新监听
        mViewBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            WebViewHeaderUtils.loadUrlOfHeader(mViewBinding.webView, urlWeb, activity)
            // Ends the refresh state right after the reload starts, with 3000 as the delay,
            // instead of waiting for the page to finish.
            refreshLayout.finishRefresh(3000)
        }

    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering once the fragment's view
     * is destroyed.
     */
    private fun initObserve() {
        //监听登陆成功回调
        LiveEventBus.get("Login_success_live_bus_constant", String::class.java).observe(viewLifecycleOwner, {
            // The event alone is not enough; the session must also report a login before urlWeb is
            // rebuilt from its current value and reloaded.
            if (BaseApplication.getMessSession().hasLogin()) {
                //登陆后刷新当前webview
                this@HomeWebViewFragment.urlWeb = WebViewHeaderUtils.urlJoinShenceEvent(
                    WebViewHeaderUtils.setWebViewIsApp(
                        this@HomeWebViewFragment.urlWeb
                    ), isEmptyNoBlank(""), isEmptyNoBlank(""), isEmptyNoBlank(""),
                    isEmptyNoBlank("")
                )

                WebViewHeaderUtils.loadUrlOfHeader(mViewBinding.webView, urlWeb, activity)
            }
        })
        LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet",
            HomePagerChangeWebviewEventBean::class.java).observe(viewLifecycleOwner, {
            //监听切换主页bottom 按钮 切换webview地址
            it?.apply {
                // Only position 3 belongs to this fragment; events for other bottom buttons are
                // ignored here.
                if (this?.noticePostion == 3) {
                    loadUrlOfHomeWeb(this.webViewUrl)
                }
            }
        })
    }

    /**
     * 加载webview
     * @param webViewUrl 链接
     */
    private fun loadUrlOfHomeWeb(webViewUrl: String?) {

        //加载web 地址
        if (TextUtils.isEmpty(urlWeb) && !TextUtils.isEmpty(webViewUrl)) {
            // Runs only while urlWeb is empty, so later tab-3 events with a different URL do not
            // replace the page already loaded.
            urlWeb = WebViewHeaderUtils.urlJoinShenceEvent(
                WebViewHeaderUtils.setWebViewIsApp(
                    webViewUrl
                ), isEmptyNoBlank(""), isEmptyNoBlank(""), isEmptyNoBlank(""),
                isEmptyNoBlank("")
            )
            // Uses this fragment's loadUrlOfHeader, which strips accessToken for URLs that are not
            // shop URLs.
            loadUrlOfHeader(mViewBinding.webView, urlWeb)
            KlogUtils.e("当前加载的web地址是:" + urlWeb)
        }
    }

    /**
     * 加载webview 添加到的头部(header)
     * @param mWebView
     * @param urlWebStr
     */
    internal fun loadUrlOfHeader(mWebView: WebView?, urlWebStr: String?) {
        // getHeader() is called again for the map passed to loadUrl, and the accessToken removal
        // acts on that second map. For example, a non-shop URL is loaded with every header except
        // accessToken.
        if (null != getHeader()) {
            mWebView?.loadUrl(isEmptyNoBlank(urlWebStr), getHeader()!!.apply { if (!WebViewHeaderUtils.isShopUrl(urlWebStr)) remove("accessToken") });
        } else
            mWebView?.loadUrl(isEmptyNoBlank(urlWebStr));
    }

    /**
     * 获取webview 头部的value
     * @return HashMap<String, String>?
     */
    private fun getHeader(): HashMap<String, String>? {
        return WebViewHeaderUtils.getWebViewHead(activity)
    }

    /**
     *
     * webview 的设置,显示调整
     * @param mWebView WebView?
     */
    private fun initWebView(mWebView: WebView?) {
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.domStorageEnabled = true
        mWebView?.settings?.setAllowContentAccess(true)
        mWebView?.settings?.setAllowFileAccess(true)
        mWebView?.settings?.useWideViewPort = true
        //让html可以有插件
        mWebView?.settings?.setPluginState(WebSettings.PluginState.ON)
        mWebView?.settings?.setAllowFileAccessFromFileURLs(false)
        //不使用缓存,每次都请求网络
        mWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // mixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Each branch below returns true, so the WebView never loads a URL on its own. Only the
        // failed external launch in the last-but-one branch returns false.
        mWebView?.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                //通知服务
                if (isEmptyNoBlank(url).contains("/open-notification")) {
                    if (!UIUitls.isNotificationEnabled(this@HomeWebViewFragment.activity))
                        UIUitls.gotoSet(this@HomeWebViewFragment.activity)
                    return true
                } else if (url.contains("chic-me://chic.me/loginRoot") || url.contains(
                        "chic-me://chic.me/i/login"
                    ) || url.contains("/i/login")
                ) {
                    // A logged-in user with a token goes through getExpiredCoupons, whose success
                    // callback reloads urlWeb. Otherwise the URL's token and source are saved to
                    // the session and login starts.
                    if (BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(BaseApplication.getMessSession().accessToken)) {
                        getExpiredCoupons(object : ExpiredCouponsListener {
                            override fun refreshTookenSuccessListener(refreshTooken: String?) {
                                //重新加载webview 地址
                                this@HomeWebViewFragment.loadUrlOfHeader(view, this@HomeWebViewFragment.urlWeb)

                            }
                        }, this@HomeWebViewFragment.context)
                    } else {
                        //锁定是抽奖ⅠD进来
                        if (url.contains("token")) {
                            val token: String? = UrlParamFetcher.getParamByKey(url, "token")
                            BaseApplication.getMessSession().lotteryToken = token
                        }
                        if (url.contains("source")) {
                            val source: String? = UrlParamFetcher.getParamByKey(url, "source")
                            BaseApplication.getMessSession().source = source
                        }
                        this@HomeWebViewFragment.isLogin = true
                        this@HomeWebViewFragment.loginIn()

                    }
                    /****此处返回True*****/
                    return true

                    // 邮件分享
                } else if (url.contains("emailshare")) {
                    // Checked before the deep-link schemes, so a link containing "emailshare"
                    // always opens the email share screen.
                    val intent = Intent(activity, ShareViaEmailActivity::class.java)
                    intent.putExtra("emailshareUrl", UrlParamFetcher.getParamByKey(url, "href"))
                    if (url.contains("promotionType=raffle")) {
                        intent.putExtra("shareTempateCode", "shareTempateCode")
                    }
                    if (url.contains("promotionType=share")) {
                        intent.putExtra("promotionType=share", "promotionType=share")
                    }
                    startActivity(intent)
                    return true
                }

                if (url.contains("chic-me://chic.me/")) {
                    // Token refresh requests are handed to WebViewHeaderUtils with this WebView,
                    // and the link is consumed.
                    if (isEmptyNoBlank(url).contains("refreshAcessToken")) {
                        WebViewHeaderUtils.interWebToRefreshTooken(view, url)
                        return true
                    }
                    if (url.contains("chic-me://chic.me/shoppingcart") || url.contains("chic-me://chic.me/cart")) {
                        // The count is added to the session total, not assigned. For example, a
                        // total of 3 and count=2 gives a badge of 5. A count that does not parse
                        // is caught after the bag is made visible, and the link then falls through
                        // to deepLink.
                        try {
                            val itemCount: String? = UrlParamFetcher.getParamByKey(url, "count")
                            if (!TextUtils.isEmpty(itemCount)) {
                                mViewBinding?.include?.ibBag?.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(itemCount)) {
                                BaseApplication.getMessSession().shoppingCartItemCount += Integer.parseInt(itemCount)
                                mViewBinding?.include?.ibBag?.setNotificationNum(BaseApplication.getMessSession().shoppingCartItemCount)
                                return true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Any other link in this scheme, including cart links without a count, goes to
                    // DeepLinkUtils.
                    DeepLinkUtils.getInstance().deepLink(this@HomeWebViewFragment.activity, url)
                    return true
                } else if (isEmptyNoBlank(url).contains("chic-me://chic.me/") || isEmptyNoBlank(url).contains(
                        "iv-rose://ivrose.com"
                    ) || isEmptyNoBlank(url).contains("boutique-feel://boutiquefeel.com") || isEmptyNoBlank(
                        url
                    ).contains("/chic-me/") || isEmptyNoBlank(url).contains("/boutique-feel/") || isEmptyNoBlank(
                        url
                    ).contains("/iv-rose/")
                ) {
                    // Other app schemes and path segments are routed to DeepLinkUtils the same
                    // way.
                    DeepLinkUtils.getInstance().deepLink(this@HomeWebViewFragment.activity, url)
                    return true
                } else if (url.contains("mailto:copyright")) {
                    return true
                } else if (url.contains("whatsapp")) {
                    // Only links containing "http" are opened in an outside app; the rest are
                    // dropped.
                    if (url.contains("http")) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                    }
                    return true
                } else if (url.endsWith(".apk")) {//过滤直接下载的
                    return true
                } else if (url.startsWith("tel:")) {//过滤tel 的
                    return true
                } else if (url.startsWith("mailto:")) {//过滤mailto 的
                    return true
                } else if (url.startsWith("baidu")) {//过滤baidu 的
                    return true
                } else if (url.contains("https://m.me/")) {//过滤m.me地址
                    // If no activity can take the link, the exception makes this return false, and
                    // the WebView then loads the URL itself.
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                            startActivity(intent)

                            return true
                        } catch (e: Exception) {
                            return false
                        }
                    } else
                        return false
                } else if (url.contains("isouter=1")) {
                    // Links marked isouter=1 open in WebActivity, titled with the FAQ string.
                    val intent = Intent(activity,WebActivity::class.java)
                    intent.putExtra("title",getString(R.string.faq))
                    intent.putExtra("url",url)
                    startActivity(intent)
                    return true
                }
                // Any URL not matched above is reloaded with the app's headers, so those headers
                // reach every in-page navigation.
                this@HomeWebViewFragment.loadUrlOfHeader(view, url)
                return true//返回true时候：覆盖shouldOverrideUrlLoading,并让webview不去加载请求
            }

            // If UIUitls.handleCustomerAgreeSslError does not settle the error, any earlier dialog
            // is dismissed and the field cleared. A new dialog is then built from the handler. If
            // none is built, the default WebViewClient behavior runs.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                //处理https 请求ssl异常
                if (!UIUitls.handleCustomerAgreeSslError(handler)) {
                    //1.如果是偏白viewdialog 为空
                    //2.cretae ui加载布局
                    handleWhiteWebViewDialog?.dismiss()
                    handleWhiteWebViewDialog = null
                    handleWhiteWebViewDialog?.let {
                        UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)

                    } ?: run {
                        handleWhiteWebViewDialog =
                            UIUitls.handleWhiteWebViewSslErrorDialog(view, handler)
                        handleWhiteWebViewDialog?.run {
                            UIUitls.handleWhiteWebView(handleWhiteWebViewDialog)

                        } ?: kotlin.run {
                            super.onReceivedSslError(view, handler, error)

                        }
                    }
                }
            }
        })

        //设置webviwe  webChromeClient 客户端
        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Below 100 the bar is shown and updated; at 100 it is hidden. For example, 40
                // shows the bar at 40 and a later 100 hides it.
                mViewBinding.pbWebLoad.setProgress(newProgress)
                if (newProgress < 100) {
                    if (mViewBinding.pbWebLoad.visibility == View.INVISIBLE) {
                        mViewBinding.pbWebLoad.visibility = View.VISIBLE
                    }
                } else if (newProgress == 100) {
                    mViewBinding.pbWebLoad.visibility = View.INVISIBLE
                }
            }

            // The plain title is set and shown first. The VIP header replaces it only on the VIP
            // support page for a logged-in user who has vipUser.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                //设置工具条的标题为网页的title
                mViewBinding.include?.tvTitle?.text = isEmptyNoBlank(title)
                //先隐藏控件
                mViewBinding.include?.llContactServiceVip?.visibility = View.INVISIBLE;
                mViewBinding.include?.tvTitle?.visibility = View.VISIBLE;

                //判断url 是否是vip 服务中心
                if (isEmptyNoBlank(view?.url)!!.contains("/support/ticketvip") && BaseApplication.getMessSession().hasLogin() && BaseApplication.getMessSession().customer.vipUser != null) {
                    //vip大于等于3  就展示vip 服务标题
                    try {
                        // Comparing as BigDecimal handles levels like "3" or "3.5". Level "2"
                        // keeps the plain title and "3" shows the VIP header. A non-numeric level
                        // throws, is caught, and leaves the plain title from above.
                        if (BigDecimal(BaseApplication.getMessSession().customer.vipUser.level).compareTo(
                                BigDecimal("3")
                            ) >= 0
                        ) {
                            mViewBinding.include?.llContactServiceVip?.visibility = View.VISIBLE;
                            mViewBinding.include?.tvTitle?.visibility = View.INVISIBLE;
                            mViewBinding.include?.tvContactServiceVip?.text = isEmptyNoBlank(title);
                        } else {
                            //否则level 小于3 只显示标题
                            mViewBinding.include?.llContactServiceVip?.visibility = View.INVISIBLE;
                            mViewBinding.include?.tvTitle?.visibility = View.VISIBLE;
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }
        }
    }



    /**
     * The WebView is cleared before the binding is released, because clearWebview needs
     * mViewBinding.webView.
     */
    override fun onDestroy() {
        super.onDestroy()
        UIUitls.clearWebview(mViewBinding.webView, activity)
        handleWhiteWebViewDialog?.dismiss()
        mViewBinding.unbind()
    }
}
