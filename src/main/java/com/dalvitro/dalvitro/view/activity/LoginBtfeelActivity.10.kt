package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.listener.FullscarnPhoneNumberVerificationListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.view.dialog.FullScarnPhoneNumberVerification
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONObject

class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {
    private lateinit var mViewBinding: ActivityLoginbtfeelBinding
    private var isHavePhonelayout = false
    private var codeFlag = false
    private var bitmap: Bitmap? = null
    private var mainlayoutOnlyEmailAndPhone = true
    private var mFullScarnPhoneNumberVerificationDialog: FullScarnPhoneNumberVerification? = null

    private fun phoneRegist() {

        // With no area code selected, registration stops silently without any dialog.
        if (TextUtils.isEmpty(mViewBinding.tvPhoneNumberCode.text.toString().trim())) {
            return
        }

        if (UIUitls.is5and20Phone(mViewBinding.etEmail.text.toString().trim())) {
            showDialog(getString(R.string.login_incorrect_phone_number), getString(R.string.ok), "", null)
            mViewBinding.tvNumberEmailError.setText(getString(R.string.login_please_input_telephone_or_email))
            return
        }

        val codeLength = mViewBinding.etCodeNumber.text.toString().trim()
        // Proceeds only when the code field is non-empty and at least 4 characters long; an empty
        // or shorter code shows the "code not correct" dialog instead.
        if (!TextUtils.isEmpty(codeLength)&&(TextUtils.isEmpty(codeLength) || codeLength.length >= 4)) {
            // When codeFlag is set, the security-code field must also be filled before
            // registering.
            if (codeFlag) {
                if (TextUtils.isEmpty(mViewBinding.edCode.text.toString())) {
                    UIUitls.showLongToast(getString(R.string.toast_invalid_security))
                    return
                }
            }

            // An unchecked agreement box blocks the request and shakes the agreement text as the
            // only feedback.
            if (!mViewBinding.cbAgree.isChecked) {
                val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
                mViewBinding.tvAgreeToView.startAnimation(shake)
                return
            }

            phoneNumberRegist(mViewBinding.tvPhoneNumberCode.text.toString().trim(), mViewBinding.etEmail.text.toString().trim(), mViewBinding.etCodeNumber.text.toString().trim(), mViewBinding.etInvitation.text.toString().trim(), null, mViewBinding.tvBr.text.toString().trim())
        } else {
            showDialog(getString(R.string.login_phone_code_enterd_no_correct), getString(R.string.ok), "", null)

        }
    }

    /**
     * 账号注册
     */
    internal fun phoneNumberRegist(ArePhoneNumberAre: String, TelPhoneNumber: String, TelPhoneNumberCode: String, InvitationCode: String, mBasePop: FullScarnPhoneNumberVerification?, mEcountryInfo: String) {
        // Any empty area, number or code ends here with no request and no message.
        if (TextUtils.isEmpty(ArePhoneNumberAre) || TextUtils.isEmpty(TelPhoneNumber) || TextUtils.isEmpty(TelPhoneNumberCode)) return
        // "1" tags this request as a registration for the shared subscriber; code login uses "2"
        // and password login "3".
        requestApiConnectComplete(getApiConnect().getPhoneRegister2(ArePhoneNumberAre, TelPhoneNumber, TelPhoneNumberCode, InvitationCode.isEmptyNoBlank()), LoginInSubscriberLoginInEntity("1", TelPhoneNumber, mBasePop, ArePhoneNumberAre, TelPhoneNumberCode, InvitationCode.isEmptyNoBlank(), mEcountryInfo.isEmptyNoBlank()), true)
    }

    /**
     * 手机验证码登录
     */
    internal fun phoneVailtCodeLogin(arecurrentCountry: String, tvAreCode: String, telPhoneNumber: String, mBasePopupView: FullScarnPhoneNumberVerification?, mEcountryInfo: String) {
        // Unlike the other two paths, this one sends the request without checking for empty
        // inputs.
        requestApiConnectComplete(getApiConnect().loginByPhoneNumber(arecurrentCountry, tvAreCode, telPhoneNumber), LoginInSubscriberLoginInEntity("2", tvAreCode, mBasePopupView, arecurrentCountry, telPhoneNumber, "", mEcountryInfo), true)
    }

