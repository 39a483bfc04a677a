/*
 * onBuyOfShopTheLook passes a product, its position and a ShopTheLookClotheMatchAdapter, all but
 * position nullable. onAddCartDataOfShopTheLook passes an outfit JSON string, the pop, a total
 * count, orignType and the outfit and product lists; only orignType may be null.
 */
package com.dalvitro.dalvitro.listener

import com.dalvitro.dalvitro.view.adapter.ShopTheLookClotheMatchAdapter
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShopthisOutfitModule
import com.lxj.xpopup.core.BasePopupView

interface ProductGoodShowSkuSelectListener {
    fun onBuyOfShopTheLook(productEntity: ProductEntity?, position: Int, adapter: ShopTheLookClotheMatchAdapter?)
    fun onAddCartDataOfShopTheLook(
        outfitJson: String, popupView: BasePopupView, totalCount: Int, orignType: String?,
        outfits: ArrayList<ShopthisOutfitModule>, products: ArrayList<ProductEntity>
    )
}
