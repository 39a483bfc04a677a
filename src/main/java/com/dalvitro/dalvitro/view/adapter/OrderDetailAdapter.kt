/*
 * Shows an order's detail page as one RecyclerView list: one header row at position 0, one row per
 * ProductEntity in data, and a loading footer at the last position. The header row builds a nested
 * OrderDetailHeadAdapter from order or, when order is null, from returnOrderEntity, and passes its
 * button events on to onButtonClickListener. Product rows size their image from
 * ProductListViewModule, open ProductActivity when the image is clicked, report buy clicks to the
 * listener, and send click tracking plus a one-time exposure event that carry the constructor's
 * tracking strings. The host sets order or returnOrderEntity before the header binds, adds
 * products with setDataAll and drives the footer through setFooterStatus.
 */
package com.dalvitro.dalvitro.view.adapter

import android.annotation.SuppressLint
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
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding
import com.dalvitro.dalvitro.databinding.OrderDetail01HeadviewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.mapper.OrderDetailMapper
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.OrderItem
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ReturnOrderV2Entity
import com.garrivan.domain.entity.ShippingAddressEntity

/**
 * The five tracking strings are passed through isEmptyNoBlank into every tracking call, into the
 * extras of the product detail intent and into onBuy; they may be null.
 */
class OrderDetailAdapter(private var pageShenceTitle:String?,private var resourceShencePosition:String?,private var resourceShenceType:String?,private var resourceShenceContent:String?,private var pagerTitleStr:String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder, so it stays null until the first row is
     * created; the header, the click handlers and getTabView dereference it with !!.
     */
    @JvmField
    var context: Context? = null
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_REFRESH_FOOTER = 2
    /**
     * The header type is 0, the same value getItemViewType returns for position 0, so the header
     * binds only at the top of the list.
     */
    private var VIEW_TYPE_HEAD = 0
    /**
     * Holds the last footer holder created so setFooterStatus can reach its views; it is replaced
     * whenever a new footer is inflated.
     */
    private var footerViewHolder: FooterViewHolder? = null
    var viewModule: OrderDetailViewModule? = null
    var selectPosition:Int=0
    /**
     * When non-null it wins over returnOrderEntity in HeaderViewHolder.bind, even if both are set.
     */
    var order: OrderHistoryEntity? = null//普通order详情
    var returnOrderEntity: ReturnOrderV2Entity? = null//从换货order过来
    var message = ""
    var data = ArrayList<ProductEntity>()
    var onButtonClickListener: OnButtonClickListener? = null

    /**
     * Appends to the existing list rather than replacing it, so each call adds another page of
     * products; a null argument only triggers a full redraw.
     */
    fun setDataAll(dataList: ArrayList<ProductEntity>?) {
        if (data == null) {
            data = ArrayList()
        }
        if (dataList != null) {
            data.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    // header + products + footer
    override fun getItemCount() = when (data) {
        // The count always includes the header and footer rows, e.g. three products give 5 rows
        // and an empty list still gives 2.
        null -> 0
        else -> data.size + 2
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Rows without layout params are left alone, because there is nothing to mark as full
        // span.
        val lp = holder.itemView.layoutParams ?: return

        val viewType = holder.itemViewType
        // In a staggered grid the header and footer span every column, while product rows share
        // the columns.
        if (viewType == VIEW_TYPE_HEAD || viewType == VIEW_TYPE_REFRESH_FOOTER) {
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A product at adapter position p is data[p - 1]; e.g. with three products, positions 1 to
        // 3 map to indexes 0 to 2, and position 4 is the footer, which binds nothing.
        when (getItemViewType(position)) {
            VIEW_TYPE_REFRESH_FOOTER -> {
            }
            VIEW_TYPE_HEAD -> {
                (holder as HeaderViewHolder).bind()

            }
            else -> (holder as ItemProductViewHolder).bind(data[position - 1], position - 1)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captures the parent's context for later use by the holders, getTabView and
        // enterProductDetail.
        context = parent.context
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_HEAD -> {
                val binding = OrderDetail01HeadviewBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_REFRESH_FOOTER -> {
                // The reference is stored so footer status changes can be applied after creation
                // without a rebind.
                footerViewHolder = FooterViewHolder(inflater.inflate(R.layout.view_load_footer, parent, false))
                footerViewHolder as FooterViewHolder
            }
            else -> {
                val binding = ItemProductViewBinding.inflate(inflater, parent, false)
                ItemProductViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEAD
            // The footer position moves as data grows, e.g. 0 products put it at 1 and 10 products
            // put it at 11; every other position is a product.
            data.size + 1 -> VIEW_TYPE_REFRESH_FOOTER
            else -> VIEW_TYPE_ITEM
        }
    }



    /**
     * 设置上拉加载状态
     *
     * @param status 0.正在加载 1.加载完毕 2.隐藏底部
     */
    @Synchronized
    fun setFooterStatus(status: Int) {
        // Before the footer has been created the safe calls do nothing, and any status other than
        // 0, 1 or 2 leaves the footer unchanged.
        when (status) {
            0 -> {
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            1 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
            2 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }

        }
    }




    /**
     * Holds the order summary; each bind rebuilds its nested list and reattaches its listeners
     * from whichever of order or returnOrderEntity is current.
     */
    inner class HeaderViewHolder(var binding: OrderDetail01HeadviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.recyclerHead.layoutManager = HsWrapContentLayoutManager(context, RecyclerView.VERTICAL, false)
            // A new head adapter and layout manager are created on every bind, so the nested list
            // always mirrors the current order fields.
            var adapter = OrderDetailHeadAdapter()
            // With no order, the rows come from the exchange entity, and the order view model,
            // button handlers and visibility toggles in the other branch are not set.
            if(order==null){
                adapter.list = OrderDetailMapper.mapper(returnOrderEntity)
                if(returnOrderEntity!=null) {
                    adapter.currentState = returnOrderEntity!!.status.toString()
                    // A status of 2 leaves the head adapter's returnOrderEntity unset, while
                    // currentState still receives the status as text.
                    if(returnOrderEntity!!.status!=2){
                        adapter.returnOrderEntity = returnOrderEntity
                    }
                }
                binding.recyclerHead.adapter = adapter
                adapter.notifyDataSetChanged()
            }else {
                adapter.list = OrderDetailMapper.mapper(order)
                adapter.orderHistoryEntity = order
                binding.recyclerHead.adapter = adapter
                adapter.notifyDataSetChanged()
                // The view model is kept in the viewModule field and its gethasReturnLabel result
                // decides whether the return label button is visible.
                viewModule = OrderDetailViewModule(order, context)
                binding.orderModule = viewModule

                // The separator line shows only for orderType 0, and tvOften shows only when
                // fulfillmentStatus is not 0.
                if (order!!.orderType != 0) {
                    binding.linearLine.visibility = View.GONE
                } else {
                    binding.linearLine.visibility = View.VISIBLE
                }
                binding.btCancel.setOnClickListener {
                    onButtonClickListener?.onCancel()
                }
                binding.btHasReturnLabel.setOnClickListener {
                    onButtonClickListener?.onhasReturnLabel(order!!.id)
                }
                if (viewModule!!.gethasReturnLabel()) {
                    binding.btHasReturnLabel.visibility = View.VISIBLE
                } else {
                    binding.btHasReturnLabel.visibility = View.GONE
                }
                if (order!!.fulfillmentStatus == 0) {
                    binding.tvOften.visibility = View.GONE
                } else {
                    binding.tvOften.visibility = View.VISIBLE
                }
            }
            // The listener is attached after the adapter is in place in both branches; most events
            // are forwarded unchanged to onButtonClickListener.
            adapter.setOnButtonListener(object : OrderDetailHeadAdapter.OnButtonListener {
                override fun onUpdateReturnLogisticsActivity() {
                    onButtonClickListener?.onUpdateReturnLogisticsActivity()
                }
                override fun onTicket() {
                    // Opens the support-ticket web page by appending the id of order to the base
                    // URL, with the contact-us string as the title, so it depends on order being
                    // set.
                    context!!.startActivity(WebActivity.navigator(context!!, AppConstants.URL_SUPPORTTICKETADD + order!!.id, context!!.getString(R.string.contact_us)))
                }

                override fun onFinishViewOrder() {
                    onButtonClickListener?.onFinishViewOrder()
                }

                override fun onFinishRerurnViewOrder() {
                    onButtonClickListener?.onFinishRerurnViewOrder()
                }

                override fun onChangeAddress(shippingAddressEntity: ShippingAddressEntity?) {
                    onButtonClickListener?.onChangeAddress(shippingAddressEntity!!)

                }

                override fun onEdit() {
                    onButtonClickListener?.onEdit()
                }

            })

        }


    }

    /**
     * Returns the milliseconds left until endTime, clamped at zero, e.g. an endTime 5000 ms ahead
     * gives 5000 and one already passed gives 0.
     */
    fun leftTime(endTime: Long): Long {
        val left = endTime - System.currentTimeMillis()
        return if (left <= 0) {
            0
        } else {
            left
        }
    }

    private inner class ItemProductViewHolder(var binding: ItemProductViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The holder's own position counts the header row, so a product at data index 0 sits at
         * position 1 and is tracked with the value 2.
         */
        fun bind(product: ProductEntity, i: Int) {
            val productViewModule = ProductListViewModule(product, context)

            binding.product = productViewModule
            // The cast assumes the image sits in a FrameLayout; width and height come from the
            // view model so every product image uses the same computed size.
            var params = binding.ivProduct.layoutParams
            (params as FrameLayout.LayoutParams).width = productViewModule.itemWidth
            params.height = productViewModule.itemHeight
            binding.ivProduct.layoutParams = params
            // Navigation runs before tracking, so a tracking failure caught below cannot stop the
            // product page from opening.
            binding.ivProduct.setOnClickListener {
                enterProductDetail(product, productViewModule)
                try {
                    ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductNoSelect(isEmptyNoBlank(product.id), (this.position+1).toString(),"ProductListClick",isEmptyNoBlank(pageShenceTitle),isEmptyNoBlank(resourceShencePosition),isEmptyNoBlank(resourceShenceType),isEmptyNoBlank(resourceShenceContent),ProductEntityExchangeAmountUtils.exchangePriceOfShence(product),pdetaiProductId = "",shenceFilterStr = "",
                            pagerTitle = pagerTitleStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The listener receives the raw tracking strings, while the Amazon event and the
            // tracking call receive the product id.
            binding.ivBuy.setOnClickListener {
                onButtonClickListener?.onBuy(product,pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent)
                AmazonEventNameUtils.productBuy(product.id)
                try {
                    ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductNoSelect(isEmptyNoBlank(product.id), (this.position+1).toString(),"ProductListClick",isEmptyNoBlank(pageShenceTitle),isEmptyNoBlank(resourceShencePosition),isEmptyNoBlank(resourceShenceType),isEmptyNoBlank(resourceShenceContent),ProductEntityExchangeAmountUtils.exchangePriceOfShence(product),pdetaiProductId = "",shenceFilterStr = "",
                            pagerTitle = pagerTitleStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The isSensors flag lives on the ProductEntity itself, so scrolling the row away and
            // binding it again sends the exposure event only once per entity.
            if (!product.isSensors) {
                product.isSensors = true
                try {
                    ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductNoSelect(isEmptyNoBlank(product.id), (position+1).toString(),"ProductListExposure",isEmptyNoBlank(pageShenceTitle),isEmptyNoBlank(resourceShencePosition),isEmptyNoBlank(resourceShenceType),isEmptyNoBlank(resourceShenceContent),ProductEntityExchangeAmountUtils.exchangePriceOfShence(product),pdetaiProductId = "",shenceFilterStr = "",
                            pagerTitle = pagerTitleStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Applies the new data binding values at once, so the recycled row does not show the
            // previous product for a frame.
            binding.executePendingBindings()
        }


    }

    /**
     * Both views are looked up once at creation, and setFooterStatus later toggles them.
     */
    private inner class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView
        var pb_load: ProgressBar

        init {
            tv_no_data = footer_view.findViewById(R.id.tv_no_data)
            pb_load = footer_view.findViewById(R.id.pb_load)
        }
    }

    @SuppressLint("InflateParams")
    internal fun getTabView(position: Int, packages: List<OrderHistoryEntity.LogisticsMoudle.packagesModule>): View {
        // Inflated with no parent, so the layout params from the XML root are not applied.
        val v = LayoutInflater.from(context).inflate(R.layout.view_custom_tab, null)
        val tv = v.findViewById<TextView>(R.id.tv_tab_title)
        // The first tab is drawn black and the others gray; a position outside packages throws.
        if (position == 0) {
            tv.setTextColor(context!!.resources.getColor(R.color.black))

        } else {
            tv.setTextColor(context!!.resources.getColor(R.color.color_666666))
        }
        tv.text = packages[position].name
        return v
    }

    /**
     * Stores the text in message and redraws every row.
     */
    fun getLastMessge(lastmessge: String) {
        this.message = lastmessge
        notifyDataSetChanged()
    }

    /**
     * Passes the product's main images and the source tag order_detail to ProductActivity, and
     * adds the four tracking strings as extras; a null intent is skipped by the safe calls.
     */
    private fun enterProductDetail(product: ProductEntity, viewModule: ProductListViewModule) {
        val intent = ProductActivity.navigator(context!!, product.id, viewModule.productMainImages, "order_detail")
        intent?.putExtra("resourcepageTitle", isEmptyNoBlank(pageShenceTitle))
        intent?.putExtra("resourcePosition", isEmptyNoBlank(resourceShencePosition))
        intent?.putExtra("resourceType", isEmptyNoBlank(resourceShenceType))
        intent?.putExtra("resourceContent", isEmptyNoBlank(resourceShenceContent))
        context?.startActivity(intent)
    }


    /**
     * The host implements this to handle header button clicks, cancel, return label, address
     * changes and buy actions raised by this adapter.
     */
    interface OnButtonClickListener {
        fun onFinishViewOrder()

        fun onFinishRerurnViewOrder()

        fun onConfirm()

        fun addBag(order: OrderItem)

        fun onChangeAddress(address: ShippingAddressEntity)

        fun onSave(position: Int, id: String, like: Boolean)

        fun onCancel()

        fun onLogistics()

        fun onBuy(
            productEntity: ProductEntity,
            addCartResourceShenceTitle: String?,
            addCartResourceShencePosition: String?,
            addCartResourceShenceType: String?,
            addCartResourceShenceContent: String?
        )

        fun onhasReturnLabel(order: String)

        fun onEdit()

        fun onUpdateReturnLogisticsActivity()
    }
}
