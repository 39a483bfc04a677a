/*
 * Callback contract for a phone-verification popup. The popup passes itself together with the
 * entered country code, phone number and related flags, so the implementer can act on the input
 * and then dismiss or update the popup.
 */
package com.dalvitro.dalvitro.listener

import com.dalvitro.dalvitro.view.dialog.FullScarnPhoneNumberVerification
import com.lxj.xpopup.core.BasePopupView

interface FullscarnPhoneNumberVerificationListener {
   /**
    *
    * @param arecurrentCountry  当前国家
    */
   fun forgetPasswordOfPhone(mBasePopupView: BasePopupView, arecurrentCountry: String, mECountryCode: String, mEPhone: String)
   /**
    * Receives only the popup, with no form values.
    */
   fun closeImage(mBasePopupView: BasePopupView)
   /**
    * 请求登录注册接口
    * @param invitionCode  邀請码
    * @param isPasswordLogin 登录形式：验证码登入或密碼登入
    */
   fun loginAndRegistListener(mBasePopupView: FullScarnPhoneNumberVerification, mECountryCode: String, mEPhone: String, mEcountryInfo: String, mEisNeedLogin: Boolean, randcodeCode:String,isPasswordLogin:Boolean, unequRandcode:String,invitionCode: String)

   /**
    *
    *重置验证码
    *
    *
    */
   fun resetGetVerificationCodeListener(mBasePopupView: FullScarnPhoneNumberVerification, mECountryCode: String, mEPhone: String, mEcountryInfo: String, mEisNeedLogin: Boolean)

   /**
    * Passes just the popup and the login flag, without the country or phone values that the other
    * callbacks carry.
    */
   fun refreshLoginCode(mBasePopupView: FullScarnPhoneNumberVerification,  mEisNeedLogin: Boolean)
}
