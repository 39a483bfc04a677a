/*
 * Flow layout whose onMeasure() both sizes the view and stores the line count and first-two-line
 * count in fields, while onLayout() repeats the wrapping to place the children. Offsets run from 0
 * inside the padding. A child starts a new line when it does not fit after at least one child. The
 * measured width is always the size in the width spec, and setChildren() accepts null to just
 * clear the children.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays its tags out left to right, wrapping into lines. After a layout, getLineCount() is the
 * number of lines and getTwoLineViewCount() the number of tags on the first two lines.
 */
public class ZFlowLayoutV1 extends ViewGroup {
    private OnTagClickListener onTagClickListener;
    /**
     * Lines in the last measure; 0 when no child is visible.
     */
    private int lineCount;
    private int twoLineViewCount;

    public interface OnTagClickListener {
        void tagClickListener(View view, int position);
    }

    public ZFlowLayoutV1(Context context) {
        this(context, null);
    }

    public ZFlowLayoutV1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildren(List<View> children) {
        removeAllViews();
        if (children == null) return;
        for (int i = 0; i < children.size(); i++) {
            // The click index is the position in the given list, GONE children included.
            final int position = i;
            View child = children.get(i);
            child.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.tagClickListener(v, position);
            });
            addView(child);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getTwoLineViewCount() {
        return twoLineViewCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec's size is used whatever its mode; with a size of 0 the limit is negative
        // and every child gets its own line.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int height = 0;
        int lineHeight = 0;
        lineCount = 0;
        twoLineViewCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (lineCount == 0) lineCount = 1;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only after a child is on the line, so an over-wide child still sits alone on
            // one line.
            if (x > 0 && x + w > maxWidth) {
                lineCount++;
                height += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            if (lineCount <= 2) twoLineViewCount++;
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last line's height is added here, since the loop adds a line's height only when the
        // next line begins.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            // Padding is added only when positioning, matching x measured from 0 in onMeasure.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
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
