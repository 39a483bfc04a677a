/*
 * Swaps a product row's image and id to a chosen color variant, then asks the adapter to redraw
 * only that row.
 */
package com.dalvitro.dalvitro.view.adapter

import com.garrivan.domain.entity.ProductEntity

class ProductColorClickListener(private val product: ProductEntity,private val productAdapter: ProductCollectionVideoNoFootAdapter,private val position: Int) : ProductListColorAdapter.OnItemClickListener{
    override fun onItemClick(positionColor: Int) {
        // Both fields come from the same variant, so positionColor must be a valid index into
        // differentColorStyleVariants.
        product.pcMainImage = product.differentColorStyleVariants[positionColor].mainImage
        product.id = product.differentColorStyleVariants[positionColor].productId
        productAdapter.notifyItemChanged(position)
    }
}
