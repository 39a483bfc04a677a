/*
 * Reads its limits from XML once, and before every measure pass rewrites the parent's width and
 * height specs so that neither exceeds its limit, then lets FrameLayout measure as usual. A limit
 * of 0 or less means none; the ratio limit comes from the other axis's offered size, and when
 * there is also a fixed limit the smaller of the two wins.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalvitro.dalvitro.R;

/**
 * FrameLayout no larger than ml_maxWidth/ml_maxheight. With ml_ratio set, the height is capped at
 * width * ratio (ml_ratio_standard 0) or the width at height * ratio (any other value).
 */
public class MaxLayout extends FrameLayout {

    private final int mMaxWidth;
    private final int mMaxHeight;
    private final float mRatio;
    private final int mRatioStandard;

    public MaxLayout(Context context) {
        this(context, null);
    }

    public MaxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxLayout);
        mMaxWidth = a.getDimensionPixelSize(R.styleable.MaxLayout_ml_maxWidth, 0);
        mMaxHeight = a.getDimensionPixelSize(R.styleable.MaxLayout_ml_maxheight, 0);
        mRatio = a.getFloat(R.styleable.MaxLayout_ml_ratio, 0);
        mRatioStandard = a.getInt(R.styleable.MaxLayout_ml_ratio_standard, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = mMaxWidth;
        int maxHeight = mMaxHeight;
        if (mRatio > 0) {
            if (mRatioStandard == 0) {
                // With ratio 0.5 and a width spec of 1080 px, the height cap is 540; with
                // ml_maxheight 400 it stays 400.
                int cap = (int) (MeasureSpec.getSize(widthMeasureSpec) * mRatio);
                maxHeight = maxHeight > 0 ? Math.min(maxHeight, cap) : cap;
            } else {
                int cap = (int) (MeasureSpec.getSize(heightMeasureSpec) * mRatio);
                maxWidth = maxWidth > 0 ? Math.min(maxWidth, cap) : cap;
            }
        }
        super.onMeasure(cap(widthMeasureSpec, maxWidth), cap(heightMeasureSpec, maxHeight));
    }

    private static int cap(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        // UNSPECIFIED gets the cap as an AT_MOST size; EXACTLY keeps its mode but shrinks to the
        // cap, so a 1920 px EXACTLY height with cap 540 measures at exactly 540.
        int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
        return MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }
}
