/*
 * Loads the "url" extra into a data-bound WebView and shows "title" in the toolbar. A progress bar
 * follows the page load through the chrome client. Back steps through the page history first and
 * closes the screen only when no history is left. onDestroy releases the WebView. Each of the
 * three navigator builders starts from the first one and adds one extra.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityWebviewBindBinding
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils

/**
 * Shows a web page (policies, support, tickets, shared links) under a toolbar with its title.
 * Links opened in the page stay in it, carrying the app's web headers.
 */
class WebActivity : BaseActivity() {

    /**
     * Set in onCreate and read by onBackPressed and onDestroy, so both rely on onCreate having
     * run.
     */
    private lateinit var mViewBinding: ActivityWebviewBindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview_bind)
        // The ?. calls skip the step when the layout has no such view. A missing "title" extra
        // leaves the text empty.
        findViewById<TextView>(R.id.tv_title)?.text = intent.getStringExtra("title")
        // The back button goes through the onBackPressed override below, so it goes back in page
        // history before closing.
        findViewById<View>(R.id.ib_back)?.setOnClickListener { onBackPressed() }

        val webView = mViewBinding.webView
        WebViewHeaderUtils.initWebviewsetting(webView)
        // Each followed link is loaded again through loadUrlOfHeader. Returning true stops the
        // WebView from loading it a second time itself.
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                WebViewHeaderUtils.loadUrlOfHeader(view, url, this@WebActivity)
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mViewBinding.pbWebLoad.progress = newProgress
                // The bar shows during a load and hides at 100. For example, 40 shows it at 40,
                // 100 hides it, and the next page's first lower value shows it again.
                mViewBinding.pbWebLoad.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        // The view client and chrome client are set before this first load, so its links and
        // progress are already handled.
        WebViewHeaderUtils.loadUrlOfHeader(webView, intent.getStringExtra("url"), this)
    }

    override fun onBackPressed() {
        // canGoBack is true only when the WebView's history has an earlier page.
        if (mViewBinding.webView.canGoBack()) {
            mViewBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, and it must not be used after this.
        mViewBinding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun navigator(context: Context, url: String?, title: String? = ""): Intent {
            return Intent(context, WebActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
        }

        @JvmStatic
        fun navigator(notification: String, context: Context, url: String?, title: String? = ""): Intent {
            return navigator(context, url, title).putExtra("notification_fcm", notification)
        }

        @JvmStatic
        fun navigatorOfParms(context: Context, url: String?, title: String?, jumpLoginStr: String?): Intent {
            return navigator(context, url, title).putExtra("jumpLoginStr", jumpLoginStr)
        }
    }
}
