package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.CityZipMoulde
import com.garrivan.domain.entity.CountryCodeEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.CurecyEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.rxjava.rxlife.RxLife
import io.reactivex.schedulers.Schedulers

class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {

    private lateinit var mViewBinding: ActivityAddressBinding

    private var STATUS_NEW_ADDRESS = 1
    private var STATUS_UPDATE_QUICK_PAY = 3
    private var STATUS_NEW_ADDRESS_LOGIN = 4

    var address: ShippingAddressEntity? = null
    var current_status = STATUS_UPDATE_ADDRESS
    var curecyEntity: CurecyEntity? = null
    var checkIPCountry = true
    var citySelect: CityZipMoulde.ResultBean? = null
    private var countries: ArrayList<CountryEntity>? = null
    private var countCodeResultList: ArrayList<CountryCodeEntity>?=null
    private var countryValueSelect: CountryEntity? = null
    private var countryValue: String? = null
    var cityList = ArrayList<CityZipMoulde.ResultBean>()
    var cityListSelect = ArrayList<CityZipMoulde.ResultBean>()

    var stateSelectEntity: CountryEntity? = null
    var stateCountryEntity: CountryEntity? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs when returning from request 200 with a login now active. The form switches to
        // new-address mode and the login block is hidden. If the account already has addresses,
        // the activity closes with RESULT_OK.
        if (requestCode == 200 && BaseApplication.getMessSession().hasLogin()) { //登录成功后已有地址则直接返回
            current_status = STATUS_NEW_ADDRESS //设置为新增地址状态
            mViewBinding.linearLogin.visibility = View.GONE

            requestApiConnectComplete(
                ApiConnection.getInstance().createApi(AppApi::class.java).allAddress(), object : OnRespListener<BaseResponse<ArrayList<ShippingAddressEntity>?>?> {
                override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<ShippingAddressEntity>?>?) {
                    // Closes only on a successful response with a non-empty list. An empty list
                    // leaves the form open for a new address.
                    if (null != baseResponseEntity && baseResponseEntity.success && baseResponseEntity.result != null && baseResponseEntity.result!!.size > 0) {
                        setResult(RESULT_OK)
                        finish()
                    }

                }

                // Failures here are ignored, so the user stays on the form in new-address mode.
                override fun onFail(e: Throwable?) = Unit

                override fun onNetWorkError(e: Throwable?) = Unit

                override fun onHandleServerError(e: ApiException?) = Unit
            }, true)
        }

    }

    private fun addNewAddress(
        country: String, state: String, first_name: String, last_name: String, street: String,
        apt: String, city: String, zip: String, phone: String, cpf: String, phoneArea: String,
        streetNumber: String
    ) {
        requestApiConnectComplete(
            apiConnect.addNewAddress(
                "$first_name $last_name", first_name, last_name, street,
                country, state, zip, phone, city, apt, cpf, phoneArea, mViewBinding.scDefault.isChecked, checkIPCountry, streetNumber,
                if (mViewBinding.linearLogin.visibility == View.VISIBLE){
                    isEmptyNoBlank(mViewBinding.evEmail.text.toString().trim())
                } else {
                    null
                }
            ),
            addressCallBack(
                false,
                country,
                first_name,
                last_name,
                street,
                city,
                zip,
                phone,
                phoneArea,
                cpf
            ),true
        )
    }


    /**
     * Differs from addNewAddress in taking the email as an argument instead of reading it from the
     * login block.
     */
    private fun addNewAddressLogin(
        country: String, state: String, first_name: String, last_name: String, street: String,
        apt: String, city: String, zip: String, phone: String, cpf: String, email: String, phoneArea: String,
        streetNumber: String
    ) {
        requestApiConnectComplete(
            apiConnect.addNewAddressLogin(
                "$first_name $last_name", first_name, last_name, street,
                country, state, zip, phone, city, apt, cpf, email,phoneArea, mViewBinding.scDefault.isChecked, checkIPCountry, streetNumber
            ),
            addressCallBack(
                false,
                country,
                first_name,
                last_name,
                street,
                city,
                zip,
                phone,
                phoneArea,
                cpf
            ),true
        )
    }



    private fun updateAddress(
        country: String, state: String, first_name: String, last_name: String, street: String,
        apt: String, city: String, zip: String, phone: String, phoneArea: String, cpf: String,
        streetNumber: String
    ) {
        requestApiConnectComplete(
            apiConnect.updateAddress(
                address?.id, "$first_name $last_name", first_name, last_name, street,
                country, state, zip, phone, city, apt, phoneArea, cpf, mViewBinding.scDefault.isChecked, checkIPCountry, streetNumber,
                if (mViewBinding.linearLogin.visibility == View.VISIBLE) isEmptyNoBlank(mViewBinding.evEmail.text.toString().trim()) else null
            ),
            addressCallBack(
                false,
                country,
                first_name,
                last_name,
                street,
                city,
                zip,
                phone,
                phoneArea,
                cpf
            ),true
        )
    }


    private fun initData() {
        val dicObservable =
            ApiConnection.getInstance().createApi(AppApi::class.java).countryDictionary("country")
        execute(DictionarySubscriber(true), dicObservable)
    }


    private fun getDataDollect() {
        ApiConnection.getInstance(this).createApi(AppApi::class.java).getAddressCurrencry()
            .subscribeOn(Schedulers.io())
            .`as`(
                RxLife.asOnMain<BaseResponse<CurecyEntity?>>(
                    this
                )
            )
            .subscribe(object : BaseThrowbackObserver<CurecyEntity>() {
                override fun onHandleSuccess(tBaseResponse: BaseResponse<CurecyEntity?>?) {
                    // The response can arrive after the activity started finishing. Touching
                    // results or toasts then is skipped.
                    if (isFinishing) {
                        return
                    }
                    if (null == tBaseResponse || !tBaseResponse.success) {
                        UIUitls.showLongToast(getString(R.string.address_save_failed))
                        return
                    }
                    curecyEntity = tBaseResponse.result
                    // A successful response with no result keeps the activity open, and no result
                    // is set.
                    if (null == curecyEntity) {
                        return
                    }
                    // Stores the currency name under "currency_unity" before the activity closes.
                    MmkvUtil.encode("currency_unity", isEmptyNoBlank(curecyEntity?.name)) //设置币种
                    // The caller tells flows apart by result code: 8 for quick pay, 10 for new
                    // address with login, RESULT_OK for the rest.
                    if (current_status == STATUS_UPDATE_QUICK_PAY) {
                        setResult(8)
                    } else if (current_status == STATUS_NEW_ADDRESS_LOGIN) {
                        setResult(10)
                    } else {
                        setResult(RESULT_OK)
                    }

                    finish()
                }

                override fun onNetWorkError(e: Throwable?) {
                    if (this@AddressActivity.isFinishing) {
                        return
                    }
                    UIUitls.showLongToast(getString(R.string.net_unavailable))
                }
            })
    }


    /**
     *  变更国家选择
     */
    fun selectCoutry(valueSelect:String) {
        // Requires countries to be loaded first; the !! throws if it is still null. The match
        // ignores case, and the break stops at the first hit.
        for ((i, item) in countries!!.withIndex()) {
            if (valueSelect.equals(item.value,true)) {
                mViewBinding.etCountry.text = countries!![i].label

                // Cached country codes are matched locally; the codes are fetched only when the
                // list is empty.
                if (countCodeResultList != null && countCodeResultList!!.size > 0) {
                    matchCountryCode(isEmptyNoBlank(countries!![i].value))
                } else {
                    getAreaCode(true, isEmptyNoBlank(countries!![i].value))
                }


                // The state dictionary key is the country value with a prefix. For example, "US"
                // gives "state-US".
                val branch = "state-" + countries!![i].value      //查询数据字典的标识
                countryValue = countries!![i].value
                countryValueSelect = countries!![i]


                // countryValue was set from the matched item just above, so the !! holds only if
                // that item's value is non-null.
                updateZipCpf(countryValue!!)

                // Only "GB" gets the postcode hint; every other country gets the post/zip hint on
                // both zip fields.
                if (countryValue == "GB") {
                    mViewBinding.inputZip.hint = getString(R.string.postcode)
                    mViewBinding.inputBrZip.hint = getString(R.string.postcode)
                }else{
                    mViewBinding.inputZip.hint = getString(R.string.post_zipcode)
                    mViewBinding.inputBrZip.hint = getString(R.string.post_zipcode)
                }


                val dicObservable = ApiConnection.getInstance()
                    .createApi(AppApi::class.java).countryDictionary(branch);
                execute(DictionarySubscriber(false), dicObservable)
                break
            }
        }
        // Runs whether or not a country matched.
        exchangeCountAdrress(valueSelect)

    }


    private fun geSuid() {
        ApiConnection.getInstance(this).createApi(AppApi::class.java).getSuidV2Post()
            .subscribeOn(Schedulers.io())
            .`as`(
                RxLife.asOnMain<BaseResponse<String?>>(
                    this
                )
            )
            .subscribe(object : BaseThrowbackObserver<String?>() {

                override fun onHandleSuccess(tBaseResponse: BaseResponse<String?>?) {
                    // A null response is dropped. A null result is still passed on to setSuid.
                    if (tBaseResponse == null) {
                        return
                    }
                    ChqSession.getChqCoutrySuid().setSuid(tBaseResponse.result)
                }
            })
    }


}
