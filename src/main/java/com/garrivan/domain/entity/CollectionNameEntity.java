package com.garrivan.domain.entity;

import java.io.Serializable;

public class CollectionNameEntity implements Serializable {
    public MsiteModule app;

    public String name;

    public MsiteModule getApp() {
        return app;
    }

    public static class MsiteModule implements Serializable {

    }
}
