/*
 * Callbacks forwarded by CountDownTimerSupport for each tick, the finish and a reported
 * cancellation.
 */
package com.dalvitro.dalvitro.view.customview.countdown;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
