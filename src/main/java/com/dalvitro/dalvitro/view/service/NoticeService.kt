/*
 * Shows a one-off notification asking the user to turn on reminders after signing in today, if
 * they have not done so. The companion's startService sends an intent with the private action.
 * onHandleIntent accepts only that action, sleeps five seconds on the service's worker thread, and
 * then checks four MMKV values. When all of them match, sendNotificationOpenRemindMe posts a
 * notification that opens MyPonitsActivity with isJumpFromCalendar set.
 */
package com.dalvitro.dalvitro.view.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.TimeUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity
import com.dalvitro.data.utils.KlogUtils
import com.dalvitro.data.utils.MmkvUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

//今天已签到但没有打开提醒时，延迟5秒后提示用户打开提醒
class NoticeService : IntentService("NoticeService") {

    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            // Intents with any other action, or a null intent, are ignored.
            if (Action_Int == isEmptyNoBlank(intent.action)) {
                // The sleep blocks the IntentService worker thread, so any intents queued behind
                // this one wait the full five seconds too.
                Thread.sleep(5000)
                // All four conditions must hold: isSignNotityed false, isSignFirstOfApp true,
                // remindmeIsOpen false, and signDateTime equal to today's date. The date is
                // compared as a string, so the stored date must use the same "yyyy年MM月dd日"
                // pattern.
                if (!MmkvUtil.decodeBoolean("isSignNotityed", false)
                    && MmkvUtil.decodeBoolean("isSignFirstOfApp", false)
                    && !MmkvUtil.decodeBoolean(
                        "remindmeIsOpen",
                        false
                    )//如果没有打开才提示
                    && MmkvUtil.decodeString(
                        "signDateTime",
                        ""
                    ).equals(TimeUtils.getCurrentData("yyyy年MM月dd日"))
                ) {//signdetaime获取到的数据和当前的时间一样才行
                    sendNotificationOpenRemindMe(
                        BaseApplication.getContext().getString(
                            R.string.app_notifty_remind_me_notify
                        )
                    )
                }
            }
        }
    }

    /**
     * 签到后发现没有打开提醒，那么进行提示
     */
    fun sendNotificationOpenRemindMe(message: String, bitmap: Bitmap? = null) {
        // This id is separate from the channel used by AutoLoginIntentService, and this channel is
        // created here with default importance.
        val CHANNEL_ID = "channel_ID"
        try {
            val intent =
                Intent(BaseApplication.getContext(), MyPonitsActivity::class.java)
            intent.putExtra("isJumpFromCalendar", true)
            // From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used
            // there. Older versions use FLAG_ONE_SHOT, so the intent can be sent only once.
            // Request code 0 is used on both paths.
            val pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        BaseApplication.getContext(), 0, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        BaseApplication.getContext(),
                        0,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                }
            val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder =
                NotificationCompat.Builder(BaseApplication.getContext(), CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_launcher_small)
                    .setAutoCancel(true)
                    .setSound(defaultSound)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setColor(BaseApplication.getContext().getColor(R.color.colorAccent))
                    .setContentIntent(pendingIntent)
            if (bitmap != null) {
                notificationBuilder.setLargeIcon(bitmap)
            }
            val notificationManager =
                BaseApplication.getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The channel must exist before notify on API 26+. Calling this again with the same id
            // does not change the existing channel's importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID, "promotion_notification",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // The millisecond clock is truncated to its low 32 bits (possibly negative), so each
            // call normally gets a new id and does not replace an earlier notification.
            val id = System.currentTimeMillis().toInt()
            val notification = notificationBuilder.build()
            notificationManager.notify(id, notification)
            // The same manager, id and notification are passed to the analytics helper after
            // posting.
            PushAutoTrackHelper.onNotify(notificationManager, id, notification)
        } catch (e: Exception) {
            // Any exception while building or posting is printed and swallowed, so onHandleIntent
            // never sees it.
            e.printStackTrace()
        }
    }

    companion object {
        private const val Action_Int = "NoticeService"

        /**
         * 启动签到提醒检查服务
         */
        fun startService(mContext: Context?) {
            // A null context only logs and returns; no service is started.
            if (mContext == null) {
                KlogUtils.e("mContext是空的")
                return
            }
            KlogUtils.e("我要被开启了~~~~")
            val intent = Intent(mContext, NoticeService::class.java)
            // The action must equal Action_Int, or onHandleIntent ignores the intent.
            intent.action = Action_Int
            mContext.startService(intent)
            KlogUtils.e("我要被开启了~~~~")
        }
    }
}
