/*
 * Shows a list of products in a RecyclerView, followed by one footer row that shows a loading
 * spinner or a no-more-data message. Each item row wraps its product in a ProductListViewModule,
 * sizes the image from it and sends taps to a deep link, a collection screen or a product screen,
 * logging analytics events along the way. The adapter keeps the footer holder in a field so
 * setFooterStatus can change it after it is created. noMoreData carries the end state into a
 * footer that is built later. Callers fill products and set fromPage, collectionID,
 * collectionString and filter, which are read when items are clicked.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductflashViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.CollectionActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.ProductEntity

class ProductFlashAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var products: ArrayList<ProductEntity>
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_FOOTER = 1
    var context: Context? = null
    /**
     * Holds the most recently created footer holder. Until one exists, setFooterStatus only
     * updates noMoreData and changes nothing on screen.
     */
    private var footerViewHolder: FooterViewHolder? = null
    var onButtonClickListener: OnButtonClickListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Set to true by status 1 and never reset in this class, so a footer built later starts in the
     * no-data state.
     */
    var noMoreData = false
    var fromPage: String? = null
    var collectionID: String? = null
    var collectionString: String? = null
    var filter: FilterEntity? = null

    init {
        this.products =ArrayList<ProductEntity>()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // getItemCount returns 0 for an empty list, so this guard only matters if products becomes
        // empty between layout and binding.
        if (products.size == 0) {
            return
        }
        if (viewType == VIEW_TYPE_ITEM) {
            val itemProductViewHolder = holder as ItemProductViewHolder
            // Here position is always below products.size, because the footer takes index
            // products.size.
            val data = products.get(position)
            itemProductViewHolder.bind(data, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_ITEM) {
            val binding: ItemProductflashViewBinding = ItemProductflashViewBinding.inflate(layoutInflater, parent, false)
            return ItemProductViewHolder(binding)
        }
        val v: View = layoutInflater.inflate(R.layout.view_load_footer, parent, false)
        footerViewHolder = FooterViewHolder(v)
        if (noMoreData) {
            // This runs after footerViewHolder is assigned, so the new footer shows the message
            // straight away.
            setFooterStatus(1)
        }
        return footerViewHolder!!
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is the one position past the last product. With 3 products, positions 0 to 2
        // are items and position 3 is the footer.
        if (position == products.size) {
            return VIEW_TYPE_FOOTER
        }
        return VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even a footer. Otherwise there is one extra row, so 3
        // products give a count of 4.
        return if (products == null || products.size == 0)
            0
        else products.size + 1
    }

    @Synchronized
    fun setFooterStatus(status: Int) {
        // Status codes: 0 shows the spinner, 1 records the end of data and shows the message, 2
        // hides both. Any other value changes nothing.
        when (status) {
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
        val layoutParams = holder.itemView?.layoutParams ?: return
        val viewType = holder.itemViewType
        // In a staggered grid the footer is made full-span, so it stretches across all columns
        // below the products.
        if (viewType == VIEW_TYPE_FOOTER && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    private inner class ItemProductViewHolder internal constructor(var binding: ItemProductflashViewBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(product: ProductEntity, position: Int) {
            val productListViewModule = ProductListViewModule(product,context)
            binding.product = productListViewModule
            val layoutParams = binding.ivProduct.getLayoutParams() as FrameLayout.LayoutParams
            // A collection item takes the size of the product before it
            if (productListViewModule.isCollectionFlag) {
                // This builds a separate view module for the previous product only to read its
                // item size.
                val secondData = ProductListViewModule(products.get(position - 1),context)
                layoutParams.width = secondData.itemWidth
                layoutParams.height = secondData.itemHeight
            } else {
                layoutParams.width = productListViewModule.itemWidth
                layoutParams.height = productListViewModule.itemHeight
            }
            binding.ivProduct.setLayoutParams(layoutParams)

            binding.ivProduct.setOnClickListener {
                enterProductDetail(
                    product,
                    productListViewModule,
                    position
                )
            }

            // The buy event is logged even when no listener is set.
            binding.ivBuy.setOnClickListener {
                onButtonClickListener?.onBuy(
                    product
                )
                AmazonEventNameUtils.productBuy(product.id)
            }
            // Applies the new binding at once, so a recycled row does not show the old product
            // until the next frame.
            binding.executePendingBindings()
        }
    }

    private class FooterViewHolder : RecyclerView.ViewHolder {
        var pb_load: ProgressBar
        var tv_no_data: TextView

        constructor(footer_view: View) : super(footer_view) {
            tv_no_data = footer_view.findViewById<View>(R.id.tv_no_data) as TextView
            pb_load = footer_view.findViewById<View>(R.id.pb_load) as ProgressBar
        }
    }

    private fun checkLogin(): Boolean {
        return if (BaseApplication.getMessSession().hasLogin()) {
            true
        } else {
            onButtonClickListener?.onLogin()
            false
        }
    }

    private fun enterProductDetail(product: ProductEntity, viewModule:ProductListViewModule,position: Int) {
        // A deep link takes priority over the collection and product screens.
        if (product.deepLink!=null) {
            NavigatorUtils.navigate(product.deepLink,context!!)
            return
        }
        if (product.isCollection) {
            context!!.startActivity(
                CollectionActivity.navigator(context!!, product.id, "")
            )
        } else {
            // The product screen receives the main images from the view module, plus fromPage and
            // collectionID as extras.
            val intent = ProductActivity.navigator(context!!, product.id, viewModule.productMainImages, "collection").putExtra(
                "frompage",
                fromPage
            ).putExtra("relatedId3", collectionID)
            context?.startActivity(intent)
            // When collectionID is set, collectionString must also be set, because it is unwrapped
            // with !! here.
            if (collectionID!=null)
                AmazonEventNameUtils.PRODUCT_CLICK(product.id,collectionID!!,collectionString!!,fromPage)
            // The entity is changed in place, so the object held in products keeps this value.
            product.page_sort="flashDetail"

            // Without a filter, the sorter and attribute are sent as empty strings. The row
            // position is sent as text.
            if(filter!=null)
                AmazonEventNameUtils.SensorsHomeProductListClick(filter!!.sorter,filter!!.listAttribute,position.toString(),product.id,collectionString,product)
            else
                AmazonEventNameUtils.SensorsHomeProductListClick("","",position.toString(),product.id,collectionString,product)
        }
    }

    /**
     * onBuy is called from the buy button and onLogin from checkLogin when no session is logged
     * in.
     */
    interface OnButtonClickListener {
        fun onBuy(product: ProductEntity?)
        fun onLike(position: Int, id: String?, like: Boolean)
        fun onLogin()
    }
}
