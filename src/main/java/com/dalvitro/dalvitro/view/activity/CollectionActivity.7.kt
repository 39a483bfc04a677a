package com.dalvitro.dalvitro.view.activity

import android.view.View
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailNofootDoubleSeekBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.dalvitro.dalvitro.view.customview.GiftsGotPopuWindows
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.CurecyEntity
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.entity.FilterItemEntity
import com.garrivan.domain.entity.GiftInfoMoudle
import com.garrivan.domain.entity.LuckDrawModule
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

// Excerpt of CollectionActivity, the collection screen. This part handles the
// price-range labels, the luck-draw raffle state, gift popups, list refresh and
// teardown in onDestroy. Members declared in other parts that this part uses:
//   val collectionPresenter: CollectionPresenter
//   val maxPriceValue: Int
//   private fun isGiftView()
//   private val countDownSuspensionUtils: CountDownSuspensionUtils?
class CollectionActivity : MvpActivity<ProductCollecionFilterView, CollectionPresenter>(), ProductCollecionFilterView, ScreenAutoTracker {

    lateinit var viewDataBinding: ActivityCategoryDetailNofootDoubleSeekBinding

    /**
     * 商品adapter
     */
    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null


    /**
     * 瀑布流
     */
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var scrollCalculatorHelper: ScrollCalculatorNoFootHelper? = null

    /**
     * 抽奖任务
     */
    internal var luckDrawModule: LuckDrawModule? = null
    /**
     * 赠品相关
     */
    private var canBuyGift = false
    private var giftWarnMsg: String? = null
    private var giftCount: Int = 0


    private var filterTags: FilterItemEntity? = null

    var unit: String? = null


    internal var filter: FilterEntity? = FilterEntity()
    private var mFilter: FilterEntity? = null

    private var jsonObject: JSONObject? = null

    private var subscribe: Disposable? = null

    /**
     * 抽奖相关
     */
    private var raffle: Boolean = false

