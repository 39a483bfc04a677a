/*
 * Builds five star TextViews in code and colours them with setRate; a tap on star n calls
 * setRate(n) and then the listener with n. The stars start all grey, and calling setRate directly
 * changes the colours without telling the listener.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five tappable stars; a tap selects that many stars and tells the listener the rate (1 to 5).
 */
public class RateView extends LinearLayout {
    private OnRateSelectListener onRateSelectListener;

    public interface OnRateSelectListener {
        void onRateSelect(int selectedRate);
    }

    public RateView(Context context) {
        this(context, null);
    }

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= 5; i++) {
            final int value = i;
            TextView star = new TextView(context);
            star.setText("\u2605");
            // Size is in sp, since setTextSize with one argument uses scaled pixels.
            star.setTextSize(28);
            star.setGravity(Gravity.CENTER);
            star.setOnClickListener(v -> {
                setRate(value);
                if (onRateSelectListener != null) {
                    onRateSelectListener.onRateSelect(value);
                }
            });
            addView(star);
        }
        setRate(0);
    }

    public void setRate(int rate) {
        // Colours the first rate children gold and the rest grey: setRate(3) colours stars 1 to 3
        // gold, 0 or less leaves all grey, and above 5 makes all gold.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rate ? Color.parseColor("#FFB400") : Color.parseColor("#CCCCCC"));
        }
    }

    public OnRateSelectListener getOnRateSelectListener() {
        return onRateSelectListener;
    }

    public void setOnRateSelectListener(OnRateSelectListener onRateSelectListener) {
        this.onRateSelectListener = onRateSelectListener;
    }
}
