package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ListPopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.listener.ProductGoodShowSkuSelectListener
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.CommentEntity
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.PromotionsEntity
import com.garrivan.domain.entity.ShopTheLookProductResponseEntity
import com.garrivan.domain.entity.VariantEntity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var context: Context? = null
    private var headBinding: ProductHeadViewBinding? = null
    private var sizePopWindow: ListPopupWindow? = null
    private var footerViewHolder: FooterViewHolder? = null
    private var currentSizePostin: Int = 0
    private var currentSizeIndex: Int = 0
    private lateinit var defaultSizes: ArrayList<String>
    private var currentSizeBrName: String? = null
    private var currentSizeBrOfRequest: String? = null

    private class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        val tv_no_data: TextView = footer_view.findViewById<TextView>(R.id.tv_no_data)
        val pb_load: ProgressBar = footer_view.findViewById<ProgressBar>(R.id.pb_load)
    }

    interface OnButtonClickListener {
        fun onLike(position: Int, commentEntity: CommentEntity, mAdapter: ReviewAllAdapterV2)
        fun onSave(position: Int, id: String, like: Boolean)
        fun onBuy(productEntity: ProductEntity, position: Int)
        fun onBuyShopTheLookChange(productEntity: ProductEntity, position: Int, mBaseAdapter: ClotheMatchAdapter)
        fun onBuyAddOfShopTheLook(shopTheLookProductList: List<ProductEntity>, jsonOfBuy: String, updateCount: Int)
        fun addMore(mView: View, position: Int, commentEntity: CommentEntity, mAdapter: ReviewAllAdapterV2)
        fun onFinish()
        fun onLogin()
        fun onActivityFullDiscountClick(promotionsEntity: List<PromotionsEntity>)
        fun onShare()
    }

    var onButtonClickListener: OnButtonClickListener? = null

    var onVariantSelectListener: OnVariantSelectListener? = null
    private var currentVariant: VariantEntity? = null
    @JvmField
    var productViewModule: ProductViewModule? = null
    @JvmField
    var productDetail: ProductDetailEntity? = null
    private var data: ArrayList<ProductEntity>? = null
    @JvmField
    var mPromotionsEntityList: ArrayList<PromotionsEntity>? = null
    @JvmField
    var productId: String? = null
    private var shopTheLookProduct: ShopTheLookProductResponseEntity? = null

    fun setProductId(productId: String?) {
        this.productId = productId
    }

    private var onProductGoodShowSkuSelectListener: ProductGoodShowSkuSelectListener? = null

    fun setonProductGoodShowSkuSelectListener(onProductGoodShowSkuSelectListener: ProductGoodShowSkuSelectListener?) {
        this.onProductGoodShowSkuSelectListener = onProductGoodShowSkuSelectListener
    }


    private var mYouTubePlayerViewList: ArrayList<YouTubePlayerView>? = null

    private var lifecycle: Lifecycle? = null


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        context?.let {
            try {
                // Clears any pending Glide load so a late image does not land in a reused view.
                // Nothing is cleared while context is null.
                if (holder is ImagesViewHolder) {
                    GlideUtils.clearnGlideImage(it, holder.binding.ivPromotion)
                    holder.binding.unbind()
                } else if (holder is ItemProductViewHolder) {
                    GlideUtils.clearnGlideImage(it, holder.binding.ivProduct)
                    holder.binding.unbind()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var reFreshStatus = 0

    /**
     * 0 shows the loading spinner and 1 shows the no-more-data text. Any other value changes
     * nothing. Before the footer is bound, only reFreshStatus is updated.
     */
    fun setFooterStatus(status: Int) {
        when (status) {
            0 -> {
                reFreshStatus = 0
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            1 -> {
                reFreshStatus = 1
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
        }
    }

    private fun changeSizeAndVariant() {
        try {
            if (context != null) {
                // Falls back to the generic "size" string when no country name has been chosen
                // yet.
                headBinding?.includeVariantSelect?.tvSize?.text = isEmptyNoBlankDef(currentSizeBrName, context!!.getString(R.string.size))
            }
            changeSizeChart(currentSizePostin)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateSizeDec(variant: VariantEntity?) {

        if (variant == null) {
            return
        }
        // Requires the header binding to exist, so this must only run after the header is bound.
        headBinding!!.includeVariantSelect.tvSizeSelect.text = isEmptyNoBlank(variant.size)
        // The size-help link and its divider are shown only when the product has a sizeChart.
        if (productViewModule != null && productViewModule!!.productEntity != null && !TextUtils.isEmpty(productViewModule!!.productEntity.sizeChart)) {
            headBinding!!.includeVariantSelect.tvSizehelp.visibility = View.VISIBLE
            headBinding!!.includeVariantSelect.viewSizeLine.visibility = View.VISIBLE
        } else {
            headBinding!!.includeVariantSelect.tvSizehelp.visibility = View.GONE
            headBinding!!.includeVariantSelect.viewSizeLine.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(variant.description)) {
            val sizeDec = UIUitls.getDescriptionHtml(variant.description)
            headBinding!!.includeVariantSelect.tvSizeDec.text = Html.fromHtml(sizeDec)
            headBinding!!.includeVariantSelect.linearSizedescription.visibility = View.VISIBLE

            // The click handler is attached only when the variant has a description. It opens the
            // chart only if sizeChart is still non-empty at click time.
            headBinding!!.includeVariantSelect.tvSizehelp.setOnClickListener {
                if (productViewModule != null && productViewModule!!.productEntity != null) {
                    val sizeUrl = productViewModule!!.productEntity.sizeChart
                    if (!TextUtils.isEmpty(sizeUrl)) {
                        jumpSizeSelectPager(context)
                    }
                }
            }
        } else {
            headBinding!!.includeVariantSelect.linearSizedescription.visibility = View.GONE
        }
    }

    private fun jumpSizeSelectPager(mContext: Context?) {
        if (mContext != null) {
            try {
                // The countryCode comes from the value stored under
                // "size_default_select_mmkv_constant", with currentSizeBrOfRequest passed as the
                // default. The result has the form <sizeChart>?productId=<id>&countryCode=<code>.
                val sizeUrl = productViewModule!!.productEntity.sizeChart + "?productId=" + productViewModule!!.productEntity.id + "&countryCode=" + isEmptyNoBlankDef(MmkvUtil.decodeString("size_default_select_mmkv_constant", ""), currentSizeBrOfRequest)
                mContext.startActivity(WebActivity.navigator(context!!, sizeUrl, context!!.getString(R.string.size_chart)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns before dismissing the popup, so with no sizeChart2 an open size popup stays showing
     * and no label is changed.
     */
    private fun changeSizeChart(position: Int) {
        if (productViewModule!!.productEntity.sizeChart2 == null) return
        sizePopWindow?.dismiss()
        try {
            // The country picked at this index of supportCountries is the one every size button is
            // relabelled into. An out-of-range position throws and is caught below, leaving all
            // labels unchanged.
            val sizeStr: String = productViewModule!!.productEntity.sizeChart2.supportCountries.get(position)
            // Filled only once, from the variants in first-seen order with duplicates dropped.
            // Child index i of flexSize is taken to be the button for defaultSizes[i]. If
            // defaultSizes was never assigned, this access throws and the catch skips the whole
            // relabelling.
            if (defaultSizes.isEmpty()) {
                if (productViewModule!!.productEntity.variants != null && productViewModule!!.productEntity.variants.size > 0) {
                    for (size in productViewModule!!.productEntity.variants) {
                        if (!defaultSizes.contains(size.size)) {
                            defaultSizes.add(size.size)
                        }
                    }
                }
            }

            // For each default size, the first row of countryAndSizesList that contains it and
            // also has an entry for the chosen country supplies the new label. For example, with a
            // row [(A, "M"), (B, "38")] and country B, button "M" becomes "38". A row that has the
            // size but not the country is skipped, and the search moves on to the next row.
            for (index in defaultSizes.indices) {
                for (s in 0 until productViewModule!!.productEntity.sizeChart2.countryAndSizesList.size) {
                    var isFind = false
                    for (countrySize in productViewModule!!.productEntity.sizeChart2.countryAndSizesList[s]) {
                        if (countrySize.size == defaultSizes[index]) {
                            //找到了,替换sizeIndex的名字
                            for (pOperation in productViewModule!!.productEntity.sizeChart2.countryAndSizesList[s]) {
                                if (pOperation.country == sizeStr) {
                                    isFind = true
                                    if (headBinding!!.includeVariantSelect.flexSize.getChildAt(index) != null) {
                                        headBinding!!.includeVariantSelect.flexSize.getChildAt(index).let {
                                            (it as TextView).text = pOperation.size
                                        }
                                    }
                                    // This only leaves the country loop. isFind then breaks the
                                    // size loop and the row loop, so one label is written per
                                    // default size.
                                    break
                                }
                            }
                            if (isFind) {
                                break
                            }
                        }
                    }
                    if (isFind) {
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Shows the relabelled text of the selected button. If there is no child at
            // currentSizeIndex, the cast fails and the exception is caught, keeping the previous
            // text.
            headBinding?.includeVariantSelect?.tvSizeSelect?.text = (headBinding?.includeVariantSelect?.flexSize?.getChildAt(currentSizeIndex) as TextView).text.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLifecycle(mLifecycle: Lifecycle?) {
        lifecycle = mLifecycle
    }

    fun isDestroy() {
        // Players are released and the list is dropped only when it holds at least one player. An
        // empty list stays non-null.
        if (mYouTubePlayerViewList != null) {
            if (mYouTubePlayerViewList!!.size > 0) {
                for (youTubePlayerView in mYouTubePlayerViewList!!) {
                    youTubePlayerView.release()
                }
                mYouTubePlayerViewList?.clear()
                mYouTubePlayerViewList = null
            }
        }
        // After this, changeSizeChart and jumpSizeSelectPager dereference productViewModule with
        // !! and will throw until it is set again.
        if (productViewModule != null) {
            productViewModule = null
        }

        if (productDetail != null) {
            productDetail = null
        }

        data?.clear()

        if (currentVariant != null) {
            currentVariant = null
        }
        if (::defaultSizes.isInitialized) {
            defaultSizes.clear()
        }
        if (mPromotionsEntityList != null) {
            mPromotionsEntityList!!.clear()
            mPromotionsEntityList = null
        }
        if (shopTheLookProduct != null) {
            shopTheLookProduct = null
        }
        if (productDetail != null) {
            productDetail = null
        }

        if (headBinding != null) {
            headBinding!!.unbind()
        }
    }

    override fun getItemCount(): Int {
        // Always two rows, whatever data holds.
        return (2)
    }
}
