/*
 * Runs the app's launch screen: it checks the device can run the app, shows the cached welcome
 * image, and then fires parallel requests for remote config, auto-login, ad attribution and
 * tracking data. Results from these requests arrive in any order and only set flags and fields;
 * startMain is called from several of them and opens MainActivity only when the countdown, config,
 * login and upgrade flags all agree. Branch session callbacks fill canonical_url, and the ad
 * lookup fills deepLink. startMain forwards both to the deep-link handlers after MainActivity
 * starts. The countdown is started by the config response, success or failure, so a failed config
 * request does not block launch.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivitySplashBinding
import com.dalvitro.dalvitro.listener.CountDownListener
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.modules.GcmNotification
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.CountDownUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.HsTextSelectUtil
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.ApiNetWorkConnection
import com.dalvitro.data.net.ChicMePage
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.utils.AcacheUtils
import com.dalvitro.data.utils.DeviceUtils
import com.dalvitro.data.utils.MmkvUtil
import com.dalvitro.data.utils.RetrofitGsonFactory
import com.garrivan.domain.entity.AppConfigEntity
import com.garrivan.domain.entity.ConfigInfoEntity
import com.garrivan.domain.entity.DeepLinkEntity
import com.garrivan.domain.entity.GoogleAdsMoudle
import com.garrivan.domain.entity.GoogleCampaign
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.entity.UtmSourceModule
import com.garrivan.domain.entity.WelcomeModule
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseNoBaseThrowbackObserver
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.utils.LogOutUtils
import com.facebook.AccessToken
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils
import com.forter.mobile.fortersdk.models.ForterAccountIDType
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.rxjava.rxlife.RxLife
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.branch.referral.Branch
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

class SplashActivity : RxActivity<ConfigInfoEntity>(), ScreenAutoTracker {
    /**
     * Bound in onCreate and unbound in onDestroy. Every use goes through a safe call, so callbacks
     * that arrive after teardown do nothing with the views.
     */
    private var mViewBinding: ActivitySplashBinding? = null
    /**
     * Taken from the launching intent in onCreate. startMain, or the brought-to-front path, passes
     * it to DeepLinkUtils after MainActivity is opened.
     */
    var appLinkData: Uri? = null
    /**
     * Set only by getDeeplink when the ad campaign lookup returns a deep link. startMain navigates
     * to it only if the lookup finished before the launch gate opened.
     */
    var deepLink: DeepLinkEntity? = null
    var adsId: String? = null
    /**
     * Written by branchReferralInitListener when a Branch session starts without error. It holds
     * whatever HsTextSelectUtil extracts from the referring parameters.
     */
    var canonical_url: String? = null
    /**
     * Set to true when the countdown starts (after the config request succeeds or fails) or when
     * skip is tapped. It is one of the four startMain gates, and it also enables the welcome-image
     * click.
     */
    private var isLoadingAppConfig: Boolean = false
    /**
     * True while an update dialog is pending. For a forced update it stays true, so startMain
     * never proceeds. For an optional update either dialog button clears it.
     */
    private var isAppUpgrade = false
    /**
     * Set to true once the login outcome is settled. That happens when there is no stored
     * accessKey, or when the accessKey login returns either way.
     */
    private var isLogin = false
    /**
     * Set to true when the countdown finishes or skip is tapped. It is one of the four startMain
     * gates.
     */
    var isTimes = false
    /**
     * Cleared when onCreate throws. That keeps onResume from starting any network work on a device
     * that failed setup.
     */
    private var isSupportPhone = true
    private var welcomeModule: WelcomeModule? = null
    private var mCountDownUtils: CountDownUtils? = null
    /**
     * Setup runs in three tiers: no usable WebView, no MMKV support, or a normal start. The first
     * two show an exit dialog. A Throwable anywhere in the outer block also falls back to the exit
     * dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            ImmersionBar.with(this).reset().fullScreen(false).init()
            mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
            // Shows the app version name with a "V" prefix on the splash screen.
            mViewBinding?.tvVersion?.text = "V" + AppUtils.getAppVersionName().isEmptyNoBlank()
            isSupportPhone = true
            getrefreshtooken()

            try {
                // The local logo drawable is loaded through Glide. The same resource is passed
                // again as the placeholder and the error image, so the logo shows even if loading
                // fails.
                GlideUtils.loadImageViewObject(this, R.drawable.icon_bg_logo_splash, mViewBinding?.ivImageOrg, "2",R.drawable.icon_bg_logo_splash,R.drawable.icon_bg_logo_splash)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The label reads "DEBUG" in upper case. It is VISIBLE only in debug builds and
            // INVISIBLE otherwise, so it still takes up layout space.
            mViewBinding?.ivSplashDebug?.let {
                it.setText("debug".uppercase(Locale.getDefault()))
                it.visibility = if (AppUtils.isAppDebug())View.VISIBLE else View.INVISIBLE
            }

            // The normal start path needs an installed WebView first and MMKV support second. A
            // failure of either check falls to its own exit dialog below.
            if (UIUitls.isHaveInstandwebview(this)) {
                if (BaseApplication.isSupportMMkv()) {
                    setTitle("欢迎页")
                    pageStringTitle = "欢迎页"
                    mViewBinding?.apply {
                        try {
                            // Glide caches are cleared only while this marker entry is missing
                            // from the MMKV cache. Saving it with an expiry means the clear runs
                            // again after the entry lapses, not on every launch.
                            if (TextUtils.isEmpty(AcacheUtils.getMmkvAcache("app_clern_cookie_of_glide_mmkv_constant"))) {
                                AcacheUtils.saveMmkvAcache("app_clern_cookie_of_glide_mmkv_constant", "app_clern_cookie_of_glide_mmkv_constant",864000)
                                try {
                                    GlideUtils.guideClearMemory(mContext)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The disk cache is cleared on a separate thread so the file work
                                // does not block the main thread during startup. Only the memory
                                // clear runs inline.
                                Thread {
                                    try {
                                        GlideUtils.guideClearDiskCache(mContext)
                                    } catch (e1: Exception) {
                                        e1.printStackTrace()
                                    }
                                }.start()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Stores the Forter device UID in MMKV so other code can read it.
                        MmkvUtil.encode("mobile_uid_constant", ForterIntegrationUtils.getDeviceUID(this@SplashActivity))
                        // Reads the app link that launched this activity. It is kept in the field
                        // so startMain can forward it later.
                        appLinkData = this@SplashActivity.intent.data
                        //截取appLink后关闭该界面
                        if (appLinkData != null) {
                            // App links containing this prefix are opened in a Custom Tab with a
                            // translucent black toolbar, and the splash activity is finished.
                            if (appLinkData.toString().contains("https://www.shop.example/fp")){
                                val builder = CustomTabsIntent.Builder()
                                builder.setToolbarColor(resources.getColor(R.color.trans_80_black))
                                val customTabsIntent: CustomTabsIntent = builder.build()
                                customTabsIntent.launchUrl(mContext, Uri.parse(appLinkData.toString()))
                                finish()
                            }
                        }
                        // When the launch only brought an existing task to the front, the splash
                        // closes at once. It then hands canonical_url and the app link straight to
                        // DeepLinkUtils, without waiting for config or login.
                        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
                            finish()
                            if (!TextUtils.isEmpty(canonical_url)) {
                                DeepLinkUtils.getInstance().deepLink(this@SplashActivity, canonical_url)
                            }
                            if (appLinkData != null) {
                                DeepLinkUtils.getInstance().deepLink(this@SplashActivity, appLinkData.toString())
                            }
                        } else {
                            initImageUrl()

                            // The install event is recorded only the first time this MMKV flag is
                            // unset. The flag is set before the event is sent, so a failed send is
                            // not retried.
                            if (!MmkvUtil.decodeBoolean("appinstallisflagopen", false)) {
                                MmkvUtil.encode("appinstallisflagopen", true)
                                try {
                                    BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.app_Install))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            val nowTime = Calendar.getInstance()
                            mViewBinding?.tvYear?.text=("©2016-"+nowTime.get(Calendar.YEAR)+" "+getString(R.string.geeko_2016))

                            initListener()
                        }
                    }

                } else {
                    // Shown when MMKV is not supported. The only active button exits the app, and
                    // tapping outside does not dismiss the dialog, so the user cannot continue.
                    val dialog = XpopDialogUtils().xpopDialogConfigAndCancel(
                        isDismissOnTouchOutside = false,
                        mContext = this,
                        mLifecycle = lifecycle,
                        popConfirmAndCancelListener = object : PopConfirmAndCancelListener {
                            override fun dialogConfirm(dialogPop: BasePopupView?) {
                                AppUtils.exitApp()
                                dialogPop?.run {
                                    try {
                                        dismiss()
                                    } catch (ve: Exception) {
                                        ve.printStackTrace()
                                    }
                                }
                            }

                            override fun dialogCancel(dialogPop: BasePopupView?) {}
                        },
                        title = getString(R.string.tips_notify),
                        message = getString(R.string.device_not_support),
                        button1 = "",
                        button2 = getString(R.string.ok)
                    )
                    dialog?.show()
                }
            } else {
                // Shown when no usable WebView is installed. As with the other exit dialogs,
                // confirming calls exitApp, and the cancel callback is empty.
                val dialog = XpopDialogUtils().xpopDialogConfigAndCancel(
                    isDismissOnTouchOutside = false,
                    mContext = this,
                    mLifecycle = lifecycle,
                    popConfirmAndCancelListener = object : PopConfirmAndCancelListener {
                        override fun dialogConfirm(dialogPop: BasePopupView?) {
                            AppUtils.exitApp()
                            dialogPop?.run {
                                try {
                                    dismiss()
                                } catch (ve: Exception) {
                                    ve.printStackTrace()
                                }
                            }
                        }

                        override fun dialogCancel(dialogPop: BasePopupView?) {}
                    },
                    title = getString(R.string.tips_notify),
                    message = getString(R.string.download_google_webview),
                    button1 = "",
                    button2 = getString(R.string.ok)
                )
                dialog?.show()
            }
        } catch (e: Throwable) {
            // Clearing this flag makes onResume skip initData and Branch tracking, so no requests
            // start after a setup failure.
            isSupportPhone = false
            val dialog = XpopDialogUtils().xpopDialogConfigAndCancel(
                isDismissOnTouchOutside = false,
                mContext = this,
                mLifecycle = lifecycle,
                popConfirmAndCancelListener = object : PopConfirmAndCancelListener {
                    override fun dialogConfirm(dialogPop: BasePopupView?) {
                        AppUtils.exitApp()
                        dialogPop?.run {
                            try {
                                dismiss()
                            } catch (ve: Exception) {
                                ve.printStackTrace()
                            }
                        }
                    }

                    override fun dialogCancel(dialogPop: BasePopupView?) {}
                },
                title = getString(R.string.tips_notify),
                message = getString(R.string.device_not_support),
                button1 = "",
                button2 = getString(R.string.ok)
            )
            dialog?.show()
        }
    }


    /**
     * 获取刷新tooken
     */
    private fun getrefreshtooken() {
        // The firebase token key is checked first and the fcm key second. Only the first non-empty
        // value is passed to setFireBaseTooken. If both are empty, nothing is sent.
        val fireBaseToken = MmkvUtil.decodeString("fireBaseToken","")
        val fcmToken = MmkvUtil.decodeString("fcmToken","")
        if (!TextUtils.isEmpty(fireBaseToken)) {
            setFireBaseTooken(fireBaseToken!!)
        } else if (!TextUtils.isEmpty(fcmToken)) {
            setFireBaseTooken(fcmToken!!)
        }
    }

    /**
     * Restores the welcome screen from JSON cached in MMKV under "appwelcome". If that JSON does
     * not parse, welcomeModule is reset to null, so the click handler sees no deep link.
     */
    private fun initImageUrl() {
        val appwelcomeString = MmkvUtil.decodeString("appwelcome","")
        if (!TextUtils.isEmpty(appwelcomeString)) {
            try {
                welcomeModule = RetrofitGsonFactory.getSingletonGson().fromJson(appwelcomeString, WelcomeModule::class.java)
                welcomeModule?.run {
                    setImageUrl(this)
                }
            } catch (e: Exception) {
                welcomeModule = null
                e.printStackTrace()
            }
        }

    }

    /**
     * setOnclickNoRepeat wires the splash image, the logo and the skip label to one handler. The
     * image taps and skip behave differently.
     */
    private fun initListener() {
        mViewBinding?.run {
            setOnclickNoRepeat(ivSplash, ivImageOrg,tvSkip){
                when (it) {
                    ivImageOrg,ivSplash -> {
                        // Image taps do nothing until the countdown has started or skip was
                        // tapped. After that they open MainActivity directly, without checking the
                        // login or upgrade flags.
                        if (isLoadingAppConfig){
                            val intent = Intent(this@SplashActivity, MainActivity::class.java)
                            // Any FCM payload from the launching intent is copied onto the
                            // MainActivity intent so the notification can be handled there.
                            val msg = this@SplashActivity.intent.getParcelableExtra<GcmNotification>("FcmMessage")
                            msg?.run {
                                intent.putExtra("FcmMessage", this)
                            }
                            startActivity(intent)
                            finish()

                            // With deep-link parameters, the first parameter is sent both as the
                            // click tracking value and as the navigation argument, and the handler
                            // returns. Without parameters, the deep link is still followed with an
                            // empty argument.
                            if (welcomeModule?.deeplink?.params != null && welcomeModule!!.deeplink.params.size > 0) {
                                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick", "appstartpage", "1", "21", welcomeModule?.deeplink?.params?.get(0), "",pageStringTitle)
                                NavigatorUtils.navigate(welcomeModule?.deeplink, this@SplashActivity, "appstartpage", "1", "21", welcomeModule!!.deeplink.params[0])
                                return@setOnclickNoRepeat
                            }
                            if (welcomeModule?.deeplink != null) {
                                NavigatorUtils.navigate(welcomeModule?.deeplink, this@SplashActivity, "appstartpage", "1", "21", "")
                            }

                        }
                    }
                    // Skip sets the countdown and config flags at once. startMain still waits for
                    // isLogin and for any update dialog.
                    tvSkip -> {
                        isLoadingAppConfig = true
                        isTimes = true
                        startMain()
                    }
                }

            }
        }
    }




    /**
     * On every resume, if MMKV is supported and setup did not fail, this reports a Branch "splash"
     * action and starts the data requests again.
     */
    override fun onResume() {
        super.onResume()
        if (BaseApplication.isSupportMMkv() && isSupportPhone) {
            try {
                Branch.getAutoInstance(BaseApplication.getInstance()).userCompletedAction("splash")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            initData()
        }
    }

    /**
     * 获取配置信息、自动登录、utm信息及汇率
     */
    private fun initData() {
        //数据获取
        getGoogleApi()
        // The config response goes to ConfigSubscriber, which starts the countdown and checks the
        // app version. Those steps decide when startMain can proceed.
        val observable = getApplicationComponent().api().configInfo()
        execute(ConfigSubscriber(), observable)
        // autoLogin either sets isLogin right away or leaves it for the login callback. The other
        // three calls here do not touch any startMain gate.
        autoLogin()
        getInforMation()
        exchangeCurrencyUnity()
    }

    /**
     * Starts a Branch session with the launching intent's data. branchReferralInitListener then
     * records the canonical URL.
     */
    override fun onStart() {
        super.onStart()
        if (BaseApplication.isSupportMMkv()) {
            try {
                val branch = Branch.sessionBuilder(this).withCallback(branchReferralInitListener)
                branch.withData(intent?.data).init()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * setIntent runs before reInit so the Branch session, and any later read of intent, see the
     * new launch data instead of the old one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (BaseApplication.isSupportMMkv()) {
            try {
                setIntent(intent)
                Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Errors are ignored, so canonical_url keeps its previous value when Branch reports a failure.
     */
    private val branchReferralInitListener = Branch.BranchReferralInitListener { referringParams, error ->
        if (error == null) {
            canonical_url = HsTextSelectUtil.getCanonicalurl(referringParams)
        }
    }

    /**
     * Starts the shared countdown from 4. Each tick shows the skip label, and the finish marks the
     * timer done and tries startMain.
     */
    private fun countDownText() {
        // Setting this here means both config success and config failure enable the image click
        // and open this startMain gate.
        isLoadingAppConfig = true
        getTimeDownView().countDownTime(this, 4, object : CountDownListener {
            override fun downTime(mTime: Long) {
                mViewBinding?.tvSkip?.visibility = View.VISIBLE
                // Shows one less than the reported tick. For example, if a tick reports 4, the
                // label reads "3s" followed by the localized skip text.
                mViewBinding?.tvSkip?.text = (mTime - 1).toString() + "s " + getString(R.string.skip)
            }

            // Hides the skip label and sets the timer gate. startMain still waits for login and
            // for any pending update dialog.
            override fun downTimeFinish() {
                isTimes = true
                mViewBinding?.tvSkip?.visibility = View.GONE
                startMain()
            }
        })
    }


    /**
     * app配置信息返回
     */
    private inner class ConfigSubscriber : BaseObserver<ConfigInfoEntity>() {
        /**
         * On failure, a server message is shown if there is one. The countdown still starts, so
         * launch can continue without fresh config and without a version check.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            // Returns early if the activity is already closing, so no snackbar or countdown starts
            // on a dying screen.
            if (isFinishing)return
            if (e is ApiException) {
                showSnackBar(e.result)
            }
            countDownText()
        }
        override fun dissMissShowDialog() {}
        /**
         * A null config counts as a network error and closes the splash. Otherwise the config goes
         * into the shared session, the app config is fetched when needed, and the version check
         * runs.
         */
        override fun onHandleSuccess(configInfo: ConfigInfoEntity?) {
            if (configInfo == null) {
                UIUitls.showNetError()
                this@SplashActivity.finish()
                return
            }
            // Started before the version check, so the timer runs even while an update dialog is
            // open.
            countDownText()
            BaseApplication.getMessSession().configInfo = configInfo
            val appOldAppConfigV = MmkvUtil.decodeString("app_config_version_mmkv_constant","")
            // The app config is fetched only when the stored version differs from the server's.
            // For example, a stored "3" and a server "4" trigger fetchAppInfo("4"), which saves
            // "4" only after a successful response.
            if (appOldAppConfigV.isEmptyNoBlank() != configInfo.appConfigV.isEmptyNoBlank()) {
                fetchAppInfo(configInfo.appConfigV.isEmptyNoBlank())
            }
            // The version check can open an update dialog or call startMain directly.
            checkAppVersion(configInfo)
            try {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient()
                    .createEvent(AmazonEventName.APP_LAUNCH)
                    .withAttribute("ip", configInfo.ip.isEmptyNoBlank())
                    .withAttribute("currentPage", ChicMePage.LOGIN_ROOT))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Compares server version codes with this build's versionCode. The minimum version forces an
     * update. The latest version only suggests one.
     */
    private fun checkAppVersion(configInfo: ConfigInfoEntity?) {
        val androidMinV = configInfo?.androidAppMinV?.toInt()
        val androidV = configInfo?.androidAppV?.toInt()
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val currentVersionCodeName = packageInfo.versionCode
        // Example: a minimum of 120 against an installed 118 opens the forced dialog, and
        // isAppUpgrade stays set.
        if (androidMinV != null && androidMinV > currentVersionCodeName) {
            isAppUpgrade = true
            appUpdate(true)
        } else if (androidV != null && androidV > currentVersionCodeName) {
            if (TextUtils.isEmpty(AcacheUtils.getMmkvAcache("androidAppV", "", ""))) {
                AcacheUtils.saveMmkvAcache("androidAppV", "androidAppV", 604800)
                isAppUpgrade = true
                appUpdate(false)
            } else {
                // The optional update was already offered within the cache window, so launch
                // continues.
                startMain()
            }
        } else {
            startMain()
        }
    }

    /**
     * updateApp true means a forced update. In that case cancel closes the splash, and neither
     * button clears isAppUpgrade, so MainActivity is never reached from here.
     */
    private fun appUpdate(updateApp: Boolean) {
        // Skips the dialog when the activity is closing, so no window is attached to a finishing
        // activity.
        if (isFinishing) {
            return
        }
        // The dialog is not cancelable, so the user has to pick one of the two buttons.
        val alertDialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.update_version))
                .setMessage(R.string.please_update)
                .setCancelable(false).setPositiveButton(getString(R.string.go_it)) { di: DialogInterface, arg1: Int ->
                    if (!updateApp) {
                        // For an optional update, the confirm button clears the upgrade gate but
                        // does not call startMain. Launch then continues only through a later
                        // startMain call, such as the countdown finishing.
                        isAppUpgrade = false
                    }
                    // Opens the store app through the market scheme. If no activity handles it,
                    // the web store page for the same package is opened instead.
                    val uri = Uri.parse("market://details?id=" + this@SplashActivity.packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        this@SplashActivity.startActivity(intent)
                    } catch (anfe: ActivityNotFoundException) {
                        this@SplashActivity.startActivity(Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + this@SplashActivity.packageName)))
                    }
                    di.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(di, arg1)
                }
                .setNegativeButton(R.string.toast_cancel) { di, arg1 ->
                    if (updateApp) {
                        // Declining a forced update closes the splash without opening
                        // MainActivity.
                        di.dismiss()
                        finish()
                    } else {
                        // Declining an optional update clears the gate and tries startMain right
                        // away.
                        isAppUpgrade = false
                        startMain()
                    }
                    SensorsDataAutoTrackHelper.trackDialog(di, arg1)
                }.show()
        // Resizes the dialog through UIUitls after show(), once the dialog window exists.
        UIUitls.ausizeDialogSize(alertDialog,this)
    }


    /**
     * appConfigStr is the server's config version. It is stored only after a successful response,
     * so any failure leaves the old version in place and the fetch is repeated on the next config
     * response.
     */
    private fun fetchAppInfo(appConfigStr: String) {
        val appConfigRv = ApiConnection.getInstance(this).createApi(AppApi::class.java).appConfig()
        requestApiConnectComplete(appConfigRv,object : OnRespListener<BaseResponse<AppConfigEntity>> {
            override fun onFail(e: Throwable?) {}
            override fun onNetWorkError(e: Throwable?) {}
            override fun onHandleServerError(e: ApiException?) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    showSnackBar(e.result)
                }
            }

            override fun onSuccess(baseResponseEntity: BaseResponse<AppConfigEntity>?) {
                // Ignores an unsuccessful or empty result. In that case nothing is saved, Forter
                // is not initialised and the session is unchanged.
                if (baseResponseEntity != null && baseResponseEntity.success) {
                    val appConfig = baseResponseEntity.result
                    if (appConfig == null) return
                    // Saves the version together with the serialized config JSON, so the stored
                    // version always matches the stored content.
                    MmkvUtil.encode("app_config_version_mmkv_constant",appConfigStr)
                    MmkvUtil.encode("app_config_content_mmkv",RetrofitGsonFactory.getSingletonGson().toJson(appConfig))
                    //forter初始化
                    if (!TextUtils.isEmpty(appConfig.getForterSiteId())) {
                        // Forter is initialised only when the config carries a non-empty site id.
                        BaseApplication.initForter(appConfig.getForterSiteId()!!)
                    }
                    BaseApplication.getMessSession().appConfig = appConfig
                    // The Sensors address is saved only when the switch equals 1 and an address is
                    // present. In every other case the stored value is overwritten with an empty
                    // string, so an address from an earlier config does not carry over.
                    if (appConfig.sensorsSwitch == 1 && !TextUtils.isEmpty(appConfig.sensorsAddress)){
                        //神策地址获取
                        MmkvUtil.encode("sensorsAddress",appConfig.sensorsAddress.isEmptyNoBlank())
                    } else {
                        //清空上一次保存的地址获取
                        MmkvUtil.encode("sensorsAddress","")
                    }
                }
            }
        })
    }

    /**
     * Handles the accessKey login. Success and failure both set isLogin and call startMain, so the
     * launch gate always opens once this request returns.
     */
    private inner class BaseThrowbackObserverLogInCallBack : BaseThrowbackObserver<LoginInEntity>() {
        override fun onHandleSuccess(loginInResponse: BaseResponse<LoginInEntity>?) {
            // Returns early if the activity is closing. In that case isLogin is never set, which
            // is harmless because the activity is going away.
            if (isFinishing)return
            // Login counts as settled even when the response is unsuccessful, because the app
            // continues as a guest.
            isLogin = true
            if (loginInResponse != null && loginInResponse.success) {
                val loginInEntity = loginInResponse.result
                HeadInterceptor.setUserId(loginInEntity?.customer?.id)
                MmkvUtil.encode("accessKey", loginInEntity?.accessKey.isEmptyNoBlank())
                BaseApplication.getMessSession().setAccessToken(loginInEntity?.accessToken)
                BaseApplication.getMessSession().setCustomer(loginInEntity?.customer)
                BaseApplication.getMessSession().setCurrentLoginState(true)
                // The wish lists in the session are replaced, not merged. Every list in the
                // response is copied, and the product ids of each list are collected into the flat
                // id collection.
                BaseApplication.getMessSession().allWannalistIds.clear()
                BaseApplication.getMessSession().allWannaLists.clear()
                if (loginInEntity!!.wannaLists != null) {
                    BaseApplication.getMessSession().allWannaLists.addAll(loginInEntity.wannaLists)
                    for (wannaListEntity in loginInEntity.wannaLists) {
                        if (wannaListEntity.productIds != null) {
                            BaseApplication.getMessSession().allWannalistIds.addAll(wannaListEntity.productIds!!)
                        }
                    }
                }
                //神策登录
                SensorsDataAPI.sharedInstance().login(loginInEntity.customer?.id.isEmptyNoBlank())

                //forter设置uid
                ForterSDK.getInstance().setAccountUID(ForterAccountIDType.MERCHANT_ACCOUNT_ID,loginInEntity.customer?.id.isEmptyNoBlank())
                EventSendUtils.loginEvent()
            }
            // Called whether or not the response succeeded, so a rejected key still lets launch
            // continue.
            startMain()
        }
        /**
         * A failed key login clears the logged-in data through LogOutUtils before launch
         * continues.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            if (isFinishing)return
            isLogin = true
            if (e is ApiException) {
                showSnackBar(e.result)
            }
            LogOutUtils.logoutDataResume(this@SplashActivity)
            startMain()
        }
    }

    /**
     * Opens MainActivity only when all four gates pass: the timer is done, config has answered,
     * login is settled and no update is pending. Each async path calls this, and the last one to
     * set its flag is the one that launches.
     */
    private fun startMain() {
        // Example: config answers and the countdown starts while login is still pending. The
        // countdown finish then does nothing here, and the login callback's own startMain call
        // opens MainActivity.
        if (isTimes && isLoadingAppConfig && isLogin && !isAppUpgrade) {
            val intent = Intent(this, MainActivity::class.java)
            val msg = this.intent.getParcelableExtra<GcmNotification>("FcmMessage")
            msg?.run {
                intent.putExtra("FcmMessage", this)
            }
            startActivity(intent)
            // Deep links are forwarded after MainActivity starts, so their screens open on top of
            // it. The Branch URL is sent first, then the app link, then the ad deep link.
            if (!TextUtils.isEmpty(canonical_url)) {
                DeepLinkUtils.getInstance().deepLink(this, canonical_url)
            }
            if (appLinkData != null) {
                DeepLinkUtils.getInstance().deepLink(this, appLinkData.toString())
            }
            // The ad deep link is used only if getDeeplink finished before this point. When used,
            // the ad-service event is also recorded with its id.
            if (deepLink != null) {
                NavigatorUtils.navigate(deepLink, mContext)
                AmazonEventNameUtils.EVENTS_ADSERVICES_TRACK(adsId, "googleadvertisement", "splash")
            }
            // Closes the splash so back navigation from MainActivity does not return to it.
            finish()
        }
    }

    /**
     * Auto-login uses the stored accessKey first. Facebook auto-login is tried only when there is
     * no key.
     */
    private fun autoLogin() {
        // Clears the session token before any login attempt, so requests made during launch carry
        // no stale token.
        BaseApplication.getMessSession().setAccessToken("")
        val accessKey = MmkvUtil.decodeString("accessKey","")
        if (!TextUtils.isEmpty(accessKey)) {
            //使用accessKey自动登录
            ApiConnection.getInstance(this).createApi(AppApi::class.java).loginNoRxJavaV2(accessKey!!)
                .subscribeOn(Schedulers.io())
                .`as`(RxLife.asOnMain(this))
                .subscribe(BaseThrowbackObserverLogInCallBack())
            // Returns here, so isLogin stays false until BaseThrowbackObserverLogInCallBack
            // answers.
            return
        }
        // From here on login is already settled. The Facebook request below runs, but launch does
        // not wait for it.
        isLogin = true
        //facebook
        val facebookAccessToken = AccessToken.getCurrentAccessToken()
        // Facebook login is tried only with an unexpired current token that has both a token
        // string and a user id.
        if (facebookAccessToken != null && !facebookAccessToken.isExpired) {
            val accessToken = facebookAccessToken.token.isEmptyNoBlank()
            val userId = facebookAccessToken.userId.isEmptyNoBlank()
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(userId)) {
                val loginListBeanResponse = ApiConnection.getInstance(this).createApi(AppApi::class.java).faceBookLoginAuto(userId.isEmptyNoBlank(), accessToken.isEmptyNoBlank())
                requestApiConnectComplete(loginListBeanResponse, object : OnRespListener<BaseResponse<LoginInEntity>> {
                            // On failure the login data is reset through LogOutUtils, and launch
                            // continues through startMain.
                            override fun onFail(e: Throwable?) {
                                isLogin = true
                                LogOutUtils.logoutDataResume(this@SplashActivity)
                                startMain()
                            }
                            override fun onNetWorkError(e: Throwable?) {}
                            override fun onHandleServerError(e: ApiException?) {
                                if (e != null && !TextUtils.isEmpty(e.result)) {
                                    showSnackBar(e.result)
                                }
                            }
                            override fun onSuccess(baseResponseEntity: BaseResponse<LoginInEntity>?) {
                                // Success mirrors the accessKey callback. It stores the returned
                                // accessKey, so the next launch can use the key path.
                                if (isFinishing)return
                                isLogin = true
                                if (baseResponseEntity != null && baseResponseEntity.success) {
                                    val loginInEntity = baseResponseEntity.result
                                    HeadInterceptor.setUserId(loginInEntity?.customer?.id)
                                    MmkvUtil.encode("accessKey", loginInEntity?.accessKey.isEmptyNoBlank())
                                    BaseApplication.getMessSession().setAccessToken(loginInEntity?.accessToken)
                                    BaseApplication.getMessSession().setCustomer(loginInEntity?.customer)
                                    BaseApplication.getMessSession().setCurrentLoginState(true)
                                    BaseApplication.getMessSession().allWannalistIds.clear()
                                    BaseApplication.getMessSession().allWannaLists.clear()
                                    if (loginInEntity!!.wannaLists != null) {
                                        BaseApplication.getMessSession().allWannaLists.addAll(loginInEntity.wannaLists)
                                        for (wannaListEntity in loginInEntity.wannaLists) {
                                            if (wannaListEntity.productIds != null) {
                                                BaseApplication.getMessSession().allWannalistIds.addAll(wannaListEntity.productIds!!)
                                            }
                                        }
                                    }
                                    //神策登录
                                    SensorsDataAPI.sharedInstance().login(loginInEntity.customer?.id.isEmptyNoBlank())

                                    //forter设置uid
                                    ForterSDK.getInstance().setAccountUID(ForterAccountIDType.MERCHANT_ACCOUNT_ID,loginInEntity.customer?.id.isEmptyNoBlank())
                                    EventSendUtils.loginEvent()
                                }
                                // Reached on both successful and unsuccessful responses.
                                startMain()
                            }
                        })
            } else {
                // The flag is already true at this point, so these assignments do not change any
                // state.
                isLogin = true
            }
        } else {
            isLogin = true
        }
    }

    /**
     * google adv
     */
    private fun getGoogleApi() {
        // Builds the parameters for the first_open conversion request. The version name is passed
        // as the width and langs values, and the OS release as the height value.
        val uniqueId = DeviceUtils.getUniqueId()
        val width: String
        val height: String
        val timestamp: String
        val langs: String
        width = DeviceUtils.getVersionName(mContext)
        height = Build.VERSION.RELEASE
        langs = DeviceUtils.getVersionName(mContext)
        // The timestamp is in whole seconds. For example, 12345678 ms becomes "12345".
        timestamp = (System.currentTimeMillis() / 1000).toString()
        try {
            // Any exception while building or subscribing is caught and only printed, so this
            // request cannot break launch.
            ApiNetWorkConnection.getInstance(this).createApi(AppApi::class.java)
                .appConversion(
                    getString(R.string.dev_token),
                    getString(R.string.link_id),
                    "first_open",
                    uniqueId,
                    "advertisingid",
                    "0", width, height, langs, timestamp
                )
                .subscribeOn(Schedulers.io())
                .`as`(RxLife.asOnMain(this))
                .subscribe(object : BaseNoBaseThrowbackObserver<GoogleCampaign>() {
                    override fun onHandleSuccess(googleCampaign: GoogleCampaign?) {
                        if (this@SplashActivity.isFinishing)return
                        // Only the first ad event is used. A campaign lookup happens only if the
                        // event has a non-empty event id, and the lookup uses that event's
                        // campaign id.
                        if (googleCampaign?.getAd_events() != null && googleCampaign.getAd_events().size > 0 && !TextUtils.isEmpty(googleCampaign.getAd_events()[0].getAd_event_id())) {
                            getDeeplink(googleCampaign.getAd_events()[0].getCampaign_id().isEmptyNoBlank())
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //获取deeplink的网址
    private fun getDeeplink(id: String?) {
        // Fetches the ad deep link for the campaign. All failure callbacks are empty, so a failed
        // lookup just leaves deepLink null.
        val goolgeCampault = ApiConnection.getInstance(this).createApi(AppApi::class.java).getAdvertisement(id.isEmptyNoBlank())
        requestApiConnectComplete(goolgeCampault,object : OnRespListener<BaseResponse<GoogleAdsMoudle>> {
            override fun onFail(e: Throwable?) { }
            override fun onNetWorkError(e: Throwable?) { }
            override fun onHandleServerError(e: ApiException?) { }
            override fun onSuccess(baseResponseEntity: BaseResponse<GoogleAdsMoudle>?) {
                try {
                    // Both fields are set together and only when a deep link exists, so adsId
                    // matches deepLink whenever startMain reads them.
                    if (baseResponseEntity?.result != null && baseResponseEntity.result.deepLink != null) {
                        deepLink = baseResponseEntity.result.deepLink
                        adsId = baseResponseEntity.result.id.isEmptyNoBlank()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Fetches UTM data and caches each field separately with the same expiry. Empty fields are
     * skipped, so any value cached earlier under that key is left as it is.
     */
    private fun getInforMation() {
        ApiConnection.getInstance(this).createApi(AppApi::class.java).getPostTrackingInformation()
            .subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain(this))
            .subscribe(object : BaseThrowbackObserver<UtmSourceModule>() {
                override fun onHandleSuccess(utmSourceModule: BaseResponse<UtmSourceModule>?) {
                    if (this@SplashActivity.isFinishing)return
                    if (utmSourceModule != null && utmSourceModule.success && utmSourceModule.result != null) {
                        if (!TextUtils.isEmpty(utmSourceModule.result.utmSource)) AcacheUtils.saveMmkvAcache("utm_source", utmSourceModule.result.utmSource, 2592000)
                        if (!TextUtils.isEmpty(utmSourceModule.result.utmCampaign)) AcacheUtils.saveMmkvAcache("utm_campaign", utmSourceModule.result.utmCampaign, 2592000)
                        if (!TextUtils.isEmpty(utmSourceModule.result.utmMedium)) AcacheUtils.saveMmkvAcache("utm_medium", utmSourceModule.result.utmMedium, 2592000)
                        if (!TextUtils.isEmpty(utmSourceModule.result.utmTerm)) AcacheUtils.saveMmkvAcache("utm_term", utmSourceModule.result.utmTerm, 2592000)
                        if (!TextUtils.isEmpty(utmSourceModule.result.utmContent)) AcacheUtils.saveMmkvAcache("utm_content", utmSourceModule.result.utmContent, 2592000)
                        if (!TextUtils.isEmpty(utmSourceModule.result.utmSku)) AcacheUtils.saveMmkvAcache("utm_sku", utmSourceModule.result.utmSku, 2592000)
                    }
                }
            })
    }

    /**
     * Loads the welcome image and sends an exposure event. The event carries the first deep-link
     * parameter, or an empty value when there are no parameters.
     */
    private fun setImageUrl(content: WelcomeModule?) {
        try {
            if (isFinishing)return
            mViewBinding?.run {
                if (ivSplash!=null){
                    GlideUtils.loadImageViewObject(this@SplashActivity, content?.imageURL.isEmptyNoBlank(), ivSplash, "0")
                    if (content?.deeplink?.params != null && content.deeplink.params.size > 0) {
                        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure", "appstartpage", "1", "21", content.deeplink.params[0], "",pageStringTitle)
                    } else {
                        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure", "appstartpage", "1", "21", "", "",pageStringTitle)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the countdown helper on first use and caches it in the field, so onDestroy can stop
     * the same instance.
     */
    private fun getTimeDownView(): CountDownUtils {
        return mCountDownUtils ?: CountDownUtils().apply {
            mCountDownUtils = this
        }
    }

    /**
     * Stops the countdown so its finish callback cannot call startMain after destruction. It also
     * releases the welcome data, the Glide request on the logo and the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mCountDownUtils != null) {
            mCountDownUtils?.stopDisposable()
            mCountDownUtils = null
        }
        welcomeModule?.run {
            welcomeModule = null
        }
        try {
            mViewBinding?.run {
                if (ivImageOrg!=null){
                    GlideUtils.getGlideSingle(this@SplashActivity).clear(ivImageOrg)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        mViewBinding?.run {
            unbind()
        }
    }

    /**
     * Sensors auto-tracking reads the screen name from this, using the class's canonical name.
     */
    override fun getScreenUrl(): String {
        return javaClass.canonicalName.isEmptyNoBlank()
    }

    /**
     * Adds the page title property to Sensors screen events. It uses the same value that onCreate
     * assigns to pageStringTitle.
     */
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        try {
            //商品或者营销在什么页面下
            properties.put("page_title", "欢迎页")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return properties
    }
}
