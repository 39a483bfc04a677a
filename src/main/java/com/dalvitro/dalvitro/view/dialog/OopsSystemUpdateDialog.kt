/*
 * Full-screen popup that only supplies its content layout, dialog_oops_system_update, and adds no
 * behaviour of its own.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import com.dalvitro.dalvitro.R
import com.lxj.xpopup.impl.FullScreenPopupView

/**
系统维护中 全屏弹窗
 */
class OopsSystemUpdateDialog(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_oops_system_update
    }
}
