/*
 * Holds a message with its id, text, image URL and href, plus enable and gift flags.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class MessageEntity implements Serializable {
    public boolean enable;

    public String id;

    public String imageUrl;

    public boolean isGift;

    public String message;

    public String href;
}
