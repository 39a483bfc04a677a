package com.dalvitro.dalvitro.listener

import com.garrivan.domain.entity.VariantEntity

/**
 * Result of adding a product to the cart, with the analytics source it was added from.
 */
interface AddGoodToShoppingCartListener {
    fun goodToShoppingcartListener(
        isSuccess: Boolean, variantEntity: VariantEntity?, quantity: Int, isGift: Boolean,
        addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?,
        addCartResourceShenceType: String?, addCartResourceShenceContent: String?
    )
}
