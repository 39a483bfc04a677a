/*
 * Four callbacks of a cart pop, each passing the pop. dialogConfirm also passes a BagEntity; the
 * others are cancel, dialogAddreessAddListener and dialogNoDataConfirm.
 */
package com.dalvitro.dalvitro.listener

import com.garrivan.domain.entity.BagEntity
import com.lxj.xpopup.core.BasePopupView

interface ShoppingcartPopConfirmAndCancelListener {
    fun dialogConfirm(mBasePop: BasePopupView?, bagEntity: BagEntity?)
    fun dialogCancel(mBasePop: BasePopupView?)
    fun dialogAddreessAddListener(mBasePop: BasePopupView?)
    fun dialogNoDataConfirm(mBasePop: BasePopupView?)
}
