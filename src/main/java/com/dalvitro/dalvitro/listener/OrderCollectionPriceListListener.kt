/*
 * priceSelect and priceRest both hand back the minimum and maximum price strings and the pop, any
 * of them possibly null.
 */
package com.dalvitro.dalvitro.listener

import com.lxj.xpopup.core.BasePopupView

interface OrderCollectionPriceListListener {
    fun priceSelect(minPricestr: String?, maxPricestr: String?, mBasePopupView: BasePopupView?)
    fun priceRest(minPricestr: String?, maxPricestr: String?, mBasePopupView: BasePopupView?)
}
