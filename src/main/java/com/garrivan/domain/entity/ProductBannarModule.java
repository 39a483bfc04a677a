/*
 * Holds an image URL, its imageRatio as a double, a deep link and a refId.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ProductBannarModule implements Serializable {
    public DeepLinkEntity deeplink;

    public double imageRatio;

    public String imageUrl;

    public String refId;
}
