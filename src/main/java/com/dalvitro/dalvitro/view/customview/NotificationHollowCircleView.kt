/*
 * Shows an icon with a numeric count badge whose circle background is drawn on a surrounding
 * ConstraintLayout rather than on the text. Init inflates the layout, keeps the TextView and
 * ConstraintLayout, and applies the NotificationView attributes. setNotificationNum formats the
 * count, capping long values as "99+". It then hides the badge for zero or shows it with a 200 ms
 * scale animation. Running animations are not cancelled anywhere in this class.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvitro.dalvitro.R
import com.hjq.shape.view.ShapeImageView

/**
 * @Description  通知标志-> 空心圆
 */
class NotificationHollowCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var tv_notification_num: TextView? = null
    /**
     * Receives the pointSrc drawable and is never animated; only tv_notification_num scales and
     * fades, so the circle stays visible while the number animates.
     */
    private var constraintLayout:ConstraintLayout? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_notification_hollow_circle, this, true).run {
            tv_notification_num = findViewById<TextView>(R.id.tv_notification_num)
            constraintLayout = findViewById<ConstraintLayout>(R.id.noticeConstraintLayout)
            val iv_src = findViewById<ShapeImageView>(R.id.iv_src)
            attrs?.let {
                val typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.NotificationView, defStyle, 0)
                val srcDrawable = typedArray.getDrawable(R.styleable.NotificationView_imageSrc)
                val backgroundDrawable = typedArray.getDrawable(R.styleable.NotificationView_pointSrc)
                // White is the default text colour when fontColor is absent from the XML.
                val textColor = typedArray.getColor(R.styleable.NotificationView_fontColor,
                    context.resources.getColor(R.color.white))
                typedArray.recycle()
                iv_src.setImageDrawable(srcDrawable)
                constraintLayout?.background = backgroundDrawable
                tv_notification_num?.setTextColor(textColor)
            }
        }
    }

    /**
     * @param messageNum 消息数量
     * @param needScale 是否缩放
     */
    @JvmOverloads
    fun setNotificationNum(
        messageNum: Int = 0, needScale: Boolean = false
    ) {
        tv_notification_num?.let {
            // Capping goes by string length, not by value. For example, 999 gives "999" and 1000
            // gives "99+"; likewise -12 stays "-12" while -123 becomes "99+".
            it.text = if (messageNum.toString().length > 3) {
                "99+"
            } else {
                messageNum.toString()
            }
            // Only exactly zero hides the badge; every other value, negatives included, takes the
            // show path.
            if (messageNum == 0) {
                /*隐藏*/
                it.animate().scaleX(0f).scaleY(0f).alpha(0f)
                    .setInterpolator(AccelerateInterpolator()).setDuration(200).start()
            } else {
                // needScale picks the entrance: false grows from 0 to full size with overshoot,
                // while true starts at 1.5 and settles to 1 as a pulse, which suits updating a
                // count that is already visible.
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
