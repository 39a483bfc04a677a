/*
 * Returns a product's US dollar price amount as a string for analytics. It prefers usdPrice and
 * falls back to the first variant of the first product; a null product or a missing step in that
 * path yields an empty string.
 */
package com.dalvitro.dalvitro.utils

import com.garrivan.domain.entity.ProductEntity

//取商品的美元价格，用于神策数据
class ProductEntityExchangeAmountUtils {
    companion object {
        fun exchangePriceOfShence(mProductEntity: ProductEntity?): String {
            if (mProductEntity == null) return ""
            return if (mProductEntity.usdPrice == null) { //用新的字段
                // Each index is guarded by null and size checks, so an empty products or variants
                // list returns an empty string.
                if (mProductEntity.products != null && mProductEntity.products.size > 0 && mProductEntity.products[0].variants != null && mProductEntity.products[0].variants.size > 0 && mProductEntity.products[0].variants[0].salesPriceWithUSD != null) {
                    mProductEntity.products[0].variants[0].salesPriceWithUSD.amount.isEmptyNoBlank()
                } else {
                    ""
                }
            } else {
                mProductEntity.usdPrice.amount.isEmptyNoBlank()
            }
        }
    }
}
