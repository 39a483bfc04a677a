/*
 * Feeds a RecyclerView with three kinds of rows: a header at position 0, one cell per product at
 * positions 1 through products.size, and a load-more footer at products.size + 1. Product
 * positions are shifted by one, so products[position - 1] backs each cell. Product taps open a
 * deep link, a collection or the product screen and send tracking events, while header, buy and
 * filter actions go to the optional OnButtonClickListener host. Binds and click handlers use the
 * context captured in onCreateViewHolder, so they rely on that call having run first. Footer state
 * lives in noMoreData and in the most recently created footer holder.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemClearanceHeadBinding
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.CollectionActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.ClearanceModule
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.ProductEntity
import org.json.JSONObject

class ProductClearanceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the product cells, where index i is shown at adapter position i + 1;
     * callers that change it must notify the adapter themselves.
     */
    lateinit var products: ArrayList<ProductEntity>
    /**
     * Set only by setFooterStatus(1) and read when a footer holder is created, so a footer that is
     * created again still shows the no-data text; nothing here resets it to false.
     */
    var noMoreData = false
    var onButtonClickListener: OnButtonClickListener? = null
    /**
     * Only the last footer holder created; setFooterStatus changes its views and does nothing
     * while it is null.
     */
    private var footerViewHolder: FooterViewHolder? = null
    /**
     * Stored in onAttachedToRecyclerView and read by isSlideToBottom.
     */
    private var recyclerView: RecyclerView? = null
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_FOOTER = 1
    private val VIEW_TYPE_HEAD = 2
    /**
     * Null until the first onCreateViewHolder call and then replaced with the parent's context on
     * each call; bind and click code dereferences it with !!.
     */
    var context: Context? = null
    /**
     * Passed as the page label to every tracking call and as an extra to ProductActivity.
     */
    var collectionString: String? = null
    var fromPage : String? = null
    var collectionID : String? = null
    var filter: FilterEntity? = null
    var clearanceModule: ClearanceModule? = null
    /**
     * Index of the chosen collection in the header grid; written by a grid click and copied into
     * ClearHeadAdapter on every header bind, so the highlight survives rebinding.
     */
    var selectposition = 0
    var jsonObject: JSONObject? = null
    var relatedId3:String? = null
    var page_content: String? = null

    init {
        products = ArrayList<ProductEntity>()
    }

    /**
     * With three products, position 1 binds products[0] and position 3 binds products[2]; the
     * footer type has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == VIEW_TYPE_ITEM) {
            val itemProductViewHolder = holder as ItemProductViewHolder
            itemProductViewHolder.bind(products[position - 1], position)
        } else if (type == VIEW_TYPE_HEAD) {
            val itemClearanceHeadHolder = holder as ItemCollectionViewHolder
            itemClearanceHeadHolder.bind()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val mInflater = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = ItemProductViewBinding.inflate(mInflater, parent, false)
            return ItemProductViewHolder(binding)
        }
        if (viewType == VIEW_TYPE_HEAD) {
            val binding = ItemClearanceHeadBinding.inflate(mInflater, parent, false)
            return ItemCollectionViewHolder(binding)
        }
        // Any view type other than item or head falls through to the footer.
        val view = mInflater.inflate(R.layout.view_load_footer, parent, false)
        footerViewHolder = FooterViewHolder(view)
        // Applies the no-data state right away when the last page has already been reported.
        if (noMoreData) {
            setFooterStatus(1)
        }
        return footerViewHolder!!
    }

    /**
     * With three products: 0 is the head, 1 to 3 are items and 4 is the footer; with an empty
     * list, 0 is the head and 1 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_HEAD
        }
        return if (position == products.size + 1) VIEW_TYPE_FOOTER else {

            VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        // Counts the products plus the header and footer rows, so an empty list still gives two
        // rows.
        return if (products == null) 0 else products!!.size + 2
    }

    /**
     * Status 0 shows the spinner, 1 shows the no-data text and records noMoreData, and 2 hides
     * both; other values are ignored. Synchronized on the adapter instance.
     */
    @Synchronized
    fun setFooterStatus(status: Int) {
        when (status) {
            0 -> {//isloading
                if (footerViewHolder != null) {
                    footerViewHolder!!.pb_load.visibility = View.VISIBLE
                    footerViewHolder!!.tv_no_data.visibility = View.GONE
                }
            }
            1 -> {//no data
                noMoreData = true
                if (footerViewHolder != null) {
                    footerViewHolder!!.pb_load.visibility = View.GONE
                    footerViewHolder!!.tv_no_data.visibility = View.VISIBLE
                }
            }
            2 -> {//noLoading
                if (footerViewHolder != null) {
                    footerViewHolder!!.pb_load.visibility = View.GONE
                    footerViewHolder!!.tv_no_data.visibility = View.GONE
                }
            }
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView

    }


    /**
     * Under a StaggeredGridLayoutManager, the header and footer span every column; with other
     * layout managers, and for views without layout params, nothing changes.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams ?: return
        val type = holder.itemViewType
        if (type == VIEW_TYPE_FOOTER || type == VIEW_TYPE_HEAD) {
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                val p = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                p.isFullSpan = true
            }
        }
    }


    private fun isSlideToBottom(recyclerView: RecyclerView?): Boolean {
        // True when the visible extent plus the scroll offset reaches the total range, e.g. extent
        // 800 + offset 1200 >= range 2000; false when no RecyclerView is attached.
        return if (recyclerView == null) false else recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
    }

    /**
     * When the session is not logged in, asks the host to show login and returns false.
     */
    private fun checkLogin(): Boolean {
        return if (!BaseApplication.getMessSession().hasLogin()) {
            if (onButtonClickListener != null) {
                onButtonClickListener!!.onLogin()
            }
            false
        } else {
            true
        }
    }

    private fun enterCollectionList(recommendColfection: ProductEntity.RecommendColfection) {
        // Both events tag the target as "collection@" plus the collection id, with
        // collectionString as the page.
        AmazonEventNameUtils.SensorsHomePitPositionClick("", "listing-collections","collection@${recommendColfection.collectionId}",  collectionString)
        AmazonEventNameUtils.EventBusData(AmazonEventNameUtils.EMPTY, "listing-collections", "collection@${recommendColfection.collectionId}", collectionString)
        context!!.startActivity(CollectionActivity.navigator(context!!, recommendColfection.collectionId,""))
    }


    /**
     * Priority is deep link, then collection, then plain product. Deep-link tracking labels are
     * built as typeString@params[0], so a deep link here needs at least one param.
     */
    private fun enterProductDetail(product: ProductEntity, viewModule: ProductListViewModule, position: Int) {
        if (product.deepLink != null) {
            NavigatorUtils.navigate(product.deepLink, context!!)
            AmazonEventNameUtils.SensorsHomePitPositionClick("", "listing-collection","${product.deepLink.typeString}@${product.deepLink.params[0]}",  collectionString)
            AmazonEventNameUtils.EventBusData(AmazonEventNameUtils.EMPTY, "listing-collection","${product.deepLink.typeString}@${product.deepLink.params[0]}", collectionString)
        } else if (product.isCollection) {
            context!!.startActivity(CollectionActivity.navigator(context!!, product.id,""))
            AmazonEventNameUtils.EVENTS_ENENT(product.id,"collection","collection")
            AmazonEventNameUtils.SensorsHomePitPositionClick("", "listing-collection","collection@${product.id}",  collectionString)
            AmazonEventNameUtils.EventBusData(AmazonEventNameUtils.EMPTY, "listing-collection","collection@${product.id}", collectionString)
        } else {
            val intent = ProductActivity.navigator(
                    context!!,
                    product.id,
                    viewModule.getProductMainImages(),
                    collectionString
            ).putExtra("frompage",fromPage).putExtra("relatedId3", collectionID)
            // Adds both the "frompage" and "fromPage" keys; ProductActivity reads whichever it
            // expects.
            intent.putExtra("fromPage", collectionString)
            intent.putExtra("relatedId3", collectionID)
            // The sort and attribute extras are added only when a filter is set.
            if(filter!=null){
                intent.putExtra("sorter",filter!!.sorter)
                intent.putExtra("listAttribute",filter!!.listAttribute)
            }
            // Sends the adapter position, while the tracking call below reports position + 1.
            intent.putExtra("position",position.toString())
            context?.startActivity(intent)

            if(collectionID != null){
                // Needs collectionString to be non-null whenever collectionID is set.
                AmazonEventNameUtils.PRODUCT_CLICK(product.id,collectionID!!,collectionString!!,fromPage)
            }
            if (filter!=null ) {
                AmazonEventNameUtils.SensorsHomeProductListClickV1(filter!!.sorter,filter!!.listAttribute,(position+1).toString(),product.id,collectionString,page_content,product)
            }

        }
    }


    internal inner class ItemProductViewHolder(binding: ItemProductViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemProductViewBinding

        init {
            this.binding = binding
        }

        fun bind(product: ProductEntity, position: Int) {
            // The isSensors flag gates deep-link and collection cells alike. Reported
            // positions are the row + 1, so the first product (row 1) reports "2".
            if ((product.deepLink != null || product.isCollection) && !product.isSensors) {
                product.isSensors = true
                if (product.deepLink != null) {
                    //上报埋点数据
                    val jsonObject = AmazonEventNameUtils.EventBusAdapter((position + 1).toString(), "listing-collection","${product.deepLink.typeString}@${product.deepLink.params[0]}","")
                    AmazonEventNameUtils.SensorsHomePitPositionExposureV1(jsonObject,collectionString)
                } else if (product.isCollection) {
                    //上报埋点数据
                    val jsonObject = AmazonEventNameUtils.EventBusAdapter((position + 1).toString(), "listing-collection","collection@${product.id}", "")
                    AmazonEventNameUtils.SensorsHomePitPositionExposureV1(jsonObject,collectionString)
                }
            }
            // A fresh view module per bind wraps the product for data binding and supplies the
            // image size.
            val viewModule = ProductListViewModule(product, context)
            binding.product = viewModule
            // Requires ivProduct to sit inside a FrameLayout in item_product_view.
            val lp1 = binding.ivProduct.layoutParams as FrameLayout.LayoutParams
            // A deep-link or collection cell at position 1 has no preceding product, so it keeps
            // whatever size its layout params already hold.
            if(viewModule.productEntity.deepLink==null && !viewModule.isCollectionFlag){
                lp1.width = viewModule.getItemWidth()
                lp1.height = viewModule.getItemHeight()
            }else if (position > 1){
                // deep link and collection cells take the size of the preceding product
                val viewModule1 = ProductListViewModule(products[position-2], context)
                lp1.width = viewModule1.getItemWidth()
                lp1.height = viewModule1.getItemHeight()
            }
            binding.tvMinPrice.setTextColor(context!!.resources.getColor(R.color.color_e64545))
            binding.ivProduct.layoutParams = lp1
            binding.ivProduct.setOnClickListener {
                enterProductDetail(product, viewModule, position)
            }

            binding.ivBuy.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.onBuy(product, position)
                }
                AmazonEventNameUtils.productBuy(product.id)
            }
            // A new color adapter on each bind, so no swatch state carries over from a recycled
            // holder.
            val productListColorAdapter = ProductListColorAdapter()
            val differentColorStyleVariants: List<ProductEntity.DifferentColorStyleVariants?>? = product.getDifferentColorStyleVariants()
            // The swatch row is filled only when there are at least two variants; otherwise a
            // fresh, unfilled adapter replaces the one from the previous bind.
            if (differentColorStyleVariants != null && differentColorStyleVariants.size > 1) {
                productListColorAdapter.setProductEntities(differentColorStyleVariants)
                binding.recyclerColor.setLayoutManager(HsWrapContentLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                binding.recyclerColor.setAdapter(productListColorAdapter)
                // With 6 variants: selecting 5, the last, scrolls to 5; selecting 3 scrolls to 1
                // so earlier swatches stay in view; selecting 0 to 2 does not scroll. A negative
                // selection clears the highlight.
                if (product.getselectDifferent() >= 0) {
                    productListColorAdapter.setSelect(product.getselectDifferent())
                    if (product.getselectDifferent() == differentColorStyleVariants.size - 1) {
                        binding.recyclerColor.scrollToPosition(product.getselectDifferent())
                    } else if (product.getselectDifferent() > 2) {
                        binding.recyclerColor.scrollToPosition(product.getselectDifferent() - 2)
                    }
                } else {
                    productListColorAdapter.setSelect(-1)
                }
                // The "view more" arrow jumps to the last swatch.
                binding.ivViewmore.setOnClickListener { binding.recyclerColor.scrollToPosition(differentColorStyleVariants.size - 1) }
                // Holders are recycled, so old scroll listeners are removed before another can be
                // added.
                binding.recyclerColor.clearOnScrollListeners()
                if (viewModule.isViewMore()) {
                    binding.recyclerColor.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // hide the "view more" arrow once the last color is reached
                            binding.ivViewmore.visibility = if (recyclerView.canScrollHorizontally(1)) View.VISIBLE else View.GONE
                        }
                    })
                } else {
                    binding.ivViewmore.setVisibility(View.GONE)
                }
                productListColorAdapter.setOnItemClickListener(object : ProductListColorAdapter.OnItemClickListener {
                    override fun onItemClick(index: Int) {
                        // Stores the chosen swatch on the product and rebinds this row, which
                        // re-runs the selection and scroll logic above; it uses the position
                        // captured at bind time.
                        product.setselectDifferent(index)
                        this@ProductClearanceAdapter.notifyItemChanged(position)
                    }
                })
            } else {
                binding.recyclerColor.setAdapter(productListColorAdapter)
            }
            binding.executePendingBindings()
        }

    }

    private inner class ItemCollectionViewHolder(binding: ItemClearanceHeadBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemClearanceHeadBinding
        var clearanceAdapter: ClearHeadAdapter? = null
        var imageAdapter: ImageAdapter? = null
        /**
         * One list reused across binds: it is cleared, refilled and handed to the image adapter
         * each time.
         */
        private val bannerImages = ArrayList<String>(5)

        init {
            this.binding = binding
        }

        /**
         * The banner and collection grid are set up only when clearanceModule is non-null; the
         * sort, color, size and filter buttons are wired in every case.
         */
        fun bind() {
            clearanceModule?.let {
                //设置banner
                if (imageAdapter == null) imageAdapter = ImageAdapter()
                val width: Int = ScreenUtils.getScreenWidth()
                val layoutParams = binding.vpBanner.layoutParams
                layoutParams.width = width
                // Keeps the banner's aspect ratio at full screen width, e.g. a 1080 px screen with
                // a 750x375 image gives 540 px; imageWidth must be non-zero for this integer
                // division.
                layoutParams.height = width * it.imageHeight / it.imageWidth
                binding.vpBanner.layoutParams = layoutParams
                binding.vpBanner.adapter = imageAdapter!!
                bannerImages.clear()
                if (it.images != null) {
                    if (it.images.size > 0) {
                        for (bean in it.images) {
                            bannerImages.add(bean.imageUrl)
                        }
                    }
                }
                imageAdapter!!.imageUrls = bannerImages
                // Looks up the image in the current clearanceModule when tapped, so the index must
                // still be valid there; it navigates only if that image has a deeplink.
                imageAdapter!!.setItemClickListener { index: Int ->
                    val bean = clearanceModule!!.images[index]
                    if (bean.deeplink != null) {
                        NavigatorUtils.navigate(bean.deeplink, context!!)
                    }
                }
                // Starts auto-scroll, slows each page change by a factor of 5 and pauses while the
                // user touches it.
                binding.vpBanner.startAutoScroll()
                binding.vpBanner.setAutoScrollDurationFactor(5.0)
                binding.vpBanner.setStopScrollWhenTouch(true)

                binding.linearMore.setOnClickListener {
                    // Flips the show-more flag and rebinds row 0, so the label and arrow below
                    // follow the new value.
                    clearanceModule!!.isShowMore = !clearanceModule!!.isShowMore
                    notifyItemChanged(0)
                }

                if (clearanceModule!!.collectionsAll != null) {
                }
                // The grid is built only when collections is non-null and collectionsAdd is not
                // empty; its adapter and 3-column layout manager are created once per holder, and
                // later binds only refresh data and selection.
                if (clearanceModule!!.collections != null) {
                    if (clearanceModule!!.collectionsAdd.size > 0) {
                        if (clearanceAdapter == null) {
                            clearanceAdapter = ClearHeadAdapter(context)
                            binding.recyclerViewCollecion.setLayoutManager(GridLayoutManager(context!!, 3))
                            binding.recyclerViewCollecion.setAdapter(clearanceAdapter)
                        }
                        clearanceAdapter!!.selectposition = selectposition
                        clearanceAdapter!!.setProductEntities(clearanceModule!!.collectionsAdd)
                        clearanceAdapter!!.setOnItemclickListener { position: Int ->
                            selectposition = position
                            if (onButtonClickListener != null) {
                                onButtonClickListener!!.selectCollection(clearanceModule!!.collectionsAdd[position].id)
                            }
                        }
                    }
                }
                // The text and arrow reflect the current isShowMore value on each bind.
                if (clearanceModule!!.isShowMore) {
                    binding.tvMore.text = "Show Less"
                    binding.ivMore.setImageResource(R.drawable.arrow_up_v2)
                } else {
                    binding.tvMore.text = "Show More"
                    binding.ivMore.setImageResource(R.drawable.arrow_down_v2)
                }
            }
            // Each filter button forwards to the host only when a listener is set.
            binding.llSort.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.selectSort(binding.llSort)
                }
            }
            binding.llColor.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.selectColor(binding.llSort)
                }
            }
            binding.llSize.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.selectSize(binding.llSort)
                }
            }
            binding.llFilter.setOnClickListener {
                if (onButtonClickListener != null) {
                    onButtonClickListener!!.selectFilter(binding.llSort)
                }
            }
            binding.executePendingBindings()
        }
    }



    /**
     * Holds the spinner and the no-data text that setFooterStatus toggles.
     */
    private inner class FooterViewHolder(footer_view: View) : RecyclerView.ViewHolder(footer_view) {

        var tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)

    }


    //事件回调
    interface OnButtonClickListener {
        /**
         * The position is the adapter position, so it is the product index + 1.
         */
        fun onBuy(product: ProductEntity, position: Int)

        fun onLike(position: Int, id: String, like: Boolean)
        /**
         * Called from checkLogin when the session has no login.
         */
        fun onLogin()

        /**
         * The sort, color, size and filter callbacks receive a view from the header row.
         */
        fun selectSort(view: View)

        fun selectColor(view: View)

        fun selectSize(view: View)

        fun selectFilter(view: View)

        /**
         * Receives the id of the collection tapped in the header grid.
         */
        fun selectCollection(id: String)
    }
}
