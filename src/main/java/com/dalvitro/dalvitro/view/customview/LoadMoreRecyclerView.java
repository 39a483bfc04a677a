/*
 * Fires the listener when a downward scroll reaches the bottom, then stays quiet until the caller
 * calls stopLoadMore; mLoading is the latch shared by the scroll listener and that method.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that asks its listener for the next page once scrolled to the last item.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoading;

    public LoadMoreRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Skips upward scrolls, a dy of 0 (which also arrives after a layout pass), and
                // any scroll while the list can still move down.
                if (mOnLoadMoreListener == null || mLoading || dy <= 0 || canScrollVertically(1)) {
                    return;
                }
                mLoading = true;
                mOnLoadMoreListener.onLoadMore();
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Must be called once a page has loaded or failed; until then no further onLoadMore is sent.
     */
    public void stopLoadMore() {
        mLoading = false;
    }
}
