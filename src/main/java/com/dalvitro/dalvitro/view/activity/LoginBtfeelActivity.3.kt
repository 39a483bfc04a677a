package com.dalvitro.dalvitro.view.activity

import android.graphics.Paint
import android.text.InputType
import android.text.TextUtils
import android.widget.ArrayAdapter
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.utils.EmailAutoTokenizer
import com.dalvitro.dalvitro.utils.FilterUtil
import com.dalvitro.dalvitro.utils.GoogleLoginManager
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.garrivan.domain.entity.LoginInEntity
import com.jakewharton.rxbinding2.view.RxView
import com.rxjava.rxlife.RxLife
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import java.util.concurrent.TimeUnit

class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {
    lateinit var mViewBinding: ActivityLoginbtfeelBinding
    var registerEmail = ""
    private var recommendMailBox = arrayListOf<String>()
    private var isPhoneOpenPassword = false
    private var isPhoneVersCodeLogin = false
    private var isChangePhoneLayout = false
    private var isHavePhonelayout = false
    private var isSign = true
    private var isSignOnClick = true
    private var isRegisterOnClick = true
    private var registerPassword = ""


    /**
     * 下面是事件处理、Input的输入类型设置、布局的判断等
     */
    private fun initEvent() {

        //设置验证码的键盘类型
        mViewBinding.etCodeNumber.inputType = InputType.TYPE_CLASS_NUMBER
        //忘记密码加下划线
        mViewBinding.tvForgotPassword.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // 密码输入框不显示明文
        mViewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // 密码输入框 - 过滤表情符号
        mViewBinding.etPassword.filters = arrayOf(FilterUtil.getInputFilterProhibitEmoji());
        // The phone password field gets the same masking and emoji filter as the email password.
        mViewBinding.etPhonePassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mViewBinding.etPhonePassword.filters = arrayOf(FilterUtil.getInputFilterProhibitEmoji());
        mViewBinding.signInButton.setOnClickListener {
            GoogleLoginManager.initGoogle(
                this,
                "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com",
                200
            )
        }
        // The suggestion list is backed by recommendMailBox, so only its entries are offered.
        mViewBinding.etEmail.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, recommendMailBox))
        //提示补充的内容
        mViewBinding.etEmail.setTokenizer(EmailAutoTokenizer())
        // throttleFirst keeps only the first tap in each 500 ms window. RxLife ties the
        // subscription to this screen and delivers on the main thread.
        RxView.clicks(mViewBinding.ivFab)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .`as`(RxLife.asOnMain(this)).subscribe {
                facebookLogin()
            }
        mViewBinding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // The trimmed password length decides the toast: 1 to 5 characters warns, while an
                // empty or whitespace-only field stays silent.
                when (mViewBinding.etPassword.text.toString().trim().length) {
                    in 1..5 -> {
                        UIUitls.showToast(this@LoginBtfeelActivity.getString(R.string.invalid_password))
                    }
                    else -> {}
                }
            }
        }
        //忘记密码
        mViewBinding.tvForgotPassword.setOnClickListener {
            forgotPassword()
        }

        mViewBinding.linearSignin.setOnClickListener {
            isSign = true
            isSignOnClick = true
            //计算一次
            if (isRegisterOnClick) {
                isRegisterOnClick = false
                registerEmail = mViewBinding.etEmail.text.toString().trim { it <= ' ' }
                registerPassword = mViewBinding.etPassword.text.toString().trim { it <= ' ' }
            }
            signAndRegister()
            showPhoneOrNormalLayout()
            // The code and phone password are cleared on every tab switch so neither carries over
            // between sign-in and register.
            mViewBinding.etCodeNumber.setText("")
            mViewBinding.etPhonePassword.setText("")
            setPrivacyAgreement(isSign)
        }

        mViewBinding.linearRegister.setOnClickListener {
            isSign = false
            isRegisterOnClick = true
            if (isSignOnClick) {
                isSignOnClick = false
            }
            signAndRegister()
            showPhoneOrNormalLayout()
            mViewBinding.etCodeNumber.setText("")
            mViewBinding.etPhonePassword.setText("")
            setPrivacyAgreement(isSign)
        }
        mViewBinding.ibClose.setOnClickListener {
            finish()
        }
        // The "isRegister" extra opens the screen on the register tab, using the same flag changes
        // as a register tap. It must come before signAndRegister() below so the first layout
        // matches.
        if (intent.getBooleanExtra("isRegister", false)) {
            isSign = false
            isRegisterOnClick = true
            if (isSignOnClick) {
                isSignOnClick = false
            }
        }
        signAndRegister()
        setOnclickNoRepeat(
            mViewBinding.shapeTimeDown,
            mViewBinding.llChangeEmailLayout,
            mViewBinding.ivOpenPhone,
            mViewBinding.llChangeAndForgetPasswordExchange,
            mViewBinding.tvPhoneForgetWord,
            mViewBinding.llSelectCount,
            mViewBinding.btLogin

        ) {
            when (it.id) {
                R.id.bt_login -> {
                    clickLoginSuccessRegistButton()
                }
                R.id.llSelectCount -> {
                    showSelectCountryPop(true, mViewBinding.tvContry.text.toString(), null)
                }
                R.id.shapeTimeDown -> {
                    // With no country calling code there is nothing to send, so the tap is ignored
                    // without a message.
                    if (TextUtils.isEmpty(mViewBinding.tvPhoneNumberCode.text.toString().trim())) {
                        return@setOnclickNoRepeat
                    }
                    if (UIUitls.is5and20Phone(mViewBinding.etEmail.text.toString().trim())) {
                      showDialog(getString(R.string.login_incorrect_phone_number),getString(R.string.ok),"",null)
                        return@setOnclickNoRepeat
                    }
                    // 手机号布局下发送验证码
                    if (isHavePhonelayout && isChangePhoneLayout) {
                        // The code type sent is "2" when signing in and "1" when registering.
                        // Nothing is sent unless the phone layout exists and is currently shown.
                        if (isSign) {
                            sendVarandcode(
                                mViewBinding.tvPhoneNumberCode.text.toString().trim(),
                                mViewBinding.etEmail.text.toString().trim(), "2",
                                mViewBinding.shapeTimeDown
                            )
                        } else {
                            sendVarandcode(
                                mViewBinding.tvPhoneNumberCode.text.toString().trim(),
                                mViewBinding.etEmail.text.toString().trim(), "1",
                                mViewBinding.shapeTimeDown
                            )
                        }
                    }
                }

                R.id.ivOpenPhone -> {
                    // When isPhoneOpenPassword is true the field is masked and the "closed" icon
                    // is shown.
                    isPhoneOpenPassword = !isPhoneOpenPassword
                    if (isPhoneOpenPassword) {
                        mViewBinding.ivOpenPhone.setImageResource(R.mipmap.iv_password_close)
                        mViewBinding.etPhonePassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        // Resetting the selection after the input type changes keeps the cursor at
                        // the end of the text.
                        mViewBinding.etPhonePassword.setSelection(
                            mViewBinding.etPhonePassword.text.toString().length
                        )
                    } else {
                        mViewBinding.ivOpenPhone.setImageResource(R.mipmap.iv_password_open)
                        mViewBinding.etPhonePassword.inputType =
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        mViewBinding.etPhonePassword.setSelection(
                            mViewBinding.etPhonePassword.text.toString().length
                        )
                    }
                }

                R.id.llChangeEmailLayout -> {
                    showPhoneOrNormalLayout()
                }

                R.id.llChangeAndForgetPasswordExchange -> {
                    //切换为密码输入或者验证码输入
                    isPhoneVersCodeLogin = !isPhoneVersCodeLogin
                    showPhoneOrNormalLayout()
                }

                R.id.tvPhoneForgetWord -> {
                    resetPasswordsOfPhoneDialog(
                        mViewBinding.tvBr.text.toString().trim(),
                        mViewBinding.tvPhoneNumberCode.text.toString().trim(),
                        mViewBinding.etEmail.text.toString().trim()
                    )
                }

            }
        }
    }
}
