/*
 * Registers itself as an observer of the given owner's lifecycle and turns its resume, pause and
 * destroy events into its own onResume, onPause and destroy calls.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A WebView that follows the lifecycle of the page holding it: paused and resumed with it, destroyed with it.
 */
public class MyWebView extends UnInstalledWebview implements DefaultLifecycleObserver {
    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // An owner that is already resumed replays its earlier events to a new observer, so this
        // also resumes the view at once.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Stops observing first, so no later event reaches a destroyed view.
        owner.getLifecycle().removeObserver(this);
        destroy();
    }
}
