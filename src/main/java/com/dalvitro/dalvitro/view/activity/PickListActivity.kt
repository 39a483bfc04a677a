/*
 * Shows a staggered grid of pick collections loaded from the API in pages of 30, starting at the
 * offset held in skip. onCreate builds the adapter and layout manager, requests the first page,
 * then sets up the title, the back button and a scroll listener. Scrolling down until the footer
 * is visible calls loadMore, which requests the next page from the current skip. PicksSubscriber
 * either replaces or appends the adapter data, advances skip by the number of items received and
 * clears isLoading. The listener and the subscriber share skip and isLoading.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.view.adapter.PicksAdapter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.PickColletionEntity
import com.garrivan.domain.interactor.BaseObserver

class PickListActivity : RxActivity<List<PickColletionEntity>>() {
    var api: AppApi = ApiConnection.getInstance().createApi(AppApi::class.java)
    private var mAdapter: PicksAdapter? = null
    /**
     * Offset sent to picksList. It is reset to 0 for a fresh load and grows by each page's size,
     * so after two full pages it is 60.
     */
    private var skip: Int = 0
    private var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Set by the scroll listener before a page request and cleared by PicksSubscriber.
     */
    private var isLoading: Boolean = false
    /**
     * Buffer for the last visible position of each span, created on the first scroll and then
     * reused.
     */
    private var last: IntArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_list)
        mAdapter = PicksAdapter()
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(findViewById<RecyclerView>(R.id.rcv_picks), mAdapter)
        initData(false)
        initEvent()
    }

    private fun initEvent() {
        // Falls back to the fixed title when no "title" extra is passed.
        if (intent.getStringExtra("title")!=null){
            findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        }else{
            findViewById<TextView>(R.id.tv_title).text = "Collections"
        }
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            finish()
        }
        showIndicator()
        findViewById<RecyclerView>(R.id.rcv_picks).addOnScrollListener(ScrollListener())
    }

    private fun initData(isLoadMore:Boolean){
        if(!isLoadMore){
            skip = 0
        }
        // Asks for 30 items starting at skip.
        val observable = api.picksList(skip,30)

        execute(PicksSubscriber(isLoadMore),observable)
    }
    private fun loadMore(){
        initData(true)
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            var lastItemPosition = 0
            layoutManager?.apply {
                if (last == null) last = IntArray(this.spanCount)
                // There is one position per span, so sorting and taking the last gives the
                // furthest item, e.g. spans at 28 and 29 give 29.
                lastItemPosition = this.findLastVisibleItemPositions(last).sorted().last()
            }
            // Only downward scrolls can start a load.
            if (dy > 0) {
                // the footer sits right after the last data item
                if (lastItemPosition == mAdapter?.data!!.size) {
                    // This stops a second request while one is in flight. PicksSubscriber clears
                    // the flag when the request succeeds or fails.
                    if (isLoading) return
                    isLoading = true
                    mAdapter?.setFooterStatus(0)
                    loadMore()
                }
            }
        }
    }

    /**
     * loadMore decides whether the page replaces the adapter data or is appended to it.
     */
    inner class PicksSubscriber(var loadMore:Boolean) : BaseObserver<List<PickColletionEntity>>() {
        override fun onHandleSuccess(result: List<PickColletionEntity>?) {
            this@PickListActivity.hideIndicator()
            val list = result as ArrayList<PickColletionEntity>
            AmazonEventNameUtils.ProductListRefresh()
            isLoading = false
            // The empty check comes first, so an empty page, even on a fresh load, leaves the
            // current data as it is and only sets footer status 1.
            when {
                list.isEmpty() -> { //没有更多了
                    mAdapter?.setFooterStatus(1)
                }
                !loadMore -> {
                    mAdapter?.data = result
                    mAdapter?.notifyDataSetChanged()
                }
                else -> { //加载更多
                    // Appends in place and notifies the new range from the old size, e.g. 30
                    // existing plus 30 new inserts positions 30 to 59.
                    val data = mAdapter?.data as ArrayList<PickColletionEntity>
                    val curSize = data.size
                    data.addAll(result)
                    mAdapter?.data = data
                    mAdapter?.notifyItemRangeInserted(curSize, list.size)
                }
            }
            // An empty page adds 0, so the next load asks for the same offset again.
            skip += list.size
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            isLoading = false
        }

        override fun dissMissShowDialog() {
            // Does not touch the indicator once the activity is finishing.
            if (isFinishing)
                return
            this@PickListActivity.hideIndicator()
        }

    }
}
