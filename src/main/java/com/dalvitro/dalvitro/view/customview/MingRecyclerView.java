/*
 * Records the y of each ACTION_DOWN, in this view's own pixels and truncated to int, before
 * passing the event on; getTouchPointY returns that value until the next finger goes down.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that remembers where the current touch went down, for callers that compare
 * the finger's move against it.
 */
public class MingRecyclerView extends RecyclerView {

    private int mTouchPointY;

    public MingRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Done ahead of super so the value is stored even when a child ends up handling the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchPointY = (int) ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getTouchPointY() {
        return mTouchPointY;
    }
}
