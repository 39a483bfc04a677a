/*
 * Opens the support page in the shared supportall layout. It sets the title and makes back finish
 * the screen. It prepares the WebView with initWebviewsetting and loads AppConstants.URL_SUPPORT
 * through loadUrlOfHeader.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.view.AppConstants

/**
 * The help centre (support page) for signed-in customers and the login help link.
 */
class SupportAllActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_supportall)
        findViewById<TextView>(R.id.tv_title).setText(R.string.supports)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)
        WebViewHeaderUtils.initWebviewsetting(webView)
        // Every link the page follows is loaded again through loadUrlOfHeader, the same call used
        // for the first page. Returning true stops the WebView from loading the URL a second time
        // itself.
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                WebViewHeaderUtils.loadUrlOfHeader(view, url, this@SupportAllActivity)
                return true
            }
        }
        // The client is set before this first load, so links on the first page are already caught.
        WebViewHeaderUtils.loadUrlOfHeader(webView, AppConstants.URL_SUPPORT, this)
    }
}
