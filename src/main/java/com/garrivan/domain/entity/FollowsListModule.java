/*
 * Holds one customer's id and name with a follow flag.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class FollowsListModule implements Serializable {
    public String customerId;

    public String customerName;

    public boolean follow;
}
