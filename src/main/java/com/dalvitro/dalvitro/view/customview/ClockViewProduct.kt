/*
 * Shows a countdown as one line of text in tv_time, refreshed once a second by a CountDownTimer
 * that setTime creates after cancelling the previous one. Each tick writes formatTime's result and
 * sets a fixed text color. onFinish hides the view, sets timeOver and notifies timeOverListener.
 * countDownInterval does not drive the timer; formatTime reads it to choose between the layout
 * with days and the shorter one. Detaching cancels the timer, and nothing restarts it later.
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
import java.util.Locale

/**
 * 产品详情计时器
 */
class ClockViewProduct @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var downTimer: CountDownTimer? = null

    /**
     * Starts at 1000, and setTime lowers it to 100 for times under one day; setTime never raises
     * it again, so a later long countdown on the same view keeps 100.
     */
    var countDownInterval: Long

    var decimalFormat: DecimalFormat

    var decimalFormatNumber: DecimalFormat

    var timeOver: Boolean

    var timeOverListener: TimeOverListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock, this)
        decimalFormat = DecimalFormat("00")
        decimalFormatNumber = DecimalFormat("00")
        timeOver = true
        countDownInterval = 1000//default 1000ms
    }

    fun setTime(time: Long) {
        if (time > 0) {
            timeOver = false
        }

        if (downTimer != null) downTimer?.cancel()

        visibility = View.VISIBLE

        // 86,400,000 ms is one day.
        if (time < 86400000) {
            countDownInterval = 100
        }

        // The tick period stays at one second whatever countDownInterval holds.
        downTimer = object : CountDownTimer(time, 1000) {

            override fun onFinish() {
                timeOver = true
                visibility = View.GONE
                timeOverListener?.onTimeOver()
            }

            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tv_time).text = formatTime(millisUntilFinished)
                findViewById<TextView>(R.id.tv_time).setTextColor(resources.getColor(R.color.color_222222))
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
     * Each part is taken from the raw milliseconds by modulo and division. Example: 3,723,000 ms
     * gives 3 s, 2 min, 1 h and 0 d, so "0d 01h:02m:03s" while the interval is 1000, or
     * "01h:02m:03s" once setTime has lowered it to 100.
     */
    fun formatTime(millisUntilFinished: Long): String {
        // Only an exact zero takes this path; other values under one second are formatted with
        // every part at zero.
        if (millisUntilFinished == 0L) return "00:00:00"
        val secondsLeft = millisUntilFinished % 60000 / 1000
        val minutsLeft = millisUntilFinished % 3600000 / 60000
        val hoursLeft = millisUntilFinished % 86400000 / 3600000
        val daysLeft = millisUntilFinished / 86400000

        val format =
                String.format(Locale.getDefault(), "%dd %02dh:%02dm:%02ds", daysLeft, hoursLeft, minutsLeft, secondsLeft)

        // under one day the day part is dropped, unless the default interval is still in use
        if (millisUntilFinished < 86400000L) {
            return if (countDownInterval == 1000L) {
                format
            } else {
                String.format(Locale.getDefault(), "%02dh:%02dm:%02ds", hoursLeft, minutsLeft, secondsLeft)
            }
        }
        return format

    }

    /**
     * Colors tv1 to tv3, not tv_time, which onTick recolors on every tick.
     */
    fun setBackGroudDrawable() {
        findViewById<TextView>(R.id.tv1).setTextColor(resources.getColor(R.color.color_d81e06))
        findViewById<TextView>(R.id.tv2).setTextColor(resources.getColor(R.color.color_d81e06))
        findViewById<TextView>(R.id.tv3).setTextColor(resources.getColor(R.color.color_d81e06))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

}
