package com.garrivan.domain.entity;

import java.io.Serializable;

public class BagMessageEntity implements Serializable {
    public String couponMsg;

    public DeepLinkEntity couponMsgLink;

    public String shippingMsg;

    public int shippingMsgButton;

    public CharSequence shippingMsgLink;

    public CharSequence getShippingMsgLink() {
        return shippingMsgLink;
    }

    public DeepLinkEntity getcouponMsgLink() {
        return couponMsgLink;
    }
}
