/*
 * Shows a circular image loaded from a URL, with a "hot" label on top that can be shown or hidden.
 * The view inflates its own layout into itself once and keeps both child views in fields. Callers
 * then set the image and label through the two setters or reach the image view directly.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.GlideUtils

import de.hdodenhof.circleimageview.CircleImageView

class ProductImageHotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var cvImage: CircleImageView ? = null
    private var shpateTextViewHot: TextView ? = null

    init {
        // With attachToRoot true, the layout's children become children of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_image_hot_product, this, true)
        cvImage = view.findViewById(R.id.cvImage)

        shpateTextViewHot = view.findViewById(R.id.shpateTextViewHot)
    }

    /**
     * Loads mUrl through GlideUtils and shows the label only when isHotStr is non-empty. For
     * example, "1" makes it VISIBLE, while null or "" hide it with GONE.
     */
    fun setCircleImageViewUrl(mUrl: String?, isHotStr: String?) {
        cvImage?.let { GlideUtils.loadImageViewListObject(
            context,
            mUrl,
            it
        ) }

        if (shpateTextViewHot != null) {
            if (TextUtils.isEmpty(isHotStr)) {
                shpateTextViewHot?.visibility = View.GONE
            } else {
                shpateTextViewHot?.visibility = View.VISIBLE
            }
        }
    }

    val circleImageView: CircleImageView?
        get() = cvImage

    /**
     * Unlike setCircleImageViewUrl, this sets the label's visibility directly without loading an
     * image.
     */
    fun setShpateTextViewHotShow(isShow: Boolean) {
        if (isShow) {
            shpateTextViewHot?.visibility = View.VISIBLE
        } else {
            shpateTextViewHot?.visibility = View.GONE
        }
    }
}
