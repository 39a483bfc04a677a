package com.garrivan.domain.entity;

import java.io.Serializable;

/**
 * One credit history entry, as the points history routes answer it (the same shape as PonitsAllModule).
 */
public class CreditEntity implements Serializable {
    public String targetId;
    public String name;
    public long createTime;
    public long expiredDate;
    public int points;
    public int usedPoints;
}
