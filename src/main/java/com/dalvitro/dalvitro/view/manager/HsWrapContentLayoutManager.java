package com.dalvitro.dalvitro.view.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives a layout pass over data changed without a matching notify
 * (RecyclerView's "Inconsistency detected"): the pass is dropped and the next one redraws.
 */
public class HsWrapContentLayoutManager extends LinearLayoutManager {

    public HsWrapContentLayoutManager(Context context) {
        super(context);
    }

    public HsWrapContentLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
