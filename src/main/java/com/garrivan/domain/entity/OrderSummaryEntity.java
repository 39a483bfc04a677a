/*
 * Plain holder for an order's price breakdown: totals, shipping, the separate discount kinds,
 * usable points and display rows. Each amount is a PriceEntity.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OrderSummaryEntity implements Serializable {
    public PriceEntity orderTotal;
    public PriceEntity itemTotal;
    public PriceEntity productDiscount;
    public PriceEntity subTotal;
    public PriceEntity shippingPrice;
    public String doublePointsMultiple;
    public boolean hasFreeGift; //是否有礼品包装费
    public int exchangePoints;//本次订单可使用积分
    public PriceEntity pointDiscount;
    public PriceEntity couponDiscount; //优惠券使用
    public PriceEntity extraDiscount;
    public List<DisplayEntity> display;
    /**
     * Only cashDiscount is private and is reached through its getter and setter. The rest are
     * public fields.
     */
    private PriceEntity cashDiscount;


    public PriceEntity getCashDiscount() {
        return cashDiscount;
    }

    public void setCashDiscount(PriceEntity cashDiscount) {
        this.cashDiscount = cashDiscount;
    }
}
