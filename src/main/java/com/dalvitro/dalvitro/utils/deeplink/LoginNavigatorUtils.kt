/*
 * Sends a logged-in user on to a screen chosen by a source constant. navigatorActivity maps each
 * known loginSource string to an activity and starts it from the given context. It does nothing
 * for a null context, an empty source, a session without a login, or an unmatched source. Any call
 * therefore has an effect only while the session reports a login.
 */
package com.dalvitro.dalvitro.utils.deeplink

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.CreditAndCouponActivity
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity
import com.dalvitro.dalvitro.view.activity.NotificationActivity
import com.dalvitro.dalvitro.view.activity.VipRightsAndInterestsActivity
import com.dalvitro.dalvitro.view.activity.WalletActivity
import com.dalvitro.dalvitro.view.activity.WishListActivity

/**
 * 跳转到需要登录的界面的路由
 */
class LoginNavigatorUtils {
    companion object {
        /**
         * 目标的常量  mContext目标上下文  loginSource 是跳转过来的来源常量
         */
        fun navigatorActivity(mContext: Context?, loginSource: String?) {
            if (mContext == null||TextUtils.isEmpty(loginSource)) {
                return
            }
            // The login check happens here, so calling before the session records a login silently
            // does nothing.
            if ( !BaseApplication.getMessSession().hasLogin() ) {
                return
            }
            // Any exception from building or starting an Intent is caught and printed, so a failed
            // jump leaves the user on the current screen.
            try {
                when (loginSource) {
                    "Deeplink_Navigator_constant_jump_counp"                -> //优惠券界面 常量
                        mContext.startActivity(CreditAndCouponActivity.navigator(mContext, 0))
                    "Jump_wishlist_activity_constant"                       -> //wishlist界面
                        mContext.startActivity(Intent(mContext, WishListActivity::class.java))
                    "MefragmentToWalletactivity"                            -> //我页面跳转钱包
                        mContext.startActivity(Intent(mContext, WalletActivity::class.java))
                    "jump_MyPonitsActivity"                                 -> //我的积分界面
                        mContext.startActivity(Intent(mContext, MyPonitsActivity::class.java))
                    "HomeTabToNoNotification"                               -> {
                        val intent = Intent(mContext, NotificationActivity::class.java)
                        mContext.startActivity(intent)
                    }
                    "MefragmentToVipRightsAndInterestsActivity"             -> {
                        // This navigator's result is null-checked; when it is null, no screen
                        // opens.
                        var intent = VipRightsAndInterestsActivity.navigator(mContext)
                        if (intent != null) {
                            mContext.startActivity(intent)
                        }
                    }
                    "jump_lookbookandshopthelookactivity"                   -> {

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
