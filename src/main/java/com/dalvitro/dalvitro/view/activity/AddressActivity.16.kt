package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ChicMePage
import com.dalvitro.data.utils.DesUtil
import com.dalvitro.data.utils.KlogUtils
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.CountryCodeEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.DefaultObserver
import com.garrivan.domain.module.BaseResponse

import java.util.ArrayList

class AddressActivity : RxActivity<ArrayList<CountryEntity>>() , View.OnLayoutChangeListener {

    private var mHandler: Handler? = null
    private var token : String ?= null
    /**
     * These statuses, 0 to 4, pick the page name and action used in tracking. current_status
     * starts as an address update.
     */
    private var STATUS_UPDATE_ADDRESS = 0
    private var STATUS_NEW_ADDRESS = 1
    private var STATUS_UPDATE_ORDER_ADDRESS: Int = 2
    private var STATUS_UPDATE_QUICK_PAY = 3
    private var STATUS_NEW_ADDRESS_LOGIN = 4
    private var id : String? = null
    private var updateOrder: Boolean = false
    private var hasDomestic: Boolean = false
    private var transactionId : String ?= null

    private var popupWindow: PopupWindow? = null
    private var countCodeResultList: ArrayList<CountryCodeEntity>? = null
    private var address: ShippingAddressEntity? = null
    private var mBagEntity: BagEntity? = null
    private var mViewBinding: ActivityAddressBinding? = null
    private var current_status = STATUS_UPDATE_ADDRESS




    private fun exchangeCountAdrress(changeCountAdress : String?){
        KlogUtils.e("切换成的地址是" + changeCountAdress)
        // For Brazil the CPF row and the editable second address line are shown and the fixed row
        // is hidden. Every other country gets the reverse.
        if (isBr(changeCountAdress)){
            mViewBinding!!.linearCpf.visibility = View.VISIBLE//显示CPF
            mViewBinding!!.relativeBrEdit.visibility = View.VISIBLE//可选可填写就显示这个
            mViewBinding!!.relativeNoBrEdit.visibility = View.GONE//不可填写就隐藏这个

            mViewBinding!!.tvInputBrApt.hint = getString(R.string.address_etbrapt_line2)
        }else{//不是巴西的
            mViewBinding!!.linearCpf.visibility = View.GONE//隐藏CPF
            mViewBinding!!.relativeBrEdit.visibility = View.GONE//可选可填写就显示这个
            mViewBinding!!.relativeNoBrEdit.visibility = View.VISIBLE//不可填写就隐藏这个
        }
    }

    /**
     * Brazil is detected only when the value returned by isEmptyNoBlank is exactly "BR". The
     * comparison is case-sensitive.
     */
    private fun isBr(changeCountAdress : String?) : Boolean{
        return isEmptyNoBlank(changeCountAdress) == ("BR")
    }


    override fun onDestroy() {
        super.onDestroy()
        if (mHandler != null) {
            // Passing null removes every pending callback and message, so none of them run after
            // destroy.
            mHandler!!.removeCallbacksAndMessages(null)
            mHandler = null
        }
        if (countCodeResultList != null) {
            countCodeResultList!!.clear()
            countCodeResultList = null
        }
        if (mBagEntity != null) {
            mBagEntity = null
        }
        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
                popupWindow = null
            }
        }
        countries?.clear()
        countries = null
        address = null
        mViewBinding!!.unbind()
    }

    private var countries: ArrayList<CountryEntity>? = null


    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    }

    /**
     * The entered form values are kept here so the server-error path can reuse street, city and
     * zip for the confirmation dialog.
     */
    inner class addressCallBack (var isChangeAdress : Boolean, var country : String, var et_first_nameStr : String, var et_last_nameStr : String, var street : String, var city : String, var zip : String, var phone : String, var phoneArea : String, var cpf : String) : OnRespListener<BaseResponse<Any>> {
        override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
            // A null response and one with success false both end in the save-failed toast.
            if (baseResponseEntity != null && baseResponseEntity.success) {
                if (mViewBinding!!.linearLogin.visibility == View.VISIBLE) {
                    MmkvUtil.encode("email_mmkv", isEmptyNoBlank(DesUtil.encryptDES(isEmptyNoBlank(mViewBinding!!.evEmail.toString().trim()))))
                }
                // Tracking runs inside a try block so that a failure there never blocks the toast
                // and the steps that follow.
                try {
                    if (current_status == STATUS_UPDATE_ADDRESS) {
                        AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "save", "Edit Address", "true")
                    } else if (current_status == STATUS_UPDATE_ORDER_ADDRESS) {
                        AmazonEventNameUtils.SensorsEditAddressTrack("order", "save", "Edit Address", "true")
                    } else if (current_status == STATUS_UPDATE_QUICK_PAY) {
                        // Quick pay is reported as an edit from the shopping cart, the same as a
                        // plain address update.
                        AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "save", "Edit Address", "true")
                    } else if (current_status == STATUS_NEW_ADDRESS) {
                        AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "save", "Add Address", "true")
                    } else if (current_status == STATUS_NEW_ADDRESS_LOGIN) {
                        AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "save", "Add Address", "true")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only the quick pay flow calls geSuid after a successful save.
                if (current_status == STATUS_UPDATE_QUICK_PAY) {
                    geSuid()
                }
                UIUitls.showLongToast(getString(R.string.address_save_success))
                try {
                    // The shipping event is recorded only when the session has a customer.
                    if (BaseApplication.getMessSession().customer != null) {
                        BaseApplication.recordAmazonEvent(BaseApplication.analytics.eventClient.createEvent(AmazonEventName.ADD_SHIPPING_INFO).withAttribute("customerId", BaseApplication.getMessSession().customer.id)
                                .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                                .withAttribute("currentPage", ChicMePage.SHIPPING_ADDRESS)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                getDataDollect()
            } else {
                UIUitls.showLongToast(getString(R.string.address_save_failed))
            }
        }

        override fun onNetWorkError(e: Throwable) {
            UIUitls.showNetError()
        }

        override fun onFail(e: Throwable) {

        }
        override fun onHandleServerError(e: ApiException?) {
            // When the address is new rather than a change, a 401 from the server opens the
            // address confirmation built from the entered street, city and zip. Every other error,
            // and every error while changing an address, shows the generic site error.
            if (!isChangeAdress){
                if (e != null && e.code == 401) {
                    showComfirmAdrress(street, city, zip, false)
                } else {
                    UIUitls.showOfWebSiteError(e)
                }
            }else{
                UIUitls.showOfWebSiteError(e)
            }
        }
    }



    companion object {
        @JvmOverloads
        fun navigator(context: Context, address: ShippingAddressEntity? = null,token : String? = null, updateOrder: Boolean = false,hasDomestic: Boolean =  false,transactionId : String ?= null): Intent {
            val intent = Intent(context, AddressActivity::class.java)
            token?.let{
                intent.putExtra("token",token)
            }
            intent.putExtra("address", address)
            if (updateOrder){
                intent.putExtra("updateOrder", updateOrder)
                intent.putExtra("hasDomestic", hasDomestic)
                intent.putExtra("transactionId",transactionId)
            }
            return intent
        }
    }

    inner class DictionarySubscriber(var isCountry: Boolean) : DefaultObserver<ArrayList<CountryEntity>>() {
        override fun onStart() {
            super.onStart()
        }
    }
}
