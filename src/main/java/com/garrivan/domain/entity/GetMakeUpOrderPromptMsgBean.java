/*
 * Holds the prompt for a make-up order: the price still lacking and the total already chosen as
 * PriceEntity values, a message, and the differing items as one string. Fields are private behind
 * plain getters and setters and start as null.
 */
package com.garrivan.domain.entity;

public class GetMakeUpOrderPromptMsgBean {
    //差异价格
    private PriceEntity difference;
    //	已选购商品
    private PriceEntity total;
    //	提示
    private String msg;
    //	差异商品
    private String differenceItems;

    public PriceEntity getDifference() {
        return difference;
    }

    public void setDifference(PriceEntity difference) {
        this.difference = difference;
    }

    public PriceEntity getTotal() {
        return total;
    }

    public void setTotal(PriceEntity total) {
        this.total = total;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDifferenceItems() {
        return differenceItems;
    }

    public void setDifferenceItems(String differenceItems) {
        this.differenceItems = differenceItems;
    }
}
