/*
 * Holds one display block with a style code, icon, title, description and deep link, plus a
 * gift-way string and a gift flag.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CombinedDisplayModule implements Serializable {
    public int style;
    public String icon;//图标
    public String title;
    public String description;
    public DeepLinkEntity deepLink;

    private String getGiftWay;

    public String getGetGiftWay() {
        return getGiftWay;
    }

    public void setGetGiftWay(String getGiftWay) {
        this.getGiftWay = getGiftWay;
    }

    /**
     * A boxed Boolean can also be null, and unboxing a null value throws.
     */
    private Boolean isGifts;

    public Boolean getIsGifts() {
        return isGifts;
    }

    public void setIsGifts(Boolean isGifts) {
        this.isGifts = isGifts;
    }
}
