package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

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
}
