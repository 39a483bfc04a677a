package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.ViewPreOrderBinding
import com.dalvitro.dalvitro.databinding.ViewViewPagerBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.modules.VariantColorsEntity
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.TextViewLinkHandler
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.RetrofitGsonFactory
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity

/**
 * Adapter for a product list: an image pager row, a head row, one row per product in data, then a
 * footer row.
 */
class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_HEAD: Int
    private val VIEW_TYPE_ITEMS: Int
    private val VIEW_TYPE_FOOTER: Int
    private var VIEW_TYPE_IMAGES: Int

    private var data: ArrayList<ProductEntity> = ArrayList()
    private var variantColors: ArrayList<VariantColorsEntity>? = null
    var imageAdapter: ProductImageAdapter? = null
    private var onVariantSelectListener: OnVariantSelectListener? = null

    var context: Context? = null

    var productDetail: ProductDetailEntity? = null
    var productViewModule: ProductViewModule? = null
    private var currentIndex: Int
    private var currentSizeIndex: Int

    private var footerViewHolder: FooterViewHolder? = null
    private fun setDefaultProduct() {
        if (productDetail == null) {
            return
        }
        // An index of -1 means no colour is chosen yet. It falls back to the first colour when
        // variantColors has entries.
        if (currentIndex == -1) {
            if (variantColors?.size!! > 0) {
                currentIndex = 0
            }
        }
        if (productViewModule == null) {
            this.productViewModule = ProductViewModule(
                productDetail!!.products[currentIndex],
                productDetail,
                context
            )
        } else {
            this.productViewModule!!.setProductEntity(productDetail!!.products[currentIndex])
        }
        this.onVariantSelectListener?.switchColor(productViewModule!!.productEntity,currentSizeIndex,true,true)

        this.imageAdapter?.setParentSku(productViewModule?.productEntity)
        // Refreshes only positions 0 and 1, the pager and head rows that show the selected
        // product.
        this.notifyItemRangeChanged(0, 2)

        // A failure while building or sending the analytics event is caught, so it cannot stop the
        // product switch above.
        try {
            var imagesUrl =
                if (productViewModule != null) productViewModule!!.productMainImages else null
            if (productViewModule != null && imagesUrl != null && imagesUrl!!.size > 0) {
                AmazonEventNameUtils.productDetailPictureDisplay(
                    "pic",
                    "product",
                    RetrofitGsonFactory.getSingletonGson().toJson(productViewModule!!.productEntity),
                    imagesUrl[0].productImage, "1", ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    private var headBinding: ProductHeadViewBinding? = null
    private var viewPreOrderBinding: ViewPreOrderBinding? = null
    private var flashDealView: View? = null

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // In a staggered grid the pager, head and footer rows span every column, while product
        // rows share the columns.
        if (holder.itemViewType == VIEW_TYPE_FOOTER || holder.itemViewType == VIEW_TYPE_HEAD || holder.itemViewType == VIEW_TYPE_IMAGES) {
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the context field rather than the parent's, so context must be set before
        // any view holder is created.
        val layoutInflater = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_IMAGES) {
            val viewPagerBinding = ViewViewPagerBinding.inflate(layoutInflater,parent,false)
            return ImagesViewHolder(viewPagerBinding)
        }
        else if (viewType == VIEW_TYPE_HEAD) {
            val headView = ProductHeadViewBinding.inflate(layoutInflater,parent,false)
            return HeadViewHolder(headView)
        } else if (viewType == VIEW_TYPE_FOOTER) {
            val footer_view = layoutInflater.inflate(R.layout.view_load_footer, parent, false)
            val footerViewHolder = FooterViewHolder(footer_view)
            // Keeps the last footer holder created so the adapter can reach it later.
            this.footerViewHolder=footerViewHolder
            return footerViewHolder
        }
        val itemProductViewBinding = ItemProductViewBinding.inflate(layoutInflater,parent,false)
        return ItemProductViewHolder(itemProductViewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Product rows read data[position - 2] because positions 0 and 1 are the pager and head.
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_IMAGES) {
            (holder as ImagesViewHolder).bind()
        }
        else if (viewType == VIEW_TYPE_HEAD) {
            (holder as HeadViewHolder).bind()
        } else if (viewType == VIEW_TYPE_FOOTER) {

        } else {
            (holder as ItemProductViewHolder).bind(data[position - 2], position)
        }
    }


    // Row 0 is the image pager and row 1 the head; products follow, then the footer.
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return VIEW_TYPE_IMAGES
        else if (position == 1) return VIEW_TYPE_HEAD
        else if (position == data.size + 2) return VIEW_TYPE_FOOTER
        // Every other position is a product row, offset by the two leading rows. With 3 products,
        // positions 2 to 4 are products and 5 is the footer.
        return VIEW_TYPE_ITEMS
    }

    private class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        val tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        val pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)

    }

    /**
     * Updates the head row from the selected product's promotion. headBinding must already be
     * bound, since every branch dereferences it.
     */
    private fun handlerPromotion() {
        if (productViewModule != null && productViewModule!!.promotionStart()) {
            if (productViewModule!!.productEntity.promotion.isClearance != null && productViewModule!!.productEntity.promotion.isClearance) {
                if (productViewModule!!.productEntity.promotion.clearanceMsg != null) {
                    headBinding!!.tvClearanceMsg.visibility = View.VISIBLE
                    headBinding!!.tvClearanceMsg.text =
                        Html.fromHtml(productViewModule!!.productEntity.promotion.clearanceMsg)
                    // Links inside the clearance message open as deep links, and empty hrefs are
                    // ignored.
                    headBinding!!.tvClearanceMsg.movementMethod = object : TextViewLinkHandler() {
                        override fun onLinkClick(href: String) {
                            if (!TextUtils.isEmpty(href)) {
                                DeepLinkUtils.getInstance().deepLink(context, href)
                            }
                        }
                    }
                }
                else{
                    headBinding!!.tvClearanceMsg.visibility = View.GONE
                }
            }
            else{
                headBinding!!.tvClearanceMsg.visibility = View.GONE
            }



            // The instalment row appears only when instalments, its href and its text are all
            // present.
            if (productViewModule!!.productEntity.instalments != null && productViewModule!!.productEntity.instalments.href != null&& productViewModule!!.productEntity.instalments.text != null) {
                headBinding!!.tvAging.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                headBinding!!.linerAging.visibility = View.VISIBLE
                headBinding!!.tvAging.text = productViewModule!!.productEntity.instalments.text
                GlideUtils.loadImageView(context,productViewModule!!.productEntity.instalments.icon,headBinding!!.imgAgingView)
                headBinding!!.tvAging.visibility = View.VISIBLE
                headBinding!!.linerAging.setOnClickListener {
                    val baseUrl = ApiConnection.getBaseSalfUrlInstance()
                    // Drops the last character of the base URL before the instalment href is
                    // appended.
                    val url = baseUrl.substring(0, baseUrl.length - 1)
                    try {
                        if (onVariantSelectListener != null) {
                            // The total query value is the minimum price string. It becomes "0"
                            // when that string is empty or equals the sold-out text.
                            onVariantSelectListener!!.webviewShowDialog(
                                url + productViewModule!!.productEntity.instalments.href + "?total=${
                                    if (!TextUtils.isEmpty(productViewModule!!.productEntity.minPrice().toAmountString())
                                        && context?.getString(R.string.sold_out).isEmptyNoBlank() != productViewModule!!.productEntity.minPrice().toAmountString()
                                    ) productViewModule!!.productEntity.minPrice()
                                        .toAmountString() else "0"}"
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                headBinding!!.tvAging.visibility = View.GONE
            }
            // Listeners get the raw promotion type here, or -1 when no promotion has started.
            onVariantSelectListener?.onPromotionSwitch(productViewModule!!.productEntity.promotion.type)
            // Type 1 hides the pre-order view unless the countdown is hidden. Type 6 hides both
            // the flash-deal and pre-order views.
            when (productViewModule!!.productEntity.promotion.type) {
                1 -> {
                    if (!productViewModule!!.productEntity.promotion.countdownHidden) {
                        viewPreOrderBinding?.root?.visibility = View.GONE
                    }
                }
                6 -> {
                    flashDealView?.visibility = View.GONE
                    viewPreOrderBinding?.root?.visibility = View.GONE
                }
                else -> {

                }
            }
        } else {
            // The flash and pre-order views exist only after their stubs are inflated, so each is
            // hidden only in that case.
            if (headBinding!!.vsFlash.isInflated) flashDealView?.visibility = View.GONE
            if (headBinding!!.vsPre.isInflated) viewPreOrderBinding?.root?.visibility = View.GONE

            onVariantSelectListener?.onPromotionSwitch(-1)
        }
    }

}
