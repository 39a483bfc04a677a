/*
 * Turns a TextView into a countdown label driven by Android's CountDownTimer. While the timer
 * runs, each tick disables the view and shows the prefix text followed by the remaining whole
 * seconds. When the timer finishes, the view shows the prefix plus the retry text and becomes
 * clickable again. The text is built as HTML so that the changing part can have its own colour.
 * Nothing happens until the caller calls start().
 */
package com.dalvitro.dalvitro.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

public class CountDownPhoneNumberDialogTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private String textStrRest;
    private String textForontStr;

    public CountDownPhoneNumberDialogTimerUtils(TextView textView, long millisInFuture, long countDownInterval, String textForont, String textStr) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.textStrRest = textStr;
        this.textForontStr = textForont;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A null view is tolerated: ticks and finish then do nothing, but the timer still runs.
        if (mTextView != null) {
            mTextView.setClickable(false); //设置不可点击
            mTextView.setEnabled(false);
            // Seconds use integer division, so 59999 ms remaining shows "59S". The view is
            // disabled again on every tick, not only on the first.
            String text = TextNotEmptyUtilsKt.isEmptyNoBlank(textForontStr) + "<font color='#222222'> " + TextNotEmptyUtilsKt.isEmptyNoBlank(millisUntilFinished / 1000 +
                    "S") + "</font>";
            mTextView.setText(Html.fromHtml(text));
        }
    }

    @Override
    public void onFinish() {
        if (mTextView != null) {
            // The tail switches to a different fixed colour and the retry text, marking the view
            // as active again.
            String text = TextNotEmptyUtilsKt.isEmptyNoBlank(textForontStr) + "<font color='#4267B2'> " + TextNotEmptyUtilsKt.isEmptyNoBlank(textStrRest) + "</font>";
            mTextView.setText(Html.fromHtml(text));
            mTextView.setClickable(true);//重新获得点击
            mTextView.setEnabled(true);
        }
    }
}
