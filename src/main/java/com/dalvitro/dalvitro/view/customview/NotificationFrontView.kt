/*
 * Shows an icon with a small text badge over it, styled from the NotificationView XML attributes,
 * and animates the badge in or out on request. Construction inflates the layout into this frame,
 * keeps the badge TextView in a field and applies the icon, badge background and text colour.
 * After that, setNotificationNum sets the badge text and runs a 200 ms scale and alpha animation.
 * isDestroy cancels whatever animation is still running.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank

/**
 * @Description  通知标志View
 */
class NotificationFrontView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Badge TextView looked up once during inflation; if the layout had no such id it stays null
     * and both public methods do nothing.
     */
    private var tv_notification_num: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_notification_front, this).run {
            tv_notification_num = findViewById<TextView>(R.id.tv_notification_num)
            val iv_src = findViewById<ImageView>(R.id.iv_src)
            // Without XML attributes, as when built from code, the icon, background and colour
            // defined in the layout itself are kept.
            attrs?.let {
                val typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.NotificationView, defStyle, 0)
                val srcDrawable = typedArray.getDrawable(R.styleable.NotificationView_imageSrc)
                val backgroundDrawable = typedArray.getDrawable(R.styleable.NotificationView_pointSrc)
                // Falls back to the white colour resource when fontColor is not set in XML.
                val textColor = typedArray.getColor(R.styleable.NotificationView_fontColor,
                    context.resources.getColor(R.color.white))
                typedArray.recycle()
                iv_src.setImageDrawable(srcDrawable)
                tv_notification_num?.background = backgroundDrawable
                tv_notification_num?.setTextColor(textColor)
            }
        }
    }

    /**
     * Stops the badge's running animation. This class never calls it itself, so the host has to
     * invoke it when the view is going away.
     */
    fun isDestroy() {
        if (tv_notification_num != null) {
            tv_notification_num?.animate()?.cancel()
        }
    }

    /**
     * @param needShow 是否显示
     * @param needScale 是否缩放
     * @param needShowText 显示文本
     */
    @JvmOverloads
    fun setNotificationNum(
        needShow: Boolean = true, needScale: Boolean = false, needShowText: String = "测试"
    ) {
        tv_notification_num?.let {
            // The text is assigned before any animation starts, so it changes at once, even on a
            // badge that is being hidden.
            it.text = needShowText.isEmptyNoBlank()
            if (!needShow) {
                /*隐藏*/
                it.animate().scaleX(0f).scaleY(0f).alpha(0f)
                    .setInterpolator(AccelerateInterpolator()).setDuration(200).start()
            } else {
                // Each show path resets scale before animating so every call starts from a known
                // size: 0 to 1 pops the badge in with overshoot, while 1.5 to 1 gives a shrinking
                // pulse. Alpha is not reset, so after a hide it also fades from 0 back to 1.
                if (!needScale) {
                    /*显示*/
                    it.scaleX = 0f
                    it.scaleY = 0f
                    it.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f)
                        .setInterpolator(OvershootInterpolator()).setDuration(200).start()
                } else {
                    /*显示动画缩放*/
                    it.scaleX = 1.5f
                    it.scaleY = 1.5f
                    it.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f)
                        .setInterpolator(OvershootInterpolator()).setDuration(200).start()
                }
            }
        }
    }
}
