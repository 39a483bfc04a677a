/*
 * Serializable pair of a key string and an order id string, with no behavior.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ZipPayModule implements Serializable {
    public String key;

    public String orderId;
}
