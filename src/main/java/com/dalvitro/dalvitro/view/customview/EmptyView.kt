/*
 * Inflates the view_empty layout into this LinearLayout and drives three children: a left image, a
 * centre message text and a function text. The constructors that take attributes read HeaderBar
 * styleable values for the texts, colours, background, image and a visibility bitmask, and apply
 * them to those children. initView must run before initAttrs because the attribute values are
 * written into the views it looks up. Safe calls skip any child the layout lacks.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvitro.dalvitro.R

class EmptyView : LinearLayout {
    private var textCenter: TextView? = null
    private var imgLeft: ImageView? = null
    var funcTextView: TextView? = null
    private var showView: Int = 0
    var element: String? = null
    private var ctx: Context? = null
    lateinit var root: LinearLayout

    constructor(context: Context) : super(context) {
        ctx = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ctx = context
        initView(context)
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ctx = context
        initView(context)
        initAttrs(context, attrs)
    }


    /**
     * 初始化自定义属性
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar)
        val title = typedArray.getString(R.styleable.HeaderBar_title_text)//标题
        val rightText = typedArray.getString(R.styleable.HeaderBar_btn_text)//右边按钮文字
        if (!TextUtils.isEmpty(title)) {
            textCenter?.text = title
        }
        if (!TextUtils.isEmpty(rightText)) {
            funcTextView?.text = rightText
        }

        // When the attribute is absent, the title text defaults to gray, the function text to
        // white and its background to black.
        textCenter?.setTextColor(typedArray.getColor(R.styleable.HeaderBar_title_text_clolor, Color.GRAY))
        funcTextView?.setTextColor(typedArray.getColor(R.styleable.HeaderBar_btn_func_clolor, Color.WHITE))
        /**
         * 右侧按钮
         */
        funcTextView?.setBackgroundColor(typedArray.getColor(R.styleable.HeaderBar_bg_func_clolor, Color.BLACK))
        /**
         * 左侧按钮
         */
        imgLeft?.setImageResource(typedArray.getResourceId(R.styleable.HeaderBar_head_image, R.mipmap.ic_launcher))
        // The default 0b100110 (38) is stored in showView, but visibility only changes when the
        // attribute is actually set.
        showView = typedArray.getInt(R.styleable.HeaderBar_show_views, 0b100110)
        if (typedArray.hasValue(R.styleable.HeaderBar_show_views)) {
            showView(showView)
        }
        // The typed array is recycled after all reads, so it must not be touched afterwards.
        typedArray.recycle()

    }

    private fun showView(showView: Int) {
        // The bitmask becomes a binary string, is read as a Long and is zero-padded to six digits.
        // For example, 0b100110 gives "100110", where index 1 '0' hides the centre text, index 2
        // '0' hides the function text and index 4 '1' shows the image. Positions count from the
        // left, so a shorter value such as 0b110 becomes "000110".
        element = String.format("%06d", Integer.toBinaryString(showView).toLong())
        for (i in 0 until element!!.length) {
            if (i == 1) {//是否显示中部
                textCenter?.visibility = if (element!!.substring(i, i + 1) == "1") View.VISIBLE else View.GONE
            }
            if (i == 2) {//是否显示右边
                funcTextView?.visibility = if (element!!.substring(i, i + 1) == "1") View.VISIBLE else View.GONE
            }
            if (i == 4) {//是否显示左边
                imgLeft?.visibility = if (element!!.substring(i, i + 1) == "1") View.VISIBLE else View.GONE
            }
        }
    }


    private fun initView(context: Context) {
        // attachToRoot is true, so the layout's views become children of this view and
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true)
        imgLeft = findViewById(R.id.iv_img);
        funcTextView = findViewById(R.id.tv_func)
        textCenter = findViewById(R.id.tv_msg)
        // root is lateinit and is only assigned here; every constructor calls initView, so it is
        // set before construction returns.
        root = findViewById(R.id.linear)
    }

    /**
     * 设置中部标题
     */
    private fun setTitle(title: String?) {
        // A null or empty title leaves the current text unchanged.
        if (!TextUtils.isEmpty(title)) {
            textCenter?.text = title
        }

    }


    /**
     * 左部监听
     */
    private fun setLeftListener(onClickListener: View.OnClickListener?) {
        imgLeft?.setOnClickListener(onClickListener)
    }

    /**
     * 右部监听
     */
    fun setFuncListener(onClickListener: OnClickListener) {
        funcTextView?.setOnClickListener(onClickListener)
    }

}
