package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductSmartcardBinding
import com.dalvitro.dalvitro.databinding.ItemProductSmartcardStyleFourBinding
import com.dalvitro.dalvitro.databinding.ItemProductVideoCategoryViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.adapter.banner.ProductBannerAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.SensorWishClickEntity
import com.garrivan.domain.entity.SensorWishExposeEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class ProductCollectionVideoNoFootAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /*** 是否从购物车进入 */
    var isShoppingCart = false
    var mPosition = -1
    private var mLifecycle: Lifecycle? = null
    private var mLifecycleOwner: LifecycleOwner? = null
    var onButtonClickListener: OnButtonClickListener? = null
    private var shenceFilterStr: String? = null
    var context: Context? = null
    private var pageShenceTitle: String? = null
    private var resourceShencePosition = "list"
    private var resourceShenceType = "list"
    private var resourceShenceContent: String = ""

    //ProductList PageTitle
    var pagerTitle: String? = null

    private var products = ArrayList<ProductEntity>()
    interface OnButtonClickListener {
        fun onLike(position: Int, id: String, like: Boolean)
        fun onBuy(
                product: ProductEntity,
                position: Int,
                addCartResourceShenceTitle: String?,
                addCartResourceShencePosition: String?,
                addCartResourceShenceType: String?,
                addCartResourceShenceContent: String?
        )
        fun onLogin()
    }

    inner class ItemProductVideoViewHolder(binding: ItemProductVideoCategoryViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var binding: ItemProductVideoCategoryViewBinding = binding
        fun bind(product: ProductEntity, type: Int, position: Int) {
            val viewModule = ProductListViewModule(product, context)
            binding.product = viewModule
            // Integer arithmetic truncates here. For example, an itemWidth of 345 gives
            // 345*285/690 = 142.
            binding.collectFolder.layoutParams?.height  = viewModule.itemWidth *285/690
            binding.videoPlayer.layoutParams?.width  = viewModule.itemWidth
            binding.videoPlayer.setUrl(product.video)
            binding.videoPlayer.seekTo(1)//显示第一帧
            binding.videoPlayer.setOnClickListener {
                onProductClick(this@ProductCollectionVideoNoFootAdapter, product, position, viewModule, it)
            }
            binding.ivWishlist.setOnClickListener {
                onWishlistClick(product, this@ProductCollectionVideoNoFootAdapter, position, viewModule, it)
            }
            binding.moreFilters.setOnClickListener {
                onMoreChoiceClick(product, this@ProductCollectionVideoNoFootAdapter, position, this@ItemProductVideoViewHolder, it)
            }
            binding.tvRemove.setOnClickListener {
                onWishlistClick(product, this@ProductCollectionVideoNoFootAdapter, position, viewModule, it)
            }
            binding.tvSimilar.setOnClickListener {
                onProductClick(this@ProductCollectionVideoNoFootAdapter, product, position, viewModule, it)
            }
        }

        /**
         * 更多选项
         */
        private fun onMoreChoiceClick(
                product: ProductEntity,
                adapter: ProductCollectionVideoNoFootAdapter,
                position: Int,
                holder: ItemProductVideoViewHolder,
                it: View
        ) {
            AmazonEventNameUtils.SensorsWishClick(SensorWishClickEntity("wishlist", "收藏夹页", product.id, "more_choice")) //埋点
            AmazonEventNameUtils.SensorsWishExpose(SensorWishExposeEntity("wishlist", "收藏夹页", product.id, "findsimilar")) //埋点
            AmazonEventNameUtils.SensorsWishExpose(SensorWishExposeEntity("wishlist", "收藏夹页", product.id, "delete")) //埋点
            // mPosition holds the row whose more-choice marking was last toggled, and -1 means
            // none. If another row was toggled before, it is refreshed with payload true before
            // this row's marking is flipped.
            if (adapter.mPosition != position) {
                if (adapter.mPosition != -1) {
                    adapter.notifyItemChanged(adapter.mPosition, true)
                }
                holder.binding.marking.findViewById<View>(R.id.marking).visibility = if (holder.binding.marking.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            } else {
                holder.binding.marking.findViewById<View>(R.id.marking).visibility = if (holder.binding.marking.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // This row is recorded only after the toggle, so clicking the same row again flips its
            // own marking back.
            adapter.mPosition = position
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * 喜欢
         */
        private fun onWishlistClick(product: ProductEntity, adapter: ProductCollectionVideoNoFootAdapter, position: Int, viewModule: ProductListViewModule, it: View) {
            AmazonEventNameUtils.SensorsWishClick(SensorWishClickEntity("wishlist", "收藏夹页", product.id, "delete")) //埋点
            // The more-choice marking is hidden before the like is reported, whether the click
            // came from the heart or from the remove button.
            binding.marking.visibility = View.GONE
            val onButtonClickListener = adapter.onButtonClickListener
            // The listener receives the wanted new state, which is the negation of the current
            // wishlist flag, not the current flag itself.
            onButtonClickListener?.onLike(position, product.id, !viewModule.isWishlist)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * 进入详情
         */
        private fun onProductClick(
                adapter: ProductCollectionVideoNoFootAdapter,
                product: ProductEntity,
                position: Int,
                viewModule: ProductListViewModule,
                it: View
        ) {
            // In cart mode, a click asks the listener to buy with this adapter's resource fields
            // instead of opening the detail page. The productBuy event is sent only on this path.
            if (adapter.isShoppingCart) {
                adapter.onButtonClickListener?.onBuy(product, position, adapter.pageShenceTitle,
                        adapter.resourceShencePosition, adapter.resourceShenceType, adapter.resourceShenceContent)
                AmazonEventNameUtils.productBuy(product.id)
            } else {
                adapter.enterProductDetail(product,viewModule, position)
            }
            //神策埋点
            try {
                ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductSelect(product.getId().isEmptyNoBlank(),
                        (position + 1).toString(), "ProductListClick",
                        adapter.pageShenceTitle.isEmptyNoBlank(),
                        resourceShencePosition.isEmptyNoBlank(),
                        resourceShenceType.isEmptyNoBlank(),
                        resourceShenceContent.isEmptyNoBlank(),
                        ProductEntityExchangeAmountUtils.exchangePriceOfShence(product),
                        "",
                        shenceFilterStr,
                        adapter.pagerTitle, "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    private inner class ItemSmartCardStypeFourDeeplinkJump(binding: ItemProductSmartcardStyleFourBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemProductSmartcardStyleFourBinding

        fun bind(product: ProductEntity, position: Int, mContext: Context?) {
            val viewModule = ProductSmartCardModule(product, mContext)
            binding.product = viewModule
            // isSensors is stored on the product itself, so the exposure event fires once per
            // product object even when rows are rebound while scrolling.
            if (!product.isSensors) {
                product.isSensors = true //set true 代表已经进行了曝光埋点
                try {
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
                            "list",
                            (position + 1).toString(),
                            "1",
                            product.enTitle.isEmptyNoBlank(), "", pagerTitle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                // Resize failures are caught so that the rest of bind still runs. The view then
                // keeps its previous size.
                val layoutParams: ViewGroup.LayoutParams = binding.linerCollecion.getLayoutParams()
                layoutParams.width = viewModule.getItemWidth()
                layoutParams.height = viewModule.getItemScreenHeight3_4(viewModule.getItemWidth())
                binding.linerCollecion.setLayoutParams(layoutParams)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // A null or empty searchWords list hides the nested list completely.
            if (product.searchWords != null && product.searchWords.size > 0) {
                binding.rvJumpView.visibility = View.VISIBLE
                //初始化RecyclerView
                val resultSearchWordsAdapter: SmartSearchWordsAdapter = SmartSearchWordsAdapter()
                // A new layout manager and adapter are created on every bind, so a recycled holder
                // never keeps another card's search words.
                binding.rvJumpView.layoutManager = HsWrapContentLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rvJumpView.adapter = resultSearchWordsAdapter
                resultSearchWordsAdapter.setList(product.searchWords)
                // Inside this listener, position is the index within the search-word list, not the
                // card's position in this adapter. The deeplink and the click event both report it
                // 1-based.
                resultSearchWordsAdapter.setOnItemClickListener { adapter, view, position ->
                    try {
                        val searchWordsEntityBean: ProductEntity.SearchWordsEntityBean = adapter.getItem(position) as ProductEntity.SearchWordsEntityBean
                        // A search word with no deepLink does nothing on click and sends no click
                        // event.
                        if (searchWordsEntityBean.deepLink != null) {
                            NavigatorUtils.navigateNextStep(searchWordsEntityBean.deepLink, context,null,null,null, true,"","","","","list",
                                    (position +1).toString(), "1",product.enTitle.isEmptyNoBlank()
                            )
                            try {
                                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                                        "list",
                                        (position + 1).toString(),
                                        "1",
                                        product.enTitle.isEmptyNoBlank(), "", pagerTitle)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                binding.rvJumpView.visibility = View.GONE
            }
            // Applies the binding at once so a recycled row does not show the previous product for
            // a frame.
            binding.executePendingBindings()
        }

        /**
         * binding is declared without an initializer, so it has to be assigned here before bind is
         * used.
         */
        init {
            this.binding = binding
        }
    }

    inner class ItemSmartCardViewHolder(binding: ItemProductSmartcardBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemProductSmartcardBinding
        fun bind(product: ProductEntity, position: Int) {
            // isBannerType stays 0 when there are no nested products, and then no style branch
            // runs.
            var isBannerType = 0 //代表旧数据，1代表智能卡第一种样式，2代表智能卡第二种样式,3代表智能卡第三种样式
            val viewModule = ProductSmartCardModule(product, context)
            binding.product = viewModule
            if (product.products != null && product.products.size > 0) {
                try {
                    // The casts assume RelativeLayout parents. A failure is caught before
                    // isBannerType is set, leaving it 0, so none of the style branches below run.
                    val layoutParams: RelativeLayout.LayoutParams = binding.linerCollecion.getLayoutParams() as RelativeLayout.LayoutParams
                    // Sizes come from the first nested product, and the height adds 28dp to that
                    // product's item height. The background view gets the same size.
                    val viewModule = ProductListViewModule(product.products[0], context)
                    layoutParams.width = viewModule.getItemWidth()
                    layoutParams.height = viewModule.getItemHeight() + UIUitls.dip2px(28)
                    binding.linerCollecion.layoutParams = layoutParams
                    val ivBackLayoutParams: RelativeLayout.LayoutParams = binding.ivBack.getLayoutParams() as RelativeLayout.LayoutParams
                    ivBackLayoutParams.width = viewModule.getItemWidth()
                    ivBackLayoutParams.height = viewModule.getItemHeight() + UIUitls.dip2px(28)
                    binding.ivBack.layoutParams = ivBackLayoutParams

                    if (product.products != null && product.products.size > 0) {
                        // Only "2" and "3" select their styles. Any other value of smartCardStype
                        // falls through to style 1.
                        if ("2".equals(product.smartCardStype.isEmptyNoBlank())) {
                            isBannerType = 2 //智能卡第二种样式
                            binding.llTopImage.visibility = View.GONE
                            binding.llBootomImage.visibility = View.GONE
                            binding.banner.visibility = View.VISIBLE
                        } else if ("3".equals(product.smartCardStype.isEmptyNoBlank())) {
                            isBannerType = 3
                            binding.llTopImage.visibility = View.VISIBLE
                            binding.llBootomImage.visibility = View.VISIBLE
                            binding.banner.visibility = View.GONE
                        } else {
                            isBannerType = 1 //智能卡第一种样式
                            binding.llTopImage.visibility = View.VISIBLE
                            binding.llBootomImage.visibility = View.VISIBLE
                            binding.banner.visibility = View.GONE
                            // Holders are recycled, so a banner started while this holder showed
                            // style 2 or 3 is stopped when it switches to style 1.
                            binding.banner.stop()
                        }
                    } else {
                        isBannerType = 1 //智能卡第一种样式
                        binding.llTopImage.visibility = View.GONE
                        binding.llBootomImage.visibility = View.GONE
                        binding.banner.visibility = View.GONE
                        binding.banner.stop()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (isBannerType == 2) {
                    try {
                        // context!! throws when no context has been set. The exception is caught
                        // and the title colour is left as it was.
                        binding.tvSmartCardBanner.setTextColor(context!!.getColor(R.color.color_ed4660))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    try {
                        binding.banner.setStartPosition(0).setAdapter(ProductBannerAdapter(product.products)).setIndicator(CircleIndicator(context)).setOnBannerListener(object : OnBannerListener<Any?> {
                            // Every banner page opens the card's own deepLink. Only the reported
                            // position changes, and it is the banner page index sent 1-based.
                            override fun OnBannerClick(data: Any?, position: Int) {
                                if (product.deepLink != null) {
                                    NavigatorUtils.navigateNextStep(product.deepLink, context, null, null, null, true, "", "", "", "", "list",
                                            (position + 1).toString(), "1", product.enTitle.isEmptyNoBlank()
                                    )
                                }
                            }
                        })
                        // The banner lifecycle observer is attached only when a lifecycle has been
                        // set on the adapter.
                        if (mLifecycle != null) binding.banner.addBannerLifecycleObserver(this@ProductCollectionVideoNoFootAdapter.mLifecycleOwner)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (isBannerType == 1) {
                    try {
                        binding.tvSmartCardBanner.setTextColor(context!!.getColor(R.color.color_222222))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (isBannerType == 3) {
                    try {
                        val productEntityLis: MutableList<ProductEntity> = product.products
                        var productList: MutableList<ProductEntity>? = ArrayList()
                        // The count is floored to whole groups of four, so leftovers are dropped.
                        // For example, 10 products give 2 groups (indices 0–3 and 4–7), and
                        // indices 8 and 9 are never shown.
                        val size: Int = productEntityLis.size / 4
                        // 每 4 个商品合成一组，挂在该组第一个商品上
                        for (i in 1..size) {
                            try {
                                val integer = i - 1
                                if (integer * 4 < productEntityLis.size) {
                                    if (integer * 4 + 4 <= productEntityLis.size) {
                                        var dataEntityBean = productEntityLis[integer * 4]
                                        // Each group is stored on the first product of its four,
                                        // and that product is also added as the group's first
                                        // member. The banner then receives only these group heads.
                                        if(dataEntityBean.smartFourLgsList == null){
                                            dataEntityBean.smartFourLgsList = arrayListOf()
                                        }
                                        if (dataEntityBean.smartFourLgsList != null) {
                                            dataEntityBean.smartFourLgsList!!.add(productEntityLis[integer * 4]);
                                            dataEntityBean.smartFourLgsList!!.add(productEntityLis[integer * 4 + 1]);
                                            dataEntityBean.smartFourLgsList!!.add(productEntityLis[integer * 4 + 2]);
                                            dataEntityBean.smartFourLgsList!!.add(productEntityLis[integer * 4 + 3]);
                                        }

                                        productList?.add(dataEntityBean);
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The banner is set up and loops every 3000 ms only with at least two
                        // groups, which means eight or more products. With fewer, any banner
                        // running from an earlier bind is stopped.
                        if (productList!=null && productList?.size!=null && productList?.size!! >= 2) {
                            binding.banner.setLoopTime(3000)
                            binding.banner.setStartPosition(0)
                                    .setAdapter(ProductBannerAdapter(productList))
                                    .addBannerLifecycleObserver(this@ProductCollectionVideoNoFootAdapter.mLifecycleOwner)
                                    .addOnPageChangeListener(object : OnPageChangeListener {
                                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                        }

                                        override fun onPageSelected(position: Int) {
                                        }

                                        override fun onPageScrollStateChanged(state: Int) {
                                        }
                                    })

                        } else {
                            binding.banner.stop()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The background image is loaded even when the card has no nested products.
            GlideUtils.loadImageView(context, product.backgroundImage, binding.ivBack) //背景图
            //神策深度埋点
            if (!product.isSensors) {
                product.isSensors = true //set true 代表已经进行了曝光埋点
                try {
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
                            "list",
                            (position + 1).toString(),
                            "1",
                            product.enTitle.isEmptyNoBlank(), "", pagerTitle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A card with no deepLink only records the auto-track click and does not navigate.
            binding.root.setOnClickListener(View.OnClickListener {
                if (product.deepLink != null) {
                    NavigatorUtils.navigateNextStep(product.deepLink, context,null,null,null, true,"","","","","list",
                            (position +1).toString(), "1",product.enTitle.isEmptyNoBlank()
                    )
                    try {
                        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                                "list",
                                (position + 1).toString(),
                                "1",
                                product.enTitle.isEmptyNoBlank(), "", pagerTitle)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
            // Applies the binding at once so a recycled row does not show the previous card for a
            // frame.
            binding.executePendingBindings()
        }

        init {
            this.binding = binding
        }
    }

}
