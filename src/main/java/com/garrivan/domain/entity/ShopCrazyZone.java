package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShopCrazyZone implements Serializable {
    public String description;

    public String flashDealsTab;

    public String imageUrl2;

    public boolean isEmpty;

    public String title;

    public boolean isEmpty() {
        return isEmpty;
    }
}
