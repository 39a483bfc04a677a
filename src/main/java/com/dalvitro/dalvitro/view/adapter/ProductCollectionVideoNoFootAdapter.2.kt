package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.activity.CollectionActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.customview.ClockViewPonitsWaiting
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShipPoint
import com.garrivan.domain.entity.Tracking
import com.garrivan.domain.utils.DateUtils
import org.greenrobot.eventbus.EventBus

class ProductCollectionVideoNoFootAdapter constructor() : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    var context: Context? = null
    private val VIEW_TYPE_FOOTER: Int
    private val VIEW_TYPE_TRACK: Int
    private val VIEW_TYPE_HEAD: Int
    private val VIEW_TYPE_GERLOOK: Int
    private val VIEW_TYPE_REVIEWED: Int

    private var noMoreData = false

    var mPosition: Int = 0
    private var raffle: Boolean = false//是否是抽奖产品
    private var isGiftPrice: Boolean = false
    private var addToCartTimes: Int = 0//购买数量
    private var fromPage: String = ""//过来的页面
    var pagerTitle: String = ""//页面title用于点位统计
    var selectView: Boolean = false
    private var isInsertion: Boolean = false
    private var recommendproductEntity: ProductEntity? = null
    private var canBuyGift: Boolean = false//是否可以购买赠品
    private var giftWarnMsg: String? = null
    private var pageShenceTitle: String? = ""//产品选中的页面title
    private var resourceShencePosition: String? = ""//产品选中的位置
    private var resourceShenceType: String? = ""//产品选中的类型
    private var resourceShenceContent: String? = ""//产品选中的id或者专辑的title
    private var collectionID: String? = null//从专辑过来的id  传给详情页


    var selectType: Int = 0
    private var menuId: String? = null

    private var filter: FilterEntity? = null

    private var footerViewHolder: FooterViewHolder? = null

    //专辑types
    private var collectionString: String? = null

    interface OnFinishClickListener {
        fun onFinish()
        fun onShowMessage()
        fun onShowMessage(message: String)
    }

    var clockTime: ClockViewPonitsWaiting? = null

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

    interface OnToReviewClickListener {
        fun onToReView(orderEntity: OrderHistoryEntity)
        fun toFinish()
        fun toMyPonits()
    }

    var onfinishClickListener: OnFinishClickListener? = null

    var onToReviewClickListener: OnToReviewClickListener? = null

    var shopOrderAdapter: ShopOrderV2Adapter? = null

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder without layout params has nothing to adjust.
        val layoutParams = holder.itemView.layoutParams ?: return
        when (holder.itemViewType) {
            // Footer, header and tracking or review rows must take the whole width of a staggered
            // grid instead of one column. Other layout managers are left untouched.
            VIEW_TYPE_FOOTER,VIEW_TYPE_HEAD,VIEW_TYPE_GERLOOK,VIEW_TYPE_TRACK,VIEW_TYPE_REVIEWED -> if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }


    private fun enterCollectionList(product: ProductEntity, position: Int, recommendColfection: ProductEntity.RecommendColfection) {
        try {
            // Positions are reported 1-based, so position 0 is sent as "1". The try keeps an
            // analytics failure from blocking navigation.
            ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick", "list", (position + 1).toString(), "1", product.enTitle.isEmptyNoBlank(), "", pagerTitle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Throws if context was never assigned.
        val navigator = CollectionActivity.navigator(context!!, recommendColfection.collectionId, "")
        navigator.putExtra("resourcepageTitle", "list")
        navigator.putExtra("resourcePosition", (position + 1).toString())
        navigator.putExtra("resourceType", "1")
        navigator.putExtra("resourceContent", product.enTitle.isEmptyNoBlank())
        context!!.startActivity(navigator)
    }


    internal fun getTabView(position: Int, packages: List<OrderHistoryEntity.LogisticsMoudle.packagesModule>): View {
        val v = LayoutInflater.from(context).inflate(R.layout.view_custom_tabv1, null) as View
        val tv_tab_title = v.findViewById<View>(R.id.tv_tab_title) as TextView
        // The first tab is drawn darker than the rest. position must index into packages, or get
        // throws.
        if (position == 0) {
            tv_tab_title.setTextColor(context!!.resources.getColor(R.color.color_222222))
        } else {
            tv_tab_title.setTextColor(context!!.resources.getColor(R.color.color_666666))
        }
        tv_tab_title.text = packages.get(position).name
        return v
    }


    private var tracking: Tracking? = null
    private fun createPointView(item: ShipPoint?, index: Int, isDestination: Boolean, lastStatus: Boolean): View {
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
        // The line is only ever shown here, never hidden. Each call inflates a fresh view, so it
        // otherwise keeps its layout default.
        if (lastStatus)
            view.findViewById<View>(R.id.line1).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_opt).text = item?.message
        // Without a checkpoint time, both time fields keep the layout's default text.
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


    private fun enterProductDetail(product: ProductEntity, viewModule: ProductListViewModule, position: Int) {
        val deepLinkEntity = product.deepLink
        // A deep link takes precedence over the collection and product paths.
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
                intentByCategory.putExtra("frompage", fromPage)
                intentByCategory.putExtra("relatedId3", collectionID)

                // Intent keys are case-sensitive, so "frompage" (fromPage) and "fromPage"
                // (collectionString) both travel as separate extras.
                intentByCategory.putExtra("fromPage", collectionString)
                intentByCategory.putExtra("relatedId3", collectionID)
                // These extras are added only when the flag is true, so the receiver finds no key
                // at all rather than false.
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
                intentByCategory.putExtra("position", position.toString())
                intentByCategory.putExtra("resourcepageTitle", pageShenceTitle.isEmptyNoBlank())
                intentByCategory.putExtra("resourcePosition", resourceShencePosition.isEmptyNoBlank())
                intentByCategory.putExtra("resourceType", resourceShenceType.isEmptyNoBlank())
                intentByCategory.putExtra("resourceContent", resourceShenceContent.isEmptyNoBlank())
                context?.startActivity(intentByCategory)
                // Runs only the first time a product with recommended collections is clicked,
                // because isrecommendCollections is set to true on it. The prepared entry is meant
                // to go straight after the clicked item: a click at position 4 gives
                // insertionPostion 5.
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
                // Posted sticky because the detail screen was started just above and may register
                // after this post. A sticky event still reaches it.
                EventBus.getDefault().postSticky(MessageEvent(MessageEvent.PRODUCT_DEATAIL, product))
                // The click event is sent only when a menuId is set. It is used as both the second
                // and fourth argument.
                menuId?.let {
                    AmazonEventNameUtils.PRODUCT_CLICK(product.id, it, "home", it)
                }
                // The default "home" is applied only after the intent is built. The first detail
                // opened from an empty collectionString carries that empty value, and later ones
                // carry "home".
                if (TextUtils.isEmpty(collectionString)) {
                    this.collectionString = "home"
                }
            }
        }
    }


}
