package com.dalvitro.dalvitro.view.activity

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.CityZipMoulde
import com.garrivan.domain.entity.CountryCodeEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.interactor.DefaultObserver
import java.util.ArrayList

class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {
    private var address: ShippingAddressEntity? = null
    private var states: ArrayList<CountryEntity>? = ArrayList()
    private var statesSelect: ArrayList<CountryEntity> = ArrayList()
    private lateinit var mViewBinding: ActivityAddressBinding
    var popupWindow: PopupWindow? = null
    var contentViewPopu: View? = null
    private var countryValue: String? = null
    private var countryValueSelect: CountryEntity? = null
    private var countCodeResultList: ArrayList<CountryCodeEntity>? = null
    var cityList: ArrayList<CityZipMoulde.ResultBean>? = ArrayList()

    /**
     * Handles the state list loaded for countryValueSelect, which must already be set, because
     * every use of it here throws on null.
     */
    inner class DictionaryStateSubscriber : DefaultObserver<ArrayList<CountryEntity>>() {
        override fun onNext(t: ArrayList<CountryEntity>) {
            hideIndicator()
            // No states for the selected country: state and city become free-text fields
            if (t.size == 0) {
                updateZipCpf(countryValueSelect!!.value)
                states = t
                mViewBinding.ivState.visibility = View.GONE
                mViewBinding.ivBrState.visibility = View.GONE
                mViewBinding.ivCity.visibility = View.GONE
                mViewBinding.ivBrCity.visibility = View.GONE
                mViewBinding.etState.isFocusableInTouchMode = true
                mViewBinding.etBrState.isFocusableInTouchMode = true
                // Prefills state only for a valid saved address, preferring the label and falling
                // back to the raw value.
                if (address != null && address!!.isAddressValid) {
                    if (address!!.state != null && address!!.state.label != null)  {
                        mViewBinding.etState.setText(address!!.state.label)
                        mViewBinding.etBrState.setText(address!!.state.label)
                    } else if (address!!.state != null && address!!.state.value != null) {
                        mViewBinding.etState.setText( address!!.state.value)
                        mViewBinding.etBrState.setText(address!!.state.value)
                    }
                }
                countryValue = countryValueSelect!!.value
                mViewBinding.etCountry.setText(countryValueSelect!!.label)
                // Reuses country codes already loaded; otherwise they are fetched before matching.
                if (countCodeResultList != null && countCodeResultList!!.size > 0) {
                    matchCountryCode(isEmptyNoBlank(countryValueSelect!!.value))
                } else {
                    getAreaCode(true, isEmptyNoBlank(countryValueSelect!!.value))
                }

                if (address != null) {
                    val country: CountryEntity? = address?.country

                    // Mutates the saved address's own country object, so the address itself
                    // carries the new country value.
                    country?.let { it.value = countryValue }
                }
                if(popupWindow != null) {
                    popupWindow!!.dismiss()
                }
                // Clears picker lists from a previous country so stale states or cities cannot be
                // chosen.
                cityList!!.clear()
                states!!.clear()
                // Focusable in touch mode lets the user type state and city directly.
                mViewBinding.etState.isFocusableInTouchMode = true
                mViewBinding.etBrState.isFocusableInTouchMode = true
                mViewBinding.etCity.isFocusableInTouchMode = true
                mViewBinding.etBrCity.isFocusableInTouchMode = true
                mViewBinding.ivZip.visibility = View.GONE
                mViewBinding.ivBrZip.visibility = View.GONE
                mViewBinding.ivState.visibility = View.GONE
                mViewBinding.ivBrState.visibility = View.GONE
            } else {
                // A non-empty list feeds the state picker; contentViewPopu must exist by now or
                // this throws.
                statesSelect = t
                selectState(false)
                contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setText(countryValueSelect!!.label)
            }
        }

        protected override fun onStart() {
            super.onStart()
        }

        override fun onComplete() {
        }

        // On failure only the indicator is hidden; fields keep their previous state.
        override fun onError(e: Throwable) {
            hideIndicator()
        }
    }

    inner class DictionarySubscriber : DefaultObserver<ArrayList<CountryEntity>>() {
        override fun onComplete() {
            hideIndicator()
        }

        override fun onError(e: Throwable) {
            hideIndicator()
        }
    }
}
