/*
 * Receives the variant and quantity picked in the edit bottom sheet and sends the gift add request
 * for that variant. The reply goes to ExchangeSizeAddResponseListener along with the row context.
 */
package com.dalvitro.dalvitro.view.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.garrivan.domain.entity.BagVariantEntity
import com.garrivan.domain.entity.VariantEntity

/**
 *  修改尺码编辑点击listener
 */
class ExchangeSizeEditListener (private val activity: OrderCollectionPageActivity,
                                private val bagVariantEntityItem: BagVariantEntity?,
                                private val adapter: BaseQuickAdapter<*, *>?,
                                private val position: Int,
                                private val idString:String):EditVariantOutFitsBottomSheet.OnEditVariantListener{
    override fun onEdit(v: VariantEntity?, num: Int) {


        // v must be non-null or the !! throws. Only the variant id goes into the request; num
        // travels to the response listener for the analytics event.
        activity.requestApiConnectComplete(activity.apiConnect.addGiftProductsObservable(v!!.id), ExchangeSizeAddResponseListener(activity,bagVariantEntityItem,v,adapter,position,idString,num), true)

    }
}
