/*
 * Holds a coupon code and its description.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class Coupons implements Serializable {
    public String code;

    public String description;
}
