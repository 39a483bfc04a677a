package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.toHtml
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.dialog.FullScarnPhoneNumberVerification
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.LoginInEntity
import com.garrivan.domain.entity.MessageEntity
import com.garrivan.domain.exception.ApiException
import com.google.android.material.textfield.TextInputEditText
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import okhttp3.ResponseBody
import java.util.Locale

/**
 * Login screen that also shows the post-registration popup and the password-reset popup, each as a
 * full-screen PopupWindow over this activity.
 */
class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {

    companion object {
        /**
         * Passes the address under the "email" extra key, so readers of that extra must use the
         * same key.
         */
        fun navigator(context: Context, email: String): Intent {
            val intent = Intent(context, LoginBtfeelActivity::class.java)
            intent.putExtra("email", email)
            return intent
        }
    }

    /**
     * A null entity closes the screen without a popup. Calls made while the activity is finishing
     * are ignored, so no window is attached to a dying activity.
     */
    fun registSuccess(loginInEntity: LoginInEntity?) {
        if (isFinishing) return
        if (loginInEntity == null) {
            finish()
        } else {
            registViewPopu = LayoutInflater.from(mContext).inflate(R.layout.popwin_register, null)
            // Passing true as the focusable argument lets the popup take focus and key input away
            // from the activity.
            registPopupWindow = PopupWindow(
                registViewPopu,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                true
            )
            // Returning false leaves every touch to the popup's own views. Returning true would
            // swallow taps on its buttons.
            registPopupWindow!!.setTouchInterceptor(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    return false
                    // 这里如果返回true的话，touch事件将被拦截 事件就不往下传递所以我们这里设置false
                }
            })
            registPopupWindow?.setOnDismissListener(PopupWindow.OnDismissListener {

            })
            registPopupWindow?.showAtLocation(registViewPopu, Gravity.BOTTOM, 0, 0)

            registViewPopu!!.findViewById<Button>(R.id.bt_confirm)
                .setOnClickListener {
                    // Every observer of this key is told about the login before the popup closes.
                    // The payload is always an empty string, so only the event itself matters.
                    LiveEventBus.get<String>("Login_success_live_bus_constant")
                        .post("")
                    registPopupWindow?.dismiss()
                    // The ticket page opens only when the launching intent carried a non-empty
                    // "Ticketurl" extra. The success dialog is shown either way.
                    if (!TextUtils.isEmpty(intent.getStringExtra("Ticketurl"))) {
                        startActivity(
                            WebActivity.navigator(
                                mContext,
                                intent.getStringExtra("Ticketurl")!!,
                                "Ticket"
                            )
                        )
                    }
                    loginSuccessDialog();
                }

