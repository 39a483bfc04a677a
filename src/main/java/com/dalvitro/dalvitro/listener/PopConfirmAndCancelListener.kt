/*
 * Callbacks for a two-button popup. The popup argument is nullable, so implementers need a null
 * check before using it.
 */
package com.dalvitro.dalvitro.listener

import com.lxj.xpopup.core.BasePopupView

 interface PopConfirmAndCancelListener {
    // 取消
  fun dialogCancel(mBasePop:BasePopupView?)
    // 确认
  fun dialogConfirm(mBasePop:BasePopupView?)

}
