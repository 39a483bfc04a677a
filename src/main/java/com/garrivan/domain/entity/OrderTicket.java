package com.garrivan.domain.entity;

import java.io.Serializable;

public class OrderTicket implements Serializable {
    public String error;

    public String order;

    public String ticket;

    public String uri;
}
