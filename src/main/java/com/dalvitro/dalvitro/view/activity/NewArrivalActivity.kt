/*
 * Shows a paged, staggered grid of new-arrival products, with a filter drawer, a price range
 * slider, a sort popup, and like and add-to-cart actions. onCreate sets up the adapter and layout
 * manager, then starts the first product load. It also starts three requests: sort options go into
 * mFilterList, the filter definition fills mFilter and the price slider, and the currency unit
 * goes into the price labels. The drawer, slider and sort popup feed createFilter, which rebuilds
 * filter. loadData then builds the shenceFilterStr summary and requests a page from
 * productRepository.newArrivals using skip and filter. ProductSubscriber replaces or appends the
 * adapter's list and advances skip, and ScrollListener calls loadData(true) when the end of the
 * list scrolls into view, guarded by isLoading and the refresh spinner.
 */
package com.dalvitro.dalvitro.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailDoubleSeekbarBinding
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductListComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ProductListViewItem
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter
import com.dalvitro.dalvitro.view.adapter.SingleChoiceV2Adapter
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.repository.ProductDataRepository
import com.garrivan.domain.entity.CurecyEntity
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.FilterItemEntity
import com.garrivan.domain.entity.FilterSelectionEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.LikeProductUseCase
import com.garrivan.domain.module.BaseResponse
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import javax.inject.Inject
import org.json.JSONObject

/**
 * 新品页面
 */
class NewArrivalActivity : RxActivity<List<ProductEntity>>(), ScreenAutoTracker {

    private lateinit var mViewBinding: ActivityCategoryDetailDoubleSeekbarBinding
    /**
     * Server offset for the next page. It is reset to 0 on every fresh load and advanced in
     * ProductSubscriber by the number of products each page returned.
     */
    private var skip: Int = 0
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var mAdapter: ProductCollectionVideoAdapter? = null
    private var scrollCalculatorHelper: ScrollCalculatorNoFootHelper? = null
    /**
     * Set by ScrollListener before a load-more and cleared on success or on a network or server
     * error, so scrolling does not start another load-more while one is pending.
     */
    private var isLoading: Boolean = false
    /**
     * Product held back from the previous page when that page had an odd count of 24 or more. The
     * next page prepends it, and a fresh load discards it.
     */
    var productEntity: ProductEntity? = null

    /**
     * Buffer for findLastVisibleItemPositions, sized to the span count on the first scroll and
     * reused after that.
     */
    private var last: IntArray? = null
    private var firstVisibleItem: Int = 0
    private var lastVisibleItem: Int = 0
    private var visibleCount: Int = 0

    /**
     * Filter definition from the server; its items carry the user's drawer selections in
     * selectionEntity. It is null until that request succeeds, and while null the drawer won't
     * open.
     */
    private var mFilter: FilterEntity? = null
    /**
     * Currency unit from getDataDollect; null until that request returns, and the price range
     * labels are not written while it is empty.
     */
    var unit: String? = null
    /**
     * Filter sent with each product request. createFilter rebuilds it and the clear button
     * replaces it.
     */
    private var filter: FilterEntity? = FilterEntity()
    /**
     * Current slider bounds, written by the range listener and read by createFilter. maxMoney is
     * set to maxPrice when the filter definition loads.
     */
    var minMoney: Int = 0
    var maxMoney: Int = 100
    /**
     * Top of the slider range from the filter definition, or 100 when the server gives 0. It stays
     * 0 until then, which getDataDollect uses to tell the definition hasn't loaded.
     */
    var maxPrice: Int = 0
    /**
     * Index into mFilterList of the chosen sort option; 0 is the default.
     */
    private var sort: Int = 0
    private var mFilterList: List<FilterSelectionEntity>? = null
    /**
     * Tracking summary built by loadData, given to the adapter and to add-to-cart tracking.
     */
    private var shenceFilterStr: String? = null
    /**
     * Comma-joined selected drawer values built by createFilter; loadData trims the trailing
     * comma.
     */
    private var filterStr: String? = null
    private var tagShenceStr: String? = null
    private var priceStrShence: String? = null
    private var sourtStr: String? = null
    /**
     * Price amount text from the filter definition, defaulting to "100". It is used in the price
     * summary when filter carries no price.
     */
    private var maxPriceStr: String? = null

    private var viewdrawerAdapter: ViewDrawerFilterAdapter? = null


    @Inject
    lateinit var productRepository: ProductDataRepository

