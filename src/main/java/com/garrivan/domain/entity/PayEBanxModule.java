/*
 * Carries three strings: key, orderId and transactionId. Only key and orderId have getters, so
 * transactionId is read from the public field.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PayEBanxModule implements Serializable {
    public String key;

    public String orderId;

    public String transactionId;

    public String getKey() {
        return key;
    }

    public String getOrderId() {
        return orderId;
    }
}
