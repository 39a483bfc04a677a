// Stand-in for Forter's WebViewIntegration (com.forter.mobile.fortersdk.integrationkit): the
// real one injects Forter's script into the page; with no Forter here the WebView is left as is.
package com.forter.mobile.fortersdk.integrationkit;

import android.webkit.WebView;

public final class WebViewIntegration {
    private WebViewIntegration() {
    }

    public static void inject(WebView webView) {
    }
}
