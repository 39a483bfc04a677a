/*
 * Shows a locally stored PDF by loading a bundled asset page in a WebView with the file's path as
 * the query string, and lets the user hand the same file to another app. onCreate wires the back
 * and open buttons and calls initWebView. Both initWebView and the open button rebuild the path
 * download.pdf under the app's external Music files directory, so the two must stay in step.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.ContextWrapper
import android.os.Bundle
import android.os.Environment
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import kotlinx.android.synthetic.main.activity_pdf.*
import java.io.File

class PdfLoadingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf)

        ib_back.setOnClickListener {

            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        initWebView()
        tv_right.text="open"
        tv_right.setOnClickListener {
            // getExternalFilesDir can return null when external storage is unavailable; File then
            // takes download.pdf as a relative path.
            var file = ContextWrapper(mContext).getExternalFilesDir (Environment.DIRECTORY_MUSIC)
            var pdfFile = File(file, "download.pdf")
            UIUitls.shareFile(this,pdfFile.toString())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initWebView() {
        var file = ContextWrapper(mContext).getExternalFilesDir (Environment.DIRECTORY_MUSIC)
        var pdfFile = File(file, "download.pdf")
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            // Pages loaded from file URLs, such as the asset page, may read other file: URLs,
            // while universal access from them stays off.
            allowFileAccessFromFileURLs =true
            allowUniversalAccessFromFileURLs = false
        }
        // The absolute path is appended after the question mark without encoding, so a path such
        // as …/files/Music/download.pdf becomes the page's whole query string.
        webView.loadUrl("file:///android_asset/index.html?${pdfFile}")
        JSHookAop.loadUrl(webView, "file:///android_asset/index.html?${pdfFile}")

    }

}
