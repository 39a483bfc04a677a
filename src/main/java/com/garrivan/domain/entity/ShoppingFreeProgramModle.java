/*
 * Holds a title, description, icon, deep link and an integer style value.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShoppingFreeProgramModle implements Serializable {
    public DeepLinkEntity deepLink;

    public String description;

    public String icon;

    public int style;

    public String title;
}
