/*
 * Holds a collection's id, name and description, a mobile image, a list of PC images and an
 * isSensors flag.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class CollectionEntity implements Serializable {
    public String description;

    public String id;

    public boolean isSensors;

    public String mobileImage;

    public String name;

    public List<String> pcImages;

    /**
     * The getter and setter follow the boolean naming pattern, isSensors() and setSensors, over
     * the field isSensors.
     */
    public boolean isSensors() {
        return isSensors;
    }

    public void setSensors(boolean isSensors) {
        this.isSensors = isSensors;
    }
}