    @Inject
    lateinit var likeProductUseCase: LikeProductUseCase

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so productRepository and likeProductUseCase are set before
        // loadData below uses them.
        initialInjector()
        super.onCreate(savedInstanceState)
        pageStringTitle = "新品页"
        mViewBinding = DataBindingUtil.setContentView<ActivityCategoryDetailDoubleSeekbarBinding>(this, R.layout.activity_category_detail_double_seekbar)
        scrollCalculatorHelper = ScrollCalculatorNoFootHelper()

        mAdapter = ProductCollectionVideoAdapter(
                mContext, lifecycle, this,
                pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, pageStringTitle)
        mAdapter!!.setShenceIntentInfo(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent)
        // The returned StaggeredGridLayoutManager is kept for ScrollListener and the video scroll
        // helper.
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(mViewBinding.rcvProduct, mAdapter)


        // First page at offset 0 with the initial empty FilterEntity. Sort options and the filter
        // definition haven't loaded yet, so the summary falls back to the defaults in loadData.
        loadData(false)

        mViewBinding.srl.setColorSchemeResources(R.color.black)
        // The spinner shows during the first load and ProductSubscriber.onComplete turns it off.
        // While it is on, ScrollListener starts no load-more.
        mViewBinding.srl.setRefreshing(true)

        initEvent()
        // These requests and the product load run independently, so results may arrive in any
        // order. The currency and filter callbacks each write the range labels only when the
        // other's data is already there.
        getPaymentMethods()
        getDataDollect()

        findViewById<NotificationView>(R.id.ib_bag).visibility = View.VISIBLE
        notifyShoppingcartNumber()
        findViewById<NotificationView>(R.id.ib_bag).setOnClickListener {
            startActivity(Intent(this, ShoppingCartGeekoActivity::class.java))

        }

