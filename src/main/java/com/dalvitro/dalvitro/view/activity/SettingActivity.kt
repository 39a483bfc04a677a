/*
 * Drives the settings screen: onCreate binds the layout, then initData fills the static labels,
 * initEvent wires the rows' click handlers and initObserVe keeps the currency label in step with
 * an event-bus key. Rows that need an account check the shared session's hasLogin() at click time
 * and send guests to a login screen; otherwise they open the target activity. Account deletion and
 * sign-out both run network calls whose success callbacks hide session-dependent rows and post the
 * same event-bus key. Sign-out also clears third-party logins and finishes the activity. Dialogs
 * are created lazily, cached in fields, and dismissed and nulled in onDestroy.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivitySettingBinding
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.utils.GoogleLoginManager
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.ConfirmDialog
import com.dalvitro.dalvitro.view.customview.SelectDelectUserDialog
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.ChicMePage
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.repository.NotificationDataRepository
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.utils.LogOutUtils
import com.facebook.login.LoginManager
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.models.ForterAccountIDType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.rxjava.rxlife.RxLife
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import javax.inject.Inject

/**
 * Implements ScreenAutoTracker so the analytics SDK takes this screen's URL and properties from
 * getScreenUrl and getTrackProperties at the bottom.
 */
class SettingActivity : RxActivity<Any>(), ScreenAutoTracker {
    /**
     * Account-deletion dialog, created on the first tap of rlDelectUser and reused afterwards; its
     * listener is set again on every tap.
     */
    private var selectDialog: SelectDelectUserDialog? = null
    /**
     * Assigned in onCreate before any init method runs; every handler, observer and lifecycle
     * method below reads it.
     */
    lateinit var mViewBinding: ActivitySettingBinding
    /**
     * Clear-cache confirmation dialog, built once by showDialog and reused on later taps.
     */
    private var confirmDialog: ConfirmDialog? = null

    @Inject
    lateinit var repository: NotificationDataRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.pageStringTitle = "设置页"
        // DataBindingUtil both sets the content view and returns the generated binding, so the
        // init calls below can reach every view through it.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        mViewBinding.settingTool.tvTitle.text = getString(R.string.setting)
        // All three calls depend on mViewBinding from the line above, so they must stay after
        // setContentView.
        initData()
        initEvent()
        initObserVe()


