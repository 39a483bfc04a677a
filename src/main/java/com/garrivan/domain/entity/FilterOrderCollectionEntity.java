package com.garrivan.domain.entity;

import java.io.Serializable;

public class FilterOrderCollectionEntity implements Serializable {
    public String endPrice;

    public String productCategoryIds;

    public String sorter;

    public String startPrice;

    public void setProductCategoryIds(String productCategoryIds) {
        this.productCategoryIds = productCategoryIds;
    }

    public void setSorter(String sorter) {
        this.sorter = sorter;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }
}
