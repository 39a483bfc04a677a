package com.garrivan.domain.entity;

import java.io.Serializable;

public class BagMessageEntity implements Serializable {
    public String couponMsg;

    public String couponMsgLink;

    public String shippingMsg;

    public int shippingMsgButton;

    public String shippingMsgLink;

    public String getShippingMsgLink() {
        return shippingMsgLink;
    }
}
