/*
 * Runs the sign-in and account-creation screen for e-mail with password, phone with SMS code or
 * password, Facebook and Google, plus password reset by e-mail or by phone. onCreate injects
 * dependencies, sets up views and listeners, then loads the country list; the entry for the saved
 * or system country decides through isSupportPhone whether the phone layout is offered.
 * showPhoneOrNormalLayout and showAlwaysVerCode work out what is visible from shared flags such as
 * isSign, isHavePhonelayout, mainlayoutOnlyEmailAndPhone, isChangePhoneLayout,
 * isPhoneVersCodeLogin and alwaysLoginRequestHave. The submit button goes to
 * clickLoginSuccessRegistButton, which uses those flags to pick login, reGister, phoneRegist or
 * the SMS verification flow. Each response reaches UserSubscriber, LoginInSubscriber or
 * LoginInSubscriberLoginInEntity, which store the access key and session, record analytics, and
 * then show the registration popup or call loginSuccessDialog before the activity finishes.
 */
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
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.LinearLayout
import com.dalvitro.dalvitro.internal.dl.components.DaggerLoginComponent
import com.dalvitro.dalvitro.internal.dl.modules.LoginModule
import com.dalvitro.dalvitro.utils.FilterUtil
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.expandtext.toClickWithEffect
import com.dalvitro.dalvitro.view.customview.expandtext.toScale
import com.dalvitro.dalvitro.view.customview.expandtext.withCharSequence
import com.dalvitro.data.net.SensorsDataEventName
import com.dalvitro.data.utils.DesUtil
import com.garrivan.domain.entity.M1681Entity
import com.garrivan.domain.interactor.BaseObserver
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.common.collect.Lists
import io.reactivex.Observable
import org.json.JSONObject
import android.graphics.Paint
import android.text.InputType
import android.widget.ArrayAdapter
import com.dalvitro.dalvitro.utils.EmailAutoTokenizer
import com.dalvitro.dalvitro.utils.GoogleLoginManager
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.jakewharton.rxbinding2.view.RxView
import com.rxjava.rxlife.RxLife
import java.util.concurrent.TimeUnit
import com.dalvitro.dalvitro.listener.FullCountrySelectListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.TreatingDataUtils
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.view.dialog.SimpleMessageXpopDialog
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ChicMePage
import com.facebook.login.LoginBehavior
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dalvitro.dalvitro.utils.EmailUtils
import com.dalvitro.dalvitro.utils.deeplink.LoginNavigatorUtils
import android.text.Html
import com.dalvitro.dalvitro.view.customview.SimpleMessageWebViewDialog
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import io.reactivex.observers.DisposableObserver
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalvitro.dalvitro.utils.toHtml
import com.garrivan.domain.entity.MessageEntity
import com.google.android.material.textfield.TextInputEditText
import okhttp3.ResponseBody
import com.dalvitro.dalvitro.listener.ResetPhonePasswordsCheckOneListener
import com.dalvitro.dalvitro.utils.HsTextSelectUtil
import com.dalvitro.dalvitro.utils.KeyBoardUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.google.android.material.textfield.TextInputLayout
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.dalvitro.data.utils.KlogUtils
import com.dalvitro.dalvitro.listener.FullscarnPhoneNumberVerificationListener
import android.app.Activity
import android.view.inputmethod.InputMethodManager
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils
import com.dalvitro.data.net.HeadInterceptor
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.models.ForterAccountIDType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.dalvitro.dalvitro.pattern.RequestState

/**
 * Implements ScreenAutoTracker so the analytics SDK reads this screen's url and properties from
 * getScreenUrl and getTrackProperties.
 */
class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {
    /**
     * True while the sign-in tab is active and false on the register tab. It picks the agreement
     * wording, the button text, the SMS code type ("2" login, "1" register) and which server call
     * decides whether a captcha is needed.
     */
    private var isSign = true

    /**
     * Set when the sign-in tab is chosen and cleared when the register tab is chosen or the
     * isRegister extra is present.
     */
    private var isSignOnClick = true

    /**
     * Makes the sign-in tab copy the typed e-mail and password into registerEmail and
     * registerPassword once per visit to the register tab. The register tab sets it back to true.
     */
    private var isRegisterOnClick = true
    /**
     * Filled by reGister just before account creation and by the first switch back to sign-in.
     * registSuccess shows it in the "check your inbox" text.
     */
    var registerEmail = ""
    /**
     * Written back into etPassword whenever signAndRegister shows the register tab, so a password
     * typed earlier survives a switch between tabs.
     */
    private var registerPassword = ""

    /**埋点点击内容*/
    private var buryingPointStr: String? = null

    /**登录成功后换图 url*/
    private var imageOfLoginSuccess = ""

    /**fb的登录回调**/
    private var callbackManager: CallbackManager? = null

    /**
     * A new comparator is made every time the country picker opens. It sorts countries and is also
     * passed to the dialog.
     */
    private var pinyinComparator: PinyinComparator? = null

    /**
     * Toggled by ivOpenPhone. When true the close icon is shown and the phone password is masked.
     * When false the visible-password input type is used.
     */
    private var isPhoneOpenPassword = false

    /**
     * The server's answer to whether a captcha is required. signAndRegister resets it to false,
     * and signInCode or registerIsCode then sets it. When true, checkData, checkRegisterData and
     * phoneRegist refuse to continue while edCode is empty.
     */
    private var codeFlag = false

    /***验证码的登录验证是否开启*/
    private var isPhoneVersCodeLogin = false

    /**
     * The Request whose firstClick/secondClick the shared two-button dialog calls. showDialog
     * replaces it on every call; a null request means both buttons only dismiss.
     */
    private var errorrEquest: Request? = null

    /**
     * Copies codeFlag after each captcha check. showAlwaysVerCode reads it to decide whether the
     * captcha row linerCode is visible.
     */
    private var alwaysLoginRequestHave = false

    /**验证手机号登录
     * true 可以切换布局
     * */
    private var isChangePhoneLayout = false
    /**
     * In a country that supports phone login, this stays true while the input is empty or numeric.
     * In that state the button reads "continue" and submit starts SMS verification instead of a
     * password login.
     */
    private var mainlayoutOnlyEmailAndPhone = true //判断下面是email还是phone还是主界面的状态

    /**
     * The dialog that asks the user to confirm an e-mail address that looks mistyped. It is
     * rebuilt on every registration attempt and dismissed in onDestroy.
     */
    private var xpopDialogConfigAndCancel: BasePopupView? = null

    /**
     * Built on the first showDialog call and reused afterwards; later calls only swap its texts
     * with setTextConetent.
     */
    private var xpopDialogConfigAndCancelTwoButton: SimpleMessageTwoButtonXpopDialog? = null

    /**
     * Built once by resetPasswordsOfPhoneDialog; later openings only refresh its country and
     * number.
     */
    private var resetPhonePasswordsCheckDialog: ResetPhonePasswordsCheckDialog? = null
    /**
     * Built once by phoneNumberVerification. registerImaview pushes each newly fetched captcha
     * image into it.
     */
    private var mFullScarnPhoneNumberVerificationDialog: FullScarnPhoneNumberVerification? = null


    //语言区域
    private var countries: ArrayList<CountryEntity>? = null

    /**
     * 国家弹框
     */
    private var selectCountryDialog: FullCountrySelectDialog? = null

    /** Which screen opened the country selector most recently; read by the reused dialog's listener. */
    private var countrySelectIsMainChange = true

    /**
     * Filled by initialInjector in onCreate, which must run before createAccount uses it.
     */
    @Inject
    lateinit var createAccountUseCase: CreateAccountUseCase
    /**
     * Assigned first thing in onCreate. Almost every method reads it, so none of them may run
     * before setContentView.
     */
    lateinit var mViewBinding: ActivityLoginbtfeelBinding
    /**
     * Domain suffixes suggested while the e-mail is typed. initData replaces the list before
     * initEvent builds the ArrayAdapter, so the adapter receives the filled list only because
     * initData runs first.
     */
    private var recommendMailBox = ArrayList<String>()
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Forgot-password popup. forgotPassword creates a new one on each call; onDestroy dismisses it
     * and sets it to null.
     */
    private var popupRestPassWordWindow: PopupWindow? = null
    /**
     * Root view of the forgot-password popup. submitEmail, loadingState and nextStep look up all
     * their views through it, so they do nothing before forgotPassword has run.
     */
    private var contentRestPassWordViewPopu: View? = null

    /**
     * Fetched again on every Facebook or e-mail login attempt, just before the "login" event is
     * logged.
     */
    private var mFirebaseAnalytics : FirebaseAnalytics? = null
    private var registViewPopu: View? = null
    /**
     * Full-screen popup shown after a successful registration, built by registSuccess.
     */
    private var registPopupWindow: PopupWindow? = null
    /**
     * True when the selected country supports phone-number registration. This enables the phone or
     * e-mail combined input and the country code views.
     */
    private var isHavePhonelayout = false
    /**
     * The latest captcha image decoded by registerImaview. It is handed to the phone verification
     * dialog and recycled in onDestroy.
     */
    private var bitmap: Bitmap? = null
    /**
     * Image dialog shown after login when notifications are off. It is built once and reused with
     * a new image url.
     */
    private var userSuccessDialog: FullScarnOfLoginSuccessDialog? = null


