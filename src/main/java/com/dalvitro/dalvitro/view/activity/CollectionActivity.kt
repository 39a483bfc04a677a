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

class CollectionActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(),
    ProductCollecionFilterView, ScreenAutoTracker {

    private var productEntity: ProductEntity? = null

    @Inject
    lateinit var collectionPresenter: CollectionPresenter
    internal var selectView: Boolean = false

    /*shence埋点
*/
    internal var shenceFilterStr: String? = null

    private var sort = 0

    private var priceStrShence:String?=null

    private var subscribe: Disposable? = null

    private var adsTime = 0

    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null

    var maxPriceValue = 0
    internal var isGiftPrice = false
    internal var giftCount = 0

    internal var canBuyGift = false

    internal var raffle = false

    internal var luckDrawModule: LuckDrawModule? = null

    private var scrollCalculatorHelper: ScrollCalculatorNoFootHelper? = null

    private var layoutManager: StaggeredGridLayoutManager? = null

    internal var isHomeVisiable = true

    /*总共的偏移量*/
    private var totalDy = 0

    /*标签*/
    private var tagShenceStr: String? = null
    var filterTags: FilterItemEntity? = null
    private var giftWarnMsg: String? = null

    private var mFilter: FilterEntity? = null

    private var countDownSuspensionUtils: CountDownSuspensionUtils? = null

    private var collectionId: String? = null

    internal lateinit var viewDataBinding: ActivityCategoryDetailNofootDoubleSeekBinding
    private var centerLayoutManager: CenterLayoutManager? = null
    internal var filter: FilterEntity? = null
    private var filterStr: String? = null
    private var jsonObject: JSONObject? = null
    private var mCollectionTagFilterSelectionAdapter: CollectionTagFilterSelectionAdapter? = null
    private var mCountDownUtils: CountDownUtils? = null
    private var mCurrentY = 0
    private var mFilterList: List<FilterSelectionEntity>? = null
    private var mFirstY = 0
    private var mMoveBoolean = false
    private var mMoveY = 0
    private var maxPriceStr: String? = null
    /**
     * minMoney and maxMoney start as the range 0 to 100.
     */
    var minMoney = 0
    var maxMoney = 100
    private var skip = 0
    private var sourtStr: String? = null
    var unit: String? = null
    private var viewdrawerAdapter: ViewDrawerFilterAdapter? = null
    private var parentSkus = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set if the
        // base class's onCreate uses it.
        initialInjector()
        super.onCreate(savedInstanceState)
        pageStringTitle = "collection"
        // The binding must be assigned before any init call below, since they read the lateinit
        // viewDataBinding and would throw UninitializedPropertyAccessException otherwise.
        viewDataBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_category_detail_nofoot_double_seek
            )
        // The id is read before the init calls because getCollectionTitle and the other requests
        // depend on it.
        collectionId = intent.getStringExtra("id").isEmptyNoBlank()
        scrollCalculatorHelper = ScrollCalculatorNoFootHelper()
        initTagView()
        initEvent()
        initData()
        getSorterFilter()
        initPromotionButton()
        initListener()
        notifyShoppingcartNumber()
        initObserve()
        getTopOfBannerSettting()
        getCollectionTitle()
    }

    private fun initObserve() {
        LiveEventBus
            .get("giftback_live_bus_constant", String::class.java)
            .observe(this) {
                finish()
            }
    }

    //跳转搜索
    private fun initListener() {
        setOnclickNoRepeat(viewDataBinding.FlPhoto) {
            // Only the photo view is registered here, so other ids fall through without action.
            when (it.id) {
                R.id.Fl_photo -> {
                    // The guard keeps a closing activity from posting the event or opening the
                    // search screen.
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
        // With no id, no request is sent and the toolbar keeps the title from the layout.
        if (!TextUtils.isEmpty(collectionId)) {
            requestApiConnectComplete(
                getApiConnect().getCollectionTitle(collectionId),
                object : OnRespListener<BaseResponse<CollectionNameEntity>>() {
                    override fun onSuccess(baseResponseEntity: BaseResponse<CollectionNameEntity>?) {
                        // The title is replaced only by a non-empty name; a null response, null
                        // result or empty name leaves it as it was.
                        if (baseResponseEntity != null && baseResponseEntity.result != null && !TextUtils.isEmpty(
                                baseResponseEntity.result.name
                            )
                        ) {
                            viewDataBinding.includeToolbar.tvTitle.text =
                                baseResponseEntity.result.name
                        }
                    }

                    // Failures of any kind are ignored, so the existing toolbar title stays on
                    // screen.
                    override fun onFail(e: Throwable?) {

                    }

                    override fun onHandleServerError(e: ApiException?) {

                    }

                    override fun onNetWorkError(e: Throwable?) {

                    }

                })
        }
    }

    /**
     * The component is built on the application component and injects fields into this activity;
     * it must run before any injected field is read.
     */
    private fun initialInjector() {
        DaggerProductFilterComponent.builder()
            .applicationComponent(applicationComponent)
            .categoryModule(CategoryModule())
            .productFilterModule(ProductFilterModule())
            .build()
            .inject(this)
    }
}
