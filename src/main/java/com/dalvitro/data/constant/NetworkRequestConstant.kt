/*
 * Names two keys for the base network address and the app's own address. The values themselves are
 * not URLs.
 */
package com.dalvitro.data.constant

/**
 * 网络请求地址常量
 */
class NetworkRequestConstant {
         companion object {

        const val BASE_NETWORK_URL = "base_netWork_url_of_jigao"

        //自身的地址
        const val BASE_SALF_NETWORK_URL ="base_salf_netWork_url_of_jigao"

    }

}
