package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OrderTicket implements Serializable {
    public String error;

    public OrderHistoryEntity order;

    public List<String> subjectSelections;

    public TicketBean ticket;

    public String uri;

    public static class TicketBean implements Serializable {

    }
}
