/*
 * Shows a paged product list for topping up the cart, with sort, price and category filters, price
 * tags, a cart-difference prompt and an optional free-gift panel. onCreate reads the intent
 * extras, builds views, listeners and an event-bus observer, then starts two request chains. One
 * is getMakeUpOrderPromptMsg, or getMakeUpOrderListFilter directly in gift mode, which fills the
 * filter state and the cart difference. The other is getInfo, which fills the gift area. Tag taps,
 * dialog confirmations and load-more all call getProductGoodsList, which builds each request from
 * the shared fields (skip, sorter, price mode, category ids, differenceStr). The pop-up dialogs
 * are built on first open and reused, and their callbacks write those fields before reloading.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityOrderCollectionPagerBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.OrderCollectionCaterageListener
import com.dalvitro.dalvitro.listener.OrderCollectionPriceListListener
import com.dalvitro.dalvitro.listener.OrderCollectionSortListListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.listener.SenceListener
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.utils.toHtml
import com.dalvitro.dalvitro.view.adapter.OrderCollectionAdapter
import com.dalvitro.dalvitro.view.adapter.OrderCollectionPageTagAdapter
import com.dalvitro.dalvitro.view.adapter.OrderCollectionSelectGiftAdapter
import com.dalvitro.dalvitro.view.adapter.OrderCollectionUnSelectGiftAdapter
import com.dalvitro.dalvitro.view.customview.expandtext.toBold
import com.dalvitro.dalvitro.view.customview.expandtext.toForeground
import com.dalvitro.dalvitro.view.customview.expandtext.withCharSequence
import com.dalvitro.dalvitro.view.dialog.CateragePopwindowDialog
import com.dalvitro.dalvitro.view.dialog.PricePopwindowDialog
import com.dalvitro.dalvitro.view.dialog.SortPopwindowDialog
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.BagVariantEntity
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.FilterOrderCollectionEntity
import com.garrivan.domain.entity.GetMakeUpOrderListFilterEntity
import com.garrivan.domain.entity.GetMakeUpOrderPromptMsgBean
import com.garrivan.domain.entity.GiftInfoMoudle
import com.garrivan.domain.entity.PriceEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ValueLabelEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import org.json.JSONObject

import java.util.ArrayList

/**
 * Implementing ScreenAutoTracker lets getScreenUrl and getTrackProperties supply the screen name
 * and page title for automatic screen tracking.
 */
class OrderCollectionPageActivity : BaseActivity(), ScreenAutoTracker {

    /**
     * Assigned first in onCreate, before any request starts, so every later callback can use it
     * without a null check.
     */
    private lateinit var mViewBinding: ActivityOrderCollectionPagerBinding

    //商品分页
    private var skip = 0
    /**
     * skip is the offset of the next page: it is reset to 0 for a fresh load and grows by the
     * number of items each response returns. skipLimit is both the page size and the end-of-data
     * test. For example, a first page of 20 moves skip to 20; a load-more that returns 7 moves it
     * to 27, and since 7 < 20 the footer is switched to its finished state.
     */
    private var skipLimit = 20
    /**
     * Sent as the filter's sorter after the first request; set from the sort dialog and cleared to
     * "" when filter options load, which sends "0" instead.
     */
    private var sorter: String? = null//排序
    /**
     * Comma-joined category English labels, rebuilt on every non-first request and used only in
     * the analytics string.
     */
    private var filterStr: String? = null//标签
    /**
     * Replaced by a new object on every request; it is null only before the first request, and
     * that is what selects the first-load branch in getProductGoodsList.
     */
    private var filter: FilterOrderCollectionEntity? = null
    /**
     * Category ids sent to the server. The category dialog fills this list and the English-label
     * list below together. Null becomes an empty list, meaning no category restriction.
     */
    private var productCategoryIds: MutableList<String>? = null//分类
    private var productCategoryEnLabIds: MutableList<String>? = null//分类
    /**
     * Label of the chosen sort; only the analytics string reads it, while sorter carries the value
     * sent to the server.
     */
    private var valueSorter: String? = null//排序
    /**
     * End and start price taken from a tapped price tag; they are used only in mode "1" and are
     * cleared when the price dialog is confirmed.
     */
    private var priceSelectPrice = ""
    private var priceSelectStartPrice = ""
    /**
     * Chooses which price pair getProductGoodsList sends: the tag pair in "1", minPrice/maxPrice
     * in "2", and start "0" with no end otherwise. It starts as "3"; tag taps set "1", and
     * priceSelect sets "2".
     */
    private var isPriceFastSelect = "3"// 1 后台标签选中 2 筛选选中 3价格未选
    /**
     * Range from the price dialog, sent in mode "2" and always written into the analytics string;
     * a filter-options response resets it to "0" and the server end price, or "100" if that is
     * blank.
     */
    private var minPrice: String? = null//最小价格
    private var maxPrice: String? = null//最大价格
    /**
     * Upper bound used when a tapped tag has no end price of its own, taken from the
     * filter-options end price.
     */
    private var maxPriceNoSelect: String? = ""//未选标签时的最大价格
    private var isFirstLoad = true

    //商品
    private var mOrderCollectionAdapter: OrderCollectionAdapter? = null
    /**
     * selectPostion -1 means no tag is selected; the analytics calls, the gift button and the
     * price dialog all read the selected tag's labels or range from this adapter.
     */
    var mOrderCollectionPageTagAdapter: OrderCollectionPageTagAdapter? = null

    //筛选
    private var mFiSortListDialog: SortPopwindowDialog? = null//排序
    private var mPriceAtDialog: PricePopwindowDialog? = null//价格
    private var cateragePopwindowDialog: CateragePopwindowDialog? = null//分类
    /**
     * sortersList and categoriesList come from getMakeUpOrderListFilter; the sort button does
     * nothing until sortersList is non-empty, and the category button does nothing until
     * categoriesList is non-null.
     */
    private var sortersList: List<ValueLabelEntity>? = null
    /**
     * Passed to the price dialog only when that dialog is first built, so later reassignments do
     * not reach an existing dialog.
     */
    private var endFilterPrice: PriceEntity? = null
    private var categoriesList: List<ValueLabelEntity>? = null

    //数据
    private var collectionshowGiftShow: String? = null

    /**
     * True when the total-parameters extra is missing, blank or "0". In that case a shipping tag
     * is put first in the tag list and preselected.
     */
    private var isHaveFreshShipping = false

