/*
 * Collects the string names and values used for tracking events as compile-time constants in one
 * companion object, so callers write AmazonEventKeyConstant.NAME without an instance. Kotlin
 * inlines each const val into the code that reads it, so a changed value reaches a caller only
 * after that caller is recompiled. Values are matched as exact, case-sensitive text. Several look
 * alike but differ ("virtual-search" and "virtual_search", "Best Sellers" and "Best Seller"), and
 * a few names share one value, so a receiver cannot tell those apart.
 */
package com.dalvitro.dalvitro.constant

/**
 * The class has no members of its own; everything is read through its companion object.
 */
class AmazonEventKeyConstant {
    companion object {

        const val PRODUCT_BOTTOM_COUPON_EVENT_CONSTANT = "bottom-coupon"//优惠券浮窗
        const val HOME_ACTIVITYBANNER = "Home-activitybanner"//首页活动弹窗

        const val ME_RESOURCEPAGE_TITLE_CONSTANT = "me"


        /**
         * 自定义跟踪参数
         *activity_type	类型
         *page_title	页面title
         *page_sort	    排序参数
         *filter	         筛选参数
         */
        const val PAGE_TITLE_CONSTANT = "page_title"
        const val PAGE_SORT_CONSTANT = "page_sort"
        const val FILTER_CONSTANT = "filter"
        const val YOUMAYALSOLIKE_CONSTANT = "You may also like"
        const val YOU_CAN_MATCH_WITH_CONSTANT = "You can match with"

        const val FREE_GIFTS_RESOURCE_CONTENT = "free gifts"

        const val GIFT_CONSTANT = "Gift"
        const val VIP_CONSTANT = "Vip"

        /**
         * 资源位点击
         */
        const val RESOURCE_POSITION_CONSTANT = "resource_position"//位置参数
        const val RESOURCE_CONTENT_CONSTANT = "resource_content"//推荐产品ID(推荐数据源)
        const val RESOURCE_TYPE_CONSTANT = "resource_type"//资源位类型
        const val RESOURCEPAGE_TITLE_CONSTANT = "resourcepage_title"//资源位所在页面

        /**
         * Activity_type 参数
         */
        const val ACTIVITY_TYPE_CONSTANT = "activity_type"

        /**
         * 公用链接
         */
        const val SHOPPINGCART_CART_CONSTANT = "cart"//购物车
        const val APPSTARTPAGE_CONSTANT = "appstartpage"//启动页面
        /**
         * Holds the same "newin" as NEWIN_NEW_FRAGMENT_CONSTANT, so a value of "newin" cannot show
         * which of the two names produced it.
         */
        const val DAILYNEWHOME_PAGER_TITLE_CONSTANT = "newin"//每日上新页
        const val SMILARACTIVITY_PAGER_TITLE_CONSTANT = "SmilarActivity"//相似折扣页
        const val PROMOTIONPRODUCTS_PAGER_TITLE_CONSTANT = "PromotionProducts"//活动商品页
        const val REVIEWSUCCESS_PAGERTITLE_CONSTANT = "ReviewSuccess"//评论成功页
        const val RELATION_PRODUCTS_PAGER_CONSTANT = "Relation Products"//关联商品列表页
        const val BROWHISTORY_PAGER_TITLE_CONSTANT = "BrowHistory"//浏览历史页
        /**
         * Equal to DAILYNEWHOME_PAGER_TITLE_CONSTANT; changing only one of the two makes them
         * report different text.
         */
        const val NEWIN_NEW_FRAGMENT_CONSTANT = "newin"//上新列表页
        const val CLOG_RESOURCEPAGE_TITLE_CONSTANT = "clog"
        const val WISHLIST_CONSTANT = "wishlist"//收藏
        /**
         * "20" is a String, not an Int, so comparing it with a number needs a conversion first.
         */
        const val CLOG_RESOURCE_TYPE_CONSTANT = "20"//资源位类型
        const val CLOG_RESOURCE_CONTENT_CONSTANT = "shop the look"//资源位文案  Shop the look
        /**
         * Same "1" as ONE_CONSTANT further down.
         */
        const val CLOG_RESOURCE_POSITION_CONSTANT = "1"//位置参数
        const val RECOMMENDATION_CONSTANT = "Recommendation"//推荐
        const val SHOP_SIMILAR_CONSTANT = "shop_similar"//相似商品
        const val TAB_CONSTANT = "tab"

        //类型
        const val ADDADDRESS_CONSTANT = "Add Address"//添加地址
        const val EDIT_ADDRESS_CONSTANT = "Edit Address"//编辑地址
        const val EDIT_TYPE_CONSTANT = "edit_type"//编辑跟踪
        const val LIKETOFILLWITH_CONSTANT = "You Might Like to Fill it With"//推荐商品  加购弹窗推荐商品
        const val PLATFORM_TYPE_CONSTANT = "platform_type"//平台类型

        //排序参数
        const val NEW_ARRIVALS_CONSTANT = "New Arrivals"//新品
        const val PRICE_LOW_TO_HIGH_CONSTANT = "Price Low To High"//从低到高
        const val PRICE_HIGH_TO_LOW_CONSTANT = "Price High To Low"//从高到低
        const val BEST_SELLERS_CONSTANT = "Best Sellers"//畅销
        /**
         * Differs from BEST_SELLERS_CONSTANT only by the final "s"; an exact match treats them as
         * two different values.
         */
        const val BEST_SELLER_CONSTANT = "Best Seller"
        /**
         * The shared digit strings further down skip "5", so this is the only "5" in the class.
         */
        const val FIVE_CONSTANT = "5"

        //筛选
        const val PRICE_TAG_CONSTANT = "price_tag"
        const val PRICE_CONSTANT = "price"

        //State
        const val DURATION_CONSTANT = "duration"//时长
        const val IS_SUCCESS_CONSTANT = "is_success"//是否成功
        const val PRODUCT_POSITION_CONSTANT = "product_position"//商品位置
        const val COLUMN_CONSTANT = "column"
        const val LIST_CONSTANT = "list"
        const val CLICKS_CONSTANT = "clicks"

        //CUSTOM CLICK ACTION PARAM
        const val HOME_PAGER_CONCENT_CONSTANT = "popup"//首页弹窗
        const val ICON_HOME_CONSTANT = "icon"//首页悬浮Icon
        const val HOMEPAGER_HOME_CONSTANT = "home"//首页
        const val PRICE_TAG_EVENT_CONSTANT = "Price_Tag"
        const val EVENT_PLACEORDERACTION_CONSTANT = "PlaceOrderAction"//结算页下单
        const val POPUP_ACTIVITY_CONSTANT = "popup-activity"//活动弹窗
        const val VIRTUAL_SEARCH_CONSTANT = "virtual-search"//虚拟搜索词上新
        /**
         * Unlike the English values around it, this value is Chinese text, and it is matched
         * character for character.
         */
        const val HOME_ORDER_CONSTANT = "首页订阅"//首页订阅


        const val PROMOTION_CONSTANT = "promotion"
        const val STATION_MSG_CONSTANT = "StationMsg"//站内信
        /**
         * Differs from VIRTUAL_SEARCH_CONSTANT only by an underscore in place of the hyphen; the
         * two never compare equal.
         */
        const val VIRTUAL_SEARCH = "virtual_search"
        const val APP_PUSH_CONSTANT = "app-push"


        //ActivityBanner
        const val ACTIVITY_BANNER = "activity-banner"
        const val SEARCH_CONSTANT = "search"
        const val CLOG_ID_CONSTANT = "clog_id"
        const val ClickColor_constant = "ClickColor"
        const val REGISTER_CONSTANT = "Register"
        const val LOGIN_CONSTANT = "Login"
        const val ClickCouponAlert_constant = "ClickCouponAlert"
        const val CUTOMER_PRODUCT_ID_CONSTANT = "product_id"


        //SHIPPINGCART
        const val PICK_DETAIL_PAGER_TITLE_CONSTANT = "pick_detail"
        const val SHIPPING_ADDMORE_CONSTANT = "shipping_addmore"
        const val PHOTO_CONSTANT = "Photo"
        const val IMAGE_CONSTANT = "Image"

        //clog
        const val CLOGCLICK_CONSTANT = "ClogClick"
        const val CLOGEXPOSE_CONSTANT = "ClogExpose"
        const val CLOGTABCLICK_CONSTANT = "ClogTabClick"
        const val CLOGTAGCLICK_EVENT_NAME_CONSTANT = "ClogTagClick"
        const val CLOG_COMMUNITY_PICTURE = "图片"
        const val CLOG_COMMUNITY_VIDEO = "视频"

        //商品列表与坑位
        const val PRODUCTLISTCLICK_CONSTANT = "ProductListClick"
        const val PRODUCTLISTEXPOSURE_CONSTANT = "ProductListExposure"
        const val PITPOSITIONCLICK_CONSTANT = "PitPositionClick"
        const val PITPOSITIONEXPOSURE_CONSTANT = "PitPositionExposure"

        //home shoppingCar
        const val CARTACTION_CONSTANT = "CartAction"
        const val CLICKINCREASEQTY_CONSTANT = "ClickIncreaseQty"
        const val CLICKDECREASEQTY_CONSTANT = "ClickDecreaseQty"
        const val ADDMORE_CONSTANT = "AddMore"
        const val CLICKPICKGIFT_CONSTANT = "ClickPickGift"
        /**
         * Its value "VideoPlay" is distinct from SHOW_APP_VIDEO_PLAY's "ShowVideoClick", although
         * both carry the same note.
         */
        const val PLAY_VIDEO_ENVENT_CONSTANT = "VideoPlay"//影片播放
        const val CLICKADDTOWISHLIST_CONSTANT = "ClickAddtoWishlist"
        const val CLICKWISHLIST_CONSTANT = "ClickWishlist"
        const val CLICKBAGLIST_CONSTANT = "ClickBaglist"

        //结算页点击
        const val CLICKADDRESS_CONSTANT = "ClickAddress"
        const val CLICKAPPLYPOINTS_CONSTANT = "ClickApplyPoints"
        const val CLICKBACK_CONSTANT = "ClickBack"
        const val CLICKCOUPON_CONSTANT = "ClickCoupon"
        const val CLICK_CLICKWALLET = "ClickWallet"

        const val SHOW_APP_VIDEO_PLAY = "ShowVideoClick"//影片播放
        const val SHOW_APP_VIDEO_EXPOSE = "ShowVideoExpose"//影片曝光


        /**
         * 公用常量
         */
        const val ONE_CONSTANT = "1"
        const val TWO_CONSTANT = "2"
        const val THREE_CONSTANT = "3"
        const val FOUR_CONSTANT = "4"
        const val SIX_CONSTANT = "6"
        /**
         * Differs from STATION_MSG_CONSTANT ("StationMsg"); the two values never match each other.
         */
        const val STATION_MSG_TYPE_CONSTANT = "站内信"
        /**
         * The values from POPUP_STAY_COUDAN_COUPON_CONSTANT to POPUP_STAY_NO_CONSTANT are all
         * different from one another, so each one stays distinguishable.
         */
        const val POPUP_STAY_CONSTANT = "Popup_Stay"
        const val POPUP_STAY_COUDAN_COUPON_CONSTANT = "coupon"
        const val POPUP_STAY_LEAVE_SHOP_CONSTANT = "离开购物车"
        const val POPUP_STAY_STAY_SHOP_CONSTANT = "停留购物车"
        const val POPUP_STAY_COUDAN_SHOP_CONSTANT = "凑单"
        const val POPUP_SETTLEMENT_SHOP_CONSTANT = "结算"
        const val POPUP_SETTLEMENT_SORDER_CONSTANT = "下单"
        const val POPUP_STAY_LEAVE_ORDER_CONSTANT = "离开下单页"
        const val POPUP_STAY_STAY_ORDER_CONSTANT = "停留下单页"
        const val POPUP_STAY_NO_CONSTANT = "未满足免邮"

        /**
         * TYPE
         */
        const val STATION_MSG_MESSAGE_TYPE = "type"
        const val STATION_MSG_TYPE_CENTER_CONSTANT = "消息中心"
        const val STATION_MSG_MESSAGE_ID = "message_id"
        const val STATION_MSG_MESSAGE_ACTION = "action"
        const val STATION_MSG_ACTION_EXPOSE = "expose"
        const val STATION_MSG_ACTION_CLICK = "click"
        /**
         * Differs from POPUP_STAY_CONSTANT only by the "_Exposure" suffix.
         */
        const val POPUP_STAY_EXPOSURE_CONSTANT = "Popup_Stay_Exposure"//曝光

        //推送
        const val PUSH_RECEIVE = "push_receive"//接收
        const val PUSH_CLICK = "push_click"//点击

        /**
         * "ok" and "nope" are the only two values in this pair.
         */
        const val APP_CONSTANT_OK_OF_LOGIN_SUCCESS = "ok"
        const val APP_CONSTANT_NOPE_OF_LOGIN_SUCCESS = "nope"

        //图片搜索
        const val PictureClickEvent = "pic"
        const val SHOW_PIC = "Show"
        const val PictureProduct = "product"
        /**
         * "pdetai_product_id" is a different key from CUTOMER_PRODUCT_ID_CONSTANT's "product_id".
         */
        const val PDETAI_PRODUCT_ID_EVENT_CONSTANT = "pdetai_product_id"


        //注册来源
        const val REGIST_EVENT_SHOW_POP_CONSTANT = "弹窗"
        const val REGIST_EVENT_EMPTY_CAR_CONSTANT = "空车"
        const val REGIST_EVENT_BUY_CONSTANT = "购买中"
        const val REGIST_EVENT_COLLECTION_CONSTANT = "收藏页"
        const val REGIST_EVENT_ME_PAGER_CONSTANT = "Me页面"
        const val REGIST_EVENT_SOCIAL_CONSTANT = "社区"
        const val REGIST_EVENT_SETTING_CONSTANT = "设置页"
        const val REGIST_EVENT_OTHER_CONSTANT = "其他"
    }
}
