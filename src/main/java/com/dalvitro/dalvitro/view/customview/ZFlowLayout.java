/*
 * ViewGroup that places its visible children in rows, starting a new row when the next child,
 * margins included, would cross the inner width. onMeasure() records how many children land in
 * each row, and getLineCount() and getTwoLineViewCount() read that afterwards. onLayout() repeats
 * the same wrapping to position the children. setChildren() replaces all children and wires each
 * click to the tag listener with its index; the layout-params overrides make every child carry the
 * MarginLayoutParams that both passes cast to.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its tag views out left to right, wrapping into new lines when a line is full.
 */
public class ZFlowLayout extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    private OnTagClickListener mOnTagClickListener;
    /** Number of children in each line of the last measure. */
    private final List<Integer> mLineCounts = new ArrayList<>();

    public ZFlowLayout(Context context) {
        this(context, null);
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildren(List<View> views) {
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final View view = views.get(i);
            // The index is the position in the given list, fixed when setChildren() runs, so GONE
            // views count too.
            final int position = i;
            addView(view);
            view.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position);
                }
            });
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * Reflects the last measure pass; before one, or with no visible children, it is 0.
     */
    public int getLineCount() {
        return mLineCounts.size();
    }

    /** Number of children that fit in the first two lines. */
    public int getTwoLineViewCount() {
        int count = 0;
        for (int i = 0; i < mLineCounts.size() && i < 2; i++) {
            count += mLineCounts.get(i);
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width means no limit, so all children share one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        mLineCounts.clear();
        int lineWidth = 0, lineHeight = 0, lineCount = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Measured against the full parent spec with no width used, so a child is not narrowed
            // by what its row already holds.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row is closed only when it already holds a child, so a child wider than maxWidth
            // gets a row of its own rather than an empty row before it. With maxWidth 300 and
            // children 120, 120 and 120, the rows hold 2 and 1.
            if (lineCount > 0 && lineWidth + w > maxWidth) {
                mLineCounts.add(lineCount);
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                lineCount = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            lineCount++;
        }
        if (lineCount > 0) {
            mLineCounts.add(lineCount);
            usedWidth = Math.max(usedWidth, lineWidth);
            height += lineHeight;
        }
        // Unless the width is exact, the view is as wide as its widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        // Height is the sum of each row's tallest child plus vertical padding, resolved against
        // the parent's height spec.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x + w > maxRight is the same test as lineWidth + w > inner width in onMeasure, so at
            // the measured width the rows match the counted ones.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins shift the child inside its slot; x advances by the full slot width.
            int left = x + lp.leftMargin, top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
