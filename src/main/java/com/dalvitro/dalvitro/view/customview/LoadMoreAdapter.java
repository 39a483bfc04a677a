/*
 * Provides an abstract RecyclerView adapter that appends one footer row after the data items to
 * show a loading animation, a no-more-data text, or neither. Positions 0 to size-1 are items bound
 * by the subclass, and position size is the footer. setFooterStatus switches the footer's views
 * and frame animation through the holder saved when the footer was created. addMoreData appends a
 * page to the held list and reports the insertion. Grid span lookup and staggered full span let
 * the footer take more width than an item.
 */
package com.dalvitro.dalvitro.view.customview;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;

import java.util.List;

public abstract class LoadMoreAdapter<P extends RecyclerView.ViewHolder, T>extends RecyclerView.Adapter {
    public final int VIEW_TYPE_ITEM = 1;
    public final int VIEW_TYPE_REFRESH_FOOTER = 2;

    /**
     * The most recently created footer holder; status changes reach the footer only through it, so
     * calls made before it exists only record the status.
     */
    private FooterViewHolder footerViewHolder;
    private RecyclerView recyclerView;
    private List<T> data;
    private boolean loadMore = false;
    /**
     * Last status passed to setFooterStatus, returned even when no footer holder exists.
     */
    private int footerStatus;

    /**
     * The list is held, not copied: addMoreData appends into it, so the caller's list grows too.
     * Setting data does not notify the view.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType returns only the two types handled here.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                viewHolder = onCreateItemViewHolder(viewGroup);
                break;
            case VIEW_TYPE_REFRESH_FOOTER:
                viewHolder = new FooterViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_load_footer_anmial, viewGroup, false));
                footerViewHolder = (FooterViewHolder) viewHolder;
                break;
        }
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The footer binds nothing; its views change only through setFooterStatus and addMoreData.
        if (getItemViewType(i) == VIEW_TYPE_ITEM) {
            onBindItemViewHolder((P) viewHolder, i);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, not even a footer; otherwise the footer adds one. Example: 10
        // items give 11 rows, with the footer at position 10.
        if (data == null) {
            return 0;
        }
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only called when getItemCount is above zero, so data is non-null here.
        if (position == data.size()) {
            return VIEW_TYPE_REFRESH_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only if the layout manager is set before the adapter is
        // attached.
        if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 数据项占一格，底部加载项占两格
                    int spanSize = 2;
                    // At the footer position data.get throws an out-of-range exception, which is
                    // caught and leaves span 2; a null item also gets 2. Example: with 4 items,
                    // position 4 throws and returns 2.
                    try {
                        if (data.get(position) != null) {
                            spanSize = 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return spanSize;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // In a staggered grid the footer spans every column, since the span lookup above applies
        // only to GridLayoutManager.
        if (holder.getItemViewType() == VIEW_TYPE_REFRESH_FOOTER && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(P holder, int position);

    /**
     * 设置底部加载状态
     */
    public synchronized void setFooterStatus(int loadStatus) {
        // Status 0 shows the loading row and starts the animation, 1 shows the no-data text, and 2
        // hides both. Any other value only stops the animation and leaves visibility as it was.
        footerStatus = loadStatus;
        switch (loadStatus) {
            case 0:
                if (footerViewHolder != null) {
                    footerViewHolder.llLoad.setVisibility(View.VISIBLE);
                    footerViewHolder.tv_no_data.setVisibility(View.GONE);
                    showFrameAnimByCode(footerViewHolder.srlProgress, true);
                }
                break;
            case 1:
                if (footerViewHolder != null) {
                    footerViewHolder.llLoad.setVisibility(View.GONE);
                    footerViewHolder.tv_no_data.setVisibility(View.VISIBLE);
                    showFrameAnimByCode(footerViewHolder.srlProgress, false);
                }
                break;
            case 2:
                if (footerViewHolder != null) {
                    footerViewHolder.llLoad.setVisibility(View.GONE);
                    footerViewHolder.tv_no_data.setVisibility(View.GONE);
                    showFrameAnimByCode(footerViewHolder.srlProgress, false);
                }
                break;
            default:
                if (footerViewHolder != null) {
                    showFrameAnimByCode(footerViewHolder.srlProgress, false);
                }
        }
    }

    public int getFooterStatus() {
        return footerStatus;
    }

    /**
     * 是否正在加载
     */
    public boolean isLoadMore() {
        // True only while the loading row is visible, which setFooterStatus(0) causes and status
        // 1, status 2 or an empty page undo.
        if (footerViewHolder == null) {
            return false;
        }
        return footerViewHolder.llLoad.getVisibility() == View.VISIBLE;
    }

    public void addMoreData(List<T> data) {
        // An empty or null page shows the no-data text directly and relies on the footer holder
        // already existing.
        if (data == null || data.size() == 0) {
            footerViewHolder.tv_no_data.setVisibility(View.VISIBLE);
            footerViewHolder.llLoad.setVisibility(View.GONE);
            return;
        }
        // With no list set there is nothing to append to, so the page is ignored.
        if (this.data == null) {
            return;
        }
        // The old size is taken before addAll, so it is the first new index, which is the old
        // footer position; the whole page is reported from there.
        int size = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(size, data.size());
    }

    private void showFrameAnimByCode(ImageView iv,boolean isAnimation) {
        if (iv != null) {
            try {
                // The drawable is set again on every call, and a drawable that is not an
                // AnimationDrawable makes the cast throw, which the catch swallows.
                iv.setImageResource((R.drawable.frame_anim_jg));
                AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
                if (isAnimation) {
                    animationDrawable.start();
                } else {
                    animationDrawable.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the loading row, the no-data text and the animated image once, so status changes
     * need no further findViewById calls.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout llLoad;
        public final TextView tv_no_data;
        public final ImageView srlProgress;

        FooterViewHolder(View view) {
            super(view);
            tv_no_data = view.findViewById(R.id.tv_no_data);
            llLoad = view.findViewById(R.id.llLoad);
            srlProgress=view.findViewById(R.id.srlProgress);
        }
    }
}
