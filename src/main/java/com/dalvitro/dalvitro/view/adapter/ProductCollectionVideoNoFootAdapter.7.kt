package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductVideoCategoryViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.LinkResolveUtil
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.SensorWishClickEntity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList

class ProductCollectionVideoNoFootAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isGERLOOK = false
    var isGiftPrice = false
    var isShoppingCart = false

    var wishList = false

    var context: Context? = null


    /**
     * This is the player most recently started from any row. It is paused when another row starts
     * playing.
     */
    internal var lastVideoPlayVideo: YouTubePlayer? = null
    private var mYouTubePlayerViewList: ArrayList<YouTubePlayerView>? = null

    /**
     * This holds the play button tapped while its player was not ready yet. It is cleared when
     * playback starts or when not on Wi-Fi.
     */
    internal var willPlayerViewItem: ImageView? = null


    /**
     * While false, binding sends no exposure events.
     */
    private var isNormalAndVideoProductExpose = false

    //收藏夹图标点击回调
    var onButtonClickListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onLike(position: Int, id: String?, like: Boolean)
        fun onBuy(
            product: ProductEntity?, position: Int,
            addCartResourceShenceTitle: String?,
            addCartResourceShencePosition: String?,
            addCartResourceShenceType: String?,
            addCartResourceShenceContent: String?
        )

        fun onLogin()

    }


    private var pageShenceTitle: String? = null

    private var resourceShencePosition: String? = null
    private var resourceShenceType: String? = null
    private var resourceShenceContent: String? = null

    private var shenceFilterStr: String? = null

    internal var pagerTitle: String? = null


    internal var mLifecycle: Lifecycle? = null

    /**
     * 列表商品
     */
    inner class ItemProductViewHolder(private val binding: ItemProductVideoCategoryViewBinding, borderType: Int) : RecyclerView.ViewHolder(binding.root) {

        private fun onProductClick(
            adapter: ProductCollectionVideoNoFootAdapter,
            product: ProductEntity,
            position: Int,
            viewModule: ProductListViewModule,
            view: View
        ) {
            //1、跳转到商品详情  2、跳转到购物车
            if (adapter.isShoppingCart) {

                adapter.onButtonClickListener?.onBuy(
                    product, position, adapter.pageShenceTitle,
                    adapter.resourceShencePosition,
                    adapter.resourceShenceType,
                    adapter.resourceShenceContent
                )
                //商品buy事件
                AmazonEventNameUtils.productBuy(product.id)
            } else {
                adapter.enterProductDetail(product, viewModule, position)
            }
            // Collection entries report a resource pit click. Ordinary products report a product
            // list click carrying their 1-based position and price.
            if (product.isCollection) {
                try {
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick(
                        "PitPositionClick",
                        isEmptyNoBlank(adapter.pageShenceTitle),
                        isEmptyNoBlank(adapter.resourceShencePosition),
                        isEmptyNoBlank(adapter.resourceShenceType),
                        isEmptyNoBlank(adapter.resourceShenceContent), "", adapter.pagerTitle
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductSelect(
                        isEmptyNoBlank(product.id),
                        (position + 1).toString(), "ProductListClick",
                        isEmptyNoBlank(adapter.pageShenceTitle),
                        isEmptyNoBlank(adapter.resourceShencePosition),
                        isEmptyNoBlank(adapter.resourceShenceType),
                        isEmptyNoBlank(adapter.resourceShenceContent), ProductEntityExchangeAmountUtils.exchangePriceOfShence(product),
                        "", adapter.shenceFilterStr, adapter.pagerTitle, ""
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }


    /**
     * 视频
     */
    inner class ItemProductVideoViewHolder(
        var binding: ItemProductVideoCategoryViewBinding,
        var youTubePlayerView: YouTubePlayerView
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        internal var currentVideoId = ""
        internal var playVideoId = ""
        internal var mYouTubePlayer: YouTubePlayer? = null

        init {
            try {
                // controls(0) hides the player's own controls, so the cover image and the play
                // button are the only ways to start a video.
                val options = IFramePlayerOptions.Builder()
                    .controls(0)
                    .rel(0)
                    .ivLoadPolicy(1)
                    .ccLoadPolicy(1)
                    .build()
                // One list is shared by every video holder this adapter creates. Each new holder's
                // player view is appended and never removed here.
                if (mYouTubePlayerViewList == null) {
                    mYouTubePlayerViewList = ArrayList()
                }
                mYouTubePlayerViewList?.add(youTubePlayerView)
                // Initialization is asynchronous. mYouTubePlayer stays null until the listener
                // receives the player, which is why the play tap checks it.
                youTubePlayerView.initialize(PlayerListener(this, this@ProductCollectionVideoNoFootAdapter), true, options)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun bind(product: ProductEntity, position: Int) {
            currentVideoId = isEmptyNoBlank(product.listingVideoLink)
            try {
                // The exposure event is sent at most once per product. isSensors is set before the
                // call, so a failing call is not retried on a later bind. Nothing is sent while
                // isNormalAndVideoProductExpose is false.
                if (!product.isSensors && isNormalAndVideoProductExpose) {
                    //商品位置曝光埋点
                    product.isSensors = true
                    try {
                        ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductSelect(
                            isEmptyNoBlank(product.id),
                            (position + 1).toString(), "ProductListExposure",
                            isEmptyNoBlank(pageShenceTitle),
                            isEmptyNoBlank(resourceShencePosition),
                            isEmptyNoBlank(resourceShenceType),
                            isEmptyNoBlank(resourceShenceContent),
                            ProductEntityExchangeAmountUtils.exchangePriceOfShence(product), "", shenceFilterStr
                            , pagerTitle, ""
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // These flags are written onto the product before ProductListViewModule is built from
            // it.
            product.isGERLOOK = isGERLOOK
            product.wishList = wishList

            product.isGiftPrice = isGiftPrice
            val viewModule = ProductListViewModule(product, context)
            if (wishList) {
                binding.ivFunc.visibility = View.VISIBLE
                binding.marking.visibility = View.GONE
                // The function icon toggles the overlay, and collectionAmazon runs on every tap,
                // whether the overlay is opening or closing.
                binding.ivFunc.setOnClickListener { view: View? ->
                    val isShow = binding.marking.visibility == View.VISIBLE
                    if (isShow) {
                        binding.marking.visibility = View.GONE
                    } else {
                        binding.marking.visibility = View.VISIBLE
                    }
                    collectionAmazon(product, binding, position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)

                }
                binding.marking.setOnClickListener { binding.marking.visibility = if (binding.marking.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)

                }
                binding.marking.findViewById<TextView>(R.id.tv_first)?.setOnClickListener{
                    AmazonEventNameUtils.SensorsWishClick(
                        SensorWishClickEntity("wishlist", "收藏夹页", product.id, "findsimilar")
                    )
                    binding.marking.visibility = View.GONE
                    // context!! throws if the adapter's context was never set.
                    val intent = Intent(context, MoreLikeActivty::class.java)
                    intent.putExtra("productId", product.id)
                    context!!.startActivity(intent)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)

                }
                binding.marking.findViewById<TextView>(R.id.tv_second)?.setOnClickListener{
                    collectionAmazon(product, binding, position)
                    // Products with a collection tip follow their deep link. All others open the
                    // product detail page.
                    if (isCollectionFlag(product.collectionTip)) {
                        binding.marking.visibility = View.GONE
                        LinkResolveUtil.startLinkResolve(product.deepLink, context)
                    } else {
                        starProductDetailActivity(
                            product,
                            viewModule, position
                        )

                    }
                    try {

                        ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductSelect(
                            isEmptyNoBlank(product.id),
                            (position + 1).toString(), "ProductListClick",
                            isEmptyNoBlank(pageShenceTitle),
                            isEmptyNoBlank(resourceShencePosition),
                            isEmptyNoBlank(resourceShenceType),
                            isEmptyNoBlank(resourceShenceContent), ProductEntityExchangeAmountUtils.exchangePriceOfShence(product),
                            "", shenceFilterStr, pagerTitle, ""
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)

                }
            } else {
                binding.marking.visibility = View.GONE
                binding.ivFunc.visibility = View.GONE
            }
            binding.product = viewModule
            if (viewModule.isVisibleOff) {
                binding.saleText.visibility = View.VISIBLE
            } else {
                binding.saleText.visibility = View.GONE
            }
            // A non-empty flag overrides the off badge: its text replaces the label and the badge
            // is forced visible with the orange background. Without a flag, the badge keeps the
            // visibility chosen above on a dark background.
            if (!TextUtils.isEmpty(product.flag)) {
                binding.saleText.setBackgroundColor(context!!.getColor(R.color.color_ff5c23))
                binding.saleText.text = product.flag
                binding.saleText.visibility = View.VISIBLE
            } else {
                binding.saleText.setBackgroundColor(context!!.getColor(R.color.color_222222))
            }
            // This cast assumes flVideoContainer sits inside a FrameLayout. Any other parent makes
            // it throw ClassCastException.
            val params = binding.flVideoContainer.layoutParams as FrameLayout.LayoutParams
            if (viewModule.productEntity.deepLink == null && !viewModule.isCollectionFlag) {
                    params.width = viewModule.itemWidth
                    params.height = viewModule.itemHeight
            }else{
                // When the item has a deep link or is a collection entry, the video container
                // takes its width and height from the entry one position earlier in products
                // rather than from this product. The two cells then share the same size.
                val beanChild: ProductListViewModule = ProductListViewModule(
                    products[position - 1],
                    context
                )
                params.width = beanChild.itemWidth
                params.height = beanChild.itemHeight
            }
            binding.flVideoContainer.layoutParams = params
            binding.ivLookleft.visibility = View.GONE
            GlideUtils.loadImageViewListObject(
                context,
                viewModule.mediumImageUrl,
                binding.ivHeadproduct,
                params.width,
                params.height
            )
            // Holders are recycled. Every bind therefore resets to the cover image with a play
            // button and hides the player left showing by an earlier row.
            binding.ivPlay.visibility = View.VISIBLE
            binding.youtubePlayerView.visibility = View.GONE
            binding.ivHeadproduct.visibility = View.VISIBLE
            // Playback starts only on Wi-Fi. If this holder's player has not reported ready, the
            // tapped button is stored in willPlayerViewItem so playback can be picked up later.
            // Otherwise the previously playing player is paused, so at most one video plays at a
            // time. The new player is then muted and started.
            binding.ivPlay.setOnClickListener {
                // playVideoId records the requested video even when nothing starts, for example
                // off Wi-Fi or before the player is ready.
                playVideoId = currentVideoId
                val isConnectWifi = UIUitls.isConnectWifi(context)
                if (isConnectWifi) {
                    if (mYouTubePlayer != null) {
                        willPlayerViewItem = null
                        if (lastVideoPlayVideo != null) {
                            lastVideoPlayVideo?.pause()
                        }
                        lastVideoPlayVideo = mYouTubePlayer
                        mYouTubePlayer?.mute()
                        mYouTubePlayer?.let { it1 ->
                            YouTubePlayerUtils.loadOrCueVideo(
                                it1, lifecycle = mLifecycle!!, currentVideoId,0f
                            )
                        };
                    } else {
                        // 播放器尚未就绪，记下待播放的条目
                        willPlayerViewItem = binding.ivPlay
                    }
                } else {
                    willPlayerViewItem = null
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }
            binding.flVideoContainer.visibility = View.VISIBLE
            // Collection entries follow their deep link. Ordinary products open the detail page,
            // and both paths report the same click event.
            binding.ivZhezhao.setOnClickListener { //1、跳转到深度链接解析  2、跳转到商品详情

                if (viewModule.isCollectionFlag) {
                    LinkResolveUtil.startLinkResolve(product.deepLink, context)
                } else {
                    enterProductDetail(product, viewModule, position)
                }
                try {
                    ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductSelect(
                        isEmptyNoBlank(product.id),
                        (position + 1).toString(), "ProductListClick",
                        isEmptyNoBlank(pageShenceTitle),
                        isEmptyNoBlank(resourceShencePosition),
                        isEmptyNoBlank(resourceShenceType),
                        isEmptyNoBlank(resourceShenceContent), ProductEntityExchangeAmountUtils.exchangePriceOfShence(product),
                        "", shenceFilterStr, pagerTitle, ""
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }

            GlideUtils.loadImageView(
                context,
                R.mipmap.iv_cart_buy,
                binding.ivBuy
            )
            binding.ivBuy.setOnClickListener {
                onButtonClickListener?.onBuy(
                    product, position, pageShenceTitle,
                    resourceShencePosition,
                    resourceShenceType,
                    resourceShenceContent
                )
                //商品buy事件
                AmazonEventNameUtils.productBuy(product.id)
                try {
                    ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductSelect(
                        isEmptyNoBlank(product.id),
                        (position + 1).toString(), "ProductListClick",
                        isEmptyNoBlank(pageShenceTitle),
                        isEmptyNoBlank(resourceShencePosition),
                        isEmptyNoBlank(resourceShenceType),
                        isEmptyNoBlank(resourceShenceContent), ProductEntityExchangeAmountUtils.exchangePriceOfShence(product),
                        "", shenceFilterStr, pagerTitle, ""
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }

            // Unlike ivBuy, this add-to-bag tap sends no product list click event.
            binding.tvAddbag.setOnClickListener {
                onButtonClickListener?.onBuy(
                    product, position, pageShenceTitle,
                    resourceShencePosition,
                    resourceShenceType,
                    resourceShenceContent
                )
                //商品buy事件
                AmazonEventNameUtils.productBuy(product.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }
            /*
                颜色变体adapter
             */
            val colorAdapter = ProductListColorAdapter()
            // The colour strip is filled only when there are at least two variants. Otherwise an
            // empty adapter still replaces the previous one, so a recycled row does not show
            // another product's colours.
            if (product.differentColorStyleVariants != null && product.differentColorStyleVariants.size > 1) {
                colorAdapter.setProductEntities(product.differentColorStyleVariants)
                val layoutManager: HsWrapContentLayoutManager =
                    HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerColor.layoutManager = layoutManager
                binding.recyclerColor.adapter = colorAdapter
                if (product.getselectDifferent() >= 0) {
                    colorAdapter.setSelect(product.getselectDifferent())
                    // Scrolling keeps the selected variant in view. The last variant scrolls
                    // straight to itself. An index above 2 scrolls two places earlier, so selected
                    // 5 scrolls to 3. Indices 0 to 2 are already visible without scrolling.
                    if (product.getselectDifferent() == (product.differentColorStyleVariants.size - 1)) {
                        binding.recyclerColor.scrollToPosition(product.getselectDifferent())
                    } else if (product.getselectDifferent() > 2) {
                        binding.recyclerColor.scrollToPosition(product.getselectDifferent() - 2)
                    }
                } else {
                    colorAdapter.setSelect(-1)
                }

                binding.ivViewmore.setOnClickListener {
                    binding.recyclerColor.scrollToPosition(
                        product.differentColorStyleVariants.size - 1
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)

                }
                binding.ivLookright.setOnClickListener {
                    binding.recyclerColor.scrollToPosition(
                        product.differentColorStyleVariants.size - 1
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)

                }
                binding.ivLookleft.setOnClickListener {
                    binding.recyclerColor.scrollToPosition(0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)

                }
                if (!viewModule.isViewMore && !viewModule.isGetLooKViewMore) {
                    binding.ivViewmore.visibility = View.GONE
                } else {
                    // The scroll listener is attached only when a "view more" state applies.
                    // Otherwise the view-more icon is hidden.
                    binding.recyclerColor.addOnScrollListener(
                        ScrollListener(
                            viewModule,
                            this, product
                        )
                    )
                }
                colorAdapter.setOnItemClickListener(
                    ColorItemClickListener(
                        product, this@ProductCollectionVideoNoFootAdapter, position
                    )
                )
            } else {
                binding.recyclerColor.adapter = colorAdapter
            }
            // The pending data-binding changes are applied now, so the row shows the new product
            // before RecyclerView measures it.
            binding.executePendingBindings();
        }
    }


}
