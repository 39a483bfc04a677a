/*
 * Pairs a ticket reply with a custom id string for data binding; both are fixed at construction
 * and exposed only through getters, with no change notification.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import androidx.databinding.BaseObservable;

import com.dalvitro.dalvitro.modules.TicketReplyModule;

public class TicketItemViewModule extends BaseObservable {
    private TicketReplyModule ticketReplyModule;
    private String customId;

    public TicketItemViewModule(TicketReplyModule ticketReplyModule, String customId) {
        this.ticketReplyModule = ticketReplyModule;
        this.customId = customId;
    }

    public TicketReplyModule getTicketReplyModule() {
        return ticketReplyModule;
    }

    public String getCustomId() {
        return customId;
    }
}
