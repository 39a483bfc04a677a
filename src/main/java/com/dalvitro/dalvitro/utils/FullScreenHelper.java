package com.dalvitro.dalvitro.utils;

import android.app.Activity;
import android.view.View;

/**
 * Hides the system bars while a video plays full screen, and shows them again.
 */
public class FullScreenHelper {
    private final Activity context;

    public FullScreenHelper(Activity context) {
        this.context = context;
    }

    public void enterFullScreen() {
        context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void exitFullScreen() {
        context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
