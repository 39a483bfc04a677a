package com.dalvitro.dalvitro.modules;

/**
 * One page of a c-log banner: its picture and its view type (1 image, 2 video).
 */
public class DataBean {
    public String imageUrl;
    public int viewType;
}