    /**
     * 手机密码登录
     */
    private fun phoneVailtPasswordCodeLogin(arecurrentCountry: String, tvAreCode: String, telPhonePasswordNumber: String, unequRandcode: String, mBasePopupView: FullScarnPhoneNumberVerification?, mEcountryInfo: String) {
        if (TextUtils.isEmpty(arecurrentCountry) || TextUtils.isEmpty(tvAreCode) || TextUtils.isEmpty(telPhonePasswordNumber)) return
        requestApiConnectComplete(getApiConnect().loginWithPasswordByPhoneNumber(arecurrentCountry, tvAreCode, telPhonePasswordNumber, unequRandcode.isEmptyNoBlank()), LoginInSubscriberLoginInEntity("3", tvAreCode, mBasePopupView, arecurrentCountry, "", "", mEcountryInfo), true)
    }

    private fun isShowEmailPassword() {
        val etEmailOrPhoneNumber = mViewBinding.etEmail.text.toString()
        // Layout switching happens only when a phone layout exists: non-empty, non-numeric input
        // means an email, which leaves the email/phone-only layout; empty or numeric input keeps
        // it.
        if (isHavePhonelayout) {
            mainlayoutOnlyEmailAndPhone = if (!TextUtils.isEmpty(etEmailOrPhoneNumber) && !UIUitls.isNumeric(etEmailOrPhoneNumber)) {
                false
            } else {
                true
            }
            showPhoneOrNormalLayout()
        }
        // Typing anything clears a stale error message, but emptying the field leaves the message
        // in place.
        if (!TextUtils.isEmpty(etEmailOrPhoneNumber)) {
            mViewBinding.ivClean.visibility = View.VISIBLE
            mViewBinding.tvNumberEmailError.text = ""
        } else {
            mViewBinding.ivClean.visibility = View.INVISIBLE
        }
    }

    private fun clearnImageView(etEmailOrPhoneNumber: String) {
        if (!TextUtils.isEmpty(etEmailOrPhoneNumber)) {
            mViewBinding.ivClean.visibility = View.VISIBLE
        } else {
            mViewBinding.ivClean.visibility = View.INVISIBLE
        }
    }

    /**
     * 获取手机验证码
     */
    private fun sendVarandcode(EcountryCode: String, Ephone: String, senderRandcode: String, mTextView: ShapeTextView) {
        requestApiConnectComplete(getApiConnect().getSendRandcode(EcountryCode.isEmptyNoBlank(), Ephone.isEmptyNoBlank(), senderRandcode), SendVarandcodeListener(mTextView, this), true)
    }
    /**
     * 获取手机验证码
     */
    private fun sendDialogVarandcode(EcountryCode: String, Ephone: String, countryInfo: String, isNeedLogin: Boolean, mLoginOrRegistDialog: FullScarnPhoneNumberVerification?) {
        if (!TextUtils.isEmpty(EcountryCode) && !TextUtils.isEmpty(Ephone)) {
            // code type: "2" when logging in, "1" when registering
            requestApiConnectComplete(getApiConnect().getSendRandcode(EcountryCode.isEmptyNoBlank(), Ephone.isEmptyNoBlank(), if (isNeedLogin) "2" else "1"), SendDialogVarandcodeListener(mLoginOrRegistDialog, this, isNeedLogin, Ephone, EcountryCode, countryInfo), true)
        }else{
            // Both the area code and the number are required before a code is requested.
            showDialog(getString(R.string.login_incorrect_phone_number), getString(R.string.ok), "", null)
        }
    }

