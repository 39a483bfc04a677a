package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.listener.ResetPhonePasswordsCheckOneListener
import com.dalvitro.dalvitro.pattern.Request
import com.dalvitro.dalvitro.utils.EmailUtils
import com.dalvitro.dalvitro.utils.HsTextSelectUtil
import com.dalvitro.dalvitro.utils.KeyBoardUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.dialog.FullScarnOfLoginSuccessDialog
import com.dalvitro.dalvitro.view.dialog.ResetPhonePasswordsCheckDialog
import com.dalvitro.dalvitro.view.dialog.SimpleMessageTwoButtonXpopDialog
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import io.reactivex.Observable

class LoginBtfeelActivity() : RxActivity<LoginInEntity>(), ScreenAutoTracker {
    lateinit var mViewBinding: ActivityLoginbtfeelBinding
    private var contentRestPassWordViewPopu: View? = null
    private var resetPhonePasswordsCheckDialog: ResetPhonePasswordsCheckDialog? = null
    private var userSuccessDialog:FullScarnOfLoginSuccessDialog ?= null
    private var xpopDialogConfigAndCancelTwoButton: SimpleMessageTwoButtonXpopDialog? = null
    private var errorrEquest: Request? = null
    private var imageOfLoginSuccess: String = ""


    companion object{
        /**
         * The address travels under the extra key "email".
         */
        fun navigator(context: Context, email: String): Intent {
            val intent = Intent(context, LoginBtfeelActivity::class.java)
            intent.putExtra("email", email)
            return intent
        }
    }


    /**
     * Both the code and the password field are cleared together so a retry starts empty.
     */
    fun clearPhonePassword() {
        mViewBinding.etCodeNumber.setText("")
        mViewBinding.etPhonePassword.setText("")
    }

    fun showDialog(title: String?, first: String?, second: String?, request: Request?) {
        // Stored on every call because the dialog and its listener are created once; the buttons
        // always act on the latest request, and a null request makes them just dismiss.
        errorrEquest = request
        // Built on first use; later calls only replace the title and button texts on the same
        // instance.
        if (xpopDialogConfigAndCancelTwoButton == null) {
            xpopDialogConfigAndCancelTwoButton =
                XpopDialogUtils().xpopDialogConfigAndCancelTwoButton(
                    false,
                    false,
                    false,
                    false,
                    this,
                    lifecycle,
                    object : PopConfirmAndCancelListener {
                        // Confirm maps to secondClick and cancel to firstClick, so the second
                        // label belongs to the confirm button.
                        override fun dialogConfirm(mBasePop: BasePopupView?) {
                            mBasePop?.dismiss()
                            errorrEquest?.secondClick()
                        }

                        override fun dialogCancel(mBasePop: BasePopupView?) {
                            mBasePop?.dismiss()
                            errorrEquest?.firstClick()
                        }
                    }, "",
                    title.isEmptyNoBlank(),
                    first.isEmptyNoBlank(),
                    second.isEmptyNoBlank()
                ) as SimpleMessageTwoButtonXpopDialog
        } else {
            xpopDialogConfigAndCancelTwoButton?.setTextConetent(
                "",
                title.isEmptyNoBlank(),
                first.isEmptyNoBlank(),
                second.isEmptyNoBlank()
            )
        }
        xpopDialogConfigAndCancelTwoButton?.show()
    }


    private fun submitEmail() {
        KeyBoardUtils.closeKeybord(
            contentRestPassWordViewPopu?.findViewById<TextInputEditText>(
                R.id.et_reset_email
            ), this
        )
        // If the popup view is missing, the safe call gives null and toString() turns it into the
        // text "null", which then goes through the email check.
        val email = contentRestPassWordViewPopu?.findViewById<TextInputEditText>(R.id.et_reset_email)
            ?.getText().toString().trim()
        if (EmailUtils.isEmail(email)) {
            val lognsubscriber: Observable<Any> = getApplicationComponent()
                .api()
                .resetPassword(email)
            executable(ResetSubscriber(), lognsubscriber)
        } else {
            // An invalid address shows the error on the input layout and sends no request.
            contentRestPassWordViewPopu?.findViewById<TextInputLayout>(R.id.input_email)?.error = getString(R.string.invalid_email)
        }
    }

