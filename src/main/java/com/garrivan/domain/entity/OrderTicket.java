/*
 * Holds a ticket view: an error string, a URI, the related OrderHistoryEntity, subject choices as
 * NormalDictionary items, and a TicketBean.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OrderTicket implements Serializable {
    public String error;

    public OrderHistoryEntity order;

    public List<NormalDictionary> subjectSelections;

    public TicketBean ticket;

    public String uri;

    /**
     * The ticket has customer and ticket ids, a rating flag, a review flag and prompt, and its
     * replies as TicketReplyEntity items.
     */
    public static class TicketBean implements Serializable {
        public boolean canBeRated;

        public String customerId;

        public String id;

        public String reviewFlag;

        public String reviewPrompt;

        public List<TicketReplyEntity> ticketReplies;
    }
}
