/*
 * Shows a full-screen popup where the user finishes signing in or registering with a phone number,
 * either by typing an SMS code or by switching to a password, with an optional image captcha.
 * onCreate binds the views, wires their listeners and then calls onInitData, which fills the phone
 * label, puts the form back in code mode and restarts the resend countdown. setUpdateData and
 * updateRegisterState run that same reset with new values. Submit, close, resend, captcha refresh
 * and forgot-password taps go to FullscarnPhoneNumberVerificationListener together with this
 * popup. The listener can answer through setReVarificationState, setTvErrorTextError,
 * clearVerificationCodeView or passwordClearn, and dismissing the popup cancels the countdown.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.FullscarnPhoneNumberVerificationListener
import com.dalvitro.dalvitro.utils.CountDownPhoneNumberDialogTimerUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.data.utils.KlogUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.jyn.vcview.VerificationCodeView
import com.lxj.xpopup.impl.FullScreenPopupView
import java.util.Locale

/**
 * Description :全屏的手机验证码对话框
 */
class FullScarnPhoneNumberVerification(
    var mContext: Context,
    var mFullscarnPhoneNumberVerificationListener: FullscarnPhoneNumberVerificationListener?,
    var isNeedLogin: Boolean,//是否是需要登录
    var phoneNumber: String?,//电话
    var areCode: String?,//区号
    var areCountry: String?,//区号名称
    var codeFlag: Boolean,
    var unequRandcodeBitmap: Bitmap?
) : FullScreenPopupView(mContext) {

    private var relativeHead: RelativeLayout? = null
    private var ibClose: ImageView? = null
    private var verificationCodeView: VerificationCodeView? = null//验证码文本View
    private var shapeLogin: ShapeTextView? = null//登录/注册按钮
    private var llChangeAndForgetPassword: LinearLayout? = null//切换到密码和忘记密码的布局
    private var tvTimeDownView: TextView? = null//倒计时文本
    private var llVerificationLoginView: LinearLayout? = null//验证码登录，登录框
    private var llPasswordLogin: LinearLayout? = null//密码登录的布局
    private var tvPhoneNumber: TextView? = null//手机号码
    private var llChangeAndForgetPasswordExchange: LinearLayout? = null
    private var tvChangeAndForgetPassword: TextView? = null
    private var etPassword: EditText? = null
    private var tvPhoneForgetWord: TextView? = null
    /**
     * Holds the one running countdown; setTextTimeDownReset replaces it and cancels the earlier
     * one, and onDismiss cancels it.
     */
    private var countDownPhoneNumberDialogTimerUtils: CountDownPhoneNumberDialogTimerUtils? = null
    /**
     * True means the password form is shown and submitted, false means the code form, as
     * loginAndRegist and verificationLoginOrPasswordChange both read it.
     */
    private var isVerificationLogin = false //默认是验证码登录,反之就是密码登录
    private var isOpenPassword = false//是否开启礼密码提交
    /**
     * Order matters: initListener and onInitData use the view fields that initView assigns, and
     * they would do nothing while those are still null.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
        onInitData()

    }

    /**
     * Latest text from the code view, updated on every change and on completion; the code branch
     * of loginAndRegist reads it.
     */
    private var inputContent: String? = null
    private fun initView() {
        relativeHead = findViewById(R.id.relativeHead)//设置状态栏高度的margin
        // Pushes the header down by the status bar height so the full-screen popup does not draw
        // under the status bar.
        UIUitls.setMargins(relativeHead, 0, ImmersionBar.getStatusBarHeight(mContext), 0, 0)
        ibClose = findViewById(R.id.ibClose)
        verificationCodeView = findViewById(R.id.verificationCodeView)
        shapeLogin = findViewById(R.id.shapeLogin)
        llChangeAndForgetPassword = findViewById(R.id.llChangeAndForgetPassword)
        tvTimeDownView = findViewById(R.id.tvTimeDownView)
        llVerificationLoginView = findViewById(R.id.llVerificationLoginView)
        llPasswordLogin = findViewById(R.id.llPasswordLogin)
        tvPhoneNumber = findViewById(R.id.tvPhoneNumber)
        llChangeAndForgetPasswordExchange = findViewById(R.id.llChangeAndForgetPasswordExchange)
        tvChangeAndForgetPassword = findViewById(R.id.tvChangeAndForgetPassword)
        etPassword = findViewById(R.id.etPassword)
        tvPhoneForgetWord = findViewById(R.id.tvPhoneForgetWord)
        // These fields are declared lower in the class but are bound here with the rest, so they
        // stay null until onCreate.
        linerCode = findViewById(R.id.linerCode)
        edCode = findViewById(R.id.edCode)
        ivCode = findViewById(R.id.ivCode)
        ivRefresh = findViewById(R.id.ivRefresh)
        tvError = findViewById(R.id.tvError)
        tvPasswordError = findViewById(R.id.tvPasswordError)
    }

    private fun initListener() {
        verificationCodeView?.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
            override fun onComplete(verificationCode: View?, content: String?) {
                KlogUtils.e("输入完成,输入的内容是:${content}")
                // Completing the code hides the error and submits at once through loginAndRegist,
                // so no button tap is needed.
                inputContent = content
                if (!inputContent.isNullOrEmpty()) {
                    tvError?.visibility = View.INVISIBLE
                }
                loginAndRegist()

            }

            override fun onTextChange(verificationCode: View?, content: String?) {
                KlogUtils.e("输入中,输入的内容是:${content}")
                // While typing, a non-empty partial code shows the enter-code prompt; an empty one
                // leaves tvError as it was.
                inputContent = content
                if (!inputContent.isNullOrEmpty()) {
                    tvError?.visibility = View.VISIBLE
                    tvError?.text = mContext.getString(R.string.login_enter_code_number)
                }

            }

        })
        etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including setText calls, so the hint text and colour follow
                // the current length.
                checkPassWard(etPassword, tvPasswordError)
            }

        })
        // One handler serves all six views; the when block picks the branch by comparing the
        // clicked view with each field.
        setOnclickNoRepeat(
            ibClose,
            shapeLogin,
            tvTimeDownView,
            llChangeAndForgetPasswordExchange,
            tvPhoneForgetWord,
            ivRefresh,
            listener = {
                when (it) {
                    ibClose -> {
                        mFullscarnPhoneNumberVerificationListener?.closeImage(this@FullScarnPhoneNumberVerification)
                    }
                    ivRefresh -> {
                        mFullscarnPhoneNumberVerificationListener?.refreshLoginCode(this@FullScarnPhoneNumberVerification,isNeedLogin)
                    }
                    shapeLogin -> {
                        loginAndRegist()
                    }
                    tvTimeDownView -> {
                        // Resend passes areCode, phoneNumber, areCountry in that order, while
                        // forgetPasswordOfPhone below takes areCountry first.
                        mFullscarnPhoneNumberVerificationListener?.resetGetVerificationCodeListener(
                            this@FullScarnPhoneNumberVerification,
                            isEmptyNoBlank(areCode), isEmptyNoBlank(phoneNumber), isEmptyNoBlank(areCountry), isNeedLogin
                        )
                    }
                    llChangeAndForgetPasswordExchange -> {//这里进行密码切换的
                        // Flipping the flag swaps forms without clearing either input, so both
                        // keep their text across toggles.
                        isVerificationLogin = !isVerificationLogin
                        verificationLoginOrPasswordChange()
                    }
                    tvPhoneForgetWord -> {
                        mFullscarnPhoneNumberVerificationListener?.forgetPasswordOfPhone(
                            this@FullScarnPhoneNumberVerification,
                            isEmptyNoBlank(areCountry), isEmptyNoBlank(areCode), isEmptyNoBlank(phoneNumber)
                        )
                    }

                }
            })
    }
    /**
     * Strips characters at or below a space from both ends, then rates the remaining length. The
     * loop walks start forward until it hits a visible character, then walks end back. For an
     * empty field end is -1, the loop is skipped and the length is 0.
     */
    private fun checkPassWard(etPassword: EditText?, tvPasswordErrorTv: TextView?) {
        if (etPassword != null) {
            val et = etPassword.text.toString()
            var start = 0
            var end = et.length - 1
            var stat = true
            while (start <= end) {
                val c = et[if (stat) start else end]
                val isEmpty = c <= ' '
                if (stat) {
                    if (!isEmpty) {
                        stat = false
                    } else {
                        start++
                    }
                } else {
                    if (isEmpty) {
                        end--
                    } else {
                        break
                    }
                }
            }
            // Example: "  abc " gives start 2 and end 4, so str is "abc", length 3, and the format
            // tip is shown in red.
            val str = et.subSequence(start, end + 1).toString()
            tvPasswordErrorTv?.setTextColor(ColorStateList.valueOf(Color.RED))
            // The colour is set to red first; only lengths 6 to 20 turn it green. Length 0 shows
            // the invalid-password text, and 1 to 5 or above 20 keep the format tip in red.
            when (str.length) {
                0 -> {
                    tvPasswordErrorTv?.text = mContext.getString(R.string.invalid_user_password)
                }
                in 1..5 -> {
                    tvPasswordErrorTv?.text = mContext.getString(R.string.tips_passward_format)
                }
                in 6..20 -> {
                    tvPasswordErrorTv?.text = mContext.getString(R.string.tips_passward_format)
                    tvPasswordErrorTv?.setTextColor(ColorStateList.valueOf(Color.GREEN))
                }
                else -> {
                    tvPasswordErrorTv?.text = mContext.getString(R.string.tips_passward_format)
                }
            }

        }
    }

    /**
     * 判断是登录还是注册
     */
    private fun loginAndRegist() {
        if (isVerificationLogin) {//密码登录
            var length = etPassword?.text.toString().trim().isEmptyNoBlank().length
            // The trimmed password must be 6 to 20 characters long. Any other length returns
            // without calling the listener and without showing a message.
            if (length in 6..20) {//对密码进行判断

            } else {
                return
            }
            // Sends the trimmed password and the mode flag. The captcha text is sent only when
            // codeFlag is set, otherwise an empty string, and the last argument is always empty.
            mFullscarnPhoneNumberVerificationListener?.loginAndRegistListener(
                this, isEmptyNoBlank(areCode), isEmptyNoBlank(phoneNumber), isEmptyNoBlank(areCountry),
                isNeedLogin,
                etPassword?.text.toString().trim(), isVerificationLogin, if (codeFlag) edCode?.text.toString()
                    .trim() else "",
                ""
            )
        } else { //验证码登录
            // Example: an empty code shows the enter-code prompt, while "123" has length 3 and
            // returns without any message.
            if (TextUtils.isEmpty(inputContent)) {//判空
                tvError?.visibility = View.VISIBLE
                tvError?.text = mContext.getString(R.string.login_enter_code_number)
                return
            } else if (inputContent.isEmptyNoBlank().length < 4) {//判断验证输入位数，不够时不接受
                return
            }
            // Sends the code with the mode flag false and empty strings for the captcha and last
            // arguments.
            mFullscarnPhoneNumberVerificationListener?.loginAndRegistListener(
                this, isEmptyNoBlank(areCode), isEmptyNoBlank(phoneNumber), isEmptyNoBlank(areCountry), isNeedLogin,
                isEmptyNoBlank(inputContent), isVerificationLogin, "", ""
            )
        }
    }

    /**
     * Replaces every constructor value and reruns onInitData, which resets the mode, clears both
     * inputs and restarts the countdown. Called before onCreate, the view fields are null, so only
     * the stored values change.
     */
    fun setUpdateData(
        mIsNeedLogin: Boolean,
        mPhoneNumber: String?,
        mAreCode: String?,
        mAreCountry: String?,
        mCodeFlag: Boolean,
        mUnequRandcodeBitmap: Bitmap?
    ) {
        this.isNeedLogin = mIsNeedLogin
        this.phoneNumber = mPhoneNumber
        this.areCode = mAreCode
        this.areCountry = mAreCountry
        this.codeFlag = mCodeFlag
        this.unequRandcodeBitmap = mUnequRandcodeBitmap
        onInitData()
    }
    /**
     * 登录或是注册更改变化
     */
    fun updateRegisterState(state:Boolean){
        // Switching between login and register goes through the same full reset, so any typed code
        // or password is lost and the countdown restarts.
        this.isNeedLogin = state
        onInitData()
    }

    private var timedownTimeFrontStr: String? = null
    /**
     * 初始化数据
     */
    private fun onInitData() {
        val format = mContext.getString(R.string.login_verifiication_code_is_sent_to)
        // Example: areCode "44" and phoneNumber "7000" put " 44 7000" into the resource template;
        // a null value is inserted as the text "null" by the string template.
        timedownTimeFrontStr = format.format(" $areCode $phoneNumber")
        tvPhoneNumber?.text = areCode.isEmptyNoBlank() + " " + phoneNumber.isEmptyNoBlank()
        verificationCodeView?.setEmpty()
        if (isNeedLogin) {
            shapeLogin?.text = mContext.getString(R.string.sign_in)
            llChangeAndForgetPassword?.visibility = View.VISIBLE
        } else {
            shapeLogin?.text = mContext.getString(R.string.register).uppercase(Locale.getDefault())
            llChangeAndForgetPassword?.visibility = View.INVISIBLE
        }
        tvTimeDownView?.text = timedownTimeFrontStr.isEmptyNoBlank()
        // Each init restarts the countdown, so every call to setUpdateData or updateRegisterState
        // begins a new wait before resend.
        setTextTimeDownReset()
        //恢复默认状态
        isVerificationLogin = false
        isOpenPassword = false
        verificationLoginOrPasswordChange()
        // Clearing the password fires the TextWatcher, so the red invalid-password text appears
        // right after init.
        etPassword?.setText("")
        //恢复默认
        reVarificationState()
        tvError?.text = ""
    }


    private var linerCode: LinearLayout? = null//图形验证码布局
    private var edCode: EditText? = null//验证码输入框
    private var ivCode: ImageView? = null
    private var ivRefresh: ImageView? = null
    private var tvError: TextView? = null
    private var tvPasswordError: TextView? = null

    /**
     * Shows the captcha row only when codeFlag is set; a null bitmap leaves whatever image ivCode
     * already had.
     */
    private fun reVarificationState() {
        if (codeFlag) {
            linerCode?.visibility = View.VISIBLE
            unequRandcodeBitmap?.let {
                ivCode?.setImageBitmap(it)
            }
        } else {
            linerCode?.visibility = View.GONE
        }
    }

    fun setReVarificationState(
        mCodeFlag: Boolean,
        mUnequRandcodeBitmap: Bitmap?,
        isLoginOrNot: Boolean
    ) {
        // Ignores a captcha result meant for the other flow, for example a register refresh that
        // arrives after the popup switched to login.
        if (isLoginOrNot == isNeedLogin) {
            this.codeFlag = mCodeFlag
            this.unequRandcodeBitmap = mUnequRandcodeBitmap
            reVarificationState()
        }
    }

    fun setTextTimeDownReset() {
        try {
            tvTimeDownView?.let {
                countDownPhoneNumberDialogTimerUtils?.cancel()
                // Built with 60000 ms and 1000 ms arguments, the text shown before the countdown
                // and the resend label; any exception here is only printed, so the popup stays
                // open without a timer.
                countDownPhoneNumberDialogTimerUtils =
                    CountDownPhoneNumberDialogTimerUtils(
                        it, 60000L, 1000L, timedownTimeFrontStr.isEmptyNoBlank(),
                        mContext.getString(R.string.login_phone_resend)
                    )
                countDownPhoneNumberDialogTimerUtils?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 验证码登录与密码登录切换
     */
    private fun verificationLoginOrPasswordChange() {
        // Code mode hides forgot-password with INVISIBLE rather than GONE, so its space in the
        // layout is kept.
        if (isVerificationLogin) {
            llVerificationLoginView?.visibility = View.GONE
            llPasswordLogin?.visibility = View.VISIBLE
            tvChangeAndForgetPassword?.text =
                mContext.getString(R.string.use_the_verification_code)
            tvPhoneForgetWord?.visibility = View.VISIBLE
        } else {
            llVerificationLoginView?.visibility = View.VISIBLE
            llPasswordLogin?.visibility = View.GONE
            tvChangeAndForgetPassword?.text =
                mContext.getString(R.string.use_the_via_password_phone)
            tvPhoneForgetWord?.visibility = View.INVISIBLE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_full_scarn_phone_number_verification
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown so it no longer updates tvTimeDownView after the popup is gone.
        countDownPhoneNumberDialogTimerUtils?.cancel()
    }

    fun clearVerificationCodeView() {
        verificationCodeView?.setEmpty()
    }

    fun passwordClearn() {
        // Clearing fires afterTextChanged, so the invalid-password message shows; focus then goes
        // back to the field for retyping.
        etPassword?.setText("")
        etPassword?.requestFocus()
    }

    fun setTvErrorTextError(tvErrorStr: String?) {
        // Only the text changes; visibility stays as the code-view listeners last set it.
        tvError?.text = tvErrorStr.isEmptyNoBlank()
    }


}
