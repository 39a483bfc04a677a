/*
 * Forwards a tapped review item to the adapter's review callback, sending the order history entry
 * at the same position.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ReviewItemClickListener(private val productAdapter: ProductCollectionVideoNoFootAdapter) : OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Nothing happens if the callback or list is missing, or if the position is at or beyond
        // the list size.
        if ((productAdapter.onToReviewClickListener != null)
            && (productAdapter.orderHistoryList != null)
            && (productAdapter.orderHistoryList!!.size > position)
        ) {
            productAdapter.onToReviewClickListener!!.onToReView(productAdapter.orderHistoryList!![position])
        }
    }
}
