package com.garrivan.domain.entity;

import java.io.Serializable;

public class ProductBannarModule implements Serializable {
    public DeepLinkEntity deeplink;

    public String imageRatio;

    public String imageUrl;

    public String refId;
}
