package com.garrivan.domain.entity;

import java.io.Serializable;

public class DialogEntity implements Serializable {
    public String firstFunc;

    public String secondFunc;

    public String title;

    public String type;
}
