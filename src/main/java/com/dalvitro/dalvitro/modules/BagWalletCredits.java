/*
 * Plain holder of six private values, each with a getter and setter that store and return it
 * unchanged. Nothing is derived or checked between them, so a value is whatever its setter last
 * stored, and null before that.
 */
package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.PriceEntity;

/**
 * The wallet row of the bag: the cash held, whether it pays part of the bag, and how much.
 */
public class BagWalletCredits {
    private PriceEntity cash;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean useCashDiscount;
    /**
     * None of the PriceEntity values is computed from another here; each holds only what its
     * setter was given.
     */
    private PriceEntity usedCash;
    private String cashDescription;
    private PriceEntity expectedCashDiscount;
    private PriceEntity cashDiscount;

    public PriceEntity getCash() {
        return cash;
    }

    public void setCash(PriceEntity cash) {
        this.cash = cash;
    }

    public boolean isUseCashDiscount() {
        return useCashDiscount;
    }

    public void setUseCashDiscount(boolean useCashDiscount) {
        this.useCashDiscount = useCashDiscount;
    }

    public PriceEntity getUsedCash() {
        return usedCash;
    }

    public void setUsedCash(PriceEntity usedCash) {
        this.usedCash = usedCash;
    }

    public String getCashDescription() {
        return cashDescription;
    }

    public void setCashDescription(String cashDescription) {
        this.cashDescription = cashDescription;
    }

    public PriceEntity getExpectedCashDiscount() {
        return expectedCashDiscount;
    }

    public void setExpectedCashDiscount(PriceEntity expectedCashDiscount) {
        this.expectedCashDiscount = expectedCashDiscount;
    }

    public PriceEntity getCashDiscount() {
        return cashDiscount;
    }

    public void setCashDiscount(PriceEntity cashDiscount) {
        this.cashDiscount = cashDiscount;
    }
}
