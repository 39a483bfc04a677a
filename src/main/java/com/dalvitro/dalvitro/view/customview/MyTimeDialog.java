package com.dalvitro.dalvitro.view.customview;

import android.content.Context;

/**
 * MyDialog as the payment pages call it: the callback hears whether the user confirmed.
 */
public class MyTimeDialog extends MyDialog {

    public interface CallbackListener {
        void onResult(boolean result);
    }

    public MyTimeDialog(Context context, int themeResId, String content, String confirmText, CallbackListener listener) {
        super(context, themeResId, content, confirmText, listener == null ? null : listener::onResult);
    }
}
