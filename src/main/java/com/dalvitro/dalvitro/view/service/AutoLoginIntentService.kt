/*
 * Tries a silent background login on a worker thread, using credentials saved earlier in MMKV, and
 * copies the result into the app's shared session. onHandleIntent ignores the intent's contents.
 * It first decrypts a stored email and password. If either is empty, it falls back to the current
 * Facebook access token; otherwise it does an email login that also sends the stored FCM token.
 * Both requests are enqueued asynchronously, so onHandleIntent returns before any answer arrives.
 * LogInCallBack then writes the user id, token, customer and wish lists into
 * BaseApplication.getMessSession().
 */
package com.dalvitro.dalvitro.view.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.utils.DesUtil
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.module.BaseResponse
import com.facebook.AccessToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AutoLoginIntentService : IntentService(
    AutoLoginIntentService::class.java
        .simpleName
) {

    /**
     * Channel id shared by the channel created in onCreate and the notification built from it, so
     * both must use this same value.
     */
    val CHANNEL_ID_STRING = "nyd001" // # Required for API support 26+
    private var notificationManager: NotificationManager? = null


    /**
     * On API 26+ this registers a high-importance channel and calls startForeground with id 1 and
     * an empty notification. It then calls stopForeground(true) straight away, which leaves the
     * foreground state and removes that notification again.
     */
    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID_STRING,
                resources.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager!!.createNotificationChannel(notificationChannel)
            val notification: Notification
            notification = Notification.Builder(applicationContext, CHANNEL_ID_STRING)
                .build()
            startForeground(1, notification)
            stopForeground(true)
        }
    }

    /**
     * The email path wins whenever both decrypted values are non-empty. With no usable credentials
     * and no valid Facebook token, no request is made at all.
     */
    override fun onHandleIntent(intent: Intent?) {
        var email = MmkvUtil.decodeString("email_mmkv", "")
        var password = MmkvUtil.decodeString("password_mmkv", "")
        email = DesUtil.decryptDES(email)
        password = DesUtil.decryptDES(password)
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            //后台登录，没有获取到邮箱密码的时候，判断Facebook
            val mAccessToken = AccessToken.getCurrentAccessToken()
            // A null, expired or blank Facebook token or user id skips the login silently.
            mAccessToken?.let {
                if (!it.isExpired) {
                    val token =
                        isEmptyNoBlank(mAccessToken.token)
                    val userID =
                        isEmptyNoBlank(mAccessToken.userId)
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userID)) {
                        ApiConnection.getInstance()
                            .createApi(AppApi::class.java)
                            .faceBookLoginNoRxJava(userID, token)
                            .enqueue(LogInCallBack())
                    }
                }
            }
        } else {
            ApiConnection.getInstance()
                .createApi(AppApi::class.java)
                .loginNoRxJavaLogin(fcmToken, email, password)
                .enqueue(LogInCallBack())
        }
    }

    /**
     * 获取Fcm的Token
     *
     * @return Token
     */
    private val fcmToken: String
        get() {
            // The value stored under "fireBaseToken" is preferred and "fcmToken" is the fallback.
            // If both are empty the login is sent with an empty string rather than skipped.
            var fcmToken = isEmptyNoBlank(MmkvUtil.decodeString("fireBaseToken", ""))
            if (TextUtils.isEmpty(fcmToken)) {
                fcmToken = MmkvUtil.decodeString("fcmToken", "") ?: ""
                if (TextUtils.isEmpty(fcmToken)) return ""
                fcmToken =
                    isEmptyNoBlank(fcmToken)
            }
            return fcmToken
        }

    /**
     * 登录的CallBack
     */
    private inner class LogInCallBack : Callback<BaseResponse<LoginInEntity>> {
        /**
         * A null response or a non-2xx status returns without touching the session. A 2xx body
         * whose success flag is false also leaves the session unchanged.
         */
        override fun onResponse(
            call: Call<BaseResponse<LoginInEntity>>, response: Response<BaseResponse<LoginInEntity>>?
        ) {
            if (null == response || !response.isSuccessful) {
                return
            }
            if (response.body()!!.success) {
                val loginInEntity = response.body()!!.result

                //保存用户信息到你的app
                HeadInterceptor.setUserId(loginInEntity?.customer?.id)
                // The session fields are overwritten in this order, and currentLoginState is set
                // true even when result is null, so the token and customer would then be null.
                BaseApplication.getMessSession().accessToken = loginInEntity?.accessToken
                BaseApplication.getMessSession().customer = loginInEntity?.customer
                BaseApplication.getMessSession().currentLoginState = true

                //清理数据
                BaseApplication.getMessSession().allWannalistIds.clear()
                // Both collections are cleared before refilling, so they mirror only this
                // response's wish lists. If wannaLists is null they stay empty.
                BaseApplication.getMessSession().allWannaLists.clear()
                loginInEntity?.wannaLists?.let {
                    BaseApplication.getMessSession().allWannaLists.addAll(loginInEntity.wannaLists)
                    // Product ids from every list are appended into one flat collection; for lists
                    // with ids [1,2] and [3] it receives 1, 2, 3. A list with null productIds adds
                    // nothing.
                    for (wannaListEntity in loginInEntity.wannaLists) {
                        wannaListEntity.productIds?.let {
                            BaseApplication.getMessSession().allWannalistIds
                                .addAll(wannaListEntity.productIds)
                        }
                    }
                }
            }
        }

        /**
         * Network errors are ignored; the previous session state is kept.
         */
        override fun onFailure(call: Call<BaseResponse<LoginInEntity>>, t: Throwable) {}
    }

    inner class saveAddressCallBack : Callback<BaseResponse<Any>> {
        override fun onResponse(
            call: Call<BaseResponse<Any>>,
            response: Response<BaseResponse<Any>>
        ) {
        }

        override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {}
    }
}
