/*
 * Shows a centered coupon popup with the received amount and a countdown in hours, minutes and
 * seconds. onCreate binds the views, wires the button to the listener and starts a background
 * thread. That thread sends timeHandler a message every second, and the handler runs computeTime
 * and rewrites the three labels from the shared mHour, mMin and mSecond fields. onDestroy clears
 * isRun and drops queued messages, so the ticking ends with the popup.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.os.Handler
import android.os.Message
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.lxj.xpopup.core.CenterPopupView

class CouponPopupReceiveDialog(
    var mContext: Context,
    popupReceiveListener: PopConfirmAndCancelListener?,
    moneyCount: String?
) :
    CenterPopupView(mContext) {

    private var tvGetMoneyCount: TextView? = null
    private var hoursTv: TextView? = null
    private var minutesTv: TextView? = null
    private var secondsTv: TextView? = null

    //    定时器相关
    private var isRun = true
    /**
     * The countdown starts at 24 hours with minutes and seconds at zero, so the first tick shows
     * 23H 59M 59S.
     */
    private var mHour: Long = 24
    private var mDay: Long = 0
    private var mMin: Long = 0
    private var mSecond: Long = 0

    var popupReceiveListener: PopConfirmAndCancelListener? = null
    var moneyCount: String? = null

    init {
        this.popupReceiveListener = popupReceiveListener
        this.moneyCount = moneyCount
    }

    override fun onCreate() {
        super.onCreate()


        val tv_get_it = findViewById<TextView>(R.id.tvGetIt)
        tv_get_it.text = mContext.getString(R.string.got_it).toUpperCase() + "!"


        // The button only reports to the listener through dialogCancel; closing the popup is left
        // to the listener.
        tv_get_it.setOnClickListener {
            popupReceiveListener?.dialogCancel(this)
        }


        hoursTv = findViewById(R.id.hours_tv)
        minutesTv = findViewById(R.id.minutes_tv)
        secondsTv = findViewById(R.id.seconds_tv)
        tvGetMoneyCount = findViewById(R.id.tvGetMoneyCount)


        startRun()


        tvGetMoneyCount?.text = moneyCount.isEmptyNoBlank()


    }


    /**
     * 动态显示时间
     */
    private fun startRun() {
        // Sleeps before sending, so the first label update comes one second after onCreate; a
        // failing sleep is printed and the loop goes on.
        Thread(
            Runnable {
                while (isRun) {
                    try {
                        Thread.sleep(1000) //1s执行一次操作
                        val msg = Message.obtain()
                        msg.what = 1

                        timeHandler.sendMessage(msg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }).start()
    }

    /**
     * Built with the no-argument Handler, so it is bound to the Looper of the thread that
     * constructs the popup, and label updates run there rather than on the ticker thread.
     */
    private val timeHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    computeTime()
                    hoursTv?.text = "$mHour" + "H"
                    minutesTv?.text = "$mMin" + "M"
                    secondsTv?.text = "$mSecond" + "S"
                    if (mDay == 0L && mHour == 0L && mMin == 0L && mSecond == 0L) {
                        hoursTv?.text = "0" + "H"
                        minutesTv?.text = "0" + "M"
                        secondsTv?.text = "0" + "S"
                    }
                }
            }
        }
    }

    /**
     * 计算时间
     */
    private fun computeTime() {
        // Borrows down through the units, so 1H 0M 0S becomes 0H 59M 59S: seconds wrap to 59 and
        // take a minute, and minutes wrap to 59 and take an hour. An hour below zero wraps to 23
        // and lowers mDay.
        mSecond--
        if (mSecond < 0) {
            mMin--
            mSecond = 59
            if (mMin < 0) {
                mMin = 59
                mHour--
                if (mHour < 0) {
                    mHour = 23
                    --mDay
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isRun = false
        // Removes queued messages so no pending tick touches the labels after the popup is
        // destroyed.
        timeHandler.removeCallbacksAndMessages(null)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.toast_custom_view_couponpopup_receive
    }

}
