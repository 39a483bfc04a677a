/*
 * Holds the string names shared across screens (navigation markers, notification keys and event
 * names), along with three Int share codes. All are const vals in a companion object and are read
 * as Constant.NAME. Sender and receiver must agree on the exact text of a value; the constant's
 * name does not matter.
 */
package com.dalvitro.dalvitro.constant

class Constant {
    companion object {

        const val HOMETABTONONOTIFICATION = "HomeTabToNoNotification"//首页toolbar到通知
        const val MEFRAGMENTTOVIPRIGHTSANDINTERESTSACTIVITY = "MefragmentToVipRightsAndInterestsActivity"//我的界面到vip中心
        const val MEFRAGMENTTOVIPRIGHTSWALLETACTIVITY = "MefragmentToWalletactivity"//我的界面到VIP钱包
        const val ECOMMERCE_PURCHASE = "ecommerce_purchase"
        const val CANCELORDER_CONSTANT = "cancel-order-reasons"//取消订单

        /**
         * My Points
         */
        const val JUMP_MYPONITSACTIVITY_CONSTANT = "jump_MyPonitsActivity"//去往我的积分
        const val ANDROID_PLATFORM = "android"//平台
        const val JUMP_WISHLIST_ACTIVITY_CONSTANT = "Jump_wishlist_activity_constant"


        /**
         * 分享
         */
        const val SMS_SHARE_CODE = 0x1234//short message
        const val WHATSAPP_CODE = 0x1235//whatsApp
        const val APP_SHARE_MORE_CODE = 0X1236//moreshare
        const val CLICKMAIDIANCONETENT = "clickMaiDianConetent"

        /**
         * Codes such as "M1218" are compared as exact strings; only their text matters here.
         */
        const val SHOPPINGFRAGMENT_M1218 = "M1218"//优惠券弹窗截图
        const val PAYMETHEDWAYOFSHENCE = "payMethedWayOfShence"//支付方式

        /**
         * PICTURE
         */
        const val SHOW_PICTURE_M1250 = "M1250"//StayPicture
        const val SHOW_PICTURE_M1328 = "M1328"//StayInformation
        const val SHOW_PICTURE_M1645 = "M1645"
        const val SHOW_PICTURE_M1652 = "M1652"

        const val geekoReferrer = "geekoReferrer"

        const val LUCK_DRAW_CONSTANT = "LUCK_DRAW"// 抽奖

        const val homeBanner = "homeBanner"// 首页全局弹窗
        /**
         * 推送通知  传递消息
         */
        const val NOTIFICATION_CHANNELID = "channel_ID"//用于通知传值  标识ID
        const val NOTIFICATION_FCM = "notification_fcm"//用于通知传值  给Fcm消息标识的ID
        const val PROMOTION_NOTIFICATION = "promotion_notification"//用于通知传值   给通知标识ID
        const val FCM_NOTIFITY = "FCM_NOTIFITY"//Fcm通知跳转传递的ID

        const val PROMOTIONAL_ACTIVITY = "PROMOTIONAL_ACTIVITY"//专题活动产品

        const val isFirstOrder = "isFirstOrder"//是否首单


        const val isJumpFromCalendar = "isJumpFromCalendar"//是否从日历跳转


        /**
         * 积分
         */
        const val mePonit = "mePonit"//点击积分跳转
        /**
         * mePonit and meTitlePonit have different values, so the two entry points stay
         * distinguishable even though both carry the same note.
         */
        const val meTitlePonit = "meTitlePonit"//点击积分跳转

        const val JUMP_LOOKBOOKANDSHOPTHELOOKACTIVITY = "jump_lookbookandshopthelookactivity"//点击展廊ITEM

        /**
         * 深度链接
         */
        const val DEEPLINK_NAVIGATOR_JUMP_COUNP_CONSTANT = "Deeplink_Navigator_constant_jump_counp"

        const val CLICKSOURCE = "ClickSource"//点击来源
        const val CLICKSOURCENEEDJUMP = "clickSourceNeedJump"


    }
}
