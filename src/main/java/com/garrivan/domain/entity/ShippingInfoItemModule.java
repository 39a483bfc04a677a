/*
 * Pairs an estimatedArrivalTime string with a shippingMsg string.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShippingInfoItemModule implements Serializable {
    public String estimatedArrivalTime;

    public String shippingMsg;
}
