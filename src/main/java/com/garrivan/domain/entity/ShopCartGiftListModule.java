/*
 * Wraps a list of ProductEntity items in the field listProduct.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ShopCartGiftListModule implements Serializable {
    public List<ProductEntity> listProduct;
}
