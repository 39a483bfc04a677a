/*
 * The outer class has no fields. Its nested ResultBean holds one live video entry: id, name,
 * image, creation date, status and collection id as strings, like and viewer counts as ints, and a
 * FacebookLiveBean with a video URL. Each field except numberOfViewers has a getter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class LiveVidieoModule implements Serializable {
    public static class ResultBean implements Serializable {
        public String id;
        public String name;
        public String pcImage;
        public String createDate;
        public String status;
        public String collectionId;
        public int numberOfLike;
        /**
         * numberOfViewers has no getter, unlike numberOfLike, so it is read through the field.
         */
        public int numberOfViewers;
        public FacebookLiveBean facebookLive;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPcImage() {
            return pcImage;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getStatus() {
            return status;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public int getNumberOfLike() {
            return numberOfLike;
        }

        public FacebookLiveBean getFacebookLive() {
            return facebookLive;
        }

        /**
         * Holds only the video URL string.
         */
        public static class FacebookLiveBean implements Serializable {
            public String fbVideoUrl;
        }
    }
}
