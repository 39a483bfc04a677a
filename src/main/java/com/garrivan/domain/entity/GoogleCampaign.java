package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class GoogleCampaign implements Serializable {
    public List<Ad_eventsBean> ad_events;

    public List<Ad_eventsBean> getAd_events() {
        return ad_events;
    }

    public static class Ad_eventsBean implements Serializable {

    }
}
