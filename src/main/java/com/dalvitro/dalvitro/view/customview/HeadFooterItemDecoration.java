package com.dalvitro.dalvitro.view.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid gaps for a list that starts with header rows: the first {@code heads.size()} items (the
 * list is read at each layout) get no gap, the rest are spaced as a grid.
 */
public class HeadFooterItemDecoration extends SimpleItemDecoration {
    private final List<?> heads;

    public HeadFooterItemDecoration(int space, int spanCount, List<?> heads) {
        super(space, spanCount);
        this.heads = heads;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (heads != null && position >= 0 && position < heads.size()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