    /**
     * The order matters: the binding must exist before the injector and the view setup; initEvent
     * must attach tab listeners before the registerPager performClick; and the country check runs
     * last so it can override the layout chosen by signAndRegister.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through data binding; every later step depends on mViewBinding.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_loginbtfeel)
        pageStringTitle = "登录页"
        // Dagger injection fills createAccountUseCase.
        initialInjector()
        // The click-source label sent with every login/register analytics event. A fixed fallback
        // label is used when the caller gave none.
        buryingPointStr = intent.getStringExtra("clickMaiDianConetent").isEmptyNoBlankDef("其他")
        initView()
        initData()
        initEvent()
        initFacebookLogin()
        initListener()
        // performClick runs the register tab listener set in initEvent, which switches tabs and
        // resets captcha state as if the user had tapped it.
        if (intent.getBooleanExtra("registerPager", false)) {
            mViewBinding.linearRegister.performClick()
        }
        // Fetches the optional image used by loginSuccessDialog early, so it is normally ready
        // before a login completes.
        loginSuccessImage()
        // All three flags are true on start: this is the first load, it targets the main screen,
        // and a fallback may reset isChangePhoneLayout.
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
        // Only an empty or missing country list triggers a request. With a cached list, the layout
        // is recomputed only on a create-time load, so later calls with isOncreateLoad false and a
        // cached list do nothing.
        if (countries == null || countries!!.size <= 0) {
            requestApiConnectComplete(
                apiConnect.getConfigOfCountry0494Code(),
                object : OnRespListener<BaseResponse<ArrayList<CountryEntity>>> {
                    override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<CountryEntity>>?) {
                        if (baseResponseEntity != null && baseResponseEntity.success) {
                            countries = baseResponseEntity.result
                            // On success isNeedChange is forced to true, whatever the caller
                            // passed.
                            isSupportPhone(
                                getDefaultCount(), countries, true, isMainChange, isOncreateLoad
                            )
                        }
                    }

                    // On failure countries is still empty, so isSupportPhone takes its empty-list
                    // branch and, for the main screen, falls back to the e-mail-only layout.
                    override fun onFail(e: Throwable?) {
                        isSupportPhone(
                            getDefaultCount(), countries, isNeedChange, isMainChange, isOncreateLoad
                        )
                    }

                    // Server and network errors are ignored here; only onFail drives the fallback
                    // layout.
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
        // The selected country is stored globally as a side effect, so network interceptors or
        // other screens reading countrySelectIsMainChange see the same value that is returned.
        CountryInterceptorConstant.countrySelectCountry =
            MmkvUtil.decodeString("current_country_constant_mmkv_constant", "")
                .isEmptyNoBlankDef(LanguageUtils.getSystemLanguage().country)
        // Reads the same key again and applies the same fallback. For example, nothing saved on a
        // device with a US system locale gives "US" both here and in the stored value.
        return MmkvUtil.decodeString("current_country_constant_mmkv_constant", "")
            .isEmptyNoBlankDef(LanguageUtils.getSystemLanguage().country)
    }


    /**
     * Finds the entry whose value equals supportPhoneCountry. For example, "US" matching an entry
     * with areaCode "1" sets tvPhoneNumberCode to "+1" on first load. requiredPolicy "1" or "true"
     * shows the agreement checkbox; supportPhoneNumberRegister "1" or "true" turns on the phone
     * layout, and otherwise the e-mail layout is used. The list it iterates is the countries
     * field, not mCountryList.
     */
    private fun isSupportPhone(
        supportPhoneCountry: String?,
        mCountryList: ArrayList<CountryEntity>?,
        isNeedChange: Boolean,
        isMainChange: Boolean,
        isOncreateLoad: Boolean
    ) {
        if (mCountryList != null && mCountryList.size > 0) {
            var mTag = false
            // return@breaking leaves the whole run block at the first matching country that
            // supports phone registration. A match that does not support phone registration lets
            // the loop continue.
            run breaking@{
                countries!!.forEach { mCountryEntity ->
                    if (supportPhoneCountry.isEmptyNoBlank() == mCountryEntity.value.isEmptyNoBlank()) {
                        // The flag is compared as text, so only "1" or "true" count, and a null
                        // value counts as no.
                        if ("1"
                                == mCountryEntity.requiredPolicy.isEmptyNoBlank() ||
                            "true"
                            == mCountryEntity.requiredPolicy.isEmptyNoBlank()
                        ) {
                            mViewBinding.cbAgree.visibility = View.VISIBLE
                            // The box is kept checked whether shown or hidden. phoneRegist tests
                            // isChecked without looking at visibility, so a hidden box must stay
                            // checked for phone registration to go through.
                            mViewBinding.cbAgree.isChecked = true
                        } else {
                            mViewBinding.cbAgree.visibility = View.GONE
                            mViewBinding.cbAgree.isChecked = true
                        }
                        if ("1"
                                == mCountryEntity.supportPhoneNumberRegister.isEmptyNoBlank() ||
                            "true"
                            == mCountryEntity.supportPhoneNumberRegister.isEmptyNoBlank()
                        ) {
                            // Country texts and the bus event are only written on the create-time
                            // load; later calls just flip the layout.
                            if (isOncreateLoad) {
                                mViewBinding.tvBr.text =
                                    mCountryEntity.value.isEmptyNoBlank()
                                mViewBinding.tvPhoneNumberCode.text =
                                    "+" + mCountryEntity.areaCode.isEmptyNoBlank()
                                mViewBinding.tvContry.text =
                                    mCountryEntity.label.isEmptyNoBlank()
                                try {
                                    // Tells other listeners on the event bus the phone-capable
                                    // country in use; an exception from posting is only logged.
                                    LiveEventBus.get<String>(
                                        "exchange_user_country_event_bus_constant"
                                    ).post(mCountryEntity.value.isEmptyNoBlank())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // mTag records that the current country supports phone registration,
                            // which chooses the phone layout below.
                            mTag = true
                            return@breaking
                        }
                    }
                }
            }
            // No phone-capable match: on first load the matching label is still shown, and the
            // main screen goes back to the e-mail layout.
            if (!mTag) {
                if (isOncreateLoad) {
                    run labelBreaking@{
                        // This second pass only fills the country label and stops at the first
                        // match.
                        countries!!.forEach { mCountryEntity ->
                            if (supportPhoneCountry.isEmptyNoBlank() == mCountryEntity.value.isEmptyNoBlank()) {
                                mViewBinding.tvContry.text =
                                    mCountryEntity.label.isEmptyNoBlank()
                                return@labelBreaking
                            }
                        }
                    }
                }
                // isNeedChange decides whether an earlier choice of the phone input sub-layout is
                // also cleared.
                if (isMainChange) {
                    isHavePhonelayout = false
                    if (isNeedChange) {
                        isChangePhoneLayout = false
                    }
                    showPhoneOrNormalLayout()
                }
                // This runs after the loop, so it hides the checkbox even when the matching
                // country required the policy.
                mViewBinding.cbAgree.visibility = View.GONE
                mViewBinding.cbAgree.isChecked = true
            } else {
                if (isMainChange) {
                    isHavePhonelayout = true
                    showPhoneOrNormalLayout()
                }
            }
        } else {
            // A null or empty list, for example after a failed request, is treated like a country
            // without phone support.
            if (isMainChange) {
                isHavePhonelayout = false
                if (isNeedChange) {
                    isChangePhoneLayout = false
                }
                showPhoneOrNormalLayout()
            }
        }
    }

    /**
     * Prepares static view state before initData fills the inputs.
     */
    private fun initView() {
        mViewBinding.inputPassword.isErrorEnabled = false
        // The Google sign-in button is hidden when UIUitls.isHarmonyOs reports true.
        if (UIUitls.isHarmonyOs()) {
            mViewBinding.signInButton.visibility = View.GONE
        } else {
            mViewBinding.signInButton.visibility = View.VISIBLE
        }
        // An empty collapse suffix and an "..." expand suffix set how the expandable agreement
        // text ends.
        mViewBinding.tvAgreeToView.apply {
            setEndCollapseText("")
            setEndExpandText("...")
        }
        mViewBinding.tvAgreeToView.text = ""
        mViewBinding.tvAgreeToView.setOnClickListener {
        }
        // Builds the agreement text for the starting mode; the tab listeners rebuild it on every
        // switch.
        setPrivacyAgreement(isSign)

    }


    private fun setPrivacyAgreement(isNeedLogin: Boolean) {
        if (isNeedLogin) {
            // withCharSequence joins the parts in order, so the literal " " entries are the spaces
            // between the phrase and the two links.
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
            // Registration wording; the links are built the same way as in the sign-in branch.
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
        // Stores the success image url only when the call succeeds with a result. On any failure
        // imageOfLoginSuccess stays "", and loginSuccessDialog then finishes without showing the
        // image dialog.
        requestApiConnectComplete(getApiConnect().appMessageM1681(), object : OnRespListener<BaseResponse<M1681Entity?>?> {

            override fun onSuccess(baseResponseEntity: BaseResponse<M1681Entity?>?) {
                // A successful response with a null image still gives "" through isEmptyNoBlank.
                if (baseResponseEntity != null && baseResponseEntity.success&&baseResponseEntity.result!=null) {
                   imageOfLoginSuccess = baseResponseEntity.result?.image.isEmptyNoBlank()
                }
            }
            override fun onFail(e: Throwable?) {
            }

            override fun onHandleServerError(e: ApiException?) {
            }

            override fun onNetWorkError(e: Throwable?) {
            }
        })
    }


    private fun initialInjector() {
        DaggerLoginComponent
                .builder()
                .applicationComponent(applicationComponent)
                .loginModule(LoginModule())
                .build().inject(this)
    }

    private fun initListener() {
        // Tapping the inline captcha image fetches a new one. registerImaview also forwards it to
        // the phone dialog if that dialog has been built.
        mViewBinding.ivRefresh.setOnClickListener {
            registerImaview(mFullScarnPhoneNumberVerificationDialog, isSign)
        }
    }

    /**
     * callbackManager must receive every activity result, which onActivityResult does; otherwise
     * the Facebook callbacks below never fire.
     */
    private fun initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        // The callback is registered on the LoginManager singleton each time the activity is
        // created.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                showSnackBar(getString(R.string.cancle_facebook_login))
            }

            // Missing token or user id become "" through isEmptyNoBlank and are still sent. The
            // session's lotteryToken and source go along, and UserSubscriber(true, false) labels
            // the result as a Facebook login.
            override fun onSuccess(result: LoginResult?) {
                val token = result?.accessToken?.token.isEmptyNoBlank()
                val userId = result?.accessToken?.userId.isEmptyNoBlank()
                val observable: Observable<BaseResponse<LoginInEntity>> = applicationComponent
                        .api()
                        .faceBookLogin(userId, token, BaseApplication.getMessSession().lotteryToken,
                                BaseApplication.getMessSession().source)
                // execute subscribes the observable with the subscriber; the indicator appears in
                // UserSubscriber.onStart.
                execute(UserSubscriber(true, false), observable)
                BaseApplication.recordSensorsEvent(SensorsDataEventName.ClickFacebook, JSONObject())
            }

            // Cancel and error only show a snackbar; no analytics event is sent for them.
            override fun onError(error: FacebookException) {
                showSnackBar(getString(R.string.facebook_login_failed))
            }
        })
    }

    /**
     * Prefills the account field and wires the text watchers. The watchers are attached after the
     * prefill, so filling the field does not run isShowEmailPassword.
     */
    private fun initData() {
        var emailStr = MmkvUtil.decodeString("email_mmkv", "")
        // noInputFilter from FilterUtil is the only filter on the e-mail field.
        mViewBinding.etEmail.filters = arrayOf<InputFilter>(FilterUtil.noInputFilter())
        if (!TextUtils.isEmpty(emailStr)) {
            // The saved e-mail is DES-encrypted text written by a previous successful login or
            // registration; it is decrypted before display.
            emailStr = DesUtil.decryptDES(emailStr)
            if (!TextUtils.isEmpty(emailStr)) {
                mViewBinding.etEmail.setText(emailStr)
            }
        }

        // An "email" extra, set by navigator, replaces the saved e-mail.
        val email = intent.getStringExtra("email")
        if (!TextUtils.isEmpty(email)) {
            mViewBinding.etEmail.setText(email)
        }

        // The remembered phone number is used only when neither source gave an e-mail. For
        // example, after a phone login, which stores the number and leaves the e-mail key alone,
        // this branch runs only if no e-mail was ever saved.
        if (TextUtils.isEmpty(mViewBinding.etEmail.text.toString().trim())) {
            mViewBinding.etEmail.setText(MmkvUtil.decodeString("mobilephone_mmkv_constant", ""))
        }
        // The watcher is not attached yet, so the clear button visibility is set directly here for
        // the prefilled text.
        clearnImageView(mViewBinding.etEmail.text.toString().trim())
        mViewBinding.etEmail.requestFocus();
        // Some entries contain trailing spaces or upper case; they are offered exactly as written.
        recommendMailBox = Lists.newArrayList(*arrayOf("@gmail.com", "@hotmail.com", "@yahoo.com", "@outlook.com", "@icloud.com", "@msn.com", "@aol.com", "@ask.com", "@live.com", "@qq.com", "@0355.com", "@163.com", "@163.net", "@236.net", "@3721.net", "@yeah.net", "@googlemail.com", "@mail.com", "@aim.com", "@walla.com", "@inbox.com", "@hongkong.com", "@ctimail.com", "@hknet.com", "@netvigator.com ", "@mail.hk.com", "@swe.com.hk ", "@ITCCOLP.COM.HK", "@BIZNETVIGATOR.COM", "@cyber.net.pk ", "@omantel.net.om", "@libero.it ", "@webmail.co.za ", "@xtra.co.nz ", "@pacific.net.sg", "@FASTMAIL.FM ", "@emirates.net.ae ", "@eim.ae ", "@net.sy", "@scs-net.org", "@mail.sy ", "@ttnet.net.tr ", "@superonline.com ", "@yemen.net.ye ", "@y.net.ye ", "@cytanet.com.cy", "@twcny.rr.com", "@comcast.net ", "@warwick.net ", "@cs.com", "@verizon.net ", "@bigpond.com", "@otenet.gr ", "@cyber.net.pk", "@cal3.vsnl.net.in", "@rediffmail.com ", "@sancharnet.in", "@NDF.VSNL.NET.IN ", "@DEL3.VSNL.NET.IN", "@yandex.ru", "@t-online.de", "@NETVISION.NET.IL", "@BIGPOND.NET.AU ", "@MAIL.RU EV", "@ADSL.LOXINFO.COM ", "@QUALITYNET.NET ", "@ZAHAV.NET.IL ", "@netvision.net.il ", "@xx.org.il", "@hn.vnn.vn ", "@hcm.fpt.vn ", "@hcm.vnn.vn ", "@candel.co.jp", "@zamnet.zm", "@amet.com.ar"))
        // Every keystroke re-evaluates whether the input looks like a phone number and switches
        // layouts, through isShowEmailPassword.
        mViewBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                   isShowEmailPassword()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // After each edit checkPassWard updates the live hint and its colour; its return value is
        // ignored here.
        mViewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                checkPassWard()
            }
        })
        // Clearing the text fires the watcher, which hides the clear button and may bring back the
        // phone layout.
        mViewBinding.ivClean.setOnClickListener {
            mViewBinding.etEmail.setText("")
        }
    }

    /**
     * Handles e-mail, Facebook and Google logins. The two flags choose the analytics method label
     * and whether the typed e-mail and password are saved.
     */
    inner class UserSubscriber(
        var facebookLogin: Boolean,
        var googleLogin: Boolean
    ) : BaseObserver<LoginInEntity>() {

        override fun onHandleSuccess(result: LoginInEntity?) {
            // A response after the user has left is dropped so it cannot touch a finishing screen.
            if (isFinishing) {
                return
            }
            hideIndicator()
            // The access key, user id and session are stored before the login event is posted, so
            // listeners on the bus already see the logged-in session.
            MmkvUtil.encode(
                "accessKey", isEmptyNoBlank(result?.accessKey)
            )
            // Clears the remembered phone number so the next visit prefills the e-mail instead.
            MmkvUtil.encode("mobilephone_mmkv_constant", "")
            // The session's source value is consumed by this login and cleared.
            BaseApplication.getMessSession().source = ""
            HeadInterceptor.setUserId(result?.customer?.id)
            BaseApplication.getMessSession()
                .accessToken = result?.accessToken
            BaseApplication.getMessSession().customer = result?.customer
            BaseApplication.getMessSession().setCurrentLoginState(true)
            // Other screens observe this bus key to refresh after a login.
            LiveEventBus.get<String>("Login_success_live_bus_constant").post("")
            setResult(RESULT_OK)
            // Only password logins save credentials, DES-encrypted; social logins leave the saved
            // e-mail and password alone.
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
            // Analytics failures are caught so they cannot stop the login flow.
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
                    // For social logins an empty registerFrom is reported as a login. A non-empty
                    // one is reported as a registration, because the server created the account
                    // during this sign-in.
                    if (TextUtils.isEmpty(result?.getRegisterFrom())) {
                        ShenceBuryingPointUtils.loginOrRegister(
                            "Login",
                            buryingPointStr,
                            true,
                            if (facebookLogin) "facebook" else if (googleLogin) "googleLogin" else "email",
                            ""
                        )
                    } else {
                        // Inside this branch registerFrom is never empty, so the method label is
                        // always "facebook" or "googleLogin".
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
            // The same customer id identifies the user in the Sensors and Forter SDKs; a null id
            // becomes "".
            SensorsDataAPI.sharedInstance().login(isEmptyNoBlank(result?.customer?.id))
            ForterSDK.getInstance().setAccountUID(
                ForterAccountIDType.MERCHANT_ACCOUNT_ID,
                isEmptyNoBlank(result?.customer?.id)
            )
            // EventSendUtils.loginEvent is called before the analytics event and before the
            // success dialog that may finish the activity.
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
            // Ends the flow; this may show the notification image dialog or finish right away.
            loginSuccessDialog()
        }

        /**
         * The progress indicator appears when the request starts and is hidden by onHandleSuccess
         * or dissMissShowDialog.
         */
        override fun onStart() {
            super.onStart()
            if (isFinishing) {
                return
            }
            showIndicator()
        }

        /**
         * Any other code only shows a toast. Both dialog cases pass a Request whose callbacks are
         * empty, so either button just closes the dialog.
         */
        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            // 401 and 402 are answered with a dialog instead of a toast
            if (e != null && e.code !in 401..402) {
                UIUitls.showLongToast(e.result)
            }
            // 401 offers forgot password or try again; 402 reports an unregistered e-mail and
            // offers to register.
            when (e?.code) {
                401 -> {
                    val request = Request()
                    // The RequestState.Unauthorized subclass carries the code; because both
                    // overrides are empty, nothing happens after a button press.
                    request.setState(object : RequestState.Unauthorized(401) {
                        override fun firstClick() {
                        }
                        override fun secondClick() {}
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
                    request.setState(object : RequestState.Unauthorized(402) {
                        override fun firstClick() {
                        }
                        override fun secondClick() {}
                    })
                    showDialog(
                        getString(R.string.not_registe),
                        getString(R.string.register),
                        getString(R.string.no_thanks),
                        request
                    )
                }
            }
            // Failed social logins are not reported, so the method expression inside always gives
            // "email" here.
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

        /**
         * Shows a generic offline toast; only e-mail logins also report the failure to analytics.
         */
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

        /**
         * Called by BaseObserver to end the loading state.
         */
        override fun dissMissShowDialog() {
            hideIndicator()
        }
    }


    /**
     * 下面是事件处理、Input的输入类型设置、布局的判断等
     */
    private fun initEvent() {

        //设置验证码的键盘类型
        mViewBinding.etCodeNumber.inputType = InputType.TYPE_CLASS_NUMBER
        //忘记密码加下划线
        mViewBinding.tvForgotPassword.paintFlags = mViewBinding.tvForgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // 密码输入框不显示明文
        mViewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // 密码输入框 - 过滤表情符号
        mViewBinding.etPassword.filters = arrayOf(FilterUtil.getInputFilterProhibitEmoji());
        // The phone password field gets the same masked input type and emoji filter as the e-mail
        // password field.
        mViewBinding.etPhonePassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mViewBinding.etPhonePassword.filters = arrayOf(FilterUtil.getInputFilterProhibitEmoji());
        // Request code 200 must match the one given to GoogleLoginManager.onActivityResult,
        // otherwise the result is ignored.
        mViewBinding.signInButton.setOnClickListener {
            GoogleLoginManager.initGoogle(
                this,
                "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com",
                200
            )
        }
        // Multi-token completion: the tokenizer decides where suggestions from recommendMailBox
        // apply as the user types.
        mViewBinding.etEmail.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, recommendMailBox))
        //提示补充的内容
        mViewBinding.etEmail.setTokenizer(EmailAutoTokenizer())
        // throttleFirst ignores further Facebook taps within 500 ms of one that went through;
        // RxLife disposes the subscription with the activity.
        RxView.clicks(mViewBinding.ivFab)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .`as`(RxLife.asOnMain(this)).subscribe {
                facebookLogin()
            }
        // Only a length from 1 to 5 warns on losing focus. An empty field and any longer password,
        // even one over 20, show nothing here.
        mViewBinding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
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

        // The sign-in tab reapplies the mode: signAndRegister asks whether a captcha is needed,
        // the layout and button are recomputed, and leftover SMS code and phone password are
        // cleared.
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
            mViewBinding.etCodeNumber.setText("")
            mViewBinding.etPhonePassword.setText("")
            setPrivacyAgreement(isSign)
        }

        // The register tab mirrors the sign-in tab but leaves registerEmail and registerPassword
        // as they are, so signAndRegister can restore the password.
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
        // The isRegister extra picks the starting tab before the first signAndRegister call below;
        // registerPager is applied later in onCreate with a tab click.
        if (intent.getBooleanExtra("isRegister", false)) {
            isSign = false
            isRegisterOnClick = true
            if (isSignOnClick) {
                isSignOnClick = false
            }
        }
        // This first call sets tab colours and the starting captcha state and fires the matching
        // captcha-check request.
        signAndRegister()
        // setOnclickNoRepeat wires these seven views to one handler that switches on the view id.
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
                // Sends an SMS code from the inline phone form. It does nothing without an area
                // code and shows an error when is5and20Phone reports true for the typed number.
                R.id.shapeTimeDown -> {
                    if (TextUtils.isEmpty(mViewBinding.tvPhoneNumberCode.text.toString().trim())) {
                        return@setOnclickNoRepeat
                    }
                    if (UIUitls.is5and20Phone(mViewBinding.etEmail.text.toString().trim())) {
                      showDialog(getString(R.string.login_incorrect_phone_number),getString(R.string.ok),"",null)
                        return@setOnclickNoRepeat
                    }
                    // 手机号布局下发送验证码
                    if (isHavePhonelayout && isChangePhoneLayout) {
                        // Code type "2" requests a login code and "1" a registration code; the
                        // reset dialog uses "3".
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

                // Toggling also swaps the input type, which changes masking of the phone password.
                R.id.ivOpenPhone -> {
                    isPhoneOpenPassword = !isPhoneOpenPassword
                    if (isPhoneOpenPassword) {
                        mViewBinding.ivOpenPhone.setImageResource(R.mipmap.iv_password_close)
                        // The closed-eye icon goes with the masked input.
                        mViewBinding.etPhonePassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        // The cursor is moved back to the end after the input type changes.
                        mViewBinding.etPhonePassword.setSelection(
                            mViewBinding.etPhonePassword.text.toString().length
                        )
                    } else {
                        mViewBinding.ivOpenPhone.setImageResource(R.mipmap.iv_password_open)
                        // This variant is set without TYPE_CLASS_TEXT, unlike the masked branch.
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

                // Flips between password and SMS code for phone sign-in; the layout and captcha
                // row are recomputed at once.
                R.id.llChangeAndForgetPasswordExchange -> {
                    //切换为密码输入或者验证码输入
                    isPhoneVersCodeLogin = !isPhoneVersCodeLogin
                    showPhoneOrNormalLayout()
                }

                // Passes the shown country value, area code and typed number; the dialog opens
                // only when the first two are non-empty.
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
    /**
     * Opens the country picker only once countries has loaded. isMainChange is kept in
     * countrySelectIsMainChange because the listener is created with the first dialog and must see
     * the caller of the current opening.
     */
    private fun showSelectCountryPop(isMainChange: Boolean, updateSelectContry: String, mBasePopResetPhonePasswordsCheckDialog:BasePopupView?) {
        // Before the country list has loaded, the call does nothing.
        if (countries != null) {
            pinyinComparator = PinyinComparator()
            // The reused dialog's listener reads this field, not the parameter.
            countrySelectIsMainChange = isMainChange
            // filledData runs on every opening, before sorting, and its returned list replaces
            // countries.
            countries = TreatingDataUtils.filledData(countries)
            Collections.sort(countries, pinyinComparator)
            // The dialog is built on the first opening; later openings only reload the data and
            // mark the current country.
            if (selectCountryDialog == null) {
                selectCountryDialog = XpopDialogUtils().selectCountryDialog(this, lifecycle, false, true,false,false,object : FullCountrySelectListener {
                    override fun closeListener(mBasePop: BasePopupView?) {
                        mBasePop?.dismiss()
                    }

                    override fun itemClickListener(mBasePop: BasePopupView?,mCountryEntity: CountryEntity?) {

                        // A null selection just closes the picker.
                        if (mCountryEntity == null) {
                            mBasePop?.dismiss()
                            return
                        }

                        // Same rule as isSupportPhone: "1" or "true" shows a checked agreement
                        // box, and anything else hides it but keeps it checked.
                        if ("1" == mCountryEntity.requiredPolicy.isEmptyNoBlank()|| "true" == mCountryEntity.requiredPolicy.isEmptyNoBlank()){
                            mViewBinding.cbAgree.visibility = View.VISIBLE
                            mViewBinding.cbAgree.isChecked  = true
                        }else{
                            mViewBinding.cbAgree.visibility = View.GONE
                            mViewBinding.cbAgree.isChecked  = true
                        }

                        //取决于国家是否支持手机注册
                        if ("1" == mCountryEntity.supportPhoneNumberRegister.isEmptyNoBlank()|| "true" == mCountryEntity.supportPhoneNumberRegister.isEmptyNoBlank()){
                                // A phone-capable country always fills the texts when chosen from
                                // the main screen, and switches the main screen to the phone
                                // layout if it is not already on.
                                exchangeEare(mCountryEntity, countrySelectIsMainChange, true)
                                // The reset dialog passes false, so choices made there do not turn
                                // on the main screen's phone layout.
                                if (countrySelectIsMainChange){
                                    if (!isHavePhonelayout){
                                        isHavePhonelayout = true
                                        showPhoneOrNormalLayout()
                                    }
                                }
                        }else{

                            // A country without phone support switches the main screen to the
                            // e-mail layout even when the picker was opened from the reset dialog.
                            isHavePhonelayout = false
                            isChangePhoneLayout = false

                            showPhoneOrNormalLayout()
                            exchangeEare(mCountryEntity, countrySelectIsMainChange, false)
                        }

                        // Recomputes mainlayoutOnlyEmailAndPhone and the clear button for the
                        // current text under the new layout.
                        isShowEmailPassword()
                        //发送所选国家
                        try {
                            // Posted on EXCHANGE_CONTAIN_CONSTANT, a different bus key from the
                            // one isSupportPhone uses on load.
                            LiveEventBus.get<Any>(EXCHANGE_CONTAIN_CONSTANT).post(mCountryEntity.value.isEmptyNoBlank())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        mBasePop?.dismiss()
                    }
                }, getString(R.string.login_loaction), false, countries, updateSelectContry.isEmptyNoBlank(), pinyinComparator) as FullCountrySelectDialog
            } else {
                // Reuses the dialog with the new list and the country to highlight.
                selectCountryDialog?.setRealData(getString(R.string.login_loaction), false, countries, updateSelectContry.isEmptyNoBlank(), pinyinComparator)
            }
            selectCountryDialog?.show()
        }
    }
    /**
     * Changes the main screen's country texts only when isMainChange is true. For an unsupported
     * country, tvBr and tvPhoneNumberCode are cleared, so later phone paths that test the area
     * code stop early.
     */
    private fun exchangeEare(labelCountryEntity: CountryEntity?, isMainChange: Boolean, isSupportThisCountry: Boolean) {
        if (isMainChange) {
            labelCountryEntity?.let {
                mViewBinding.tvContry.text = it.label.isEmptyNoBlank()
                if (isSupportThisCountry){
                    mViewBinding.tvBr.text = it.value.isEmptyNoBlank()
                    mViewBinding.tvPhoneNumberCode.text = "+"+it.areaCode.isEmptyNoBlank()
                }else{
                    // An empty area code later makes shapeTimeDown and phoneRegist return early
                    // and sendDialogVarandcode show an error.
                    mViewBinding.tvBr.text = ""
                    mViewBinding.tvPhoneNumberCode.text = ""
                }
            }
        }
    }
    /**
     * Starts the Facebook flow with the native app, falling back to web, and asks for
     * public_profile and email. The result comes back through callbackManager in onActivityResult.
     */
    private fun facebookLogin() {
        // Set before every login because LoginManager is a shared singleton.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"))

        //login
        try {
            // The Facebook attempt is reported with type "1"; e-mail logins use "2". A failure is
            // only logged.
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient()
                .createEvent(AmazonEventName.LOGIN)
                .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                .withAttribute("currentPage", ChicMePage.LOGIN)
                .withAttribute("type", "1")
            )

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("currentPage", ChicMePage.LOGIN)
            bundle.putString("ip", BaseApplication.getMessSession().configInfo.ip)
            bundle.putString("type", "1")
            mFirebaseAnalytics?.logEvent("login", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //注册
    private fun reGister() {
        // The fields are captured here, and gotoRigsiter uses these copies even if the user edits
        // the inputs while the confirm dialog is open.
        registerEmail = mViewBinding.etEmail.text.toString().trim()
        registerPassword = mViewBinding.etPassword.text.toString().trim()
        // The rules for e-mail, password, captcha and agreement run first; a failure leaves a
        // message or animation and stops.
        if (checkRegisterData()) {
            if (registerEmail.isEmptyNoBlank().endsWith(".con") || registerEmail.isEmptyNoBlank().contains("@gmai.")){
                // Confirm only closes the dialog so the address can be corrected; cancel goes on
                // and creates the account.
                var xpopDialogConfigAndCancel = XpopDialogUtils().xpopDialogConfigAndCancel( false, false, false,false,this, lifecycle,
                    object : PopConfirmAndCancelListener {
                        override fun dialogConfirm(mBasePop: BasePopupView?) {
                            mBasePop?.dismiss()
                        }
                        override fun dialogCancel(mBasePop: BasePopupView?) {
                            gotoRigsiter()
                            mBasePop?.dismiss()
                        }
                    }, "",
                    String.format(getString(R.string.resgist_e_mail_error),registerEmail),
                    getString(R.string.confirm).uppercase(Locale.getDefault()),getString(R.string.cancel).uppercase(Locale.getDefault()))
                // Kept in the field so onDestroy can dismiss it.
                this.xpopDialogConfigAndCancel = xpopDialogConfigAndCancel
                try {
                    // The content text is set again on the concrete dialog type. If the cast fails
                    // the exception is logged and the dialog still shows.
                    val content = xpopDialogConfigAndCancel as SimpleMessageXpopDialog
                    content.setContentText(String.format(getString(R.string.resgist_e_mail_error),registerEmail))
                }catch (e:Exception){
                    e.printStackTrace()
                }
                this.xpopDialogConfigAndCancel?.show()
            }else{
                gotoRigsiter()
            }
        }
    }
    /**
     * Shows the indicator and then creates the account from the fields captured by reGister.
     */
    private fun gotoRigsiter() {
        showIndicator()
        createAccount(registerEmail, registerPassword)
    }

    /**
     * E-mail login: validation, then an analytics event with type "2", then the login call. Its
     * result goes to UserSubscriber(false, false), which also saves the credentials.
     */
    private fun login() {
        if (!checkData()) {
            return
        }
        // A failure while building or recording either analytics event is caught and the login
        // still proceeds.
        try {
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient()
                .createEvent(AmazonEventName.LOGIN)
                .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                .withAttribute("currentPage", ChicMePage.LOGIN)
                .withAttribute("type", "2")
            )

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("currentPage", ChicMePage.LOGIN)
            bundle.putString("ip", BaseApplication.getMessSession().configInfo.ip)
            bundle.putString("type", "2")
            mFirebaseAnalytics!!.logEvent("login", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The login call carries the push token (possibly ""), trimmed e-mail and password, the
        // untrimmed captcha text, and the session's lotteryToken and source.
        val api = getApplicationComponent().api()
        val fcmToken = getFcmToken()
        mViewBinding.etEmail.text.toString().trim().also { email ->
            mViewBinding.etPassword.text.toString().trim().also { password ->
                val observable = api.login(
                    fcmToken,
                    email,
                    password,
                    mViewBinding.edCode.text.toString(),
                    BaseApplication.getMessSession().lotteryToken,
                    BaseApplication.getMessSession().source
                )
                execute(UserSubscriber(false, false), observable)
            }
        }
    }

    /**
     * Returns the stored Firebase token, or "" when none has been saved.
     */
    private fun getFcmToken(): String {
        val fireBaseToken = MmkvUtil.decodeString("fireBaseToken", "").isEmptyNoBlank()
        return if (!TextUtils.isEmpty(fireBaseToken)){
            fireBaseToken
        }else{
            ""
        }
    }

    /**
     * 验证密码输入规则
     */
    private fun checkPassWard(): Boolean {
        // Live hint only: characters up to and including space are trimmed. Length 0 clears the
        // hint; 1–5 shows it in red; 6–20 shows the same text in green and returns true; longer
        // shows it in red. For example "abc12" (5) stays red.
        val pwd: String = mViewBinding.etPassword.text.toString().trim { it <= ' ' }
        mViewBinding.tvPasswordsEmailError.setTextColor(getColor(R.color.color_ffe64545))
        // The text is the same format hint in every non-empty case; only the colour tells the user
        // which case applies.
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

        // Both inputs are trimmed before checking. The account must pass EmailUtils.isEmail, so a
        // phone number is rejected here with the invalid-e-mail message.
        val pwd: String = mViewBinding.etPassword.text.toString().trim { it <= ' ' }

        val phone: String = mViewBinding.etEmail.text.toString().trim { it <= ' ' }.toString()


        // An invalid e-mail returns before the password is looked at, so the password hint keeps
        // its previous text.
        if (!EmailUtils.isEmail(phone)) {
            mViewBinding.tvNumberEmailError.text = (getString(R.string.invalid_email))
            return false
        }

        mViewBinding.tvPasswordsEmailError.setTextColor(getColor(R.color.color_ffe64545))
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
                // With a captcha required, an empty edCode stops the login with a toast even when
                // the password is valid.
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

        // Unlike checkData, e-mail and password are checked untrimmed, so surrounding spaces
        // count. For example " abc12" has length 6 and passes here.
        val phone = mViewBinding.etEmail.text.toString()

        if (!EmailUtils.isEmail(phone)) {
            mViewBinding.tvNumberEmailError.text = (getString(R.string.invalid_email))
            return false
        }

        mViewBinding.tvPasswordsEmailError.setTextColor(getColor(R.color.color_ffe64545))
        val pwd: String = mViewBinding.etPassword.text.toString()
        // Same length bands as checkData: 0 shows the invalid-password text; 1–5 and over 20 fail;
        // 6–20 go on to the captcha and agreement checks.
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


                // The agreement is enforced only when the box is visible; an unchecked box shakes
                // the agreement text and blocks registration.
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


    /**
     * Pending navigation runs at destroy time, so it happens after any path that finishes the
     * activity. The registration popup removes Ticketurl after opening it, so the page opens only
     * once.
     */
    override fun onDestroy() {
        // The !! holds because the extra was just checked to be non-empty.
        if (!TextUtils.isEmpty(intent.getStringExtra("Ticketurl"))) {
            startActivity(
                WebActivity.navigator(
                    mContext,
                    intent.getStringExtra("Ticketurl")!!,
                    "Ticket"
                )
            )
        }
        // LoginNavigatorUtils.navigatorActivity receives the ClickSource extra, "" when absent,
        // whenever the clickSourceNeedJump flag is set.
        if (intent.getBooleanExtra("clickSourceNeedJump", false)) {
            LoginNavigatorUtils.navigatorActivity(
                this,
                intent.getStringExtra("ClickSource").isEmptyNoBlank()
            )
        }
        // The dialogs held in fields are dismissed before the activity is destroyed.
        xpopDialogConfigAndCancel?.dismiss()
        xpopDialogConfigAndCancelTwoButton?.dismiss()
        selectCountryDialog?.dismiss()

        super.onDestroy()
        // The last captcha bitmap is recycled once and the field is set to null.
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


    /**
     * Every result goes to both handlers. GoogleLoginManager filters by request code 200, while
     * callbackManager handles Facebook results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A Google result with an empty token is ignored. Otherwise the token is sent with the
        // session's source, and UserSubscriber(false, true) labels it as a Google login.
        GoogleLoginManager.onActivityResult(
            requestCode,
            data,
            200,
            object : GoogleLoginManager.OnLoginSuccessListener {
                override fun onSuccessResult(result: String) {
                    if (TextUtils.isEmpty(result)) {
                        return
                    }
                    val observable = getApplicationComponent().api()
                        .loginGoogle(result, BaseApplication.getMessSession().source)
                    execute(UserSubscriber(false, true), observable)
                }
            })
        // Forwarding to callbackManager is required for the Facebook callback registered in
        // initFacebookLogin to fire.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 第一次进入到登录的时候要先校验是否显示验证码
     */
    private fun signInCode() {
        // Sign-in captcha check. A true result shows the captcha row, sets alwaysLoginRequestHave
        // and fetches an image. A false result hides the row. Any error keeps the false values set
        // by signAndRegister.
        val callback = object : OnRespListener<BaseResponse<Boolean?>> {
            override fun onSuccess(t: BaseResponse<Boolean?>?) {
                // takeIf drops unsuccessful responses and null results, so codeFlag changes only
                // on a definite answer.
                t?.takeIf { it.success && it.result != null }?.apply {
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

            override fun onHandleServerError(apiException: ApiException) {
            }

        }
        // Uses the registerCodeV2 endpoint; registerIsCode asks the registration endpoint instead.
        requestApiConnectComplete(
            ApiConnection.getInstance().createApi(AppApi::class.java).registerCodeV2(),
            callback
        )
    }

    /**
     * 使用条款、隐私政策
     */
    private fun enterPolicyPage(title: String, url: String) {
        // Opens the given policy url in WebActivity with the given title.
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
        // The result goes to LoginInSubscriber, which shows the registration popup and saves the
        // credentials.
        val createAccountSubscriber: DisposableObserver<BaseResponse<LoginInEntity>> =
            LoginInSubscriber()
        val code = mViewBinding.etInvitation.text.toString()
        // Sends the invitation code and captcha text as typed, untrimmed, plus the session's
        // lotteryToken.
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
        // Captcha state is cleared before asking the server again, so an answer from the other
        // mode never carries over.
        mViewBinding.linerCode.visibility = View.GONE
        alwaysLoginRequestHave = false
        codeFlag = false
        // Sign-in mode shows forgot password, hides the agreement and invitation rows, and styles
        // the sign-in tab. The button text is set later by loginButtonChangeText.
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
            // The M1072 entry from the session's message table is shown as HTML only when it has
            // text; otherwise its row is hidden.
            if (infoMessage == null || TextUtils.isEmpty(infoMessage.message)) {
                mViewBinding.linearM1072.visibility = View.GONE
                mViewBinding.tvM1072.visibility = View.GONE
            } else {
                mViewBinding.tvM1072.text =
                    Html.fromHtml(infoMessage.message)
                mViewBinding.tvM1072.visibility = View.VISIBLE
                mViewBinding.linearM1072.visibility = View.VISIBLE
            }
            // An href adds an info icon that opens that page in a web dialog.
            if (infoMessage == null || TextUtils.isEmpty(infoMessage.href)) {
                mViewBinding.iv1072.visibility = View.GONE
            } else {
                mViewBinding.iv1072.visibility = View.VISIBLE
                // The listener is replaced on every switch to the register tab.
                mViewBinding.iv1072.setOnClickListener {
                    SimpleMessageWebViewDialog.forMessage(infoMessage.href)
                        .show(fragmentManager, "insuranceMsg")
                }

            }
            // Restores the password typed before the last switch and puts the cursor at its end.
            mViewBinding.etPassword.setText(registerPassword)
            mViewBinding.etPassword.setSelection(registerPassword!!.length)
            mViewBinding.viewSign.setBackgroundColor(resources.getColor(R.color.white))
            mViewBinding.viewRegister.setBackgroundColor(resources.getColor(R.color.color_222222))
            mViewBinding.signIn.setTextColor(mContext.resources.getColor(R.color.color_999999))
            mViewBinding.register.setTextColor(mContext.resources.getColor(R.color.color_222222))
            mViewBinding.tvForgotPassword.visibility = View.GONE
            mViewBinding.relativeInvitationCode.visibility = View.VISIBLE
            // Register mode sets the button text here; showPhoneOrNormalLayout may change it
            // again.
            mViewBinding.btLogin.text = resources.getText(R.string.create_account)
        }
    }


    /**
     * 改变登录按钮文字
     */
    private fun loginButtonChangeText() {
        // Button text rules: phone-capable and still in the combined state gives "continue";
        // otherwise sign in or create account by mode. Either way focus returns to the account
        // field with the cursor at the end.
        if (isHavePhonelayout) {
            val buttonText: String
            if (mainlayoutOnlyEmailAndPhone) {
                buttonText = getString(R.string.login_continue)
                mViewBinding.btLogin.text = buttonText
            } else {
                buttonText = if (isSign) {
                    getString(R.string.sign_in)
                } else {
                    getString(R.string.create_account)
                }
                mViewBinding.btLogin.text = buttonText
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
        // Same handling as signInCode but asks the registration endpoint whether a captcha is
        // needed.
        val registerImagCode = ApiConnection.getInstance().createApi(AppApi::class.java).registerCode()
        val callback = object : OnRespListener<BaseResponse<Boolean?>?> {
            override fun onSuccess(t: BaseResponse<Boolean?>?) {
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

    /**
     * Shows the post-registration popup. A null entity just finishes; a finishing activity is left
     * alone.
     */
    fun registSuccess(loginInEntity: LoginInEntity?) {
        if (isFinishing) return
        // Without a result there is nothing to display, so the screen closes.
        if (loginInEntity == null) {
            finish()
        } else {
            // Inflated without a parent and shown full screen and focusable, so it takes input
            // until dismissed.
            registViewPopu = LayoutInflater.from(mContext).inflate(R.layout.popwin_register, null)
            registPopupWindow = PopupWindow(
                registViewPopu,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                true
            )
            // Returning false passes touches on to the popup's own views.
            registPopupWindow!!.setTouchInterceptor(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    return false
                    // 这里如果返回true的话，touch事件将被拦截 事件就不往下传递所以我们这里设置false
                }
            })
            registPopupWindow?.setOnDismissListener(PopupWindow.OnDismissListener {

            })
            registPopupWindow?.showAtLocation(registViewPopu, Gravity.BOTTOM, 0, 0)

            // Confirm posts the login-success event, closes the popup, opens a pending ticket
            // page, then ends through loginSuccessDialog.
            registViewPopu!!.findViewById<Button>(R.id.bt_confirm)
                .setOnClickListener {
                    LiveEventBus.get<String>("Login_success_live_bus_constant")
                        .post("")
                    registPopupWindow?.dismiss()
                    if (!TextUtils.isEmpty(intent.getStringExtra("Ticketurl"))) {
                        startActivity(
                            WebActivity.navigator(
                                mContext,
                                intent.getStringExtra("Ticketurl")!!,
                                "Ticket"
                            )
                        )
                        // Removing the extra stops onDestroy from opening the same page a second
                        // time.
                        intent.removeExtra("Ticketurl")
                    }
                    loginSuccessDialog();
                }

            registViewPopu?.let {
                it.findViewById<TextView>(R.id.tv_regist_email)?.let { textView ->
                    textView.text = String.format(
                        getString(R.string.inbox_check),
                        registerEmail.isEmptyNoBlank()
                    ).toHtml()
                }
            }
            registViewPopu?.let {
                it.findViewById<TextView>(R.id.tv_welcome)?.let { textView ->
                    //添加欢迎字样
                    textView.text = String.format(
                        getString(R.string.welcome),
                        getString(R.string.app_name)
                    )
                }
            }
            // Server text registerSuccessMsg1 is used first; if empty, the session's M1072
            // message; if both are missing the line is hidden.
            if (TextUtils.isEmpty(loginInEntity.registerSuccessMsg1)) {
                val messageEntity: MessageEntity? =
                    BaseApplication.getMessSession().allMessages.get("M1072")
                if (messageEntity == null || TextUtils.isEmpty(messageEntity.message)) {
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).visibility =
                        View.GONE
                } else {
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).text =
                        Html.fromHtml(messageEntity.message)
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).visibility =
                        View.VISIBLE
                }
            } else {
                registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).text =
                    Html.fromHtml(loginInEntity.registerSuccessMsg1)
                registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).visibility =
                    View.VISIBLE
            }

            registViewPopu?.findViewById<Button>(R.id.bt_confirm)
                ?.let {
                    it.text = getString(R.string.confirm).uppercase(Locale.getDefault())

                }

            // The points line opens the points policy page in WebActivity.
            registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).setOnClickListener {
                startActivity(
                    WebActivity.navigator(
                        mContext, AppConstants.POINTS_POLICY,
                        resources.getString(R.string.bonus_point)
                    )
                )
            }

            // Same fallback as above: registerSuccessMsg2 first, then message M1520, otherwise
            // hidden.
            if (TextUtils.isEmpty(loginInEntity.registerSuccessMsg2)) {
                val messageEntity: MessageEntity? =
                    BaseApplication.getMessSession().allMessages.get("M1520")
                if (messageEntity == null || TextUtils.isEmpty(messageEntity.message)) {
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).visibility =
                        View.GONE
                } else {
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).text =
                        Html.fromHtml(messageEntity.message)
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).visibility =
                        View.VISIBLE
                }
            } else {
                registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).text =
                    Html.fromHtml(loginInEntity.registerSuccessMsg2)
                registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).visibility =
                    View.VISIBLE
            }
            // The linear_first block appears only when registerSuccessMsg3 has text; there is no
            // fallback.
            if (!TextUtils.isEmpty(loginInEntity.registerSuccessMsg3)) {
                registViewPopu!!.findViewById<TextView>(R.id.tv_FreeShipping).text = Html.fromHtml(
                    loginInEntity.registerSuccessMsg3
                )
                registViewPopu!!.findViewById<LinearLayout>(R.id.linear_first).visibility =
                    View.VISIBLE
            } else {
                registViewPopu!!.findViewById<LinearLayout>(R.id.linear_first).visibility =
                    View.GONE
            }

        }
    }

    /**
     * Fetches a new captcha image. It is shown inline and, when a verification dialog is given,
     * passed to it with the current codeFlag and mode.
     */
    fun registerImaview(basePopupView: FullScarnPhoneNumberVerification?, isNeedLogin: Boolean) {
        requestApiConnectComplete(
            ApiConnection.getInstance().createApi(
                AppApi::class.java
            ).registerImaview(), object :
                OnRespListener<ResponseBody?> {
                override fun onSuccess(value: ResponseBody?) {
                    if (value != null) {
                        // The body is read and decoded in full; the new bitmap replaces the field.
                        val bytes = value.bytes()
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        // The ImageView is updated on the main thread.
                        runOnUiThread { mViewBinding.ivCode.setImageBitmap(bitmap) }
                        // The dialog gets the same bitmap object held in the field.
                        basePopupView?.setReVarificationState(
                            codeFlag,
                            bitmap,
                            isNeedLogin
                        )
                    }
                }

                // Network errors always toast; server errors toast only when they carry text, and
                // other failures are silent.
                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showToast(getString(R.string.net_unavailable))
                }

                override fun onHandleServerError(e: ApiException?) {
                    if (e != null && !TextUtils.isEmpty(e.result)) UIUitls.showToast(e.result)
                }

                override fun onFail(e: Throwable?) {}
            })

    }

    /**
     * Builds a new full-screen forgot-password popup on each call, prefilled with the current
     * account text, and shows it.
     */
    fun forgotPassword() {
        contentRestPassWordViewPopu = LayoutInflater.from(mContext).inflate(R.layout.popwin_reset_passward, null)
        popupRestPassWordWindow =
            PopupWindow(
                contentRestPassWordViewPopu,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                true
            )
        contentRestPassWordViewPopu?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            popupRestPassWordWindow?.dismiss()
        }
        popupRestPassWordWindow!!.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return false
                // 这里如果返回true的话，touch事件将被拦截 事件就不往下传递所以我们这里设置false
            }
        })
        popupRestPassWordWindow?.setOnDismissListener(PopupWindow.OnDismissListener {

        })
        popupRestPassWordWindow?.showAtLocation(contentRestPassWordViewPopu, Gravity.BOTTOM, 0, 0)
        // Resend shows the address form again so the user can submit once more.
        contentRestPassWordViewPopu?.findViewById<Button>(R.id.bt_resend_email)?.setOnClickListener {
            nextStep(1)
        }
        // Tapping the root layout rl_content closes the popup.
        contentRestPassWordViewPopu?.findViewById<RelativeLayout>(R.id.rl_content)?.setOnClickListener {
            popupRestPassWordWindow?.dismiss()
        }
        contentRestPassWordViewPopu?.findViewById<TextView>(R.id.tv_online_help)?.setOnClickListener {
            //帮助中心
            startActivity(Intent(this@LoginBtfeelActivity, SupportAllActivity::class.java))
        }

        // Copies whatever is in the account field, which may be a phone number; submitEmail checks
        // it is an e-mail.
        contentRestPassWordViewPopu?.findViewById<TextInputEditText>(R.id.et_reset_email)
            ?.let {
                it.setText(mViewBinding.etEmail.text.toString())
            }
        // Submit validates the address and sends the reset request.
        contentRestPassWordViewPopu?.findViewById<Button>(R.id.bt_submit)
            ?.setOnClickListener {
                submitEmail()
            }
        contentRestPassWordViewPopu?.findViewById<ImageView>(R.id.iv_close)
            ?.setOnClickListener {
                popupRestPassWordWindow?.dismiss()
            }
    }


    /**
     * Empties the e-mail password field.
     */
    fun clearPassword() {
        mViewBinding.etPassword.text?.clear()
    }


    /**
     * Clears both the SMS code and the phone password inputs.
     */
    fun clearPhonePassword() {
        mViewBinding.etCodeNumber.setText("")
        mViewBinding.etPhonePassword.setText("")
    }

    /**
     * Shows the shared two-button dialog with the given texts. Button presses go to the request
     * given in this call, because the listener reads errorrEquest when pressed.
     */
    fun showDialog(title: String?, first: String?, second: String?, request: Request?) {
        // Stored before the dialog is built or updated, so a reused dialog never calls an older
        // request.
        errorrEquest = request
        // Built once with these texts; later calls only replace the texts.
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
                        // Confirm calls secondClick.
                        override fun dialogConfirm(mBasePop: BasePopupView?) {
                            mBasePop?.dismiss()
                            errorrEquest?.secondClick()
                        }

                        // Cancel calls firstClick.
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
            // The first argument, the header text, is always "" here, as it is on creation.
            xpopDialogConfigAndCancelTwoButton?.setTextConetent(
                "",
                title.isEmptyNoBlank(),
                first.isEmptyNoBlank(),
                second.isEmptyNoBlank()
            )
        }
        xpopDialogConfigAndCancelTwoButton?.show()
    }


    /**
     * Sends a reset e-mail for the address in the popup after closing the keyboard. An invalid
     * address puts an error on the input and sends nothing.
     */
    private fun submitEmail() {
        KeyBoardUtils.closeKeybord(
            contentRestPassWordViewPopu?.findViewById<TextInputEditText>(
                R.id.et_reset_email
            ), this
        )
        val email = contentRestPassWordViewPopu?.findViewById<TextInputEditText>(R.id.et_reset_email)
            ?.getText().toString().trim()
        // ResetSubscriber drives the popup's loading view and moves it to the "sent" page when the
        // request completes.
        if (EmailUtils.isEmail(email)) {
            val lognsubscriber: Observable<BaseResponse<Any>> = getApplicationComponent()
                .api()
                .resetPassword(email)
            executable(ResetSubscriber(), lognsubscriber)
        } else {
            contentRestPassWordViewPopu?.findViewById<TextInputLayout>(R.id.input_email)?.error = getString(R.string.invalid_email)
        }
    }

    /**
     * Shows or hides the loading overlay inside the forgot-password popup.
     */
    private fun loadingState(loading: Boolean) {
        if (loading) {
            contentRestPassWordViewPopu?.findViewById<LinearLayout>(R.id.popWin_loading)?.visibility = View.VISIBLE
        } else {
            contentRestPassWordViewPopu?.findViewById<LinearLayout>(R.id.popWin_loading)?.visibility = View.GONE
        }
    }

    /**
     * Page 1 shows the address form. Page 2 hides the form and title and shows the resend view
     * with the address highlighted. Other numbers do nothing.
     */
    private fun nextStep(newPage: Int) {
        when (newPage) {
            1 -> {
                contentRestPassWordViewPopu?.findViewById<RelativeLayout>(R.id.rl_reset_password)?.visibility = View.VISIBLE
                contentRestPassWordViewPopu?.findViewById<RelativeLayout>(R.id.rl_resend)?.visibility = View.GONE
            }

            // The address is read from the input again, so the confirmation shows exactly what was
            // submitted, trimmed.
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


    /**
     * Marks success and ends the flow. With notifications off and a success image available, a
     * dialog is shown; otherwise the activity finishes at once.
     */
    private fun loginSuccessDialog() {
        setResult(RESULT_OK)
        // When notifications are already enabled, the image dialog is skipped entirely.
        if (!UIUitls.isNotificationEnabled(this)) {
            if (!TextUtils.isEmpty(imageOfLoginSuccess)) {
                // Built once with the current image url; later calls only load the new url.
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
                                // Confirm leaves the dialog open and opens the system settings.
                                // onResume then closes it and finishes when the user comes back.
                                override fun dialogConfirm(mBasePop: BasePopupView?) {
                                    if (!UIUitls.isNotificationEnabled(this@LoginBtfeelActivity)) {
                                        UIUitls.gotoSet(this@LoginBtfeelActivity)
                                        ShenceBuryingPointUtils.pitPopHomeShowDilaog("app-push", "popup", "nope", "false")
                                    }
                                }

                                // Cancel closes the dialog and finishes.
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
                // Without an image url there is nothing to show, so the activity finishes.
                finish()
            }

        } else {
            finish()
        }

    }


    /***手机号码重置密码中心**/
    fun resetPasswordsOfPhoneDialog(arecurrentCountry: String?, tvAreCode: String?, telPhoneNumber: String?) {
        // Opens only when both the country value and the area code are non-empty; otherwise the
        // call does nothing.
        if (!TextUtils.isEmpty(tvAreCode) && !TextUtils.isEmpty(arecurrentCountry)) {
            // Built on first use; later openings refresh country, code and number.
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

                            // The reset dialog requests codes of type "3".
                            override fun timeDown(numberCod: String, phoneNumber: String, mTextView: ShapeTextView, mBasePopupView: BasePopupView) {
                                sendVarandcode(numberCod, phoneNumber,"3", mTextView)
                            }

                            override fun submitResetPhoneNumberInfo(mCountryCode: String, mPhoneNumber: String, verificationCode: String, mBasePopupView: BasePopupView) {
                                submitResetPhoneNumberInfoValidate(mCountryCode, mPhoneNumber, verificationCode, mBasePopupView)
                            }

                            override fun exchangePasswords(newPasswords: String, mBasePopupView: BasePopupView) {
                                exchangePasswordSuccessRequest(newPasswords, mBasePopupView)
                            }

                            override fun exchangeCountry(oldCountryStr: String, mBasePopupView: BasePopupView) {
                                // Opens the shared country picker for the dialog. With
                                // isMainChange false, exchangeEare leaves the main screen's
                                // country texts as they are.
                                showSelectCountryPop(false, oldCountryStr, mBasePopupView)
                            }

                            // An empty message shows nothing; otherwise the text appears in the
                            // shared dialog with a single OK label.
                            override fun showErrorDialog(mErrorDialog: String) {
                                if (!TextUtils.isEmpty(mErrorDialog)) {
                                    showDialog(mErrorDialog, getString(R.string.ok), "", null)
                                }
                            }


                        })) as ResetPhonePasswordsCheckDialog
            } else {
                resetPhonePasswordsCheckDialog?.setTelphoneNumberAndCountry(arecurrentCountry, tvAreCode, telPhoneNumber)
            }
            resetPhonePasswordsCheckDialog?.show()
        }
    }

    /**
     * If the success dialog is still showing on return, for example from notification settings, it
     * is closed and the activity finishes.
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

    /**
     * Sends the new password. On success it toasts and closes the reset dialog; errors use the
     * shared network or site error helpers.
     */
    private fun exchangePasswordSuccessRequest(newPasswords: String, mBasePopupView: BasePopupView?) {
        requestApiConnectComplete(
            apiConnect.phoneChangePwd(
                newPasswords,
            ), object : OnRespListener<BaseResponse<Any>> {

                // An unsuccessful response leaves the dialog open and shows nothing.
                override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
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

                override fun onFail(e: Throwable?) {}
            }, true
        )

    }

    /**
     * Checks the SMS code for a reset. The dialog closes only when the server reports success.
     */
    private fun submitResetPhoneNumberInfoValidate(mCountryCode: String, mPhoneNumber: String, verificationCode: String, mBasePopupView: BasePopupView) {
        requestApiConnectComplete(apiConnect.alidateSmsRandcode(
            mCountryCode, mPhoneNumber, verificationCode
        ), object : OnRespListener<BaseResponse<Any>> {
            // A successful check closes the dialog; an unsuccessful response leaves it open and
            // shows nothing.
            override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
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


    //判断展示的是输入框的 邮箱方式 or 手机号码方式
    private fun showPhoneOrNormalLayout() {
        // Chooses between the combined phone-or-e-mail layout and the plain e-mail layout, then
        // sets the button text. Examples in a phone-capable country: "" stays combined with the
        // area code hidden, "5551" stays combined with the code shown, and "a" switches to the
        // e-mail layout.
        val input = mViewBinding.etEmail.text.toString()
        // Countries without phone support always get the plain e-mail layout.
        if (isHavePhonelayout) {
            // Once mainlayoutOnlyEmailAndPhone is false, this method alone never sets it back to
            // true; isShowEmailPassword recomputes it from the text before calling.
            if (mainlayoutOnlyEmailAndPhone && (TextUtils.isEmpty(input) || UIUitls.isNumeric(input))) {
                mainlayoutOnlyEmailAndPhone = true
                mViewBinding.inputEmailAndPhoneNumber.visibility = View.GONE
                if (TextUtils.isEmpty(input)) {
                    isShowCountAndCodeNumber(false)
                } else {
                    isShowCountAndCodeNumber(true)
                }
            } else {
                // Leaving the combined state also drops the phone input sub-layout.
                mainlayoutOnlyEmailAndPhone = false
                isChangePhoneLayout = false
                mViewBinding.inputEmailAndPhoneNumber.visibility = View.VISIBLE
                mViewBinding.llPhoneLayout.visibility = View.GONE
                mViewBinding.llEmailLayout.visibility = View.VISIBLE
                mViewBinding.llChangeEmailLayout.visibility = View.INVISIBLE
                if (isSign) {
                    mViewBinding.rlForgotEmailPasswords.visibility = View.VISIBLE
                } else {
                    mViewBinding.rlForgotEmailPasswords.visibility = View.GONE
                }
//                判断邮箱登录走配置文件还是不走配置文件
                showAlwaysVerCode()
                isShowCountAndCodeNumber(false)
            }
            // The account label reads "phone or e-mail" only while phone login is possible.
            mViewBinding.tvAccountStrView.text = getString(R.string.login_telephone_number_or_email)
        } else {
            // The e-mail-only branch resets the same flags and views as the fallback above.
            mViewBinding.tvAccountStrView.text = getString(R.string.email_address)
            mainlayoutOnlyEmailAndPhone = false
            isChangePhoneLayout = false
            mViewBinding.inputEmailAndPhoneNumber.visibility = View.VISIBLE
            mViewBinding.llPhoneLayout.visibility = View.GONE
            mViewBinding.llEmailLayout.visibility = View.VISIBLE
            mViewBinding.llChangeEmailLayout.visibility = View.INVISIBLE
            if (isSign) {
                mViewBinding.rlForgotEmailPasswords.visibility = View.VISIBLE
            } else {
                mViewBinding.rlForgotEmailPasswords.visibility = View.GONE
            }
            //                判断邮箱登录走配置文件还是不走配置文件
            showAlwaysVerCode()
            isShowCountAndCodeNumber(false)
        }
        // Runs on every layout change, so the button text always matches the current state.
        loginButtonChangeText()

    }

    //判断当前是否展示 国家码和前面的加号
    private fun isShowCountAndCodeNumber(isShow: Boolean) {
        // Shows or hides the country value and the "+code" text together.
        if (isShow) {
            mViewBinding.tvBr.visibility = View.VISIBLE
            mViewBinding.tvPhoneNumberCode.visibility = View.VISIBLE
        } else {
            mViewBinding.tvBr.visibility = View.GONE
            mViewBinding.tvPhoneNumberCode.visibility = View.GONE
        }
    }


    //判断展示验证码还是密码输入
    private fun showAlwaysVerCode() {
        // Captcha row rule: in the phone input sub-layout it follows alwaysLoginRequestHave only
        // for sign-in with isPhoneVersCodeLogin true, and is hidden for SMS-code sign-in and for
        // registration. In every other state it follows alwaysLoginRequestHave.
        if (isHavePhonelayout) {
            // The nested checks only matter when phone login is possible and the phone input
            // sub-layout is active.
            if (isChangePhoneLayout) {
                // Registration in the phone input sub-layout never shows the captcha row.
                if (isSign) {
                    if (isPhoneVersCodeLogin) {
//                        密码登录
                        if (alwaysLoginRequestHave) {
//                            展示
                            mViewBinding.linerCode.visibility = View.VISIBLE
                        } else {
//                            不展示
                            mViewBinding.linerCode.visibility = View.GONE
                        }
                        //展示验证码
                    } else {
                        //验证码登录
                        mViewBinding.linerCode.visibility = View.GONE
                    }
                } else {
//                    非登录状态
                    mViewBinding.linerCode.visibility = View.GONE
                }
            } else {
//                非手机号码
                if (alwaysLoginRequestHave) {
//                    展示
                    mViewBinding.linerCode.visibility = View.VISIBLE
                } else {
//                    不展示
                    mViewBinding.linerCode.visibility = View.GONE
                }
            }
        } else {
            //            登录或者注册
            if (alwaysLoginRequestHave) {
//                展示
                mViewBinding.linerCode.visibility = View.VISIBLE
            } else {
//                不展示
                mViewBinding.linerCode.visibility = View.GONE
            }
        }
    }

    /**
     * 对应登陆注册按钮回这一不过 注册 or 登录
     */
    //    点击提交按钮
    private fun clickLoginSuccessRegistButton() {
        // Submit handler. Order of decisions: empty input shows an error; the combined phone state
        // sends an SMS code; sign-in goes to phone password, phone SMS or e-mail login;
        // registration goes to phone or e-mail registration.
        try {
            KeyBoardUtils.closeKeybord(mViewBinding.etEmail, mContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty account field only shows the inline error.
        if (TextUtils.isEmpty(mViewBinding.etEmail.text.toString())) {
            mViewBinding.tvNumberEmailError.text =
                getString(R.string.login_please_input_telephone_or_email)
        } else {
//            真实走登录流程
            if (isHavePhonelayout && mainlayoutOnlyEmailAndPhone) {
                // In the combined state the submit sends a login or registration SMS code with the
                // listener that leads to the verification dialog, instead of logging in directly.
                val areaCode = mViewBinding.tvPhoneNumberCode.text.toString()
                val phoneNumber = mViewBinding.etEmail.text.toString()
                val countryInfo = mViewBinding.tvBr.text.toString()
                sendDialogVarandcode(areaCode, phoneNumber, countryInfo, isSign, null)
            } else if (isSign) {

                // The phone branches apply only in the phone input sub-layout; otherwise sign-in
                // goes through login().
                if (isHavePhonelayout && isChangePhoneLayout) {
                    if (isPhoneVersCodeLogin) {
//                        电话号码 密码登录
                        val textPhoneUseLogin =
                            mViewBinding.tvPhoneNumberCode.text.toString().trim()
                        // Without an area code nothing happens and no message is shown.
                        if (TextUtils.isEmpty(textPhoneUseLogin)) {
//                                region不存在的话直接放弃不处理
                            return
                        } else {
                            // When is5and20Phone reports true, the number is rejected with an
                            // inline error.
                            if (UIUitls.is5and20Phone(
                                    mViewBinding.etEmail.text.toString().trim()
                                )
                            ) {
//                                    验证电话号码的合法性
                                mViewBinding.tvNumberEmailError.text =
                                    getString(R.string.login_please_input_telephone_or_email)
                            } else {
//                                电话号码
                                if (TextUtils.isEmpty(mViewBinding.etPhonePassword.text.toString().trim())) {
                                    // An empty phone password shows the password format hint in a
                                    // dialog.
                                    showDialog(
                                        getString(R.string.tips_passward_format),
                                        getString(R.string.ok),
                                        "",
                                        null
                                    )
                                } else {
                                    val areaCode = mViewBinding.tvPhoneNumberCode.text.toString().trim()
                                    val phoneNumber = mViewBinding.etEmail.text.toString().trim()
                                    val password = mViewBinding.etPhonePassword.text.toString().trim()
                                    val verifyCode = mViewBinding.edCode.text.toString()
                                    // Phone password login passes the area code, number, password
                                    // and untrimmed captcha; null means no dialog receives errors.
                                    phoneVailtPasswordCodeLogin(
                                        areaCode,
                                        phoneNumber,
                                        password,
                                        verifyCode,
                                        null,
                                        mViewBinding.tvBr.text.toString().trim()
                                    )

                                    return
                                }
                            }
                        }

                    } else {
//                        电话号码加验证码验证登录
                        KlogUtils.e("当前是验证码登录")
                        val textPhoneUseLogin =
                            mViewBinding.tvPhoneNumberCode.text.toString().trim()
                        if (TextUtils.isEmpty(textPhoneUseLogin)) {
//                                region不存在的话直接放弃不处理
                            return
                        } else {
                            if (UIUitls.is5and20Phone(
                                    mViewBinding.etEmail.text.toString().trim()
                                )
                            ) {
//                                    验证电话号码的合法性
                                showDialog(
                                    getString(R.string.login_incorrect_phone_number),
                                    getString(R.string.ok),
                                    "",
                                    null
                                )

                            } else {
                                // The SMS code must be at least 4 characters. For example "123"
                                // shows the incorrect-code dialog and "1234" goes on.
                                val smsCode = mViewBinding.etCodeNumber.text.toString().trim()
//                            验证码至少4位
                                if (TextUtils.isEmpty(smsCode) || (!TextUtils.isEmpty(smsCode) && smsCode.length < 4)) {
                                    // The same dialog covers an empty code and one that is too
                                    // short.
                                    showDialog(
                                        getString(R.string.login_phone_code_enterd_no_correct),
                                        getString(R.string.ok),
                                        "",
                                        null
                                    )
                                } else {
                                    val areaCode = mViewBinding.tvPhoneNumberCode.text.toString().trim()
                                    val phoneNumber = mViewBinding.etEmail.text.toString().trim()
                                    val randcode = mViewBinding.etCodeNumber.text.toString().trim()
                                    phoneVailtCodeLogin(
                                        areaCode,
                                        phoneNumber,
                                        randcode,
                                        null,
                                        mViewBinding.tvBr.text.toString().trim()
                                    )
                                    return
                                }
                            }
                        }
                    }
                } else {
                    // E-mail sign-in, used also in phone-capable countries when the e-mail layout
                    // is showing.
                    login()
                }
            } else {
                // Phone registration needs the phone input sub-layout; every other registration
                // goes through reGister.
                if (isHavePhonelayout) {
                    if (isChangePhoneLayout) {
                        phoneRegist()
                    } else {
                        reGister()
                    }
                } else {
                    reGister()
                }

            }
        }

    }

    /**
     * Inline phone registration. It needs an area code, a number that is5and20Phone does not
     * reject, an SMS code of 4 or more characters, a captcha when codeFlag is set, and a checked
     * agreement box.
     */
    private fun phoneRegist() {

        // No area code means the country does not support phone registration, so it returns
        // silently.
        if (TextUtils.isEmpty(mViewBinding.tvPhoneNumberCode.text.toString().trim())) {
            return
        }

        // A rejected number shows both a dialog and an inline error.
        if (UIUitls.is5and20Phone(mViewBinding.etEmail.text.toString().trim())) {
            showDialog(getString(R.string.login_incorrect_phone_number), getString(R.string.ok), "", null)
            mViewBinding.tvNumberEmailError.setText(getString(R.string.login_please_input_telephone_or_email))
            return
        }

        val smsCode = mViewBinding.etCodeNumber.text.toString().trim()
        // This reduces to "non-empty and at least 4 characters". For example "12" goes to the else
        // branch and shows the incorrect-code dialog.
        if (!TextUtils.isEmpty(smsCode)&&(TextUtils.isEmpty(smsCode) || smsCode.length >= 4)) {
            // With a captcha required, an empty edCode stops here with a long toast.
            if (codeFlag) {
                if (TextUtils.isEmpty(mViewBinding.edCode.text.toString())) {
                    UIUitls.showLongToast(getString(R.string.toast_invalid_security))
                    return
                }
            }

            // The checkbox is checked regardless of visibility, which is why hidden boxes are kept
            // checked.
            if (!mViewBinding.cbAgree.isChecked) {
                val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
                mViewBinding.tvAgreeToView.startAnimation(shake)
                return
            }

            // No verification dialog is involved, so null is passed and errors go to the
            // screen-level handlers.
            phoneNumberRegist(mViewBinding.tvPhoneNumberCode.text.toString().trim(), mViewBinding.etEmail.text.toString().trim(), mViewBinding.etCodeNumber.text.toString().trim(), mViewBinding.etInvitation.text.toString().trim(), null, mViewBinding.tvBr.text.toString().trim())
        } else {
            showDialog(getString(R.string.login_phone_code_enterd_no_correct), getString(R.string.ok), "", null)

        }
    }

    /**
     * 账号注册
     */
    internal fun phoneNumberRegist(ArePhoneNumberAre: String, TelPhoneNumber: String, TelPhoneNumberCode: String, InvitationCode: String, mBasePop: FullScarnPhoneNumberVerification?, mEcountryInfo: String) {
        // Returns silently if area code, number or SMS code is empty. Resource "1" tells the
        // subscriber this is a registration, and TelPhoneNumber is what it stores as the
        // remembered phone number.
        if (TextUtils.isEmpty(ArePhoneNumberAre) || TextUtils.isEmpty(TelPhoneNumber) || TextUtils.isEmpty(TelPhoneNumberCode)) return
        // The last argument to requestApiConnectComplete is true here and in the other phone
        // calls; the country screen call passes false.
        requestApiConnectComplete(getApiConnect().getPhoneRegister2(ArePhoneNumberAre, TelPhoneNumber, TelPhoneNumberCode, InvitationCode.isEmptyNoBlank()), LoginInSubscriberLoginInEntity("1", TelPhoneNumber, mBasePop, ArePhoneNumberAre, TelPhoneNumberCode, InvitationCode.isEmptyNoBlank(), mEcountryInfo.isEmptyNoBlank()), true)
    }

    /**
     * 手机验证码登录
     */
    internal fun phoneVailtCodeLogin(arecurrentCountry: String, tvAreCode: String, telPhoneNumber: String, mBasePopupView: FullScarnPhoneNumberVerification?, mEcountryInfo: String) {
        // Resource "2" marks an SMS-code login. The second argument is what the subscriber stores
        // as the remembered phone number.
        requestApiConnectComplete(getApiConnect().loginByPhoneNumber(arecurrentCountry, tvAreCode, telPhoneNumber), LoginInSubscriberLoginInEntity("2", tvAreCode, mBasePopupView, arecurrentCountry, telPhoneNumber, "", mEcountryInfo), true)
    }

    /**
     * 手机密码登录
     */
    private fun phoneVailtPasswordCodeLogin(arecurrentCountry: String, tvAreCode: String, telPhonePasswordNumber: String, unequRandcode: String, mBasePopupView: FullScarnPhoneNumberVerification?, mEcountryInfo: String) {
        // Returns silently if any of the first three values is empty.
        if (TextUtils.isEmpty(arecurrentCountry) || TextUtils.isEmpty(tvAreCode) || TextUtils.isEmpty(telPhonePasswordNumber)) return
        // Resource "3" marks a phone password login; the stored invitation code and SMS code are
        // "".
        requestApiConnectComplete(getApiConnect().loginWithPasswordByPhoneNumber(arecurrentCountry, tvAreCode, telPhonePasswordNumber, unequRandcode.isEmptyNoBlank()), LoginInSubscriberLoginInEntity("3", tvAreCode, mBasePopupView, arecurrentCountry, "", "", mEcountryInfo), true)
    }

    /**
     * Runs on every edit. In a phone-capable country it re-derives whether the text still looks
     * like a phone number and redraws the layout. It always updates the clear button and clears
     * the inline error once text exists.
     */
    private fun isShowEmailPassword() {
        val etEmailOrPhoneNumber = mViewBinding.etEmail.text.toString()
        if (isHavePhonelayout) {
            // Empty or numeric text keeps the combined state: "" and "0812" give true, "ann" gives
            // false.
            mainlayoutOnlyEmailAndPhone = if (!TextUtils.isEmpty(etEmailOrPhoneNumber) && !UIUitls.isNumeric(etEmailOrPhoneNumber)) {
                false
            } else {
                true
            }
            showPhoneOrNormalLayout()
        }
        // A stale error from a previous submit disappears as soon as the user types.
        if (!TextUtils.isEmpty(etEmailOrPhoneNumber)) {
            mViewBinding.ivClean.visibility = View.VISIBLE
            mViewBinding.tvNumberEmailError.text = ""
        } else {
            mViewBinding.ivClean.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets the clear button for a given text without touching layout or errors. initData uses it
     * because its watcher is not attached yet.
     */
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
        // Requests an SMS code of the given type and hands the countdown view to
        // SendVarandcodeListener. Empty country code and phone are sent as "".
        requestApiConnectComplete(getApiConnect().getSendRandcode(EcountryCode.isEmptyNoBlank(), Ephone.isEmptyNoBlank(), senderRandcode), SendVarandcodeListener(mTextView, this), true)
    }
    /**
     * 获取手机验证码
     */
    private fun sendDialogVarandcode(EcountryCode: String, Ephone: String, countryInfo: String, isNeedLogin: Boolean, mLoginOrRegistDialog: FullScarnPhoneNumberVerification?) {
        // Both the area code and the phone number must be non-empty; otherwise the
        // incorrect-number dialog is shown.
        if (!TextUtils.isEmpty(EcountryCode) && !TextUtils.isEmpty(Ephone)) {
            // code type: "2" when logging in, "1" when registering
            requestApiConnectComplete(getApiConnect().getSendRandcode(EcountryCode.isEmptyNoBlank(), Ephone.isEmptyNoBlank(), if (isNeedLogin) "2" else "1"), SendDialogVarandcodeListener(mLoginOrRegistDialog, this, isNeedLogin, Ephone, EcountryCode, countryInfo), true)
        }else{
            showDialog(getString(R.string.login_incorrect_phone_number), getString(R.string.ok), "", null)
        }
    }

    /**
     * Shows the full-screen phone verification dialog. It is built once with a listener that
     * routes refresh, resend, submit and forgot-password back to this activity; later calls only
     * refresh its data, including the current codeFlag and captcha bitmap.
     */
    internal fun phoneNumberVerification(isNeedLogin: Boolean, phoneNumber: String, areCode: String, areCountry: String) {
        // The listener is created only with the first dialog, and every later opening reuses it.
        if (mFullScarnPhoneNumberVerificationDialog == null) {
            mFullScarnPhoneNumberVerificationDialog = XpopDialogUtils().loginInOrRegsiterAccountOfPhoneNumberDialog(mContext, lifecycle,false, true, false, false, object : FullscarnPhoneNumberVerificationListener {
                override fun closeImage(mBasePopupView: BasePopupView) {
                    mBasePopupView?.dismiss()
                }

                override fun refreshLoginCode(mBasePopupView: FullScarnPhoneNumberVerification, isNeedLogin: Boolean) {
                    registerImaview(mBasePopupView, isNeedLogin)
                }

                override fun resetGetVerificationCodeListener(mBasePopupView: FullScarnPhoneNumberVerification, EcountryCode: String, Ephone: String, countryInfo: String, isNeedLogin: Boolean) {
                    sendDialogVarandcode(EcountryCode, Ephone, countryInfo, isNeedLogin, mBasePopupView)
                }

                // A submit from the dialog picks phone password login, SMS login or phone
                // registration from isPasswordLogin and isNeedLogin, always passing the dialog so
                // errors show inside it.
                override fun loginAndRegistListener(mBasePopupView: FullScarnPhoneNumberVerification, EcountryCode: String, Ephone: String, countryInfo: String, isNeedLogin: Boolean, tvReceiverRandcode: String, isPasswordLogin: Boolean, passwordNumber: String, invitionCode: String) {
                    // A password login passes tvReceiverRandcode and passwordNumber as the third
                    // and fourth arguments of phoneVailtPasswordCodeLogin.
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

                // Forgot password from the dialog opens the phone reset dialog with the same
                // country, code and number.
                override fun forgetPasswordOfPhone(mBasePopupView: BasePopupView, arecurrentCountry: String, tvAreCode: String, telPhoneNumber: String) {
                    resetPasswordsOfPhoneDialog(arecurrentCountry, tvAreCode, telPhoneNumber)
                }
            }, isNeedLogin, phoneNumber, areCode, areCountry, codeFlag, bitmap) as FullScarnPhoneNumberVerification
        } else {
            // The null check repeats the one in the enclosing if.
            if (mFullScarnPhoneNumberVerificationDialog != null) mFullScarnPhoneNumberVerificationDialog!!.setUpdateData(isNeedLogin, phoneNumber, areCode, areCountry, codeFlag, bitmap)
        }
        mFullScarnPhoneNumberVerificationDialog?.show()
    }

    /**
     * Returns the class's canonical name as the screen url reported to analytics, or "" when there
     * is none.
     */
    override fun getScreenUrl(): String {
        return this::class.java.canonicalName.isEmptyNoBlank()
    }

    /**
     * Reports a fixed page title with every tracked screen view; a JSON error only leaves the
     * object empty.
     */
    override fun getTrackProperties(): JSONObject? {
        val properties = JSONObject()
        try {
            properties.put("page_title",  "登录页")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return properties
    }

    /**
     * Drives the forgot-password popup's loading view. Every outcome hides it, and only completion
     * moves to the "sent" page through nextStep(2).
     */
    inner class ResetSubscriber : BaseObserver<Any>() {
        override fun onStart() {
            super.onStart()
            if (isFinishing) return
            loadingState(true)
        }

        override fun onHandleSuccess(t: Any) {
            if (isFinishing) return
            loadingState(false)
        }

        /**
         * Under RxJava an observer gets either onComplete or an error, so the "sent" page appears
         * only after the request succeeds.
         */
        override fun onComplete() {
            super.onComplete()
            if (isFinishing) return
            loadingState(false)
            nextStep(2)
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            if (isFinishing) return
            loadingState(false)
            UIUitls.showToast(getString(R.string.net_unavailable))
        }

        /**
         * Shows the server's message as a toast and hides the loading view.
         */
        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) return
            UIUitls.showToast(e?.result)
            loadingState(false)
        }

        override fun dissMissShowDialog() {}
    }


    /**
     * Handles phone registration and phone logins. loginSuccessResouce "1" means registration, and
     * "2" or "3" mean login. The other fields feed the verification dialog, the remembered phone
     * number and the error states.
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

            // The branch below only writes a debug log of whether this call is a registration or a
            // login.
            if (loginSuccessResouce.equals("1")) {
                KlogUtils.e("我当前是注册")
            } else {
                KlogUtils.e("我当前是登录")
            }

            // An unsuccessful response or missing result ends here without any message.
            if (baseResponseEntity == null || !baseResponseEntity.success || baseResponseEntity.result == null) {
                return
            }

            // The finishing check comes after the response checks, so a finishing activity is
            // never touched.
            if (this@LoginBtfeelActivity.isFinishing) {
                return
            }

            // The verification dialog, if any, is closed before the success flow starts.
            if (mBasePopupView != null && mBasePopupView != null) {
                mBasePopupView!!.dismiss()
            }
            val result: LoginInEntity? = baseResponseEntity.result

            // The phone number from the constructor is remembered so initData can prefill it next
            // time.
            MmkvUtil.encode("mobilephone_mmkv_constant", phoneNumber)
            // Registration shows the popup first and then stores the session; login stores the
            // session, posts the bus event, then ends through loginSuccessDialog.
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
                // The submit button is enabled again once the phone registration result arrives.
                mViewBinding.btLogin.isEnabled = true
                MmkvUtil.encode("accessKey", isEmptyNoBlank(result?.accessKey))
                HeadInterceptor.setUserId(result?.customer?.id)

                BaseApplication.messSession!!.accessToken = result?.accessToken
                BaseApplication.messSession!!.customer = result?.customer
                BaseApplication.messSession!!.setCurrentLoginState(true)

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
                // The login path matches UserSubscriber.onHandleSuccess apart from saving e-mail
                // credentials.
                MmkvUtil.encode("accessKey", isEmptyNoBlank(result?.accessKey))

                BaseApplication.messSession!!.source = ""

                HeadInterceptor.setUserId(result?.customer?.id)
                BaseApplication.messSession!!.accessToken = result?.accessToken
                BaseApplication.messSession!!.customer = result?.customer
                BaseApplication.messSession!!.setCurrentLoginState(true)

                // Posted after the session is stored, so observers see the logged-in state.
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
                SensorsDataAPI.sharedInstance().login(isEmptyNoBlank(result?.customer?.id))
                ForterSDK.getInstance().setAccountUID(ForterAccountIDType.MERCHANT_ACCOUNT_ID,isEmptyNoBlank(result?.customer?.id))
                EventSendUtils.loginEvent()

                try {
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
         * With a verification dialog, the offline message appears inside it; otherwise a global
         * network error is shown. The failure is reported to analytics as a registration or a
         * login.
         */
        override fun onNetWorkError(e: Throwable?) {
            if (mBasePopupView != null) {
                if (mBasePopupView != null) {
                    mBasePopupView!!.setTvErrorTextError(getString(R.string.net_unavailable))
                }
            } else {
                UIUitls.showNetError()
            }
            // The analytics event name follows loginSuccessResouce: "1" is reported as Register,
            // anything else as Login.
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

        /**
         * Maps server codes to dialogs whose Request states are built with this activity and this
         * subscriber. Registration handles 401 as already registered and 403 as a bad verification
         * code. Login handles 401 as a wrong password, 402 as not registered and 403 as a bad
         * code. Other codes toast.
         */
        override fun onHandleServerError(e: ApiException?) {
            if (this@LoginBtfeelActivity.isFinishing) {
                return
            }

            if (loginSuccessResouce.equals("1")) {
                KlogUtils.e("我当前是注册")
            } else {
                KlogUtils.e("我当前是登录")
            }

            // For registration, codes 401 and 403 skip the toast because a dialog explains them.
            if ("1" == isEmptyNoBlank(loginSuccessResouce)) {
                mViewBinding.btLogin.isEnabled = true
                // For example code 500 shows the server's text, while 401 opens the
                // already-registered dialog.
                if (e != null && e.code != 401 && e.code != 403) {
                    UIUitls.showLongToast(e.result)
                }
                when (e?.code) {
                    401 -> {
                        val request = Request()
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
                // Codes 401, 402 and 403 are the login failures answered with a dialog and a
                // follow-up state.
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
         * Other failures only re-enable the submit button.
         */
        override fun onFail(e: Throwable?) {
            if (this@LoginBtfeelActivity.isFinishing) {
                return
            }
            mViewBinding.btLogin.isEnabled = true
        }
    }

    /**
     * Handles e-mail account creation. Success shows the registration popup, stores the session
     * and saves encrypted credentials; failures re-enable the button, hide the indicator and
     * report to analytics.
     */
    inner class LoginInSubscriber : BaseObserver<LoginInEntity>() {
        /**
         * A finishing activity ignores the result.
         */
        override fun onHandleSuccess(result: LoginInEntity?) {
            if (isFinishing) {
                return
            }
            // The remembered phone number is cleared so the next visit prefills the saved e-mail.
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
            // The e-mail is read from the input at this moment and saved DES-encrypted.
            MmkvUtil.encode(
                "email_mmkv",
                isEmptyNoBlank(DesUtil.encryptDES(mViewBinding.etEmail.text.toString()))
            )
            // The password is read through findViewById on et_password and encrypted like the
            // e-mail.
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

        /**
         * Code 401 means the e-mail is already registered. The dialog's first button calls login()
         * with whatever is currently in the fields; other codes only toast.
         */
        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            mViewBinding.btLogin.isEnabled = true
            hideIndicator()
            // 401 skips the toast because the dialog covers it.
            if (e != null && e.code != 401) {
                UIUitls.showLongToast(e.result)
            }
            if (e?.code == 401) {
                // The e-mail is already registered: offer to sign in instead
                val request = Request()
                // Only firstClick does something; secondClick leaves the dialog to close.
                request.setState(object : RequestState.Unauthorized(401) {
                    override fun firstClick() {
                        login()
                    }
                    override fun secondClick() {}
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

        /**
         * Hides the indicator when BaseObserver ends its loading state, unless the activity is
         * finishing.
         */
        override fun dissMissShowDialog() {
            if (isFinishing) {
                return
            }
            hideIndicator()
        }
    }

    /**
     * Shared constants and the entry Intent for this screen.
     */
    companion object {
        /**
         * Event bus key on which the chosen country value is posted after a selection in the
         * country picker.
         */
        const val EXCHANGE_CONTAIN_CONSTANT = "exchange_contain_constant"
        /**
         * Builds an Intent that prefills the account field; initData prefers this extra over the
         * saved e-mail.
         */
        fun navigator(context: Context, email: String): Intent {
            val intent = Intent(context, LoginBtfeelActivity::class.java)
            intent.putExtra("email", email)
            return intent
        }
    }
}
