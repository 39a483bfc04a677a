/*
 * Plain holder for an id and counts of likes, Instagram likes and products.
 */
package com.garrivan.domain.entity;

public class PointsCouponModule {
    public String id;
    public int instagramLikeNum;
    public int likeNum;
    public int productQuantity;
}
