/*
 * Measures and places visible children in rows from left to right, starting a new row when the
 * next child would pass the right edge. onMeasure and onLayout use the same wrap rule and spacing.
 * The measured height is the sum of row heights plus line gaps. Gone children take no space and
 * add no gap.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalvitro.dalvitro.R;

/**
 * Lays children left to right and wraps them into new lines, with the gaps set by
 * itemSpacing/width_space between items and lineSpacing/height_space between lines.
 */
public class FlowLayout extends ViewGroup {

    private final int mItemSpacing;
    private final int mLineSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        // Each pair of attributes is added together: itemSpacing 8 px plus width_space 4 px gives
        // a 12 px gap between items.
        mItemSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0) + a.getDimensionPixelSize(R.styleable.FlowLayout_width_space, 0);
        mLineSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0) + a.getDimensionPixelSize(R.styleable.FlowLayout_height_space, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Without a width limit, children never wrap and stay on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this layout's padding from the parent specs before measuring
            // the child.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x > 0 keeps the first child of a row in place, so a child wider than maxWidth sits
            // alone on its own row instead of leaving an empty one.
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight + mLineSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            // Taken before the gap is added, so a row's trailing gap never counts toward the
            // width. With maxWidth 100, gap 10 and widths 40, 40, 40, the first row ends at 90,
            // and the third child wraps because 100 + 40 > 100.
            usedWidth = Math.max(usedWidth, x);
            x += mItemSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last row adds its height with no line gap after it.
        height += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit is in local coordinates: the view's width minus the right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // Same test as onMeasure, shifted by the left padding, so a child wraps only when it
            // is not already first in its row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + mItemSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
