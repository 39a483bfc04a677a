/*
 * Holds compile-time build constants: the app version, the deep-link prefix, two checkout URL
 * prefixes that need a token appended, and the default analytics server URL.
 */
package com.dalvitro.data.constant

/**
 * 版本相关的constant
 */
class BuildConstant {
    companion object {
        const val VERSION_APP_CONSTANT = "3.8.225"
        const val DEEP_LINK_HOST_CONSTANT = "shopapp://shop.example/"
        const val GET_EXPRESS_CHECKOUT = "https://www.paypal.com/checkoutnow?token="
        /**
         * Unlike the prefix above, this one adds a commit user action before the token.
         */
        const val GET_EXPRESS_CHECKOUT_URL = "https://www.paypal.com/checkoutnow?useraction=commit&token="
        const val SA_SERVER_URL_DEFAULT = "https://data.analytics.example:8443/sa?project=production"
    }
}
