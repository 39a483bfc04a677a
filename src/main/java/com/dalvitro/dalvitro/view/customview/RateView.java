package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars; a tap selects the score of the tapped star and tells the listener.
 */
public class RateView extends View {

    public interface OnRateSelectListener {
        void onRateSelect(int selectedRate);
    }

    private static final int COUNT = 5;

    private final Paint mOnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOffPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mStarSize;
    private int mRate;
    private OnRateSelectListener onRateSelectListener;

    public RateView(Context context) {
        this(context, null);
    }

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStarSize = 28 * getResources().getDisplayMetrics().density;
        mOnPaint.setColor(Color.parseColor("#FFB400"));
        mOffPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public OnRateSelectListener getOnRateSelectListener() {
        return onRateSelectListener;
    }

    public void setOnRateSelectListener(OnRateSelectListener onRateSelectListener) {
        this.onRateSelectListener = onRateSelectListener;
    }

    public int getRate() {
        return mRate;
    }

    public void setRate(int rate) {
        mRate = Math.max(0, Math.min(COUNT, rate));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (mStarSize * COUNT) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) mStarSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COUNT;
            int rate = (int) ((event.getX() - getPaddingLeft()) / cell) + 1;
            setRate(rate);
            if (onRateSelectListener != null) {
                onRateSelectListener.onRateSelect(mRate);
            }
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COUNT;
        float outer = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom()) * 0.45f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < COUNT; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            mStar.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : outer * 0.4f;
                float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    mStar.moveTo(x, y);
                } else {
                    mStar.lineTo(x, y);
                }
            }
            mStar.close();
            canvas.drawPath(mStar, i < mRate ? mOnPaint : mOffPaint);
        }
    }
}
