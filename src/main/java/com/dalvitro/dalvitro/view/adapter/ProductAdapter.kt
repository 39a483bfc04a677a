/*
 * Drives the product detail screen as a two-row list: row 0 is an image pager and row 1 a head
 * holding prices, color and size pickers, promotions, shipping, reviews and shop-the-look. Callers
 * feed it through setProductDetail, setCommentEntity, setClotheMatch and setPromotionsEntityList,
 * and setDefaultProduct builds productViewModule and rebinds both rows. HeadViewHolder.bind stores
 * headBinding, and most private helpers dereference it with !!, so they need the head bound first.
 * Color and size clicks run switchColor and switchSize, which set currentIndex, currentSizeIndex
 * and currentVariant, refresh price and shipping, and report through OnVariantSelectListener.
 * isDestroy releases players and clears state.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ListPopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding
import com.dalvitro.dalvitro.databinding.ViewPreOrderBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.listener.ProductGoodShowSkuSelectListener
import com.dalvitro.dalvitro.modules.VariantColorsEntity
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.customview.ClockView2
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.dalvitro.view.dialog.ShopTheLookProductDialog
import com.garrivan.domain.entity.CommentEntity
import com.garrivan.domain.entity.ProductCommentEntity
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.PromotionsEntity
import com.garrivan.domain.entity.ShopTheLookProductResponseEntity
import com.garrivan.domain.entity.SizeModule
import com.garrivan.domain.entity.VariantEntity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.dalvitro.utils.dp2px
import com.dalvitro.dalvitro.view.activity.AllReviewActivity
import com.dalvitro.dalvitro.view.customview.rvitemdecoration.DividerItemDecoration
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding
import com.dalvitro.dalvitro.databinding.ViewViewPagerBinding
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.TextViewLinkHandler
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.RetrofitGsonFactory
import android.graphics.drawable.Drawable
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.ProductImageHotView
import com.dalvitro.data.utils.MmkvUtil
import com.google.android.flexbox.FlexboxLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList
import android.view.Gravity
import com.dalvitro.dalvitro.utils.isEmptyNotNull
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.view.activity.ProductActivity
import java.math.BigDecimal
import com.dalvitro.dalvitro.view.activity.WebActivity
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.activity.VisualSearchResultActivity
import com.garrivan.domain.entity.PostProductImage
import android.os.Build
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.activity.BabiesLookActivity
import com.dalvitro.dalvitro.view.activity.RankingActivty
import com.dalvitro.dalvitro.view.adapter.banner.ProductFlashCountDownAdapter
import com.dalvitro.data.net.SensorsDataEventName
import com.garrivan.domain.entity.ShopthisOutfitModule
import com.jakewharton.rxbinding2.widget.RxTextView
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.events.MessageEvent
import com.garrivan.domain.entity.Coupons
import com.garrivan.domain.entity.ModelInfoStature
import org.greenrobot.eventbus.EventBus

/**
 * <p>
 * 简介：详情页面的Adapter <br>
 */
