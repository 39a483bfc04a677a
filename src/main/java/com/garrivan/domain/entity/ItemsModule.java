/*
 * Holds shopping cart products as BagVariantNoneEntity items.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ItemsModule implements Serializable {
    public List<BagVariantNoneEntity> shoppingCartProducts;
}
