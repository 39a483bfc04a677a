/*
 * App-level helpers for opening the contact or policy web page and logging the click, looking up
 * the current process name, starting SMS and share intents, and checking whether a package is
 * installed. contactUs only picks a URL and hands it to enterPolicyPage. enterPolicyPage uses the
 * BaseApplication session and analytics client solely to log the click. The other helpers stand
 * alone.
 */
package com.dalvitro.dalvitro.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ChicMePage

class GookAppUtils {
    companion object {

        fun contactUs(context: Context) {
            // Two listed package names open the CONTACT_US_ALL page, and every other package opens
            // URL_SUPPORT; both pages are titled with the contact_us string.
            when (context.packageName) {

                "com.geeko.ladifit",
                    "com.geeko.joyshoetique" -> { enterPolicyPage(context, context.getString(R.string.contact_us), AppConstants.CONTACT_US_ALL) }
                else -> { enterPolicyPage(context, context.getString(R.string.contact_us), AppConstants.URL_SUPPORT) }
            }
        }

        /**
         * 跳转到政策页面
         */
        fun enterPolicyPage(context: Context, title: String, url: String) {
            // The web page opens first. The policy-click event is recorded only when the session
            // has a customer, always with currentPage SETTING, and any exception while building or
            // recording it is printed without affecting the navigation.
            context.startActivity(
                WebActivity.navigator(
                    context,
                    url, title))
            try {
                if (BaseApplication.getMessSession().customer != null) {
                    BaseApplication.recordAmazonEvent(BaseApplication.analytics.eventClient
                        .createEvent(AmazonEventName.POLICY_CLICK)
                        .withAttribute("url", url)
                        .withAttribute("customerId",
                            BaseApplication.getMessSession().customer.id)
                        .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                        .withAttribute("currentPage", ChicMePage.SETTING)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        /**
         * 获取进程名字
         */

        fun getCurrentProcessName(context: Context): String? {
            // Matches this process's pid against the running app processes; returns null when the
            // system gives no list or no entry matches.
            val pid = Process.myPid()
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses = mActivityManager.runningAppProcesses ?: return null
            for (appProcess in runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName
                }
            }
            return null
        }

        /**
         * 发送短信息
         */
        fun sendSMS(mContext: Activity?, smsPersion: String?, smsBody: String?, requestCode: Int) {
            try {

                // Both the number and the body pass through isEmptyNoBlank before the smsto URI
                // and extra are built. A null activity skips the start, and exceptions such as no
                // activity handling the intent are printed rather than thrown.
                val smsToUri: Uri = Uri.parse("smsto:${smsPersion.isEmptyNoBlank()}")
                val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
                intent.putExtra("sms_body", smsBody.isEmptyNoBlank()) // 短信的内容
                mContext?.startActivityForResult(intent, requestCode) // 根据码，自己设定

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 第三方分享 packageText:目标应用包名
         */
        fun shareApp(mContext: Activity?, packageText: String, mText: String?, sentIntentType: String, requestCode: Int) {

            // FLAG_ACTIVITY_NEW_TASK is set on the inner send intent, and the chooser wrapping it
            // is started for a result with an empty title. A null activity skips the call.
            val shareInent = Intent()
            //发送文本给其他应用
            shareInent.action = Intent.ACTION_SEND
            shareInent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            //指定包名时只分享到该应用，否则将获取到手机上的所有支持分享的应用
            if (!TextUtils.isEmpty(packageText)) {
                shareInent.`package` = packageText
            }
            shareInent.putExtra(Intent.EXTRA_TEXT, mText)
            //分享的类型
            shareInent.type = sentIntentType
            //由系统弹出选择分享应用的界面
            mContext?.startActivityForResult(Intent.createChooser(shareInent, ""),requestCode)
        }

        /***
         * 判断应用是否存在
         * */
        fun isAppInstalled(context: Context, packageName: String): Boolean {
            return try {
                // Collects every installed package name into a list and checks whether it contains
                // the given name; any exception from the package manager or the loop yields false.
                val packageInfo = context.packageManager.getInstalledPackages(0)
                var arrayList = ArrayList<String>()
                if (packageInfo != null) {
                    for (i in packageInfo.indices) {
                        val packagename = packageInfo[i].packageName
                        arrayList.add(packagename)
                    }
                }
                return arrayList.contains(packageName)
            } catch (e: Exception) {
                false
            }
        }

    }
}
