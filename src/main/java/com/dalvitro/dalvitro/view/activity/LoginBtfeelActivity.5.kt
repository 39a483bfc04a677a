package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.utils.EmailUtils
import com.dalvitro.dalvitro.utils.GoogleLoginManager
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.deeplink.LoginNavigatorUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.dialog.FullCountrySelectDialog
import com.dalvitro.dalvitro.view.dialog.FullScarnPhoneNumberVerification
import com.dalvitro.dalvitro.view.dialog.SimpleMessageTwoButtonXpopDialog
import com.garrivan.domain.entity.LoginInEntity
import com.facebook.CallbackManager
import com.lxj.xpopup.core.BasePopupView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

/**
 * Login screen; ScreenAutoTracker lets the analytics SDK record this screen. mViewBinding must be
 * set before any check below runs.
 */
class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {
    private var selectCountryDialog: FullCountrySelectDialog? = null

    lateinit var mViewBinding: ActivityLoginbtfeelBinding
    private var popupRestPassWordWindow: PopupWindow? = null
    private var callbackManager: CallbackManager? = null
    private var xpopDialogConfigAndCancel: BasePopupView? = null
    private var xpopDialogConfigAndCancelTwoButton: SimpleMessageTwoButtonXpopDialog? = null
    private var mFullScarnPhoneNumberVerificationDialog: FullScarnPhoneNumberVerification? = null
    private var codeFlag: Boolean = false
    private var bitmap: Bitmap? = null

    /**
     * 验证密码输入规则
     */
    private fun checkPassWard(): Boolean {
        // Trimming with it <= ' ' strips spaces and control characters, so "  abc123 " counts as 6
        // characters.
        val pwd: String = mViewBinding.etPassword.text.toString().trim { it <= ' ' }
        // The label is reset to red on every call, so green only ever shows for a length of 6..20.
        mViewBinding.tvPasswordsEmailError.setTextColor(getColor(R.color.color_ffe64545))
        // An empty field clears the message instead of flagging it. 1..5 and 21+ show the format
        // tip in red and return false; 6..20 shows the same tip in green and returns true.
        when (pwd.length) {
            0 -> {
                mViewBinding.tvPasswordsEmailError.text = ""
                return false

            }

            in 1..5 -> {
                mViewBinding.tvPasswordsEmailError.text =
                    getString(R.string.tips_passward_format)
                return false
            }

            in 6..20 -> {
                mViewBinding.tvPasswordsEmailError.text =
                    getString(R.string.tips_passward_format)
                mViewBinding.tvPasswordsEmailError.setTextColor(getColor(R.color.color_FF00FF77))
                return true
            }

            else -> {
                mViewBinding.tvPasswordsEmailError.text = getString(R.string.tips_passward_format)
                return false
            }
        }
    }

    /**
     * 输入框验证
     */
    private fun checkData(): Boolean {

        val pwd: String = mViewBinding.etPassword.text.toString().trim { it <= ' ' }

        val phone: String = mViewBinding.etEmail.text.toString().trim { it <= ' ' }.toString()


        // Email is checked first. On a bad email the password label keeps its previous text and
        // colour.
        if (!EmailUtils.isEmail(phone)) {
            mViewBinding.tvNumberEmailError.text = (getString(R.string.invalid_email))
            return false
        }

        mViewBinding.tvPasswordsEmailError.setTextColor(getColor(R.color.color_ffe64545))
        // Same length bands as checkPassWard, except that an empty password shows
        // invalid_user_password.
        when (pwd.length) {
            0 -> {
                mViewBinding.tvPasswordsEmailError.text =
                    getString(R.string.invalid_user_password)
                return false

            }

            in 1..5 -> {
                mViewBinding.tvPasswordsEmailError.text =
                    getString(R.string.tips_passward_format)
                return false
            }

            in 6..20 -> {
                mViewBinding.tvPasswordsEmailError.text = getString(R.string.tips_passward_format)
                mViewBinding.tvPasswordsEmailError.setTextColor(getColor(R.color.color_FF00FF77))
                // When codeFlag is set, the security code must be non-empty. It is not trimmed, so
                // a single space passes.
                if (codeFlag) {
                    if (TextUtils.isEmpty(mViewBinding.edCode.text.toString())) {
                        UIUitls.showToast(getString(R.string.toast_invalid_security))
                        return false
                    }
                }
                return true
            }

            else -> {
                mViewBinding.tvPasswordsEmailError.text = getString(R.string.tips_passward_format)
                return false
            }
        }
    }

