/*
 * Mutable holder for two strings, a cart-add position and a price tag, exposed through plain
 * getters and setters that do no checking.
 */
package com.dalvitro.dalvitro.modules;

public class AddToShoppingcartBean {
    private String addTocartPostion;

    public String getAddTocartPostion() {
        return addTocartPostion;
    }

    public void setAddTocartPostion(String addTocartPostion) {
        this.addTocartPostion = addTocartPostion;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    private String price_tag;
}
