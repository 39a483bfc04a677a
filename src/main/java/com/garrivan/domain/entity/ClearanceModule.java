package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ClearanceModule implements Serializable {
    public List<CollectionsModule> collections;

    public List<ClearanceModule.CollectionsBean> collectionsAdd;

    public String collectionsAll;

    public List<ImagesModle> images;

    public boolean isShowMore;

    public static class CollectionsBean implements Serializable {
        public String title;

        public String getTitle() {
            return title;
        }
    }

    public static class CollectionsModule implements Serializable {

    }

    public static class ImagesModle implements Serializable {

    }
}
