/*
 * Observes the subscribe-to-restock request for one variant. Network and server errors go to
 * shared UIUitls messages. On success it caches the variant id and prompts the user. If system
 * notifications are off, it offers to open notification settings; otherwise it shows a
 * back-in-stock message. Finally it relabels the sheet's notify button.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Intent
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.activity.NotificationSettingActivity
import com.dalvitro.data.utils.AcacheUtils
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse

internal class NotifyAddObserver(private var variantId: String, private var sheet: EditVariantOutFitsBottomSheet) : BaseThrowbackObserver<Any>() {
    override fun onNetWorkError(e: Throwable) {
        UIUitls.showNetError()
    }

    override fun handleServerError(e: ApiException) {
        UIUitls.showOfWebSiteError(e)
    }
    override fun onHandleSuccess(tBaseResponse: BaseResponse<Any>) {
        // The processed variant id is used as both key and value, with a lifetime argument of 3 *
        // 24 * 3600 = 259200.
        AcacheUtils.saveMmkvAcache(isEmptyNoBlank(variantId), isEmptyNoBlank(variantId), 3 * 24 * 3600)

        // With no activity attached, no dialog is shown, but the button text below is still
        // updated.
        if (sheet.activity != null) {
            if (!UIUitls.isNotificationEnabled(sheet.activity!!)) {
                val msg = sheet.getString(R.string.turn_on_the_notifacation)
                val content = sheet.getString(R.string.open_the_system)
                val leftbtn = sheet.resources.getString(R.string.turn_on)
                val rightbtn = sheet.resources.getString(R.string.toast_cancel)
                // Only the right-hand choice opens NotificationSettingActivity; the other choice
                // just closes the dialog.
                val listener = MyDialog.OncloseListener { isRight ->
                    if (isRight) {
                        val intent = Intent(sheet.activity!!, NotificationSettingActivity::class.java)
                        sheet.startActivity(intent)
                    }
                }
                val dialog = MyDialog(sheet.activity!!,R.style.mdialog, msg, content, leftbtn, rightbtn,listener)
                dialog.show()
            } else {
                // Notifications are enabled here, so only the message dialog is shown, through the
                // activity's fragment manager under the tag "insuranceMsg".
                val simpleMessageDialog = SimpleMessageDialog.forMessage(sheet.getString(R.string.if_back_into_stock))
                simpleMessageDialog.show(sheet.activity!!.fragmentManager, "insuranceMsg")
            }
        }

        sheet.mViewBinding.btNotify.text = sheet.getString(R.string.insubscribe)

    }

}
