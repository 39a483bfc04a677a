/*
 * Serializable wrapper pairing a coupon with four availability and selection flags. The fixed
 * serialVersionUID of 2L sets the version its serialized form must match.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class UseCouponEntity implements Serializable {
    public boolean isAvailable;
    public boolean isSelectCoupon;
    public boolean isAvailableFirst;
    public boolean isUnAvailableFirst;
    public CouponEntity coupon;

    private static final long serialVersionUID = 2L;
}
