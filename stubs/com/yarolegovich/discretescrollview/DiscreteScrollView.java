// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview): a horizontal
// RecyclerView that snaps one item to the centre, holds the centred position, reports it to
// OnItemChangedListener / ScrollStateChangeListener and lets a DiscreteScrollItemTransformer
// shape the items by their distance from the centre (-1..1).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateListeners = new ArrayList<>();
    private SnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer transformer;
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Always horizontal, snapping with a RecyclerView SnapHelper; the library lays items out
        // with its own layout manager and also offers a vertical orientation.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setSlideOnFling(boolean slideOnFling) {
        snapHelper.attachToRecyclerView(null);
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    /** Scrolling uses RecyclerView's own timing here. */
    public void setItemTransitionTimeMillis(int millis) {
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        post(() -> {
            View v = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
            if (v != null) {
                int[] d = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), v);
                if (d != null) scrollBy(d[0], d[1]);
            }
            setCurrent(position);
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        ViewHolder holder = currentItem == NO_POSITION ? null : findViewHolderForAdapterPosition(currentItem);
        if (state == SCROLL_STATE_DRAGGING && holder != null) {
            for (ScrollStateChangeListener l : scrollStateListeners) l.onScrollStart(holder, currentItem);
        } else if (state == SCROLL_STATE_IDLE) {
            View snap = snapHelper.findSnapView(getLayoutManager());
            if (snap != null) setCurrent(getChildAdapterPosition(snap));
            holder = currentItem == NO_POSITION ? null : findViewHolderForAdapterPosition(currentItem);
            if (holder != null) for (ScrollStateChangeListener l : scrollStateListeners) l.onScrollEnd(holder, currentItem);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformer();
        ViewHolder current = currentItem == NO_POSITION ? null : findViewHolderForAdapterPosition(currentItem);
        if (current == null || scrollStateListeners.isEmpty()) return;
        float pos = Math.max(-1f, Math.min(1f, -offsetFromCentre(current.itemView)));
        int next = currentItem + (pos < 0 ? 1 : -1);
        ViewHolder nextHolder = findViewHolderForAdapterPosition(next);
        for (ScrollStateChangeListener l : scrollStateListeners) l.onScroll(pos, currentItem, next, current, nextHolder);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
        if (currentItem == NO_POSITION && getChildCount() > 0) {
            View snap = snapHelper.findSnapView(getLayoutManager());
            if (snap != null) setCurrent(getChildAdapterPosition(snap));
        }
    }

    private void setCurrent(int position) {
        if (position == NO_POSITION || position == currentItem) return;
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener l : itemChangedListeners) l.onCurrentItemChanged(holder, position);
    }

    private float offsetFromCentre(View child) {
        float centre = (child.getLeft() + child.getRight()) / 2f;
        return child.getWidth() == 0 ? 0 : (centre - getWidth() / 2f) / child.getWidth();
    }

    private void applyTransformer() {
        if (transformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            transformer.transformItem(child, Math.max(-1f, Math.min(1f, offsetFromCentre(child))));
        }
    }
}
