/*
 * Holds a list of ad events, each pairing an ad event id with a campaign id. Field and getter
 * names keep their underscores, for example getAd_events and getCampaign_id.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class GoogleCampaign implements Serializable {
    public List<Ad_eventsBean> ad_events;

    public List<Ad_eventsBean> getAd_events() {
        return ad_events;
    }

    public static class Ad_eventsBean implements Serializable {
        public String ad_event_id;

        public String campaign_id;

        public String getAd_event_id() {
            return ad_event_id;
        }

        public String getCampaign_id() {
            return campaign_id;
        }
    }
}
