/*
 * Tracks one touch from down to up in its own onTouchEvent and sorts it by the finger's travel: a
 * mostly sideways move longer than the touch slop is a slide, a move within the slop on both axes
 * is a tap, and anything else reports nothing. Each listener is optional and is set through its
 * own setter.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Overlay that turns a horizontal swipe into a slide callback and a tap into a click callback.
 */
public class MyRadioRelativeLayout extends RelativeLayout {

    public interface setOnSlideListener {
        void onRightToLeftSlide();

        void onLeftToRightSlide();
    }

    public interface setClickSlideListener {
        void onClickSlide();
    }

    private final int mTouchSlop;
    private float mDownX, mDownY;
    private setOnSlideListener mSetOnSlideListener;
    private setClickSlideListener mSetClickSlideListener;

    public MyRadioRelativeLayout(Context context) {
        this(context, null);
    }

    public MyRadioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setmSetOnSlideListener(setOnSlideListener listener) {
        mSetOnSlideListener = listener;
    }

    public void setmSetClickSlideListener(setClickSlideListener listener) {
        mSetClickSlideListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Returning true on down keeps the rest of the gesture, including the up, coming
                // to this view.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                // With a slop of 24 px, a move of dx -80, dy 30 is a right-to-left slide; dx 10,
                // dy 40 is neither a slide nor a tap.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (mSetOnSlideListener != null) {
                        if (dx < 0) {
                            mSetOnSlideListener.onRightToLeftSlide();
                        } else {
                            mSetOnSlideListener.onLeftToRightSlide();
                        }
                    }
                } else if (Math.abs(dx) <= mTouchSlop && Math.abs(dy) <= mTouchSlop && mSetClickSlideListener != null) {
                    mSetClickSlideListener.onClickSlide();
                }
                return true;
            // Moves and cancels go to RelativeLayout; a cancelled gesture reports nothing.
            default:
                return super.onTouchEvent(event);
        }
    }
}
