/*
 * StaggeredGridLayoutManager subclass that replaces the default smooth scroll with a
 * LinearSmoothScroller tuned for pace and end position.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid whose smoothScrollToPosition glides at a fixed pace and stops with the item at the
 * top.
 */
public class SmoothScrollLayoutManager extends StaggeredGridLayoutManager {
    /**
     * Milliseconds per inch of travel.
     */
    private static final float MILLISECONDS_PER_INCH = 50f;

    public SmoothScrollLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Context context = recyclerView.getContext();
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                // Ends the scroll with the target item's top edge aligned to the top of the list.
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // At 480 dpi this is 50 / 480, about 0.104 ms per pixel, so a 1000-pixel scroll
                // takes about 104 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
