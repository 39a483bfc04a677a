package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class CityZipMoulde implements Serializable {
    public String name;

    public String getName() {
        return name;
    }

    public static class ResultBean implements Serializable {
        public String name;

        public List<String> zipCodes;
    }
}
