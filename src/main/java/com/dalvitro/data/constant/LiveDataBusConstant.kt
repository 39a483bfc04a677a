package com.dalvitro.data.constant

/**
 * Names the string keys of events posted on a LiveData-style bus, so that a sender and its
 * observers share one constant. The keys cover token refresh, login and logout, lost permission,
 * order cancel, country and currency changes, cart and gift pages, and a system-update dialog.
 */
class LiveDataBusConstant {
    companion object {
        /**
         * A sender and an observer meet only when their strings match exactly. Values differ in
         * case and underscores, so use the constant rather than retyping the text.
         */
        const val USER_REFRESHACCASSTOOKEN_LIVE_BUS__CONSTANT = "user_refreshaccasstooken_live_bus__constant"
        const val LOGIN_SUCCESS_LIVE_BUS_CONSTANT = "Login_success_live_bus_constant"
        const val USER_NO_PERMISSION_LIVE_BUS_CONSTANT = "user_no_permission_live_bus_constant"
        const val SEARCH_PICTURE_OF_USER = "searchPictureOfUser"
        const val CANCEL_ORDER_LIVE_BUS_CONSTANT = "cancel_order_live_bus_constant"
        const val EXCHANGE_USER_COUNTRY_EVENT_BUS_CONSTANT = "exchange_user_country_event_bus_constant"

        /**
         * This key and the FINISH keys below it are separate strings, so observing one does not
         * receive the other.
         */
        const val SAVE_USER_COUNTRY_EVENT_FINISH_BUS_CONSTANT = "save_user_country_event_finish_bus_constant"
        const val ADDRESSCHANGE_CURRENCY_UNITY_CONSTANT = "addresschange_currency_unity_constant"
        const val ADDRESSCHANGE_CURRENCY_UNITY_FINISH_CONSTANT = "addresschange_currency_unity_finish_constant"


        const val CLOSESHOPPINGCARTSEDPAGERLIVEEVENT = "closeShoppingcartSedPagerLiveEvent"
        const val LOGINFAIL_BY_LOGOUT = "loginFail_by_logout"

        /**
         * Named in mixed case, unlike its neighbours, but its value is all lower case.
         */
        const val GiftBACK_LIVE_BUS_CONSTANT = "giftback_live_bus_constant"

        const val SHOPBAGANDSIGNNOTICETIP_EVENT_BUS_CONSTANT = "shopbagandsignnoticetip_event_bus_constant"

        const val OOPS_SYSTEM_UPDATE_DIALOG_LIVE_BUS__CONSTANT = "oops_system_update_dialog_live_bus__constant"
        const val FINISH_FREE_GIFT_PAGER_CONSTANT = "finish_free_gift_pager_constant"
        const val FINISH_FREE_GIFT_PAGER_FINSIH_CONSTANT = "finish_free_gift_pager_finsih_constant"
        const val USERNEEDSELECTGIFT_OF_SHOPPINGCART = "userNeedSelectGift_of_shoppingcart"

    }
}
