package com.garrivan.domain.entity;

import java.io.Serializable;

public class CollectionBannerAppEntity implements Serializable {
    public static class CollectionBannerAppAppEntity implements Serializable {
        public String __Default_Banner__;

        public Special_bannerBean special_banner;

        public Special_bannerBean getSpecial_banner() {
            return special_banner;
        }

        public String get__Default_Banner__() {
            return __Default_Banner__;
        }

        public static class Special_bannerBean implements Serializable {
            public DeepLinkEntity deepLink;

            public String height;

            public String src;

            public String width;

            public DeepLinkEntity getDeepLink() {
                return deepLink;
            }

            public String getHeight() {
                return height;
            }

            public String getSrc() {
                return src;
            }

            public String getWidth() {
                return width;
            }
        }
    }
}
