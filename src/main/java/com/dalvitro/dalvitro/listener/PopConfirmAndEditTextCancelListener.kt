/*
 * Confirm passes the pop and its entered text; cancel passes only the pop.
 */
package com.dalvitro.dalvitro.listener

import com.lxj.xpopup.core.BasePopupView

interface PopConfirmAndEditTextCancelListener {
    fun dialogConfirm(mBasePop: BasePopupView?, mEdittextInputText: String?)
    fun dialogCancel(mBasePop: BasePopupView?)
}
