package com.dalvitro.dalvitro.view.action;

import android.os.Handler;
import android.os.Looper;

/**
 * One main-thread handler for all screens; each screen drops its own pending messages.
 */
public interface HandlerAction {
    Handler HANDLER = new Handler(Looper.getMainLooper());

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
