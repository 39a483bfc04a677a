package com.dalvitro.dalvitro.view.activity

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailNofootDoubleSeekBinding
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.listener.CountDownListener
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.PopCouponCheckOutListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.CountDownUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.HomeCouponCheckoutUtils
import com.dalvitro.dalvitro.utils.ProductListViewItem
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.SizeCalculationUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter
import com.dalvitro.data.utils.AcacheUtils
import com.garrivan.domain.entity.CollectionBannerAppEntity
import com.garrivan.domain.entity.LuckDrawModule
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class CollectionActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(), ProductCollecionFilterView, ScreenAutoTracker {
    internal lateinit var viewDataBinding: ActivityCategoryDetailNofootDoubleSeekBinding
    private var collectionId: String? = null
    private var mCountDownUtils: CountDownUtils? = null
    var adsTime: Int = 0
    internal var isHomeVisiable = true
    var subscribe: Disposable? = null
    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null
    private var jsonObject: JSONObject? = null
    internal var luckDrawModule: LuckDrawModule? = null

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
            // Both bounds are strict, so a touch exactly on the EditText's edge counts as outside.
            // A null view or one that is not an EditText always returns false.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        isHomeVisiable = true
        // A pending insertion is applied at most once per resume. The flag is cleared before the
        // range check, so an out-of-range position drops the item rather than retrying later.
        if (mAdapter != null && mAdapter!!.getisInsertion()!!) {
            if (mAdapter!!.getProducts() != null) {
                mAdapter!!.setInsertion(false)
                // The position must be strictly less than the list size. With 10 products,
                // position 9 inserts but position 10 is skipped.
                if (mAdapter!!.getInsertionProductEntity() != null && mAdapter!!.getProducts().size > mAdapter!!.getInsertionProductEntity()!!.insertionPostion) {
                    mAdapter!!.getProducts().add(mAdapter!!.getInsertionProductEntity()!!.insertionPostion, mAdapter!!.getInsertionProductEntity()!!)
                    // After the insert, the whole list is rebuilt through getLstInfoList and fully
                    // redrawn, so the other items' derived view data matches the new positions.
                    mAdapter!!.setProducts(ProductListViewItem.getLstInfoList(this@CollectionActivity, mAdapter!!.getProducts()) as ArrayList<ProductEntity>)
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        }
        // The raffle state is re-evaluated on each resume once a luck-draw module has been set.
        if (luckDrawModule != null) {
            isRaffle()
        }

        // The checkout coupon pop is only scheduled while this MMKV key is still empty.
        if (TextUtils.isEmpty(AcacheUtils.getMmkvAcache("Home_category_goodDtail_show_pop", "", ""))) {
            if (timeDownView != null) {
                // The countdown starts on every resume. onPause stops it, so the pop fires only if
                // the screen stays resumed until it finishes.
                timeDownView!!.countDownTime(this@CollectionActivity as LifecycleOwner, 10, object : CountDownListener() {
                    override fun downTimeFinish() {
                        HomeCouponCheckoutUtils.showUserCouponCheckOut(this@CollectionActivity, this@CollectionActivity as LifecycleOwner?, object : PopCouponCheckOutListener {
                            override fun isShowPop(): Boolean {
                                // Checked when the pop is about to show, so it is suppressed if
                                // the screen has been paused in the meantime.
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
     * Lazily creates the countdown. onPause nulls it, so each resume gets a fresh instance.
     */
    private val timeDownView: CountDownUtils
        get() {
            if (mCountDownUtils == null)
                mCountDownUtils = CountDownUtils()
            return mCountDownUtils as CountDownUtils
        }

    override fun onPause() {
        super.onPause()
        // Cleared before stopping the countdown, so any pending pop sees the screen as hidden.
        isHomeVisiable = false
        if (mCountDownUtils != null) {
            mCountDownUtils!!.stopDisposable()
            mCountDownUtils = null
        }

    }

    override fun notifyShoppingcartNumber() {
        // Refreshes the bag count on the toolbar icon.
        this.setShoppingCartNewNumer(viewDataBinding.includeToolbar?.ibBag)

    }

    /**
     *获取集合文件中的banner设置
     */
    fun getTopOfBannerSettting() {
        if (!TextUtils.isEmpty(collectionId)) {
            // The banner stays hidden until a successful response with app settings arrives.
            // Failure callbacks leave it hidden.
            viewDataBinding.bannerOfCollection.setVisibility(View.GONE)
            requestApiConnectComplete(apiConnect.appMessageM1673(),
                object : OnRespListener<BaseResponse<CollectionBannerAppEntity>>() {
                    override fun onFail(e: Throwable) {

                    }

                    override fun onHandleServerError(e: ApiException) {

                    }

                    override fun onNetWorkError(e: Throwable) {

                    }

                    override fun onSuccess(baseResponseEntity: BaseResponse<CollectionBannerAppEntity>?) {

                        if (baseResponseEntity != null && baseResponseEntity.success && baseResponseEntity.result != null && baseResponseEntity.result.getApp() != null) {
                            viewDataBinding.bannerOfCollection.setVisibility(View.VISIBLE)
                        } else {
                            return
                        }
                        if (baseResponseEntity.result.getApp().getExcludes() != null && baseResponseEntity.result.getApp().getExcludes().size > 0) {

                            for (exclude in baseResponseEntity.result.getApp().getExcludes()) {
                                // Both ids are normalised by isEmptyNoBlank before comparison. Any
                                // matching exclude hides the banner and skips the rest of the
                                // setup.
                                if (isEmptyNoBlank(exclude) == isEmptyNoBlank(collectionId)) {
                                    viewDataBinding.bannerOfCollection.setVisibility(View.GONE)
                                    break
                                }
                            }

                            // Only collections that were not excluded go on to choose between the
                            // special and default banner.
                            if (viewDataBinding.bannerOfCollection.getVisibility() == View.VISIBLE) {
                                var supportGrant = false
                                if (baseResponseEntity.result.getApp().getSupportIds() != null && baseResponseEntity.result.getApp().getSupportIds().size > 0) {
                                    for (grant in baseResponseEntity.result.getApp().getSupportIds()) {
                                        // A matching support id selects the special banner.
                                        // Otherwise the default banner is used.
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
                                        // If sizing throws, the error is printed and the image
                                        // keeps its current layout params. The image load and
                                        // click handler are still set.
                                        try {
                                            val params = viewDataBinding.bannerOfCollection.getLayoutParams()
                                            params.width = ScreenUtils.getScreenWidthScreen(mContext)
                                            // The height is derived from the screen width and the
                                            // banner's configured width and height, so the image
                                            // spans the full screen width.
                                            params.height = SizeCalculationUtils.sizeCalculation(params.width.toString(), app.getSpecial_banner().getWidth(), app.getSpecial_banner().getHeight())
                                            viewDataBinding.bannerOfCollection.setLayoutParams(params)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                        // Navigation happens only when a deep link is present, but
                                        // the click is reported to Sensors either way.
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
     * Because it is sticky, the last posted event is delivered on registration as well as on later
     * posts, always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTabChange(messageEvent: MessageEvent) {
        if (messageEvent.message == MessageEvent.PRODUCTLISTEXPOSURE && messageEvent.option != null) {
            // The option must be a JSONObject, or the cast throws. The page_sort key is written
            // into that same object before reporting, so other holders of the event see it too.
            jsonObject = messageEvent.option as JSONObject
            jsonObject!!.put("page_sort", "collection")
            if (jsonObject != null) {
                AmazonEventNameUtils.SensorsHomePitProductListPageView(jsonObject!!)
            }
        }
    }
}
