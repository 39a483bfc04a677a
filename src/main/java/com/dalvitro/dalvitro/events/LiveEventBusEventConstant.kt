/*
 * Names event keys as string constants, so the posting code and the observing code use one exact
 * spelling. Most values repeat the constant name in lowercase, and a few keep capitals. Every
 * value is distinct, so no two keys share a channel by accident. Matching is by exact string, so
 * changing a value breaks the link unless every user changes with it.
 */
package com.dalvitro.dalvitro.events

class LiveEventBusEventConstant {
   /**
    * homepager 首页切换bottomTab或者切换webview的状态标记
    */
   companion object {
      const val HOMEPAGE_CHANGE_BOOTOM_BUTTON_CHANGE_WEBVIEW_LIVE_BUS_EVNET =
         "homepage_change_bootom_button_change_webview_live_bus_evnet"
      const val HOMETABCHANGEHOMEEVENT_PAGER_POSTION_LIVE_BUS_CONSTANT =
         "hometabchangehomeevent_pager_postion_live_bus_constant"
      /**
       * The value has two underscores before live, so it differs from the pager-position key in
       * more than one spot.
       */
      const val HOMETABCHANGEHOMEEVENT_LIVE_BUS_CONSTANT ="hometabchangehomeevent__live_bus_constant"

      /**
       * The value begins with a capital H, so only this exact spelling matches.
       */
      const val HOME_TAB_SCORLL_CHANGE_PICTURE_LIVE_CONSTANT ="Home_tab_scorll_change_picture_live_constant"

      const val UPDATE_PROFILE_LIVE_EVENT_BUS = "update_profile_live_event_bus"

      /**
       * 首页右下角洋流部分实时更新状态
       */
      const val HOMERIGHTPROMOTION_LIVE_EVENT_BUS ="homerightpromotion_live_event_bus"


      /***刷新firebase token */
      const val FIREBASE_TOKEN_FRESH_LIVE_BUS_CONSTANT ="firebase_token_fresh_live_bus_constant"

      //收藏页面发生变化
      const val WISHLIST_ALL_LIVE_BUS_CONSTANT ="wishlist_all_live_bus_constant"
      /**
       * Both add-to-cart keys are upper case, and this one alone keeps the REQUEST and CONSTANT
       * parts, so the two keys never alias.
       */
      const val ADDTOCARTSUCCESSEVENT_REQUEST_CONSTANT="ADDTOCARTSUCCESSEVENT_REQUEST_CONSTANT"//商详页添加购物车成功 liveDataBus请求

      const val ADDTOCARTSUCCESSEVENT_CONSTANT="ADDTOCARTSUCCESSEVENT"

      const val SHOPPINGCART_COUNPON_LIST_LIVE_BUS_CONSANT ="shoppingcart_counpon_list_live_bus_consant"

      const val CHECKOUT_SUCCESS_LIVE_EVENT_CONSTANT ="checkout_success_live_event_constant"

      const val SHOPPINGCART_SCOLL_PAY_WAY_LIVE_BUS_CONSANT ="shoppingcart_scoll_pay_way_live_bus_consant"

      /**
       *    点击首页切换标识刷新 RecyclerViewSrcoller
       */
      const val CLICKSCOROWHOME_NOTIFITY ="ClickScorowHome_Notifity_live_bus"
   }
}
