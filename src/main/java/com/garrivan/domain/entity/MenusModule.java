package com.garrivan.domain.entity;

import java.io.Serializable;

public class MenusModule implements Serializable {
    public String android;

    public String getAndroid() {
        return android;
    }

    public static class AndroidBean implements Serializable {
        public String refId;

        public String site;

        public String title;

        public String value;

        public String getRefId() {
            return refId;
        }

        public String getSite() {
            return site;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
