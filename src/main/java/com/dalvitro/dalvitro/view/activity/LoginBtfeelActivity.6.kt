package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.SimpleMessageWebViewDialog
import com.dalvitro.dalvitro.view.dialog.FullScarnPhoneNumberVerification
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.CreateAccountUseCase
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import io.reactivex.observers.DisposableObserver

// This excerpt shows part of the class LoginBtfeelActivity: the sign-in and registration
// flow, the account creation call, and the text and focus of the login button.
// Members used here that are declared elsewhere in the class:
//   val createAccountUseCase: CreateAccountUseCase
//   fun registerImaview(mBasePopupView: FullScarnPhoneNumberVerification?, isNeedLogin: Boolean)
//   private fun showAlwaysVerCode()
//   inner class LoginInSubscriber : BaseObserver<LoginInEntity>
class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {

    companion object {
        /**
         * The extra key "email" must match the key the activity reads on start.
         */
        fun navigator(context: Context, email: String) = Intent(context, LoginBtfeelActivity::class.java).apply {
            putExtra("email", email)
        }
    }

    /**
     * 是否需要验证码的标识判断
     */
    private var alwaysLoginRequestHave = false

    /**
     * 注册是否新增了验证码
     */
    private var codeFlag = false

    private var isHavePhonelayout = false

    private var mFullScarnPhoneNumberVerificationDialog: FullScarnPhoneNumberVerification? = null

    lateinit var mViewBinding: ActivityLoginbtfeelBinding

    private var isSign = true

    private var registerPassword: String? = ""

    private var mainlayoutOnlyEmailAndPhone = true

    /**
     * 第一次进入到登录的时候要先校验是否显示验证码
     */
    private fun signInCode() {
        val callback = object : OnRespListener<BaseResponse<Boolean?>>() {
            override fun onSuccess(t: BaseResponse<Boolean?>?) {
                // Only a successful response with a non-null result changes anything. Failures and
                // network errors fall into the empty handlers below, so the code row stays hidden
                // and no code is required.
                t?.takeIf { it.success && it.result != null }?.apply {
                    codeFlag = result!!
                    if (codeFlag) {
                        mViewBinding.linerCode.visibility = View.VISIBLE
                        alwaysLoginRequestHave = true
                        // isSign is read when the response arrives, not when the request was sent,
                        // so a mode switch in between changes what is passed.
                        registerImaview(mFullScarnPhoneNumberVerificationDialog, isSign)
                    } else {
                        mViewBinding.linerCode.visibility = View.GONE
                        alwaysLoginRequestHave = false
                    }
                    showAlwaysVerCode()
                }

            }

            override fun onFail(throwable: Throwable) {
            }

            override fun onNetWorkError(throwable: Throwable) {
            }

            override fun onHandleServerError(apiException: ApiException) {
            }

        }
        // Sign-in asks registerCodeV2, while registration asks registerCode in registerIsCode.
        requestApiConnectComplete(
            ApiConnection.getInstance().createApi(AppApi::class.java).registerCodeV2(),
            callback
        )
    }

    /**
     * 使用条款、隐私政策
     */
    private fun enterPolicyPage(title: String, url: String) {
        startActivity(
            WebActivity.navigator(
                mContext,
                url,
                title
            )
        )
    }

    /**
     * 注册
     */
    private fun createAccount(email: String, password: String) {
        val createAccountSubscriber: DisposableObserver<BaseResponse<LoginInEntity>> =
            LoginInSubscriber()
        // The invitation code and the verification code are sent as typed. Either may be empty.
        val code = mViewBinding.etInvitation.text.toString()
        createAccountUseCase.executeCanEmitNull(
            createAccountSubscriber,
            CreateAccountUseCase.Params.create(
                email,
                password,  code,
                mViewBinding.edCode.text.toString(), BaseApplication.getMessSession().lotteryToken
            ), this
        )
    }