    companion object {
        const val ISHAVEFRESHSHIPPING_CONSTANT = "isHaveFreshShipping_constant"

        /**
         * Neither navigator overload puts this extra, so callers that need a non-zero value must
         * add it themselves; otherwise onCreate uses "0".
         */
        const val TOTALPARMS_CONSTANT = "totalparms_constant_constant"
        const val COLLECTIONTITLE_CONTANT = "collectionTitle"
        const val COLLECTIONSHOW_GIFT_CONTANT = "collectionshow_gift_contant"

        //跳转购物车的请求码
        const val JUMPGOTOSHOPPINGCART_CONSTANT = 666

        /**
         * Returns null for a null context, so callers must check the result before starting the
         * activity.
         */
        fun navigator(context: Context?): Intent? {
            return if (context != null) {
                Intent(context, OrderCollectionPageActivity::class.java)
            } else {
                null
            }
        }

        /**
         * Puts the gift flag and title as extras; the flag must be "true" for getInfo and
         * getMakeUpOrderPromptMsg to take their gift paths.
         */
        fun navigator(context: Context?, isShowGift: String?, colletionTitel: String?): Intent? {
            return if (context != null) {
                val intent = Intent(context, OrderCollectionPageActivity::class.java)
                //展示商品礼物
                intent.putExtra(COLLECTIONSHOW_GIFT_CONTANT, isShowGift)
                intent.putExtra(COLLECTIONTITLE_CONTANT, colletionTitel)
                intent
            } else {
                null
            }
        }
    }

    /**
     * The steps run in order: views and adapters are built before any request, so response
     * callbacks find them ready. totalparmsTypeStr and collectionshowGiftShow are read before
     * getMakeUpOrderPromptMsg and getInfo, which depend on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_order_collection_pager
        )

        //延迟通知赠品页面关闭
        LiveEventBus.get<String>("finish_free_gift_pager_finsih_constant").postDelay("", 600)

        // A missing or blank extra becomes "0". For example, no extra gives "0" and
        // isHaveFreshShipping true, while "1" gives false.
        totalparmsTypeStr = isEmptyNoBlankDef(intent.getStringExtra(TOTALPARMS_CONSTANT), "0")
        totalparmsTypeStr = isEmptyNoBlankDef(totalparmsTypeStr, "0")
        isHaveFreshShipping = ("0" == totalparmsTypeStr)
        collectionshowGiftShow = isEmptyNoBlank(intent.getStringExtra(COLLECTIONSHOW_GIFT_CONTANT))

        //初始化View
        initView()
        //监听事件
        initListener()
        //evenbus
        initObserve()
        loadProductOfCollection()
        initData()
        //get数据
        getMakeUpOrderPromptMsg()
        getInfo()
    }

    /**
     * Passed unchanged to the prompt-message request.
     */
    private var totalparmsTypeStr: String? = null

    /**
     * Cart difference amount and items from the prompt or gift-info response. The product request
     * gets null for either one while it is empty.
     */
    private var differenceStr: String? = null

    private var differenceItemsStr: String? = null

    //用户已经选中的礼品
    private var haveFreeGiftList: List<BagVariantEntity>? = null

    /**
     * 获取礼物信息
     */
    internal fun getInfo() {
        // The expression yields only "true" or "false", so the test below is true exactly when
        // collectionshowGiftShow is "true".
        val isShowGift = (if ("true" == collectionshowGiftShow) "true" else "false")?.let {
            isEmptyNoBlank(it)
        }
        if ("true" == isShowGift) {
            mViewBinding.llBootomInfo.visibility = View.GONE
            requestApiConnectComplete(apiConnect.giftInfo, object : OnRespListener<BaseResponse<GiftInfoMoudle?>> {
                override fun onSuccess(baseResponseEntity: BaseResponse<GiftInfoMoudle?>?) {
                    // A missing response or result hides the whole gift section; the error
                    // callbacks below do nothing, so a failure leaves the views as they were.
                    if (baseResponseEntity != null && baseResponseEntity.result != null) {
                        //购物车差额
                        differenceStr = if (baseResponseEntity.result!!.getDifference() != null) {
                            isEmptyNoBlank(baseResponseEntity.result!!.getDifference()!!.amount)
                        } else {
                            null
                        }
                        differenceItemsStr = if (baseResponseEntity.result!!.getDifferenceItems() != null) {
                            isEmptyNoBlank(baseResponseEntity.result!!.getDifferenceItems()!!)
                        } else {
                            null
                        }
                        haveFreeGiftList = baseResponseEntity.result!!.getGifts()
                        //看选择了那些礼物
                        getFreeGiftListShow(baseResponseEntity.result!!.giftCollectionId, baseResponseEntity.result!!.canBuyGift)
                        // An empty gift collection id hides the gift header, the recommendation
                        // text and the list; getFreeGiftListShow also returns early for it.
                        if (TextUtils.isEmpty(baseResponseEntity.result!!.giftCollectionId)) {
                            setVisable(mViewBinding.llGiftProduct, false)
                            setVisable(mViewBinding.tvRecommend, false)
                            setVisable(mViewBinding.rvGiftRecyclerView, false)
                        } else {
                            setVisable(mViewBinding.llGiftProduct, true)
                            setVisable(mViewBinding.tvRecommend, true)
                            setVisable(mViewBinding.rvGiftRecyclerView, true)
                        }
                        mViewBinding.tvFreeGiftsTitle.text = isEmptyNoBlank(baseResponseEntity.result!!.giftWarnMsg).toHtml()
                        // The button reads repick when at least one gift is already chosen, and
                        // pick otherwise.
                        if (haveFreeGiftList != null && haveFreeGiftList!!.size > 0) {
                            mViewBinding.tvAddText.text = getString(R.string.shoppingcart_repick) + " >"
                        } else {
                            mViewBinding.tvAddText.text = getString(R.string.pick) + " >"
                        }
                    } else {
                        //没有礼物信息时隐藏礼物区域
                        setVisable(mViewBinding.llGiftProduct, false)
                        setVisable(mViewBinding.tvRecommend, false)
                        setVisable(mViewBinding.rvGiftRecyclerView, false)
                    }
                }

                override fun onNetWorkError(e: Throwable?) {}
                override fun onHandleServerError(e: ApiException?) {}
                override fun onFail(e: Throwable?) {}
            }, false)
        } else {
            mViewBinding.llBootomInfo.visibility = View.VISIBLE
            setVisable(mViewBinding.llGiftProduct, false)
            setVisable(mViewBinding.tvRecommend, false)
            setVisable(mViewBinding.rvGiftRecyclerView, false)
        }
    }