    /**
     * 注册时首次验证注册
     */
    private fun checkRegisterData(): Boolean {

        // Unlike checkData, neither field is trimmed here, so surrounding spaces go to isEmail and
        // count toward the 6..20 length.
        val phone = mViewBinding.etEmail.text.toString()

        if (!EmailUtils.isEmail(phone)) {
            mViewBinding.tvNumberEmailError.text = (getString(R.string.invalid_email))
            return false
        }

        mViewBinding.tvPasswordsEmailError.setTextColor(getColor(R.color.color_ffe64545))
        val pwd: String = mViewBinding.etPassword.text.toString()
        when (pwd.length) {
            0 -> {
                mViewBinding.tvPasswordsEmailError.text =
                    getString(R.string.invalid_user_password)
                return false

            }

            in 1..5 -> {
                mViewBinding.tvPasswordsEmailError.text =
                    getString(R.string.tips_passward_format)
                return false
            }

            in 6..20 -> {
                mViewBinding.tvPasswordsEmailError.text = getString(R.string.tips_passward_format)
                mViewBinding.tvPasswordsEmailError.setTextColor(getColor(R.color.color_FF00FF77))
                if (codeFlag) {
                    if (TextUtils.isEmpty(mViewBinding.edCode.text.toString())) {
                        UIUitls.showLongToast(getString(R.string.toast_invalid_security))
                        return false
                    }
                }


                // Agreement is enforced only while the checkbox is visible. A miss shakes the text
                // and shows no message.
                if (mViewBinding.cbAgree.visibility == View.VISIBLE) {
                    if (mViewBinding.cbAgree.isChecked.not()) {
                        val shakeAnim: Animation =
                            AnimationUtils.loadAnimation(this, R.anim.shake)
                        mViewBinding.tvAgreeToView.startAnimation(shakeAnim)
                        return false

                    }
                }
                return true
            }

            else -> {
                mViewBinding.tvPasswordsEmailError.text = getString(R.string.tips_passward_format)
                return false
            }
        }

    }


    override fun onDestroy() {
        // These navigations fire whenever the screen is destroyed, whether or not login succeeded.
        if (!TextUtils.isEmpty(intent.getStringExtra("Ticketurl"))) {
            startActivity(
                WebActivity.navigator(
                    mContext,
                    intent.getStringExtra("Ticketurl")!!,
                    "Ticket"
                )
            )
        }
        if (intent.getBooleanExtra("clickSourceNeedJump", false)) {
            LoginNavigatorUtils.navigatorActivity(
                this,
                intent.getStringExtra("ClickSource").isEmptyNoBlank()
            )
        }
        // Popups are dismissed before super.onDestroy so their windows do not outlive the
        // activity.
        xpopDialogConfigAndCancel?.dismiss()
        xpopDialogConfigAndCancelTwoButton?.dismiss()
        selectCountryDialog?.dismiss()

        super.onDestroy()
        // The bitmap is nulled only when this call recycles it. An already-recycled bitmap stays
        // referenced.
        if (null != bitmap) {
            if (!bitmap!!.isRecycled) {
                bitmap?.recycle()
                bitmap = null
            }
        }

        if (null != popupRestPassWordWindow) {
            if (popupRestPassWordWindow!!.isShowing) {
                popupRestPassWordWindow?.dismiss()
            }
            popupRestPassWordWindow = null
        }

        mFullScarnPhoneNumberVerificationDialog?.dismiss()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is offered to the Google handler with request code 200, whatever
        // requestCode arrived.
        GoogleLoginManager.onActivityResult(
            requestCode,
            data,
            200,
            object : GoogleLoginManager.OnLoginSuccessListener {
                override fun onSuccessResult(result: String) {
                    // An empty token ends here without calling loginGoogle.
                    if (TextUtils.isEmpty(result)) {
                        return
                    }
                    val observable = getApplicationComponent().api()
                        .loginGoogle(result, BaseApplication.getMessSession().source)
                    execute(UserSubscriber(false, true), observable)
                }
            })
        // The same result also goes to the Facebook callback. This is skipped while
        // callbackManager is null.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
