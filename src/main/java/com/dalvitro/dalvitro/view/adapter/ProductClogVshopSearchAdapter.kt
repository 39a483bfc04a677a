/*
 * Binds one search-result card for each ShowrealityMoudle. Each card shows an avatar looked up by
 * customer id, a main image sized to the column width and the item's aspect ratio, a description,
 * a view count, a name, and a like count with its icon. getItemWidth derives the column width from
 * the screen width, using three columns on tablets and two otherwise.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.data.utils.DeviceUtils
import com.garrivan.domain.entity.ShowrealityMoudle

class ProductClogVshopSearchAdapter() : BaseQuickAdapter<ShowrealityMoudle, BaseViewHolder>(R.layout.item_product_v_shop_search) {

    override fun convert(helper: BaseViewHolder, item: ShowrealityMoudle) {
        GlideUtils.loadImageView(context, isEmptyNoBlank(UrlMapper.getFaceImageUrl(item.customerId)), helper.getView(R.id.iv_clog), R.drawable.iv_head_clog)
        val imageView: ImageView = helper.getView(R.id.iv_product)
        try {
            // If the image's parent is not a FrameLayout, this cast fails and the catch leaves the
            // previous size in place.
            val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = getItemWidth(context)
            if (item.imageWidth != 0 && item.imageHeight != 0) {
                // Integer arithmetic keeps the source aspect ratio: a width of 495 with an
                // 800x1000 image gives 495*1000/800 = 618. A zero dimension falls back to a 1.25
                // ratio.
                layoutParams.height = getItemWidth(context) * item.imageHeight / item.imageWidth
            } else {
                layoutParams.height = (getItemWidth(context) * 1.25).toInt()

            }
            imageView.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            GlideUtils.loadCornersImage(context, isEmptyNoBlank(item.mainImage), imageView, 5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        if (!TextUtils.isEmpty(item.description)) {
            tvTitle.text = item.description
            tvTitle.visibility = View.VISIBLE
        } else {
            tvTitle.text = ""
            tvTitle.visibility = View.GONE
        }


        helper.getView<TextView>(R.id.tv_views).text = item.views.toString() + " " + context.resources.getString(R.string.views)

        // The play badge is always hidden on these cards.
        helper.getView<ImageView>(R.id.iv_play).visibility = View.GONE
        val tvName = helper.getView<TextView>(R.id.tv_name)
        tvName.visibility = View.VISIBLE
        // The name falls back from customerName to title, then to empty text, and the view stays
        // visible in all three cases.
        if (!TextUtils.isEmpty(item.customerName)) {
            tvName.text = item.customerName
        } else if (!TextUtils.isEmpty(item.title)) {
            tvName.text = item.title
        } else {
            tvName.text = ""
        }

        helper.getView<TextView>(R.id.tv_number).text = isEmptyNoBlank(item.numberOfLike.toString())
        val imageViewLook = helper.getView<ImageView>(R.id.iv_like)
        if (item.liked) {
            imageViewLook.setImageResource(R.mipmap.icon_look_true)
        } else {
            imageViewLook.setImageResource(R.mipmap.icon_look_select)
        }
    }

    private fun getItemWidth(mContext: Context?): Int {
        mContext?.let {
            val dp30 = it.resources.getDimension(R.dimen.x30).toInt()
            val screenWidth = ScreenUtils.getScreenWidth()
            // With a dimension of 30 px, a 1080 px phone gives (1080 - 90) / 2 = 495 and a 1600 px
            // tablet gives (1600 - 120) / 3 = 493.
            return if (DeviceUtils.isPad(it)) {
                (screenWidth - dp30 * 4) / 3
            } else {
                (screenWidth - dp30 * 3) / 2
            }
        }
        // Reached only when the context is null, which makes the width zero.
        return 0
    }
}
