/*
 * Collects a new password for the email passed in through navigator, checks it on the device,
 * sends it with setPassword, and then logs in with the same email and password. preConfirm
 * validates the two fields and starts the request. SetPasswordSubscriber shows the indicator and
 * calls login only from onComplete. login reads the stored FCM token, and on a successful response
 * it fills BaseApplication's session and MMKV from the returned entity before finishing with
 * RESULT_OK. The email and password fields are shared by both steps, so setPassword must finish
 * before login reads them.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View.OnClickListener
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.KeyBoardUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.utils.DesUtil
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse

class SetPasswordActivity : RxActivity<Any>() {

    /**
     * Set by preConfirm from the trimmed input, and read again by login once the server has
     * accepted it.
     */
    private var password: String? = null
    /**
     * Filled by initData from the intent extra; it is both the setPassword target and the login
     * name.
     */
    private var email: String? = null

    companion object {
        /**
         * The extra keys "message" and "email" must match the ones initData reads.
         */
        fun navigator(context: Context, message: String, email: String): Intent {
            val intent = Intent(context, SetPasswordActivity::class.java)
            intent.putExtra("message", message)
            intent.putExtra("email", email)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_password)
        window.setBackgroundDrawable(null)
        this.findViewById<TextView>(R.id.tv_title).setText(R.string.set_password)
        // initEvent runs before initData, but the click listeners only read email when pressed,
        // and by then initData has set it.
        initEvent()
        initData()
    }

    private fun initData() {
        // The message extra is rendered with Html.fromHtml below, so tags in it become styled text
        // instead of showing as written.
        val message = intent.getStringExtra("message").isEmptyNoBlank()
        email = intent.getStringExtra("email").isEmptyNoBlank()
        this.findViewById<TextView>(R.id.tv_email).text = email

        this.findViewById<TextView>(R.id.tv_message).text = Html.fromHtml(message)
    }

    private fun initEvent() {
        this.findViewById<ImageButton>(R.id.ib_back).setOnClickListener(OnClickListener {
            finish()
        })
        this.findViewById<Button>(R.id.bt_confirm).setOnClickListener(OnClickListener {
            preConfirm()
        })
    }

    private fun preConfirm() {
        KeyBoardUtils.closeKeybord(this.findViewById(R.id.et_password), this)
        // Trimming with it <= ' ' removes spaces and control characters at both ends, so "  abc123
        // " becomes the six-character password "abc123".
        password = this.findViewById<EditText>(R.id.et_password).text.toString().trim { it <= ' ' }
        val confirmPassword = this.findViewById<EditText>(R.id.et_confirm_password).text.toString().trim { it <= ' ' }
        // Length is checked after trimming and must be 6 to 20 characters inclusive; for example 5
        // fails, 6 and 20 pass, and 21 fails.
        if (TextUtils.isEmpty(password) || password!!.length < 6 || password!!.length > 20) {
            showSnackBar(getString(R.string.password_length_invaild))
            return
        }
        // Only the first field's length is checked; the confirmation is compared as a whole string
        // after the same trimming.
        if (password != confirmPassword) {
            showSnackBar(getString(R.string.password_confirm_false))
            return
        }
        // When this stream completes, the subscriber's onComplete calls login with these same
        // email and password fields.
        val observable = applicationComponent.api().setPassword(email, password)
        this.execute(SetPasswordSubscriber(), observable)
    }

    private fun login() {
        val fcmToken = getFcmToken()
        // Without a stored FCM token, or with either credential empty, the password stays changed
        // on the server but no login is tried, and the screen closes without RESULT_OK.
        if (TextUtils.isEmpty(fcmToken) || TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            finish()
            return
        }

        requestApiConnectComplete(apiConnect.loginNoRxJava(fcmToken, email!!, password!!), object : OnRespListener<BaseResponse<LoginInEntity>> {
            override fun onSuccess(loginResponse: BaseResponse<LoginInEntity>?) {
                // Session and storage are updated only for a successful response that carries a
                // result, but every onSuccess call still returns RESULT_OK below.
                if (loginResponse != null && loginResponse.success && loginResponse.result != null) {
                    val loginInEntity: LoginInEntity = loginResponse.result
                    //headers中添加userId
                    val customerId = loginInEntity.customer?.id
                    HeadInterceptor.setUserId(customerId)
                    MmkvUtil.encode("accessKey", loginInEntity.accessKey.isEmptyNoBlank())
                    BaseApplication.getMessSession().setAccessToken(loginInEntity.accessToken)
                    BaseApplication.getMessSession().setCustomer(loginInEntity.customer)
                    BaseApplication.getMessSession().setCurrentLoginState(true)
                    // Both wanna list collections are cleared before refilling, so no entries from
                    // an earlier session remain; the id collection is rebuilt from each list's
                    // productIds in the loop below.
                    BaseApplication.getMessSession().allWannalistIds.clear()
                    BaseApplication.getMessSession().allWannaLists.clear()
                    BaseApplication.getMessSession().allWannaLists.addAll(loginInEntity.wannaLists)
                    MmkvUtil.encode("email_mmkv", DesUtil.encryptDES(email).isEmptyNoBlank())
                    MmkvUtil.encode("password_mmkv", DesUtil.encryptDES(password).isEmptyNoBlank())
                    // Lists whose productIds are null are skipped, so addAll is never passed null.
                    for (wannaListcollectionEntity in loginInEntity.wannaLists) {
                        if (wannaListcollectionEntity.productIds != null) {
                            BaseApplication.getMessSession().allWannalistIds.addAll(wannaListcollectionEntity.productIds)
                        }
                    }
                }
                setResult(Activity.RESULT_OK)
                finish()
            }

            // Network and server errors only show a message and leave the screen open, while
            // onFail closes it without setting a result.
            override fun onNetWorkError(e: Throwable) {
                UIUitls.showNetError()
            }

            override fun onHandleServerError(e: ApiException?) {
                UIUitls.showOfWebSiteError(e)
            }

            override fun onFail(e: Throwable) {
                finish()
            }
        }, true)
    }

    private fun getFcmToken(): String {
        // Defaults to an empty string when no token was stored; login treats an empty token as a
        // reason to skip logging in.
        val fcmToken = MmkvUtil.decodeString("fireBaseToken", "").isEmptyNoBlank()
        if (!TextUtils.isEmpty(fcmToken)) {
            return fcmToken
        }
        return ""
    }

    inner class SetPasswordSubscriber : BaseObserver<Any?>() {
        override fun onStart() {
            super.onStart()
            // Each callback returns early once the activity is finishing, so no indicator,
            // snackbar or login starts on a closing screen.
            if (this@SetPasswordActivity.isFinishing) return
            showIndicator()
        }

        override fun onComplete() {
            super.onComplete()
            if (this@SetPasswordActivity.isFinishing) return
            // login runs only here, after the setPassword stream finishes; onHandleSuccess ignores
            // the response body.
            login()
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            if (this@SetPasswordActivity.isFinishing) return
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (this@SetPasswordActivity.isFinishing) return
            showSnackBar(e?.result)
        }

        override fun onHandleSuccess(result: Any?) {

        }

        /**
         * The indicator shown in onStart is hidden through this callback; onComplete does not hide
         * it itself.
         */
        override fun dissMissShowDialog() {
            hideIndicator()
        }
    }
}
