/*
 * Shows one page of a credit history list and fetches it 30 entries at a time, choosing received
 * or used credits from the "position" argument that forPosition stores. loadData builds the
 * repository call from the current skip offset and hands it to execute with a CreditSubscriber.
 * The subscriber's callbacks fill or extend the adapter, advance skip, and clear the refresh
 * spinner and the isLoadingMore flag. Pull-to-refresh restarts from offset 0, while ScrollListener
 * asks for the next page once the row after the last entry comes into view, and every scroll delta
 * is also passed on to onScrollListener.
 */
package com.dalvitro.dalvitro.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.CreditAndCouponComponent
import com.dalvitro.dalvitro.view.activity.BaseActivity
import com.dalvitro.dalvitro.view.adapter.CreditListAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.repository.CreditDataHistoryRepository
import com.garrivan.domain.entity.CreditEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_credit_list.*
import javax.inject.Inject

class CreditListFragment : RxFragment<ArrayList<CreditEntity>>() {
    private var mAdapter: CreditListAdapter? = null
    /**
     * Offset of the next page, grown by the size of each successful response; for example, it goes
     * from 0 to 30 after a full first page, then to 42 after a second page of 12.
     */
    private var skip = 0;
    /**
     * Set when a next-page request starts and cleared on completion or error, so further scrolling
     * cannot queue a second request for the same offset.
     */
    private var isLoadingMore = false
    @Inject
    lateinit var repository: CreditDataHistoryRepository
    private var layoutManager: LinearLayoutManager? = null
    var onScrollListener: OnScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_credit_list,container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Injection has to happen before loadData, because loadData reads repository immediately.
        getComponent(CreditAndCouponComponent::class.java).inject(this)
        super.onActivityCreated(savedInstanceState);
        loadData(false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        srl.setColorSchemeResources(R.color.colorAccent)
        srl.setOnRefreshListener {
            loadData(false)
        }
        mAdapter = CreditListAdapter()
        rcv_credit.adapter = mAdapter
        layoutManager = HsWrapContentLayoutManager(context)
        rcv_credit.layoutManager = layoutManager
        rcv_credit.addOnScrollListener(ScrollListener())
    }

    private fun loadData(isLoadMore:Boolean){
        // A refresh restarts at offset 0, while a load-more keeps the running offset.
        if (!isLoadMore) skip=0
         val position = arguments?.getInt("position");
         // page size is 30
         val  observable: Observable<BaseResponse<ArrayList<CreditEntity>>>? =  when(position){
            0 ->  repository.getReceivedCredit(skip,30)
            1 ->  repository.getUsedCredit(skip,30)
           else -> null
         }

        execute(CreditSubscriber(isLoadMore),observable);
    }

    override fun lazyLoad() {

    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy);
            val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition();
            if (dy > 0) {
                // Position data.size is the row just past the last entry, which the footerStatus
                // values treat as the footer. Reaching it while scrolling down starts the next
                // page unless one is already loading.
                if (lastVisibleItemPosition == mAdapter?.data?.size && !isLoadingMore) {
                    // No page request starts while a pull-to-refresh is still running.
                    if (srl.isRefreshing) return;
                    isLoadingMore = true
                    // 0: footer shows loading
                    mAdapter?.footerStatus = 0;
                    loadData(true)
                }
            }
            onScrollListener?.onScroll(dy)
        }
    }

    interface OnScrollListener{
        fun onScroll(dy:Int);
    }

    inner class CreditSubscriber(var loadMore: Boolean) :BaseObserver<ArrayList<CreditEntity>>(){

        override fun onStart() {
            super.onStart()
            // Only a full reload shows the refresh spinner; next-page loads use the footer
            // instead.
            if (!loadMore) srl.isRefreshing = true
        }

        override fun onHandleSuccess(t: ArrayList<CreditEntity>?) {
            // An empty page during load-more marks the end of the list, while an empty refresh
            // leaves the previous data as it is.
            if (t== null || t.isEmpty()) {
                // 1: footer shows end of list
                if (loadMore) mAdapter?.footerStatus = 1;
                return;
            }
            if (!loadMore) {
                mAdapter?.setData(t)
               mAdapter?.notifyDataSetChanged()
               // A first page with fewer than 30 entries means there is nothing further to fetch.
               if (t.size < 30) mAdapter?.footerStatus = 1;
            } else {
                // Appends to the adapter's own list and announces only the new range; for example,
                // 12 rows added after 30 existing ones are inserted at positions 30 to 41.
                val list = mAdapter?.data as ArrayList<CreditEntity>;
                val size= list.size;
                list.addAll(t);
               mAdapter?.notifyItemRangeInserted(size, t.size)
            }
            skip += t.size;
        }

        override fun onComplete() {
            super.onComplete()
            // Clears the spinner for either kind of load and releases the load-more guard.
            srl.isRefreshing = false
            if (loadMore) isLoadingMore = false
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            // Releasing the guard lets the next scroll to the footer retry the same offset,
            // because skip was not advanced.
            if (loadMore) isLoadingMore = false
            (activity as BaseActivity).showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (loadMore) isLoadingMore = false
            (activity as BaseActivity).showSnackBar(e?.result)
        }

        override fun dissMissShowDialog() {

        }

    }
    companion object {
        /**
         * The position goes into the arguments so loadData can pick the received (0) or used (1)
         * query, including after the fragment is recreated from its saved arguments.
         */
        fun forPosition(position:Int):CreditListFragment{
            val fragment = CreditListFragment();
            val bundle = Bundle();
            bundle.putInt("position",position)
            fragment.arguments = bundle;
            return fragment;
        }
    }
}
