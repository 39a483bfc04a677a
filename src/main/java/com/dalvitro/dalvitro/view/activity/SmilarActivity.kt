/*
 * Loads a showing by the "showId" intent extra and shows its products in a staggered grid whose
 * video items play and stop as the list scrolls; users can also buy a variant or like a product.
 * onCreate wires the views, turns the refresh spinner on and calls getData. The first successful
 * load creates the adapter and layout manager, and later loads reuse them. The buy path runs a
 * product-detail request, then a variant bottom sheet, then an add-to-cart request that opens the
 * cart screen, while likes go through LikeProductUseCase to LikeSubscriber, which updates the
 * session wishlist ids. The scroll listener records visible positions and passes each scroll event
 * to the scroll helper, which handles playback.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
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
import com.garrivan.domain.entity.ShowingDetailInfo
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.LikeProductUseCase
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import kotlinx.android.synthetic.main.activity_product_list.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class SmilarActivity : RxActivity<List<ProductEntity>>(), ScreenAutoTracker {

    /**
     * Holds the last successful showing response; it stays null until getData succeeds.
     */
    private var reqShowingDetailInfo: ShowingDetailInfo? = null
    /**
     * Set only when the adapter is first built, so it stays null until a load returns images, and
     * until then the scroll listener skips position tracking.
     */
    private var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Reused buffer for per-span last visible positions, allocated once with spanCount entries on
     * the first scroll.
     */
    private var last: IntArray? = null
    private var visibleCount: Int = 0
    private var lastVisibleItem: Int = 0
    private var firstVisibleItem: Int = 0
    private var skip = 0
    private var mAdapter: ProductCollectionVideoAdapter? = null
    private var scrollCalculatorHelper: ScrollCalculatorNoFootHelper? = null

    @Inject
    lateinit var productRepository: ProductDataRepository

    @Inject
    lateinit var likeProductUseCase: LikeProductUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the adapter is built, because getData passes it to the adapter and the
        // analytics events use the same page name.
        pageStringTitle = "SmilarActivity"
        setContentView(R.layout.activity_product_list)
        scrollCalculatorHelper = ScrollCalculatorNoFootHelper()
        initializeInjector()
        initEvent()
        // refresh() only clears the spinner, so the spinner is turned on afterwards and stays on
        // until getData's callback clears it.
        refresh()
        ib_back.setOnClickListener {
            finish()
        }

        srl.setColorSchemeResources(R.color.colorAccent)
        srl.isRefreshing = true
        getData()
    }

    private fun initEvent() {
        // Pull-to-refresh calls refresh(), which only stops the spinner and does not reload data.
        srl.setOnRefreshListener { refresh() }
        rcv_product.addOnScrollListener(ScrollListenr())
    }

    private fun refresh() {
        srl.isRefreshing = false
    }

    /**
     * Sends one asynchronous request for the showing, and both callbacks return early once the
     * activity is finishing so they never touch views that are being torn down.
     */
    private fun getData() {
        ApiConnection.getInstance().createApi(AppApi::class.java).getShowingDetailByShowingIdUrl(intent.getStringExtra("showId")).enqueue(object :
            Callback<BaseResponse<ShowingDetailInfo>> {
            override fun onResponse(call: Call<BaseResponse<ShowingDetailInfo>>, response: Response<BaseResponse<ShowingDetailInfo>>) {
                if (isFinishing) {
                    return
                }
                if (response.isSuccessful) {
                    reqShowingDetailInfo = response.body()!!.result
                    srl.isRefreshing = false
                    // Only a showing with at least one personal image fills the grid; otherwise
                    // the spinner stops and the list stays as it was.
                    if (reqShowingDetailInfo!!.showing.personalImages.size > 0) {
                        // The adapter, layout manager and button listener are built once; on later
                        // loads only the analytics fields are refreshed and the existing adapter
                        // is reused.
                        if (mAdapter == null) {
                            mAdapter = ProductCollectionVideoAdapter(
                                    this@SmilarActivity,
                                    lifecycle,
                                    this@SmilarActivity,
                                    pageShenceTitle,
                                    resourceShencePosition, resourceShenceType, resourceShenceContent,
                                    pageStringTitle)
                            layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(rcv_product, mAdapter)
                            mAdapter?.setOnButtonClickListener(object : ProductCollectionVideoAdapter.OnButtonClickListener {
                                override fun onLogin() {
                                    startActivity(Intent(this@SmilarActivity, LoginBtfeelActivity::class.java))
                                }

                                // Buying takes three requests in order: product detail for the
                                // tapped product, then the variant bottom sheet, then the
                                // add-to-cart call made from the sheet's onEdit.
                                override fun onBuy(productEntity: ProductEntity?, position: Int, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                                    if (productEntity == null) return
                                    // The indicator is hidden in both callbacks, so it closes
                                    // whether the detail request succeeds or fails.
                                    showIndicator()
                                    ApiConnection.getInstance(this@SmilarActivity).createApi(AppApi::class.java).productDetail2(productEntity.id, null).enqueue(object : Callback<BaseResponse<ProductDetailEntity>> {
                                        override fun onResponse(call: Call<BaseResponse<ProductDetailEntity>>, response: Response<BaseResponse<ProductDetailEntity>>) {
                                            hideIndicator()
                                            // An unsuccessful HTTP status, a missing body or
                                            // success == false all end the flow silently, and no
                                            // sheet is shown.
                                            if (!response.isSuccessful || response.body() == null) return
                                            val responseBody = response.body()!!
                                            if (responseBody.success) {
                                                val result = responseBody.result
                                                val fragment = EditVariantOutFitsBottomSheet.editProduct(result)
                                                // commitAllowingStateLoss lets the sheet be added
                                                // even if the activity state was already saved when
                                                // the response arrived.
                                                supportFragmentManager.beginTransaction()
                                                        .add(fragment, "edit").commitAllowingStateLoss()
                                                fragment.setOnEditVariantListener(object : EditVariantOutFitsBottomSheet.OnEditVariantListener {
                                                    override fun onEdit(v: VariantEntity?, num: Int) {
                                                        val params = ShopthisOutfitModule()
                                                        // The chosen variant is stored on the list's
                                                        // ProductEntity, so the adapter's item reflects the
                                                        // selection.
                                                        productEntity.variantSlelect = v
                                                        // addProductsAll takes a list, so the single chosen
                                                        // variant and quantity are wrapped in a one-item
                                                        // list and serialized as the JSON body.
                                                        val lists = ArrayList<ShopthisOutfitModule>()
                                                        params.variantId = v!!.id
                                                        params.quantity = num
                                                        params.pointsMallSales = v.pointsMallSales
                                                        lists.add(params)
                                                        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                                                        val newBody = JsonSerializerUtil().serialize(lists)
                                                        val requestBody = RequestBody.create(mediaType, newBody)
                                                        ApiConnection.getInstance(this@SmilarActivity).createApi(AppApi::class.java).addProductsAll(requestBody).enqueue(object : Callback<BaseResponse<Any>> {
                                                            override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                                                                if (!response.isSuccessful || response.body() == null) return
                                                                val responseBody = response.body()!!
                                                                if (responseBody.success) {
                                                                    // The cart screen opens only when the server reports
                                                                    // success, and the analytics event is sent after it
                                                                    // starts.
                                                                    startActivity(Intent(this@SmilarActivity, ShoppingCartGeekoActivity::class.java))
                                                                    // The analytics calls are wrapped in try/catch so
                                                                    // that an exception while building the event cannot
                                                                    // break the add-to-cart result handling.
                                                                    try {
                                                                        val addTocartExit = ShenceBuryingPointUtils.addTocartExit(null, "", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent)
                                                                        ShenceBuryingPointUtils.addCartAddCar(addTocartExit, "SmilarActivity", false, productEntity.id, num.toString(), v.getSalesPriceWithUSD().amount, v.size, false)
                                                                    } catch (e: Exception) {
                                                                        e.printStackTrace()
                                                                    }

                                                                }
                                                            }

                                                            // A network failure sends the same add-to-cart
                                                            // analytics event as the success path, and no
                                                            // message or screen change follows.
                                                            override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                                                                try {
                                                                    val addTocartExit = ShenceBuryingPointUtils.addTocartExit(null, "", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent)
                                                                    ShenceBuryingPointUtils.addCartAddCar(addTocartExit, "SmilarActivity", false, productEntity.id, num.toString(), v.getSalesPriceWithUSD().amount, v.size, false)
                                                                } catch (e: Exception) {
                                                                    e.printStackTrace()
                                                                }

                                                            }
                                                        })
                                                    }
                                                })
                                            }
                                        }

                                        override fun onFailure(call: Call<BaseResponse<ProductDetailEntity>>, t: Throwable) {
                                            hideIndicator()
                                        }
                                    })
                                }

                                override fun onLike(position: Int, id: String, like: Boolean) {
                                    likeProduct(position, id, like)
                                }
                            })
                        } else {
                            mAdapter?.setShenceIntentInfo(pageShenceTitle,
                                    resourceShencePosition, resourceShenceType, resourceShenceContent)
                        }
                        // The whole product list is replaced on each load and then redrawn with
                        // notifyDataSetChanged.
                        mAdapter!!.setProducts(reqShowingDetailInfo!!.products as ArrayList<ProductEntity>)
                        mAdapter?.setFooterStatus(1)
                        mAdapter?.notifyDataSetChanged()
                        // Once the items are bound, the helper is asked to check the visible items
                        // and start playback without waiting for a scroll.
                        scrollCalculatorHelper?.loadDataIsNeedStartPlay(rcv_product, this@SmilarActivity, layoutManager, true)

                    }
                }


            }

            // A failed load stops the spinner and shows a network message.
            override fun onFailure(call: Call<BaseResponse<ShowingDetailInfo>>, t: Throwable) {
                if (isFinishing) {
                    return
                }
                srl.isRefreshing = false
                showError(getString(R.string.net_unavailable))
            }
        })
    }

    internal fun likeProduct(position: Int, id: String, like: Boolean) {
        // The LikeSubscriber keeps the position, id and requested state, so the result handlers
        // know which row to redraw and which snackbar to show.
        likeProductUseCase.executeCanEmitNull(LikeSubscriber(position, id, like), LikeProductUseCase.Params.forProduct(id, like), this)
    }

    /**
     * Callbacks can arrive after the user leaves, so each handler returns early once the activity
     * is finishing.
     */
    inner class LikeSubscriber(var position: Int, var id: String, var like: Boolean) : BaseObserver<Any>() {
        override fun onHandleSuccess(result: Any?) {
            if (isFinishing) {
                return
            }
            // The id's membership follows `like`, so the session set matches the requested state.
            if (!like) {
                // The contains check below keeps the same id from being added twice when the
                // product was already liked.
                BaseApplication.getMessSession().allWannalistIds.remove(id)
            } else if (!BaseApplication.getMessSession().allWannalistIds.contains(id)) {
                BaseApplication.getMessSession().allWannalistIds.add(id)
            }

        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            if (isFinishing) {
                return
            }
            showError(getString(R.string.net_unavailable))
            // Redrawing the row makes the adapter bind the item again from its current data after
            // a failed like.
            refreshItem(position)
        }

        /**
         * For server errors the message text is taken from the exception's result field.
         */
        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            showError(e.result)
            refreshItem(position)
        }

        /**
         * The wishlist snackbar is shown in onComplete and depends only on the requested state.
         */
        override fun onComplete() {
            super.onComplete()
            if (isFinishing) {
                return
            }
            likeProductResult(like)

        }

        /**
         * Overridden with an empty body, so this subscriber takes no dialog action.
         */
        override fun dissMissShowDialog() {

        }
    }

    /**
     * true shows the added-to-wishlist message and false shows the removed message.
     */
    private fun likeProductResult(like: Boolean) {
        if (like) {
            showSnackBar(getString(R.string.snack_add_wishlist))
        } else {
            showSnackBar(getString(R.string.remove_wishlist))
        }

    }

    private fun refreshItem(position: Int) {
        mAdapter?.notifyItemChanged(position)
    }

    private fun showError(result: String) {
        this.showSnackBar(result)
    }

    /**
     * Releases the scroll helper's handler and calls the adapter's isDestroy hook once the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollCalculatorHelper?.removeHandler()
        mAdapter?.isDestroy()
    }

    //获取当前页面的URL
    override fun getScreenUrl(): String {
        // The page URL reported to analytics comes from the class's canonical name, passed through
        // isEmptyNoBlank.
        return isEmptyNoBlank(this.javaClass.canonicalName)
    }

    //获取并设置页面属性
    override fun getTrackProperties(): JSONObject {
        // Gives analytics one fixed page_title property that matches the page name used elsewhere
        // in this activity.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("page_title", "SmilarActivity")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return jsonObject
    }

    /**
     * Keeps the first and last visible positions up to date, then forwards each scroll and state
     * change to the scroll helper, which decides what plays.
     */
    private inner class ScrollListenr :  RecyclerView.OnScrollListener()  {
        var scrollState: Boolean = false
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (layoutManager != null) {
                if (last == null) {
                    last = IntArray(layoutManager!!.spanCount)
                }
                // Each span reports its own last visible position, so the array is sorted and its
                // largest entry is taken; for two spans returning [7, 6], sorting gives [6, 7] and
                // lastInto is 7.
                val into = layoutManager!!.findLastVisibleItemPositions(last)
                into.sort()
                val lastInto = into.last()
                // Passing null makes the layout manager allocate a new array; after sorting, the
                // smallest first position is used, and 0 is used when no span reports one.
                var firstInto: IntArray? = layoutManager!!.findFirstVisibleItemPositions(null)
                firstInto!!.sort()
                if (firstInto.size > 0) {
                    firstVisibleItem = firstInto[0]
                } else {
                    firstVisibleItem = 0
                }

                lastVisibleItem = lastInto + 1 - 1
                // With a first position of 0 and a last position of 7, visibleCount becomes 7,
                // which is the difference between the positions and not the item count.
                visibleCount = lastVisibleItem - firstVisibleItem
            }
            // The helper is called even before the layout manager exists, and it receives the
            // nullable layoutManager as it is.
            scrollCalculatorHelper?.onScroll(recyclerView, layoutManager)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The adapter and layout manager are passed through so the helper can find video items
            // when scrolling settles.
            scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager)
        }
    }

    private fun initializeInjector() {
    }
}
