/*
 * Holds one colour choice with its image and colorImage, as built by
 * ProductEntity.allVariantColorImage(). hotColor is set only through setHotColor.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ProductVariantImage implements Serializable {
    public String color;

    public String colorImage;

    public String hotColor;

    public String image;

    public void setHotColor(String hotColor) {
        this.hotColor = hotColor;
    }
}
