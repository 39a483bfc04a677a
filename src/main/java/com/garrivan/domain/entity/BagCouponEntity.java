/*
 * Coupon message for the bag, with a deep link.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class BagCouponEntity implements Serializable {
    public String couponMsg;

    public DeepLinkEntity deepLinkEntity;
}
