/*
 * Mirrors most of BagVariantEntity's price, stock, shipping and promotion fields for items kept in
 * a separate group, and adds a selection flag. No serialVersionUID is declared, so Java derives
 * one from the class shape. Its size/color label is built differently from BagVariantEntity's.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 失效商品
 */
public class BagVariantNoneEntity implements Serializable {
    private String id;
    public String productName;
    public String imageUrl;

    public String variantId;
    public String size;
    public String color;
    public int quantity;
    public String countryCode;

    public PriceEntity discount;
    public PriceEntity itemPrice;
    //商品的显示价格
    public PriceEntity realPrice; //itemPrice - discount
    public PriceEntity promotionPrice; //计算优惠券之后的金额 realPrice - couponDiscount

    public String sku;
    public int inventory;
    public int status; //商品状态
    public PriceEntity price;

    //显示的价格，估运费算出来的价格
    public PriceEntity paymentPrice;
    public PriceEntity estimatedShipping;
    public PriceEntity originalShippingPrice;
    public PriceEntity shippingPrice;

    public boolean selected;
    public boolean isDomesticDelivery;

    public PriceEntity msrp;

    public String shippingTime;
    public String limitedTimePurchasePromotionIcon;
    public long endLimitedTimePurchaseTime;
    public String productId;
    public String storeId;
    public String promotionIcon;
    public PriceEntity limitedTimePurchasePromotionPrice;
    public boolean isProductDiscount;
    public String discountDescription;//折扣描述
    public int promotionType;//多买活动类型
    public Long promotionEndTime;//结束时间
    public PriceEntity shareDiscount;
    public float productDiscountRate; //折扣率
    public float couponDiscountRate;
    public boolean isDomesticDeliveryEnabled;
    public boolean flag=false;//是否选中
    /**
     * Joins color and size with a comma and a space, without capitalizing and without changing the
     * fields, so color "red" and size "M" give "red, M". A single present value is returned alone,
     * and neither gives an empty string.
     */
    public String getSizeAndColor() {
        if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(size)) {
            return  color + ", " + size;
        } else {
            if (!TextUtils.isEmpty(color)) {
                return color;
            }
            if (!TextUtils.isEmpty(size)) {
                return  size;
            }
        }
        return "";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
