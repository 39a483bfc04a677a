package com.dalvitro.dalvitro.view.activity

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.garrivan.domain.entity.CountryEntity

class AddressActivity : RxActivity<ArrayList<CountryEntity?>?>(), View.OnLayoutChangeListener {

    private var STATUS_NEW_ADDRESS_LOGIN = 4
    private var current_status = STATUS_UPDATE_ADDRESS
    private var states: ArrayList<CountryEntity> = ArrayList<CountryEntity>()
    private var stateCountryEntity // 用于选择的数据
            : CountryEntity? = null
    private var countries: ArrayList<CountryEntity>? = null
    private lateinit var mViewBinding: ActivityAddressBinding
    private var countryValue: String? = null

    /**
     * Validates the address form and passes the values to saveAddress only when every check
     * passes. Problems with email, state, country and CPF show a toast and stop at once. Empty
     * city, street, house number, name and ZIP fields only set an inline error and record
     * focusView, so all of their errors appear together before the method returns.
     */
    private fun preSaveAddress() {
        // Shows the manual edit section so that inline errors set below land on visible fields.
        if (mViewBinding.tvEditmanually.visibility == View.VISIBLE) {
            mViewBinding.relativeEdit.visibility = View.VISIBLE
            mViewBinding.tvEditmanually.visibility = View.GONE
        }
        // With no country list loaded, the method returns without a message.
        if (countries == null) {
            return
        }
        val cacheEmail = mViewBinding.evEmail.text.toString()
        var cacheCountryCode = mViewBinding.etCountry.text.toString() // 手动选择的国家代码
        if (countries != null) {
            // Typed text that matches a country's value or label (ignoring case) is replaced by
            // that country's value. Text with no match is kept as typed.
            for (countryEntity in countries!!) {
                if (countryEntity.value.equals(mViewBinding.etCountry.text.toString(), true) || countryEntity.label.equals(mViewBinding.etCountry.text.toString(), true)) {
                    cacheCountryCode = countryEntity.value
                    break
                }
            }
        }
        var cacheStates: String? = null // 手动选择国家的省份
        // Brazil uses its own set of inputs (etBr*), so each field is read from a different view
        // depending on the country.
        if (isBr(countryValue)) {
            cacheStates = mViewBinding.etBrState.text.toString().trim()
        } else {
            cacheStates = mViewBinding.etState.text.toString().trim()
        }

        // 手动选择国家的省份
        if (TextUtils.isEmpty(cacheStates)) {
            // The selected state's label is used only when the typed state is empty and the state
            // list is not empty.
            if (states.size > 0 && stateCountryEntity != null) {
                cacheStates = stateCountryEntity!!.label
            }
        }

        /**
         * 情况1 新地址登录状态下需要输入邮箱
         * 判断邮箱是否为空，如果为空，则Toast提示 "邮箱不能为空"；邮箱格式不对也提示
         */
        if (current_status == STATUS_NEW_ADDRESS_LOGIN) {
            if (TextUtils.isEmpty(cacheEmail)) {
                UIUitls.showLongToast(getString(R.string.email_cant_be_empty))
                return
            }
            if (!RegexUtils.isEmail(cacheEmail)) {
                UIUitls.showToast(cacheEmail + " " + getString(R.string.valid_email_error))
                return
            }
        }

        /**
         * 情况2  先判断用户是否选择巴西   当改地址的国家为巴西时候，省份必须选择， 如果省份为空，Toast提示 "省份不能为空"
         */
        if (isBr(countryValue)) {
            // The state is required only while its required marker is visible.
            if (mViewBinding.ivBrState.visibility == View.VISIBLE && TextUtils.isEmpty(cacheStates)) {
                UIUitls.showLongToast(getString(R.string.state_cant_be_empty))
                return
            }
        } else {
            /**
             * 非巴西，省份必填时判断是否为空
             */
            if (mViewBinding.ivState.visibility == View.VISIBLE && TextUtils.isEmpty(cacheStates)) {
                UIUitls.showLongToast(getString(R.string.state_cant_be_empty))
                return
            }
        }
        /**
         * 如果国家代码为空，则Toast 提示请选择国家
         */
        if (TextUtils.isEmpty(cacheCountryCode)) {
            UIUitls.showLongToast(getString(R.string.country_cant_be_empty))
            return
        }

        /**
         * 1、获取输入框中的邮编，去空格，并判断是否为巴西
         */
        var cacheZIP: String? = null
        cacheZIP = if (isBr(countryValue)) {
            mViewBinding.etBrZip.text.toString().trim()
        } else {
            mViewBinding.etZip.text.toString().trim()
        }

        /**
         * 2、如果是巴西，获取手机号码和区号，区号为空时默认 55，并获取CPF码
         */
        var cacheTelPhone = ""
        var cacheTelPhoneNum = ""
        var cacheBrCPf = "" // 输入框中的CPF码
        // Each failing field overwrites this value, so the last failing check wins focus. Because
        // the name and ZIP checks run after the phone, city and street checks, a later failing
        // field takes focus over an earlier one.
        var focusView: View? = null
        if (isBr(countryValue)) {
            cacheTelPhone = mViewBinding.etPhoneareaNumber.text.toString() // 手机号码
            // When the area code is blank, it defaults to "55".
            cacheTelPhoneNum = isEmptyNoBlankDef(mViewBinding.etPhonearea.text.toString(), "55") // 区号
            cacheBrCPf = mViewBinding.etCpf.text.toString() // 输入框中的CPF码
            // These three checks write the same error field. The last one, length under 10,
            // decides which error is finally shown.
            if (cacheTelPhone.length < 1) {
                focusView = mViewBinding.etPhoneareaNumber
                mViewBinding.inputPhoneareaNumber.error = getString(R.string.should_more_characters)
            } else {
                mViewBinding.inputPhoneareaNumber.error = null
            }

            /**
             * 3、判断巴西手机中的长度，必须输入
             */
            if (TextUtils.isEmpty(cacheTelPhone)) {
                focusView = mViewBinding.etPhoneareaNumber
                mViewBinding.inputPhoneareaNumber.error = getString(R.string.phone_beempty)
            } else {
                mViewBinding.inputPhoneareaNumber.error = null
            }

            /**
             * 4、巴西的手机长度不能少于10位
             */
            if (cacheTelPhone.length < 10) {
                focusView = mViewBinding.etPhoneareaNumber
                mViewBinding.inputPhoneareaNumber.error = getString(R.string.should_than_more_characters)
            } else {
                mViewBinding.inputPhoneareaNumber.error = null
            }

            /**
             * 5、判断巴西的身份证cpf 长度
             */
            if (cacheBrCPf == "") {
                UIUitls.showLongToast(resources.getString(R.string.toast_invalid_Cpf))
                return
            }
            // A CPF is accepted only with 11 to 14 characters inclusive. For example, 10
            // characters is too short and 15 is too long.
            if (cacheBrCPf.length < 11) {
                UIUitls.showLongToast(resources.getString(R.string.show_br_cpf_des))
                return
            }
            if (cacheBrCPf.length > 14) {
                UIUitls.showLongToast(resources.getString(R.string.show_br_nocpf_des))
                return
            }
        }

        /**
         * 6、非巴西，判断输入框中的手机号码
         */
        else {
            cacheTelPhone = mViewBinding.etPhone.text.toString()
            if (TextUtils.isEmpty(cacheTelPhone)) {
                focusView = mViewBinding.etPhone
                mViewBinding.inputPhone.error = getString(R.string.phone_beempty)
            } else {
                mViewBinding.inputPhone.error = null
            }
        }

// 获取手动输入的city
        val strCity: String?
        strCity = if (isBr(countryValue)) {
            mViewBinding.etBrCity.text.toString().trim()
        } else {
            mViewBinding.etCity.text.toString().trim()
        }

// 判断手动输入的城市是否为空
        if (isBr(countryValue)) {
            if (TextUtils.isEmpty(strCity)) {
                focusView = mViewBinding.etBrCity
                mViewBinding.inputBrCity.error = getString(R.string.city_cant_be_empty)
            } else {
                mViewBinding.inputBrCity.error = null
            }
        } else {
            if (TextUtils.isEmpty(strCity)) {
                focusView = mViewBinding.etCity
                mViewBinding.inputCity.error = getString(R.string.city_cant_be_empty)
            } else {
                mViewBinding.inputCity.error = null
            }
        }

// 手动输入的street
        val cacheStreet: String?
        cacheStreet = if (isBr(countryValue)) {
            mViewBinding.etBrAddress.text.toString().trim()
        } else {
            mViewBinding.etAddress.text.toString().trim()
        }

// 判断手动输入的street是否为空
        if (isBr(countryValue)) {
            if (TextUtils.isEmpty(cacheStreet)) {
                focusView = mViewBinding.etBrAddress
                mViewBinding.inputBrAddress.error = getString(R.string.street_cant_be_empty)
            } else {
                mViewBinding.inputBrAddress.error = null
            }
        } else {
            if (TextUtils.isEmpty(cacheStreet)) {
                focusView = mViewBinding.etAddress
                mViewBinding.inputAddress.error = getString(R.string.street_cant_be_empty)
            } else {
                mViewBinding.inputAddress.error = null
            }
        }

// 判断巴西中的门牌号码
        if (isBr(countryValue)) {
            val houseNumber = mViewBinding.etHouseNumber.text.toString().trim()
            if (TextUtils.isEmpty(houseNumber)) {
                focusView = mViewBinding.etHouseNumber
                mViewBinding.inputHouseNumber.error = getString(R.string.address_houseNumber)
            } else {
                mViewBinding.inputHouseNumber.error = null
            }
        }

// 判断姓
        val cacheLastname = mViewBinding.etLastName.text.toString().trim()
        if (TextUtils.isEmpty(cacheLastname)) {
            focusView = mViewBinding.etLastName
            mViewBinding.inputLastName.error = getString(R.string.st_lastname_cant_be_empty)
        } else {
            mViewBinding.inputLastName.error = null
        }

// 判断名
        val cacheFirstname = mViewBinding.etFirstName.text.toString().trim()
        if (TextUtils.isEmpty(cacheFirstname)) {
            focusView = mViewBinding.etFirstName
            mViewBinding.inputFirstName.error = getString(R.string.st_firstname_cant_be_empty)
        } else {
            mViewBinding.inputFirstName.error = null
        }

        /**
         * 判断邮编
         */
        if (isBr(countryValue)) {
            // The trimmed Brazil ZIP must be exactly 9 characters, the Mexico ZIP exactly 5, and
            // any other country's ZIP must be non-empty.
            if (cacheZIP.length != 9) {
                focusView = mViewBinding.etBrZip
                mViewBinding.etBrZip.error = getString(R.string.codeshould_zip_cant_be_empty)
            } else {
                mViewBinding.etBrZip.error = null
            }
        } else if (countryValue == "MX") {
            if (cacheZIP.length != 5) {
                focusView = mViewBinding.etZip
                mViewBinding.etZip.error = getString(R.string.codeshould_zip_cant_be_empty_mx)
            } else {
                mViewBinding.etZip.error = null
            }
        } else {
            if (TextUtils.isEmpty(cacheZIP)) {
                focusView = mViewBinding.etZip
                mViewBinding.etZip.error = getString(R.string.zip_cant_be_empty)
            } else {
                mViewBinding.etZip.error = null
            }
        }
        // The first field that failed gets focus, and nothing is saved until every inline error is
        // cleared.
        if (focusView != null) {
            focusView.requestFocus()
            return
        }
        if (isBr(countryValue) && isEmptyNoBlank(cacheTelPhone).length < 10) {
            mViewBinding.inputPhoneareaNumber.error = getString(R.string.should_more_characters)
            UIUitls.showToast(getString(R.string.should_than_more_characters))
            return
        }
        if (TextUtils.isEmpty(mViewBinding.etFirstName.text.toString().trim())) {
            UIUitls.showToast(getString(R.string.first_name_input_save))
            return
        }
        // A first name is rejected when UIUitls.isNumeric reports it as numeric. The same rule
        // applies to the last name below.
        if (UIUitls.isNumeric(mViewBinding.etFirstName.text.toString().trim())) {
            UIUitls.showToast(getString(R.string.first_name_input_save))
            return
        }
        if (TextUtils.isEmpty(mViewBinding.etLastName.text.toString().trim())) {
            UIUitls.showToast(getString(R.string.last_name_input_save))
            return
        }
        if (UIUitls.isNumeric(mViewBinding.etLastName.text.toString().trim())) {
            UIUitls.showToast(getString(R.string.last_name_input_save))
            return
        }
        if (isBr(countryValue)) {
            if (TextUtils.isEmpty(mViewBinding.etHouseNumber.text.toString().trim())) {
                mViewBinding.inputHouseNumber.error = getString(R.string.address_houseNumber)
                return
            }
        }
        // This line is reached only after every check above has passed. The call uses the matched
        // country value, the trimmed name, street, city and ZIP, and for Brazil the area code and
        // CPF; outside Brazil those two stay empty.
        saveAddress(cacheCountryCode, cacheFirstname, cacheLastname, cacheStreet, strCity, cacheZIP, cacheTelPhone, cacheTelPhoneNum, cacheBrCPf)
    }
}
