package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.view.customview.SimpleMessageSearchDialog
import com.garrivan.domain.entity.ProductEntity

/**
 * The gift-limit question of the collection page: its second button (reported as onCancel) buys
 * the product anyway, its first (close) does nothing more.
 */
class BuyFinishClickListener(
    private val activity: CollectionActivity,
    private val product: ProductEntity,
    private val position: Int,
    private val pageShenceTitle: String?,
    private val resourceShencePosition: String?,
    private val resourceShenceType: String?,
    private val resourceShenceContent: String?
) : SimpleMessageSearchDialog.OnFinishClickListener {

    override fun close() {
    }

    override fun onCancel() {
        activity.addBuy(product, position, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent)
    }
}
