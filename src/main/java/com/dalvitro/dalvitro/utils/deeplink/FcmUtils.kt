/*
 * Turns a push notification or message-centre entry into an Intent. handleMessage reads
 * relatedType to pick a destination screen, and uses relatedID or relatedLink as that screen's id
 * or URL. Every Intent it builds goes through intentPareHandle, which tags it with the
 * notification_fcm extra. Types that need no navigation, unknown types and an empty relatedType
 * return null, so callers must handle a null result. Some branches depend on state beyond the
 * notification: type 30 changes the website setting in HeadInterceptor before returning, and types
 * 31 and 33 pick the target screen or the login screen from the session's login state.
 */
package com.dalvitro.dalvitro.utils.deeplink

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.modules.GcmNotification
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.AppConstants
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.BestCrazyPriceActivity
import com.dalvitro.dalvitro.view.activity.BrowHistoryActivity
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity
import com.dalvitro.dalvitro.view.activity.CollectionActivity
import com.dalvitro.dalvitro.view.activity.CreditAndCouponActivity
import com.dalvitro.dalvitro.view.activity.EarlyBirdActivity
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity
import com.dalvitro.dalvitro.view.activity.MainActivity
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity
import com.dalvitro.dalvitro.view.activity.NewArrivalActivity
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity
import com.dalvitro.dalvitro.view.activity.OrdersActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity
import com.dalvitro.dalvitro.view.activity.VipRightsAndInterestsActivity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.dalvitro.view.activity.WishListActivity
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.HeadInterceptor

