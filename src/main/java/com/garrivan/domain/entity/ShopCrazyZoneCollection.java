/*
 * Holds a collectionId together with its name and image strings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShopCrazyZoneCollection implements Serializable {
    public String collectionId;

    public String image;

    public String name;
}
