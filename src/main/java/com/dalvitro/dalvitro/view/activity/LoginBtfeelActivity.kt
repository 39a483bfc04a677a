package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LanguageUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.pattern.Request
import com.dalvitro.dalvitro.utils.PinyinComparator
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.dialog.FullCountrySelectDialog
import com.dalvitro.dalvitro.view.dialog.FullScarnOfLoginSuccessDialog
import com.dalvitro.dalvitro.view.dialog.FullScarnPhoneNumberVerification
import com.dalvitro.dalvitro.view.dialog.ResetPhonePasswordsCheckDialog
import com.dalvitro.dalvitro.view.dialog.SimpleMessageTwoButtonXpopDialog
import com.dalvitro.data.constant.CountryInterceptorConstant
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.CreateAccountUseCase
import com.garrivan.domain.module.BaseResponse
import com.facebook.CallbackManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import javax.inject.Inject

class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {
    private var isSign = true

    private var isSignOnClick = true

    private var isRegisterOnClick = true
    var registerEmail = ""
    private var registerPassword = ""

    /**埋点点击内容*/
    private var buryingPointStr: String? = null

    /**登录成功后换图 url*/
    private var imageOfLoginSuccess = ""

    /**fb的登录回调**/
    private var callbackManager: CallbackManager? = null

    private var pinyinComparator: PinyinComparator? = null

    private var isPhoneOpenPassword = false

    private var codeFlag = false

    /***验证码的登录验证是否开启*/
    private var isPhoneVersCodeLogin = false

    private var errorrEquest: Request? = null

    private var alwaysLoginRequestHave = false

    /**验证手机号登录
     * true 可以切换布局
     * */
    private var isChangePhoneLayout = false

    private var mainlayoutOnlyEmailAndPhone = true

    private var xpopDialogConfigAndCancel: BasePopupView? = null

    private var xpopDialogConfigAndCancelTwoButton: SimpleMessageTwoButtonXpopDialog? = null

    private var resetPhonePasswordsCheckDialog: ResetPhonePasswordsCheckDialog? = null
    private var mFullScarnPhoneNumberVerificationDialog: FullScarnPhoneNumberVerification? = null

    private var countries: ArrayList<CountryEntity>? = null

    /**
     * 国家弹框
     */
    private var selectCountryDialog: FullCountrySelectDialog? = null

    companion object {
        fun navigator(context: Context, email: String): Intent =
            Intent(context, LoginBtfeelActivity::class.java).run {
                // Callers read the address back under the "email" key.
                this.putExtra("email", email)
                this
            }
    }

