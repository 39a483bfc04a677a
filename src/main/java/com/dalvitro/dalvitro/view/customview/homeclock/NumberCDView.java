/*
 * Counts down from a stored remaining time with an Android CountDownTimer. Each tick is written
 * back into mRemaining, so pause and a later start resume where the count stopped.
 */
package com.dalvitro.dalvitro.view.customview.homeclock;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the remaining time of a countdown as HH:MM:SS, ticking once a second while started.
 */
public class NumberCDView extends AppCompatTextView {

    private long mRemaining;
    private CountDownTimer mTimer;

    public NumberCDView(Context context) {
        this(context, null);
    }

    public NumberCDView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    /** Sets the remaining time in milliseconds. */
    public void setCountDownValues(long millis) {
        // Stops any running timer first, so its ticks cannot overwrite the new value; negative
        // values become 0.
        pause();
        mRemaining = Math.max(0, millis);
        show(mRemaining);
    }

    public void start() {
        pause();
        // Nothing is left to count: no timer is created and the text stays as it is.
        if (mRemaining <= 0) {
            return;
        }
        mTimer = new CountDownTimer(mRemaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mRemaining = millisUntilFinished;
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mRemaining = 0;
                show(0);
            }
        }.start();
    }

    public void pause() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void destory() {
        pause();
    }

    private void show(long millis) {
        long seconds = millis / 1000;
        // Integer division truncates: 3,725,999 ms gives 3725 s, shown as 01:02:05; hours do not
        // wrap, so 90,000 s shows 25:00:00.
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
