/*
 * Describes one payment method by its id and two image strings, logo and secureThumbnail. Each of
 * the three fields has a plain getter and no setter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PaymentMethodEntity implements Serializable {
    public String id;

    public String logo;

    public String secureThumbnail;

    public String getId() {
        return id;
    }

    public String getSecureThumbnail() {
        return secureThumbnail;
    }

    public String getLogo() {
        return logo;
    }
}
