package com.dalvitro.dalvitro.view.activity

import android.text.TextUtils
import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.CountryEntity
import com.lxj.xpopup.core.BasePopupView
import java.util.Locale

// This file shows one part of the AddressActivity class: the address saving flow.
// The other parts of the class, not shown here, are used by this code:
//   private fun setShoppingcartAddress(country: String, state: String, etFirstNameStr: String, etLastNameStr: String, street: String, apt: String, city: String, zip: String, phone: String, phoneArea: String, cpf: String, streetNumber: String?, isForce: Boolean)
//   private fun updateOrderShippingAddress(transactionId: String?, country: String, state: String, etFirstNameStr: String, etLastNameStr: String, street: String, apt: String, city: String, zip: String, phone: String, cpf: String, phoneArea: String, streetNumber: String?)
//   private fun updateQuickPayAddress(country: String, state: String, etFirstNameStr: String, etLastNameStr: String, street: String, apt: String, city: String, zip: String, phone: String, cpf: String, phoneArea: String, streetNumber: String?)
//   private fun addNewAddress(country: String, state: String, etFirstNameStr: String, etLastNameStr: String, street: String, apt: String, city: String, zip: String, phone: String, cpf: String, phoneArea: String, streetNumber: String?)
//   private fun addNewAddressLogin(country: String, state: String, etFirstNameStr: String, etLastNameStr: String, street: String, apt: String, city: String, zip: String, phone: String, cpf: String, email: String, phoneArea: String, streetNumber: String?)
//   private fun updateAddress(country: String, state: String, etFirstNameStr: String, etLastNameStr: String, street: String, apt: String, city: String, zip: String, phone: String, phoneArea: String, cpf: String, streetNumber: String?)
//   private fun isBr(changeCountAdress: String?): Boolean
class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {
    private lateinit var mViewBinding: ActivityAddressBinding

    /**
     * saveAddress consults stateCountryEntity only while this list is non-null and non-empty.
     */
    private var states: ArrayList<CountryEntity>? = ArrayList()
    private var stateCountryEntity: CountryEntity? = null

    private var shoppingcartSaveaddress = false
    private var shoppingcartShipToAddress = false

    //Bag数据实体类
    private var mBagEntity: BagEntity? = null

    private var countryValue: String? = null

    /**
     * currentStatus is matched against these values in saveAddress, so each value must stay
     * distinct. With duplicates, only the first matching branch would run.
     */
    private var STATUS_UPDATE_ADDRESS = 0//默认状态为默认更新地址
    private var STATUS_NEW_ADDRESS = 1//新增地址状态
    private var STATUS_UPDATE_ORDER_ADDRESS = 2//更新订单地址
    private var STATUS_UPDATE_QUICK_PAY = 3//更新QuickPay地址
    private var STATUS_NEW_ADDRESS_LOGIN = 4//未登录情况下新增地址
    /**
     * Starts as an update of an existing address.
     */
    private var currentStatus = STATUS_UPDATE_ADDRESS//当前地址更新的状态值，默认是更新普通地址

    /**
     * Passed on only for STATUS_UPDATE_ORDER_ADDRESS.
     */
    private var transactionId: String? = null//更新订单地址时的transactionId

    internal var checkIPCountry = true//检查当前的地址是否归属自己的国家

