/*
 * Holds one cash history record. It has an amount as a PriceEntity, a name and a target id,
 * creation and expiry dates kept as strings, an isExpired string and an isPositive boolean.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.Date;

public class CashHistoryRecordBean implements Serializable {
    public PriceEntity amount;

    public String createTime;

    public String expiredDate;

    public String isExpired;

    public boolean isPositive;

    public String name;

    public String targetId;
}
