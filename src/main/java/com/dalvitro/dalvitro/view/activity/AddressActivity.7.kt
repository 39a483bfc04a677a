package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.data.utils.DesUtil
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale

class AddressActivity : RxActivity<java.util.ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {

    private lateinit var mViewBinding: ActivityAddressBinding

    private fun updateQuickPayAddress(
        countryValue: String?,
        stateValue: String?,
        et_first_nameStr: String?,
        et_last_nameStr: String?,
        streetValue: String?,
        aptValue: String?,
        cityValue: String?,
        zipValue: String?,
        phoneValue: String?,
        cpfValue: String?,
        phoneArea: String?,
        streetNumber: String?
    ) {
        //快捷支付地址
        if (TextUtils.isEmpty(token)) {
            finish()
            return
        }
        // The email comes from the loaded address rather than the email field. The default flag is
        // read from the switch at call time.
        requestApiConnectComplete(
            apiConnect.updateQuickPayAddress(
                id,
                token,
                "$et_first_nameStr $et_last_nameStr",
                et_first_nameStr,
                et_last_nameStr,
                streetValue,
                countryValue,
                stateValue,
                zipValue, phoneValue,
                cityValue,
                aptValue,
                cpfValue,
                phoneArea,
                isEmptyNoBlank(address?.email),
                mViewBinding.scDefault.isChecked,
                checkIPCountry,
                streetNumber
            ),
            addressCallBack(
                false,
                countryValue,
                et_first_nameStr,
                et_last_nameStr,
                streetValue,
                cityValue,
                zipValue,
                phoneValue,
                phoneArea,
                cpfValue
            ),
            true
        )
    }

    private var address: ShippingAddressEntity? = null
    private var id: String? = null
    private var token: String? = null
    /**
     * Only updateOrderShippingAddress reads this, to choose the billing endpoint.
     */
    private var isBiliingAdress = false
    private var countryValue: String? = null

    @JvmField
    var checkIPCountry = true

    //购物车
    private var shoppingcartShipToAddress = false
    /**
     * Only the save endpoint reads this, to send the force flag. The update endpoint ignores it.
     */
    private var jiesuanshoopingcartConstant = false

