package com.dalvitro.dalvitro.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailNofootDoubleSeekBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.AcacheUtils
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.FilterItemEntity
import com.garrivan.domain.entity.FilterSelectionEntity
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import javax.inject.Inject

/**
 * Product list for one collection. It has two modes: gift mode, when the "filter" extra is
 * "FreeGifts", and filter mode, where that extra is a query string.
 */
class CollectionActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(), ProductCollecionFilterView, ScreenAutoTracker {

    private var tagShenceStr: String? = null
    var shenceFilterStr: String? = null
    private var priceStrShence: String? = null
    private var sourtStr: String? = null
    private var giftWarnMsg: String? = null
    var canBuyGift = false
    private var collectionId: String? = null
    @Inject
    lateinit var collectionPresenter: CollectionPresenter
    var filter: FilterEntity? = null
    private var filterStr: String? = null
    var giftCount = 0
    var isGiftPrice = false
    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null
    private var mFilterList: List<FilterSelectionEntity>? = null
    private var maxPriceStr: String? = null
    var raffle = false
    var selectView = false
    private var skip = 0
    private var sort = 0
    lateinit var viewDataBinding: ActivityCategoryDetailNofootDoubleSeekBinding
    private var parentSkus = ""

    /**
     * 初始化数据
     */
    private fun initData() {
        var collectionName = intent.getStringExtra("name")
        if (TextUtils.isEmpty(collectionName)) {
            collectionName = getString(R.string.collections)
        }
        filter = FilterEntity()
        filter?.collectionId = collectionId
        findViewById<TextView>(R.id.tv_title).text = collectionName
        if (intent.getStringExtra("filter") != null) {
            val FilterParam = intent.getStringExtra("filter")
            if (FilterParam.equals("FreeGifts")) {
                isGiftPrice = true
                giftCount = intent.getIntExtra("GIFTCOUNT", 0)
                canBuyGift = intent.getBooleanExtra("canBuyGift", false)
                // selectView is read from the same "canBuyGift" extra, so on entry it equals
                // canBuyGift.
                selectView = intent.getBooleanExtra("canBuyGift", false)
                giftWarnMsg = intent.getStringExtra("giftWarnMsg")
                viewDataBinding.includeGifts.visibility = View.VISIBLE
                isGiftView()
            } else {
                // Any other filter value is parsed as URL parameters. A missing key yields "" or
                // null, which the checks below treat as "not set".
                val color = UrlParamFetcher.getParamByKey(FilterParam!!, "color")
                val size = UrlParamFetcher.getParamByKey(FilterParam, "size")
                val startPrice = UrlParamFetcher.getParamByKey(FilterParam, "startPrice")
                val endPrice = UrlParamFetcher.getParamByKey(FilterParam, "endPrice")
                val tag = UrlParamFetcher.getParamByKey(FilterParam, "tags")
                val sort_by = UrlParamFetcher.getParamByKey(FilterParam, "sort_by")
                // A sort value that is not numeric falls back to 0. An empty value skips parsing
                // and keeps the current sort.
                try {
                    if (UrlParamFetcher.getParamByKey(FilterParam, "sort") != "")
                        sort = Integer.parseInt(UrlParamFetcher.getParamByKey(FilterParam, "sort"))
                } catch (e: Exception) {
                    sort = 0
                }

                filter?.sorter = sort.toString()
                filter?.collectionId = collectionId
                filter?.endPrice = endPrice
                filter?.currency = "USD"
                // The sort_by parameter is used as parentSkus, both on the filter and for the
                // product request.
                filter?.parentSkus = sort_by
                parentSkus = sort_by
                filter?.startPrice = startPrice

                // Color, size and tags each add one FilterItemEntity with a single selection. An
                // absent or empty value adds nothing.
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
        // This runs after the filter parsing, so a non-empty "parentSkus" extra overrides any
        // sort_by value.
        if (!TextUtils.isEmpty(intent.getStringExtra("parentSkus"))) {
            parentSkus = isEmptyNoBlank(intent.getStringExtra("parentSkus"))
            filter?.parentSkus = parentSkus
        }
        // Gift mode does not fetch filter options. In filter mode, collectionId must be non-null
        // or this throws.
        if (!isGiftPrice) {
            collectionPresenter.filter(collectionId!!)

        }


    }


    /**
     * 加载数据
     */
    private fun loadData(isLoadMore: Boolean) {
        sourtStr = ""
        if (filter != null) {
            try {
                try {
                    // sort is an index into mFilterList. If it is out of range or the list is
                    // null, the label stays empty and becomes "Recommendation".
                    if (mFilterList != null && mFilterList!!.size > sort) {
                        sourtStr = isEmptyNoBlank(mFilterList?.get(sort)?.enLabel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (TextUtils.isEmpty(sourtStr)) {
                    sourtStr = "Recommendation"
                }
                // Builds the tracked price range. For example: start 10 and end 50 give "[10,50]";
                // only end 50 gives "[0,50]"; only start 10 gives "[10,100]".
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
                // With no price bounds, the range spans 0 to maxPriceStr, or 0 to 100 when that is
                // blank.
                if (TextUtils.isEmpty(priceStrShence)) {
                    priceStrShence = "[0," + isEmptyNoBlankDef(maxPriceStr, "100") + "]"
                }
                // Drops one trailing comma, e.g. "red,M," becomes "red,M".
                if (!TextUtils.isEmpty(filterStr) && filterStr!!.length > 1 && filterStr!!.substring(filterStr!!.length - 1, filterStr!!.length) == ",") {
                    filterStr = filterStr!!.substring(0, filterStr!!.length - 1)
                }
                // By this point sourtStr and priceStrShence are both non-empty, so the else branch
                // is the one taken. Example: "sort:Newest;filter:red,sale;price:[0,100]".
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
                // Strips a trailing ';' so the tracking string never ends with a separator.
                if (!TextUtils.isEmpty(shenceFilterStr) && shenceFilterStr!!.length > 1 && shenceFilterStr!!.substring(shenceFilterStr!!.length - 1, shenceFilterStr!!.length) == ";") {
                    shenceFilterStr = shenceFilterStr!!.substring(0, shenceFilterStr!!.length - 1)
                }
                // Any exception while building tracking data is only logged, so loading continues.
                mAdapter?.setShenceIntentInfoHandSelect(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, shenceFilterStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A fresh load restarts paging from offset 0 and shows the loader. Load-more keeps the
        // current skip.
        if (!isLoadMore) {
            skip = 0
            showLoading()
        }
        // In gift mode without selection, products come from the recommendation call instead of
        // the collection call.
        if (isGiftPrice && !selectView) {
            collectionPresenter.productRecommendAPP0010(skip, isLoadMore)
            return
        }

        collectionPresenter.collectionProduct(collectionId, filter, skip, parentSkus, 24, isLoadMore)


    }

    fun addBuy(productEntity: ProductEntity, position: Int, pageShenceTitle: String, resourceShencePosition: String, resourceShenceType: String, resourceShenceContent: String) {
        // Gift selection when gifts cannot be bought shows the warning and makes no request.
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
                    // The product is flagged as a gift only when both canBuyGift and selectView
                    // are true.
                    productDetailEntity?.isGift = canBuyGift && selectView
                    // commitAllowingStateLoss avoids an IllegalStateException when the response
                    // arrives after state is saved. In that case the sheet may not survive
                    // recreation.
                    supportFragmentManager.beginTransaction().add(editVariantOutFitSheet, "edit").commitAllowingStateLoss()
                    editVariantOutFitSheet.setOnEditVariantListener(object : EditVariantOutFitsBottomSheet.OnEditVariantListener {
                        override fun onAddToCart(sheet: EditVariantOutFitsBottomSheet?, variantEntity: ProductEntity?) {
                            // The chosen variant inherits prType and trace from the list item
                            // before it is added to the cart.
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

            // Other failures are ignored without user feedback.
            override fun onFail(e: Throwable?) {
            }
        }, true)
    }

    /**
     * 幸运按钮初始化
     */
    private fun initPromotionButton() {
        // Hidden by default. Only the non-raffle branch can make it visible.
        viewDataBinding.llPromotion.visibility = View.GONE
        if (raffle) {
            collectionPresenter.getLuckdrawTask(this, apiConnect)
            // Entering raffle mode resets the stored add-to-cart counters.
            MmkvUtil.encode("addToCartTimes", "0")
            MmkvUtil.encode("addToCartTimesDoTask", "")
        } else {
            if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().fixedIconModule != null) {
                GlideUtils.loadImageViewListObject(this, isEmptyNoBlank(BaseApplication.getMessSession().fixedIconModule.imageUrl), viewDataBinding.ibPromotion)
                val buessage = AcacheUtils.getMmkvAcache("levitated_sphere", "", "")
                // With no cached "levitated_sphere" value, the icon shows only if the image URL is
                // non-empty. With a cached value, it always shows.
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


}
