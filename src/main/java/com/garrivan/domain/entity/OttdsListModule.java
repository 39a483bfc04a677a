/*
 * Holds an id and an image, together with product ids and the product list.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OttdsListModule implements Serializable {
    public String id;

    public String image;

    public List<String> productIds;

    public List<ProductEntity> products;
}
