/*
 * Callbacks that hand a popup's country, phone, code and password inputs to the implementer. Every
 * method except showErrorDialog also passes the popup itself.
 */
package com.dalvitro.dalvitro.listener

import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.BasePopupView

interface ResetPhonePasswordsCheckOneListener {
   /**
    *
    * @param verificationCode
    * @param mPhoneNumber  输入的手机号码
    * @param mCountryCode 手机城区居住码
    *
    */
   fun submitResetPhoneNumberInfo(mCountryCode: String, mPhoneNumber: String, verificationCode: String,mBasePopupView: BasePopupView)

   /**
    * 修改国家
    */
   fun exchangeCountry(oldCountryStr:String,mBasePopupView: BasePopupView)

   /**
    *
    * 修改密码
    */
   fun exchangePasswords(newPasswords:String,mBasePopupView: BasePopupView)
   fun showErrorDialog(mErrorDialog:String)
   /**
    * Also passes the ShapeTextView, so the implementer can change that view directly.
    */
   fun timeDown(numberCod: String, phoneNumber: String, mTextView: ShapeTextView, mBasePopupView: BasePopupView)
}
