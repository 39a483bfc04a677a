/*
 * Serializable wrapper whose only field holds a nested TicketRateService with an int rate and two
 * message strings. The wrapper field stays null until it is assigned.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class TicketRate implements Serializable {
    public TicketRateService ticketRateService;

    public static class TicketRateService implements Serializable {
        public int rate;
        public String message;
        public String reviewMsg;
    }
}
