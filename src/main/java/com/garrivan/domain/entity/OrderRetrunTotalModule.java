/*
 * Holds a refund total as a PriceEntity.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class OrderRetrunTotalModule implements Serializable {
    public PriceEntity refundTotal;
}
