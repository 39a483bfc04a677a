package com.dalvitro.dalvitro.view.activity

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.garrivan.domain.entity.CityZipMoulde
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.interactor.DefaultObserver

class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {
    private lateinit var mViewBinding: ActivityAddressBinding

    private var token: String? = null

    private var countryValue: String? = null



    private var address:ShippingAddressEntity? = null

    private var updateOrder: Boolean = false

    private var countries: ArrayList<CountryEntity>? = null

    private var states: ArrayList<CountryEntity>? = ArrayList()
    private var statesSelect: ArrayList<CountryEntity>? = ArrayList()

    var cityList: ArrayList<CityZipMoulde.ResultBean>? = ArrayList()
    var cityListSelect :ArrayList<CityZipMoulde.ResultBean>? = ArrayList()
    var popupWindow: PopupWindow? = null

    var stateCountryEntity: CountryEntity? = null

    // Receives either the country list (isCountry) or the state list of the chosen country
    // and fills the address form fields from it.
    inner class DictionarySubscriber : DefaultObserver<ArrayList<CountryEntity>>() {
        /**
         * This flag is false by default, so a subscriber handles a state list unless it is set.
         */
        private var isCountry: Boolean = false

        override fun onNext(countryEntities: ArrayList<CountryEntity>) {
            if (isCountry) {
                countries = countryEntities

                val countryList = ArrayList<String>()

                for (country in countryEntities) {
                    countryList.add(country.label)
                }

                // The country picker is wired up only when updateOrder is false. When updating an
                // order, this row gets no click handler here.
                if(!updateOrder){
                    mViewBinding.relativeCountry.setOnClickListener {

                        // Before the picker opens, the current selections are copied into the
                        // *Select lists. statesSelect is refreshed only when states is non-empty,
                        // but cityListSelect is always replaced, and cityList!! throws if cityList
                        // is null.
                        if (stateCountryEntity != null) {
                            stateSelectEntity = stateCountryEntity
                        }

                        if (states != null && states!!.size > 0){
                            statesSelect!!.clear()
                            statesSelect!!.addAll(states!!)
                        }

                        cityListSelect!!.clear()
                        cityListSelect!!.addAll(cityList!!)
                        // The soft keyboard is hidden before the picker is shown.
                        if (currentFocus != null) {
                            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            (inputMethodManager as InputMethodManager).hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                        }
                        showCountryregion(true, false, false)
                    }
                }

                // countries is assigned before updateView() runs.
                updateView()

            } else {
                // An empty state list makes state a free-text field: the arrows are hidden and
                // both inputs become editable. The saved state's label is restored if present,
                // otherwise its value.
                if (countryEntities.size == 0) {
                    states = countryEntities
                    mViewBinding.ivState.visibility = View.GONE
                    mViewBinding.ivBrState.visibility = View.GONE
                    mViewBinding.ivCity.visibility = View.GONE
                    mViewBinding.ivBrCity.visibility = View.GONE
                    mViewBinding.etState.isFocusableInTouchMode = true
                    mViewBinding.etBrState.isFocusableInTouchMode = true
                    if (address?.isAddressValid == true) {
                        if (address?.state != null && address?.state?.label != null) {
                            mViewBinding.etState.setText(address?.state?.label)
                            mViewBinding.etBrState.setText(address?.state?.label)
                        } else if (address?.state != null && address?.state?.value != null) {
                            mViewBinding.etState.setText(address?.state?.value)
                            mViewBinding.etBrState.setText(address?.state?.value)
                        }
                    }

                    if (popupWindow != null) {
                        popupWindow!!.dismiss()
                    }
                } else {
                    // A blank entry is inserted at index 0 of the list that was passed in, so both
                    // states and stateList begin with an empty label and real states start at
                    // index 1.
                    val entity_state = CountryEntity()
                    entity_state.label = ""
                    entity_state.value = ""
                    countryEntities.add(0, entity_state)

                    states = countryEntities
                    mViewBinding.ivState.visibility = View.VISIBLE
                    mViewBinding.ivBrState.visibility = View.VISIBLE
                    mViewBinding.etState.isFocusableInTouchMode = false
                    mViewBinding.etBrState.isFocusableInTouchMode = false
                    val stateList = ArrayList<String>()

                    for (country in countryEntities) {
                        stateList.add(country.label)
                    }

                    if (address?.isAddressValid == true) {
                        // The raw saved value is written first. A matching entry below overwrites
                        // it with that entry's cleaned label.
                        if (!TextUtils.isEmpty(address!!.state.value)) {
                            mViewBinding.etState.setText(address!!.state.value)
                            mViewBinding.etBrState.setText(address!!.state.value)
                        }

                        // With a token, a state matches on value only. Without one, the label is
                        // tried first, then the label against the saved value, then value against
                        // value. The first match wins.
                        if(!TextUtils.isEmpty(token)){
                            for (value in countryEntities) {
                                if(value.value.equals(address?.state?.value,true)){
                                    // Parentheses are removed and commas and dots become spaces.
                                    // For example, "Baja California (B.C.)" becomes "Baja
                                    // California B C ".
                                    mViewBinding.etState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    mViewBinding.etBrState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    stateCountryEntity = value
                                    break
                                }
                            }
                        }else{
                            for (value in countryEntities) {
                                if(value.label.equals(address?.state?.label,true)){
                                    mViewBinding.etState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    mViewBinding.etBrState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    stateCountryEntity = value
                                    break
                                }else if(value.label.equals(address?.state?.value,true)){
                                    mViewBinding.etState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    mViewBinding.etBrState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    stateCountryEntity = value
                                    break
                                }else if(value.value.equals(address?.state?.value,true)){
                                    stateCountryEntity = value
                                    mViewBinding.etState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    mViewBinding.etBrState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    break
                                }

                            }
                        }
                        // Cities are requested only when the country is set and a state entry
                        // matched. Otherwise the city list is left as it was.
                        if(!TextUtils.isEmpty(countryValue) && stateCountryEntity != null){
                            getCities(countryValue!!,stateCountryEntity!!.value)
                        }
                    } else {
                        // With no valid saved address, the text already typed is matched by label.
                        // When isBr(countryValue) is true, etBrState is read, otherwise etState.
                        // Both fields are then set to the match.
                        if (isBr(countryValue)){
                            for (value in countryEntities) {
                                if(value.label.equals(mViewBinding.etBrState.text.toString(),true)){
                                    mViewBinding.etState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    mViewBinding.etBrState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    stateCountryEntity = value
                                    break
                                }
                            }
                        }else{
                            for (value in countryEntities) {
                                if(value.label.equals(mViewBinding.etState.text.toString(),true)){
                                    mViewBinding.etState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    mViewBinding.etBrState.setText(value.label.replace("(", "").replace(")", "").replace(",", " ").replace(".", " "))
                                    stateCountryEntity = value
                                    break
                                }
                            }
                        }

                        // This check uses a null test rather than isEmpty, so an empty
                        // countryValue still triggers getCities.
                        if(countryValue != null && stateCountryEntity != null){
                            getCities(countryValue!!,stateCountryEntity!!.value)
                        }
                    }
                }

            }
        }
    }

}
