/*
 * Handles the result of adding a product from the order collection page. On success it shows a
 * toast and refreshes both the prompt message and the page info. In every case it sends an
 * analytics event with the outcome.
 */
package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.VariantEntity
import kotlin.jvm.internal.Ref

/**
 * The product is held in a Ref.ObjectRef, so the id sent is whatever element holds when the
 * callback fires, not when the listener was built.
 */
class ProductAddToCartListener (private val activity: OrderCollectionPageActivity,private val productEntityItem: Ref.ObjectRef<ProductEntity>):AddGoodToShoppingCartListener{
    override fun goodToShoppingcartListener(isSuccess: Boolean, v: VariantEntity?, num: Int, isGift: Boolean,
                                                     addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?,
                                                     addCartResourceShenceContent: String?) {
        if (isSuccess) {
            UIUitls.showToast(activity.getString(R.string.fullevent_add_successful), 190)
            activity.getMakeUpOrderPromptMsg()
            activity.getInfo()
        }
        // Unlike the free-gift paths, this event carries no price tag.
        activity.shenceAddTocartFilter("凑单页", isSuccess, productEntityItem.element.id, num.toString(), v, activity.pageShenceTitle, activity.resourceShencePosition,
                        activity.resourceShenceType, activity.resourceShenceContent, "", activity.filterStrShence)
    }
}
