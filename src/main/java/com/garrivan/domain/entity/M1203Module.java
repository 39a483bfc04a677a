/*
 * Wraps an app section whose fixed icon has an image URL and a deep link; all three levels are
 * Serializable, so the whole chain serializes together.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class M1203Module implements Serializable{

    private MsiteModule app;

    public MsiteModule getApp() {
        return app;
    }

    public void setApp(MsiteModule app) {
        this.app = app;
    }

    public static class MsiteModule implements Serializable{

        public FixedIconModule fixedIcon;

    }

    public static class FixedIconModule implements Serializable{

        public String imageUrl;
        public DeepLinkEntity deepLink;

    }

}
