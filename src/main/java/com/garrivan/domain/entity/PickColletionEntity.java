/*
 * Holds three public strings: id, name and description.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PickColletionEntity implements Serializable {
    public String description;

    public String id;

    public String name;
}
