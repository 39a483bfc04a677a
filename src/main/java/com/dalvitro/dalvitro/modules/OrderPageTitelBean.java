/*
 * Mutable holder for an order page title, a disabled flag and a disabled-warning message string.
 * The no-argument constructor leaves the title null and the flag false. The one-argument
 * constructor sets only the title, and the other two fields stay at their defaults until their
 * setters run.
 */
package com.dalvitro.dalvitro.modules;

public class OrderPageTitelBean {
    private String orderPageTitelName;

    public OrderPageTitelBean() {
    }

    public String getDisabledWarnMsgStr() {
        return DisabledWarnMsgStr;
    }

    public void setDisabledWarnMsgStr(String disabledWarnMsgStr) {
        DisabledWarnMsgStr = disabledWarnMsgStr;
    }

    private String DisabledWarnMsgStr;

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    /**
     * Stays false until setDisabled is called.
     */
    private boolean isDisabled;



    public OrderPageTitelBean(String orderPageTitelName) {
        this.orderPageTitelName = orderPageTitelName;
    }

    public String getOrderPageTitelName() {
        return orderPageTitelName;
    }

    public void setOrderPageTitelName(String orderPageTitelName) {
        this.orderPageTitelName = orderPageTitelName;
    }
}
