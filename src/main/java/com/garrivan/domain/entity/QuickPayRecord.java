/*
 * Holds a record's id, quickpayId, payMethod and cardNumber as strings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class QuickPayRecord implements Serializable {
    public String cardNumber;

    public String id;

    public String payMethod;

    public String quickpayId;
}
