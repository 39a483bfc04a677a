/*
 * Two forms share one screen. The new-address field and the account password go to
 * changeRegisteredEmail. The contact field, prefilled from the session customer, goes to
 * changeContactEmail with the customer id. Both requests run through requestApiConnectComplete
 * with an EmailListener, which runs a per-button success action and shows errors alike. Only the
 * contact save writes back to the session and closes the screen.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityChangeEmailBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.view.BaseApplication
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

/**
 * Changes the account e-mail (a link goes to the new address, confirmed with the password) or
 * the contact e-mail that order messages go to.
 */
class ChangeEmailActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityChangeEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_email)
        findViewById<TextView>(R.id.tv_title)?.setText(R.string.change_email)
        findViewById<View>(R.id.ib_back)?.setOnClickListener { finish() }
        // With no customer or no communicationEmail this passes null, which setText shows as an
        // empty field.
        mViewBinding.etContactEmail.setText(BaseApplication.getMessSession().customer?.communicationEmail)

        mViewBinding.btSend.setOnClickListener {
            val email = mViewBinding.etNewEmail.text.toString().trim()
            // The text is trimmed first, so an address of only spaces counts as empty and no
            // request is sent.
            if (TextUtils.isEmpty(email)) {
                showSnackBar(getString(R.string.emaile_empty))
                return@setOnClickListener
            }
            // The password goes as typed, not trimmed. On success the screen stays open and only
            // reports that a link went to the new address.
            requestApiConnectComplete(
                apiConnect.changeRegisteredEmail(email, mViewBinding.etAccountPassword.text.toString()),
                EmailListener { showSnackBar(getString(R.string.link_email, email)) })
        }
        mViewBinding.btSave.setOnClickListener {
            val email = mViewBinding.etContactEmail.text.toString().trim()
            if (TextUtils.isEmpty(email)) {
                showSnackBar(getString(R.string.emaile_empty))
                return@setOnClickListener
            }
            val customer = BaseApplication.getMessSession().customer
            requestApiConnectComplete(apiConnect.changeContactEmail(email, customer?.id), EmailListener {
                // Updates the in-memory session so the next visit prefills the new contact
                // address; with no customer nothing is stored.
                customer?.communicationEmail = email
                finish()
            })
        }
    }

    /**
     * onDone differs per button, while both buttons report errors the same way: the server's
     * result text or a fixed network message. onFail shows nothing.
     */
    private inner class EmailListener(private val onDone: () -> Unit) : OnRespListener<BaseResponse<Any>> {
        override fun onSuccess(t: BaseResponse<Any>?) {
            onDone()
        }

        override fun onHandleServerError(e: ApiException) {
            showSnackBar(e.result)
        }

        override fun onNetWorkError(e: Throwable?) {
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun onFail(e: Throwable?) {
        }
    }
}
