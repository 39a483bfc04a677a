package com.garrivan.domain.entity;

import java.io.Serializable;

public class TicketRate implements Serializable {
    public String ticketRateService;
}
