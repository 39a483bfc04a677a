package com.garrivan.domain.entity;

import java.io.Serializable;

public class OutfitsProductModle implements Serializable {
    public static class ResultBean implements Serializable {

    }
}
