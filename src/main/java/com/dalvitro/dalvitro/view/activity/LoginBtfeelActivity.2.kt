package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.internal.dl.components.DaggerLoginComponent
import com.dalvitro.dalvitro.internal.dl.modules.LoginModule
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.FilterUtil
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.expandtext.toClickWithEffect
import com.dalvitro.dalvitro.view.customview.expandtext.toScale
import com.dalvitro.dalvitro.view.customview.expandtext.withCharSequence
import com.dalvitro.dalvitro.view.dialog.FullScarnPhoneNumberVerification
import com.dalvitro.data.net.SensorsDataEventName
import com.dalvitro.data.utils.DesUtil
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.entity.M1681Entity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.common.collect.Lists
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import io.reactivex.Observable
import org.json.JSONObject

class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {
    lateinit var mViewBinding: ActivityLoginbtfeelBinding
    private var mFullScarnPhoneNumberVerificationDialog: FullScarnPhoneNumberVerification? = null
    private var isSign = true
    private var imageOfLoginSuccess =""
    private  var recommendMailBox = ArrayList<String>()
    private var callbackManager: CallbackManager? = null

    override fun initTitle(): Boolean {
        // onViewListener and onActivityViewCreated read this lateinit binding, so it must be
        // inflated before either runs.
        mViewBinding = ActivityLoginbtfeelBinding.inflate(layoutInflater)
        //覆盖移动版本地址
        mUrl =  getString(R.string.h5_website)
        return false
    }

    override fun onViewListener(): View? {
        return mViewBinding.root
    }

    override fun onActivityViewCreated(savedInstanceState: Bundle?) {
        super.onActivityViewCreated(savedInstanceState)
        (mViewBinding.baseTopTitle.clLayoutTop.layoutParams as LinearLayout.LayoutParams).topMargin = SystemBarUtil.getStatusHeight(this)
        mViewBinding.baseTopTitle.clLayoutTop.alpha = 1.0f
        GlideEngine.loadImageError(mViewBinding.baseTopTitle.ivBack,R.drawable.icon_close)
        if (MmkvUtil.decodeString("type", "") === "isOrderPage") {
            initToolBar(getString(R.string.login_page),false,true)
        } else {
            initToolBar(getString(R.string.login_page),false,true)
        }
        initFacebookLogin()
        setPrivacyAgreement(isNeedLogin)
        loginSuccessImage()
        //判断登录注册点击
        when (intent.getStringExtra("loginSource")) {
            AppConstants.LOGIN_FOR_SHOPPINGBAG -> {
                processUmsPoint("login_shoppingCar_signin")
            }
            AppConstants.LOGIN_FOR_WISHLIST -> {
                processUmsPoint("login_wishlist_signin")
            }
            AppConstants.LOGIN_FOR_ORDER -> {
                processUmsPoint("login_order_signin")
            }
        }
    }

    /**
     * isNeedLogin only picks the lead-in text. Both branches build the same two policy links at
     * 1.2x scale.
     */
    private fun setPrivacyAgreement(isNeedLogin: Boolean) {
        if (isNeedLogin) {
            mViewBinding.tvAgreeToView
                    .withCharSequence(
                            getString(R.string.login_loginin_im_agree_to),
                            " ",
                            getString(R.string.terms_of_service).toScale(1.2f).toClickWithEffect(
                                    getColor(R.color.color_222222), 0f, true
                            ) {
                                enterPolicyPage(getString(R.string.terms_of_service), AppConstants.TERMS_SERVICE_POLICY)
                            },
                            " ",
                            getString(R.string.and),
                            " ",
                            getString(R.string.privacy_policy_rule).toScale(1.2f).toClickWithEffect(
                                    getColor(R.color.color_222222), 0f, true
                            ) {
                                enterPolicyPage(getString(R.string.privacy_policy), AppConstants.PRIVACY_POLICY)
                            },
                    )
        } else {
            mViewBinding.tvAgreeToView
                    .withCharSequence(
                            getString(R.string.login_register_im_agree_to),
                            " ",
                            getString(R.string.terms_of_service).toScale(1.2f).toClickWithEffect(
                                    getColor(R.color.color_222222), 0f, true
                            ) {
                                enterPolicyPage(getString(R.string.terms_of_service), AppConstants.TERMS_SERVICE_POLICY)
                            },
                            " ",
                            getString(R.string.and),
                            " ",
                            getString(R.string.privacy_policy_rule).toScale(1.2f).toClickWithEffect(
                                    getColor(R.color.color_222222), 0f, true
                            ) {
                                enterPolicyPage(getString(R.string.privacy_policy), AppConstants.PRIVACY_POLICY)
                            },
                    )
        }
    }


