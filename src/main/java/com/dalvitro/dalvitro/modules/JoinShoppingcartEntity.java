package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.BagVariantEntity;

/**
 * The cart line a product is re-added from, if any.
 */
public class JoinShoppingcartEntity {
    private BagVariantEntity bagVariantEntity;
    private boolean isProductCart;

    public BagVariantEntity getBagVariantEntity() {
        return bagVariantEntity;
    }

    public boolean isProductCart() {
        return isProductCart;
    }
}
