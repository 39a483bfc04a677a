/*
 * Pairs an id and a points string with a CouponBean, which holds the coupon's names and a
 * formatted validity time.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CouponPointsEntity implements Serializable {
    public CouponBean coupon;

    public String id;

    public String points;

    /**
     * Only name and formatValidityTime have getters, so couponName2 is read through its public
     * field.
     */
    public static class CouponBean implements Serializable {
        public String couponName2;

        public String formatValidityTime;

        public String name;

        public String getFormatValidityTime() {
            return formatValidityTime;
        }

        public String getName() {
            return name;
        }
    }
}
