/*
 * Wraps one app section that carries a special banner, a default banner and two string id lists,
 * excludes and supportIds. Each banner is a Special_bannerBean with a source string, a width and
 * height kept as strings, and a DeepLinkEntity. Callers reach a banner through getApp() and then a
 * getter on the section, and either step can return null when that part is unset.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class CollectionBannerAppEntity implements Serializable {
    public CollectionBannerAppAppEntity app;

    public CollectionBannerAppAppEntity getApp() {
        return app;
    }

    public static class CollectionBannerAppAppEntity implements Serializable {
        /**
         * The double underscores are part of the field name, and its getter keeps them as
         * get__Default_Banner__.
         */
        public Special_bannerBean __Default_Banner__;

        public List<String> excludes;

        public Special_bannerBean special_banner;

        public List<String> supportIds;

        public Special_bannerBean getSpecial_banner() {
            return special_banner;
        }

        public Special_bannerBean get__Default_Banner__() {
            return __Default_Banner__;
        }

        public List<String> getExcludes() {
            return excludes;
        }

        public List<String> getSupportIds() {
            return supportIds;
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
