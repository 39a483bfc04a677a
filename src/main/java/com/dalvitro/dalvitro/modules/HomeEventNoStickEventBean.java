/*
 * Mutable message object that carries an event constant and an optional message string. The
 * one-argument constructor leaves messageStr null. Both fields can also be replaced later through
 * their setters.
 */
package com.dalvitro.dalvitro.modules;

public class HomeEventNoStickEventBean {
    public HomeEventNoStickEventBean(String eventConstant) {
        this.eventConstant = eventConstant;
    }

    public HomeEventNoStickEventBean(String eventConstant, String messageStr) {
        this.eventConstant = eventConstant;
        this.messageStr = messageStr;
    }


    public String getEventConstant() {
        return eventConstant;
    }

    public void setEventConstant(String eventConstant) {
        this.eventConstant = eventConstant;
    }

    private String eventConstant;

    public String getMessageStr() {
        return messageStr;
    }

    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }

    private String messageStr;
}
