/*
 * A bottom popup that resets a password by phone in two stages. The first stage collects the
 * dialing code, the phone number and a verification code. Clicks on the countdown view or the
 * submit button are checked here and then passed to ResetPhonePasswordsCheckOneListener, together
 * with this dialog. resetPasswordPager switches the dialog to the second stage, where two password
 * fields get a live length hint and must match before exchangePasswords is called. onCreate binds
 * the views before it wires events or fills fields. setTelphoneNumberAndCountry can refill the
 * form later, which also returns it to the first stage.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.ResetPhonePasswordsCheckOneListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.customview.widget.CofferTextInputLayout
import com.dalvitro.data.utils.KlogUtils
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.BottomPopupView

/**
 * The constructor values are mutable: setTelphoneNumberAndCountry overwrites them and
 * setTextPhoneNumber reads them back into the views.
 */
class ResetPhonePasswordsCheckDialog(
    var mContext: Context,
    var mCurrentCountryArea: String?,
    var mCurrentPhoneCode: String?,
    var telPhoneNumber: String?,
    var mResetPhonePasswordsCheckOneListener: ResetPhonePasswordsCheckOneListener?
) :
    BottomPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        // The order matters: initEvnet and setTextPhoneNumber both use the view fields that
        // initView assigns, and they would act on nulls if run first.
        initView()
        initEvnet()
        setTextPhoneNumber()
    }

    private var ivClose: ImageView? = null
    private var btSubmit: TextView? = null
    /**
     * The confirm button for the password stage, which is separate from btSubmit on the phone
     * stage.
     */
    private var btChangeIubmit: TextView? = null
    private var shapeTimeDown: ShapeTextView? = null
    private var tvPhoneNumberCode: TextView? = null
    /**
     * Holds the verification code the user types, although it is typed as a TextView.
     */
    private var etCodeNumber: TextView? = null
    private var etPhoneNumber: EditText? = null
    /**
     * Shows the current country area.
     */
    private var tvBr: TextView? = null
    /**
     * Visible in the phone stage and hidden by resetPasswordPager, which shows llEmailLayout
     * instead.
     */
    private var rlResetPassword: RelativeLayout? = null
    private var llEmailLayout: LinearLayout? = null
    /**
     * Paired with tvPasswordAgainError, while etFirstPassword is paired with tvPasswordError, both
     * in the watchers and on confirm.
     */
    private var etPassword: CofferTextInputLayout? = null
    private var etFirstPassword: CofferTextInputLayout? = null
    private var tvPasswordAgainError: TextView? = null
    private var tvPasswordError: TextView? = null

    private fun initView() {
        ivClose = this.findViewById(com.geeko.boutiquefeel.R.id.iv_close)
        btSubmit = this.findViewById(com.geeko.boutiquefeel.R.id.bt_submit)
        btChangeIubmit = this.findViewById(R.id.btChangeIubmit)
        // uppercase() with no locale is locale-invariant, so the label is the same in every device
        // language.
        btSubmit?.text = mContext.getString(R.string.confirm).uppercase()
        btChangeIubmit?.text = mContext.getString(R.string.confirm).uppercase()
        shapeTimeDown = this.findViewById(R.id.shapeTimeDown)
        tvPhoneNumberCode = this.findViewById(R.id.tvPhoneNumberCode)
        etCodeNumber = this.findViewById(R.id.etCodeNumber)
        etPhoneNumber = this.findViewById(R.id.etPhoneNumber)
        tvBr = this.findViewById(R.id.tvBr)
        rlResetPassword = this.findViewById(com.geeko.boutiquefeel.R.id.rl_reset_password)
        llEmailLayout = this.findViewById(R.id.llEmailLayout)
        etPassword = this.findViewById(com.geeko.boutiquefeel.R.id.et_password)
        etFirstPassword = this.findViewById(R.id.etFirstPassword)
        tvPasswordAgainError = this.findViewById(R.id.tvPasswordAgainError)
        tvPasswordError = this.findViewById(R.id.tvPasswordError)
    }

    private fun initEvnet() {
        // Both inputs get a numeric keyboard from code, whatever inputType the layout declares.
        etCodeNumber?.inputType = InputType.TYPE_CLASS_NUMBER
        etPhoneNumber?.inputType = InputType.TYPE_CLASS_NUMBER
        // One handler serves all four views and picks its branch by view id.
        setOnclickNoRepeat(ivClose, btSubmit, shapeTimeDown, btChangeIubmit) {
            when (it.id) {
                com.geeko.boutiquefeel.R.id.iv_close -> {
                    dismiss()
                }

                com.geeko.boutiquefeel.R.id.bt_submit -> {
                    // An empty dialing code stops the submit silently, with no error dialog.
                    if (TextUtils.isEmpty(tvPhoneNumberCode?.text.toString().trim())) {
                        return@setOnclickNoRepeat
                    }
                    // When UIUitls.is5and20Phone returns true, the number is rejected with an
                    // error dialog.
                    if (UIUitls.is5and20Phone(etPhoneNumber?.text.toString().trim())) {
                        mResetPhonePasswordsCheckOneListener?.showErrorDialog(
                            mContext.getString(
                                R.string.login_incorrect_phone_number
                            )
                        )
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(etCodeNumber?.text.toString().trim())) {
                        mResetPhonePasswordsCheckOneListener?.showErrorDialog(
                            mContext.getString(R.string.login_phone_code_enterd_no_correct)
                        )
                        return@setOnclickNoRepeat
                    }
                    // All three values are trimmed, and the dialog instance is handed over along
                    // with them.
                    mResetPhonePasswordsCheckOneListener?.submitResetPhoneNumberInfo(
                        tvPhoneNumberCode?.text.toString().trim(),
                        etPhoneNumber?.text.toString().trim(),
                        etCodeNumber?.text.toString().trim(),
                        this@ResetPhonePasswordsCheckDialog
                    )
                }

                R.id.btChangeIubmit -> {
                    // Both hints are refreshed on confirm, so a field the user never touched still
                    // shows its red empty-password message.
                    checkPassWard(etPassword?.editText, tvPasswordAgainError)
                    checkPassWard(etFirstPassword?.editText, tvPasswordError)
                    // The submit rule is 6..20 characters after trim(). This is separate from the
                    // colour hint in checkPassWard.
                    if (etPassword?.editText?.text.toString().trim().length < 6) {
                        return@setOnclickNoRepeat
                    }
                    if (etPassword?.editText?.text.toString().trim().length > 20) {
                        return@setOnclickNoRepeat
                    }
                    if (etFirstPassword?.editText?.text.toString().trim().length < 6) {
                        return@setOnclickNoRepeat
                    }
                    if (etFirstPassword?.editText?.text.toString().trim().length > 20) {
                        return@setOnclickNoRepeat
                    }
                    // The comparison is case-sensitive and done on trimmed text, so "Abc123"
                    // against "abc123" leads to the mismatch dialog.
                    if (etFirstPassword?.editText?.text.toString().trim()
                            .equals(etPassword?.editText?.text.toString().trim())
                    ) {
                        //修改密码
                        mResetPhonePasswordsCheckOneListener?.exchangePasswords(
                            etFirstPassword?.editText?.text.toString().trim(),
                            this@ResetPhonePasswordsCheckDialog
                        )
                    } else {
                        KlogUtils.e("两次密码不一致")
                        mResetPhonePasswordsCheckOneListener?.showErrorDialog(
                            mContext.getString(
                                R.string.twopassword_no_inconsistent
                            )
                        )
                    }

                }

                // This branch checks the dialing code and the phone number the same way as submit,
                // but it does not require a verification code.
                R.id.shapeTimeDown -> {
                    if (TextUtils.isEmpty(tvPhoneNumberCode?.text.toString().trim())) {
                        return@setOnclickNoRepeat
                    }
                    if (UIUitls.is5and20Phone(etPhoneNumber?.text.toString().trim())) {
                        mResetPhonePasswordsCheckOneListener?.showErrorDialog(
                            mContext.getString(
                                R.string.login_incorrect_phone_number
                            )
                        )
                        return@setOnclickNoRepeat
                    }
                    // The countdown view itself is passed to the listener together with the
                    // trimmed dialing code and number.
                    mResetPhonePasswordsCheckOneListener?.timeDown(
                        tvPhoneNumberCode?.text.toString().trim(),
                        etPhoneNumber?.text.toString().trim(),
                        shapeTimeDown!!,
                        this@ResetPhonePasswordsCheckDialog
                    )
                }
            }
        }
        // Re-runs the check after every edit, so the hint colour follows the length as the user
        // types.
        etFirstPassword?.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                checkPassWard(etFirstPassword?.editText, tvPasswordError)
            }
        })
        etPassword?.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                checkPassWard(etPassword?.editText, tvPasswordAgainError)
            }

        })
    }

    fun setTelphoneNumberAndCountry(
        mCurrentCountryArea: String?,
        mCurrentPhoneCode: String?,
        telPhoneNumber: String?
    ) {
        this@ResetPhonePasswordsCheckDialog.mCurrentCountryArea = mCurrentCountryArea
        this@ResetPhonePasswordsCheckDialog.mCurrentPhoneCode = mCurrentPhoneCode
        this@ResetPhonePasswordsCheckDialog.telPhoneNumber = telPhoneNumber
        setTextPhoneNumber()
    }

    /**
     * Returns the dialog to the phone stage and clears the code, both passwords and both hints. If
     * the watchers fire when the passwords are set to "", the hints are still emptied afterwards,
     * because the hint texts are cleared after the fields.
     */
    private fun setTextPhoneNumber() {
        rlResetPassword?.isVisible = true
        llEmailLayout?.isVisible = false
        // isEmptyNoBlank turns the nullable values into text for display.
        tvBr?.text = isEmptyNoBlank(this@ResetPhonePasswordsCheckDialog.mCurrentCountryArea)
        etPhoneNumber?.setText(isEmptyNoBlank(telPhoneNumber))
        // Puts the cursor after the filled-in number.
        etPhoneNumber?.setSelection(etPhoneNumber?.text.toString().length)
        etPhoneNumber?.requestFocus()
        tvPhoneNumberCode?.text = isEmptyNoBlank(this@ResetPhonePasswordsCheckDialog.mCurrentPhoneCode)
        etFirstPassword?.editText?.setText("")
        etPassword?.editText?.setText("")
        etCodeNumber?.text = ""
        tvPasswordAgainError?.text = ""
        tvPasswordError?.text = ""
        etFirstPassword?.setOpenEye()
        etPassword?.setOpenEye()
    }

    /**
     * Only swaps which layout is visible and clears no input. The phone fields keep their values
     * while they are hidden.
     */
    fun resetPasswordPager() {
        rlResetPassword?.isVisible = false
        llEmailLayout?.isVisible = true
    }

    /**
     * BottomPopupView inflates this layout as the popup content, so every id looked up in initView
     * must exist in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.daialog_reset_phone_passwords_first_check
    }

    /**
     * 格式判断
     * 1、去除用户输入的密码前后的空格
     * 2、去除用户输入的密码前后的控制符（ASCII<=32，十进制0-32）
     * 3、密码长度为6-20个字符时提示为绿色，否则为红色
     */
    private fun checkPassWard(etPassword: EditText?, tvPasswordErrorTv: TextView?) {
        //CheckPassword
        if (etPassword == null) return
        // Reads from the EditText that is passed in, which is not necessarily the field of the
        // same name.
        val originPassward = etPassword.text.toString()
        // Strips only leading and trailing characters with code 0 to 32, such as spaces, tabs and
        // control characters. Characters inside the password are kept.
        val trimPassWard =
            originPassward.trimStart { it.code <= 32 }
                .trimEnd { it.code <= 32 }
        // Lengths map to hints as follows: 0 gives a red invalid-password message, 1 to 5 a red
        // format tip, 6 to 20 a green format tip, and 21 or more a red format tip.
        when (trimPassWard.length) {
            0 -> {
                tvPasswordErrorTv?.setTextColor(ColorStateList.valueOf(Color.RED))
                tvPasswordErrorTv?.text =
                    mContext.getString(R.string.invalid_user_password)
            }
            in 1..5 -> {
                tvPasswordErrorTv?.setTextColor(ColorStateList.valueOf(Color.RED))
                tvPasswordErrorTv?.text =
                    mContext.getString(R.string.tips_passward_format)
            }
            in 6..20 -> {
                // Only the colour tells a valid length from an invalid one here, since the text is
                // the same format tip as in the red cases.
                tvPasswordErrorTv?.setTextColor(ColorStateList.valueOf(Color.GREEN))
                tvPasswordErrorTv?.text =
                    mContext.getString(R.string.tips_passward_format)
            }
            else -> {
                tvPasswordErrorTv?.setTextColor(ColorStateList.valueOf(Color.RED))
                tvPasswordErrorTv?.text =
                    mContext.getString(R.string.tips_passward_format)
            }
        }
    }
}