    /**
     * Loads the first 20 products of the gift collection and rebuilds the gift recycler only when
     * that list is non-empty. If gifts are already chosen, it shows haveFreeGiftList in a vertical
     * list with delete and edit targets, so the fetched list acts only as a gate. Otherwise it
     * shows the fetched products horizontally with an item-click handler. isCanbuy is not read
     * here.
     */
    private fun getFreeGiftListShow(giftID: String?, isCanbuy: Boolean) {
        if (TextUtils.isEmpty(giftID)) {
            return
        }
        val request = FilterEntity()
        request.collectionId = giftID
        requestApiConnectComplete(
            apiConnect.collectionWithFilter(
                0,
                20,
                request,
                ""
            ),
            object : OnRespListener<BaseResponse<List<ProductEntity>?>?> {
                override fun onSuccess(baseResponseEntity: BaseResponse<List<ProductEntity>?>?) {
                    if (baseResponseEntity != null && baseResponseEntity.isSuccess) {
                        if (baseResponseEntity.result != null && baseResponseEntity.result!!.size > 0) {
                            if (haveFreeGiftList != null && haveFreeGiftList!!.size > 0) {//已经选中
                                mViewBinding.rvGiftRecyclerView.layoutManager =
                                    HsWrapContentLayoutManager(
                                        mContext, LinearLayoutManager.VERTICAL, false
                                    )
                                val mGiftAdapter = OrderCollectionSelectGiftAdapter()
                                mViewBinding.rvGiftRecyclerView.adapter = mGiftAdapter
                                //添加子item
                                mGiftAdapter.addChildClickViewIds(R.id.ivDelete, R.id.linear_edit)
                                mGiftAdapter.setOnItemChildClickListener(
                                    GiftSelectChildClickListener(
                                        this@OrderCollectionPageActivity
                                    )
                                )
                                mGiftAdapter.setList(haveFreeGiftList)
                            } else {
                                mViewBinding.rvGiftRecyclerView.layoutManager =
                                    HsWrapContentLayoutManager(
                                        mContext, LinearLayoutManager.HORIZONTAL, false
                                    )
                                val mGiftAdapter = OrderCollectionUnSelectGiftAdapter()
                                mGiftAdapter.setOnItemClickListener(GiftUnSelectClickListener(this@OrderCollectionPageActivity))
                                mViewBinding.rvGiftRecyclerView.adapter = mGiftAdapter
                                mGiftAdapter.setList(baseResponseEntity.result)
                            }
                        }
                    }
                }

                override fun onNetWorkError(e: Throwable?) {}
                override fun onHandleServerError(e: ApiException?) {}
                override fun onFail(e: Throwable?) {}
            }, true
        )
    }

    /**
     * Sets the bag badge before the lists are built; the bag icon is made visible here, not in the
     * layout.
     */
    private fun initView() {
        //初始化数据
        notifyShoppingcartNumber()

        mViewBinding.includeToolbar.ibBag.visibility = View.VISIBLE
        //初始化recycly视图
        initRecyclyProductView()
        initTagRecyclyView()
    }

