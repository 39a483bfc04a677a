/*
 * Shows a list of ZoneProductEntity items as product cards, followed by one footer row that shows
 * a loading or "no more data" state. getItemCount adds the footer position after the products, and
 * getItemViewType treats the position equal to products.size as that footer. onCreateViewHolder
 * saves the parent's context and the most recently created footer holder, which setFooterStatus
 * then toggles. Card clicks open the product detail screen, and like clicks go to
 * OnButtonClickListener only after a login check.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductAllViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ZoneProductEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CrazyZoneAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_FOOTER = 1
    private var VIEW_TYPE_ITEM = 0
    var products: ArrayList<ZoneProductEntity> = arrayListOf()
    var context: Context? = null
    /**
     * Only setFooterStatus(1) sets this to true; onCreateViewHolder reads it so that a footer
     * created later still shows the end-of-data state.
     */
    var noMoreData = false
    var onButtonClickListener: OnButtonClickListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Null until the footer view is first inflated, so a setFooterStatus call before then changes
     * only noMoreData.
     */
    private var footerViewHolder: FooterViewHolder? = null

    private inner class ItemProductViewHolder(var binding: ItemProductAllViewBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is captured here and passed to onLike unchanged, so it is the adapter
         * position at bind time.
         */
        fun bind(product: ProductEntity, position: Int) {
            val viewModule = ProductListViewModule(product, context)
            binding.product = viewModule
            viewModule.apply {
                // The cast assumes ivProduct sits inside a RelativeLayout, and its size comes from
                // the view module's itemWidth and itemHeight.
                val params = binding.ivProduct.layoutParams as RelativeLayout.LayoutParams
                params.width = itemWidth
                params.height = itemHeight
                binding.ivProduct.layoutParams = params
                // For promotion style type "1", the promotion image strip (linearAll) is shown
                // when havePromotion() is true, and saleText is always hidden. For any other
                // style, or no promotion, linearAll is hidden and saleText follows
                // discountVisible().
                if (product.promotion != null && product.promotion.style != null) {
                    if (product.promotion.style.type == "1") {
                        if (havePromotion()) {
                            binding.linearAll.visibility = View.VISIBLE
                            GlideApp.with(context!!)
                                    .load(product.promotion.style.imageURL)
                                    .into(binding.imgView)
                        } else {
                            binding.linearAll.visibility = View.GONE
                        }
                        binding.saleText.visibility = View.GONE
                    }
                    else {
                        binding.linearAll.visibility = View.GONE
                        if (discountVisible()) {
                            binding.saleText.visibility = View.VISIBLE
                        } else {
                            binding.saleText.visibility = View.GONE
                        }
                    }
                }
                else {
                    if (discountVisible()) {
                        binding.saleText.visibility = View.VISIBLE
                    } else {
                        binding.saleText.visibility = View.GONE
                    }
                    binding.linearAll.visibility = View.GONE
                }

                binding.tvSale.text = discount1
                binding.saleText.text = discount


                binding.ivProduct.setOnClickListener {
                    enterProductDetail(product, viewModule)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                binding.ibLike.setOnClickListener {
                    if (checkLogin()) {
                        // The button flips to the opposite of the current isWishlist, and the
                        // listener receives that same inverted value.
                        binding.ibLike.setLike(!viewModule.isWishlist)
                        onButtonClickListener?.onLike(position, product.id, !viewModule.isWishlist)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                // Applies the binding now rather than on the next frame, so a recycled row does
                // not briefly show the previous product.
                binding.executePendingBindings()
            }
        }
    }

    private inner class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = ItemProductAllViewBinding.inflate(inflater, parent, false)
            ItemProductViewHolder(binding)
        } else {
            val view = inflater.inflate(R.layout.view_load_footer, parent, false)
            // Only the latest footer holder is kept, because the list has a single footer row.
            footerViewHolder = FooterViewHolder(view)
            // Replays the end-of-data state onto the new footer.
            if (noMoreData) {
                setFooterStatus(1)
            }
            footerViewHolder as FooterViewHolder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // An empty list reports zero items, so this only guards a bind that arrives after products
        // was cleared.
        if (products.size == 0) return
        if (viewType == VIEW_TYPE_ITEM) {
            val tempHolder = holder as ItemProductViewHolder
            val product = products[position].product
            tempHolder.bind(product, position)
        }
    }

    /**
     * With 10 products the count is 11 and index 10 is the footer. With no products the count is
     * 0, so no footer shows either.
     */
    override fun getItemCount() = if (products.size == 0) 0 else products.size + 1

    override fun getItemViewType(position: Int) = if (position == products.size ) {
        VIEW_TYPE_FOOTER
    } else {
        VIEW_TYPE_ITEM
    }

    // status: 0 = loading, 1 = no more data, 2 = idle
    @Synchronized
    fun setFooterStatus(status: Int) {
        // Any status other than 0, 1 or 2 matches no branch and leaves the footer unchanged.
        when(status) {
            0 -> {
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            1 -> {
                noMoreData = true
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
            2 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Holders without layout params are skipped.
        val layoutParams = holder?.itemView?.layoutParams
                ?: return
        // The footer spans all columns in a staggered grid
        if (holder.itemViewType == VIEW_TYPE_FOOTER && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Lets the footer stretch across every column of a staggered grid instead of taking
            // one cell.
            layoutParams.isFullSpan = true
        }
    }


    private fun checkLogin(): Boolean {
        // When not logged in, onLogin is requested, and the like action is dropped by returning
        // false.
        return if (BaseApplication.getMessSession().hasLogin()) {
            true
        } else {
            onButtonClickListener?.onLogin()
            false
        }
    }

    private fun enterProductDetail(product: ProductEntity, viewModule: ProductListViewModule) {
        // context is set in onCreateViewHolder, so it is non-null by the time any card exists to
        // be clicked. "collection" is passed as the source tag.
        val intent = ProductActivity.navigator(context!!, product.id, viewModule.productMainImages, "collection")
        context?.startActivity(intent)
    }

    /**
     * onLike receives the bound position, the product id and the new like state; onLogin is called
     * when a like needs a logged-in session.
     */
    interface OnButtonClickListener {
        fun onLike(position: Int, id: String, like: Boolean)
        fun onLogin()
    }
}
