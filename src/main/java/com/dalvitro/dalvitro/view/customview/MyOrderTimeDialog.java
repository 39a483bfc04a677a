package com.dalvitro.dalvitro.view.customview;

import android.content.Context;

/**
 * Asks before an order is cancelled; the listener hears true for the confirm button.
 */
public class MyOrderTimeDialog extends MyDialog {
    public MyOrderTimeDialog(Context context, int themeResId, String content, String confirmText, OncloseListener listener) {
        super(context, themeResId, content, confirmText, listener);
    }
}
