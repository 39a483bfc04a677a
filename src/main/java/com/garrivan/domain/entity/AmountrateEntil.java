package com.garrivan.domain.entity;

import java.io.Serializable;

public class AmountrateEntil implements Serializable {
    public static class ResultBean implements Serializable {

    }
}
