/*
 * Holds a quantity with variantId, unifiedId, shopTheLookProductId, warehouseId and
 * shippedCountryCode, plus a pointsMallSales flag.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShopthisOutfitModule implements Serializable {
    public boolean pointsMallSales;

    public int quantity;

    public String shippedCountryCode;

    public String shopTheLookProductId;

    public String unifiedId;

    public String variantId;

    public String warehouseId;
}
