package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dalvitro.dalvitro.R
import java.util.ArrayList

/**
 * Draws mStepNum circles spaced evenly across the view's width, joined by horizontal bars. The bar
 * at index step and the two circles it joins are drawn in the accent color, and everything else is
 * gray.
 */
class StepProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    /**
     * Index of the highlighted bar. With 0, the first bar and circles 0 and 1 are highlighted.
     * Values outside 0..mStepNum-2 highlight no bar.
     */
    private var step = 0
    private var mCenterY: Float = 0.toFloat()//圆心在y轴的位置
    private var mLeftY: Float = 0.toFloat()//矩形的左上角的y位置
    private var mRightY: Float = 0.toFloat()//矩形的右下角y轴位置

    private var mLineHeight: Int //线的高度

    /**
     * 小圆圈图片半径
     */
    private var mCircleRadio: Int = 0

    /**圆的x轴的坐标集合*/
    private val mComplectedXPosition = ArrayList<Float>()

    /**分布数量*/
    private var mStepNum = 4

    private var hasMeasured: Boolean = false

    private var paintCircle = Paint()
    private var paintLine = Paint()

    init {
        paintCircle.style = Paint.Style.FILL
        paintCircle.isAntiAlias = true
        paintLine.style = Paint.Style.FILL
        paintLine.isAntiAlias = true
        paintLine.strokeWidth = 5f

        mLineHeight = context.resources.getDimension(R.dimen.x5).toInt()
        mCircleRadio = context.resources.getDimension(R.dimen.x7).toInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (hasMeasured) {
            return
        }
        //留出两端和pading一般大小的空间，这里简化了 ， 只计算 没有 pading情况下圆点的X坐标
        val split = (width - mCircleRadio * mStepNum * 2) / (mStepNum - 1)
        //设置圆心Y坐标
        mCenterY = (height * 0.5).toFloat()
        //设置矩形框的左上角和右下角的Y坐标
        mLeftY = mCenterY - mLineHeight / 2
        // mLineHeight / 2 is integer division, so an odd height of 5 gives a bar 4 px tall.
        mRightY = mCenterY + mLineHeight / 2

        // Cleared before refilling so that repeated size changes don't append extra centers.
        mComplectedXPosition.clear()
        // split is the gap between circle edges, and half the remainder left by integer division
        // becomes the left margin. With width 102, radius 5 and 4 steps: split = 62/3 = 20, margin
        // = (62 - 60)/2 = 1, so the centers are 6, 36, 66 and 96.
        for (i in 0 until mStepNum) {
            mComplectedXPosition.add((mCircleRadio + (width - mCircleRadio * mStepNum * 2 - split * (mStepNum - 1)) / 2
                    + mCircleRadio * i * 2 + i * split).toFloat())
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        for (i in 0..mComplectedXPosition.size - 2) {
            val start = mComplectedXPosition[i]
            val end = mComplectedXPosition[i + 1]
            if (i == step) {
                paintLine.color = context.resources.getColor(R.color.colorAccent)
            } else {
                paintLine.color = context.resources.getColor(R.color.color_cccccc)
            }
            // Each bar reaches 5 px under both neighboring circles, which are drawn afterwards and
            // cover its ends.
            canvas?.drawRect(start + mCircleRadio - 5, mLeftY, end - mCircleRadio + 5, mRightY,
                    paintLine)
        }

        for (i in 0..mComplectedXPosition.size - 1) {
            val cX = mComplectedXPosition[i]
            // Circles step and step+1 are the two ends of the highlighted bar.
            if (i == step || i == step + 1) {
                paintCircle.color = context.resources.getColor(R.color.colorAccent)
            } else {
                paintCircle.color = context.resources.getColor(R.color.color_cccccc)
            }
            canvas?.drawCircle(cX, mCenterY, mCircleRadio.toFloat(), paintCircle)
        }
    }

    /**
     * invalidate triggers onDraw with the new colors, and the circle positions stay unchanged.
     */
    fun setStep(step: Int) {
        this.step = step
        invalidate()
    }
}