class ProductAdapter(private var ib_bag: NotificationView, private var cv_product: ClockView2, mContext: Context, var mLifecycleOwner: LifecycleOwner?, var pageStringTitle: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set to true as the first step of updateCommentView. Only setCommentEntity checks it, so a
     * second comment entity that arrives after a redraw is stored without redrawing.
     * HeadViewHolder.bind ignores the flag and redraws the reviews on every bind.
     */
    private var hasUpdateComments = false
    /**
     * The row types returned by getItemViewType and matched in onCreateViewHolder,
     * onBindViewHolder and onViewAttachedToWindow. The four values must stay distinct, or a row
     * would be inflated with the wrong holder and fail its cast in onBindViewHolder.
     */
    private var VIEW_TYPE_IMAGES = 0
    private val VIEW_TYPE_HEAD = 1
    private val VIEW_TYPE_ITEMS = 2
    private val VIEW_TYPE_FOOTER = 3
    /**
     * These products back the item rows. The row at adapter position p binds data[p - 2] because
     * the image and head rows come first. isDestroy clears the list.
     */
    private var data = ArrayList<ProductEntity>()  //商品对象
    /**
     * The shop-the-look items. A non-empty list switches the image pager chip to shop-the-look and
     * shows the shop-look section in the head. setFirstOfCloth writes the selected variant into
     * entry 0.
     */
    var clotheList: List<ProductEntity>? = null  //商品对象，与之绑定的搭配单品列表
        private set
    /**
     * This context is used for inflating, for resources and for starting activities. Many calls
     * dereference it with !!.
     */
    internal var context: Context = mContext
    /**
     * The 1-based page of the image pager. ImagesViewHolder.bind restores the pager to
     * currentSelect - 1, onPageSelected updates it, and switchColor resets it to 1 so a new color
     * opens on its first image.
     */
    var currentSelect = 1
    /**
     * setProductDetail sets this to true. displayVariants clears it the first time it
     * auto-selects, either the single size (through switchSize(0, true)) or, for a product without
     * sizes, the first color (through switchColor(0, false)). This makes each selection happen
     * once per detail load.
     */
    private var isFirstAllCreate: Boolean = true
    /**
     * Holds the last status accepted by setFooterStatus: 0 for loading, 1 for no more data.
     */
    private var reFreshStatus: Int = 0
    private var onButtonClickListener: OnButtonClickListener? = null
    private var onVariantSelectListener: OnVariantSelectListener? = null
    private var onProductGoodShowSkuSelectListener : ProductGoodShowSkuSelectListener? = null
    /**
     * Created in setDefaultProduct from productDetail.products[currentIndex] and bound to the head
     * as product. Its productEntity is replaced on each color switch, so the same instance stays
     * bound. isDestroy sets it to null, after which both view holders skip their content.
     */
    var productViewModule: ProductViewModule? = null  //绑定的产品顶部的信息
        private set
    private var commentEntity: ProductCommentEntity? = null //绑定的产品的评论模块
    /**
     * The variant whose price, shipping and size description are shown. displayVariants,
     * switchColor and switchSize set it. handlerNum clamps the quantity against its inventory, and
     * does no clamping while it is null.
     */
    var currentVariant: VariantEntity? = null
    internal var productDetail: ProductDetailEntity? = null//绑定产品的详情
    internal var productId: String? = null
    private var productMatchwith: List<ProductEntity>? = null //产品的推荐商品
    /**
     * Holds one entry per product in productDetail.products, in the same order, so the color view
     * at index i selects products[i]. Each entry pairs a swatch image with hotColor.
     */
    private var variantColors: ArrayList<VariantColorsEntity>? = null //产品属性信息（颜色、信息）


    /**
     * 尺码表国家列表弹窗
     */
    private var sizePopWindow: ListPopupWindow? = null
    /**
     * The size modules of the current product, taken from allVariantSizeModule(). displayVariants
     * fills this lazily and switchColor refreshes it. Null means the product has no sizes, and
     * switchSize then falls back to variants[0].
     */
    private var sizes: List<SizeModule>? = null  //尺寸信息
    private var flashDealView: View? = null  //限时闪购的view
    var isCanMatchWith = false  //是否可以有haveMatch
    /**
     * An index into productDetail.products for the shown color. It stays -1 until setProductDetail
     * finds selectedProductId or setDefaultProduct defaults it to 0. Because setProductDetail
     * keeps a value that is not -1, a reload preserves the earlier color.
     */
    var currentIndex = -1  //查看是哪一个属性的变动了
    /**
     * The index of the selected size view, or -1 when no size is chosen. switchSize stores it even
     * for -1. switchColor resets it to 0 when the new product has fewer sizes.
     */
    var currentSizeIndex = -1  //查看是哪一个尺寸的变动了
    /**
     * An index into sizeChart2.supportCountries for the country picked in the size popup.
     * changeSizeAndVariant reapplies it after every color or size change, so size labels stay in
     * that country's system.
     */
    private var currentSizePostin = 0
    /**
     * 当前选中的尺码表名称（显示的文案）
     */
    private var currentSizeBrName: String? = null
    /**
     * The country code sent as countryCode to the size-chart page when no country is saved in
     * MMKV. It starts as sizeChart2.defaultCountry, and a popup pick overwrites it.
     */
    private var currentSizeBrOfRequest: String? = null
    /**
     * The purchase quantity. handlerNum sets it from typed text. addCount and desCount step it by
     * 1, and desCount will not go below 1.
     */
    var num = 1  //数量
    /**
     * Copied onto productEntity.isGiftPrice at each head bind. When it is true and giftPrice
     * exists, updatePrice shows giftPrice instead of the variant's minimum price.
     */
    var isGiftPrice = false  //是否是礼品卡的module
    private var lifecycle: Lifecycle? = null
    /**
     * Created lazily by ImagesViewHolder.bind and handed to every new ProductImageAdapter, so the
     * players survive rebinding. isDestroy releases each player and sets the list to null.
     */
    var mYouTubePlayerViewList: ArrayList<YouTubePlayerView>? = null  //所有播放的youtuber的列表对象
    private var currentProductId: String? = null
    private var firstOrder: Boolean = false  //是否是第一次购买
    internal var imageAdapter: ProductImageAdapter? = null
    /**
     * The distinct size names of the current product's variants, in variant order. changeSizeChart
     * builds the list lazily and switchColor clears it, so it is rebuilt for each product. Entry i
     * is written to the size view at index i.
     */
    private lateinit var defaultSizes : ArrayList<String>  //产品详情中默认的尺码
    private var shopTheLookProductSelectDialog: ShopTheLookProductDialog? = null //弹出的选择的dialog
    private var shopTheLookProduct: ShopTheLookProductResponseEntity? = null
    /**
     * Set in HeadViewHolder.bind. updateCommentView, handlerPromotion, switchColor, switchSize and
     * the price helpers dereference it with !!, so they throw if called before the head row has
     * bound.
     */
    private var headBinding: ProductHeadViewBinding? = null
    internal var mPromotionsEntityList : ArrayList<PromotionsEntity>? = null
    private var viewPreOrderBinding: ViewPreOrderBinding? = null
    /**
     * Keeps the most recently created footer holder so that setFooterStatus can change it.
     * setFooterStatus does nothing while this is null.
     */
    private var footerViewHolder: FooterViewHolder? = null

    /**
     * Holds the loading spinner and the no-data text of the footer row. setFooterStatus toggles
     * which one is visible.
     */
    private class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        val tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        val pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)

    }

    /**
     * 向下回调的接口
     */
    interface OnButtonClickListener {
        /**
         * 登录
         */
        fun onLogin()

        /**
         * 返回键
         */
        fun onFinish()

        /**
         * 分享
         */
        fun onShare()

        /**
         * 收藏
         */
        fun onSave(
            position: Int,
            id: String?, like: Boolean
        )

        /**
         * 购物车
         */
        fun onBuy(productEntity: ProductEntity?, position: Int)

        /**
         * ReviewAllAdapterV2's addMore is forwarded here unchanged from the adapter built in
         * updateCommentView.
         */
        fun addMore(mView:View?,position: Int,
                    commentEntity: CommentEntity?,
                    mAdapter: ReviewAllAdapterV2?)
        /**
         * Like clicks in the review list are forwarded here with the review and its adapter, so
         * the receiver can update that row.
         */
        fun onLike(
            position: Int,
            commentEntity: CommentEntity?,
            mAdapter: ReviewAllAdapterV2?
        )

        /**
         * Called from ClotheMatchAdapter's onBuyChange with the clicked item, its position and the
         * adapter.
         */
        fun onBuyShopTheLookChange(
            productEntity: ProductEntity?,
            position: Int,
            mBaseAdapter: ClotheMatchAdapter?
        )

        //批量添加关联商品
        fun onBuyAddOfShopTheLook(
            shopTheLookProductList: List<ProductEntity>?,
            jsonOfBuy: String?,
            updateCount: Int
        )

        /**
         * Receives the full mPromotionsEntityList, including gift promotions, from either the
         * discount row or a discount item click.
         */
        fun onActivityFullDiscountClick(promotionsEntity:List<PromotionsEntity>?)
    }

    /**
     * 设置产品详情
     */
    fun setProductDetail(productDetailEntity: ProductDetailEntity, currentProductId: String?) {
        // The detail is stored first because setDefaultProduct reads it through productDetail.
        // Example: products [A, B, C], selectedProductId equal to B's id, and currentIndex -1 give
        // currentIndex 1. If currentIndex was already 2, it stays 2.
        productDetail = productDetailEntity
        this.currentProductId = currentProductId
        // The color list is rebuilt on every call, so it always matches the product list of the
        // current detail.
        variantColors = ArrayList()
        for ((i, value) in productDetailEntity.products.withIndex()) {
            if (value?.id == productDetailEntity.selectedProductId) {
                // Only an unset index is replaced, so a color the user chose survives a later
                // setProductDetail with the same detail shape.
                if (currentIndex == -1) {
                    currentIndex = i
                }
            }

            //设置默认情况下的颜色
            if (productDetail?.style != 1) {
                // Non-beauty styles use the image of the first variant as the swatch. A product
                // with no variants or a blank image still gets an entry with an empty image, which
                // keeps the indexes aligned with products.
                if (value?.variants != null && value.variants.isNotEmpty() && !TextUtils.isEmpty(value.variants?.get(0)?.image)) {
                    variantColors?.add(VariantColorsEntity(value.variants?.get(0)?.image, isEmptyNoBlank(value.hotColor)))//value.hotColor当前得颜色
                } else {
                    variantColors?.add(VariantColorsEntity("", isEmptyNoBlank(value.hotColor)))
                }
            } else {
                // Style 1 uses the first variant's colorImage instead. The same empty-image
                // fallback keeps one entry per product.
                if (value.variants != null && value.variants.isNotEmpty() && !TextUtils.isEmpty(value.variants[0].colorImage)) {
                    variantColors?.add(VariantColorsEntity(value.variants[0].colorImage, isEmptyNoBlank(value.hotColor)))
                } else {
                    variantColors?.add(VariantColorsEntity("", isEmptyNoBlank(value.hotColor)))
                }
            }


        }
        // Runs after variantColors is filled, because setDefaultProduct defaults currentIndex to 0
        // only when that list is non-empty.
        setDefaultProduct()
        // Re-arms the one-time auto-selection in displayVariants for the new detail.
        isFirstAllCreate = true
    }

    fun setPromotionsEntityList(mPromotionsEntityList : ArrayList<PromotionsEntity>?){
        // The list is read only in HeadViewHolder.bind, where it is split into banner promotions
        // and gift promotions.
        this.mPromotionsEntityList = mPromotionsEntityList
        try {
            // Rebinds the head row so the new promotions are drawn. Any exception thrown by the
            // notify is printed and dropped.
            notifyItemChanged(1)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * 设置CommentEntity
     */
    fun setCommentEntity(commentEntity: ProductCommentEntity) {
        // The entity is always stored, so HeadViewHolder.bind can draw it later. An immediate
        // redraw happens only if the head is already bound, comments are present, and no redraw
        // has happened yet.
        this.commentEntity = commentEntity
        if (headBinding != null && commentEntity.comments != null && !hasUpdateComments) {
            updateCommentView()
        }
    }

    /**
     * 设置搭配单品的绑定、
     */
    fun setClotheMatch(clotheList: List<ProductEntity>?, shopTheLookProduct: ShopTheLookProductResponseEntity?) {
        // No notify happens here. The list and totals are read on the next bind of the image row
        // and the head row.
        this.clotheList = clotheList
        this.shopTheLookProduct = shopTheLookProduct
    }



    /**
     * 更新配一配样式
     */
    private fun updateClotheMatchAdater() {
        try {
            // A new ClotheMatchAdapter is built on every head bind and receives the current
            // clotheList together with the head binding.
            val clotheMatchAdapter = ClotheMatchAdapter(
                headBinding!!.viewShoplook.recyclerViewShoplook.getContext(),
                clotheList,
                headBinding,
                pageStringTitle
            )
            headBinding!!.viewShoplook.recyclerViewShoplook
                .setLayoutManager(HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false))
            headBinding!!.viewShoplook.recyclerViewShoplook.adapter =  clotheMatchAdapter
            // try catch 内操作多了点，要是异常了直接不跑了。
            try {
                if (null != productViewModule) {
                    // Passes the view module's price range, with blanks normalized by
                    // isEmptyNoBlank, and the max-price visibility flag to the match adapter.
                    clotheMatchAdapter.setMaxpriceAndminPrice(
                        productViewModule!!.minPrice.isEmptyNoBlank(),
                        productViewModule!!.maxPrice.isEmptyNoBlank(),productViewModule!!.maxPriceVisible()
                    )
                }
                // Shows the item count in front of the items-set string, for example a list of 3
                // gives "3 " followed by the string. A null list shows "0".
                headBinding?.viewShoplook?.tvModelItemSet?.setText(
                    (if (clotheList == null) "0" else clotheList!!.size.toString())
                            + " " + context!!.getString(R.string.shop_items_set)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 没有套组数据或两个总价都为空时清空价格
            if ((shopTheLookProduct == null
                        || shopTheLookProduct!!.total == null
                        && shopTheLookProduct!!.originalTotal == null)
            ) {
                // Both total fields are emptied together when there is no shop-the-look response,
                // or when it has neither total.
                headBinding?.viewShoplook?.tvCurrentTotle?.text =""
                headBinding?.viewShoplook?.tvOlderTotle?.text = ""
            } else {
                // Each total is handled on its own. The current total is the total string resource
                // followed by unit and amount, so unit "$" and amount "59.99" give that label then
                // "$59.99". The original total has no label.
                if (shopTheLookProduct!!.total == null) {
                    headBinding?.viewShoplook?.tvCurrentTotle?.text = ""
                } else {
                    headBinding?.viewShoplook?.tvCurrentTotle?.text =context?.getString(R.string.total) + shopTheLookProduct!!.total!!.unit.isEmptyNoBlank() +shopTheLookProduct!!.total!!.amount.isEmptyNoBlank()
                }
                if (shopTheLookProduct!!.originalTotal == null) {
                    headBinding?.viewShoplook?.tvOlderTotle?.text =""
                } else {
                    headBinding?.viewShoplook?.tvOlderTotle?.text = shopTheLookProduct!!.originalTotal!!.unit.isEmptyNoBlank() +shopTheLookProduct!!.originalTotal!!.amount.isEmptyNoBlank()
                }
            }
            headBinding?.viewShoplook?.tvPromotionTitle?.text =
                if (shopTheLookProduct == null) "" else shopTheLookProduct!!.promotionTitle.isEmptyNoBlank()
            // INVISIBLE rather than GONE, so the title keeps its space and the section layout does
            // not shift when a promotion title is missing.
            if (TextUtils.isEmpty(shopTheLookProduct?.promotionTitle)) {
                headBinding?.viewShoplook?.tvPromotionTitle?.visibility = View.INVISIBLE
            } else {
                headBinding?.viewShoplook?.tvPromotionTitle?.visibility= View.VISIBLE
            }
            clotheMatchAdapter.setOnItemClickListener(object :
                ClotheMatchAdapter.OnItemClickListener {
                // Forwards an item's buy action to onButtonClickListener. A null productEntity
                // throws at the !!, and the exception is printed and dropped.
                override fun onBuyChange(
                    productEntity: ProductEntity?,
                    position: Int,
                    mBaseAdapter: ClotheMatchAdapter?
                ) {
                    try {
                        if (null != onButtonClickListener) {
                            val onButtonClickListener = this@ProductAdapter.onButtonClickListener
                            if (null != onButtonClickListener) {
                                onButtonClickListener.onBuyShopTheLookChange(
                                    productEntity!!,
                                    position,
                                    mBaseAdapter
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The selection is toggled on the entity itself. The buy-together click reads
                // isLgsSelected when it builds the cart list.
                override fun checkSelectChange(
                    clotheProductList: List<ProductEntity?>?,
                    productEntity: ProductEntity?,
                    clickPostion: Int,
                    mBaseAdapter: ClotheMatchAdapter?
                ) {
                    if (productEntity != null) {
                        try {
                            productEntity.isLgsSelected = !productEntity.isLgsSelected
                            try {
                                // Only the clicked row is redrawn to show its new checkbox state.
                                mBaseAdapter?.notifyItemChanged(clickPostion)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // A bare VariantEntity is built carrying only entry 0's lgsVariantId,
                            // whichever row was clicked. It is sent to
                            // shoptheLookGoodItemClickListener only when the list is non-empty.
                            val variantEntity = VariantEntity()
                            if (clotheProductList != null && clotheProductList.size > 0) {
                                variantEntity.id = clotheProductList[0]!!.lgsVariantId
                                val variantSelectListener: OnVariantSelectListener? =
                                    onVariantSelectListener
                                if (null != variantSelectListener) {
                                    variantSelectListener.shoptheLookGoodItemClickListener(
                                        variantEntity,
                                        mBaseAdapter
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires headBinding, commentEntity with commentSummary, and productViewModule, all
     * dereferenced with !!. The flag is set before any drawing, so a throw part-way still blocks
     * setCommentEntity from redrawing.
     */
    private fun updateCommentView(){
        hasUpdateComments = true
            // The heading is the reviewed-by string followed by the rating count in parentheses,
            // for example 12 ratings gives "(12)".
            headBinding?.tvReviewBy!!.text = context!!.getString(R.string.reviewed_by) + "(${commentEntity!!.commentSummary!!.sumRatings()})"
            headBinding?.svRating!!.rating = commentEntity!!.commentSummary!!.averageScorev2()
            headBinding?.linearReviewBy!!.setOnClickListener {
                enterReviewsPage()
            }
            headBinding?.tvRatings!!.text ="(${commentEntity!!.commentSummary!!.sumRatings()})"
            headBinding?.llReviewContainer?.visibility = View.VISIBLE

            // The inline review list and the view-more button appear only for products without
            // babiesLooks. Otherwise both are hidden, but the button still gets its click handler.
            if (productViewModule!!.productEntity.babiesLooks==null) {
                var comment = commentEntity?.comments
                val reviewAllAdapterV2 = ReviewAllAdapterV2(mLifecycleOwner, context)
                val layoutManager = HsWrapContentLayoutManager(context)
                reviewAllAdapterV2.setOnButtonListener(object : ReviewAllAdapterV2.OnButtonClickListener{
                    override fun onLike(
                        position: Int,
                        commentEntity: CommentEntity?,
                        mAdapter: ReviewAllAdapterV2?
                    ) {
                        onButtonClickListener?.onLike(position,commentEntity, mAdapter)
                    }

                    override fun onLogin() {
                        onButtonClickListener?.onLogin()
                    }

                    override fun addMore(
                        mView: View?,
                        position: Int,
                        commentEntity: CommentEntity?,
                        mAdapter: ReviewAllAdapterV2?
                    ) {
                        onButtonClickListener?.addMore(mView,position,commentEntity, mAdapter)

                    }


                })

                headBinding?.rcvReviews?.layoutManager = layoutManager
                // The RecyclerView is reused across head binds, so the 1dp divider is added only
                // when no decoration exists yet. Without this check each redraw would stack
                // another divider.
                headBinding?.rcvReviews?.let {
                    if (it.itemDecorationCount <= 0)
                        context?.let { context ->
                            it.addItemDecoration(
                                DividerItemDecoration(
                                    context,
                                    context.dp2px(1),
                                    R.color.color_f5f5f5
                                )
                            )
                        }
                }
                headBinding?.rcvReviews?.adapter = reviewAllAdapterV2
                // The comments must be an ArrayList, because the cast throws for any other List
                // implementation.
                reviewAllAdapterV2.products = comment as ArrayList<CommentEntity>
                reviewAllAdapterV2.notifyDataSetChanged()

                headBinding?.btViewMoreReview!!.setOnClickListener {
                    enterReviewsPage()
                }
                headBinding?.rcvReviews!!.visibility = View.VISIBLE
                headBinding?.btViewMoreReview!!.visibility = View.VISIBLE
            }else{
                headBinding?.btViewMoreReview!!.setOnClickListener {
                    enterReviewsPage()
                }
                headBinding?.rcvReviews!!.visibility = View.GONE
                headBinding?.btViewMoreReview!!.visibility = View.GONE
            }

//顾客评论
            if (productViewModule!!.productEntity.babiesLooks==null&&commentEntity!!.sizingRecommendation!=null&&commentEntity!!.sizingRecommendation.sumRatings()!=0) {
                // The sizing panel is shown only when there are no babiesLooks and
                // sizingRecommendation exists with a non-zero rating total.
                headBinding?.includeReview!!.visibility =
                    View.VISIBLE
                // progress values are percentages
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_small).max= 100
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_goodfit).max= 100
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_large).max= 100
                headBinding?.includeReview!!.findViewById<TextView>(R.id.tv_small).text =
                    commentEntity!!.sizingRecommendation.getTooSmallNumer()
                headBinding?.includeReview!!.findViewById<TextView>(R.id.tv_trueNumber).text =
                    commentEntity!!.sizingRecommendation.getGoodFitNumer()
                headBinding?.includeReview!!.findViewById<TextView>(R.id.tv_large).text =
                    commentEntity!!.sizingRecommendation.getTooLargeNumer()
                // Each bar value is the fraction times 100, truncated. For example, a too-small
                // share of 0.456 sets progress 45 out of the max of 100 set above.
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_small).progress =
                    (commentEntity!!.sizingRecommendation.getTooSmall() * 100).toInt()
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_goodfit).progress =
                    (commentEntity!!.sizingRecommendation.getGoodFit() * 100).toInt()
                headBinding?.includeReview!!.findViewById<ProgressBar>(R.id.progressBar_large).progress =
                    (commentEntity!!.sizingRecommendation.getTooLarge() * 100).toInt()
            }else{
                headBinding?.includeReview!!.visibility =
                    View.GONE
            }
    }

    /**
     * Opens AllReviewActivity with the current product id, its name and the loaded comment entity.
     * This throws if no comments have been set.
     */
    private fun enterReviewsPage() {
        context?.startActivity(AllReviewActivity.navigator(context!!, productViewModule!!.productEntity.id, productViewModule!!.productEntity.name,commentEntity!!))
    }

    fun setFirstOrder(firstOrder: Boolean) {
        this.firstOrder = firstOrder
    }
    private fun setDefaultProduct() {
        // Nothing can be built until setProductDetail has stored a detail.
        if (productDetail == null) {
            return
        }
        // Falls back to the first product when no selectedProductId matched and at least one color
        // entry exists.
        if (currentIndex == -1) {
            if (variantColors?.size!! > 0) {
                currentIndex = 0
            }
        }
        // The view module is created once. Later calls swap its product entity, so the head
        // binding that holds the instance sees the new product.
        if (productViewModule == null) {
            this.productViewModule = ProductViewModule(
                productDetail!!.products[currentIndex],
                productDetail,
                context
            )
        } else {
            this.productViewModule!!.setProductEntity(productDetail!!.products[currentIndex])
        }
        // The listener learns of the product change with isFirstSwitch and isSoldOutHandler both
        // true, unlike the user-driven switchColor, which passes false and its own flag.
        this.onVariantSelectListener?.switchColor(productViewModule!!.productEntity,currentSizeIndex,true,true)

        this.imageAdapter?.setParentSku(productViewModule?.productEntity)
        // Rebinds the image row and the head row so both show the product at currentIndex.
        this.notifyItemRangeChanged(0, 2)

        try {
            var imagesUrl =
                if (productViewModule != null) productViewModule!!.productMainImages else null
            // Logs a picture-display event for the first main image, with the product entity
            // serialized to JSON. Any failure is printed and ignored.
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

    /**
     * In a staggered grid, the image, head and footer rows span every column, while product rows
     * take one column each.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (holder.itemViewType == VIEW_TYPE_FOOTER || holder.itemViewType == VIEW_TYPE_HEAD || holder.itemViewType == VIEW_TYPE_IMAGES) {
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }

    /**
     * The footer holder is also stored in footerViewHolder so that setFooterStatus can reach it.
     * Any type other than images, head or footer inflates a product item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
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
            this.footerViewHolder=footerViewHolder
            return footerViewHolder
        }
        val itemProductViewBinding = ItemProductViewBinding.inflate(layoutInflater,parent,false)
        return ItemProductViewHolder(itemProductViewBinding)
    }

    /**
     * Product rows bind data[position - 2], with their adapter position passed on for click
     * analytics. The footer needs no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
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
        // Example with data.size = 4: positions 0 and 1 are images and head, positions 2 to 5 are
        // products, and position 6 (4 + 2) is the footer.
        if (position == 0) return VIEW_TYPE_IMAGES
        else if (position == 1) return VIEW_TYPE_HEAD
        else if (position == data.size + 2) return VIEW_TYPE_FOOTER
        return VIEW_TYPE_ITEMS
    }

    /**
     * The detailed handling runs only when the view module reports promotionStart(). Otherwise the
     * flash and pre-order views are hidden, but only if their stubs were inflated, and the
     * listener gets type -1.
     */
    private fun handlerPromotion() {
        if (productViewModule != null && productViewModule!!.promotionStart()) {
            // The clearance message is shown only when isClearance is true and a message exists.
            // Its HTML links are opened through DeepLinkUtils, and empty hrefs are skipped.
            if (productViewModule!!.productEntity.promotion.isClearance != null && productViewModule!!.productEntity.promotion.isClearance) {
                if (productViewModule!!.productEntity.promotion.clearanceMsg != null) {
                    headBinding!!.tvClearanceMsg.visibility = View.VISIBLE
                    headBinding!!.tvClearanceMsg.text =
                        Html.fromHtml(productViewModule!!.productEntity.promotion.clearanceMsg)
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



            // The instalment row needs the instalments object together with both its href and its
            // text. The underline flag is set so the text reads as a link.
            if (productViewModule!!.productEntity.instalments != null && productViewModule!!.productEntity.instalments.href != null&& productViewModule!!.productEntity.instalments.text != null) {
                headBinding!!.tvAging.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                headBinding!!.linerAging.visibility = View.VISIBLE
                headBinding!!.tvAging.text = productViewModule!!.productEntity.instalments.text
                GlideUtils.loadImageView(context,productViewModule!!.productEntity.instalments.icon,headBinding!!.imgAgingView)
                headBinding!!.tvAging.visibility = View.VISIBLE
                headBinding!!.linerAging.setOnClickListener {
                    // The last character of the base URL is dropped before the href is appended,
                    // so a base ending in "/" and an href starting with "/" join with a single
                    // slash.
                    val baseUrl = ApiConnection.getBaseSalfUrlInstance()
                    val url = baseUrl.substring(0, baseUrl.length - 1)
                    try {
                        if (onVariantSelectListener != null) {
                            // The total query is the product's minimum price amount, or "0" when
                            // that amount is empty or equals the sold-out string. For example,
                            // 19.90 gives "?total=19.90".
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
            // The listener is told the promotion type before this method changes any view. Type 1
            // hides the pre-order view unless countdownHidden is set, and type 6 hides both the
            // flash-deal and pre-order views.
            onVariantSelectListener?.onPromotionSwitch(productViewModule!!.productEntity.promotion.type)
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
            // isInflated keeps the code from touching views whose stubs were never inflated,
            // because those views would still be null or unattached.
            if (headBinding!!.vsFlash.isInflated) flashDealView?.visibility = View.GONE
            if (headBinding!!.vsPre.isInflated) viewPreOrderBinding?.root?.visibility = View.GONE

            onVariantSelectListener?.onPromotionSwitch(-1)
        }
    }

    /**
     * Validates the quantity typed for the current variant and clamps it
     * against the stock limits.
     */
    fun handlerNum(s: String?) {
        // Empty text resets both the field and num to 1, with the cursor after the "1".
        if (TextUtils.isEmpty(s)) {
            headBinding?.includeVariantSelect?.etProductQty?.setText("1")
            headBinding?.includeVariantSelect?.etProductQty?.setSelection(1)
            num = 1
            return
        }
        // The text must parse as an Int. A non-numeric string, or one outside the Int range,
        // throws NumberFormatException here.
        val number = s!!.toInt()
        if(number == 0){
            headBinding?.includeVariantSelect?.etProductQty?.setText("1")
            headBinding?.includeVariantSelect?.etProductQty?.setSelection(1)
            num = 1
            return
        }
        // num takes the typed value before any clamping, and only the field text is reset below.
        // Without a current variant, only the empty and zero rules apply.
        num = number
        if (currentVariant == null) return

        //国内发货
        if (currentVariant!!.domesticDelivery.enabled) {
            // Domestic-delivery variants clamp against domesticDelivery.inventory. For example,
            // inventory 3 with 5 typed sets the field to "3" and shows "Only 3 left". This branch
            // returns without applying the 10000 cap.
            if (num > currentVariant!!.domesticDelivery.inventory) {
                headBinding!!.includeVariantSelect.etProductQty.setText(currentVariant!!.domesticDelivery.inventory.toString())
                headBinding!!.includeVariantSelect.etProductQty.setSelection(headBinding!!.includeVariantSelect.etProductQty.text.length)
                headBinding!!.includeVariantSelect.tvNumLeft.text = "Only ${currentVariant!!.domesticDelivery.inventory} left"
                headBinding!!.includeVariantSelect.tvNumLeft.visibility = View.VISIBLE
            } else {
                headBinding!!.includeVariantSelect.tvNumLeft.visibility = View.GONE
            }
            return
        }

        //普通货
        if (productViewModule!!.productEntity.isAutoInventory && num > currentVariant!!.inventory) {
            // Auto-inventory products clamp against the variant's own inventory in the same way.
            headBinding!!.includeVariantSelect.etProductQty.setText(currentVariant!!.inventory.toString())
            headBinding!!.includeVariantSelect.etProductQty.setSelection(headBinding!!.includeVariantSelect.etProductQty.text.length)
            headBinding!!.includeVariantSelect.tvNumLeft.text = "Only ${currentVariant!!.inventory} left"
            headBinding!!.includeVariantSelect.tvNumLeft.visibility = View.VISIBLE
        }else{
            headBinding!!.includeVariantSelect.tvNumLeft.visibility = View.GONE
            // Other quantities are capped at 10000. Selection 5 puts the cursor after the five
            // characters of "10000".
            if(num>10000){
                num = 10000
                headBinding!!.includeVariantSelect.etProductQty.setText("10000")
                headBinding!!.includeVariantSelect.etProductQty.setSelection(5)
                return
            }
        }
        // Negative input, for example "-3", resets the field to "1". Any other value only moves
        // the cursor to the end of the text.
        if(num<1){
            headBinding!!.includeVariantSelect.etProductQty.setText("1")
            headBinding!!.includeVariantSelect.etProductQty.setSelection(1)
        } else {
            headBinding!!.includeVariantSelect.etProductQty.setSelection(headBinding!!.includeVariantSelect.etProductQty.text.length)
        }
    }

    /**
     * The quantity never goes below 1 here. The new number is written back into the field so it
     * matches num.
     */
    private fun desCount() {
        if (num == 1) return
        num -= 1
        headBinding?.includeVariantSelect?.etProductQty?.setText(num.toString())
    }

    private fun addCount() {
        // There is no upper limit in this method. The caps and inventory limits live only in
        // handlerNum.
        num += 1
        headBinding?.includeVariantSelect?.etProductQty?.setText(num.toString())
    }


    /**
     * 设置商品详情头部的规格视图（颜色、尺码）
     */
    private fun displayVariants() {
        // This method draws the color swatches and size buttons into the head and seeds the first
        // selection. It returns early until the head is bound and the view module exists.
        if (headBinding == null) return
        if (productViewModule == null) return

        // Beauty products (style 1) that have ingredients show the quantity row and the
        // ingredients entry, and hide the default selector. All other products use flexColor,
        // which is cleared here before it is refilled.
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
                // With no app config, or an aspect ratio of 0, the swatch is x62 wide by x110
                // tall. Otherwise the width is x60 and the height is width / aspectRatio. For
                // example, 60px and a ratio of 0.75 give 80px.
                if (mcnfig == null || mcnfig.aspectRatio == 0.0) {
                    parmeterWidth = context!!.resources.getDimension(R.dimen.x62).toInt()
                    parmeterHeight = context!!.resources.getDimension(R.dimen.x110).toInt()
                } else {
                    val aspectRatio: Double = mcnfig.aspectRatio
                    parmeterWidth = context!!.resources.getDimension(R.dimen.x60).toInt()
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
                // One ProductImageHotView is made per color entry. Its click listener captures the
                // loop index, which selects products[index].
                for (mVariantColors in variantColors!!) {
                    val colorview: ProductImageHotView? = createColorView(index)
                    // The swatch at currentIndex gets the selected background, and the color label
                    // becomes the first variant's color, joined to theme with "-" when a theme
                    // exists, passed through UIUitls.toUpperCaseFirstOne.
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
                    // Non-beauty swatches load the small-size URL from UrlMapper.getSmallImage.
                    // Beauty swatches load the stored image unchanged.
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
                    // Beauty swatches go into flexColorBeauty and all others into flexColor,
                    // matching the containers that switchColor later walks.
                    if (productDetail != null && productDetail!!.style == 1) {
                        headBinding?.includeVariantSelect?.flexColorBeauty?.addView(colorview)
                    } else {
                        headBinding?.includeVariantSelect?.flexColor?.addView(colorview)
                    }
                    index++
                }
            }
        }
        // The color row appears only when there is more than one color, so a single-color product
        // shows no picker.
        if (variantColors != null && variantColors!!.size > 1) {
            headBinding?.includeVariantSelect?.rlColor?.visibility = View.VISIBLE
        } else {
//直接取消颜色显示
            headBinding?.includeVariantSelect?.rlColor?.visibility = View.GONE
        }
        /****************尺码选择 */
        if (sizes == null) {
            // Sizes are loaded lazily from the current product. switchColor refreshes them when
            // the product changes.
            sizes = productViewModule?.productEntity?.allVariantSizeModule()
        }
        var flexbox_count = headBinding!!.includeVariantSelect.flexSize.childCount
        // The size row already holds one child that is not a size view (see switchSize), so a
        // count of 1 or less means the size buttons have not been created yet.
        val needsSizeViews =
            sizes != null && flexbox_count <= 1//有尺码且尺码视图尚未添加
        if (needsSizeViews) {
            val sizeHeight: Int =
                context!!.resources.getDimension(R.dimen.x55).toInt()
            val layoutParams: FlexboxLayout.LayoutParams =
                FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    sizeHeight
                )
            var sizeIndex = 0
            // Enabled sizes get a dark border and text. Disabled sizes get a light stroke and grey
            // text, but they stay clickable.
            for (module in sizes!!) {
                val size: TextView? = createSizeView(sizeIndex)
                if (sizes!![sizeIndex].enabled) {
                    size?.setBackgroundResource(R.drawable.bg_black_rect2)
                    size?.setTextColor(context!!.resources.getColor(R.color.color_222222))
                } else {
                    size?.setBackgroundResource(R.drawable.bg_border_stroke)
                    size?.setTextColor(context!!.resources.getColor(R.color.color_e6e6e6))
                }
                // The size whose label equals the associated size product's title gets a small
                // trailing icon. switchSize opens that linked product when the size is picked.
                if (productViewModule!!.productEntity.isAssociatedSizeProduct()) {
                    if (sizes!![sizeIndex].size.equals(productViewModule!!.productEntity.associatedSizeProduct.title)) {
                        //给关联的尺码添加一个小图标
                        val drawable: Drawable =
                            context!!.resources.getDrawable(R.mipmap.iv_sizetop)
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
                // Inserting at index sizeIndex puts the size views ahead of any child already in the
                // box, so each child index matches its index in sizes.
                headBinding?.includeVariantSelect?.flexSize?.addView(size, sizeIndex)
                // Keeps the insert position and the index captured by createSizeView in step with
                // the size list.
                sizeIndex++
            }

            //如果只有一个尺码，那么默认就是选中，激活
            if (isFirstAllCreate && (sizes != null && sizes?.size == 1)) {
                // A product with exactly one size has it selected on first creation, through the
                // click path, so clickSizeListener also fires.
                if (headBinding?.includeVariantSelect?.flexSize != null) {
                    if (headBinding!!.includeVariantSelect.flexSize.childCount > 0) {
                        isFirstAllCreate = false
                        //默认选中刚刚生成的尺码视图
                        switchSize(0, true) //默认为用户操作
                    }
                }
            }
        } else {
            // This branch runs when sizes is null or the size views already exist. A size chart
            // (sizeChart2) supplies the country popup that relabels the sizes.
            if (productViewModule!!.productEntity.sizeChart2 != null) {
                // The country index comes from the country saved in MMKV if that country is
                // supported, otherwise from defaultCountry, otherwise 0. Example: countries [US,
                // UK, EU], saved "FR" and default "UK" give index 1.
                val tempModuls: MutableList<String?> =
                    productViewModule!!.productEntity.sizeChart2.supportCountries
                val default_size_index: String? =
                    MmkvUtil.decodeString("size_default_select_mmkv_constant", "")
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
                // The popup is built only once per adapter. Its list holds this product's
                // supportCountries.
                if (sizePopWindow == null) {
                    sizePopWindow = ListPopupWindow(context!!)
                    val adapter: ArrayAdapter<String?> = ArrayAdapter(
                        context!!,
                        android.R.layout.simple_list_item_1, tempModuls
                    )
                    sizePopWindow!!.setAdapter(adapter)

                    //默认为选中的其中一个
                    try {
                        try {
                            // The label has the form size string + "(" + country + ")⌵", for
                            // example "(UK)⌵" after the size string. An out-of-range index falls
                            // back to defaultCountry in the catch.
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
                                // A pick relabels the sizes into the chosen country through
                                // changeSizeChart, stores the position and the label for
                                // changeSizeAndVariant, and saves the country in MMKV so later
                                // products and the size-chart page use it.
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
                                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
                            }
                        })

                        //设置当前选中
                        changeSizeChart(defaultSelectIndex)
                        currentSizePostin = defaultSelectIndex
                        // Records defaultCountry as the fallback country code for size-chart
                        // requests. A later popup pick overwrites it.
                        currentSizeBrOfRequest =
                            productViewModule!!.productEntity.sizeChart2.defaultCountry
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val adapter: ArrayAdapter<String?> = ArrayAdapter(
                        context!!,
                        android.R.layout.simple_list_item_1, tempModuls
                    )
                    // An existing popup gets a fresh adapter, so its list shows the current
                    // product's supported countries.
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
                // With no size chart, the dropdown arrow drawable is removed and the plain size
                // string is shown.
                headBinding?.includeVariantSelect?.tvSize?.setText(context!!.getString(R.string.size))
            }
            //首次创建时默认选中第一个颜色
            try {
                // In this branch a count of 1 means sizes is null, so a product without sizes gets
                // its first color selected once on first creation.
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
            // Re-applies the remembered size to the rebuilt views, which sets currentVariant and
            // the price. No size is applied while the index is -1.
            switchSize(currentSizeIndex)


            //默认选择颜色（在尺码设置完成之后设置进行回调）
            if (productViewModule!!.productEntity.variants != null) {
                // If no variant has been chosen yet, the first variant becomes current. The
                // listener, the shop-the-look entry and the shipping block are updated in that
                // order.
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

    init {
        // defaultSizes is lateinit, so it gets an empty list at construction. isDestroy still
        // checks isInitialized before clearing it.
        defaultSizes = ArrayList<String>()
    }


    /**
     * 设置第一个可选的
     */
    private fun setFirstOfCloth(currVariant: VariantEntity?) {
        // This method does nothing for a null variant or an empty clotheList. It copies the
        // variant's color, sizes, id, USD price and points flag onto clotheList entry 0 and keeps
        // the variant itself in variantSlelect.
        currVariant ?: return
        clotheList?.let {
            if (it.size > 0) {
                try {
                    val entity = requireNotNull(clotheList)[0]
                    entity.apply {
                        lgsColor = isEmptyNotNull(currVariant.color)
                        lgsSize = isEmptyNotNull(currVariant.size)
                        lgsSize2 = isEmptyNotNull(currVariant.size2)
                        lgsId = isEmptyNotNull(currVariant.id)
                        try {
                            // A missing salesPriceWithUSD throws here and is printed. The
                            // remaining fields are still copied.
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
            // When the current variant has a domestic-delivery message and the detail has domestic
            // shipping items, the block shows the title and the first item's message and arrival
            // time from HTML. It hides the method list and returns.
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

        // Otherwise the arrival row is hidden and the general free-shipping title is shown.
        headBinding!!.linearEstimatedArrivalTime.visibility = View.GONE
        headBinding!!.tvShippingTo.text = productDetail!!.freeShippingTitle

        //商品不支持该国物流
        if (productDetail!!.isLogisticsInCountryIsNotSupported) {//不支持该国物流
            // Unsupported destinations get the cannot-ship text wrapped in a red font tag. All
            // others get the shipping-method label.
            headBinding!!.tvFreeShippingMs.text =
                Html.fromHtml("<font color=\"#e64545\">" + context!!.getString(R.string.cannot_ship_address) + "</font>")
        } else {
            headBinding!!.tvFreeShippingMs.text = context!!.getString(R.string.shipping_method)
        }
        //有物流方式显示
        if (productDetail!!.isShippingInfos && !productDetail!!.isLogisticsInCountryIsNotSupported) {
            // The method list is rebuilt on each call and is shown only when shipping infos exist
            // and the country is supported. Otherwise it is hidden.
            val shippImgada = ShippingMethodAdapter(R.layout.item_shippingmethod_view)
            headBinding!!.recyclerMethed.layoutManager = HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
            headBinding!!.recyclerMethed.adapter = shippImgada
            shippImgada.setList(productDetail!!.shippingInfo!!.shippingInfoItems)
            headBinding!!.recyclerMethed.visibility = View.VISIBLE
            return
        }
        headBinding!!.recyclerMethed.visibility = View.GONE
    }

    private fun selectWareHouse(variant: com.garrivan.domain.entity.VariantEntity?) {
        // The variant argument is not read, so every variant produces the same shipping block for
        // the current detail.
        selectShippingUSA()
    }

    /**
     * 创建尺码
     */
    private fun createSizeView(index: Int): TextView {
        // Builds a single-line, centered size button. The index is captured for the click, so a
        // view keeps pointing at the size index it was created for.
        val textView = TextView(context)

        val size = context!!.resources.getDimension(R.dimen.x9).toInt()
        val horizontalPadding = context!!.resources.getDimension(R.dimen.x40).toInt()

        // The x9 dimension is read in pixels and assigned to textSize, which is measured in sp, so
        // the pixel count is used as an sp value.
        textView.textSize = size.toFloat()
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextColor(context!!.resources.getColor(R.color.color_222222))
        textView.gravity = Gravity.CENTER

        textView.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        // A tap runs switchSize with clickSize true, which fires clickSizeListener and keeps the
        // country labels as they are.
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

        // Both style branches build the same view and click handler. A tap switches the color,
        // reports the current variant through clickSizeListener, and reapplies the size label and
        // country. Any exception returns null, and the callers then skip that swatch with ?.
        try {
            if (productDetail!!.style == 1) {
                val iamgeView = ProductImageHotView(context!!)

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
            // The index is stored before the bounds check. An index beyond the product list
            // returns without redrawing.
            currentIndex = index
            // Clearing the names makes changeSizeChart rebuild them from the new product's
            // variants.
            defaultSizes!!.clear()
            if (productDetail!!.products == null ||
                productDetail!!.products!!.size <= currentIndex
            ) return

            // The view module's entity is swapped rather than rebuilt, so the head binding that
            // holds the module shows the new product.
            productViewModule!!.productEntity = productDetail!!.products!![currentIndex]
            headBinding?.apply {
                tvName!!.text = productDetail!!.products!![currentIndex].name
            }
            // Only the swatch container for this style is walked, matching where displayVariants
            // added the swatches.
            var count: Int = if (productDetail!!.style == 1) {
                 headBinding!!.includeVariantSelect.flexColorBeauty.childCount
            }else{
                headBinding!!.includeVariantSelect.flexColor.childCount
            }

            var view : ProductImageHotView?
            var childAt: View?
            for (i in 0 until  count) {
                // A child that is not a ProductImageHotView leaves view null, so that position is
                // skipped without styling.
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

                // The chosen swatch gets the selected background and the color label. Every other
                // swatch gets the plain background.
                if (currentIndex ==  i){
                    if (productDetail!!.style == 1){
                        view?.circleImageView?.setBackgroundResource(R.drawable.layer_listdefault_imagview)
                    }else{
                        view?.circleImageView?.setBackgroundResource(R.drawable.layer_listdefault_imagview)
                    }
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


                    // Sizes are reloaded for the new product. An index past the new list resets to
                    // 0, so index 4 with three sizes becomes 0. An index of -1 is passed through
                    // unchanged.
                    sizes = productViewModule?.productEntity?.allVariantSizeModule()
                    if (sizes != null) {
                        if (currentSizeIndex > sizes!!.size - 1) currentSizeIndex = 0
                        switchSize(currentSizeIndex)
                    } else {
                        // A product without sizes takes its first variant. The listener, the
                        // shop-the-look entry, shipping and price are updated directly.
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

            // The image pager returns to its first page for the new color.
            currentSelect = 1

            try {
                // Both rows are rebound. The head rebind runs displayVariants and handlerPromotion
                // again for the new product. Exceptions from the notify are printed.
                notifyItemChanged(0)
                notifyItemChanged(1)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The promotion row, the model info, the listener and the image adapter's parent SKU
            // are refreshed after the views are updated.
            handlerPromotion()

            swipeModelInfo()
            onVariantSelectListener?.switchColor(productViewModule!!.productEntity,currentSizeIndex, false, isSoldOutHandler)

            imageAdapter?.setParentSku( productViewModule?.productEntity  )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * The model block is shown only when modelStature has an imageModel. Each text is written only
     * when it is non-empty, so a blank field keeps the text from the previous product.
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

    private fun updatePrice(currentVariant: VariantEntity) {
        // In-stock variants show the minimum price, or giftPrice when isGiftPrice is set, and the
        // max price only when it is higher. The discount is shown only if the view module
        // hasPromotion().
        if (currentVariant.hasInventory()) {
            try {
                // The display strings come from toString, and the plain amounts come from
                // toAmountString. maxPriceAndMinPrice compares the amounts and shows the display
                // string.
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

            if (isGiftPrice && productViewModule!!.productEntity.giftPrice != null)
                headBinding!!.tvMinPrice.text = productViewModule!!.productEntity.giftPrice.toString()
            else
                headBinding!!.tvMinPrice.text = currentVariant.minPrice().toString() + ""

            headBinding!!.tvDiscount.text = currentVariant.discount2
            if (productViewModule?.hasPromotion() == true) {
                headBinding!!.tvDiscount.visibility = View.VISIBLE
            } else {
                headBinding!!.tvDiscount.visibility = View.GONE
            }
            return
        } else {
            // Out-of-stock variants show the sold-out text, with no max price and no discount.
            headBinding!!.tvMinPrice.text = context!!.getString(R.string.sold_out)
            headBinding!!.tvMaxPrice.text = ""
            headBinding!!.tvDiscount.visibility = View.GONE
        }
    }


    /**
     * The two amounts are compared as BigDecimal, with blanks read as "0". For example, max
     * "59.99" and min "39.99" show maxPriceUnit, and equal amounts clear the field. Text that is
     * not numeric throws and also clears the field.
     */
    private fun maxPriceAndMinPrice(
        maxPriceUnit: String?,
        minPriceUnit: String?,
        maxPrice: String?,
        minPrice: String?
    ) {
        try {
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
        // Without sizes, the first variant is selected if one exists. Price and shipping are
        // refreshed from currentVariant, so currentVariant must already be set when there are no
        // variants.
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
            // When the chosen size's label equals associatedSizeProduct.title, the method logs a
            // click event and opens that product's page. It returns without changing the size or
            // variant.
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
        // Extra size views left over from a product with more sizes are removed, starting at index
        // sizes.size. For example, 6 children (5 sizes plus 1) and 3 sizes remove 6 - 1 - 3 = 2
        // views at index 3.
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
            // Missing size views are created and inserted before the trailing child. For example,
            // 3 children (2 sizes plus 1) and 4 sizes add views for indexes 2 and 3.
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

        // Every size view is restyled. The chosen one gets the solid black frame but keeps grey
        // text if it is disabled. The others get the enabled or disabled style.
        for (i in 0 until childCount - 1) {
            val text = headBinding?.includeVariantSelect?.flexSize!!.getChildAt(i) as TextView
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
            // Only programmatic calls reset the labels to the raw size names. Clicks keep the
            // country labels that changeSizeChart wrote.
            if (!clickSize) {
                text.text = sizes!![i]!!.size
            }
            if (i == childCount - 2) {
                break
            }
        }
        // The index is recorded before the range checks, so -1 clears the selection after
        // restyling and returns.
        currentSizeIndex = index
        if (index == -1) {
            return
        }
        // An index past the product's size list stops here, leaving the variant unchanged.
        if (index >= productViewModule!!.productEntity?.allVariantSizeModule()!!.size) return

        // When the product has an associated size product with bigOrSmall 0, the size view at
        // index i maps to variants[i - 1], so size 2 selects variants[1]. Otherwise the size view
        // index is the variant index.
        currentVariant =
            if (productViewModule!!.productEntity.isAssociatedSizeProduct && productViewModule!!.productEntity.associatedSizeProduct.bigOrSmall == 0) {
                productViewModule!!.productEntity.variants[currentSizeIndex - 1]
            } else
                productViewModule!!.productEntity.variants[currentSizeIndex]

        // The listener, the shop-the-look entry, shipping, price and size description are updated
        // in that order. clickSizeListener fires only for taps, and the labels are then
        // re-translated.
        onVariantSelectListener?.onVariantSelect(currentVariant!!)
        setFirstOfCloth(currentVariant!!)
        selectWareHouse(currentVariant!!)
        updatePrice(currentVariant!!)
        updateSizeDec(currentVariant!!)
        if (clickSize) {
            onVariantSelectListener?.clickSizeListener(currentVariant!!)
        }
        changeSizeAndVariant()
    }

    fun setProductId(productId: String?) {
        // This id is used in the ranking intent, the gift promotion adapter, analytics and the
        // shipping-policy URL.
        this.productId = productId
    }

    fun setOnButtonListener(onButtonClickListener: OnButtonClickListener?) { this.onButtonClickListener = onButtonClickListener }
    fun setOnVariantSelectListener(onVariantSelectListener: OnVariantSelectListener?) { this.onVariantSelectListener = onVariantSelectListener }

    fun setonProductGoodShowSkuSelectListener(onProductGoodShowSkuSelectListener: ProductGoodShowSkuSelectListener?) {
        this.onProductGoodShowSkuSelectListener = onProductGoodShowSkuSelectListener
    }


    /**
     * Recycled image and product rows drop their Glide requests and unbind. The head row is not
     * unbound here. Errors are printed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        context?.let {
            try {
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

    fun setFooterStatus(status: Int) {
        // Status 0 shows the spinner and status 1 the no-data text. Other values change nothing.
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
                // The stored country label is shown, or the plain size string when none is stored,
                // and then the sizes are relabelled in that country.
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
        // The selected size name is shown. The size-help link and its divider appear only when the
        // product has a sizeChart.
        headBinding!!.includeVariantSelect.tvSizeSelect.text = isEmptyNoBlank(variant.size)
        if (productViewModule != null && productViewModule!!.productEntity != null && !TextUtils.isEmpty(productViewModule!!.productEntity.sizeChart)) {
            headBinding!!.includeVariantSelect.tvSizehelp.visibility = View.VISIBLE
            headBinding!!.includeVariantSelect.viewSizeLine.visibility = View.VISIBLE
        } else {
            headBinding!!.includeVariantSelect.tvSizehelp.visibility = View.GONE
            headBinding!!.includeVariantSelect.viewSizeLine.visibility = View.GONE
        }
        // A non-empty description is converted by UIUitls.getDescriptionHtml and shown. The help
        // click handler is attached only in this case, and it opens the size chart.
        if (!TextUtils.isEmpty(variant.description)) {
            val sizeDec = UIUitls.getDescriptionHtml(variant.description)
            headBinding!!.includeVariantSelect.tvSizeDec.text = Html.fromHtml(sizeDec)
            headBinding!!.includeVariantSelect.linearSizedescription.visibility = View.VISIBLE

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
                // The size-chart URL adds productId and countryCode. The country saved in MMKV
                // comes first, then currentSizeBrOfRequest, then an empty string.
                val sizeUrl = productViewModule!!.productEntity.sizeChart + "?productId=" + productViewModule!!.productEntity.id + "&countryCode=" + isEmptyNoBlankDef(MmkvUtil.decodeString("size_default_select_mmkv_constant", ""), currentSizeBrOfRequest ?: "")
                mContext.startActivity(WebActivity.navigator(context!!, sizeUrl, context!!.getString(R.string.size_chart)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun changeSizeChart(position: Int) {
        // Products without sizeChart2 keep their raw size labels. The popup is dismissed before
        // the relabeling.
        if (productViewModule!!.productEntity.sizeChart2 == null) return
        sizePopWindow?.dismiss()
        try {
            // The selected country's code is taken by index. An index out of range throws and
            // skips the relabeling.
            val sizeStr: String = productViewModule!!.productEntity.sizeChart2.supportCountries.get(position)
            if (defaultSizes.isEmpty()) {
                if (productViewModule!!.productEntity.variants != null && productViewModule!!.productEntity.variants.size > 0) {
                    for (size in productViewModule!!.productEntity.variants) {
                        if (!defaultSizes.contains(size.size)) {
                            defaultSizes.add(size.size)
                        }
                    }
                }
            }

            // For each size name at index i, the first countryAndSizesList group that contains
            // that size in any country supplies its entry for the selected country, which is
            // written to size view i. Example: defaultSizes [S, M] and group [{US, S}, {UK, 8}]
            // with UK selected make view 0 show "8".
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
            // The selected-size text mirrors the label of the view at currentSizeIndex. With -1
            // the child is null, the cast throws, and the exception is printed.
            headBinding?.includeVariantSelect?.tvSizeSelect?.text = (headBinding?.includeVariantSelect?.flexSize?.getChildAt(currentSizeIndex) as TextView).text.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLifecycle(mLifecycle: Lifecycle?) {
        // This lifecycle is passed to each ProductImageAdapter created in ImagesViewHolder.bind.
        lifecycle = mLifecycle
    }

    /**
     * Teardown: YouTube players are released and the list is set to null. The product, variant,
     * sizes, promotions and shop-the-look state are cleared, and the head binding is unbound.
     * After this, both view holders skip their content because productViewModule is null.
     */
    fun isDestroy() {
        if (mYouTubePlayerViewList != null) {
            if (mYouTubePlayerViewList!!.size > 0) {
                for (youTubePlayerView in mYouTubePlayerViewList!!) {
                    youTubePlayerView.release()
                }
                mYouTubePlayerViewList?.clear()
                mYouTubePlayerViewList = null
            }
        }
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

    /**
     * Only the image pager row (0) and the head row (1) are reported.
     */
    override fun getItemCount(): Int {
        return (2)
    }

    /**
     * Binds the main image pager, the page counter, the promotion icon and the shop-the-look or
     * search-similar chip from productViewModule. With no images, it hides the counter and the
     * chip.
     */
    inner class ImagesViewHolder(binding: ViewViewPagerBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ViewViewPagerBinding = binding
        private var pageChangeListener: ViewPager.OnPageChangeListener? = null

        fun bind() {
            val images = productViewModule?.productMainImages

            if (images != null && images.count() > 0) {
                binding.tvPage.visibility = View.VISIBLE
                // A non-empty shop-the-look list takes priority and logs its exposure. Otherwise
                // the search-similar chip appears only when the MMKV flag detatil_search_picture
                // is true.
                if (clotheList != null && clotheList!!.size > 0) {
                    binding.llCammerSHot.visibility = View.GONE
                    binding.tvshopSimilar.text = context?.getString(R.string.shop_the_look_product).isEmptyNoBlank()
                    GlideUtils.loadImageView(context, R.mipmap.geek_icon_dress_model, binding.ivshot)
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
                            "product", "1", "20", "shop the look", currentProductId.isEmptyNoBlank(), pageStringTitle)

                } else if (MmkvUtil.decodeBoolean("detatil_search_picture", false)) {
                    binding.llCammerSHot.visibility = View.VISIBLE
                    binding.tvshopSimilar.text = context?.getString(R.string.shop_similar).isEmptyNoBlank()
                    GlideUtils.loadImageView(context, R.mipmap.iv_photo_view, binding.ivshot)
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
                            "virtual-search", "1", "19", "shop_similar", currentProductId.isEmptyNoBlank(), pageStringTitle)

                } else {
                    binding.llCammerSHot.visibility = View.GONE
                }

                // A new ProductImageAdapter is built on each bind. The YouTube player list is
                // created on first use and stored, so later adapters and isDestroy share it.
                imageAdapter = ProductImageAdapter(images, context, productViewModule!!.youtubeUrl, lifecycle, clotheList != null && clotheList!!.size > 0,
                        mYouTubePlayerViewList ?: ArrayList<YouTubePlayerView>().apply {
                            mYouTubePlayerViewList = this
                        })
                imageAdapter?.setParentSku(productViewModule?.productEntity)
                binding.vpProductImage.adapter = imageAdapter
                val layoutParams = binding.vpProductImage.layoutParams
                binding.tvPage.text = "${currentSelect}/${images.size}"
                // The pager is restored to the page saved in currentSelect, which is 1-based.
                binding.vpProductImage.currentItem = currentSelect - 1
                // When a listing video image exists and the adapter has a player, playback is
                // paused so a rebind does not leave a video running.
                if (!TextUtils.isEmpty(productViewModule!!.youtubeUrl.listingVideoImage) && imageAdapter!!.ivHeadproduct != null && imageAdapter!!.youTubeAdapterPlayer != null) {
                    imageAdapter?.youTubeAdapterPlayer?.pause()
                }

                if (!TextUtils.isEmpty(productViewModule!!.productEntity.icon1)){
                    context?.let {
                        GlideUtils.loadImageView(it, productViewModule!!.productEntity.icon1.isEmptyNoBlank(), binding.ivPromotion)
                    }
                    binding.ivPromotion.visibility=View.VISIBLE
                }else{
                    binding.ivPromotion.visibility=View.GONE
                }

                // The previous listener is removed before a new one is added. Without this, each
                // rebind would stack another listener on the reused pager.
                pageChangeListener?.let { binding.vpProductImage.removeOnPageChangeListener(it) }
                pageChangeListener = object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        // Pages from the pager are 0-based and the counter is 1-based, so page 2
                        // shows "3/n".
                        currentSelect = position + 1
                        binding.tvPage.text = "${currentSelect}/${images.size}"
                        if (!TextUtils.isEmpty(productViewModule!!.youtubeUrl.listingVideoImage) && imageAdapter!!.ivHeadproduct != null && imageAdapter!!.youTubeAdapterPlayer != null) {
                            imageAdapter?.youTubeAdapterPlayer?.pause()
                        }

                        if (clotheList != null && clotheList!!.size > 0) {
                            binding.llCammerSHot.visibility = View.GONE
                        } else if (MmkvUtil.decodeBoolean("detatil_search_picture", false)) {
                            binding.llCammerSHot.visibility = View.VISIBLE
                        } else {
                            binding.llCammerSHot.visibility = View.GONE
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                }
                binding.vpProductImage.addOnPageChangeListener(pageChangeListener!!)
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The pager height is the screen width divided by the configured aspect ratio, or
                // 4/3 of the width by default, so 1080px gives 1440px.
                if (BaseApplication.getMessSession().appConfig != null && BaseApplication.getMessSession().appConfig.aspectRatio != 0.0) {
                    layoutParams.height = (ScreenUtils.getScreenWidthScreen(context) / BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                } else {
                    layoutParams.height = (ScreenUtils.getScreenWidthScreen(context) * 4.0f / 3.0f).toInt()
                }
                binding.vpProductImage.layoutParams = layoutParams
                binding.executePendingBindings()
                // Opens visual search with the image on the current page, provided that index is
                // within the image list, and logs the click.
                binding.llCammerSHot.setOnClickListener {
                    if (context != null && images.size > binding.vpProductImage.currentItem) {
                        context?.startActivity(Intent(context, VisualSearchResultActivity::class.java).putExtra("takePhotoer", "1").putExtra("productId", productViewModule?.productEntity?.id.isEmptyNoBlank()).putExtra("imageUrl", images.get(binding.vpProductImage.currentItem)?.productImage.isEmptyNoBlank())
                                .putExtra("resourcepageTitle", "virtual-search".isEmptyNoBlank()).putExtra("resourcePosition", "1".isEmptyNoBlank())
                                .putExtra("resourceType", "19".isEmptyNoBlank()).putExtra("resourceContent", "shop_similar".isEmptyNoBlank()))

                        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                                "virtual-search", "1", "19", "shop_similar", currentProductId.isEmptyNoBlank(), pageStringTitle)
                    }
                }

            } else {
                binding.tvPage.visibility = View.GONE
                binding.llCammerSHot.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the whole head section from the view module and the detail. This is where headBinding
     * is set, and the helpers that draw variants, promotions, shipping and reviews rely on it.
     */
    inner class HeadViewHolder(binding: ProductHeadViewBinding) : RecyclerView.ViewHolder(binding.root) {
        private var productDiscountItemAdapter: ProductDiscountItemAdapter? = null
        /**
         * Makes the banner's lifecycle observer and page listener be added only once per holder,
         * even though bind runs again on every notify.
         */
        private var bannerListenersAdded = false
        var binding: ProductHeadViewBinding = binding


        fun bind() {
            if (productViewModule == null) {
                return
            }
            // The gift flag is copied onto the entity before binding, so the bound layout can read
            // it.
            productViewModule!!.productEntity.isGiftPrice = isGiftPrice
            binding!!.product = productViewModule
            headBinding = binding

            // With no variant chosen yet, the prices come from the view module's range rather than
            // from a variant.
            val variantEntity = currentVariant
            if (variantEntity == null) {
                try {
                    binding!!.tvMinPrice?.text = isEmptyNoBlank(
                        productViewModule?.minPrice
                    )
                } catch (e: Exception) {
                    binding!!.tvMinPrice?.text = ""
                }
                try {
                    binding!!.tvMaxPrice?.text = isEmptyNoBlank(
                        productViewModule?.maxPrice
                    )
                } catch (e: Exception) {
                    binding!!.tvMinPrice?.text = ""
                }
                try {
                    maxPriceAndMinPrice(
                        productViewModule?.maxPrice, productViewModule?.minPrice,
                        productViewModule?.maxPriceNoUnit,
                        productViewModule?.minPriceNoUnit
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding!!.tvMaxPrice.text = ""
                }
            }
            if (productViewModule != null) {
                // The purchase-limit label is shown only when promotionLimit() is non-empty and
                // promotionLimitVisHid() is true.
                if (TextUtils.isEmpty(productViewModule!!.promotionLimit())) {
                    binding!!.includeVariantSelect.tvLimitQty?.visibility = View.GONE
                } else if (productViewModule!!.promotionLimitVisHid()) {
                    binding!!.includeVariantSelect.tvLimitQty?.visibility = View.VISIBLE
                    try {
                        binding!!.includeVariantSelect.tvLimitQty?.text = String.format(
                            context!!.getString(
                                R.string.purchase_limit_qty,
                                productViewModule!!.promotionLimit()
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    binding!!.includeVariantSelect.tvLimitQty?.visibility = View.GONE
                }
            } else {
                binding!!.includeVariantSelect.tvLimitQty?.visibility = View.GONE
            }
            //shop this look
            if (clotheList != null && clotheList!!.size > 0) {
                // The shop-the-look section is rebuilt and its exposure event is sent on every
                // bind while the list is non-empty.
                updateClotheMatchAdater()
                binding!!.viewShoplook.root.visibility = View.VISIBLE
                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                    "PitPositionExposure", "product",
                    "2", "20",
                    "shop the look", isEmptyNoBlank(currentProductId),
                    pageStringTitle
                )
            } else {
                binding!!.viewShoplook.root.visibility = View.GONE
            }

            //促销活动
            if (mPromotionsEntityList != null && mPromotionsEntityList!!.size != 0) {
                val mPromotionsPullEntityList: ArrayList<PromotionsEntity> = ArrayList()
                val mPromotionsGiftEntityList: ArrayList<PromotionsEntity> = ArrayList()
                // Promotions with activeType "4" and promotionType "9" go to the gift list. All
                // others go to the banner list.
                for (promotion_object in mPromotionsEntityList!!) {
                    //赠品
                    if (isEmptyNoBlank(promotion_object.activeType) == "4"
                        && isEmptyNoBlank(promotion_object.promotionType) == "9"
                    ) {
                        mPromotionsGiftEntityList.add(promotion_object)
                    } else {
                        mPromotionsPullEntityList.add(promotion_object)
                    }
                }

                //活动加载
                if (mPromotionsPullEntityList.size > 0) {
                    binding!!.bannerCountTime?.visibility = View.VISIBLE
                    // The lifecycle observer is tied to the holder flag, so the banner is
                    // registered with the owner only once.
                    if (!bannerListenersAdded) {
                        binding!!.bannerCountTime?.addBannerLifecycleObserver(mLifecycleOwner)
                    }
                    binding!!.bannerCountTime?.setAdapter(
                        ProductFlashCountDownAdapter(
                            mPromotionsPullEntityList
                        ))
                    try {
                        // The exposure event is sent once per promotion list, and the flag is
                        // stored on the first entry.
                        if (!mPromotionsEntityList!![0].isSensors) {
                            mPromotionsEntityList!![0].isSensors = true
                            ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                                "PitPositionExposure", "product",
                                "1",
                                "2",
                                isEmptyNoBlankDef(
                                    mPromotionsEntityList!![0].refId,
                                    isEmptyNoBlank(mPromotionsEntityList!![0].subTitle)
                                ), isEmptyNoBlank(productId),
                                pageStringTitle
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!bannerListenersAdded) {
                        bannerListenersAdded = true
                        binding!!.bannerCountTime?.addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            }

                            override fun onPageSelected(position: Int) {
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        })
                    }
                    binding!!.bannerCountTime?.setOnBannerListener { _, _ -> }

                    binding!!.discountViewBottom.visibility = View.GONE
                    binding!!.llCouponseDiscount.visibility = View.GONE
                    binding!!.rvActivityRecyclerView.layoutManager =
                        HsWrapContentLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    // The discount item adapter is created once per holder. It receives the full
                    // promotion list, gift entries included, on each bind.
                    if (productDiscountItemAdapter == null) {
                        productDiscountItemAdapter = ProductDiscountItemAdapter()
                        binding!!.rvActivityRecyclerView.adapter = productDiscountItemAdapter
                        productDiscountItemAdapter?.setOnItemClickListener { _, _, _ ->
                            if (onButtonClickListener != null) onButtonClickListener?.onActivityFullDiscountClick(
                                mPromotionsEntityList
                            )
                        }
                    }
                    binding!!.llCouponseDiscount.setOnClickListener { view ->
                        if (onButtonClickListener != null) onButtonClickListener?.onActivityFullDiscountClick(
                            mPromotionsEntityList
                        )
                    }

                    if (productDiscountItemAdapter != null && productDiscountItemAdapter != null) {
                        productDiscountItemAdapter?.setList(mPromotionsEntityList)
                    }
                } else {
                    binding!!.discountViewBottom.visibility = View.GONE
                    binding!!.llCouponseDiscount.visibility = View.GONE
                    binding!!.bannerCountTime?.visibility = View.GONE
                }

                //赠品加载
                if (mPromotionsGiftEntityList.size > 0) {
                    // Gift promotions get a vertical list. A new adapter is created on each bind.
                    binding!!.rvGiftView?.visibility = View.VISIBLE
                    binding!!.rvGiftView?.layoutManager = HsWrapContentLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    val giftPromotionAdapter =
                        GiftProductPromotionAdapter(productId, pageStringTitle)
                    binding!!.rvGiftView?.adapter = giftPromotionAdapter
                    giftPromotionAdapter.setOnItemClickListener { _, _, _ -> }
                    giftPromotionAdapter.setList(mPromotionsGiftEntityList)
                } else {
                    binding!!.rvGiftView?.visibility = View.GONE
                }
            } else {
                binding!!.discountViewBottom.visibility = View.GONE
                binding!!.llCouponseDiscount.visibility = View.GONE
                binding!!.bannerCountTime?.visibility = View.GONE
                binding!!.rvGiftView?.visibility = View.GONE
            }

            // displayVariants runs after headBinding is set and before handlerPromotion, because
            // the promotion handling expects the variant views to be in place.
            displayVariants()

            handlerPromotion()

            //chic me

            if (productDetail!!.style == 1 && productDetail!!.beautyLooks != null) {
                // The beauty-look images appear only for style 1 details that have beautyLooks.
                // The list is filled from beautyImage.
                binding!!.includeBeautylist.visibility = View.VISIBLE
                val beautyAdapter =
                    ChicMeBeautyAdapter(R.layout.item_beauty_img)
                binding!!.includeBeautylist.findViewById<RecyclerView>(R.id.recycler_beauty).layoutManager =
                    HsWrapContentLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                binding!!.includeBeautylist.findViewById<RecyclerView>(R.id.recycler_beauty).adapter = beautyAdapter
                beautyAdapter.setList(productDetail!!.beautyImage)
                beautyAdapter.setOnItemClickListener { _, _, _ -> }

            } else {
                binding!!.includeBeautylist.visibility = View.GONE
            }
            // Style 1 details label the policy row as return-and-exchange, and all others as
            // return policy.
            if (productDetail!!.style == 1) {
                binding!!.tvEasytitle.text = context!!.getString(R.string.return_and_exchange)
            } else {
                binding!!.tvEasytitle.text = context!!.getString(R.string.return_policy)
            }

            //chic me Good to Know
            if (productDetail!!.style == 1 && productViewModule!!.productEntity.beautyGoodToKnow != null) {
                binding!!.includeBeautyknow.visibility = View.VISIBLE
                val beautyKnowAdapter =
                    ChicMeBeautyKnowAdapter(R.layout.item_beauty_name)
                binding!!.includeBeautyknow.findViewById<RecyclerView>(R.id.recycler_know).layoutManager =
                    GridLayoutManager(
                        context, 2
                    )
                binding!!.includeBeautyknow.findViewById<RecyclerView>(R.id.recycler_know).adapter = beautyKnowAdapter
                beautyKnowAdapter.setList(productViewModule!!.productEntity.beautyGoodToKnow)

            } else {
                binding!!.includeBeautyknow.visibility = View.GONE
            }

            // The two tabs toggle isCanMatchWith, tell the listener, and swap the text colors. The
            // block below restores the colors from the flag on rebind.
            binding!!.tvAlsolike.setOnClickListener { view ->
                isCanMatchWith = false
                onVariantSelectListener?.switchCanMatchWith(false)
                headBinding!!.tvAlsolike.setTextColor(context!!.resources.getColor(R.color.color_222222))
                headBinding!!.tvMatchwitch.setTextColor(context!!.resources.getColor(R.color.color_999999))
            }

            binding!!.tvMatchwitch.setOnClickListener { view ->
                isCanMatchWith = true
                onVariantSelectListener?.switchCanMatchWith(true)
                headBinding!!.tvAlsolike.setTextColor(context!!.resources.getColor(R.color.color_999999))
                headBinding!!.tvMatchwitch.setTextColor(context!!.resources.getColor(R.color.color_222222))
            }

            //文案切换
            if (isCanMatchWith) {
                binding!!.tvAlsolike.setTextColor(context!!.resources.getColor(R.color.color_999999))
                binding!!.tvMatchwitch.setTextColor(context!!.resources.getColor(R.color.color_222222))
            } else {
                binding!!.tvAlsolike.setTextColor(context!!.resources.getColor(R.color.color_222222))
                binding!!.tvMatchwitch.setTextColor(context!!.resources.getColor(R.color.color_999999))
            }

            selectShippingUSA()

            //bannar
            if (productDetail!!.getProductBannar() != null) {
                // The banner height is the screen width times imageRatio, for example 1080 × 0.3
                // gives 324. If sizing fails, the image loads without explicit dimensions.
                binding!!.includeBanner.visibility = View.VISIBLE
                try {
                    val linearLayoutParams: ViewGroup.LayoutParams =
                        binding!!.includeBanner.findViewById<ImageView>(R.id.iv_productbanner).layoutParams
                    linearLayoutParams.width = ScreenUtils.getScreenWidthScreen(context)
                    linearLayoutParams.height = (ScreenUtils.getScreenWidthScreen(context).toDouble() * productDetail!!.productBannar.imageRatio).toInt()
                    binding!!.includeBanner.findViewById<ImageView>(R.id.iv_productbanner).layoutParams = linearLayoutParams
                    GlideUtils.loadImageViewListObject(
                        context, isEmptyNoBlank(
                            productDetail!!.productBannar.imageUrl
                        ), binding!!.includeBanner.findViewById(R.id.iv_productbanner),
                        linearLayoutParams.width, linearLayoutParams.height
                    )
                } catch (e: Exception) {
                    GlideUtils.loadImageView(
                        context, isEmptyNoBlank(
                            productDetail!!.productBannar.imageUrl
                        ), binding!!.includeBanner.findViewById(R.id.iv_productbanner)
                    )
                }

                binding!!.includeBanner.setOnClickListener { view ->
                    if (productDetail!!.productBannar.deeplink != null) {
                        NavigatorUtils.navigateNextStep(
                            productDetail!!.productBannar.deeplink, context,
                            null, null, null, true, "", "",
                            "", "",
                            "product", "1", "1",
                            isEmptyNoBlank(productDetail!!.productBannar.refId)
                        )
                        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                            "PitPositionClick", "product",
                            "1", "1",
                            isEmptyNoBlank(productDetail!!.productBannar.refId),
                            isEmptyNoBlank(currentProductId),
                            pageStringTitle
                        )
                    }
                }
                // The banner exposure is sent once per detail, and the flag is kept on the detail.
                if (!productDetail!!.isProductBannerIsSensors) {
                    productDetail!!.isProductBannerIsSensors = true
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                        "PitPositionExposure", "product",
                        "1",
                        "1",
                        isEmptyNoBlank(productDetail!!.productBannar.refId),
                        isEmptyNoBlank(currentProductId),
                        pageStringTitle
                    )
                }
            } else {
                binding!!.includeBanner.visibility = View.GONE
            }

            //分期
            if (productViewModule!!.productEntity
                    .instalments != null && productViewModule!!.productEntity
                    .instalments.href != null && productViewModule!!.productEntity
                    .instalments.text != null
            ) {
                // The instalment total is the minimum price amount, or "0" when the amount is
                // empty or equals the sold-out text. A suffix starting with "/" drops the base
                // URL's last character so the two parts join with one slash.
                binding!!.tvAging.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                binding!!.linerAging.visibility = View.VISIBLE
                binding!!.tvAging.text = productViewModule!!.productEntity
                    .instalments.text
                GlideUtils.loadImageView(
                    context, productViewModule!!.productEntity
                        .instalments.icon, binding!!.imgAgingView
                )
                binding!!.tvAging.visibility = View.VISIBLE
                binding!!.linerAging.setOnClickListener { view ->
                    val baseSalfUrl: String = ApiConnection.getBaseSalfUrlInstance()
                    try {
                        val suffixUrl: String = productViewModule!!.productEntity
                            .instalments.href
                        var price = "0"
                        if (!TextUtils.isEmpty(productViewModule!!.productEntity.minPrice().toAmountString())) {
                            if (!isEmptyNoBlank(context?.getString(R.string.sold_out)).equals(productViewModule!!.productEntity.minPrice().toAmountString())) {
                                price = productViewModule!!.productEntity.minPrice().toAmountString()
                            }
                        }
                        val suffixAllUrl: String = "$suffixUrl?total=$price"
                        if (isEmptyNoBlank(suffixAllUrl).length > 0) {
                            if (isEmptyNoBlank(suffixAllUrl)[0].toString() == "/") {
                                val baseSalfUrlFinal: String = baseSalfUrl.substring(0, baseSalfUrl.length - 1)
                                onVariantSelectListener?.webviewShowDialog(baseSalfUrlFinal + suffixAllUrl)
                            } else {
                                onVariantSelectListener?.webviewShowDialog(baseSalfUrl + suffixAllUrl)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                binding!!.tvAging.visibility = View.GONE
                binding!!.linerAging.visibility = View.GONE
            }

            // The best-seller row opens the ranking page for the first product's first category
            // id. The title is the category name when one exists, and empty otherwise. The click
            // event is logged either way.
            binding!!.rlBest.setOnClickListener { view ->
                if (productDetail!!.products != null && productDetail!!.products.size > 0
                    && productDetail!!.products[0].productCategoryIds != null && productDetail!!.products[0].productCategoryIds.size > 0
                ) {
                    if (productDetail!!.products[0].productCategoyProductRank != null && !TextUtils.isEmpty(
                            productDetail!!.products[0].productCategoyProductRank.productCategoyName
                        )
                    ) {
                        context!!.startActivity(
                            Intent(context, RankingActivty::class.java).putExtra(
                                "productCategoryId",
                                productDetail!!.products[0].productCategoryIds[0]
                            )
                                .putExtra(
                                    "title",
                                    productDetail!!.products[0].productCategoyProductRank.productCategoyName
                                )
                                .putExtra("pdetai_product_id", productId)
                                .putExtra("resourcepageTitle", isEmptyNoBlank("product"))
                                .putExtra("resourcePosition", isEmptyNoBlank("1"))
                                .putExtra("resourceType", isEmptyNoBlank("3"))
                                .putExtra(
                                    "resourceContent",
                                    isEmptyNoBlank(productViewModule?.productCategoyEnName)
                                )
                        )
                    } else {
                        context!!.startActivity(
                            Intent(context, RankingActivty::class.java).putExtra(
                                "productCategoryId",
                                productDetail!!.products[0].productCategoryIds[0]
                            )
                                .putExtra("title", "")
                                .putExtra("pdetai_product_id", productId)
                                .putExtra("resourcepageTitle", isEmptyNoBlank("product"))
                                .putExtra("resourcePosition", isEmptyNoBlank("1"))
                                .putExtra("resourceType", isEmptyNoBlank("3"))
                                .putExtra(
                                    "resourceContent",
                                    isEmptyNoBlank(productViewModule?.productCategoyEnName)
                                )
                        )
                    }
                }
                try {
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                        "PitPositionClick", "product",
                        "1", "3",
                        isEmptyNoBlank(productViewModule?.productCategoyEnName),
                        isEmptyNoBlank(currentProductId),
                        pageStringTitle
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                // The rank exposure is logged when the view module reports isProductProductRank().
                if (productViewModule?.isProductProductRank()!!) {
                    try {
                        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                            "PitPositionExposure", "product",
                            "1", "3",
                            isEmptyNoBlank(productViewModule?.productCategoyEnName),
                            isEmptyNoBlank(currentProductId),
                            pageStringTitle
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            //reviews
            if (headBinding != null && commentEntity != null && commentEntity!!.comments != null) {
                updateCommentView()
            } else {
                headBinding?.llReviewContainer?.visibility = View.GONE
            }

            //Size Chart
            binding!!.rlSizeChart.setOnClickListener { view ->
                jumpSizeSelectPager(context)
            }
            // Opens the exclusive-zone deep link only when both the zone and its deepLink exist.
            headBinding?.relativeZone!!.setOnClickListener { view ->
                if (productViewModule!!.productEntity.appExclusiveZone != null &&
                    productViewModule!!.productEntity.appExclusiveZone.deepLink != null
                ) {
                    NavigatorUtils.navigate(
                        productViewModule!!.productEntity.appExclusiveZone.deepLink,
                        context!!
                    )
                }
            }
            //product Description
            binding!!.rlDescription.setOnClickListener { view ->
                if (onVariantSelectListener != null) {
                    onVariantSelectListener?.showDescription(
                        productViewModule!!.productEntity.description2
                    )
                }
            }
            //Ingredients
            binding!!.rlIngredients.setOnClickListener { view ->
                if (!TextUtils.isEmpty(
                        productViewModule!!.productEntity
                            .beautyIngredients
                    )
                ) {
                    if (onVariantSelectListener != null) {
                        onVariantSelectListener?.showDescription(
                            productViewModule!!.productEntity.beautyIngredients
                        )
                    }
                }
            }

            binding!!.ivShare.setOnClickListener {
                onButtonClickListener?.onShare()
            }
            //Add qty
            binding!!.includeVariantSelect.ibAdd.setOnClickListener { view -> addCount() }
            //des
            binding!!.includeVariantSelect.ibDes.setOnClickListener { view -> desCount() }
            //qty Input
            RxTextView.textChanges(binding!!.includeVariantSelect.etProductQty)
                .skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS)
                .map { it.toString() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
            // Tapping the quantity field makes it focusable, so it can take keyboard input.
            binding!!.includeVariantSelect.etProductQty.setOnClickListener { v: View? ->
                binding!!.includeVariantSelect.etProductQty.setFocusable(true)
                binding!!.includeVariantSelect.etProductQty.setFocusableInTouchMode(true)
            }
            //return Policy
            binding!!.rlReturnPolicy.setOnClickListener { view ->
                context!!.startActivity(
                    WebActivity.navigator(
                        context!!,
                        AppConstants.RETURN_POLICY,
                        context?.getString(R.string.return_policy)
                    )
                )
            }
            //shipping policy
            binding!!.rlShippingInfo.setOnClickListener { view ->
                context!!.startActivity(
                    WebActivity.navigator(
                        context!!,
                        AppConstants.SHIPPING_POLICY + "?productId=" + productId + "&isApp=1",
                        context?.getString(R.string.shipping_information)
                    )
                )
            }
            //babies look
            if (productViewModule!!.productEntity.babiesLooks != null && productViewModule!!.productEntity.babiesLooks.size > 0) {
                // Products with babiesLooks get a horizontal list of those looks. Its cancel icon
                // opens BabiesLookActivity with all look ids and logs the click.
                binding!!.icMatchWitch.findViewById<RecyclerView>(R.id.rc_matchWith).layoutManager = HsWrapContentLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val babiesAdapter =
                    BabiesAdapter(R.layout.item_beauty_img)
                babiesAdapter.setList(productViewModule!!.productEntity.getBabiesLook())

                binding!!.icMatchWitch.findViewById<RecyclerView>(R.id.rc_matchWith).adapter = babiesAdapter
                binding!!.icMatchWitch.findViewById<TextView>(R.id.tv_canmatchwith)
                    .text = context!!.getString(R.string.show_product)
                binding!!.icMatchWitch.visibility = View.VISIBLE
                binding!!.icMatchWitch.findViewById<ImageView>(R.id.iv_cancel).visibility = View.VISIBLE
                binding!!.icMatchWitch.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { view ->
                    val intent1: Intent? = Intent(context, BabiesLookActivity::class.java)
                    intent1!!.putExtra("ids", productViewModule!!.productEntity.getBabiesIds())
                    intent1.putExtra("productId", isEmptyNoBlank(productId))
                    intent1.putExtra("currentPostion", -1)
                    context!!.startActivity(intent1)
                    AmazonEventNameUtils.showGoodDeail(SensorsDataEventName.ProductListClick)
                }
                babiesAdapter.setOnItemClickListener { _, _, _ -> }
                AmazonEventNameUtils.showGoodDeail(SensorsDataEventName.ProductListExposure)
            } else {
                binding!!.icMatchWitch.visibility = View.GONE
            }

            //compare swipe
            swipeModelInfo()
            //size popup
            binding!!.includeVariantSelect.tvSize.setOnClickListener { v ->
                if (sizePopWindow != null) {
                    // The country popup is shown as a modal x200-wide list anchored below the size
                    // label.
                    sizePopWindow?.isModal = true
                    sizePopWindow?.width = context!!.resources.getDimension(R.dimen.x200).toInt()
                    sizePopWindow?.anchorView = headBinding?.includeVariantSelect?.tvSize
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        sizePopWindow?.setDropDownGravity(Gravity.BOTTOM)
                    }
                    sizePopWindow?.show()
                }
            }

            binding!!.viewShoplook.shpeTextBuyTogether.setOnClickListener { view ->
                if (context != null && clotheList != null) {
                    try {
                        if (clotheList!!.size > 0) {
                            // Adds one cart entry per selected shop-the-look item that has a
                            // variant id, each with quantity 1 and the current product id. The
                            // list is sent as JSON with its count only if at least one entry
                            // exists.
                            val jsonBuyCart: MutableList<ShopthisOutfitModule> = ArrayList()
                            for (it in clotheList!!) {
                                if (it.isLgsSelected) {
                                    val shopthisOutfitModule: ShopthisOutfitModule =
                                        ShopthisOutfitModule()
                                    shopthisOutfitModule.variantId = it.getLgsVariantId()
                                    shopthisOutfitModule.quantity = 1
                                    shopthisOutfitModule.shopTheLookProductId =
                                        isEmptyNoBlank(currentProductId)
                                    shopthisOutfitModule.pointsMallSales = it.isPointsLgsMallSales
                                    if (!TextUtils.isEmpty(shopthisOutfitModule.variantId)) {
                                        jsonBuyCart.add(shopthisOutfitModule)
                                    }
                                }
                            }
                            if (jsonBuyCart.size > 0 && onButtonClickListener != null) {
                                onButtonClickListener?.onBuyAddOfShopTheLook(
                                    clotheList,
                                    RetrofitGsonFactory.getSingletonGson().toJson(jsonBuyCart),
                                    jsonBuyCart.size
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Applies the data-binding changes immediately, so the views are current before the
            // row is drawn.
            binding!!.executePendingBindings()
        }
    }

    /**
     * Binds a recommended-product card: image size, clicks, and an optional strip of color
     * variants that swap the card's product.
     */
    private inner class ItemProductViewHolder(var binding: ItemProductViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(productEntity: ProductEntity, position: Int) {
            var productListViewModule = ProductListViewModule(productEntity, context)
            binding.product = productListViewModule


            // The image size comes from ProductListViewModule, so all cards in the grid share its
            // dimensions.
            var layoutParams: ViewGroup.LayoutParams = binding.ivProduct.layoutParams
            layoutParams.width = productListViewModule.itemWidth
            layoutParams.height = productListViewModule.itemHeight
            binding.ivProduct.layoutParams = layoutParams

            // Opens the product and posts a sticky EventBus event carrying the entity. One
            // analytics event gets the 0-based position and the other gets position + 1.
            binding.root.setOnClickListener { view: View? ->
                if (context != null) {
                    context!!.startActivity(
                        ProductActivity.navigator(
                            context!!, productEntity.id, null,
                            "product_detail"
                        )
                    )
                }
                EventBus.getDefault()
                    .postSticky(MessageEvent(MessageEvent.PRODUCT_DEATAIL, productEntity))
                AmazonEventNameUtils.PRODUCT_CLICK(productEntity.id, productId!!, "You May Also Like")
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
            // The color strip is filled only when there are at least two color variants. Otherwise
            // it gets an empty adapter, so a recycled row drops its old colors.
            if (productEntity.differentColorStyleVariants != null && productEntity.differentColorStyleVariants.size > 1) {
                differentColorStyleVariantsAdapter.setProductEntities(productEntity.differentColorStyleVariants)
                binding.recyclerColor.layoutManager =
                    HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerColor.adapter = differentColorStyleVariantsAdapter
                // Scrolling keeps the selected swatch visible. With 5 variants, selection 4 (the
                // last) scrolls to 4, selection 3 scrolls to 1, and selections 0 to 2 do not
                // scroll.
                if (productEntity.getselectDifferent() >= 0) {
                    differentColorStyleVariantsAdapter.setSelect(productEntity.getselectDifferent())
                    if (productEntity.getselectDifferent() == productEntity.differentColorStyleVariants.size - 1) {
                        binding.recyclerColor.scrollToPosition(productEntity.getselectDifferent())
                    } else {
                        if (productEntity.getselectDifferent() <= 2) {
                        } else {
                            binding.recyclerColor.scrollToPosition(productEntity.getselectDifferent() - 2)
                        }
                    }
                } else {
                    differentColorStyleVariantsAdapter.setSelect(-1)
                }
                binding.ivViewmore.setOnClickListener { v ->
                    binding.recyclerColor.scrollToPosition(productEntity.differentColorStyleVariants.size - 1)
                }
                // Old scroll listeners are cleared, so a recycled holder does not keep listeners
                // from earlier products.
                binding.recyclerColor.clearOnScrollListeners()
                if (productListViewModule.isViewMore) {
                    binding.ivViewmore.visibility = View.GONE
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
                binding.recyclerColor.adapter = differentColorStyleVariantsAdapter
            }

        }

        /**
         * Mutates the entity itself: its main image and id become those of the picked variant, so
         * a later card click opens that product. The image is reloaded at the card's size.
         */
        private fun onColorItemClicked(
            productEntity: ProductEntity,
            that: ProductAdapter,
            that1: ProductAdapter.ItemProductViewHolder,
            layoutParams: ViewGroup.LayoutParams,
            differentColorStyleVariantsAdapter: ProductListColorAdapter,
            position: Int
        ) {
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

            differentColorStyleVariantsAdapter.setSelect(productEntity.getselectDifferent())
        }

    }

    /**
     * Callbacks the adapter makes to its host for variant, color, promotion, size, tab and web or
     * description actions.
     */
    interface OnVariantSelectListener {

        fun addNotifyBuy(flag: Boolean)

        fun onVariantSelect(variant: VariantEntity?)

        /**
         * isFirstSwitch is true when called from setDefaultProduct and false from a user color
         * switch. isSoldOutHandler carries the flag that was passed to switchColor.
         */
        fun switchColor(
            productEntity: ProductEntity, currentSizeIndex: Int,
            isFirstSwitch: Boolean = false, isSoldOutHandler:Boolean =false
        )

        fun clickSizeListener(variant: VariantEntity?)


        fun simpleMessageFree()

        fun onPromotionSwitch(type: Int)

        fun switchCanMatchWith(canMatchWith: Boolean)

        fun shoptheLookGoodItemClickListener(
            variant: VariantEntity,
            mBaseAdapter: ClotheMatchAdapter?
        )
        fun showCoupons(coupons: List<Coupons>)

        fun webviewShowDialog(url: String)
        fun showDescription(html: String)

        fun showModelStature(modle: ModelInfoStature)
    }
}
