/*
 * Serializable product variant with ids, SKU, color, size, image and inventory data, plus several
 * PriceEntity prices. Its logic lies in hasInventory and getDiscount; getDiscount derives a
 * percentage from the msrp and price amounts. minPrice and maxPrice return price and msrp as they
 * stand.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class VariantEntity implements Serializable {
    public String color;

    public String colorImage;

    public String description;

    public String discount;

    public String discount2;

    public DomesticDeliveryBean domesticDelivery;

    public String id;

    public String image;

    public int inventory;

    public PriceEntity msrp;

    public boolean pointsMallSales;

    public int currentSizeIndex;

    public int currentIndex;

    public PriceEntity price;

    public PriceEntity promotionPrice;

    public PriceEntity salesPriceWithUSD;

    public String size;

    public String size2;

    public String sku;

    public String unifiedId;

    public PriceEntity getSalesPriceWithUSD() {
        return salesPriceWithUSD;
    }

    public String getSize2() {
        return size2;
    }

    /**
     * Strictly greater than zero, so an inventory of 0 or any negative count reports no stock.
     */
    public boolean hasInventory() {
        return inventory > 0;
    }

    //售价
    public PriceEntity minPrice() {
        return price;
    }

    //原价
    public PriceEntity maxPrice() {
        return msrp;
    }

    /**
     * The saving against msrp as "-20%", "" when it cannot be worked out.
     */
    public String getDiscount() {
        try {
            // A null msrp or price throws NullPointerException here, and non-numeric amount text
            // throws NumberFormatException; both fall to the catch below.
            float max = Float.parseFloat(msrp.amount);
            float min = Float.parseFloat(price.amount);
            // Example: msrp "50" and price "40" give (50 - 40) / 50 * 100 = 20, so the result is
            // "-20%". An msrp of 0 gives Infinity, which Math.round turns into Integer.MAX_VALUE.
            // If the price is also 0 the result is NaN, which rounds to 0.
            return "-" + Math.round((max - min) / max * 100) + "%";
        } catch (Exception e) {
            // Any failure while parsing or reading the prices is swallowed, and the caller gets an
            // empty string instead.
            return "";
        }
    }

    public static class DomesticDeliveryBean implements Serializable {
        public String countryCode;

        public boolean enabled;

        public int inventory;

        public String message;

        public String warehouseId;
    }
}
