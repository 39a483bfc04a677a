/*
 * WebView with no added behaviour: each of its three constructors passes its arguments straight to
 * WebView, so layouts can declare it by this name.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the app's web pages and dialogs.
 */
public class UnInstalledWebview extends WebView {

    public UnInstalledWebview(Context context) {
        super(context);
    }

    public UnInstalledWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnInstalledWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
