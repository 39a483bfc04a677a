/*
 * Holds a message, an order id, a transaction id and a success flag as public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PayPalResultEntity implements Serializable {
    public String message;

    public String orderId;

    public boolean success;

    public String transactionId;
}