    //设置地址，购物车过来的收集过来
    private fun setShoppingcartAddress(
        countryValue: String?,
        stateValue: String?,
        et_first_nameStr: String?,
        et_last_nameStr: String?,
        streetValue: String?,
        aptValue: String?,
        cityValue: String?,
        zipValue: String?,
        phoneValue: String?,
        phoneArea: String?,
        etCpf: String?,
        et_street_number_value: String?,
        forceUpdate: Boolean
    ) {
        val shoppingcartObserve: OnRespListener<BaseResponse<BagEntity?>?> =
            object : OnRespListener<BaseResponse<BagEntity?>?> {
                override fun onSuccess(returnBagEntityBaseResponseEntity: BaseResponse<BagEntity?>?) {
                    // A reply that is null or has success false does nothing here: no toast, no
                    // result and no finish.
                    if (returnBagEntityBaseResponseEntity != null && returnBagEntityBaseResponseEntity.success) {
                        //记录邮箱
                        if (mViewBinding.linearLogin.isVisible) {
                            MmkvUtil.encode(
                                "email_mmkv",
                                isEmptyNoBlank(
                                    DesUtil.encryptDES(
                                        isEmptyNoBlank(
                                            mViewBinding.evEmail.text.toString().trim().toString()
                                        )
                                    )
                                )
                            )
                        }
                        UIUitls.showLongToast(getString(R.string.address_save_success))
                        //如果有提示，需要给定结果
                        if(returnBagEntityBaseResponseEntity.result!=null){
                            if(!TextUtils.isEmpty(returnBagEntityBaseResponseEntity.result.warnMsg)){
                                setResult(RESULT_OK, Intent().putExtra("warnMsg",returnBagEntityBaseResponseEntity.result.warnMsg))
                            }else{
                                setResult(RESULT_OK)
                            }
                        }else{
                            setResult(RESULT_OK)
                        }
                        // The analytics label depends only on whether an "address" extra was
                        // passed in. The last argument records success here and failure in onFail.
                        if (intent.getSerializableExtra("address") != null) {
                            ShenceBuryingPointUtils.editAddressOfConfirmPager("下单页","Add Address",true)
                        } else {
                            ShenceBuryingPointUtils.editAddressOfConfirmPager("下单页","Edit Address",true)
                        }

                        // The bus post carries an empty string and is sent before finish(), while
                        // this activity is still alive.
                        LiveEventBus.get("addresschange_currency_unity_constant")
                            .post("")
                        finish()
                    }
                }

                // A network error only shows the generic message. The screen stays open and no
                // result is set.
                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showNetError()
                }

                // A null exception or any code other than 405 and 401 falls through to
                // showOfWebSiteError.
                override fun onHandleServerError(e: ApiException?) {
                    // A 405 reply asks the user to confirm the address change. Confirm resends the
                    // same values with forceUpdate = true. Cancel does nothing, so the screen
                    // stays open with its input intact.
                    if (e != null && e.code == 405) {
                        XpopDialogUtils()
                            .xpopDialogConfigAndCancel(
                                false,
                                false,
                                false,
                                true,
                                this@AddressActivity,
                                lifecycle,
                                object : PopConfirmAndCancelListener {
                                    override fun onConfirm(message: String) {
                                        //确认保存
                                        setShoppingcartAddress(
                                            countryValue,
                                            stateValue,
                                            et_first_nameStr,
                                            et_last_nameStr,
                                            streetValue,
                                            aptValue,
                                            cityValue,
                                            zipValue,
                                            phoneValue,
                                            phoneArea,
                                            etCpf,
                                            et_street_number_value,
                                            true
                                        )

                                    }

                                    override fun onCancel(message: String) {

                                    }

                                    override fun onViewClick(message: String) {
                                    }
                                },
                                "",
                                getString(R.string.shoppingcart_change_address),
                                "",
                                getString(R.string.confirm).uppercase(Locale.getDefault())
                            )?.show()
                    } else if (e != null && e.code == 401) {//无国家
                        XpopDialogUtils().xpopDialogLeftConfigAndCancel(false, false, true, this@AddressActivity, lifecycle, object : PopConfirmAndCancelListener {
                            override fun onConfirm(message: String) {
                                //强制保存
                                setShoppingcartAddress(  countryValue,
                                    stateValue,
                                    et_first_nameStr,
                                    et_last_nameStr,
                                    streetValue,
                                    aptValue,
                                    cityValue,
                                    zipValue,
                                    phoneValue,
                                    phoneArea,
                                    etCpf,
                                    et_street_number_value,
                                    true)
                            }

                            override fun onCancel(message: String) {
                                //编辑地址
                            }

                            override fun onViewClick(message: String) {
                            }
                        }, getString(R.string.adrress_no_county_text),"$streetValue,<br>$zipValue,$cityValue,${if (isBr(this@AddressActivity.countryValue)) mViewBinding.etBrState.text.toString() else mViewBinding.etState.text.toString()},<font color=#ff0000>${mViewBinding.etCountry.text}</font>", getString(R.string.modify_text).uppercase(Locale.getDefault()), getString(R.string.confirm).uppercase(Locale.getDefault()))?.show()
                    } else {
                        UIUitls.showOfWebSiteError(e)
                    }
                }

                // onFail reports the same analytics event as success, but with false.
                override fun onFail(e: Throwable?) {
                    if (intent.getSerializableExtra("address") != null) {
                        ShenceBuryingPointUtils.editAddressOfConfirmPager("下单页","Add Address",false)
                    } else {
                        ShenceBuryingPointUtils.editAddressOfConfirmPager("下单页","Edit Address",false)
                    }
                }
            }
        // shoppingcartShipToAddress picks the update endpoint over the save endpoint. Both take
        // the same arguments and share one listener. Only the last argument differs: the update
        // call sends "true" only when forceUpdate is set, while the save call also sends it
        // whenever jiesuanshoopingcartConstant is true.
        if (shoppingcartShipToAddress) {
            requestApiConnectComplete(
                apiConnect.saveShoppingcartUpdateShippingDetaillAddress(
                    if (!TextUtils.isEmpty(address?.id) && address != null) address!!.id else null,
                    "$et_first_nameStr $et_last_nameStr",
                    et_first_nameStr,
                    et_last_nameStr,
                    streetValue,
                    countryValue,
                    stateValue,
                    zipValue,
                    phoneValue,
                    cityValue,
                    aptValue,
                    phoneArea,
                    etCpf,
                    mViewBinding.scDefault.isChecked,
                    checkIPCountry,
                    et_street_number_value,
                    if (mViewBinding.linearLogin.isVisible) isEmptyNoBlank(
                        mViewBinding.evEmail.text.toString().trim().toString()
                    ) else null,
                    if (forceUpdate) "true" else null
                ),
                shoppingcartObserve,
                true
            )
        } else {
            requestApiConnectComplete(
                apiConnect.saveShoppingcartShippingDetailAddress(
                    if (!TextUtils.isEmpty(address?.id) && address != null) address!!.id else null,
                    "$et_first_nameStr $et_last_nameStr",
                    et_first_nameStr,
                    et_last_nameStr,
                    streetValue,
                    countryValue,
                    stateValue,
                    zipValue,
                    phoneValue,
                    cityValue,
                    aptValue,
                    phoneArea,
                    etCpf,
                    mViewBinding.scDefault.isChecked,
                    checkIPCountry,
                    et_street_number_value,
                    if (mViewBinding.linearLogin.isVisible) isEmptyNoBlank(
                        mViewBinding.evEmail.text.toString().trim().toString()
                    ) else null,
                    if (jiesuanshoopingcartConstant || forceUpdate) "true" else null
                ),
                shoppingcartObserve,
                true
            )
        }
    }

    // Sends the edited address of an existing order, as billing or as shipping address
    private fun updateOrderShippingAddress(
        transactionId: String?,
        countryValue: String?,
        stateValue: String?,
        et_first_nameStr: String?,
        et_last_nameStr: String?,
        streetValue: String?,
        aptValue: String?,
        cityValue: String?,
        zipValue: String?,
        phoneValue: String?,
        cpfValue: String?,
        phoneArea: String?,
        streetNumber: String?
    ) {
        // Without a transaction id no request is made and the screen closes.
        if (TextUtils.isEmpty(transactionId)) {
            finish()
            return
        }
        // Both branches read address!!.isDefaultAddress, so address must be set before this runs,
        // or it throws. isBiliingAdress picks the billing endpoint over the shipping one.
        // Everything else sent is the same.
        if (isBiliingAdress) {
            requestApiConnectComplete(
                apiConnect.updateOrderBillingAddress(
                    transactionId,
                    "$et_first_nameStr $et_last_nameStr",
                    et_first_nameStr,
                    et_last_nameStr,
                    streetValue,
                    countryValue,
                    stateValue,
                    zipValue,
                    phoneValue,
                    cityValue,
                    aptValue,
                    address?.id,
                    address!!.isDefaultAddress,
                    cpfValue,
                    phoneArea,
                    checkIPCountry,
                    streetNumber,
                    if (mViewBinding.linearLogin.isVisible) isEmptyNoBlank(
                        mViewBinding.evEmail.text.toString().trim().toString()
                    ) else null
                ),
                addressCallBack(
                    false,
                    countryValue,
                    et_first_nameStr,
                    et_last_nameStr,
                    streetValue,
                    cityValue,
                    zipValue,
                    phoneValue,
                    phoneArea,
                    cpfValue
                ),
                true
            )
        } else {
            requestApiConnectComplete(
                apiConnect.updateOrderAddresschange(
                    transactionId,
                    "$et_first_nameStr $et_last_nameStr",
                    et_first_nameStr,
                    et_last_nameStr,
                    streetValue,
                    countryValue,
                    stateValue,
                    zipValue,
                    phoneValue,
                    cityValue,
                    aptValue,
                    address?.id,
                    address!!.isDefaultAddress,
                    cpfValue,
                    phoneArea,
                    checkIPCountry,
                    streetNumber,
                    if (mViewBinding.linearLogin.isVisible) isEmptyNoBlank(
                        mViewBinding.evEmail.text.toString().trim().toString()
                    ) else null
                ),
                addressCallBack(
                    false,
                    countryValue,
                    et_first_nameStr,
                    et_last_nameStr,
                    streetValue,
                    cityValue,
                    zipValue,
                    phoneValue,
                    phoneArea,
                    cpfValue
                ),
                true
            )
        }
    }

}
