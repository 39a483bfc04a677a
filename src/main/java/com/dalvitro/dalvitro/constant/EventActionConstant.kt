/*
 * Lists seven click action names as string constants. Five of them (ClickCoupon, ClickApplyPoints,
 * ClickWallet, ClickAddress, ClickBack) also appear with identical text in AmazonEventKeyConstant,
 * so both copies must stay spelled alike.
 */
package com.dalvitro.dalvitro.constant

class EventActionConstant {
    companion object {
        const val CLICKCOUPON_CONSTANT = "ClickCoupon"
        const val CLICKSHIPPINGMETHOD_CONSTANT = "ClickShippingMethod"
        const val CLICKPAYMETHOD_CONSTANT = "ClickPayMethod"
        const val CLICKAPPLYPOINTS_CONSTANT = "ClickApplyPoints"
        const val CLICKWALLET_CONSTANT = "ClickWallet"
        const val CLICKADDRESS_CONSTANT = "ClickAddress"
        const val CLICKBACK_CONSTANT = "ClickBack"
    }
}
