package com.garrivan.domain.entity;

import java.io.Serializable;

public class LiveVidieoModule implements Serializable {
    public static class ResultBean implements Serializable {

    }
}
