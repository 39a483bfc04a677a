package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNotNull
import com.dalvitro.dalvitro.view.customview.ProductImageHotView
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.SizeModule
import com.garrivan.domain.entity.VariantEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var productDetail: ProductDetailEntity? = null
    private var clotheList: MutableList<ProductEntity?>? = null

    var productViewModule: ProductViewModule? = null
    var imageAdapter: ProductImageAdapter? = null
    var context: Context? = null
    private var sizes: MutableList<out SizeModule>? = null

    private var onVariantSelectListener: OnVariantSelectListener? = null

    private var headBinding: ProductHeadViewBinding? = null

    private var currentVariant: VariantEntity? = null
    private var defaultSizes: ArrayList<String>? = null

    //定义选中下标
    private var currentSelect = 0

    // index of the selected color
    private var currentIndex = 0

    // index of the selected size
    private var currentSizeIndex = 0

    /**
     * Created here so the `!!` in `switchColor` never meets null; it is cleared on every color
     * switch.
     */
    init {
        defaultSizes = ArrayList<String>()
    }


    /**
     * 设置第一个可选的
     */
    private fun setFirstOfCloth(currVariant: VariantEntity?) {
        // Does nothing when there is no variant or `clotheList` is null or empty. Otherwise it
        // copies the chosen variant's fields onto the first entry only.
        currVariant ?: return
        clotheList?.let {
            if (it.size > 0) {
                try {
                    val entity = requireNotNull(clotheList)[0] as ProductEntity
                    entity.apply {
                        lgsColor = isEmptyNotNull(currVariant.color)
                        lgsSize = isEmptyNotNull(currVariant.size)
                        lgsSize2 = isEmptyNotNull(currVariant.size2)
                        lgsId = isEmptyNotNull(currVariant.id)
                        // The price read has its own catch, so a missing USD price leaves the old
                        // `lgsPriceWithUsd` but still updates the points and selected-variant
                        // fields.
                        try {
                            lgsPriceWithUsd = currVariant.salesPriceWithUSD.amount
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        pointsLgsMallSales = currVariant.pointsMallSales
                        variantSlelect = currVariant
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }
    /**
     * 选择物流方式
     */
    private fun selectShippingUSA() {

        //如果变体信息有国内的配送物流信息
        if (currentVariant != null
            && (currentVariant!!.domesticDelivery != null && !TextUtils.isEmpty(currentVariant!!.domesticDelivery!!.message))
            && (productDetail!!.domesticDeliveryShippingInfo != null && productDetail!!.domesticDeliveryShippingInfo!!.shippingInfoItems != null
                    && productDetail!!.domesticDeliveryShippingInfo!!.shippingInfoItems!!.size > 0)
        ) {
            headBinding!!.tvShippingTo.text = Html.fromHtml(productDetail!!.domesticDeliveryShippingInfo!!.title)
            headBinding!!.tvFreeShippingMs.text =
                Html.fromHtml(productDetail!!.domesticDeliveryShippingInfo!!.shippingInfoItems!![0].shippingMsg)
            headBinding!!.tvEstimatedArrivalTime.text =
                Html.fromHtml(productDetail!!.domesticDeliveryShippingInfo!!.shippingInfoItems!![0].estimatedArrivalTime)
            headBinding!!.tvUsaddress.text = Html.fromHtml(
                context!!.getString(R.string.the_us_address)
            )
            headBinding!!.linearEstimatedArrivalTime.visibility = View.VISIBLE
            headBinding!!.recyclerMethed.visibility = View.GONE
            return
        }

        // Fallback for every other case: the arrival-time row is hidden and the title comes from
        // `freeShippingTitle`.
        headBinding!!.linearEstimatedArrivalTime.visibility = View.GONE
        headBinding!!.tvShippingTo.text = productDetail!!.freeShippingTitle

        //商品不支持该国物流
        if (productDetail!!.isLogisticsInCountryIsNotSupported) {//不支持该国物流
            headBinding!!.tvFreeShippingMs.text =
                Html.fromHtml("<font color=\"#e64545\">" + context!!.getString(R.string.cannot_ship_address) + "</font>")
        } else {
            headBinding!!.tvFreeShippingMs.text = context!!.getString(R.string.shipping_method)
        }
        //有物流方式显示
        if (productDetail!!.isShippingInfos && !productDetail!!.isLogisticsInCountryIsNotSupported) {
            val shippImgada = ShippingMethodAdapter(R.layout.item_shippingmethod_view)
            headBinding!!.recyclerMethed.layoutManager = HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
            headBinding!!.recyclerMethed.adapter = shippImgada
            shippImgada.setList(productDetail!!.shippingInfo!!.shippingInfoItems)
            headBinding!!.recyclerMethed.visibility = View.VISIBLE
            return
        }
        headBinding!!.recyclerMethed.visibility = View.GONE
    }

    /**
     * The variant argument is not read; the shipping block depends only on `currentVariant` and
     * `productDetail`.
     */
    private fun selectWareHouse(variant: com.garrivan.domain.entity.VariantEntity?) {
        selectShippingUSA()
    }

    /**
     * 创建尺码
     */
    private fun createSizeView(index: Int): TextView {
        val textView = TextView(context)

        val size = context!!.resources.getDimension(R.dimen.x9).toInt()
        val size1 = context!!.resources.getDimension(R.dimen.x40).toInt()

        // `textSize` is taken in sp, so the pixel value of `x9` is used as an sp count here.
        textView.textSize = size.toFloat()
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextColor(context!!.resources.getColor(R.color.color_222222))
        textView.gravity = Gravity.CENTER

        textView.setPadding(size1, 0, size1, 0)

        // `index` is fixed when the view is built, so views must be rebuilt if the size list
        // changes order.
        textView.setOnClickListener { v ->
            switchSize(index, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        return textView

    }

    /**
     * 创建颜色
     */
    private fun createColorView(index: Int): ProductImageHotView? {

        try {
            if (productDetail!!.style == 1) {
                val iamgeView = ProductImageHotView(context!!)

                // Order matters: `switchColor` updates `currentVariant` first, so the listener
                // receives the variant of the newly chosen color.
                iamgeView.setOnClickListener { v ->
                    switchColor(index, true)
                    if (onVariantSelectListener != null) onVariantSelectListener!!.clickSizeListener(currentVariant)
                    changeSizeAndVariant()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return iamgeView
            } else {
                val iamgeView = ProductImageHotView(context!!)

                iamgeView.setOnClickListener { v ->
                    switchColor(index, true)
                    if (onVariantSelectListener != null) onVariantSelectListener!!.clickSizeListener(currentVariant)
                    changeSizeAndVariant()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return iamgeView
            }
        } catch (e: Exception) {

        }
        return null

    }

    /**
     * 切换颜色
     */
    private fun switchColor(index: Int, isSoldOutHandler: Boolean = false) {
        try {
            // `currentIndex` and the cleared `defaultSizes` change even when the bounds check
            // below returns early.
            currentIndex = index
            defaultSizes!!.clear()
            if (productDetail!!.products == null ||
                productDetail!!.products!!.size <= currentIndex
            ) return

            productViewModule!!.productEntity = productDetail!!.products!![currentIndex]
            headBinding?.apply {
                tvName!!.text = productDetail!!.products!![currentIndex].name
            }
            var count: Int = if (productDetail!!.style == 1) {
                 headBinding!!.includeVariantSelect.flexColorBeauty.childCount
            }else{
                headBinding!!.includeVariantSelect.flexColor.childCount
            }

            var view : ProductImageHotView?
            var childAt: View?
            for (i in 0 until  count) {
                // A child that is not a `ProductImageHotView` becomes null. Its background is
                // skipped, but its position still counts against `currentIndex`.
                try {
                    view = if (productDetail!!.style == 1) {
                            childAt = headBinding!!.includeVariantSelect.flexColorBeauty.getChildAt(i)
                            childAt as ProductImageHotView;
                    }else{
                        childAt = headBinding!!.includeVariantSelect.flexColor.getChildAt(i)
                        (childAt as ProductImageHotView)
                    }
                }catch (e: Exception){
                    view = null
                    e.printStackTrace()
                }

                // The child at `currentIndex` gets the default background, and all others get the
                // black one.
                if (currentIndex ==  i){
                    if (productDetail!!.style == 1){
                        view?.circleImageView?.setBackgroundResource(R.drawable.layer_listdefault_imagview)
                    }else{
                        view?.circleImageView?.setBackgroundResource(R.drawable.layer_listdefault_imagview)
                    }
                    // With a theme the label reads "<first variant color>-<theme>". Without one it
                    // shows only the first variant's color.
                    if (!TextUtils.isEmpty(productViewModule!!.productEntity.theme) && productViewModule!!.productEntity.variants != null && productViewModule!!.productEntity.variants!!.size > 0) {
                        headBinding!!.includeVariantSelect.tvColorDec!!.text = UIUitls.toUpperCaseFirstOne(
                            productViewModule!!.productEntity.variants!![0].color + "-" + productViewModule!!.productEntity.theme
                        )
                    } else {
                        productViewModule!!.let { vm ->
                            vm.productEntity.variants?.let {
                                if (vm.productEntity.variants!!.size > 0) {
                                    headBinding!!.includeVariantSelect.tvColorDec!!.text =
                                        UIUitls.toUpperCaseFirstOne(it[0].color)
                                }
                            }
                        }


                    }


                    sizes = productViewModule?.productEntity?.allVariantSizeModule()
                    if (sizes != null) {
                        // The size index carries over between colors and resets only when out of
                        // range. For example, index 4 with 3 sizes becomes 0.
                        if (currentSizeIndex > sizes!!.size - 1) currentSizeIndex = 0
                        switchSize(currentSizeIndex)
                    } else {
                        // With no size modules, the first variant is chosen directly and pushed to
                        // the listener, the first list entry, shipping and price.
                        productViewModule!!.productEntity.variants?.let {
                            if (productViewModule!!.productEntity.variants != null && productViewModule!!.productEntity.variants!!.size > 0) {
                                currentVariant = productViewModule!!.productEntity.variants!![0]
                                onVariantSelectListener?.onVariantSelect(currentVariant!!)
                                setFirstOfCloth(currentVariant)
                                selectWareHouse(currentVariant)
                                updatePrice(currentVariant!!)
                            }
                        }

                    }
                }else{
                    view?.circleImageView?.setBackgroundResource(R.drawable.layer_list_black_imagview)

                }


            }

            currentSelect = 1

            // Rows 0 and 1 are redrawn because the selection state and chosen product both
            // changed.
            notifyItemChanged(0)
            notifyItemChanged(1)

            handlerPromotion()

            swipeModelInfo()
            // `false` and `isSoldOutHandler` pass through unchanged. Clicks on a color view pass
            // true.
            onVariantSelectListener?.switchColor(productViewModule!!.productEntity,currentSizeIndex, false, isSoldOutHandler)

            imageAdapter?.setParentSku( productViewModule?.productEntity  )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
