package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.garrivan.domain.entity.SizeModule
import com.garrivan.domain.entity.VariantEntity
import com.google.android.flexbox.FlexboxLayout
import java.math.BigDecimal

class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var productViewModule: ProductViewModule? = null

    private var headBinding: ProductHeadViewBinding? = null

    private var sizes: List<SizeModule>? = null


    private var currentVariant: VariantEntity? = null
    private var currentSizeIndex = 0

    internal var productId: String? = null

    private var onVariantSelectListener: OnVariantSelectListener? = null

    private var isGiftPrice = false

    internal var context: Context? = null
    /**
     * Hides the model panel when there is no model image. A blank field keeps whatever text its
     * view already had.
     */
    private fun swipeModelInfo() {
        val modelStature = productViewModule?.productEntity?.modelStature
        if (modelStature?.imageModel != null) {
            GlideUtils.loadImageView(
                context,
                modelStature.imageModel.image,
                headBinding!!.viewModel.ivModel
            )
            if (!TextUtils.isEmpty(modelStature.imageModel.wear))
                headBinding!!.viewModel.tvWear.text = modelStature.imageModel.wear
            if (!TextUtils.isEmpty(modelStature.imageModel.height))
                headBinding!!.viewModel.tvHeight.text = modelStature.imageModel.height
            if (!TextUtils.isEmpty(modelStature.imageModel.bustAndBreast))
                headBinding!!.viewModel.tvBust.text = modelStature.imageModel.bustAndBreast
            if (!TextUtils.isEmpty(modelStature.imageModel.hip))
                headBinding!!.viewModel.tvHip.text = modelStature.imageModel.hip
            if (!TextUtils.isEmpty(modelStature.imageModel.waist))
                headBinding!!.viewModel.tvWaist.text = modelStature.imageModel.waist
            headBinding!!.viewModel.root.visibility = View.VISIBLE
        } else
            headBinding!!.viewModel.root.visibility = View.GONE
    }

    /**
     * Without inventory, the sold-out text replaces the price, and the max price and discount are
     * cleared.
     */
    private fun updatePrice(currentVariant: VariantEntity) {
        if (currentVariant.hasInventory()) {
            try {
                maxPriceAndMinPrice(
                    currentVariant.maxPrice().toString() + "",
                    currentVariant.minPrice().toString() + "",
                    currentVariant.maxPrice()?.toAmountString(),
                    currentVariant.minPrice()?.toAmountString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                headBinding!!.tvMaxPrice.text = ""
            }

            // In gift mode a present gift price replaces the variant's min price.
            if (isGiftPrice && productViewModule!!.productEntity.giftPrice != null)
                headBinding!!.tvMinPrice.text = productViewModule!!.productEntity.giftPrice.toString()
            else
                headBinding!!.tvMinPrice.text = currentVariant.minPrice().toString() + ""

            headBinding!!.tvDiscount.text = currentVariant.discount2
            // Discount text is always set, but it is shown only while the product has a promotion.
            if (productViewModule?.hasPromotion() == true) {
                headBinding!!.tvDiscount.visibility = View.VISIBLE
            } else {
                headBinding!!.tvDiscount.visibility = View.GONE
            }
            return
        } else {
            headBinding!!.tvMinPrice.text = context!!.getString(R.string.sold_out)
            headBinding!!.tvMaxPrice.text = ""
            headBinding!!.tvDiscount.visibility = View.GONE
        }
    }


    private fun maxPriceAndMinPrice(
        maxPriceUnit: String?,
        minPriceUnit: String?,
        maxPrice: String?,
        minPrice: String?
    ) {
        try {
            // Blank amounts count as "0". The max price shows only when it is above the min price:
            // 25.00 vs 19.99 shows it, but 19.99 vs 19.99 clears it. An unparsable amount is
            // caught below and also clears it.
            if (BigDecimal(isEmptyNoBlankDef(maxPrice, "0")).compareTo(
                    BigDecimal(
                        isEmptyNoBlankDef(
                            minPrice,
                            "0"
                        )
                    )
                ) > 0
            ) {
                headBinding!!.tvMaxPrice.text = isEmptyNoBlank(maxPriceUnit)
            } else {
                headBinding!!.tvMaxPrice.text = ""
            }
        } catch (e: Exception) {
            headBinding!!.tvMaxPrice.text = ""
        }
    }

    private fun switchSize(index: Int, clickSize: Boolean = false) {
        // With no size list, the first variant, if any, becomes current and the size row is left
        // alone.
        if (sizes == null) {
            if (productViewModule!!.productEntity.variants != null)
                if (productViewModule!!.productEntity.variants.size > 0) {
                    currentVariant = productViewModule!!.productEntity.variants[0]
                    onVariantSelectListener?.onVariantSelect(currentVariant!!)
                    setFirstOfCloth(currentVariant!!)
                }
            updatePrice(currentVariant!!)
            selectWareHouse(currentVariant!!)
            return
        }


        // Choosing the associated size opens the linked product instead of selecting a variant
        if (index > -1 && index < sizes!!.size && productViewModule!!.productEntity.isAssociatedSizeProduct) {
            val associatedSizeProduct = productViewModule!!.productEntity.associatedSizeProduct
            // The associated size is matched by its title, not by position.
            if (sizes!![index]?.size == associatedSizeProduct.title) {

                AmazonEventNameUtils.SensorsBigOrSmallCick(
                    "",
                    productViewModule!!.productEntity.parentSku,
                    associatedSizeProduct.parentSku
                )
                if (null != context)
                    context!!.startActivity(
                        ProductActivity.navigator(
                            context!!,
                            productViewModule!!.productEntity.associatedSizeProduct.productId,
                            null,
                            "product_detail"
                        )
                    )
                return
            }
        }

        // The size row holds one more child than there are size views
        var childCount = headBinding?.includeVariantSelect?.flexSize!!
            .childCount
        // childCount - 1 is the number of size views. For example, 7 children and 4 sizes removes
        // 2 views starting at index 4, which keeps the extra trailing child last.
        if (childCount - 1 > sizes!!.size) {
            headBinding?.includeVariantSelect?.let {
                it.flexSize?.removeViews(
                    sizes!!.size,
                    childCount - 1 - sizes!!.size
                )
            }
        } else {
            val height = context!!.resources.getDimension(R.dimen.x55).toInt()
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                height
            )
            childCount = headBinding?.includeVariantSelect?.flexSize!!.childCount
            // Inserting at i places each new view before the trailing child. For example, 3
            // children and 5 sizes adds views at 2, 3 and 4.
            for (i in childCount - 1 until sizes!!.size) {
                val textView = createSizeView(i)
                if (!sizes!![i].enabled) {
                    textView.setBackgroundResource(R.drawable.bg_border_stroke)
                    textView.setTextColor(context!!.resources.getColor(R.color.color_e6e6e6))
                } else {
                    textView.setTextColor(context!!.resources.getColor(R.color.color_222222))
                    textView.setBackgroundResource(R.drawable.bg_black_rect2)
                }
                textView.layoutParams = params
                headBinding?.includeVariantSelect?.flexSize?.addView(textView, i)
            }
        }

        childCount = headBinding?.includeVariantSelect?.flexSize!!.childCount

        // Only the size views are restyled; the trailing child is skipped.
        for (i in 0 until childCount - 1) {
            val text = headBinding?.includeVariantSelect?.flexSize!!.getChildAt(i) as TextView
            // The selected view gets the black border, and its text colour still reflects whether
            // that size is enabled.
            if (i == index) {
                text.setTextColor(context!!.resources.getColor(R.color.color_222222))
                text.setBackgroundResource(R.drawable.bg_rect_black)
                if (sizes!![i].enabled)
                    text.setTextColor(context!!.resources.getColor(R.color.color_222222))
                else
                    text.setTextColor(context!!.resources.getColor(R.color.color_e6e6e6))
            } else if (sizes!![i].enabled) {
                text.setTextColor(context!!.resources.getColor(R.color.color_222222))
                text.setBackgroundResource(R.drawable.bg_black_rect2)
            } else {
                text.setBackgroundResource(R.drawable.bg_border_stroke)
                text.setTextColor(context!!.resources.getColor(R.color.color_e6e6e6))
            }
            // A click keeps the existing labels; any other call rewrites them from sizes.
            if (!clickSize) {
                text.text = sizes!![i]!!.size
            }
            if (i == childCount - 2) {
                break
            }
        }
        currentSizeIndex = index
        // An index of -1 only restyles the row with nothing selected, and the current variant
        // stays as it was.
        if (index == -1) {
            return
        }
        // An index past allVariantSizeModule() leaves the current variant unchanged.
        if (index >= productViewModule!!.productEntity?.allVariantSizeModule()!!.size) return

        currentVariant =
            if (productViewModule!!.productEntity.isAssociatedSizeProduct && productViewModule!!.productEntity.associatedSizeProduct.bigOrSmall == 0) {
                productViewModule!!.productEntity.variants[currentSizeIndex - 1]
            } else
                productViewModule!!.productEntity.variants[currentSizeIndex]

        onVariantSelectListener?.onVariantSelect(currentVariant!!)
        setFirstOfCloth(currentVariant!!)
        selectWareHouse(currentVariant!!)
        updatePrice(currentVariant!!)
        updateSizeDec(currentVariant!!)
        // clickSizeListener fires only for user clicks, after the variant has been applied.
        if (clickSize) {
            onVariantSelectListener?.clickSizeListener(currentVariant!!)
        }
        changeSizeAndVariant()
    }

}
