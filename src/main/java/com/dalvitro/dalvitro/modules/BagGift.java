package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.BagVariantEntity;

/**
 * The free gift row of the bag.
 */
public class BagGift {
    public BagVariantEntity gift;
}
