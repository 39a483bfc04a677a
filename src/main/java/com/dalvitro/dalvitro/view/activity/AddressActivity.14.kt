package com.dalvitro.dalvitro.view.activity

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.adapter.InputAddressAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.ComleteModule
import com.garrivan.domain.entity.CountryCodeEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.rxjava.rxlife.RxLife
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class AddressActivity : RxActivity<ArrayList<CountryEntity>>(),
        View.OnLayoutChangeListener {

    private lateinit var mViewBinding: ActivityAddressBinding

    private var countries: ArrayList<CountryEntity>? = null
    private var address: ShippingAddressEntity? = null
    private var countryValue: String? = null
    private var countryValueSelect: CountryEntity? = null
    private var countCodeResultList: ArrayList<CountryCodeEntity>? = null

    private var mInputAddressAdapter: InputAddressAdapter? = null
    private var popupWindow: PopupWindow? = null

    fun selectCoutryState(valueSelect: String) {
        // The match ignores case and the first matching entry wins. With no match, valueCode stays
        // empty and no request is sent.
        var valueCode = ""
        for (i in countries!!.indices) {
            if (valueSelect.equals(countries!![i].value, ignoreCase = true)) {
                valueCode = "state-" + countries!![i].value
                countryValueSelect = countries!![i]
                // With the edit panel hidden, the pick applies at once: country, label, area code,
                // address and zip/CPF fields update, then the popup closes. Otherwise only the
                // state list is loaded.
                if (mViewBinding.relativeEdit.visibility ==
                        View.GONE) {
                    countryValue = countryValueSelect!!.value
                    mViewBinding.etCountry.text = countryValueSelect!!.label
                    // A non-empty cached code list is reused. A null or empty list triggers a
                    // fresh getAreaCode fetch.
                    if (countCodeResultList != null) {
                        if (countCodeResultList!!.size > 0) {
                            matchCountryCode(isEmptyNoBlank(countryValueSelect!!.value))
                        } else {
                            getAreaCode(true, isEmptyNoBlank(countryValueSelect!!.value))
                        }
                    } else {
                        getAreaCode(true, isEmptyNoBlank(countryValueSelect!!.value))
                    }
                    // The address keeps the new country value only when it and its country both
                    // exist. It is not created here.
                    if (address != null && address!!.country != null) {
                        address!!.country!!.value = countryValue
                    }
                    updateZipCpf(countryValue!!)
                    val observable: Observable<BaseResponse<ArrayList<CountryEntity>>> =
                            ApiConnection.getInstance()
                                    .createApi(AppApi::class.java)
                                    .countryDictionary(valueCode)
                    execute(DictionarySubscriber(false), observable)
                    popupWindow?.dismiss()
                    return
                }
                //调用城市列表
                val observable = ApiConnection.getInstance()
                        .createApi(AppApi::class.java)
                        .countryDictionary(valueCode)
                execute(DictionaryStateSubscriber(), observable)
                break
            }
        }
    }

//region =========================================input adress

    private fun getInputAddress(inputString: String, containerId: String) {
        // No autocomplete request is made until a country is chosen, since the query is scoped by
        // countryValue.
        if (TextUtils.isEmpty(countryValue)) {
            return
        }
        ApiConnection.getInstance(this).createApi(AppApi::class.java)
                .completeGetAddress(
                        isEmptyNoBlank(countryValue),
                        isEmptyNoBlank(inputString), isEmptyNoBlank(containerId))
                .subscribeOn(Schedulers.io()).`as`(RxLife.asOnMain(this)).subscribe(object :
                        BaseThrowbackObserver<ArrayList<ComleteModule>>() {
                    override fun onHandleSuccess(tBaseResponse: BaseResponse<ArrayList<ComleteModule>>?) {
                        // Results that arrive after the activity is finishing are dropped, so
                        // views are not touched.
                        if (isFinishing) {
                            return
                        } else {
                            if (tBaseResponse != null && tBaseResponse.success) {
                                completeGetAddressPopuWindow(tBaseResponse.result,
                                        inputString)
                            } else {
                                mViewBinding.linearInput.visibility = View.GONE
                            }
                        }
                        // Keyboard hiding runs after both success and failure responses. With no
                        // focused view, currentFocus!! throws and the catch swallows it.
                        try {
                            val inputMethodManager = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken,
                                    0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // On a server error the suggestion panel is hidden rather than left showing
                    // stale rows.
                    override fun handleServerErroronErrorAll() {
                        if (isFinishing) {
                            return
                        }
                        mViewBinding.linearInput.visibility = View.GONE
                    }
                })
    }

    private fun adaressSelectAdapter() {
        // The adapter, layout manager and click listener are set up once. Later calls only refresh
        // the query text and the rows.
        if (mInputAddressAdapter == null) {
            mInputAddressAdapter = InputAddressAdapter(R.layout.item_input_title)
            mViewBinding.relativeInput.adapter = mInputAddressAdapter
            mViewBinding.relativeInput.layoutManager = HsWrapContentLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL,
                    false)
            mInputAddressAdapter?.setOnItemClickListener { adapter, _, position ->
                mViewBinding.linearInput.visibility = View.GONE
                // hide input
                if (currentFocus != null) {
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken,
                            0)
                }
                val comleteModule = adapter.data[position] as ComleteModule
                // A containerId takes precedence: the current search text is re-queried inside
                // that container. Otherwise a placeId selects the address. A row with neither only
                // closes the panel.
                if (!TextUtils.isEmpty(comleteModule.containerId)) {
                    getInputAddress(mViewBinding.edSearch.text.toString(),
                            isEmptyNoBlank(comleteModule.containerId))
                } else if (!TextUtils.isEmpty(comleteModule.placeId)) {
                    selectAddress(comleteModule.placeId)
                }
            }
        }
    }

    private fun completeGetAddressPopuWindow(listAll: ArrayList<ComleteModule>?,
                                             inputString: String) {
        mViewBinding.linearInput.visibility = View.VISIBLE

        adaressSelectAdapter()
        mInputAddressAdapter?.inputString = inputString
        mInputAddressAdapter?.setList(listAll)

    }

//endregion
}
