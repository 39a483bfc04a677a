package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.CommentEntity
import com.garrivan.domain.entity.Coupons
import com.garrivan.domain.entity.ModelInfoStature
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.PromotionsEntity
import com.garrivan.domain.entity.VariantEntity
import org.greenrobot.eventbus.EventBus

class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var productId: String? = null

    var onButtonClickListener: OnButtonClickListener? = null
    var context: Context? = null

    private inner class ItemProductViewHolder(var binding: ItemProductViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(productEntity: ProductEntity, position: Int) {
            // A new view module is built on every bind, and itemWidth and itemHeight come from it.
            var productListViewModule = ProductListViewModule(productEntity, context)
            binding.product = productListViewModule


            // The same params object is passed to onColorItemClicked, so a variant image reloads
            // at the size set here.
            var layoutParams: ViewGroup.LayoutParams = binding.ivProduct.layoutParams
            layoutParams.width = productListViewModule.itemWidth
            layoutParams.height = productListViewModule.itemHeight
            binding.ivProduct.layoutParams = layoutParams

            binding.root.setOnClickListener { view: View? ->
                if (context != null) {
                    context!!.startActivity(
                        ProductActivity.navigator(
                            context!!, productEntity.id, null,
                            "product_detail"
                        )
                    )
                }
                // The event is posted as sticky, so the activity started above still receives the
                // product when it registers after this post.
                EventBus.getDefault()
                    .postSticky(MessageEvent(MessageEvent.PRODUCT_DEATAIL, productEntity))
                // productId must be set before any item is clicked, or this line throws a
                // NullPointerException.
                AmazonEventNameUtils.PRODUCT_CLICK(productEntity.id, productId!!, "You May Also Like")
                // This call reports the 0-based adapter position, while the one below adds 1. For
                // the first item, this one sends "0" and the next sends "1".
                AmazonEventNameUtils.SensorsProductDetailListClick("", "", position.toString(),
                    productEntity.id, "product", "You May Also Like", "You May Also Like", "You May Also Like",productEntity)
                AmazonEventNameUtils.SensorsHomeProductListClickV1("", "", (position + 1).toString(), productEntity.id,"You May Also Like","You May Also Like",productEntity)
            }
            binding.ivBuy.setOnClickListener { view ->
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.onBuy(productEntity, position)
                }
                AmazonEventNameUtils.productBuy(productEntity.id)
            }

            //多变体逻辑
            val differentColorStyleVariantsAdapter = ProductListColorAdapter();
            // The color list is only filled when the product has more than one variant.
            if (productEntity.differentColorStyleVariants != null && productEntity.differentColorStyleVariants.size > 1) {
                differentColorStyleVariantsAdapter.setProductEntities(productEntity.differentColorStyleVariants)
                binding.recyclerColor.layoutManager =
                    HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerColor.adapter = differentColorStyleVariantsAdapter
                if (productEntity.getselectDifferent() >= 0) {
                    differentColorStyleVariantsAdapter.setSelect(productEntity.getselectDifferent())
                    // If the last swatch is selected, the list scrolls straight to it.
                    if (productEntity.getselectDifferent() == productEntity.differentColorStyleVariants.size - 1) {
                        binding.recyclerColor.scrollToPosition(productEntity.getselectDifferent())
                    } else {
                        // Indexes 0 to 2 need no scroll. Otherwise the list scrolls to two before
                        // the selection, so for index 5 it scrolls to 3.
                        if (productEntity.getselectDifferent() <= 2) {
                        } else {
                            binding.recyclerColor.scrollToPosition(productEntity.getselectDifferent() - 2)
                        }
                    }
                } else {
                    // -1 means no swatch is selected.
                    differentColorStyleVariantsAdapter.setSelect(-1)
                }
                binding.ivViewmore.setOnClickListener { v ->
                    binding.recyclerColor.scrollToPosition(productEntity.differentColorStyleVariants.size - 1)
                }
                if (productListViewModule.isViewMore) {
                    binding.ivViewmore.visibility = View.GONE
                    // The view-more icon starts hidden and shows only while the color list can
                    // still scroll right (direction 1).
                    binding.recyclerColor.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            //颜色列表还能向右滑动时显示查看更多
                            if (productEntity.differentColorStyleVariants.size > 1 && recyclerView.canScrollHorizontally(1)) {
                                binding.ivViewmore.visibility = View.VISIBLE
                            } else {
                                binding.ivViewmore.visibility = View.GONE
                            }
                        }
                    })
                } else {
                    binding.ivViewmore.visibility = View.GONE
                }
                // Here position is the swatch index, which shadows the item position of bind.
                differentColorStyleVariantsAdapter.setOnItemClickListener { position ->
                    onColorItemClicked(
                        productEntity,
                        this@ProductAdapter,
                        this@ItemProductViewHolder,
                        layoutParams,
                        differentColorStyleVariantsAdapter,
                        position
                    )
                }
            } else {
                // An adapter with no entities set replaces the one from an earlier bind, so a
                // reused holder does not keep the previous product's colors.
                binding.recyclerColor.adapter = differentColorStyleVariantsAdapter
            }

        }

        private fun onColorItemClicked(
            productEntity: ProductEntity,
            that: ProductAdapter,
            that1: ProductAdapter.ItemProductViewHolder,
            layoutParams: ViewGroup.LayoutParams,
            differentColorStyleVariantsAdapter: ProductListColorAdapter,
            position: Int
        ) {
            // This mutates the bound entity in place. Because the click listeners read
            // productEntity.id only when clicked, later taps open and track the chosen variant's
            // id.
            productEntity.pcMainImage =
                (productEntity.differentColorStyleVariants[position] as ProductEntity.DifferentColorStyleVariants).mainImage
            productEntity.id =
                (productEntity.differentColorStyleVariants[position] as ProductEntity.DifferentColorStyleVariants).productId
            GlideUtils.loadImageViewListObject(
                that.context,
                UrlMapper.getMediumBitmapUrl(productEntity.pcMainImage),
                binding.ivProduct,
                layoutParams.width,
                layoutParams.height
            )

            // The selection index is read again after the id has been replaced, so the highlighted
            // swatch follows the entity.
            differentColorStyleVariantsAdapter.setSelect(productEntity.getselectDifferent())
        }

    }

    interface OnButtonClickListener {
        fun onActivityFullDiscountClick(promotionsEntity: List<PromotionsEntity>?)

        fun onBuy(productEntity: ProductEntity, position: Int)

        fun onSave(position: Int, id:String, like: Boolean)
        fun onLike(position: Int, commentEntity: CommentEntity, mAdapter: ReviewAllAdapterV2)
        fun addMore(mView: View?, position: Int, commentEntity: CommentEntity, mAdapter: ReviewAllAdapterV2)

        fun onFinish()
        fun onShare()
        fun onLogin()
        fun onBuyAddOfShopTheLook(shopTheLookProductList: List<ProductEntity>, jsonOfBuy: String, updateCount: Int)

        fun onBuyShopTheLookChange(productEntity: ProductEntity, position: Int, mBaseAdapter: ClotheMatchAdapter)
    }

    interface OnVariantSelectListener {

        fun addNotifyBuy(flag: Boolean)

        fun onVariantSelect(variant: VariantEntity)

        fun switchColor(
            productEntity: ProductEntity, currentSizeIndex: Int,
            isFirstSwitch: Boolean = false, isSoldOutHandler:Boolean =false
        )

        fun clickSizeListener(variant: VariantEntity)


        fun simpleMessageFree()

        fun onPromotionSwitch(type: Int)

        fun switchCanMatchWith(canMatchWith: Boolean)

        fun shoptheLookGoodItemClickListener(
            variant: VariantEntity,
            mBaseAdapter: ClotheMatchAdapter
        )
        fun showCoupons(coupons: List<Coupons>)

        fun webviewShowDialog(url: String)
        fun showDescription(html: String)

        fun showModelStature(modle: ModelInfoStature)
    }

    /**
     * This holder keeps references to the no-data text and the loading spinner of a footer row.
     */
    private class FooterViewHolder internal constructor(footer_view: View) :
        RecyclerView.ViewHolder(footer_view) {
        val tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        val pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)
    }
}