    /**
     * 登录成功展示图片
     */
    private fun loginSuccessImage(){
        requestApiConnectComplete(getApiConnect().appMessageM1681(), object : OnRespListener<BaseResponse<M1681Entity?>?>() {

            override fun onSuccess(baseResponseEntity: BaseResponse<M1681Entity?>?) {
                if (baseResponseEntity != null && baseResponseEntity.success&&baseResponseEntity.result!=null) {
                   // The image is replaced only on a successful response with a non-null result.
                   // Any failure leaves it as the empty string.
                   imageOfLoginSuccess = baseResponseEntity.result.image.isEmptyNoBlank()
                }
            }
            // Failures are ignored here, and login proceeds without the success image.
            override fun onFail(e: Throwable?) {
            }

            override fun onHandleServerError(e: ApiException?) {
            }

            override fun onNetWorkError(e: Throwable?) {
            }
        })
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // When an auto-order is pending, the user goes straight to the order page and this screen
        // closes.
        if (isAutoOrder()) {//跳转App支付页面的时候验证是否登录
            ActivityRouterUtils.toOrderActivity(this)
            finish()
        } else {
            SAHelper.sendMessage("")
        }
        // This runs on every resume. The right icon stays in the layout but is invisible.
        mViewBinding.baseTopTitle.ivRight.alpha = 0.0f
    }


    private fun initialInjector() {
        DaggerLoginComponent
                .builder()
                .applicationComponent(applicationComponent)
                .loginModule(LoginModule())
                .build().inject(this)
    }

    private fun initListener() {
        // This passes the current dialog, which may still be null, together with the current
        // isSign flag.
        mViewBinding.ivRefresh.setOnClickListener {
            registerImaview(mFullScarnPhoneNumberVerificationDialog, isSign)
        }
    }

    private fun initFacebookLogin() {
        // Facebook results reach the callback registered below only through this manager, so it
        // must exist before registerCallback.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                showSnackBar(getString(R.string.cancle_facebook_login))
            }

            override fun onSuccess(result: LoginResult?) {
                // The access token may be null. Both values go through isEmptyNoBlank before being
                // sent.
                val token = result?.accessToken?.token.isEmptyNoBlank()
                val userId = result?.accessToken?.userId.isEmptyNoBlank()
                val observable: Observable<BaseResponse<LoginInEntity>> = applicationComponent
                        .api()
                        .faceBookLogin(userId, token, BaseApplication.getMessSession().lotteryToken,
                                BaseApplication.getMessSession().source)
                execute(UserSubscriber(true, false), observable)
                // This event is recorded as soon as the request is started, whatever its outcome.
                BaseApplication.recordSensorsEvent(SensorsDataEventName.ClickFacebook, JSONObject())
            }

