/*
 * Shows a countdown in tv_time and keeps its running timers in a map shared by every instance,
 * keyed by the caller's key plus "1" or "2". setTime records the key and an end time on the
 * elapsedRealtime clock, then initCountDowner starts the main timer. When a main timer ticking
 * every second drops below one day, formatTime hands over to initSecondCounter. That method starts
 * a 100 ms timer showing milliseconds and cancels the main one. Detaching cancels and forgets this
 * view's timers, attaching again rebuilds the main timer from the stored end time, and timer and
 * map changes run under a lock on the ClockView class.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalvitro.dalvitro.R
import kotlinx.android.synthetic.main.view_clock.view.*
import java.util.Locale

/**
 * 按 key 共享计时器的倒计时时钟
 */

class ClockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    var countDownTimer1: CountDownTimer? = null
    var countDownTimer2: CountDownTimer? = null
    private var key: String? = null
    private var endTime: Long = 0
    /**
     * 1000 means second ticks with a day part. 100 means 100 ms ticks and, below one day, the
     * hh:mm:ss.mmm format.
     */
    var countDownInterval: Long = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock, this, true)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClockView, defStyleAttr, 0)
            val color = typedArray.getColor(R.styleable.ClockView_textColor, context.resources.getColor(R.color.color_e64545))
            val textSize = typedArray.getDimensionPixelSize(R.styleable.ClockView_textSize, context.resources.getDimension(R.dimen.x26).toInt())
            tv_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            tv_time.setTextColor(color)
            typedArray.recycle()
        }

        countDownInterval = 1000//默认1秒
    }


    /**
     * 设置倒计时
     */
    fun setTime(time: Long, key: String) {
        synchronized(ClockView::class.java) {
            // A non-positive time leaves the view untouched. While countDownTimer1 is set, calls
            // are ignored, and only onDetachedFromWindow clears it.
            if (time <= 0) {
                return
            }
            if (countDownTimer1 != null) {
                return
            }
            if (time < 24 * 60 * 60 * 1000) {
                countDownInterval = 100//如果小于24小时，默认100毫秒
            }

            this.key = key
            // Stored so onAttachedToWindow can work out the time left. elapsedRealtime keeps
            // counting during sleep and is not moved by wall-clock changes.
            endTime = SystemClock.elapsedRealtime() + time
            initCountDowner(time)
        }

    }

    private fun initCountDowner(time: Long) {
        synchronized(ClockView::class.java) {
            if (countDownTimer1 == null) {
                countDownTimer1 = object : CountDownTimer(time, countDownInterval) {
                    override fun onFinish() {
                        tv_time.text = "00:00:00"
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val t = formatTime(millisUntilFinished)
                        tv_time.text = t
                    }
                }
                // A timer that another view registered under the same key is cancelled and
                // replaced, so the newest view for a key wins.
                if (timers[key + "1"] != null) {
                    timers[key + "1"]?.cancel()
                    timers.remove(key + "1")
                }
                timers[key + "1"] = countDownTimer1!!

                countDownTimer1?.start()
            }
        }
    }

    /**
     * 时间格式化
     */
    fun formatTime(millisUntilFinished: Long): String {
        var time = ""
        if (millisUntilFinished == 0L) {
            time = "00:00:00"
        } else {
            val s = millisUntilFinished % (1000 * 60) / 1000
            val m = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
            val h = millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
            val d = millisUntilFinished / (1000 * 60 * 60 * 24)
            time = String.format(Locale.getDefault(), "%dd %02dh:%02dm:%02ds", d, h, m, s)
            // At 100 ms ticks, 3723456 ms gives 01h:02m:03s.456ms. At 1000 ms ticks, the first
            // sub-day tick starts the fine counter and still returns the day format for itself,
            // e.g. 0d 23h:59m:59s.
            if (millisUntilFinished < 24 * 60 * 60 * 1000) {//不足一天显示 毫秒级别的倒计时
                if (countDownInterval == 1000L) {
                    initSecondCounter(millisUntilFinished)

                } else {
                    val ms = millisUntilFinished % (1000)
                    time = String.format(Locale.getDefault(), "%02dh:%02dm:%02ds.%03dms", h, m, s, ms)
                }
            }

        }
        return time

    }

    private fun initSecondCounter(millisUntilFinished: Long) {
        synchronized(ClockView::class.java) {
            // Setting 100 first makes the new timer's formatTime calls take the millisecond branch
            // rather than start yet another counter.
            countDownInterval = 100//如果小于24小时，默认100毫秒

            countDownTimer2 = object : CountDownTimer(millisUntilFinished, 100) {
                override fun onFinish() {
                    tv_time.text = "00:00:00"
                    countDownTimer2?.cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                    val t = formatTime(millisUntilFinished)
                    tv_time.text = t
                }
            }
            if (timers[key + "2"] != null) {
                timers[key + "2"]?.cancel()
                timers.remove(key + "2")
            }
            timers[key + "2"] = countDownTimer2!!
            // The main timer is cancelled but stays in countDownTimer1, so setTime still treats
            // the countdown as running.
            countDownTimer1?.cancel()
            countDownTimer2?.start()
        }
    }


    fun setTextColor(textColor: Int) {
        tv_time.setTextColor(textColor)
    }

    /**
     * Cancels whatever the map holds for key, which may belong to another view, and also this
     * view's own timers. countDownTimer1 is not cleared, so setTime keeps returning early until
     * the view is detached.
     */
    fun stop(key: String) {
        try {
            if (timers[key + "1"] != null) {
                timers[key + "1"]?.cancel()
            }

            if (timers[key + "2"] != null) {
                timers[key + "2"]?.cancel()
            }
            if (countDownTimer1 != null) {
                countDownTimer1?.cancel()
            }
            if (this.countDownTimer2 != null) {
                this.countDownTimer2?.cancel()
            }

            timers.remove(key + "1")
            timers.remove(key + "2")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Attaching again restarts the countdown from the time left.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        synchronized(ClockView::class.java) {
            if (key != null && countDownTimer1 == null) {
                // Example: a 10-minute countdown detached for 4 minutes resumes with about 6
                // minutes left. If the end has passed, nothing is started.
                val left = endTime - SystemClock.elapsedRealtime()
                if (left > 0) {
                    if (left < 24 * 60 * 60 * 1000) {
                        countDownInterval = 100
                    }
                    initCountDowner(left)
                }
            }
        }
    }

    /**
     * Detaching cancels this view's timers and drops them from the map.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        synchronized(ClockView::class.java) {
            // The identity checks keep a timer that another view registered under the same key in
            // the map.
            if (timers[key + "1"] === countDownTimer1) timers.remove(key + "1")
            if (timers[key + "2"] === countDownTimer2) timers.remove(key + "2")
            countDownTimer1?.cancel()
            countDownTimer2?.cancel()
            // Clearing both fields lets setTime and onAttachedToWindow start a fresh countdown
            // later.
            countDownTimer1 = null
            countDownTimer2 = null
        }
    }

    /**
     * Shared by every instance. Entries are added in initCountDowner and initSecondCounter and
     * removed in stop and onDetachedFromWindow.
     */
    companion object {
        //按 key 保存正在运行的计时器，"1" 为主计时器，"2" 为秒级计时器
        var timers: HashMap<String, CountDownTimer> = HashMap()
    }
}
