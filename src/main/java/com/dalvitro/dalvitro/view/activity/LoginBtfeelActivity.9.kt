package com.dalvitro.dalvitro.view.activity

import android.text.TextUtils
import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBinding
import com.dalvitro.dalvitro.utils.KeyBoardUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.LoginInEntity
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

/**
 * Screen state is held in the flags below; isSign picks sign-in or register, and the layout
 * methods read these flags, so set them before calling those methods.
 */
class LoginBtfeelActivity : RxActivity<LoginInEntity>(), ScreenAutoTracker {
    private var isChangePhoneLayout = false; //判断当前是否处于切换电话登录模式
    private var isPhoneVersCodeLogin = false; //判断当前切换之后的电话登录状态是密码登录还是验证码登录
    private var mainlayoutOnlyEmailAndPhone = true //判断下面是email还是phone还是主界面的状态
    private var alwaysLoginRequestHave = false; //判断是否走配置文件的验证码流程
    private var isHavePhonelayout = false;  //判断是否存在电话号码登录

    lateinit var mViewBinding: ActivityLoginbtfeelBinding

    private var isSign = true;  //判断是否打开页面处于登录状态


    //判断展示的是输入框的 邮箱方式 or 手机号码方式
    private fun showPhoneOrNormalLayout() {
        val string = mViewBinding.etEmail.text.toString()
        if (isHavePhonelayout) {
            // mainlayoutOnlyEmailAndPhone only stays true while it is already true and the input
            // is empty or numeric. Once any other text sets it false, this method never sets it
            // back.
            if (mainlayoutOnlyEmailAndPhone && (TextUtils.isEmpty(string) || UIUitls.isNumeric(string))) {
                mainlayoutOnlyEmailAndPhone = true
                mViewBinding.inputEmailAndPhoneNumber.visibility = View.GONE
                // The country code and prefix show only for non-empty numeric input. For example,
                // "" hides them and "5551234" shows them.
                if (TextUtils.isEmpty(string)) {
                    isShowCountAndCodeNumber(false)
                } else {
                    isShowCountAndCodeNumber(true)
                }
            } else {
                mainlayoutOnlyEmailAndPhone = false
                // Cleared before showAlwaysVerCode runs below, so it takes the non-phone branch,
                // where only alwaysLoginRequestHave decides whether linerCode shows.
                isChangePhoneLayout = false
                mViewBinding.inputEmailAndPhoneNumber.visibility = View.VISIBLE
                mViewBinding.llPhoneLayout.visibility = View.GONE
                mViewBinding.llEmailLayout.visibility = View.VISIBLE
                mViewBinding.llChangeEmailLayout.visibility = View.INVISIBLE
                // The forgot-password row is offered only in sign-in mode.
                if (isSign) {
                    mViewBinding.rlForgotEmailPasswords.visibility = View.VISIBLE
                } else {
                    mViewBinding.rlForgotEmailPasswords.visibility = View.GONE
                }
//                判断邮箱登录走配置文件还是不走配置文件
                showAlwaysVerCode()
                isShowCountAndCodeNumber(false)
            }
            mViewBinding.tvAccountStrView.text = getString(R.string.login_telephone_number_or_email)
        } else {
            mViewBinding.tvAccountStrView.text = getString(R.string.email_address)
            mainlayoutOnlyEmailAndPhone = false
            isChangePhoneLayout = false
            mViewBinding.inputEmailAndPhoneNumber.visibility = View.VISIBLE
            mViewBinding.llPhoneLayout.visibility = View.GONE
            mViewBinding.llEmailLayout.visibility = View.VISIBLE
            mViewBinding.llChangeEmailLayout.visibility = View.INVISIBLE
            if (isSign) {
                mViewBinding.rlForgotEmailPasswords.visibility = View.VISIBLE
            } else {
                mViewBinding.rlForgotEmailPasswords.visibility = View.GONE
            }
            //                判断邮箱登录走配置文件还是不走配置文件
            showAlwaysVerCode()
            isShowCountAndCodeNumber(false)
        }
        // Runs after every layout change so the button text matches the mode just chosen.
        loginButtonChangeText()

    }

    //判断当前是否展示 国家码和前面的加号
    private fun isShowCountAndCodeNumber(isShow: Boolean) {
        if (isShow) {
            mViewBinding.tvBr.visibility = View.VISIBLE
            mViewBinding.tvPhoneNumberCode.visibility = View.VISIBLE
        } else {
            mViewBinding.tvBr.visibility = View.GONE
            mViewBinding.tvPhoneNumberCode.visibility = View.GONE
        }
    }


    //判断展示验证码还是密码输入
    private fun showAlwaysVerCode() {
        // linerCode is visible only when alwaysLoginRequestHave is true. In switched phone mode it
        // also needs sign-in mode and isPhoneVersCodeLogin true (password login);
        // verification-code login and register always hide it.
        if (isHavePhonelayout) {
            if (isChangePhoneLayout) {
                if (isSign) {
                    if (isPhoneVersCodeLogin) {
//                        密码登录
                        if (alwaysLoginRequestHave) {
//                            展示
                            mViewBinding.linerCode.visibility = View.VISIBLE
                        } else {
//                            不展示
                            mViewBinding.linerCode.visibility = View.GONE
                        }
                        //展示验证码
                    } else {
                        //验证码登录
                        mViewBinding.linerCode.visibility = View.GONE
                    }
                } else {
//                    非登录状态
                    mViewBinding.linerCode.visibility = View.GONE
                }
            } else {
//                非手机号码
                if (alwaysLoginRequestHave) {
//                    展示
                    mViewBinding.linerCode.visibility = View.VISIBLE
                } else {
//                    不展示
                    mViewBinding.linerCode.visibility = View.GONE
                }
            }
        } else {
            //            登录或者注册
            if (alwaysLoginRequestHave) {
//                展示
                mViewBinding.linerCode.visibility = View.VISIBLE
            } else {
//                不展示
                mViewBinding.linerCode.visibility = View.GONE
            }
        }
    }

