/*
 * Serializable holder of four public strings: two colors, an image URL and a name. Each field can
 * be read directly or through a getter that returns it unchanged.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class Style implements Serializable {
    public String color;

    public String fontColor;

    public String imageURL;

    public String name;

    public String getColor() {
        return color;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getName() {
        return name;
    }
}
