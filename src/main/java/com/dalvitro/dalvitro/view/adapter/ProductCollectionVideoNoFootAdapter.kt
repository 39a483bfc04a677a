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

/**
 * Adapter for a product list that mixes plain, video, collection-group and smart-card rows, with
 * at most one header row at position 0. Rows map one-to-one onto products, so a header row still
 * takes products[0].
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

    interface OnButtonClickListener {
        fun onBuy(
            product: ProductEntity?,
            position: Int,
            addCartResourceShenceTitle: String?,
            addCartResourceShencePosition: String?,
            addCartResourceShenceType: String?,
            addCartResourceShenceContent: String?
        )

        fun onLike(position: Int, id: String?, like: Boolean)

        fun onLogin()
    }

    interface OnFinishClickListener {
        fun onFinish()

        fun onShowMessage()

        fun onShowMessage(message: String?)
    }

    interface OnToReviewClickListener {
        fun onToReView(orderEntity: OrderHistoryEntity?)

        fun toFinish()

        fun toMyPonits()
    }

    interface onSwichClickListener {
        fun onPonitsCoupon()

        fun onRedeem(position: Int)

        fun onSwichtype(type: Int)
    }

    interface OnGoCheckIn {
        fun clickCheckRule(ruleStr: String?)

        fun goCheckInfoClick(mCheckInfoState: Boolean)

        fun goClickSingnClick(signDay: Int)

        fun notifyMessageNeed(needMessage: Boolean, mSwitchCompat: SwitchIosButton?)
    }

    var isHead = false
    var isInsertion = false
    var isShoppingCart = false
    var selectView = false
    var canBuyGift: Boolean = false
    var giftWarnMsg: String? = null
    var noMoreData = false
    var wishList = false
    var raffle = false
    var track = false
    var reviewed = false
    var tracking: Tracking? = null
    var giftCount = 0
    var isGiftPrice = false
    var promptHtml: String? = null
    var fromPage: String? = null
    var relatedId3: String? = null
    var logisticsmoudle: OrderHistoryEntity.LogisticsMoudle? = null
    var packagesMudole: OrderHistoryEntity.LogisticsMoudle.packagesModule? = null
    var filter: FilterEntity? = null
    var collectionID: String? = null
        get() {
            return field
        }
    var collectionString: String? = null
    var menuId: String? = null
        get() {
            return field
        }
    var addToCartTimes = 0
    var isGERLOOK = false
    private var mWebViewList: ArrayList<WebView>? = null
    private var mYouTubePlayerViewList: ArrayList<YouTubePlayerView>? = null
    var jsonObject: JSONObject? = null

    var page_content: String? = null
    private var goCheckInfoClick: OnGoCheckIn? = null
    var creditsModule: CreditsModule? = null
    var getSignInfomationModule: GetSignInfomationModule? = null
    var pointsCoupon: ArrayList<CouponPointsEntity>? = null
    var orderHistoryList: ArrayList<OrderHistoryEntity>? = null

    private var signInState = false
    private var goCheckIn = false
    private var shenceFilterStr: String? = null

    var recommendproductEntity: ProductEntity? = null
    var mSwitchIosCompat: SwitchIosButton? = null

    /**
     * Playback state shared across video rows, tracking the row playing now and the one queued to
     * play next.
     */
    internal var currentPlayerItem: View? = null
    internal var willPlayerViewItem: ImageView? = null
    internal var isTwoPlayerWillPlay = false
    internal var lastVideoPlayVideo: YouTubePlayer? = null
    internal var playPostion = 0

    /**
     * These values are compared against getItemViewType results and must stay distinct from one
     * another.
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

    private var footerViewHolder: FooterViewHolder? = null
    private var clockTime: ClockViewPonitsWaiting? = null
    private var onButtonClickListener: OnButtonClickListener? = null
    private var onfinishClickListener: OnFinishClickListener? = null
    private var onToReviewClickListener: OnToReviewClickListener? = null
    private var onSwichClick: onSwichClickListener? = null
    private var mPosition = -1

    var products = ArrayList<ProductEntity>()

    private var mLifecycleOwner: LifecycleOwner? = owner
    internal var context: Context? = context
    internal var mLifecycle: Lifecycle? = mLifecycle

    private var selectType = 1
    private var shopOrderAdapter: ShopOrderV2Adapter? = null
    internal lateinit var gsyBaseVideoPlayerList: ArrayList<ImageView>

    //埋点信息
    private var pageShenceTitle: String? = pageShenceTitle//埋点页面title
    private var resourceShencePosition: String? = resourceShencePosition//埋点资源位position
    private var resourceShenceType: String? = resourceShenceType//埋点资源位type
    private var resourceShenceContent: String? = resourceShenceContent//埋点资源位content
    internal var pagerTitle: String? =
        isEmptyNoBlank(pagerTitle)
    /**
     * 普通和视频商品曝光 (默认曝光)
     */
    private var isNormalAndVideoProductExpose = true
    /**
     * The view type is resolved before the empty check, and header types bind without a product
     * even though their position still indexes products.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (products.size == 0) {
            return
        }
        // Each cast relies on onCreateViewHolder having built the matching holder for the same
        // view type, so both branch lists must change together.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_ITEM) {
            val itemViewBinding = ItemProductCategoryVideoViewBinding.inflate(inflater, parent, false)
            return ItemProductViewHolder(itemViewBinding)
        } else if (viewType == VIEW_TYPE_VIDEO) {//创建视频 item 关联holder
            val bihdling = ItemProductVideoCategoryViewBinding.inflate(inflater, parent, false)
            // Registering the player view with the lifecycle lets it follow the host's pause and
            // destroy events. Each video holder created adds its own observer.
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
            // Only the most recently created footer is kept, so later status changes reach just
            // that one.
            footerViewHolder = FooterViewHolder(itemView)
            // If the list was already marked as having no more data before the footer existed, its
            // status is applied here at creation.
            if (noMoreData) {
                setFooterStatus(1)
            }
            return footerViewHolder as FooterViewHolder
        }
    }

    /**
     * Check order matters: collection groups and smart cards win even at position 0, so a header
     * flag has no effect when products[0] is one of those. Among the header flags only the first
     * true one applies, in the order isHead, isGERLOOK, track, reviewed.
     */
    override fun getItemViewType(position: Int): Int {
        return if (products[position].isCollectionGroup) {
            VIEW_TYPE_COLLECTIONS
        } else {
            if (products[position].isSmartCard) {
                // Smart cards whose style is "4" get the deeplink-jump layout; every other style,
                // including empty, uses the standard smart-card layout.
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
                // Both the video link and the cover image must be non-empty for the YouTube
                // layout; if either is missing the product falls back to the plain card.
                if (!TextUtils.isEmpty(bean.listingVideoLink) && !TextUtils.isEmpty(bean.listingVideoImage)) {
                    VIEW_TYPE_VIDEO //显示youtube视频
                } else
                //显示普通商品
                    VIEW_TYPE_ITEM
            }
        }
    }

    /**
     * Always returns the current isInsertion flag, never null, despite the nullable type.
     */
    fun getisInsertion(): Boolean? {
        return isInsertion
    }

    fun getInsertionProductEntity(): ProductEntity? {
        return recommendproductEntity
    }

    /**
     * An empty list reports zero rows, so nothing is created or bound.
     */
    override fun getItemCount(): Int {
        return if (products == null || products.isEmpty()) 0 else products.size
    }
}
