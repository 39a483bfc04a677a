/*
 * Startup task that configures the Sensors Data analytics SDK and makes sure an advertising ID
 * exists. create() runs on the main thread and first calls initShence, which picks the collector
 * URL and options, starts the SDK if a URL was chosen, and then sets up fragment auto-tracking and
 * super properties. It then calls initAdId and returns the class's simple name as the task result.
 * The task declares no dependencies, and the main thread is not made to wait for it.
 */
package com.dalvitro.dalvitro.startup

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.fragment.HomeTabFragment
import com.dalvitro.data.utils.DeviceUtils
import com.dalvitro.data.utils.KlogUtils
import com.dalvitro.data.utils.MmkvUtil
import com.gyf.immersionbar.SupportRequestBarManagerFragment
import com.rousetime.android_startup.AndroidStartup
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class AndroidFirstStartup : AndroidStartup<String>() {

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): String {

        //神策初始化
        initShence(context)

        initAdId(context)

        return javaClass.simpleName
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun dependenciesByName(): List<String>? {
        return null
    }

    private fun initShence(mContext: Context) {
        KlogUtils.e("初始化了神策")
        // Debug builds always use the fixed collector URL with SDK logging on. Release builds use
        // an address stored under "sensorsAddress" in MMKV if there is one; otherwise they start
        // the SDK only when the app has one specific package name, so other release apps without a
        // stored address never call startWithConfigOptions.
        if (AppUtils.isAppDebug()) {
            BaseApplication.SA_SERVER_URL = "https://sa.collector.example:8443/sa?project=production"
            val options = SAConfigOptions(BaseApplication.SA_SERVER_URL)
                .setAutoTrackEventType(15)
                .enableLog(true)
                .enableJavaScriptBridge(true)
                .enableVisualizedAutoTrack(true)
            SensorsDataAPI.startWithConfigOptions(mContext, options)
        } else {
            if (!TextUtils.isEmpty(MmkvUtil.decodeString("sensorsAddress", ""))) {
                BaseApplication.SA_SERVER_URL = MmkvUtil.decodeString("sensorsAddress", "")
                val options = SAConfigOptions(BaseApplication.SA_SERVER_URL)
                    .setAutoTrackEventType(15)
                    .enableVisualizedAutoTrack(true)
                    .enableJavaScriptBridge(true)
                SensorsDataAPI.startWithConfigOptions(mContext, options)
            } else {
                if (AppUtils.getAppPackageName() == "com.amour.chicme") {
                    BaseApplication.SA_SERVER_URL = "https://sa.collector.example:8443/sa?project=production"
                    val options = SAConfigOptions(BaseApplication.SA_SERVER_URL)
                        .setAutoTrackEventType(15)
                        .enableVisualizedAutoTrack(true)
                        .enableJavaScriptBridge(true)
                    SensorsDataAPI.startWithConfigOptions(mContext, options)
                }
            }
        }

        // This block runs even when the SDK was not started above, and any exception it throws is
        // caught and printed. The inner try makes a super-property registration failure print on
        // its own, after the fragment-tracking calls have already been applied.
        try {
            // Fragment page views are tracked automatically, HomeTabFragment is taken back into
            // tracking, and the immersion-bar helper fragment is excluded from it.
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
            SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(HomeTabFragment::class.java);
            SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(SupportRequestBarManagerFragment::class.java);
            try {
                BaseApplication.SensorsregisterSuperProperties();
                BaseApplication.SensorsRegisterDynamicSuperProperties();
            } catch (e: Exception) {
                e.printStackTrace();
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    private fun initAdId(mContext: Context) {
        KlogUtils.e("初始化了广告id")
        // createAdId runs only while no value, or an empty one, is stored under "AdId".
        if (TextUtils.isEmpty(MmkvUtil.decodeString("AdId", ""))) {
            DeviceUtils.createAdId(mContext)
        }
    }

}
