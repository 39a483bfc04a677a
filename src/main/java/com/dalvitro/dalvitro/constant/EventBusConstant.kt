/*
 * Defines the string event names as const vals in a companion object; a sender and a listener
 * match only when they use exactly the same value.
 */
package com.dalvitro.dalvitro.constant

class EventBusConstant {
    companion object {

        /**
         * 发送到主页面扫描搜索词缓存到本地
         */
        const val HOTWORD_SEND_EVENT = "hotWord_send_event"
        const val HOME_SEND_PAGER_SELECT_EVENT = "home_send_pager_select_event"//当 顶部页面选择切换的时候 发送事件
        const val SCORHOME_CHANGE = "scorHome_Change"
        const val CLICKSCOROWHOME_SEARCH = "clickscorowhome_search"


    }
}
