package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.BagVariantEntity;

import java.util.List;

/**
 * The sold-out products row of the order confirmation list.
 */
public class SoldOutProductEntityBean {
    private final List<BagVariantEntity> soldoutProductsEntityList;

    public SoldOutProductEntityBean(List<BagVariantEntity> soldoutProductsEntityList) {
        this.soldoutProductsEntityList = soldoutProductsEntityList;
    }

    public List<BagVariantEntity> getSoldoutProductsEntityList() {
        return soldoutProductsEntityList;
    }

    /**
     * How many products the row holds, as text.
     */
    public String getSoldOutNumberStr() {
        return String.valueOf(soldoutProductsEntityList == null ? 0 : soldoutProductsEntityList.size());
    }
}
