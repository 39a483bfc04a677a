package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the home and community tabs. setHeaderHeight keeps the height, in dp, of the tab
 * strip shown above the pages.
 */
public class HeaderViewPager extends ViewPager {
    private int headerHeight;

    public HeaderViewPager(Context context) {
        super(context);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }
}
