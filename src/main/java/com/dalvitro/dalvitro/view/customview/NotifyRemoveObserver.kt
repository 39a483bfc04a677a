/*
 * Observes the unsubscribe request for one variant. Errors are reported through UIUitls. On
 * success it overwrites the cached entry for the variant and restores the notify button label.
 */
package com.dalvitro.dalvitro.view.customview

import android.text.TextUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.data.utils.AcacheUtils
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse

internal class NotifyRemoveObserver(private var variantId: String, private var sheet: EditVariantOutFitsBottomSheet) : BaseThrowbackObserver<Any>() {
    override fun onNetWorkError(e: Throwable) {
        UIUitls.showNetError()
    }

    override fun handleServerError(e: ApiException) {
        UIUitls.showOfWebSiteError(e)
    }
    override fun onHandleSuccess(tBaseResponse: BaseResponse<Any>) {
        // The cache is only written when the processed id is non-empty; it stores an empty value
        // under that key with the same 259200 lifetime argument.
        if (!TextUtils.isEmpty(isEmptyNoBlank(variantId))) {
            AcacheUtils.saveMmkvAcache(isEmptyNoBlank(variantId), "", 3 * 24 * 3600)
        }
        sheet.mViewBinding.btNotify.text = sheet.getString(R.string.notify_me)
    }

}
