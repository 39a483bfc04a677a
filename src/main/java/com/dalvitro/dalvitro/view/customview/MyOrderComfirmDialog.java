package com.dalvitro.dalvitro.view.customview;

import android.content.Context;

/**
 * Offered after an order is cancelled: the confirm button (true) and the other button (false).
 */
public class MyOrderComfirmDialog extends MyDialog {
    public MyOrderComfirmDialog(Context context, int themeResId, String content, String confirmText, String cancelText, OncloseListener listener) {
        super(context, themeResId, null, content, confirmText, cancelText, listener);
    }
}