    fun getDataDollect() {
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi::class.java).addressCurrencry, object : OnRespListener<BaseResponse<CurecyEntity>> {


            override fun onSuccess(baseResponseEntity: BaseResponse<CurecyEntity>?) {
                if (baseResponseEntity != null && baseResponseEntity.success && baseResponseEntity.result != null) {
                    // Any exception while building the labels is printed and dropped, so the price
                    // labels keep their previous text.
                    try {
                        unit = (baseResponseEntity.result).unit
                        unit = isEmptyNoBlank(unit)
                        //筛选项加载默认值
                        if (maxPriceValue != 0) {

                            // The amount comes before the unit only when the unit is this one
                            // symbol (e.g. "0" + unit). Every other unit goes in front, as unit +
                            // "0". This is reached only when maxPriceValue is non-zero.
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

            // Failures, network errors and server errors are all ignored here. The price labels
            // then keep whatever they showed before.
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

    override fun luckAddItems(items: LuckDrawModule) {
        //拿到当前的数据
        this.luckDrawModule = items
        mAdapter!!.setAddToCartTimes(luckDrawModule!!.rule!!.addToCartTimes)
        viewDataBinding.linearRaffle!!.visibility = View.VISIBLE
        mAdapter!!.setRaffle(raffle)
        mAdapter!!.setAddToCartTimes(luckDrawModule!!.rule!!.addToCartTimes)
        //抽奖任务未做完
        if (luckDrawModule!!.completedTimes < luckDrawModule!!.maxCompletedTimes) {
            // The raffle bar stays visible while completedTimes < maxCompletedTimes. With 2 of 3
            // done it stays, and with 3 of 3 it is hidden.
            viewDataBinding.linearRaffle!!.visibility = View.VISIBLE
            raffle=true
        } else {
            //已做完隐藏任务
            viewDataBinding.linearRaffle!!.visibility = View.GONE
            raffle=false
        }
        // setRaffle is pushed again after raffle is recomputed, so the adapter ends with the new
        // value rather than the one passed above.
        mAdapter!!.setRaffle(raffle)
        // This runs after raffle is updated because isRaffle does nothing when raffle is false.
        isRaffle()
    }

    override fun GotItGift() {
        if (mContext == null) return
        if (viewDataBinding.linearRaffle == null) return
        var giftsGotPopuWindows = GiftsGotPopuWindows(mContext)
        giftsGotPopuWindows.ShowView(viewDataBinding.linearRaffle!!)
        giftsGotPopuWindows.setOnPopwWindowsListener(object : GiftsGotPopuWindows.OnPopwWindowsListener {
            // Pressing "got it" on the gift popup closes the whole screen.
            override fun onGotit() {
                //关闭当前页面
                finish()
            }
        })
    }

    override fun giftInfoMoudle(giftInfoMoudle: GiftInfoMoudle?) {
        // giftInfoMoudle must be non-null; !! throws otherwise.
        canBuyGift = giftInfoMoudle!!.canBuyGift
        giftWarnMsg = giftInfoMoudle.giftWarnMsg
        giftCount = giftInfoMoudle.giftCount
        // This is called after the three gift fields are set so it reads the new values.
        isGiftView()
    }

    override fun isFinishAlreadSmartRefresh(isFinishAlread: Boolean, isLoadMore: Boolean) {
        // Load-more only finishes the footer. A refresh also clears the no-more-data flag and
        // scrolls back to the first item.
        if (isLoadMore) {
            if (viewDataBinding.smartRefrshLayout != null) {
                viewDataBinding.smartRefrshLayout!!.finishLoadMore(isFinishAlread)
            }
        } else {
            if (viewDataBinding.smartRefrshLayout != null) {

                viewDataBinding.smartRefrshLayout!!.finishRefresh(isFinishAlread)
            }

            if (viewDataBinding.smartRefrshLayout != null) {
                // Clearing this after a refresh lets load-more work again once an earlier load
                // reached the end.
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
        if (raffle) {
            try {
                // The add-to-cart counter is kept as a string. A blank value becomes "0" before
                // parsing, and a non-numeric value throws and is caught below.
                var  currentTimes= MmkvUtil.decodeString("addToCartTimes", "0")
                currentTimes=isEmptyNoBlankDef(currentTimes,"0")

                // The shown progress is capped at the goal. A stored 7 with a goal of 5 shows
                // "5/5", and a stored 3 shows "3/5".
                if (Integer.parseInt(currentTimes) > luckDrawModule!!.rule!!.addToCartTimes) {
                    viewDataBinding.tvRaffle.text = luckDrawModule!!.rule!!.addToCartTimes.toString() + "/" + luckDrawModule!!.rule!!.addToCartTimes
                } else {
                    viewDataBinding.tvRaffle.text = currentTimes + "/" + luckDrawModule!!.rule!!.addToCartTimes
                }
                val  currentTimesEntity = MmkvUtil.decodeString("addToCartTimes", "0")
                // A raffle task is requested once the stored count reaches the goal (>=) while
                // completions stay below the maximum. For example, 5 adds with a goal of 5 and 1
                // of 3 completions triggers it.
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
        super.onDestroy()
        // Unregistering keeps the default EventBus from holding and calling this destroyed
        // activity.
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
        // A TranslateAnimation kept in the promotion view's tag is cancelled before the view's
        // animation is cleared.
        if (viewDataBinding.llPromotion.tag != null && viewDataBinding.llPromotion.tag is TranslateAnimation) {
            (viewDataBinding.llPromotion.tag as TranslateAnimation).cancel()
        }
        viewDataBinding.llPromotion.clearAnimation()
        // The reference is nulled after disposing, so a second call finds nothing to dispose.
        if (subscribe != null && !subscribe!!.isDisposed) {
            subscribe!!.dispose()
            subscribe = null
        }
        countDownSuspensionUtils?.stopIsDisposable()
        // Unbinding comes last because the steps above still read viewDataBinding.
        viewDataBinding.unbind()
    }
}