    @Inject
    lateinit var createAccountUseCase: CreateAccountUseCase
    lateinit var mViewBinding: ActivityLoginbtfeelBinding
    private var recommendMailBox = ArrayList<String>()
    private var layoutManager: LinearLayoutManager? = null
    private var popupRestPassWordWindow: PopupWindow? = null
    private var contentRestPassWordViewPopu: View? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var registViewPopu: View? = null
    private var registPopupWindow: PopupWindow? = null
    private var isHavePhonelayout = false
    private var bitmap: Bitmap? = null
    private var userSuccessDialog: FullScarnOfLoginSuccessDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created first because every init step below reads mViewBinding.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_loginbtfeel)
        pageStringTitle = "登录页"
        initialInjector()
        // Falls back to "其他" when the extra is missing or blank.
        buryingPointStr = intent.getStringExtra("clickMaiDianConetent").isEmptyNoBlankDef("其他")
        initView()
        initData()
        initEvent()
        initFacebookLogin()
        initListener()
        // This runs after initListener so that the register click handler is already attached when
        // the click is simulated.
        if (intent.getBooleanExtra("registerPager", false)) {
            mViewBinding.linearRegister.performClick()
        }
        loginSuccessImage()
        // Called last with every flag true, so the phone layout decision runs once the views and
        // listeners are ready.
        isSupportCountry(true, true, true)

    }

    /**
     * 判断当前国家信息  手机号
     */
    private fun isSupportCountry(
        isOncreateLoad: Boolean,
        isMainChange: Boolean,
        isNeedChange: Boolean
    ) {
        // The country list is fetched only while it is null or empty. Later calls reuse it and do
        // nothing unless isOncreateLoad is set.
        if (countries == null || countries!!.size <= 0) {
            requestApiConnectComplete(
                apiConnect.getConfigOfCountry0494Code(),
                object : OnRespListener<BaseResponse<ArrayList<CountryEntity>>> {
                    override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<CountryEntity>>?) {
                        // A successful fetch always passes isNeedChange as true. onFail passes the
                        // caller's flag and a list that may still be null, which lands in the
                        // no-country branch of isSupportPhone.
                        if (baseResponseEntity != null && baseResponseEntity.success) {
                            countries = baseResponseEntity.result
                            isSupportPhone(
                                getDefaultCount(), countries, true, isMainChange, isOncreateLoad
                            )
                        }
                    }

                    override fun onFail(e: Throwable?) {
                        isSupportPhone(
                            getDefaultCount(), countries, isNeedChange, isMainChange, isOncreateLoad
                        )
                    }

                    // These two callbacks leave the layout untouched.
                    override fun onHandleServerError(e: ApiException?) {}
                    override fun onNetWorkError(e: Throwable?) {}
                },
                false
            )
        } else {
            if (isOncreateLoad) {
                isSupportPhone(
                    getDefaultCount(), countries, isNeedChange, isMainChange, isOncreateLoad
                )
            }
        }
    }

    /**
     * Stores the saved country, or the system country if none is saved, as the selected
     * country and returns it.
     */
    private fun getDefaultCount(): String {
        CountryInterceptorConstant.countrySelectCountry =
            MmkvUtil.decodeString("current_country_constant_mmkv_constant", "")
                .isEmptyNoBlankDef(LanguageUtils.getSystemLanguage().country)
        return MmkvUtil.decodeString("current_country_constant_mmkv_constant", "")
            .isEmptyNoBlankDef(LanguageUtils.getSystemLanguage().country)
    }


    private fun isSupportPhone(
        supportPhoneCountry: String?,
        mCountryList: ArrayList<CountryEntity>?,
        isNeedChange: Boolean,
        isMainChange: Boolean,
        isOncreateLoad: Boolean
    ) {
        if (mCountryList != null && mCountryList.size > 0) {
            var mTag = false
            run breaking@{
                // Finds the entry whose value equals the selected country. return@breaking exits
                // the whole run block, so the first phone-capable match wins and later entries are
                // never checked.
                countries!!.forEach { mCountryEntity ->
                    if (supportPhoneCountry.isEmptyNoBlank() == mCountryEntity.value.isEmptyNoBlank()) {
                        // requiredPolicy counts only as "1" or "true". Any other value hides the
                        // checkbox.
                        if ("1"
                                == mCountryEntity.requiredPolicy.isEmptyNoBlank() ||
                            "true"
                            == mCountryEntity.requiredPolicy.isEmptyNoBlank()
                        ) {
                            mViewBinding.cbAgree.visibility = View.VISIBLE
                            mViewBinding.cbAgree.isChecked = true
                        } else {
                            mViewBinding.cbAgree.visibility = View.GONE
                            // The box stays checked even when hidden, so in countries without a
                            // required policy the agreement counts as accepted.
                            mViewBinding.cbAgree.isChecked = true
                        }
                        if ("1"
                                == mCountryEntity.supportPhoneNumberRegister.isEmptyNoBlank() ||
                            "true"
                            == mCountryEntity.supportPhoneNumberRegister.isEmptyNoBlank()
                        ) {
                            // Field text and the country event are set only on the onCreate pass.
                            // Later calls only switch the layout.
                            if (isOncreateLoad) {
                                mViewBinding.tvBr.text =
                                    mCountryEntity.value.isEmptyNoBlank()
                                mViewBinding.tvPhoneNumberCode.text =
                                    "+" + mCountryEntity.areaCode.isEmptyNoBlank()
                                mViewBinding.tvContry.text =
                                    mCountryEntity.label.isEmptyNoBlank()
                                // A failure while posting the country event is printed and does
                                // not stop the layout update.
                                try {
                                    LiveEventBus.get<String>(
                                        "exchange_user_country_event_bus_constant"
                                    ).post(mCountryEntity.value.isEmptyNoBlank())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // mTag records that the selected country supports phone registration.
                            mTag = true
                            return@breaking
                        }
                    }
                }
            }
            // This branch runs when no entry matches, or when the matching entry lacks phone
            // registration. The scan below fills only the country label, and only in the second
            // case.
            if (!mTag) {
                if (isOncreateLoad) {
                    run labelBreaking@{
                        countries!!.forEach { mCountryEntity ->
                            if (supportPhoneCountry.isEmptyNoBlank() == mCountryEntity.value.isEmptyNoBlank()) {
                                mViewBinding.tvContry.text =
                                    mCountryEntity.label.isEmptyNoBlank()
                                return@labelBreaking
                            }
                        }
                    }
                }
                if (isMainChange) {
                    isHavePhonelayout = false
                    if (isNeedChange) {
                        // isChangePhoneLayout is cleared only when the caller asks for it, so a
                        // call with isNeedChange false keeps the current toggle state.
                        isChangePhoneLayout = false
                    }
                    showPhoneOrNormalLayout()
                }
                mViewBinding.cbAgree.visibility = View.GONE
                mViewBinding.cbAgree.isChecked = true
            } else {
                if (isMainChange) {
                    isHavePhonelayout = true
                    showPhoneOrNormalLayout()
                }
            }
        } else {
            // A null or empty list, for example after a failed first fetch, falls back to the
            // non-phone layout.
            if (isMainChange) {
                isHavePhonelayout = false
                if (isNeedChange) {
                    isChangePhoneLayout = false
                }
                showPhoneOrNormalLayout()
            }
        }
    }

    private fun initView() {
        mViewBinding.inputPassword.isErrorEnabled = false
        if (UIUitls.isHarmonyOs()) {
            // signInButton is hidden on HarmonyOS and shown everywhere else.
            mViewBinding.signInButton.visibility = View.GONE
        } else {
            mViewBinding.signInButton.visibility = View.VISIBLE
        }
        mViewBinding.tvAgreeToView.apply {
            setEndCollapseText("")
            setEndExpandText("...")
        }
        mViewBinding.tvAgreeToView.text = ""
        mViewBinding.tvAgreeToView.setOnClickListener {
        }
        // isSign starts true, so the agreement text is first set up for sign-in mode.
        setPrivacyAgreement(isSign)

    }

}
