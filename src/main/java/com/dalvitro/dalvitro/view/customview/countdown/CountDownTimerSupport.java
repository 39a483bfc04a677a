/*
 * Wraps android.os.CountDownTimer so that one countdown runs at a time and its callbacks go to a
 * replaceable listener; start drops any running timer silently, while stop reports onCancel.
 */
package com.dalvitro.dalvitro.view.customview.countdown;

import android.os.CountDownTimer;

/**
 * A restartable countdown: start() runs it for the current millisInFuture, ticking every
 * countDownInterval ms; a new start() or close cancels the running one.
 */
public class CountDownTimerSupport {
    private long millisInFuture;
    private final long countDownInterval;
    private CountDownTimer timer;
    private OnCountDownTimerListener listener;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /**
     * Only the next start reads this; a running countdown keeps its length.
     */
    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void start() {
        // Cancelled quietly: restarting does not report onCancel.
        cancelTimer();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener field is read at each callback, so it can be swapped while the
                // countdown runs.
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.onFinish();
            }
        }.start();
    }

    /**
     * Cancels the running countdown; the listener hears onCancel.
     */
    public void stop() {
        closeCountDownTimerSupport();
    }

    public void closeCountDownTimerSupport() {
        // onCancel is reported only when a timer was actually held, so a second stop stays silent.
        if (cancelTimer() && listener != null) {
            listener.onCancel();
        }
    }

    private boolean cancelTimer() {
        if (timer == null) {
            return false;
        }
        timer.cancel();
        timer = null;
        return true;
    }
}
