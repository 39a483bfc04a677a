/*
 * Shows a countdown as bare two-digit hour, minute and second fields with separators between them,
 * driven by one CountDownTimer per view. The text views are looked up once at inflation and
 * reused. setTime cancels any earlier timer, shows the view and starts a new one that reformats
 * the fields each second. onFinish zeroes the fields, hides the view and notifies the listener.
 * setThisViewFlashChangeColor swaps between two colour schemes, and detaching cancels the timer.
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

class ClockViewFlash @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var downTimer: CountDownTimer? = null
    var timeOverListener: TimeOverListener? = null

    /**
     * Internal, so code in the same module can restyle the digit fields. Each stays null if its id
     * is not found in the inflated view, and every use goes through ?., so that update is skipped.
     */
    internal var tv1: TextView? = null
    internal var tv2: TextView? = null
    internal var tv3: TextView? = null
    private var tv_point1: TextView? = null
    private var tv_point2: TextView? = null

    var decimalFormat = DecimalFormat("00")
    var decimalFormatNumber = DecimalFormat("00")
    var timeOver = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_clock_flash, this)
        tv1 = view.findViewById(com.geeko.boutiquefeel.R.id.tv1)
        tv2 = view.findViewById(com.geeko.boutiquefeel.R.id.tv2)
        tv3 = view.findViewById(com.geeko.boutiquefeel.R.id.tv3)
        tv_point1 = view.findViewById(com.geeko.boutiquefeel.R.id.tv_point1)
        tv_point2 = view.findViewById(com.geeko.boutiquefeel.R.id.tv_point2)
        timeOver = true
    }

    /**
     * A zero or negative time still shows the view and starts a timer, but keeps timeOver as it
     * was.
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

                tv1?.text = "00"
                tv2?.text = "00"
                tv3?.text = "00"
                timeOverListener?.onTimeOver()
            }
        }

        downTimer = countDownTimer
        countDownTimer.start()
    }

    fun stop() {
        downTimer?.cancel()
    }

    fun formatTime(millisUntilFinished: Long) {
        var seconds = millisUntilFinished / 1000

        // Below one second the fields stay at 00 00 01 until onFinish instead of reaching zero.
        // 3,725,000 ms gives 01, 02 and 05.
        if (millisUntilFinished < 1000) {
            seconds = 1000L / 1000
        }
        val hours = seconds / (60 * 60)
        val minutes = (seconds % (60 * 60)) / 60
        val second = seconds % 60

        // DecimalFormat "00" pads to two digits but does not truncate, so 100 hours shows as 100.
        tv1?.text = decimalFormatNumber.format(hours)
        tv2?.text = decimalFormat.format(minutes)
        tv3?.text = decimalFormat.format(second)
    }

    /**
     * Changes only the digit text colours, not the backgrounds or the separators.
     */
    fun setBackGroudDrawable() {
        tv1?.setTextColor(resources.getColor(R.color.color_d81e06))
        tv2?.setTextColor(resources.getColor(R.color.color_d81e06))
        tv3?.setTextColor(resources.getColor(R.color.color_d81e06))
    }

    /**
     * True puts the bg_button_dbwhite background and color_222222 text on the digits and makes the
     * separators white. False uses bg_button_db1556 with white digits and color_222222 separators.
     * In both cases the separator colour is the digits' text colour of the other scheme.
     */
    fun setThisViewFlashChangeColor(changeColorWhite: Boolean) {
        if (changeColorWhite) {
            tv1?.setBackgroundResource(R.drawable.bg_button_dbwhite)
            tv1?.setTextColor(context.getColor(R.color.color_222222))
            tv2?.setBackgroundResource(R.drawable.bg_button_dbwhite)
            tv2?.setTextColor(context.getColor(R.color.color_222222))
            tv3?.setBackgroundResource(R.drawable.bg_button_dbwhite)
            tv3?.setTextColor(context.getColor(R.color.color_222222))
            tv_point1?.setTextColor(context.getColor(R.color.white))
            tv_point2?.setTextColor(context.getColor(R.color.white))
        } else {
            tv1?.setBackgroundResource(R.drawable.bg_button_db1556)
            tv1?.setTextColor(context.getColor(R.color.white))
            tv2?.setBackgroundResource(R.drawable.bg_button_db1556)
            tv2?.setTextColor(context.getColor(R.color.white))
            tv3?.setBackgroundResource(R.drawable.bg_button_db1556)
            tv3?.setTextColor(context.getColor(R.color.white))
            tv_point1?.setTextColor(context.getColor(R.color.color_222222))
            tv_point2?.setTextColor(context.getColor(R.color.color_222222))
        }
    }


    interface TimeOverListener {
        fun onTimeOver()
    }

    /**
     * Cancelling here stops ticks from updating a view that is off the window. The listener is not
     * told and timeOver keeps its value.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }
}
