/*
 * Renders a support-ticket conversation as a RecyclerView list, one row per TicketReplyModule in
 * ticketReplies, with the row's layout chosen by the reply's sender value. "buyers" rows show the
 * customer avatar, message and images; "seller" rows show the supporter message and images;
 * "ticket" rows show a satisfied/unsatisfied rating panel and a confirm button. The context
 * captured in onCreateViewHolder is shared with bind and createImageView, which dereference it
 * with !!, so it must be set before either runs. A rating choice is written back into the reply's
 * rate field and handed, with the typed comment, to onButtonClickListener when confirm is tapped.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemTicketViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.TicketItemViewModule
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.modules.TicketReplyModule
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.garrivan.domain.entity.TicketRate
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TicketAdapter : RecyclerView.Adapter<TicketAdapter.ItemViewHolder>() {
    /**
     * Indexed by adapter position in onBindViewHolder. This class never notifies RecyclerView of
     * changes, so callers must do so after replacing or mutating the list.
     */
    var ticketReplies: ArrayList<TicketReplyModule> = ArrayList()
    /**
     * Null until the first onCreateViewHolder call, then holds the parent's context; every
     * context!! in bind and createImageView depends on that order.
     */
    private var context: Context? = null
    var ticketId = ""
    var ticketRate: TicketRate? = null
    /**
     * Resolved through UrlMapper.getFaceImageUrl for the buyer avatar, and passed into every
     * TicketItemViewModule.
     */
    var customId: String? = null
    /**
     * Required before a user taps confirm on a "ticket" row, because that click handler
     * dereferences it with !!.
     */
    var onButtonClickListener: OnrateServiceClickListener? = null

    override fun getItemCount(): Int {
        return if (ticketReplies == null) 0 else ticketReplies.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val ticketReplyModule = ticketReplies[position]
        holder.bind(ticketReplyModule, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        context = parent.context
        val binding = ItemTicketViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(var binding: ItemTicketViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The viewType argument actually receives the adapter position from onBindViewHolder and
         * is forwarded unchanged to rateService. A sender other than the three handled values only
         * gets the data-binding module set at the end, and its views keep whatever state a
         * previous row left on the reused holder.
         */
        fun bind(ticketReplyModule: TicketReplyModule, viewType: Int) {
            val module = TicketItemViewModule(ticketReplyModule, customId)
            if (ticketReplyModule.sender == "buyers") {//咨询人
                // Holders are recycled, so the previous row's image views are cleared first;
                // otherwise images would pile up across rebinds.
                binding.llCustomer.removeAllViews()
                GlideApp.with(context!!)
                    .load(UrlMapper.getFaceImageUrl(customId))
                    .error(R.drawable.ic_head).into(binding.ivCustomer)
                // Reset underline and click handling before matching, so a reused row whose new
                // message has no URL does not keep the old link behaviour.
                binding.tvCustomerMessage.paint.isUnderlineText = false
                binding.tvCustomerMessage.setOnClickListener(null)
                val Weburl = Patterns.WEB_URL
                // Any exception raised while matching or wiring the link is swallowed, and the
                // message stays as plain, unclickable text.
                try {
                    if (ticketReplyModule.message != null) {
                        val matcher = Weburl.matcher(ticketReplyModule.message)
                        if (matcher.find()) {
                            // Assigning flags replaces the whole paint flag set with the underline
                            // flag alone, rather than adding underline to the existing flags.
                            binding.tvCustomerMessage.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                            // The matcher is captured by the lambda, and group(0) at click time
                            // returns the first URL-like substring found above. Only that first
                            // match becomes the link, even if the message contains several.
                            binding.tvCustomerMessage.setOnClickListener { view ->
                                val intent = WebActivity.navigator(context!!, matcher.group(0), "")
                                context!!.startActivity(intent)
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // Every image in this row shares this single LayoutParams instance, sized from the
                // x300 and x400 dimension resources.
                val width = context?.resources?.getDimension(R.dimen.x300)!!.toInt()
                val height = context!!.resources.getDimension(R.dimen.x400).toInt()
                val layoutParams = LinearLayout.LayoutParams(width, height)
                // With no URL list, the image strip is hidden here, but a bitmap below can make it
                // visible again.
                if (ticketReplyModule.imageUrls != null) {
                    for (path in ticketReplyModule.imageUrls!!) {
                        binding.llCustomer.addView(createImageView(path, null, layoutParams))
                    }
                    binding.llCustomer.visibility = View.VISIBLE
                } else {
                    binding.llCustomer.visibility = View.GONE
                }
                // A local bitmap is appended after any URL images and forces the strip visible
                // even when imageUrls is null.
                if (ticketReplyModule.bitmap != null) {
                    binding.llCustomer.addView(createImageView(null,
                        ticketReplyModule.bitmap,
                        layoutParams))
                    binding.llCustomer.visibility = View.VISIBLE
                }
                // The rating panel is hidden explicitly because a reused holder may previously
                // have shown a "ticket" row.
                binding.rlTicket.visibility = View.GONE
            } else if (ticketReplyModule.sender == "seller") {//卖家
                binding.llSupporter.removeAllViews()
                val width = context?.resources?.getDimension(R.dimen.x300)!!.toInt()
                val height = context!!.resources.getDimension(R.dimen.x400).toInt()
                val layoutParams = LinearLayout.LayoutParams(width, height)
                // Unlike the buyer branch, this branch never changes llSupporter's visibility.
                if (ticketReplyModule.imageUrls != null) {
                    for (path in ticketReplyModule.imageUrls!!) {
                        binding.llSupporter.addView(createImageView(path, null, layoutParams))
                    }
                }
                if (ticketReplyModule.bitmap != null) {
                    binding.llSupporter.addView(createImageView(null,
                        ticketReplyModule.bitmap,
                        layoutParams))
                }
                binding.tvSupporterMessage.paint.isUnderlineText = false
                binding.tvSupporterMessage.setOnClickListener(null)
                val Weburl = Patterns.WEB_URL
                try {
                    if (ticketReplyModule.message != null) {
                        val matcher = Weburl.matcher(ticketReplyModule.message)
                        if (matcher.find()) {
                            binding.tvSupporterMessage.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                            binding.tvSupporterMessage.setOnClickListener { view ->
                                val intent = WebActivity.navigator(context!!, matcher.group(0), "")
                                context!!.startActivity(intent)
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                binding.rlTicket.visibility = View.GONE
            } else if (ticketReplyModule.sender == "ticket") {//工单评分
                binding.tvTicket.text = ticketReplyModule.message
                binding.rlTicket.visibility = View.VISIBLE
                if (ticketReplyModule.rate == 5) {
                    binding.linearSatisfied.setBackgroundResource(R.drawable.bg_button_57b936)
                    binding.ivSatisfied.setImageResource(R.drawable.iv_satisfied_false)
                    binding.tvSatisfied.setTextColor(context!!.resources.getColor(R.color.white))
                    ticketReplyModule.rate = 5
                    binding.linearUnsatisfied.setBackgroundResource(R.drawable.bg_corner_mexi)
                    binding.ivUnsatisfied.setImageResource(R.drawable.iv_unsatisfied)
                    binding.tvUnsatisfied.setTextColor(context!!.resources.getColor(R.color.color_222222))
                } else {
                    ticketReplyModule.rate = 1
                    binding.linearUnsatisfied.setBackgroundResource(R.drawable.bg_button_red)
                    binding.ivUnsatisfied.setImageResource(R.drawable.iv_unsatisfied_false)
                    binding.tvUnsatisfied.setTextColor(context!!.resources.getColor(R.color.white))
                    binding.linearSatisfied.setBackgroundResource(R.drawable.bg_corner_mexi)
                    binding.ivSatisfied.setImageResource(R.drawable.iv_satisfied)
                    binding.tvSatisfied.setTextColor(context!!.resources.getColor(R.color.color_222222))
                }
                // The choice is stored on the reply object itself, so a later rebind of this
                // position re-reads rate and restores the same highlight.
                binding.linearSatisfied.setOnClickListener { v ->
                    run {
                        binding.linearSatisfied.setBackgroundResource(R.drawable.bg_button_57b936)
                        binding.ivSatisfied.setImageResource(R.drawable.iv_satisfied_false)
                        binding.tvSatisfied.setTextColor(context!!.resources.getColor(R.color.white))
                        ticketReplyModule.rate = 5
                        binding.linearUnsatisfied.setBackgroundResource(R.drawable.bg_corner_mexi)
                        binding.ivUnsatisfied.setImageResource(R.drawable.iv_unsatisfied)
                        binding.tvUnsatisfied.setTextColor(context!!.resources.getColor(R.color.color_222222))
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                // Mirrors the satisfied handler: it stores 1 and swaps the two buttons'
                // backgrounds, icons and text colours.
                binding.linearUnsatisfied.setOnClickListener { v ->
                    run {
                        ticketReplyModule.rate = 1
                        binding.linearUnsatisfied.setBackgroundResource(R.drawable.bg_button_red)
                        binding.ivUnsatisfied.setImageResource(R.drawable.iv_unsatisfied_false)
                        binding.tvUnsatisfied.setTextColor(context!!.resources.getColor(R.color.white))
                        binding.linearSatisfied.setBackgroundResource(R.drawable.bg_corner_mexi)
                        binding.ivSatisfied.setImageResource(R.drawable.iv_satisfied)
                        binding.tvSatisfied.setTextColor(context!!.resources.getColor(R.color.color_222222))
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                // Sends the current comment text, the reply's current rate (5 or 1) and the row
                // position.
                binding.tvConfirm.setOnClickListener { view ->
                    onButtonClickListener!!.rateService(binding.etComment.text.toString(),
                        ticketReplyModule.rate,
                        viewType)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            binding.ticketViewModule = module
            // Forces the binding to apply now rather than on the next frame, so the row has its
            // data before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    /**
     * If both a URL and a bitmap are passed, the URL wins; if neither is passed, the view stays
     * empty. The URL is resolved through UrlMapper.getTicketImageUrl and loaded by Glide. The
     * bitmap is scaled to exactly x300 by x400 pixels, ignoring its aspect ratio, with filtering
     * off. The click listener only reports the tap to analytics.
     */
    private fun createImageView(
        imageUrl: String? = null,
        bitmap: Bitmap? = null,
        params: LinearLayout.LayoutParams,
    ): ImageView {
        val imageView = ImageView(context)
        imageView.layoutParams = params
        imageView.setOnClickListener { view -> SensorsDataAutoTrackHelper.trackViewOnClick(view) }
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        if (imageUrl != null) {
            GlideApp.with(context!!).load(UrlMapper.getTicketImageUrl(imageUrl)).into(imageView)
        } else if (bitmap != null) {
            val width = context!!.resources.getDimension(R.dimen.x300)
            val height = context!!.resources.getDimension(R.dimen.x400)
            val resizeBmp = Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), false)
            imageView.setImageBitmap(resizeBmp)
        }
        return imageView
    }

    /**
     * Receives the comment, a rate of 5 or 1 as normalized by bind, and the adapter position of
     * the "ticket" row.
     */
    interface OnrateServiceClickListener {
        fun rateService(comment: String?, rate: Int, viewType: Int)
    }
}
