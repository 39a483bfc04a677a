/*
 * Holds a payment result: order and transaction ids, details, solutions and a success flag.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class OceanPayResult implements Serializable {
    public String details;

    public String orderId;

    public String solutions;

    public boolean success;

    public String transactionId;
}
