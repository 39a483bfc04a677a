// Stand-in for Klarna's payment view (com.klarna.mobile.sdk.api.payments), which is not rebuilt
// here: an empty view that reports initialize and load as done, and answers every authorize as
// declined (approved false, no token): a Klarna payment is never authorised.
package com.klarna.mobile.sdk.api.payments;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class KlarnaPaymentView extends FrameLayout {
    private final List<KlarnaPaymentViewCallback> callbacks = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public KlarnaPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KlarnaPaymentView(Context context, String category, KlarnaPaymentViewCallback callback) {
        super(context);
        registerPaymentViewCallback(callback);
    }

    /** The payment category only chooses what Klarna's page shows; there is no page here. */
    public void setCategory(String category) {
    }

    public void registerPaymentViewCallback(KlarnaPaymentViewCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterPaymentViewCallback(KlarnaPaymentViewCallback callback) {
        callbacks.remove(callback);
    }

    public void initialize(String clientToken, String returnUrl) {
        main.post(() -> {
            for (KlarnaPaymentViewCallback c : new ArrayList<>(callbacks)) c.onInitialized(this);
        });
    }

    public void load(String sessionData) {
        main.post(() -> {
            for (KlarnaPaymentViewCallback c : new ArrayList<>(callbacks)) c.onLoaded(this);
        });
    }

    public void authorize(boolean autoFinalize, String sessionData) {
        main.post(() -> {
            for (KlarnaPaymentViewCallback c : new ArrayList<>(callbacks)) c.onAuthorized(this, false, null, false);
        });
    }
}
