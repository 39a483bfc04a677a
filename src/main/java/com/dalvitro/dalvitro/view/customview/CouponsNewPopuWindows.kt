/*
 * Shows a full-screen popup that lists the user's coupons and lets them apply one, drop the
 * applied one, or redeem a typed code. showView must run first: it stores the context and API,
 * builds the binding and window, wires the buttons, then calls initData. initData fetches every
 * coupon off the main thread and hands the list to CouponAdapter on the main thread. Row clicks go
 * to selectCoupon and the use button goes to useCouponCode; both send Retrofit calls whose
 * callbacks call onRefreshBag and dismiss the window. The binding, popupWindow, context and appApi
 * fields are shared state that the adapter and callbacks read later.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemSelectCouponBinding
import com.dalvitro.dalvitro.databinding.PopwwindowsCouponBinding
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.Api.AppApi
import com.garrivan.domain.entity.UseCouponEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.rxjava.rxlife.RxLife
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CouponsNewPopuWindows {
    /**
     * The callbacks call this with !!, so it must be set before a use or unuse call completes, or
     * the success path throws.
     */
    var onButtonClickListener: OnButtonClickListener? = null
    /**
     * Created in showView; the callbacks dismiss it through !!, so they depend on showView having
     * run.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Set in showView and read by the adapter and callbacks for strings, colors and toasts.
     */
    var context: Context? = null
    var appApi: AppApi? = null
    var id: String? = null
    /**
     * Null until showView inflates it; every later access unwraps it with !!, so nothing here may
     * run before showView.
     */
    var popwwindowsCouponBinding: PopwwindowsCouponBinding? = null
    fun showView(view: View?, context: Context?, appApi: AppApi?, mOwner: LifecycleOwner) {
        this.context = context
        this.appApi = appApi
        val inflate = LayoutInflater.from(context)
        popwwindowsCouponBinding = PopwwindowsCouponBinding.inflate(inflate, null)
        // The window fills the screen, and the last constructor argument makes it focusable, so
        // the code field can take keyboard input.
        popupWindow = PopupWindow(popwwindowsCouponBinding!!.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow!!.isTouchable = true
        popupWindow!!.setTouchInterceptor { v, event ->
            false
            // 这里如果返回true的话，touch事件将被拦截
        }
        popupWindow!!.showAsDropDown(view)
        popwwindowsCouponBinding!!.llCounponTip.visibility=View.VISIBLE
        popwwindowsCouponBinding!!.rcvCoupon.layoutManager = HsWrapContentLayoutManager(context, RecyclerView.VERTICAL, false)
        popwwindowsCouponBinding!!.btUse.setOnClickListener{
            useCouponCode()
        }
        popwwindowsCouponBinding!!.ivClose.setOnClickListener{
            popupWindow!!.dismiss()
        }
        popwwindowsCouponBinding!!.linearApply.visibility=View.GONE
        // Loading starts after the window is already shown, so the list stays empty until the
        // response arrives.
        initData(mOwner)
    }

    private fun initData(lifecycleOwner: LifecycleOwner?) {
        if (appApi != null) {
            // Nothing is fetched when either appApi or the returned Observable is null.
            val allCoupon = appApi!!.allCoupon()
            if (allCoupon != null) {
                // RxLife asOnMain delivers the result on the main thread, which the adapter
                // assignment below needs, and ties the subscription to the lifecycle owner.
                allCoupon.subscribeOn(Schedulers.io())?.`as`(RxLife.asOnMain<BaseResponse<ArrayList<UseCouponEntity>>>(lifecycleOwner))?.subscribe(object : BaseThrowbackObserver<ArrayList<UseCouponEntity>>() {
                    override fun onHandleSuccess(tBaseResponse: BaseResponse<ArrayList<UseCouponEntity>>?) {
                        // A failed response or an empty list leaves the adapter unset, so the list
                        // stays blank; errors are left to BaseThrowbackObserver.
                        if (tBaseResponse != null && tBaseResponse.success) {
                            if (tBaseResponse.result != null && tBaseResponse.result.size > 0) {
                                // Only the first available coupon gets isAvailableFirst and only
                                // the first unavailable one gets isUnAvailableFirst. For example,
                                // with [A unavailable, B available, C available], B gets the
                                // "available" label, A the "not available" label, and C none.
                                // These flags change the received entities in place.
                                for (useCoupon in tBaseResponse.result) {
                                    if (useCoupon.isAvailable) {
                                        useCoupon.isAvailableFirst = true
                                        break
                                    }
                                }
                                for (useCoupon in tBaseResponse.result) {
                                    if (!useCoupon.isAvailable) {
                                        useCoupon.isUnAvailableFirst = true
                                        break
                                    }
                                }
                                popwwindowsCouponBinding!!.rcvCoupon.adapter = CouponAdapter(tBaseResponse.result)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     *  使用兑换码
     */
    private fun useCouponCode() {
        // The text is trimmed, so input made only of spaces counts as empty and shows the prompt
        // without sending a request.
        val code = popwwindowsCouponBinding!!.etCode.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            UIUitls.showToast(context!!.getString(R.string.type_available_code))
            return
        }
        if (appApi != null) {
            val call = appApi!!.useCouponCode(code)
            // Redeeming a code uses the same callback as choosing a coupon, so success refreshes
            // the bag and closes the window in both cases.
            call?.enqueue(UseCouponCallBack())
        }
    }


    /**
     * @param useCoupon 选择优惠券
     */
    private fun selectCoupon(useCoupon: UseCouponEntity?) {
        if (useCoupon == null) {
            return
        }
        // Works as a toggle: a selected coupon sends unUseCoupon, which takes no id; any other
        // coupon sends useCoupon with that coupon's id.
        if (useCoupon.isSelectCoupon) {
            //取消选择优惠券
            if (appApi != null) {
                val call = appApi!!.unUseCoupon()
                call?.enqueue(UnUseCouponCallBack())
            }
        } else {
            if (appApi != null) {
                val call = appApi!!.useCoupon(useCoupon.coupon.id)
                call?.enqueue(UseCouponCallBack())
            }
        }
    }

    /**
     * The constructor argument is copied into field t by the init block; rows read context and the
     * click handler from the outer class.
     */
    private inner class CouponAdapter(t: ArrayList<UseCouponEntity>?) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
        var t: ArrayList<UseCouponEntity>? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            val inflate = ItemSelectCouponBinding.inflate(LayoutInflater.from(context), parent, false)
            return CouponViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            // INVISIBLE keeps the button's space in the layout, while the steps below still set
            // its enabled state, image and listener.
            holder.binding.btSelect.visibility = View.INVISIBLE
            // getItemCount returns 0 when t is null, so binding does not run against a missing
            // list.
            val entity = if (t != null) t!![position] else null
            holder.binding.useCoupon = entity
            // isSelectCoupon is kept as received, so selectCoupon cancels a coupon that is already
            // applied.
            entity!!
            // Labels each group: the first available row shows the "available" text, the first
            // unavailable row the "not available" text, and all other rows hide it. Where a label
            // lands depends on the order the server returns.
            if (entity.isAvailableFirst) {
                holder.binding.tvAvailable.visibility = View.VISIBLE
                holder.binding.tvAvailable.text = context!!.getString(R.string.available)
            } else if (entity.isUnAvailableFirst) {
                holder.binding.tvAvailable.visibility = View.VISIBLE
                holder.binding.tvAvailable.text = context!!.getString(R.string.not_available)
            } else {
                holder.binding.tvAvailable.visibility = View.GONE
            }
            // Unavailable coupons get a disabled select button and a grey check image.
            if (entity.isAvailable) {
                holder.binding.btSelect.setEnabled(true)
                holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                holder.binding.btSelect.setImageResource(R.drawable.ic_uncheck_l)
            } else {
                holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                holder.binding.btSelect.setEnabled(false)
                holder.binding.btSelect.setImageResource(R.mipmap.ic_uncheck_999999)
            }
            // tvDate is colored twice in each branch and the last call wins, so available rows
            // show the date in color_222222.
            if (entity.isAvailable) {
                holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                holder.binding.linearTop.setBackgroundResource(R.mipmap.iv_coupon_date)
                holder.binding.tvCouponName.setTextColor(context!!.getResources().getColor(R.color.color_ff782a))
                holder.binding.tvDate.setTextColor(context!!.getResources().getColor(R.color.color_ff782a))
                holder.binding.tvName.setTextColor(context!!.getResources().getColor(R.color.color_ff782a))
                holder.binding.tvDescription.setTextColor(context!!.getResources().getColor(R.color.color_ff782a))
                holder.binding.tvInfo.setTextColor(context!!.getResources().getColor(R.color.color_ff782a))
                holder.binding.tvDate.setTextColor(context!!.getResources().getColor(R.color.color_222222))
            } else {
                holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                holder.binding.linearTop.setBackgroundResource(R.mipmap.iv_coupontop_unavailable)
                holder.binding.tvCouponName.setTextColor(context!!.getResources().getColor(R.color.color_666666))
                holder.binding.tvInfo.setTextColor(context!!.getResources().getColor(R.color.color_666666))
                holder.binding.tvDate.setTextColor(context!!.getResources().getColor(R.color.color_666666))
                holder.binding.tvName.setTextColor(context!!.getResources().getColor(R.color.color_666666))
                holder.binding.tvDescription.setTextColor(context!!.getResources().getColor(R.color.color_666666))
                holder.binding.tvDate.setTextColor(context!!.getResources().getColor(R.color.color_666666))
            }
            // The listener captures this row's entity, so the toggle reads the isSelectCoupon
            // value it had when bound.
            holder.binding.btSelect.setOnClickListener { selectCoupon(entity) }
            // Applies the useCoupon data binding now, so a recycled row does not briefly show the
            // previous entity.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return if (t == null) 0 else t!!.size
        }

        /**
         * Holds the generated item binding so onBindViewHolder can reach the row's views.
         */
        private inner class CouponViewHolder internal constructor(var binding: ItemSelectCouponBinding) : RecyclerView.ViewHolder(binding.root)

        init {
            this.t = t
        }
    }

    /**
     * The caller implements this to reload its bag after a coupon change.
     */
    interface OnButtonClickListener {
        fun onRefreshBag()
    }

    /**
     * Success needs both an HTTP success and body.success; only then is the bag refreshed and the
     * window closed. Otherwise the window stays open and the body's result is shown as a toast, if
     * there is a body.
     */
    private inner class UseCouponCallBack : Callback<BaseResponse<Any?>?> {
        override fun onResponse(call: Call<BaseResponse<Any?>?>?, response: Response<BaseResponse<Any?>?>?) {
            if (response?.isSuccessful!!) {
                if (response.body()!!.success) {
                    onButtonClickListener!!.onRefreshBag()
                    popupWindow!!.dismiss()
                    return
                }
            }
            if (response.body() != null) {
                UIUitls.showToast(response.body()!!.result.toString())
            }
        }

        override fun onFailure(call: Call<BaseResponse<Any?>?>?, t: Throwable?) {
            // An ApiException carries its own result message, which is shown as is; any other
            // failure shows the generic network string.
            if (t is ApiException) {
                UIUitls.showToast(t.result)
            } else {
                UIUitls.showToast(context!!.getString(R.string.net_unavailable))
            }
        }
    }

    /**
     * Every response, including an HTTP error, refreshes the bag and closes the window; a failed
     * call does nothing and leaves the window open.
     */
    private inner class UnUseCouponCallBack : Callback<BaseResponse<Any?>?> {
        override fun onResponse(call: Call<BaseResponse<Any?>?>?, response: Response<BaseResponse<Any?>?>?) {
            onButtonClickListener!!.onRefreshBag()
            popupWindow!!.dismiss()
        }

        override fun onFailure(call: Call<BaseResponse<Any?>?>?, t: Throwable?) {
        }
    }
}
