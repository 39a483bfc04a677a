package com.dalvitro.dalvitro.view.activity

import android.view.View
import com.dalvitro.dalvitro.view.adapter.SortAdapter

/**
 * 国家列表点击: marks the tapped country in the list and hands its value to the address page.
 */
class OnItemClickListener(private val adapter: SortAdapter, private val activity: AddressActivity) : SortAdapter.OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        val country = adapter.mData[position]
        adapter.updateSelect(country.label)
        activity.selectCoutryState(country.value)
    }
}
