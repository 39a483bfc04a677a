/*
 * Feeds a RecyclerView with ProductEntity rows that mix plain product tiles, YouTube video tiles,
 * collection tiles, smart cards and a header at position 0. The header can be points/check-in, a
 * look image, parcel tracking or awaiting-review. getItemViewType picks the row kind from entity
 * flags and adapter switches, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes products[position] to that holder's bind. Holders read shared adapter
 * state (header data, analytics resource fields, the open wishlist menu, the current video player)
 * and send actions out through the listener interfaces or start activities directly. Web views and
 * player views made by holders are collected so isDestroy can release them, while onViewRecycled
 * clears images, players and bindings for each holder.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.HeadTrackViewBinding
import com.dalvitro.dalvitro.databinding.ItemGetlookViewholderBinding
import com.dalvitro.dalvitro.databinding.ItemMyponitsHeadBinding
import com.dalvitro.dalvitro.databinding.ItemProductCategoryVideoViewBinding
import com.dalvitro.dalvitro.databinding.ItemProductCollectionBinding
import com.dalvitro.dalvitro.databinding.ItemProductSmartcardBinding
import com.dalvitro.dalvitro.databinding.ItemProductSmartcardStyleFourBinding
import com.dalvitro.dalvitro.databinding.ItemProductVideoCategoryViewBinding
import com.dalvitro.dalvitro.databinding.ItemReviewedHeadBinding
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.customview.ClockViewPonitsWaiting
import com.dalvitro.dalvitro.view.customview.SwitchIosButton
import com.garrivan.domain.entity.CouponPointsEntity
import com.garrivan.domain.entity.CreditsModule
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.GetSignInfomationModule
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.Tracking
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.ArrayList
import org.json.JSONObject
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.activity.CollectionActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.garrivan.domain.entity.ShipPoint
import com.garrivan.domain.utils.DateUtils
import org.greenrobot.eventbus.EventBus
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvitro.dalvitro.glidemodule.GlideApp
import android.content.Intent
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalvitro.dalvitro.utils.CliboardServerUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.view.activity.MainActivity
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import android.text.Html
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.OrdersActivity
import com.dalvitro.dalvitro.view.activity.PointsHistoryActivity
import com.dalvitro.dalvitro.view.activity.PonitsRuleActivity
import com.dalvitro.dalvitro.view.activity.RedeemCouponActivity
import com.dalvitro.dalvitro.view.activity.SuggestionV2Activity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.MessageEntity
import android.widget.FrameLayout
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty
import com.dalvitro.dalvitro.view.activity.ProductDetailActivity
import com.dalvitro.dalvitro.view.activity.deepActivity
import com.garrivan.domain.entity.SensorWishClickEntity
import com.garrivan.domain.entity.SensorWishExposeEntity
import com.dalvitro.dalvitro.utils.LinkResolveUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import android.widget.RelativeLayout
import com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule
import com.dalvitro.dalvitro.view.adapter.banner.ProductBannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import android.widget.ProgressBar

/**
 * The constructor values seed the analytics fields and the context, lifecycle and owner used by
 * holders. context is used for inflating, reading resources and starting activities, and many
 * click paths assert it is non-null with !!. mLifecycle must be non-null once a video is played,
 * and mLifecycleOwner is handed to the banner views.
 */
