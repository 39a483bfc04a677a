/*
 * Holds an order's totals as PriceEntity values: the order total, payment items, shipping and
 * shipping insurance.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class OrderToalModule implements Serializable {
    public PriceEntity orderTotal;

    public PriceEntity paymentItemTotal;

    public PriceEntity shippingInsurancePrice;

    public PriceEntity shippingPrice;
}
