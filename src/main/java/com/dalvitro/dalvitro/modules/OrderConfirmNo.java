package com.dalvitro.dalvitro.modules;

/**
 * The order-number entry that heads the confirmed order's item list.
 */
public class OrderConfirmNo {
    private String orderNo;

    private String shippedCountry;

    public OrderConfirmNo(String orderNo, String shippedCountry) {
        this.orderNo = orderNo;
        this.shippedCountry = shippedCountry;
    }
}
