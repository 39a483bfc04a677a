package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.modules.VariantColorsEntity
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.ProductImageHotView
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.SizeModule
import com.garrivan.domain.entity.VariantEntity
import com.google.android.flexbox.FlexboxLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList

class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var productViewModule: ProductViewModule? = null

    private var variantColors: ArrayList<VariantColorsEntity?>? = null
    private var sizes: List<SizeModule>? = null
    private var currentVariant: VariantEntity? = null
    var productDetail: ProductDetailEntity? = null
    private var headBinding: ProductHeadViewBinding? = null
    /**
     * 当前选中的颜色索引
     */
    private var currentIndex = 0

    /**
     * 当前选中的尺寸索引
     * 如果没有选中则为-1
     */
    private var currentSizeIndex = 0
    /**
     * 当前选中的尺码表名称（显示的文案）
     */
    private var currentSizeBrName: String? = null
    /**
     * 当时选中的原始尺码表 如AU US LBS等
     */
    var currentSizeBrOfRequest: String? = null

    /**
     * 首次创建时，只有一个规格的情况下默认选中此值
     */
    private var isFirstAllCreate = false

    private var onVariantSelectListener: OnVariantSelectListener? = null


    /**
     * 尺码表国家列表弹窗
     */
    private var sizePopWindow: ListPopupWindow? = null


    /**
     * 设置商品详情头部的规格视图（颜色、尺码）
     */
    private fun displayVariants() {
        // Only the binding and the view module are checked. productDetail and context are
        // dereferenced with !! below, so they must already be set.
        if (headBinding == null) return
        if (productViewModule == null) return

        // Beauty products (style 1 with ingredients) show the quantity row and ingredients and
        // hide the default variant row. All other products show the default row.
        if (productDetail!!.style == 1 && !TextUtils.isEmpty(productViewModule!!.productEntity.beautyIngredients)) {
            headBinding!!.includeVariantSelect.linearQty.visibility =
                View.VISIBLE
            headBinding!!.includeVariantSelect.flexColorBeauty.removeAllViews()
            headBinding!!.includeVariantSelect.linearDefault.visibility =
                View.GONE
            headBinding!!.rlIngredients.visibility = View.VISIBLE
        } else {
            headBinding!!.includeVariantSelect.linearQty.visibility = View.GONE
            headBinding!!.rlIngredients.visibility = View.GONE
            headBinding!!.includeVariantSelect.linearDefault.visibility =
                View.VISIBLE
            headBinding!!.includeVariantSelect.flexColor.removeAllViews()
        }
        /****************颜色选择 */
        if (variantColors != null) {
            if (variantColors!!.size > 0) {
                var parmeterWidth = 0
                var parmeterHeight = 0
                val mcnfig = BaseApplication.getMessSession().appConfig
                // A zero or missing aspect ratio falls back to fixed dimensions, so the height is
                // never divided by zero.
                if (mcnfig == null || mcnfig.aspectRatio == 0.0) {
                    parmeterWidth = context!!.resources.getDimension(R.dimen.x62).toInt()
                    parmeterHeight = context!!.resources.getDimension(R.dimen.x110).toInt()
                } else {
                    val aspectRatio: Double = mcnfig.aspectRatio
                    parmeterWidth = context!!.resources.getDimension(R.dimen.x60).toInt()
                    // The height is derived from the width. For example, a width of 60 px and an
                    // aspect ratio of 0.75 give a height of 80 px.
                    parmeterHeight = (parmeterWidth / aspectRatio).toInt()
                }
                val screenWidthScreen: Int = ScreenUtils.getScreenWidthScreen(context)
                val colorsize: Int = screenWidthScreen / parmeterWidth
                val moduleSize: Int = variantColors!!.size
                val WH: Int = parmeterWidth
                val layoimageviewParams = FlexboxLayout.LayoutParams(WH, WH)
                val layoimagewhoeParams = LinearLayout.LayoutParams(WH, parmeterHeight)
                headBinding!!.includeVariantSelect.flexColorBeauty.removeAllViews()
                var index = 0
                for (mVariantColors in variantColors!!) {
                    val colorview: ProductImageHotView? = createColorView(index)
                    if (currentIndex == index) {
                        if (!TextUtils.isEmpty(
                                productViewModule!!.productEntity.theme
                            )
                        ) {
                            if (productViewModule!!.productEntity.variants != null) {
                                if (productViewModule!!.productEntity.variants.size > 0) {
                                    headBinding!!.includeVariantSelect.tvColorDec.setText(
                                        UIUitls.toUpperCaseFirstOne(productViewModule!!.productEntity.variants[0].color
                                                + "-" + productViewModule!!.productEntity.theme)
                                    )
                                }
                            }
                        } else {
                            if (productViewModule!!.productEntity.variants != null) {
                                if (productViewModule!!.productEntity.variants.size > 0) {
                                    headBinding!!.includeVariantSelect.tvColorDec.setText(
                                        UIUitls.toUpperCaseFirstOne(productViewModule!!.productEntity.variants[0].color)
                                    )
                                }
                            }
                        }
                        if (productDetail!!.style == 1) {
                            colorview?.circleImageView?.setBackgroundResource(R.drawable.layer_listdefault_imagview)
                        } else {
                            colorview?.circleImageView?.setBackgroundResource(R.drawable.layer_listdefault_imagview)
                        }
                    } else {
                        colorview?.circleImageView?.setBackgroundResource(R.drawable.layer_list_black_imagview)
                    }
                    // Non-beauty styles load the small-image URL from UrlMapper, while style 1
                    // uses the color image URL directly. A null color entry still gets a view, but
                    // no image.
                    if (productDetail!!.style != 1) {
                        if (mVariantColors != null) {
                            colorview?.setCircleImageViewUrl(
                                UrlMapper.getSmallImage(
                                    mVariantColors.imageColor
                                ), mVariantColors.imageColorHot
                            )
                        }
                    } else {
                        if (mVariantColors != null) {
                            colorview?.setCircleImageViewUrl(
                                mVariantColors.imageColor,
                                mVariantColors.imageColorHot
                            )
                        }
                    }
                    if (productDetail != null && productDetail!!.style == 1) {
                        headBinding?.includeVariantSelect?.flexColorBeauty?.addView(colorview)
                    } else {
                        headBinding?.includeVariantSelect?.flexColor?.addView(colorview)
                    }
                    index++
                }
            }
        }
        // The color row is shown only when there is more than one color. A single color is hidden
        // but is still built above.
        if (variantColors != null && variantColors!!.size > 1) {
            headBinding?.includeVariantSelect?.rlColor?.visibility = View.VISIBLE
        } else {
//直接取消颜色显示
            headBinding?.includeVariantSelect?.rlColor?.visibility = View.GONE
        }
        /****************尺码选择 */
        if (sizes == null) {
            // Sizes are read from the product once and then kept, so later calls reuse the same
            // list.
            sizes = productViewModule?.productEntity?.allVariantSizeModule()
        }
        var flexbox_count = headBinding!!.includeVariantSelect.flexSize.childCount
        // The child count is read before any size view is added, so this call either builds the
        // size views or runs the country and selection steps below, never both. At most one
        // existing child counts as "sizes not yet added"; more than one skips the rebuild on later
        // calls.
        val bool =
            sizes != null && flexbox_count <= 1//有尺码且尺码视图尚未添加
        if (bool) {
            val sizeHeight: Int =
                context!!.resources.getDimension(R.dimen.x55).toInt()
            val layoutParams: FlexboxLayout.LayoutParams =
                FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    sizeHeight
                )
            var smodule = 0
            for (module in sizes!!) {
                val size: TextView? = createSizeView(smodule)
                if (sizes!![smodule].enabled) {
                    size?.setBackgroundResource(R.drawable.bg_black_rect2)
                    size?.setTextColor(context!!.resources.getColor(R.color.color_222222))
                } else {
                    size?.setBackgroundResource(R.drawable.bg_border_stroke)
                    size?.setTextColor(context!!.resources.getColor(R.color.color_e6e6e6))
                }
                if (productViewModule!!.productEntity.isAssociatedSizeProduct()) {
                    // The associated product is matched by comparing its title with the size text.
                    // The matching size gets a marker icon on its right.
                    if (sizes!![smodule].size.equals(productViewModule!!.productEntity.associatedSizeProduct.title)) {
                        //给关联的尺码添加一个小图标
                        val drawable: Drawable =
                            context!!.resources.getDrawable(R.mipmap.iv_sizetop)
                        // setCompoundDrawables uses the drawable's own bounds, so without
                        // setBounds the marker icon would not be drawn.
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        ) //给drawable设置宽高。
                        size?.setCompoundDrawables(null, null, drawable, null)
                    }
                }
                size?.setText(module.size)
                size?.setLayoutParams(layoutParams)
                // Inserting at index smodule puts the size views ahead of any child already in the
                // box, so each child index matches its index in sizes.
                headBinding?.includeVariantSelect?.flexSize?.addView(size, smodule)
                smodule++
            }

            //如果只有一个尺码，那么默认就是选中，激活
            if (isFirstAllCreate && (sizes != null && sizes?.size == 1)) {
                if (headBinding?.includeVariantSelect?.flexSize != null) {
                    if (headBinding!!.includeVariantSelect.flexSize.childCount > 0) {
                        isFirstAllCreate = false
                        //默认选中刚刚生成的尺码视图
                        switchSize(0, true) //默认为用户操作
                    }
                }
            }
        } else {
            if (productViewModule!!.productEntity.sizeChart2 != null) {
                val tempModuls: MutableList<String?> =
                    productViewModule!!.productEntity.sizeChart2.supportCountries
                val default_size_index: String =
                    MmkvUtil.decodeString("size_default_select_mmkv_constant", "")
                // The country is chosen in this order: the saved choice if it is still in
                // supportCountries, then defaultCountry, then index 0. For example, a saved "AU"
                // with supportCountries [US, UK] and defaultCountry "UK" gives index 1.
                var defaultSelectIndex: Int = -1
                if (!TextUtils.isEmpty(default_size_index)) {
                    defaultSelectIndex = tempModuls.indexOf(default_size_index)
                    if (defaultSelectIndex == -1) { //默认值，
                        defaultSelectIndex =
                            tempModuls.indexOf(productViewModule!!.productEntity.sizeChart2.defaultCountry)
                    }
                } else {
                    defaultSelectIndex =
                        tempModuls.indexOf(productViewModule!!.productEntity.sizeChart2.defaultCountry)
                }
                if (defaultSelectIndex == -1) {
                    defaultSelectIndex = 0
                }
                // The popup and its click listener are built once. Later calls only swap in a new
                // adapter for the current country list.
                if (sizePopWindow == null) {
                    sizePopWindow = ListPopupWindow(context!!)
                    val adapter: ArrayAdapter<Any?> = ArrayAdapter(
                        context!!,
                        android.R.layout.simple_list_item_1, tempModuls
                    )
                    sizePopWindow!!.setAdapter(adapter)

                    //默认为选中的其中一个
                    try {
                        // With an empty supportCountries the index is 0 and the lookup throws. The
                        // label then falls back to defaultCountry, and currentSizeBrName is left
                        // unchanged.
                        try {
                            currentSizeBrName =
                                (context!!.getString(R.string.size) + "(" + tempModuls[defaultSelectIndex] + ")⌵")
                            headBinding?.includeVariantSelect?.tvSize?.setText(
                                context!!.getString(R.string.size) + "(" + tempModuls[defaultSelectIndex] + ")⌵"
                            )
                        } catch (o: java.lang.Exception) {
                            headBinding?.includeVariantSelect?.tvSize?.setText(
                                context!!.getString(R.string.size) + "(" + productViewModule!!.productEntity.sizeChart2.defaultCountry + ")⌵"
                            )
                        }
                        sizePopWindow?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                            override fun onItemClick(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) { //点击pop里面的，回调数据，
                                headBinding?.includeVariantSelect?.tvSize?.setText(
                                    context!!.getString(R.string.size) + "(" + tempModuls[position] + ")⌵"
                                )
                                //点击之后需要切换到这个尺码集合
                                val select_default_index: String? = tempModuls[position]
                                //切换尺码表
                                changeSizeChart(position)
                                currentSizePostin = position
                                currentSizeBrName =
                                    (context!!.getString(R.string.size) + "(" + tempModuls[position] + ")⌵")
                                //点击就选上
                                currentSizeBrOfRequest = tempModuls[position]
                                //记录默认选择那个国家尺码
                                MmkvUtil.encode(
                                    "size_default_select_mmkv_constant",
                                    isEmptyNoBlank(select_default_index)
                                )
                                // This passes the click to the Sensors Analytics auto-tracker,
                                // because the item listener is set in code.
                                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
                            }
                        })

                        //设置当前选中
                        changeSizeChart(defaultSelectIndex)
                        currentSizePostin = defaultSelectIndex
                        currentSizeBrOfRequest =
                            productViewModule!!.productEntity.sizeChart2.defaultCountry
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val adapter: ArrayAdapter<Any?> = ArrayAdapter(
                        context!!,
                        android.R.layout.simple_list_item_1, tempModuls
                    )
                    sizePopWindow!!.setAdapter(adapter)
                }
            } else {
                //如果无尺码表时，文案清除
                headBinding?.includeVariantSelect?.tvSize?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                headBinding?.includeVariantSelect?.tvSize?.setText(context!!.getString(R.string.size))
            }
            //首次创建时默认选中第一个颜色
            try {
                // A count of exactly one can only reach this branch when sizes is null, so the
                // first color is defaulted only for products without size data.
                if (flexbox_count == 1) {
                    if (isFirstAllCreate) {
                        isFirstAllCreate = false
                        switchColor(0, false)
                    }
                }
            } catch (o: java.lang.Exception) {
                o.printStackTrace()
            }
            //重新选中当前的尺码
            if (currentSizeIndex == -1) return
            switchSize(currentSizeIndex)


            //默认选择颜色（在尺码设置完成之后设置进行回调）
            if (productViewModule!!.productEntity.variants != null) {
                // The default variant is picked only while none is set. The listener is notified
                // first, and then the cloth and warehouse state follow for that variant.
                if (productViewModule!!.productEntity.variants.size > 0 && currentVariant == null) {
                    currentVariant = productViewModule!!.productEntity.variants.get(0)
                    if (onVariantSelectListener != null) {
                        //默认选中第一个颜色，颜色选中之后，再设置尺码选中状态
                        onVariantSelectListener!!.onVariantSelect(currentVariant)
                    }

                    //设置第一个颜色的
                    setFirstOfCloth(currentVariant)

                    //同上
                    selectWareHouse(currentVariant)
                }
            }
        }
    }

    /**
     * This is the index into supportCountries of the size-chart country currently shown. It is set
     * on the first build and on every popup click.
     */
    var currentSizePostin: Int = 0
}