    //初始化recycly商品视图
    private fun initRecyclyProductView() {
        if (mOrderCollectionAdapter == null) {
            // Exposure callback: it marks the item with isSensors = true and reports it with a
            // 1-based position, so adapter position 0 is sent as "1", along with the current
            // filter string and the selected tag label.
            mOrderCollectionAdapter = OrderCollectionAdapter(SenceListener { position ->
                //神策埋点 商品曝光
                try {
                    if (mOrderCollectionAdapter == null) {
                        return@SenceListener
                    }
                    val mHomeProductListItem = mOrderCollectionAdapter!!.getItem(position)
                    mHomeProductListItem.isSensors = true
                    try {
                        ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductSelect(
                            isEmptyNoBlank(mHomeProductListItem.id), (position + 1).toString()
                            , "ProductListExposure",
                            pageShenceTitle,
                            resourceShencePosition, resourceShenceType, resourceShenceContent,
                            ProductEntityExchangeAmountUtils.exchangePriceOfShence(mHomeProductListItem)
                            , "", filterStrShence, "凑单页",
                            try {
                                // Uses the selected tag's English label, or "" when no tag is
                                // selected or the lookup throws.
                                if (null != mOrderCollectionPageTagAdapter && mOrderCollectionPageTagAdapter!!.selectPostion != -1) mOrderCollectionPageTagAdapter!!.getItem(mOrderCollectionPageTagAdapter!!.selectPostion).enLabel else ""
                            } catch (e: Exception) {
                                ""
                            }
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            // Only these child views reach the child-click listener below.
            mOrderCollectionAdapter!!.addChildClickViewIds(R.id.flIvBag, R.id.llProduct);
            mOrderCollectionAdapter?.apply {
                setOnItemChildClickListener { adapter, view, postion ->
                    try {
                        val homeProductListItem: ProductEntity = adapter.getItem(postion) as ProductEntity
                        when (view.id) {
                            // The bag icon adds the product to the cart directly;
                            // AddGoodToShoppingCartListenerImpl gets the item so the result can be
                            // tied back to it.
                            R.id.flIvBag -> {
                                //加入购物车
                                addGoodsToShoppingcart(
                                    homeProductListItem.id,
                                    false,
                                    false,
                                    AddGoodToShoppingCartListenerImpl(
                                        this@OrderCollectionPageActivity, homeProductListItem
                                    ), "凑单页", pageShenceTitle,
                                    resourceShencePosition, resourceShenceType, resourceShenceContent, false, ""
                                )
                            }
                            // Opens the product page only when the id is non-empty. The click
                            // analytics below are sent either way.
                            R.id.llProduct -> {
                                if (!TextUtils.isEmpty(homeProductListItem.id)) {
                                    val mIntent = ProductActivity.navigator(this@OrderCollectionPageActivity.context, homeProductListItem.id)
                                    setIntentResouce(
                                        mIntent, pageShenceTitle, resourceShencePosition, resourceShenceType,
                                        resourceShenceContent
                                    )
                                    this@OrderCollectionPageActivity.context.startActivity(mIntent)
                                }
                                //神策埋点 商品点击
                                ShenceBuryingPointUtils.productGoodsPostionExposeAndClickWithProductSelect(
                                    isEmptyNoBlank(homeProductListItem.id)
                                    , (postion + 1).toString()
                                    , "ProductListClick",
                                    pageShenceTitle, resourceShencePosition,
                                    resourceShenceType, resourceShenceContent,
                                    ProductEntityExchangeAmountUtils.exchangePriceOfShence(homeProductListItem)
                                    , "", filterStrShence, "凑单页",
                                    try {
                                        // Without the -1 check used in the exposure callback, a
                                        // lookup with no tag selected throws and is caught, which
                                        // sends an empty label.
                                        mOrderCollectionPageTagAdapter!!.getItem(mOrderCollectionPageTagAdapter!!.selectPostion).enLabel
                                    } catch (e: java.lang.Exception) {
                                        ""
                                    }
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        if (mViewBinding.rcvProduct.layoutManager == null) {
            mViewBinding.rcvProduct.layoutManager = HsWrapContentLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )
        }
        if (mViewBinding.rcvProduct.adapter == null) {
            mViewBinding.rcvProduct.adapter = mOrderCollectionAdapter
        }
    }

    /**
     * 标签
     */
    private fun initTagRecyclyView() {
        if (mOrderCollectionPageTagAdapter == null) {
            mOrderCollectionPageTagAdapter = OrderCollectionPageTagAdapter()
            mOrderCollectionPageTagAdapter!!.setOnItemClickListener { adapter, _, position ->
                try {
                    val mEntity: ValueLabelEntity =
                        (adapter as OrderCollectionPageTagAdapter).getItem(position)
                    adapter.selectPostion = position
                    isPriceFastSelect = "1"
                    priceSelectStartPrice = isEmptyNoBlankDef(mEntity.start, "0")
                    priceSelectPrice = isEmptyNoBlankDef(
                        mEntity.end,
                        isEmptyNoBlank(maxPriceNoSelect)
                    )
                    // Reloads before the dialog is synced, so the request does not depend on the
                    // dialog being built.
                    getProductGoodsList(false)
                    if (mPriceAtDialog != null) {
                        mPriceAtDialog!!.setMaxProgress(
                            isEmptyNoBlankDef(mEntity.start, "0"),
                            isEmptyNoBlankDef(
                                mEntity.end,
                                isEmptyNoBlankDef(maxPriceNoSelect, "100")
                            )
                        )
                    }

                    //神策埋点 标签Nav选择
                    try {
                        ShenceBuryingPointUtils.priceTagSelect(
                            "Price_Tag", "凑单页",
                            isEmptyNoBlank(mEntity.enLabel)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Attached once; later calls only reuse what is already set.
        if (mViewBinding.recyclerTags.layoutManager == null) {
            mViewBinding.recyclerTags.layoutManager = HsWrapContentLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false
            )
        }
        if (mViewBinding.recyclerTags.adapter == null) {
            mViewBinding.recyclerTags.adapter = mOrderCollectionPageTagAdapter
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        //设置标题
        val collectionTitle = isEmptyNoBlank(intent.getStringExtra(COLLECTIONTITLE_CONTANT))
        if (TextUtils.isEmpty(collectionTitle)) {
            mViewBinding.includeToolbar.tvTitle.text = ""
        } else {
            mViewBinding.includeToolbar.tvTitle.text = collectionTitle
        }
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        setOnclickNoRepeat(
            mViewBinding.includeToolbar.ibBack,
            mViewBinding.includeToolbar.ibBag,
            mViewBinding.llSort,
            mViewBinding.llPrice,
            mViewBinding.llCategory,
            mViewBinding.shapeBack,
            mViewBinding.tvAddText
        ) {
            when (it.id) {
                R.id.ib_back, R.id.shapeBack -> {
                    //返回
                    finish()
                }
                R.id.ib_bag -> {
                    //购物车
                    startActivityForResult(
                        Intent(
                            this@OrderCollectionPageActivity,
                            ShoppingCartGeekoActivity::class.java
                        ), JUMPGOTOSHOPPINGCART_CONSTANT
                    )
                }
                R.id.llCategory -> {
                    //分类
                    if (categoriesList != null) {
                        filterDialogshow(
                            mViewBinding.llCategory,
                            mViewBinding.ivCategory,
                            mViewBinding.tvCategory
                        )
                    }
                }
                // Can open before filter options arrive; in that case the dialog is built with a
                // null endFilterPrice.
                R.id.llPrice -> {
                    //弹出价格
                    priceDialogshow(
                        mViewBinding.llPrice,
                        mViewBinding.ivPrice,
                        mViewBinding.tvPrice
                    )
                }
                R.id.llSort -> {
                    //弹出排序
                    if (sortersList != null && sortersList!!.size > 0) {
                        sorterDialogShow(
                            mViewBinding.llSort,
                            mViewBinding.ivSort,
                            mViewBinding.tvSort,
                            sortersList!!, false
                        )
                    }
                }
                // Passes the selected tag's English label, or "" if the lookup throws, and the
                // current toolbar title to the gift-selection screen, then records the click.
                R.id.tvAddText -> {
                    //add添加赠品
                    FreeGiftSelectActivity.native_(
                        this@OrderCollectionPageActivity,
                        try {
                            mOrderCollectionPageTagAdapter!!.getItem(mOrderCollectionPageTagAdapter!!.selectPostion).enLabel
                        } catch (e: Exception) {
                            ""
                        },
                        mViewBinding.includeToolbar.tvTitle.text.toString()
                    )
                    //神策埋点
                    ShenceBuryingPointUtils.freeGiftClick("凑单页")
                }
            }
        }
        //刷新事件监听
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            // Only load-more is handled; it appends the next page from the current skip.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getProductGoodsList(true)
            }
        })
        mViewBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                // Keeps the sticky part of the scroller layout in line with the footer's drag
                // offset.
                mViewBinding.scrollerLayout.setStickyOffset(offset)
            }
        })
    }

    /**
     * Refreshes the cart count shown on the toolbar bag icon.
     */
    override fun notifyShoppingcartNumber() {
        setShoppingCartNewNumer(mViewBinding.includeToolbar.ibBag)
    }

    //初始化EventBus
    private fun initObserve() {
        //回调关闭自己
        LiveEventBus.get<Any>("finish_free_gift_pager_constant").observe(this
        ) {
            KlogUtils.e("我被关闭了")
            finish()
        }
    }

    /**
     * 初始化 排序
     */
    private fun sorterDialogShow(
        sortView: View?,
        ivSortImage: ImageView,
        tvSortText: TextView,
        mFiSortList: List<ValueLabelEntity>?,
        needChangePostion: Boolean
    ) {
        if (sortView == null) {
            return
        }
        if (mFiSortList == null) {
            return
        }
        if (mFiSortListDialog == null) {
            mFiSortListDialog = XPopup.Builder(this)
                .customHostLifecycle(lifecycle)
                .atView(mViewBinding.viewLine)
                .isViewMode(true)
                .isDestroyOnDismiss(false)
                .maxHeight(XPopupUtils.dp2px(this, 200f)).asCustom(
                    SortPopwindowDialog(
                        this,
                        ivSortImage,
                        tvSortText,
                        mFiSortList,
                        object : OrderCollectionSortListListener{
                            override fun ordercollection(
                                sortPostion: String?,
                                enLabel: String?,
                                mBasePopupView: BasePopupView?
                            ) {
                                // Both values are stored before the reload so the new request and
                                // its analytics string use them.
                                sorter = isEmptyNoBlank(sortPostion)
                                valueSorter = isEmptyNoBlank(enLabel)
                                getProductGoodsList(false)
                                mBasePopupView?.dismiss()
                            }
                        }
                    )
                ) as SortPopwindowDialog
        }
        if (mFiSortListDialog != null) {
            mFiSortListDialog!!.setSortList(mFiSortList, needChangePostion, tvSortText)
        }
        mFiSortListDialog?.show()
    }

    /**
     * 初始化 价格
     */
    private fun priceDialogshow(
        sortView: View?,
        ivSortImage: ImageView,
        tvPrice: TextView
    ) {
        if (mPriceAtDialog == null) {
            //创建 提示窗口
            mPriceAtDialog = XPopup.Builder(this)
                .customHostLifecycle(lifecycle)
                .atView(mViewBinding.viewLine)
                .isViewMode(true)
                .isDestroyOnDismiss(false)
                .maxHeight(
                    XPopupUtils.dp2px(this, 200f)
                ).asCustom(
                    PricePopwindowDialog(
                        this,
                        ivSortImage,
                        tvPrice,
                        endFilterPrice,
                        object : OrderCollectionPriceListListener {
                            // Confirming switches to mode "2" and clears the tag selection and tag
                            // prices, so the dialog range alone limits the request. Example: null
                            // and "" from the dialog become "0" and "100".
                            override fun priceSelect(minPricestr: String?, maxPricestr: String?, mBasePopupView: BasePopupView?) {
                                minPrice = isEmptyNoBlankDef(minPricestr, "0")
                                maxPrice = isEmptyNoBlankDef(maxPricestr, "100")
                                priceSelectPrice = ""
                                priceSelectStartPrice = ""
                                isPriceFastSelect = "2"
                                mOrderCollectionPageTagAdapter?.selectPostion = -1
                                getProductGoodsList(false)
                                mBasePopupView?.dismiss()
                            }

                            // Stores the range and reloads but keeps isPriceFastSelect and the tag
                            // selection. The request price therefore changes only when the mode is
                            // already "2", while the analytics string picks up the new values in
                            // any mode.
                            override fun priceRest(minPricestr: String?, maxPricestr: String?, mBasePopupView: BasePopupView? ) {
                                minPrice = isEmptyNoBlankDef(minPricestr, "0")
                                maxPrice = isEmptyNoBlankDef(maxPricestr, "100")
                                getProductGoodsList(false)
                                mBasePopupView?.dismiss()
                            }
                        }, try {
                            if (mOrderCollectionPageTagAdapter != null && mOrderCollectionPageTagAdapter!!.selectPostion != -1) {
                                val mEntity: ValueLabelEntity =
                                    mOrderCollectionPageTagAdapter!!.getItem(mOrderCollectionPageTagAdapter!!.selectPostion)
                                isEmptyNoBlankDef(mEntity.start, "0")
                            } else {
                                ""
                            }
                        } catch (e:Exception){
                            ""
                        }, try {
                            if (mOrderCollectionPageTagAdapter != null && mOrderCollectionPageTagAdapter!!.selectPostion != -1) {
                                val mEntity: ValueLabelEntity =
                                    mOrderCollectionPageTagAdapter!!.getItem(mOrderCollectionPageTagAdapter!!.selectPostion)
                                isEmptyNoBlankDef(
                                    mEntity.end,
                                    isEmptyNoBlankDef(maxPriceNoSelect, "100")
                                )
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            ""
                        }
                    )
                ) as PricePopwindowDialog
        }
        if (mPriceAtDialog != null) {
            try {
                // The -1 check avoids the lookup when no tag is selected; any other failure is
                // only logged.
                if (mOrderCollectionPageTagAdapter != null && mOrderCollectionPageTagAdapter!!.selectPostion != -1) {
                    val mEntity: ValueLabelEntity =
                        mOrderCollectionPageTagAdapter!!.getItem(mOrderCollectionPageTagAdapter!!.selectPostion)
                    mPriceAtDialog?.setMaxProgress(
                        isEmptyNoBlankDef(mEntity.start, "0"),
                        isEmptyNoBlankDef(mEntity.end, isEmptyNoBlankDef(maxPriceNoSelect, "100"))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mPriceAtDialog?.show()
    }

    /**
     * 初始化 筛选器
     */
    private fun filterDialogshow(
        sortView: View?,
        ivSortImage: ImageView,
        tvPrice: TextView
    ) {
        if (cateragePopwindowDialog == null) {
            //创建 提示窗口
            cateragePopwindowDialog = XPopup.Builder(this)
                .customHostLifecycle(lifecycle)
                .atView(mViewBinding.viewLine)
                .isViewMode(true)
                .isDestroyOnDismiss(false)
                .maxHeight(
                    XPopupUtils.dp2px(this, 250f)
                ).asCustom(
                    CateragePopwindowDialog(
                        this,
                        ivSortImage,
                        tvPrice,
                        categoriesList, object : OrderCollectionCaterageListener {
                            // Rebuilds both category lists from the entries the dialog marks
                            // selected, but does not reload or dismiss; the next request uses the
                            // new lists.
                            override fun restListener(mFilter: List<ValueLabelEntity>?, mBasePopupView: BasePopupView?) {

                                //初始化数据
                                if (productCategoryIds == null) {
                                    productCategoryIds = ArrayList<String>()
                                } else {
                                    productCategoryIds?.clear()
                                }
                                if (productCategoryEnLabIds == null) {
                                    productCategoryEnLabIds = ArrayList<String>()
                                } else {
                                    productCategoryEnLabIds?.clear()
                                }

                                if (mFilter != null && mFilter.size > 0) {
                                    for (mEntity: ValueLabelEntity in mFilter) {
                                        // An entry counts only if it is selected and has a
                                        // non-empty value, so the id list and the label list stay
                                        // the same length.
                                        if (mEntity.select && !TextUtils.isEmpty(mEntity.value)) {
                                            productCategoryIds?.add(isEmptyNoBlank(mEntity.value))
                                            productCategoryEnLabIds?.add(isEmptyNoBlank(mEntity.enLabel))
                                        }
                                    }
                                }
                            }

                            // Same list rebuild as restListener, followed by a reload from the
                            // first page and a dismiss.
                            override fun oklikeListener(mFilter: List<ValueLabelEntity>?, mBasePopupView: BasePopupView?) {
                                //初始化数据
                                if (productCategoryIds == null) {
                                    productCategoryIds = ArrayList<String>()
                                } else {
                                    productCategoryIds?.clear()
                                }
                                if (productCategoryEnLabIds == null) {
                                    productCategoryEnLabIds = ArrayList<String>()
                                } else {
                                    productCategoryEnLabIds?.clear()
                                }
                                if (mFilter != null && mFilter.size > 0) {
                                    for (entity: ValueLabelEntity in mFilter) {
                                        if (entity.select && !TextUtils.isEmpty(entity.value)) {
                                            productCategoryIds?.add(isEmptyNoBlank(entity.value))
                                            productCategoryEnLabIds?.add(isEmptyNoBlank(entity.enLabel))
                                        }
                                    }
                                }
                                getProductGoodsList(false)
                                mBasePopupView?.dismiss()
                            }
                        }
                    )
                ) as CateragePopwindowDialog
        }
        cateragePopwindowDialog?.show()
    }

    /**
     * Public analytics string of the active filters, rebuilt by each product request and read by
     * the exposure and click reports.
     */
    var filterStrShence: String? = null
    /**
     * A fresh load resets skip to 0; a load-more keeps it. The first call, with filter still null,
     * sends sorter "0", no categories and the tag or default price. Later calls send sorter, the
     * price for the current mode and the category ids. Example analytics string: valueSorter
     * "Price", range 0–80 and labels Tops and Dress give
     * "{sort:Price;price:[0,80];filter:Tops,Dress}".
     */
    private fun getProductGoodsList(isLoadMore: Boolean) {
        if (!isLoadMore) {
            skip = 0
        }
        filterStrShence = ""
        if (filter == null) {
            filter = FilterOrderCollectionEntity()
            if (!TextUtils.isEmpty(valueSorter)) {
                filterStrShence += "sort:" + valueSorter + ";"
            }
            filterStrShence += ("price:[" + isEmptyNoBlankDef(minPrice, "0") + "," + isEmptyNoBlankDef(maxPrice, "100") + "];")
            filter!!.setProductCategoryIds(ArrayList())
            filter!!.setSorter("0")
            //后台标签选中
            if ("1" == isEmptyNoBlank(isPriceFastSelect)) {
                if (!TextUtils.isEmpty(priceSelectPrice)) {
                    filter!!.setEndPrice(isEmptyNoBlank(priceSelectPrice))
                }
                if (!TextUtils.isEmpty(priceSelectStartPrice)) {
                    filter!!.setStartPrice(isEmptyNoBlank(priceSelectStartPrice))
                }
            } else if ("3" == isEmptyNoBlank(isPriceFastSelect)) {
                filter!!.setStartPrice("0")
                filter!!.setEndPrice(null)
            }
        } else {
            // Each later request gets a new filter object, so no value from the previous request
            // is carried over.
            filter = FilterOrderCollectionEntity()
            if (!TextUtils.isEmpty(sorter)) {
                filter!!.setSorter(isEmptyNoBlank(sorter))
            } else {
                filter!!.setSorter("0")
            }
            //后台标签选中
            if ("1" == isEmptyNoBlank(isPriceFastSelect)) {
                if (!TextUtils.isEmpty(priceSelectPrice)) {
                    filter!!.setEndPrice(isEmptyNoBlank(priceSelectPrice))
                }
                if (!TextUtils.isEmpty(priceSelectStartPrice)) {
                    filter!!.setStartPrice(isEmptyNoBlank(priceSelectStartPrice))
                }
            } else if ("2" == isEmptyNoBlank(isPriceFastSelect)) { //筛选选中
                if (!TextUtils.isEmpty(maxPrice)) {
                    filter!!.setEndPrice(isEmptyNoBlankDef(maxPrice, "100"))
                }
                if (!TextUtils.isEmpty(minPrice)) {
                    filter!!.setStartPrice(isEmptyNoBlankDef(minPrice, "0"))
                }
            } else { //都没选
                filter!!.setStartPrice("0")
                filter!!.setEndPrice(null)
            }
            if (productCategoryIds == null) {
                productCategoryIds = ArrayList<String>()
            }
            if (!TextUtils.isEmpty(valueSorter)) {
                filterStrShence += "sort:" + valueSorter + ";"
            }
            filterStrShence += ("price:[" + isEmptyNoBlankDef(minPrice, "0") + "," + isEmptyNoBlankDef(maxPrice, "100") + "];")
            filter!!.setProductCategoryIds(productCategoryIds)

            // Builds "a,b," from the labels, and the step below drops the trailing comma; a single
            // label "a" becomes "a".
            filterStr = ""
            if (productCategoryEnLabIds != null && productCategoryEnLabIds!!.size > 0) {
                for (str: String? in productCategoryEnLabIds!!) {
                    filterStr += str + ","
                }
            }
            // 神策埋点 筛选条件
            if (!TextUtils.isEmpty(filterStr)) {
                if (filterStr!!.length > 1) {
                    if ("," == filterStr!!.substring(filterStr!!.length - 1, filterStr!!.length)) {
                        filterStr = filterStr!!.substring(0, filterStr!!.length - 1)
                    }
                }
                filterStrShence += "filter:" + filterStr + ";"
            }
        }
        // Drops the trailing ";" and wraps the rest in braces; filterStrShence is never empty
        // here, because the price part is always added.
        if (!TextUtils.isEmpty(filterStrShence)) {
            if (filterStrShence!!.length > 1) {
                if (";" == filterStrShence!!.substring(filterStrShence!!.length - 1, filterStrShence!!.length)) {
                    filterStrShence = filterStrShence!!.substring(0, filterStrShence!!.length - 1)
                }
            }
        }
        if (!TextUtils.isEmpty(filterStrShence)) {
            filterStrShence = "{$filterStrShence}"
        }
        // Sends the filter, paging values and the cart difference fields; an empty differenceStr
        // or differenceItemsStr is sent as null.
        requestApiConnectComplete(apiConnect
            .getRecommendedObservableProductsList(
                filter, skip, skipLimit, if (TextUtils.isEmpty(differenceStr)) null else isEmptyNoBlank(
                    differenceStr
                ), if (TextUtils.isEmpty(differenceItemsStr)) null else isEmptyNoBlank(
                    differenceItemsStr
                )
            ),object : OnRespListener<BaseResponse<List<ProductEntity>?>?> {
                override fun onSuccess(baseResponseEntity: BaseResponse<List<ProductEntity>?>?) {
                    // Every response first calls setRefreshAndLoadMore with 1. A successful
                    // response that is empty or shorter than skipLimit then calls it with 2.
                    UIUitls.setRefreshAndLoadMore(
                        mViewBinding.smartRefreshLayout,
                        1,
                        isLoadMore
                    )
                    if (baseResponseEntity != null && baseResponseEntity.isSuccess) {
                        if (baseResponseEntity.result == null || baseResponseEntity.result != null && baseResponseEntity.result!!.size == 0){
                            UIUitls.setRefreshAndLoadMore(
                                mViewBinding.smartRefreshLayout,
                                2,
                                isLoadMore
                            )
                        } else if (baseResponseEntity.result!!.size < skipLimit) {
                            UIUitls.setRefreshAndLoadMore(
                                mViewBinding.smartRefreshLayout,
                                2,
                                isLoadMore
                            )
                        }
                    }
                    if (baseResponseEntity != null && baseResponseEntity.result != null) {
                        // skip grows whenever a result list is present, even if isSuccess is
                        // false.
                        skip += baseResponseEntity.result!!.size
                    }
                    // The adapter is checked again here because a response can arrive before it
                    // exists.
                    initRecyclyProductView()
                    if (!isLoadMore) {
                        // A fresh load replaces the list, a null response clears it, and the view
                        // scrolls back to the top.
                        mOrderCollectionAdapter?.setList(if (baseResponseEntity == null) null else baseResponseEntity.result)
                        try {
                            mViewBinding.rcvProduct.scrollToPosition(0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // A load-more appends only a non-null result; a null result leaves the
                        // list unchanged.
                        if ((if (baseResponseEntity == null) null else baseResponseEntity.result) != null) {
                            if (mOrderCollectionAdapter != null) {
                                mOrderCollectionAdapter?.addData(baseResponseEntity!!.result!!)
                            }
                        }
                    }
                }

                // Network and server errors only show messages; onFail is the only path here that
                // sends the refresh layout state 0.
                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException?) {
                    UIUitls.showOfWebSiteError(e)
                }

                override fun onFail(e: Throwable?) {
                    UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 0, isLoadMore)
                }
            }, true
        )
    }

    /**
     * 凑单提示信息
     */
    internal fun getMakeUpOrderPromptMsg() {
        showIndicator()
        if ("true" == collectionshowGiftShow) {
            getMakeUpOrderListFilter()
        } else {
            requestApiConnectComplete(
                apiConnect.getMakeUpOrderPromptMsg(totalparmsTypeStr),
                object : OnRespListener<BaseResponse<GetMakeUpOrderPromptMsgBean?>?> {
                    override fun onSuccess(baseResponseEntity: BaseResponse<GetMakeUpOrderPromptMsgBean?>?) {
                        if (baseResponseEntity != null && baseResponseEntity.result != null) {
                            //购物车差额
                            differenceStr = if (baseResponseEntity.result!!.getDifference() != null) {
                                isEmptyNoBlank(
                                    baseResponseEntity.result!!.getDifference()!!.amount
                                )
                            } else {
                                null
                            }
                            differenceItemsStr = if (baseResponseEntity.result!!.getDifferenceItems() != null) {
                                isEmptyNoBlank(
                                    baseResponseEntity.result!!.getDifferenceItems()!!
                                )
                            } else {
                                null
                            }
                            getMakeUpOrderListFilter()
                            mViewBinding.tvDestriction.text = isEmptyNoBlank(
                                baseResponseEntity.result!!.getMsg()).toHtml()
                            // Clears the expand and collapse texts and the old text before writing
                            // a grey label, a space and the bold total.
                            mViewBinding.tvTotal.setEndCollapseText("")
                            mViewBinding.tvTotal.setEndExpandText("")
                            mViewBinding.tvTotal.text = ""
                            try {
                                mViewBinding.tvTotal.withCharSequence(
                                    toForeground(
                                        getString(R.string.total_point_cretis),
                                        getColor(R.color.color_797979)
                                    ), " ",
                                    toBold(
                                        isEmptyNoBlank(
                                            baseResponseEntity.result!!.getTotal().toString()
                                        )
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            hideIndicator()
                        }
                    }

                    override fun onNetWorkError(e: Throwable?) {
                        UIUitls.showNetError()
                    }

                    override fun onHandleServerError(e: ApiException?) {
                        UIUitls.showOfWebSiteError(e)
                    }

                    override fun onFail(e: Throwable?) {
                        getMakeUpOrderListFilter()
                    }
                }, false
            )
        }
    }

    /**
     * On success it resets the whole filter state: sorters, the price cap, categories, minPrice
     * "0", maxPrice and maxPriceNoSelect to the end price or "100", and sorter to "". valueSorter
     * becomes the first sorter's label or "Recommendation", categories are cleared, and the tag
     * list is rebuilt before a reload from the first page. On failure it shows only the optional
     * shipping tag and loads products anyway.
     */
    private fun getMakeUpOrderListFilter() {
        requestApiConnectComplete(
            apiConnect.getMakeUpOrderListFilter(),
            object : OnRespListener<BaseResponse<GetMakeUpOrderListFilterEntity?>?> {
                override fun onFail(e: Throwable?) {
                    initTagRecyclyView()
                    val priceSelections: MutableList<ValueLabelEntity> =
                        ArrayList()
                    if (isHaveFreshShipping) {
                        val mValueLabelEntity = ValueLabelEntity()
                        mValueLabelEntity.start = ""
                        mValueLabelEntity.end = ""
                        mValueLabelEntity.label =  getString(R.string.shipping_information)
                        mValueLabelEntity.enLabel =  getString(R.string.shipping_en_information)
                        priceSelections.add(0, mValueLabelEntity)
                        // The shipping tag has blank start and end, and selecting it here sets
                        // only selectPostion; isPriceFastSelect is left as it was.
                        mOrderCollectionPageTagAdapter?.selectPostion = 0
                    } else {
                        //默认不选中标签
                        mOrderCollectionPageTagAdapter?.selectPostion = -1
                    }
                    mOrderCollectionPageTagAdapter?.setList(priceSelections)
                    UIUitls.recyclerViewScrollToPosition(mViewBinding.recyclerTags, 0)
                    // With categories cleared and filter data missing, the reload sends no
                    // category restriction; the sort and category buttons stay inactive because
                    // their lists are still null.
                    productCategoryIds = null
                    getProductGoodsList(false)
                }

                override fun onSuccess(baseResponseEntity: BaseResponse<GetMakeUpOrderListFilterEntity?>?) {
                    // Needs isSuccess and a result; anything else leaves the earlier filter state
                    // and product list as they are.
                    if (baseResponseEntity != null && baseResponseEntity.isSuccess && baseResponseEntity.result != null) {
                        isFirstLoad = true
                        val mEntity = baseResponseEntity.result
                        sortersList = mEntity!!.getSorters()

                        //最高价格
                        val fiPriceENtity = PriceEntity()
                        fiPriceENtity.amount = isEmptyNoBlank(mEntity!!.getEndPrice())
                        fiPriceENtity.unit = isEmptyNoBlank(mEntity!!.getCurrencyUnit())
                        fiPriceENtity.currency = isEmptyNoBlank(mEntity!!.getCurrency())
                        endFilterPrice = fiPriceENtity
                        categoriesList =
                            baseResponseEntity.result!!.getCategories()
                        minPrice = isEmptyNoBlankDef("0", "0")
                        maxPrice = isEmptyNoBlankDef(
                            baseResponseEntity.result!!.getEndPrice(),
                            "100"
                        )
                        maxPriceNoSelect = isEmptyNoBlankDef(
                            baseResponseEntity.result!!.getEndPrice(),
                            "100"
                        )
                        // An empty sorter makes later requests send "0".
                        sorter = ""

                        //默认传Recommendation
                        valueSorter = if (sortersList != null && sortersList!!.size > 0) {
                            isEmptyNoBlank(sortersList!![0].enLabel)
                        } else {
                            "Recommendation"
                        }
                        // Clears only the ids; productCategoryEnLabIds keeps its old labels until
                        // the category dialog rebuilds both lists.
                        productCategoryIds = null
                        initTagRecyclyView()
                        var priceSelections: MutableList<ValueLabelEntity>? = baseResponseEntity.result!!
                            .getPriceSelections()
                        if (priceSelections == null) {
                            priceSelections = ArrayList()
                        }
                        if (isHaveFreshShipping) {
                            val mValueLabelEntity =
                                ValueLabelEntity()
                            mValueLabelEntity.start = ""
                            mValueLabelEntity.end = ""
                            mValueLabelEntity.label =
                                getString(R.string.shipping_information)
                            mValueLabelEntity.enLabel =
                                getString(R.string.shipping_en_information)
                            // Inserted at index 0 so the selected position 0 below points at it.
                            priceSelections.add(0, mValueLabelEntity)
                            mOrderCollectionPageTagAdapter?.selectPostion = 0
                        } else {
                            //默认不选中标签
                            mOrderCollectionPageTagAdapter?.selectPostion = -1
                        }
                        mOrderCollectionPageTagAdapter?.setList(priceSelections)
                        //滚动到开头
                        UIUitls.recyclerViewScrollToPosition(mViewBinding.recyclerTags, 0)
                        //刷新产品列表
                        getProductGoodsList(false)
                    }
                }

                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException?) {
                    UIUitls.showOfWebSiteError(e)
                }
            }, false
        )
    }

    /**
     * 赠品 删除赠品
     */
    internal fun showDelectFreeGift(variantId: String?) {
        if (TextUtils.isEmpty(variantId)) {
            return
        }
        val dialog = XpopDialogUtils().xpopDialogLeftAndRightConfigAndCancel(
            false,
            false, true,
            this, lifecycle, object : PopConfirmAndCancelListener{
                override fun dialogConfirm(mBasePop: BasePopupView?) {
                    delectFreeGifts(variantId)
                    mBasePop?.dismiss()
                }

                override fun dialogCancel(mBasePop: BasePopupView?) {
                    mBasePop?.dismiss()
                }
            }, "",
            getString(R.string.sure_to_delete), getString(R.string.cancel), getString(R.string.delete)
        )
        dialog?.show()
    }

    /**
     * Removes the cart item for this variant id; a successful response reruns getInfo so the gift
     * panel, the difference and the button text are refreshed. A failure leaves the panel
     * unchanged.
     */
    private fun delectFreeGifts(mFreeVariantId: String?) {
        if (TextUtils.isEmpty(mFreeVariantId)) {
            return
        }
        requestApiConnectComplete(apiConnect.removeShoppingcartItems(mFreeVariantId),
            object : OnRespListener<BaseResponse<BagEntity?>?>{
                override fun onSuccess(baseResponseEntity: BaseResponse<BagEntity?>?) {
                    if (baseResponseEntity != null && baseResponseEntity.isSuccess) {
                        getInfo()
                    }
                }

                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException?) {
                    UIUitls.showOfWebSiteError(e)
                }

                override fun onFail(e: Throwable?) {}
            }, true
        )
    }

    /**
     * A null view is skipped; false means GONE, so a hidden view takes no layout space.
     */
    private fun setVisable(mView: View?, mVisable: Boolean) {
        mView?.run {
            if (mVisable) {
                mView.visibility = View.VISIBLE
            } else {
                mView.visibility = View.GONE
            }
        }
    }

    /**
     * 更换尺寸
     *
     * @param bagVariantEntityItem
     * @param idString
     */
    internal fun exchangeSize(
        bagVariantEntityItem: BagVariantEntity?,
        idString: String?,
        isCanbuy: Boolean,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        if (TextUtils.isEmpty(idString)) {
            return
        }
        requestApiConnectComplete(apiConnect.productDetail3(isEmptyNoBlank(idString), null),
            ExchangeSizeListener(
                bagVariantEntityItem, isCanbuy, this@OrderCollectionPageActivity, adapter, position, isEmptyNoBlank(idString)
            ), true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // && binds before ||, so gifts refresh when request 888 returns RESULT_OK, or when the
        // cart screen returns with any result code.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK || requestCode == JUMPGOTOSHOPPINGCART_CONSTANT) {
            //获取礼物信息
            getInfo()
        }
    }

    /**
     * Reports the activity's canonical class name as its screen name.
     */
    override fun getScreenUrl(): String? {
        return isEmptyNoBlank(this@OrderCollectionPageActivity.javaClass.canonicalName)
    }

    //神策埋点title
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        try {
            properties.put("page_title", "凑单页")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return properties
    }

    private fun loadProductOfCollection() {
    }

}
