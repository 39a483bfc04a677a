/*
 * Shows the user's packages in a list with pull-to-refresh and load-more paging. loadData(false)
 * resets skip to 0 and replaces the adapter's data. loadData(true) is called by ScrollListener
 * when the row after the data scrolls into view, and it appends the next page. Each response that
 * carries a result advances skip by limit and clears isLoading; ScrollListener sets isLoading
 * before calling so that repeated scroll events do not start overlapping loads.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.adapter.TrackOrderListAdapter
import com.garrivan.domain.entity.TrackOrderEntity
import com.garrivan.domain.module.BaseResponse
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrackOrderActivity : RxActivity<Any>() {

    var mAdapter: TrackOrderListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    var isLoading = false
    var skip = 0
    /**
     * Page size, and also the step skip takes after each page.
     */
    var limit = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trackorder)

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setColorSchemeResources(R.color.colorAccent)
        mAdapter = TrackOrderListAdapter()
        layoutManager = RecyclerViewHelper.lineDisplay(findViewById<RecyclerView>(R.id.rcv_shop), mAdapter)
        // The footer starts at status 2 before the first load.
        mAdapter!!.footerStatus = 2
        loadData(false)

        // Pull-to-refresh reuses the first-page path, which resets skip to 0 and replaces the
        // list.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { loadData(false) }
        findViewById<RecyclerView>(R.id.rcv_shop).addOnScrollListener(ScrollListener())
        initEvent()
    }

    fun initEvent() {
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.track_order)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { view ->
            finish()
            // The click is reported to the Sensors Data auto-track helper after finish is called.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * tv_more is hidden on every call and shown again only when a first page comes back empty.
     */
    fun loadData(isLoadMore: Boolean) {
        if (!isLoadMore) skip = 0
        findViewById<TextView>(R.id.tv_more).visibility = View.GONE
        ApiConnection.getInstance().createApi(AppApi::class.java).getPackages(skip, limit).enqueue(object : Callback<BaseResponse<ArrayList<TrackOrderEntity.ResultBean>>>{
            override fun onResponse(call: Call<BaseResponse<ArrayList<TrackOrderEntity.ResultBean>>>, response: Response<BaseResponse<ArrayList<TrackOrderEntity.ResultBean>>>) {
                // A response without a body or result leaves the list, skip and isLoading
                // untouched.
                if (response.body() != null && response.body()!!.result != null) {
                    var purchasedCollection: ArrayList<TrackOrderEntity.ResultBean>? = response.body()!!.result
                    Log.e("skip:", purchasedCollection!!.size.toString())
                    if (isLoadMore && purchasedCollection == null) {
                        val mNPurchasedCollection = ArrayList<TrackOrderEntity.ResultBean>()
                        mAdapter!!.data = mNPurchasedCollection
                        mAdapter!!.footerStatus = 1
                        mAdapter!!.notifyItemInserted(mAdapter!!.data.size + 1)
                        return
                    }
                    if (!isLoadMore) {
                        // An empty first page is swapped for a new empty list, and tv_more is
                        // shown.
                        if (purchasedCollection!!.size == 0){
                            purchasedCollection = ArrayList()
                            findViewById<TextView>(R.id.tv_more).visibility = View.VISIBLE
                        }
                        mAdapter!!.data = purchasedCollection
                        mAdapter!!.notifyDataSetChanged()
                        // The refresh spinner is stopped only on the first-page path.
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    } else {
                        // Appends to the adapter's existing list and notifies only the added
                        // range: 20 existing plus 20 new notifies positions 20 to 39.
                        val dataList = (mAdapter!!.data as ArrayList<TrackOrderEntity.ResultBean>?)!!
                        val lastViewDataSize = dataList.size
                        dataList.addAll(purchasedCollection)
                        mAdapter!!.data = dataList
                        mAdapter!!.notifyItemRangeInserted(lastViewDataSize, dataList.size - lastViewDataSize)
                    }

                    // skip grows by limit rather than by the count received, so after the first
                    // page it is 20 whatever that page held.
                    skip += limit
                    isLoading = false
                }
            }
            // A failure shows a network-unavailable toast and changes nothing else.
            override fun onFailure(call: Call<BaseResponse<ArrayList<TrackOrderEntity.ResultBean>>>, t: Throwable) {
                UIUitls.showToast(getString(R.string.net_unavailable))
            }
        })
    }

    /**
     * Starts a load-more request when the user scrolls down to the row just past the data.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerview: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerview, dx, dy)

            val lastViewPosition = layoutManager!!.findLastVisibleItemPosition()

            // Loads only on a downward scroll, with the last visible position equal to the data
            // count, no load pending, no refresh running and the adapter still reporting more
            // data.
            if (dy > 0 && lastViewPosition == mAdapter!!.data.size && !isLoading
                && !findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing && !mAdapter!!.noMoreData) {
                // The flag is set before the request so that further scroll events wait until a
                // response clears it.
                isLoading = true
                mAdapter!!.footerStatus = 0
                loadData(true)
            }
        }
    }
}
