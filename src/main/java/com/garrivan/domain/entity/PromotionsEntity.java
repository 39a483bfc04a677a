package com.garrivan.domain.entity;

import java.io.Serializable;

public class PromotionsEntity implements Serializable {
    public String activeType;

    public String backgroudColor;

    public DeepLinkEntity deepLink;

    public String description;

    public long endTime;

    public String id;

    public boolean isSensors;

    public String promotionType;

    public String refId;

    public String startTime;

    public String subTitle;

    public String title;

    public String getBackgroudColor() {
        return backgroudColor;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