    private fun loadingState(loading: Boolean) {
        if (loading) {
            contentRestPassWordViewPopu?.findViewById<LinearLayout>(R.id.popWin_loading)?.visibility = View.VISIBLE
        } else {
            contentRestPassWordViewPopu?.findViewById<LinearLayout>(R.id.popWin_loading)?.visibility = View.GONE
        }
    }

    /**
     * Page 1 shows the reset form, page 2 the resend pane; any other value changes nothing.
     */
    private fun nextStep(newPage: Int) {
        when (newPage) {
            1 -> {
                contentRestPassWordViewPopu?.findViewById<RelativeLayout>(R.id.rl_reset_password)?.visibility = View.VISIBLE
                contentRestPassWordViewPopu?.findViewById<RelativeLayout>(R.id.rl_resend)?.visibility = View.GONE
            }

            // The same trimmed email is the format argument and the highlighted span, so the
            // highlight matches the text shown.
            2 -> contentRestPassWordViewPopu?.findViewById<TextInputEditText>(R.id.et_reset_email)?.text.toString().trim().let { email ->
                contentRestPassWordViewPopu?.findViewById<TextView>(R.id.tv_email_address)?.apply {
                    text = HsTextSelectUtil.getSpannableString(
                        this@LoginBtfeelActivity,
                        String.format(getString(R.string.link_email), email), email
                    )
                }
                contentRestPassWordViewPopu?.findViewById<TextView>(R.id.tv_reset_title)?.visibility = View.GONE
                contentRestPassWordViewPopu?.findViewById<RelativeLayout>(R.id.rl_reset_password)?.visibility = View.GONE
                contentRestPassWordViewPopu?.findViewById<RelativeLayout>(R.id.rl_resend)?.visibility = View.VISIBLE
            }
        }
    }


    private fun loginSuccessDialog() {
        // The result is set before any branch, so the caller sees RESULT_OK whether the dialog is
        // shown or the activity finishes at once.
        setResult(RESULT_OK)
        // The success dialog appears only when notifications are disabled and an image is set;
        // every other path finishes straight away.
        if (!UIUitls.isNotificationEnabled(this)) {
            if (!TextUtils.isEmpty(imageOfLoginSuccess)) {
                // The dialog is built once with the first image; later calls only swap the image
                // through setImageLoad.
                if (userSuccessDialog == null) {
                    userSuccessDialog = XPopup.Builder(
                        this@LoginBtfeelActivity
                    ).customHostLifecycle(lifecycle)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(false)
                        .isLightNavigationBar(true)
                        .isLightStatusBar(true)
                        .setPopupCallback(object : SimpleCallback() {})
                        .popupAnimation(PopupAnimation.ScrollAlphaFromBottom).asCustom(
                            FullScarnOfLoginSuccessDialog(this@LoginBtfeelActivity, object : PopConfirmAndCancelListener {
                                // Confirm does not dismiss the dialog; it only opens settings
                                // while notifications are still off, and onResume finishes the
                                // activity once the user comes back.
                                override fun dialogConfirm(mBasePop: BasePopupView?) {
                                    if (!UIUitls.isNotificationEnabled(this@LoginBtfeelActivity)) {
                                        UIUitls.gotoSet(this@LoginBtfeelActivity)
                                        ShenceBuryingPointUtils.pitPopHomeShowDilaog("app-push", "popup", "nope", "false")
                                    }
                                }

                                override fun dialogCancel(mBasePop: BasePopupView?) {
                                    mBasePop?.dismiss()
                                    ShenceBuryingPointUtils.pitPopHomeShowDilaog("app-push", "popup", "ok", "false")
                                    finish()
                                }
                            }, imageOfLoginSuccess)
                        ) as FullScarnOfLoginSuccessDialog
                } else {
                    userSuccessDialog?.setImageLoad(imageOfLoginSuccess)
                }
                userSuccessDialog?.show()
            }else{
                finish()
            }

        } else {
            finish()
        }

    }


