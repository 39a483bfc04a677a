package com.garrivan.domain.entity;

import java.io.Serializable;

public class GoogleCampaign implements Serializable {
    public String ad_events;

    public String getAd_events() {
        return ad_events;
    }
}
