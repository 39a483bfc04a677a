package com.garrivan.domain.entity;

import java.io.Serializable;

public class SearchResultResponseEntity implements Serializable {
    public String groupResult;

    public boolean isNullOrEmpty;

    public boolean isNullOrEmpty() {
        return isNullOrEmpty;
    }
}
