/*
 * Describes one entry with its author, text, images, video, tags and linked products. Image size
 * is held as ints but video size as strings. numberOfComment is a string, while numberOfLike and
 * views are ints, so callers must parse only some of these values. like and liked are two separate
 * flags, and getters cover only some of the fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ShowrealityMoudle implements Serializable {
    public String createDate;

    public String customerId;

    public String customerName;

    public String description;

    public String id;

    public String image;

    public int imageHeight;

    public int imageWidth;

    public boolean isSensors;

    public boolean like;

    public boolean liked;

    public String mainImage;

    public String numberOfComment;

    public int numberOfLike;

    public List<ProductEntity> products;

    public List<TagsBean> tags;

    public String title;

    public int type;

    public String videoHeight;

    public String videoWidth;

    public int views;

    public String youtubeId;

    public String getCreateDate() {
        return createDate;
    }

    public String getMainImage() {
        return mainImage;
    }

    public List<ProductEntity> getProducts() {
        return products;
    }

    /**
     * Returned as a string, like getVideoWidth(), so callers must parse both before sizing a video
     * view.
     */
    public String getVideoHeight() {
        return videoHeight;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public static class TagsBean implements Serializable {
        public String name;

        public String value;
    }
}
