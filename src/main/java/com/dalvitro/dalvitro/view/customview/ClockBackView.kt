/*
 * Shows a one-shot countdown line in tv_time and hides itself when it ends. setTime cancels any
 * earlier timer, shows the view and starts a CountDownTimer. Each tick rewrites tv_time as HTML,
 * with the remaining time in red between two string resources. onFinish sets timeOver, hides the
 * view and calls timeOverListener. formatTime turns milliseconds into text, and countDownInterval
 * only decides whether the day part is shown. Detaching cancels the timer.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dalvitro.dalvitro.R
import kotlinx.android.synthetic.main.view_clock_back.view.*
import java.text.DecimalFormat
import java.util.Locale

/**
 * 倒计时时钟，倒计时结束后隐藏
 */

class ClockBackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    //用于格式化数据
    lateinit var decimalFormat: DecimalFormat

    lateinit var decimalFormatNumber: DecimalFormat

    //倒计时是否已结束
    var timeOver = false

    /**
     * Ticks always come every 1000 ms. Within this class this value is read only by formatTime,
     * where any value other than 1000 hides the day part below one day.
     */
    var countDownInterval: Long = 0
    var timeOverListener: TimeOverListener? = null

    interface TimeOverListener {
        fun onTimeOver()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clock_back, this)
        decimalFormat = DecimalFormat("00")
        decimalFormatNumber = DecimalFormat("00")
        timeOver = true
        countDownInterval = 1000//默认1秒
    }

    private var downTimer: CountDownTimer? = null

    /**
     * 设置倒计时
     */
    fun setTime(time: Long) {
        // A zero or negative time leaves timeOver as it was. CountDownTimer then finishes at once
        // on start, hiding the view and calling the listener.
        if (time > 0) {
            this.timeOver = false
        }
        this.downTimer?.cancel()
        visibility = View.VISIBLE
        // Under 24 hours the short format is used, e.g. 3723000 ms shows 01h:02m:03s.
        if (time < 24 * 60 * 60 * 1000) {
            countDownInterval = 100//如果小于24小时，默认100毫秒
        }

        val timer = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                timeOver = true
                visibility = View.GONE
                timeOverListener?.onTimeOver()
            }

            override fun onTick(millisUntilFinished: Long) {
                tv_time.text = Html.fromHtml(resources.getString(R.string.cancel_back)
                        + " <font color='#e64545' >" + formatTime(millisUntilFinished) + "</font>" + resources.getString(R.string.cancel_backv1))
                tv_time.setTextColor(resources.getColor(R.color.color_222222))
            }
        }.start()
        downTimer = timer


    }

    /**
     * 停止倒计时
     */
    fun stop() {

        downTimer?.cancel()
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
            // Example: 90061000 ms gives d=1, h=1, m=1, s=1, so the text is 1d 01h:01m:01s.
            time = String.format(Locale.getDefault(), "%dd %02dh:%02dm:%02ds", d, h, m, s)
            if (millisUntilFinished < 24 * 60 * 60 * 1000) {//不足一天且间隔不是1秒时不显示天数
                if (countDownInterval != 1000L) {

                    time = String.format(Locale.getDefault(), "%02dh:%02dm:%02ds", h, m, s)

                }
            }
        }
        return time

    }

    /**
     * Only recolours the three labels tv1, tv2 and tv3; no drawable is set.
     */
    fun setBackGroudDrawable() {
        tv1.setTextColor(resources.getColor(R.color.color_d81e06))
        tv2.setTextColor(resources.getColor(R.color.color_d81e06))
        tv3.setTextColor(resources.getColor(R.color.color_d81e06))
    }


    /**
     * Cancelling here keeps onTick and onFinish from touching the view after it leaves the window.
     * Attaching again does not restart the timer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }
}
