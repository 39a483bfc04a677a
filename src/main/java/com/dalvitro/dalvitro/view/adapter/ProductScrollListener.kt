/*
 * Shows or hides a product row's left and right arrow icons and its view-more icon as the row's
 * horizontal color-variant list scrolls. onScrolled reads the last completely visible variant
 * index and compares it with a fixed threshold and with the last variant index. The
 * isGetLooKViewMore flag on ProductListViewModule decides whether arrows or the view-more icon are
 * used.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.ProductEntity

class ProductScrollListener(
    private val viewModule: ProductListViewModule,
    private val holder: ProductCollectionVideoNoFootAdapter.ItemProductViewHolder,
    private val product: ProductEntity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws if the list has any other layout manager.
        val layoutManager = recyclerView.layoutManager as HsWrapContentLayoutManager
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // The left arrow needs the flag and a last fully visible index of at least 5, e.g. index 6
        // shows it and index 4 hides it.
        if (viewModule.isGetLooKViewMore && lastCompletelyVisibleItemPosition >= 5){
            holder.binding.ivLookleft.visibility = View.VISIBLE
        }else{
            holder.binding.ivLookleft.visibility = View.GONE
        }
        // With 8 variants, index 7 hides both right-side icons. With no variants, size minus one
        // is -1, the same value the layout manager gives when no item is fully visible.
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
