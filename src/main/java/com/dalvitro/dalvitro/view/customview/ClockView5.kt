/*
 * Shows a countdown as hours : minutes : seconds and keeps a registry of running timers keyed by
 * an int, which every instance shares, so starting a timer for a key cancels whatever timer any
 * view registered under that key. setTime cancels this view's own timer, puts a new one-second
 * CountDownTimer under the key and starts it. Each tick goes to the listener and then to
 * formatTime. onFinish zeroes the text, hides the view, notifies the listener and unregisters
 * through stop.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.data.utils.KlogUtils
import java.util.Locale

class ClockView5 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        // Shared across instances so a key only ever has one running timer
        private  val timers: SparseArray<CountDownTimer> = SparseArray()
    }


    private var countDownTimer: CountDownTimer? = null
    private var time: Long = 0
    private var key: Int = 0
    var timeOverListener: TimeOverListener? = null
    /**
     * Starts true from init, turns false only when setTime gets a positive time, and turns true
     * again in onFinish.
     */
    var timeOver = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock_5, this)
        timeOver = true
    }

    fun setTime(time: Long, key: Int) {
        // Locks on the class object because all instances share the registry.
        synchronized(ClockView5::class.java) {
            if (time > 0) {
                timeOver = false
                visibility = View.VISIBLE
            }
            countDownTimer?.let {
                // Removes the entry only while it still holds this view's timer, so a newer timer
                // that another view put under the same key survives.
                if (ClockView5.timers.get(this.key) === it) ClockView5.timers.remove(this.key)
                it.cancel()
            }
            countDownTimer = null
            this.time = time
            this.key = key

            val timers = ClockView5.timers
            // Cancels and drops a timer left under the new key, whichever view started it.
            if (null != timers!!.get(key)) {
                timers!!.get(key)?.cancel()
                timers!!.remove(key)
                countDownTimer = null
            }
            if (null == countDownTimer) {
                countDownTimer = object : CountDownTimer(time, 1000L) {
                    override fun onFinish() {
                        findViewById<TextView>(R.id.tv_time).text = "00:00:00"
                        timeOver = true
                        visibility = View.GONE
                        timeOverListener?.onTimeOver()
                        // Uses the key captured as the setTime parameter, not the field, which a
                        // later setTime may already have changed.
                        stop(key)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        timeOverListener?.onTimeDownListener(millisUntilFinished)
                        formatTime(millisUntilFinished)
                    }

                }
                if (null != timers?.get(key)) {
                    timers?.get(key)?.cancel()
                    timers?.remove(key)
                }
                timers.put(key, countDownTimer!!)
                countDownTimer?.start()
            }
        }
    }

    fun stop(key: Int) {

        val timers: SparseArray<CountDownTimer>? = ClockView5.timers
        timers?.get(key).let {
            timers?.get(key)?.cancel()
        }
        timers?.remove(key)
        countDownTimer.let {
            countDownTimer?.cancel()
        }
        countDownTimer = null
    }

    fun stopCountDownTimer() {
        KlogUtils.e("被移除了  嗷嗷叫")
        countDownTimer.let {
            countDownTimer?.cancel()
        }
        // Unlike stop, this leaves the key's entry alone unless it holds this view's own timer.
        if (countDownTimer != null && timers.get(key) === countDownTimer) timers.remove(key)
        countDownTimer = null
    }

    /**
     * Example: 3,725,000 ms gives 3725 s, so 1 h, 2 min and 5 s, shown as "01 : 02 : 05 ". Hours
     * do not wrap at 24.
     */
    fun formatTime(leftTime: Long) {
        val seconds = leftTime / 1000
        val hours = seconds / (60 * 60)
        val minutes = (seconds % (60 * 60)) / 60
        val second = seconds % 60

        val s = String.format(Locale.getDefault(), "%02d : %02d : %02d ", hours, minutes, second)
        findViewById<TextView>(R.id.tv_time).text = s

    }

    interface TimeOverListener {
        fun onTimeOver()

        fun onTimeDownListener(millisUntilFinished: Long)

    }
}
