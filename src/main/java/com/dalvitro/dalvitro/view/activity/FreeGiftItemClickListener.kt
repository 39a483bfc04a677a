/*
 * Adds a tapped product row straight to the cart by product id and reports the outcome to a new
 * FreeGiftAddToCartListener.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garrivan.domain.entity.ProductEntity

/**
 * 点击商品后加入购物车
 */
class FreeGiftItemClickListener(private val activity: OrderCollectionPageActivity):OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            // The adapter item must be a ProductEntity; otherwise the cast throws and the tap is
            // only logged.
            val productEntity = adapter.getItem(position) as ProductEntity
            activity.addGoodsToShoppingcart(productEntity.id, true, false, FreeGiftAddToCartListener(activity), "凑单页",
                activity.pageShenceTitle, activity.resourceShencePosition, activity.resourceShenceType, activity.resourceShenceContent,false,"")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
