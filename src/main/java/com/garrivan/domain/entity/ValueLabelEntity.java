/*
 * Serializable label/value node whose sorters list holds more ValueLabelEntity objects, so
 * instances can nest into a tree of any depth. Besides label and value it carries currency,
 * start/end strings, a select flag and an int position. Its getters return fields unchanged.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ValueLabelEntity implements Serializable {
    public String currency;

    public String currencyUnit;

    public int currentPostion;

    public String enLabel;

    public String end;

    public String endPrice;

    public String label;

    public boolean select;

    /**
     * Holds children of the same type. It is null until assigned, and a leaf may have it null or
     * empty.
     */
    public List<ValueLabelEntity> sorters;

    public String start;

    public String value;

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public List<ValueLabelEntity> getSorters() {
        return sorters;
    }
}