    /**
     * 切换注册和登录状态或登录
     */
    private fun signAndRegister() {
        // Clear the code row and both flags first, so state from the other mode never carries
        // over; the request started below sets them again only if its response arrives.
        mViewBinding.linerCode.visibility = View.GONE
        alwaysLoginRequestHave = false
        codeFlag = false
        if (isSign) {
            mViewBinding.tvForgotPassword.visibility = View.VISIBLE
            signInCode()
            mViewBinding.linearCb.visibility = View.GONE
            mViewBinding.linearM1072.visibility = View.GONE
            //登录
            mViewBinding.signIn.setTextColor(getColor(R.color.color_222222))
            mViewBinding.viewSign.setBackgroundColor(getColor(R.color.color_222222))
            mViewBinding.viewRegister.setBackgroundColor(getColor(R.color.white))
            mViewBinding.relativeInvitationCode.visibility = View.GONE
            mViewBinding.register.setTextColor(mContext.resources.getColor(R.color.color_999999))
        } else {
            //注册
            registerIsCode()
            mViewBinding.linearCb.visibility = View.VISIBLE
            //M1072
            val infoMessage =
                BaseApplication.getMessSession().allMessages["M1072"]
            // A missing M1072 entry or an empty message hides both the row and its text.
            if (infoMessage == null || TextUtils.isEmpty(infoMessage.message)) {
                mViewBinding.linearM1072.visibility = View.GONE
                mViewBinding.tvM1072.visibility = View.GONE
            } else {
                mViewBinding.tvM1072.text =
                    Html.fromHtml(infoMessage.message)
                mViewBinding.tvM1072.visibility = View.VISIBLE
                mViewBinding.linearM1072.visibility = View.VISIBLE
            }
            // The href is checked on its own, so the text can show while the info icon stays
            // hidden.
            if (infoMessage == null || TextUtils.isEmpty(infoMessage.href)) {
                mViewBinding.iv1072.visibility = View.GONE
            } else {
                mViewBinding.iv1072.visibility = View.VISIBLE
                // infoMessage cannot be null in this branch, so the listener can use its href
                // directly.
                mViewBinding.iv1072.setOnClickListener {
                    SimpleMessageWebViewDialog.forMessage(infoMessage.href)
                        .show(fragmentManager, "insuranceMsg")
                }

            }
            mViewBinding.etPassword.setText(registerPassword)
            // Put the cursor after the restored password. This throws if registerPassword has been
            // set to null; it starts as "".
            mViewBinding.etPassword.setSelection(registerPassword!!.length)
            mViewBinding.viewSign.setBackgroundColor(resources.getColor(R.color.white))
            mViewBinding.viewRegister.setBackgroundColor(resources.getColor(R.color.color_222222))
            mViewBinding.signIn.setTextColor(mContext.resources.getColor(R.color.color_999999))
            mViewBinding.register.setTextColor(mContext.resources.getColor(R.color.color_222222))
            mViewBinding.tvForgotPassword.visibility = View.GONE
            mViewBinding.relativeInvitationCode.visibility = View.VISIBLE
            // Only the register branch sets the button text here. The sign-in branch leaves it as
            // it was.
            mViewBinding.btLogin.text = resources.getText(R.string.create_account)
        }
    }


    /**
     * 改变登录按钮文字
     */
    private fun loginButtonChangeText() {
        // With the phone layout, while the main layout shows only email and phone, the button
        // reads "continue" in both modes. After that it follows isSign.
        if (isHavePhonelayout) {
            val string: String
            if (mainlayoutOnlyEmailAndPhone) {
                string = getString(R.string.login_continue)
                mViewBinding.btLogin.text = string
            } else {
                string = if (isSign) {
                    getString(R.string.sign_in)
                } else {
                    getString(R.string.create_account)
                }
                mViewBinding.btLogin.text = string
            }
        } else {
            if (isSign) {
                mViewBinding.btLogin.text = resources.getText(R.string.sign_in)
            } else {
                mViewBinding.btLogin.text =
                    resources.getText(R.string.create_account)
            }
        }
        //光标设置到最后的位置
        mViewBinding.etEmail.setSelection(mViewBinding.etEmail.text.toString().length)
        mViewBinding.etEmail.requestFocus()
    }

    /**
     * 注册是否新增了验证码
     */
    private fun registerIsCode() {
        val registerImagCode = ApiConnection.getInstance().createApi(AppApi::class.java).registerCode()
        val callback = object : OnRespListener<BaseResponse<Boolean?>?>() {
            override fun onSuccess(t: BaseResponse<Boolean?>?) {
                // Same rule as in sign-in: without a successful, non-null result, the reset from
                // signAndRegister stands and no code is asked for.
                t?.takeIf { it.success &&  it.result != null }?.apply {
                    codeFlag = result!!
                    if (codeFlag) {
                        mViewBinding.linerCode.visibility = View.VISIBLE
                        alwaysLoginRequestHave = true
                        registerImaview(mFullScarnPhoneNumberVerificationDialog, isSign)
                    } else {
                        mViewBinding.linerCode.visibility = View.GONE
                        alwaysLoginRequestHave = false
                    }
                    showAlwaysVerCode()
                }
            }

            override fun onFail(throwable: Throwable) {
            }

            override fun onNetWorkError(throwable: Throwable) {
            }

            override fun onHandleServerError(apiException: ApiException) {}
        }
        requestApiConnectComplete(registerImagCode, callback)
    }

}
