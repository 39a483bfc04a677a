package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class PromotionEntity implements Serializable {
    public String amount;

    public boolean enabled;

    public long endTime;

    public String icon;

    public boolean isEnabled;

    public String maxPurchasePerTimeQty;

    public int orderNum;

    public List<PresellPhaseEntity> presellPhases;

    public PriceEntity promotionPrice;

    public String salesQty;

    public int style;

    public String totalQty;

    public int type;

    public long getEndTime() {
        return endTime;
    }

    public String getMaxPurchasePerTimeQty() {
        return maxPurchasePerTimeQty;
    }

    public PriceEntity getPromotionPrice() {
        return promotionPrice;
    }

    public String getSalesQty() {
        return salesQty;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
