/*
 * Shows the children of one CategoryEntity as category tiles. It reports an exposure event the
 * first time each child is bound, and a click event plus deep-link navigation when a tile is
 * tapped. The caller sets category, upposition, nextposition and titleV1 after construction.
 * Together with the tile's position, these form the position string and the title pair that both
 * events send. onCreateViewHolder saves the parent's context, and every bind then uses it for
 * resources and image loading, so binding relies on a holder having been created first.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemCategoryBinding
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.garrivan.domain.entity.CategoryEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SecondCategoryAdapter(
        private var titleName: String?,
        private var pageStringTitle: String?
) : RecyclerView.Adapter<SecondCategoryAdapter.ViewHolder>() {
    /**
     * Filled from the parent view in onCreateViewHolder and null until the first holder is
     * created.
     */
    private var context: Context? = null
    /**
     * Joined with nextposition and the 1-based tile position. For example, upposition 2,
     * nextposition 3 and a tile at index 0 give "2-3-1", and a null value appears as the text
     * "null".
     */
    var upposition: Int? = null
    var nextposition: Int? = null
    var category: CategoryEntity? = null
    var titleV1: String? = null
    override fun getItemCount(): Int {
        // The count is zero when either the category or its children list is null.
        return if (category != null && category!!.children != null) {
            category!!.children!!.size
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCategoryBinding = ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context.also { context = it }), parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(var binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val categoryChildren = if (category != null && category!!.children != null) category!!.children!![position] else null
            // exposure is reported only once per item
            if (!categoryChildren!!.isSensors) {
                // The flag is stored on the entity rather than the holder, so it survives view
                // recycling and rebinding while scrolling.
                categoryChildren!!.isSensors = true
                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure", isEmptyNoBlank(titleName), upposition.toString() + "-" + nextposition + "-" + (position + 1), "10", "$titleV1-${categoryChildren.title}", "", pageStringTitle)
            }
            // A child whose title matches the view_all string is drawn in ivHead with ivCategory
            // hidden, and every other child uses ivCategory. Both branches show a placeholder
            // color while a non-empty image URL loads, or a fallback drawable when the URL is
            // empty.
            if (categoryChildren!!.title != null && categoryChildren!!.title == context!!.resources.getString(R.string.view_all)) {
                binding.ivCategory.visibility = View.GONE
                binding.ivHead.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(categoryChildren!!.imageUrl)) {
                    GlideApp.with(context!!).load(UrlMapper.getImageUrl(categoryChildren!!.imageUrl)).centerCrop()
                            .placeholder(R.color.color_dddddd).into(binding.ivHead)
                } else {
                    GlideApp.with(context!!).load(R.drawable.img_backgroud_all).fitCenter().into(binding.ivHead)
                }
            } else {
                binding.ivCategory.visibility = View.VISIBLE
                binding.ivHead.visibility = View.GONE
                if (!TextUtils.isEmpty(categoryChildren!!.imageUrl)) {
                    GlideApp.with(context!!).load(UrlMapper.getImageUrl(categoryChildren!!.imageUrl)).centerCrop()
                            .placeholder(R.color.color_dddddd).into(binding.ivCategory)
                } else {
                    GlideApp.with(context!!).load(R.drawable.img_backgroud_all).fitCenter().into(binding.ivCategory)
                }
            }
            // Styled title text is parsed as HTML. With no styled title the text view is hidden,
            // so the recycled holder's previous text is not left on screen.
            if (categoryChildren!!.styledTitle != null) {
                binding.tvCategory.visibility = View.VISIBLE
                binding.tvCategory.text = Html.fromHtml(categoryChildren!!.styledTitle)
            } else {
                binding.tvCategory.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                // Tiles without a deep link only get the auto-track call below.
                if (categoryChildren!!.deepLink != null) {
                    // Makes the tile title the second deep-link parameter. A list of two or more
                    // has index 1 overwritten, a list of exactly one gets the title appended, and
                    // a null or empty list is left unchanged. Because later clicks take the
                    // overwrite branch, repeated taps do not grow the list.
                    if (categoryChildren!!.deepLink.params != null && categoryChildren!!.deepLink.params.size >= 2) {
                        categoryChildren!!.deepLink.params.set(1, categoryChildren!!.title)
                    } else if (categoryChildren!!.deepLink.params?.size == 1) {
                        categoryChildren!!.deepLink.params.add(categoryChildren!!.title)
                    }
                    // Navigation receives the same position string and title pair as the exposure
                    // event, and the click is then reported with the PitPositionClick type.
                    NavigatorUtils.navigateNextStep(categoryChildren!!.deepLink, context!!, null, null, null, true, "", "", "", "", isEmptyNoBlank(titleName), upposition.toString() + "-" + nextposition + "-" + (position + 1), "10", "$titleV1-${categoryChildren.title}")
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick", isEmptyNoBlank(titleName), upposition.toString() + "-" + nextposition + "-" + (position + 1), "10", "$titleV1-${categoryChildren.title}", "", pageStringTitle)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
