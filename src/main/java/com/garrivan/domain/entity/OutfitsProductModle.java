/*
 * Pairs one image string with a list of products inside a nested ResultBean.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OutfitsProductModle implements Serializable {
    public static class ResultBean implements Serializable {
        public String image;

        public List<ProductEntity> products;
    }
}