    /**
     * 对应登陆注册按钮回这一不过 注册 or 登录
     */
    //    点击提交按钮
    private fun clickLoginSuccessRegistButton() {
        // A failure closing the keyboard is only logged, so submission still goes ahead.
        try {
            KeyBoardUtils.closeKeybord(mViewBinding.etEmail, mContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Empty input only sets the error text; no request is made.
        if (TextUtils.isEmpty(mViewBinding.etEmail.text.toString())) {
            mViewBinding.tvNumberEmailError.text =
                getString(R.string.login_please_input_telephone_or_email)
        } else {
//            真实走登录流程
            if (isHavePhonelayout && mainlayoutOnlyEmailAndPhone) {
                val text = mViewBinding.tvPhoneNumberCode.text.toString()
                val string = mViewBinding.etEmail.text.toString()
                val toString = mViewBinding.tvBr.text.toString()
                sendDialogVarandcode(text, string, toString, isSign, null)
            } else if (isSign) {

                if (isHavePhonelayout && isChangePhoneLayout) {
                    if (isPhoneVersCodeLogin) {
//                        电话号码 密码登录
                        val textPhoneUseLogin =
                            mViewBinding.tvPhoneNumberCode.text.toString().trim()
                        // An empty region code returns with no message shown.
                        if (TextUtils.isEmpty(textPhoneUseLogin)) {
//                                region不存在的话直接放弃不处理
                            return
                        } else {
                            // When is5and20Phone returns true for the trimmed input, the error
                            // text is set and no request is made.
                            if (UIUitls.is5and20Phone(
                                    mViewBinding.etEmail.text.toString().trim()
                                )
                            ) {
//                                    验证电话号码的合法性
                                mViewBinding.tvNumberEmailError.text =
                                    getString(R.string.login_please_input_telephone_or_email)
                            } else {
//                                电话号码
                                if (TextUtils.isEmpty(mViewBinding.etPhonePassword.text.toString().trim())) {
                                    showDialog(
                                        getString(R.string.tips_passward_format),
                                        getString(R.string.ok),
                                        "",
                                        null
                                    )
                                } else {
                                    val text = mViewBinding.tvPhoneNumberCode.text.toString().trim()
                                    val text1 = mViewBinding.etEmail.text.toString().trim()
                                    val text2 = mViewBinding.etPhonePassword.text.toString().trim()
                                    // edCode is read untrimmed. It is passed whether or not
                                    // linerCode is visible.
                                    val text3 = mViewBinding.edCode.text.toString()
                                    phoneVailtPasswordCodeLogin(
                                        text,
                                        text1,
                                        text2,
                                        text3,
                                        null,
                                        mViewBinding.tvBr.text.toString().trim()
                                    )

                                    // Returns right after the request, so nothing later in this
                                    // method runs.
                                    return
                                }
                            }
                        }

                    } else {
//                        电话号码加验证码验证登录
                        KlogUtils.e("当前是验证码登录")
                        val textPhoneUseLogin =
                            mViewBinding.tvPhoneNumberCode.text.toString().trim()
                        if (TextUtils.isEmpty(textPhoneUseLogin)) {
//                                region不存在的话直接放弃不处理
                            return
                        } else {
                            // When is5and20Phone returns true, this branch shows a dialog instead
                            // of setting the error text.
                            if (UIUitls.is5and20Phone(
                                    mViewBinding.etEmail.text.toString().trim()
                                )
                            ) {
//                                    验证电话号码的合法性
                                showDialog(
                                    getString(R.string.login_incorrect_phone_number),
                                    getString(R.string.ok),
                                    "",
                                    null
                                )

                            } else {
                                val toString = mViewBinding.etCodeNumber.text.toString().trim()
//                            验证码至少4位
                                if (TextUtils.isEmpty(toString) || (!TextUtils.isEmpty(toString) && toString.length < 4)) {
                                    showDialog(
                                        getString(R.string.login_phone_code_enterd_no_correct),
                                        getString(R.string.ok),
                                        "",
                                        null
                                    )
                                } else {
                                    val text = mViewBinding.tvPhoneNumberCode.text.toString().trim()
                                    val text1 = mViewBinding.etEmail.text.toString().trim()
                                    val text2 = mViewBinding.etCodeNumber.text.toString().trim()
                                    phoneVailtCodeLogin(
                                        text,
                                        text1,
                                        text2,
                                        null,
                                        mViewBinding.tvBr.text.toString().trim()
                                    )
                                    return
                                }
                            }
                        }
                    }
                } else {
                    // Sign-in outside switched phone mode goes through login().
                    login()
                }
            } else {
                // phoneRegist is used only when a phone layout exists and the user has switched to
                // it; every other register path uses reGister().
                if (isHavePhonelayout) {
                    if (isChangePhoneLayout) {
                        phoneRegist()
                    } else {
                        reGister()
                    }
                } else {
                    reGister()
                }

            }
        }

    }

}