    /**
     * 编辑保存地址
     *
     */
    private fun saveAddress(country: String, etFirstNameStr: String, etLastNameStr: String, street: String, city: String, zip: String, phone: String, phoneArea: String, cpf: String){
        //州的名称
        var state = ""
        // Brazilian addresses read the state from a separate field.
        state = when (isBr(countryValue)) {
            true -> mViewBinding.etBrState.text.toString().trim()
            else -> mViewBinding.etState.text.toString().trim()
        }

        if(states != null){
            if (states!!.size > 0){
                // A state picked from the list overrides the typed text. This only happens when
                // the list is non-empty and the picked entry has a non-empty value.
                if (stateCountryEntity !=null && !TextUtils.isEmpty(stateCountryEntity?.value)) state = stateCountryEntity!!.value

            }
        }

        val apt:String

        //巴西地址取HouseNumber，否则取Apt
        apt = when(isBr(countryValue)){
            // For Brazil, the house number travels in the apt argument.
            true -> mViewBinding.etHouseNumber.text.toString().trim()
            else -> mViewBinding.etApt.text.toString().trim()
        }

        //巴西地址取BrApt，否则为null
        var streetNumber: String? = null
        streetNumber = when(isBr(countryValue)){
            // Only Brazilian addresses send a streetNumber. For every other country it stays null.
            true -> mViewBinding.etBrApt.text.toString().trim()
            else -> null
        }

        //更新地址信息
        when{
            // shoppingcartSaveaddress chooses between the per-status calls here and the shared bag
            // save path below.
            !shoppingcartSaveaddress ->{
                when (currentStatus){
                    STATUS_UPDATE_ADDRESS -> {
                        // The update statuses clear checkIPCountry before saving. The new-address
                        // statuses leave it as it is.
                        checkIPCountry = false
                        updateAddress(country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, phoneArea, cpf, streetNumber)
                    }
                    //更新地址订单地址
                    STATUS_UPDATE_ORDER_ADDRESS -> {
                        checkIPCountry = false
                        updateOrderShippingAddress(transactionId, country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, cpf, phoneArea, streetNumber)
                    }
                    //更新QuickPay地址
                    STATUS_UPDATE_QUICK_PAY ->{
                        checkIPCountry = false
                        updateQuickPayAddress(country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, cpf, phoneArea, streetNumber)
                    }
                    //新增地址
                    STATUS_NEW_ADDRESS -> {
                        addNewAddress(country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, cpf, phoneArea, streetNumber)
                    }
                    //未登录情况下新增地址
                    STATUS_NEW_ADDRESS_LOGIN -> {
                        //弹窗提醒新建的邮箱是否输入正确
                        if (mViewBinding.evEmail.text.toString().isEmptyNoBlank().endsWith(".con") || mViewBinding.evEmail.text.toString().isEmptyNoBlank().contains("@gmai.")){
                            // An address that ends in ".con" or contains "@gmai." triggers a
                            // prompt, and nothing is saved until the user answers.
                            val mPopViewCheckShippingAddress = let {
                                XpopDialogUtils().xpopDialogConfigAndCancel(
                                    false,
                                    false,
                                    false,
                                    true,
                                    this,
                                    lifecycle, object : PopConfirmAndCancelListener {
                                        // Confirm closes the prompt without saving, leaving the
                                        // email field open for correction.
                                        override fun dialogConfirm(mBasePop: BasePopupView?) {
                                            mBasePop?.dismiss()

                                        }

                                        // Cancel saves with the email exactly as typed, read again
                                        // from the field when the button is pressed.
                                        override fun dialogCancel(mBasePop: BasePopupView?) {
                                            addNewAddressLogin(country,
                                                state,
                                                etFirstNameStr,
                                                etLastNameStr,
                                                street,
                                                apt,
                                                city,
                                                zip,
                                                phone,
                                                cpf,
                                                mViewBinding.evEmail.text.toString(),
                                                phoneArea,
                                                streetNumber)
                                            mBasePop?.dismiss()
                                        }
                                    },
                                    "",
                                    String.format(getString(R.string.adrress_no_login_e_mail_error),mViewBinding.evEmail.text.toString()),
                                    getString(R.string.confirm).uppercase(Locale.getDefault())
                                    ,
                                    getString(R.string.cancel).uppercase(Locale.getDefault()))
                            }
                            // The dialog only appears once show() is called. Until then, neither
                            // save path runs.
                            mPopViewCheckShippingAddress?.show()

                        }else{
                            addNewAddressLogin(country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, cpf, mViewBinding.evEmail.text.toString(), phoneArea, streetNumber)
                        }
                    }
                }
            }
            //bag地址
            else ->{

                // In the bag flow, only the update statuses clear checkIPCountry.
                // shoppingcartSaveAddress then runs whatever the status is.
                when(currentStatus){
                    //更新地址
                    STATUS_UPDATE_ADDRESS -> {
                        checkIPCountry = false
                    }

                    //更新地址订单地址
                    STATUS_UPDATE_ORDER_ADDRESS -> {
                        checkIPCountry = false
                    }

                    //更新QuickPay地址
                    STATUS_UPDATE_QUICK_PAY ->{
                        checkIPCountry = false
                    }
                }
                shoppingcartSaveAddress(country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, phoneArea, cpf, streetNumber)
            }

        }
    }


