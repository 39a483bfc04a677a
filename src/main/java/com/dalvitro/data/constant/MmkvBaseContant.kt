package com.dalvitro.data.constant

/**
 * Lists the names under which values are stored in MMKV, such as credentials, device identifiers,
 * the chosen country, experiment data and tokens. It also holds the default and Brazilian currency
 * codes and the Brazilian currency symbol. Code that writes and code that reads a value must use
 * the same name.
 */
class MmkvBaseContant {
    companion object {
        const val ACCESS_KEY_CONSTANT = "accessKey"
        const val EMAIL_MMKV = "email_mmkv"
        const val PASSWORD_MMKV = "password_mmkv"
        const val MOBILEPHONE_MMKV_CONSTANT = "mobilephone_mmkv_constant"
        const val KEY_VALUE_OF_CHICME_MMVK_CONSTANT = "[B@1125cf44"
        const val API_VERSION = "api_Version"
        /**
         * DEVICEU_UID and DEVICEU_UUID below have similar names but different values, so they
         * address separate entries.
         */
        const val DEVICEU_UID = "deviceUuid"
        //是否是首单
        const val IS_FIRST_ORDER = "is_first_order"

        const val FIREBASETOKEN_MMKV_CONSTANT = "fireBaseToken"

        const val ADDTOCARTTIMES = "addToCartTimes"
        const val POINTMESSAGE = "pointMessage"
        //每一个用户生成一个用于记录的UUID
        const val DEVICEU_UUID = "deviceUId"
        //requestId
        const val GEEKO_REQUESTID = "geeko_requestId"
        //用户选中的全局国家
        const val CURRENT_COUNTRY_CONSTANT = "current_country_constant_mmkv_constant"
        const val EMAIL_ADDRESS = "email_address_mmkv"

        const val SERVERTIME_CONSTANT = "serverTime"

        //获取廣告位唯一標識符
        const val Ad_Id = "AdId"

        //实验对照组的信息
        const val EXPERIMENT_ID = "experiment_Id"

        const val HOMESHOPPING_KEY = "homeShopping_Key"
        //用户点击加入购物车时，点击的是哪一个sized
        const val SIZE_DEFAULT_SELECT_MMKV_CONSTANT = "size_default_select_mmkv_constant"

        const val FCM_TOKEN = "fcmToken"

        const val CURRENCY_UNITY = "currency_unity"
        /**
         * Unlike most members, this value and the two below are data rather than storage keys: ISO
         * currency codes and a display symbol.
         */
        const val CURRENCY_DEFALUT_UNIT = "USD"
        const val BR_CURRENCY_UNIT = "BRL"
        const val BR_CURRENCT_UNIT_CONTANT = "R$"

    }
}
