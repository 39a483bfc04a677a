package com.garrivan.domain.entity;

import java.io.Serializable;

public class TicketReplyEntity implements Serializable {
    public String message;

    public String sender;
}
