/*
 * Shows a list of products as cards in a RecyclerView, with each card bound to a
 * ProductListViewModule that supplies the image size, a progress value and which of three text
 * views is highlighted. Binding sends a product exposure event once per product, guarded by the
 * entity's isSensors flag. It also sets a click listener that opens ProductActivity and sends a
 * click event. The context is captured in onCreateViewHolder and read later by bind and
 * enterProductPage. The constructor's shopBean, belongPagerName and pagerTitleStr feed every
 * analytics call.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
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
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceParmsUtils
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.Shopv2Module.ResultBean.ShopViewBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class EarlyBirdV2Adapter(belongPagerName: String?, shopBean: ShopViewBean?, pagerTitleStr: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_FOOTER = 1
    /**
     * Public and mutable; getItemCount and onBindViewHolder read it directly, so callers that
     * change it must notify the adapter themselves.
     */
    var products = ArrayList<ProductEntity>()
    private var footerViewHolder: FooterViewHolder? = null
    /**
     * Assigned from the parent in onCreateViewHolder; bind and enterProductPage read it with !!,
     * so they depend on at least one holder having been created.
     */
    private var context: Context? = null
    private var belongPagerName: String?
    private var shopBean: ShopViewBean?
    var noMoreData = false
    private var pagerTitleStr: String?

    init {
        this.belongPagerName = belongPagerName
        this.shopBean = shopBean
        this.pagerTitleStr = pagerTitleStr
    }

    /**
     * An empty list gives 0, which equals its size, so both branches return products.size.
     */
    override fun getItemCount(): Int {
        return if (products.isEmpty()) {
            0
        } else {
            products.size
        }
    }

    /**
     * Every view type gets an ItemViewHolder; attachToParent is false because RecyclerView adds
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val holder = ItemViewHolder(
            ItemEarlyBirdListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        return holder
    }

    //瀑布流中让 footer 占满整行
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Holders whose view has no layout params yet are left unchanged.
        val lp = holder.itemView.layoutParams ?: return
        if (holder.itemViewType == VIEW_TYPE_FOOTER) { //占满一行
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItemViewType(position)
        val holderItem = holder as ItemViewHolder
        // Every row is an item, so the adapter position indexes products directly.
        val item = products[position]
        (holderItem).bind(item, position)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM
    }

    private inner class ItemViewHolder(var binding: ItemEarlyBirdListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(productEntity: ProductEntity, position: Int) {
            val viewModule =
                ProductListViewModule(productEntity, context)
            binding.viewModule = viewModule

            // Image size comes from the view module, so each card's image can differ from the XML
            // layout size.
            val image_layoutParams = binding.ivProduct.layoutParams
            image_layoutParams.width = viewModule.itemWidth
            image_layoutParams.height = viewModule.itemHeight
            binding.ivProduct.layoutParams = image_layoutParams
            // The bar's max is the item width, so progress values are in the same units: width 300
            // with preProgress 0.5 gives 150, half full.
            binding.gradientProgressBar.max = viewModule.itemWidth
            // The value picks which of tv3, tv4 or tv5 gets the dark 222222 colour, and the other
            // two get 999999. For 0 and 1, tv5 is hidden and the bar follows preProgress. For 2,
            // tv5 is shown and the bar is fixed at 80%, so width 300 gives 240. Any other value
            // leaves the colours and visibility from the previously bound item.
            when(viewModule.redColorTextPosition){
                0 ->{
                    binding.tv3.setTextColor(context!!.resources.getColor(R.color.color_222222))
                    binding.tv4.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.tv5.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.line2.visibility = View.GONE
                    binding.tv5.visibility = View.GONE
                    binding.gradientProgressBar.setProgress((viewModule.preProgress * viewModule.itemWidth).toInt())
                }
                1 ->{
                    binding.tv3.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.tv4.setTextColor(context!!.resources.getColor(R.color.color_222222))
                    binding.tv5.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.line2.visibility = View.GONE
                    binding.tv5.visibility = View.GONE
                    binding.gradientProgressBar.setProgress((viewModule.preProgress * viewModule.itemWidth).toInt())
                }
                2 ->{
                    binding.tv3.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.tv4.setTextColor(context!!.resources.getColor(R.color.color_999999))
                    binding.tv5.setTextColor(context!!.resources.getColor(R.color.color_222222))
                    binding.line2.visibility = View.GONE
                    binding.tv5.visibility = View.VISIBLE
                    binding.gradientProgressBar.setProgress((viewModule.itemWidth  * 0.8).toInt())
                }
            }
            // The flag is stored on the entity rather than the view, so scrolling back to an
            // already reported product does not resend its exposure event.
            if (!productEntity.isSensors) {
                productEntity.isSensors = true
                try {
                    // The position is sent 1-based, and the second id joins the shop position with
                    // it, e.g. shop position 2 at adapter position 0 gives "2-1". Any exception,
                    // including one from shopBean!!, is printed so binding still finishes.
                    ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductNoSelect(
                        isEmptyNoBlank(shopBean?.id),
                        (position + 1).toString(),
                        "ProductListExposure",
                        isEmptyNoBlank(belongPagerName),
                        "${shopBean!!.position}-${position + 1}",
                        "9",
                        shopBean?.moduleTitle,
                        ProductEntityExchangeAmountUtils.exchangePriceOfShence(productEntity),
                        "",
                        "",
                        pagerTitleStr
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The listener captures this bind's viewModule and position, so a click reports the
            // position the row had when it was bound.
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    /***
                     * 神策埋点
                     */
                    enterProductPage(viewModule, shopBean, position, productEntity)
                    // Reports the click to Sensors auto-tracking after navigation has been
                    // started.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
    }

    /**
     * 进入产品页
     *
     * @param viewModule
     */
    private fun enterProductPage(
        viewModule: ProductListViewModule,
        shopBeanItem: ShopViewBean?,
        position: Int,
        productEntity: ProductEntity
    ) {
        // Builds the product page intent from the product id and main images, with "pre_order" as
        // the last argument.
        val intent: Intent = ProductActivity.navigator(
            context!!,
            viewModule.productEntity.id, viewModule.productMainImages, "pre_order"
        )
        try {
            // Source parameters are attached to the intent before startActivity so they reach the
            // product page; if attaching fails, the error is printed and navigation still goes
            // ahead.
            ShenceParmsUtils.jumpWithShenceResouse(
                intent, isEmptyNoBlank(belongPagerName),
                "${shopBeanItem!!.position}-${position + 1}", "9", shopBeanItem!!.moduleTitle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        context?.startActivity(intent)

        /**
         * 产品点击
         */
        try {
            // Sends the same event name and argument layout as the exposure call in bind, but
            // takes the position and title from shopBeanItem.
            ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductNoSelect(
                isEmptyNoBlank(shopBean?.id),
                (position + 1).toString(),
                "ProductListExposure",
                isEmptyNoBlank(belongPagerName),
                "${shopBeanItem!!.position}-${position + 1}",
                "9",
                shopBeanItem!!.moduleTitle,
                ProductEntityExchangeAmountUtils.exchangePriceOfShence(productEntity),
                "",
                "",
                pagerTitleStr
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置上拉加载状态
     *
     * @param status
     */
    @Synchronized
    fun setFooterStatus(status: Int) {
        // Status 0 shows the spinner, 1 shows the no-data text and sets noMoreData, and 2 hides
        // both. The view changes use safe calls, so they are skipped when footerViewHolder is
        // null, but status 1 still sets noMoreData.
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

    /**
     * Looks up the no-data text and the spinner once, when the holder is constructed.
     */
    private inner class FooterViewHolder(footer_view: View) :
        RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView
        var pb_load: ProgressBar

        init {
            tv_no_data = footer_view.findViewById<TextView>(R.id.tv_no_data)
            pb_load = footer_view.findViewById<ProgressBar>(R.id.pb_load)
        }
    }

}
