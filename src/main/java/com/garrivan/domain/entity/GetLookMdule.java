/*
 * Pairs one image with the list of products shown with it.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class GetLookMdule implements Serializable {
    public String image;

    public List<ProductEntity> products;
}
