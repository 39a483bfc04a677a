/*
 * Gift collection id and warning message for bag gifts.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class BagGiftEntity implements Serializable {
    public String giftCollectionId;

    public String giftWarnMsg;
}
