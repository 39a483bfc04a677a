/*
 * Holds a notice: a name, content, an image and images list, a deep link, type, count, and start
 * and end dates.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class NoticeAlerModel implements Serializable {
    public String content;

    public DeepLinkEntity deepLink;

    /**
     * endDate is a boxed Long and can be null, while startDate is a primitive long that defaults
     * to 0.
     */
    public Long endDate;

    public String image;

    public List<String> images;

    public String name;

    public int num;

    public long startDate;

    public int type;
}
