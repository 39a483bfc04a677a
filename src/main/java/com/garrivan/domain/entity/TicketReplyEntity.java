/*
 * Serializable holder of one reply: the message text, a sender string and a list of image URL
 * strings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class TicketReplyEntity implements Serializable {
    public String message;

    public String sender;

    public List<String> imageUrls;
}
