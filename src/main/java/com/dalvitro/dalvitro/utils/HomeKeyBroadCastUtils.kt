/*
 * Posts local notifications after the app moves to the background, using a Handler as a one-second
 * tick timer. sendNotifyMessage stores the context and lifecycle owner. It then picks one of three
 * countdowns (what 10, 11 or 12) from the flash-sale time left, and may queue a one-off sign-in
 * reminder (what 13). When a countdown ends, fetchBagMessage asks the server for a cart message
 * and sends it through sendNotification, loading its image with Glide first when one is given.
 * Countdown state lives in BaseApplication.timeCount and timeLeft, sendNotifyMessage must run
 * before any message fires, and closeHomeKeyBroadCastUtils drops every pending tick.
 */
package com.dalvitro.dalvitro.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.CartNotification
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.rxjava.rxlife.RxLife
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import io.reactivex.schedulers.Schedulers

class HomeKeyBroadCastUtils {
    /**
     * Set only by sendNotifyMessage; fetchBagMessage skips the request while it is null.
     */
    private var mLifcycly: LifecycleOwner? = null
    /**
     * Set only by sendNotifyMessage; every notification builder and the sign-in reminder need it.
     */
    private var mContext: Context? = null
    /***
     * 消息通知
     */
    private val handler: Handler = object : Handler() {
        // The no-argument Handler binds to the looper of the thread that creates this object. Each
        // countdown case reposts its own what code every 1000 ms, so one tick is about a second,
        // and it stops by removing that code.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Counts seconds in the shared BaseApplication.timeCount, which sendNotifyMessage
                // resets to 0; after 15 * 60 = 900 ticks, about 15 minutes, the cart message is
                // fetched once.
                10 -> { //计时15分钟
                    BaseApplication.timeCount += 1
                    if (BaseApplication.timeCount >= 15 * 60) {
                        removeMessages(10)
                        fetchBagMessage()
                    } else {
                        sendEmptyMessageDelayed(10, 1000)
                    }
                }
                11 -> { //大于15分钟
                    // Polls the time left in milliseconds until it drops to 15 * 1000 * 60 =
                    // 900000 or less. For example, with 16 minutes left it reposts about 60 times,
                    // then fetches.
                    if (BaseApplication.getMessSession().minLimitedPurchaseTime - BaseApplication.getMistakeTimeOfSystermCurrentTime() > 15 * 1000 * 60) {
                        sendEmptyMessageDelayed(11, 1000)
                    } else {
                        fetchBagMessage()
                        removeMessages(11)
                    }
                }
                12 -> { //大于10分钟
                    // timeLeft starts at 0 from sendNotifyMessage, so the fetch happens after 60 *
                    // 5 = 300 ticks, about 5 minutes; a sale 12 minutes away triggers it with
                    // about 7 minutes left.
                    timeLeft += 1
                    if (timeLeft >= 60 * 5) {
                        fetchBagMessage()
                        removeMessages(12)
                    } else {
                        sendEmptyMessageDelayed(12, 1000)
                    }
                }
                13 -> {
                    // The reminder is posted only while the app is in the background, and the
                    // stored flag stops sendNotifyMessage from queuing it again.
                    if (!BaseApplication.appIsFront) {
                        sendNotificationOpenRemindMe(
                            mContext!!.getString(R.string.app_notifty_remind_me_notify),
                            null
                        )
                        MmkvUtil.encode("isSignNotityed", true)
                    }
                    // Also discards any extra 13 messages queued by repeated sendNotifyMessage
                    // calls, since those calls send 13 without removing it first.
                    removeMessages(13)
                }
            }
        }
    }
    /**
     * Declared after handler but read only when a message runs, so its initial 0 is in place by
     * then.
     */
    private var timeLeft = 0

    private fun fetchBagMessage() {
        // Background state is checked again when the countdown ends; if the app is in front,
        // nothing is sent and no countdown is restarted.
        if (!BaseApplication.appIsFront) { //切换到后台再去获取数据
            if (mLifcycly != null) {
                val appApi = ApiConnection.getInstance().createApi(
                    AppApi::class.java
                )
                // The request runs on an IO thread and the result comes back on the main thread,
                // tied to mLifcycly through RxLife.
                appApi.homeExitMsgObservable()
                    .subscribeOn(Schedulers.io())
                    .`as`(RxLife.asOnMain(mLifcycly!!))
                    .subscribe(object : BaseThrowbackObserver<CartNotification?>() {
                        override fun onHandleSuccess(tBaseResponse: BaseResponse<CartNotification?>?) {
                            if (tBaseResponse != null && tBaseResponse.success && tBaseResponse.result != null) {
                                val notification: CartNotification? = tBaseResponse.result
                                if (notification != null) {
                                    // Without an image the text notification goes out directly;
                                    // otherwise loadImage sends it once the image succeeds or
                                    // fails.
                                    if (TextUtils.isEmpty(notification.image)) { //没有图片
                                        sendNotification(notification.message)
                                    } else { //加载图片
                                        loadImage(notification)
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun loadImage(notification: CartNotification?) {
        if (notification != null && !TextUtils.isEmpty(notification.image)) {
            // With no context nothing is loaded and no notification is sent, not even the
            // text-only one.
            mContext?.let {
                try {
                    // Requests a 300 by 300 bitmap; an exception thrown while starting the request
                    // is printed and the message is dropped.
                    GlideApp.with(it).asBitmap().load(notification.image)
                        .listener(object : RequestListener<Bitmap> {

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves Glide's normal handling of the target in
                                // place.
                                sendNotification(notification.message, resource)
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A failed load falls back to the text-only notification, so the
                                // message is still posted.
                                sendNotification(notification.message)
                                return false
                            }
                        }).into(300, 300)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Every call uses request code 0 and an intent with no extras for the cart screen, so all
     * these notifications share one PendingIntent identity.
     */
    fun sendNotification(message: String, bitmap: Bitmap? = null) {
        try {
            val intent = Intent(mContext, ShoppingCartGeekoActivity::class.java)
            val requestCode = 0
            var pendingIntent: PendingIntent? = null
            //判断API版本号
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
                // used there; older versions use FLAG_ONE_SHOT.
                pendingIntent = PendingIntent.getActivity(
                    mContext,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                pendingIntent = PendingIntent.getActivity(
                    mContext,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
            val defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // This channel id must match the channel created below on API 26 and later, where a
            // notification needs an existing channel to be shown.
            val notificationBuilder =
                NotificationCompat.Builder(
                    mContext!!, "channel_ID"
                )
                    .setSmallIcon(R.drawable.ic_launcher_small)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(mContext!!.getColor(R.color.colorAccent))
                    .setContentIntent(pendingIntent)
            if (bitmap != null) {
                notificationBuilder.setLargeIcon(bitmap)
            }
            val notificationManager =
                mContext
                    ?.getSystemService(
                        Context
                            .NOTIFICATION_SERVICE
                    ) as NotificationManager
            // Creating a channel whose id already exists does not change its importance, so it is
            // recreated on every post without resetting user settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "channel_ID"
                val channelName: CharSequence = "promotion_notification"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannelS =
                    NotificationChannel(channelId, channelName, importance)

                notificationManager.createNotificationChannel(notificationChannelS)
            }
            // toInt keeps the low 32 bits of the millisecond clock, giving each post its own id,
            // so notifications stack instead of replacing each other unless two land in the same
            // millisecond.
            val id = System.currentTimeMillis().toInt() /*ID of notification*/
            val notification = notificationBuilder.build()
            notificationManager.notify(id, notification)
            // Reports the posted notification to the Sensors Analytics push tracking.
            PushAutoTrackHelper.onNotify(notificationManager, id, notification)
        } catch (e: Exception) {
            // Any failure, including a null mContext reaching !!, is printed and the notification
            // is dropped.
            e.printStackTrace()
        }
    }

    /**
     * Builds the notification the same way as sendNotification, but a tap opens MyPonitsActivity
     * with isJumpFromCalendar set to true; it uses the same channel id and request code 0.
     */
    fun sendNotificationOpenRemindMe(message: String, bitmap: Bitmap? = null) {
        try {
            val intent = Intent(mContext, MyPonitsActivity::class.java)
            intent.putExtra("isJumpFromCalendar", true)
            val requestCode = 0
            var pendingIntent: PendingIntent? = null
            //判断API版本号
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                    mContext,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                pendingIntent = PendingIntent.getActivity(
                    mContext,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
            val defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder =
                NotificationCompat.Builder(
                    mContext!!, "channel_ID"
                )
                    .setSmallIcon(R.drawable.ic_launcher_small)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(mContext!!.getColor(R.color.colorAccent))
                    .setContentIntent(pendingIntent)
            if (bitmap != null) {
                notificationBuilder.setLargeIcon(bitmap)
            }
            val notificationManager =
                mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "channel_ID"
                val channelName: CharSequence = "promotion_notification"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannelS =
                    NotificationChannel(channelId, channelName, importance)

                notificationManager.createNotificationChannel(notificationChannelS)
            }
            val id = System.currentTimeMillis().toInt() /*ID of notification*/
            val notification = notificationBuilder.build()
            notificationManager.notify(id, notification)
            PushAutoTrackHelper.onNotify(notificationManager, id, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the context and lifecycle owner used by every later step, then starts at most one
     * cart countdown and may queue the sign-in reminder.
     */
    fun sendNotifyMessage(
        mLifcycly: LifecycleOwner?,
        mContext: Context?
    ) {
        // A null context returns before any state or timer changes.
        if (mContext == null) {
            return
        }
        try {
            this.mContext = mContext
            this.mLifcycly = mLifcycly
            // The cart countdown runs only when the cart holds at least one item.
            if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().shoppingCartItemCount > 0) {
                BaseApplication.timeCount = 0
                // Takes effect only when the app is already in the background, so the caller must
                // call this after the app leaves the front.
                if (!BaseApplication.appIsFront) {
                    // Milliseconds from getMistakeTimeOfSystermCurrentTime() to
                    // minLimitedPurchaseTime; zero or negative once that time has passed.
                    val timeLimited =
                        BaseApplication.getMessSession().minLimitedPurchaseTime - BaseApplication.getMistakeTimeOfSystermCurrentTime()
                    //按限时购剩余时间选择计时方式
                    if (timeLimited <= 0) { //计时15分钟之后推送提醒
                        // Each branch clears the other two codes so only one countdown runs. For
                        // example, 0 or less starts what 10, 12 minutes starts what 12 and 20
                        // minutes starts what 11; from just above 0 up to exactly 10 minutes no
                        // branch matches and no countdown starts.
                        handler.removeMessages(10)
                        handler.sendEmptyMessageDelayed(10, 1000)
                        handler.removeMessages(11)
                        handler.removeMessages(12)
                    } else if (timeLimited < 15 * 1000 * 60 && timeLimited > 10 * 1000 * 60) { //限时购
                        handler.removeMessages(12)
                        timeLeft = 0
                        handler.sendEmptyMessageDelayed(12, 1000)
                        handler.removeMessages(11)
                        handler.removeMessages(10)
                    } else if (timeLimited >= 15 * 1000 * 60) { //用户大于15分钟强行离开
                        handler.removeMessages(11)
                        handler.sendEmptyMessageDelayed(11, 1000)
                        handler.removeMessages(10)
                        handler.removeMessages(12)
                    }
                }
            }
            // The reminder is queued only when it has not been posted yet, isSignFirstOfApp is
            // true, remindmeIsOpen is false and signDateTime equals today.
            if (!MmkvUtil.decodeBoolean("isSignNotityed", false)) {
                if (MmkvUtil.decodeBoolean(
                        "isSignFirstOfApp",
                        false
                    )
                ) {
                    if (!MmkvUtil.decodeBoolean("remindmeIsOpen", false)) {
                        val signDateTime = MmkvUtil.decodeString("signDateTime", "")
                        // Dates are compared as strings, so signDateTime must be stored with this
                        // same yyyy年MM月dd日 pattern.
                        if (signDateTime.equals(
                                TimeUtils.getCurrentData("yyyy年MM月dd日")
                            )
                        ) {
                            //今天
                            handler.sendEmptyMessageDelayed(
                                13,
                                5 * 60 * 1000.toLong()
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and the remaining steps of this call are skipped.
            e.printStackTrace()
        }
    }

    /**
     * Lets callers post or remove messages on the same queue the countdowns use.
     */
    fun getHomeKeyHandler(): Handler {
        return handler;
    }

    fun closeHomeKeyBroadCastUtils() {
        // Cancels every countdown and any queued reminder; mContext and mLifcycly stay set.
        handler.removeCallbacksAndMessages(null);
    }
}