class ProductCollectionVideoNoFootAdapter(
    context: Context?,
    mLifecycle: Lifecycle?,
    owner: LifecycleOwner?,
    pageShenceTitle: String?,
    resourceShencePosition: String?,
    resourceShenceType: String?,
    resourceShenceContent: String?,
    pagerTitle: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives purchase and wishlist actions from product and video tiles, because the adapter
     * does not change the cart or the wishlist itself.
     */
    interface OnButtonClickListener {
        /**
         * Called by the bag and add-to-bag buttons, and by the product click when isShoppingCart
         * is set, with the adapter's current resource analytics fields.
         */
        fun onBuy(product: ProductEntity, position: Int, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?)
        /**
         * Called from the wishlist delete entries with the product id and the inverse of the view
         * module's current wishlist state, so like is false for an item that is already
         * wishlisted.
         */
        fun onLike(position: Int, id: String,like:Boolean)

        fun onLogin()

    }

    /**
     * Used only by the points header: onFinish for the relativeClog entry, onShowMessage() for
     * buy-and-earn, and onShowMessage(message) with the text of the M1138 message entry.
     */
    interface OnFinishClickListener {
        fun onFinish()

        fun onShowMessage()

        fun onShowMessage(message: String?)
    }

    /**
     * onToReView comes from an awaiting-review item click, toFinish from that list's view-more
     * link, and toMyPonits from the review header's get-more link.
     */
    interface OnToReviewClickListener {
        fun onToReView(orderEntity: OrderHistoryEntity?)

        fun toFinish()

        fun toMyPonits()
    }

    /**
     * Points header tab callbacks: onSwichtype receives 1, 2 or 3 when a tab is tapped,
     * onPonitsCoupon asks for coupons while pointsCoupon is still null, and onRedeem forwards a
     * coupon row position.
     */
    interface onSwichClickListener {
        fun onPonitsCoupon()

        fun onRedeem(position: Int)

        fun onSwichtype(type: Int)
    }

    /**
     * Check-in callbacks from the points header. goCheckInfoClick fires from the goCheckIn setter,
     * goClickSingnClick only for today's unsigned index, clickCheckRule only with non-empty rule
     * text, and notifyMessageNeed on every reminder switch change.
     */
    interface OnGoCheckIn {
        fun clickCheckRule(ruleStr: String?)

        fun goCheckInfoClick(mCheckInfoState: Boolean)

        fun goClickSingnClick(signDay: Int)

        fun notifyMessageNeed(needMessage: Boolean, mSwitchCompat: SwitchIosButton?)
    }

    /**
     * isHead, isGERLOOK, track and reviewed only affect position 0 and are tested in that order in
     * getItemViewType, so isHead wins when several are set. The header still uses the slot of
     * products[0], so the host must reserve that entry.
     */
    var isHead = false
    /**
     * Set by enterProductDetail when it builds recommendproductEntity; the host reads it through
     * getisInsertion and inserts the entity itself.
     */
    var isInsertion = false
    /*** 是否从购物车进入 */
    var isShoppingCart = false
    /**
     * When selectView is true and canBuyGift is false, tapping a product shows giftWarnMsg as a
     * toast instead of opening it.
     */
    var selectView = false
    var canBuyGift: Boolean = false
    var giftWarnMsg: String? = null
    /**
     * Once true it stays true, and onCreateViewHolder applies the no-more-data footer to any
     * footer created later.
     */
    var noMoreData = false
    /**
     * Copied onto each bound product and switches product and video tiles to the wishlist layout
     * with the more-choice menu.
     */
    var wishList = false
    /**
     * When true, the product page intent also carries raffle and addToCartTimes.
     */
    var raffle = false
    var track = false
    var reviewed = false
    /**
     * Only createPointView reads this, to highlight the first point when it has no destinPoints.
     */
    var tracking: Tracking? = null
    var giftCount = 0
    /**
     * Copied onto each bound product and, when true, added to the product page intent.
     */
    var isGiftPrice = false
    /**
     * HTML for the review header; when it is non-empty, the web view replaces the plain header
     * layout.
     */
    var promptHtml: String? = null
    var fromPage: String? = null
    var relatedId3: String? = null
    /**
     * logisticsmoudle gives one tab per package in the tracking header and takes priority over the
     * single package in packagesMudole.
     */
    var logisticsmoudle: OrderHistoryEntity.LogisticsMoudle? = null
    var packagesMudole: OrderHistoryEntity.LogisticsMoudle.packagesModule? = null
    /**
     * When set, its sorter and listAttribute travel with the product page intent.
     */
    var filter: FilterEntity? = null
    /**
     * Sent as relatedId3 to the product page.
     */
    var collectionID: String? = null
        get() {
            return field
        }
    /**
     * Sent as fromPage to the product page, and set to "home" after the first product opening if
     * it was empty.
     */
    var collectionString: String? = null
    /**
     * When set, collection tiles show their four labels and get a taller height, and product
     * clicks send a click event keyed by it.
     */
    var menuId: String? = null
        get() {
            return field
        }
    var addToCartTimes = 0
    var isGERLOOK = false
    /**
     * Filled by the review holder's bind and the video holder's init, and emptied and set to null
     * by isDestroy.
     */
    private var mWebViewList: ArrayList<WebView>? = null
    private var mYouTubePlayerViewList: ArrayList<YouTubePlayerView>? = null
    var jsonObject: JSONObject? = null

    var page_content: String? = null
    /**
     * Set through setOnGoCheckIn; every use of it checks for null first.
     */
    private var goCheckInfoClick: OnGoCheckIn? = null
    /**
     * The points header builds its tabs, entries and totals only while this is non-null.
     */
    var creditsModule: CreditsModule? = null
    /**
     * Sign-in days, today's index, totals and the reminder state for the check-in strip; when it
     * is null, bind shows zeros and empty texts.
     */
    var getSignInfomationModule: GetSignInfomationModule? = null
    /**
     * null means the coupons have not been loaded, so the coupon tab asks the listener for them;
     * any non-null list, even an empty one, is shown as is.
     */
    var pointsCoupon: ArrayList<CouponPointsEntity>? = null
    /**
     * The awaiting-review list shows only when this holds at least one order.
     */
    var orderHistoryList: ArrayList<OrderHistoryEntity>? = null

    /**
     * 签到
     */
    private var signInState = false


    /**
     * Setting it redraws every row through notifyDataSetChanged and then reports the new value to
     * the check-in listener. The check-in button sets it to true, so the header rebinds with the
     * signed layout.
     */
    var goCheckIn = false
        set(mGoCheckIn) {
            field = mGoCheckIn
            notifyDataSetChanged()
            if (goCheckInfoClick != null) {
                goCheckInfoClick?.goCheckInfoClick(field)
            }
        }
    /**
     * Passed as the filter argument of product exposure and click events; set only through
     * setShenceIntentInfoHandSelect.
     */
    private var shenceFilterStr: String? = null

    /**
     * A synthetic collection-group entity built by enterProductDetail and read by the host through
     * getInsertionProductEntity.
     */
    var recommendproductEntity: ProductEntity? = null
    /**
     * Points to the reminder switch of the most recently bound points header, so the host can
     * reach it.
     */
    var mSwitchIosCompat: SwitchIosButton? = null

    /**
     * Only setVideoPlayerPause resets this to null.
     */
    internal var currentPlayerItem: View? = null

    /**
     * Holds the play button of a tile that was tapped before its player was ready; the play click
     * clears it once a player is available or when Wi-Fi is off.
     */
    internal var willPlayerViewItem: ImageView? = null
    internal var isTwoPlayerWillPlay = false


    /**
     * The player that last started a video; the next play click pauses it before starting its own
     * video, so at most one of these tiles plays at once.
     */
    internal var lastVideoPlayVideo: YouTubePlayer? = null
    /**
     * Index into gsyBaseVideoPlayerList, updated only when setIsTwoPlayerWillPlay gets an index
     * inside that list.
     */
    internal var playPostion = 0 //最新播放了第几个视频

    /**
     * These numbers must stay distinct: getItemViewType returns them, and onCreateViewHolder and
     * onViewAttachedToWindow switch on them.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_FOOTER = 1
    private val VIEW_TYPE_COLLECTIONS = 2
    private val VIEW_TYPE_HEAD = 3
    private val VIEW_TYPE_SMARTCARD = 5
    private val VIEW_TYPE_SMARTCARD_DEEPLINK_JUMP: Int = 9
    private val VIEW_TYPE_GERLOOK = 6
    private val VIEW_TYPE_TRACK = 7
    private val VIEW_TYPE_REVIEWED = 8
    private val VIEW_TYPE_VIDEO: Int = 12

    /**
     * Holds only the most recently created footer, which setFooterStatus updates.
     */
    private var footerViewHolder: FooterViewHolder? = null
    private var clockTime: ClockViewPonitsWaiting? = null
    private var onButtonClickListener: OnButtonClickListener? = null
    private var onfinishClickListener: OnFinishClickListener? = null
    var onToReviewClickListener: OnToReviewClickListener? = null
    internal var onSwichClick: onSwichClickListener? = null
    /**
     * Position of the row whose wishlist menu was opened last, or -1 when none has been opened
     * yet.
     */
    private var mPosition = -1

    /**
     * Backing list for every row type, header and footer included; insert appends to it.
     */
    var products = ArrayList<ProductEntity>()

    private var mLifecycleOwner: LifecycleOwner? = owner
    internal var context: Context? = context
    internal var mLifecycle: Lifecycle? = mLifecycle

    /**
     * Points header tab: 1 credit, 2 redeem, 3 coupon. It lives on the adapter, so it survives
     * when the header is rebound.
     */
    private var selectType = 1
    /**
     * Created the first time updateView runs and reused for every later package, which only swaps
     * its product list.
     */
    private var shopOrderAdapter: ShopOrderV2Adapter? = null
    /**
     * Play buttons supplied by the host in setIsTwoPlayerWillPlay; playPostion indexes into it.
     */
    internal var gsyBaseVideoPlayerList: ArrayList<ImageView>? = null

    //埋点信息
    private var pageShenceTitle: String? = pageShenceTitle//埋点页面title
    private var resourceShencePosition: String? = resourceShencePosition//埋点资源位position
    private var resourceShenceType: String? = resourceShenceType//埋点资源位type
    private var resourceShenceContent: String? = resourceShenceContent//埋点资源位content
    /**
     * Normalised with isEmptyNoBlank once, at construction.
     */
    internal var pagerTitle: String? =
        isEmptyNoBlank(pagerTitle)
    /**
     * 普通和视频商品曝光 (默认曝光)
     */
    private var isNormalAndVideoProductExpose = true
    /**
     * Each holder reads its product from products[position]; the header holders read adapter
     * fields instead. An unknown type binds nothing, which leaves the footer as it was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (products.size == 0) {
            return
        }
        if (type == VIEW_TYPE_ITEM) {
            (holder as ItemProductViewHolder).bind(products[position], position)
        } else if (type == VIEW_TYPE_VIDEO) {
            (holder as ItemProductVideoViewHolder).bind(products[position], position)
        } else if (type == VIEW_TYPE_COLLECTIONS) {
            (holder as ItemCollectionViewHolder).bind(products[position], position)
        } else if (type == VIEW_TYPE_SMARTCARD) {
            (holder as ItemSmartCardViewHolder).bind(products[position], position)
        } else if (type == VIEW_TYPE_SMARTCARD_DEEPLINK_JUMP) {
            (holder as ItemSmartCardStypeFourDeeplinkJump).bind(
                products[position],
                position,
                context
            )
        } else if (type == VIEW_TYPE_HEAD) {
            (holder as ItemMyPonitsViewHolder).bind()
        } else if (type == VIEW_TYPE_GERLOOK) {
            (holder as ItemGetLookViewHolder).bind()
        } else if (type == VIEW_TYPE_TRACK) {
            (holder as ItemTrackViewHolder).bind()
        } else if (type == VIEW_TYPE_REVIEWED) {
            (holder as ItemReviewViewHolder).bind()
        }
    }

    /**
     * Inflates the binding for the view type returned by getItemViewType; any type not matched
     * below gets the load footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_ITEM) {
            val itemViewBinding = ItemProductCategoryVideoViewBinding.inflate(inflater, parent, false)
            return ItemProductViewHolder(itemViewBinding)
        } else if (viewType == VIEW_TYPE_VIDEO) {//创建视频 item 关联holder
            val bihdling = ItemProductVideoCategoryViewBinding.inflate(inflater, parent, false)
            // Registers the player view with the host lifecycle so it follows that lifecycle; this
            // happens once per created holder, not once per bind.
            mLifecycle?.addObserver(bihdling.youtubePlayerView)
            val youTubePlayerView: YouTubePlayerView = bihdling.youtubePlayerView
            return ItemProductVideoViewHolder(bihdling, youTubePlayerView)
        } else if (viewType == VIEW_TYPE_HEAD) {
            val itemViewBinding = ItemMyponitsHeadBinding.inflate(inflater, parent, false)
            return ItemMyPonitsViewHolder(itemViewBinding)
        } else if (viewType == VIEW_TYPE_GERLOOK) {
            val itemViewBinding = ItemGetlookViewholderBinding.inflate(inflater, parent, false)
            return ItemGetLookViewHolder(itemViewBinding)
        } else if (viewType == VIEW_TYPE_TRACK) {
            val itemViewBinding = HeadTrackViewBinding.inflate(inflater, parent, false)
            return ItemTrackViewHolder(itemViewBinding)
        } else if (viewType == VIEW_TYPE_REVIEWED) {
            val itemViewBinding = ItemReviewedHeadBinding.inflate(inflater, parent, false)
            return ItemReviewViewHolder(itemViewBinding)
        } else if (viewType == VIEW_TYPE_COLLECTIONS) {
            val itemView = ItemProductCollectionBinding.inflate(inflater, parent, false)
            return ItemCollectionViewHolder(itemView)
        } else if (viewType == VIEW_TYPE_SMARTCARD) {
            val itemView = ItemProductSmartcardBinding.inflate(inflater, parent, false)
            return ItemSmartCardViewHolder(itemView)
        } else if (viewType == VIEW_TYPE_SMARTCARD_DEEPLINK_JUMP) {
            val itemView = ItemProductSmartcardStyleFourBinding.inflate(inflater, parent, false)
            return ItemSmartCardStypeFourDeeplinkJump(itemView)
        } else {
            val itemView =
                inflater.inflate(R.layout.view_load_footer, parent, false)
            // Keeping the new footer here lets setFooterStatus reach it later; if all data has
            // already loaded, it starts in the no-more-data state.
            footerViewHolder = FooterViewHolder(itemView)
            if (noMoreData) {
                setFooterStatus(1)
            }
            return footerViewHolder as FooterViewHolder
        }
    }

    /**
     * Priority: collection group first, then smart card (style "4" gets the deep-link layout, any
     * other style the plain card), then the position-0 headers, then video when both
     * listingVideoLink and listingVideoImage are non-empty, else the plain item. For example, a
     * smart card at position 0 stays a smart card even when isHead is set.
     */
    override fun getItemViewType(position: Int): Int {
        return if (products[position].isCollectionGroup) {
            VIEW_TYPE_COLLECTIONS
        } else {
            if (products[position].isSmartCard) {
                if (isEmptyNoBlank(products[position].smartCardStype) == "4") {
                    VIEW_TYPE_SMARTCARD_DEEPLINK_JUMP
                }else{
                    VIEW_TYPE_SMARTCARD
                }
            } else if (position == 0 && isHead) {
                VIEW_TYPE_HEAD
            } else if (position == 0 && isGERLOOK) {
                VIEW_TYPE_GERLOOK
            } else if (position == 0 && track) {
                VIEW_TYPE_TRACK
            } else if (position == 0 && reviewed) {
                VIEW_TYPE_REVIEWED
            } else {
                val bean: ProductEntity = products[position]
                if (!TextUtils.isEmpty(bean.listingVideoLink) && !TextUtils.isEmpty(bean.listingVideoImage)) {
                    VIEW_TYPE_VIDEO //显示youtube视频
                } else
                //显示普通商品
                    VIEW_TYPE_ITEM
            }
        }
    }

    /**
     * Returns the flag set by enterProductDetail when a recommendation entity is waiting to be
     * inserted.
     */
    fun getisInsertion(): Boolean? {
        return isInsertion
    }

    fun getInsertionProductEntity(): ProductEntity? {
        return recommendproductEntity
    }

    /**
     * Returns 0 for an empty list; there is no extra footer row, so the count equals
     * products.size.
     */
    override fun getItemCount(): Int {
        return if (products == null || products.isEmpty()) 0 else products.size
    }

    /**
     * Status 0 shows the spinner, 1 shows the no-more-data text and makes it stick through
     * noMoreData, and 2 hides both; other values change nothing. With no footer created yet, only
     * the flag changes.
     */
    @Synchronized
    fun setFooterStatus(status: Int) {
        when (status) {
            0 -> {
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            1 -> {
                noMoreData = true
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
            2 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
        }
    }

    /**
     * Under a StaggeredGridLayoutManager, the footer and the four header kinds are made to span
     * every column; under any other layout manager nothing changes.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams ?: return
        when (holder.itemViewType) {
            VIEW_TYPE_FOOTER,VIEW_TYPE_HEAD,VIEW_TYPE_GERLOOK,VIEW_TYPE_TRACK,VIEW_TYPE_REVIEWED -> if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }


    /**
     * Sends a pit-position click with the 1-based tile position, then opens the chosen collection
     * with the same resource values as intent extras.
     */
    private fun enterCollectionList(product: ProductEntity, position: Int, recommendColfection: ProductEntity.RecommendColfection) {
        try {
            ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick", "list", (position + 1).toString(), "1", product.enTitle.isEmptyNoBlank(), "", pagerTitle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val navigator = CollectionActivity.navigator(context!!, recommendColfection.collectionId, "")
        navigator.putExtra("resourcepageTitle", "list")
        navigator.putExtra("resourcePosition", (position + 1).toString())
        navigator.putExtra("resourceType", "1")
        navigator.putExtra("resourceContent", product.enTitle.isEmptyNoBlank())
        context!!.startActivity(navigator)
    }


    /**
     * Builds a tab view for one package, with the first tab in the darker colour. It reads
     * packages[position], so the position must be inside the list.
     */
    internal fun getTabView(position: Int, packages: List<OrderHistoryEntity.LogisticsMoudle.packagesModule>): View {
        val v = LayoutInflater.from(context).inflate(R.layout.view_custom_tabv1, null) as View
        val tv_tab_title = v.findViewById<View>(R.id.tv_tab_title) as TextView
        if (position == 0) {
            tv_tab_title.setTextColor(context!!.resources.getColor(R.color.color_222222))
        } else {
            tv_tab_title.setTextColor(context!!.resources.getColor(R.color.color_666666))
        }
        tv_tab_title.text = packages.get(position).name
        return v
    }
    /**
     * Builds one row of the tracking timeline. Every call shown passes isDestination = true, so
     * the row at index 0 is highlighted with the larger dark dot and every other row is grey. The
     * connector line1 is shown only when isLast is true.
     */
    private fun createPointView(item: ShipPoint?, index: Int, isDestination: Boolean, isLast: Boolean): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_tracking_point, null)
        //第一个节点在目的地或没有目的地节点时高亮显示
        val currentPoint: Boolean = (isDestination && index == 0) || (index == 0 && tracking?.destinPoints == null)
        if (currentPoint) {
            view.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.bg_circle_222222)
            view.findViewById<TextView>(R.id.tv_location).setTextColor(context!!.resources.getColor(R.color.color_222222))
            view.findViewById<TextView>(R.id.tv_opt).setTextColor(context!!.resources.getColor(R.color.color_222222))
            view.findViewById<ImageView>(R.id.iv_point).layoutParams = LinearLayout.LayoutParams(context!!.resources.getDimension(R.dimen.x20).toInt(), context!!.resources.getDimension(R.dimen.x20).toInt())
        } else {
            view.findViewById<ImageView>(R.id.iv_point).setImageResource(R.drawable.bg_gray_circle_d7d7d7)
            view.findViewById<ImageView>(R.id.iv_point).layoutParams = LinearLayout.LayoutParams(context!!.resources.getDimension(R.dimen.x18).toInt(), context!!.resources.getDimension(R.dimen.x18).toInt())
            view.findViewById<TextView>(R.id.tv_location).setTextColor(context!!.resources.getColor(R.color.color_999999))
            view.findViewById<TextView>(R.id.tv_opt).setTextColor(context!!.resources.getColor(R.color.color_999999))
        }
        if (isLast)
            view.findViewById<View>(R.id.line1).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_opt).text = item?.message
        // Both time fields are filled only when checkpointTime exists; otherwise they keep
        // whatever the layout shows.
        if (item?.checkpointTime != null) {
            view.findViewById<TextView>(R.id.tv_time).text = DateUtils.formatDateMonth(item?.checkpointTime!!)
            view.findViewById<TextView>(R.id.tv_timev1).text = DateUtils.formatDateTime(item?.checkpointTime!!)
        }
        if (!TextUtils.isEmpty(item?.location)) {
            view.findViewById<TextView>(R.id.tv_location).text = item?.location
            view.findViewById<TextView>(R.id.tv_location).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.tv_location).visibility = View.GONE
        }
        return view
    }


    //收藏商品的Amazon事件
    private fun collectionAmazon(product: ProductEntity, binding: ItemProductVideoCategoryViewBinding, position: Int) {
        AmazonEventNameUtils.productSave(product.id)
    }

    /**
     * Returns true when the collection tip has any text.
     */
    private fun isCollectionFlag(collectionTip: String?): Boolean {
        return !TextUtils.isEmpty(collectionTip)
    }

    /**
     * Picks the target in order: the entity's deep link through NavigatorUtils, then a collection
     * page, then the gift-selection block toast, then the product page. Every route carries the
     * resource analytics values.
     */
    private fun enterProductDetail(product: ProductEntity, viewModule: ProductListViewModule, position: Int) {
        val deepLinkEntity = product.deepLink
        if (deepLinkEntity != null) {
            NavigatorUtils.navigateNextStep(deepLinkEntity, context!!, null, null, null, true, "", "", "", "",
                    pageShenceTitle.isEmptyNoBlank(),
                    resourceShencePosition.isEmptyNoBlank(), resourceShenceType.isEmptyNoBlank(), resourceShenceContent.isEmptyNoBlank())
        } else {
            if (product.isCollection) {
                context!!.startActivity(CollectionActivity.navigator(context!!, product.id, "").putExtra("resourcepageTitle", pageShenceTitle.isEmptyNoBlank())
                        .putExtra("resourcePosition", resourceShencePosition.isEmptyNoBlank())
                        .putExtra("resourceType", resourceShenceType.isEmptyNoBlank())
                        .putExtra("resourceContent", resourceShenceContent.isEmptyNoBlank()))
            } else if (selectView && !canBuyGift) {
                UIUitls.showCenterToast(context, giftWarnMsg)
            } else {
                val intentByCategory = ProductActivity.navigator(
                        context!!, product.id,
                        viewModule.productMainImages, collectionString
                )
                // Extras keys are case-sensitive, so "frompage" (fromPage) and "fromPage"
                // (collectionString) are two separate extras; "relatedId3" is written twice with
                // the same value.
                intentByCategory.putExtra("frompage", fromPage)
                intentByCategory.putExtra("relatedId3", collectionID)

                intentByCategory.putExtra("fromPage", collectionString)
                intentByCategory.putExtra("relatedId3", collectionID)
                if (raffle) {
                    intentByCategory.putExtra("raffle", raffle)
                    intentByCategory.putExtra("addToCartTimes", addToCartTimes)
                }
                if (isGiftPrice) {
                    intentByCategory.putExtra("isGiftPrice", isGiftPrice)
                }
                if (filter != null) {
                    intentByCategory.putExtra("sorter", filter!!.sorter)
                    intentByCategory.putExtra("listAttribute", filter!!.listAttribute)
                }
                // The position is sent as the 0-based adapter position turned into a string.
                intentByCategory.putExtra("position", position.toString())
                intentByCategory.putExtra("resourcepageTitle", pageShenceTitle.isEmptyNoBlank())
                intentByCategory.putExtra("resourcePosition", resourceShencePosition.isEmptyNoBlank())
                intentByCategory.putExtra("resourceType", resourceShenceType.isEmptyNoBlank())
                intentByCategory.putExtra("resourceContent", resourceShenceContent.isEmptyNoBlank())
                context?.startActivity(intentByCategory)
                // Runs once per product, because isrecommendCollections is set here. Example:
                // opening the product at position 4 builds a collection-group entity copying its
                // image sizes and recommendCollections, with insertionPostion 5, so the host can
                // insert it just after the tapped tile.
                if (product.recommendCollections != null && !product.isrecommendCollections) {
                    isInsertion = true
                    recommendproductEntity = ProductEntity()
                    product.isrecommendCollections = true
                    recommendproductEntity!!.isCollectionGroup = true
                    recommendproductEntity!!.mainImageWidth = product.mainImageWidth
                    recommendproductEntity!!.pcMainImageWidth = product.pcMainImageWidth
                    recommendproductEntity!!.mainImageHeight = product.mainImageHeight
                    recommendproductEntity!!.pcMainImageHeight = product.pcMainImageHeight
                    recommendproductEntity!!.recommendCollections = product.recommendCollections
                    recommendproductEntity!!.insertionPostion = position + 1
                }
                // Posted as a sticky event so a subscriber that registers after the new screen
                // starts still receives the product.
                EventBus.getDefault().postSticky(MessageEvent(MessageEvent.PRODUCT_DEATAIL, product))
                menuId?.let {
                    AmazonEventNameUtils.PRODUCT_CLICK(product.id, it, "home", it)
                }
                // Runs after the intent is built, so the first opening sends the old empty value
                // and later openings send "home".
                if (TextUtils.isEmpty(collectionString)) {
                    this.collectionString = "home"
                }
            }
        }
    }




    /**
     * Fills the tracking header for one package: company, tracking number and status rows are
     * shown only when present, the order products go to the shared horizontal adapter, and the
     * timeline is rebuilt from the points.
     */
    fun updateView(mOrderHistoryEntity: OrderHistoryEntity.LogisticsMoudle.packagesModule, headTrackViewBinding: HeadTrackViewBinding) {
        if (mOrderHistoryEntity.slug != null) {
            headTrackViewBinding.tvCompany.text = mOrderHistoryEntity.slug
            headTrackViewBinding.linerCompany.visibility = View.VISIBLE
        } else {
            headTrackViewBinding.linerCompany.visibility = View.GONE
        }
        if (mOrderHistoryEntity.trackingNumber != null) {
            headTrackViewBinding.tvTackingNo.text = mOrderHistoryEntity.trackingNumber
            headTrackViewBinding.linerTacking.visibility = View.VISIBLE
        } else {
            headTrackViewBinding.linerTacking.visibility = View.GONE
        }
        if ((mOrderHistoryEntity.trackingStatusView ?: null) != null) {
            headTrackViewBinding.tvStatus.text = mOrderHistoryEntity.trackingStatusView
            headTrackViewBinding.linerStatus.visibility = View.VISIBLE
        } else {
            headTrackViewBinding.linerStatus.visibility = View.GONE
        }
        if (shopOrderAdapter == null) {
            headTrackViewBinding.rvOrderView.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            shopOrderAdapter = ShopOrderV2Adapter(headTrackViewBinding.rvOrderView.context)
            headTrackViewBinding.rvOrderView.adapter = shopOrderAdapter
        }
        shopOrderAdapter?.setProductEntities(mOrderHistoryEntity.products)
        shopOrderAdapter?.notifyDataSetChanged()
        // allPoints is rebuilt on every call as destinPoints followed by originPoints, so
        // rebinding does not add the same points again.
        if (mOrderHistoryEntity.allPoints != null) {
           mOrderHistoryEntity.allPoints!!.clear()
        }
        mOrderHistoryEntity.allPoints = ArrayList()
        if (mOrderHistoryEntity.destinPoints != null) {
            mOrderHistoryEntity.destinPoints?.let { (mOrderHistoryEntity.allPoints as ArrayList<ShipPoint>).addAll(it) }
        }
        if (mOrderHistoryEntity.originPoints != null) {
            if (mOrderHistoryEntity.allPoints == null) {
                mOrderHistoryEntity.allPoints = ArrayList()
            }
            mOrderHistoryEntity.originPoints?.let { (mOrderHistoryEntity.allPoints as ArrayList<ShipPoint>).addAll(it) }
        }
        // The timeline shows allPoints reversed. Example: destin [D1,D2] and origin [O1,O2,O3]
        // give [O3,O2,O1,D2,D1], with O3 highlighted as the current point and D1 drawn as the last
        // row.
        headTrackViewBinding.llDestinationContainer.removeAllViews()
        // 动态创建目的地点
        if (mOrderHistoryEntity.allPoints != null) {
            // View more expands to every point and sets isFlag on the package, so later calls for
            // the same package skip the collapsed three-row view.
            headTrackViewBinding.tvViewmore.setOnClickListener {
                headTrackViewBinding.tvViewmore.visibility = View.GONE
                headTrackViewBinding.llDestinationContainer.removeAllViews()
                mOrderHistoryEntity.isFlag = true
                mOrderHistoryEntity.allPoints!!.asReversed().forEachIndexed { index, point ->
                    headTrackViewBinding.llDestinationContainer.addView(
                            createPointView(point, index, isDestination = true, isLast = (index == mOrderHistoryEntity.allPoints!!.size - 1))
                    )
                }
            }
            // With more than three points and no earlier expansion, only the first three reversed
            // points are drawn. In that case no drawn row has index size-1, so the end connector
            // is not shown until the list is expanded.
            if (mOrderHistoryEntity.allPoints!!.size > 3 && !mOrderHistoryEntity.isFlag) {
                headTrackViewBinding.tvViewmore.visibility = View.VISIBLE
                mOrderHistoryEntity.allPoints!!.asReversed().forEachIndexed { index, point ->
                    if (index < 3) {
                        headTrackViewBinding.llDestinationContainer.addView(
                                createPointView(point, index, isDestination = true, isLast = (index == mOrderHistoryEntity.allPoints!!.size - 1))
                        )
                    }
                }
            } else {
                headTrackViewBinding.tvViewmore.visibility = View.GONE
                mOrderHistoryEntity.allPoints!!.asReversed().forEachIndexed { index, point ->
                    headTrackViewBinding.llDestinationContainer.addView(
                            createPointView(point, index, isDestination = true, isLast = (index == mOrderHistoryEntity.allPoints!!.size - 1))
                    )
                }
            }
        }
    }
    /**
     * Stores the check-in listener that the goCheckIn setter and the points header call.
     */
    fun setOnGoCheckIn(goCheckInListener: OnGoCheckIn) {
        goCheckInfoClick = goCheckInListener
    }


    /**
     * Expects the view's tag to hold its YouTubePlayer; the player is moved back to 0 s and
     * paused, and currentPlayerItem is cleared. A missing tag does nothing, and a failed cast is
     * caught and logged.
     */
    fun setVideoPlayerPause(messYoutubePlayerView: YouTubePlayerView?) {
        try {
            if (messYoutubePlayerView != null && messYoutubePlayerView.tag != null) {
                var messCurrentYoutubePlay = messYoutubePlayerView.tag as YouTubePlayer
                messCurrentYoutubePlay.seekTo(0f)
                messCurrentYoutubePlay.pause()
                currentPlayerItem = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stored for the points header; either this or goCheckIn switches it to the signed layout on
     * the next bind.
     */
    fun setSignState(signInState: Boolean) {
        this.signInState = signInState
    }


    /**
     * Replaces the list of play buttons and, when the index is inside it, records playPostion.
     * Unless a video is already playing, it taps that button through performClick, which runs the
     * tile's normal play handler. Example: with 3 buttons, index 1 taps button 1, while index 3
     * only stores the list.
     */
    fun setIsTwoPlayerWillPlay(isTwoPlayerWillPlay: Boolean, imagePlay: ArrayList<ImageView>?, cureentPlayPostion: Int, isExistVideoPlay: Boolean) {
        this.isTwoPlayerWillPlay = isTwoPlayerWillPlay
        gsyBaseVideoPlayerList = imagePlay
        if (imagePlay != null) {
            try {
                if (gsyBaseVideoPlayerList!!.size > cureentPlayPostion) {
                    if (gsyBaseVideoPlayerList!![cureentPlayPostion] != null) {
                        playPostion = cureentPlayPostion
                        if (!isExistVideoPlay) gsyBaseVideoPlayerList!![cureentPlayPostion].performClick()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Frees each holder's resources as it goes to the recycle pool: pending Glide loads are
     * cancelled, dynamic colour views are removed, players and banners are stopped, and the
     * binding is unbound. Exceptions are logged so one bad view does not stop recycling.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ItemProductViewHolder) {
            val itemProductBinding = holder.binding
            val ivProduct = itemProductBinding.ivProduct
            if (context != null) {
                GlideApp.with(context!!).clear(ivProduct)
                GlideApp.with(context!!).clear(itemProductBinding.ivBuy)
            }
            if (itemProductBinding.recyclerColor != null) {
                itemProductBinding.recyclerColor!!.removeAllViews()
            }
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemProductVideoViewHolder) {
            val itemProductVideoBinding = holder.binding
            val ivHeadproduct = itemProductVideoBinding.ivHeadproduct
            if (context != null) {
                GlideApp.with(context!!).clear(ivHeadproduct)
                GlideApp.with(context!!).clear(itemProductVideoBinding.ivBuy)
            }
            if (itemProductVideoBinding.recyclerColor != null) {
                itemProductVideoBinding.recyclerColor!!.removeAllViews()
            }
            try {
                // The player is taken from the view's tag, so a player view without a tag is left
                // alone.
                if (holder.binding.youtubePlayerView.tag != null) {
                    (holder.binding.youtubePlayerView.tag as YouTubePlayer).pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemCollectionViewHolder) {
            val itemCollectionBinding = holder.binding
            val iv01 = itemCollectionBinding.iv01
            val iv02 = itemCollectionBinding.iv02
            val iv03 = itemCollectionBinding.iv03
            val iv04 = itemCollectionBinding.iv04
            if (context != null) {
                GlideApp.with(context!!).clear(iv01)
                GlideApp.with(context!!).clear(iv02)
                GlideApp.with(context!!).clear(iv03)
                GlideApp.with(context!!).clear(iv04)
            }
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemSmartCardViewHolder) {
            if (context != null) {
                val itemSmartCardBinding = holder.binding
                val iv01 = itemSmartCardBinding.iv01
                val iv02 = itemSmartCardBinding.iv02
                val iv03 = itemSmartCardBinding.iv03
                val iv04 = itemSmartCardBinding.iv04
                GlideApp.with(context!!).clear(iv01)
                GlideApp.with(context!!).clear(iv02)
                GlideApp.with(context!!).clear(iv03)
                GlideApp.with(context!!).clear(iv04)
            }
            try {
                // The banner is stopped before unbinding so it does not keep auto-scrolling in a
                // view that is no longer shown.
                holder.binding.banner.stop()
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemMyPonitsViewHolder) {
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemGetLookViewHolder) {
            if (context != null) {
                val ivGetlook = holder.binding.ivGetlook
                GlideApp.with(context!!).clear(ivGetlook)
            }
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemTrackViewHolder) {
            holder.binding.unbind()
        } else if (holder is ItemReviewViewHolder) {
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    fun getCurrentPlayerView(): View? {
        return currentPlayerItem
    }
    /**
     * Replaces the four resource analytics values used by later clicks, exposures and product page
     * intents; rows already bound pick them up only on their next tap or bind.
     */
    fun setShenceIntentInfo(pageShenceTitle: String?, resourceShencePosition: String?, resourceShenceType: String?, resourceShenceContent: String?) {
        this.pageShenceTitle = pageShenceTitle
        this.resourceShencePosition = resourceShencePosition
        this.resourceShenceType = resourceShenceType
        this.resourceShenceContent = resourceShenceContent
    }

    /**
     * Same as setShenceIntentInfo, and also sets the filter string sent with product exposure and
     * click events.
     */
    fun setShenceIntentInfoHandSelect(pageShenceTitle: String?, resourceShencePosition: String?, resourceShenceType: String?, resourceShenceContent: String?, shenceFilterStr: String?) {
        this.pageShenceTitle = pageShenceTitle
        this.resourceShencePosition = resourceShencePosition
        this.resourceShenceType = resourceShenceType
        this.resourceShenceContent = resourceShenceContent
        this.shenceFilterStr = shenceFilterStr
    }
    /**
     * When false, plain and video products skip exposure reporting and stay unmarked, so they are
     * reported on a later bind after the flag is set back to true.
     */
    fun setisNormalAndVideoProductExpose(isNormalAndVideoProductExpose: Boolean) {
        this.isNormalAndVideoProductExpose = isNormalAndVideoProductExpose
    }

    /**
     * Returns the live backing list itself, so changes made through it must be followed by the
     * matching notify calls.
     */
    fun getData(): List<ProductEntity> {
        return products
    }

    // Releases the collected web views and YouTube players
    fun isDestroy() {
        // Each list is cleared and set to null, so holders created later start new lists that a
        // later isDestroy can release again.
        if (mWebViewList != null && mWebViewList!!.size > 0) {
            for (view in mWebViewList!!) {
                UIUitls.clearWebview(view, context)
            }
            mWebViewList?.clear()
            mWebViewList = null
        }
        if (mYouTubePlayerViewList != null && mYouTubePlayerViewList!!.size > 0) {
            for (view in mYouTubePlayerViewList!!) {
                view.release()
            }
            mYouTubePlayerViewList?.clear()
            mYouTubePlayerViewList = null
        }
    }

    /**
     * Shows the first product's pcMainImage as the look image and needs at least one product.
     */
    private inner class ItemGetLookViewHolder(var binding: ItemGetlookViewholderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if (products != null && products.size > 0) {
                GlideUtils.loadImageViewListObject(context!!, products[0].pcMainImage, binding.ivGetlook)
            }
        }

    }

    /**
     * Review header: either the HTML prompt or the plain header, plus an optional list of orders
     * awaiting review.
     */
    inner class ItemReviewViewHolder(var binding: ItemReviewedHeadBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.tvGetMore.setOnClickListener { onToReviewClickListener?.toMyPonits() }
            // The web view is registered so isDestroy can clear it when the screen goes away.
            if (mWebViewList == null) {
                mWebViewList = arrayListOf()
            }
            mWebViewList?.add(binding.webView)
            binding.tvShopnow.setOnClickListener {
                val intent = Intent(context, MainActivity::class.java)
                context!!.startActivity(intent)
                EventBus.getDefault().postSticky(MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0))
            }
            // JavaScript, DOM storage and wide-viewport settings are applied before loading. The
            // HTML is wrapped by UIUitls.getHtmlData and loaded with no base URL.
            if (!TextUtils.isEmpty(promptHtml)) {
                val settings: WebSettings = binding.webView.settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                binding.webView.webViewClient = ReviewWebViewClient(this@ProductCollectionVideoNoFootAdapter)
                var data = UIUitls.getHtmlData(promptHtml!!)
                var webView = binding.webView
                webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
                JSHookAop.loadDataWithBaseURL(binding.webView, null, data, "text/html", "utf-8", null)
                binding.webView.visibility = View.VISIBLE
                binding.linearHead.visibility = View.GONE
            } else {
                binding.linearHead.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
            }

            // A new AwaitingReviewAdapter is created on every bind; tapping an order passes its
            // entity to onToReView through AwaitingReviewItemClickListener.
            if (orderHistoryList != null && orderHistoryList!!.size > 0) {
                binding.includeReview.visibility = View.VISIBLE
                var itemReviewedHeadVpAdapter1 = AwaitingReviewAdapter(R.layout.item_awaiting_review)
                binding.includeReview.findViewById<RecyclerView>(R.id.recyclerView_order).layoutManager = HsWrapContentLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.includeReview.findViewById<RecyclerView>(R.id.recyclerView_order).adapter = itemReviewedHeadVpAdapter1
                itemReviewedHeadVpAdapter1.setList(orderHistoryList)
                itemReviewedHeadVpAdapter1.setOnItemClickListener(AwaitingReviewItemClickListener(this@ProductCollectionVideoNoFootAdapter))
                binding.includeReview.findViewById<TextView>(R.id.tv_viewmore).text = context!!.getString(R.string.view_more) + " >"
                binding.includeReview.findViewById<TextView>(R.id.tv_viewmore).setOnClickListener {
                    onToReviewClickListener?.toFinish()
                }
            } else {
                binding.includeReview.visibility = View.GONE
            }

        }

    }

    /**
     * Tracking header with one tab per package; selectTab stays with this holder, so rebinding
     * keeps the chosen package.
     */
    inner class ItemTrackViewHolder(var binding: HeadTrackViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var selectTab = 0

        fun bind() {
            if (logisticsmoudle != null) {
                // Tabs are rebuilt on every bind, and each tab's tag holds its index so the
                // selection listener can find the matching package.
                binding.tabIndicator.removeAllTabs()
                for (i in 0 until logisticsmoudle!!.packages!!.size) {
                    var newTab = binding.tabIndicator.newTab()
                    newTab.customView = getTabView(i, logisticsmoudle!!.packages)
                    newTab.tag = i
                    binding.tabIndicator.addTab(newTab)
                }
                // The saved tab is selected before the listeners are replaced, and the header is
                // then filled directly for that package instead of waiting for a selection
                // callback.
                binding.tabIndicator.getTabAt(selectTab)!!.select()
                binding.tabIndicator.clearOnTabSelectedListeners()
                binding.tabIndicator.addOnTabSelectedListener(TrackTabSelectedListener(this, this@ProductCollectionVideoNoFootAdapter))
                if (logisticsmoudle?.packages != null && logisticsmoudle!!.packages!!.size > selectTab) {
                    var packagesMudole1 = logisticsmoudle!!.packages!!.get(selectTab)
                    updateView(packagesMudole1, binding)
                }
                // Copies the tracking number of the selected package at the moment of the tap, not
                // at bind time.
                binding.ivCopy.setOnClickListener {
                    if (context != null) {
                        CliboardServerUtils.copyClipboard(context!!, logisticsmoudle?.packages?.get(selectTab)?.trackingNumber.isEmptyNoBlank())
                    }
                }
            } else if (packagesMudole != null) {
                // A single package without tabs; its tracking number is what the copy button
                // copies.
                updateView(packagesMudole!!, binding)
                binding.ivCopy.setOnClickListener {
                    if (context != null) {
                        CliboardServerUtils.copyClipboard(context!!, packagesMudole?.trackingNumber.isEmptyNoBlank())
                    }
                }
            }
        }

    }

    /**
     * Points header: the totals, the earn and redeem entries, the credit/redeem/coupon tabs, the
     * check-in strip and the reminder switch.
     */
    inner class ItemMyPonitsViewHolder(var binding: ItemMyponitsHeadBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            if (creditsModule != null) {
                // The check-in prompt shows only while neither goCheckIn nor signInState is set;
                // otherwise the signed layout shows.
                if (!goCheckIn && !signInState) {
                    binding.relativePoint.visibility = View.VISIBLE
                    binding.llSignClicked.visibility = View.GONE
                } else {
                    binding.relativePoint.visibility = View.GONE
                    binding.llSignClicked.visibility = View.VISIBLE
                }
                // Report the exposure of every points entry only once per module
                if (!creditsModule!!.isExposure){
                    creditsModule!!.isExposure=true
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", "Points_BuyEarn", "BuyEarn")
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", " Points_Review", "Review")
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", "Points_MoreWays", "MoreWays")
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", "Points_ReferFriend", "Refer a Friend")
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", "Points_Survey", "Survey")
                    AmazonEventNameUtils.MyPointsPitPositionExposure("Me", "Points", "Points_Suggestion", "Suggestion")
                }

                // Every entry below starts its own screen or calls a listener, and most also send
                // the matching pit-position click.
                binding.relativeBuyandearn.setOnClickListener {
                    onfinishClickListener!!.onShowMessage()
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", "Points_BuyEarn", "BuyEarn")
                }
                binding.relativeReview.setOnClickListener {
                    context!!.startActivity(OrdersActivity.navigator(context, 4))
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", " Points_Review", "Review")
                }
                binding.relativeMoreways.setOnClickListener {
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", "Points_MoreWays", "MoreWays")
                    context!!.startActivity(Intent(context, PonitsRuleActivity::class.java))
                }
                binding.relativeClog.setOnClickListener {
                    onfinishClickListener!!.onFinish()
                }
                binding.relativeFriend.setOnClickListener {
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", "Points_ReferFriend", "Refer a Friend")
                    context!!.startActivity(WebActivity.navigator(context!!, AppConstants.URL_SHARE, context?.getString(R.string .refer_friend)))
                }
                binding.relativeSurvey.setOnClickListener {
                    context!!.startActivity(
                        WebActivity.navigator(
                            context!!, AppConstants.URL_SURVEY, context?.getString(R.string.review_survey)
                        )
                    )
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", "Points_Survey", "Survey")
                }
                binding.relativeRedeem.setOnClickListener {
                    context!!.startActivity(Intent(context, RedeemCouponActivity::class.java))
                }
                binding.relativeSuggestion.setOnClickListener {
                    context!!.startActivity(Intent(context, SuggestionV2Activity::class.java))
                    AmazonEventNameUtils.MyPointsPitPositionClick("Me", "Points", "Points_Suggestion", "Suggestion")
                }
                binding.tvPointHistory.setOnClickListener {
                    context!!.startActivity(Intent(context, PointsHistoryActivity::class.java))
                }
                // Shows the raw point total, and the exchange amount as "= value" when the module
                // provides one.
                binding.tvTotalall.text = Integer.toString(creditsModule!!.points)
                if (!TextUtils.isEmpty(creditsModule!!.exchangeAmount)) {
                    binding.tvUsdollars.text = "= ${creditsModule!!.exchangeAmount}"
                } else {
                    binding.tvUsdollars.text = ""
                }
                binding.tvSoonNumber.text = "${Integer.toString(creditsModule!!.overduePoints)} ${context!!.getString(R.string.my_points_title)}"
                // Looks up message "M1138" in the application session and shows its text through
                // the listener only if that entry exists.
                binding.imgM1138.setOnClickListener {
                    val entity : MessageEntity? = BaseApplication.messSession.allMessages.get("M1138")
                    entity?.apply {
                        onfinishClickListener!!.onShowMessage(message)
                    }

                }

                // The credit and redeem tabs restyle at once through swichSelect. The coupon tab
                // only stores selectType and tells the listener, and its styling appears when
                // swichSelect runs at the end of the next bind.
                binding.tvPointsCredit.setOnClickListener {
                    selectType = 1
                    if (onSwichClick != null) {
                        onSwichClick!!.onSwichtype(selectType)
                    }
                    swichSelect()
                }
                binding.tvPointsRede.setOnClickListener {
                    selectType = 2
                    if (onSwichClick != null) {
                        onSwichClick!!.onSwichtype(selectType)
                    }
                    swichSelect()
                }
                binding.tvCoupon.setOnClickListener {
                    selectType = 3
                    if (onSwichClick != null) {
                        onSwichClick!!.onSwichtype(selectType)
                    }

                }
                // Assigning goCheckIn runs its setter, which redraws all rows and reports true to
                // the check-in listener; the visibility changes here show the signed state before
                // that redraw.
                binding.tvCheckin.setOnClickListener {
                    goCheckIn = true
                    binding.relativePoint.visibility = View.GONE
                    binding.llSignClicked.visibility = View.VISIBLE
                    goCheckInfoClick
                    AmazonEventNameUtils.elclickSignSuccessConfirm("PointsPolicy", "points", "CheckIn")
                }

                swichSelect()
            }
            // The coupon entry and redeem row show only when the stored flag
            // "coupose_init_show_enter" is true; the default is false.
            val couponuseinit: Boolean = MmkvUtil.decodeBoolean("coupose_init_show_enter", false)
            if (couponuseinit) {
                binding.tvUse.visibility = View.VISIBLE
                binding.linearRedeem.visibility = View.VISIBLE
            } else {
                binding.tvUse.visibility = View.GONE
                binding.linearRedeem.visibility = View.GONE
            }
            // A new PointsSignCouponAdapter is built on every bind with today's index and the
            // daily sign-in list.
            if (getSignInfomationModule != null) {
                binding.rvGiftRecyclerView.layoutManager = HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val services = PointsSignCouponAdapter()
                binding.rvGiftRecyclerView.adapter = services
                services.setShowTip(context!!.getString(R.string.click_here_check_in))
                services.setTodayIndex(getSignInfomationModule!!.todayIndex)
                services.setList(getSignInfomationModule!!.dailySignIns)

                binding.tvPointAmount.text = getSignInfomationModule!!.totalPoints.toString()
                binding.iosSwitch.isChecked = getSignInfomationModule!!.isOpenReminder
                binding.ivRules.setOnClickListener {
                    if (!TextUtils.isEmpty(getSignInfomationModule!!.ruleDescription)) {
                        if (goCheckInfoClick != null) goCheckInfoClick!!.clickCheckRule(getSignInfomationModule!!.ruleDescription)
                    }
                }
                // Only today's item can trigger a sign-in, and only while today is not signed yet
                services.setOnItemClickListener { adapter, view, position ->
                    try {
                        // Example: todayIndex 2 and day 2 not signed yet, so tapping item 2 calls
                        // goClickSingnClick(2), while taps on other items or on an already signed
                        // day do nothing. An index outside dailySignIns is caught and logged.
                        if (!getSignInfomationModule!!.dailySignIns[getSignInfomationModule!!.todayIndex].isSignIn) {
                            if (position == getSignInfomationModule!!.todayIndex) {
                                if (goCheckInfoClick != null) goCheckInfoClick!!.goClickSingnClick(getSignInfomationModule!!.todayIndex)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding.tvTipExchange.text = if (TextUtils.isEmpty(getSignInfomationModule!!.pointsForCash)) "" else "= ${getSignInfomationModule!!.pointsForCash}"
                if (TextUtils.isEmpty(getSignInfomationModule!!.reminder)) {
                    binding.tvCheckInForTip.text = ""
                } else {
                    // The reminder is treated as HTML and shown as styled text.
                    binding.tvCheckInForTip.text = Html.fromHtml(getSignInfomationModule!!.reminder)
                }
            } else {
                binding.tvPointAmount.text = "0"
                binding.iosSwitch.isChecked = false
                binding.tvTipExchange.text = ""
                binding.tvCheckInForTip.text = ""
            }
            // The change listener is attached after isChecked is set from the data, so this bind's
            // own assignment is not reported through this bind's listener.
            mSwitchIosCompat = binding.iosSwitch
            binding.iosSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (goCheckInfoClick != null) {
                    goCheckInfoClick!!.notifyMessageNeed(isChecked, binding.iosSwitch)
                }
            }


        }
        /**
         * Resets all three tabs to the grey underline-free style and hides the coupon list, then
         * highlights the tab matching selectType; values other than 1 to 3 leave every tab grey.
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
                    val adapter = PointsCouponAdapter(R.layout.item_ponits_coupon)
                    binding.recyclerViewCoupon.adapter=adapter

                    // Coupons are requested from the listener the first time; afterwards the cached list is shown
                    if(onSwichClick !=null&&pointsCoupon==null){
                        onSwichClick!!.onPonitsCoupon()
                    }else{
                        adapter.setList(pointsCoupon)
                    }

                    // Redeem taps are forwarded with the coupon row position.
                    adapter.onRedeemClickListening = object : PointsCouponAdapter.onRedeemClickListening {
                        override fun onRedeem(position: Int) {
                            onSwichClick?.onRedeem(position)
                        }
                    }

                }
            }
        }
    }
    var Scene = "category"
    private val asinArray = arrayListOf<String>()

    /**
     * Appends the new products and notifies only the added range. Example: 10 items plus 4 new
     * gives an inserted and changed range starting at 10 with count 4.
     */
    fun insert(product: ArrayList<ProductEntity>) {
        products.addAll(product)
        notifyItemRangeInserted(products.size - product.size, product.size)
        notifyItemRangeChanged(products.size - product.size, product.size)
    }

    /**
     * 列表商品
     */
    inner class ItemProductViewHolder(var binding: ItemProductCategoryVideoViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds a plain product tile: exposure reporting, wishlist menu, sale label, image size,
         * click routing, bag buttons and the colour-variant strip.
         */
        fun bind(product: ProductEntity, position: Int) {

            try {
                // isSensors is stored on the entity, so each product is reported once even after
                // its holder is recycled. Collections send a pit-position exposure, and other
                // products send a list exposure only while isNormalAndVideoProductExpose is true.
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
            // The adapter's switches are copied onto the entity before ProductListViewModule is
            // built from it, so the view module sees them.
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
                    // Opening the menu on a different row rebinds the previously opened row with a
                    // payload. The full bind runs again and hides that row's menu, because the
                    // wishlist branch always starts with marking hidden.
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
                        // The like flag sent is the inverse of the current wishlist state.
                        onButtonClickListener?.onLike(position,product.id,!viewModule.isWishlist)
                    }

            } else {
                binding.marking.visibility = View.GONE
                binding.ivFunc.visibility = View.GONE
            }
            binding.product = viewModule
            // The sale label shows when isVisibleOff is set or the product has a flag; a flag also
            // replaces its text and sets the orange background.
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
            val layoutParams = binding.ivProduct.layoutParams as FrameLayout.LayoutParams
            // Tiles with a deep link or a collection tip take their width and height from the
            // product just before them, so they match the size of their neighbour.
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
            // Each tap sends a button click event before navigating.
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
                // A plain product opens ProductDetailActivity. Otherwise the previous product
                // decides: if it has a deep link, deepActivity opens with that previous product's
                // id, image and link; if not, this product's detail page opens.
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
                    if (viewModule1.productEntity.deepLink != null) {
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
            // The image is requested at the size just written to the layout params, so the loaded
            // bitmap matches the tile.
            GlideUtils.loadImageViewListObject(
                context,
                viewModule.mediumImageUrl,
                binding.ivProduct,
                layoutParams.width,
                layoutParams.height
            )
            GlideUtils.loadImageView(context, R.mipmap.iv_cart_buy, binding.ivBuy)
            // The bag icon calls onBuy, sends a buy event and reports a list click; the add-to-bag
            // text does the same except for the list click.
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
            // Scroll listeners are cleared first so a recycled holder does not keep stacking
            // listeners from earlier products.
            binding.recyclerColor.clearOnScrollListeners()
            // The strip is filled only when there are at least two variants; otherwise the adapter
            // is attached empty.
            if (product.differentColorStyleVariants != null && product.differentColorStyleVariants.size > 1) {
                colorAdapter.setProductEntities(product.differentColorStyleVariants)
                binding.recyclerColor.layoutManager =
                    HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerColor.adapter = colorAdapter
                // Scrolls to keep the selected variant in view. Example: with 6 variants,
                // selection 5 (the last) scrolls to 5, selection 4 scrolls to 2, and selection 1
                // does not scroll.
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
                // The arrows follow the scroll position: at the right end, view-more hides and
                // look-left shows; at the left end, look-left hides; while moving, both show. The
                // two halves of the chain do the same thing, one used when isViewMore is set and
                // one when it is not.
                if (viewModule.isViewMore || viewModule.isGetLooKViewMore) {
                    scrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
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
                // Choosing a variant stores it as the selected variant and sends a click event for
                // the parent and one for the variant. It then opens the variant through
                // deepActivity when the variant has a deep link, or through its detail page when
                // it does not.
                colorAdapter.setOnItemClickListener(
                    object : ProductListColorAdapter.OnItemClickListener {
                        override fun onItemClick(
                            position: Int
                        ) {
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

                                ShenceBuryingPointUtils.btnAppClick(
                                    pagerTitle,
                                    pageCate,
                                    topCate,
                                    speciCate,
                                    type,
                                    channel, productEntity.getDeeplinkTitle()
                                )

                                if (productEntity.deepLink != null) {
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
                binding.recyclerColor.adapter = colorAdapter
            }
            // Applies the data binding at once so the new product is shown before the next layout
            // pass instead of one frame later.
            binding.executePendingBindings()
        }


        /**
         * In shopping-cart mode a tap adds to the cart; otherwise it goes through
         * enterProductDetail. Collections are then reported as pit-position clicks and other
         * products as list clicks, and the view click is tracked.
         */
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
     * Stores the purchase and wishlist listener; a null value turns those actions into no-ops
     * apart from analytics.
     */
    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        this.onButtonClickListener = onButtonClickListener
    }

    /**
     * Stores the tab, coupon and redeem listener of the points header.
     */
    fun setOnSwichClick(onSwichClick: onSwichClickListener?) {
        this.onSwichClick = onSwichClick
    }

    fun setOnfinishClickListener(onfinishClickListener: OnFinishClickListener?) {
        this.onfinishClickListener = onfinishClickListener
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

        /**
         * Runs once per created holder: builds the IFrame options, registers the player view for
         * isDestroy, and starts player setup with a listener bound to this holder and the adapter.
         */
        init {
            try {
                val options = IFramePlayerOptions.Builder()
                    .controls(0)
                    .rel(0)
                    .ivLoadPolicy(1)
                    .ccLoadPolicy(1)
                    .build()
                if (mYouTubePlayerViewList == null) {
                    mYouTubePlayerViewList = ArrayList()
                }
                mYouTubePlayerViewList?.add(youTubePlayerView)
                youTubePlayerView.initialize(ProductVideoPlayerListener(this, this@ProductCollectionVideoNoFootAdapter), true, options)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun bind(product: ProductEntity, position: Int) {
            // Stores the video id of the product now bound, so a play tap after recycling plays
            // the current product's video.
            currentVideoId = isEmptyNoBlank(product.listingVideoLink)
            try {
                // Reports the exposure once per product, and only while video and plain exposure
                // reporting is enabled.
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
            product.isGERLOOK = isGERLOOK
            product.wishList = wishList

            product.isGiftPrice = isGiftPrice
            val viewModule = ProductListViewModule(product, context)
            if (wishList) {
                binding.ivFunc.visibility = View.VISIBLE
                binding.marking.visibility = View.GONE
                // The more-choice icon toggles the menu and sends the save event.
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
                    val intent = Intent(context, MoreLikeActivty::class.java)
                    intent.putExtra("productId", product.id)
                    context!!.startActivity(intent)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)

                }
                // The second menu entry follows the collection tip: with a tip it resolves the
                // product's deep link, otherwise it opens the product through enterProductDetail;
                // both then report a list click.
                binding.marking.findViewById<TextView>(R.id.tv_second)?.setOnClickListener{
                    collectionAmazon(product, binding, position)
                    if (isCollectionFlag(product.collectionTip)) {
                        binding.marking.visibility = View.GONE
                        LinkResolveUtil.startLinkResolve(product.deepLink, context)
                    } else {
                        enterProductDetail(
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
            if (!TextUtils.isEmpty(product.flag)) {
                binding.saleText.setBackgroundColor(context!!.getColor(R.color.color_ff5c23))
                binding.saleText.text = product.flag
                binding.saleText.visibility = View.VISIBLE
            } else {
                binding.saleText.setBackgroundColor(context!!.getColor(R.color.color_222222))
            }
            val params = binding.flVideoContainer.layoutParams as FrameLayout.LayoutParams
            // Same sizing rule as plain tiles: a deep-link or collection-tip tile copies the size
            // of the product before it.
            if (viewModule.productEntity.deepLink == null && !viewModule.isCollectionFlag) {
                    params.width = viewModule.itemWidth
                    params.height = viewModule.itemHeight
            }else{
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
            // Every bind shows the thumbnail and play button again and hides the player, so a
            // recycled holder does not show the previous product's video.
            binding.ivPlay.visibility = View.VISIBLE
            binding.youtubePlayerView.visibility = View.GONE
            binding.ivHeadproduct.visibility = View.VISIBLE
            // Only plays on Wi-Fi. The player is muted and the video starts from 0 s through
            // loadOrCueVideo with the host lifecycle, which must be non-null here.
            binding.ivPlay.setOnClickListener {
                playVideoId = currentVideoId
                val isConnectWifi = UIUitls.isConnectWifi(context)
                if (isConnectWifi) {
                    // A ready player first pauses whichever player last started, then becomes
                    // lastVideoPlayVideo, so a single video plays at a time.
                    if (mYouTubePlayer != null) {
                        willPlayerViewItem = null
                        if (lastVideoPlayVideo != null) {
                            lastVideoPlayVideo?.pause()
                        }
                        lastVideoPlayVideo = mYouTubePlayer
                        mYouTubePlayer?.mute()
                        mYouTubePlayer?.let { it1 ->
                            it1.loadOrCueVideo(
                                lifecycle = mLifecycle!!, currentVideoId,0f
                            )
                        };
                    } else {
                        // 播放器尚未就绪，记下待播放的条目
                        willPlayerViewItem = binding.ivPlay
                    }
                } else {
                    // Off Wi-Fi, any pending play request is dropped and nothing plays.
                    willPlayerViewItem = null
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }
            binding.flVideoContainer.visibility = View.VISIBLE
            // The overlay tap resolves the deep link when there is a collection tip, otherwise
            // opens the product, and reports a list click in both cases.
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
            // Same variant strip as plain tiles, but the scroll and click handling live in
            // ProductVideoScrollListener and ProductVideoColorClickListener.
            binding.recyclerColor.clearOnScrollListeners()
            if (product.differentColorStyleVariants != null && product.differentColorStyleVariants.size > 1) {
                colorAdapter.setProductEntities(product.differentColorStyleVariants)
                val layoutManager: HsWrapContentLayoutManager =
                    HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerColor.layoutManager = layoutManager
                binding.recyclerColor.adapter = colorAdapter
                if (product.getselectDifferent() >= 0) {
                    colorAdapter.setSelect(product.getselectDifferent())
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
                // The scroll listener is added only when either view-more mode is on; otherwise
                // the view-more arrow stays hidden.
                if (!viewModule.isViewMore && !viewModule.isGetLooKViewMore) {
                    binding.ivViewmore.visibility = View.GONE
                } else {
                    binding.recyclerColor.addOnScrollListener(
                        ProductVideoScrollListener(
                            viewModule,
                            this, product
                        )
                    )
                }
                colorAdapter.setOnItemClickListener(
                    ProductVideoColorClickListener(
                        product, this@ProductCollectionVideoNoFootAdapter, position
                    )
                )
            } else {
                binding.recyclerColor.adapter = colorAdapter
            }
            binding.executePendingBindings();
        }
        /**
         * A second bind layout for the same binding with a folder banner and an inline video
         * player. The folder height is itemWidth*285/690 in integer maths, so width 345 gives 142.
         */
        fun bind(product: ProductEntity, type: Int, position: Int) {
            val viewModule = ProductListViewModule(product, context)
            binding.product = viewModule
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
            // Same menu handling as in plain tiles: opening on another row rebinds the previously
            // opened one to hide its menu, then mPosition moves to this row.
            if (adapter.mPosition != position) {
                if (adapter.mPosition != -1) {
                    adapter.notifyItemChanged(adapter.mPosition, true)
                }
                holder.binding.marking.findViewById<View>(R.id.marking).visibility = if (holder.binding.marking.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            } else {
                holder.binding.marking.findViewById<View>(R.id.marking).visibility = if (holder.binding.marking.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            adapter.mPosition = position
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * 喜欢
         */
        private fun onWishlistClick(product: ProductEntity, adapter: ProductCollectionVideoNoFootAdapter, position: Int, viewModule: ProductListViewModule, it: View) {
            AmazonEventNameUtils.SensorsWishClick(SensorWishClickEntity("wishlist", "收藏夹页", product.id, "delete")) //埋点
            binding.marking.visibility = View.GONE
            val onButtonClickListener = adapter.onButtonClickListener
            // Hides the menu and asks the listener to flip the wishlist state of this product.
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
            // Cart mode adds to the cart; otherwise the product opens through enterProductDetail,
            // and a list click is reported either way.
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

    /**
     * Smart card of style "4": a 3:4 card with a list of search words, each carrying its own deep
     * link.
     */
    private inner class ItemSmartCardStypeFourDeeplinkJump(binding: ItemProductSmartcardStyleFourBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemProductSmartcardStyleFourBinding

        fun bind(product: ProductEntity, position: Int, mContext: Context?) {
            val viewModule = ProductSmartCardModule(product, mContext)
            binding.product = viewModule
            // isSensors set on the entity keeps the exposure to one report per card.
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
                // Sizing failures are caught so a missing layout param leaves the card at its XML
                // size instead of failing the bind.
                val layoutParams: ViewGroup.LayoutParams = binding.linerCollecion.getLayoutParams()
                layoutParams.width = viewModule.getItemWidth()
                layoutParams.height = viewModule.getItemScreenHeight3_4(viewModule.getItemWidth())
                binding.linerCollecion.setLayoutParams(layoutParams)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            if (product.searchWords != null && product.searchWords.size > 0) {
                binding.rvJumpView.visibility = View.VISIBLE
                //初始化RecyclerView
                val resultSearchWordsAdapter: SmartSearchWordsAdapter = SmartSearchWordsAdapter()
                binding.rvJumpView.layoutManager = HsWrapContentLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rvJumpView.adapter = resultSearchWordsAdapter
                resultSearchWordsAdapter.setList(product.searchWords)
                // Inside this listener, position is the search-word index, not the card's adapter
                // position, so navigation and the click report use the 1-based word index. Words
                // without a deep link do nothing.
                resultSearchWordsAdapter.setOnItemClickListener { adapter, view, position ->
                    try {
                        val searchWordsEntityBean: ProductEntity.SearchWordsEntityBean = adapter.getItem(position) as ProductEntity.SearchWordsEntityBean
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
            binding.executePendingBindings()
        }

        init {
            this.binding = binding
        }
    }

    /**
     * Smart card with a title, a background image and product images laid out by smartCardStype:
     * "2" banner, "3" groups of four, anything else the image rows.
     */
    inner class ItemSmartCardViewHolder(binding: ItemProductSmartcardBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemProductSmartcardBinding
        fun bind(product: ProductEntity, position: Int) {
            var isBannerType = 0 //代表旧数据，1代表智能卡第一种样式，2代表智能卡第二种样式,3代表智能卡第三种样式
            val viewModule = ProductSmartCardModule(product, context)
            binding.product = viewModule
            if (product.products != null && product.products.size > 0) {
                try {
                    // The card takes the size of its first product's tile plus 28 dp, and the
                    // background image gets the same size.
                    val layoutParams: RelativeLayout.LayoutParams = binding.linerCollecion.getLayoutParams() as RelativeLayout.LayoutParams
                    val viewModule = ProductListViewModule(product.products[0], context)
                    layoutParams.width = viewModule.getItemWidth()
                    layoutParams.height = viewModule.getItemHeight() + UIUitls.dip2px(28)
                    binding.linerCollecion.layoutParams = layoutParams
                    val ivBackLayoutParams: RelativeLayout.LayoutParams = binding.ivBack.getLayoutParams() as RelativeLayout.LayoutParams
                    ivBackLayoutParams.width = viewModule.getItemWidth()
                    ivBackLayoutParams.height = viewModule.getItemHeight() + UIUitls.dip2px(28)
                    binding.ivBack.layoutParams = ivBackLayoutParams

                    if (product.products != null && product.products.size > 0) {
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
                // Style 2 pages through the products; a banner tap opens the card's deep link and
                // passes the 1-based page index as the position.
                if (isBannerType == 2) {
                    try {
                        binding.tvSmartCardBanner.setTextColor(context!!.getColor(R.color.color_ed4660))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    try {
                        binding.banner.setStartPosition(0).setAdapter(ProductBannerAdapter(product.products)).setIndicator(CircleIndicator(context)).setOnBannerListener(object : OnBannerListener<Any?> {
                            override fun OnBannerClick(data: Any?, position: Int) {
                                if (product.deepLink != null) {
                                    NavigatorUtils.navigateNextStep(product.deepLink, context, null, null, null, true, "", "", "", "", "list",
                                            (position + 1).toString(), "1", product.enTitle.isEmptyNoBlank()
                                    )
                                }
                            }
                        })
                        // The banner lifecycle observer is added only when a lifecycle was given,
                        // and it is bound to the owner passed in the constructor.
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
                        // size is products.size / 4 with the remainder dropped. Example: 10
                        // products give 2 groups built from indices 0-3 and 4-7, and products 8
                        // and 9 are not shown.
                        val size: Int = productEntityLis.size / 4
                        // 每 4 个商品合成一组，挂在该组第一个商品上
                        for (i in 1..size) {
                            try {
                                val integer = i - 1
                                if (integer * 4 < productEntityLis.size) {
                                    if (integer * 4 + 4 <= productEntityLis.size) {
                                        var dataEntityBean = productEntityLis[integer * 4]
                                        // Each group is stored on its first product's
                                        // smartFourLgsList, which is cleared first so rebinding
                                        // does not add the same four products again.
                                        if(dataEntityBean.smartFourLgsList == null){
                                            dataEntityBean.smartFourLgsList = arrayListOf()
                                        }
                                        if (dataEntityBean.smartFourLgsList != null) {
                                            dataEntityBean.smartFourLgsList!!.clear()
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
                        // With at least two groups the banner loops every 3000 ms; with fewer it
                        // is stopped.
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
            // Tapping the card opens its deep link and reports a click with the 1-based card
            // position; without a deep link only the view click is tracked.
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
            binding.executePendingBindings()
        }

        init {
            this.binding = binding
        }
    }



    /**
     * Collection-group tile with four images, each opening one of the product's recommended
     * collections.
     */
    private inner class ItemCollectionViewHolder(var binding: ItemProductCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ProductEntity, position: Int) {
            // Report the exposure only once per product
            if(!product.isSensors){
                product.isSensors=true
                try {
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure","list",(position+1).toString(),"1",isEmptyNoBlank(product.enTitle),"",pagerTitle)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            val productViewModule = ProductListViewModule(product , context )
            binding.product = productViewModule
            val mWidth = productViewModule.getItemWidth()
            val layoutParams = binding.linerCollecion.layoutParams
            val params = layoutParams as LinearLayout.LayoutParams
            params.width=mWidth

            // With a menuId the four labels are shown and the height is width / 0.6, so width 300
            // gives 500; otherwise the view module's item height is used.
            if (menuId!=null){
                binding.tv01.visibility = View.VISIBLE
                binding.tv02.visibility = View.VISIBLE
                binding.tv03.visibility = View.VISIBLE
                binding.tv04.visibility = View.VISIBLE
                params.height =  (mWidth/0.6).toInt()
            }else{
                binding.tv01.visibility = View.GONE
                binding.tv02.visibility = View.GONE
                binding.tv03.visibility = View.GONE
                binding.tv04.visibility = View.GONE
                params.height =  productViewModule.getItemHeight()
            }
            binding.linerCollecion.layoutParams = params
            // Each image opens one fixed index of recommendCollections, so that list needs four
            // entries for every image to open something.
            binding.iv01.setOnClickListener {
                enterCollectionList(product,position,product.recommendCollections[0])
            }
            binding.iv02.setOnClickListener {
                enterCollectionList(product,position,product.recommendCollections[1])
            }
            binding.iv03.setOnClickListener {
                enterCollectionList(product,position,product.recommendCollections[2])
            }
            binding.iv04.setOnClickListener {
                enterCollectionList(product,position,product.recommendCollections[3])
            }
            binding.executePendingBindings()
        }
    }



    /**
     * Holds the spinner and the no-more-data text that setFooterStatus switches.
     */
    private inner class FooterViewHolder internal constructor(footer_view: View) : RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)

    }
}

/**
 * Keeps the tracking header's selectTab in step with the chosen tab and refills the header for
 * that package.
 */
private class TrackTabSelectedListener : TabLayout.OnTabSelectedListener {
    private var viewHolder: ProductCollectionVideoNoFootAdapter.ItemTrackViewHolder

    private var adapter: ProductCollectionVideoNoFootAdapter

    constructor(viewHolder: ProductCollectionVideoNoFootAdapter.ItemTrackViewHolder, adapter: ProductCollectionVideoNoFootAdapter) {
        this.viewHolder = viewHolder
        this.adapter = adapter
    }

    public override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The tag is the index set in ItemTrackViewHolder.bind, and it picks the package whose
            // details are shown.
            viewHolder.selectTab = (tab?.tag as Int?)!!
            var adapter = adapter
            var packages = adapter!!.logisticsmoudle?.packages?.get(viewHolder.selectTab)
            if (packages != null) {
                adapter?.updateView(packages, viewHolder.binding)
            }
        }
        // The selected tab's title goes bold black and its underline shows; onTabUnselected
        // reverts both.
        var textView = tab?.customView?.findViewById<TextView>(R.id.tv_title)
        textView?.setTextAppearance(R.style.black_bold_fonts_tv)
        var view = tab?.customView?.findViewById<View>(R.id.view_line)
        view?.visibility = View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        var textView = tab?.customView?.findViewById<TextView>(R.id.tv_title)
        textView?.setTextAppearance(R.style.gray_bold_fonts_tv)
        var view = tab?.customView?.findViewById<View>(R.id.view_line)
        view?.visibility = View.GONE
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}

/**
 * Forwards a tapped awaiting-review order to the adapter's review listener.
 */
private class AwaitingReviewItemClickListener : OnItemClickListener {
    constructor(adapter: ProductCollectionVideoNoFootAdapter) {
        this.adapte = adapter
    }

    var adapte: ProductCollectionVideoNoFootAdapter
    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped item is cast to OrderHistoryEntity and asserted non-null before it is passed
        // on.
        var data: OrderHistoryEntity? = adapter.getItem(position) as OrderHistoryEntity?

        adapte?.onToReviewClickListener?.onToReView(data!!)
    }

}
