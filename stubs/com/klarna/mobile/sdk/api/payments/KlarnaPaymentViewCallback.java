// Stand-in for Klarna's KlarnaPaymentViewCallback (com.klarna.mobile.sdk.api.payments).
package com.klarna.mobile.sdk.api.payments;

public interface KlarnaPaymentViewCallback {
    void onInitialized(KlarnaPaymentView view);

    void onLoaded(KlarnaPaymentView view);

    void onLoadPaymentReview(KlarnaPaymentView view, boolean showForm);

    void onAuthorized(KlarnaPaymentView view, boolean approved, String authToken, Boolean finalizeRequired);

    void onReauthorized(KlarnaPaymentView view, boolean approved, String authToken);

    void onFinalized(KlarnaPaymentView view, boolean approved, String authToken);

    void onErrorOccurred(KlarnaPaymentView view, KlarnaPaymentsSDKError error);
}
