package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ShowingDetailInfo implements Serializable {
    public String commentNum;

    public String id;

    public boolean like;

    public List<ProductEntity> products;

    public String shareUrl;

    public Showing showing;

    public static class Showing implements Serializable {
        public CharSequence customerName;

        public int likeNum;

        public String shareUrl;

        public String title;

        public int videoHeight;

        public int videoWidth;

        public String views;

        public String youtubeId;

        public static class CustomerNameBean implements Serializable {

        }
    }

    public static class ShowingBean implements Serializable {

    }
}
