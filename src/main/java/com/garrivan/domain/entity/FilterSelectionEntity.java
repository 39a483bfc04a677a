package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FilterSelectionEntity implements Serializable {
    public String enLabel;

    public String fieldName;

    public boolean hasSelected;

    public String imageUrl;

    public boolean isNew;

    public boolean isSelected;

    public String label;

    public List<FilterSelectionEntity> selections;

    public String title;

    public String value;

    public String getImageUrl() {
        return imageUrl;
    }

    /** Options are the same option when their values are (a saved pick and the offered option are different objects). */
    @Override
    public boolean equals(Object o) {
        return o instanceof FilterSelectionEntity && Objects.equals(value, ((FilterSelectionEntity) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
