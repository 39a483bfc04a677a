/*
 * Feeds each touch on the view to a GestureDetector that calls back into this object, so a fling
 * reaches onFling, which calls left() or right() by where the fling ended.
 */
package com.dalvitro.dalvitro.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns a horizontal fling into left() (towards the left) or right().
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public GestureListener(Context context) {
        gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling is not consumed when its start event is missing or it is at least as vertical as
        // horizontal; e.g. velocityX -300 with velocityY 300 returns false.
        if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        return e2.getX() < e1.getX() ? left() : right();
    }

    /**
     * Both return true, consuming the fling; a subclass's return value becomes onFling's result.
     */
    public boolean left() {
        return true;
    }

    public boolean right() {
        return true;
    }
}
