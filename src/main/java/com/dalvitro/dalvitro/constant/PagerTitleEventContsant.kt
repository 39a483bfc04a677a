/*
 * Holds page-title strings as compile-time constants in a companion object, so callers read them
 * as PagerTitleEventContsant.NAME without creating an instance. Most values are Chinese page
 * names, and a few are English words such as order, product, New and collection. Every value here
 * is distinct, so an equality check on one of them points to exactly one constant. Because const
 * values are inlined where they are used, changing a string changes every place that sends or
 * compares it.
 */
package com.dalvitro.dalvitro.constant

class PagerTitleEventContsant {
    companion object{
        /**购物车页*/
        const val SHOPPINGCART_PAGER_CONTANT = "购物车页"
        /**订单详情*/
        const val ORDER_DETATIL_PAGER_CONSTANT = "订单详情页"
        /**下单页*/
        const val PLACEORDER_SHOPPING_PAGER_CONSTANT = "下单页"
        /**订单列表*/
        const val ORDER_PAGER_CONSTANT = "order"
        /**分类页*/
        const val CATEGORY_PAGER_TITLE_CONSTANT = "分类页"
        /**新品页*/
        const val NEWPAGER_PRODUCT_PAGER_TITLE_CONSTANT = "新品页"
        //收藏页
        const val WISHLIST_PAGERTITLE_WISHLIST_CONSTANT ="收藏页"


        /**
         * This value is a lowercase English type word rather than a page title, and no other
         * constant here shares it.
         */
        const val PAGETYEPE_PRODUCT_CONSTANT = "product"// 唯一标识商品

        /**登录页面*/
        const val LOGIN_PAGER_CONSTANT = "登录页"
        /**首页*/
        const val REGIST_EVENT_HOME_PAGER_CONSTANT = "首页"
        /**同款列表页*/
        const val SIMIER_VISUALSEARCH_PAGER_CONSTANT ="同款列表页"
        const val REGIST_EVENT_SEARCH_CONSTANT = "搜索页"
        /**搜索结果*/
        const val SEARCH_RESULT_PAGER_CONSTANT = "搜索列表页"
        /**
         * Holds the English word New, while NEWPAGER_PRODUCT_PAGER_TITLE_CONSTANT holds a Chinese
         * title, so the two never compare equal.
         */
        const val REGIST_EVENT_NEW_PAGER_CONSTANT ="New"

        /**欢迎页*/
        const val WELCOME_PAGER_CONSTANT = "欢迎页"

        /**消息页*/
        const val MESSAGE_PAGER_CONSTANT = "消息页"

        /**个人中心*/
        const val ME_CENTER_CONSTANT = "个人中心"

        const val CLOG_COMMUNITY_PAGE = "社区页"
        const val CLOG_COMMUNITY_DETAILS_PAGE = "社区详情页"

        /**vip 界面*/
        const val VIP_PAGER_CONSTANT = "vip页面"

        /**凑单页*/
        const val ORDERCOLLECTIONPAGE_CONSTANT = "凑单页"

        /**订单确定页*/
        const val ORDER_CONFIRM_PAGER_CONSTANT = "订单确认页"



        /**商详页*/
        const val HOME_PAGER_OF_PRODUCT_DETAIL = "商详页"
        /**自营页*/
        const val COLLECTION_ZIYING_PAGER_CONSTANT = "自营页"
        /**
         * Shares a name prefix with COLLECTION_ZIYING_PAGER_CONSTANT but holds a different English
         * value, so the two cannot be swapped.
         */
        const val COLLECTION_PAGER_CONSTANT = "collection"


        const val REGIST_EVENT_SETTING_CONSTANT = "设置页"
        const val SIGNIN_PAGER_TITLE_CONSTANT ="签到页"

        const val SUGGEST_PAGER_TITLE = "建议页"
    }
}
