package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.CountDownPhoneNumberDialogTimerUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.dialog.FullScarnPhoneNumberVerification
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.hjq.shape.view.ShapeTextView

/**
 * The code was sent: the send button counts 60 s down before it can send again. A server refusal
 * is shown as its message.
 */
class SendVarandcodeListener(
    private val mTextView: ShapeTextView?,
    private val activity: LoginBtfeelActivity
) : OnRespListener<BaseResponse<Any>> {

    override fun onSuccess(t: BaseResponse<Any>?) {
        if (t != null && t.success && mTextView != null) {
            CountDownPhoneNumberDialogTimerUtils(mTextView, 60000L, 1000L, "", activity.getString(R.string.login_phone_resend)).start()
        }
    }

    override fun onHandleServerError(e: ApiException?) {
        if (e != null) UIUitls.showLongToast(e.result)
    }

    override fun onNetWorkError(e: Throwable?) {
        UIUitls.showNetError()
    }

    override fun onFail(e: Throwable?) {
    }
}

/**
 * The code was sent from the phone dialog: the dialog opens (or stays) on the code entry for that
 * number and its resend countdown restarts.
 */
class SendDialogVarandcodeListener(
    private val dialog: FullScarnPhoneNumberVerification?,
    private val activity: LoginBtfeelActivity,
    private val isNeedLogin: Boolean,
    private val phone: String,
    private val countryCode: String,
    private val countryInfo: String
) : OnRespListener<BaseResponse<Any>> {

    override fun onSuccess(t: BaseResponse<Any>?) {
        if (t == null || !t.success) return
        if (dialog == null) {
            activity.phoneNumberVerification(isNeedLogin, phone, countryCode, countryInfo)
        } else {
            dialog.setTextTimeDownReset()
        }
    }

    override fun onHandleServerError(e: ApiException?) {
        if (e != null) UIUitls.showLongToast(e.result)
    }

    override fun onNetWorkError(e: Throwable?) {
        UIUitls.showNetError()
    }

    override fun onFail(e: Throwable?) {
    }
}
