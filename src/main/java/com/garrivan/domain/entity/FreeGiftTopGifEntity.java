/*
 * Groups the free gift state: the chosen gifts as BagVariantEntity items, the unchosen gifts as
 * ProductEntity items, and a GiftInfoMoudle. freeGiftUnSelectList has a getter but no setter,
 * unlike the other two fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class FreeGiftTopGifEntity implements Serializable {
    public List<BagVariantEntity> freeGiftList;

    public List<ProductEntity> freeGiftUnSelectList;

    public GiftInfoMoudle giftInfoMoudle;

    public List<BagVariantEntity> getFreeGiftList() {
        return freeGiftList;
    }

    public List<ProductEntity> getFreeGiftUnSelectList() {
        return freeGiftUnSelectList;
    }

    public GiftInfoMoudle getGiftInfoMoudle() {
        return giftInfoMoudle;
    }

    public void setFreeGiftList(List<BagVariantEntity> freeGiftList) {
        this.freeGiftList = freeGiftList;
    }

    public void setGiftInfoMoudle(GiftInfoMoudle giftInfoMoudle) {
        this.giftInfoMoudle = giftInfoMoudle;
    }
}
