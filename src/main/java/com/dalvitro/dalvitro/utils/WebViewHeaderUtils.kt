/*
 * Builds the extra request headers and query parameters that pages opened in a WebView carry, and
 * sets up and loads those WebViews. getWebViewHead gathers language, first-order flag, country,
 * currency, session token, version and device values into a new map. loadUrlOfHeader gets that map
 * through getHeader and loads the URL with it, removing the token when isShopUrl rejects the host.
 * getWebViewHeadOriginType fills a map the caller supplies instead and picks the currency from a
 * three-step fallback. setWebViewIsApp and noUnRepeatUrl rewrite a URL: they prefix relative paths
 * with the base URL, add, swap or strip the token depending on login state and host, and append
 * isApp=1.
 */
package com.dalvitro.dalvitro.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView

import com.blankj.utilcode.util.AppUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.constant.CountryInterceptorConstant
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.DeviceUtils
import com.dalvitro.data.utils.EncodeUtils
import com.dalvitro.data.utils.KlogUtils
import com.dalvitro.data.utils.MmkvUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import java.util.Currency
import java.util.Locale

/**
 * @功能描述 webview header 的工具类
 */
class WebViewHeaderUtils {

    /**
     * Every member sits in the companion object, so callers use these helpers without creating an
     * instance.
     */
    companion object {
        /**
         * @功能描述 封装 给webview 的其他需要被获取的参数
         */
        fun getWebViewHead(mContext: Context?): HashMap<String, String> {
            //加全局的header 到webview中去
            val webViewHead = HashMap<String, String>()
            // The language header is added only when a context is passed; getWebViewHeadOriginType
            // instead falls back to the application instance.
            mContext?.let {
                // Each lookup has its own try block, so a failure in one lookup drops only its own
                // header and the rest of the map is still filled.
                try {
                    val language = mContext.resources.configuration.locale.language
                    webViewHead.put("accept-language", language)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                // The stored flag defaults to true when the key is missing, and it is sent as the
                // text "true" or "false".
                webViewHead.put("isFirstOrder", MmkvUtil.decodeBoolean("is_first_order", true).toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                webViewHead.put("countryCode", CountryInterceptorConstant.getCountryOfNet())
                // When no currency is stored, "USD" is sent.
                webViewHead.put("currency", MmkvUtil.decodeString("currency_unity", "USD").isEmptyNoBlank())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The token is added only for a logged-in session, and loadUrlOfHeader may remove it
            // again for hosts outside the shop.
            if (BaseApplication.getMessSession().hasLogin()) {
                webViewHead.put("accessToken", BaseApplication.getMessSession().accessToken.isEmptyNoBlank())
            }
            // appVersion is the fixed literal below, whatever build is installed, while
            // saAppVersion reads the installed package's version name.
            webViewHead.put("appVersion", "3.8.225")
            webViewHead.put("saAppVersion", AppUtils.getAppVersionName())
            webViewHead.put("deviceType", "android")
            webViewHead.put("originType", "app")
            webViewHead.put("wid", DeviceUtils.getUniqueId())
            mContext?.let {
                // The notification-permission state is read only when a context is available.
                webViewHead.put("isNoticeOpen", UIUitls.isNotificationEnabled(mContext).toString())
            }
            return webViewHead
        }

        /**
         * @功能描述 封装 给webview 的其他需要被获取的参数
         */
        fun getWebViewHeadOriginType(mContext: Context?, headers: MutableMap<String, String>?) {
            // When the map is null, nothing is written and the method returns.
            if (headers != null) {
                try {
                    // getmContext falls back to the application instance, so the language header
                    // is attempted even with a null context.
                    val language = getmContext(mContext).resources.configuration.locale.language
                    headers.put("accept-language", language)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    headers.put("isFirstOrder", MmkvUtil.decodeBoolean("is_first_order", true).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    headers.put("countryCode", CountryInterceptorConstant.getCountryOfNet())
                    // Currency precedence: a stored value such as "EUR" wins. Otherwise a
                    // logged-in customer's currency is used. Otherwise the default locale's
                    // currency is used, so a default locale of en_US gives "USD".
                    if (!TextUtils.isEmpty(MmkvUtil.decodeString("currency_unity", ""))) {
                        headers.put("currency", MmkvUtil.decodeString("currency_unity", "").isEmptyNoBlank())
                    } else if (BaseApplication.getMessSession().hasLogin()) {
                        headers.put("currency", BaseApplication.getMessSession().customer.currency.value)
                    } else {
                        // Currency.getInstance throws when the default locale has no country. The
                        // catch below then leaves currency unset, but countryCode has already been
                        // put.
                        headers.put("currency", "" + Currency.getInstance(Locale.getDefault()))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (BaseApplication.getMessSession().hasLogin()) {
                    headers.put("accessToken", BaseApplication.getMessSession().accessToken.isEmptyNoBlank())
                }
                headers.put("appVersion", "3.8.225")
                headers.put("saAppVersion", AppUtils.getAppVersionName())
                headers.put("deviceType", "android")
                headers.put("originType", "app")
                headers.put("wid", DeviceUtils.getUniqueId())
                mContext?.let {
                    headers.put("isNoticeOpen", UIUitls.isNotificationEnabled(mContext).toString())
                }
            }
        }


        /**
         * Returns the given context, or the application instance when it is null.
         */
        private fun getmContext(mContext: Context?): Context {
            return mContext ?: BaseApplication.getInstance()
        }

        /**
         * @功能描述 通知刷新 token
         */
        fun interWebToRefreshTooken(view: WebView?, url: String?): Unit {
            // Any observer of this bus key receives an empty-string payload. The method returns at
            // once, without waiting for a refresh to finish.
            LiveEventBus
                .get<String>("user_refreshaccasstooken_live_bus__constant")
                .post("")
        }

        /**
         * @功能描述 设置 webview对app 的交互接口参数
         */
        fun setWebViewIsApp(webviewStr: String?): String {
            var url = webviewStr.isEmptyNoBlank()
            // For Klarna links, showButtons=true is switched to false.
            if (!TextUtils.isEmpty(webviewStr) && webviewStr!!.contains("Klarna", ignoreCase = false)) {
                url = webviewStr!!.replace("showButtons=true", "showButtons=false")
            }
            // A value without "http" (which also covers "https") is treated as relative. A leading
            // slash is removed before the base URL is put in front, so "/pay" becomes base +
            // "pay".
            if (!TextUtils.isEmpty(webviewStr) && !webviewStr!!.contains("http")) {
                if (webviewStr.startsWith("/")) {
                    url = webviewStr.substring(1)
                }
                url = ApiConnection.getBaseSalfUrlInstance() + url
            }
            // The separator depends on whether a query already exists. For a logged-in shop host,
            // "a?b=1" becomes "a?b=1&accessToken=T&isApp=1"; a plain "a" becomes "a?isApp=1". No
            // check is made for parameters already present, so every call appends them again.
            if (!TextUtils.isEmpty(url) && url.contains("?")) {
                url = if (BaseApplication.getMessSession().hasLogin() && isShopUrl(url)) {
                    url + "&accessToken=" + BaseApplication.getMessSession().accessToken + "&isApp=1"
                } else {
                    "$url&isApp=1"
                }
            } else {
                url = if (BaseApplication.getMessSession().hasLogin() && isShopUrl(url)) {
                    "$url?accessToken=${BaseApplication.getMessSession().accessToken}&isApp=1"
                } else {
                    "$url?isApp=1"
                }
            }
            return url.isEmptyNoBlank()
        }

        /**
         * @功能描述 设置 webview对app 的交互接口参数
         */
        fun noUnRepeatUrl(webviewStr: String?, isjoninIsFresh: Boolean = false): String {
            //方案1 需要把出现的链接 AccessToken 都变成最新的 token 如果没有需要添加
            var url = webviewStr.isEmptyNoBlank()
            if (!TextUtils.isEmpty(webviewStr) && webviewStr!!.contains("Klarna", ignoreCase = false)) {
                url = webviewStr!!.replace("showButtons=true", "showButtons=false")
            }
            if (!TextUtils.isEmpty(webviewStr) && !webviewStr!!.contains("http")) {
                if (webviewStr.startsWith("/")) {
                    url = webviewStr.substring(1)
                }
                url = ApiConnection.getBaseSalfUrlInstance() + url
            }
            // This reads the token value currently in the URL, and the log shows only whether one
            // exists, masked as "***".
            val urlAccessToken = UrlParamFetcher.getParamByKey(url.isEmptyNoBlank(), "accessToken").isEmptyNoBlank();
            KlogUtils.e("Tooken是:" + if (TextUtils.isEmpty(urlAccessToken)) "" else "***")
            // While logged out, the token pair is removed. Matching "?accessToken=X&" first keeps
            // any later parameters, so "a?accessToken=T&b=1" becomes "a?b=1".
            if (!BaseApplication.getMessSession().hasLogin()) {
                //未登录 直接清除掉token
                if (url.isEmptyNoBlank().contains("?accessToken=" + urlAccessToken + "&")) {
                    url = url.isEmptyNoBlank().replace("?accessToken=$urlAccessToken&", "?")
                } else if (url.isEmptyNoBlank().contains("&accessToken=$urlAccessToken")) {
                    url = url.isEmptyNoBlank().replace("&accessToken=$urlAccessToken", "")
                } else if (url.isEmptyNoBlank().contains("?accessToken=$urlAccessToken")) {
                    url = url.isEmptyNoBlank().replace("?accessToken=$urlAccessToken", "")
                }
            } else if (isShopUrl(url)) {
                //已登录 需要取出来当前地址的 token 然后和 系统的 token 进行更换
                if (url.isEmptyNoBlank().contains("accessToken=$urlAccessToken")) {
                    // For a shop host while logged in, the old value is replaced with the
                    // session's token, so accessToken=OLD becomes accessToken=NEW. If no token
                    // parameter exists, one is appended. Non-shop hosts are left as they are.
                    url = url.isEmptyNoBlank().replace("accessToken=$urlAccessToken", "accessToken=" + BaseApplication.getMessSession().accessToken)
                } else if (!url.isEmptyNoBlank().contains("accessToken=")) {
                    if (!TextUtils.isEmpty(url) && url.contains("?")) {
                        url = "$url&accessToken=${BaseApplication.getMessSession().accessToken}"
                    } else {
                        url = "$url?accessToken=${BaseApplication.getMessSession().accessToken}"
                    }
                }
            }
            // isApp=1 and isRefresh=1 are added only when they are missing, so calling this
            // repeatedly does not duplicate them.
            if (!url.isEmptyNoBlank().contains("isApp=1")) {
                if (!TextUtils.isEmpty(url) && url.contains("?")) {
                    url = "$url&isApp=1"
                } else {
                    url = "$url?isApp=1"
                }
            }
            // isRefresh is appended only when the caller asks for it; by default it is not.
            if (isjoninIsFresh) {
                if (!url.isEmptyNoBlank().contains("isRefresh=1")) {
                    if (!TextUtils.isEmpty(url) && url.contains("?")) {
                        url = "$url&isRefresh=1"
                    } else {
                        url = "$url?isRefresh=1"
                    }
                }
            }

            return url.isEmptyNoBlank()
        }


        /**
         * @功能描述  给URL 拼接 热力图的参数
         */
        fun urlJoinShenceEvent(webNetStr: String?, resourcepageTitle: String?, resourcePosition: String?, resourceType: String?, resourceContent: String?): String {
            // The URL is returned unchanged when all four resource values are empty, or when the
            // URL itself is empty.
            if (TextUtils.isEmpty(resourcepageTitle) && TextUtils.isEmpty(resourcePosition) && TextUtils.isEmpty(resourceType) && TextUtils.isEmpty(resourceContent)) {
                return webNetStr.isEmptyNoBlank()
            }
            if (TextUtils.isEmpty(webNetStr.isEmptyNoBlank())) {
                return webNetStr.isEmptyNoBlank()
            }
            // gf packs the values as title~type~content~position, a different order from the
            // parameters, and passes them through EncodeUtils.urlEncode. For example "Home",
            // position "1", type "banner" and content "sale" give the encoded form of
            // Home~banner~sale~1.
            if (webNetStr!!.contains("?")) {
                return webNetStr.isEmptyNoBlank() + "&gf=" + EncodeUtils.urlEncode(
                        resourcepageTitle.isEmptyNoBlank() + "~" +
                                resourceType.isEmptyNoBlank() + "~" +
                                resourceContent.isEmptyNoBlank() + "~" +
                                resourcePosition.isEmptyNoBlank())

            } else {
                return webNetStr.isEmptyNoBlank() + "?gf=" + EncodeUtils.urlEncode(
                        resourcepageTitle.isEmptyNoBlank() + "~" +
                                resourceType.isEmptyNoBlank() + "~" +
                                resourceContent.isEmptyNoBlank() + "~" +
                                resourcePosition.isEmptyNoBlank())
            }
        }


        /**
         * @功能描述 初始化 webview 的配置
         */
        fun initWebviewsetting(mWebView: WebView?) {

            // Every setting is skipped without error when the WebView is null.
            mWebView?.settings?.javaScriptEnabled = true
            mWebView?.settings?.setDomStorageEnabled(true)
            mWebView?.settings?.allowContentAccess = true
            mWebView?.settings?.allowFileAccess = true
            mWebView?.settings?.setUseWideViewPort(true)   //缩放至屏幕的大小
            mWebView?.settings?.pluginState = WebSettings.PluginState.ON
            mWebView?.settings?.setAllowFileAccessFromFileURLs(false) //禁止读取本地文件,防止出现安全隐患.
            //处理缓存模式
            mWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE // 不加载缓存内容
            // The mixed-content mode is set only on API 21 and higher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            }
        }

        /**
         * @功能描述 给webview 地址带上header
         */
        fun loadUrlOfHeader(mWebView: WebView?, urlWebStr: String?, mContext: Context?) {
            //加全局的header 到webview中去
            if (getHeader(mContext) != null) {
                if (mWebView != null) {
                    // getHeader builds a new map on each call, so removing the token changes only
                    // this copy, and the same headers go to both loadUrl calls.
                    val header = getHeader(mContext) as MutableMap<String, String>
                    if (!isShopUrl(urlWebStr)) header.remove("accessToken")
                    mWebView.loadUrl(urlWebStr.isEmptyNoBlank(), header)
                    JSHookAop.loadUrl(mWebView, urlWebStr.isEmptyNoBlank(), header)
                }
            } else if (mWebView != null) {
                mWebView.loadUrl(urlWebStr.isEmptyNoBlank())
                JSHookAop.loadUrl(mWebView, urlWebStr.isEmptyNoBlank())
            }
        }

        /**
         * Whether the link goes to the shop's own server (the host of the app's base URLs): only
         * those pages get the session's access token.
         */
        fun isShopUrl(url: String?): Boolean {
            // A relative or unparseable URL has no host, so it returns false. Otherwise the host
            // is compared, ignoring case, with the hosts of both base URLs.
            val host = Uri.parse(url.isEmptyNoBlank()).host ?: return false
            return host.equals(Uri.parse(ApiConnection.getBaseSalfUrlInstance()).host, true)
                    || host.equals(Uri.parse(ApiConnection.getBaseUrlInstance()).host, true)
        }

        /**
         * Delegates to getWebViewHead, so each call returns a newly filled map.
         */
        private fun getHeader(mContext: Context?): HashMap<String, String> {
            return getWebViewHead(mContext)
        }
    }
}
