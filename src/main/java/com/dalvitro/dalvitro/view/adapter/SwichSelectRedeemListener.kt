/*
 * Passes a redeem tap at a position to the adapter's onSwichClick callback. If no callback is set,
 * it does nothing.
 */
package com.dalvitro.dalvitro.view.adapter

class SwichSelectRedeemListener(private val productAdapter: ProductCollectionVideoNoFootAdapter): PointsCouponAdapter.onRedeemClickListening {
    override fun onRedeem(position: Int) {
        if (productAdapter.onSwichClick != null) {
            productAdapter.onSwichClick!!.onRedeem(position)
        }
    }

}
