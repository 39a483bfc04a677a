/*
 * Shows a sequence of looks, one at a time: the ids come from the launching intent's "urlList",
 * starting at "currentPosition". Each look is fetched through getBeautyLook, and its products fill
 * a staggered grid with the look's image placed first. The previous and next buttons move
 * currentPosition, recolour themselves through switchId and then fetch the new id. Tapping buy on
 * a product loads its detail and opens a variant bottom sheet; the chosen variant and quantity are
 * then posted to the cart, which raises the shared cart count shown on the bag icon. Scroll events
 * go to ScrollCalculatorNoFootHelper, whose handler is removed in onDestroy.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ProductListViewItem
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.serializer.JsonSerializerUtil
import com.garrivan.domain.entity.GetLookMdule
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShopthisOutfitModule
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.activity_getthelook.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTheLoookActivity : RxActivity<Any>() {

    /**
     * Built by RecyclerViewHelper in initEvent and handed to the scroll helper on each scroll
     * callback.
     */
    private var layoutManager: StaggeredGridLayoutManager? = null
    var mAdapter: ProductCollectionVideoNoFootAdapter? = null
    private var scrollCalculatorHelper: ScrollCalculatorNoFootHelper? = null
    /**
     * Index into urlList of the look on screen. It is read from the intent and changed only by the
     * previous and next buttons.
     */
    var currentPosition: Int = 0
    /**
     * Look ids from the intent, replaced by an empty list when the extra is absent, so later code
     * sees a non-null list.
     */
    private var urlList: MutableList<String>? = null
    /**
     * initEvent must run before initData, because initData registers a listener on mAdapter with
     * !!. The first fetch follows both, so the adapter and layout manager exist when its result
     * arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initEvent passes it to the adapter's constructor.
        pageStringTitle = ""
        setContentView(R.layout.activity_getthelook)
        initEvent()
        initData()
        // Fetches only when the starting index lies inside the list. For example, index 3 with two
        // ids fetches nothing and leaves the grid empty.
        if (urlList != null && urlList!!.size > currentPosition) getData(urlList!![currentPosition])
        switchId()
    }

    private fun initEvent() {
        scrollCalculatorHelper = ScrollCalculatorNoFootHelper()
        // The current position and the id list both come from the launching intent.
        currentPosition = intent.getIntExtra("currentPosition", 0)
        urlList = intent.getStringArrayListExtra("urlList")
        if (urlList == null) {
            urlList = ArrayList()
        }
        tv_title.text = resources.getString(R.string.get_the_look)
        ib_back.setOnClickListener {
            finish()
        }
        ib_bag.visibility = View.VISIBLE
        ib_bag.setNotificationNum(BaseApplication.getMessSession().shoppingCartItemCount)
        ib_bag.setOnClickListener {
            val intent = Intent(this, ShoppingCartGeekoActivity::class.java)
            startActivity(intent)
        }
        // The adapter receives this activity, its lifecycle and the tracking fields, and the
        // tracking fields are passed a second time through setShenceIntentInfo.
        mAdapter = ProductCollectionVideoNoFootAdapter(
                this, lifecycle, this, pageShenceTitle,
                resourceShencePosition, resourceShenceType, resourceShenceContent, pageStringTitle
        ).apply {
            setShenceIntentInfo(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent)
        }
        // Attaches mAdapter to the grid and returns the layout manager that the scroll callbacks
        // need.
        layoutManager = RecyclerViewHelper.productLookDetailDisplay(recycler_ponits, mAdapter)
        recycler_ponits.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Forwards every scroll to the helper once a layout manager exists.
                if (layoutManager != null) scrollCalculatorHelper?.onScroll(
                        recyclerView,
                        layoutManager!!
                )
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling settles or starts, the helper gets the adapter and layout manager
                // and is asked to play (isNeedPlay true).
                scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState,
                    isNeedPlay = true,
                    isGlide = false, adapter = mAdapter, layoutManager = layoutManager)
            }
        })
    }

    private fun initData() {
        linear_previous.setOnClickListener {
            // Does nothing at the first look, so the index never goes below zero from here.
            if (currentPosition <= 0) return@setOnClickListener
            currentPosition -= 1
            // Recolours the buttons first; the fetch below is asynchronous and refreshes the grid
            // later.
            switchId()
            if (urlList != null && urlList!!.size > currentPosition) getData(urlList!![currentPosition])
        }
        linear_next.setOnClickListener {
            // Stops at the last index. With three ids and index 2, the click returns without
            // changing anything.
            if (urlList != null && currentPosition == urlList!!.size - 1) return@setOnClickListener
            currentPosition += 1
            switchId()
            if (urlList != null && urlList!!.size > currentPosition) getData(urlList!![currentPosition])
        }
        mAdapter!!.setOnButtonClickListener(object : ProductCollectionVideoNoFootAdapter.OnButtonClickListener {
            override fun onLogin() {
            }

            override fun onBuy(productEntity: ProductEntity,
                               position: Int,
                               pageShenceTitle: String?,
                               resourceShencePosition: String?,
                               resourceShenceType: String?,
                               resourceShenceContent: String?
            ) {
                // The indicator is hidden in both callbacks unless the activity is finishing by
                // then.
                showIndicator()
                AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("GetTheLook", "true", "", "collection", productEntity)
                // Loads the full product detail so the bottom sheet can offer its variants.
                ApiConnection.getInstance(this@GetTheLoookActivity).createApi(AppApi::class.java).productDetail2(productEntity.id, null).enqueue(object : Callback<BaseResponse<ProductDetailEntity>> {
                    override fun onFailure(call: Call<BaseResponse<ProductDetailEntity>>?, t: Throwable?) {
                        // Skips all UI work once the activity is finishing.
                        if (this@GetTheLoookActivity.isFinishing) {
                            return
                        }
                        hideIndicator()
                    }

                    override fun onResponse(call: Call<BaseResponse<ProductDetailEntity>>?, response: Response<BaseResponse<ProductDetailEntity>>?) {
                        if (this@GetTheLoookActivity.isFinishing) {
                            return
                        }
                        hideIndicator()

                        // The sheet opens only for an HTTP success with a body whose success flag
                        // is set. Otherwise the indicator is simply hidden.
                        if (response!!.isSuccessful && response.body() != null && response.body()!!.success) {
                            val result = response.body()!!.result
                            val editVariantOutFits = EditVariantOutFitsBottomSheet.editProduct(result)
                            // commitAllowingStateLoss lets the sheet be added even if the activity
                            // state was already saved.
                            this@GetTheLoookActivity.supportFragmentManager.beginTransaction().add(editVariantOutFits, "edit").commitAllowingStateLoss()
                            // Called with the chosen variant (item) and quantity (num).
                            editVariantOutFits.setOnEditVariantListener { item, num ->
                                val shopthisOutfitModule = ShopthisOutfitModule()
                                // Keeps the chosen variant on the product entity.
                                productEntity.variantSlelect = item
                                val list: MutableList<ShopthisOutfitModule> = mutableListOf<ShopthisOutfitModule>()
                                shopthisOutfitModule.variantId = item!!.id
                                shopthisOutfitModule.quantity = num
                                shopthisOutfitModule.pointsMallSales = item.pointsMallSales
                                list.add(shopthisOutfitModule)
                                // The request body is a JSON array holding one entry with the
                                // variant id, quantity and pointsMallSales.
                                val mediaType = (RequestBody.create(
                                        "application/json; charset=utf-8"
                                                .toMediaTypeOrNull(),
                                        JsonSerializerUtil().serialize(list)
                                ))
                                ApiConnection.getInstance(this@GetTheLoookActivity).createApi(AppApi::class.java).addProductsAll(mediaType).enqueue(object : Callback<BaseResponse<Any>> {
                                    override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
                                        // A failed request is tracked with a false success flag.
                                        // Exceptions from the tracking call are caught and
                                        // printed, so they cannot crash the callback.
                                        try {
                                            ShenceBuryingPointUtils.addCartAddCar(
                                                    ShenceBuryingPointUtils.addTocartExit(null,"",pageShenceTitle,
                                                            resourceShencePosition,resourceShenceType,resourceShenceContent),
                                                    "collection",false, isEmptyNoBlank(productEntity.id), num.toString(), item.salesPriceWithUSD.amount, item.size,
                                                    false)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    override fun onResponse(call: Call<BaseResponse<Any>>?, response: Response<BaseResponse<Any>>?) {
                                        if (response!!.isSuccessful && response.body() != null && response.body()!!.success) {
                                            // Raises the shared count by one whatever num is. For
                                            // example, adding quantity 3 moves the badge from 5 to
                                            // 6.
                                            BaseApplication.getMessSession().shoppingCartItemCount = BaseApplication.getMessSession().shoppingCartItemCount + 1
                                            ib_bag.setNotificationNum(BaseApplication.getMessSession().shoppingCartItemCount)
                                            UIUitls.showToast(getString(R.string.add_success))
                                            // A successful add is tracked with a true success
                                            // flag, using the same arguments as the failure path.
                                            try {
                                                ShenceBuryingPointUtils.addCartAddCar(
                                                        ShenceBuryingPointUtils.addTocartExit(null,"",pageShenceTitle,
                                                                resourceShencePosition,resourceShenceType,resourceShenceContent),
                                                        "collection",true, isEmptyNoBlank(productEntity.id), num.toString(), item.salesPriceWithUSD.amount, item.size,
                                                        false)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    }
                })
            }

            // Likes are ignored on this page.
            override fun onLike(position: Int, id: String, like: Boolean) {}
        })
    }

    /**
     * Greys (color_999999) whichever button sits at a bound and shows the other as active
     * (color_222222). With one id, both buttons are grey.
     */
    private fun switchId() {
        if (currentPosition == 0) tv_previous.setTextColor(resources.getColor(R.color.color_999999))
        else tv_previous.setTextColor(resources.getColor(R.color.color_222222))
        if (urlList != null && urlList!!.size - 1 == currentPosition) tv_next.setTextColor(resources.getColor(R.color.color_999999))
        else tv_next.setTextColor(resources.getColor(R.color.color_222222))
    }

    /**
     * Replaces the grid with the products of look id. The last argument true is passed to
     * requestApiConnectComplete unchanged.
     */
    private fun getData(id: String) {
        requestApiConnectComplete(
                apiConnect.getBeautyLook(id),
                object : OnRespListener<BaseResponse<GetLookMdule>?> {
                    override fun onSuccess(baseResponseEntity: BaseResponse<GetLookMdule>?) {
                        // Ignores responses without the success flag or without a result, leaving
                        // the previous look on screen.
                        if (baseResponseEntity != null && baseResponseEntity.success && baseResponseEntity.result != null) {
                            val products = baseResponseEntity.result.products
                            // Tells the adapter it is showing a look.
                            if (mAdapter != null) mAdapter!!.isGERLOOK = true
                            // Converts the raw products into a list of ProductEntity and casts it
                            // to ArrayList so the cover can be inserted by index.
                            val products1 =
                                    ProductListViewItem.getLstInfoList(this@GetTheLoookActivity.mContext, products) as ArrayList<ProductEntity>
                            // The adapter gets this list before the cover is inserted, and
                            // notifyDataSetChanged runs only after the insertion.
                            if (mAdapter != null) mAdapter!!.products = products1
                            // the look's cover image is shown as the first item
                            val productEntityImg = ProductEntity()
                            productEntityImg.pcMainImage = baseResponseEntity.result.image
                            products1.add(0,productEntityImg)
                            mAdapter?.notifyDataSetChanged()
                            // Runs after notifyDataSetChanged so the helper sees the new items
                            // when it decides whether to start playback.
                            scrollCalculatorHelper?.loadDataIsNeedStartPlay(recycler_ponits, this@GetTheLoookActivity, layoutManager, true)
                        }
                    }

                    // A network error only shows a toast and keeps the old content.
                    override fun onNetWorkError(e: Throwable?) {
                        UIUitls.showToast(getString(R.string.net_unavailable))
                    }

                    // The server's message is shown only when it is non-empty.
                    override fun onHandleServerError(e: ApiException?) {
                        if (e != null && !TextUtils.isEmpty(e.result)) {
                            UIUitls.showToast(e.result)
                        }
                    }

                    // Other failures are ignored.
                    override fun onFail(e: Throwable?) {}
                },true
        )
    }

    /**
     * Removes the scroll helper's handler and notifies the adapter, so neither keeps working after
     * the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollCalculatorHelper?.removeHandler()
        mAdapter?.apply {
            isDestroy()
        }
    }
}
