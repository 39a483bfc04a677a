/*
 * Handles tab changes for a logistics tracking item. A selected tab sets its title to black,
 * records its index in the holder and has the adapter redraw the item for the matching package. An
 * unselected tab's title turns gray.
 */
package com.dalvitro.dalvitro.view.adapter

import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ItemTrackTabSelectedListener(
    private val holder: ProductCollectionVideoNoFootAdapter.ItemTrackViewHolder,
    private val adapter: ProductCollectionVideoNoFootAdapter
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val view = tab.customView
        if (view != null) {
            // Each tab's tag must be an Int index into logisticsmoudle.packages, and
            // logisticsmoudle must be non-null at this point. Otherwise the cast or the !! throws.
            holder.selectTab = tab.tag as Int
            adapter.updateView(
                adapter.logisticsmoudle!!.packages.get(holder.selectTab),
                holder.binding
            )
            val textView = view.findViewById<TextView>(R.id.tv_tab_title)
            textView.setTextColor(adapter.context!!.resources.getColor(R.color.black))
        }
        // The analytics call runs even when the tab has no custom view.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val view = tab.customView
        if (view != null) {
            val textView = view.findViewById<TextView>(R.id.tv_tab_title)
            textView.setTextColor(adapter.context!!.resources.getColor(R.color.color_666666))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

}
