package com.garrivan.domain.entity;

import java.io.Serializable;

public class GiftInfoMoudle implements Serializable {
    public boolean canBuyGift;

    public DeepLinkEntity deepLink;

    public String giftCollectionId;

    public int giftCount;

    public String giftWarnMsg;

    public boolean sensors;

    public String warnMsg;

    public boolean getSensors() {
        return sensors;
    }

    public String getWarnMsg() {
        return warnMsg;
    }

    public void setSensors(boolean sensors) {
        this.sensors = sensors;
    }
}
