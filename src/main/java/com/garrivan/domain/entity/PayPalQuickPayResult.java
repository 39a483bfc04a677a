/*
 * Holds a customer id, an email, a transaction id and a success flag as public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PayPalQuickPayResult implements Serializable {
    public String customerId;

    public String email;

    public boolean success;

    public String transactionId;
}
