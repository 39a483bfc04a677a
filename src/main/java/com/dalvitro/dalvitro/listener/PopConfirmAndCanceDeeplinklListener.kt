/*
 * Three callbacks of a pop, for close, cancel and confirm. Each passes the pop and a
 * BagEntity.RetentionPromptWinEntity. Cancel and confirm also pass a DeepLinkEntity, and every
 * argument may be null.
 */
package com.dalvitro.dalvitro.listener

import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.DeepLinkEntity
import com.lxj.xpopup.core.BasePopupView

interface PopConfirmAndCanceDeeplinklListener {
    fun dialogClose(mBasePop: BasePopupView?, retentionPromptWinEntity: BagEntity.RetentionPromptWinEntity?)
    fun dialogCancel(mBasePop: BasePopupView?, deeplink: DeepLinkEntity?, retentionPromptWinEntity: BagEntity.RetentionPromptWinEntity?)
    fun dialogConfirm(mBasePop: BasePopupView?, deeplink: DeepLinkEntity?, retentionPromptWinEntity: BagEntity.RetentionPromptWinEntity?)
}
