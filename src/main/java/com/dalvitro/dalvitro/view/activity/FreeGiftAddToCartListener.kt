/*
 * Finishes a free-gift or free-order add started from the order collection page. On success it
 * shows a toast and reloads the page through getInfo. Whatever the outcome, it then reads the
 * selected price tag and sends an add-to-cart analytics event carrying isSuccess.
 */
package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.modules.AddToShoppingcartBean
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.entity.ValueLabelEntity
import com.garrivan.domain.entity.VariantEntity

/**
 * 赠品和免单添加的时候的监听
 */
class FreeGiftAddToCartListener(private val activity: OrderCollectionPageActivity):AddGoodToShoppingCartListener {
    override fun goodToShoppingcartListener(isSuccess: Boolean, v: VariantEntity?, num: Int, isGift: Boolean, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
        if (isSuccess){
            UIUitls.showToast(activity.getString(R.string.fullevent_add_successful), 190)
            activity.getInfo()
        }
        val addToShoppingcartBean = AddToShoppingcartBean()
        var pricetag = ""
        // With no tag adapter, or a selectPostion of -1, price_tag keeps its initial value. Errors
        // while reading the tag are ignored.
        try { //当tag有点击动作 ， 提交结果
            if (activity.mOrderCollectionPageTagAdapter != null && activity.mOrderCollectionPageTagAdapter!!.selectPostion != -1) {
                pricetag = activity.mOrderCollectionPageTagAdapter!!.getItem(activity.mOrderCollectionPageTagAdapter!!.selectPostion).enLabel
            }
        } catch (e: Exception) {
        }
        addToShoppingcartBean.price_tag = pricetag
        try {
            // The product id comes from v, so a null v sends a null id. Any exception in the
            // analytics call is printed and dropped.
            activity.shenceAddTocartFilterFinal(true, "凑单页", isSuccess, v?.id, num.toString(), v, activity.pageShenceTitle, activity.resourceShencePosition,
                activity.resourceShenceType, activity.resourceShenceContent, "", activity.filterStrShence,addToShoppingcartBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
