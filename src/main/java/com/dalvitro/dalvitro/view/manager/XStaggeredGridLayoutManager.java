/*
 * Extends StaggeredGridLayoutManager only to wrap onLayoutChildren in a catch for
 * IndexOutOfBoundsException.
 */
package com.dalvitro.dalvitro.view.manager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager that drops a layout pass over inconsistent data instead of crashing.
 */
public class XStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public XStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is printed and not rethrown, so the RecyclerView sees an ordinary
            // return from the layout pass.
            e.printStackTrace();
        }
    }
}
