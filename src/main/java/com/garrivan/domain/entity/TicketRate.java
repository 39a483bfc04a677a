package com.garrivan.domain.entity;

import java.io.Serializable;

public class TicketRate implements Serializable {
    public boolean isEmpty;

    public String ticketRateService;

    public boolean isEmpty() {
        return isEmpty;
    }
}
