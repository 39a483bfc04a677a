/*
 * Holds bag messages for coupons and shipping; the getters turn the raw link strings into web deep
 * links.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class BagMessageEntity implements Serializable {
    public String couponMsg;

    public String couponMsgLink;

    public String shippingMsg;

    public int shippingMsgButton;

    public String shippingMsgLink;

    /**
     * The link as a web deep link (type 5), null without a link.
     */
    private static DeepLinkEntity webLink(String link) {
        // A null or empty link gives null.
        if (link == null || link.length() == 0) {
            return null;
        }
        // Builds a new DeepLinkEntity on each call, holding the link as its only param.
        DeepLinkEntity deepLink = new DeepLinkEntity(5);
        deepLink.params = new ArrayList<String>();
        deepLink.params.add(link);
        return deepLink;
    }

    /**
     * Returns a DeepLinkEntity, not the shippingMsgLink string.
     */
    public DeepLinkEntity getShippingMsgLink() {
        return webLink(shippingMsgLink);
    }

    public DeepLinkEntity getcouponMsgLink() {
        return webLink(couponMsgLink);
    }
}
