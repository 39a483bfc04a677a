package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.ShippingAddressEntity;

/**
 * The address row of the order confirmation list.
 */
public class ShippingAddressEntityBean {
    public ShippingAddressEntity shippingAddressEntity;

    public ShippingAddressEntity getShippingAddressEntity() {
        return shippingAddressEntity;
    }
}