    /**
     * BAG地址Save地址的统一判断方法
     *
     */
    internal fun shoppingcartSaveAddress(country: String, state: String, etFirstNameStr: String, etLastNameStr: String, street: String, apt: String, city: String, zip: String, phone: String, phoneArea: String, cpf: String, streetNumber: String?, isForce: Boolean = false){

        when{
            //shoppingcartShipToAddress且当前登录了 走老逻辑
            (shoppingcartShipToAddress && BaseApplication.getMessSession().hasLogin()) -> {
                KlogUtils.e("走的老逻辑")
                addNewAddress(country,
                    state,
                    etFirstNameStr,
                    etLastNameStr,
                    street,
                    apt,
                    city,
                    zip,
                    phone,
                    cpf,
                    phoneArea,
                    streetNumber)
            }

            //走本地逻辑
            else -> {
                // Local save path. With isForce set, the parcel check is skipped and isSameCountry
                // stays true, so the address is saved without a prompt.
                KlogUtils.e("走的新逻辑")
                //首先判断是否是同一国家 如果不是同一国家 弹窗提醒然后根据选择来判断是否保存
                //默认同一个国家
                var isSameCountry = true
                //检测包裹的发货国家是否和当前国家一致，不一致时isSameCountry为false
                if (!isForce) {
                    //没有包裹且国家不为空时直接保存
                    if ((mBagEntity?.parcels == null || mBagEntity?.parcels!!.size <= 0) && !TextUtils.isEmpty(country)) {
                        // An empty bag with a non-empty country is saved at once. The return skips
                        // the parcel loop and the dialog.
                        setShoppingcartAddress(country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, phoneArea, cpf, streetNumber, isForce)
                        return
                    }
                    KlogUtils.e("当前的国家是:$country")
                    // Only parcels with a non-empty shipsFrom take part in the comparison.
                    for (item in  mBagEntity!!.parcels) {
                        if (!TextUtils.isEmpty(item.shipsFrom)){
                            // A parcel whose shipsFrom is "Overseas" never counts as a mismatch.
                            // The first parcel whose shipsFrom differs from the country
                            // (case-sensitive) stops the loop and triggers the prompt.
                            if (item.shipsFrom.isEmptyNoBlank() != "Overseas" && item.shipsFrom.isEmptyNoBlank() != country.isEmptyNoBlank()){
                                isSameCountry = false
                                break
                            }
                        }
                    }
                }

                //一致继续同一修复逻辑
                if (isSameCountry){
                    //同一国家标准
                    setShoppingcartAddress(country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, phoneArea, cpf, streetNumber, isForce)
                    //不一致，弹窗提示
                }else{
                    //弹窗提醒
                    val mPop = let {
                        XpopDialogUtils().xpopDialogConfigAndCancelTwoButton(
                            false,
                            true,
                            false,
                            true,
                            mContext,
                            lifecycle, object : PopConfirmAndCancelListener {
                                // Confirm only closes the dialog and saves nothing, so the user
                                // can edit the form.
                                override fun dialogConfirm(mBasePop: BasePopupView?) {
                                    mBasePop?.dismiss()
                                }

                                // Cancel is the "save anyway" choice. It passes isForce = true
                                // even when this call was not forced.
                                override fun dialogCancel(mBasePop: BasePopupView?) {
                                    //强制保存当前地址
                                    setShoppingcartAddress(country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, phoneArea, cpf, streetNumber, true)
                                    mBasePop?.dismiss()
                                }
                            },
                            "",
                            getString(R.string.shoppingcart_checkout_address),
                            getString(R.string.confirm).uppercase(Locale.getDefault()), getString(R.string.cancel).uppercase(Locale.getDefault())
                        )
                    }
                    // No save happens for a country mismatch until one of the dialog buttons is
                    // pressed.
                    mPop?.show()
                }
            }
        }

    }

}
