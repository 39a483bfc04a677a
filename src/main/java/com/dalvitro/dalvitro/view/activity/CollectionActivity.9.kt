package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.listener.CountDownListener
import com.dalvitro.dalvitro.utils.CountDownSuspensionUtils
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.adapter.CollectionTagFilterSelectionAdapter
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView
import com.dalvitro.dalvitro.view.presenter.CollectionPresenter
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.PruductsGalsModule
import com.garrivan.domain.entity.SortMoudle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class CollectionActivity : MvpActivity<ProductCollecionFilterView,
        CollectionPresenter>(), ProductCollecionFilterView, ScreenAutoTracker {

    private var countDownSuspensionUtils: CountDownSuspensionUtils? = null
    private var raffle: Boolean = false
    private var mAdapter: ProductCollectionVideoNoFootAdapter? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var mMoveBoolean: Boolean = false
    private var mMoveY: Int = 0
    private var mCollectionTagFilterSelectionAdapter: CollectionTagFilterSelectionAdapter? = null
    private var scrollCalculatorHelper: ScrollCalculatorNoFootHelper? = null
    var subscribe: Disposable? = null
    private var totalDy: Int = 0
    private var parentSkus: String = ""

    /**
     * Lazily creates one instance and attaches its listener once. When the countdown finishes, the
     * promotion icon is shown again.
     */
    private fun getCountDownSuspensionUtils(): CountDownSuspensionUtils {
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
        return javaClass.canonicalName.isEmptyNoBlank()
    }

    override fun getTrackProperties(): JSONObject? {
        var jsonObject = JSONObject()
        try {
            // JSONObject.put declares JSONException. The catch keeps the tracking properties
            // returned, even if this key is not added.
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

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        var lastVisibleItemPosition: Int = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            scrollCalculatorHelper?.onScroll(recyclerView, layoutManager)
            // totalDy is the negated running sum of dy, so scrolling toward later items makes it
            // fall. For example, three scrolls of dy 30 bring it from 0 to -90.
            totalDy -= dy
            // Toggle the tag filter selection once the list has moved far enough from the recorded position
            if (mMoveBoolean) {
                if (dy > 0) {
                    // Selection only switches once the list has moved more than 100dp from mMoveY,
                    // so small back-and-forth scrolls do not flip it.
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

            // Scroll events of 10dp or less are ignored, and so is dy == 0. Scrolling toward later
            // items hides the promotion icon, and scrolling back shows it.
            if (Math.abs(dy) > UIUitls.dip2px(10)) {
                if (dy > 0) {//=0不管
                    KlogUtils.e("向上滚" + dy)
                    promotionIconVisiableOrNot(false)
                } else {
                    promotionIconVisiableOrNot(true)
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager)
            // The countdown only runs again once scrolling stops. Dragging or settling disposes
            // any running subscription, so it does not tick while the list moves.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setTimeLong(lastVisibleItemPosition)
            } else {
                if (subscribe != null) {
                    subscribe?.dispose()
                }
            }
        }
    }

    companion object {

        /**
         * Only id is required. A null name or filter is still stored as an extra, holding null.
         */
        fun navigator(context: Context, id: String, name: String? = null, filter: String? = null): Intent {
            var intent = Intent(context, CollectionActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("filter", filter)
            return intent
        }

        /**
         * Same extras as the plain navigator, plus "notification_fcm" carrying the notification
         * value.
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
         * The deep-link entry passes parentSkus instead of filter.
         */
        fun navigatorDeeplink(context: Context, id: String, name: String? = null, parentSkus: String? = null): Intent {
            var intent = Intent(context, CollectionActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("parentSkus", parentSkus)
            return intent
        }

        /**
         * raffle has no default and follows defaulted parameters. Callers must name it or pass
         * every argument, so a call without raffle resolves to another overload.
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
