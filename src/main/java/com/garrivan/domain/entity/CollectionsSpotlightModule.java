/*
 * Holds one spotlight collection: id, name, description, and mobile and PC image strings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CollectionsSpotlightModule implements Serializable {
    public String description;

    public String id;

    public String mobileImage;

    public String name;

    public String pcImage;
}
