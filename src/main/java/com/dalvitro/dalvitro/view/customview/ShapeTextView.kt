/*
 * A text view that can switch its typeface to a font file from the app assets, named by the
 * stv_typefacePath XML attribute and applied once at construction.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dalvitro.dalvitro.R

/**
 * 可设置 typeface.path
 */

open class ShapeTextView @JvmOverloads constructor(
        context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(
        context, attributes, defStyleAttr
) {

    private var mTypefacePath: String? = null

    init {
        val typedArray =
                context.obtainStyledAttributes(
                        attributes,
                        R.styleable.typefacePathTextView
                )
        // It is null when the XML does not set it.
        mTypefacePath = typedArray.getString(R.styleable.typefacePathTextView_stv_typefacePath)
        // The array is recycled right after reading, since the path is the only value needed from
        // the attributes.
        typedArray.recycle()
        applySelf()
    }

    fun applySelf() {
        try {
            if (mTypefacePath?.isNotEmpty() == true) {
                typeface = Typeface.createFromAsset(context.assets, mTypefacePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
