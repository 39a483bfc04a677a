/*
 * A group of bag products together with its combined display block.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class CaseItemsModule implements Serializable {
    public CombinedDisplayBean combinedDisplay;

    public List<BagVariantEntity> shoppingCartProducts;

    /**
     * Display data for the group: title, description, icon, int style and deep link.
     */
    public static class CombinedDisplayBean implements Serializable {
        public DeepLinkEntity deepLink;

        public String description;

        public String getGiftWay;

        public String icon;

        public int style;

        public String title;

        public String getGetGiftWay() {
            return getGiftWay;
        }
    }
}
