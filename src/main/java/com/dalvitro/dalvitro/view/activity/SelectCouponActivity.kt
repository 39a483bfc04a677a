/*
 * Shows the user's coupons, lets them pick one, apply one by typed code, or clear the applied
 * coupon. On create, initData starts a reactive load of all coupons through execute, and
 * CouponsSubscriber puts a CouponAdapter over the loaded list into the RecyclerView. initEvent
 * reads the "id" and "id2" extras, and the adapter compares them against each coupon's id to
 * decide which rows show as checked. Picking a row, submitting a code or cancelling enqueues a
 * Retrofit call, and UseCouponCallBack or UnUseCouponCallBack either closes the screen with a
 * result or shows a message.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemSelectCouponBinding
import com.dalvitro.dalvitro.view.customview.SimpleMessageDialog
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.UseCouponEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.DefaultObserver
import com.garrivan.domain.module.BaseResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectCouponActivity:RxActivity<ArrayList<UseCouponEntity>>(){

    /**
     * Coupon id from the "id" extra; when non-null, the adapter marks matching rows as checked,
     * and when null no row is checked.
     */
    var id : String? = null
     /**
      * Second coupon id from the "id2" extra; it is set to an empty string during binding when the
      * extra is absent.
      */
     var id2 : String? =null
    var isSelectCoupon = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_coupon)
        window.setBackgroundDrawable(null)
        // The load starts before initEvent reads the extras, but id and id2 are only read when
        // rows are bound.
        initData()
        initEvent()
    }

    private fun initEvent() {
        id =  intent.getStringExtra("id")
        id2 = intent.getStringExtra("id2")
        findViewById<TextView>(R.id.tv_title).text = resources.getText(R.string.coupons)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_right).text = resources.getText(R.string.cancel)
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            cancelUseCoupon()
        }
        findViewById<TextView>(R.id.bt_use).setOnClickListener {
            useCouponCode()
        }
    }

    /**
     * Blank or whitespace-only input shows a hint and sends no request. No indicator is shown
     * here, though UseCouponCallBack hides it either way.
     */
    private fun useCouponCode() {
        val couponCode = findViewById<EditText>(R.id.et_code).text.toString().trim()
        if (TextUtils.isEmpty(couponCode)) {
            showSnackBar(getString(R.string.type_available_code))
            return
        }
        applicationComponent.api().useCouponCode(couponCode).enqueue(UseCouponCallBack())
    }

    /**
     * Clears the applied coupon on the server; UnUseCouponCallBack finishes with RESULT_OK on an
     * HTTP 200.
     */
    private fun cancelUseCoupon() {
        applicationComponent.api().unUseCoupon().enqueue(UnUseCouponCallBack())
    }

    private fun initData() {
        val couponsObservable = applicationComponent.api().allCoupon()
        execute(CouponsSubscriber(), couponsObservable)
    }

    /**
     * Feeds the ExpiredCoupons result into the same subscriber, so its onNext replaces the adapter
     * with that list.
     */
    private fun ExpiredCoupons(){
        val couponsObservable = applicationComponent.api().ExpiredCoupons("2")
        execute(CouponsSubscriber(), couponsObservable)
    }

    /**
     * The indicator shown here is hidden by UseCouponCallBack on both success and failure.
     */
    private fun selectCoupon(useCoupon: UseCouponEntity?) {
        if (useCoupon == null) return
        showIndicator()
        applicationComponent.api().useCoupon(useCoupon.coupon.id).enqueue(UseCouponCallBack())
    }

    private inner class UnUseCouponCallBack : Callback<BaseResponse<Any>> {

        override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
            // An ApiException's result text is shown only when present; any other failure is
            // reported as the network being unavailable.
            if (t is ApiException) {
                val apiException: ApiException = t
                if (apiException.result != null) {
                    showSnackBar(apiException.result)
                }
            } else {
                showSnackBar(getString(R.string.net_unavailable))
            }

        }

        override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
            // Unsuccessful HTTP responses end here with no message; only a 200 finishes the
            // screen, and other successful codes show the body's result text.
            if (response == null ||  response.isSuccessful == false) return
            if (response.code() == 200) {
                setResult(RESULT_OK)
                finish()
            } else {
                showSnackBar(response.body()!!.result.toString())
            }
        }
    }


    private inner class UseCouponCallBack : Callback<BaseResponse<Any>> {

        override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
            hideIndicator()
            if (t is ApiException) {
                // Returns early when the fragment manager is null or destroyed, so no dialog is
                // shown once the activity is being torn down.
                if (fragmentManager == null || fragmentManager.isDestroyed) return
                val message = t.result
                if (message != null) SimpleMessageDialog.forMessage(message).show(fragmentManager, "insuranceMsg")
            } else {
                showSnackBar(getString(R.string.net_unavailable))
            }

        }

        override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
            hideIndicator()
            val isSuccessful = response?.isSuccessful
            // Success needs both a successful HTTP status and success set in the body; the screen
            // then closes with result code 6, distinct from the RESULT_OK used after cancelling.
            if (isSuccessful!! && response.body()!!.success) {
                setResult(6)
                finish()
                return
            }
            // Otherwise the body's result text is shown, if a body exists.
            if (response.body() != null) showSnackBar(response.body()!!.result.toString())
        }
    }
    /**
     * Drives the loading indicator and the list: onStart shows it, onComplete and onError hide it,
     * and onError swaps the list for the tv_validcoupons view.
     */
    inner class CouponsSubscriber : DefaultObserver<ArrayList<UseCouponEntity>>(){
        override fun onStart() {
            super.onStart()
            showIndicator()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            findViewById<TextView>(R.id.tv_validcoupons).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rcv_coupon).visibility = View.GONE
            findViewById<TextView>(R.id.tv2).visibility = View.GONE
            hideIndicator()
        }

        override fun onComplete() {
            super.onComplete()
            hideIndicator()
        }

        override fun onNext(t: ArrayList<UseCouponEntity>) {
            super.onNext(t)
            // Each emission installs a fresh layout manager and adapter rather than updating the
            // existing one.
            findViewById<RecyclerView>(R.id.rcv_coupon).layoutManager = HsWrapContentLayoutManager(this@SelectCouponActivity)
            findViewById<RecyclerView>(R.id.rcv_coupon).adapter = CouponAdapter(t)
        }
    }

    /**
     * Binds each coupon row; a null list gives zero items.
     */
    private inner class CouponAdapter(var t: ArrayList<UseCouponEntity>?) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            val useCoupon = t?.get(position)
            holder.binding!!.useCoupon = useCoupon
            if (id2 == null){
                id2 = ""
            }
            // 选取默认选中的优惠券
            if (id != null){
                // A row is checked when its coupon id equals id, or equals id2 and the coupon is
                // available. For example, with id "A" and id2 "B", row A is checked, row B is
                // checked only if available, and row C is unchecked and enabled only if available.
                if (id != useCoupon!!.coupon.id && (id2 != useCoupon!!.coupon.id || !useCoupon!!.isAvailable!!)) {
                    if (useCoupon!!.isAvailable) {
                        holder.binding!!.btSelect.isEnabled = true
                        holder.binding!!.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                        holder.binding!!.btSelect.setImageResource(R.drawable.ic_uncheck_l)
                    } else {
                        holder.binding!!.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                        holder.binding!!.btSelect.isEnabled = false
                        holder.binding!!.btSelect.setImageResource(R.mipmap.ic_uncheck_999999)
                    }
                }else{
                    holder.binding!!.btSelect.isEnabled = true
                    holder.binding!!.btSelect.setImageResource(R.drawable.ic_check_l)
                }
            }else{
                if (useCoupon!!.isAvailable){
                    holder.binding!!.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                    holder.binding!!.btSelect.isEnabled = true
                    // 默认不选中
                    holder.binding!!.btSelect.setImageResource(R.drawable.ic_uncheck_l)
                }else{
                    holder.binding!!.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                    holder.binding!!.btSelect.isEnabled = false
                    holder.binding!!.btSelect.setImageResource(R.mipmap.ic_uncheck_999999)
                }
            }

            // Availability then sets the row's final background and text colours: orange text with
            // a dark date for available coupons, light grey for the rest, replacing the background
            // chosen above.
            if (useCoupon?.isAvailable!!){
                holder.binding!!.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_usecoupon_select)
                holder.binding!!.tvCouponName.setTextColor(resources.getColor(R.color.color_ff782a))
                holder.binding!!.tvDate.setTextColor(resources.getColor(R.color.color_ff782a))
                holder.binding!!.tvName.setTextColor(resources.getColor(R.color.color_ff782a))
                holder.binding!!.tvDescription.setTextColor(resources.getColor(R.color.color_ff782a))
                holder.binding!!.tvDate.setTextColor(resources.getColor(R.color.color_222222))
            }else{
                holder.binding!!.recyclerViewCoupon.setBackgroundResource(R.mipmap.iv_cuopon_unavailable)
                holder.binding!!.tvCouponName.setTextColor(resources.getColor(R.color.color_bbbbbb))
                holder.binding!!.tvDate.setTextColor(resources.getColor(R.color.color_bbbbbb))
                holder.binding!!.tvName.setTextColor(resources.getColor(R.color.color_bbbbbb))
                holder.binding!!.tvDescription.setTextColor(resources.getColor(R.color.color_bbbbbb))
                holder.binding!!.tvDate.setTextColor(resources.getColor(R.color.color_bbbbbb))
            }
            // The listener captures this row's coupon and is reset on every bind, so a recycled
            // holder applies the coupon it now shows.
            holder.binding!!.btSelect.setOnClickListener {
                selectCoupon(useCoupon)
            }
            // Applies the useCoupon binding immediately so a recycled view does not briefly show
            // the previous coupon's data.
            holder.binding!!.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return if (t == null) 0 else t!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            val binding = ItemSelectCouponBinding.inflate(LayoutInflater.from(this@SelectCouponActivity), parent, false)
            return CouponViewHolder(binding)
        }

        inner class CouponViewHolder(var binding: ItemSelectCouponBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