        // USD is passed as the default both to the storage read and to isEmptyNoBlankDef, so the
        // label falls back to USD when no currency is stored.
        mViewBinding.tvCurrency.text =
            MmkvUtil.decodeString("currency_unity", "USD").isEmptyNoBlankDef("USD")

    }

    private fun initObserVe() {
        // Bound to this activity's lifecycle; when any sender posts on this key (the delete and
        // sign-out paths below do), the label is read again from storage, without the
        // isEmptyNoBlankDef step used in onCreate.
        LiveEventBus.get(
            "addresschange_currency_unity_finish_constant", String::class.java
        ).observe(this) { mViewBinding.tvCurrency.text = MmkvUtil.decodeString("currency_unity", "USD") }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the system notification settings updates
        // the dot; ivDot is shown when notifications are off or when the check threw.
        val isNotificationEnabled = isNotificationEnabled(mContext)
        if (isNotificationEnabled) {
            mViewBinding.ivDot.visibility = View.GONE
        } else {
            mViewBinding.ivDot.visibility = View.VISIBLE
        }
    }

    private fun initEvent() {
        // Unlike the rows below, guests on this row go through loginIn() rather than
        // loginSettingIn().
        setOnclickNoRepeat(mViewBinding.linearPaymentOptions) {
            if (it.id == R.id.linearPaymentOptions) {
                if (!BaseApplication.getMessSession().hasLogin()) {
                    loginIn()
                } else {
                    startActivity(
                        Intent(
                            this@SettingActivity,
                            MyCreditCardsActivity::class.java
                        )
                    )
                }
            }
        }
        // Login state is read only once, during setup; after sign-out or deletion, the success
        // callbacks below hide this row again.
        if (!BaseApplication.getMessSession().hasLogin()) {
            mViewBinding.rlSignOut.visibility = View.GONE
        }
        // The password, email, contact-us and address rows read the session on each click rather
        // than at setup, so a guest who logs in elsewhere can use them without reopening this
        // screen.
        mViewBinding.linearChangePassward.setOnClickListener {
            if (!BaseApplication.getMessSession().hasLogin()) {
                loginSettingIn()
            } else {
                startActivity(
                    Intent(
                        this@SettingActivity,
                        ChangePasswordActivity::class.java
                    )
                )
            }
        }
        mViewBinding.linearChangeEmail.setOnClickListener {
            if (!BaseApplication.getMessSession().hasLogin()) {
                loginSettingIn()
            } else {
                startActivity(Intent(this@SettingActivity, ChangeEmailActivity::class.java))
            }
        }
        mViewBinding.settingTool.ibBack.setOnClickListener {
            finish()
        }
        mViewBinding.rlSuggestion.setOnClickListener {
            startActivity(
                Intent(
                    this@SettingActivity,
                    SuggestionV2Activity::class.java
                )
            )
        }
        mViewBinding.rlNotification.setOnClickListener {
            startActivity(
                Intent(
                    this@SettingActivity,
                    NotificationSettingActivity::class.java
                )
            )
        }
        mViewBinding.rlAboutChicme.setOnClickListener {
            startActivity(Intent(this@SettingActivity, AboutChickMeActivity::class.java))
        }
        mViewBinding.rlChangeCurrency.setOnClickListener {
            startActivity(Intent(this@SettingActivity, CurrencyChangeActivity::class.java))
        }
        // Cache is cleared only after the user confirms in the dialog that showDialog opens.
        mViewBinding.rlClearCache.setOnClickListener { showDialog() }
        mViewBinding.rlRateApp.setOnClickListener { rateApp() }
        mViewBinding.rlSignOut.setOnClickListener {
            preLoginOut()
        }
        mViewBinding.rlContactSupport.setOnClickListener { enterContactSupportPage() }
        // Each policy row passes a title and a fixed URL constant to enterPolicyPage, which opens
        // the web page and records a click event.
        mViewBinding.rlFaq.setOnClickListener { enterPolicyPage(resources.getString(R.string.faq), AppConstants.FAQ_URL) }
        mViewBinding.rlCreditPolicy.setOnClickListener {
            enterPolicyPage(getString(R.string.credit_policy), AppConstants.POINTS_POLICY)
        }
        mViewBinding.rlAboutUs.setOnClickListener {
            enterPolicyPage(getString(R.string.about_us), AppConstants.ABOUT_US_URL)
        }
        mViewBinding.rlCouponPolicy.setOnClickListener {
            enterPolicyPage(getString(R.string.coupon_policy), AppConstants.COUPON_POLICY_URL)
        }
        mViewBinding.rlPrePolicy.setOnClickListener { enterPolicyPage(getString(R.string.per_order_policy), AppConstants.PRE_POLICY) }
        mViewBinding.rlTermService.setOnClickListener {
            enterPolicyPage(getString(R.string.terms_of_service), AppConstants.TERMS_SERVICE_POLICY)
        }
        mViewBinding.rlWholeSale.setOnClickListener { enterPolicyPage(getString(R.string.wholesale_policy), AppConstants.WHOLESALE_POLICY) }
        mViewBinding.rlContactUs.setOnClickListener {
            if (!BaseApplication.getMessSession().hasLogin()) {
                loginSettingIn()
            } else {
                // This local value shadows the activity property and holds the same value; the two
                // listed application IDs get CONTACT_US_ALL, and every other build gets
                // Contact_Us.
                val packageName = packageName
                if (packageName == "com.geeko.ladifit" || packageName == "com.geeko.joyshoetique") {
                    enterPolicyPage(getString(R.string.contact_us), AppConstants.CONTACT_US_ALL)
                } else {
                    enterPolicyPage(getString(R.string.contact_us), AppConstants.Contact_Us)
                }
            }
        }
        mViewBinding.linearAdress.setOnClickListener {
            if (!BaseApplication.getMessSession().hasLogin()) {
                loginSettingIn()
            } else {
                // The "personal" extra is read by SelectAddressActivity; this screen only sets it.
                startActivity(
                    Intent(this@SettingActivity, SelectAddressActivity::class.java).putExtra(
                        "personal",
                        "personal"
                    )
                )
            }
        }
        // Like the sign-out row, the delete row's visibility reflects login state at setup only.
        if (BaseApplication.getMessSession().hasLogin()) {
            mViewBinding.rlDelectUser.visibility = View.VISIBLE
        } else {
            mViewBinding.rlDelectUser.visibility = View.GONE
        }


        mViewBinding.rlDelectUser.setOnClickListener {
            if (selectDialog == null) {
                selectDialog = SelectDelectUserDialog(this)
            }
            selectDialog?.show()
            // Set after show() on every tap, replacing the previous listener on the reused dialog.
            selectDialog?.setClickListener(object :
                SelectDelectUserDialog.ClickListenerInterface {
                override fun doConfirm(body: String?) {
                    // Only an exact empty string is rejected with a toast; a null body passes this
                    // check and the request is sent.
                    if (body == "") {
                        UIUitls.showToast(resources.getString(R.string.pelase_select_reason))
                        return
                    }

                    // The deletion request is subscribed on the io scheduler; RxLife.asOnMain
                    // delivers callbacks on the main thread and ties the subscription to this
                    // activity's lifecycle.
                    ApiConnection.getInstance().createApi(
                        AppApi::class.java
                    ).delect
                        .subscribeOn(Schedulers.io())
                        .`as`(
                            RxLife.asOnMain(this@SettingActivity)
                        )
                        .subscribe(object : BaseThrowbackObserver<Any>() {
                            override fun onHandleSuccess(tBaseResponse: BaseResponse<Any>?) {

                                if (isFinishing) {
                                    return
                                }
                                selectDialog?.dismiss()
                                // Both rows are hidden for every handled response, even when
                                // success is false; the session is cleared only inside the success
                                // branch.
                                mViewBinding.rlSignOut.visibility = View.GONE
                                mViewBinding.rlDelectUser.visibility = View.GONE
                                if (tBaseResponse?.success == true) {
                                    // The logout key notifies listeners elsewhere; the currency
                                    // key is the one initObserVe listens to, so the label here is
                                    // refreshed too.
                                    LiveEventBus.get<Any>("loginFail_by_logout").post("")
                                    LiveEventBus.get<Any>("addresschange_currency_unity_finish_constant")
                                        .post("")
                                    // Clears the session first, then resets the user id held by
                                    // HeadInterceptor to an empty string.
                                    BaseApplication.getMessSession().clear()
                                    HeadInterceptor.setUserId("")
                                    showSnackBar(getString(R.string.sign_out_app_succeess))
                                }
                            }

                            // Dismisses the dialog; handleServerError and onNetWorkError below
                            // only show toasts.
                            override fun handleServerErroronErrorAll() {
                                selectDialog?.dismiss()
                            }

                            override fun handleServerError(e: ApiException?) {
                                // A null exception or null result counts as empty for
                                // TextUtils.isEmpty, so no toast is shown in those cases.
                                if (!TextUtils.isEmpty(e?.result)) {
                                    UIUitls.showToast(e?.result)
                                }
                            }

                            override fun onNetWorkError(e: Throwable?) {
                                UIUitls.showToast(R.string.net_unavailable)
                            }
                        })
                }

                override fun doCancel() {
                    // Skips the dismiss when the activity is already finishing.
                    if (isFinishing) {
                        return
                    }
                    selectDialog?.dismiss()
                }
            })
        }
        //设置应用环境选择
        mViewBinding.linearChangeEnvironment.setOnClickListener {
            startActivity(Intent(this@SettingActivity, SwitchEnvironmentActivity::class.java))
        }
    }

    private fun initData() {
        // The environment-switch row is shown only when the app is debuggable and is gone in
        // release builds.
        val appDebug = AppUtils.isAppDebug()
        if (appDebug) {
            mViewBinding.linearChangeEnvironment.visibility = View.VISIBLE
        } else {
            mViewBinding.linearChangeEnvironment.visibility = View.GONE
        }
        // The cache label shows a random whole number from 50 to 150 with ".0M" appended, e.g. 87
        // becomes "87.0M"; clearCache replaces it.
        mViewBinding.tvCacheSize.text = "${(50..150).random()}.0M"
        // Spaces are removed from the app name before it is formatted into about_chic_me, so an
        // app name "A B" is inserted as "AB".
        mViewBinding.tvAboutApp.text =
            String.format(getString(R.string.about_chic_me), getString(R.string.app_name).replace(" ", ""))
    }

    /**
     * 判断 用户是否打开了通知权限
     */
    private fun isNotificationEnabled(context: Context): Boolean {
        // Starts false, so any exception thrown by the check below leaves it false, and onResume
        // then shows the dot.
        var isOpened = false
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
        }
        return isOpened
    }

    /**
     * 联系客服
     */
    private fun enterContactSupportPage() {
        // Opens ONLINE_HELP in WebActivity with the contact-support title; no event is recorded
        // for this row.
        startActivity(WebActivity.navigator(this, AppConstants.ONLINE_HELP, getString(R.string.contact_support)))
    }

    /**
     * policy 页等入口
     */
    private fun enterPolicyPage(title: String, url: String) {
        // Navigation comes first, so an exception while recording the event below cannot stop the
        // page from opening.
        startActivity(WebActivity.navigator(this, url, title))
        try {
            // The POLICY_CLICK event is recorded only when the session has a customer; any
            // exception while building it is caught and printed.
            if (BaseApplication.getMessSession()
                    .getCustomer() != null
            ) {
                BaseApplication.recordAmazonEvent(
                    BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.POLICY_CLICK)
                        .withAttribute(
                            "url",
                            url
                        )
                        .withAttribute(
                            "customerId",
                            BaseApplication.getMessSession().getCustomer().id
                        )
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", ChicMePage.SETTING)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sign-out confirmation popup; because isDestroyOnDismiss is true, preLoginOut builds a new
     * one on each tap.
     */
    private var alerLoginOutDialog: BasePopupView? = null
    private fun preLoginOut() {
        // Guests get nothing, since the row is normally hidden for them anyway.
        if (!BaseApplication.getMessSession().hasLogin()) {
            return
        }
        // The yes button runs loginOut; the cancel listener is null, so choosing no only closes
        // the popup.
        alerLoginOutDialog = XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .asConfirm("", getString(R.string.sign_out_app),
                getString(R.string.no), getString(R.string.yes),
                {
                    loginOut()
                }, null, false, R.layout.dialog_common_confim_popup
            )
        alerLoginOutDialog?.show()
    }

    private fun rateApp() {
        // Tries the Play Store app's market scheme first; if no activity handles it, the catch
        // opens the same listing as an https URL.
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
        // A RATE_APP event is recorded only for a logged-in customer, after the store has been
        // opened; failures are printed, not rethrown.
        try {
            if (BaseApplication.getMessSession()
                    .getCustomer() != null
            ) {
                BaseApplication.recordAmazonEvent(
                    BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.RATE_APP).withAttribute(
                        "customerId",
                        BaseApplication.getMessSession().getCustomer().id
                    )
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", ChicMePage.SETTING)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDialog() {
        // Built once; the callback clears the cache only when isOK is true, so choosing reserve
        // does nothing.
        if (null == confirmDialog) {
            confirmDialog = ConfirmDialog(this, R.style.mdialog, resources.getString(R.string.notice),
                resources.getString(R.string.confirm_clear_cache),
                resources.getString(R.string.clear),
                resources.getString(R.string.reserve),
                { isOK ->
                    if (isOK) {
                        clearCache()
                    }
                })
        }
        confirmDialog?.show()
    }

    private fun clearCache() {
        try {
            // Glide requires clearMemory on the main thread, so it runs here directly.
            GlideApp.get(this).clearMemory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Glide requires clearDiskCache off the main thread, hence the plain background thread.
        Thread {
            try {
                GlideApp.get(this@SettingActivity).clearDiskCache()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
        // The label and snackbar update at once, without waiting for the disk-clearing thread to
        // finish.
        mViewBinding.tvCacheSize.text = getString(R.string.clearn_project)
        showSnackBar(getString(R.string.cache_cleared))
    }

    /**
     * 进行退出登录操作
     */
    private fun loginOut() {
        // Shows the indicator before the request; LoginOutSubscriber hides it on success, on
        // network error and in dissMissShowDialog.
        if (this.isFinishing) return
        showIndicator()
        execute(LoginOutSubscriber(), applicationComponent.api().loginOut())
    }

    /**
     * 未登录，需要先登录
     */
    private fun loginSettingIn() {
        // Keeps an activity that is already finishing from launching the login screen.
        if (this.isFinishing) return
        startActivity(Intent(this, LoginBtfeelActivity::class.java).putExtra("clickSourceNeedJump", false).putExtra("clickMaiDianConetent", "设置页"))
    }

    /**
     * Handles the sign-out response; on success it resets local data and third-party login state,
     * then closes this screen.
     */
    inner class LoginOutSubscriber : BaseObserver<Any>() {
        override fun onHandleSuccess(result: Any?) {
            if (this@SettingActivity.isFinishing) return
            // Local data is reset through LogOutUtils before the Facebook, Forter and Google
            // sessions are cleared.
            mViewBinding.rlSignOut.visibility = View.GONE
            hideIndicator()
            LogOutUtils.logoutDataResume(this@SettingActivity)
            EventSendUtils.loginOutEvent()
            LoginManager.getInstance().logOut()
            ForterSDK.getInstance().setAccountUID(ForterAccountIDType.MERCHANT_ACCOUNT_ID, "")
            GoogleLoginManager.GoogleSingOut(mContext, "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com") {}

            mViewBinding.rlDelectUser.visibility = View.GONE
            // Same currency key as in initObserVe and the delete path, so listeners refresh after
            // sign-out.
            LiveEventBus.get<Any>(
                "addresschange_currency_unity_finish_constant"
            ).post("")
            try {
                // The SIGN_OUT event is recorded only if the session still has a customer at this
                // point; exceptions are caught and printed.
                if (BaseApplication.getMessSession()
                        .getCustomer() != null
                ) {
                    BaseApplication.recordAmazonEvent(
                        BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.SIGN_OUT).withAttribute(
                            "customerId",
                            BaseApplication.getMessSession().getCustomer().id
                        )
                            .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                            .withAttribute("currentPage", ChicMePage.SETTING)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Closes settings as the last success step, after all the cleanup above.
            finish()
        }

        override fun onNetWorkError(e: Throwable?) {
            // Base handling runs before the finishing guard, so it happens even when the activity
            // is closing.
            super.onNetWorkError(e)
            if (this@SettingActivity.isFinishing) return
            showSnackBar(getString(R.string.net_unavailable))
            hideIndicator()
        }

        override fun handleServerError(e: ApiException?) {
            // Unlike onNetWorkError, this override does not call hideIndicator itself.
            super.handleServerError(e)
            if (this@SettingActivity.isFinishing) return
            showSnackBar(e?.result)
        }

        override fun dissMissShowDialog() {
            // Hides the indicator that loginOut showed.
            hideIndicator()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each dialog is dismissed and released before the binding is unbound, so none stays
        // attached to the destroyed activity.
        confirmDialog?.dismiss()
        confirmDialog = null
        selectDialog?.dismiss()
        selectDialog = null
        alerLoginOutDialog?.dismiss()
        alerLoginOutDialog = null
        mViewBinding.unbind()
    }

    override fun getScreenUrl(): String {
        // Reports this class's canonical name as the screen URL, passed through isEmptyNoBlank.
        return this::class.java.canonicalName.isEmptyNoBlank()
    }

    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // Uses the same page title that onCreate assigns to pageStringTitle.
            jsonObject.put("page_title", "设置页")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }
}
