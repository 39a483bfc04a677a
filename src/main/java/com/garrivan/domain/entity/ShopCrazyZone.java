package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ShopCrazyZone implements Serializable {
    public String description;

    public List<ShopCrazyZoneCollection> flashDealsTab;

    public String imageUrl2;

    public boolean isEmpty;

    public String title;

    public boolean isEmpty() {
        return isEmpty;
    }
}
