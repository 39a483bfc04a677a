/*
 * Receives the possibly null OrderTicket that ContactSupportPresenter loads.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.OrderTicket;

public interface ContactSupportView extends MvpView {
    void ticketFetch(OrderTicket result);
}
