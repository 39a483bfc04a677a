/*
 * Holds a product list that has a setter but no getter, so it is read through the public field.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class LiveProductModule implements Serializable {
    public List<ProductEntity> productEntities;

    public void setProductEntities(List<ProductEntity> productEntities) {
        this.productEntities = productEntities;
    }
}
