/*
 * Holds order identifiers, a TOKEN, a message in L_LONGMESSAGE0, and separate success and
 * tokenSuccess flags, all as public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PayPalPlaceOrderEntity implements Serializable {
    public String L_LONGMESSAGE0;

    public String TOKEN;

    public String order;

    public String orderId;

    public boolean success;

    public boolean tokenSuccess;

    public String transactionId;
}
