package com.dalvitro.dalvitro.view.adapter

import android.webkit.WebView
import android.webkit.WebViewClient

import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.activity.WebActivity

import org.jsoup.Jsoup

class ReviewWebViewClient(private val productAdapter: ProductCollectionVideoNoFootAdapter):WebViewClient() {
    // Opens the first link of the prompt HTML in WebActivity instead of loading it in place
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The tapped url is ignored. The href comes from the first anchor in promptHtml, so every
        // link opens that same page.
        productAdapter.context!!.startActivity(WebActivity.navigator(productAdapter.context!!, Jsoup.parse(UIUitls.getHtmlData(productAdapter.promptHtml)).select("a").first()?.attr("href").isEmptyNoBlank()))
        return true
    }
}
