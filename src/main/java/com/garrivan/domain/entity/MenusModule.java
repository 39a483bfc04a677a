/*
 * Holds the android menu list. Each AndroidBean has a refId, site, title and value, all strings
 * with getters.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class MenusModule implements Serializable {
    public List<AndroidBean> android;

    /**
     * Returns the field itself, so changes made to the returned list are seen through the module.
     */
    public List<AndroidBean> getAndroid() {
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
