/*
 * Turns Firebase Cloud Messaging data pushes into system notifications and stores refreshed
 * tokens. onMessageReceived copies the payload's text fields into instance fields, stores any UTM
 * values and reports the receipt. It then calls loadIcon, which downloads the optional picture and
 * large icon and sends one result message for each to the handler. Once both results of a push
 * have arrived, the handler stores the bitmaps and calls sendNotification, which reads all the
 * fields to build the tap intent, channel and notification. The fields are shared between the
 * receiving thread and the handler's thread.
 */
package com.dalvitro.dalvitro.view.fcm

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ActivityUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.modules.GcmNotification
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.FcmUtils
import com.dalvitro.dalvitro.view.activity.MainActivity
import com.dalvitro.dalvitro.view.activity.SplashActivity
import com.dalvitro.data.utils.AcacheUtils
import com.dalvitro.data.utils.MmkvUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Message codes for the handler. The values only need to differ from each other: one success
     * and one failure code for the picture, and the same pair for the large icon.
     */
    private val ICON_LOAD_COMPLETE = 1
    private val IMAGE_LOAD_COMPLETE = 3
    private val NO_ICON = 5
    private val NO_IMAGE = 6

    /**
     * The bitmaps are written only by the handler. The text fields below are written by
     * onMessageReceived, and sendNotification reads both groups when the notification is built.
     */
    private var bigIcon: Bitmap? = null
    private var image: Bitmap? = null
    private var message: String? = null
    private var relatedID: String? = null
    private var taskId: String? = null
    private var relatedType: String? = null
    private var title: String? = null
    private var relatedLink: String? = null
    /**
     * Counts the load results the handler has received for the current push and is reset to 0
     * after each pair.
     */
    private var messageCount = 0
    private var utm_source: String? = null
    private var utm_campaign: String? = null
    private var utm_medium: String? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Check if message contains a data payload.
        if (remoteMessage.data == null) return
        // A message with an empty data map is ignored, so no field is changed and nothing is
        // posted.
        if (remoteMessage.data.isNotEmpty()) {

            // A payload carrying this key is dropped before any field is overwritten.
            if (remoteMessage.data.containsKey("af-uinstall-tracking"))return
            message = remoteMessage.data["message"].isEmptyNoBlank()
            title = remoteMessage.data["title"].isEmptyNoBlank()
            relatedType = remoteMessage.data["relatedType"].isEmptyNoBlank()
            relatedID = remoteMessage.data["relatedID"].isEmptyNoBlank()
            taskId = remoteMessage.data["taskId"].isEmptyNoBlank()
            relatedLink = remoteMessage.data["relatedLink"].isEmptyNoBlank()
            utm_source = remoteMessage.data["utm_source"].isEmptyNoBlank()
            utm_campaign = remoteMessage.data["utm_campaign"].isEmptyNoBlank()
            utm_medium = remoteMessage.data["utm_medium"].isEmptyNoBlank()

            // TextUtils.isEmpty treats null and "" alike, so only values actually present are
            // stored. The third argument is 30 * 24 * 60 * 60 = 2,592,000, the number of seconds
            // in 30 days.
            if (!TextUtils.isEmpty(utm_source)) {
                AcacheUtils.saveMmkvAcache("UTM_SOURCE_MMKV", utm_source, 30 * 24 * 60 * 60)
            }
            if (!TextUtils.isEmpty(utm_campaign)) {
                AcacheUtils.saveMmkvAcache("UTM_CAMPAIGN_MMKV", utm_campaign, 30 * 24 * 60 * 60)
            }
            if (!TextUtils.isEmpty(utm_medium)) {
                AcacheUtils.saveMmkvAcache("UTM_MEDIUM_MMKV", utm_medium, 30 * 24 * 60 * 60)
            }

            // These three values are read straight from the map without isEmptyNoBlank, unlike the
            // fields above.
            val utm_term: String? = remoteMessage.data["utm_term"]
            if (!TextUtils.isEmpty(utm_term)) {
                AcacheUtils.saveMmkvAcache("UTM_TERM_MMKV", utm_term, 30 * 24 * 60 * 60)
            }

            val utm_content: String? = remoteMessage.data["utm_content"]
            if (!TextUtils.isEmpty(utm_content)) {
                AcacheUtils.saveMmkvAcache("UTM_CONTENT_MMKV", utm_content, 30 * 24 * 60 * 60)
            }

            val utm_sku: String? = remoteMessage.data["utm_sku"]
            if (!TextUtils.isEmpty(utm_sku)) {
                AcacheUtils.saveMmkvAcache("UTM_SKU_MMKV", utm_sku, 30 * 24 * 60 * 60)
            }

            // The receipt is reported before any image is loaded, so it is logged even when no
            // notification ends up being posted.
            AmazonEventNameUtils.pushMessageInfoOfGoogleReceive(
                "push_receive",
                true,
                utm_source,
                utm_campaign,
                utm_medium,
                utm_term,
                utm_content,
                utm_sku
            )
            // The notification is built once the images have been handled by the handler.
            loadIcon(image = remoteMessage.data["image"], bigIcon = remoteMessage.data["bigIcon"])
            // Waits until the handler has handled this push's results, so the next push cannot
            // overwrite the fields before its notification is posted. On the handler's own thread
            // the results are handled right after this returns, and waiting would never end.
            if (Looper.myLooper() != handler.looper) {
                val handled = CountDownLatch(1)
                handler.post { handled.countDown() }
                handled.await()
            }

        }

    }

    /**
     * Builds and posts the notification from the shared fields. It is called only from the
     * handler, after both image results of a push have been stored.
     */
    private fun sendNotification() {
        var notificationBuilder: NotificationCompat.Builder? = null
        var notificationManager: NotificationManager? = null
        try {
            // Without a message or a relatedType nothing is posted, and the ids below are not
            // saved.
            if (TextUtils.isEmpty(message) || TextUtils.isEmpty(relatedType)) return
            val gcmNotification = GcmNotification(message, relatedType, relatedID, relatedLink)

            val activityClass = MainActivity::class.java
            // If MainActivity is already in the back stack, FcmUtils builds the target intent,
            // which may be null. Otherwise SplashActivity is launched with the GcmNotification as
            // the "FcmMessage" extra.
            val isMainActivityExists = ActivityUtils.isActivityExistsInStack(activityClass)

            var intent: Intent? = null
            if (isMainActivityExists) {
                intent = FcmUtils.handleMessage(this, gcmNotification)
            } else {
                intent = Intent(this, SplashActivity::class.java)
                intent.putExtra("FcmMessage", gcmNotification)
            }

            // These are saved before the null-intent check, so they are kept even when no
            // notification is shown.
            MmkvUtil.encode("relatedID", relatedID.isEmptyNoBlank())
            MmkvUtil.encode("taskId", taskId.isEmptyNoBlank())
            MmkvUtil.encode("relatedType", relatedType.isEmptyNoBlank())
            if (intent == null) return
            // toInt keeps the low 32 bits of the millisecond clock, so the value can be negative.
            // Pushes in different milliseconds get different request codes, which keeps their
            // PendingIntents separate even when the intents are equal.
            val requestCode = System.currentTimeMillis().toInt()
            val pendingIntent: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PushAutoTrackHelper.hookIntentGetActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
                    PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
                        .also {
                            PushAutoTrackHelper.hookPendingIntentGetActivity(
                                it,
                                this,
                                requestCode,
                                intent,
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        }
                }  else {
                    PushAutoTrackHelper.hookIntentGetActivity(this, requestCode, intent, PendingIntent.FLAG_ONE_SHOT)
                    PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_ONE_SHOT).also {
                        PushAutoTrackHelper.hookPendingIntentGetActivity(
                            it,
                            this,
                            requestCode,
                            intent,
                            PendingIntent.FLAG_ONE_SHOT
                        )
                    }
                }

            val channelId = "channel_ID"
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher_small)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(message)
                .setColor(resources.getColor(R.color.colorAccent))
                .setContentIntent(pendingIntent)
            // The title is optional, and the notification shows only the text when it is missing.
            if (!TextUtils.isEmpty(title)) {
                notificationBuilder!!.setContentTitle(title)
            }
            if (bigIcon != null) {
                notificationBuilder!!.setLargeIcon(bigIcon)
            }
            // A loaded picture gives an expanded big-picture view with the message as its summary.
            // Otherwise BigTextStyle lets the full message show when expanded.
            if (image != null) {
                notificationBuilder!!
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(image)
                            .setSummaryText(message)
                    )
            } else {
                notificationBuilder!!.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(message)
                )
            }
            notificationManager =
                this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From Android 8 a notification posted to a channel that does not exist is not shown.
            // The channel is therefore created here each time, before notify. VISIBILITY_SECRET
            // hides these notifications on the lock screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = "promotion_notification"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel =
                    NotificationChannel(channelId, channelName, importance)
                notificationChannel.enableLights(false)
                notificationChannel.setShowBadge(false)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                notificationManager?.createNotificationChannel(notificationChannel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Both values are set only when the try block above ran to its end.
        if (notificationBuilder == null || notificationManager == null) return

        try {
            // The id comes from the clock with the same truncation as the request code. Each push
            // therefore becomes its own notification instead of replacing an earlier one.
            val notification = System.currentTimeMillis().toInt()
            val notif = notificationBuilder!!.build()
            notificationManager.notify(notification, notif)
            PushAutoTrackHelper.onNotify(notificationManager, notification, notif)
        } catch (ignored: Exception) {
        }
    }


    /**
     * For every call this sends exactly two messages, one picture result and then one icon result,
     * whether a URL is missing, loads or fails. The handler's count of two depends on this.
     * Glide's get() blocks the calling thread until the bitmap is ready or fails.
     */
    private fun loadIcon(image: String?, bigIcon: String?) {
        val screenWidthScreen = ScreenUtils.getScreenWidthScreen(this)

        if (!TextUtils.isEmpty(image)) {
            try {
                // The picture is requested as a square whose side is the screen width; the large
                // icon below is requested at 300 by 300.
                var pushImage = GlideApp.with(this)
                    .asBitmap()
                    .load(image)
                    .into(screenWidthScreen, screenWidthScreen)
                    .get()

                handler.obtainMessage(IMAGE_LOAD_COMPLETE, pushImage).sendToTarget()
            } catch (e: Exception) {
                handler.sendEmptyMessage(NO_IMAGE)
            }

        } else {
            handler.sendEmptyMessage(NO_IMAGE)
        }

        if (!TextUtils.isEmpty(bigIcon)) {
            try {
                val largeIcon = GlideApp.with(this)
                    .asBitmap()
                    .load(bigIcon)
                    .into(300, 300)
                    .get()
                handler.obtainMessage(ICON_LOAD_COMPLETE, largeIcon).sendToTarget()
            } catch (e: Exception) {
                handler.sendEmptyMessage(NO_ICON)
            }

        } else {
            handler.sendEmptyMessage(NO_ICON)
        }
    }

    private fun getBitmapfromUrl(imageUrl: String): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val conn = FirebasePerfUrlConnection.instrument(
                url.openConnection()
            ) as HttpURLConnection
            conn.doInput = true
            conn.connect()
            val input = conn.inputStream
            return BitmapFactory.decodeStream(input)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service.
     * Messages from loadIcon are handled there in the order they were sent.
     */
    private val handler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == ICON_LOAD_COMPLETE) {
                bigIcon = msg.obj as Bitmap

            } else if (msg.what == IMAGE_LOAD_COMPLETE) {
                image = msg.obj as Bitmap
            } else if (msg.what == NO_ICON) {
                bigIcon = null
            } else if (msg.what == NO_IMAGE) {
                image = null
            }
            // loadIcon sends two results per push, so the notification is posted once both have
            // arrived, and the count is then reset for the next push.
            messageCount++
            if (messageCount >= 2) {
                messageCount = 0
                sendNotification()
            }
        }
    }

    /**
     * The token is stored under two keys and then posted on the LiveEventBus channel. Any error is
     * only printed, so a failure here never reaches the messaging service.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        try {
            MmkvUtil.encode("fireBaseToken", refreshedToken.isEmptyNoBlank())
            MmkvUtil.encode("fcmToken", refreshedToken.isEmptyNoBlank())
            LiveEventBus.get<String>("firebase_token_fresh_live_bus_constant").post(refreshedToken)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Results still queued are dropped, so the pending push is not posted.
        handler.removeCallbacksAndMessages(null)
    }
}
