/*
 * Shows a paged list of coupons from the coupon history request with type "2", each drawn in a
 * greyed-out style, with pull-to-refresh and load-more. onActivityCreated sets up the views, the
 * click that opens RedeemCouponActivity and the refresh listener, then requests the first page.
 * getEfficacyCounpons sends the skip offset and pagerLimit, and on success attaches the adapter if
 * needed. It then replaces or appends the list data, toggles the empty view and reports a short
 * page to the refresh layout. The skip field is shared by refresh and load-more, so each response
 * moves the offset for the next request.
 */
package com.dalvitro.dalvitro.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.FragmentEfficacyCouponsBinding
import com.dalvitro.dalvitro.databinding.ItemSelectCouponBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.activity.RedeemCouponActivity
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.UseCouponEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class EfficacyCouponsFragment : RxFragment<ArrayList<UseCouponEntity>>() {
    /**
     * Offset for the next request: reset to 0 on refresh and advanced by the number of items
     * returned. For example, a first page of 10 gives skip 10, so load-more asks for items from 10
     * on.
     */
    private var skip = 0
    /**
     * Page size sent with each request; a successful page with fewer items than this is treated as
     * the last one.
     */
    private var pagerLimit = 10
    private lateinit var mViewBinding: FragmentEfficacyCouponsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_efficacy_coupons, container, false)
        return mViewBinding.root
    }

    /**
     * The first request (false, so the offset starts at 0) is sent only after the views, the click
     * handler and the refresh listener are in place.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
        initListener()
        getEfficacyCounpons(false)
    }

    private fun initView() {
        mViewBinding.linearCoupon.visibility = View.VISIBLE
        initRecyClyView()
    }

    /**
     * Created at most once by initRecyClyView and reused for every response, so refresh and
     * load-more both work on the same backing list.
     */
    private var mCouponAdapter: CouponAdapter? = null
    private fun initRecyClyView() {
        if (mCouponAdapter == null) {
            mCouponAdapter = CouponAdapter()
        }
    }

    private fun initListener() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getEfficacyCounpons(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getEfficacyCounpons(true)
            }
        })
    }

    private fun initData() {
        mViewBinding.linearCoupon.setOnClickListener { startActivity(Intent(context, RedeemCouponActivity::class.java)) }
    }

    /**
     * A refresh (isLoadMore false) restarts from offset 0, while load-more continues from the
     * current skip. The callbacks update the list and the refresh layout according to which of the
     * two is running.
     */
    private fun getEfficacyCounpons(isLoadMore: Boolean) {
        if (!isLoadMore) {
            skip = 0
        }
        requestApiConnectComplete(apiConnect.getCouponHistory(skip, pagerLimit, "2"), object : OnRespListener<BaseResponse<List<UseCouponEntity>?>> {
            override fun onSuccess(baseResponseEntity: BaseResponse<List<UseCouponEntity>?>?) {
                // The refresh layout gets state 1 as soon as any response arrives, before its
                // success flag or body is checked.
                UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout,1,isLoadMore)
                if (baseResponseEntity != null) {
                    if (baseResponseEntity.success) {
                        if (baseResponseEntity.result != null) {
                            // A null result leaves skip unchanged, so the next load-more repeats
                            // the same offset.
                            skip += baseResponseEntity.result!!.size
                        }
                        initRecyClyView()
                        // The layout manager and adapter are set only while the list has no
                        // adapter yet, using the same adapter instance.
                        if (mViewBinding.rcvCoupon.adapter == null) {
                            mViewBinding.rcvCoupon.layoutManager = HsWrapContentLayoutManager(activity, RecyclerView.VERTICAL, false)
                            mViewBinding.rcvCoupon.adapter = mCouponAdapter
                        }
                        // Refresh replaces the whole list and shows the empty view only when no
                        // items came back; load-more appends and leaves the empty view as it is.
                        if (!isLoadMore) {
                            mCouponAdapter?.setList(baseResponseEntity.result)
                            if (baseResponseEntity.result != null && baseResponseEntity.result!!.size > 0) {
                                mViewBinding.llEmpty.visibility = View.GONE
                            } else {
                                mViewBinding.llEmpty.visibility = View.VISIBLE
                            }
                        } else {
                            mCouponAdapter?.setAddData(baseResponseEntity.result)
                        }
                        // Example: with pagerLimit 10 and 4 items returned, state 2 is passed on.
                        // A null result skips this call.
                        if (baseResponseEntity.result != null && baseResponseEntity.result!!.size < pagerLimit) {
                            UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout,2,isLoadMore)
                        }
                    }
                }
            }

            override fun onNetWorkError(e: Throwable) {
                UIUitls.showNetError()
            }

            override fun onHandleServerError(e: ApiException) {
                UIUitls.showOfWebSiteError(e)
            }

            override fun onFail(e: Throwable) {
               // Only onFail passes state 0 to the refresh layout; the network and server error
               // callbacks only show a message. In every error case skip is unchanged.
               UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout,0,isLoadMore)
            }
        })
    }

    private inner class CouponAdapter : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
        /**
         * Backing list, null until the first setList; getItemCount reports 0 while it is null.
         */
        private var t: MutableList<UseCouponEntity>? = null
        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            val useCouponEntity = t?.get(position)
            holder.binding.useCoupon = useCouponEntity

            // Availability only sets the enabled state and icon of btSelect, and btSelect is then
            // hidden on the next line for every item.
            if (useCouponEntity!!.isAvailable) {
                holder.binding.btSelect.isEnabled = true
                holder.binding.btSelect.setImageResource(R.drawable.ic_uncheck_l)
            } else {
                holder.binding.btSelect.isEnabled = false
                holder.binding.btSelect.setImageResource(R.mipmap.ic_uncheck_999999)
            }
            holder.binding.btSelect.visibility = View.GONE
            holder.binding.tvAvailable.visibility = View.GONE

            // Coupons in this list are always shown greyed out as expired
            holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
            holder.binding.tvCouponName.setTextColor(resources.getColor(R.color.color_bbbbbb))
            holder.binding.tvDate.setTextColor(resources.getColor(R.color.color_bbbbbb))
            holder.binding.linearTop.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
            holder.binding.tvName.setTextColor(resources.getColor(R.color.color_bbbbbb))
            holder.binding.tvDescription.setTextColor(resources.getColor(R.color.color_bbbbbb))
            holder.binding.tvInfo.setTextColor(resources.getColor(R.color.color_bbbbbb))
            holder.binding.tvDate.setTextColor(resources.getColor(R.color.color_bbbbbb))
            holder.binding.tvExpired.visibility = View.VISIBLE
        }

        override fun getItemCount(): Int {
            return if (t == null) 0 else t!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            val binding = ItemSelectCouponBinding.inflate(
                    LayoutInflater.from(context), parent, false)
            return CouponViewHolder(binding)
        }

        /**
         * The list is created on the first call and cleared on later calls, so a refresh replaces
         * the old items. A null argument leaves an empty list with a count of 0.
         */
        fun setList(mData: List<UseCouponEntity>?) {
            if (t == null) {
                t = ArrayList()
            } else {
                t?.clear()
            }
            if (mData != null) {
                t?.addAll(mData)
            }
            notifyDataSetChanged()
        }

        /**
         * Appends to the existing list and redraws all rows; a null argument changes nothing.
         */
        fun setAddData(mData: List<UseCouponEntity>?) {
            if (mData != null) {
                t?.addAll(mData)
                notifyDataSetChanged()
            }
        }

        private inner class CouponViewHolder(var binding: ItemSelectCouponBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view is torn down; the fragment keeps the same
        // mViewBinding field until onCreateView inflates a new one.
        mViewBinding.unbind()
    }

    /**
     * Left empty; loading starts from onActivityCreated instead.
     */
    override fun lazyLoad() {}
}
