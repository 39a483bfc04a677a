/*
 * Shows products in a RecyclerView with one extra footer row after the last product. The footer
 * shows whether more products are loading or the list has ended. Each product row is bound to a
 * ProductListViewModule, which supplies the image size, a progress fraction and which of three
 * texts to highlight. Tapping a row opens the product page and, when collectionID is set, logs a
 * click event. The footer holder is cached when created, so setFooterStatus can change it later
 * without a rebind.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemEarlyBirdListBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.garrivan.domain.entity.ProductEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class EarlyBirdAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read directly by the count, view-type and bind calls; the footer's position is always
     * products.size.
     */
    var products: ArrayList<ProductEntity> = ArrayList()
    private var VIEW_TYPE_ITEM: Int = 0
    private val VIEW_TYPE_FOOTER = 1
    /**
     * Set to true by status 1 in setFooterStatus and not reset anywhere in this class.
     */
    var noMoreData: Boolean = false
    private var context: Context? = null
    /**
     * Only the most recently created footer holder is kept; setFooterStatus updates that one.
     */
    private var footerViewHolder: FooterViewHolder? = null
    var fromPage: String? = null
    /**商详页面关联商品合集需要参数*/
    var collectionID: String? = null//合集ID
    var collectionString: String? = null//合集名称

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the footer; with 5 products the count is 6 and
        // position 5 is the footer.
        return if (products.isEmpty()) 0 else products.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Stored for bind, the color lookups and enterProductPage, which use context!! and so need
        // a holder to have been created first.
        context = parent.context
        val inflater = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_FOOTER) {
            val footerView = inflater.inflate(R.layout.view_load_footer, parent, false)
            footerViewHolder = FooterViewHolder(footerView)
            holder = footerViewHolder as FooterViewHolder
        } else {
            val view = ItemEarlyBirdListBinding.inflate(inflater, parent, false)
            holder = ItemViewHolder(view)
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val type = holder.itemViewType
        // In a StaggeredGridLayoutManager the footer is made to span every column, so it lies
        // across the full width under the grid.
        val lp = holder.itemView.layoutParams ?: return
        if (type == VIEW_TYPE_FOOTER && lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer has no data to bind; its state comes only from setFooterStatus.
        if (getItemViewType(position) != VIEW_TYPE_FOOTER) {
            (holder as ItemViewHolder).bind((products[position]))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == products.size) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
    }

    private inner class ItemViewHolder(var binding: ItemEarlyBirdListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(productEntity: ProductEntity) {
            val viewModule = ProductListViewModule(productEntity, context)
            binding.viewModule = viewModule
            binding.executePendingBindings()
            val layoutParams = binding.ivProduct.layoutParams
            layoutParams.width = viewModule.getItemWidth()
            layoutParams.height = viewModule.getItemHeight()
            binding.ivProduct.layoutParams = layoutParams
            // Max equals the item width, so progress is in the same units; with width 300 and
            // getPreProgress() 0.5, progress becomes 150.
            binding.gradientProgressBar.max = viewModule.getItemWidth()
            // The index picks which of tv3, tv4 and tv5 gets the dark color while the other two
            // get the light one; tv5 is shown only for index 2, and any other index leaves colors,
            // visibility and progress as the recycled view had them.
            when(viewModule.getRedColorTextPosition()) {
                0 -> {
                    binding.tv3.setTextColor(context!!.resources.getColor(R.color.color_222222))
                    binding.tv4.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.tv5.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.line2.visibility = View.GONE
                    binding.tv5.visibility = View.GONE
                    binding.gradientProgressBar.progress = (viewModule.getPreProgress() * viewModule.getItemWidth()).toInt()
                } //left
                1 -> {
                    binding.tv3.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.tv4.setTextColor(context!!.resources.getColor(R.color.color_222222))
                    binding.tv5.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.line2.visibility = View.GONE
                    binding.tv5.visibility = View.GONE
                    binding.gradientProgressBar.progress = (viewModule.getPreProgress() * viewModule.getItemWidth()).toInt()
                } //middle
                2 -> {
                    binding.tv3.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.tv4.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.tv5.setTextColor(context!!.resources.getColor(R.color.color_222222))
                    binding.line2.visibility = View.GONE
                    binding.tv5.visibility = View.VISIBLE
                    // Fixed at 80 percent of the width whatever the pre-progress value is, for
                    // example 240 for a width of 300.
                    binding.gradientProgressBar.progress = (viewModule.getItemWidth() * 0.8).toInt()
                } //right
            }
            binding.root.setOnClickListener { view ->
                enterProductPage(viewModule)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun enterProductPage(viewModule: ProductListViewModule) {
        val productIntent = ProductActivity.navigator(context!!, viewModule.getProductEntity().id, viewModule.getProductMainImages(), "pre_order")
                .putExtra("frompage", fromPage)
                .putExtra("relatedId3", collectionID)
        context?.startActivity(productIntent)
        ////商详页面关联商品合集 合集批量点击事件
        if (collectionID!=null){
            AmazonEventNameUtils.PRODUCT_CLICK(viewModule.getProductEntity().id, collectionID!!, collectionString!!, fromPage)
        }
    }


    private inner class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        var tv_no_data = footer_view.findViewById(R.id.tv_no_data) as TextView
        var pb_load = footer_view.findViewById(R.id.pb_load) as ProgressBar

    }

    /**
     * 更改FooterView状态
     */
    @Synchronized
    fun setFooterStatus(status: Int) {
        // Values other than 0, 1 and 2 do nothing; if no footer holder exists yet, only the
        // noMoreData flag can change.
        when (status) {
            0 -> {//loading
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            1 -> {//没有更多数据
                noMoreData = true
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
            2 -> {//complete
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
        }
    }

}
