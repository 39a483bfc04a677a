/*
 * ViewPager that advances itself with a main-thread Handler. startAutoScroll() posts
 * mScrollRunnable, which moves one page and posts itself again every 3 seconds until
 * stopAutoScroll() or detachment removes it. The constructor swaps the pager's own scroller for a
 * DurationScroller through reflection, so setAutoScrollDurationFactor() can stretch page
 * animations. dispatchTouchEvent() pauses and resumes the timer around a touch, and detach and
 * attach pause and resume it while mAutoScroll stays set.
 */
package com.dalvitro.dalvitro.view.customview.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Banner pager that moves to the next page on a timer, wrapping to the first after the last.
 * A touch stops it when setStopScrollWhenTouch(true), and lifting the finger starts it again.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long INTERVAL = 3000;

    /**
     * The main looper makes the runnable touch the view on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mAutoScroll;
    private boolean mStopScrollWhenTouch = true;
    /**
     * Set only when a touch stopped a running scroll, so lifting the finger restarts only what the
     * touch paused.
     */
    private boolean mStoppedByTouch;
    private DurationScroller mScroller;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // Ends the chain for pagers with one page or none; it does not repost, so
            // startAutoScroll() must be called again later.
            if (!mAutoScroll || adapter == null || adapter.getCount() <= 1) {
                return;
            }
            int next = getCurrentItem() + 1;
            if (next >= adapter.getCount()) {
                // The jump back to page 0 is not animated, unlike the move to the next page.
                setCurrentItem(0, false);
            } else {
                setCurrentItem(next, true);
            }
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces ViewPager's private scroller with one using the same interpolator; if
        // reflection fails, mScroller stays null and the duration factor has no effect.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            mScroller = new DurationScroller(context, (Interpolator) interpolator.get(null));
            field.set(this, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        // Removing a pending post first keeps repeated calls from running two timers at once.
        mHandler.removeCallbacks(mScrollRunnable);
        mHandler.postDelayed(mScrollRunnable, INTERVAL);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mScrollRunnable);
    }

    /** Slows (factor > 1) or speeds up the page-change animation of the auto scroll. */
    public void setAutoScrollDurationFactor(double factor) {
        if (mScroller != null) {
            mScroller.factor = factor;
        }
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        mStopScrollWhenTouch = stopScrollWhenTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mStopScrollWhenTouch) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && mAutoScroll) {
                mStoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mStoppedByTouch) {
                mStoppedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the callback is removed; mAutoScroll stays true so onAttachedToWindow() restarts
        // the timer.
        mHandler.removeCallbacks(mScrollRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) {
            startAutoScroll();
        }
    }

    private static class DurationScroller extends Scroller {
        double factor = 1;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Every scroll the pager starts through this scroller is scaled: 200 ms with factor
            // 2.5 lasts 500 ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
