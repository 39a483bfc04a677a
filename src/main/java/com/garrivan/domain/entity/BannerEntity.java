/*
 * Banner with id, name, mobile image and related link.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class BannerEntity implements Serializable {
    public String id;

    public String mobileImage;

    public String name;

    public String relateHref;
}
