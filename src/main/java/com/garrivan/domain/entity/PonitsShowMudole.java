package com.garrivan.domain.entity;

import java.io.Serializable;

public class PonitsShowMudole implements Serializable {
    public String points;

    public String getPoints() {
        return points;
    }
}
