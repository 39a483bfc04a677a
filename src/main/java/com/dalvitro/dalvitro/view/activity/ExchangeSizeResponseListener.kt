/*
 * Turns a product detail reply into an edit bottom sheet for an existing bag row. The fetched
 * product is linked to the bag item and flagged as a cart product. It is marked as a gift exactly
 * when isCanbuy is true. It is then shown as a sheet whose edit callback goes to
 * ExchangeSizeEditListener, which carries the same row context. Errors only show messages.
 */
package com.dalvitro.dalvitro.view.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.garrivan.domain.entity.BagVariantEntity
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

class ExchangeSizeResponseListener (private val bagVariantEntityItem: BagVariantEntity?, private val isCanbuy: Boolean,
                                            private val activity: OrderCollectionPageActivity, private val adapter: BaseQuickAdapter<*, *>?,
                                            private val position: Int,private val idString: String):OnRespListener<BaseResponse<ProductDetailEntity>>{
    override fun onSuccess(baseResponseEntity: BaseResponse<ProductDetailEntity>?) {
        // A null reply, a null result or success false opens no sheet.
        if (baseResponseEntity != null && baseResponseEntity.success && baseResponseEntity.result != null) {
            val productDetailEntity = baseResponseEntity.result!!
            productDetailEntity.bagVariantEntity = bagVariantEntityItem
            productDetailEntity.isProductCart = true
            if (isCanbuy) {
                productDetailEntity.isGift = true
            } else {
                productDetailEntity.isGift = false
            }
            val editVariantOutFitsBottomSheet = EditVariantOutFitsBottomSheet.editProduct(productDetailEntity)
            // commitAllowingStateLoss does not throw if the activity state is already saved. The
            // transaction is scheduled rather than run at once.
            activity.supportFragmentManager.beginTransaction().add(editVariantOutFitsBottomSheet, "edit").commitAllowingStateLoss()
            editVariantOutFitsBottomSheet.setOnEditVariantListener(ExchangeSizeEditListener(activity,bagVariantEntityItem, adapter, position, idString))
        }
    }

    override fun onNetWorkError(e: Throwable?) {
        UIUitls.showNetError()
    }

    override fun onHandleServerError(e: ApiException?) {
        UIUitls.showOfWebSiteError(e)
    }

    override fun onFail(e: Throwable?) {
    }
}
