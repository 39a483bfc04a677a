/*
 * Item decoration that splits each gap across the two cells beside it, so every column keeps the
 * same width.
 */
package com.dalvitro.dalvitro.view.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps of {@code space} px between the cells of a grid with {@code spanCount} columns and
 * between its rows; the outer edges get none.
 */
public class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    protected final int space;
    protected final int spanCount;

    public SimpleItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = 0;
        boolean fullSpan = false;
        // Column and full-span flag come only from staggered-grid params; for any other layout
        // every item counts as column 0.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            column = lp.getSpanIndex();
            fullSpan = lp.isFullSpan();
        }
        // A full-span item or a single-column list needs no side gaps, only the row gap below.
        if (fullSpan || spanCount <= 1) {
            outRect.set(0, 0, 0, space);
            return;
        }
        // With space 30 and 3 columns, column 0 gets 0 left and 20 right, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0. Each cell loses 20 px and each gap is 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.bottom = space;
    }
}
