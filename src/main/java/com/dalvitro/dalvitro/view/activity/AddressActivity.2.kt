package com.dalvitro.dalvitro.view.activity

import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.constant.CountryInterceptorConstant
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.CountryCodeEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.ShippingAddressEntity

class AddressActivity : RxActivity<ArrayList<CountryEntity?>?>(), View.OnLayoutChangeListener  {
    private var countCodeResultList: ArrayList<CountryCodeEntity>? = null

    private var address: ShippingAddressEntity? = null
    private var listenForChanges = false // We start off not listening for changes

    private var countryValue: String? = null

    private var countries: ArrayList<CountryEntity>? = null
    private lateinit var mViewBinding: ActivityAddressBinding
    private var countryValueSelect: CountryEntity? = null
    /**
     * Update the view to display the saved address, or the logged-in customer's name
     * and the default country when there is no valid address.
     */
    private fun updateView() {
        if (address !=null && address!!.isAddressValid){
            if (countries != null) {
                for (value in countries!!) {
                    if (value.value.equals(address?.country?.value, true) || isEmptyNoBlank(value.label).equals(address?.country?.value, true)) {
                        mViewBinding.etCountry.setText(isEmptyNoBlank(value.label))
                        // Matches locally when country codes are already loaded, otherwise fetches
                        // them; a null or empty list both trigger the fetch.
                        if (countCodeResultList != null) {
                            if (countCodeResultList!!.size > 0) {
                                matchCountryCode(isEmptyNoBlank(value.value))
                            } else {
                                getAreaCode(true, isEmptyNoBlank(value.value))
                            }
                        } else {
                            getAreaCode(true, isEmptyNoBlank(value.value))
                        }
                        countryValueSelect = value
                        // The state dictionary is keyed by country code, e.g. "BR" requests
                        // "state-BR".
                        val stateCode = "state-" + isEmptyNoBlank(value.value)
                        countryValue = isEmptyNoBlank(value.value)
                        updateZipCpf(countryValue!!)
                        val countryDictionary = ApiConnection.getInstance().createApi(AppApi::class.java).countryDictionary(stateCode)
                        execute(DictionarySubscriber(false), countryDictionary)
                        // Only the first country matching by code or label, ignoring case, is
                        // applied.
                        break
                    }
                }
            }
            mViewBinding.etLastName.setText(isEmptyNoBlank(address?.lastName))
            if (TextUtils.isEmpty(address?.firstName)) {
                if (TextUtils.isEmpty(address?.name)) {
                    mViewBinding.etFirstName.setText("")
                } else {
                    val tastrName: String = address!!.name.trim()
                    // A name with a space is split into first and last; a single word goes wholly
                    // to the first name, and only the first two parts are used.
                    if (tastrName.indexOf(" ") != -1) {
                        val tstrf = UIUitls.getSplitString(tastrName)
                        if (tstrf != null) {
                            if (tstrf.size > 1) {
                                mViewBinding.etFirstName.setText(tstrf[0])
                                mViewBinding.etLastName.setText(tstrf[1])
                            } else {
                                mViewBinding.etFirstName.setText(tstrf[0])
                            }
                        }
                    } else {
                        mViewBinding.etFirstName.setText(tastrName)
                    }
                }
            } else {
                mViewBinding.etFirstName.setText(isEmptyNoBlank(address?.firstName))
            }

            // Set before the street, city and zip fields are filled but after the name fields, so
            // only the later writes happen with listenForChanges already true on a first call.
            listenForChanges = true
            if (isBr(countryValue)) {
                mViewBinding.etBrAddress.setText(isEmptyNoBlank(address?.streetAddress1))
            } else {
                mViewBinding.etAddress.setText(isEmptyNoBlank(address?.streetAddress1))
            }
            mViewBinding.etApt.setText(address?.unit)
            mViewBinding.etBrApt.setText(isEmptyNoBlank(address?.unit))

            mViewBinding.etCity.setText(address?.city)
            mViewBinding.etBrCity.setText(address?.city)
            if (address?.email!=null){mViewBinding.evEmail.setText(address?.email)}
            mViewBinding.etCpf.setText(address?.cpf)
            // Overwrites the value matched in the loop with the address's own country code, so the
            // BR/MX branching below follows the saved address even when no country in the list
            // matched.
            countryValue = isEmptyNoBlank(address!!.country.value)
            // Exact, case-sensitive match on "BR".
            if (countryValue.equals("BR",false)){
                mViewBinding.linearPhoneBr.visibility = View.VISIBLE
                mViewBinding.linearPhone.visibility = View.GONE
                mViewBinding.etZip.setText(ScreenUtils.main(address!!.zipCode))
                mViewBinding.etZip.inputType = InputType.TYPE_CLASS_NUMBER
                mViewBinding.etBrZip.setText(ScreenUtils.main(address!!.zipCode))
                mViewBinding.etBrZip.inputType = InputType.TYPE_CLASS_NUMBER
                mViewBinding.relativeSearch.visibility = View.GONE
                mViewBinding.relativeEdit.visibility = View.VISIBLE
                mViewBinding.tvManually.visibility = View.GONE
                if (address?.cpf == null) {
                    mViewBinding.etCpf.error = resources.getString(R.string.toast_invalid_Cpf)
                    mViewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                } else {
                    // Accepts a CPF of 11 to 14 characters, so both the 11 bare digits and the
                    // 14-character punctuated form pass; anything shorter or longer gets its own
                    // error.
                    if (address!!.cpf.length < 11) {
                        mViewBinding.etCpf.error = resources.getString(R.string.show_br_cpf_des)
                        mViewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                    } else if (address?.cpf!!.length > 14) {
                        mViewBinding.etCpf.error = resources.getString(R.string.show_br_nocpf_des)
                        mViewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                    } else {
                        mViewBinding.etCpf.error = null
                    }
                }

                // The house number field only takes a purely numeric unit; otherwise it is
                // cleared.
                if (UIUitls.isNumeric(isEmptyNoBlank(address?.unit))){
                    mViewBinding.etHouseNumber.setText(isEmptyNoBlank(address?.unit))
                } else{
                    mViewBinding.etHouseNumber.setText("")
                }
                // Replaces the unit written into etBrApt above, so Brazilian addresses show
                // streetAddress2 there.
                mViewBinding.etBrApt.setText(isEmptyNoBlank(address?.streetAddress2))
            } else {
                // Mexico opens the manual edit form directly, like Brazil; other countries show
                // the search view.
                if (countryValue == "MX") {
                    mViewBinding.relativeEdit.visibility = View.VISIBLE
                    mViewBinding.tvManually.visibility = View.GONE
                    mViewBinding.relativeSearch.visibility = View.GONE
                } else {
                    mViewBinding.relativeSearch.visibility = View.VISIBLE

                }
                mViewBinding.linearPhone.visibility = View.VISIBLE
                mViewBinding.etZip.inputType = InputType.TYPE_CLASS_TEXT
                mViewBinding.etBrZip.inputType = InputType.TYPE_CLASS_TEXT
                mViewBinding.linearPhoneBr.visibility = View.GONE
                mViewBinding.etZip.setText(address!!.zipCode)
                mViewBinding.etBrZip.setText(isEmptyNoBlank(address?.zipCode))
            }
            mViewBinding.etPhone.setText(address?.phoneNumber)
            // Both phone fields get the same number because only one of the two layouts is
            // visible.
            mViewBinding.etPhoneareaNumber.setText(address?.phoneNumber)
            if (address?.phoneArea!=null){
                mViewBinding.etPhonearea.setText(address?.phoneArea)
            }
        } else {
            if (BaseApplication.getMessSession().hasLogin()) {
                mViewBinding.etFirstName.setText(isEmptyNoBlank(BaseApplication.getMessSession().customer.name.firstName))
                mViewBinding.etLastName.setText(isEmptyNoBlank(BaseApplication.getMessSession().customer.name.lastName))
            }
            // Without a valid address, countryOfNet must be non-null or this throws.
            selectCoutry(CountryInterceptorConstant.countryOfNet!!)
        }
    }
}
