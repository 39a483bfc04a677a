package com.dalvitro.dalvitro.modules;

/**
 * A banner picture and whether its exposure has already been reported to analytics.
 */
public class ShenceImageEntity {
    private boolean isSensors;
    private String bannerImage;

    public ShenceImageEntity(boolean isSensors, String bannerImage) {
        this.isSensors = isSensors;
        this.bannerImage = bannerImage;
    }

    public boolean isSensors() {
        return isSensors;
    }

    public void setSensors(boolean sensors) {
        isSensors = sensors;
    }

    public String getBannerImage() {
        return bannerImage;
    }
}
