/*
 * Shows the signed-in customer's liked items in a staggered grid. The list can be refreshed by
 * pulling and grows as the user scrolls. initEvent wires the views and starts the first fetch.
 * initData requests 20 items at offset skip, and its callback either replaces the adapter's items
 * (refresh) or appends them (load more). The scroll listener, the refresh listener and the
 * callback share skip, isLoading and the adapter's footerStatus: skip grows by each page's size,
 * and a refresh resets it to 0.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductVoteAdapter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.VoteShowing
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Arrays

import kotlinx.android.synthetic.main.activity_product_list.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikesActivity : BaseActivity() {
  var voteShowingList = ArrayList<VoteShowing>()
  private var layoutManager: StaggeredGridLayoutManager? = null

  /**
   * A buffer for the last visible position in each span, allocated once at the span count and then
   * reused on every scroll.
   */
  private var last: IntArray? = null

  var mAdapter: ProductVoteAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_product_list)
    initEvent()
  }

  fun initEvent() {
    ib_back.setOnClickListener {
      finish()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    tv_title.text = getString(R.string.likes)
    mAdapter = ProductVoteAdapter()
    // The helper returns the layout manager, and it is kept so the scroll listener can query
    // visible positions.
    layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(rcv_product, mAdapter!!)
    rcv_product.adapter = mAdapter
    srl.setColorSchemeResources(R.color.black)
    srl.isRefreshing = true
    initData(false)
    rcv_product.addOnScrollListener(ScrollListenr())
    srl.setOnRefreshListener {
      // A refresh restarts paging from offset 0, and initData(false) replaces the list rather than
      // appending to it.
      skip = 0
      initData(false)
    }
  }

  private var skip = 0
  fun initData(isLoadMore: Boolean) {
    if (BaseApplication.messSession != null && BaseApplication.messSession.customer != null) {
      val api = ApiConnection.getInstance(this).createApi(AppApi::class.java)
      // The first argument is the customer id passed through isEmptyNoBlank, followed by the
      // offset and a fixed page size of 20.
      api.getLikeByCustomerId(BaseApplication.messSession.customer!!.id.isEmptyNoBlank(), skip, 20).enqueue(object : Callback<BaseResponse<List<VoteShowing>>> {
        override fun onFailure(call: Call<BaseResponse<List<VoteShowing>>>, t: Throwable) {
          // A response can arrive after the activity is finishing, so the views are left untouched
          // in that case.
          if (isFinishing) {
            return
          }
          this@LikesActivity.isLoading = false
          srl.isRefreshing = false
        }

        override fun onResponse(call: Call<BaseResponse<List<VoteShowing>>>, response: Response<BaseResponse<List<VoteShowing>>>) {
          if (isFinishing) {
            return
          }
          if (response.isSuccessful && response.body() != null) {
            if ((response.body() as BaseResponse<*>).success) {
              val list = (response.body() as BaseResponse<*>).result as List<*>
              srl.isRefreshing = false
              if (list.isEmpty()) {
                // An empty page sets footerStatus to 1 to mark the end of the data, and on a
                // refresh the grid is also cleared.
                mAdapter?.footerStatus = 1
                if (!isLoadMore) {
                  mAdapter?.products = ArrayList()
                  mAdapter?.notifyDataSetChanged()
                }
                return
              } else {
                voteShowingList = (response.body() as BaseResponse<*>).result as ArrayList<VoteShowing>
                if (!isLoadMore) {
                  mAdapter?.products = voteShowingList
                  mAdapter?.notifyDataSetChanged()
                } else {
                  // positionStart is the size before appending, so only the new rows are
                  // announced: 20 existing plus 20 new inserts at 20 with a count of 20.
                  val products = mAdapter?.products
                  val positionStart = products?.size
                  products?.addAll(voteShowingList)
                  mAdapter?.products = products!!
                  mAdapter?.notifyItemRangeInserted(positionStart!!, voteShowingList.size)
                }
                // A page shorter than 20 means there is no more data; for example, 20 then 7 items
                // sets footerStatus to 1 and leaves skip at 27.
                if (voteShowingList.size < 20) {
                  this@LikesActivity.mAdapter?.footerStatus = 1
                }
                this@LikesActivity.skip += voteShowingList.size
                this@LikesActivity.isLoading = false
                srl.isRefreshing = false
              }
            } else {
              this@LikesActivity.isLoading = false
              srl.isRefreshing = false
            }
          } else {
            this@LikesActivity.isLoading = false
            srl.isRefreshing = false
          }
        }

      })
    }
  }

  private var isLoading = false

  // Loads the next page once the footer (position == product count) scrolls into view
  private inner class ScrollListenr : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      var lastVisibleItemPosition = 0
      layoutManager?.let {
        if (last == null) {
          last = IntArray(it.spanCount)
        }
        // Each span reports its own last visible position, so the array is sorted and its largest
        // value is taken as the overall last visible item.
        it.findLastVisibleItemPositions(last).apply {
          Arrays.sort(this)
          lastVisibleItemPosition = this.last()
        }
      }
      // Only downward scrolls can trigger a page load.
      if (dy > 0) {
        if (lastVisibleItemPosition == mAdapter?.products?.size!!) {
          // This keeps a second page request from starting while one is in flight; it is cleared
          // once a page with items is applied or the request fails.
          if (isLoading) {
            return
          } else {
            isLoading = true
            initData(true)
            // footerStatus 0 is set once the next page request has been queued.
            mAdapter?.footerStatus = 0
          }
        }
      }
    }
  }

}
