/*
 * Serializable pairing of a title with its list of shipping info items.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ShippingInfoMoudle implements Serializable {
    public String title ;
    public List<ShippingInfoItemModule> shippingInfoItems;
}
