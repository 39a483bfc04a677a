/*
 * Shows a countdown split into separate hour, minute and second fields with h, m and s suffixes,
 * driven by one CountDownTimer held per view. setTime cancels the previous timer, shows the view
 * and starts a new one that reformats the fields every second. When it finishes, the fields read
 * zero, the view hides and the listener is told. Detaching from the window cancels the timer.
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

class ClockView8 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var downTimer: CountDownTimer? = null

    var timeOverListener: TimeOverListener? = null
    var decimalFormat = DecimalFormat("00")
    var decimalFormatNumber = DecimalFormat("00")
    var timeOver = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock_8, this)
        timeOver = true
    }

    /**
     * A time of zero or less still shows the view and starts a timer, but leaves timeOver
     * unchanged.
     */
    fun setTime(time: Long) {
        if (time > 0) {
            timeOver = false
        }
        downTimer?.cancel()

        visibility = View.VISIBLE
        val countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                formatTime(millisUntilFinished)
            }

            override fun onFinish() {
                timeOver = true
                visibility = View.GONE

                findViewById<TextView>(R.id.tv1).text = "00"
                findViewById<TextView>(R.id.tv2).text = "00"
                findViewById<TextView>(R.id.tv3).text = "00"
                timeOverListener?.onTimeOver()
            }
        }

        downTimer = countDownTimer
        countDownTimer.start()
    }

    /**
     * Only cancels the timer. Visibility, text and timeOver stay as they were, and the listener is
     * not called.
     */
    fun stop() {
        downTimer?.cancel()
    }

    fun formatTime(millisUntilFinished: Long) {
        var seconds = millisUntilFinished / 1000

        // Under one second the display holds at one second, so 600 ms shows 00h 00m 01s rather
        // than zeros. 3,725,000 ms shows 01h 02m 05s.
        if (millisUntilFinished < 1000) {
            seconds = 1000L / 1000
        }
        val hours = seconds / (60 * 60)
        val minutes = (seconds % (60 * 60)) / 60
        val second = seconds % 60

        findViewById<TextView>(R.id.tv1).text = "${decimalFormatNumber.format(hours)}h"
        findViewById<TextView>(R.id.tv2).text = "${decimalFormat.format(minutes)}m"
        findViewById<TextView>(R.id.tv3).text = "${decimalFormat.format(second)}s"
    }

    /**
     * Changes only the text colour of the three fields.
     */
    fun setBackGroudDrawable() {
        findViewById<TextView>(R.id.tv1).setTextColor(resources.getColor(R.color.color_d81e06))
        findViewById<TextView>(R.id.tv2).setTextColor(resources.getColor(R.color.color_d81e06))
        findViewById<TextView>(R.id.tv3).setTextColor(resources.getColor(R.color.color_d81e06))
    }


    interface TimeOverListener {
        fun onTimeOver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }
}
