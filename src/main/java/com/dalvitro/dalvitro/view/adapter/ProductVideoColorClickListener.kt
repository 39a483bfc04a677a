/*
 * Works like the color click listener for video rows: it copies the chosen variant's main image
 * and product id into the shared entity, then refreshes that row.
 */
package com.dalvitro.dalvitro.view.adapter

import com.garrivan.domain.entity.ProductEntity

class ProductVideoColorClickListener(private val product: ProductEntity,private val productAdapter: ProductCollectionVideoNoFootAdapter,private val position: Int) : ProductListColorAdapter.OnItemClickListener{
    override fun onItemClick(positionColor: Int) {
        product.pcMainImage = product.differentColorStyleVariants[positionColor].mainImage
        product.id = product.differentColorStyleVariants[positionColor].productId
        // Only the row at position is rebound, so it redraws with the new image.
        productAdapter.notifyItemChanged(position)
    }

}
