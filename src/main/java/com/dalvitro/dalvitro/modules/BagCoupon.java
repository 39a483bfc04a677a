/*
 * Plain data holder for coupon details: two CouponEntity slots, a usable-coupon count, a message,
 * and an available count stored as a string behind accessors.
 */
package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.CouponEntity;

public class BagCoupon {
    public CouponEntity coupon2;

    public int canUseCouponCount;

    public String couponMsg;

    public CouponEntity coupon;

    private String availableCouponCount;

    public String getAvailableCouponCount() {
        return availableCouponCount;
    }

    public void setAvailableCouponCount(String availableCouponCount) {
        this.availableCouponCount = availableCouponCount;
    }
}
