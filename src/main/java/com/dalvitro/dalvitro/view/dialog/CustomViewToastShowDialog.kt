/*
 * Centered popup that shows a message and, when isHaveImage is true, an icon; both are applied
 * once in onCreate from the constructor values.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.lxj.xpopup.core.CenterPopupView

class CustomViewToastShowDialog(var mContext: Context,isHaveImage: Boolean? = false, toastInfo: String?) :
    CenterPopupView(mContext) {

    //是否显示图标
    var isHaveImage: Boolean? = isHaveImage
    //显示的信息
    var toastInfo:String? = toastInfo



    override fun onCreate() {
        super.onCreate()

        initView()
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        val icon: ImageView= findViewById(R.id.icon)
        // isHaveImage must be non-null by onCreate; GONE rather than INVISIBLE lets the layout
        // reclaim the icon's space.
        if (isHaveImage!!) {
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
        }

        val tvToastInfo:TextView = findViewById(R.id.messageText)
        tvToastInfo.text = toastInfo.isEmptyNoBlank()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.toast_custom_view_cancel_likes
    }

}
