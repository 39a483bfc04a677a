/*
 * Two strings, an event constant and a message, fixed by the constructor. With only getters, the
 * pair never changes after creation.
 */
package com.dalvitro.dalvitro.modules;

public class HomePagerChangeLiveEventBean {
    private String eventConstant;
    private String messageStr;

    public HomePagerChangeLiveEventBean(String eventConstant, String messageStr) {
        this.eventConstant = eventConstant;
        this.messageStr = messageStr;
    }

    public String getEventConstant() {
        return eventConstant;
    }

    public String getMessageStr() {
        return messageStr;
    }
}
