package com.dalvitro.dalvitro.listener

import com.lxj.xpopup.core.BasePopupView

/**
 * Callback receiving a chosen report reason and code, plus the popup involved.
 */
interface CommentReportListener {
    fun refreshCommentReportListener(reasonStr: String?, reasonCode: String?, mBaseDialog: BasePopupView?)
}
