/*
 * Shows a once-per-period announcement popup in two steps that check the same cached flag.
 * showUserCouponCheckOut fetches the announcement and passes a successful result to the listener.
 * showNotifyPop builds and shows the dialog from such an entity, then writes the flag. While the
 * flag is non-empty both methods do nothing, so the popup cannot appear again until the cached
 * entry is gone.
 */
package com.dalvitro.dalvitro.utils

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvitro.dalvitro.listener.PopCouponCheckOutListener
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.ApiProjectName
import com.dalvitro.data.utils.AcacheUtils
import com.garrivan.domain.entity.GetAnnouncementEntity
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.rxjava.rxlife.RxLife
import io.reactivex.schedulers.Schedulers

//弹框时间全局10秒后自动消失 不配置了
class HomeCouponCheckoutUtils {
    companion object {
        fun showUserCouponCheckOut(
            mActivity: Activity,
            mLifecyclyRx: LifecycleOwner,
            mListener: PopCouponCheckOutListener?
        ) { //获取声明弹框信息
            // A finishing activity gets no request, so no result can arrive for a screen that is
            // closing.
            if (mActivity.isFinishing) {
                return
            }
            // An empty value means the popup has not been shown in the current cache period; any
            // stored value suppresses the request.
            val isShow =
                AcacheUtils.getMmkvAcache("Home_category_goodDtail_show_pop", "", "")
            if (TextUtils.isEmpty(isShow)) {
                val mAppApi = ApiConnection.getInstance(mActivity).createApi(
                    AppApi::class.java
                )
                // The call runs on an IO thread, and RxLife delivers the result on the main thread
                // bound to mLifecyclyRx.
                mAppApi.getAnnouncement().subscribeOn(Schedulers.io())
                    .`as`(RxLife.asOnMain(mLifecyclyRx))
                    .subscribe(object : BaseThrowbackObserver<GetAnnouncementEntity>() {
                        override fun onHandleSuccess(tBaseResponse: BaseResponse<GetAnnouncementEntity>?) {
                            // Failed, unsuccessful or empty responses end here without calling the
                            // listener, so in those cases the caller gets no callback at all.
                            if (tBaseResponse != null && tBaseResponse.success && tBaseResponse.result != null) {
                                mListener?.dialogGetDialogInfoSuccess(tBaseResponse.result)
                            }
                        }
                    })
            }
        }

        fun showNotifyPop(
            mActivity: Activity,
            mLifecycleOwner: Lifecycle,
            getShowLoading: Boolean,
            viewModel: Boolean,
            isDissmissOnTouch: Boolean,
            mListener: PopCouponCheckOutListener?,
            getAnnouncementEntity: GetAnnouncementEntity?
        ) {
            //显示优惠券弹窗
            val isShow =
                AcacheUtils.getMmkvAcache("Home_category_goodDtail_show_pop", "", "")
            // Both a non-empty flag and a null entity skip the whole block, so the flag is written
            // only when a dialog is actually attempted.
            if (TextUtils.isEmpty(isShow) && getAnnouncementEntity != null) {
                val xpopDialogUtils = XpopDialogUtils()
                val base = xpopDialogUtils.userCouponCheckOutnDialog(
                    isDissmissOnTouch,
                    viewModel,
                    true,
                    mActivity,
                    mLifecycleOwner,
                    mListener,
                    getAnnouncementEntity
                )
                // A null dialog skips showing, but the flag write and the vibration below still
                // run.
                base?.show()?.delayDismiss(10000)
                //设置缓存一天移除，首页数据刷新会重新调用一次这个接口
                AcacheUtils.saveMmkvAcache(
                    "Home_category_goodDtail_show_pop",
                    "Home_category_goodDtail_show_pop",
                    ApiProjectName.DAYTIME
                )
                //显示震动
                UIUitls.setVibrate(mActivity)
            }
        }
    }
}
