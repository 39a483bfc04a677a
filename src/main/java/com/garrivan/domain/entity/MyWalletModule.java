/*
 * One wallet reward record: activity name, reward amount, used amount, target id, creation and
 * expiry dates, and two state flags. Fields are private with plain getters and setters.
 */
package com.garrivan.domain.entity;

import java.util.Date;

public class MyWalletModule {


    private String name;//活动名称
    private PriceEntity amount;//奖励金额
    private String targetId;//	跳转目标id
    private Date createTime;//获取时间
    /**
     * Stored separately from amount; nothing in this class subtracts one from the other.
     */
    private PriceEntity usedAmout;//使用的积分
    private Date expiredDate;//	过期时间
    /**
     * positive and expired are independent booleans set from outside; no method here derives
     * either one from the other or from expiredDate.
     */
    private boolean positive; //false-已使用  +true-可使用
    private boolean expired; // true-已过期

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PriceEntity getAmount() {
        return amount;
    }

    public void setAmount(PriceEntity amount) {
        this.amount = amount;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * The getters and setters pass the same Date objects in and out, so changing a returned Date
     * changes this record.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public PriceEntity getUsedAmout() {
        return usedAmout;
    }

    public void setUsedAmout(PriceEntity usedAmout) {
        this.usedAmout = usedAmout;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public boolean isPositive() {
        return positive;
    }

    public void setPositive(boolean positive) {
        this.positive = positive;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