class FcmUtils {
    companion object {
        /**
         * 通知和消息中心 统一路由处理
         */
        fun handleMessage(context: Context, gcmNotification: GcmNotification): Intent? {
            // TextUtils.isEmpty treats null and "" alike, so both return here and the when below
            // only sees non-empty codes.
            if (TextUtils.isEmpty(gcmNotification.relatedType))
                return null
            // Codes are matched as exact strings, so a value such as "02" or " 2" matches no
            // branch and ends in the null at the bottom.
            when (gcmNotification.relatedType) {
                "1"  -> {
                    //1:商品收藏列表
                    return CollectionActivity.navigator("FCM_NOTIFITY",context, gcmNotification.relatedID.isEmptyNoBlank()).apply {
                        intentPareHandle(this)
                    }
                }
                "2"  -> {
                    //2:商品详情, relatedID:商品ID
                    return ProductActivity
                            .navigator("FCM_NOTIFITY",context, gcmNotification.relatedID.isEmptyNoBlank(), null, "fcm_notification").apply {
                // Like the other navigator calls, this one passes the FCM_NOTIFITY source string
                // that intentPareHandle also writes as the tag.
                intentPareHandle(this) }
                }
                "3"   -> {
                    //3:优惠券列表
                    return CreditAndCouponActivity.navigator("FCM_NOTIFITY", context).apply {
                        intentPareHandle(this)
                    }
                }
                "4"   -> {
                    // Types 4 and 6 are known codes but open nothing.
                    return null
                }
                "5"   -> {
                    //5:AIO聊天系统
                    return WebActivity.navigator("FCM_NOTIFITY",
                            context,
                            ApiConnection.getBaseSalfUrlInstance() + "/i/online-help",
                            context.getString(R.string.contact_support)).apply { intentPareHandle(this) }
                }
                "6"   -> {
                    return null
                }
                "7"-> {
                    //7:我的积分页面
                    return Intent(context, MyPonitsActivity::class.java).apply {
                        // Type 7 opens the points screen directly, without the login check that
                        // type 31 applies.
                        intentPareHandle(this)
                    }
                }
                "8" -> {
                    //8:用户订单列表
                    return OrdersActivity.navigator("FCM_NOTIFITY",context, 0).apply {
                        intentPareHandle(this)
                    }
                }

                "9" -> {
                    //9:用户Tick,relatedID=TICK_ID
                    return WebActivity.navigator("FCM_NOTIFITY",context,
                            AppConstants.TickedUrl +
                                    gcmNotification.relatedID.isEmptyNoBlank(),"Ticket").apply {
                        // The ticket URL is the TickedUrl prefix with relatedID appended as is.
                        // For example, relatedID "123" gives TickedUrl followed by "123", so the
                        // id must already fit that prefix.
                        intentPareHandle(this)
                    }
                }

                "10"-> {
                    //10:Deeplink,relatedLink 本身就是一个Deeplink：
                    return  WebActivity.navigator("FCM_NOTIFITY",context,gcmNotification.relatedLink.isEmptyNoBlank()).apply {
                        // relatedLink is opened as the page URL unchanged. Unlike type 16, this
                        // overload also receives the FCM_NOTIFITY source.
                        intentPareHandle(this)
                    }
                }

                "11" -> {
                    //11:Deeplink,消息中心：早鸟特价列表页面
                    return Intent(context,EarlyBirdActivity::class.java).apply {
                        intentPareHandle(this)
                    }
                }
                "12" -> {
                    //12:Deeplink,消息中心：疯狂(低价）列表页
                    return Intent(context,BestCrazyPriceActivity::class.java).apply {
                        intentPareHandle(this)
                    }
                }

                "13" -> {
                    //13:Deeplink,消息中心：NEW
                    return Intent(context,NewArrivalActivity::class.java).apply {
                        intentPareHandle(this)
                    }
                }

                "14" -> {
                    //14:Deeplink,消息中心：New Arrival list页
                    return CollectionActivity.navigator(context,"1F4e3n1T8G5R0k4V6s5h3G4C4C").apply {
                        // Type 14 ignores relatedID and always opens the collection screen with
                        // the fixed argument written here.
                        intentPareHandle(this)
                    }
                }

                "15" -> {
                    //15:Deeplink,消息中心：商品导航页,relatedID: categoryID
                    return CategoryDetailJAVAActivity.navigator(context, gcmNotification.relatedID.isEmptyNoBlank(), null, null).apply {
                        intentPareHandle(this)
                    }
                }

                "16"-> {
                    //16:含有H5链接: relatedLink
                    return WebActivity.navigator(context, gcmNotification.relatedLink.isEmptyNoBlank()).apply {
                        // Type 16 uses the overload without a source string, but intentPareHandle
                        // still tags the Intent.
                        intentPareHandle(this)
                    }
                }

                "17" -> {
                    //17:Deeplink, 购物车页
                    return Intent(context,ShoppingCartGeekoActivity::class.java).apply {
                        intentPareHandle(this)
                    }
                }
                "18"  -> {//18:券ID，不跳转
                    // Types 18 and 19 may carry data but deliberately open nothing.
                    return null
                }
                "19" -> {//19:联合登录的回调，不作处理
                    return null
                }
                "30" -> {//30:切货币/语言
                    // relatedID carries the website value. The setting changes as soon as this
                    // method runs, even if the caller never starts the returned Intent.
                    HeadInterceptor.setWebsite(gcmNotification.relatedID.isEmptyNoBlank())
                    return Intent(context,MainActivity::class.java).apply {
                        intentPareHandle(this)
                    }
                }
                //签到有积分（已登录跳转积分页，未登录跳转登录页）
                "31" -> {
                    // Login state is read when the Intent is built, not when it is started. A
                    // logged-out user gets the login screen instead of the points page.
                    return if (BaseApplication.getMessSession().hasLogin()) {
                        Intent(context,MyPonitsActivity::class.java).apply {
                            // Only this path adds isJumpFromCalendar; type 7 opens the same screen
                            // without it.
                            this.putExtra("isJumpFromCalendar",true)
                            intentPareHandle(this)
                        }
                    }else {
                        Intent(context,LoginBtfeelActivity::class.java).apply {
                            intentPareHandle(this)
                        }
                    }
                }
                //32:跳转首页
                "32" -> {
                    return Intent(context,MainActivity::class.java).apply {
                        intentPareHandle(this)
                    }
                }
                //我主页面会员点击
                "33" -> {
                    return if (BaseApplication.getMessSession().hasLogin()) {
                        Intent(context,VipRightsAndInterestsActivity::class.java).apply {
                            intentPareHandle(this)
                        }
                    }else {
                        // ClickSource carries MefragmentToVipRightsAndInterestsActivity, the same
                        // key LoginNavigatorUtils.navigatorActivity maps to the VIP screen. A
                        // login flow that hands this value on can therefore reach the page first
                        // asked for.
                        Intent(context,LoginBtfeelActivity::class.java)
                               .putExtra("clickSourceNeedJump", true)
                               .putExtra("clickMaiDianConetent", "")
                               .putExtra("ClickSource", "MefragmentToVipRightsAndInterestsActivity").apply {
                            intentPareHandle(this)
                        }
                    }
                }
                // 22: 订单详情
                "22" -> {
                    // Type 22 alone checks relatedID itself and returns null when it is empty,
                    // instead of building a detail Intent with no id.
                    return if(!TextUtils.isEmpty(gcmNotification.relatedID)){
                        OrderDetailActivity.navigatorId(context, gcmNotification.relatedID,"").apply {
                            intentPareHandle(this)
                        }
                    } else  null
                }

                // 23:跳转结账页面
                "23" -> {
                    // The checkout screen receives relatedID under the orderId extra. The Intent
                    // is built directly here rather than through a navigator.
                    val orderIntent = Intent(context,SettleAccountActivity::class.java)
                    orderIntent.putExtra("orderId",gcmNotification.relatedID.isEmptyNoBlank())
                    return orderIntent.apply {
                        intentPareHandle(this)
                    }
                }

                // 28:浏览历史
                "28" -> {
                    // Types 28 and 29 take no id and open fixed screens.
                    return Intent(context,BrowHistoryActivity::class.java).apply {
                        intentPareHandle(this)
                    }
                }

                // 29:收藏商品
                "29" -> {
                    return Intent(context,WishListActivity::class.java).apply {
                        intentPareHandle(this)
                    }
                }

                else -> {

                }
            }
            // Only codes with no branch above reach this line, for example "20" or "24", since
            // every listed branch returns on its own.
            return null
        }

        /**
         * 给从 fcm 进入的 Intent 加上标记
         */
        fun intentPareHandle(mIntent: Intent?) {
            // The safe call skips a null Intent. putExtra replaces any notification_fcm value
            // already present, so tagging twice is harmless.
            mIntent?.putExtra("notification_fcm", "FCM_NOTIFITY")
        }
    }
}
