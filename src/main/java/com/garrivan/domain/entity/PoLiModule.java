/*
 * Holds the strings Data, Len, MerchantID, URL, orderId, payTimes and transactionId, all as public
 * fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PoLiModule implements Serializable {
    public String Data;

    public String Len;

    public String MerchantID;

    public String URL;

    public String orderId;

    public String payTimes;

    public String transactionId;
}
