package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.pattern.Request
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.dialog.FullScarnPhoneNumberVerification
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ChicMePage
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.utils.KlogUtils
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.models.ForterAccountIDType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {
    lateinit var mViewBinding: ActivityLoginbtfeelBinding

    private var buryingPointStr: String? = null

    /**
     * The extra key "email" must match the key the activity reads back.
     */
    companion object {
        @JvmStatic
        fun navigator(context: Context, email: String): Intent {
            val intent = Intent(context, LoginBtfeelActivity::class.java)
            intent.putExtra("email", email)
            return intent
        }
    }


    /**
     * Callback for both phone login and phone registration. A loginSuccessResouce of "1" selects
     * the registration path; any other value takes the login path. The popup is optional, and when
     * present, errors are shown inside it.
     */
    inner class LoginInSubscriberLoginInEntity(var loginSuccessResouce: String?,
                                               var phoneNumber:String?,
                                               var mBasePopupView: FullScarnPhoneNumberVerification?,
                                               var arePhoneNumberAre:String?,
                                               var telPhoneNumberCode:String?,
                                               var invitationCode:String?,
                                               var mEcountryInfo: String?):
        OnRespListener<BaseResponse<LoginInEntity>> {


        override fun onSuccess(baseResponseEntity: BaseResponse<LoginInEntity>?) {

            if (loginSuccessResouce.equals("1")) {
                KlogUtils.e("我当前是注册")
            } else {
                KlogUtils.e("我当前是登录")
            }

            // Responses that are missing, unsuccessful or carry no result stop here, before any
            // stored credential or session field is written.
            if (baseResponseEntity == null || !baseResponseEntity.success || baseResponseEntity.result == null) {
                return
            }

            // Checked after the response check so that a closing screen never dismisses popups or
            // writes login state.
            if (this@LoginBtfeelActivity.isFinishing) {
                return
            }

            if (mBasePopupView != null && mBasePopupView != null) {
                mBasePopupView!!.dismiss()
            }
            val result: LoginInEntity? = baseResponseEntity.result

            // Stored before the branch, so registration and login both keep the phone number used.
            MmkvUtil.encode("mobilephone_mmkv_constant", phoneNumber)
            // Must agree with the log check above: "1" means registration, so it reports
            // "Register" and never shows loginSuccessDialog.
            if ("1" == isEmptyNoBlank(loginSuccessResouce)) {
                this@LoginBtfeelActivity.setResult(Activity.RESULT_OK)
                registSuccess(result)

                // 收起软键盘
                if (currentFocus != null) {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        0
                    )
                }

                ShenceBuryingPointUtils.loginOrRegister("Register", buryingPointStr, true, "phone", "")
                mViewBinding.btLogin.isEnabled = true
                // The access key is persisted and the user id is set on HeadInterceptor before the
                // session is marked logged in, so later requests carry the new identity.
                MmkvUtil.encode("accessKey", isEmptyNoBlank(result?.accessKey))
                HeadInterceptor.setUserId(result?.customer?.id)

                BaseApplication.messSession!!.accessToken = result?.accessToken
                BaseApplication.messSession!!.customer = result?.customer
                BaseApplication.messSession!!.currentLoginState = true

                // An analytics failure is caught so it cannot undo the registration already
                // recorded in the session.
                try {
                    BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient()
                        .createEvent(AmazonEventName.COMPLETED_REGISTRATION)
                        .withAttribute("ip", BaseApplication.messSession!!.configInfo.ip)
                        .withAttribute("currentPage", "SIGN_UP")
                        .withAttribute("type", "1"))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                MmkvUtil.encode("accessKey", isEmptyNoBlank(result?.accessKey))

                // Only the login path clears the session source; registration leaves it unchanged.
                BaseApplication.messSession!!.source = ""

                HeadInterceptor.setUserId(result?.customer?.id)
                BaseApplication.messSession!!.accessToken = result?.accessToken
                BaseApplication.messSession!!.customer = result?.customer
                BaseApplication.messSession!!.currentLoginState = true

                // Observers of this key hear about the login before this screen sets its result.
                // The posted value is empty and only the event matters.
                LiveEventBus.get<String>("Login_success_live_bus_constant").post("")

                this@LoginBtfeelActivity.setResult(Activity.RESULT_OK)

                try {
                    ShenceBuryingPointUtils.loginOrRegister(
                            "Login",
                            buryingPointStr, true, "phone", ""
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // SensorsData and Forter both receive the same customer id, so their records line
                // up with the session customer.
                SensorsDataAPI.sharedInstance().login(isEmptyNoBlank(result?.customer?.id))
                ForterSDK.getInstance().setAccountUID(ForterAccountIDType.MERCHANT_ACCOUNT_ID,isEmptyNoBlank(result?.customer?.id))
                EventSendUtils.loginEvent()

                try {
                    // The event reads customer from the session set above, so it is skipped when
                    // the response had no customer.
                    if (BaseApplication.messSession!!.customer != null) {
                        BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient()
                            .createEvent(AmazonEventName.LOGIN_SUCCESS)
                            .withAttribute("type", "1")
                            .withAttribute("customerId", BaseApplication.messSession!!.customer?.id)
                            .withAttribute("ip", BaseApplication.messSession!!.configInfo.ip)
                            .withAttribute("currentPage", ChicMePage.LOGIN))
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                loginSuccessDialog()
            }
        }

        /**
         * There is no isFinishing check here, unlike the other callbacks. The message goes into
         * the verification popup when one exists and falls back to the global network notice
         * otherwise.
         */
        override fun onNetWorkError(e: Throwable?) {
            if (mBasePopupView != null) {
                if (mBasePopupView != null) {
                    mBasePopupView!!.setTvErrorTextError(getString(R.string.net_unavailable))
                }
            } else {
                UIUitls.showNetError()
            }
            if ("1" == isEmptyNoBlank(loginSuccessResouce)) {
                try {
                    ShenceBuryingPointUtils.loginOrRegister(
                            "Register",
                            buryingPointStr,
                            false,
                            "phone",
                            getString(R.string.net_unavailable)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    ShenceBuryingPointUtils.loginOrRegister(
                            "Login",
                            buryingPointStr,
                            false,
                            "phone",
                            isEmptyNoBlank(getString(R.string.net_unavailable))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onHandleServerError(e: ApiException?) {
            if (this@LoginBtfeelActivity.isFinishing) {
                return
            }

            if (loginSuccessResouce.equals("1")) {
                KlogUtils.e("我当前是注册")
            } else {
                KlogUtils.e("我当前是登录")
            }

            if ("1" == isEmptyNoBlank(loginSuccessResouce)) {
                mViewBinding.btLogin.isEnabled = true
                // In registration, 401 and 403 get a dialog instead of a toast. A null exception
                // gets neither, but it is still reported to analytics.
                if (e != null && e.code != 401 && e.code != 403) {
                    UIUitls.showLongToast(e.result)
                }
                when (e?.code) {
                    // The same code means something different in each flow. Here 401 means the
                    // phone is already registered, while on the login path it means an invalid
                    // password.
                    401 -> {
                        val request = Request()
                        // The state receives this callback, so the dialog's action can reuse its
                        // phone, code and popup fields.
                        request.state = PhoneAlreadyRegisteredState(this@LoginBtfeelActivity, this)
                        showDialog(
                                getString(R.string.phone_number_has_already),
                                getString(R.string.login_now),
                                getString(R.string.cancel),
                                request
                        )
                    }
                    403 -> {
                        val request = Request()
                        request.state = LoginVerificationIncorrectRegisterState(this@LoginBtfeelActivity, this)
                        showDialog(
                                getString(R.string.verification_incorrect_or_invalid),
                                getString(R.string.ok), "", request
                        )
                    }
                }
                try {
                    ShenceBuryingPointUtils.loginOrRegister(
                            "Register",
                            buryingPointStr,
                            false,
                            "phone",
                            isEmptyNoBlank(e?.result)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // 401..403 are handled by dialogs, other codes show a toast
                if (e != null && (e.code < 401 || e.code >= 404)) {
                    UIUitls.showLongToast(e.result)
                }
                // Only 401, 402 and 403 open dialogs. Every other code was already shown as a
                // toast above.
                if (e != null && e.code >= 401 && e.code < 404) {
                    //密码错误直接弹出dialog忘记密码
                    when (e.code) {
                        //密码错误
                        401 -> {
                            val request = Request()
                            request.state = InvalidPasswordState(this@LoginBtfeelActivity, this)
                            showDialog(
                                    getString(R.string.title_invalid_password),
                                    getString(R.string.forget_passward),
                                    getString(R.string.try_again), request
                            )
                        }
                        //未注册
                        402 -> {
                            val request = Request()
                            request.state = PhoneNotRegisteredState(this@LoginBtfeelActivity, this)
                            showDialog(
                                    getString(R.string.phone_number_is_not_registered),
                                    getString(R.string.register),
                                    getString(R.string.no_thanks), request
                            )
                        }
                        403 -> {
                            //登陆验证码错误
                            val request = Request()
                            request.state = LoginVerificationIncorrectState(this@LoginBtfeelActivity, this)
                            showDialog(
                                    getString(R.string.verification_incorrect_or_invalid),
                                    getString(R.string.ok), "", request
                            )
                        }
                    }
                }

                try {
                    ShenceBuryingPointUtils.loginOrRegister(
                            "Login",
                            buryingPointStr,
                            false,
                            "phone",
                            isEmptyNoBlank(e?.result)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        /**
         * This only re-enables the button. Messages and analytics for failures are handled by
         * onNetWorkError and onHandleServerError.
         */
        override fun onFail(e: Throwable?) {
            if (this@LoginBtfeelActivity.isFinishing) {
                return
            }
            mViewBinding.btLogin.isEnabled = true
        }
    }
}
