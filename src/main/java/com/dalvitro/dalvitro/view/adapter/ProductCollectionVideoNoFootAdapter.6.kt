package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemMyponitsHeadBinding
import com.dalvitro.dalvitro.databinding.ItemProductCategoryVideoViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty
import com.dalvitro.dalvitro.view.activity.ProductDetailActivity
import com.dalvitro.dalvitro.view.activity.deepActivity
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.CouponPointsEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.SensorWishClickEntity
import com.garrivan.domain.entity.SensorWishExposeEntity

class ProductCollectionVideoNoFootAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var Scene = "category"
    private val asinArray = arrayListOf<String>()

    fun insert(product: ArrayList<ProductEntity>) {
        products.addAll(product)
        // Both notifications start at the old size. For example, 10 existing items plus 4 new
        // gives start 10 and count 4, so only the appended rows are inserted and rebound.
        notifyItemRangeInserted(products.size - product.size, product.size)
        notifyItemRangeChanged(products.size - product.size, product.size)
    }

    var pagerTitle: String? = null

    var context: Context? = null
    private var isNormalAndVideoProductExpose = false
    val products: ArrayList<ProductEntity> = ArrayList()

    inner class ItemProductViewHolder(var binding: ItemProductCategoryVideoViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ProductEntity, position: Int) {

            try {
                // isSensors is set on the product itself, so each product sends its exposure event
                // at most once, however often its row is rebound. Collection items report
                // PitPositionExposure. Other products report ProductListExposure, but only while
                // isNormalAndVideoProductExpose is true.
                if (!product.isSensors) {
                    if (product.isCollection) {
                        product.isSensors = true
                        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                            "PitPositionExposure",
                            isEmptyNoBlank(pageShenceTitle),
                            isEmptyNoBlank(resourceShencePosition),
                            isEmptyNoBlank(resourceShenceType),
                            isEmptyNoBlank(resourceShenceContent), "", pagerTitle
                        )
                    } else if (isNormalAndVideoProductExpose) {
                        product.isSensors = true
                        ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductSelect(
                            isEmptyNoBlank(product.id),
                            (position + 1).toString(), "ProductListExposure", isEmptyNoBlank(
                                pageShenceTitle
                            ), isEmptyNoBlank(resourceShencePosition),
                            isEmptyNoBlank(resourceShenceType),
                            isEmptyNoBlank(resourceShenceContent),
                            ProductEntityExchangeAmountUtils.exchangePriceOfShence(product), "", shenceFilterStr,
                            pagerTitle,""
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The adapter-wide flags are copied onto the entity before the ProductListViewModule
            // is built, so the view module sees them.
            product.isGERLOOK = isGERLOOK
            product.wishList = wishList
            product.isGiftPrice = isGiftPrice
            val viewModule = ProductListViewModule(product, context)
            if (wishList) {
                binding.ivFunc.visibility = View.VISIBLE
                binding.marking.visibility = View.GONE
                binding.ivFunc.setOnClickListener {
                    AmazonEventNameUtils.SensorsWishClick(SensorWishClickEntity("wishlist","收藏夹页",product.id,"more_choice"))
                    AmazonEventNameUtils.SensorsWishExpose(SensorWishExposeEntity("wishlist","收藏夹页",product.id,"findsimilar"))
                    AmazonEventNameUtils.SensorsWishExpose(SensorWishExposeEntity("wishlist","收藏夹页",product.id,"delete"))
                    // mPosition is the last row whose menu was toggled, or -1 for none. When
                    // another row is tapped, that earlier row is notified with payload true. In
                    // both branches this row's menu is toggled.
                    if (mPosition != position) {
                        if (mPosition != -1) {
                            notifyItemChanged(mPosition, true)
                        }
                        binding.marking.findViewById<View>(R.id.marking)
                            .run { visibility = if (binding.marking.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
                    } else {
                        binding.marking.findViewById<View>(R.id.marking)
                            .run { visibility = if (binding.marking.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
                    }
                    mPosition = position
                }
                binding.marking.setOnClickListener { binding.marking.visibility = if (binding.marking.visibility == View.VISIBLE)View.GONE else View.VISIBLE }
                binding.marking.findViewById<TextView>(R.id.tv_first)?.setOnClickListener {
                    AmazonEventNameUtils.SensorsWishClick(SensorWishClickEntity("wishlist","收藏夹页",product.id,"findsimilar"))
                    binding.marking.visibility = View.GONE
                    val intent = Intent(context, MoreLikeActivty::class.java)
                    intent.putExtra("productId", product.id)
                    context!!.startActivity(intent)
                }
                binding.marking.findViewById<TextView>(R.id.tv_second)
                    ?.setOnClickListener {
                        AmazonEventNameUtils.SensorsWishClick(SensorWishClickEntity("wishlist","收藏夹页",product.id,"delete"))
                        binding.marking.visibility = View.GONE
                        // The like flag sent is the opposite of the current wishlist state, so the
                        // listener receives the requested new state.
                        onButtonClickListener?.onLike(position,product.id,!viewModule.isWishlist)
                    }

            } else {
                binding.marking.visibility = View.GONE
                binding.ivFunc.visibility = View.GONE
            }
            binding.product = viewModule
            // The sale label shows when the view module marks the item as off. A non-empty flag
            // overrides this: the label always shows the flag text on the orange background. With
            // no flag, only the background resets to the dark color.
            if (viewModule.isVisibleOff) {
                binding.saleText.visibility = View.VISIBLE
            } else {
                binding.saleText.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(product.flag)) {
                binding.saleText.setBackgroundColor(
                    context!!.getColor(
                        R.color.color_ff5c23
                    )
                )
                binding.saleText.text = product.flag
                binding.saleText.visibility = View.VISIBLE
            } else {
                binding.saleText.setBackgroundColor(
                    context!!.getColor(
                        R.color.color_222222
                    )
                )
            }
            // Items with a deep link, or collection items, take their image size from the item
            // before them, products[position - 1], so they must never be at position 0, where that
            // lookup throws IndexOutOfBoundsException.
            val layoutParams = binding.ivProduct.layoutParams as FrameLayout.LayoutParams
            if (viewModule.productEntity.deepLink != null || viewModule.isCollectionFlag) {
                val product1 = products[position - 1]
                val viewModule1 = ProductListViewModule(product1, context)
                layoutParams.width = viewModule1.itemWidth
                layoutParams.height = viewModule1.itemHeight
            } else {
                layoutParams.width = viewModule.itemWidth
                layoutParams.height = viewModule.itemHeight
            }
            binding.ivProduct.layoutParams = layoutParams
            binding.ivLookleft.visibility = View.GONE
            binding.ivProduct.setOnClickListener {
                product?.let {
                    val type = "商品"
                    val channel = "相关推荐"
                    val pageCate = ""
                    val topCate = ""
                    val speciCate = ""
                    ShenceBuryingPointUtils.btnAppClick(
                        pagerTitle,
                        pageCate,
                        topCate,
                        speciCate,
                        type,
                        channel,
                        product.getDeeplinkTitle()
                    )
                }
                // The same split as the sizing above. A plain product opens its own detail page.
                // Otherwise the previous item decides: if it has a deep link, deepActivity opens
                // with that item's id, image and link; if not, this product's detail page opens.
                if (viewModule.productEntity.deepLink == null && !viewModule.isCollectionFlag) {
                    val intent = Intent(context, ProductDetailActivity::class.java)
                    if (product.canVideoWearing) {
                        intent.putExtra("videoWear", true)
                    }
                    intent.putExtra("product_id", product.id)
                    intent.putExtra(
                        "imageUrl",
                        viewModule.getProductEntity().getImageUrl(viewModule.itemWidth)
                    )
                    context!!.startActivity(intent)
                } else {
                    val product1 = products[position - 1]
                    val viewModule1 = ProductListViewModule(product1, context)
                    if (!TextUtils.isEmpty(viewModule1.productEntity.deepLink)) {
                        val intent = Intent(context, deepActivity::class.java)
                        intent.putExtra("isShort", false)
                        intent.putExtra(
                            "product_id",
                            viewModule1.productEntity.id
                        )
                        intent.putExtra(
                            "imageUrl",
                            viewModule1.getProductEntity().getImageUrl(viewModule1.itemWidth)
                        )
                        intent.putExtra("isToProductDetail", true)
                        intent.putExtra(
                            "productDeeplink",
                            viewModule1.getProductEntity().deepLink
                        )
                        context!!.startActivity(intent)
                    } else {
                        val intent = Intent(context, ProductDetailActivity::class.java)
                        if (product.canVideoWearing) {
                            intent.putExtra("videoWear", true)
                        }
                        intent.putExtra("product_id", product.id)
                        intent.putExtra(
                            "imageUrl",
                            viewModule.getProductEntity().getImageUrl(viewModule.itemWidth)
                        )
                        context!!.startActivity(intent)
                    }
                }
            }
            // The image request uses the width and height just set on the layout params, including
            // those borrowed from the previous item.
            GlideUtils.loadImageViewListObject(
                context,
                viewModule.mediumImageUrl,
                binding.ivProduct,
                layoutParams.width,
                layoutParams.height
            )
            GlideUtils.loadImageView(context, R.mipmap.iv_cart_buy, binding.ivBuy)
            // Both buy controls call onBuy and productBuy. Only this one also reports a
            // ProductListClick event with the 1-based position.
            binding.ivBuy.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.onBuy(product, position,pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent)
                }
                AmazonEventNameUtils.productBuy(product.id)
                try {


                    ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductSelect(
                        isEmptyNoBlank(product.id),
                        (position + 1).toString(), "ProductListClick", isEmptyNoBlank(
                            pageShenceTitle
                        ), isEmptyNoBlank(resourceShencePosition),
                        isEmptyNoBlank(resourceShenceType),
                        isEmptyNoBlank(resourceShenceContent),
                        ProductEntityExchangeAmountUtils.exchangePriceOfShence(product), "", shenceFilterStr,
                        pagerTitle,""
                    )
                }catch (e : Exception){
                    e.printStackTrace()
                }

            }
            binding.tvAddbag.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.onBuy(product, position,pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent)
                }
                AmazonEventNameUtils.productBuy(product.id)
            }
            val scrollListener: RecyclerView.OnScrollListener
            var colorAdapter = ProductListColorAdapter()
            // Swatches appear only when there are at least two variants. A null list or a single
            // variant falls to the branch that sets an empty adapter.
            if (product.differentColorStyleVariants != null && product.differentColorStyleVariants.size > 1) {
                colorAdapter.setProductEntities(product.differentColorStyleVariants)
                binding.recyclerColor.layoutManager =
                    HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerColor.adapter = colorAdapter
                // A negative selection means none is selected. If the selected swatch is the last
                // one, it is scrolled to directly. Past index 2, the list scrolls to two before
                // it, so earlier swatches stay visible: selection 5 scrolls to 3. Selections 0 to
                // 2 need no scroll.
                if (product.getselectDifferent() >= 0) {
                    colorAdapter.setSelect(product.getselectDifferent())
                    if (product.getselectDifferent() == product.differentColorStyleVariants.size - 1) {
                        binding.recyclerColor
                            .scrollToPosition(product.getselectDifferent())
                    } else if (product.getselectDifferent() > 2) {
                        binding.recyclerColor
                            .scrollToPosition(product.getselectDifferent() - 2)
                    }
                } else {
                    colorAdapter.setSelect(-1)
                }
                // Both arrows jump to the last swatch; ivLookleft jumps back to the first.
                binding.ivViewmore.setOnClickListener {
                    binding.recyclerColor
                        .scrollToPosition(
                            product.differentColorStyleVariants.size - 1
                        )
                }
                binding.ivLookright.setOnClickListener {
                    binding.recyclerColor
                        .scrollToPosition(
                            product.differentColorStyleVariants.size - 1
                        )
                }
                binding.ivLookleft.setOnClickListener { binding.recyclerColor.scrollToPosition(0) }
                // The scroll listener only toggles the arrows when one of the view-more modes is
                // on. Otherwise ivViewmore stays hidden.
                if (viewModule.isViewMore || viewModule.isGetLooKViewMore) {
                    scrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Order matters: the end checks come before the direction checks. At
                            // the right end, "view more" hides. At the left end, the left arrow
                            // hides. Anywhere else, both show. The second group of branches gives
                            // the same result when only isGetLooKViewMore is true.
                            if (!binding.recyclerColor.canScrollHorizontally(1) && viewModule.isViewMore) {
                                binding.ivViewmore.visibility = View.GONE
                                binding.ivLookleft.visibility = View.VISIBLE
                            } else if (dx > 0 && viewModule.isViewMore) {
                                binding.ivViewmore.visibility = View.VISIBLE
                                binding.ivLookleft.visibility = View.VISIBLE
                            } else if (!binding.recyclerColor
                                    .canScrollHorizontally(-1) && viewModule.isViewMore
                            ) {
                                binding.ivViewmore.visibility = View.VISIBLE
                                binding.ivLookleft.visibility = View.GONE
                            } else if (dx < 0 && viewModule.isViewMore) {
                                binding.ivViewmore.visibility = View.VISIBLE
                                binding.ivLookleft.visibility = View.VISIBLE
                            } else if (!binding.recyclerColor.canScrollHorizontally(1)) {
                                binding.ivViewmore.visibility = View.GONE
                                binding.ivLookleft.visibility = View.VISIBLE
                            } else if (dx > 0) {
                                binding.ivViewmore.visibility = View.VISIBLE
                                binding.ivLookleft.visibility = View.VISIBLE
                            } else if (!binding.recyclerColor
                                    .canScrollHorizontally(-1)
                            ) {
                                binding.ivViewmore.visibility = View.VISIBLE
                                binding.ivLookleft.visibility = View.GONE
                            } else if (dx < 0) {
                                binding.ivViewmore.visibility = View.VISIBLE
                                binding.ivLookleft.visibility = View.VISIBLE
                            }
                        }
                    }
                    binding.recyclerColor
                        .addOnScrollListener(scrollListener)
                } else {
                    binding.ivViewmore.visibility = View.GONE
                }
                colorAdapter.setOnItemClickListener(
                    object : ProductListColorAdapter.OnItemClickListener {
                        // This position is the index of the tapped variant, not the row position.
                        // It shadows the outer parameter.
                        override fun onItemClick(
                            position: Int
                        ) {
                            // The selection is stored on the product, so a rebind restores and
                            // scrolls to it.
                            product.setselectDifferent(position)
                            product?.let {
                                val type = "商品"
                                val channel = "相关推荐"
                                val pageCate = ""
                                val topCate = ""
                                val speciCate = ""
                                ShenceBuryingPointUtils.btnAppClick(
                                    pagerTitle,
                                    pageCate,
                                    topCate,
                                    speciCate,
                                    type,
                                    channel,
                                    product.getDeeplinkTitle()
                                )
                            }
                            try {
                                var productEntity =
                                    product.differentColorStyleVariants[position] as ProductEntity

                                val type = "商品"
                                val channel = "相关推荐"
                                val pageCate = ""
                                val topCate = ""
                                val speciCate = ""

                                // Two click events are sent: the first for the parent product,
                                // this one for the tapped variant.
                                ShenceBuryingPointUtils.btnAppClick(
                                    pagerTitle,
                                    pageCate,
                                    topCate,
                                    speciCate,
                                    type,
                                    channel, productEntity.getDeeplinkTitle()
                                )

                                // A variant with a deep link opens deepActivity. One without opens
                                // its product detail page, with videoWear only when that variant
                                // allows it.
                                if (!TextUtils.isEmpty(productEntity.deepLink)) {
                                    val intent = Intent(context, deepActivity::class.java)
                                    intent.putExtra("isShort", false)
                                    intent.putExtra(
                                        "product_id",
                                        product.differentColorStyleVariants[position].id
                                    )
                                    intent.putExtra(
                                        "imageUrl",
                                        product.differentColorStyleVariants[position].getImageUrl(
                                            viewModule.itemWidth
                                        )
                                    )
                                    intent.putExtra("isText", false)
                                    intent.putExtra("isToProductDetail", true)
                                    intent.putExtra(
                                        "productDeeplink",
                                        product.differentColorStyleVariants[position].deepLink
                                    )
                                    context!!.startActivity(intent)
                                } else {
                                    val intent = Intent(context, ProductDetailActivity::class.java)
                                    intent.putExtra(
                                        "product_id",
                                        product.differentColorStyleVariants[position].id
                                    )
                                    if (product.differentColorStyleVariants[position].canVideoWearing) {
                                        intent.putExtra("videoWear", true)
                                    }
                                    intent.putExtra(
                                        "imageUrl",
                                        product.differentColorStyleVariants[position].getImageUrl(
                                            viewModule.itemWidth
                                        )
                                    )
                                    context!!.startActivity(intent)
                                }
                            } catch (exception: Exception) {
                            }
                        }
                    }
                )
            } else {
                // When there are no swatches, a fresh empty adapter still replaces the old one, so
                // a reused row never shows the previous product's swatches.
                binding.recyclerColor.adapter = colorAdapter
            }
            // Bindings are applied immediately rather than on the next frame, so the row is laid
            // out with this product's data.
            binding.executePendingBindings()
        }

    }

    var isGERLOOK = false
    var wishList = false
    var isGiftPrice=false
    /**
     * Buy events pass the adapter's current resource tracking values along with the product.
     */
    interface OnButtonClickListener {
        fun onBuy(
            product: ProductEntity, position: Int,addCartResourceShenceTitle:String
            ,addCartResourceShencePosition:String
            ,addCartResourceShenceType:String
            ,addCartResourceShenceContent:String
        )
        fun onLogin()
        fun onLike(position: Int, id: String,like:Boolean)
    }

    interface onSwichClickListener {
        fun onSwichtype(type: Int)
        fun onRedeem(position: Int)
        fun onPonitsCoupon()
    }


    var pageShenceTitle = ""//页面启动入口
    var shenceFilterStr = ""//筛选条件
    var resourceShenceType = ""//资源位type
    var resourceShenceContent = ""//资源位content
    var resourceShencePosition = ""//资源位位置

    /**
     * -1 means no wishlist menu has been toggled yet.
     */
    var mPosition = -1

    var onButtonClickListener: OnButtonClickListener? = null
        private set
    /**
     * The property setter is private; outside the class, listeners are set only through this
     * method.
     */
    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        this.onButtonClickListener = onButtonClickListener
    }

    fun setOnSwichClick(onSwichClick: onSwichClickListener?) {
        this.onSwichClick = onSwichClick
    }

    var pointsCoupon: java.util.ArrayList<CouponPointsEntity>? = null
    /**
     * 1, 2 and 3 pick the points-credit, redeem and coupon tabs in swichSelect.
     */
    var selectType=1
    var onSwichClick: onSwichClickListener? = null
        private set


    inner class ItemMyPonitsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var binding: ItemMyponitsHeadBinding
        /**
         * Every tab is first reset to grey and the coupon list is hidden. Then only the tab for
         * selectType is highlighted. A value other than 1, 2 or 3 leaves all tabs grey.
         */
        fun swichSelect() {
            binding.tvPointsCredit.setBackgroundResource(R.drawable.text_underline_false)
            binding.tvPointsRede.setBackgroundResource(R.drawable.text_underline_false)
            binding.tvCoupon.setBackgroundResource(R.drawable.text_underline_false)
            binding.tvPointsCredit.setTextColor(context!!.getResources().getColor(R.color.color_999999))
            binding.tvPointsRede.setTextColor(context!!.getResources().getColor(R.color.color_999999))
            binding.tvCoupon.setTextColor(context!!.getResources().getColor(R.color.color_999999))
            binding.recyclerViewCoupon.visibility = View.GONE
            when (selectType) {
                1 -> {
                    binding.tvPointsCredit.setBackgroundResource(R.drawable.text_underline)
                    binding.tvPointsCredit.setTextColor(context!!.getResources().getColor(R.color.color_222222))
                }
                2 -> {
                    binding.tvPointsRede.setTextColor(context!!.getResources().getColor(R.color.color_222222))
                    binding.tvPointsRede.setBackgroundResource(R.drawable.text_underline)
                }
                3 -> {
                    binding.tvCoupon.setTextColor(context!!.getResources().getColor(R.color.color_222222))
                    binding.tvCoupon.setBackgroundResource(R.drawable.text_underline)
                    binding.recyclerViewCoupon.visibility = View.VISIBLE
                    binding.recyclerViewCoupon.layoutManager=HsWrapContentLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    // A new coupon adapter is created on each call. Its list is filled only from
                    // pointsCoupon, and stays empty while a request is pending.
                    val adapter = PointsCouponAdapter(R.layout.item_ponits_coupon)
                    binding.recyclerViewCoupon.adapter=adapter

                    // Coupons are requested from the listener the first time; afterwards the cached list is shown
                    if(onSwichClick !=null&&pointsCoupon==null){
                        onSwichClick!!.onPonitsCoupon()
                    }else{
                        adapter.setList(pointsCoupon)
                    }

                    adapter.onRedeemClickListening = object : PointsCouponAdapter.onRedeemClickListening {
                        override fun onRedeem(position: Int) {
                            // Redeem taps go to the switch listener with the coupon's index;
                            // nothing happens if no listener is set.
                            onSwichClick?.onRedeem(position)
                        }
                    }

                }
            }
        }
    }
}
