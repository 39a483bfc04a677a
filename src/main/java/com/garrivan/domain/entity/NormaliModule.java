/*
 * Holds product ids, a title, the products, and a list of x/y float points in normalizedVertices.
 */
package com.garrivan.domain.entity;

import java.util.List;

public class NormaliModule {

    public List<String> productIds;

    public String title;

    public List<ProductEntity> products;

    public List<normalizedVerticesModule> normalizedVertices;


    public static class normalizedVerticesModule{

        public float x;
        public float y;

    }

}
