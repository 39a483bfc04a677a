/*
 * Centre popup holding a web view. onCreate enables JavaScript and DOM storage, wires the close
 * icon to the listener and loads mMessage through WebViewHeaderUtils. The web view is resumed on
 * show, paused on dismiss and destroyed on destroy, and updataData swaps the page.
 */
package com.dalvitro.dalvitro.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.view.customview.UnInstalledWebview
import com.lxj.xpopup.core.CenterPopupView

/**
 * 抽奖网页弹窗: shows the lucky-draw page at mMessage; closing it is a cancel.
 */
class SimpleLuckDrawWebViewPopDialog(
    context: Context,
    private var mMessage: String?,
    private var mOrigh: String,
    private val mPopConfirmAndCancelListener: PopConfirmAndCancelListener?
) : CenterPopupView(context) {
    private var webView: UnInstalledWebview? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_luck_web_view
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate() {
        super.onCreate()
        webView = findViewById(R.id.wb_message)
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        // The close icon only calls dialogCancel; dismissing is left to the listener.
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            mPopConfirmAndCancelListener?.dialogCancel(this)
        }
        load()
    }

    /**
     * Takes a new page for the dialog and loads it at once if the dialog is built.
     */
    fun updataData(message: String?, origh: String) {
        // Before onCreate the web view is null, so the value is only stored here and onCreate
        // loads it later.
        mMessage = message
        mOrigh = origh
        load()
    }

    fun showResurm() {
        webView?.onResume()
    }

    override fun onShow() {
        super.onShow()
        webView?.onResume()
    }

    override fun onDismiss() {
        webView?.onPause()
        super.onDismiss()
    }

    override fun onDestroy() {
        webView?.stopLoading()
        webView?.destroy()
        // Cleared so that later updataData, showResurm or onDismiss calls skip the destroyed view.
        webView = null
        super.onDestroy()
    }

    private fun load() {
        val url = mMessage
        // A null or empty page is not loaded.
        if (webView != null && !url.isNullOrEmpty()) {
            WebViewHeaderUtils.loadUrlOfHeader(webView, url, context)
        }
    }
}
