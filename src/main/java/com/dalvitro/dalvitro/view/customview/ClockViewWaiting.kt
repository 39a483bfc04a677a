/*
 * Shows hours, minutes and seconds in three fields, driven by a one-second CountDownTimer that
 * setTime starts after cancelling any earlier one. setTime also records endTime on the
 * elapsed-realtime clock. Detaching the view then pauses the timer, and reattaching restarts it
 * with the time that really remains, counting the time spent detached. onFinish zeroes the fields,
 * hides the view, sets timeOver and calls timeOverListener; stop clears endTime so that no resume
 * follows.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvitro.dalvitro.R
import java.text.DecimalFormat

/**
 * waiting时钟
 */
class ClockViewWaiting @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var downTimer: CountDownTimer? = null

    /**
     * Deadline in SystemClock.elapsedRealtime() milliseconds, a clock that keeps counting through
     * deep sleep; 0 means there is none.
     */
    private var endTime = 0L

    /**
     * Set in onDetachedFromWindow and used up by the next onAttachedToWindow.
     */
    private var resumeOnAttach = false

    var decimalFormat: DecimalFormat

    var decimalFormatNumber: DecimalFormat

    var timeOver: Boolean

    var timeOverListener: TimeOverListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock_waiting, this)
        decimalFormat = DecimalFormat("00")
        decimalFormatNumber = DecimalFormat("00")
        timeOver = true
    }

    fun setTime(time: Long) {
        if (time > 0) {
            timeOver = false
        }

        if (downTimer != null) downTimer?.cancel()
        endTime = SystemClock.elapsedRealtime() + time

        visibility = View.VISIBLE

        downTimer = object : CountDownTimer(time, 1000) {

            override fun onFinish() {
                timeOver = true
                visibility = View.GONE
                findViewById<TextView>(R.id.tv1).text = "00"
                findViewById<TextView>(R.id.tv2).text = "00"
                findViewById<TextView>(R.id.tv3).text = "00"
                timeOverListener?.onTimeOver()
            }

            override fun onTick(millisUntilFinished: Long) {
                formatTime(millisUntilFinished)
            }
        }
        downTimer?.start()
    }

    interface TimeOverListener {
        fun onTimeOver()
    }

    fun stop() {
        endTime = 0L
        downTimer?.cancel()
    }

    /**
     * Hours do not wrap at a day: 90,061,000 ms gives 90061 s, so hour 25, minute 1 and second 1,
     * shown as "25", "01", "01". Values under one second are raised to 1000 ms, so the last tick
     * shows "00", "00", "01".
     */
    fun formatTime(millisUntilFinished: Long) {
        var time = millisUntilFinished
        if (time < 1000) {
            time = 1000
        }

        val second = time / 1000

        val hour = second / 3600
        val minute = second % 3600 / 60
        val second2 = second % 60

        findViewById<TextView>(R.id.tv1).text = decimalFormatNumber.format(hour)
        findViewById<TextView>(R.id.tv2).text = decimalFormat.format(minute)
        findViewById<TextView>(R.id.tv3).text = decimalFormat.format(second2)

    }

    fun setBackGroudDrawable() {
        findViewById<TextView>(R.id.tv1).setTextColor(resources.getColor(R.color.color_d81e06))
        findViewById<TextView>(R.id.tv2).setTextColor(resources.getColor(R.color.color_d81e06))
        findViewById<TextView>(R.id.tv3).setTextColor(resources.getColor(R.color.color_d81e06))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            // If the deadline passed while the view was detached, the argument is zero or
            // negative. CountDownTimer then goes straight to onFinish, which hides the view and
            // notifies the listener.
            setTime(endTime - SystemClock.elapsedRealtime())
        }
    }

    override fun onDetachedFromWindow() {
        // The flag is worked out before the timer is cancelled; stop() is not used here because it
        // would clear endTime and lose the deadline.
        resumeOnAttach = !timeOver && endTime > 0
        downTimer?.cancel()
        super.onDetachedFromWindow()
    }

}
