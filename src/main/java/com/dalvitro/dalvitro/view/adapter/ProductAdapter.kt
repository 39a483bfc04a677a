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

/**
 * <p>
 * 简介：详情页面的Adapter <br>
 */
class ProductAdapter(private var ib_bag: NotificationView, private var cv_product: ClockView2, mContext: Context, var mLifecycleOwner: LifecycleOwner?, var pageStringTitle: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var hasUpdateComments = false
    private var VIEW_TYPE_IMAGES = 0
    private val VIEW_TYPE_HEAD = 1
    private val VIEW_TYPE_ITEMS = 2
    private val VIEW_TYPE_FOOTER = 3
    private var data = ArrayList<ProductEntity>()  //商品对象
    var clotheList: List<ProductEntity>? = null  //商品对象，与之绑定的搭配单品列表
        private set
    internal var context: Context = mContext
    var currentSelect = 1
    private var isFirstAllCreate: Boolean = true
    private var reFreshStatus: Int = 0
    private var onButtonClickListener: OnButtonClickListener? = null
    private var onVariantSelectListener: OnVariantSelectListener? = null
    private var onProductGoodShowSkuSelectListener : ProductGoodShowSkuSelectListener? = null
    var productViewModule: ProductViewModule? = null  //绑定的产品顶部的信息
        private set
    private var commentEntity: ProductCommentEntity? = null //绑定的产品的评论模块
    var currentVariant: VariantEntity? = null
    internal var productDetail: ProductDetailEntity? = null//绑定产品的详情
    internal var productId: String? = null
    private var productMatchwith: List<ProductEntity>? = null //产品的推荐商品
    private var variantColors: ArrayList<VariantColorsEntity>? = null //产品属性信息（颜色、信息）
    private var sizePopWindow: ListPopupWindow? = null  //弹出的尺寸界面
    private var sizes: List<SizeModule>? = null  //尺寸信息
    private var flashDealView: View? = null  //限时闪购的view
    var isCanMatchWith = false  //是否可以有haveMatch
    /**
     * -1 means no variant has been picked yet. setProductDetail fills it from selectedProductId.
     */
    var currentIndex = -1  //查看是哪一个属性的变动了
    var currentSizeIndex = -1  //查看是哪一个尺寸的变动了
    private var currentSizePostin = 0
    private var currentSizeBrName = ""  //尺寸偏好的选择
    private var currentSizeBrOfRequest = ""  //请求的时候的尺寸偏好选称
    var num = 1  //数量
    var isGiftPrice = false  //是否是礼品卡的module
    private var lifecycle: Lifecycle? = null
    var mYouTubePlayerViewList: ArrayList<YouTubePlayerView>? = null  //所有播放的youtuber的列表对象
    private var currentProductId: String? = null
    private var firstOrder: Boolean = false  //是否是第一次购买
    internal var imageAdapter: ProductImageAdapter? = null
    private var defaultSizes : ArrayList<String> = arrayListOf()  //产品详情中默认的尺码
    private var shopTheLookProductSelectDialog: ShopTheLookProductDialog? = null //弹出的选择的dialog
    private var shopTheLookProduct: ShopTheLookProductResponseEntity? = null
    private var headBinding: ProductHeadViewBinding? = null
    internal var mPromotionsEntityList : ArrayList<PromotionsEntity>? = null
    private var viewPreOrderBinding: ViewPreOrderBinding? = null
    private var footerViewHolder: FooterViewHolder? = null

    private class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        val tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        val pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)
    }

    /**
     * 向下回调的接口
     */
    interface OnButtonClickListener {
        fun onLogin()

        fun onFinish()

        fun onShare()

        fun onSave(position: Int, id: String, like: Boolean)

        fun onBuy(productEntity: ProductEntity, position: Int)

        fun addMore(mView: View, position: Int, commentEntity: CommentEntity, mAdapter: ReviewAllAdapterV2)

        fun onLike(position: Int, commentEntity: CommentEntity, mAdapter: ReviewAllAdapterV2)

        fun onBuyShopTheLookChange(productEntity: ProductEntity, position: Int, mBaseAdapter: ClotheMatchAdapter)

        fun onBuyAddOfShopTheLook(shopTheLookProductList: List<ProductEntity>, jsonOfBuy: String, updateCount: Int)

        fun onActivityFullDiscountClick(promotionsEntity : List<PromotionsEntity>)
    }

    /**
     * 设置产品详情
     */
    fun setProductDetail(productDetailEntity: ProductDetailEntity, currentProductId: String?) {
        productDetail = productDetailEntity
        this.currentProductId = currentProductId
        // Rebuilt on every call with one entry per product, in the same order as products, so an
        // index into products also indexes this list.
        variantColors = ArrayList()
        for ((i, value) in productDetailEntity.products.withIndex()) {
            if (value?.id == productDetailEntity.selectedProductId) {
                // Only the first product matching selectedProductId sets the index, and only while
                // it is still -1, so a selection made earlier survives a repeated call.
                if (currentIndex == -1) {
                    currentIndex = i
                }
            }

            //设置默认情况下的颜色
            if (productDetail?.style != 1) {
                if (value?.variants != null && value.variants.isNotEmpty() && !TextUtils.isEmpty(value.variants?.get(0)?.image)) {
                    variantColors?.add(VariantColorsEntity(value.variants?.get(0)?.image, isEmptyNoBlank(value.hotColor)))//value.hotColor当前得颜色
                } else {
                    variantColors?.add(VariantColorsEntity("", isEmptyNoBlank(value.hotColor)))
                }
            } else {
                if (value.variants != null && value.variants.isNotEmpty() && !TextUtils.isEmpty(value.variants[0].colorImage)) {
                    variantColors?.add(VariantColorsEntity(value.variants[0].colorImage, isEmptyNoBlank(value.hotColor)))
                } else {
                    variantColors?.add(VariantColorsEntity("", isEmptyNoBlank(value.hotColor)))
                }
            }


        }
        // Runs after currentIndex and variantColors are filled, so the default product can rely on
        // both.
        setDefaultProduct()
        // Reset after every new detail, so the next bind treats the page as freshly created.
        isFirstAllCreate = true
    }

    fun setPromotionsEntityList(mPromotionsEntityList : ArrayList<PromotionsEntity>?){
        this.mPromotionsEntityList = mPromotionsEntityList
        try {
            // Refreshes only adapter position 1. Any exception, such as RecyclerView rejecting the
            // call during layout, is only printed, and the row keeps its old content until it is
            // bound again.
            notifyItemChanged(1)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * 设置CommentEntity
     */
    fun setCommentEntity(commentEntity: ProductCommentEntity) {
        this.commentEntity = commentEntity
        // The comment view is filled at most once and only after the head binding exists.
        // Otherwise the entity is just stored here, and the comments show when the head is bound
        // later.
        if (headBinding != null && commentEntity.comments != null && !hasUpdateComments) {
            updateCommentView()
        }
    }

    /**
     * 设置搭配单品的绑定、
     */
    fun setClotheMatch(clotheList: List<ProductEntity>?, shopTheLookProduct: ShopTheLookProductResponseEntity?) {
        // No notify is sent here, so the new match list and look data appear only when rows are
        // next bound.
        this.clotheList = clotheList
        this.shopTheLookProduct = shopTheLookProduct
    }


}
