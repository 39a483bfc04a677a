/*
 * Shows a countdown as hours, minutes and seconds in one text view, driven by a CountDownTimer
 * that ticks each second. setTime starts a countdown under an int key and files it in a map shared
 * by all instances. Before that it cancels this view's previous timer and any timer already filed
 * under the new key, so one key runs at most one countdown. Each tick passes the time left to the
 * listener and redraws the text. At the end the view hides itself, tells the listener and clears
 * its map entry through stop, and detaching cancels only this view's own timer.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dalvitro.dalvitro.R
import kotlinx.android.synthetic.main.view_clock_11.view.*
import java.util.Locale

class ClockView11 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var time: Long = 0
    private var timeOverListener: TimeOverListener? = null

    fun setTimeOverListener(timeOverListener: TimeOverListener?) {
        this.timeOverListener = timeOverListener
    }
    /**
     * Starts true, is turned false by setTime only when the time is positive, and is set back to
     * true in onFinish.
     */
    var timeOver: Boolean = true
    private var key: Int = 0
    private var countDownTimer: CountDownTimer? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock_11, this)
    }

    fun setTime(time: Long, key: Int) {
        // Timers are shared across instances, so lock on the class
        synchronized(ClockView11::class.java) {
            if (time > 0) {
                timeOver = false
                visibility = View.VISIBLE
            }
            this.time = time
            // The old entry is removed only while it still holds this view's timer, since another
            // view may have filed its own timer under that key since then.
            countDownTimer?.let {
                if (timers[this.key] === it) timers.remove(this.key)
                it.cancel()
            }
            countDownTimer = null
            this.key = key
            // Any countdown under the new key is cancelled, even one another view started.
            if (timers[key] != null) {
                timers[key].cancel()
                timers.remove(key)
                countDownTimer = null
            }

            if (countDownTimer == null) {
                countDownTimer = object : CountDownTimer(time, 1000) {
                    override fun onFinish() {
                        tv_time.text = "00:00:00"
                        timeOver = true
                        visibility = View.GONE
                        timeOverListener?.onTimeOver()
                        // Uses the key captured when this countdown started, not whatever key the
                        // view holds later.
                        stop(key)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        timeOverListener?.onTimeDownListener(millisUntilFinished)
                        formatTime(millisUntilFinished)
                    }
                }

                if (timers[key] != null) {
                    timers[key]?.cancel()
                    timers.remove(key)
                }
                timers.put(key, countDownTimer!!)
                countDownTimer?.start()

            }
        }
    }

    fun stop(key: Int) {

        if (timers[key] != null) {
            timers[key]?.cancel()
        }
        timers.remove(key)

        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        countDownTimer = null

    }


    /**
     * For 3725000 ms: total 3725 s, hour 1, minute 2, second 5, shown as "01 : 02 : 05 "; hours
     * above 99 take more digits.
     */
    fun formatTime(leftTime: Long) {
        val total = leftTime / 1000
        val hour = total / 3600
        val minute = total % 3600 / 60
        val second = total % 60
        val time = String.format(Locale.getDefault(), "%02d : %02d : %02d ", hour, minute, second)
        tv_time.text = time
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Only this view's timer is cancelled, and its map entry is removed if it still holds it.
            if (null != countDownTimer) {
                if (timers[key] === countDownTimer) timers.remove(key)
                countDownTimer!!.cancel()
            }
            countDownTimer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        private val timers = SparseArray<CountDownTimer>()
    }

    interface TimeOverListener {

        fun onTimeDownListener(millisUntilFinished: Long)

        fun onTimeOver()
    }
}
