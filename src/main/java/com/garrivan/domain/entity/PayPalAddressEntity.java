/*
 * Wraps one ShippingAddressEntity, held in shippingDetail, in a Serializable object.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PayPalAddressEntity implements Serializable {
    public ShippingAddressEntity shippingDetail;
}
