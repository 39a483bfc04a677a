package com.dalvitro.dalvitro.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.CityZipMoulde
import com.garrivan.domain.entity.CountryCodeEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.ZipSelctMoudle
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {

    private lateinit var mViewBinding: ActivityAddressBinding


    private var popupWindow: PopupWindow? = null

    private var states: ArrayList<CountryEntity>? = ArrayList()

    private var statesSelect: ArrayList<CountryEntity>? = ArrayList()

    private var cityList: ArrayList<CityZipMoulde.ResultBean>? = ArrayList()

    private var countryValue: String? = null


    /**id和value
     *省市区id
     *String label，
     * String value。
     */
    private var stateCountryEntity: CountryEntity? = null

    private var citySelect: CityZipMoulde.ResultBean? = null

    private var countCodeResultList: ArrayList<CountryCodeEntity>? = null

    /**
     * 普通地址
     */
    fun getAddressZip(countryCode: String?, zipCode: String?) {
        // Without both a country code and a zip code, no request is sent.
        if (TextUtils.isEmpty(countryCode)) return
        if (TextUtils.isEmpty(zipCode)) return
        requestApiConnectComplete(getApiConnect().getAddress(countryCode, zipCode), object : OnRespListener<BaseResponse<ZipSelctMoudle.ResultBean>>() {
            override fun onSuccess(baseResponseEntity: BaseResponse<ZipSelctMoudle.ResultBean>?) {
                // A failed or empty response leaves every field unchanged and shows nothing to the
                // user.
                if (baseResponseEntity == null || !baseResponseEntity.success || baseResponseEntity.result == null) return

                val result = baseResponseEntity.result
                if (this@AddressActivity.states != null) {
                    for (countryEntity in this@AddressActivity.states!!) {
                        // The server's state code is matched against each state's value ignoring
                        // case, and the first match wins.
                        if (countryEntity.value.equals(result.state.code, true)) {
                            // 去掉括号，逗号和点换成空格
                            val replace = countryEntity.label.replace("(", "")
                                    .replace(")", "")
                                    .replace(",", " ")
                                    .replace(".", " ")

                            this@AddressActivity.setStateCountryEntity(countryEntity)

                            mViewBinding.etState.setText(replace)
                            mViewBinding.etBrState.setText(replace)
                            break
                        }
                    }
                    // The city is filled in even when no state matched, but only while the state
                    // list is non-null.
                    mViewBinding.etCity.setText(result.city.name)
                    mViewBinding.etBrCity.setText(isEmptyNoBlank(result.city.name))
                    this@AddressActivity.setCitySelect(result.city)
                }

            }

            override fun onNetWorkError(e: Throwable?) {
                UIUitls.showToast(getString(R.string.net_unavailable))
            }


            override fun onHandleServerError(e: ApiException?) {
                UIUitls.showToast(e?.result)
            }

            override fun onFail(e: Throwable?) {

            }
        }, true)
    }

    /**
     * 返回城市列表
     */
    fun getCities(countryCode: String, stateCode: String) {
        requestApiConnectComplete(getApiConnect().getCities(countryCode, stateCode), object : OnRespListener<BaseResponse<ArrayList<CityZipMoulde.ResultBean>>>() {
            override fun onNetWorkError(e: Throwable?) {
            }

            override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<CityZipMoulde.ResultBean>>?) {
                var showCityZip = false
                // With no city list, the city pickers are hidden and the city field stays open to
                // typing.
                if (baseResponseEntity == null || !baseResponseEntity.success || baseResponseEntity.result == null) {
                    mViewBinding.ivCity.visibility = View.GONE
                    mViewBinding.ivBrCity.visibility = View.GONE
                    mViewBinding.etCity.setFocusableInTouchMode(true)
                    mViewBinding.etBrCity.setFocusableInTouchMode(true)
                    return
                }
                this@AddressActivity.setCityList(baseResponseEntity.result)

                // 找到与输入城市同名的第一项
                for (bean in this@AddressActivity.getCityList()!!) {

                    // Which city field is compared depends on isBr(countryValue). The first name
                    // that matches ignoring case is taken.
                    if (this@AddressActivity.isBr(this@AddressActivity.countryValue)) {

                        if (mViewBinding.etBrCity.text.toString().equals(bean.name, true)) {
                            setCitySelect(bean)
                            // The zip picker only makes sense when the city has more than one zip
                            // code. With one or none it stays hidden.
                            if (getCitySelect()!!.zipCodes != null && getCitySelect()!!.zipCodes.size > 1) {
                                mViewBinding.ivZip.visibility = View.VISIBLE
                                mViewBinding.ivBrZip.visibility = View.VISIBLE
                                showCityZip = true
                            }
                            break
                        }
                    } else {
                        if (mViewBinding.etCity.text.toString().equals(bean.name, true)) {
                            setCitySelect(bean)
                            if (getCitySelect()!!.zipCodes != null && getCitySelect()!!.zipCodes.size > 1) {
                                mViewBinding.ivZip.visibility = View.VISIBLE
                                mViewBinding.ivBrZip.visibility = View.VISIBLE
                                showCityZip = true
                            }
                            break
                        }
                    }
                }
                // This also covers the case where no city matched. Then citySelect keeps whatever
                // it held before.
                if (!showCityZip) {
                    mViewBinding.ivZip.visibility = View.GONE
                    mViewBinding.ivBrZip.visibility = View.GONE
                }
                mViewBinding.etCity.setFocusableInTouchMode(true)
                mViewBinding.etBrCity.setFocusableInTouchMode(true)
                mViewBinding.ivCity.visibility = View.VISIBLE
                mViewBinding.ivBrCity.visibility = View.VISIBLE
            }


            override fun onHandleServerError(e: ApiException?) {
            }

            override fun onFail(e: Throwable?) {
            }

        })
    }

    private var countryValueSelect: CountryEntity? = null

    /**
     * 选择城市
     */
    fun getCitiesSelect(countryCode: String, stateCode: String) {
        requestApiConnectComplete(getApiConnect().getCities(countryCode, stateCode), object : OnRespListener<BaseResponse<ArrayList<CityZipMoulde.ResultBean>>>() {
            override fun onNetWorkError(e: Throwable?) {
            }

            override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<CityZipMoulde.ResultBean>>?) {
                // An empty list is handled the same as a failure. The country is applied with a
                // fixed state and a free-typed city.
                if (baseResponseEntity == null || !baseResponseEntity.success || baseResponseEntity.result == null || baseResponseEntity.result.size == 0) {
                    // countryValueSelect must be set before this call, or the !! throws.
                    updateZipCpf(countryValueSelect!!.value)
                    this@AddressActivity.countryValue = countryValueSelect!!.value
                    mViewBinding.etCountry.setText(countryValueSelect!!.label)

                    // Cached country codes are reused. They are only fetched when the cache is
                    // missing or empty.
                    if (countCodeResultList != null && countCodeResultList!!.size > 0) {
                        matchCountryCode(isEmptyNoBlank(this@AddressActivity.countryValueSelect!!.value))
                    } else {
                        getAreaCode(true, isEmptyNoBlank(this@AddressActivity.countryValueSelect!!.value))
                    }

                    // The state comes from getStateSelectEntity() and is shown read-only. Its
                    // label must be non-null for the !! below.
                    setStateCountryEntity(getStateSelectEntity())
                    mViewBinding.etState.setText(getStateCountryEntity()!!.label)
                    mViewBinding.etState.setFocusableInTouchMode(false)

                    mViewBinding.etBrState.setText(getStateCountryEntity()!!.label)
                    mViewBinding.etBrState.setFocusableInTouchMode(false)

                    mViewBinding.etCity.setFocusableInTouchMode(true)
                    mViewBinding.etBrCity.setFocusableInTouchMode(true)


                    mViewBinding.ivZip.visibility = View.GONE
                    mViewBinding.ivBrZip.visibility = View.GONE
                    mViewBinding.ivState.visibility = View.VISIBLE
                    mViewBinding.ivBrState.visibility = View.VISIBLE


                    // Cities from the previous country are dropped, and any open picker is closed.
                    getCityList()!!.clear()
                    if (getPopupWindow() != null) {
                        getPopupWindow()!!.dismiss()
                    }
                    mViewBinding.ivCity.visibility = View.GONE
                    mViewBinding.ivBrCity.visibility = View.GONE
                    // The working state list is refilled from statesSelect.
                    states!!.clear()
                    states!!.addAll(statesSelect!!)
                    return
                }

                // A non-empty city list opens the city selector straight away.
                this@AddressActivity.setCityListSelect(baseResponseEntity.result)
                selectCity(false)
                mViewBinding.ivCity.visibility = View.VISIBLE
                mViewBinding.ivBrCity.visibility = View.VISIBLE


            }


            override fun onHandleServerError(e: ApiException?) {
            }

            override fun onFail(e: Throwable?) {
            }

        }, true)
    }
}
