/*
 * Shows the VIP rules page. It reuses the supportall layout with the vip_title title and a back
 * button that finishes the screen. It prepares the WebView with initWebviewsetting and then loads
 * AppConstants.VIP_RULE_PRE_POLICY through loadUrlOfHeader.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils
import com.dalvitro.dalvitro.view.AppConstants

/**
 * VIP rights and interests: the VIP levels and their rules page.
 */
class VipRightsAndInterestsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_supportall)
        findViewById<TextView>(R.id.tv_title).setText(R.string.vip_title)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)
        WebViewHeaderUtils.initWebviewsetting(webView)
        WebViewHeaderUtils.loadUrlOfHeader(webView, AppConstants.VIP_RULE_PRE_POLICY, this)
    }

    companion object {
        @JvmStatic
        fun navigator(context: Context): Intent = Intent(context, VipRightsAndInterestsActivity::class.java)
    }
}
