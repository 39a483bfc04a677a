/*
 * Pairs a label string with a SearchHotEntity.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class SearchHistoryModule implements Serializable {
    public String label;

    public SearchHotEntity searchHotEntity;
}
