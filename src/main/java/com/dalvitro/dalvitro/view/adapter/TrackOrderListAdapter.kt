/*
 * Shows a paged list of tracked orders, built on BaseLinerLoadMoreAdapter, which supplies the data
 * list and context used here. Each row wraps a TrackOrderEntity.ResultBean in a TrackOrderModule
 * for data binding. It fills a nested horizontal product list through ShopOrderV3Adapter, sets a
 * status icon and opens TrackingInformationActivity with the bean when tapped.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemTrackorderBinding
import com.dalvitro.dalvitro.databinding.viewmodule.TrackOrderModule
import com.dalvitro.dalvitro.view.activity.TrackingInformationActivity
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.TrackOrderEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The item type is nullable, but bind asserts each bound entry is non-null, so a null entry throws
 * when its row is shown.
 */
class TrackOrderListAdapter : BaseLinerLoadMoreAdapter<TrackOrderEntity.ResultBean?>() {

    override fun onCreateItemViewHolder(
        context: Context?,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemTrackorderBinding.inflate(inflater, parent, false)
        return OrderListViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the base class passes only holders created by onCreateItemViewHolder
        // above.
        val productHolder = holder as OrderListViewHolder
        productHolder.bind(position)
    }

    private inner class OrderListViewHolder(var binding: ItemTrackorderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val resultBean = data[position]
            val module: TrackOrderModule = TrackOrderModule(resultBean!!)

            binding.orderModule = module
            val padding: Float = this@TrackOrderListAdapter.context!!.resources
                .getDimension(R.dimen.x30)
            // A new layout manager and product adapter are created on every bind, so a recycled
            // row's nested list is fully replaced rather than updated.
            binding.rvTrack.setLayoutManager(
                HsWrapContentLayoutManager(this@TrackOrderListAdapter.context,
                    LinearLayoutManager.HORIZONTAL,
                    false)
            )
            val mShopDetailAdapter = ShopOrderV3Adapter(this@TrackOrderListAdapter.context)
            binding.rvTrack.setAdapter(mShopDetailAdapter)
            mShopDetailAdapter.setProductEntities(resultBean.getProducts())
            // The whole row is the tap target, and it passes the bound bean itself to the tracking
            // screen's navigator.
            binding.getRoot().setOnClickListener { v ->
                this@TrackOrderListAdapter.context!!.startActivity(TrackingInformationActivity.navigator(this@TrackOrderListAdapter.context!!,
                    resultBean))
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            // Only statuses 1, 6 and 7 set an icon. For any other status, ivState is left empty.
            binding.ivState.setImageDrawable(null)
            // The three checks are independent, but a status can match at most one of them, so at
            // most one icon is set.
            if (resultBean.status==1){
                binding.ivState.setImageDrawable(this@TrackOrderListAdapter.context!!.getResources().getDrawable(R.mipmap.iv_transport));
            }
            if (resultBean.status==6){
                binding.ivState.setImageDrawable(this@TrackOrderListAdapter.context!!.getResources().getDrawable(R.mipmap.iv_extipotion));
            }
            if (resultBean.status==7){
                binding.ivState.setImageDrawable(this@TrackOrderListAdapter.context!!.getResources().getDrawable(R.mipmap.iv_receiving));
            }



        }
    }
}
