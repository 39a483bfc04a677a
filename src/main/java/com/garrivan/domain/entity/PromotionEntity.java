/*
 * Describes a product promotion: its price, quantities, end time, style and optional presell
 * phases. salesQty, totalQty and maxPurchasePerTimeQty arrive as strings, so callers must parse
 * them. orderNum and type are ints, and endTime is a long. The nested StyleBean exposes its
 * imageURL and type through getters.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class PromotionEntity implements Serializable {
    public String amount;

    public String clearanceMsg;

    public boolean countdownHidden;

    public boolean enabled;

    public long endTime;

    public String icon;

    public boolean isClearance;

    public boolean isEnabled;

    public String maxPurchasePerTimeQty;

    public int orderNum;

    public List<PresellPhaseEntity> presellPhases;

    public PriceEntity promotionPrice;

    public String salesQty;

    public StyleBean style;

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

    /**
     * Returns the isEnabled field. The separate enabled field has no getter and is read directly.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    public static class StyleBean implements Serializable {
        public String imageURL;

        public String type;

        public String getImageURL() {
            return imageURL;
        }

        public String getType() {
            return type;
        }
    }
}
