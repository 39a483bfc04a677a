package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.garrivan.domain.entity.ProductEntity
import kotlin.jvm.internal.Ref

/*
 * The names under which the make-up-order page (OrderCollectionPageActivity) uses the listeners
 * written beside it.
 */
typealias ExchangeSizeListener = ExchangeSizeResponseListener

typealias GiftSelectChildClickListener = FreeGiftChildClickListener

typealias GiftUnSelectClickListener = FreeGiftItemClickListener

/**
 * Add-to-cart result of one product of the page, handled as ProductAddToCartListener does.
 */
class AddGoodToShoppingCartListenerImpl(activity: OrderCollectionPageActivity, product: ProductEntity) :
    AddGoodToShoppingCartListener by ProductAddToCartListener(activity, Ref.ObjectRef<ProductEntity>().apply { element = product })
