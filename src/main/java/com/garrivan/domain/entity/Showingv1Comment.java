/*
 * Holds one comment's text, its id, a createDate string, a Name for the customer, and a like flag
 * with a like count.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class Showingv1Comment implements Serializable {
    public String comment;

    public String createDate;

    public Name customerName;

    public String id;

    public boolean isLike;

    public int numberOfLike;
}
