/*
 * Routes taps on the edit and delete controls inside a bag row to the activity. Edit opens the
 * size exchange flow for that row's product; delete asks to remove the free gift by its bag item
 * id.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.BagVariantEntity

class FreeGiftChildClickListener(private val activity: OrderCollectionPageActivity):OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            // A failed cast or lookup is caught and printed, so the tap is ignored.
            val bagVariantEntityItem = adapter.getItem(position) as BagVariantEntity
            when (view.id) {
                R.id.linear_edit ->
                    activity.exchangeSize(bagVariantEntityItem, bagVariantEntityItem.productId, true, adapter, position)
                R.id.ivDelete ->{
                    activity.showDelectFreeGift(bagVariantEntityItem.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
