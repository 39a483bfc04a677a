package com.garrivan.domain.entity;

import java.io.Serializable;

public class ZoneProductEntity implements Serializable {
    public int code;

    public ProductEntity product;

    public String re;

    public ResultBean result;

    public boolean success;

    public static class ResultBean implements Serializable {

    }
}
