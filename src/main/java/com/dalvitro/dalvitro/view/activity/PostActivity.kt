/*
 * Lists the signed-in customer's posts in a staggered grid, loaded from the server in pages of 20.
 * onCreate calls initEvent, which sets up the adapter, starts the first load and installs the
 * scroll and pull-to-refresh listeners; scrolling to the footer row calls initData(true) to append
 * the next page. The skip offset, the isLoading guard and refreshGeneration are shared by the
 * listeners and the request callbacks.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductVoteAdapter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.VoteShowing
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.activity_product_list.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostActivity : BaseActivity() {
    var voteShowingList = ArrayList<VoteShowing>()
    var mAdapter: ProductVoteAdapter? = null

    private var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Reused buffer for the last visible position of each span, created on the first scroll once
     * spanCount is known.
     */
    private var last: IntArray? = null
    /**
     * Blocks a second load-more request while one is running; set before paging and cleared when a
     * page is applied or a request fails.
     */
    private var isLoading = false
    /**
     * Offset sent to the server, equal to the number of items received so far; after two full
     * pages it is 40.
     */
    private var skip = 0
    /**
     * Bumped on each refresh; callbacks compare it with the value they captured and drop results
     * from older requests.
     */
    private var refreshGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        initEvent()
    }

    fun initEvent() {
        ib_back.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tv_title.setText(R.string.shows)
        mAdapter = ProductVoteAdapter()
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(rcv_product, mAdapter)
        rcv_product.adapter = mAdapter

        srl.setColorSchemeResources(R.color.black)
        srl.isRefreshing = true
        initData(false)

        rcv_product.addOnScrollListener(ScrollListenr())
        srl.setOnRefreshListener {
            // Refresh starts again from offset 0, and the new generation makes any in-flight page
            // response be ignored.
            skip = 0
            refreshGeneration++
            isLoading = false
            initData(false)
        }
    }

    private inner class ScrollListenr : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val lastVisibleItemPosition: Int = layoutManager?.let {
                if (last == null) {
                    last = IntArray(it.spanCount)
                }
                // Staggered layouts report one position per span, so the array is sorted and its
                // largest value taken; spans at [18, 17] give 18.
                val lastVisibleItemPositions = it.findLastVisibleItemPositions(last)
                lastVisibleItemPositions.sort()
                lastVisibleItemPositions.last()
            } ?: 0

            // Load the next page once the footer row (index == product count) becomes visible
            if (dy > 0 && lastVisibleItemPosition == mAdapter?.getProducts()?.size!!) {
                if (isLoading) return
                isLoading = true
                // Puts the footer into status 0 before the next page is requested.
                mAdapter?.setFooterStatus(0)
                initData(true)
            }
        }
    }

    fun initData(isLoadMore: Boolean) {
        // With no customer id no request is made, so the spinner and the paging guard are cleared
        // here.
        if (BaseApplication.messSession == null || BaseApplication.messSession.customer == null ||
            TextUtils.isEmpty(BaseApplication.messSession.customer.id)) {
            srl.isRefreshing = false
            isLoading = false
            return
        }
        val generation = refreshGeneration
        ApiConnection.getInstance(this).createApi(AppApi::class.java)
            .getPostedByCustomerIdUrl(BaseApplication.messSession.customer.id, skip, 20).enqueue(object : Callback<BaseResponse<List<VoteShowing>>> {
                override fun onResponse(call: Call<BaseResponse<List<VoteShowing>>>, response: Response<BaseResponse<List<VoteShowing>>>) {
                    if (generation != refreshGeneration) return
                    if (response.isSuccessful && response.body() != null && response.body() !!.success) {
                        val products = response.body() !!.result as List<*>
                        srl.isRefreshing = false
                        // An empty page sets footer status 1 and leaves skip unchanged.
                        if (products.isEmpty()) {
                            mAdapter?.setFooterStatus(1)
                            return
                        }
                        voteShowingList = response.body() !!.result as ArrayList<VoteShowing>
                        // A refresh replaces the list; load-more appends and inserts from the old
                        // size, so 20 shown plus 20 received inserts 20 items at position 20.
                        if (! isLoadMore) {
                            mAdapter?.setProducts(voteShowingList)
                            mAdapter?.notifyDataSetChanged()
                        } else {
                            val positionStart = mAdapter?.getProducts()?.size
                            mAdapter?.getProducts()?.addAll(voteShowingList)
                            mAdapter?.setProducts(mAdapter?.getProducts() !!)
                            mAdapter?.notifyItemRangeInserted(positionStart !!, voteShowingList.size)
                        }
                        // A page shorter than 20 means the server has no more items, so the footer
                        // is set to status 1.
                        if (voteShowingList.size < 20) {
                            mAdapter?.setFooterStatus(1)
                        }
                        skip += voteShowingList.size
                        isLoading = false
                    } else {
                        srl.isRefreshing = false
                        mAdapter?.setFooterStatus(1)
                        isLoading = false
                    }
                }

                override fun onFailure(call: Call<BaseResponse<List<VoteShowing>>>, t: Throwable) {
                    if (generation != refreshGeneration) return
                    // A network failure only clears the spinner and guard; unlike an error
                    // response, it leaves the footer status as it was.
                    isLoading = false
                    srl.isRefreshing = false
                }

            })

    }
}
