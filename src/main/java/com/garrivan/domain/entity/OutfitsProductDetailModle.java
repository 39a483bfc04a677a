/*
 * Wraps a list of ProductEntity items in a nested ResultBean. The products field is public and can
 * also be read and written through its getter and setter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OutfitsProductDetailModle implements Serializable {
    public static class ResultBean implements Serializable {
        public List<ProductEntity> products;

        public List<ProductEntity> getProducts() {
            return products;
        }

        public void setProducts(List<ProductEntity> products) {
            this.products = products;
        }
    }
}
