/*
 * Callbacks of a product list: onBuy carries the product, its position, optional free gifts and
 * gift info, and four addCartResourceShence strings; onLike carries a position, an id and the like
 * flag; onLogin carries nothing.
 */
package com.dalvitro.dalvitro.listener

import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.garrivan.domain.entity.BagVariantEntity
import com.garrivan.domain.entity.GiftInfoMoudle
import com.garrivan.domain.entity.ProductEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

interface FullEventDiacountLoadMoreListener {
    fun onBuy(
        freeGiftList: List<BagVariantEntity>?, product: ProductEntity, position: Int, giftInfoMoudle: GiftInfoMoudle?,
        addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?,
        addCartResourceShenceType: String?, addCartResourceShenceContent: String?
    )
    fun onLike(position: Int, id: String, like: Boolean)
    fun onLogin()
    /**
     * Receives the adapter and the refresh layout, either possibly null, together with index.
     */
    fun loadMoreListener(index: Int, mAdapter: ProductCollectionVideoNoFootAdapter?, smartRefreshLayout: SmartRefreshLayout?)
}
