/*
 * Holds a payment response: order and transaction ids, currency and a change-currency message,
 * token, details, redirect URL, success and PayPal flags, the selected and available pay methods,
 * an order summary, a shipping detail and a retention prompt. RetentionPromptWinEntity has no
 * fields, so retentionPromptWin only shows whether it is set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class MeXiModule implements Serializable {
    public String availablePayMethodType;

    public String changeCurrencyMsg;

    public String currency;

    public String details;

    public boolean isSupportPaypal;

    public String orderId;

    public OrderSummaryEntity orderSummary;

    public String redirectCheckoutUrl;

    public RetentionPromptWinEntity retentionPromptWin;

    public PayMethod selectedPayMethod;

    public ShippingAddressEntity shippingDetail;

    public boolean success;

    public String token;

    public String transactionId;

    public RetentionPromptWinEntity getRetentionPromptWin() {
        return retentionPromptWin;
    }

    public String getAvailablePayMethodType() {
        return availablePayMethodType;
    }

    public static class RetentionPromptWinEntity implements Serializable {

    }
}
