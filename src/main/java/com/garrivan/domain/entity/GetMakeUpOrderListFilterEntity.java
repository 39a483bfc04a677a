/*
 * Carries the filter options for a make-up order list: price choices, an end price with its
 * currency unit and target currency, categories and sorters, with the three option lists made of
 * ValueLabelEntity items. Every field is private and is read or written only through its plain
 * getter and setter.
 */
package com.garrivan.domain.entity;

import java.util.List;

public class GetMakeUpOrderListFilterEntity {
    //价格
    private List<ValueLabelEntity> priceSelections;
    /**
     * No field has an initializer, so any list or string stays null until its setter is called.
     */
    private String endPrice;
    private String currencyUnit;
    //目标货币
    private String currency;
    //	类目
    private List<ValueLabelEntity> categories;
    //	排序
    private List<ValueLabelEntity> sorters;

    public List<ValueLabelEntity> getPriceSelections() {
        return priceSelections;
    }

    public void setPriceSelections(List<ValueLabelEntity> priceSelections) {
        this.priceSelections = priceSelections;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<ValueLabelEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<ValueLabelEntity> categories) {
        this.categories = categories;
    }

    public List<ValueLabelEntity> getSorters() {
        return sorters;
    }

    public void setSorters(List<ValueLabelEntity> sorters) {
        this.sorters = sorters;
    }
}
