/*
 * Confirm passes the pop, a VipInfoBeanEntity.Reward and the TextView named confirmView; cancel
 * passes only the pop.
 */
package com.dalvitro.dalvitro.listener

import android.widget.TextView
import com.garrivan.domain.entity.VipInfoBeanEntity
import com.lxj.xpopup.core.BasePopupView

interface PopConfirmAndVipCancelListener {
    fun dialogConfirm(mBasePop: BasePopupView?, reward: VipInfoBeanEntity.Reward?, confirmView: TextView?)
    fun dialogCancel(mBasePop: BasePopupView?)
}
