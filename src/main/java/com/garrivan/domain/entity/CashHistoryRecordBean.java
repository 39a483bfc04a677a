package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.Date;

public class CashHistoryRecordBean implements Serializable {
    public String amount;

    public String createTime;

    public Date expiredDate;

    public boolean isExpired;

    public boolean isPositive;

    public String name;

    public String targetId;
}
