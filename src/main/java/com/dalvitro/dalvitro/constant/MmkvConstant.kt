/*
 * Gathers string keys, several suffixed "_mmkv", as const vals in a companion object. Every value
 * differs from all the others, so no two names collide when used as keys of one store. If a value
 * changes, anything saved under the old text can no longer be found through it.
 */
package com.dalvitro.dalvitro.constant

class MmkvConstant {
    companion object {
        const val SENSORS_ADDRESS = "sensorsAddress"//沙盒地址存储
        const val PRODUCT_LUCKY = "productLucky"
        const val APPINSTALLISFLAGOPEN = "appinstallisflagopen"
        const val MOBILEUID_CONSTANT = "mobile_uid_constant"//登录获取UID
        const val LEVITATED_SPHERE_CONSTANT = "levitated_sphere"//悬浮球

        const val CARTBACK_MSG = "cartBackMsg"
        const val DETATIL_SEARCH_PICTURE = "detatil_search_picture"//广而告之的标识   看有没有查看广而告之
        const val HOME_CATEGORY_GOODDTAIL_SHOW_POP = "Home_category_goodDtail_show_pop"//首页搜索广而告之 点击小图之后不进行处理


        /**
         * Separate from CARTBACK_MSG ("cartBackMsg") despite the similar name; the two are
         * different keys.
         */
        const val CARTBACK_MSG_BACKMESSAGE_CONSTANT = "cartback_msg_backmessage_constant"

        /**
         * The six UTM keys all end in "_MMKV" and differ only in the word before it.
         */
        const val UTM_SOURCE = "UTM_SOURCE_MMKV"
        const val UTM_CAMPAIGN = "UTM_CAMPAIGN_MMKV"
        const val UTM_MEDIUM = "UTM_MEDIUM_MMKV"
        const val UTM_TERM = "UTM_TERM_MMKV"
        const val UTM_SKU = "UTM_SKU_MMKV"
        const val UTM_CONTENT = "UTM_CONTENT_MMKV"
        const val GOOD_DETAIL_PAGER_BOOTOM = "good_detail_pager_bootom"

        const val APP_CONFIG_CONTENT_MMKV = "app_config_content_mmkv"
        const val APP_CONFIG_VERSION_CONSTANT = "app_config_version_mmkv_constant"
        const val APP_CLERN_COOKIE_OF_GLIDE_MMKV_CONSTANT = "app_clern_cookie_of_glide_mmkv_constant"
        const val APP_WEBVIEW_SSL_ERROR_AGREE_CONSTANT = "app_webview_ssl_error_agree_constant"
        const val VIP_CRRENT_GRADE_CONSTANT = "vip_crrent_grade_constant"
        const val VIP_FUNCTION_SHOW_CONSTANT = "vip_function_show_constant"
        const val VIP_UP_DOWN_GROUD_MARK = "vip_up_down_groud_mark"
        const val HOTWORD_LIST = "HotWordList"
        const val SEARCHHOT_HISTORY = "SearchhotHistory"
        const val SEARCHPOPW_HISTORY = "SearchPopwHistory"
        const val SHOPPINGCAR_WARNING_SHOW_CONSTANT = "shoppingcar_warning_show_constant"
        /**
         * The value ends in an underscore so that text appended to it forms the full key; for
         * example, appending "2" gives "vip_new_logo_contant_2".
         */
        const val VIP_NEW_LOGO_CONTANT = "vip_new_logo_contant_"//leve+picture
        const val HOME_SHOW_PICTURE_DIALOG_CONSTANT = "home_show_picture_dialog_constant"


        const val COUPOSE_INIT_SHOW_ENTER = "coupose_init_show_enter"

        /**
         * 签到推送设置
         */
        const val remindmeIsOpen = "remindmeIsOpen"//保存开启提示的状态
        const val isSignNotityed = "isSignNotityed"    // 是否设置过提醒功能
        /**
         * The name says signTime but the value is "signDateTime"; only the value matters when it
         * is used as a key.
         */
        const val signTime = "signDateTime"    // 之前设置的签到day
        const val ShowSignTip = "ShowSignTip"    // 之前设置显示的签到day
        const val isSignFirstOfApp = "isSignFirstOfApp"


        const val TIP_EXCHANGE_FREE_GIFT_MMKV_CONSTANT = "tip_exchange_free_gift_mmkv"
        const val APP_OPEN_VIEW_MODEL_OF_HOME_MMKV = "app_open_view_model_of_home_mmkv"
        const val KLARNA_PAY_INIT_FIRST = "klarna_pay_init_first"//klarna 初始化

        /**
         * These keys keep the exact case shown: "relatedID" ends in a capital "ID" while "taskId"
         * does not, so a differently cased spelling will not match.
         */
        const val NOTIFITY_RELATEDTYPE = "relatedType"//relatedType
        const val NOTIFITY_RELATEDID = "relatedID"//relatedID
        const val NOTIFITY_TASKID = "taskId"//taskId
        const val SeachPictureTip = "SeachPictureTip"//grid tip dialog view
    }
}
