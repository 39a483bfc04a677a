package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ApacpayModule implements Serializable {
    public boolean isEmpty;

    public String key;

    public String orderId;

    public List<String> params;

    public String payURL;

    public String transactionId;

    public String getOrderId() {
        return orderId;
    }

    public String getKey() {
        return key;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public static class paramsModule implements Serializable {

    }
}
