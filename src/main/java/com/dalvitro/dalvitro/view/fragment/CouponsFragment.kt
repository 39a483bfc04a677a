/*
 * Shows the user's coupons in a list, with an entry to a redeem screen that appears only when a
 * stored flag is set. When the activity is created the fragment injects its repository and API,
 * sets the entry's visibility, then loads coupons. A loading indicator stays up until
 * CouponsSubscriber either fills the recycler or shows a snackbar. selectCoupon sends a use
 * request through UseCouponCallBack, which opens the cart on success. Every callback first checks
 * that the host activity still exists and is not finishing before it touches views.
 */
package com.dalvitro.dalvitro.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.FragmentCouponsBinding
import com.dalvitro.dalvitro.databinding.ItemSelectCouponBinding
import com.dalvitro.dalvitro.internal.dl.components.CreditAndCouponComponent
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.BaseActivity
import com.dalvitro.dalvitro.view.activity.MainActivity
import com.dalvitro.dalvitro.view.activity.RedeemCouponActivity
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.repository.CouponDataRepository
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.UseCouponEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse
import java.util.ArrayList
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CouponsFragment : RxFragment<ArrayList<UseCouponEntity>>() {
    private lateinit var mViewBinding: FragmentCouponsBinding

    @Inject
    lateinit var couponRepository: CouponDataRepository

    @Inject
    lateinit var api: AppApi

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupons, container, false)
        return mViewBinding.root
    }

    override fun lazyLoad() {

    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Injection has to come before initData, because initData reads couponRepository, and a
        // lateinit property read before assignment throws.
        getComponent(CreditAndCouponComponent::class.java).inject(this)
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // The default is false, so the redeem entry stays hidden until the flag has been stored as
        // true.
        val isEnter: Boolean = MmkvUtil.decodeBoolean("coupose_init_show_enter", false)
        if (isEnter) {
            mViewBinding.linearCoupon.visibility = View.VISIBLE
        } else {
            mViewBinding.linearCoupon.visibility = View.GONE
        }
    }

    fun showLoading(){
        // The host is cast to BaseActivity, so a host of any other type throws ClassCastException.
        // The safe call skips this when the fragment is detached.
        activity?.apply { (this as BaseActivity).showIndicator() }
    }

    fun hideLoading(){
        activity?.apply { (this as BaseActivity).hideIndicator() }
    }

    private fun initData(){
        mViewBinding.linearCoupon.setOnClickListener{
            startActivity(Intent(context, RedeemCouponActivity::class.java));
        }
        // The indicator shown here is hidden in onHandleSuccess or on an error.
        showLoading()
        val observable = couponRepository.allUseCoupon()
        // The subscriber's callbacks receive the coupon list or the error for this request.
        execute(CouponsSubscriber(), observable)
    }

    // With an empty cart, go back to the first main tab instead of applying the coupon
    private fun selectCoupon(useCoupon: UseCouponEntity?) {
        if (useCoupon == null) {
            return
        }
        if (BaseApplication.getMessSession().shoppingCartItemCount == 0) {
            val intent = Intent(context, MainActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing
            // MainActivity in the task, so the user lands on that instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("tabId", 0)
            startActivity(intent)
            return
        }
        (activity as BaseActivity).showIndicator()
        // The indicator shown above is hidden by UseCouponCallBack in onResponse or onFailure,
        // unless the activity is gone or finishing by then.
        api.useCoupon(useCoupon.coupon.id).enqueue(UseCouponCallBack())
    }

    inner class CouponsSubscriber: BaseObserver<ArrayList<UseCouponEntity>>() {
        override fun onHandleSuccess(result: ArrayList<UseCouponEntity>?) {
            // A response may arrive after the user has left. Returning early keeps views and
            // resources from being touched without a live activity.
            if (activity == null || activity!!.isFinishing){
                return
            }
            hideLoading()
            mViewBinding.rcvCoupon.layoutManager = HsWrapContentLayoutManager(context)
            // Each success builds a new adapter over the returned list, replacing any earlier
            // rows.
            mViewBinding.rcvCoupon.adapter = CouponAdapter(result)
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            if (activity == null || activity!!.isFinishing){
                return
            }
            hideLoading()
            (activity as BaseActivity).showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (activity == null || activity!!.isFinishing){
                return
            }
            hideLoading()
            (activity as BaseActivity).showSnackBar(e?.result)
        }

        override fun dissMissShowDialog() {

        }

    }

    /**
     * Binds each UseCouponEntity to an item view. The list may be null.
     */
    private inner class CouponAdapter(var t: ArrayList<UseCouponEntity>?): RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
        override fun getItemCount(): Int {
            // A null list counts as zero rows, so onBindViewHolder is never called while t is
            // null.
            return t?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            val binding = ItemSelectCouponBinding.inflate(LayoutInflater.from(context), parent, false)
            return CouponViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            val useCouponEntity: UseCouponEntity? = t?.get(position)
            holder.binding.apply {
                useCoupon = useCouponEntity
                // Available coupons get an enabled button with the unchecked icon. Unavailable
                // ones get a disabled button with the grey icon.
                if (useCouponEntity!!.isAvailable) {
                    btSelect.isEnabled = true
                    btSelect.setImageResource(R.drawable.ic_uncheck_l)
                } else {
                    btSelect.isEnabled = false
                    btSelect.setImageResource(R.mipmap.ic_uncheck_999999)
                }

                // The button and the availability label are hidden on every row, whatever state
                // was set above.
                btSelect.visibility = View.GONE
                tvAvailable.visibility = View.GONE
                // This applies the useCoupon binding at once rather than on the next frame, so a
                // recycled row shows its new data before it is drawn.
                executePendingBindings()
            }
        }

        private inner class CouponViewHolder(var binding: ItemSelectCouponBinding): RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Handles the use-coupon request by hiding the indicator and then opening the cart or showing
     * the failure message.
     */
    private inner class UseCouponCallBack: Callback<BaseResponse<Any>> {
        override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
            if (activity == null || activity!!.isFinishing){
                return
            }
            (activity as BaseActivity).hideIndicator()
            (activity as BaseActivity).showSnackBar(getString(R.string.net_unavailable))
        }

        override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
            if (activity == null || activity!!.isFinishing){
                return
            }
            (activity as BaseActivity).hideIndicator()
            // Both the HTTP status and the body's success flag must hold. For example, HTTP 200
            // with success false takes the else branch and shows the body's result text.
            if (response.isSuccessful && response.body()!!.success){
                startActivity(Intent(context, ShoppingCartGeekoActivity::class.java))
            } else {
                (activity as BaseActivity).showSnackBar(response.body()!!.result.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding when the view is destroyed drops the binding's hold on the old view hierarchy.
        mViewBinding.unbind()
    }

}
