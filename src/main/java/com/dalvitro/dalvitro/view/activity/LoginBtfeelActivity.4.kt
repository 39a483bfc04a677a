package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.listener.FullCountrySelectListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.PinyinComparator
import com.dalvitro.dalvitro.utils.TreatingDataUtils
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.dialog.FullCountrySelectDialog
import com.dalvitro.dalvitro.view.dialog.SimpleMessageXpopDialog
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ChicMePage
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.LoginInEntity
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Locale

/**
 * Event bus key shared by everything that listens for the selected country's value.
 */
private const val EXCHANGE_CONTAIN_CONSTANT = "exchange_user_country_event_bus_constant"

class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {

    private lateinit var mViewBinding: ActivityLoginbtfeelBinding


    //语言区域
    private var countries: ArrayList<CountryEntity>? = null
    private var pinyinComparator: PinyinComparator? = null
    private var selectCountryDialog: FullCountrySelectDialog? = null
    private var isHavePhonelayout:Boolean = false
    private var isChangePhoneLayout:Boolean = false
    private fun showSelectCountryPop(isMainChange: Boolean, updateSelectContry: String, mBasePopResetPhonePasswordsCheckDialog:BasePopupView?) {
        // With no country list loaded, nothing is shown.
        if (countries != null) {
            pinyinComparator = PinyinComparator()
            countries = TreatingDataUtils.filledData(countries) as ArrayList<CountryEntity>?
            Collections.sort(countries, pinyinComparator)
            // The dialog is built once and reused. Later openings only reload the sorted list and
            // preselected country through setRealData.
            if (selectCountryDialog == null) {
                selectCountryDialog = XpopDialogUtils().selectCountryDialog(activity, lifecycle, false, true,false,false,object : FullCountrySelectListener {
                    override fun closeListener(mBasePop: BasePopupView?) {
                        mBasePop?.dismiss()
                    }

                    override fun itemClickListener(mBasePop: BasePopupView?,mCountryEntity: CountryEntity?) {

                        if (mCountryEntity == null) {
                            mBasePop?.dismiss()
                            return
                        }

                        // Requiring policy consent ("1" or "true") shows the checkbox. Both
                        // branches leave it checked, so a hidden checkbox still counts as agreed.
                        if ("1" == mCountryEntity.requiredPolicy.isEmptyNoBlank()|| "true" == mCountryEntity.requiredPolicy.isEmptyNoBlank()){
                            mViewBinding.cbAgree.visibility = View.VISIBLE
                            mViewBinding.cbAgree.isChecked  = true
                        }else{
                            mViewBinding.cbAgree.visibility = View.GONE
                            mViewBinding.cbAgree.isChecked  = true
                        }

                        //取决于国家是否支持手机注册
                        if ("1" == mCountryEntity.supportPhoneNumberRegister.isEmptyNoBlank()|| "true" == mCountryEntity.supportPhoneNumberRegister.isEmptyNoBlank()){
                                exchangeEare(mCountryEntity, isMainChange, true)
                                // The phone layout is redrawn only for the main selector, and only
                                // when switching from the normal layout, so picking another
                                // phone-capable country does not redraw it.
                                if (isMainChange){
                                    if (!isHavePhonelayout){
                                        isHavePhonelayout = true
                                        showPhoneOrNormalLayout()
                                    }
                                }
                        }else{

                            // Without phone registration both flags are cleared and the layout is
                            // refreshed even when isMainChange is false.
                            isHavePhonelayout = false
                            isChangePhoneLayout = false

                            showPhoneOrNormalLayout()
                            exchangeEare(mCountryEntity, isMainChange, false)
                        }

                        isShowEmailPassword()
                        //发送所选国家
                        try {
                            // Receivers must subscribe with the same key. A failing post is caught
                            // so the dialog still closes.
                            LiveEventBus.get(EXCHANGE_CONTAIN_CONSTANT).post(mCountryEntity.value.isEmptyNoBlank())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        mBasePop?.dismiss()
                    }
                }, getString(R.string.login_loaction), false, countries, updateSelectContry.isEmptyNoBlank(), pinyinComparator) as FullCountrySelectDialog
            } else {
                selectCountryDialog?.setRealData(getString(R.string.login_loaction), false, countries, updateSelectContry.isEmptyNoBlank(), pinyinComparator)
            }
            selectCountryDialog?.show()
        }
    }
    /**
     * Views change only when isMainChange is true. For areaCode "44" the code label becomes "+44".
     * Unsupported countries get empty code labels but keep the country name.
     */
    private fun exchangeEare(labelCountryEntity: CountryEntity?, isMainChange: Boolean, isSupportThisCountry: Boolean) {
        if (isMainChange) {
            labelCountryEntity?.let {
                mViewBinding.tvContry.text = it.label.isEmptyNoBlank()
                if (isSupportThisCountry){
                    mViewBinding.tvBr.text = it.value.isEmptyNoBlank()
                    mViewBinding.tvPhoneNumberCode.text = "+"+it.areaCode.isEmptyNoBlank()
                }else{
                    mViewBinding.tvBr.text = ""
                    mViewBinding.tvPhoneNumberCode.text = ""
                }
            }
        }
    }
    private fun facebookLogin() {
        // Uses the installed Facebook app when available, otherwise a web login dialog.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"))

        //login
        try {
            // Type "1" marks Facebook login and "2" marks email login in both analytics sinks.
            // Failures are caught so login still starts.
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

    private var mFirebaseAnalytics : FirebaseAnalytics? = null
    //注册
    private fun reGister() {
        // Kept in fields because gotoRigsiter may run later from the warning dialog and must use
        // the values read at tap time.
        registerEmail = mViewBinding.etEmail.text.toString().trim()
        registerPassword = mViewBinding.etPassword.text.toString().trim()
        if (checkRegisterData()) {
            // A domain ending in ".con" or containing "@gmai." only triggers a warning. Confirm
            // just dismisses so the address can be edited, while cancel goes on to register with
            // the typed address.
            if (registerEmail.isEmptyNoBlank().endsWith(".con") || registerEmail.isEmptyNoBlank().contains("@gmai.")){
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
                this.xpopDialogConfigAndCancel = xpopDialogConfigAndCancel
                try {
                    // The text is set again on the concrete dialog type. If the cast fails, the
                    // dialog still shows with the text given at creation.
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
    private var xpopDialogConfigAndCancel: BasePopupView? = null
    private fun gotoRigsiter() {
        showIndicator()
        createAccount(registerEmail, registerPassword)
    }

    private fun login() {
        // Invalid input sends no analytics and no request.
        if (!checkData()) {
            return
        }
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
            // Not null here, since it was assigned just above.
            mFirebaseAnalytics!!.logEvent("login", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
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

    private var registerEmail = ""
    private var registerPassword = ""

    /**
     * Returns an empty string when no token has been stored, so login still proceeds without one.
     */
    private fun getFcmToken(): String {
        val fireBaseToken = MmkvUtil.decodeString("fireBaseToken", "").isEmptyNoBlank()
        return if (!TextUtils.isEmpty(fireBaseToken)){
            fireBaseToken
        }else{
            ""
        }
    }

}
