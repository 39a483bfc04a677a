/*
 * Clears the logged-in state: the session, the user id header, the in-memory cookies and the
 * stored access key and phone number.
 */
package com.garrivan.domain.utils

import android.content.Context
import com.dalvitro.data.App
import com.dalvitro.data.net.CookiesManager
import com.dalvitro.data.net.HeadInterceptor
import com.dalvitro.data.net.cookie.store.PersistentCookiesStore
import com.dalvitro.data.utils.MmkvUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class LogOutUtils {
    companion object {
        fun logoutDataResume(mContext: Context?) {
            App.getMessSession().clear()
            //设置userId
            HeadInterceptor.setUserId("")
            CookiesManager.Cookies = null
            MmkvUtil.encode("accessKey", "")
            // With a null context, the persisted cookies are left in place.
            if (mContext != null) {
                PersistentCookiesStore(mContext).removeAllCookie()
            }
            MmkvUtil.encode("mobilephone_mmkv_constant", "")
            // Posted last, so listeners run after all the state above has been cleared.
            LiveEventBus.get<Any>("loginFail_by_logout").post("")
        }
    }
}
