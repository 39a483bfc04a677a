/*
 * Holds a customer's name and follow state, follower, following, showing and like counts as
 * strings, an int code and a result of the empty ResultBean type.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class FeedsEntity implements Serializable {
    public int code;

    public String customerName;

    public boolean followed;

    public String followedNum;

    public String followingNum;

    public String likeNumOfShowing;

    public ResultBean result;

    public String showingNum;

    public static class ResultBean implements Serializable {

    }
}
