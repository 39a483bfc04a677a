/*
 * Shows a countdown in minutes and seconds across four single-digit text views. setTime stores the
 * time and, if no timer is running yet, starts a java.util.Timer that sends an empty message to a
 * Handler each second, beginning at once. The Handler takes 1000 ms off the stored time and either
 * redraws the digits or, at zero, hides the view, zeroes the digits, tells the listener and stops
 * the timer. A later setTime while the timer runs only replaces the time left. stop and detach
 * cancel the timer and drop queued messages.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dalvitro.dalvitro.R
import kotlinx.android.synthetic.main.view_clock_3.view.*
import java.util.Timer
import java.util.TimerTask

class ClockView3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var time: Long = 0
    var timeOverListener: TimeOverListener? = null
    var timeOver: Boolean = true
        get() = field
        set(value) {
            field = value
        }
    private var timer: Timer? = null

    /**
     * Created with no looper argument, so it runs on the looper of the thread that builds the
     * view, and the digits are updated there, not on the Timer thread.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // The first message arrives right after scheduling, so setTime(5000) shows 00:04 at
            // once.
            time -= 1000
            if (time <= 0) {
                timeOver = true
                visibility = View.GONE
                tv1.text = "0"
                tv2.text = "0"
                tv3.text = "0"
                tv4.text = "0"

                if (timeOverListener != null) {
                    timeOverListener?.onTimeOver()
                }
                stop()

            } else {
                formatTime(time)
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock_3, this)
    }

    fun setTime(time: Long) {
        if (time > 0) {
            timeOver = false
        }
        this.time = time
        synchronized(ClockView3::class.java) {
            if (timer == null) {
                timer = Timer()
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        handler.sendEmptyMessage(0)
                    }
                }, 0, 1000)
            }
        }
    }

    fun stop() {
        timer?.cancel()
        timer?.purge()
        timer = null
        // Removing message 0 stops an already queued message from counting down after stop.
        handler.removeMessages(0)
    }

    fun formatTime(millisUntilFinished: Long) {
        var time = millisUntilFinished
        if (time < 1000) {
            time = 1000
        }
        val total = time / 1000
        val second = total % 60
        // Minutes are not split into hours: 3725 s gives minute 62 and second 5, shown as 6 2 0 5;
        // from 100 minutes on, the tens view holds two digits.
        val minute = total / 60
        if (second < 10) {
            tv3.text = "0"
            tv4.text = second.toString()
        } else {
            tv3.text = (second / 10).toString()
            tv4.text = (second % 10).toString()
        }
        if (minute < 10) {
            tv1.text = "0"
            tv2.text = minute.toString()
        } else {
            tv1.text = (minute / 10).toString()
            tv2.text = (minute % 10).toString()
        }
    }

    interface TimeOverListener {
        fun onTimeOver()
    }

    fun setBackGroudDrawable(resId: Int, pointColor: Int? = null, textColor: Int? = null) {
        tv1.setBackgroundResource(resId)
        tv2.setBackgroundResource(resId)
        tv3.setBackgroundResource(resId)
        tv4.setBackgroundResource(resId)
        if (pointColor == null) {
            tv_point.setTextColor(resources.getColor(R.color.colorAccent))
        } else {
            tv_point.setTextColor(pointColor)
        }
        if (textColor == null) {
            tv1.setTextColor(resources.getColor(R.color.white))
            tv2.setTextColor(resources.getColor(R.color.white))
            tv3.setTextColor(resources.getColor(R.color.white))
            tv4.setTextColor(resources.getColor(R.color.white))
        } else {
            tv1.setTextColor(textColor)
            tv2.setTextColor(textColor)
            tv3.setTextColor(textColor)
            tv4.setTextColor(textColor)
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            stop()

            handler?.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
