/*
 * Holds a single collection name with its getter.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CollectionNameEntity implements Serializable {
    public String name;

    public String getName() {
        return name;
    }
}
