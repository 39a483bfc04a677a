/*
 * Reads both password fields only when Save is tapped and sends their raw text, untrimmed, to
 * updatePassword through requestApiConnectComplete. On success it shows a toast, which stays up
 * after the activity is gone, and then closes the screen. A server refusal shows its result text
 * in a snack bar, and a network error shows a fixed message.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

/**
 * Changes the signed-in shopper's password: the current and the new one go to the server, and its
 * refusal (a wrong current password, a new one too short) is shown.
 */
class ChangePasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        // These lookups are not null-safe, so the layout must contain tv_title, ib_back, bt_save
        // and both password fields or onCreate throws.
        findViewById<TextView>(R.id.tv_title).setText(R.string.reset_password)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        val oldPassword = findViewById<EditText>(R.id.et_old_password)
        val newPassword = findViewById<EditText>(R.id.et_new_password)
        findViewById<View>(R.id.bt_save).setOnClickListener {
            requestApiConnectComplete(apiConnect.updatePassword(oldPassword.text.toString(), newPassword.text.toString()),
                object : OnRespListener<BaseResponse<Any>> {
                    override fun onSuccess(t: BaseResponse<Any>?) {
                        UIUitls.showToast(getString(R.string.password_changed_successfully))
                        finish()
                    }

                    override fun onHandleServerError(e: ApiException) {
                        showSnackBar(e.result)
                    }

                    override fun onNetWorkError(e: Throwable?) {
                        showSnackBar(getString(R.string.net_unavailable))
                    }

                    // Any other failure leaves the screen as it is and shows no message.
                    override fun onFail(e: Throwable?) {
                    }
                })
        }
    }
}
