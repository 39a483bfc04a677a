package com.dalvitro.dalvitro.view.activity

import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.ModuleUtils
import com.garrivan.domain.entity.CityZipMoulde
import com.garrivan.domain.entity.CountryCodeEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.lxj.xpopup.core.BasePopupView

class AddressActivity : RxActivity<ArrayList<CountryEntity>>() ,View.OnLayoutChangeListener{

    private var listenForChanges: Boolean = false
    private var countryValueSelect:CountryEntity?=null
    private var countCodeResultList:ArrayList<CountryCodeEntity> ?= null

    private lateinit var mViewBinding: ActivityAddressBinding

    private var countries:ArrayList<CountryEntity>?=null
    private var countryValue:String?=null
    private var address: ShippingAddressEntity?=null
    var checkIPCountry = true
    private var citySelect: CityZipMoulde.ResultBean?=null


    /**
     * Looks up the full address for a chosen place, shows the manual-edit fields and clears any
     * earlier city pick, so the fields reflect only this lookup.
     */
    private fun selectAddress(placeId:String?){
        citySelect=null
        mViewBinding.relativeEdit.visibility=View.VISIBLE
        mViewBinding.tvEditmanually.visibility=View.GONE
        this.requestApiConnectComplete(apiConnect.getShippingAddressEntity(placeId),
            object : OnRespListener<BaseResponse<ShippingAddressEntity>> {

                override fun onSuccess(baseResponseEntity: BaseResponse<ShippingAddressEntity>?) {

                    // 匹配 国家
                    if (baseResponseEntity!=null&&baseResponseEntity.success&&baseResponseEntity.result!=null){
                        val addressResult = baseResponseEntity.result
                        if(addressResult!=null&&addressResult.state!=null&&!TextUtils.isEmpty(addressResult.state?.label)){
                            mViewBinding.etState.setText(addressResult.state?.label)
                            mViewBinding.etBrState.setText(addressResult.state?.label)
                        }
                        if(countries!=null){
                            for (country in countries!!){
                                // A country matches when either its value or its label equals the
                                // result's country value, ignoring case. The loop stops at the
                                // first match.
                                if(country.value.equals(addressResult?.country?.value,true) || country.label.equals(addressResult?.country?.value,true)){
                                    mViewBinding.etCountry.setText(country.label)

                                    // Reuses the loaded country-code list when it has entries, and
                                    // fetches it otherwise.
                                    if (countCodeResultList!=null&&countCodeResultList!!.size > 0) {
                                        matchCountryCode(country.value.isEmptyNoBlank())
                                    } else {
                                        getAreaCode(true,country.value.isEmptyNoBlank())
                                    }
                                    countryValueSelect=country
                                    // The state dictionary is keyed per country, e.g. value "BR"
                                    // gives "state-BR".
                                    val  parentValue = "state-${country.value}"
                                    countryValue=country.value
                                    updateZipCpf(countryValue!!)
                                    // The lookup result is merged into the address only when one
                                    // is already being edited.
                                    if (address!=null){
                                        address=ModuleUtils.getAddress(addressResult,address)
                                    }

                                    val observable =
                                        ApiConnection.getInstance().createApi(AppApi::class.java).countryDictionary(parentValue)
                                    this@AddressActivity.execute(DictionarySubscriber(false),observable)
                                    break
                                }
                            }
                        }
                        if(!TextUtils.isEmpty(addressResult?.streetAddress1)){
                            // Set before setText, so the flag is already true when the address
                            // text changes.
                            listenForChanges=true
                            mViewBinding.etAddress.setText(addressResult?.streetAddress1)
                            mViewBinding.etBrAddress.setText(addressResult?.streetAddress1.isEmptyNoBlank())
                        }
                        // The apartment line is cleared because the looked-up address does not
                        // fill it.
                        mViewBinding.etApt.setText("")
                        mViewBinding.etBrApt.setText("")

                        if(!TextUtils.isEmpty(addressResult?.city)){
                            mViewBinding.etCity.setText(addressResult?.city)
                            mViewBinding.etBrCity.setText(addressResult?.city)
                        }
                        if (!TextUtils.isEmpty(addressResult?.cpf)){
                            mViewBinding.etCpf.setText(addressResult?.cpf)
                        }
                        if(!TextUtils.isEmpty(addressResult?.zipCode)){
                            mViewBinding.etZip.setText(addressResult?.zipCode)
                            mViewBinding.etBrZip.setText(addressResult?.zipCode)
                        }
                        // The raw country value from the result replaces the matched one, and the
                        // zip/CPF layout is applied again. This also runs when no country matched.
                        countryValue = addressResult!!.country.value
                        updateZipCpf(countryValue!!)
                    }

                }
                override fun onFail(e: Throwable?) {
                }
                override fun onHandleServerError(e: ApiException?) {
                    UIUitls.showToast(e?.result)
                }

                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showToast(resources.getString(R.string.net_unavailable))
                }

            },true)
    }

    /**
     * Shows the address as HTML: street, a line break, then "zip,city,state," and the country in
     * red. The state is read from the BR field or the general field, depending on countryValue.
     */
    private fun showComfirmAdrress(street:String?,city:String?,zip:String?,isShoppingcart:Boolean){
        XpopDialogUtils().xpopDialogLeftConfigAndCancel(false,false,true,this,lifecycle,object:
            PopConfirmAndCancelListener{
            override fun dialogConfirm(mBasePop: BasePopupView?) {
                // Cleared before preSaveAddress runs. From the shopping cart, confirming only
                // dismisses the dialog.
                checkIPCountry=false
                if(!isShoppingcart){
                    preSaveAddress()
                }
                mBasePop?.dismiss()
            }

            override fun dialogCancel(mBasePop: BasePopupView?) {
                mBasePop?.dismiss()
            }
        },resources.getString(R.string.adrress_no_county_text),street+",<br>"+zip+","+city+","+ (if (isBr(countryValue)) mViewBinding.etBrState.text.toString() else mViewBinding.etState.text.toString())+","+
                "<font color=#ff0000>"+mViewBinding.etCountry.text+"</font>",
            resources.getString(R.string.modify_text).toUpperCase(),resources.getString(R.string.confirm).toUpperCase())?.show()
    }

    /**
     * "BR" shows the BR phone row and numeric zip and hides search. "MX" has a numeric zip but the
     * normal phone row. Any other value gets a text zip and the search row.
     */
    private fun updateZipCpf(value:String?){
        if (value == "BR") {
            mViewBinding.linearPhoneBr.visibility = View.VISIBLE
            mViewBinding.linearPhone.visibility = View.GONE

            mViewBinding.etZip.setText(ScreenUtils.main(mViewBinding.etZip.text.toString()))
            mViewBinding.etZip.inputType = InputType.TYPE_CLASS_NUMBER
            mViewBinding.etBrZip.setText(ScreenUtils.main(mViewBinding.etZip.text.toString()))
            mViewBinding.etBrZip.inputType = InputType.TYPE_CLASS_NUMBER

            mViewBinding.relativeSearch.visibility = View.GONE
            mViewBinding.relativeEdit.visibility = View.VISIBLE
            mViewBinding.tvEditmanually.visibility = View.GONE
        } else {
            if (value == "MX") {
                mViewBinding.relativeEdit.visibility = View.VISIBLE
                mViewBinding.tvEditmanually.visibility = View.GONE
                mViewBinding.relativeSearch.visibility = View.GONE
                mViewBinding.etZip.inputType = InputType.TYPE_CLASS_NUMBER
                mViewBinding.etBrZip.inputType = InputType.TYPE_CLASS_NUMBER
            } else {

                mViewBinding.relativeSearch.visibility = View.VISIBLE
                mViewBinding.etZip.inputType = InputType.TYPE_CLASS_TEXT
                mViewBinding.etBrZip.inputType = InputType.TYPE_CLASS_TEXT
            }
            mViewBinding.linearPhone.visibility = View.VISIBLE
            mViewBinding.linearPhoneBr.visibility = View.GONE
        }
        // The apartment fields are cleared on every country update, including a repeat of the same
        // country.
        mViewBinding.etApt.setText("")
        mViewBinding.etBrApt.setText("")
        exchangeCountAdrress(value)
    }

}
