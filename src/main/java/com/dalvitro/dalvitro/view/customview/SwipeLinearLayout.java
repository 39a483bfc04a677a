/*
 * Horizontal row that slides its content sideways by its own scroll offset, which stays between 0
 * and the width of the second child. onInterceptTouchEvent() decides when a horizontal drag
 * starts, and onTouchEvent() follows the finger and on release calls scrollAuto(). scrollAuto()
 * drives the Scroller that computeScroll() reads each frame. setSwipIsSwip(false) turns all of
 * this off and falls back to LinearLayout's handling.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Row whose first child fills the width and whose second child (the menu, e.g. delete) sits
 * beyond the right edge; swiping left reveals the menu, swiping right hides it.
 */
public class SwipeLinearLayout extends LinearLayout {

    public static final int DIRECTION_EXPAND = 0;
    public static final int DIRECTION_SHRINK = 1;

    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * When false, both touch methods defer to LinearLayout and the row stays closed.
     */
    private boolean mSwip = true;
    private float mDownX, mLastX, mDownY;
    private boolean mDragging;

    public SwipeLinearLayout(Context context) {
        this(context, null);
    }

    public SwipeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipIsSwip(boolean swip) {
        mSwip = swip;
        if (!swip) {
            scrollTo(0, 0);
        }
    }

    /** Animates the menu open (DIRECTION_EXPAND) or closed (DIRECTION_SHRINK). */
    public void scrollAuto(int direction) {
        int target = direction == DIRECTION_EXPAND ? getMenuWidth() : 0;
        // Animates over 200 ms from the current offset; computeScroll() applies it frame by frame.
        mScroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 200);
        invalidate();
    }

    private int getMenuWidth() {
        // Only the second child counts as the menu; with fewer than two children the row cannot
        // open.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first child takes the full inner width, so the menu is placed past the right
            // edge and is shown only by scrolling.
            int w = i == 0 ? r - l - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
            child.layout(x, getPaddingTop(), x + w, getPaddingTop() + child.getMeasuredHeight());
            x += w;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwip) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // A drag starts once the finger has moved past the touch slop and more across than
                // down, so vertical scrolls still reach the parent list.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    // Stops the parent from taking the gesture back while the row is being
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwip) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // mLastX still holds the down position, so the first move applies all the distance
                // moved so far; the result is clamped to 0..menu width.
                int x = getScrollX() + (int) (mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Snaps by the halfway mark: with a 200 px menu, an offset of 120 opens it and 80
                // closes it.
                scrollAuto(getScrollX() > getMenuWidth() / 2 ? DIRECTION_EXPAND : DIRECTION_SHRINK);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
