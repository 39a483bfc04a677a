/*
 * Shows or hides the arrow and view-more icons of a video row's horizontal color-variant list on
 * each scroll. It uses the same rules as the plain product row. The last completely visible index
 * is checked against 5 for the left arrow and against the last variant index for the right side.
 * The flag isGetLooKViewMore chooses arrows over the view-more icon.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.ProductEntity

class ProductVideoScrollListener(
    private val viewModule: ProductListViewModule,
    private val holder: ProductCollectionVideoNoFootAdapter.ItemProductVideoViewHolder,
    private val product: ProductEntity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Any layout manager other than HsWrapContentLayoutManager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as HsWrapContentLayoutManager
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (viewModule.isGetLooKViewMore && lastCompletelyVisibleItemPosition >= 5){
            holder.binding.ivLookleft.visibility = View.VISIBLE
        }else{
            holder.binding.ivLookleft.visibility = View.GONE
        }
        // Once the final variant is fully visible, nothing is left to scroll to. With 10 variants,
        // this happens at index 9.
        if (lastCompletelyVisibleItemPosition == product.differentColorStyleVariants.size -1){
            holder.binding.ivViewmore.visibility = View.GONE
            holder.binding.ivLookright.visibility = View.GONE
        }else if (viewModule.isGetLooKViewMore){
            holder.binding.ivViewmore.visibility = View.GONE
            holder.binding.ivLookright.visibility = View.VISIBLE
        }else{
            holder.binding.ivViewmore.visibility = View.VISIBLE
            holder.binding.ivLookright.visibility = View.GONE
        }

    }
}
