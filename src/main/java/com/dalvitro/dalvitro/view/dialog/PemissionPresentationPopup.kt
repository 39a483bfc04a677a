/*
 * Declares a full-screen-width positioned popup whose onCreate binds no views, so its layout
 * appears exactly as inflated.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.lxj.xpopup.core.PositionPopupView

class PemissionPresentationPopup(
    var mContext: Context,
    var popConfirmAndCancelListener: PopConfirmAndCancelListener?,
    var permissionDialogStr: String?
) :
    PositionPopupView(mContext) {
    override fun onCreate() {

    }




    //返回自定义弹窗的宽度
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    //返回自定义弹窗的布局
    override fun getImplLayoutId(): Int {
        // Reuses the same layout as the notification message popup.
        return R.layout.popup_notification_msg
    }


}
