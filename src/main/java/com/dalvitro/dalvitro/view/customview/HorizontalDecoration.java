package com.dalvitro.dalvitro.view.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of {@code space} px after each item of a horizontal list but the last; {@code rows} items
 * share a column.
 */
public class HorizontalDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int rows;

    public HorizontalDecoration(int space, int rows) {
        this.space = space;
        this.rows = Math.max(rows, 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean lastColumn = position / rows == (count - 1) / rows;
        outRect.set(0, 0, lastColumn ? 0 : space, 0);
    }
}
