/*
 * Shows the signed-in user's browsing history as a paged, staggered product grid with
 * swipe-to-refresh, scroll-triggered paging, liking and add-to-cart. Pages of up to 26 items come
 * from ProductDataRepository.browHistoryProduct through BrowHistorySubscriber, which builds the
 * adapter on the first successful load and then replaces or appends rows. The fields skip,
 * isLoading and isLoadingMore are shared between that subscriber, refresh/loadMore and the scroll
 * listener, and together decide the next offset and whether another page may be requested. Buying
 * fetches product detail, shows a variant sheet and posts the chosen variant to the cart, while
 * likes go through LikeProductUseCase and update the session wishlist id set.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductListComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ProductListViewItem
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.repository.ProductDataRepository
import com.dalvitro.data.serializer.JsonSerializerUtil
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShopthisOutfitModule
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.LikeProductUseCase
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * 浏览历史
 */
class BrowHistoryActivity : RxActivity<List<ProductEntity>>(), ScreenAutoTracker {
    /**
     * This override and getTrackProperties supply the ScreenAutoTracker screen-view data: the
     * class's canonical name passed through the isEmptyNoBlank helper, plus a fixed page_title
     * property.
     */
    override fun getScreenUrl(): String {
        return javaClass.canonicalName.isEmptyNoBlank()
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // JSONObject.put can throw JSONException, so the failure is only printed and the object is
        // still returned, possibly without the title.
        try {
            properties.put("page_title", "BrowHistory")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return properties
    }
    /**
     * Stays null until the first successful load builds the adapter and layout; until then the
     * scroll listener skips all position tracking.
     */
    private var layoutManager: StaggeredGridLayoutManager? = null
    //是否正在加载更多,防止重复加载
    private var isLoading: Boolean = false

    /**
     * Reusable buffer for findLastVisibleItemPositions, sized to the span count and allocated
     * lazily on the first scroll.
     */
    private var last: IntArray? = null
    /**
     * The scroll listener rewrites these three on every scroll: the smallest first-visible
     * position, the largest last-visible position, and their difference.
     */
    private var firstVisibleItem: Int = 0
    private var lastVisibleItem: Int = 0
    private var visibleCount: Int = 0

    @Inject
    lateinit var productRepository: ProductDataRepository

    @Inject
    lateinit var likeProductUseCase: LikeProductUseCase
    private var mAdapter: ProductCollectionVideoAdapter? = null

    private var scrollCalculatorHelper: ScrollCalculatorNoFootHelper? = null

    /**
     * Offset of the next page; reset to 0 by refresh and advanced by the number of rows each
     * successful load yields, e.g. 0 then 26 after a full first page.
     */
    private var skip: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageStringTitle = "BrowHistory"
        setContentView(R.layout.activity_product_list)
        // Must run before refresh(), because refresh reads the injected lateinit productRepository
        // and would throw if it were still unset.
        initializeInjector()

        scrollCalculatorHelper = ScrollCalculatorNoFootHelper()
        initEvent()
        refresh()

        findViewById<TextView>(R.id.tv_title).text = getString(R.string.browHistory)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.srl).setColorSchemeResources(R.color.colorAccent)
        // Shows the spinner for the initial load issued by refresh() above; the subscriber's
        // success and error callbacks clear it.
        findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
    }

    private fun initEvent() {

        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            refresh()
        }

        // Paging is driven only by this listener; there is no other call to loadMore.
        findViewById<RecyclerView>(R.id.rcv_product).addOnScrollListener(ScrollListenr())
    }

    private fun initializeInjector() {
        // Dagger fills the @Inject fields productRepository and likeProductUseCase from a
        // component built on the application component.
        DaggerProductListComponent
                .builder()
                .applicationComponent(applicationComponent)
                .productDataModule(ProductDataModule(getmContext(mContext)))
                .build()
                .inject(this)
    }

    /**
     * Once true, a scroll to the end only sets the footer and no further page is requested; only
     * refresh clears it.
     */
    private var isLoadingMore: Boolean = false

    /**
     * Restarts paging from offset 0 and clears the stop flag, so a pull-to-refresh after reaching
     * the end allows paging again.
     */
    private fun refresh() {
        skip = 0
        isLoadingMore = false
        val observable = productRepository.browHistoryProduct(skip, 26)
        execute(BrowHistorySubscriber(false), observable)
    }

    /**
     * Requests the next 26 rows from the current skip; the caller has already set isLoading so
     * concurrent scroll events do not issue duplicate requests.
     */
    private fun loadMore() {
        val observable = productRepository
                .browHistoryProduct(skip, 26)
        execute(BrowHistorySubscriber(true), observable)
    }

    /**
     * The position is carried into LikeSubscriber so that a failed request can rebind exactly that
     * row.
     */
    fun likeProduct(position: Int, id: String, like: Boolean) {
        likeProductUseCase.executeCanEmitNull(LikeSubscriber(position, id, like), LikeProductUseCase.Params.forProduct(id, like), this)
    }

    private fun likeProductResult(like: Boolean) {
        if (like) {
            showSnackBar(getString(R.string.snack_add_wishlist))
        } else {
            showSnackBar(getString(R.string.remove_wishlist))
        }
    }

    /**
     * Rebinding the row lets the adapter redraw it from its current data after a failed like or
     * unlike.
     */
    private fun refreshItem(position: Int) {
        mAdapter?.notifyItemChanged(position)
    }

    private fun showError(result: String?) {
        showSnackBar(result)
    }


    /**
     * Releases the scroll helper's handler and tells the adapter it is destroyed once the activity
     * goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollCalculatorHelper?.removeHandler()
        mAdapter?.isDestroy()
    }

    /**
     * isLoadMore selects whether a successful result replaces the list (refresh) or is appended
     * after the existing rows (paging).
     */
    internal inner class BrowHistorySubscriber(var isLoadMore: Boolean) : BaseObserver<List<ProductEntity>>() {

        override fun onHandleSuccess(result: List<ProductEntity>?) {
            // Cleared before the isFinishing check so the flag is reset even when the activity is
            // closing.
            isLoading = false
            if (isFinishing) return
            // The adapter, its tracking info, the layout manager and the button listener are
            // created only on the first successful load and reused for every later page.
            if (mAdapter == null) {
                mAdapter = ProductCollectionVideoAdapter(
                        this@BrowHistoryActivity,
                        this@BrowHistoryActivity.lifecycle,
                        this@BrowHistoryActivity,
                        this@BrowHistoryActivity.pageShenceTitle,
                        this@BrowHistoryActivity.resourceShencePosition,
                        this@BrowHistoryActivity.resourceShenceType,
                        this@BrowHistoryActivity.resourceShenceContent,
                        pageStringTitle)

                mAdapter?.setShenceIntentInfo(this@BrowHistoryActivity.pageShenceTitle,
                        this@BrowHistoryActivity.resourceShencePosition,
                        this@BrowHistoryActivity.resourceShenceType,
                        this@BrowHistoryActivity.resourceShenceContent)


                // The helper attaches the adapter to the RecyclerView and returns the staggered
                // layout manager that the scroll listener later reads.
                layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(findViewById(R.id.rcv_product), mAdapter)

                mAdapter?.setOnButtonClickListener(object : ProductCollectionVideoAdapter.OnButtonClickListener {
                    override fun onLogin() {
                        startActivity(Intent(this@BrowHistoryActivity, LoginBtfeelActivity::class.java))
                    }

                    // Fetches full product detail, shows the variant sheet, then adds the picked
                    // variant and quantity to the cart; a blocking indicator is shown until the
                    // detail call returns.
                    override fun onBuy(productEntity: ProductEntity, position: Int, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                        if (productEntity == null) return
                        showIndicator()
                        ApiConnection.getInstance(this@BrowHistoryActivity).createApi(AppApi::class.java).productDetail2(productEntity.id, null).enqueue(object : Callback<BaseResponse<ProductDetailEntity>> {
                            override fun onResponse(call: Call<BaseResponse<ProductDetailEntity>>, response: Response<BaseResponse<ProductDetailEntity>>) {
                                // When the activity is finishing, the handler returns before
                                // hideIndicator and no sheet is shown.
                                if (isFinishing) return
                                hideIndicator()
                                if (response.isSuccessful && response.body() != null && response.body()!!.success) {
                                    // A successful response with a null result returns early, so
                                    // no sheet appears and nothing is added.
                                    val edit = EditVariantOutFitsBottomSheet.editProduct(response.body()!!.result ?: return)
                                    supportFragmentManager.beginTransaction().add(edit, "edit").commitAllowingStateLoss()
                                    edit.setOnEditVariantListener(object : EditVariantOutFitsBottomSheet.OnEditVariantListener {
                                        // Builds a one-element list with the variant id, quantity
                                        // and pointsMallSales, serialises it as a JSON body and
                                        // posts it to addProductsAll; the chosen variant is also
                                        // stored on the product entity.
                                        override fun onEdit(v: VariantEntity?, num: Int) {
                                            val shopthisOutfitModule = ShopthisOutfitModule()
                                            productEntity.variantSlelect = v
                                            val lst = mutableListOf<ShopthisOutfitModule>()
                                            shopthisOutfitModule.variantId = v!!.id
                                            shopthisOutfitModule.quantity = num
                                            with(shopthisOutfitModule) {
                                                this.pointsMallSales = v.pointsMallSales
                                            }
                                            lst.add(shopthisOutfitModule)
                                            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                                            val data = RequestBody.create(mediaType, JsonSerializerUtil().serialize(lst))

                                            ApiConnection.getInstance(this@BrowHistoryActivity).createApi(AppApi::class.java).addProductsAll(data).enqueue(object : Callback<BaseResponse<Any?>> {
                                                override fun onResponse(call: Call<BaseResponse<Any?>>, response: Response<BaseResponse<Any?>>) {
                                                    // Only a successful response opens the cart and
                                                    // reports a successful add-to-cart event; an
                                                    // unsuccessful response does neither, and tracking
                                                    // exceptions are caught so they cannot abort the
                                                    // flow.
                                                    if (response.isSuccessful && response.body() != null && response.body()!!.success) {
                                                        startActivity(Intent(this@BrowHistoryActivity, ShoppingCartGeekoActivity::class.java))

                                                        try {
                                                            ShenceBuryingPointUtils.addCartAddCar(
                                                                    ShenceBuryingPointUtils.addTocartExit(null, "", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent),
                                                                    "BrowHistory",
                                                                    true,
                                                                    productEntity.id,
                                                                    num.toString(),
                                                                    v.salesPriceWithUSD.amount,
                                                                    v.size,
                                                                    false
                                                            )
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                }

                                                // A transport failure only reports the add-to-cart
                                                // event with its success flag set to false; the user
                                                // sees no message here.
                                                override fun onFailure(call: Call<BaseResponse<Any?>>, t: Throwable) {
                                                    try {
                                                        ShenceBuryingPointUtils.addCartAddCar(
                                                                ShenceBuryingPointUtils.addTocartExit(null, "", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent),
                                                                "BrowHistory",
                                                                false,
                                                                productEntity.id,
                                                                num.toString(),
                                                                v.salesPriceWithUSD.amount,
                                                                v.size,
                                                                false
                                                        )
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            })
                                        }
                                    })
                                }
                            }

                            // A failed detail request just removes the indicator, again skipped
                            // when the activity is finishing.
                            override fun onFailure(call: Call<BaseResponse<ProductDetailEntity>>, t: Throwable) {
                                if (isFinishing) return
                                hideIndicator()
                            }

                        })
                    }

                    override fun onLike(position: Int, id: String, like: Boolean) {
                        likeProduct(position, id, like)
                    }
                })
            }

            // Both casts assume the runtime lists are ArrayLists; a different List type would
            // throw ClassCastException here.
            val products = result as ArrayList<ProductEntity>
            val lst = ProductListViewItem.getLstInfoList(this@BrowHistoryActivity, products) as ArrayList<ProductEntity>
            AmazonEventNameUtils.ProductListRefresh()
            // A refresh replaces the adapter list with the raw result, while a load-more appends
            // the list returned by getLstInfoList; skip and the end-of-list check both use the
            // size of that second list.
            if (!isLoadMore) {
                mAdapter?.setProducts(products)
                mAdapter?.notifyDataSetChanged()
            } else {
                // The previous size is the insert start, e.g. 26 existing rows plus 26 new rows
                // notify positions 26 to 51.
                val last = mAdapter?.getProducts()?.size!!
                if (lst.isNotEmpty()) {
                    mAdapter?.getProducts()?.addAll(lst)
                    mAdapter?.notifyItemRangeInserted(last, lst.size)
                }
            }
            // Fewer than 10 rows is taken as the last page, e.g. a page of 7 sets the stop flag so
            // further scrolling requests nothing.
            if (lst.size < 10) {
                mAdapter?.setFooterStatus(1)
                isLoadingMore = true
            }
            //获取刷新后的数据长度
            if (lst.isNotEmpty()) {
                // A full page of 26 moves skip from 26 to 52, so the next loadMore asks for
                // browHistoryProduct(52, 26).
                skip += lst.size


                mAdapter?.setFooterStatus(1)
            }
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            // Once the rows are bound, the helper is asked whether a visible item should start
            // playing.
            scrollCalculatorHelper?.loadDataIsNeedStartPlay(findViewById(R.id.rcv_product), this@BrowHistoryActivity, layoutManager, true)
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            // Error paths clear isLoading so the next scroll to the end can retry the same offset,
            // since skip was not advanced.
            isLoading = false
            if (isFinishing) return
            showSnackBar(e?.result)
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            isLoading = false
            if (isFinishing) return
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        }

        override fun dissMissShowDialog() {

        }
    }

    /**
     * Keeps the session wishlist id set in step with a like or unlike; on server or network errors
     * it shows a message and rebinds the row, and on completion it shows the add or remove
     * message.
     */
    inner class LikeSubscriber(var position: Int, var id: String, var like: Boolean) : BaseObserver<Any>() {
        override fun onHandleSuccess(result: Any?) {
            if (isFinishing) return
            // On success the id's membership in the wishlist set follows `like`, so a repeated
            // success for the same id leaves it as requested.
            if (!like) {
                BaseApplication.getMessSession().allWannalistIds.remove(id)
            } else if (!BaseApplication.getMessSession().allWannalistIds.contains(id)) {
                BaseApplication.getMessSession().allWannalistIds.add(id)
            }
        }

        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            if (isFinishing) return
            showError(e.result)
            // Rebinding after an error lets the row be redrawn from the adapter's data once the
            // request has failed.
            refreshItem(position)

        }

        override fun dissMissShowDialog() {

        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            if (isFinishing) return
            showError(getString(R.string.net_unavailable))
            refreshItem(position)

        }

        /**
         * onComplete shows the message chosen by like; the isFinishing check means a closing
         * activity shows nothing.
         */
        override fun onComplete() {
            super.onComplete()
            if (isFinishing) return
            likeProductResult(like)
        }
    }

    /**
     * Tracks visible positions, triggers loadMore when a downward scroll reaches the end, and
     * forwards scroll events to the video scroll helper.
     */
    private inner class ScrollListenr : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            var lastPos = 0
            layoutManager?.let { layoutManager ->
                if (last == null) {
                    last = IntArray(layoutManager.spanCount)
                }
                // Each span reports its own last visible position; after sorting, the largest is
                // used, e.g. [11, 12] gives lastPos 12.
                val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(last)
                lastVisibleItemPositions.sort()
                lastPos = lastVisibleItemPositions.last()
                val firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null)
                firstVisibleItemPositions.sort()
                firstVisibleItem = if (firstVisibleItemPositions.isNotEmpty())
                    firstVisibleItemPositions[0]
                else
                    0

                this@BrowHistoryActivity.lastVisibleItem = lastPos

                // visibleCount is the distance between the first and last visible positions, e.g.
                // first 4 and last 12 give 8.
                this@BrowHistoryActivity.visibleCount = this@BrowHistoryActivity.lastVisibleItem - firstVisibleItem
            }
            if (dy > 0) {
                // The end is reached when the last visible position equals the product count, one
                // past the last product index: with 26 products (0 to 25), lastPos 26 triggers
                // loading.
                if (lastPos == mAdapter?.products?.size!!) {
                    if (isLoadingMore) {
                        mAdapter?.setFooterStatus(1)
                        return
                    }

                    if (isLoading) return
                    isLoading = true

                    mAdapter?.setFooterStatus(0)
                    loadMore()
                }
            }
            // Forwarded on every scroll, whatever its direction, so the helper can follow which
            // item is in view.
            scrollCalculatorHelper?.onScroll(recyclerView, layoutManager)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // State changes are passed on together with the adapter and layout manager.
            scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager)
        }
    }
}
