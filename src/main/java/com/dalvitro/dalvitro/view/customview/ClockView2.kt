/*
 * Shows a countdown as hours, minutes and seconds in three text views, driven by a CountDownTimer
 * that ticks each second and is filed by string key in a map shared by all instances. setTime
 * cancels any timer under that key and this view's own timer, notes the end time on the
 * elapsed-realtime clock and starts a fresh countdown. At the end the view hides, zeroes its
 * digits and tells the listener. Detaching stops the countdown and takes it out of the map, and
 * attaching restarts it with whatever time is left.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dalvitro.dalvitro.R
import kotlinx.android.synthetic.main.view_clock2.view.*
import java.text.DecimalFormat
import java.util.HashMap

class ClockView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var decimalFormat = DecimalFormat("00")
    private var timeOverListener: TimeOverListener? = null
    var timeOver: Boolean = true
        get() = field
        set(value) {
            field = value
        }

    private var downTimer: CountDownTimer? = null

    // The end time and key of the last setTime, so a countdown cancelled at detach goes on at
    // re-attach.
    private var endTime = 0L
    private var key: String? = null
    private var resumeOnAttach = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock2, this)
    }

    @Synchronized
    fun setTime(time: Long, key: String) {
        if (time > 0) {
            timeOver = false
        }
        // The view is made visible even for a zero or negative time, while timeOver then keeps its
        // old value.
        visibility = View.VISIBLE
        if (timers[key] != null) {
            timers[key]?.cancel()
            timers.remove(key)
        }
        downTimer?.cancel()
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so
        // endTime minus the clock later gives the true time left.
        endTime = SystemClock.elapsedRealtime() + time
        this.key = key
        downTimer = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                timeOver = true
                visibility = View.GONE
                tv1.text = "00"
                tv2.text = "00"
                tv3.text = "00"
                timeOverListener?.onTimeOver()
            }

            override
            fun onTick(millisUntilFinished: Long) {
                formatTime(millisUntilFinished)
            }
        }.start()
        timers.put(key, downTimer!!)

    }

    /**
     * Cancels and drops whatever timer is filed under key, whichever view started it; this view's
     * downTimer field is left set.
     */
    fun stop(key: String) {
        if (timers[key] != null) {
            timers[key]?.cancel()
        }
        timers.remove(key)
    }

    /**
     * Cancels this view's countdown and drops it from the shared map. Timers owned by other views
     * are left in the map.
     */
    fun stopClock() {
        try {
            if (null != downTimer) {
                downTimer!!.cancel()
            }
            timers.values.removeAll { it === downTimer }
            downTimer = null

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun formatTime(millisUntilFinished: Long) {
        var time = millisUntilFinished
        // Times under one second are shown as one second, so the digits never read 00 00 00 while
        // ticking; for 3661000 ms the views show 01, 01, 01.
        if (time < 1000) {
            time = 1000
        }
        val total = time.toLong() / 1000
        val hour = total / 3600
        val minute = total % 3600 / 60
        val second = total % 60

        tv1.text = decimalFormat.format(hour)
        tv2.text = decimalFormat.format(minute)
        tv3.text = decimalFormat.format(second)
    }


    /**
     * A null pointColor falls back to colorAccent for both separators, and a null textColor falls
     * back to color_333333 for the digits.
     */
    fun setBackGroudDrawable(resId: Int, pointColor: Int? = null, textColor: Int? = null) {
        tv1.setBackgroundResource(resId)
        tv2.setBackgroundResource(resId)
        tv3.setBackgroundResource(resId)

        if (pointColor == null) {
            tv_point1.setTextColor(resources.getColor(R.color.colorAccent))
            tv_point2.setTextColor(resources.getColor(R.color.colorAccent))
        } else {
            tv_point1.setTextColor(pointColor)
            tv_point2.setTextColor(pointColor)
        }
        if (textColor == null) {
            tv1.setTextColor(resources.getColor(R.color.color_333333))
            tv2.setTextColor(resources.getColor(R.color.color_333333))
            tv3.setTextColor(resources.getColor(R.color.color_333333))
        } else {
            tv1.setTextColor(textColor)
            tv2.setTextColor(textColor)
            tv3.setTextColor(textColor)
        }
    }

    interface TimeOverListener {
        fun onTimeOver()
    }

    fun setTimeOverListener(l: TimeOverListener?) {
        this.timeOverListener = l
    }

    fun getTimeOverListener(): TimeOverListener? {
        return timeOverListener
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            // If the end passed while detached, the time is zero or negative, timeOver stays true
            // and the CountDownTimer calls onFinish at once on start.
            setTime(endTime - SystemClock.elapsedRealtime(), key!!)
        }
    }

    /**
     * Stops this view's countdown and drops it from the shared map, so the map no longer holds
     * the view. A countdown still running here starts again at re-attach with the time left.
     */
    override fun onDetachedFromWindow() {
        // Worked out before stopClock, which clears downTimer and its map entry and would make
        // this check fail.
        resumeOnAttach = !timeOver && downTimer != null && timers[key] === downTimer
        stopClock()
        super.onDetachedFromWindow()
    }


    companion object {

        var timers = HashMap<String, CountDownTimer>()
    }
}
