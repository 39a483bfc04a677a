package com.garrivan.domain.entity;

import java.io.Serializable;

public class LikeEntity implements Serializable {
    public String id;

    public boolean like;

    public int position;
}
