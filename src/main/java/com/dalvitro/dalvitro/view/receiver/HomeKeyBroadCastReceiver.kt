/*
 * Reacts to a "homekey" broadcast by scheduling delayed work on a shared companion Handler. After
 * a timed wait, that work fetches an unpaid-cart message from the server and posts it as a
 * status-bar notification, and a separate one-off sign-in reminder can also be scheduled.
 * onReceive picks a message code (10, 11 or 12) from how much limited-purchase time remains and
 * removes the other two codes. The handler re-posts that code every second until its condition
 * holds, then calls fetchBagMessage, whose Retrofit callback goes through Glide when the result
 * has an image, so the bitmap becomes the notification's large icon. Code 13 fires once after five
 * minutes and posts a reminder that opens the points screen. State shared across broadcasts lives
 * in the companion handler, its timeLeft counter, BaseApplication.timeCount and MMKV flags.
 */
package com.dalvitro.dalvitro.view.receiver

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.utils.TimeUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.CartNotification
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The receiver instance keeps no fields; all timers and counters live in the companion, so they
 * outlast each onReceive call.
 */
class HomeKeyBroadCastReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Returns the single companion handler, so messages posted through it share the queue and
         * the what codes 10 to 13 used here.
         */
        fun getHandler(): Handler {
            return handler
        }

        /**
         * 从服务器获取加购未支付的购物车的数据
         */
        private fun fetchBagMessage() {
            //调用Api接口
            ApiConnection.getInstance().createApi(AppApi::class.java)
                .homeExitMsg()
                .enqueue(ExitMsgCallback())
        }

        //加载图片
        private fun loadImage(notification: CartNotification) {
            // Decodes the image as a 300×300 bitmap with the application context; whichever
            // listener callback runs posts exactly one notification, with or without a large icon.
            GlideApp.with(BaseApplication.getContext())
            .asBitmap()
            .load(notification.image)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    sendNotification(notification.message)
                    // Returning false lets Glide continue its normal failure handling; the
                    // text-only notification has already been posted.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    sendNotification(notification.message, resource)
                    return false
                }
            })
            .into(300, 300)
        }

        /**
         * 开启通知到状态栏
         * @param message String
         */
        fun sendNotification(message: String, bitmap: Bitmap? = null) {
            try {
                val intent = Intent(BaseApplication.getContext(), ShoppingCartGeekoActivity::class.java)

                // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
                // used there; older versions get FLAG_ONE_SHOT, which lets the intent be sent only
                // once.
                val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        BaseApplication.getContext(),
                        0,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        BaseApplication.getContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                }
                //获取通知默认铃声
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // This channel id must match the channel created below for Android 8 and later.
                val builder = NotificationCompat.Builder(
                    BaseApplication.getContext(), "channel_ID"
                ).setSmallIcon(R.drawable.ic_launcher_small)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(BaseApplication.getContext().resources.getColor(R.color.colorAccent))
                    .setContentIntent(pi)
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap)
                }
                val notificationManager: NotificationManager =
                    BaseApplication.getContext().applicationContext.getSystemService(
                        Context.NOTIFICATION_SERVICE
                    ) as NotificationManager
                //适配 Android 8 的通道
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel whose id already exists does not add a second channel, so
                    // this can run on every call.
                    val channel = NotificationChannel(
                        "channel_ID",
                        "promotion_notification",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationManager.createNotificationChannel(channel)
                }

                // Keeps the low 32 bits of the millisecond clock, so notifications posted at
                // different milliseconds normally get different ids and do not replace each other.
                val id: Int = System.currentTimeMillis().toInt()
                val notification = builder.build()
                notificationManager.notify(id, notification)
                // Reports the posted notification, under the same id, to the analytics SDK's push
                // tracking.
                PushAutoTrackHelper.onNotify(notificationManager, id, notification)
            } catch (e: Exception) {
                // Any failure while building or posting is only printed; no notification appears
                // and nothing is retried.
                e.printStackTrace()
            }

        }

        /**
         * 开启通知到状态栏
         * @param message String
         */
        fun sendNotificationOpenRemindMe(message: String, bitmap: Bitmap? = null) {
            try {
                // Same steps as sendNotification, on the same channel, except that a tap opens
                // MyPonitsActivity with this boolean extra.
                val intent = Intent(BaseApplication.getContext(), MyPonitsActivity::class.java)
                intent.putExtra("isJumpFromCalendar", true)


                val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        BaseApplication.getContext(),
                        0,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        BaseApplication.getContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                }
                //获取通知默认铃声
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                val builder = NotificationCompat.Builder(
                    BaseApplication.getContext(), "channel_ID"
                ).setSmallIcon(R.drawable.ic_launcher_small)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(BaseApplication.getContext().resources.getColor(R.color.colorAccent))
                    .setContentIntent(pi)
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap)
                }
                val notificationManager: NotificationManager =
                    BaseApplication.getContext().applicationContext.getSystemService(
                        Context.NOTIFICATION_SERVICE
                    ) as NotificationManager
                //适配 Android 8 的通道
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "channel_ID",
                        "promotion_notification",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationManager.createNotificationChannel(channel)
                }

                val id: Int = System.currentTimeMillis().toInt()
                val notification = builder.build()
                notificationManager.notify(id, notification)
                PushAutoTrackHelper.onNotify(notificationManager, id, notification)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        class ExitMsgCallback : Callback<BaseResponse<CartNotification>> {
            override fun onResponse(
                call: Call<BaseResponse<CartNotification>>,
                response: Response<BaseResponse<CartNotification>>
            ) {
                // Only a successful HTTP response whose body reports success and carries a
                // non-null result leads to a notification; an empty image goes straight to a
                // text-only notification.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.success) {
                        val result = response.body()!!.result

                        if (result != null) {
                            if (TextUtils.isEmpty(result.image)) {
                                sendNotification(result.message)
                            } else {
                                loadImage(result)
                            }
                        }
                    }
                }
            }

            /**
             * A network failure is dropped: no notification is shown and no countdown is
             * restarted.
             */
            override fun onFailure(call: Call<BaseResponse<CartNotification>>, t: Throwable) {
            }
        }

        /**
         * Built with the no-argument Handler constructor, so it runs on the Looper of the thread
         * that first initializes the companion; each code keeps re-posting itself at one-second
         * steps until its condition is met.
         */
        private val handler =
            @SuppressLint("HandlerLeak")
            object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        // Counts elapsed seconds in BaseApplication.timeCount, which onReceive
                        // resets to 0; after 900 ticks, about 15 minutes, it stops and fetches
                        // once.
                        10 -> {
                            BaseApplication.timeCount++
                            if (BaseApplication.timeCount >= 15 * 60) {
                                removeMessages(10)
                                fetchBagMessage()
                            } else {
                                sendEmptyMessageDelayed(10, 1000)
                            }
                        }
                        // Polls every second until the remaining limited-purchase time is 15
                        // minutes or less; for example, with 20 minutes left at the home press it
                        // fetches about 5 minutes later.
                        11 -> {
                            if (BaseApplication.getMessSession().minLimitedPurchaseTime - BaseApplication.getMistakeTimeOfSystermCurrentTime() <= 15 * 60 * 1000) {
                                fetchBagMessage()
                                removeMessages(11)
                            } else {
                                sendEmptyMessageDelayed(11, 1000)
                            }
                        }
                        // Used when 10 to 15 minutes remain: it waits 300 one-second ticks, so
                        // with 12 minutes left the fetch happens with about 7 minutes left.
                        12 -> {
                            // timeLeft is reset when a countdown finishes, so only a run of
                            // message 12 that was stopped early continues from where it stopped.
                            timeLeft++
                            if (timeLeft >= 5 * 60) {
                                timeLeft = 0
                                fetchBagMessage()
                                removeMessages(12)
                            } else {
                                sendEmptyMessageDelayed(12, 1000)
                            }
                        }
                        //5 分钟 remind me
                        13 -> {
                            // The reminder is posted only while the app is not in front; in both
                            // cases code 13 is cleared and not rescheduled.
                            if(!BaseApplication.appIsFront){
                                var remindmeMsg =BaseApplication.getContext().getString(R.string.app_notifty_remind_me_notify)
                                sendNotificationOpenRemindMe(remindmeMsg)
                                // Once this flag is set, onReceive no longer schedules the
                                // reminder.
                                MmkvUtil.encode("isSignNotityed", true)
                            }
                            removeMessages(13)
                        }
                    }
                }
            }
        /**
         * Seconds counted by code 12; it is separate from the millisecond local of the same name
         * in onReceive.
         */
        private var timeLeft = 0

    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action == "homekey") {
            // The cart countdowns start only while the cart holds at least one item.
            if (BaseApplication.getMessSession().shoppingCartItemCount > 0) {
                //如果切入后台没有点击回到前台时，正常执行逻辑
                BaseApplication.timeCount = 0
                // Milliseconds until the limited purchase ends, measured against the app's
                // corrected clock; this value decides which of codes 10, 11 or 12 starts.
                val timeLeft =
                    BaseApplication.getMessSession().minLimitedPurchaseTime - BaseApplication.getMistakeTimeOfSystermCurrentTime()
                // A remaining time above 0 but no more than 10 minutes matches no branch, so no
                // cart countdown starts; an expired time falls back to the fixed 15-minute count
                // of code 10.
                if (timeLeft <= 0) {
                    handler.sendEmptyMessageDelayed(10, 1000)
                    handler.removeMessages(11)
                    handler.removeMessages(12)
                } else if (timeLeft < 15 * 60 * 1000 && timeLeft > 10 * 60 * 1000) {
                    handler.sendEmptyMessageDelayed(12, 1000)
                    handler.removeMessages(11)
                    handler.removeMessages(10)
                } else if (timeLeft >= 15 * 60 * 1000) {
                    // At exactly 15 minutes left, code 11 fetches on its first tick, one second
                    // later.
                    handler.sendEmptyMessageDelayed(11, 1000)
                    handler.removeMessages(10)
                    handler.removeMessages(12)
                }
            }
        }
        //5分钟提示
        if (action == "homekey") {
            //收至后台
            val isSignNotityed = MmkvUtil.decodeBoolean("isSignNotityed", false)
            // These MMKV flags, together with today's date, decide whether the five-minute
            // reminder is scheduled.
            val isSignFirstOfApp = MmkvUtil.decodeBoolean("isSignFirstOfApp", false)
            val remindmeIsOpen = MmkvUtil.decodeBoolean("remindmeIsOpen", false)
            val signDateTime = MmkvUtil.decodeString("signDateTime", "")
            // Compared as a string with signDateTime, so the check holds only when both are
            // written in this exact format on the same day.
            var currentData = TimeUtils.getCurrentData("yyyy年MM月dd日")
            // Schedules the reminder only if it has not been sent yet, the first-sign flag is set,
            // remindmeIsOpen is false and the stored sign date is today.
            if(!isSignNotityed && isSignFirstOfApp && !remindmeIsOpen && signDateTime.equals(currentData)){
                //5分钟
                handler.sendEmptyMessageDelayed(13, 5 * 60 * 1000)
            }

        }

    }
}
