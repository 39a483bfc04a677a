/*
 * Holds a list of banners, each an image URL with a DeepLinkEntity. A single height and width,
 * kept as strings, apply to the whole list.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ClogBannerEntity implements Serializable {
    public String height;

    public String width;

    public List<ClogBannerBean> banners;

    public List<ClogBannerBean> getBanners() {
        return banners;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }

    public static class ClogBannerBean implements Serializable {
        public DeepLinkEntity deepLink;

        public String imageUrl;

        public DeepLinkEntity getDeepLink() {
            return deepLink;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
