/*
 * One callback, handing over the pop, which may be null.
 */
package com.dalvitro.dalvitro.listener

import com.lxj.xpopup.core.BasePopupView

interface NotificationMsgListener {
    fun clickedListener(mBasePop: BasePopupView?)
}
