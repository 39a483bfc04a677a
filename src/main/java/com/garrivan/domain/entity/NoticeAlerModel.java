package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class NoticeAlerModel implements Serializable {
    public String content;

    public DeepLinkEntity deepLink;

    public String image;

    public List<String> images;

    public int num;

    public static class ImagesModle implements Serializable {

    }
}
