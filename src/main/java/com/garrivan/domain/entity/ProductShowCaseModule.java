/*
 * Links one ProductEntity and its productId to a path, a cropUrl and an isSelected flag. Only
 * cropUrl and path have getters.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ProductShowCaseModule implements Serializable {
    public String cropUrl;

    public boolean isSelected;

    public String path;

    public ProductEntity product;

    public String productId;

    public String getCropUrl() {
        return cropUrl;
    }

    public String getPath() {
        return path;
    }
}
