package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class NoticeAlerModel implements Serializable {
    public String content;

    public DeepLinkEntity deepLink;

    public Long endDate;

    public String image;

    public List<String> images;

    public int num;

    public long startDate;

    public static class ImagesModle implements Serializable {

    }
}
