/*
 * Plain holder for the chosen payment and shipping method names and a delivery time text.
 */
package com.garrivan.domain.entity;

public class OrderPaymentModule {
    public String payMethodName;
    public String shippingMethodName;
    public String Deliverytime;

}