    /***手机号码重置密码中心**/
    fun resetPasswordsOfPhoneDialog(arecurrentCountry: String?, tvAreCode: String?, telPhoneNumber: String?) {
        // Nothing is shown unless both the area code and the country are non-empty; the phone
        // number may be empty or null.
        if (!TextUtils.isEmpty(tvAreCode) && !TextUtils.isEmpty(arecurrentCountry)) {
            if (resetPhonePasswordsCheckDialog == null) {
                resetPhonePasswordsCheckDialog = XPopup.Builder(this).customHostLifecycle(lifecycle)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isViewMode(false)
                    .isDestroyOnDismiss(false)
                    .isLightNavigationBar(true)
                    .isLightStatusBar(true)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                    .maxHeight(XPopupUtils.dp2px(this@LoginBtfeelActivity.mContext, 650f))
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .moveUpToKeyboard(false)
                    .asCustom(ResetPhonePasswordsCheckDialog(mContext, arecurrentCountry, tvAreCode, telPhoneNumber,
                        object : ResetPhonePasswordsCheckOneListener {

                            override fun timeDown(numberCod: String, phoneNumber: String, mTextView: ShapeTextView, mBasePopupView: BasePopupView) {
                                // The fixed "3" is passed through unchanged as the code type for
                                // this reset flow.
                                sendVarandcode(numberCod, phoneNumber,"3", mTextView)
                            }

                            override fun submitResetPhoneNumberInfo(mCountryCode: String, mPhoneNumber: String, verificationCode: String, mBasePopupView: BasePopupView) {
                                submitResetPhoneNumberInfoValidate(mCountryCode, mPhoneNumber, verificationCode, mBasePopupView)
                            }

                            override fun exchangePasswords(newPasswords: String, mBasePopupView: BasePopupView) {
                                exchangePasswordSuccessRequest(newPasswords, mBasePopupView)
                            }

                            override fun exchangeCountry(oldCountryStr: String, mBasePopupView: BasePopupView) {
                                showSelectCountryPop(false, oldCountryStr, mBasePopupView)
                            }

                            override fun showErrorDialog(mErrorDialog: String?) {
                                // Empty messages are ignored; the error dialog gets a single OK
                                // button with no request, so OK only dismisses.
                                if (!TextUtils.isEmpty(mErrorDialog)) {
                                    showDialog(mErrorDialog, getString(R.string.ok), "", null)
                                }
                            }


                        })) as ResetPhonePasswordsCheckDialog
            } else {
                // Reusing the dialog keeps its state; only country, area code and number are
                // refreshed.
                resetPhonePasswordsCheckDialog?.setTelphoneNumberAndCountry(arecurrentCountry, tvAreCode, telPhoneNumber)
            }
            resetPhonePasswordsCheckDialog?.show()
        }
    }

    /**
     * Returning here while the login-success dialog is still up (for example back from the
     * notification settings opened by its confirm button) closes the dialog and the screen, so
     * login ends without a second tap.
     */
    override fun onResume() {
        super.onResume()
        if (userSuccessDialog != null) {
            if (userSuccessDialog!!.isShow()) {
                userSuccessDialog?.dismiss()
                finish()
            }
        }
    }

    private fun exchangePasswordSuccessRequest(newPasswords: String, mBasePopupView: BasePopupView?) {
        requestApiConnectComplete(
            apiConnect.phoneChangePwd(
                newPasswords,
            ), object : OnRespListener<BaseResponse<Any>> {

                override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
                    // The reset popup stays open unless the response reports success; network and
                    // server errors only show a message.
                    if (baseResponseEntity != null && baseResponseEntity.success) {
                        UIUitls.showToast(getString(R.string.password_changed_successfully))
                        mBasePopupView?.dismiss()
                    }
                }

                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException?) {
                    UIUitls.showOfWebSiteError(e)
                }

                // Other failures are ignored here, leaving the popup open.
                override fun onFail(e: Throwable?) {}
            }, true
        )

    }

    private fun submitResetPhoneNumberInfoValidate(mCountryCode: String, mPhoneNumber: String, verificationCode: String, mBasePopupView: BasePopupView) {
        requestApiConnectComplete(apiConnect.alidateSmsRandcode(
            mCountryCode, mPhoneNumber, verificationCode
        ), object : OnRespListener<BaseResponse<Any>> {
            override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
                // Only a successful SMS code check closes this step's popup.
                if (baseResponseEntity != null && baseResponseEntity.success) {
                    mBasePopupView.dismiss()
                }
            }

            override fun onNetWorkError(e: Throwable?) {
                UIUitls.showNetError()
            }

            override fun onHandleServerError(e: ApiException?) {
                UIUitls.showOfWebSiteError(e)
            }

            override fun onFail(e: Throwable?) {}
        }, true)
    }
}
