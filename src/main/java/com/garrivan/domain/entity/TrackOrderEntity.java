package com.garrivan.domain.entity;

import java.io.Serializable;

public class TrackOrderEntity implements Serializable {
    public static class ResultBean implements Serializable {
        public String shipFromMsg;

        public String slug;

        public int status;

        public String statusView;

        public String trackingId;
    }
}
