/*
 * Holds a container id, a place id and a description. Only description has a setter, so the other
 * two are changed through their public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ComleteModule implements Serializable {
    public String containerId;

    public String description;

    public String placeId;

    public String getContainerId() {
        return containerId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
