/*
 * Describes one variant line in the shopping bag: product and variant ids, size and color,
 * quantity, stock and status, and several price figures (list, real, direct discount,
 * coupon-adjusted, shipping, gift). It also carries limited-time and multi-buy promotion data and
 * gift or points-mall flags. The display helpers build a size/color label and a price string from
 * these fields, and maxPriceVisible decides whether the list price is shown next to the real
 * price.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class BagVariantEntity implements Serializable {
    /**
     * A fixed stream version lets serialized instances be read back after fields are added,
     * instead of failing on a computed-UID mismatch.
     */
    private static final long serialVersionUID=1L;
    private String id;
    public String productName;
    public String imageUrl;

    public String variantId;
    public String size;
    public String color;
    public int quantity;
    public String countryCode;

    public PriceEntity itemPrice;
    //商品的显示价格
    public PriceEntity realPrice; //itemPrice - discount
    public PriceEntity discount; //直降的优惠金额
    public PriceEntity promotionPrice; //计算优惠券之后的金额 realPrice - couponDiscount

    public String sku;
    public int inventory;
    public int status; //商品状态
    public boolean isColor;
    public PriceEntity price;

    public PriceEntity estimatedShipping;
    public PriceEntity originalShippingPrice;
    public PriceEntity shippingPrice;
    //显示的价格，估运费算出来的价格
    public PriceEntity paymentPrice;

    public PriceEntity msrp;

    public String shippingTime;
    public String limitedTimePurchasePromotionIcon;
    public long endLimitedTimePurchaseTime;
    public String productId;
    public String storeId;
    public boolean isPointsMallSales;
    public boolean present; //是否为赠品
    public String promotionIcon;
    public PriceEntity limitedTimePurchasePromotionPrice;
    public boolean isProductDiscount;
    public String discountDescription;//折扣描述

    /**
     * 组合优惠标识及其文案
     */
    public boolean isUsedCombinatorialPromotion;
    public String isUsedCombinatorTitle;

    /**
     * 多买优惠
     */
    public int promotionType;//多买活动类型
    public Long promotionEndTime;//结束时间

    public PriceEntity shareDiscount;

    public float productDiscountRate; //折扣率
    public float couponDiscountRate;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 是否支持国内递送
     */
    public boolean isDomesticDelivery;

    private String expirationTime;//失效时间

    public boolean isDomesticDeliveryEnabled;

    private String getGiftWay;
    private String canRemove;

    private long currentLgsServeTime;

    /**
     * 积分商品所需积分
     */

    public int costPoints;


    public String getCanRemove() {
        return canRemove;
    }

    public void setCanRemove(String canRemove) {
        this.canRemove = canRemove;
    }

    public long getCurrentLgsServeTime() {
        return currentLgsServeTime;
    }

    public void setCurrentLgsServeTime(long currentLgsServeTime) {
        this.currentLgsServeTime = currentLgsServeTime;
    }

    public String getGetGiftWay() {
        return getGiftWay;
    }

    public void setGetGiftWay(String getGiftWay) {
        this.getGiftWay = getGiftWay;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }


    /**
     * Capitalizes the first letter of color and size, stores the results back into those fields,
     * then joins them with a slash. With only one present it returns that one, and with neither it
     * returns an empty string. Example: color "red" and size "m" give "Red/M" and leave color as
     * "Red".
     */
    public String getSizeAndColor() {
        if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(size)) {
            color = toUpperCaseFirstOne(color);
            size = toUpperCaseFirstOne(size);
            return color + "/" + size;
        } else {
            if (!TextUtils.isEmpty(color)) {
                color = toUpperCaseFirstOne(color);
                return color;
            }
            if (!TextUtils.isEmpty(size)) {
                size = toUpperCaseFirstOne(size);
                return size;
            }
        }
        return "";
    }

    /**
     * Returns an empty string for null or empty input, and the input unchanged if its first
     * character is already uppercase. Otherwise only the first character is uppercased, so "xl"
     * becomes "Xl".
     */
    public static String toUpperCaseFirstOne(String s) {
        if (s ==null || s.equals(""))
            return "";
        if (Character.isUpperCase(s.charAt(0)))
            return s;
        else
            return (new StringBuilder()).append(Character.toUpperCase(s.charAt(0))).append(s.substring(1)).toString();
    }


    //是否显示原价
    public boolean maxPriceVisible() {
        // True when the list price is higher than the real price, for example "29.99" against
        // "19.99". Both PriceEntity fields and their amount strings must be present and parsable,
        // or a NullPointerException or NumberFormatException is thrown.
        return Float.parseFloat(itemPrice.amount) > Float.parseFloat(realPrice.amount);
    }

    public boolean selected;

    public String getPriceString() {
        return realPrice.toString();
    }

    public String getPriceGiftString() {
        // Uses giftPrice when it is set and falls back to realPrice otherwise, so realPrice must
        // be non-null whenever giftPrice is null.
        return null != giftPrice ? giftPrice.toString() : realPrice.toString();
    }

    public PriceEntity giftPrice;


}
