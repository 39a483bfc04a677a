/*
 * Shows a countdown as three two-digit fields for days, hours and minutes, in an inflated layout.
 * setTime cancels any running timer, makes the view visible and starts a CountDownTimer whose
 * onTick passes the remaining milliseconds to formatTime. onFinish resets the fields to "00",
 * hides the view, sets timeOver and calls timeOverListener. Detaching from the window only cancels
 * the timer, so a reattached view stays frozen until setTime is called again.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvitro.dalvitro.R
import java.text.DecimalFormat

/**
 * ponits waiting
 */
class ClockViewPonitsWaiting @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var downTimer: CountDownTimer? = null

    var decimalFormat: DecimalFormat

    var decimalFormatNumber: DecimalFormat

    /**
     * True until setTime gets a positive time, and true again after the timer finishes; a zero or
     * negative time leaves it as it was.
     */
    var timeOver: Boolean

    var timeOverListener: TimeOverListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock_ponitswaiting, this)
        decimalFormat = DecimalFormat("00")
        decimalFormatNumber = DecimalFormat("00")
        timeOver = true
    }

    fun setTime(time: Long) {
        if (time > 0) {
            timeOver = false
        }

        if (downTimer != null) downTimer?.cancel()

        visibility = View.VISIBLE

        // ticks once a minute: only days, hours and minutes are shown
        downTimer = object : CountDownTimer(time, 1000 * 60) {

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
        downTimer?.cancel()
    }

    /**
     * Example: 90,061,000 ms gives 90061 s, so day 1, hour 3661 / 3600 = 1 and minute 61 / 60 = 1,
     * shown as "01", "01", "01"; leftover seconds are dropped.
     */
    fun formatTime(millisUntilFinished: Long) {
        var time = millisUntilFinished
        if (time < 1000) {
            time = 1000
        }

        val second = time / 1000

        val day = second / (24 * 60 * 60)
        val hour = second % (24 * 3600) / 3600
        val minute = second % 3600 / 60

        // DecimalFormat("00") pads to at least two digits but does not cut longer values, so 100
        // or more days show three digits.
        findViewById<TextView>(R.id.tv1).text = decimalFormatNumber.format(day)
        findViewById<TextView>(R.id.tv2).text = decimalFormat.format(hour)
        findViewById<TextView>(R.id.tv3).text = decimalFormat.format(minute)

    }

    fun setBackGroudDrawable() {
        findViewById<TextView>(R.id.tv1).setTextColor(resources.getColor(R.color.color_d81e06))
        findViewById<TextView>(R.id.tv2).setTextColor(resources.getColor(R.color.color_d81e06))
        findViewById<TextView>(R.id.tv3).setTextColor(resources.getColor(R.color.color_d81e06))
    }

    /**
     * The fields keep their last values and the view stays visible.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

}
