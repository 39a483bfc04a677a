/*
 * Shows up to three products in a RecyclerView, each as a data-bound card whose image opens the
 * product detail screen and whose buy button reports to the host. Each bind builds a fresh
 * ProductListViewModule from the product, and buy clicks go to an OnButtonClickListener and are
 * also logged through AmazonEventNameUtils. A second view type, a footer with a progress bar and a
 * no-data text, is toggled by setFooterStatus. noMoreData carries the end state into a footer that
 * is created later. The context is replaced with the parent's context whenever a holder is
 * created, and detail navigation starts from that context.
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
import com.dalvitro.dalvitro.databinding.ItemShowsProductBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.garrivan.domain.entity.ProductEntity

class ProductCollectionShowAdapter(context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount, getItemViewType and onBindViewHolder all read this list directly, so its order
     * is the display order.
     */
    var products: ArrayList<ProductEntity> = ArrayList()
    var context: Context? = context
    private var recyclerView: RecyclerView? = null

    /**
     * Controls only whether the buy icon is shown, and is read on each bind, so a change shows on
     * rows bound after it.
     */
    var isBuy = false//判断是否购买
    /**
     * Only setFooterStatus(1) sets this, and onCreateViewHolder reads it to start a new footer in
     * the end state.
     */
    var noMoreData = false
    private val VIEW_TYPE_FOOTER = 1
    private var VIEW_TYPE_ITEM = 0
    var onButtonClickListener: OnButtonClickListener? = null
    /**
     * Holds the most recently created footer; setFooterStatus uses safe calls, so it does nothing
     * before a footer exists.
     */
    private var footerViewHolder: FooterViewHolder? = null
    private inner class ItemProductViewHolder(binding: ItemShowsProductBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemShowsProductBinding = binding
        fun bind(product: ProductEntity, position: Int) {
            // A new view module is built on every bind, using the adapter's current context.
            val viewModule = ProductListViewModule(product, context)
            binding.product = viewModule
            binding.ivProduct.setOnClickListener {
                enterProductDetail(product, viewModule)
            }
            if (isBuy) {
                binding.ivBuy.visibility = View.GONE
            } else {
                binding.ivBuy.visibility = View.VISIBLE
            }
            // The position is captured at bind time. The event is logged even when no listener is
            // set.
            binding.ivBuy.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.onBuy(product, position)
                }
                AmazonEventNameUtils.productBuy(product.id)
            }
            // Applies the binding now, so a recycled row does not briefly show the previous
            // product.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // With an empty list nothing is bound, so no row is indexed into the list.
        if (products.size == 0) {
            return
        } else {
            if (viewType == VIEW_TYPE_ITEM) {
                // This cast holds because onCreateViewHolder creates ItemProductViewHolder for
                // VIEW_TYPE_ITEM.
                var productViewHolder = holder as ItemProductViewHolder
                var p: ProductEntity = products[position]
                productViewHolder.bind(p, position)
            }
        }
    }

    fun setBuyView(isBuys: Boolean) {
        isBuy = isBuys
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwrites the constructor context. Later view modules and detail navigation use this
        // one.
        context = parent.context
        val inflater = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_ITEM) {
            var itemhomeProduct = ItemShowsProductBinding.inflate(inflater, parent, false)
            return ItemProductViewHolder(itemhomeProduct)
        } else {
            val view: View = inflater.inflate(R.layout.view_load_footer, parent, false)
            footerViewHolder = FooterViewHolder(view)
            // Re-applies the end state to a newly inflated footer, which would otherwise show its
            // layout defaults.
            if (noMoreData) {
                setFooterStatus(1)
            }
            return footerViewHolder!!
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The position one past the last product maps to the footer. With 2 products, positions 0
        // and 1 are items and 2 is the footer.
        if (position == products.size) {
            return VIEW_TYPE_FOOTER
        } else {
            return VIEW_TYPE_ITEM
        }
    }

    // Shows at most three products
    override fun getItemCount(): Int {
        if (products.size == 0) {
            return 0
        } else {
            // For example, 5 products give a count of 3, and 2 products give 2.
            if (products.size > 3) {
                return 3

            } else {
                return products.size
            }
        }
    }

    // 0: loading, 1: no more data, 2: footer hidden
    @Synchronized
    fun setFooterStatus(status: Int) {
        when (status) {
            1 -> {
                noMoreData = true
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
            0 -> {
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            2 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
        }
    }

    private class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Holders without layout params are left as they are.
        val lp = holder.itemView.layoutParams
        if (lp == null) {
            return
        } else {
            val type = holder.itemViewType
            if (type == VIEW_TYPE_FOOTER) {
                // In a staggered grid, the footer spans every column instead of sitting in one
                // cell.
                if (lp is StaggeredGridLayoutManager.LayoutParams) {
                    lp.isFullSpan = true
                }
            }
        }
    }

    private fun checkLogin(): Boolean {
        val loginSession = BaseApplication.getMessSession()
        if (loginSession.hasLogin()) {
            return true
        }
        if (null != onButtonClickListener) {
            onButtonClickListener!!.onLogin()
        }
        return false
    }

    private fun enterProductDetail(product: ProductEntity, viewModule: ProductListViewModule) {
        // Passes the product id, its main images and the "collection" tag to the detail screen.
        val intent = ProductActivity.navigator(context!!, product.id, viewModule.productMainImages, "collection")
        context?.startActivity(
            intent
        )
    }

    /**
     * Implemented by the host. onBuy receives the product and its bind-time position.
     */
    interface OnButtonClickListener {
        fun onLike(position: Int, id: String, like: Boolean)
        fun onBuy(product: ProductEntity, position: Int)
        fun onLogin()
    }


}
