/*
 * Mutable pair of colour image strings, a normal one and a hot one. They are set through the
 * two-argument constructor or the setters; the no-argument constructor leaves both null.
 */
package com.dalvitro.dalvitro.modules;

public class VariantColorsEntity {
    public VariantColorsEntity() {
    }

    public VariantColorsEntity(String imageColor, String imageColorHot) {
        this.imageColor = imageColor;
        this.imageColorHot = imageColorHot;

    }

    public String getImageColor() {
        return imageColor;
    }

    public void setImageColor(String imageColor) {
        this.imageColor = imageColor;
    }

    private String imageColor;

    public String getImageColorHot() {
        return imageColorHot;
    }

    public void setImageColorHot(String imageColorHot) {
        this.imageColorHot = imageColorHot;
    }

    private String imageColorHot;

}
