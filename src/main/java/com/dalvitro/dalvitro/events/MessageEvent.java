package com.dalvitro.dalvitro.events;

public class MessageEvent {

    /**
     * Only this constant and PRODUCTLISTEXPOSURE (a switch label) are final; the other event names
     * below are public static fields that can be reassigned at runtime.
     */
    public static final String EVENT_ORDER_CONFIRMED = "order_confirmed";
    public static String EVENT_TAB_CHANGE = "change_tab";
    public static final String PRODUCTLISTEXPOSURE = "ProductListExposure_Event";
    public static String PRODUCT_DEATAIL = "ProductDeatail";

    /**
     * Set by both constructors. option stays null unless the two-argument constructor is used.
     */
    public final String message;

    public Object option;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, Object option) {
        this.message = message;
        this.option = option;
    }
}
