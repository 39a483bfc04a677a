/*
 * Shows a full-screen popup for choosing or entering a discount coupon for the shopping bag, and
 * tells the caller to reload the bag after any change. ShowView must be called first: it stores
 * the context, lifecycle owner and API, inflates the layout and then calls
 * getSettingDisCountPrice. That method fills in the discount total, records the bag's current
 * coupon ids in id and id2, and loads the coupon list into CouponAdapter. Tapping a row applies or
 * removes that coupon through Retrofit callbacks, while the code field applies a typed code
 * through an Rx call tied to the owner's lifecycle; both paths end in
 * OnButtonClickListener.onRefreshBag.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemSelectCouponBinding
import com.dalvitro.dalvitro.databinding.PopwwindowsCouponBinding
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.Api.AppApi
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.UseCouponEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.rxjava.rxlife.RxLife

import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CouponsPopuWindows {
    var appApi: AppApi? = null
    var context: Context? = null
    private var mOwner: LifecycleOwner? = null
    var popupWindow: PopupWindow? = null
    /**
     * Id of the bag's coupon, or null when the bag has none; a non-null value marks the matching
     * row as selected whether or not it is available.
     */
    var id: String? = null
    /**
     * Id of the bag's second coupon. A row matches it only if that row is also available, and
     * binding turns null into an empty string.
     */
    var id2: String? = null
    /**
     * Set by the caller. It must be non-null before a coupon row is tapped, because both Retrofit
     * callbacks dereference it with !!.
     */
    var onButtonClickListener: OnButtonClickListener? = null
    var popwwindowsCouponBinding: PopwwindowsCouponBinding? = null

    interface OnButtonClickListener {
        fun onRefreshBag()
    }


    /**
     * The binding is inflated before getSettingDisCountPrice runs because that method and initData
     * write into its views. The popup is focusable and matches the parent in both directions, so
     * it covers the screen below the anchor view. The touch interceptor returns false, which
     * leaves every touch to normal dispatch.
     */
    fun ShowView(
        view: View?,
        context: Context?,
        bagEntity: BagEntity,
        appApi: AppApi?,
        mOwner: LifecycleOwner
    ) {
        this.context = context
        this.mOwner = mOwner
        this.appApi = appApi
        popwwindowsCouponBinding = PopwwindowsCouponBinding.inflate(LayoutInflater.from(context), null)
        popupWindow = PopupWindow(popwwindowsCouponBinding!!.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true).apply {
            isTouchable = true
            setTouchInterceptor { v, event -> false }
            showAsDropDown(view)
        }
        popwwindowsCouponBinding?.apply {
            rcvCoupon.layoutManager = HsWrapContentLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            llCounponTip?.visibility = View.GONE
            shapeTextView?.text = isEmptyNoBlank(context?.getString(R.string.login_continue))
            shapeTextView?.setOnClickListener {
                popupWindow?.dismiss()
            }
            btUse.setOnClickListener {
                useCouponCode(mOwner)
            }
            ivClose.setOnClickListener {
                popupWindow?.dismiss()
            }
        }
        // This also starts the coupon list request, so the popup opens at once and the rows appear
        // later.
        getSettingDisCountPrice(bagEntity)

    }

    /**
     * The total row is shown only when the coupon discount amount parses to more than zero. For
     * example, "5.00" shows it, "0" hides it, and text that BigDecimal cannot parse throws and
     * hides it in the catch. A bag with no order summary or no discount shows "0.00".
     */
    fun getSettingDisCountPrice(mBagEntity: BagEntity? ) {
        if (mBagEntity != null && null != mBagEntity.orderSummary && null != mBagEntity.orderSummary.couponDiscount) {
            popwwindowsCouponBinding?.apply {
                tvAmountPrice?.setText(mBagEntity.orderSummary.couponDiscount.toString())
                try {
                    if (BigDecimal(mBagEntity.orderSummary.couponDiscount.amount).compareTo(BigDecimal.ZERO) > 0) {
                        llBootonTotalInfo?.visibility = View.VISIBLE
                    } else {
                        llBootonTotalInfo?.visibility = View.GONE
                    }

                } catch (error: Exception) {
                    llBootonTotalInfo?.visibility = View.GONE
                }
            }
        }else{
            popwwindowsCouponBinding?.apply {
                tvAmountPrice?.setText("0.00")
                llBootonTotalInfo?.visibility = View.GONE
            }
        }

        // These ids must be set before initData, because rows are bound against them once the list
        // arrives.
        id = if (mBagEntity?.coupon != null && null != mBagEntity.coupon.id) {
            isEmptyNoBlank(mBagEntity.coupon.id)
        } else {
            null
        }
        id2 = if (mBagEntity?.coupon2 != null && null != mBagEntity.coupon2.id) {
            isEmptyNoBlank(mBagEntity.coupon2.id)
        } else {
            null
        }
        // Uses the owner stored by ShowView, so calling this before ShowView sends a null owner
        // and a null API, and the null API makes initData return at once.
        initData(mOwner)

    }


    /**
     * Fetches every coupon on the io scheduler, and RxLife delivers the result on the main thread
     * bound to the owner's lifecycle. A failed response or an empty list leaves the current
     * adapter in place.
     */
    private fun initData(owner: LifecycleOwner?) {
        if (appApi == null) {
            return
        }
        appApi?.apply {
            allCoupon()?.subscribeOn(Schedulers.io())?.`as`(RxLife.asOnMain(owner))?.subscribe(
                object : BaseThrowbackObserver<ArrayList<UseCouponEntity>?>() {
                    override fun onHandleSuccess(baseResponse: BaseResponse<java.util.ArrayList<UseCouponEntity>?>?) {
                        if (baseResponse != null && baseResponse.success) {
                            if (baseResponse.result != null && baseResponse.result!!.size > 0) {
                                // Mark only the first available and the first unavailable coupon
                                for (it in baseResponse.result!!) {
                                    // With rows [A available, B available, C unavailable], only A
                                    // gets the first-available flag and only C gets the
                                    // first-unavailable flag, so each group shows its header label
                                    // once.
                                    if (it.isAvailable) {
                                        it.isAvailableFirst = true
                                        break
                                    }
                                }
                                for (it in baseResponse.result!!) {
                                    if (!it.isAvailable) {
                                        it.isUnAvailableFirst = true
                                        break
                                    }
                                }
                                // A new adapter replaces the old one on each load, so row state is
                                // rebuilt from id and id2.
                                popwwindowsCouponBinding!!.rcvCoupon.adapter =
                                    CouponAdapter(baseResponse.result)

                            }
                        }
                    }
                })
        }

    }

    private inner class CouponAdapter(var t: ArrayList<UseCouponEntity>?) :
        RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            val binding = ItemSelectCouponBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return CouponViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            // The entity is dereferenced with !! a few lines below, so the list must not contain
            // null entries.
            val entity: UseCouponEntity? = t?.get(position)
            holder.binding.useCoupon = entity
            id2 ?: let {
                id2 = ""
            }
            // The selection flag is cleared on every bind and set again only when the row matches
            // id or id2. selectCoupon later reads it to choose between removing and applying the
            // coupon.
            entity?.isSelectCoupon = false
            if (entity!!.isAvailableFirst) {
                holder.binding.tvAvailable.visibility = View.VISIBLE
                holder.binding.tvAvailable.text = context!!.getString(R.string.available)
            } else if (entity.isUnAvailableFirst) {
                holder.binding.tvAvailable.visibility = View.VISIBLE
                holder.binding.tvAvailable.text = context!!.getString(R.string.not_available)
            } else {
                holder.binding.tvAvailable.visibility = View.GONE
            }
            (id ?: id2?.takeIf { it.isNotEmpty() })?.let {
                if ((id != null && id == entity.coupon.id) || (id2 == entity.coupon.id && entity.isAvailable)) {
                    holder.binding.btSelect.isEnabled = true
                    holder.binding.btSelect.setImageResource(R.drawable.ic_check_l)
                    entity.isSelectCoupon = true
                } else {
                    if (entity.isAvailable) {
                        holder.binding.btSelect.isEnabled = true
                        holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                        holder.binding.btSelect.setImageResource(R.drawable.ic_uncheck_l)
                    } else {
                        holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                        holder.binding.btSelect.isEnabled = false
                        holder.binding.btSelect.setImageResource(R.mipmap.ic_uncheck_999999)
                    }
                }
            } ?: let {
                if (entity.isAvailable) {
                    holder.binding.btSelect.isEnabled = true
                    holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                    holder.binding.btSelect.setImageResource(R.drawable.ic_uncheck_l)
                } else {
                    holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                    holder.binding.btSelect.isEnabled = false
                    holder.binding.btSelect.setImageResource(R.mipmap.ic_uncheck_999999)
                }
            }
            // This block runs after the selection styling and sets the card background again from
            // availability alone. It also sets the colors of the texts. tvDate is colored twice,
            // and the second call is the one that stays.
            if (entity.isAvailable) {
                holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                holder.binding.linearTop.setBackgroundResource(R.mipmap.iv_coupon_date)
                holder.binding.tvCouponName.setTextColor(context!!.resources.getColor(R.color.color_ff782a))
                holder.binding.tvDate.setTextColor(context!!.resources.getColor(R.color.color_ff782a))
                holder.binding.tvName.setTextColor(context!!.resources.getColor(R.color.color_ff782a))
                holder.binding.tvDescription.setTextColor(context!!.resources.getColor(R.color.color_ff782a))
                holder.binding.tvInfo.setTextColor(context!!.resources.getColor(R.color.color_ff782a))
                holder.binding.tvDate.setTextColor(context!!.resources.getColor(R.color.color_222222))

            } else {
                holder.binding.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                holder.binding.linearTop.setBackgroundResource(R.mipmap.iv_coupontop_unavailable)
                holder.binding.tvCouponName.setTextColor(context!!.resources.getColor(R.color.color_666666))
                holder.binding.tvInfo.setTextColor(context!!.resources.getColor(R.color.color_666666))
                holder.binding.tvDate.setTextColor(context!!.resources.getColor(R.color.color_666666))
                holder.binding.tvName.setTextColor(context!!.resources.getColor(R.color.color_666666))
                holder.binding.tvDescription.setTextColor(context!!.resources.getColor(R.color.color_666666))
                holder.binding.tvDate.setTextColor(context!!.resources.getColor(R.color.color_666666))
            }
            // The listener captures this row's entity, so a tap acts on the selection state
            // recorded at bind time.
            holder.binding.btSelect?.setOnClickListener {
                selectCoupon(entity)
            }
        }

        override fun getItemCount(): Int {
            // A null list counts as zero rows.
            return if (t == null) 0 else t!!.size
        }

        inner class CouponViewHolder(var binding: ItemSelectCouponBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

    /**
     * The typed code is trimmed, so input made only of spaces counts as empty and shows a prompt
     * instead of making a request. Only a success response reloads the bag and closes the popup.
     * Server and network errors call the base handler first and then show a message.
     */
    private fun useCouponCode(owner: LifecycleOwner?) {
        val code = popwwindowsCouponBinding!!.etCode.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            UIUitls.showToast(context!!.getString(R.string.type_available_code))
            return
        }
        if (appApi == null) {
            return
        }
        appApi?.apply {
            useCouponByCode(code)?.subscribeOn(Schedulers.io())?.`as`(RxLife.asOnMain(owner))?.subscribe(
                object : BaseThrowbackObserver<Any?>() {
                    override fun onHandleSuccess(baseResponse: BaseResponse<Any?>?) {
                        if (baseResponse != null && baseResponse.success) {
                            onButtonClickListener?.onRefreshBag()
                            popupWindow?.dismiss()
                        }
                    }

                    override fun handleServerError(e: ApiException?) {
                        super.handleServerError(e)
                        UIUitls.showOfWebSiteError(e)
                    }

                    override fun onNetWorkError(e: Throwable?) {
                        super.onNetWorkError(e)
                        UIUitls.showNetError()
                    }
                })
        }

    }

    /**
     * The same tap toggles the coupon: a row checked at bind time removes the bag's coupon, and
     * any other row applies its own id. Neither path closes the popup, so the bag reload is
     * expected to refresh the list.
     */
    private fun selectCoupon(useCoupon: UseCouponEntity?) {
        if (useCoupon == null) {
            return
        }
        if (useCoupon.isSelectCoupon) {//选中就是取下优惠券，没选中就是优惠券
            appApi?.unUseCoupon()?.enqueue(UnUseCouponCallBack())
        } else {
            appApi?.useCoupon(useCoupon.coupon.id)?.enqueue(UseCouponCallBack())
        }
    }

    /**
     * A response counts as success only when the HTTP call succeeded and the body's success flag
     * is set. The body is read with !! in that check, so an HTTP success with no body throws.
     * Otherwise the body's result is shown as the message, if there is a body.
     */
    private inner class UseCouponCallBack : Callback<BaseResponse<Any>?> {
        override fun onResponse(
            call: Call<BaseResponse<Any>?>?,
            response: Response<BaseResponse<Any>?>?
        ) {
            if (response!!.isSuccessful && response.body()!!.success) {
                onButtonClickListener!!.onRefreshBag()
            } else {
                response.body()?.let {
                    UIUitls.showToast(it.result.toString())
                }
            }
        }

        override fun onFailure(
            call: Call<BaseResponse<Any>?>?,
            t: Throwable?
        ) {
            // A failure carrying an ApiException shows its result; any other failure shows the
            // generic network message.
            if (t is ApiException) {
                UIUitls.showToast((t as ApiException?)!!.result)
            } else {
                UIUitls.showToast(context!!.getString(R.string.net_unavailable))
            }
        }
    }

    /**
     * Used only to remove the current coupon; it reacts to failures the same way as
     * UseCouponCallBack.
     */
    private inner class UnUseCouponCallBack : Callback<BaseResponse<Any>?> {

        override fun onResponse(
            call: Call<BaseResponse<Any>?>?,
            response: Response<BaseResponse<Any>?>?
        ) {
            // The bag is refreshed whatever the response says. A failure shows a message.
            onButtonClickListener!!.onRefreshBag()
        }

        override fun onFailure(
            call: Call<BaseResponse<Any>?>?,
            t: Throwable?
        ) {
            if (t is ApiException) {
                UIUitls.showToast((t as ApiException?)!!.result)
            } else {
                UIUitls.showToast(context!!.getString(R.string.net_unavailable))
            }
        }
    }


}
