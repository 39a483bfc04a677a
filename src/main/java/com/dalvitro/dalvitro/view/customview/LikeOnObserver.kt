/*
 * Handles a successful like response by switching the sheet's like button on. It then toggles the
 * product id in the session's wannalist ids: a present id is removed, a missing one is added. A
 * null sheet.product throws at the !! calls.
 */
package com.dalvitro.dalvitro.view.customview

import com.dalvitro.dalvitro.view.BaseApplication
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse

internal class LikeOnObserver(private val sheet: EditVariantOutFitsBottomSheet) : BaseThrowbackObserver<Any>() {

    override fun onHandleSuccess(tBaseResponse: BaseResponse<Any>) {
        sheet.mViewBinding.ibLike.setLike(true)
        if (BaseApplication.getMessSession().allWannalistIds.contains(sheet.product!!.product.id)) {
            BaseApplication.getMessSession().allWannalistIds.remove(sheet.product!!.product.id)
        } else {
            BaseApplication.getMessSession().allWannalistIds.add(sheet.product!!.product.id)
        }

    }
}
