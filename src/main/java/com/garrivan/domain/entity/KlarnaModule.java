package com.garrivan.domain.entity;

import java.io.Serializable;

public class KlarnaModule implements Serializable {
    public static class ResultBean implements Serializable {

    }
}
