package com.dalvitro.dalvitro.view.customview;

import android.content.Context;

/**
 * Asks before an order is cancelled; the listener hears true for the confirm button, false for Keep order.
 */
public class MyOrderTimeDialog extends MyDialog {
    public MyOrderTimeDialog(Context context, int themeResId, String content, String confirmText, OncloseListener listener) {
        super(context, themeResId, content, context.getString(com.dalvitro.dalvitro.R.string.keep_order), confirmText, listener);
    }
}
