package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.widget.Scroller;

/**
 * ViewPager scroller whose page changes always take DURATION ms, however far they go.
 */
public class FixedSpeedScroller extends Scroller {
    private static final int DURATION = 0;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
