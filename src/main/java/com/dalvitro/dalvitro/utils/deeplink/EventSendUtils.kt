/*
 * Reports user actions to the Forter SDK's tracker. Each companion method fetches the shared
 * ForterSDK instance and calls trackAction with one fixed TrackType. Methods that take a string
 * (cart item id, search text or page string) pass it through isEmptyNoBlank and send the result as
 * the action's value. The other methods send the type alone. Nothing is stored here, so the
 * methods can be called in any order.
 */
package com.dalvitro.dalvitro.utils.deeplink

import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.models.TrackType

class EventSendUtils {
    companion object {
        /**
         * 购物车事件
         */
        fun shoppingCarEvent(itemId: String?) {
            ForterSDK.getInstance().trackAction(TrackType.ADD_TO_CART, itemId.isEmptyNoBlank())
        }

        /**
         * 从购物车删除商品事件
         */
        fun shoppingCartDeletEvent(itemId: String?) {
            ForterSDK.getInstance().trackAction(TrackType.REMOVE_FROM_CART, itemId.isEmptyNoBlank())
        }

        /**
         * 账号登录成功
         */
        fun loginEvent(){
            // Login, logout, payment and share actions are sent with no value argument.
            ForterSDK.getInstance().trackAction(TrackType.ACCOUNT_LOGIN)
        }

        /**
         * 账号退出登录
         */
        fun loginOutEvent(){
            ForterSDK.getInstance().trackAction(TrackType.ACCOUNT_LOGOUT)
        }

        /**
         * 支付成功事件
         */
        fun goodPayEvent(){
            // Sends the same PAYMENT_INFO action as paymentInfo, so the tracker receives identical
            // events from both methods.
            ForterSDK.getInstance().trackAction(TrackType.PAYMENT_INFO)
        }

        /**
         * 搜索页面
         */
        fun goodSearch (mTextStr: String?){
            ForterSDK.getInstance().trackAction(TrackType.SEARCH_QUERY,mTextStr.isEmptyNoBlank())
        }

        /**
         * 付款信息添加
         */
        fun paymentInfo() {
            ForterSDK.getInstance().trackAction(TrackType.PAYMENT_INFO)
        }

        /**
         * 商品分享事件
         */
        fun shareProductEvent(){
            ForterSDK.getInstance().trackAction(TrackType.SHARE)
        }

        /**
         * 进入app事件
         */
        fun eventSendAppActive(pagerStr: String?){
            // APP_ACTIVE and APP_PAUSE each carry the caller's page string, so paired calls from
            // one screen report the same value.
            ForterSDK.getInstance().trackAction(TrackType.APP_ACTIVE,pagerStr.isEmptyNoBlank())
        }

        /**
         * 退出app事件
         */
        fun eventSendAppPause(pagerStr: String?){
            ForterSDK.getInstance().trackAction(TrackType.APP_PAUSE,pagerStr.isEmptyNoBlank())
        }

    }
}
