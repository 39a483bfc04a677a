/*
 * Records the like state of one item: its position, id, like flag and selection flag. The only
 * constructor sets all four.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class LikeEntity implements Serializable {
    public boolean selected;

    public String id;

    public boolean like;

    public int position;

    public LikeEntity(int position, String id, boolean like, boolean selected) {
        this.position = position;
        this.id = id;
        this.like = like;
        this.selected = selected;
    }
}
