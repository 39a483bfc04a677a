package com.dalvitro.dalvitro.listener

import com.lxj.xpopup.core.BasePopupView

/**
 * applyListener passes the pop and the entered amount text; haveQuestionListener passes the pop
 * and a content string.
 */
interface WalletSelectPayListener {
    fun applyListener(dialog: BasePopupView?, inputNum: String?)
    fun haveQuestionListener(dialog: BasePopupView?, content: String?)
}
