package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.pattern.RequestState

/**
 * What the two buttons of the login screen's error dialogs do after a phone register or login
 * failed (first = the dialog's first label, second = its second). The subscriber holds the values
 * of the failed request; for a register they are (number, area code, country), for a login (area
 * code, country, number).
 */
class PhoneAlreadyRegisteredState(
    private val activity: LoginBtfeelActivity,
    private val subscriber: LoginBtfeelActivity.LoginInSubscriberLoginInEntity
) : RequestState.Unauthorized(401) {
    // "Login now": the same number in the code-login dialog.
    override fun firstClick() {
        activity.phoneNumberVerification(true, subscriber.phoneNumber.orEmpty(), subscriber.arePhoneNumberAre.orEmpty(), subscriber.mEcountryInfo.orEmpty())
    }

    override fun secondClick() {
    }
}

class PhoneNotRegisteredState(
    private val activity: LoginBtfeelActivity,
    private val subscriber: LoginBtfeelActivity.LoginInSubscriberLoginInEntity
) : RequestState.Unauthorized(402) {
    // "Register": the same number in the register dialog.
    override fun firstClick() {
        activity.phoneNumberVerification(false, subscriber.telPhoneNumberCode.orEmpty(), subscriber.phoneNumber.orEmpty(), subscriber.arePhoneNumberAre.orEmpty())
    }

    override fun secondClick() {
    }
}

class InvalidPasswordState(
    private val activity: LoginBtfeelActivity,
    private val subscriber: LoginBtfeelActivity.LoginInSubscriberLoginInEntity
) : RequestState.Unauthorized(401) {
    // "Forgot password": the phone password reset for that number.
    override fun firstClick() {
        activity.resetPasswordsOfPhoneDialog(subscriber.arePhoneNumberAre, subscriber.phoneNumber, subscriber.telPhoneNumberCode)
    }

    override fun secondClick() {
    }
}

/**
 * A wrong or expired code, at register: "OK" only closes the dialog.
 */
class LoginVerificationIncorrectRegisterState(
    private val activity: LoginBtfeelActivity,
    private val subscriber: LoginBtfeelActivity.LoginInSubscriberLoginInEntity
) : RequestState.Unauthorized(403) {
    override fun firstClick() {
    }

    override fun secondClick() {
    }
}

/**
 * A wrong or expired code, at login: "OK" only closes the dialog.
 */
class LoginVerificationIncorrectState(
    private val activity: LoginBtfeelActivity,
    private val subscriber: LoginBtfeelActivity.LoginInSubscriberLoginInEntity
) : RequestState.Unauthorized(403) {
    override fun firstClick() {
    }

    override fun secondClick() {
    }
}
