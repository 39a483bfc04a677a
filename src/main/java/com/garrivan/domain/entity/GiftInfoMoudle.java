/*
 * Holds gift data: whether a gift can be bought, the chosen gift and the gift list, selectable
 * products and a count, a price difference with its item text, warning messages, a collection id,
 * a deep link and a sensors flag.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class GiftInfoMoudle implements Serializable {
    public boolean canBuyGift;

    public DeepLinkEntity deepLink;

    public PriceCommonEntity difference;

    public String differenceItems;

    public BagVariantEntity gift;

    public String giftCollectionId;

    public int giftCount;

    public List<ProductEntity> giftSelectList;

    public String giftWarnMsg;

    public List<BagVariantEntity> gifts;

    public boolean sensors;

    public String warnMsg;

    /**
     * The boolean sensors is read through getSensors, with a get prefix rather than is. setSensors
     * is the only setter here.
     */
    public boolean getSensors() {
        return sensors;
    }

    public String getWarnMsg() {
        return warnMsg;
    }

    public PriceCommonEntity getDifference() {
        return difference;
    }

    public String getDifferenceItems() {
        return differenceItems;
    }

    public List<BagVariantEntity> getGifts() {
        return gifts;
    }

    public void setSensors(boolean sensors) {
        this.sensors = sensors;
    }
}