    internal fun phoneNumberVerification(isNeedLogin: Boolean, phoneNumber: String, areCode: String, areCountry: String) {
        // The dialog is built once and reused; later calls only push the current login mode,
        // number, codeFlag and bitmap into it through setUpdateData.
        if (mFullScarnPhoneNumberVerificationDialog == null) {
            mFullScarnPhoneNumberVerificationDialog = XpopDialogUtils().loginInOrRegsiterAccountOfPhoneNumberDialog(mContext, lifecycle,false, true, false, false, object : FullscarnPhoneNumberVerificationListener {
                override fun closeImage(mBasePopupView: BasePopupView?) {
                    mBasePopupView?.dismiss()
                }

                override fun refreshLoginCode(mBasePopupView: FullScarnPhoneNumberVerification?, isNeedLogin: Boolean) {
                    registerImaview(mBasePopupView, isNeedLogin)
                }

                override fun resetGetVerificationCodeListener(mBasePopupView: FullScarnPhoneNumberVerification?, EcountryCode: String, Ephone: String, countryInfo: String, isNeedLogin: Boolean) {
                    sendDialogVarandcode(EcountryCode, Ephone, countryInfo, isNeedLogin, mBasePopupView)
                }

                override fun loginAndRegistListener(mBasePopupView: FullScarnPhoneNumberVerification?, EcountryCode: String, Ephone: String, countryInfo: String, isNeedLogin: Boolean, tvReceiverRandcode: String, isPasswordLogin: Boolean, passwordNumber: String, invitionCode: String) {
                    // Password login takes priority; otherwise isNeedLogin picks code login over
                    // registration.
                    if (isPasswordLogin) {
                        phoneVailtPasswordCodeLogin(EcountryCode, Ephone, tvReceiverRandcode, passwordNumber, mBasePopupView, countryInfo)//手机号密码登录
                    } else {
                        if (isNeedLogin) {
                            phoneVailtCodeLogin(EcountryCode, Ephone, tvReceiverRandcode, mBasePopupView, countryInfo)
                        } else {
                            phoneNumberRegist(EcountryCode, Ephone, tvReceiverRandcode, invitionCode, mBasePopupView, countryInfo)
                        }
                    }
                }

                override fun forgetPasswordOfPhone(mBasePopupView: BasePopupView?, arecurrentCountry: String, tvAreCode: String, telPhoneNumber: String) {
                    resetPasswordsOfPhoneDialog(arecurrentCountry, tvAreCode, telPhoneNumber)
                }
            }, isNeedLogin, phoneNumber, areCode, areCountry, codeFlag, bitmap) as FullScarnPhoneNumberVerification
        } else {
            if (mFullScarnPhoneNumberVerificationDialog != null) mFullScarnPhoneNumberVerificationDialog!!.setUpdateData(isNeedLogin, phoneNumber, areCode, areCountry, codeFlag, bitmap)
        }
        // Shown on every call, whether the dialog was just created or reused.
        mFullScarnPhoneNumberVerificationDialog?.show()
    }

    companion object {
        /**
         * The address travels under the "email" extra key, which the reading side must use too.
         */
        fun navigator(context: Context, email: String): Intent {
            val intent = Intent(context, LoginBtfeelActivity::class.java)
            intent.putExtra("email", email)
            return intent
        }
    }

    override fun getScreenUrl(): String {
        return this::class.java.canonicalName.isEmptyNoBlank()
    }

    override fun getTrackProperties(): JSONObject? {
        val properties = JSONObject()
        try {
            properties.put("page_title",  "登录页")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return properties
    }

    inner class ResetSubscriber : BaseObserver<Any>() {
        override fun onStart() {
            super.onStart()
            // Each callback returns early once the activity is finishing, so no loading state,
            // toast or step change touches a closing screen.
            if (isFinishing) return
            loadingState(true)
        }

        /**
         * Success only hides loading; moving to step 2 waits for onComplete.
         */
        override fun onHandleSuccess(t: Any) {
            if (isFinishing) return
            loadingState(false)
        }

        override fun onComplete() {
            super.onComplete()
            if (isFinishing) return
            loadingState(false)
            // Step 2 follows completion, so a failed request reports through the error callbacks
            // and stays on the current step.
            nextStep(2)
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            if (isFinishing) return
            loadingState(false)
            UIUitls.showToast(getString(R.string.net_unavailable))
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) return
            // The server's own result text is shown to the user as-is.
            UIUitls.showToast(e?.result)
            loadingState(false)
        }

        override fun dissMissShowDialog() {}
    }
}
