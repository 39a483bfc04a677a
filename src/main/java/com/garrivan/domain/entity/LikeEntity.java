package com.garrivan.domain.entity;

import java.io.Serializable;

public class LikeEntity implements Serializable {
    public boolean batch;

    public String id;

    public boolean like;

    public int position;

    public LikeEntity(int position, String id, boolean like, boolean batch) {
        this.position = position;
        this.id = id;
        this.like = like;
        this.batch = batch;
    }
}
