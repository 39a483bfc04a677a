/*
 * Cart notice made of an image and a message.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CartNotification implements Serializable {
    public String image;

    public String message;
}
