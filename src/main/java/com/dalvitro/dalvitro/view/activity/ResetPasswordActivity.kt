/*
 * Asks the server to start a password reset for an email address the user types in. The submit
 * button closes the keyboard and checks the address with EmailUtils; only a valid address leads to
 * a call to resetPassword through execute with a ResetSubscriber. The subscriber shows an
 * indicator while the request runs and hides it on completion or on error. On completion it shows
 * a toast and closes the screen.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityResetPasswordBinding
import com.dalvitro.dalvitro.utils.EmailUtils
import com.dalvitro.dalvitro.utils.KeyBoardUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver

class ResetPasswordActivity : RxActivity<Any>() {
   private  lateinit var mViewBinding: ActivityResetPasswordBinding
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding= DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        mViewBinding.resetPasswordTitle.tvTitle.text = getString(R.string.reset_password)
        initEvent()
    }

    private fun initEvent() {
        mViewBinding.resetPasswordTitle.ibBack.setOnClickListener {
            finish()

        }
        mViewBinding.btSubmit.setOnClickListener{
            submitEmail()
        }
    }


    /**
     * 提交邮箱方法

     */
    private fun submitEmail() {
        KeyBoardUtils.closeKeybord(mViewBinding.etEmail,this)
        val email = mViewBinding.etEmail.text.toString().trim()
        // An invalid address stops here with a message, and no request is sent.
        if (!EmailUtils.isEmail(email)) {
            showSnackBar(getString(R.string.invalid_email))
            return
        }

        getApplicationComponent().api().resetPassword(email)
                .run {
                    execute(ResetSubscriber(), this)
                }
    }

    inner  class ResetSubscriber : BaseObserver<Any>() {
        override fun onStart() {
            super.onStart()
            showIndicator()
        }

        /**
         * Shows the response as text; onComplete then shows the toast and finishes.
         */
        override fun onHandleSuccess(result: Any?) {

            showSnackBar(result?.toString())
        }

        override fun onComplete() {
            super.onComplete()
            hideIndicator()
            UIUitls.showToast(R.string.add_success)
            finish()
        }

        /**
         * Both error paths keep the screen open, so the user can correct the address and submit
         * again.
         */
        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            hideIndicator()
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            hideIndicator()
            showSnackBar(e?.result)
        }

        override fun dissMissShowDialog() {
            hideIndicator()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the data binding created in onCreate.
        mViewBinding.unbind()
    }

}
