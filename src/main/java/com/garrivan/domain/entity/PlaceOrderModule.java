/*
 * Carries a single orderId string, read directly or through getOrderId().
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PlaceOrderModule implements Serializable {
    public String orderId;

    public String getOrderId() {
        return orderId;
    }
}