            registViewPopu?.let {
                it.findViewById<TextView>(R.id.tv_regist_email)?.let { textView ->
                    textView.text = String.format(
                        getString(R.string.inbox_check),
                        registerEmail.isEmptyNoBlank()
                    ).toHtml()
                }
            }
            registViewPopu?.let {
                it.findViewById<TextView>(R.id.tv_welcome)?.let { textView ->
                    //添加欢迎字样
                    textView.text = String.format(
                        getString(R.string.welcome),
                        getString(R.string.app_name)
                    )
                }
            }
            // The text from the server response wins. The cached "M1072" message is only a
            // fallback, and the line is hidden when both are empty.
            if (TextUtils.isEmpty(loginInEntity.registerSuccessMsg1)) {
                val messageEntity: MessageEntity? =
                    BaseApplication.getMessSession().allMessages.get("M1072")
                if (messageEntity == null || TextUtils.isEmpty(messageEntity.message)) {
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).visibility =
                        View.GONE
                } else {
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).text =
                        Html.fromHtml(messageEntity.message)
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).visibility =
                        View.VISIBLE
                }
            } else {
                registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).text =
                    Html.fromHtml(loginInEntity.registerSuccessMsg1)
                registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1072).visibility =
                    View.VISIBLE
            }

            registViewPopu?.findViewById<Button>(R.id.bt_confirm)
                ?.let {
                    // Uppercasing uses the device locale, so the result follows that language's
                    // casing rules.
                    it.text = getString(R.string.confirm).uppercase(Locale.getDefault())

                }

            registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).setOnClickListener {
                startActivity(
                    WebActivity.navigator(
                        mContext, AppConstants.POINTS_POLICY,
                        resources.getString(R.string.bonus_point)
                    )
                )
            }

            // This works like the first message but falls back to the cached "M1520". The view
            // stays clickable even when hidden.
            if (TextUtils.isEmpty(loginInEntity.registerSuccessMsg2)) {
                val messageEntity: MessageEntity? =
                    BaseApplication.getMessSession().allMessages.get("M1520")
                if (messageEntity == null || TextUtils.isEmpty(messageEntity.message)) {
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).visibility =
                        View.GONE
                } else {
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).text =
                        Html.fromHtml(messageEntity.message)
                    registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).visibility =
                        View.VISIBLE
                }
            } else {
                registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).text =
                    Html.fromHtml(loginInEntity.registerSuccessMsg2)
                registViewPopu!!.findViewById<TextView>(R.id.tv_regist_m1520).visibility =
                    View.VISIBLE
            }
            // This has no cached fallback: without registerSuccessMsg3 the whole free-shipping row
            // is hidden.
            if (!TextUtils.isEmpty(loginInEntity.registerSuccessMsg3)) {
                registViewPopu!!.findViewById<TextView>(R.id.tv_FreeShipping).text = Html.fromHtml(
                    loginInEntity.registerSuccessMsg3
                )
                registViewPopu!!.findViewById<LinearLayout>(R.id.linear_first).visibility =
                    View.VISIBLE
            } else {
                registViewPopu!!.findViewById<LinearLayout>(R.id.linear_first).visibility =
                    View.GONE
            }

        }
    }
    var registViewPopu: View? = null
    var registPopupWindow: PopupWindow? = null
    private var codeFlag = false

    /**
     * The captcha image is kept in bitmap. The same image and codeFlag are then handed to the
     * verification popup, if one is given.
     */
    fun registerImaview(basePopupView: FullScarnPhoneNumberVerification?, isNeedLogin: Boolean) {
        requestApiConnectComplete(
            ApiConnection.getInstance().createApi(
                AppApi::class.java
            ).registerImaview(), object :
                OnRespListener<ResponseBody?> {
                override fun onSuccess(value: ResponseBody?) {
                    if (value != null) {
                        // bytes() reads the whole body at once, so the body can be read only once.
                        val bytes = value.bytes()
                        // BitmapFactory returns null when the bytes do not decode. A null bitmap
                        // is then set on the view and passed on.
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        // The image view is updated through runOnUiThread because this callback is
                        // not assumed to be on the main thread.
                        runOnUiThread { mViewBinding.ivCode.setImageBitmap(bitmap) }
                        basePopupView?.setReVarificationState(
                            codeFlag,
                            bitmap,
                            isNeedLogin
                        )
                    }
                }

                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showToast(getString(R.string.net_unavailable))
                }

                override fun onHandleServerError(e: ApiException?) {
                    if (e != null && !TextUtils.isEmpty(e.result)) UIUitls.showToast(e.result)
                }

                override fun onFail(e: Throwable?) {}
            })

    }

    private var popupRestPassWordWindow: PopupWindow? = null
    private var contentRestPassWordViewPopu: View? = null
    private var bitmap: Bitmap? = null

    fun forgotPassword() {
        contentRestPassWordViewPopu = LayoutInflater.from(mContext).inflate(R.layout.popwin_reset_passward, null)
        popupRestPassWordWindow =
            PopupWindow(
                contentRestPassWordViewPopu,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                true
            )
        contentRestPassWordViewPopu?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            popupRestPassWordWindow?.dismiss()
        }
        popupRestPassWordWindow!!.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return false
                // 这里如果返回true的话，touch事件将被拦截 事件就不往下传递所以我们这里设置false
            }
        })
        popupRestPassWordWindow?.setOnDismissListener(PopupWindow.OnDismissListener {

        })
        popupRestPassWordWindow?.showAtLocation(contentRestPassWordViewPopu, Gravity.BOTTOM, 0, 0)
        contentRestPassWordViewPopu?.findViewById<Button>(R.id.bt_resend_email)?.setOnClickListener {
            nextStep(1)
        }
        // rl_content is the outer layout, so a tap outside the form area closes the popup.
        contentRestPassWordViewPopu?.findViewById<RelativeLayout>(R.id.rl_content)?.setOnClickListener {
            popupRestPassWordWindow?.dismiss()
        }
        contentRestPassWordViewPopu?.findViewById<TextView>(R.id.tv_online_help)?.setOnClickListener {
            //帮助中心
            startActivity(Intent(this@LoginBtfeelActivity, SupportAllActivity::class.java))
        }

        contentRestPassWordViewPopu?.findViewById<TextInputEditText>(R.id.et_reset_email)
            ?.let {
                // Prefills the reset field with whatever is currently typed in the login email
                // field, possibly empty.
                it.setText(mViewBinding.etEmail.text.toString())
            }
        contentRestPassWordViewPopu?.findViewById<Button>(R.id.bt_submit)
            ?.setOnClickListener {
                submitEmail()
            }
        contentRestPassWordViewPopu?.findViewById<ImageView>(R.id.iv_close)
            ?.setOnClickListener {
                popupRestPassWordWindow?.dismiss()
            }
    }


    fun clearPassword() {
        mViewBinding.etPassword.text?.clear()
    }



    /**
     * Any access before the binding is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityLoginbtfeelBinding

    /**
     * This stays an empty string until it is set. It is the address shown in the registration
     * popup.
     */
    var registerEmail = ""
}
