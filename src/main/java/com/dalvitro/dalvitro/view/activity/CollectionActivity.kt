/*
 * Shows one product collection as a paged, staggered product grid with a sort popup, a right-hand
 * filter drawer with a price range slider, a row of tag chips, an optional banner and floating
 * promotion icon, and, in free-gift mode, a gift/recommend tab pair. Every user action (tag tap,
 * sort choice, drawer Apply or Clear, pull to refresh, load more) goes through createFilter to
 * rebuild the request FilterEntity and then loadData, which asks CollectionPresenter for a page.
 * Results come back through the ProductCollecionFilterView callbacks such as filter, products and
 * isFinishAlreadSmartRefresh. The fields filter, skip, sort, minMoney and maxMoney are the state
 * those steps share. onCreate fixes the setup order: injection first, then the adapter and
 * listeners, then the intent-driven filter, then the network requests.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailNofootDoubleSeekBinding
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.modules.HomeEventNoStickEventBean
import com.dalvitro.dalvitro.utils.CenterLayoutManager
import com.dalvitro.dalvitro.utils.CountDownSuspensionUtils
import com.dalvitro.dalvitro.utils.CountDownUtils
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.adapter.CollectionTagFilterSelectionAdapter
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter
import com.garrivan.domain.entity.CollectionNameEntity
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.FilterItemEntity
import com.garrivan.domain.entity.FilterSelectionEntity
import com.garrivan.domain.entity.LuckDrawModule
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.dalvitro.view.customview.SimpleMessageSearchDialog
import com.dalvitro.data.utils.AcacheUtils
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.VariantEntity
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import com.dalvitro.dalvitro.utils.AnimationUtil
import com.dalvitro.dalvitro.view.adapter.SingleChoiceV2Adapter
import java.util.ArrayList
import com.dalvitro.dalvitro.utils.ProductListViewItem
import org.json.JSONException
import com.dalvitro.dalvitro.view.adapter.HotCollectionAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import android.view.animation.TranslateAnimation
import com.dalvitro.dalvitro.view.customview.GiftsGotPopuWindows
import com.garrivan.domain.entity.CurecyEntity
import com.garrivan.domain.entity.GiftInfoMoudle
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.listener.CountDownListener
import com.dalvitro.dalvitro.listener.PopCouponCheckOutListener
import com.dalvitro.dalvitro.utils.HomeCouponCheckoutUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.SizeCalculationUtils
import com.garrivan.domain.entity.CollectionBannerAppEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.PruductsGalsModule
import com.garrivan.domain.entity.SortMoudle
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CollectionActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(),
    ProductCollecionFilterView, ScreenAutoTracker {

    /**
     * Only ever set to null, in products(). When it is non-null while an empty page arrives, it is
     * appended to the adapter's list.
     */
    private var productEntity: ProductEntity? = null

    /**
     * Filled by initialInjector(). getPresenter() returns it, so reading it before injection
     * throws the lateinit error.
     */
    @Inject
    lateinit var collectionPresenter: CollectionPresenter
    /**
     * True when the gift tab is chosen rather than the recommend tab. It switches loadData between
     * the collection request and the recommendation request, and the adapter shows gift pricing
     * while it is set.
     */
    internal var selectView: Boolean = false

    /*shence埋点
*/
    internal var shenceFilterStr: String? = null

    /**
     * Index into mFilterList of the chosen sort option. It is sent as the request's sorter string
     * and used to look up the label written into shenceFilterStr. It defaults to 0 and falls back
     * to 0 when the intent's "sort" parameter cannot be parsed.
     */
    private var sort = 0
    /**
     * Price part of the tracking string, always in the form "[start,end]".
     */
    private var priceStrShence: String? = null

    /**
     * Disposed whenever the list leaves the idle scroll state, and again in onDestroy.
     */
    private var subscribe: Disposable? = null

    private var adsTime = 0

    /**
     * 商品adapter
     */
    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null

    /**
     * Upper end of the price slider. filter() takes it from the server config and replaces 0 with
     * 100; the drawer's Clear button restores the slider to it.
     */
    var maxPriceValue = 0
    /**
     * Set only when the intent's "filter" extra is "FreeGifts". It stops initData from requesting
     * the filter config, and it lets loadData call the recommendation API while the recommend tab
     * is active.
     */
    internal var isGiftPrice = false
    /**
     * Number of gifts the user may pick, taken from the intent or from giftInfoMoudle. The header
     * text caps it at 1, and a value below 1 lets onBuy skip the confirm dialog.
     */
    internal var giftCount = 0

    /**
     * Whether a gift may be bought now. When it is false on the gift tab, addBuy shows giftWarnMsg
     * instead of opening the variant sheet.
     */
    internal var canBuyGift = false

    /**
     * Read from the intent first, then overwritten by luckAddItems depending on whether the draw
     * task is finished. It gates initPromotionButton and isRaffle.
     */
    internal var raffle = false

    /**
     * 抽奖任务
     */
    internal var luckDrawModule: LuckDrawModule? = null

    /**
     * Receives every scroll event and scroll state change. It is also asked to start playback
     * after each page is bound, and its handler is removed in onDestroy.
     */
    private var scrollCalculatorHelper: ScrollCalculatorNoFootHelper? = null


    /**
     * 瀑布流
     */
    private var layoutManager: StaggeredGridLayoutManager? = null

    /**
     * True between onResume and onPause. The coupon popup checks it, so the popup is not shown
     * while the screen is in the background.
     */
    internal var isHomeVisiable = true

    /*总共的偏移量*/
    private var totalDy = 0

    /*标签*/
    private var tagShenceStr: String? = null
    /**
     * The "tags" item that filter() pulls out of the server config. Its selectionEntity list holds
     * the chosen tag chips, and createFilter appends it to the request last.
     */
    var filterTags: FilterItemEntity? = null
    private var giftWarnMsg: String? = null

    /**
     * Server filter configuration shown in the drawer, with hidden items and the tags item
     * removed. The selectionEntity list of each item holds the user's drawer choices. It differs
     * from filter, which is the request actually sent for products.
     */
    private var mFilter: FilterEntity? = null

    private var countDownSuspensionUtils: CountDownSuspensionUtils? = null
    /**
     * Read from the "id" extra. initData needs it for the filter config request, and the banner
     * code compares it against the config's exclude and support lists.
     */
    private var collectionId: String? = null//专题Id

    internal lateinit var viewDataBinding: ActivityCategoryDetailNofootDoubleSeekBinding
    private var centerLayoutManager: CenterLayoutManager? = null
    /**
     * Request parameters for the product list. initData seeds them from the intent, and
     * createFilter replaces them with a new object built from the drawer, tag, sort and price
     * state.
     */
    internal var filter: FilterEntity? = null
    /**
     * Comma-separated drawer selection values that createFilter builds for the tracking string.
     * loadData trims its trailing comma.
     */
    private var filterStr: String? = null
    /**
     * Last product-list exposure payload received by onTabChange. It is handed to the adapter, and
     * a refresh reads "resource_content" from it.
     */
    private var jsonObject: JSONObject? = null
    private var mCollectionTagFilterSelectionAdapter: CollectionTagFilterSelectionAdapter? = null
    private var mCountDownUtils: CountDownUtils? = null


    private var mCurrentY = 0 //当前移动Y坐标
    /**
     * Sort options returned by getSorterFilter, and null until that request succeeds. While it is
     * null the sort popup does not open and createFilter sets no sorter.
     */
    private var mFilterList: List<FilterSelectionEntity>? = null
    private var mFirstY = 0 //第一次点击的Y轴
    /**
     * Set on each ACTION_MOVE and cleared on ACTION_DOWN. ACTION_UP leaves it set, so scrolling
     * that continues after the finger lifts still toggles the tag row in onScrolled.
     */
    private var mMoveBoolean = false
    /**
     * Snapshot of totalDy at the last ACTION_MOVE. onScrolled measures the distance scrolled since
     * that point.
     */
    private var mMoveY = 0
    /**
     * Highest price from the filter config as text, or "100" when the config has none. loadData
     * uses it as the upper bound of the tracking price when no price is set.
     */
    private var maxPriceStr: String? = null
    /**
     * minMoney and maxMoney hold the slider's current whole-number range. createFilter turns them
     * into startPrice and endPrice.
     */
    var minMoney = 0
    var maxMoney = 100
    /**
     * Offset of the next page. A refresh resets it to 0, and products() advances it by the number
     * of products bound.
     */
    private var skip = 0
    private var sourtStr: String? = null
    /**
     * Currency symbol from getDataDollect. "€" is written after the amount; any other symbol goes
     * before it.
     */
    var unit: String? = null
    private var viewdrawerAdapter: ViewDrawerFilterAdapter? = null
    /**
     * Parent SKU list sent with every product request. It comes from the "sort_by" filter
     * parameter, or from the "parentSkus" extra when that extra is non-empty.
     */
    private var parentSkus = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so collectionPresenter is set before anything can
        // reach getPresenter().
        initialInjector()
        super.onCreate(savedInstanceState)
        pageStringTitle = "collection"
        viewDataBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_category_detail_nofoot_double_seek
            )
        collectionId = intent.getStringExtra("id").isEmptyNoBlank()
        scrollCalculatorHelper = ScrollCalculatorNoFootHelper()
        initTagView()
        // initEvent must run before initData, because initData may call isGiftView, which
        // dereferences mAdapter. It must also run before initPromotionButton, which reads the
        // raffle flag that initEvent takes from the intent.
        initEvent()
        initData()
        // getSorterFilter, getTopOfBannerSettting and getCollectionTitle start independent
        // requests, and their responses may arrive in any order.
        getSorterFilter()
        initPromotionButton()
        initListener()
        notifyShoppingcartNumber()
        initObserve()
        getTopOfBannerSettting()
        getCollectionTitle()
    }

    private fun initObserve() {
        // Any String posted on "giftback_live_bus_constant" closes this screen. Observing with the
        // activity as lifecycle owner ends the subscription when the activity is destroyed.
        LiveEventBus
            .get("giftback_live_bus_constant", String::class.java)
            .observe(this) {
                finish()
            }
    }

    //跳转搜索
    private fun initListener() {
        // The photo button posts a search event to EventBus and then opens SearchActivity with
        // "takePhotoer" set to "1". The isFinishing check stops a late click from starting a
        // screen while this one closes.
        setOnclickNoRepeat(viewDataBinding.FlPhoto) {
            when (it.id) {
                R.id.Fl_photo -> {
                    if (!isFinishing) {
                        EventBus.getDefault()
                            .post(HomeEventNoStickEventBean("clickscorowhome_search"))
                        startActivity(
                            Intent(this, SearchActivity::class.java).apply {
                                putExtra("takePhotoer", "1")
                            }
                        )
                    }
                }
            }
        }
    }

    private fun getCollectionTitle() {
        // The toolbar keeps the name that initData wrote unless the server returns a non-empty
        // collection name. All failure callbacks leave the title unchanged.
        if (!TextUtils.isEmpty(collectionId)) {
            requestApiConnectComplete(
                getApiConnect().getCollectionTitle(collectionId),
                object : OnRespListener<BaseResponse<CollectionNameEntity>> {
                    override fun onSuccess(baseResponseEntity: BaseResponse<CollectionNameEntity>?) {
                        if (baseResponseEntity != null && baseResponseEntity.result != null && !TextUtils.isEmpty(
                                baseResponseEntity.result.name
                            )
                        ) {
                            viewDataBinding.includeToolbar.tvTitle.text =
                                baseResponseEntity.result.name
                        }
                    }

                    override fun onFail(e: Throwable?) {

                    }

                    override fun onHandleServerError(e: ApiException?) {

                    }

                    override fun onNetWorkError(e: Throwable?) {

                    }

                })
        }
    }

    private fun initialInjector() {
        // Builds the Dagger component from the application component and two modules, then injects
        // this activity's fields, including collectionPresenter.
        DaggerProductFilterComponent.builder()
            .applicationComponent(applicationComponent)
            .categoryModule(CategoryModule())
            .productFilterModule(ProductFilterModule())
            .build()
            .inject(this)
    }
    val productList: MutableList<ProductEntity> = mutableListOf()

    /**
     * Forwards scroll events to scrollCalculatorHelper and tracks the total scroll offset. It uses
     * that offset to drive both the tag row's selectStatus and the floating promotion icon.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager)
            // When scrolling stops, lastVisibleItemPosition is passed to setTimeLong. Any other
            // state disposes the subscribe Disposable.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setTimeLong(lastVisibleItemPosition)
            } else {
                if (subscribe != null) {
                    subscribe?.dispose()
                }
            }
        }
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            scrollCalculatorHelper?.onScroll(recyclerView, layoutManager)
            // totalDy adds the negative of each dy, so it falls as the content scrolls forward.
            // For example, after scrolling 300px down the list, totalDy is -300.
            totalDy -= dy
            // Toggle the tag filter selection once the list has moved far enough from the recorded position
            if (mMoveBoolean) {
                // After a drag, the tag row is marked selected once the list has moved more than
                // 100dp past mMoveY while scrolling forward, and unselected after 100dp of
                // scrolling back. The selectStatus checks avoid reassigning a value that is
                // already set.
                if (dy > 0) {
                    if (Math.abs(mMoveY - totalDy) > UIUitls.dip2px(100)) {
                        if (mCollectionTagFilterSelectionAdapter != null && !mCollectionTagFilterSelectionAdapter!!.selectStatus) {
                            mCollectionTagFilterSelectionAdapter?.selectStatus = true
                        }
                    }
                } else {
                    if (Math.abs(mMoveY - totalDy) > UIUitls.dip2px(100)) {
                        if (mCollectionTagFilterSelectionAdapter != null && mCollectionTagFilterSelectionAdapter!!.selectStatus) {
                            mCollectionTagFilterSelectionAdapter?.selectStatus = false
                        }
                    }
                }
            }

            // Movements of 10dp or less are ignored so the icon does not flicker. A larger forward
            // scroll slides the icon away, and a larger backward scroll brings it back.
            if (Math.abs(dy) > UIUitls.dip2px(10)) {
                if (dy > 0) {//=0不管
                    KlogUtils.e("向上滚" + dy)
                    promotionIconVisiableOrNot(false)
                } else {
                    promotionIconVisiableOrNot(true)
                }
            }
        }
        var lastVisibleItemPosition: Int = 0
    }

    private fun initEvent() {
        EventBus.getDefault().register(this)
        // The adapter gets the activity as context and lifecycle owner, plus the tracking fields
        // of the base activity. RecyclerViewHelper.StaggeredLayoutDisplay attaches it to
        // rcvProduct and returns the staggered manager kept in layoutManager.
        mAdapter = ProductCollectionVideoNoFootAdapter(this, lifecycle,
             this,pageShenceTitle,resourceShencePosition,resourceShenceType, resourceShenceContent, pageStringTitle)
        mAdapter!!.setShenceIntentInfo(pageShenceTitle, resourceShencePosition,resourceShenceType, resourceShenceContent)
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(viewDataBinding!!.rcvProduct, mAdapter)
        mAdapter!!.collectionID = intent.getStringExtra("id")
        // The raffle flag is read here, before initPromotionButton looks at it.
        raffle = intent.getBooleanExtra("raffle", false)
        mAdapter!!.fromPage = intent.getStringExtra("fromPage")
        // fromPage falls back to "menu" when the extra is absent.
        if (intent.getStringExtra("fromPage") != null){
            mAdapter!!.fromPage = intent.getStringExtra("fromPage")
        }else{
            mAdapter!!.fromPage = "menu"
        }
        mAdapter!!.collectionString = "collection"
        AmazonEventNameUtils.EVENTS_CLICK_ENENT(intent.getStringExtra("id"),"collection")

        // Loads the currency symbol. Until it answers, unit is null, and filter() and the Clear
        // button skip writing the price labels.
        getDataDollect()
        viewDataBinding!!.viewFilter.lineTouch.setOnClickListener {
            //  吞噬所有点击，拦截继续向下传递
        }

        val ibCartNumber= findViewById<NotificationView>(R.id.ib_bag)

        ibCartNumber.visibility = View.VISIBLE
        ibCartNumber.setOnClickListener {
                startActivity(Intent(this, ShoppingCartGeekoActivity::class.java))
        }
        viewDataBinding!!.linerSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        viewDataBinding!!.viewFilter.ivFilterClose.setOnClickListener {
            if (viewDataBinding!!.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                viewDataBinding!!.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }

        // The price section starts expanded, so its arrow starts at 180 degrees. Tapping the title
        // hides or shows the section and turns the arrow between 180 and 0.
        viewDataBinding!!.viewFilter.ivPrice.animate().rotation(180f);
        viewDataBinding!!.viewFilter.llTitle.setOnClickListener {

            when (viewDataBinding!!.viewFilter.llPrice.getVisibility()) {
                View.GONE -> {
                    viewDataBinding!!.viewFilter.llPrice.setVisibility(View.VISIBLE)
                    viewDataBinding!!.viewFilter.ivPrice.animate().rotation(180f);

                }
                View.VISIBLE -> {
                    viewDataBinding!!.viewFilter.llPrice.setVisibility(View.GONE)
                    viewDataBinding!!.viewFilter.ivPrice.animate().rotation(0f);
                }
            }
        }

        viewDataBinding!!.rcvProduct.addOnScrollListener(ScrollListener())

        // Records touch state for the tag row. onTouch returns false, so the RecyclerView still
        // receives the touch and scrolls normally.
        viewDataBinding!!.rcvProduct.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                when (motionEvent?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        //设置当前移动状态为false
                        mMoveBoolean = false
                    }
                    MotionEvent.ACTION_MOVE ->
                        try {
                            if(viewDataBinding!!.rcvProduct != null){
                                // A downward drag (current Y below the list's touch point)
                                // unselects the tag row when the drag exceeds 100dp or the list is
                                // within 100dp of its top. An upward drag of more than 100dp
                                // selects it. For example, with totalDy at -50px, -totalDy is 50,
                                // so any downward drag unselects.
                                mFirstY =  viewDataBinding!!.rcvProduct.getTouchPointY()
                                mCurrentY =  motionEvent!!.getY().toInt()
                                if (mCurrentY - mFirstY > 0) {
                                    if ((Math.abs(mCurrentY - mFirstY) > UIUitls.dip2px(100) || -totalDy < UIUitls.dip2px(100)) && mCollectionTagFilterSelectionAdapter != null && mCollectionTagFilterSelectionAdapter!!.selectStatus) {
                                        mCollectionTagFilterSelectionAdapter?.selectStatus = false;
                                    }
                                } else {
                                    if (Math.abs(mCurrentY - mFirstY) > UIUitls.dip2px(100) && mCollectionTagFilterSelectionAdapter != null && !mCollectionTagFilterSelectionAdapter!!.selectStatus) {
                                        mCollectionTagFilterSelectionAdapter?.selectStatus = true;
                                    }
                                }
                            }

                            // Snapshots totalDy on every move, so onScrolled measures its 100dp
                            // threshold from the latest drag position.
                            mMoveY = totalDy
                            mMoveBoolean = true
                        }catch (e:Exception){
                            e.printStackTrace()
                        }

                    MotionEvent.ACTION_UP -> {
                    }
                }
                return false;
            }
        })

        viewDataBinding!!.includeToolbar?.ibBack?.let {
            it.setOnClickListener {
                finish()
            }
        }
        // Clear empties the request filter's items and every drawer selection in mFilter, then
        // redraws the drawer and closes it. It resets the labels and slider to 0..maxPriceValue
        // and reloads with startPrice "0" and endPrice maxPriceValue.
        viewDataBinding!!.viewFilter?.tvClear?.let {
            it.setOnClickListener {

                minMoney = 0
                if (filter==null){
                    filter = FilterEntity()
                }
                filter?.let {filter ->
                    if (filter.filterItems != null) {
                        filter.filterItems!!.clear();
                    } else {
                        filter.filterItems = ArrayList()
                    }
                }
                mFilter?.let {
                    var size: Int = it.filterItems!!.size;

                    for (i in 0 until size) {
                        if (mFilter?.filterItems!!.get(i) != null){
                            if (mFilter?.filterItems!!.get(i).selectionEntity != null) {
                                mFilter?.filterItems!!.get(i).selectionEntity!!.clear();
                            }
                        }
                    }
                }
                viewdrawerAdapter?.let {
                    it.notifyDataSetChanged();
                }
                if (viewDataBinding!!.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    viewDataBinding!!.drawerLayout.closeDrawer(GravityCompat.END)
                }
                if (!TextUtils.isEmpty(unit)) {
                    // For example, with maxPriceValue 150, unit "€" gives "0€" and "150€", while
                    // unit "$" gives "$0" and "$150".
                    if (unit.equals("€")) {
                        viewDataBinding!!.viewFilter.tvPerceV1.text = "0" + unit
                        viewDataBinding!!.viewFilter.tvPerceV2.text = maxPriceValue.toString() + unit
                    } else {
                        viewDataBinding!!.viewFilter?.tvPerceV1?.text = unit + "0"
                        viewDataBinding!!.viewFilter?.tvPerceV2?.text = unit + maxPriceValue.toString()
                    }
                }
                viewDataBinding!!.viewFilter?.sbRangeSeekBar?.setRange(0f, maxPriceValue.toFloat());
                viewDataBinding!!.viewFilter?.sbRangeSeekBar?.setProgress(0f, maxPriceValue.toFloat());
                filter?.let { filter ->
                    filter.startPrice = "0"
                    filter.endPrice = maxPriceValue.toString()
                    refresh()
                }
            }
        }


        // Apply rebuilds filter from the drawer, tags, sort and slider before reloading. Without
        // createFilter the reload would resend the previous request.
        viewDataBinding!!.viewFilter?.tvApply?.let {
            it.setOnClickListener {
                createFilter()
                if (viewDataBinding!!.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    viewDataBinding!!.drawerLayout.closeDrawer(GravityCompat.END)
                }
                refresh()
            }
        }
        viewDataBinding!!.llRefine?.let {
            it.setOnClickListener {
                viewDataBinding!!.drawerLayout.openDrawer(GravityCompat.END)
            }
        }
        viewDataBinding!!.llSort.setOnClickListener {
            showSortList()
        }
        if (mAdapter!= null){
            // Confirmation is asked only in gift-buying mode, when canBuyGift and selectView are
            // both true and at least one gift remains. Otherwise the product goes straight to
            // addBuy. The dialog hands the same arguments to BuyFinishClickListener.
            mAdapter!!.setOnButtonClickListener(object : ProductCollectionVideoNoFootAdapter.OnButtonClickListener {
                override fun onBuy(it: ProductEntity, position: Int, pageShenceTitle: String?, resourceShencePosition: String?, resourceShenceType: String?, resourceShenceContent: String?) {
                    if (!canBuyGift || !selectView || giftCount < 1) {
                        addBuy(it, position, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent)
                    } else {

                        val dialog = SimpleMessageSearchDialog.forMessage(
                            getString(R.string.sorry_only_choose), getString(R.string.free_gifts), getString(R.string.cancel), getString(R.string.confirm))
                        dialog.onFinishClick = BuyFinishClickListener(this@CollectionActivity, it, position, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent)
                        dialog.show(fragmentManager, "search")
                    }
                }
                override fun onLogin() {
                    startActivity(Intent(this@CollectionActivity, LoginBtfeelActivity::class.java))
                }

                override fun onLike(position: Int, id: String, isLike: Boolean) {
                    collectionPresenter.productLike(position, id, isLike)
                }
            })
        }
        // Moving the slider only updates minMoney, maxMoney and the labels, truncating to whole
        // numbers (49.8 becomes 49). Nothing reloads until Apply calls createFilter.
        viewDataBinding!!.viewFilter?.sbRangeSeekBar?.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                minMoney = leftValue.toInt()
                maxMoney = rightValue.toInt()
                if (unit.equals("€")) {
                    viewDataBinding!!.viewFilter?.tvPerceV1?.text = minMoney.toString() + unit
                    viewDataBinding!!.viewFilter?.tvPerceV2?.text = maxMoney.toString() + unit
                } else {
                    viewDataBinding!!.viewFilter?.tvPerceV1?.text = unit + minMoney.toString()
                    viewDataBinding!!.viewFilter?.tvPerceV2?.text = unit + maxMoney.toString()
                }
            }
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }
        })
        // Both gift tabs set selectView, redraw the gift header through isGiftView and reload. The
        // "Add" text switches back to the recommend tab.
        viewDataBinding!!.includeGifts.findViewById<TextView>(R.id.tv_gift_title).setOnClickListener {
            selectView = true
            isGiftView()
            showIndicator()
            refresh()
        }
        viewDataBinding!!.includeGifts.findViewById<TextView>(R.id.tv_recommend).setOnClickListener {
            selectView = false
            isGiftView()
            showIndicator()
            refresh()
        }
        viewDataBinding!!.tvAdd.setOnClickListener {
            selectView = false
            isGiftView()
            refresh()
        }

        // Pull to refresh restarts from offset 0, while load more continues from skip.
        viewDataBinding!!.smartRefrshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })


        viewDataBinding!!.flCloseViewPromotion?.let {
            it.setOnClickListener {
                // Once this cache entry exists, promotionIconVisiableOrNot and
                // openTimeDownOrSuspend both see a non-empty value, so the icon stays hidden and
                // its countdown stops.
                AcacheUtils.saveMmkvAcache("levitated_sphere", "levitated_sphere", 86400)
                promotionIconVisiableOrNot(false)
            }
        }
    }


    /**
     * 初始化数据
     */
    private fun initData() {
        // The title falls back to the generic collections string when no "name" extra exists.
        var collectionName = intent.getStringExtra("name")
        if (TextUtils.isEmpty(collectionName)) {
            collectionName = getString(R.string.collections)
        }
        filter = FilterEntity()
        filter?.collectionId = collectionId
        findViewById<TextView>(R.id.tv_title).text = collectionName
        // The "filter" extra is either "FreeGifts", which turns on gift mode from the gift extras,
        // or a parameter string read key by key with UrlParamFetcher. Each non-empty color, size
        // or tags value becomes one FilterItemEntity holding a single selection, so a color and a
        // size produce two items.
        if (intent.getStringExtra("filter") != null) {
            val FilterParam = intent.getStringExtra("filter")
            if (FilterParam.equals("FreeGifts")) {
                isGiftPrice = true
                giftCount = intent.getIntExtra("GIFTCOUNT", 0)
                canBuyGift = intent.getBooleanExtra("canBuyGift", false)
                // selectView starts equal to canBuyGift, so gift mode opens on the gift tab only
                // when a gift can be bought.
                selectView = intent.getBooleanExtra("canBuyGift", false)
                giftWarnMsg = intent.getStringExtra("giftWarnMsg")
                viewDataBinding.includeGifts.visibility = View.VISIBLE
                isGiftView()
            } else {
                val color = UrlParamFetcher.getParamByKey(FilterParam!!, "color")
                val size = UrlParamFetcher.getParamByKey(FilterParam, "size")
                val startPrice = UrlParamFetcher.getParamByKey(FilterParam, "startPrice")
                val endPrice = UrlParamFetcher.getParamByKey(FilterParam, "endPrice")
                val tag = UrlParamFetcher.getParamByKey(FilterParam, "tags")
                val sort_by = UrlParamFetcher.getParamByKey(FilterParam, "sort_by")
                try {
                    // An empty "sort" parameter keeps the default 0, and a non-numeric one is
                    // caught and also gives 0.
                    if (UrlParamFetcher.getParamByKey(FilterParam, "sort") != "")
                        sort = Integer.parseInt(UrlParamFetcher.getParamByKey(FilterParam, "sort"))
                } catch (e: Exception) {
                    sort = 0
                }

                filter?.sorter = sort.toString()
                filter?.collectionId = collectionId
                filter?.endPrice = endPrice
                // The currency is fixed to "USD" on this first entity only. Entities built later
                // by createFilter set no currency.
                filter?.currency = "USD"
                filter?.parentSkus = sort_by
                parentSkus = sort_by
                filter?.startPrice = startPrice

                if (color != null && color != "") {
                    var ColorItemEntity = FilterItemEntity()
                    ColorItemEntity.fieldName = "color"
                    ColorItemEntity.title = "color"
                    val selections = FilterSelectionEntity()
                    selections.value = color
                    val ColorItemEntitylist: MutableList<FilterSelectionEntity> = ArrayList()
                    ColorItemEntitylist.add(selections)
                    ColorItemEntity.selections = ColorItemEntitylist
                    filter!!.filterItems.add(ColorItemEntity)

                }
                if (size != null && size != "") {
                    var SizeItemEntity = FilterItemEntity()
                    SizeItemEntity.fieldName = "size"
                    SizeItemEntity.title = "size"
                    val selections = FilterSelectionEntity()
                    selections.value = size
                    val SizeItemEntitylist: MutableList<FilterSelectionEntity> = ArrayList()
                    SizeItemEntitylist.add(selections)
                    SizeItemEntity.selections = SizeItemEntitylist
                    filter!!.filterItems.add(SizeItemEntity)

                }
                if (tag != null && tag != "") {
                    var TagItemEntity = FilterItemEntity()
                    TagItemEntity.fieldName = "tags"
                    TagItemEntity.title = "tags"
                    val selections = FilterSelectionEntity()
                    selections.value = tag
                    val TagItemEntitylist: MutableList<FilterSelectionEntity> = ArrayList()
                    TagItemEntitylist.add(selections)
                    TagItemEntity.selections = TagItemEntitylist
                    filter!!.filterItems.add(TagItemEntity)

                }
            }

        }
        // A non-empty "parentSkus" extra replaces the sort_by value taken above.
        if (!TextUtils.isEmpty(intent.getStringExtra("parentSkus"))) {
            parentSkus = isEmptyNoBlank(intent.getStringExtra("parentSkus"))
            filter?.parentSkus = parentSkus
        }
        // Outside gift mode the filter config is requested. Both of its callbacks, filter and
        // filtererror, call refresh, which starts the first product load.
        if (!isGiftPrice) {
            collectionPresenter.filter(collectionId!!)

        }


    }


    /**
     * 加载数据
     */
    private fun loadData(isLoadMore: Boolean) {
        // Before each request, this rebuilds the tracking string and passes it to the adapter. It
        // then resets skip on a refresh and picks which presenter request to make.
        sourtStr = ""
        if (filter != null) {
            try {
                try {
                    // sort is an index into mFilterList. An out-of-range index or a missing label
                    // leaves sourtStr empty, and it then becomes "Recommendation".
                    if (mFilterList != null && mFilterList!!.size > sort) {
                        sourtStr = isEmptyNoBlank(mFilterList?.get(sort)?.enLabel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (TextUtils.isEmpty(sourtStr)) {
                    sourtStr = "Recommendation"
                }
                // Start 10 and end 50 give "[10,50]". End 50 alone gives "[0,50]", and start 10
                // alone gives "[10,100]". With neither, the value falls back to "[0," plus
                // maxPriceStr (or 100) plus "]".
                if (!TextUtils.isEmpty(filter?.endPrice)) {
                    if (!TextUtils.isEmpty(filter?.startPrice)) {
                        priceStrShence= "["+filter?.startPrice+","+ filter?.endPrice+"]"
                    } else {
                        priceStrShence = "[0," + filter?.endPrice + "]"
                    }
                } else {
                    if (!TextUtils.isEmpty(filter?.startPrice)) {
                        priceStrShence= "[" + filter?.startPrice + ",100]"
                    } else {
                        priceStrShence = ""
                    }
                }
                if (TextUtils.isEmpty(priceStrShence)) {
                    priceStrShence = "[0," + isEmptyNoBlankDef(maxPriceStr, "100") + "]"
                }
                // Drops the single trailing comma that createFilter leaves, so "red,M," becomes
                // "red,M".
                if (!TextUtils.isEmpty(filterStr) && filterStr!!.length > 1 && filterStr!!.substring(filterStr!!.length - 1, filterStr!!.length) == ",") {
                    filterStr = filterStr!!.substring(0, filterStr!!.length - 1)
                }
                // sourtStr is non-empty by now, so the assembled form is built. For example,
                // "Recommendation", "red,M", tags "summer" and "[0,100]" give
                // "sort:Recommendation;filter:red,M,summer;price:[0,100]".
                if (TextUtils.isEmpty(sourtStr) && TextUtils.isEmpty(filterStr) && TextUtils.isEmpty(tagShenceStr) && TextUtils.isEmpty(priceStrShence)) {
                    shenceFilterStr = ""
                } else {
                    shenceFilterStr = "sort:" + isEmptyNoBlankDef(sourtStr, "Recommendation") +
                            ";" + (if (TextUtils.isEmpty(filterStr)) {
                        (if (TextUtils.isEmpty(tagShenceStr)) {
                            ""
                        } else {
                            "filter:$tagShenceStr;"
                        })
                    } else {
                        (if (TextUtils.isEmpty(tagShenceStr)) {
                            "filter:$filterStr;"
                        } else {
                            "filter:$filterStr,$tagShenceStr;"
                        })
                    }) + (if (!TextUtils.isEmpty(priceStrShence)) {
                        "price:$priceStrShence"
                    } else {
                        ""
                    })
                }
                // When the price part is empty, the string ends with ";" and this removes it, so
                // "sort:Price;filter:red;" becomes "sort:Price;filter:red".
                if (!TextUtils.isEmpty(shenceFilterStr) && shenceFilterStr!!.length > 1 && shenceFilterStr!!.substring(shenceFilterStr!!.length - 1, shenceFilterStr!!.length) == ";") {
                    shenceFilterStr = shenceFilterStr!!.substring(0, shenceFilterStr!!.length - 1)
                }
                mAdapter?.setShenceIntentInfoHandSelect(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, shenceFilterStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only a refresh resets the offset and shows loading. Load more keeps skip where
        // products() left it.
        if (!isLoadMore) {
            skip = 0
            showLoading()
        }
        // On the recommend tab of gift mode, the recommendation API is used and the collection
        // request is skipped.
        if (isGiftPrice && !selectView) {
            collectionPresenter.productRecommendAPP0010(skip, isLoadMore)
            return
        }

        // Requests 24 products from offset skip, using the current filter and parentSkus.
        collectionPresenter.collectionProduct(collectionId, filter, skip, parentSkus, 24, isLoadMore)


    }

    fun addBuy(productEntity: ProductEntity, position: Int, pageShenceTitle: String?, resourceShencePosition: String?, resourceShenceType: String?, resourceShenceContent: String?) {
        // On the gift tab without permission to buy a gift, only the warning toast appears.
        // Otherwise the full product detail is fetched, and the variant sheet opens when the
        // response succeeds with a result.
        if (!canBuyGift && selectView) {
            UIUitls.showCenterToast(mContext, giftWarnMsg)
            return
        }
        AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("collection", "true", "", "collection", productEntity)
        val productDetailDismissableApi = ApiConnection.getInstance().createApi(AppApi::class.java).productDetail3(
            isEmptyNoBlank(productEntity.id),
            null)
        requestApiConnectComplete(productDetailDismissableApi, object : OnRespListener<BaseResponse<ProductDetailEntity>> {
            override fun onSuccess(baseResponseEntity: BaseResponse<ProductDetailEntity>?) {
                if (baseResponseEntity != null && baseResponseEntity.success && baseResponseEntity.result !=
                        null) {
                    var productDetailEntity = baseResponseEntity.result
                    var editVariantOutFitSheet: EditVariantOutFitsBottomSheet = EditVariantOutFitsBottomSheet.editProduct(productDetailEntity)
                    // The detail is marked as a gift only in gift mode when a gift can be bought.
                    // This flag is set after the sheet has been created from the detail.
                    productDetailEntity?.isGift = canBuyGift && selectView
                    // commitAllowingStateLoss lets the sheet be added even when the response
                    // arrives after the activity has saved its state.
                    supportFragmentManager.beginTransaction().add(editVariantOutFitSheet, "edit").commitAllowingStateLoss()
                    editVariantOutFitSheet.setOnEditVariantListener(object : EditVariantOutFitsBottomSheet.OnEditVariantListener {
                        override fun onEdit(v: VariantEntity?, num: Int) {
                            // The chosen variant and quantity are written onto the detail's
                            // product. It also takes prType and trace from the list item before
                            // going to addCart.
                            val variantEntity = productDetailEntity?.product?.apply { variantSlelect = v; buyNumber = num }
                            variantEntity?.prType = productEntity.prType
                            variantEntity?.trace = productEntity.trace
                            collectionPresenter.addCart(variantEntity)
                            AmazonEventNameUtils.EVENTS_HomeAddCartSuccess(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, variantEntity)
                        }
                    })
                }
            }

            override fun onNetWorkError(e: Throwable?) {
                UIUitls.showNetError()
            }

            override fun onHandleServerError(e: ApiException?) {
                UIUitls.showOfWebSiteError(e)
            }

            override fun onFail(e: Throwable?) {
            }
        }, true)
    }

    /**
     * 幸运按钮初始化
     */
    private fun initPromotionButton() {
        // The icon starts hidden. In raffle mode the draw task is requested, and the stored
        // add-to-cart counters are reset so that isRaffle counts from zero on each visit.
        viewDataBinding.llPromotion.visibility = View.GONE
        if (raffle) {
            collectionPresenter.getLuckdrawTask(this, apiConnect)
            MmkvUtil.encode("addToCartTimes", "0")
            MmkvUtil.encode("addToCartTimesDoTask", "")
        } else {
            // Otherwise the session's fixedIconModule supplies the image and the deep link.
            // promotionIconVisiableOrNot then decides whether the icon shows, and hides it when
            // the "levitated_sphere" entry exists.
            if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().fixedIconModule != null) {
                GlideUtils.loadImageViewListObject(this, isEmptyNoBlank(BaseApplication.getMessSession().fixedIconModule.imageUrl), viewDataBinding.ibPromotion)
                val buessage = AcacheUtils.getMmkvAcache("levitated_sphere", "", "")
                if (TextUtils.isEmpty(buessage)) {
                    if (!TextUtils.isEmpty(BaseApplication.getMessSession().fixedIconModule.imageUrl))
                        promotionIconVisiableOrNot(true)
                } else {
                    promotionIconVisiableOrNot(true)
                }
                viewDataBinding.llPromotion.setOnClickListener { v ->
                    AmazonEventNameUtils.EVENTS_ENENT("fixed-icon", "fixed-icon", "Collection")
                    AmazonEventNameUtils.SuspensionButtonView()
                    NavigatorUtils.navigate(BaseApplication.getMessSession().fixedIconModule.deepLink, mContext)
                }
            }
        }
    }

    private fun showSortList() {
        // The popup cannot open until the sort options have loaded.
        if (mFilterList == null) {
            return
        }
        val context: Context = this@CollectionActivity
        val lay = LayoutInflater.from(context).inflate(R.layout.sortby_popowindows, null)
        val window = PopupWindow(lay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val sortListAdapter = SingleChoiceV2Adapter(mFilterList!!, context)
        lay.findViewById<ListView>(R.id.list_sortby).adapter = sortListAdapter
        lay.findViewById<ListView>(R.id.list_sortby).dividerHeight = 0
        // Choosing an entry stores its index in sort, rebuilds the filter, reloads and dismisses
        // the popup.
        lay.findViewById<ListView>(R.id.list_sortby).setOnItemClickListener { parent, view, position, id ->
            sort = position
            createFilter()
            sortListAdapter.setSelect(position)
            refresh()
            window.dismiss()
        }

        sortListAdapter.setSelect(sort)
        window.isTouchable = true
        // Touching the liner_01 area dismisses the popup. The interceptor returns false, so the
        // popup's normal touch handling continues.
        lay.findViewById<LinearLayout>(R.id.liner_01).setOnTouchListener { v, event ->
            if (window.isShowing) {
                window.dismiss()
            }
            return@setOnTouchListener false
        }

        window.setTouchInterceptor { v, event ->
            return@setTouchInterceptor false
        }
        lay.findViewById<LinearLayout>(R.id.liner_01).setOnTouchListener { v, event ->
            if (window.isShowing) {
                window.dismiss()
            }
            return@setOnTouchListener false
        }
        //弹窗消失监听
        window.setOnDismissListener {

        }

        window.showAsDropDown(viewDataBinding.llSort)
    }
    //创建请求过滤参数
    private fun createFilter() {
        // A new entity is built each time, so items from an earlier request never carry over.
        // sorter is set only after the sort options have loaded.
        var entity = FilterEntity()
        this.filter = entity
        entity?.filterItems = ArrayList<FilterItemEntity>()
        if (mFilterList != null) {
            entity.sorter = sort.toString()
        }
        if (!TextUtils.isEmpty(parentSkus)) {
            entity.parentSkus = parentSkus
        }
        filterStr = ""
        // Each drawer group with at least one selection becomes one item named by the group's
        // fieldName. Each value is also appended with a trailing comma, so red and M give
        // "red,M,".
        if (mFilter != null) {
            mFilter?.let {
                if (it.filterItems != null) {
                    val size = it.filterItems.size
                    for (i in 0 until size) {

                        if (it?.filterItems!!.get(i).selectionEntity.size > 0) {
                            val entity1 = FilterItemEntity()
                            entity1.fieldName = (it?.filterItems!!.get(i).fieldName)
                            entity1.selections = (it?.filterItems!!.get(i).selectionEntity)
                            entity?.filterItems!!.add(entity1)
                            try {
                                if (it?.filterItems!!.get(i).selectionEntity != null) {
                                    if (it?.filterItems!!.get(i).selectionEntity.size > 0) {
                                        for (se: FilterSelectionEntity in it?.filterItems!!.get(i).selectionEntity) {
                                            filterStr += "${se.value}" + ","

                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }

        }
        // The tag item is added last, and its values are joined without a trailing comma, for
        // example "summer,beach".
        tagShenceStr = ""
        filterTags?.let {
            if (it.selectionEntity != null) {
                if (it.selectionEntity.size > 0) {
                    var entity1 = FilterItemEntity()
                    entity1.fieldName = (it.fieldName)
                    entity1.selections = (it.selectionEntity)
                    entity?.filterItems!!.add(entity1)
                    try {
                        if (it.selectionEntity != null) {
                            if (it.selectionEntity.size > 0) {
                                for ((index, se) in it.selectionEntity.withIndex()) {
                                    if (index == it.selectionEntity.size - 1) {
                                        tagShenceStr += "${se.value}"
                                    } else {
                                        tagShenceStr += "${se.value}" + ","
                                    }

                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }

        // Prices always come from the slider state. An untouched slider sends 0 and the current
        // maxMoney, which is 100 until filter() sets it.
        entity.collectionId = collectionId
        entity.startPrice = minMoney.toString()
        entity.endPrice = maxMoney.toString()
    }
    /**
     * Draws the gift header and the tab highlight from giftWarnMsg, canBuyGift and selectView, and
     * copies those flags to the adapter. It does not reload. The header goes through
     * Html.fromHtml, so markup in giftWarnMsg is rendered.
     */
    private fun isGiftView() {
        viewDataBinding.tvFreegift.setVisibility(View.VISIBLE)
        //count shown as (x/1), capped at 1
        if (canBuyGift) {
            viewDataBinding.tvFreegift.setText(Html.fromHtml(giftWarnMsg + "(" + (if (giftCount > 1) 1 else giftCount) + "/1)"))
        } else {
            viewDataBinding.tvFreegift.setText(Html.fromHtml(giftWarnMsg))//文字
        }


        viewDataBinding.tvAdd.setText(getString(R.string.add) + " >")
        //加购,加入礼品社
        viewDataBinding.tvAdd.setVisibility(View.GONE)
        mAdapter!!.isGiftPrice = selectView//设置$0.00

        // "Add" shows only on the gift tab when no gift can be bought. Its click switches to the
        // recommend tab and reloads.
        if (selectView) {
            if (!canBuyGift) {
                viewDataBinding.tvAdd.setVisibility(View.VISIBLE)
            }
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_gift_title).setTextColor(resources.getColor(R.color.color_222222))
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_recommend).setTextColor(resources.getColor(R.color.color_999999))
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_gift_title).setBackgroundResource(R.drawable.text_underline)
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_recommend).setBackgroundResource(R.drawable.text_underline_false)
        } else {
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_gift_title).setTextColor(resources.getColor(R.color.color_999999))
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_recommend).setTextColor(resources.getColor(R.color.color_222222))
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_gift_title).setBackgroundResource(R.drawable.text_underline_false)
            viewDataBinding.includeGifts.findViewById<TextView>(R.id.tv_recommend).setBackgroundResource(R.drawable.text_underline)
        }
        mAdapter!!.canBuyGift = canBuyGift
        mAdapter!!.selectView = selectView
        mAdapter!!.giftWarnMsg = giftWarnMsg
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * 控制漂浮icon是否可见
     */
    private fun promotionIconVisiableOrNot(isVisiable: Boolean) {
        // The icon animates only when nothing is stored under "levitated_sphere" and the session
        // has an icon image; otherwise llPromotion is hidden. Showing stops the pending countdown.
        // Hiding starts CountDownSuspensionUtils with 3, and when that finishes,
        // getCountDownSuspensionUtils' listener slides the icon back in.
        var logoFloatConfig = AcacheUtils.getMmkvAcache("levitated_sphere", "", "")
        if (TextUtils.isEmpty(logoFloatConfig) && BaseApplication.getMessSession() != null && BaseApplication.getMessSession().fixedIconModule != null && !TextUtils.isEmpty(BaseApplication.getMessSession().fixedIconModule.imageUrl)) {
            openTimeDownOrSuspend(false)
            if (isVisiable) {
                AnimationUtil.with().rightMoveToViewLocation(viewDataBinding.llPromotion, 800)
            } else {
                AnimationUtil.with().moveToViewRight(viewDataBinding.llPromotion, 800)
                openTimeDownOrSuspend(true)
            }
        } else {
            if (viewDataBinding.llPromotion.getVisibility() == View.VISIBLE) {
                viewDataBinding.llPromotion.setVisibility(View.GONE)
            }
        }
    }

    /**
     * 开启活动placed倒计时
     */
    private fun openTimeDownOrSuspend(openOrSuspend: Boolean) {
        // Uses the same condition as promotionIconVisiableOrNot. Whenever the condition fails, the
        // countdown is stopped.
        if ((TextUtils.isEmpty(AcacheUtils.getMmkvAcache("levitated_sphere", "", ""))) && BaseApplication.getMessSession() != null && BaseApplication.getMessSession().fixedIconModule != null && !TextUtils.isEmpty(BaseApplication.getMessSession().fixedIconModule.imageUrl)) {
            if (openOrSuspend) {
                getCountDownSuspensionUtils()?.countDownTime(this@CollectionActivity, 3)
            } else {
                getCountDownSuspensionUtils()?.stopDisposable()
            }
        } else {
            getCountDownSuspensionUtils()?.stopDisposable()
        }
    }

    private fun loadMore() {
        loadData(true)
    }

    private fun refresh() {
        loadData(false)
    }

    private fun getSorterFilter() {
        // The sort options load once per screen. A failed or unsuccessful response leaves
        // mFilterList null.
        requestApiConnectComplete(
                ApiConnection.getInstance().createApi(AppApi::class.java).sorterObservable, object : OnRespListener<BaseResponse<MutableList<FilterSelectionEntity>>> {
            override fun onSuccess(baseResponseEntity: BaseResponse<MutableList<FilterSelectionEntity>>?) {
                if (null != baseResponseEntity) {
                    if (baseResponseEntity.success) {
                        mFilterList = baseResponseEntity.result
                    }
                }
            }


            override fun onFail(e: Throwable) {

            }

            override fun onHandleServerError(e: ApiException) {

            }

            override fun onNetWorkError(e: Throwable) {

            }
        })
    }

    override fun refreshItem(position: Int) {
        if (mAdapter != null)
            mAdapter!!.notifyItemChanged(position)
    }

     override fun showError(message: String) {
        showSnackBar(message)
    }

     override fun hideLoading() {
        hideIndicator()
    }

     /**
      * Handles both a refreshed first page and appended pages. A refresh replaces the adapter list
      * and scrolls to the top, while load more appends and notifies only the inserted range. Both
      * advance skip by the number of products bound.
      */
     override fun products(result: MutableList<ProductEntity>?, isLoadMore: Boolean) {
        // Responses arriving after finish() are dropped.
        if (this.isFinishing) return
        hideIndicator()
        if (mAdapter == null) {
            mAdapter = ProductCollectionVideoNoFootAdapter(this, lifecycle, this, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, pageStringTitle)
        }
        mAdapter?.setShenceIntentInfoHandSelect(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, shenceFilterStr)
        // A null result leaves the list as it was, with only the loading indicator hidden.
        if (result == null) return
        var productList: List<ProductEntity>? = result
        // A refresh reattaches the layout manager and the adapter before the new page is bound.
        if (!isLoadMore) {
            productEntity = null
            layoutManager?.let {
                viewDataBinding.rcvProduct.layoutManager = it
            }
            viewDataBinding.rcvProduct.adapter = mAdapter
        }

        mAdapter!!.filter = filter
        mAdapter!!.jsonObject = jsonObject
        viewDataBinding.tvMore.visibility = View.GONE
        // This cast and the removeAt below change the caller's list in place. A full page of 24
        // is even; a shorter page is the last one and is kept whole (21 stay 21), as is a single
        // product. Only an odd full page would lose its last product to reach getLstInfoList even.
        val resultList = result as ArrayList<ProductEntity>
        if (resultList.size > 1) {
            if (resultList.size % 2 == 0 || resultList.size < 24) {
                productList = ProductListViewItem.getLstInfoList(this, result)
            } else {
                // Drop the last product of an odd full page
                resultList.removeAt(resultList.size - 1)
                productList = ProductListViewItem.getLstInfoList(this, result)
            }
        }

        // An empty page ends loading with no more data. On a refresh it also empties the list and
        // shows tvMore.
        if (productList.isNullOrEmpty()) {
            viewDataBinding.smartRefrshLayout?.finishLoadMoreWithNoMoreData()
            if (!isLoadMore) {
                mAdapter?.products = ArrayList()
                mAdapter?.notifyDataSetChanged()
                viewDataBinding.tvMore.visibility = View.VISIBLE

            }
            if (productEntity != null) {
                val currentProductList = mAdapter!!.products
                currentProductList.add(productEntity!!)
                mAdapter?.products = currentProductList
                mAdapter?.notifyItemInserted(currentProductList.size + 1)
                if (scrollCalculatorHelper != null && scrollCalculatorHelper != null) {
                    scrollCalculatorHelper!!.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, this@CollectionActivity, layoutManager, true)
                }
            }
            return
        }
        if (productList.isNullOrEmpty()) return

        // The list passes through getLstInfoList again. For an odd count, an exception there is
        // caught and the list is kept as it was.
        var lstInfoList = productList as ArrayList<ProductEntity>
        if (lstInfoList.size > 0) {
            lstInfoList = if (lstInfoList.size % 2 == 0) {
                ProductListViewItem.getLstInfoList(this, lstInfoList) as ArrayList<ProductEntity>
            } else {
                try {
                    ProductListViewItem.getLstInfoList(this, lstInfoList) as ArrayList<ProductEntity>
                } catch (e: Exception) {
                    e.printStackTrace()
                    lstInfoList
                }
            }
        }

        if (!isLoadMore) {
            // On a refresh, the adapter's page_content comes from the last exposure payload. A
            // missing "resource_content" key throws JSONException, which is caught.
            if (jsonObject != null) {
                try {
                    mAdapter!!.page_content = jsonObject!!.getString("resource_content")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            mAdapter?.products = lstInfoList
            mAdapter?.notifyDataSetChanged()
            layoutManager?.scrollToPosition(0)
            if (mAdapter!!.products.size > 5) {
                setTimeLong(5)
            } else {
                setTimeLong(mAdapter!!.products.size - 1)
            }
            // A first page under 20 items, or a later page under 10, ends loading. With a request
            // size of 24, a full page keeps load more enabled.
            if (lstInfoList.size < 20) {
                viewDataBinding.smartRefrshLayout?.finishLoadMoreWithNoMoreData()
            }
        } else {
            if (lstInfoList.size < 10) {
                viewDataBinding.smartRefrshLayout?.finishLoadMoreWithNoMoreData()
            }
            // oldSize marks where the insertion starts, so appending 24 products to 48 notifies
            // positions 48 through 71.
            val currentProductList = mAdapter?.products
            val oldSize = currentProductList?.size
            currentProductList?.addAll(lstInfoList)
            mAdapter?.products = currentProductList!!
            mAdapter?.notifyItemRangeInserted(oldSize!!, lstInfoList.size)
        }
        // For example, two pages of 24 move skip from 0 to 24 to 48, and the next request starts
        // at 48.
        skip += lstInfoList.size
        AmazonEventNameUtils.productListRefreshFilter(filter, skip, collectionId)
        if (null != scrollCalculatorHelper) {
            scrollCalculatorHelper!!.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, this@CollectionActivity, layoutManager, true)
        }
    }

    /**
     * Applies the server filter config. It removes hidden items, pulls out the tags item for the
     * chip row, fills the drawer and resets the slider to the config's maximum price.
     */
    override fun filter(filter: FilterEntity?) {
        filter?.let {
            if (filter.maxPrice != null ) {
                var maxPrice = filter.maxPrice.amount
                maxPriceStr = isEmptyNoBlankDef(maxPrice,"100")
            } else {
                maxPriceStr = "100"
            }
        }
        // The first product load starts here, before the config is applied, so it uses the filter
        // seeded by initData. It runs even when the config is null.
        refresh()
        if (filter == null) return
        mFilter = filter
        // Hidden items are removed only when there are at least two items. Stepping i back after a
        // removal keeps the next item from being skipped: with [A, hidden B, hidden C], B goes at
        // index 1, i returns to 1, and C goes too.
        if (filter.filterItems.size >= 2) {
            var i = 0
            while (i < mFilter!!.filterItems.size) {
                if (!mFilter!!.filterItems[i].isDisplay) {
                    mFilter!!.filterItems.removeAt(i)
                    i--
                }
                i++
            }
        }
         // Breaking right after the removal means the for-each iterator never advances over the
         // changed list. Only the first "tags" item is taken.
         for (entity in mFilter!!.filterItems) {
                if (entity.fieldName == "tags") {
                    filterTags = entity
                    mFilter!!.filterItems.remove(entity)
                    break
                }
            }

        if(filterTags!=null && filterTags!!.selections!=null){
            if(filterTags!!.selections.size>0){
                // true when at least one tag has no image
                var bol_no_img = false;
                for(entity in  filterTags!!.selections){
                    if(TextUtils.isEmpty(entity.getImageUrl())){
                        bol_no_img = true;
                        break;
                    }
                }
                // If any tag lacks an image, the tags appear as text chips in recyclerTags through
                // HotCollectionAdapter, whose clicks rebuild the filter and reload. The image row
                // is hidden, and clearing mCollectionTagFilterSelectionAdapter stops the scroll
                // and touch handlers from toggling it.
                if(bol_no_img){
                    viewDataBinding.recyclerTags.setLayoutManager(HsWrapContentLayoutManager(this@CollectionActivity, RecyclerView.HORIZONTAL, false))
                    var hotCollectionAdapter = HotCollectionAdapter(filterTags!!.selections, this@CollectionActivity)
                    hotCollectionAdapter.setEntityArrayList(filterTags!!.selectionEntity);
                    viewDataBinding.recyclerTags.setAdapter(hotCollectionAdapter)
                    viewDataBinding.recyclerTags.setVisibility(View.VISIBLE)
                    hotCollectionAdapter.setOnButtonClickListener(object : HotCollectionAdapter.updataProductFilterColltion {
                        override fun updateProduct() {
                            createFilter()
                            refresh()
                        }
                    })
                    // 标签列表不显示的判断
                    var rvChangeRecyclerView = viewDataBinding.rvChangeRecyclerView
                    if(rvChangeRecyclerView!=null){
                        rvChangeRecyclerView.setVisibility(View.GONE)
                    }
                    mCollectionTagFilterSelectionAdapter = null
                } else {
                    // 标签列表
                    var rvChangeRecyclerView = viewDataBinding.rvChangeRecyclerView
                    if(rvChangeRecyclerView!=null){
                        rvChangeRecyclerView.setVisibility(View.VISIBLE)
                    }
                    viewDataBinding.recyclerTags.setVisibility(View.GONE) // tags列表隐藏

                    this.initTagView()
                    if(mCollectionTagFilterSelectionAdapter!=null){
                        mCollectionTagFilterSelectionAdapter!!.selectStatus = false
                    }
                    if(mCollectionTagFilterSelectionAdapter!=null)
                    mCollectionTagFilterSelectionAdapter!!.setList(filterTags!!.selections)
                }
            }else{
                viewDataBinding.recyclerTags.setVisibility(View.GONE)
                var rvChangeRecyclerView = viewDataBinding.rvChangeRecyclerView
                if(rvChangeRecyclerView!=null){
                    rvChangeRecyclerView.setVisibility(View.GONE)
                }
            }
        }else{
            viewDataBinding.recyclerTags.setVisibility(View.GONE)
            var rvChangeRecyclerView = viewDataBinding.rvChangeRecyclerView
            if(rvChangeRecyclerView!=null){
                rvChangeRecyclerView.setVisibility(View.GONE)
            }
        }

        // The two header labels show the first two remaining fieldNames with a capital first
        // letter. With fewer than two items, the labels keep their layout text.
        if (mFilter!!.filterItems.size > 1) {
            viewDataBinding.tv01.setText(UIUitls.toUpperCaseFirstOne(mFilter!!.filterItems[0].fieldName))
            viewDataBinding.tv02.setText(UIUitls.toUpperCaseFirstOne(mFilter!!.filterItems[1].fieldName))
        }
        viewdrawerAdapter = ViewDrawerFilterAdapter(this);
        viewDataBinding.viewFilter.rcvFilter.setLayoutManager(HsWrapContentLayoutManager(this));
        viewDataBinding.viewFilter.rcvFilter.setAdapter(viewdrawerAdapter);
        viewdrawerAdapter!!.setProductEntities(mFilter?.filterItems);
        // A maximum of 0 becomes 100 so the slider still has a range. maxMoney follows it, so
        // Apply on an untouched slider sends the full range.
        maxPriceValue = mFilter!!.getMaxPrice()
        if (mFilter!!.getMaxPrice() == 0) {
            maxPriceValue = 100
        }
        if (!TextUtils.isEmpty(unit)) {
            if (unit.equals("€")) {
                viewDataBinding.viewFilter.tvPerceV1.setText("0" + unit)
                viewDataBinding.viewFilter.tvPerceV2.setText(maxPriceValue.toString() + unit)
            } else {
                viewDataBinding.viewFilter.tvPerceV1.setText(unit + "0")
                viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPriceValue)
            }
        }
        maxMoney = maxPriceValue
        viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0f, maxMoney.toFloat())
        viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0f, maxMoney.toFloat())


    }

    override fun filtererror() {
        // Even if the config request fails, products still load with the filter that initData
        // seeded.
        refresh()
    }

    private fun initTagView() {
        // The tag adapter is created only once. A tap toggles hasSelected on the tapped tag,
        // centres it, rebuilds filterTags' selectionEntity from the selected entries and reloads.
        if(mCollectionTagFilterSelectionAdapter==null){
            mCollectionTagFilterSelectionAdapter = CollectionTagFilterSelectionAdapter()
            mCollectionTagFilterSelectionAdapter!!.setOnItemClickListener { adapter, view, position ->
                try{
                    var filterSelectionEntity = adapter.getItem(position) as FilterSelectionEntity
                    filterSelectionEntity.hasSelected = !filterSelectionEntity.hasSelected
                    adapter.notifyItemChanged(position)
                    try{
                        if(centerLayoutManager!=null){
                            centerLayoutManager!!.smoothScrollToPosition(viewDataBinding.rvChangeRecyclerView, RecyclerView.State(), position)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    try{
                        // filterTags is set in filter(). A tap before that throws at the !! here,
                        // the inner catch handles it, and no reload happens.
                        if(filterTags!!.selectionEntity == null) {
                            var selectEntity = ArrayList<FilterSelectionEntity> ()
                            filterTags!!.selectionEntity = selectEntity;
                        }else{
                            filterTags!!.selectionEntity?.clear();
                        }
                        if(adapter.data!=null){
                            // selectionEntity is cleared and refilled, so it always mirrors
                            // exactly the selected chips, in list order.
                            adapter.data.forEach {
                                if((it as FilterSelectionEntity).hasSelected){
                                    filterTags!!.selectionEntity?.add(it);
                                }
                            }
                        }
                        createFilter()
                        refresh()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
        // The layout manager and adapter are attached only when the RecyclerView lacks them, so
        // repeated calls from filter() keep the existing ones.
        if(viewDataBinding.rvChangeRecyclerView!=null){
            val layoutManager:RecyclerView.LayoutManager?  = viewDataBinding.rvChangeRecyclerView.getLayoutManager()
            val adapter: RecyclerView.Adapter<*>? = viewDataBinding.rvChangeRecyclerView.getAdapter()
            if (layoutManager == null) {
                centerLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
                viewDataBinding.rvChangeRecyclerView.setLayoutManager(centerLayoutManager)
            }
            if (adapter == null) {
                viewDataBinding.rvChangeRecyclerView.setAdapter(mCollectionTagFilterSelectionAdapter)
            }
        }
    }

    fun getDataDollect() {
        // Loads the currency symbol. Whichever of this response and filter() arrives second writes
        // the price labels, because each one checks for the other's value first.
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi::class.java).addressCurrencry, object : OnRespListener<BaseResponse<CurecyEntity>> {


            override fun onSuccess(baseResponseEntity: BaseResponse<CurecyEntity>?) {
                if (baseResponseEntity != null && baseResponseEntity.success && baseResponseEntity.result != null) {
                    try {
                        unit = (baseResponseEntity.result).unit
                        unit = isEmptyNoBlank(unit)
                        //筛选项加载默认值
                        if (maxPriceValue != 0) {

                            if (unit.equals("\u20ac")) {
                                viewDataBinding.viewFilter.tvPerceV1?.text = "0" + unit
                                viewDataBinding.viewFilter.tvPerceV2?.text = "$maxPriceValue" + unit
                            } else {
                                viewDataBinding.viewFilter.tvPerceV1?.text = unit + "0"
                                viewDataBinding.viewFilter.tvPerceV2?.text = unit + "$maxPriceValue"
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onFail(e: Throwable?) {

            }

            override fun onNetWorkError(e: Throwable?) {

            }

            override fun onHandleServerError(e: ApiException?) {

            }

        })
    }

    override fun likeProduct(like: Boolean) {
        if (like) {
            showSnackBar(getString(R.string.snack_add_wishlist))
        } else {
            showSnackBar(getString(R.string.remove_wishlist))
        }
        AmazonEventNameUtils.SensorsHomeAddToWishList("collection", "true", "", "collection")
    }

    /**
     * Hands the draw rule's add-to-cart count to the adapter. The raffle bar stays visible while
     * completedTimes is below maxCompletedTimes and is hidden once they are equal. The progress is
     * then redrawn.
     */
    override fun luckAddItems(items: LuckDrawModule) {
        //拿到当前的数据
        this.luckDrawModule = items
        mAdapter!!.addToCartTimes = luckDrawModule!!.rule!!.addToCartTimes
        viewDataBinding.linearRaffle!!.visibility = View.VISIBLE
        mAdapter!!.raffle = raffle
        mAdapter!!.addToCartTimes = luckDrawModule!!.rule!!.addToCartTimes
        //抽奖任务未做完
        if (luckDrawModule!!.completedTimes < luckDrawModule!!.maxCompletedTimes) {
            viewDataBinding.linearRaffle!!.visibility = View.VISIBLE
            raffle=true
        } else {
            //已做完隐藏任务
            viewDataBinding.linearRaffle!!.visibility = View.GONE
            raffle=false
        }
        mAdapter!!.raffle = raffle
        isRaffle()
    }

    override fun GotItGift() {
        if (mContext == null) return
        if (viewDataBinding.linearRaffle == null) return
        // The popup is anchored to the raffle bar, and confirming it closes this screen.
        var giftsGotPopuWindows = GiftsGotPopuWindows(mContext)
        giftsGotPopuWindows.ShowView(viewDataBinding.linearRaffle!!)
        giftsGotPopuWindows.setOnPopwWindowsListener(object : GiftsGotPopuWindows.OnPopwWindowsListener {
            override fun onGotit() {
                //关闭当前页面
                finish()
            }
        })
    }

    override fun giftInfoMoudle(giftInfoMoudle: GiftInfoMoudle?) {
        // giftInfoMoudle must be non-null. The new gift state is redrawn through isGiftView
        // without reloading.
        canBuyGift = giftInfoMoudle!!.canBuyGift
        giftWarnMsg = giftInfoMoudle.giftWarnMsg
        giftCount = giftInfoMoudle.giftCount
        isGiftView()
    }

    override fun isFinishAlreadSmartRefresh(isFinishAlread: Boolean, isLoadMore: Boolean) {
        if (isLoadMore) {
            if (viewDataBinding.smartRefrshLayout != null) {
                viewDataBinding.smartRefrshLayout!!.finishLoadMore(isFinishAlread)
            }
        } else {
            // After a refresh, setNoMoreData(false) turns load more back on after an earlier short
            // page turned it off, and the list returns to the top.
            if (viewDataBinding.smartRefrshLayout != null) {

                viewDataBinding.smartRefrshLayout!!.finishRefresh(isFinishAlread)
            }

            if (viewDataBinding.smartRefrshLayout != null) {
                viewDataBinding.smartRefrshLayout!!.setNoMoreData(false)
            }
            try {
                if (viewDataBinding.rcvProduct.layoutManager != null) {
                    viewDataBinding.rcvProduct.layoutManager!!.scrollToPosition(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 刷新抽奖进度，满足条件时请求抽奖任务
     */
    internal fun isRaffle() {
        // Shows add-to-cart progress toward the draw rule and reports the task once the rule is
        // met. An unparsable stored count is caught, and then nothing changes.
        if (raffle) {
            try {
                var  currentTimes= MmkvUtil.decodeString("addToCartTimes", "0")
                currentTimes=isEmptyNoBlankDef(currentTimes,"0")

                // The display is capped at the rule count: with a rule of 3, a stored "5" shows
                // "3/3" and a stored "2" shows "2/3".
                if (Integer.parseInt(currentTimes) > luckDrawModule!!.rule!!.addToCartTimes) {
                    viewDataBinding.tvRaffle.text = luckDrawModule!!.rule!!.addToCartTimes.toString() + "/" + luckDrawModule!!.rule!!.addToCartTimes
                } else {
                    viewDataBinding.tvRaffle.text = currentTimes + "/" + luckDrawModule!!.rule!!.addToCartTimes
                }
                val  currentTimesEntity = MmkvUtil.decodeString("addToCartTimes", "0")
                // The task is reported only once the stored count reaches the rule and completions
                // remain. onResume calls this again on every return while luckDrawModule is set.
                if (Integer.parseInt(isEmptyNoBlankDef(currentTimesEntity,"0")) >= luckDrawModule!!.rule!!.addToCartTimes
                        && luckDrawModule!!.completedTimes < luckDrawModule!!.maxCompletedTimes) {
                    collectionPresenter.getLuckDotask(getApiConnect(), this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun getPresenter(): CollectionPresenter {
        return collectionPresenter
    }

    override fun onDestroy() {
        // Unregistering here balances the registration in initEvent. After that, held objects are
        // released, pending work is disposed and the binding is unbound last.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (scrollCalculatorHelper != null)
            scrollCalculatorHelper!!.removeHandler()
        if (mFilter != null)
            mFilter = null
        if (filter != null)
            filter = null
        if (jsonObject != null)
            jsonObject = null
        if (luckDrawModule != null)
            luckDrawModule = null
        if (filterTags != null)
            filterTags = null
        if (mAdapter != null) mAdapter!!.isDestroy()
        // The promotion view may carry a TranslateAnimation in its tag, and it is cancelled before
        // the view's animation is cleared.
        if (viewDataBinding.llPromotion.tag != null && viewDataBinding.llPromotion.tag is TranslateAnimation) {
            (viewDataBinding.llPromotion.tag as TranslateAnimation).cancel()
        }
        viewDataBinding.llPromotion.clearAnimation()
        if (subscribe != null && !subscribe!!.isDisposed) {
            subscribe!!.dispose()
            subscribe = null
        }
        countDownSuspensionUtils?.stopIsDisposable()
        viewDataBinding.unbind()
    }

    /**
     * Whether the touch lies outside the given EditText, so the soft keyboard should be hidden
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // For example, an EditText at (10, 200) with size 300×50 contains touches where 10 < x
            // < 310 and 200 < y < 250. A touch exactly on an edge counts as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        isHomeVisiable = true
        // When the adapter has flagged an insertion product, it is put back at its
        // insertionPostion if that index is inside the list, and the list is reprocessed and
        // redrawn. The flag is cleared first, so this runs once per flag.
        if (mAdapter != null && mAdapter!!.getisInsertion()!!) {
            if (mAdapter!!.products != null) {
                mAdapter!!.isInsertion = false
                if (mAdapter!!.getInsertionProductEntity() != null && mAdapter!!.products.size > mAdapter!!.getInsertionProductEntity()!!.insertionPostion) {
                    mAdapter!!.products.add(mAdapter!!.getInsertionProductEntity()!!.insertionPostion, mAdapter!!.getInsertionProductEntity()!!)
                    mAdapter!!.products = ProductListViewItem.getLstInfoList(this@CollectionActivity, mAdapter!!.products) as ArrayList<ProductEntity>
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        }
        if (luckDrawModule != null) {
            isRaffle()
        }

        // While nothing is stored under "Home_category_goodDtail_show_pop", a countdown started
        // with 10 ends by opening the coupon checkout popup. isShowPop returns isHomeVisiable, so
        // the popup is suppressed if the screen has been paused.
        if (TextUtils.isEmpty(AcacheUtils.getMmkvAcache("Home_category_goodDtail_show_pop", "", ""))) {
            if (timeDownView != null) {
                timeDownView!!.countDownTime(this@CollectionActivity as LifecycleOwner, 10, object : CountDownListener {
                    override fun downTimeFinish() {
                        HomeCouponCheckoutUtils.showUserCouponCheckOut(this@CollectionActivity, this@CollectionActivity as LifecycleOwner, object : PopCouponCheckOutListener {
                            override fun isShowPop(): Boolean {
                                return isHomeVisiable
                            }
                        })

                    }

                    override fun downTime(mTime: Long) {

                    }


                })

            }
        }
    }

    /**
     * Lazily creates the countdown. onPause stops and discards it, so each onResume starts with a
     * fresh one.
     */
    private val timeDownView: CountDownUtils
        get() {
            if (mCountDownUtils == null)
                mCountDownUtils = CountDownUtils()
            return mCountDownUtils as CountDownUtils
        }

    override fun onPause() {
        super.onPause()
        isHomeVisiable = false
        if (mCountDownUtils != null) {
            mCountDownUtils!!.stopDisposable()
            mCountDownUtils = null
        }

    }

    override fun notifyShoppingcartNumber() {
        this.setShoppingCartNewNumer(viewDataBinding.includeToolbar?.ibBag)

    }

    /**
     *获取集合文件中的banner设置
     */
    fun getTopOfBannerSettting() {
        if (!TextUtils.isEmpty(collectionId)) {
            // The banner stays hidden until the config response arrives.
            viewDataBinding.bannerOfCollection.setVisibility(View.GONE)
            requestApiConnectComplete(apiConnect.appMessageM1673(),
                object : OnRespListener<BaseResponse<CollectionBannerAppEntity>> {
                    override fun onFail(e: Throwable) {

                    }

                    override fun onHandleServerError(e: ApiException) {

                    }

                    override fun onNetWorkError(e: Throwable) {

                    }

                    override fun onSuccess(baseResponseEntity: BaseResponse<CollectionBannerAppEntity>?) {

                        // The banner shows only when the config has an app section.
                        if (baseResponseEntity != null && baseResponseEntity.success && baseResponseEntity.result != null && baseResponseEntity.result.getApp() != null) {
                            viewDataBinding.bannerOfCollection.setVisibility(View.VISIBLE)
                        } else {
                            return
                        }
                        // A collection listed in excludes keeps the banner hidden, and the rest of
                        // the setup is skipped.
                        if (baseResponseEntity.result.getApp().getExcludes() != null && baseResponseEntity.result.getApp().getExcludes().size > 0) {

                            for (exclude in baseResponseEntity.result.getApp().getExcludes()) {
                                if (isEmptyNoBlank(exclude) == isEmptyNoBlank(collectionId)) {
                                    viewDataBinding.bannerOfCollection.setVisibility(View.GONE)
                                    break
                                }
                            }

                            if (viewDataBinding.bannerOfCollection.getVisibility() == View.VISIBLE) {
                                var supportGrant = false
                                // A collection listed in supportIds gets the special banner, and
                                // every other collection gets the default banner. If the chosen
                                // banner is missing, the view is hidden.
                                if (baseResponseEntity.result.getApp().getSupportIds() != null && baseResponseEntity.result.getApp().getSupportIds().size > 0) {
                                    for (grant in baseResponseEntity.result.getApp().getSupportIds()) {
                                        if (isEmptyNoBlank(grant) == isEmptyNoBlank(collectionId)) {
                                            supportGrant = true
                                            break
                                        }
                                    }
                                }


                                val app = baseResponseEntity.result.getApp()
                                if (supportGrant) {
                                    if (app.getSpecial_banner() != null) {
                                        viewDataBinding.bannerOfCollection.setVisibility(View.VISIBLE)
                                        GlideUtils.loadImageViewListObject(mContext, isEmptyNoBlank(app.getSpecial_banner().getSrc()), viewDataBinding.bannerOfCollection)
                                        try {
                                            // The banner spans the screen width, and its height
                                            // comes from SizeCalculationUtils using that width and
                                            // the banner's own width and height. If this throws,
                                            // the layout params stay unchanged.
                                            val params = viewDataBinding.bannerOfCollection.getLayoutParams()
                                            params.width = ScreenUtils.getScreenWidthScreen(mContext)
                                            params.height = SizeCalculationUtils.sizeCalculation(params.width.toString(), app.getSpecial_banner().getWidth(), app.getSpecial_banner().getHeight())
                                            viewDataBinding.bannerOfCollection.setLayoutParams(params)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                        // A click follows the banner's deep link with this page's
                                        // tracking fields and also reports the click to the
                                        // Sensors auto-track helper.
                                        viewDataBinding.bannerOfCollection.setOnClickListener { view ->
                                            if (app.getSpecial_banner().getDeepLink() != null) {
                                                NavigatorUtils.navigate(app.getSpecial_banner().getDeepLink(), mContext, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent
                                                )
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                        }

                                    } else {
                                        viewDataBinding.bannerOfCollection.setVisibility(View.GONE)
                                    }
                                } else {
                                    if (app.get__Default_Banner__() != null) {
                                        viewDataBinding.bannerOfCollection.setVisibility(View.VISIBLE)
                                        GlideUtils.loadImageViewListObject(mContext, isEmptyNoBlank(app.get__Default_Banner__().getSrc()), viewDataBinding.bannerOfCollection)
                                        try {
                                            val params = viewDataBinding.bannerOfCollection.getLayoutParams()
                                            params.width = ScreenUtils.getScreenWidthScreen(mContext)
                                            params.height = SizeCalculationUtils.sizeCalculation(params.width.toString(), app.get__Default_Banner__().getWidth(), app.get__Default_Banner__().getHeight())
                                            viewDataBinding.bannerOfCollection.setLayoutParams(params)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                        viewDataBinding.bannerOfCollection.setOnClickListener { view ->
                                            if (app.get__Default_Banner__().getDeepLink() != null) {
                                                NavigatorUtils.navigate(app.get__Default_Banner__().getDeepLink(), mContext, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent
                                                )
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                        }

                                    } else {
                                        viewDataBinding.bannerOfCollection.setVisibility(View.GONE)
                                    }
                                }


                            }
                        } else {
                            return
                        }


                    }

                })
        }

    }

    /**
     * Because the subscription is sticky, the last posted event is delivered on registration as
     * well, on the main thread. Only PRODUCTLISTEXPOSURE events with an option are used. The
     * option must be a JSONObject, and "page_sort" is added before it is reported.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTabChange(messageEvent: MessageEvent) {
        if (messageEvent.message == MessageEvent.PRODUCTLISTEXPOSURE && messageEvent.option != null) {
            jsonObject = messageEvent.option as JSONObject
            jsonObject!!.put("page_sort", "collection")
            if (jsonObject != null) {
                AmazonEventNameUtils.SensorsHomePitProductListPageView(jsonObject!!)
            }
        }
    }

    private fun getCountDownSuspensionUtils(): CountDownSuspensionUtils {
        // Created on first use. Its finish callback slides the promotion icon back in through
        // promotionIconVisiableOrNot(true).
        return if (countDownSuspensionUtils != null) countDownSuspensionUtils!! else {
            val countDownSuspensionUtils = CountDownSuspensionUtils()
            this.countDownSuspensionUtils = countDownSuspensionUtils
            countDownSuspensionUtils.setmCountDownListener(object : CountDownListener {
                override fun downTimeFinish() {
                    promotionIconVisiableOrNot(true)
                }

                override fun downTime(time: Long) {

                }
            })
            countDownSuspensionUtils
        }
    }

    fun setTimeLong(lastVisibleItemPosition: Int) {
    }

    override fun refreshItem(sortMoudles: MutableList<SortMoudle>?) {
    }

    override fun showRetry() {

    }

    override fun hideRetry() {

    }

    override fun showLoading() {

    }

    override fun getScreenUrl(): String? {
        // For ScreenAutoTracker, the screen URL is this class's canonical name, and
        // getTrackProperties tags the page with page_title "collection".
        return javaClass.canonicalName.isEmptyNoBlank()
    }

    override fun getTrackProperties(): JSONObject? {
        var jsonObject = JSONObject()
        try {
            jsonObject.put("page_title", "collection")
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return jsonObject
    }

    override fun productsGals(result: MutableList<PruductsGalsModule>?, isLoadMore: Boolean) {
    }

    override fun productsFreeGift(result: MutableList<ProductEntity>?, isLoadMore: Boolean, mAdapter: ProductCollectionVideoNoFootAdapter?, smartRefreshLayout: SmartRefreshLayout?) {
    }

    override fun isFinishAlreadFreeGiftSmartRefresh(isFinishAlread: Boolean, isLoadMore: Boolean, smartRefreshLayout: SmartRefreshLayout?) {
    }

    companion object {

        /**
         * The filter argument is either "FreeGifts" or a parameter string, as initData parses
         * them.
         */
        fun navigator(context: Context, id: String, name: String? = null, filter: String? = null): Intent {
            var intent = Intent(context, CollectionActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("filter", filter)
            return intent
        }

        /**
         * Same as the plain navigator, plus the "notification_fcm" extra.
         */
        fun navigator(notification: String, context: Context, id: String, name: String? = null, filter: String? = null): Intent {
            var intent = Intent(context, CollectionActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("filter", filter)
            intent.putExtra("notification_fcm", notification)
            return intent
        }

        /**
         * parentSkus, when non-empty, replaces any sort_by value and is sent with every product
         * request.
         */
        fun navigatorDeeplink(context: Context, id: String, name: String? = null, parentSkus: String? = null): Intent {
            var intent = Intent(context, CollectionActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("parentSkus", parentSkus)
            return intent
        }

        /**
         * Passing raffle as true takes initPromotionButton down the luck-draw path.
         */
        fun navigator(context: Context, id: String, name: String? = null, parentSkus: String? = null, raffle: Boolean): Intent {
            var intent = Intent(context, CollectionActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("raffle", raffle)
            intent.putExtra("name", name)
            intent.putExtra("parentSkus", parentSkus)
            return intent
        }
    }
}