        findViewById<FrameLayout>(R.id.Fl_photo).setOnClickListener {

            if (!isFinishing) {
                val intent = Intent(this, SearchActivity::class.java)
                // Opens SearchActivity with the extra "takePhotoer" set to "1".
                intent.putExtra("takePhotoer", "1")
                startActivity(intent)
            }
        }


    }

    /**
     * 依赖注入
     */
    private fun initialInjector() {
        // Builds the Dagger component from the application component and a ProductDataModule for
        // this context, then fills the @Inject fields of this activity.
        DaggerProductListComponent.builder()
                .applicationComponent(applicationComponent)
                .productDataModule(ProductDataModule(getmContext(mContext)))
                .build()
                .inject(this)
    }

    /**
     * 事件初始化
     */

    private fun initEvent() {
        mAdapter!!.setCollectionID("new_arrivals")
        mAdapter!!.setCollectionString("new_arrivals")
        AmazonEventNameUtils.EVENTS_CLICK_ENENT("NewArrival", "NewArrival")

        mViewBinding.includeToolbar.ibBack.setOnClickListener { finish() }

        mViewBinding.viewFilter.ivFilterClose.setOnClickListener {
            if (mViewBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                mViewBinding.drawerLayout.closeDrawer(Gravity.END)
            }
        }

        // The arrow starts at 180°, matching a price panel that starts visible. Each tap keeps the
        // two paired: visible becomes gone at 0°, and gone becomes visible at 180°.
        mViewBinding.viewFilter.ivPrice.animate().rotation(180f)
        mViewBinding.viewFilter.llTitle.setOnClickListener {
            when (mViewBinding.viewFilter.llPrice.visibility) {
                View.VISIBLE -> {
                    mViewBinding.viewFilter.llPrice.visibility = View.GONE
                    mViewBinding.viewFilter.ivPrice.animate().rotation(0f)
                }
                View.GONE -> {
                    mViewBinding.viewFilter.llPrice.visibility = View.VISIBLE
                    mViewBinding.viewFilter.ivPrice.animate().rotation(180f)
                }
            }
        }
        mViewBinding.linerSearch.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            startActivity(intent)
        }
        // Toolbar title comes from the "title" extra when present, otherwise from the new_arrival
        // string.
        if (intent.getStringExtra("title") != null) {
            findViewById<TextView>(R.id.tv_title).setText(intent.getStringExtra("title"))
        } else {
            findViewById<TextView>(R.id.tv_title).setText(getString(R.string.new_arrival))
        }
        mViewBinding.rcvProduct.addOnScrollListener(ScrollListener())
        mAdapter?.setOnButtonClickListener(object : ProductCollectionVideoAdapter.OnButtonClickListener {
            override fun onLike(position: Int, id: String, like: Boolean) {
                likeProduct(position, id, like)
            }

            override fun onLogin() {
                startActivity(Intent(this@NewArrivalActivity, LoginBtfeelActivity::class.java))

            }

            override fun onBuy(productEntity: ProductEntity?, position: Int, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                if (productEntity != null) {
                    // The cart callback sends its result to tracking with the current
                    // shenceFilterStr, so tracking reflects the filter used by the most recent
                    // loadData.
                    addGoodsToShoppingcart(productEntity.id, false, true, object : AddGoodToShoppingCartListener {
                        override fun goodToShoppingcartListener(isSuccess: Boolean, v: VariantEntity?, num: Int, isGift: Boolean, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                            shenceAddTocartFilter("新品页", isSuccess, productEntity.id, "" + num, v,
                                    addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent, "", shenceFilterStr)

                        }
                    }, "新品页", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent, false, "")


                }
            }

        })

        // Pull-to-refresh reloads from offset 0 with the current filter.
        mViewBinding.srl.setOnRefreshListener { loadData(false) }


        mViewBinding.viewFilter.tvClear?.setOnClickListener {
            // Clear empties every drawer selection and replaces filter. It then resets the slider
            // and the filter's price to 0..maxPrice before reloading from offset 0.
            for (i in 0 until mFilter!!.filterItems.size) {
                mFilter!!.filterItems[i].selectionEntity.clear()
            }
            filter = FilterEntity()
            filterStr = ""
            viewdrawerAdapter?.notifyDataSetChanged()
            if (mViewBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                mViewBinding.drawerLayout.closeDrawer(Gravity.END)
            }
            // With unit "€" the amount comes first, as in "0€" and "120€"; any other unit goes
            // before the amount. The labels are left as they are while unit is still empty.
            if (!TextUtils.isEmpty(unit)) {
                if (unit.equals("€")) {
                    mViewBinding.viewFilter.tvPerceV1.setText("0" + unit)
                    mViewBinding.viewFilter.tvPerceV2.setText(maxPrice.toString() + unit)
                } else {
                    mViewBinding.viewFilter.tvPerceV1.setText(unit + 0)
                    mViewBinding.viewFilter.tvPerceV2.setText(unit + maxPrice)
                }
            }
            mViewBinding.viewFilter.sbRangeSeekBar.setRange(0f, maxPrice.toFloat())
            mViewBinding.viewFilter.sbRangeSeekBar.setProgress(0f, maxPrice.toFloat())
            // Price is set on filter directly because filter was just replaced and createFilter
            // isn't called on this path.
            filter!!.startPrice = "0"
            filter!!.endPrice = maxPrice.toString()

            loadData(false)
        }
        mViewBinding.viewFilter.tvApply.setOnClickListener {
            // Apply rebuilds filter from the drawer selections and slider, closes the drawer, then
            // reloads from offset 0.
            createFilter()
            if (mViewBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                mViewBinding.drawerLayout.closeDrawer(Gravity.END)
            }
            loadData(false)
        }

        mViewBinding.llRefine.setOnClickListener {
            // The drawer opens only after the filter definition has loaded.
            if (mFilter == null) return@setOnClickListener
            mViewBinding.drawerLayout.openDrawer(Gravity.END)
        }

        mViewBinding.llSort.setOnClickListener { showSortList() }


        mViewBinding.viewFilter.sbRangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // Only the labels and these two fields change here. The request picks them up at
                // the next createFilter, through Apply or a sort choice.
                minMoney = leftValue.toInt()
                maxMoney = rightValue.toInt()
                if (unit.equals("€")) {
                    mViewBinding.viewFilter.tvPerceV1.setText(minMoney.toString() + unit)
                    mViewBinding.viewFilter.tvPerceV2.setText(maxMoney.toString() + unit)
                } else {
                    mViewBinding.viewFilter.tvPerceV1.setText(unit + minMoney)
                    mViewBinding.viewFilter.tvPerceV2.setText(unit + maxMoney)

                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
        })
    }

    @SuppressLint("InflateParams", "NewApi")
    private fun showSortList() {

        // The popup lists the sort options loaded by getPaymentMethods; nothing opens until they
        // arrive.
        if (mFilterList == null) return
        // 加载布局文件
        val mLayoutInflater = LayoutInflater.from(this)
        @SuppressLint("InflateParams") val pop = mLayoutInflater.inflate(R.layout.sortby_popowindows, null)
        // The last argument makes the popup focusable.
        val window = PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val adapter = SingleChoiceV2Adapter(mFilterList, this)

        pop.findViewById<ListView>(R.id.list_sortby).setAdapter(adapter)
        pop.findViewById<ListView>(R.id.list_sortby).setDividerHeight(0)
        // A choice stores its index, then createFilter reads the drawer selections and slider as
        // they currently stand, so drawer changes that were never applied also go into this
        // request.
        pop.findViewById<ListView>(R.id.list_sortby).setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->

            sort = position
            createFilter()
            adapter.setSelect(position)
            loadData(false)
            window.dismiss()
        })

        // Highlights the option currently in use each time the popup opens.
        adapter.setSelect(sort)

        // Touching liner_01 dismisses the popup. Returning false lets the touch continue to other
        // handlers.
        pop.findViewById<LinearLayout>(R.id.liner_01).setOnTouchListener { v, event ->
            if (window.isShowing) {
                window.dismiss()
            }
            false
        }
        window.setTouchable(true)

        window.setOnDismissListener { }
        window.showAsDropDown(mViewBinding.llSort)
    }

    /**
     * Rebuilds filter from scratch. Only drawer items with at least one selection are copied, the
     * price comes from the slider, and the sorter comes from the option at index sort. Drawer
     * items are skipped while mFilter has not loaded.
     */
    private fun createFilter() {
        filter = FilterEntity()
        filterStr = ""
        for (i in 0 until (mFilter?.filterItems?.size ?: 0)) {
            if (mFilter!!.filterItems[i].selectionEntity.size > 0) {
                val itemEntity = FilterItemEntity()
                itemEntity.fieldName = mFilter!!.filterItems[i].fieldName
                itemEntity.selections.addAll(mFilter!!.filterItems[i].selectionEntity)
                filter!!.filterItems.add(itemEntity)
                // Each selected value is added with a comma after it: "Red," then "Red,Blue,".
                // loadData trims the last comma.
                try {
                    if (mFilter!!.filterItems[i].selectionEntity != null) {
                        if (mFilter!!.filterItems[i].selectionEntity.size > 0) {
                            for (model in mFilter!!.filterItems[i].selectionEntity) {
                                filterStr += model.value + ","
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        // Slider values are stored as strings; for example, 20 and 150 become "20" and "150".
        filter!!.startPrice = "" + minMoney
        filter!!.endPrice = "" + maxMoney
        if (mFilterList != null) {
            filter!!.sorter = mFilterList!![sort].value
        }
    }

    /**
     * 喜欢商品
     */
    private fun likeProduct(position: Int, id: String, like: Boolean) {
        // Sends the like or unlike. LikeSubscriber keeps the row position so it can redraw that
        // row on error.
        likeProductUseCase.executeCanEmitNull(LikeSubscriber(position, id, like), LikeProductUseCase.Params.forProduct(id, like), this)
    }

    /**
     * Each callback returns early once the activity is finishing, so it touches no UI after that.
     */
    inner class LikeSubscriber constructor(var position: Int, var id: String, var like: Boolean) : BaseObserver<Any>() {
        override fun onHandleSuccess(o: Any?) {
            if (isFinishing) return
            // A successful like adds the id to the session's wishlist set, an unlike removes it.
            if (!like) {
                BaseApplication.getMessSession().allWannalistIds.remove(id)
            } else if (!BaseApplication.getMessSession().allWannalistIds.contains(id)) {
                BaseApplication.getMessSession().allWannalistIds.add(id)
            }
        }


        override fun dissMissShowDialog() {}

        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            if (isFinishing) return
            // On error the row is redrawn from the adapter's current data.
            showSnackBar(e.result)
            refreshItem(position)
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            if (isFinishing) return
            showSnackBar(getString(R.string.net_unavailable))
            refreshItem(position)
        }

        /**
         * The wishlist snackbar is shown from onComplete, not from onHandleSuccess.
         */
        override fun onComplete() {
            super.onComplete()
            if (isFinishing) return
            likeProductResult(like)
        }
    }

    /**
     * Loads the currency unit and writes it into both price labels. If the filter definition has
     * already set maxPrice, it also rewrites the range labels with the unit, because the filter
     * callback skips them while unit is empty. Errors and failures are ignored.
     */
    fun getDataDollect() {

        requestApiConnectComplete((getApiConnect().getAddressCurrencry()),
                object : OnRespListener<BaseResponse<CurecyEntity>?> {

                    override fun onHandleServerError(e: ApiException?) {

                    }

                    override fun onNetWorkError(e: Throwable?) {

                    }

                    override fun onSuccess(response: BaseResponse<CurecyEntity>?) {
                        if (response != null && response.success && response.result != null) {
                            try {
                                val data = response.result
                                unit = data.unit.isEmptyNoBlank()
                                mViewBinding.viewFilter.tvPrice01.setText(unit)
                                mViewBinding.viewFilter.tvPrice02.setText(unit)
                                if (maxPrice != 0) {
                                    if (unit.equals("€")) {
                                        mViewBinding.viewFilter.tvPerceV1.setText("0" + unit)
                                        mViewBinding.viewFilter.tvPerceV2.setText(maxPrice.toString() + unit)
                                    } else {
                                        mViewBinding.viewFilter.tvPerceV1.setText(unit + "0")
                                        mViewBinding.viewFilter.tvPerceV2.setText(unit + maxPrice)
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFail(e: Throwable?) {

                    }


                })
    }

    /**
     * Starts two requests: one for the sort options and one for the filter definition for the
     * fixed code "APP0010". Errors are ignored, which leaves mFilterList or mFilter null and keeps
     * the sort popup or drawer from opening.
     */
    private fun getPaymentMethods() {
        //获取排序
        requestApiConnectComplete((getApiConnect().getSorterV2()),
                object : OnRespListener<BaseResponse<List<FilterSelectionEntity>>?> {
                    override fun onHandleServerError(e: ApiException?) {

                    }

                    override fun onNetWorkError(e: Throwable?) {

                    }

                    override fun onSuccess(response: BaseResponse<List<FilterSelectionEntity>>?) {
                        if (response != null && response.success) {
                            mFilterList = response.result

                            if (mFilterList != null) {
                                if (mFilterList!!.size > 0) {
                                    // The first option's value is replaced by a fixed sorter
                                    // string. createFilter sends that string when index 0, the
                                    // default, is chosen.
                                    mFilterList!![0].value = "amour_sort_001 desc"
                                }
                            }

                        }
                    }

                    override fun onFail(e: Throwable?) {
                    }
                })

        requestApiConnectComplete((getApiConnect().productFilter("APP0010")),
                object : OnRespListener<BaseResponse<FilterEntity>?> {
                    override fun onHandleServerError(e: ApiException?) {

                    }

                    override fun onNetWorkError(e: Throwable?) {

                    }

                    override fun onSuccess(response: BaseResponse<FilterEntity>?) {
                        if (response != null && response.success) {
                            if (response.success) {
                                val data = response.result
                                if (data != null) {

                                    if (data.maxPrice != null) {
                                        // An empty or blank amount falls back to "100", the same
                                        // default used when no maxPrice object is present.
                                        maxPriceStr = data.maxPrice.amount.isEmptyNoBlankDef("100")
                                    } else {
                                        maxPriceStr = "100"
                                    }
                                }

                                mFilter = data
                                // A missing definition or item list stops here, so the slider and
                                // drawer adapter are never set up.
                                if (mFilter == null || mFilter!!.filterItems == null) return
                                // 隐藏不展示的筛选项
                                if (mFilter!!.filterItems.size >= 2) {
                                    // Removing at i shifts the next item into i, so i is stepped
                                    // back before the increment to check that item too. Lists of
                                    // fewer than two items are kept whole, even if hidden.
                                    var i = 0
                                    while (i < mFilter!!.filterItems.size) {
                                        if (!mFilter!!.filterItems[i].isDisplay) {
                                            mFilter!!.filterItems.removeAt(i)
                                            i--
                                        }
                                        i++
                                    }
                                }
                                // A getMaxPrice of 0 falls back to 100, so the slider always has a
                                // nonzero range.
                                maxPrice = mFilter!!.getMaxPrice()
                                if (mFilter!!.getMaxPrice() == 0) {
                                    maxPrice = 100
                                }

                                // The range labels are written here only if the currency request
                                // already returned; otherwise getDataDollect writes them.
                                if (!TextUtils.isEmpty(unit)) {
                                    if (unit.equals("€")) {
                                        mViewBinding.viewFilter.tvPerceV1.setText("0" + unit)
                                        mViewBinding.viewFilter.tvPerceV2.setText(maxPrice.toString() + unit)
                                    } else {
                                        mViewBinding.viewFilter.tvPerceV1.setText(unit + 0)
                                        mViewBinding.viewFilter.tvPerceV2.setText(unit + maxPrice)
                                    }
                                }
                                // maxMoney follows the new range, so an untouched slider sends
                                // 0..maxPrice at the next createFilter.
                                maxMoney = maxPrice
                                mViewBinding.viewFilter.sbRangeSeekBar.setRange(0f, maxPrice.toFloat())
                                mViewBinding.viewFilter.sbRangeSeekBar.setProgress(0f, maxPrice.toFloat())
                                // The drawer adapter is created only here, so the clear button's
                                // notify does nothing before the definition loads.
                                viewdrawerAdapter = ViewDrawerFilterAdapter(this@NewArrivalActivity)
                                mViewBinding.viewFilter.rcvFilter.setLayoutManager(HsWrapContentLayoutManager(this@NewArrivalActivity))
                                mViewBinding.viewFilter.rcvFilter.setAdapter(viewdrawerAdapter)
                                viewdrawerAdapter!!.setProductEntities(data!!.filterItems)
                            }
                        }
                    }

                    override fun onFail(e: Throwable?) {
                    }

                })

    }

    /**
     * 加载商品数据
     */
    private fun loadData(isLoadMore: Boolean) {
        // Builds the tracking summary shenceFilterStr from the current sort, filter values and
        // price, and hands it to the adapter. It then requests 26 products starting at skip. A
        // fresh load resets skip to 0; a load-more keeps it.
        if (!isLoadMore) {
            skip = 0
        }

        sourtStr = ""
        try {
            // The sort label is the chosen option's enLabel. It becomes "Recommendation" when the
            // options haven't loaded or the label is empty.
            if (mFilterList != null && mFilterList!!.size > sort) {
                sourtStr = mFilterList?.get(sort)?.enLabel.isEmptyNoBlank()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        if (TextUtils.isEmpty(sourtStr)) sourtStr = "Recommendation"


        //提交价格

        priceStrShence = ""
        // The price summary is built from filter. Start 20 and end 150 give "[20,150]". Only a
        // start gives "[20,100]". Only an end gives "[0,150]". Neither gives "[0,maxPriceStr]",
        // with "100" used when maxPriceStr is empty.
        if (filter != null) {
            try {
                if (TextUtils.isEmpty(filter?.endPrice)) {
                    if (!TextUtils.isEmpty(filter?.startPrice)) {
                        priceStrShence = "[${filter?.startPrice},100]"
                    } else {
                        priceStrShence = ""
                    }

                } else {
                    if (!TextUtils.isEmpty(filter?.startPrice)) {
                        priceStrShence = "[${filter?.startPrice},${filter?.endPrice}]"
                    } else {
                        priceStrShence = "[0,${filter?.endPrice}]"
                    }
                }

                if (TextUtils.isEmpty(priceStrShence)) {
                    priceStrShence = "[0," + maxPriceStr.isEmptyNoBlankDef("100") + "]"
                }


                // Drops the trailing comma left by createFilter, so "Red,Blue," becomes
                // "Red,Blue".
                if (!TextUtils.isEmpty(filterStr) && filterStr?.length!! >1 ) {
                    val  ll = filterStr!!.substring(filterStr!!.length-1,filterStr!!.length)
                    if (ll == ","){
                        filterStr = filterStr?.substring(0, filterStr?.length!! - 1)
                    }

                }


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        //组成最终结果
        try {
            if (TextUtils.isEmpty(priceStrShence)) {
                priceStrShence = "[0," + maxPriceStr.isEmptyNoBlankDef("100") + "]"
            }
            // Example: sort "Price", filterStr "Red,Blue", no tag string and price "[0,100]" give
            // "sort:Price;filter:Red,Blue;price:[0,100]". A tag string alone gives
            // "filter:<tag>;". A tag string together with filterStr is appended after a comma.
            if (TextUtils.isEmpty(sourtStr) && TextUtils.isEmpty(filterStr) && TextUtils.isEmpty(tagShenceStr) && TextUtils.isEmpty(priceStrShence)) {
                shenceFilterStr = ""
            } else {
                shenceFilterStr = "sort:" + sourtStr.isEmptyNoBlankDef("Recommendation") + ";" +
                        (if (!TextUtils.isEmpty(filterStr)) "filter:" + filterStr + (if (!TextUtils.isEmpty(tagShenceStr)) "," + tagShenceStr else "") + ";" else if (!TextUtils.isEmpty(tagShenceStr)) "filter:" + tagShenceStr + ";" else "") +
                        (if (!TextUtils.isEmpty(priceStrShence)) "price:" + priceStrShence else "")


                // A trailing ";", left when the price part is empty, is cut off.
                if (!TextUtils.isEmpty(shenceFilterStr) && shenceFilterStr?.length!! >1 ) {
                    val  ll = shenceFilterStr!!.substring(shenceFilterStr!!.length-1,shenceFilterStr!!.length)
                    if (ll == ";"){
                        shenceFilterStr = shenceFilterStr?.substring(0, shenceFilterStr?.length!! - 1)
                    }

                }
            }


            mAdapter?.setShenceIntentInfoHandSelect(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, shenceFilterStr)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Page size is 26; ProductSubscriber may hold one product back to keep an even count.
        execute(ProductSubscriber(isLoadMore), productRepository.newArrivals(skip, 26, filter))
    }

    /**
     * isLoadMore chooses between replacing the adapter's list and appending to it.
     */
    private inner class ProductSubscriber constructor(var isLoadMore: Boolean) : BaseObserver<List<ProductEntity>>() {

        override fun onHandleSuccess(result: List<ProductEntity>?) {
            if (isFinishing) return
            // The result is cast to ArrayList because entities is changed below, by insert and
            // remove.
            var entities = result as ArrayList<ProductEntity>
            mViewBinding.tvMore.visibility = View.GONE
            if (!isLoadMore) {
                productEntity = null
            }
            // Empty page with nothing held back: a fresh load clears the grid and shows tvMore,
            // and in both cases the footer gets status 1. If a product was held back, it is shown
            // alone instead.
            if (entities.isEmpty() && productEntity == null) {
                if (!isLoadMore) {
                    mViewBinding.tvMore.visibility = View.VISIBLE
                    mAdapter?.getProducts()!!.clear()
                    mAdapter?.notifyDataSetChanged()
                }
                mAdapter?.setFooterStatus(1)
                return
            }


            val fetchedCount = entities.size
            if (productEntity != null) {
                entities.add(0, productEntity!!)
                productEntity = null
            }

            if (entities.size == 0) return
            var entityAll: ArrayList<ProductEntity>
            // Odd pages of 24 or more keep their last product for the next page. Example: 25
            // fetched means 24 shown and 1 held. A next page of 26 plus that 1 makes 27, so 26 are
            // shown and 1 is held. Odd pages under 24 are shown whole.
            if (entities.size % 2 == 0) {
                entityAll = ProductListViewItem.getLstInfoList(this@NewArrivalActivity, entities) as ArrayList<ProductEntity>
            } else {
                if (entities.size < 24) {
                    entityAll = ProductListViewItem.getLstInfoList(this@NewArrivalActivity, entities) as ArrayList<ProductEntity>
                } else {
                    productEntity = entities[entities.size - 1]
                    entities.removeAt(entities.size - 1)
                    entityAll = ProductListViewItem.getLstInfoList(this@NewArrivalActivity, entities) as ArrayList<ProductEntity>
                }
            }


            // A fresh load re-sets the adapter; the layout manager attached in onCreate, which the
            // scroll listener reads, stays.
            if (!isLoadMore) {
                mViewBinding.rcvProduct.setAdapter(mAdapter)
            }
            if (!isLoadMore) {
                mAdapter?.setProducts(entityAll)
                mAdapter?.notifyDataSetChanged()
            } else {
                // Appends to the adapter's list and notifies only the inserted range, which starts
                // at the old size.
                var temp = mAdapter?.getProducts()
                val startRange = temp?.size
                temp?.addAll(entityAll)
                mAdapter?.setProducts(temp!!)
                mAdapter?.notifyItemRangeInserted(startRange!!, entityAll.size)
            }

            // Fewer than 25 items after getLstInfoList sets footer status 1, the same status an
            // empty page sets.
            if (entityAll.size < 25) {
                mAdapter?.setFooterStatus(1)
            }

            // skip advances by the number of products this page fetched from the server.
            skip += fetchedCount
            isLoading = false
            AmazonEventNameUtils.productListRefreshFilter(filter, skip, "NewArrival")
            if (scrollCalculatorHelper != null) {
                // Tells the video scroll helper that new data is in, passing the grid and its
                // layout manager.
                scrollCalculatorHelper!!.loadDataIsNeedStartPlay(mViewBinding.rcvProduct, this@NewArrivalActivity, layoutManager, true)
            }
        }

        override fun dissMissShowDialog() {}


        override fun onComplete() {
            super.onComplete()
            if (isFinishing) return
            // Turns off the spinner started in onCreate or by pull-to-refresh.
            mViewBinding.srl.setRefreshing(false)
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            // isLoading is cleared before the finishing check so it is reset even while the
            // activity is closing.
            isLoading = false
            if (isFinishing) return
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            isLoading = false
            if (isFinishing) return
            showSnackBar(e?.result)
        }
    }

    /**
     * Tracks visible positions, starts load-more at the end of the list, and forwards every scroll
     * to the video scroll helper.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        var scrollState: Boolean = false
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // 页面滑动时，获取第一个和最后一个可见位置的角标
            var newLast = 0
            if (layoutManager != null) {
                if (last == null) {
                    last = IntArray(layoutManager!!.getSpanCount())
                }
                // The staggered layout reports one last-visible position per span, and the largest
                // is taken after sorting. For example, [12, 11] sorts to [11, 12], giving 12.
                val lastArr = layoutManager!!.findLastVisibleItemPositions(last)
                lastArr.sort()
                newLast = lastArr.last()
                var firstArr = layoutManager!!.findFirstVisibleItemPositions(null)
                firstArr.sort()
                if (firstArr.size > 0) {
                    firstVisibleItem = firstArr[0]
                } else {
                    firstVisibleItem = 0
                }
                lastVisibleItem = newLast
                // visibleCount is the difference between the last and first visible positions, not
                // counting the first row itself.
                visibleCount = lastVisibleItem - firstVisibleItem
            }

            //判断是向下滑动
            if (dy > 0) {
                //滑到最后一个商品时，加载下一页数据
                if (newLast == mAdapter?.getProducts()!!.size) {
                    // Reached when the last visible position equals getProducts().size, one past
                    // the last product, while scrolling down (dy > 0). It returns while a
                    // load-more is pending or the refresh spinner is on.
                    if (isLoading) {
                        return
                    }
                    if (mViewBinding.srl.isRefreshing) {
                        return
                    }
                    isLoading = true
                    // Footer status 0 is set before the request; ProductSubscriber sets status 1
                    // when a short or empty page arrives.
                    mAdapter?.setFooterStatus(0)
                    loadData(true)
                }
            }

            scrollCalculatorHelper?.onScroll(recyclerView, layoutManager)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Scroll state changes go to the helper along with the adapter and layout manager.
            scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager)
        }
    }

    private fun likeProductResult(like: Boolean) {
        if (isFinishing) return
        // The snackbar text follows the requested action, adding to or removing from the wishlist.
        if (like) {
            showSnackBar(getString(R.string.snack_add_wishlist))
        } else {
            showSnackBar(getString(R.string.remove_wishlist))
        }
    }

    private fun refreshItem(position: Int) {
        // Redraws one row from the adapter's current data.
        mAdapter?.notifyItemChanged(position)
    }

    /**
     * On ACTION_DOWN, the soft keyboard is hidden if the touch lands outside the focused EditText,
     * and then the event is dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.getWindowToken(), 0)
            }
            return super.dispatchTouchEvent(ev)
        }

        // Other actions go to the window and then to onTouchEvent, which matches
        // Activity.dispatchTouchEvent for events other than ACTION_DOWN.
        return if (window.superDispatchTouchEvent(ev)) {
            true

        } else onTouchEvent(ev)

    }

    /**
     * True only when an EditText has focus and the touch is outside its window bounds. The bounds
     * are strict, so a touch exactly on an edge counts as outside. Example: a 200×50 EditText at
     * (10,100) keeps the keyboard for 10<x<210 and 100<y<150.
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val editText = v
            val location = intArrayOf(0, 0)
            editText.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + editText.getHeight()
            val right = left + editText.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun notifyShoppingcartNumber() {
        // Updates the cart badge on ib_bag, which onCreate makes visible.
        setShoppingCartNewNumer(findViewById<NotificationView>(R.id.ib_bag))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the scroll helper's handler and tells the adapter the page is being destroyed.
        scrollCalculatorHelper?.removeHandler()
        if (mAdapter != null) {
            mAdapter!!.isDestroy()
        }

    }

    override fun getScreenUrl(): String {
        // Screen URL for ScreenAutoTracker, taken from this class's canonical name.
        return javaClass.canonicalName.isEmptyNoBlank()
    }

    override fun getTrackProperties(): JSONObject? {
        // Screen properties for ScreenAutoTracker, containing only page_title.
        val jsonObject = JSONObject()

        try {
            jsonObject.put("page_title", "新品页")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }


}
