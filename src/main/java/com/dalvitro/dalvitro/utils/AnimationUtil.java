package com.dalvitro.dalvitro.utils;

import android.view.View;

/**
 * Slides a view out to the right and back to where its layout put it.
 */
public class AnimationUtil {

    public static AnimationUtil with() {
        return new AnimationUtil();
    }

    public void rightMoveToViewLocation(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(0).setDuration(duration).start();
    }

    public void moveToViewRight(View view, long duration) {
        view.animate().translationX(view.getWidth()).setDuration(duration).start();
    }
}
