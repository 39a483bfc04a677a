package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.pattern.Request
import com.dalvitro.dalvitro.pattern.RequestState
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ChicMePage
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.utils.DesUtil
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.models.ForterAccountIDType
import com.google.android.material.textfield.TextInputEditText
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {

    private lateinit var mViewBinding: ActivityLoginbtfeelBinding
    private var buryingPointStr: String? = null

    inner class LoginInSubscriber : BaseObserver<LoginInEntity>() {
        override fun onHandleSuccess(result: LoginInEntity?) {
            if (isFinishing) {
                return
            }
            MmkvUtil.encode("mobilephone_mmkv_constant", "")
            hideIndicator()
            setResult(RESULT_OK)
            registSuccess(result)
            if (currentFocus != null) {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    0
                )
            }
            ShenceBuryingPointUtils.loginOrRegister(
                "Register",
                buryingPointStr,
                true,
                "email",
                ""
            )
            mViewBinding.btLogin.isEnabled = true
            MmkvUtil.encode(
                "accessKey", isEmptyNoBlank(result?.accessKey)
            )
            HeadInterceptor.setUserId(result?.customer?.id)
            BaseApplication.getMessSession()
                .accessToken = result?.accessToken
            BaseApplication.getMessSession().customer = result?.customer
            BaseApplication.getMessSession().setCurrentLoginState(true)
            MmkvUtil.encode(
                "email_mmkv",
                isEmptyNoBlank(DesUtil.encryptDES(mViewBinding.etEmail.text.toString()))
            )
            MmkvUtil.encode(
                "password_mmkv",
                isEmptyNoBlank(DesUtil.encryptDES(findViewById<TextInputEditText>(R.id.et_password).text.toString()))
            )
            try {
                BaseApplication.recordAmazonEvent(
                    BaseApplication.analytics.eventClient.createEvent(AmazonEventName.COMPLETED_REGISTRATION)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute(
                            "currentPage",
                            "SIGN_UP"
                        )
                        .withAttribute("type", "1")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            if (isFinishing) {
                return
            }
            mViewBinding.btLogin.isEnabled = true
            hideIndicator()
            UIUitls.showLongToast(getString(R.string.net_unavailable))
            try {
                ShenceBuryingPointUtils.loginOrRegister(
                    "Register",
                    buryingPointStr,
                    false,
                    "email",
                    getString(R.string.net_unavailable)
                )
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            mViewBinding.btLogin.isEnabled = true
            hideIndicator()
            if (e != null && e.code != 401) {
                UIUitls.showLongToast(e.result)
            }
            if (e?.code == 401) {
                // The e-mail is already registered: offer to sign in instead
                val request = Request()
                request.setState(object : RequestState {
                    override fun handle(request: Request) {
                        login()
                    }
                })
                showDialog(
                    getString(R.string.email_registered),
                    getString(R.string.login_now),
                    getString(R.string.cancel),
                    request
                )

            }
            try {
                ShenceBuryingPointUtils.loginOrRegister(
                    "Register",
                    buryingPointStr,
                    false,
                    "email",
                    isEmptyNoBlank(e?.result)
                )
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }

        override fun dissMissShowDialog() {
            if (isFinishing) {
                return
            }
            hideIndicator()
        }
    }

    inner class UserSubscriber(
        var facebookLogin: Boolean,
        var googleLogin: Boolean
    ) : BaseObserver<LoginInEntity>() {

        override fun onHandleSuccess(result: LoginInEntity?) {
            if (isFinishing) {
                return
            }
            hideIndicator()
            MmkvUtil.encode(
                "accessKey", isEmptyNoBlank(result?.accessKey)
            )
            MmkvUtil.encode("mobilephone_mmkv_constant", "")
            BaseApplication.getMessSession().source = ""
            HeadInterceptor.setUserId(result?.customer?.id)
            BaseApplication.getMessSession()
                .accessToken = result?.accessToken
            BaseApplication.getMessSession().customer = result?.customer
            BaseApplication.getMessSession().setCurrentLoginState(true)
            LiveEventBus.get<String>("Login_success_live_bus_constant").post("")
            setResult(RESULT_OK)
            if (!facebookLogin && !googleLogin) {
                MmkvUtil.encode(
                    "email_mmkv",
                    isEmptyNoBlank(DesUtil.encryptDES(mViewBinding.etEmail.text.toString()))
                )
                MmkvUtil.encode(
                    "password_mmkv",
                    isEmptyNoBlank(DesUtil.encryptDES(mViewBinding.etPassword.text.toString()))
                )
            }
            try {
                if (!facebookLogin && !googleLogin) {
                    ShenceBuryingPointUtils.loginOrRegister(
                        "Login",
                        buryingPointStr,
                        true,
                        "email",
                        ""
                    )
                } else {
                    if (TextUtils.isEmpty(result?.getRegisterFrom())) {
                        ShenceBuryingPointUtils.loginOrRegister(
                            "Login",
                            buryingPointStr,
                            true,
                            if (facebookLogin) "facebook" else if (googleLogin) "googleLogin" else "email",
                            ""
                        )
                    } else {
                        ShenceBuryingPointUtils.loginOrRegister(
                            "Register",
                            buryingPointStr,
                            true,
                            if (TextUtils.isEmpty(result?.getRegisterFrom())) ""
                            else (if (facebookLogin) "facebook" else if (googleLogin) "googleLogin" else "email"),
                            ""
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SensorsDataAPI.sharedInstance().login(isEmptyNoBlank(result?.customer?.id))
            ForterSDK.getInstance().setAccountUID(
                ForterAccountIDType.MERCHANT_ACCOUNT_ID,
                isEmptyNoBlank(result?.customer?.id)
            )
            EventSendUtils.loginEvent()
            try {
                if (BaseApplication.getMessSession().customer != null) {
                    BaseApplication.recordAmazonEvent(
                        BaseApplication.analytics.eventClient.createEvent(AmazonEventName.LOGIN_SUCCESS)
                            .withAttribute("type", "1")
                            .withAttribute(
                                "customerId",
                                BaseApplication.getMessSession().customer.id
                            )
                            .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                            .withAttribute("currentPage", ChicMePage.LOGIN)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            loginSuccessDialog()
        }

        override fun onStart() {
            super.onStart()
            if (isFinishing) {
                return
            }
            showIndicator()
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            // 401 and 402 are answered with a dialog instead of a toast
            if (e != null && e.code !in 401..402) {
                UIUitls.showLongToast(e.result)
            }
            when (e?.code) {
                401 -> {
                    val request = Request()
                    request.setState(object : RequestState {
                        override fun handle(request: Request) {
                        }
                    })
                    showDialog(
                        getString(R.string.title_invalid_password),
                        getString(R.string.forget_passward),
                        getString(R.string.try_again),
                        request
                    )
                }
                402 -> {
                    val request = Request()
                    request.setState(object : RequestState {
                        override fun handle(request: Request) {
                        }
                    })
                    showDialog(
                        getString(R.string.not_registe),
                        getString(R.string.register),
                        getString(R.string.no_thanks),
                        request
                    )
                }
            }
            if (!facebookLogin && !googleLogin) {
                ShenceBuryingPointUtils.loginOrRegister(
                    "Login",
                    buryingPointStr,
                    false,
                    if (facebookLogin) "facebook" else if (googleLogin) "googleLogin" else "email",
                    isEmptyNoBlank(e?.result)
                )
            }

        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            if (isFinishing) {
                return
            }
            UIUitls.showLongToast(getString(R.string.net_unavailable))
            if (!facebookLogin && !googleLogin) {
                ShenceBuryingPointUtils.loginOrRegister(
                    "Login",
                    buryingPointStr,
                    false,
                    if (facebookLogin) "facebook" else if (googleLogin) "googleLogin" else "email",
                    isEmptyNoBlank(getString(R.string.net_unavailable))
                )
            }

        }

        override fun dissMissShowDialog() {
            hideIndicator()
        }
    }

    companion object {
        fun navigator(context: Context, email: String): Intent {
            val registerIntent = Intent(context, LoginBtfeelActivity::class.java)
            registerIntent.putExtra("email", email)
            return registerIntent
        }
    }

}