            override fun onError(error: FacebookException) {
                showSnackBar(getString(R.string.facebook_login_failed))
            }
        })
    }

    override fun onActivityCreated() {
        // Injection runs first, so the listeners and data set up after it can use the injected
        // members.
        initialInjector()
        BaseApplication.instance.isNeedReflush=true
        initListener()
        initData()
    }

    private fun initData() {
        var emailStr = MmkvUtil.decodeString("email_mmkv", "")
        // The filter is set before any prefill, so text written by setText below passes through it
        // too.
        mViewBinding.etEmail.filters = arrayOf<InputFilter>(FilterUtil.noInputFilter())
        if (!TextUtils.isEmpty(emailStr)) {
            // The saved value is stored DES-encrypted. If decryption yields an empty string, the
            // field stays empty and the later fallbacks decide.
            emailStr = DesUtil.decryptDES(emailStr)
            if (!TextUtils.isEmpty(emailStr)) {
                mViewBinding.etEmail.setText(emailStr)
            }
        }

        // This runs after the saved email is restored, so an email passed in the intent replaces
        // it.
        val email = intent.getStringExtra("email")
        if (!TextUtils.isEmpty(email)) {
            mViewBinding.etEmail.setText(email)
        }

        // The stored phone number is used only when neither the decrypted saved email nor the
        // intent email left any non-blank text.
        if (TextUtils.isEmpty(mViewBinding.etEmail.text.toString().trim())) {
            mViewBinding.etEmail.setText(MmkvUtil.decodeString("mobilephone_mmkv_constant", ""))
        }
        // This runs once, after every prefill step, so it sees the final trimmed text.
        clearnImageView(mViewBinding.etEmail.text.toString().trim())
        mViewBinding.etEmail.requestFocus();
        recommendMailBox = Lists.newArrayList(*arrayOf("@gmail.com", "@hotmail.com", "@yahoo.com", "@outlook.com", "@icloud.com", "@msn.com", "@aol.com", "@ask.com", "@live.com", "@qq.com", "@0355.com", "@163.com", "@163.net", "@236.net", "@3721.net", "@yeah.net", "@googlemail.com", "@mail.com", "@aim.com", "@walla.com", "@inbox.com", "@hongkong.com", "@ctimail.com", "@hknet.com", "@netvigator.com ", "@mail.hk.com", "@swe.com.hk ", "@ITCCOLP.COM.HK", "@BIZNETVIGATOR.COM", "@cyber.net.pk ", "@omantel.net.om", "@libero.it ", "@webmail.co.za ", "@xtra.co.nz ", "@pacific.net.sg", "@FASTMAIL.FM ", "@emirates.net.ae ", "@eim.ae ", "@net.sy", "@scs-net.org", "@mail.sy ", "@ttnet.net.tr ", "@superonline.com ", "@yemen.net.ye ", "@y.net.ye ", "@cytanet.com.cy", "@twcny.rr.com", "@comcast.net ", "@warwick.net ", "@cs.com", "@verizon.net ", "@bigpond.com", "@otenet.gr ", "@cyber.net.pk", "@cal3.vsnl.net.in", "@rediffmail.com ", "@sancharnet.in", "@NDF.VSNL.NET.IN ", "@DEL3.VSNL.NET.IN", "@yandex.ru", "@t-online.de", "@NETVISION.NET.IL", "@BIGPOND.NET.AU ", "@MAIL.RU EV", "@ADSL.LOXINFO.COM ", "@QUALITYNET.NET ", "@ZAHAV.NET.IL ", "@netvision.net.il ", "@xx.org.il", "@hn.vnn.vn ", "@hcm.fpt.vn ", "@hcm.vnn.vn ", "@candel.co.jp", "@zamnet.zm", "@amet.com.ar"))
        // The watcher is attached only after the prefill above, so those setText calls do not run
        // isShowEmailPassword. Only user edits and the clear button do.
        mViewBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                   isShowEmailPassword()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        mViewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Runs after every password edit, including deletions.
                checkPassWard()
            }
        })
        mViewBinding.ivClean.setOnClickListener {
            // Clearing goes through setText, so the email watcher fires and isShowEmailPassword
            // runs.
            mViewBinding.etEmail.setText("")
        }
    }

    inner class UserSubscriber : BaseObserver<LoginInEntity>{
        private var isFabebook = false
        constructor(isLoading: Boolean, isMobileLoginIn: Boolean){
            this.isFabebook = isFabebook
        }
    }

}
