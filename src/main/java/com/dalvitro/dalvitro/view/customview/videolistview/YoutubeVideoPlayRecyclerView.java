/*
 * Adds an animated scroll to a position on top of RecyclerView.
 */
package com.dalvitro.dalvitro.view.customview.videolistview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of video pages.
 */
public class YoutubeVideoPlayRecyclerView extends RecyclerView {

    public YoutubeVideoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scrolls smoothly until the page at position is in view.
     */
    public void scrollToPosition(Context context, int position) {
        // Taking a Context makes this an overload rather than a replacement of
        // RecyclerView.scrollToPosition(int), which still jumps without animation.
        LinearSmoothScroller scroller = new LinearSmoothScroller(context);
        scroller.setTargetPosition(position);
        // A layout manager must be set; the scroller stops once the target view is visible.
        getLayoutManager().startSmoothScroll(scroller);
    }
}
