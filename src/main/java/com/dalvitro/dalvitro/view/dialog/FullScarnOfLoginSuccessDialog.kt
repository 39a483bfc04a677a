/*
 * Full-screen popup shown after login that loads a welcome image and hands its two taps to the
 * supplied listener, passing the popup itself so the listener can act on it. setImageLoad always
 * stores the URL but only loads it once onCreate has found the image view, so a value set earlier
 * is loaded when onCreate calls it.
 */
package com.dalvitro.dalvitro.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.lxj.xpopup.impl.FullScreenPopupView

/**
登陆成功 全局 弹窗显示
 */
class FullScarnOfLoginSuccessDialog(context: Context,var  popListener: PopConfirmAndCancelListener?, var  imageOfLoginSuccess:String?) :

    FullScreenPopupView(context) {
    /**
     * Null until onCreate looks it up, so setImageLoad only stores the URL before then.
     */
    private  var ivWelecomeImage: ImageView? = null
    var  mContext: Context = context
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onCreate() {
        super.onCreate()
        val tvNopeView = findViewById<TextView>(R.id.tvNopeView)
        // setFlags replaces every existing paint flag with underline alone, which is why
        // anti-aliasing has to be switched back on next.
        tvNopeView.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)//下划线
        tvNopeView.paint.setAntiAlias(true)//抗锯齿
        val tvOkLoginSuccess = findViewById<TextView>(R.id.tvOkLoginSuccess)
        ivWelecomeImage = findViewById(R.id.ivWelecomeImage)

        setImageLoad(imageOfLoginSuccess)


        // Neither branch dismisses the popup; closing is left to the listener.
        setOnclickNoRepeat(tvOkLoginSuccess, tvNopeView) {
            when (it.id) {
                R.id.tvOkLoginSuccess -> {
                   popListener?.dialogConfirm(this)
                }
                R.id.tvNopeView -> {
                   popListener?.dialogCancel(this)
                }

            }
        }
    }
    fun setImageLoad(image:String?){
        imageOfLoginSuccess = image
        ivWelecomeImage?.let { GlideUtils.loadImageViewFitCenter(mContext, isEmptyNoBlank(imageOfLoginSuccess), it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fullscreen_popup_login_success
    }
}
