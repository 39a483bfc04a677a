/*
 * Shows a paged list of notice alerts of one kind, chosen by the "position" extra: "0", "1" and
 * "2" each pick a title and one of three AppApi endpoints. onCreate reads the extra, sets up the
 * adapter and list, wires the back and scroll listeners, and then sends the first request. Each
 * request asks for 20 items starting at skip. A successful result goes to dataUpdate, which
 * appends the items to the adapter's list and moves skip forward by the number received. The
 * scroll listener calls initData again when the row after the data scrolls into view, as long as
 * isLoading is false and the adapter still reports more data.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityTicketListBinding
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.adapter.AlertMessageAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.NoticeAlertEntity
import com.garrivan.domain.module.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TicketListActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen from any Context. A position other than "0", "1" or "2" sets no title
         * and sends no request, so the list stays empty.
         */
        fun forNotification(mContext: Context, position: String) {
            val startIntent = Intent(mContext, TicketListActivity::class.java)
            startIntent.putExtra("position", position)
            mContext.startActivity(startIntent)
        }
    }

    private var mViewBinding: ActivityTicketListBinding? = null

    /**
     * Offset of the next page, advanced by the number of items actually received; after two full
     * pages the next call asks from 40.
     */
    private var skip = 0
    /**
     * Set when a request goes out and cleared in both callbacks; the scroll listener checks it so
     * that it does not start a second page while one is pending.
     */
    private var isLoading = false
    private var mAdapter: AlertMessageAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Kept as a string and compared against "0", "1" and "2" in both initView and initData.
     */
    private var currentPostion = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_list)

        initView()
        initListener()
        initOberve()
        initData()
    }


    private fun initView() {
        // A missing extra is read with "0" passed as the fallback, so the ticket title and ticket
        // endpoint are used by default.
        currentPostion = intent?.getStringExtra("position").isEmptyNoBlankDef("0")
        if (currentPostion == "0") {
            mViewBinding?.toolbarinclude?.tvTitle?.text = getString(R.string.ticket_title)
        } else if (currentPostion == "1") {
            mViewBinding?.toolbarinclude?.tvTitle?.text = getString(R.string.orders_title)
        } else if (currentPostion == "2") {
            mViewBinding?.toolbarinclude?.tvTitle?.text = getString(R.string.news_title)
        }
        initRecyclyview()
    }

    /**
     * The null check lets dataUpdate call this again without replacing an adapter that already
     * holds data.
     */
    private fun initRecyclyview() {
        if (mAdapter == null) {
            mAdapter = AlertMessageAdapter()
            layoutManager = HsWrapContentLayoutManager(this)
            mViewBinding?.rcvNotification?.layoutManager = layoutManager
            mViewBinding?.rcvNotification?.adapter = mAdapter
        }
    }

    private fun initListener() {
        setOnclickNoRepeat(mViewBinding?.toolbarinclude?.ibBack) {
            if (it.id == com.geeko.boutiquefeel.R.id.ib_back) {
                finish()
            }
        }

        mViewBinding?.rcvNotification?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerview: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerview, dx, dy)
                // If no layout manager is set yet, the scroll event is ignored.
                val lastItemPosition = layoutManager?.findLastVisibleItemPosition() ?: return
                //滑到底部且还有更多数据时加载更多
                if (dy > 0 && lastItemPosition == mAdapter?.data?.size && !isLoading && mAdapter?.noMoreData == false) {
                    // The footer is set to 0 before the request goes out; dataUpdate sets it to 1
                    // when a page comes back empty or short.
                    mAdapter?.footerStatus = 0
                    initData()
                }
            }
        })

    }

    private fun initOberve() {
    }

    private fun initData() {
        // No request is sent once the activity is finishing.
        if (isFinishing) return
        isLoading = true

        // The three branches differ only in the endpoint; each asks for 20 items, the same count
        // dataUpdate uses to detect the last page.
        if (currentPostion == "0") {
            ApiConnection.getInstance(this).createApi(AppApi::class.java).getOther2TicketNotifications(skip, 20)
                .enqueue(object : Callback<BaseResponse<List<NoticeAlertEntity>>> {
                    // isLoading is cleared before the finishing check so the flag is reset even
                    // when the result is dropped; a missing body or result leaves the list and
                    // skip unchanged.
                    override fun onResponse(call: Call<BaseResponse<List<NoticeAlertEntity>>>, response: Response<BaseResponse<List<NoticeAlertEntity>>>) {
                        isLoading = false
                        if (isFinishing) return
                        if (response.isSuccessful) {
                            val rd = response.body()
                            if (rd != null) {
                                rd.result?.let { dataUpdate(it) }
                            }
                        }
                    }

                    // A failure only clears the flag, so the list, footer and skip stay as they
                    // are and a later scroll can ask for the same page again.
                    override fun onFailure(call: Call<BaseResponse<List<NoticeAlertEntity>>>, t: Throwable) {
                        isLoading = false
                        if (isFinishing) return
                    }
                })
        } else if (currentPostion == "1") {
            ApiConnection.getInstance(this).createApi(AppApi::class.java).getOther2OrdersNotifications(skip, 20)
                .enqueue(object : Callback<BaseResponse<List<NoticeAlertEntity>>> {
                    override fun onResponse(call: Call<BaseResponse<List<NoticeAlertEntity>>>, response: Response<BaseResponse<List<NoticeAlertEntity>>>) {
                        isLoading = false
                        if (isFinishing) return
                        if (response.isSuccessful) {
                            val rd = response.body()
                            if (rd != null) {
                                rd.result?.let { dataUpdate(it) }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse<List<NoticeAlertEntity>>>, t: Throwable) {
                        isLoading = false
                        if (isFinishing) return
                    }
                })
        } else if (currentPostion == "2") {
            ApiConnection.getInstance(this).createApi(AppApi::class.java).getOther2NewsNotifications(skip, 20)
                .enqueue(object : Callback<BaseResponse<List<NoticeAlertEntity>>> {
                    override fun onResponse(call: Call<BaseResponse<List<NoticeAlertEntity>>>, response: Response<BaseResponse<List<NoticeAlertEntity>>>) {
                        isLoading = false
                        if (isFinishing) return
                        if (response.isSuccessful) {
                            val rd = response.body()
                            if (rd != null) {
                                rd.result?.let { dataUpdate(it) }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse<List<NoticeAlertEntity>>>, t: Throwable) {
                        isLoading = false
                        if (isFinishing) return
                    }
                })
        }
    }


    /**
     * Appends a received page to the adapter, or marks the end of the list when the page is null
     * or empty.
     */
    private fun dataUpdate(updateList: List<NoticeAlertEntity>?) {
        // Any exception inside, such as the cast of the adapter data to ArrayList failing, is
        // printed and otherwise dropped.
        try {
            // Empty page: the footer goes to 1, and the empty view appears only when nothing has
            // been loaded at all; skip does not move.
            if (updateList == null || updateList.isEmpty()) {
                mAdapter?.footerStatus = 1
                if (mAdapter == null || mAdapter?.data?.isEmpty() == true)
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                return
            }
            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
            // skip is advanced before the append, by the real item count. The new items are then
            // added after the old ones, and only the inserted range is notified: for example, 20
            // existing plus 20 new notifies positions 20 to 39.
            skip += updateList.size

            //Adapter初始化没有就去初始化
            if (mAdapter == null) initRecyclyview()

            //获取Adapter数据
            val mList: ArrayList<NoticeAlertEntity> = mAdapter?.data as ArrayList<NoticeAlertEntity>
            //记录追加前的数据条数
            val lastVisibilePostion = mList.size
            //追加数据
            mList.addAll(updateList)
            //设置需要显示的数据
            mAdapter?.data = mList
            //刷新新插入的数据
            mAdapter?.notifyItemRangeInserted(lastVisibilePostion, updateList.size)

            //不足20条则禁止加载更多
            if (updateList.size < 20) {
                // Short page: with skip at 40 and 7 items returned, skip becomes 47 and the footer
                // goes to 1, which stops further loads; a full page of 20 leaves loading open.
                mAdapter!!.footerStatus = 1
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the data binding once the activity is destroyed.
        mViewBinding?.unbind()
    }
}
