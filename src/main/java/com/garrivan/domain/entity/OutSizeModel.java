/*
 * Holds a message with its image URL and href.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class OutSizeModel implements Serializable {
    public String href;

    public String imageUrl;

    public String message;
}
