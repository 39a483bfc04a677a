/*
 * Payment response model with order, transaction, key and pay URL fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ApacpayModule implements Serializable {
    public String key;

    public String orderId;

    public paramsModule params;

    public String payURL;

    public String transactionId;

    public String getOrderId() {
        return orderId;
    }

    public String getKey() {
        return key;
    }

    /**
     * Has no fields, so Gson reads a params object into an empty instance and drops its contents.
     */
    public static class paramsModule implements Serializable {

    }
}
