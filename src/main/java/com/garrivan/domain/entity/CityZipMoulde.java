package com.garrivan.domain.entity;

import java.io.Serializable;

public class CityZipMoulde implements Serializable {
    public String name;

    public String getName() {
        return name;
    }

    public static class ResultBean implements Serializable {

    }
}
