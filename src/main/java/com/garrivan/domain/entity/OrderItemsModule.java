/*
 * Holds an order item's name, fulfillment status text, pay and shipping method names and an int
 * status.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class OrderItemsModule implements Serializable {
    public String fulfillmentStatusView;

    public String name;

    public String payMethodName;

    public String shippingMethodName;

    public int status;
}
