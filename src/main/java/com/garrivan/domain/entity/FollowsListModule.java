package com.garrivan.domain.entity;

import java.io.Serializable;

public class FollowsListModule implements Serializable {
    public String customerId;

    public CharSequence customerName;

    public boolean follow;

    public static class CustomerNameBean implements Serializable {

    }
}
