package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.PinyinComparator
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.InputAddressAdapter
import com.dalvitro.data.utils.DesUtil
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.CityZipMoulde
import com.garrivan.domain.entity.CountryCodeEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.CurecyEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import java.util.ArrayList
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.data.constant.CountryInterceptorConstant
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.dalvitro.dalvitro.utils.CharacterFilter
import com.dalvitro.dalvitro.utils.FilterUtil
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.adapter.WheelCodeAdater
import com.blankj.utilcode.util.RegexUtils
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.data.utils.KlogUtils
import com.lxj.xpopup.core.BasePopupView
import java.util.Locale
import androidx.core.view.isVisible
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.rxjava.rxlife.RxLife
import io.reactivex.schedulers.Schedulers
import com.garrivan.domain.entity.ZipSelctMoudle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.utils.TreatingDataUtils
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import java.util.Collections
import android.widget.EditText
import android.widget.LinearLayout
import com.dalvitro.dalvitro.utils.PinyinUtils
import com.dalvitro.dalvitro.view.adapter.SortAdapter
import com.dalvitro.dalvitro.view.customview.SideBar
import android.os.Build
import androidx.annotation.RequiresApi
import com.dalvitro.dalvitro.utils.PinyinUtilsComparator
import com.dalvitro.dalvitro.view.adapter.CityAdapter
import com.garrivan.domain.entity.ComleteModule
import io.reactivex.Observable
import com.dalvitro.data.net.ModuleUtils
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ChicMePage
import com.garrivan.domain.interactor.DefaultObserver

/**
 * Implements View.OnLayoutChangeListener so that initEvent can register the activity on
 * activityRootView. The generic argument is the element type delivered to the dictionary observers
 * passed to execute.
 */
class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {
    /**
     * Sent as a flag with every save request. It starts true and is set false when an address
     * extra arrives. initStatus sets it back to true for logged-in users. It is set false again
     * before update, order and quick-pay saves, and when the user confirms the dialog shown for
     * server code 401.
     */
    private var checkIPCountry = true
    /**
     * Address from the "address" extra, or null for a new address. isAddressValid decides whether
     * updateView fills the form from it. selectCity, selectCoutryState and
     * DictionaryStateSubscriber write the newly chosen country, and selectCity also the state,
     * back into it. selectAddress replaces it with a merge of the looked-up result.
     */
    private var address: ShippingAddressEntity? = null
    /**
     * Committed state list of the current country, filled by DictionarySubscriber with a blank
     * entry put first when the list is non-empty. Whether it is empty decides whether the state
     * arrow shows, whether the state button opens the popup, and whether stateCountryEntity
     * supplies the state sent in saveAddress.
     */
    private var states: ArrayList<CountryEntity> = ArrayList<CountryEntity>()
    /**
     * Working copy shown in the popup's state tab. It is filled from states before the popup opens
     * and copied back into states once a city is picked or the state turns out to have no cities.
     */
    private var statesSelect: ArrayList<CountryEntity>? = ArrayList()  //当前国家对应的州数据
    /**
     * Committed city list of the current state. getCities sets it, and a city pick in the popup
     * refreshes it from cityListSelect; the city button opens the popup only while it is
     * non-empty.
     */
    private var cityList: ArrayList<CityZipMoulde.ResultBean>? = ArrayList()
    /**
     * Working copy of the city list for the popup's city tab. It is filled from cityList before
     * the popup opens, or from getCitiesSelect after a state is picked there.
     */
    private var cityListSelect: ArrayList<CityZipMoulde.ResultBean>? = ArrayList()

    /**
     * current_status is matched against these values in saveAddress, so each value must stay
     * distinct. With duplicates, only the first matching branch would run.
     */
    private var STATUS_UPDATE_ADDRESS = 0//默认状态为默认更新地址
    private var STATUS_NEW_ADDRESS = 1//新增地址状态
    private var STATUS_NEW_ADDRESS_LOGIN = 4//未登录情况下新增地址
    /**
     * Chosen in initStatus for a logged-in user when the updateOrder extra is true; saveAddress
     * then calls updateOrderShippingAddress.
     */
    private var STATUS_UPDATE_ORDER_ADDRESS = 2
    private var STATUS_UPDATE_QUICK_PAY = 3//更新QuickPay地址
    /**
     * Read from the hasDomestic extra, which navigator writes only when updateOrder is true.
     * initEvent then hides the country arrow and makes the country row unclickable.
     */
    private var hasDomestic: Boolean = false  //为true时国家不可更改

    /**
     * Set once in initStatus, and changed to STATUS_NEW_ADDRESS after a login returns. It picks
     * the request in saveAddress, the tracking event in addressCallBack and the result code in
     * getDataDollect.
     */
    private var current_status = STATUS_UPDATE_ADDRESS

    /**
     * Full country list from the "country" dictionary. It stays null until
     * DictionarySubscriber(true) delivers it, and preSaveAddress returns silently while it is
     * null. selectCoutry dereferences it, so it must not run earlier. showCountryregion replaces
     * it with a processed, sorted list.
     */
    private var countries: ArrayList<CountryEntity>? = null
    private var mInputAddressAdapter: InputAddressAdapter? = null
    /**
     * Quick-pay token from the intent. A non-blank value selects STATUS_UPDATE_QUICK_PAY and
     * changes how DictionarySubscriber matches the address's state. When it is empty,
     * updateQuickPayAddress closes the screen without a request.
     */
    private var token : String ?= null

    private var transactionId: String? = null//更新订单地址时的transactionId
    /**
     * Address id sent with quick-pay updates, copied from address in initStatus.
     */
    private var id : String? = null
    /**
     * Copied from the address when an order address is edited; it picks the billing endpoint over
     * the shipping one in updateOrderShippingAddress.
     */
    private var isBiliingAdress = false
    /**
     * Committed state. When states is non-empty, its value replaces the typed state text in
     * saveAddress, and its label fills an empty state field in preSaveAddress. getAddressZip,
     * DictionarySubscriber and a city or state commit in the popup set it.
     */
    private var stateCountryEntity: CountryEntity? = null
    /**
     * State chosen in the popup but not yet committed. It is seeded from stateCountryEntity each
     * time the popup is opened from the form.
     */
    private var stateSelectEntity: CountryEntity? = null

    private lateinit var mViewBinding: ActivityAddressBinding
    /**
     * When true, the country cannot change: initStatus hides the arrow and disables both country
     * views, DictionarySubscriber installs no country click listener, and the popup's country tab
     * ignores taps.
     */
    private var updateOrder = false //是否在订单页面更新地址
    /**
     * The single country/state/city popup. showCountryregion builds a new one on every call, and
     * it is dismissed when a choice is committed.
     */
    private var popupWindow: PopupWindow? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Content view of that popup. selectCountry, selectState, selectCity and
     * DictionaryStateSubscriber look up its views by id, so they may only run after
     * showCountryregion has inflated it.
     */
    private var contentViewPopu: View? = null
    /**
     * Created in showCountryregion and reused for sorting by selectCountry's search and by
     * selectState; selectCity sorts with its own PinyinUtilsComparator.
     */
    private var pinyinComparator: PinyinComparator? = null
    /**
     * Runs the debounced autocomplete. Each edSearch edit posts message 3 with a 300 ms delay and
     * first removes any pending one.
     */
    private var mHandler: Handler? = null
    /**
     * Currency returned by getDataDollect after a save; its name is stored under "currency_unity".
     */
    private var curecyEntity: CurecyEntity? = null
    /**
     * Country entity picked in the popup or matched while the form is filled. On commit its value
     * becomes countryValue and its label the country text; several popup callbacks dereference it,
     * so they need it set.
     */
    private var countryValueSelect: CountryEntity? = null
    /**
     * Committed country code. Every layout branch reads it through isBr or a comparison with "MX"
     * or "GB". Changing it alone does not switch the layout; updateZipCpf does that.
     */
    private var countryValue: String? = null// 国家code
    /**
     * Country-to-area-code list from getAreaCode. Callers check it first: when it holds entries,
     * matchCountryCode runs at once; otherwise getAreaCode(true, code) fetches it and matches when
     * it arrives. onDestroy clears it.
     */
    private var countCodeResultList: ArrayList<CountryCodeEntity>? = null
    /**
     * City whose zipCodes feed the zip wheel. getCities, getAddressZip or a popup pick sets it,
     * and selectAddress clears it.
     */
    private var citySelect: CityZipMoulde.ResultBean? = null

    //Bag数据实体类
    private var mBagEntity: BagEntity? = null

    /**
     * When true, saveAddress sends every status through shoppingcartSaveAddress instead of the
     * per-status requests.
     */
    private var shoppingcartSaveaddress: Boolean = false//获取传递的数据
    /**
     * In the cart save it picks the saveShoppingcartUpdateShippingDetaillAddress request, and for
     * a logged-in user it routes to addNewAddress instead.
     */
    private var shoppingcartShipToAddress: Boolean = false//获取传递的数据
    /**
     * Makes saveShoppingcartShippingDetailAddress always send the force value "true", not only
     * after the user confirms a dialog.
     */
    private var jiesuanshoopingcartConstant: Boolean = false//获取传递的数据

    /**
     * One-shot skip flag for the edSearch watcher. If it is true when edSearch changes, that
     * change posts no search and the flag is cleared.
     */
    private var listenForChanges
            : Boolean = false

    /**
     * The phone fields are prefilled here before the form is filled. updateView, reached later
     * through the country dictionary, overwrites them from a valid address.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_address)
        // If reading the extras throws, only shoppingcartSaveaddress is reset. The other two flags
        // keep whatever was read before the failure.
        try {
            shoppingcartSaveaddress = intent.getBooleanExtra(SHOPPINGCARTSAVEADDRESS_CONSTANT, false)
            shoppingcartShipToAddress =
                intent.getBooleanExtra(SHIPPINGCART_SHIP_TO_CONSTANT, false)
            jiesuanshoopingcartConstant =
                intent.getBooleanExtra(JIESUAN_SHOOPINGCART_CONSTANT, false)
        } catch (e: Exception) {
            shoppingcartSaveaddress = false
        }
        // Null when no cart data was passed; shoppingcartSaveAddress then saves without the parcel
        // comparison.
        mBagEntity = intent.getSerializableExtra(SHOPPINGCART_DATA_CONSTANT) as BagEntity?

        mViewBinding.etHouseNumber.inputType = InputType.TYPE_CLASS_NUMBER
        //设置手机默认电话号码
        mViewBinding.etPhoneareaNumber.setText(
            isEmptyNoBlank(
                MmkvUtil.decodeString(
                    "mobilephone_mmkv_constant", ""
                )
            )
        )
        mViewBinding.etPhone.setText(
            isEmptyNoBlank(
                MmkvUtil.decodeString(
                    "mobilephone_mmkv_constant", ""
                )
            )
        )
        // Preloads the area-code list without matching, so later country matches can call
        // matchCountryCode directly instead of fetching the list again.
        getAreaCode(false, "")
        // initStatus must run before initData and initEvent. The dictionary callback and the
        // listeners read current_status, address, token, updateOrder and hasDomestic, which it
        // sets.
        initStatus()
        initData()
        initEvent()
        // A logged-in user with no customer record or no email gets the email row (linearLogin).
        // While that row is visible, the email is sent with the save and stored locally on
        // success. For guests, the row shown by initStatus stays as it is; llLoginTip is hidden in
        // every branch.
        if (BaseApplication.getMessSession().hasLogin()) {//判断是否登录状态 隐藏账号登录
            if (BaseApplication.getMessSession().customer == null || TextUtils.isEmpty(
                    BaseApplication.getMessSession().customer.email
                )
            ) {
                mViewBinding.linearLogin.visibility = View.VISIBLE
                mViewBinding.llLoginTip.visibility = View.GONE
            } else {
                mViewBinding.linearLogin.visibility = View.GONE
                mViewBinding.llLoginTip.visibility = View.GONE
            }
        } else {
            mViewBinding.llLoginTip.visibility = View.GONE
        }
    }

    /**
     * 根据传入参数确定地址页面状态
     */
    private fun initStatus() {

        // Missing extras fall back to null or false. navigator writes transactionId, updateOrder
        // and hasDomestic only when updateOrder is true.
        token = isEmptyNoBlank(intent.getStringExtra("token"))
        transactionId = isEmptyNoBlank(intent.getStringExtra("transactionId"))
        updateOrder = intent.getBooleanExtra("updateOrder", false)
        hasDomestic = intent.getBooleanExtra("hasDomestic", false)
        val serializableExtra = intent.getSerializableExtra("address")
        // The country field never takes typed text; it changes only through the popup or code.
        mViewBinding.etCountry.isFocusableInTouchMode = false
        // Without an address extra the screen adds a new address and checkIPCountry starts true. A
        // ShippingAddressEntity extra sets it false and is kept as address.
        if (serializableExtra == null) {
            checkIPCountry = true
        }
        if (serializableExtra is ShippingAddressEntity) {
            checkIPCountry = false
            address = serializableExtra
        }
        // An address with an id opens with the manual edit section expanded and the "edit
        // manually" link hidden.
        if (address != null) {// 选择已有地址
            if (!TextUtils.isEmpty(address!!.id)) {
                mViewBinding.relativeEdit.visibility = View.VISIBLE
                mViewBinding.tvEditmanually.visibility = View.GONE
            }
        }
        if (updateOrder) {
            mViewBinding.ivCountry.visibility = View.GONE
        }
        // Status decision, in priority order. A token means a quick-pay update; otherwise a guest
        // adds an address with an email. A logged-in user edits an order address when updateOrder
        // is set, edits a saved address when the extra is valid, or adds a new one. Example:
        // logged in, updateOrder false, an address whose isAddressValid is false →
        // STATUS_NEW_ADDRESS.
        if (!TextUtils.isEmpty(token)) {
            current_status = STATUS_UPDATE_QUICK_PAY
            AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "", "Add Address", "")
            id = address?.id
            geSuid()
            // The quick-pay path dereferences address, so a token must come with an address extra.
            mViewBinding.scDefault.isChecked = address!!.isDefaultAddress
        } else {
            if (!BaseApplication.getMessSession().hasLogin()) {//判断是够登录
                current_status = STATUS_NEW_ADDRESS_LOGIN
                AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "", "Add Address", "")
                mViewBinding.linearLogin.visibility = View.VISIBLE
                // Prefills the guest email from the encrypted "email_mmkv" value that a successful
                // save writes. The email of a passed address overrides it.
                mViewBinding.evEmail.setText(DesUtil.decryptDES(isEmptyNoBlank(MmkvUtil.decodeString("email_mmkv", ""))))
                if (address != null) {
                    mViewBinding.evEmail.setText(address!!.email)
                    mViewBinding.scDefault.isChecked = address!!.isDefaultAddress
                }
                geSuid()
                if (address != null) {
                    id = address?.id
                }
            } else {
                // Logged-in users send checkIPCountry as true from here on, even with an address
                // extra. saveAddress clears it for the update statuses.
                checkIPCountry = true
                if (updateOrder) {//修改订单地址
                    if (address != null) {
                        isBiliingAdress = address!!.isBiliingAdress
                    }
                    current_status = STATUS_UPDATE_ORDER_ADDRESS
                    AmazonEventNameUtils.SensorsEditAddressTrack("order", "", "Edit Address", "")
                    // An order address keeps its country, so both country views are disabled.
                    mViewBinding.etCountry.isEnabled = false
                    mViewBinding.relativeCountry.isEnabled = false
                } else {
                    // An address must be valid by isAddressValid, not merely present, for the page
                    // to edit it instead of adding a new one.
                    if (address != null && address!!.isAddressValid) {
                        current_status = STATUS_UPDATE_ADDRESS
                        mViewBinding.scDefault.isChecked = address!!.isDefaultAddress
                        AmazonEventNameUtils.SensorsEditAddressTrack("Select Address", "", "Select Address", "")
                    } else {
                        AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "", "Add Address", "")
                        current_status = STATUS_NEW_ADDRESS
                    }
                }
            }
        }
    }
    /**
     * Update the view to display the saved address, or the logged-in customer's name
     * and the default country when there is no valid address.
     */
    private fun updateView() {
        // With a valid address, the country is matched against countries by code or by label,
        // ignoring case. The first match sets the country text, area code, countryValueSelect and
        // countryValue, switches the layout with updateZipCpf, and requests that country's state
        // dictionary. Nothing of this happens while countries is null.
        if (address !=null && address!!.isAddressValid){
            if (countries != null) {
                for (value in countries!!) {
                    if (value.value.equals(address?.country?.value, true) || isEmptyNoBlank(value.label).equals(address?.country?.value, true)) {
                        mViewBinding.etCountry.setText(isEmptyNoBlank(value.label))
                        // Uses the cached area-code list when it has entries; otherwise it fetches
                        // the list and matches when it arrives.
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
                        // The state dictionary key is "state-" plus the country code, for example
                        // "state-MX".
                        val stateCode = "state-" + isEmptyNoBlank(value.value)
                        countryValue = isEmptyNoBlank(value.value)
                        // updateZipCpf clears both apartment fields, so it has to run before they
                        // are filled from the address below.
                        updateZipCpf(countryValue!!)
                        val countryDictionary = ApiConnection.getInstance().createApi(AppApi::class.java).countryDictionary(stateCode)
                        execute(DictionarySubscriber(false), countryDictionary)
                        break
                    }
                }
            }
            // Names: firstName wins when present. Otherwise the trimmed full name is split with
            // UIUitls.getSplitString when it contains a space, and its first one or two parts fill
            // first and last name; a name with no space goes entirely into the first name.
            mViewBinding.etLastName.setText(isEmptyNoBlank(address?.lastName))
            if (TextUtils.isEmpty(address?.firstName)) {
                if (TextUtils.isEmpty(address?.name)) {
                    mViewBinding.etFirstName.setText("")
                } else {
                    val tastrName: String = address!!.name.trim()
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

            // The flag is cleared again at the end of this branch, so it only affects an edSearch
            // change made while the fields are being filled.
            listenForChanges = true
            // The street goes into the BR-layout field or the standard field, depending on the
            // country matched above.
            if (isBr(countryValue)) {
                mViewBinding.etBrAddress.setText(isEmptyNoBlank(address?.streetAddress1))
            } else {
                mViewBinding.etAddress.setText(isEmptyNoBlank(address?.streetAddress1))
            }
            mViewBinding.etApt.setText(address?.unit)
            // etBrApt gets the unit here, but for a "BR" address it is overwritten with
            // streetAddress2 further down.
            mViewBinding.etBrApt.setText(isEmptyNoBlank(address?.unit))

            mViewBinding.etCity.setText(address?.city)
            mViewBinding.etBrCity.setText(address?.city)
            if (address?.email!=null){mViewBinding.evEmail.setText(address?.email)}
            mViewBinding.etCpf.setText(address?.cpf)
            // countryValue is reset to the address's own country value, which overrides the value
            // from the match above. It decides the branch that follows even when no country in the
            // list matched.
            countryValue = isEmptyNoBlank(address!!.country.value)
            // equals with ignoreCase false is case-sensitive, so only an exact "BR" takes this
            // branch.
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
                // Checks the CPF like preSaveAddress does: missing, shorter than 11 or longer than
                // 14 characters gets an error and scrolls to the bottom. Example: "12345678909"
                // (11) passes; "1234567890" (10) gets show_br_cpf_des.
                if (address?.cpf == null) {
                    mViewBinding.etCpf.error = resources.getString(R.string.toast_invalid_Cpf)
                    mViewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                } else {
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

                // A non-numeric unit is dropped instead of copied, because the house-number field
                // takes digits only.
                if (UIUitls.isNumeric(isEmptyNoBlank(address?.unit))){
                    mViewBinding.etHouseNumber.setText(isEmptyNoBlank(address?.unit))
                } else{
                    mViewBinding.etHouseNumber.setText("")
                }
                mViewBinding.etBrApt.setText(isEmptyNoBlank(address?.streetAddress2))
            } else {
                // A "MX" address opens with the manual section expanded and the search box hidden.
                // Other countries that are not "BR" show the search box.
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
            // Both phone fields get the address number. The area field is overwritten only when
            // the address has an area, so otherwise the value from matchCountryCode stays.
            mViewBinding.etPhone.setText(address?.phoneNumber)
            mViewBinding.etPhoneareaNumber.setText(address?.phoneNumber)
            if (address?.phoneArea!=null){
                mViewBinding.etPhonearea.setText(address?.phoneArea)
            }
            listenForChanges = false
        } else {
            // Without a valid address, the logged-in customer's names are prefilled and the
            // country comes from CountryInterceptorConstant.getCountryOfNet().
            if (BaseApplication.getMessSession().hasLogin()) {
                mViewBinding.etFirstName.setText(isEmptyNoBlank(BaseApplication.getMessSession().customer.name.firstName))
                mViewBinding.etLastName.setText(isEmptyNoBlank(BaseApplication.getMessSession().customer.name.lastName))
            }
            selectCoutry(CountryInterceptorConstant.getCountryOfNet())
        }
    }


    /**
     * 获取国家的区号
     *
     * @param isMath:是否需要匹配
     */
    private fun getAreaCode(isMath: Boolean, countryCodeString: String?) {

        // Stores the list only when the response carries a result, and matches only if isMath is
        // set. The preload in onCreate therefore fills the cache without touching the views. Other
        // failures are ignored.
        requestApiConnectComplete(
            getApiConnect().configOfCountryCode,
            object : OnRespListener<BaseResponse<ArrayList<CountryCodeEntity>?>?> {
                override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<CountryCodeEntity>?>?) {

                    if (baseResponseEntity?.result != null) {
                        countCodeResultList = baseResponseEntity.result
                        if (isMath) {
                            matchCountryCode(countryCodeString)
                        }
                    }
                }

                override fun onFail(e: Throwable?) {
                }

                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException?) {
                    UIUitls.showOfWebSiteError(e)
                }
            }, true
        )
    }

    /**
     * 先隐藏国旗和区号，国家匹配成功的时候再显示
     */
    private fun matchCountryCode(countryCodeString: String?) {
        mViewBinding.ivCountBrand.visibility = View.GONE
        mViewBinding.llControyCode.visibility = View.GONE

        // A blank code or an empty list leaves the flag and code hidden. Otherwise the first entry
        // whose country equals the code is shown. Example: code "XX" with areaCode "123" loads the
        // image "<country image url>XX.png", shows "XX +123", writes "XX +" into etPhoneareaCount
        // and "123" into the area field.
        if (!TextUtils.isEmpty(countryCodeString) && countCodeResultList != null && countCodeResultList!!.size > 0) {
            for (countryCodeEntity in countCodeResultList!!) {
                if (countryCodeEntity.country.isEmptyNoBlank() == countryCodeString.isEmptyNoBlank()) {
                    mViewBinding.ivCountBrand.visibility = View.VISIBLE
                    GlideUtils.loadImageView(
                        mContext, "${UrlMapper.getCountryImageUrl()}${
                            countryCodeString.isEmptyNoBlank()
                        }.png", mViewBinding.ivCountBrand
                    )

                    mViewBinding.llControyCode.visibility = View.VISIBLE
                    mViewBinding.tvContryCode.text = "$countryCodeString +${
                        countryCodeEntity.areaCode.isEmptyNoBlank()
                    }"
                    mViewBinding.etPhoneareaCount.setText("$countryCodeString +")
                    // A blank areaCode writes the fallback "55" into the area field, while
                    // tvContryCode still shows the blank code.
                    mViewBinding.etPhonearea.setText(countryCodeEntity.areaCode.isEmptyNoBlankDef("55"))

                    break
                }
            }
        }
    }

//endregion
    private fun initEvent() {
        // Wires every form listener. onCreate calls it once after initStatus, so flags such as
        // hasDomestic have already been read. The handler is created only if none exists; on
        // message 3 it searches with the current edSearch text and no container id.
        mViewBinding.evEmail.setFilters(arrayOf(FilterUtil.noInputFilter()))
        if (mHandler == null) mHandler = object:Handler(){

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                //网络请求判断
                getInputAddress( mViewBinding.edSearch.text.toString(),"")

            }
        }
        mViewBinding.tvLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG) //下划线

        val views = arrayOf<View>(
            mViewBinding.ibBack,mViewBinding.flLogin,
            mViewBinding.etState,mViewBinding.etBrState,
            mViewBinding.ivCity,mViewBinding.ivBrCity,
            mViewBinding.ivZip,mViewBinding.ivBrZip
            )
        // setOnclickNoRepeat puts the listed views behind one handler that dispatches by view id.
        setOnclickNoRepeat(*views) { v ->
            // 使用 when 来匹配不同的 id 并执行相应的操作
            when (v.id) {
                // Opening the state tab first copies the committed state and lists into the
                // popup's working copies, so closing the popup without a pick leaves the committed
                // values unchanged. Nothing opens while states is empty.
                R.id.et_state ,R.id.etBrState->{

                    if (getStateCountryEntity()!=null){
                        setStateSelectEntity(getStateCountryEntity())
                    }
                    if (states==null||states?.size==0){return@setOnclickNoRepeat}
                    statesSelect!!.clear()
                    statesSelect!!.addAll(states!!)
                    // The city working copy is refreshed too, because the city tab of the same
                    // popup can be opened from here.
                    getCityListSelect()!!.clear()
                    getCityListSelect()!!.addAll(getCityList()!!)
                    //显示 选择国家州的弹窗
                    var view = currentFocus //获取一个已经获得焦点的view
                    // The keyboard is closed before the full-screen popup covers the form.
                    if (view != null) {
                        val manager: InputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(
                            view.windowToken,
                            InputMethodManager.RESULT_UNCHANGED_SHOWN
                        )
                    }
                    showCountryregion(false,true,false)
                }
                R.id.iv_zip,R.id.ivBrZip ->{

                    // The zip wheel opens only when the selected city has more than one zip code.
                    // A city with a single code already fills the zip field when it is picked.
                    if (getCitySelect()!=null&&getCitySelect()?.zipCodes!=null&&getCitySelect()?.zipCodes?.size?:0> 1){
                        if (currentFocus != null) {
                            val manager: InputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            manager.hideSoftInputFromWindow(
                                currentFocus!!.windowToken,
                                InputMethodManager.RESULT_UNCHANGED_SHOWN
                            )
                        }
                        // The save button is hidden while the wheel is open; tvDone shows it
                        // again.
                        mViewBinding.relativePicker.setVisibility(View.VISIBLE)
                        mViewBinding.btSave.setVisibility(View.INVISIBLE)
                        mViewBinding.wheelview.setCyclic(false)
                        // The wheel is placed on the entry equal to the current zip text, ignoring
                        // case. The text comes from etBrZip for "BR" and from etZip otherwise.
                        // With no match, currentItem keeps its previous value.
                        val mAdapter = getCitySelect()?.zipCodes?.let { WheelCodeAdater(it) }
                        getCitySelect()?.zipCodes?.let {
                            for (i in 0..it.size-1){
                                if (isBr(countryValue)){
                                    if (mViewBinding.etBrZip.text.toString().equals(it?.get(i),true)){
                                        mViewBinding.wheelview.currentItem=i
                                    }
                                }else{
                                    if (mViewBinding.etZip.text.toString().equals(it?.get(i),true)){
                                        mViewBinding.wheelview.currentItem=i
                                    }

                                }

                            }
                        }
                        mViewBinding.wheelview.adapter = mAdapter
                    }
                }
                // The city tab opens only when a committed city list exists. Like the state
                // button, it first refreshes the working copies and the pending state.
                R.id.iv_city,R.id.ivBrCity -> {
                    if (getCityList()!=null&&getCityList()!!.size>0){
                        getCityListSelect()!!.clear()
                        getCityListSelect()!!.addAll(getCityList()!!)
                        if (getStateCountryEntity()!=null){
                            setStateSelectEntity(getStateCountryEntity())
                        }
                        if (currentFocus != null) {
                            val manager: InputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            manager.hideSoftInputFromWindow(
                                currentFocus!!.windowToken,
                                InputMethodManager.RESULT_UNCHANGED_SHOWN
                            )
                        }
                        showCountryregion(false,false,true)
                    }


                }
                R.id.ib_back -> {
                    finish()
                }
                // Starts login for request 200 with the typed email; onActivityResult handles the
                // return.
                R.id.flLogin ->{
                    val intent = Intent(this, LoginBtfeelActivity::class.java)
                    startActivityForResult(intent.putExtra("email",mViewBinding.evEmail.text.toString()),200)
                    AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "login","Add Address", "")

                }
            }
        }

        // Only expands the manual section. tvManually below also closes the suggestions, clears
        // the search and moves focus to the street field.
        mViewBinding.tvEditmanually.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mViewBinding?.relativeEdit?.visibility=View.VISIBLE
                mViewBinding?.tvEditmanually?.visibility=View.GONE
            }

        })
        mViewBinding.tvManually.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mViewBinding?.relativeEdit?.visibility=View.VISIBLE
                mViewBinding?.tvEditmanually?.visibility=View.GONE
                mViewBinding?.linearInput?.visibility=View.GONE
                // Clearing edSearch posts no search, because the watcher returns on empty text.
                mViewBinding.edSearch.setText("")
                // Focus goes to the street field of the active layout: etBrAddress for "BR",
                // etAddress otherwise.
                if (isBr(countryValue)){
                    mViewBinding?.etBrAddress?.let {
                        it.requestFocus()
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true
                    }
                }else{
                    mViewBinding?.etAddress?.let {
                        it.requestFocus()
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true
                    }
                }

            }

        })
        mViewBinding?.tvManually?.setText(Html.fromHtml(getString(R.string.enter_address_manuallyv1)))
        // Writes the wheel choice into both zip fields with the cursor at the end. Example:
        // zipCodes ["11111-111", "22222-222"] and currentItem 1 set both fields to "22222-222"
        // with selection 9. An index out of range only closes the picker.
        mViewBinding?.tvDone?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (citySelect!=null&&citySelect?.zipCodes!=null&&citySelect?.zipCodes?.isNotEmpty()==true){
                    if (mViewBinding.wheelview.currentItem<( citySelect?.zipCodes?.size?:0)){
                        mViewBinding.etZip.setText(citySelect?.zipCodes?.get(mViewBinding.wheelview.currentItem))
                        mViewBinding.etZip.setSelection(citySelect?.zipCodes?.get(mViewBinding.wheelview.currentItem)?.length?:0)
                        mViewBinding.etBrZip.setText(citySelect?.zipCodes?.get(mViewBinding.wheelview.currentItem))
                        mViewBinding.etBrZip.setSelection(citySelect?.zipCodes?.get(mViewBinding.wheelview.currentItem)?.length?:0)
                    }

                }
                mViewBinding.relativePicker.setVisibility(View.GONE)
                mViewBinding.btSave.setVisibility(View.VISIBLE)

            }
        })
        // Both apartment fields and both zip fields get the same CharacterFilter.
        mViewBinding?.etApt?.filters= arrayOf(CharacterFilter())
        mViewBinding?.etBrApt?.filters= arrayOf(CharacterFilter())
        mViewBinding?.etZip?.filters= arrayOf(CharacterFilter())
        mViewBinding?.etBrZip?.filters= arrayOf(CharacterFilter())


        // Save always goes through preSaveAddress, which validates before any request is made.
        mViewBinding?.btSave?.setOnClickListener{
            preSaveAddress()
        }
        mViewBinding?.edSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // A non-empty edit arms message 3 again with a 300 ms delay, so a burst of typing
            // sends one search. Example: keys at 0, 100 and 250 ms send a single query with the
            // full text at about 550 ms.
            override fun afterTextChanged(s: Editable) {

                if (listenForChanges) {
                    listenForChanges = false
                    return
                }
                if (TextUtils.isEmpty(s)) {
                    return
                }
                mHandler?.let {
                    if (it.hasMessages(3)){
                        it.removeMessages(3)
                    }
                    it.sendEmptyMessageDelayed(3,300)
                }

            }
        })
        // Leaving a visible zip field looks the code up with getAddressZip to fill state and city.
        // Nothing is sent while countryValue is null. For "BR" the text of etBrZip is sent instead
        // of etZip.
        mViewBinding?.etZip?.onFocusChangeListener = View.OnFocusChangeListener { p0, p1 ->
            if (!p1&&mViewBinding.etZip.visibility==View.VISIBLE){
                countryValue?:return@OnFocusChangeListener
                // 认证
                getAddressZip(countryValue!!, if (isBr(countryValue!!))mViewBinding.etBrZip.text.toString().trim() else mViewBinding.etZip.text.toString());
            }
        }
        // Same lookup when the BR-layout zip field loses focus, always using its own text.
        mViewBinding?.etBrZip?.onFocusChangeListener = View.OnFocusChangeListener { p0, p1 ->
            if (!p1&&mViewBinding.etBrZip.visibility==View.VISIBLE){
                countryValue?:return@OnFocusChangeListener
                // 认证
                getAddressZip(countryValue!!,mViewBinding.etBrZip.text.toString());
            }
        }
        // Losing focus on the search box closes the suggestion list.
        mViewBinding?.edSearch?.onFocusChangeListener = View.OnFocusChangeListener { p0, p1 ->
            if (!p1){
                mViewBinding.linearInput?.let {
                    //关闭对应的搜索地址
                    mViewBinding.linearInput.visibility=View.GONE
                }
            }
        }
        mViewBinding.activityRootView.addOnLayoutChangeListener(this)
        // Applies hasDomestic: the country row and arrow no longer open the popup from the form.
        if (hasDomestic){
            mViewBinding.ivCountry.visibility = View.GONE
            mViewBinding.etCountry.isClickable = false
            mViewBinding.relativeCountry.isClickable = false
        }
        mViewBinding.etZip.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            // For "BR", a hyphen is inserted after the fifth digit. Typing the fifth character
            // (start 4, nothing replaced) turns "12345" into "12345-". A sixth character landing
            // at index 5 without a hyphen, as in "123456", becomes "12345-6". The result
            // "12345-678" has the 9 characters preSaveAddress requires. The setText inside runs
            // this watcher again with start 0, which matches neither case.
            override fun onTextChanged(orgin: CharSequence, start: Int, p2: Int, p3: Int) {
                try {
                    //俩部分输入添加 “-”
                    if (isBr(countryValue)){
                        if (start==4&&p2==0){
                            mViewBinding.etZip.setText(orgin.toString()+"-")
                            mViewBinding.etZip?.setSelection((orgin.toString()+"-").length)
                        }else  if(start==5&&p2==0){
                            //俩部分输入-添加
                            var last=orgin.toString().substring(orgin.toString().length-1,orgin.toString().length)
                            if (!last.contains("-")) {
                                var before=orgin.toString().substring(0,orgin.toString().length-1)
                                mViewBinding.etZip.setText("$before-$last")
                                mViewBinding.etZip?.setSelection("$before-$last".length)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
            override fun afterTextChanged(p0: Editable?) {

            }
        })
        mViewBinding.etBrZip.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            // Same hyphen formatting for the BR-layout zip field, with the same worked cases.
            override fun onTextChanged(orgin: CharSequence, start: Int, p2: Int, p3: Int) {
                try {
                    //俩部分输入添加 “-”
                    if (isBr(countryValue)){
                        if (start==4&&p2==0){
                            mViewBinding.etBrZip.setText(orgin.toString()+"-")
                            mViewBinding.etBrZip?.setSelection((orgin.toString()+"-").length)
                        }else  if(start==5&&p2==0){
                            //俩部分输入-添加
                            var last=orgin.toString().substring(orgin.toString().length-1,orgin.toString().length)
                            if (!last.contains("-")) {
                                var before=orgin.toString().substring(0,orgin.toString().length-1)
                                mViewBinding.etBrZip.setText("$before-$last")
                                mViewBinding.etBrZip?.setSelection("$before-$last".length)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    /**
     * Validates the form and hands the trimmed values to saveAddress. A failed check shows a toast
     * or a field error and returns without any request.
     */
    private fun preSaveAddress() {
        // The manual section is expanded first, so the field errors set below can be seen.
        if (mViewBinding.tvEditmanually.visibility == View.VISIBLE) {
            mViewBinding.relativeEdit.visibility = View.VISIBLE
            mViewBinding.tvEditmanually.visibility = View.GONE
        }
        // Nothing is saved until the country dictionary has arrived.
        if (countries == null) {
            return
        }
        val cacheEmail = mViewBinding.evEmail.text.toString()
        // The country text may be a label or a code. The first entity matching either is replaced
        // by its code; otherwise the raw text is kept. Example: text equal to a country's label is
        // sent as that country's value.
        var cacheCountryCode = mViewBinding.etCountry.text.toString() // 手动选择的国家代码
        if (countries != null) {
            for (countryEntity in countries!!) {
                if (countryEntity.value.equals(mViewBinding.etCountry.text.toString(), true) || countryEntity.label.equals(mViewBinding.etCountry.text.toString(), true)) {
                    cacheCountryCode = countryEntity.value
                    break
                }
            }
        }
        var cacheStates: String? = null // 手动选择国家的省份
        if (isBr(countryValue)) {
            cacheStates = mViewBinding.etBrState.text.toString().trim()
        } else {
            cacheStates = mViewBinding.etState.text.toString().trim()
        }

        // 手动选择国家的省份
        if (TextUtils.isEmpty(cacheStates)) {
            if (states.size > 0 && stateCountryEntity != null) {
                cacheStates = stateCountryEntity!!.label
            }
        }

        /**
         * 情况1 新地址登录状态下需要输入邮箱
         * 判断邮箱是否为空，如果为空，则Toast提示 "邮箱不能为空"；邮箱格式不对也提示
         */
        if (current_status == STATUS_NEW_ADDRESS_LOGIN) {
            // The email is checked as typed, without the trimming the other fields get.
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
            // The state is required only while the state arrow of the active layout is visible,
            // which DictionarySubscriber shows only for a non-empty state list.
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
        // focusView collects field errors. Each failing check overwrites it, so focus goes to the
        // last failing field in this order: phone, city, street, house number, last name, first
        // name, zip. Example: an empty city and an empty first name put focus on the first name.
        var focusView: View? = null
        if (isBr(countryValue)) {
            cacheTelPhone = mViewBinding.etPhoneareaNumber.text.toString() // 手机号码
            cacheTelPhoneNum = isEmptyNoBlankDef(mViewBinding.etPhonearea.text.toString(), "55") // 区号
            cacheBrCPf = mViewBinding.etCpf.text.toString() // 输入框中的CPF码
            // The three phone checks write the same error field, and the last one wins. Any number
            // shorter than 10 characters, empty included, ends with should_than_more_characters.
            // Example: "12345" fails only the third check.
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
            // Outside "BR" only an empty phone is rejected; the area code stays empty.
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
            // Only the BR layout has a house-number field, so only there is it required.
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
        // After all field checks, any error stops here once the chosen field has focus.
        if (focusView != null) {
            focusView.requestFocus()
            return
        }
        // Second round of checks that only toast: a BR phone shorter than 10, a first or last name
        // that is blank or for which UIUitls.isNumeric returns true, and a missing house number.
        if (isBr(countryValue) && isEmptyNoBlank(cacheTelPhone).length < 10) {
            mViewBinding.inputPhoneareaNumber.error = getString(R.string.should_more_characters)
            UIUitls.showToast(getString(R.string.should_than_more_characters))
            return
        }
        if (TextUtils.isEmpty(mViewBinding.etFirstName.text.toString().trim())) {
            UIUitls.showToast(getString(R.string.first_name_input_save))
            return
        }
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
        // Arguments are positional. cacheTelPhoneNum is the area code, and cacheBrCPf stays empty
        // outside "BR".
        saveAddress(cacheCountryCode, cacheFirstname, cacheLastname, cacheStreet, strCity, cacheZIP, cacheTelPhone, cacheTelPhoneNum, cacheBrCPf)
    }

    /**
     * 编辑保存地址
     *
     */
    private fun saveAddress(country: String, etFirstNameStr: String, etLastNameStr: String, street: String, city: String, zip: String, phone: String, phoneArea: String, cpf: String){
        //州的名称
        var state = ""
        // The state sent is the typed text. It is replaced by stateCountryEntity.value whenever
        // the state list is non-empty and that entity has a value. Example: typed "North" with a
        // committed entity value "N1" sends "N1".
        state = when (isBr(countryValue)) {
            true -> mViewBinding.etBrState.text.toString().trim()
            else -> mViewBinding.etState.text.toString().trim()
        }

        if(states != null){
            if (states!!.size > 0){
                if (stateCountryEntity !=null && !TextUtils.isEmpty(stateCountryEntity?.value)) state = stateCountryEntity!!.value

            }
        }

        val apt:String

        //巴西地址取HouseNumber，否则取Apt
        apt = when(isBr(countryValue)){
            true -> mViewBinding.etHouseNumber.text.toString().trim()
            else -> mViewBinding.etApt.text.toString().trim()
        }

        //巴西地址取BrApt，否则为null
        var streetNumber: String? = null
        streetNumber = when(isBr(countryValue)){
            true -> mViewBinding.etBrApt.text.toString().trim()
            else -> null
        }

        //更新地址信息
        when{
            !shoppingcartSaveaddress ->{
                when (current_status){
                    // Update statuses send checkIPCountry as false; the new-address statuses send
                    // its current value.
                    STATUS_UPDATE_ADDRESS -> {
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
                            val mPopViewCheckShippingAddress = let {
                                XpopDialogUtils().xpopDialogConfigAndCancel(
                                    false,
                                    false,
                                    false,
                                    true,
                                    this,
                                    lifecycle, object : PopConfirmAndCancelListener {
                                        override fun dialogConfirm(mBasePop: BasePopupView?) {
                                            mBasePop?.dismiss()

                                        }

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
                            mPopViewCheckShippingAddress?.show()

                        }else{
                            addNewAddressLogin(country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, cpf, mViewBinding.evEmail.text.toString(), phoneArea, streetNumber)
                        }
                    }
                }
            }
            //bag地址
            else ->{

                when(current_status){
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

        // With isForce true the parcel comparison is skipped and the save goes straight to
        // setShoppingcartAddress with the force flag.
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
                KlogUtils.e("走的新逻辑")
                //首先判断是否是同一国家 如果不是同一国家 弹窗提醒然后根据选择来判断是否保存
                //默认同一个国家
                var isSameCountry = true
                //检测包裹的发货国家是否和当前国家一致，不一致时isSameCountry为false
                if (!isForce) {
                    //没有包裹且国家不为空时直接保存
                    if ((mBagEntity?.parcels == null || mBagEntity?.parcels!!.size <= 0) && !TextUtils.isEmpty(country)) {
                        setShoppingcartAddress(country, state, etFirstNameStr, etLastNameStr, street, apt, city, zip, phone, phoneArea, cpf, streetNumber, isForce)
                        return
                    }
                    KlogUtils.e("当前的国家是:$country")
                    // Parcels whose shipsFrom is blank or "Overseas" are ignored; any other value
                    // that differs from the country marks a mismatch. Example: shipsFrom ["US",
                    // "Overseas"] with country "US" saves at once; ["GB"] with country "US" opens
                    // the dialog.
                    for (item in  mBagEntity!!.parcels) {
                        if (!TextUtils.isEmpty(item.shipsFrom)){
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
                        // On a mismatch the dialog's cancel callback forces the save with
                        // forceUpdate true; confirm only closes it.
                        XpopDialogUtils().xpopDialogConfigAndCancelTwoButton(
                            false,
                            true,
                            false,
                            true,
                            mContext,
                            lifecycle, object : PopConfirmAndCancelListener {
                                override fun dialogConfirm(mBasePop: BasePopupView?) {
                                    mBasePop?.dismiss()
                                }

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
                    mPop?.show()
                }
            }
        }

    }

    /**
     * Sends a quick-pay update with the id and token read in initStatus. The full name is sent as
     * "first last", the email is taken from the passed address, and the default switch sets the
     * default flag. An empty token only closes the screen.
     */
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
        // One observer serves both cart requests. On a successful body it stores the encrypted
        // email while the email row is visible, shows a toast, and returns RESULT_OK with any
        // warnMsg as an extra. It then tracks Edit or Add depending on whether an address extra
        // exists, posts an empty payload on "addresschange_currency_unity_constant" and finishes.
        // An unsuccessful body does nothing.
        val shoppingcartObserve: OnRespListener<BaseResponse<BagEntity?>?> =
            object : OnRespListener<BaseResponse<BagEntity?>?> {
                override fun onSuccess(returnBagEntityBaseResponseEntity: BaseResponse<BagEntity?>?) {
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
                            if(!TextUtils.isEmpty(returnBagEntityBaseResponseEntity.result?.warnMsg)){
                                setResult(RESULT_OK, Intent().putExtra("warnMsg",returnBagEntityBaseResponseEntity.result?.warnMsg))
                            }else{
                                setResult(RESULT_OK)
                            }
                        }else{
                            setResult(RESULT_OK)
                        }
                        if (intent.getSerializableExtra("address") != null) {
                            ShenceBuryingPointUtils.editAddressOfConfirmPager("下单页","Edit Address",true)
                        } else {
                            ShenceBuryingPointUtils.editAddressOfConfirmPager("下单页","Add Address",true)
                        }

                        LiveEventBus.get<Any>("addresschange_currency_unity_constant")
                            .post("")
                        finish()
                    }
                }

                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException?) {
                    // Server code 405 opens a dialog whose confirm repeats this save with
                    // forceUpdate true.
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
                                    override fun dialogConfirm(mBasePop: BasePopupView?) {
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

                                    override fun dialogCancel(mBasePop: BasePopupView?) {

                                    }
                                },
                                "",
                                getString(R.string.shoppingcart_change_address),
                                "",
                                getString(R.string.confirm).uppercase(Locale.getDefault())
                            )?.show()
                    } else if (e != null && e.code == 401) {//无国家
                        XpopDialogUtils().xpopDialogLeftConfigAndCancel(false, false, true, this@AddressActivity, lifecycle, object : PopConfirmAndCancelListener {
                            override fun dialogConfirm(mBasePop: BasePopupView?) {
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

                            override fun dialogCancel(mBasePop: BasePopupView?) {
                                //编辑地址
                            }
                        }, getString(R.string.adrress_no_county_text),"$streetValue,<br>$zipValue,$cityValue,${if (isBr(this@AddressActivity.countryValue)) mViewBinding.etBrState.text.toString() else mViewBinding.etState.text.toString()},<font color=#ff0000>${mViewBinding.etCountry.text}</font>", getString(R.string.modify_text).uppercase(Locale.getDefault()), getString(R.string.confirm).uppercase(Locale.getDefault()))?.show()
                    } else {
                        UIUitls.showOfWebSiteError(e)
                    }
                }

                // onFail only records the failed save for tracking, with no message to the user.
                override fun onFail(e: Throwable?) {
                    if (intent.getSerializableExtra("address") != null) {
                        ShenceBuryingPointUtils.editAddressOfConfirmPager("下单页","Edit Address",false)
                    } else {
                        ShenceBuryingPointUtils.editAddressOfConfirmPager("下单页","Add Address",false)
                    }
                }
            }
        // The ship-to flow and the plain cart flow call different endpoints with the same fields.
        // The id is sent only for an existing address, and the email only while the email row is
        // visible. The force argument is "true" when forced; the plain flow also sends it when
        // jiesuanshoopingcartConstant is set.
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
        // Without a transactionId nothing is sent and the screen closes.
        if (TextUtils.isEmpty(transactionId)) {
            finish()
            return
        }
        // The billing and shipping endpoints take the same arguments. Both read
        // address!!.isDefaultAddress, so this path needs the address extra.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After login (request 200) the page switches to adding an address and hides the email
        // row. If the account already has any address, the screen returns RESULT_OK and closes;
        // otherwise the user stays on the form. Request failures are ignored.
        if (requestCode == 200 && BaseApplication.getMessSession().hasLogin()) { //登录成功后已有地址则直接返回
            current_status = STATUS_NEW_ADDRESS //设置为新增地址状态
            mViewBinding.linearLogin.visibility = View.GONE

            requestApiConnectComplete(
                ApiConnection.getInstance().createApi(AppApi::class.java).allAddress(), object : OnRespListener<BaseResponse<ArrayList<ShippingAddressEntity>?>?> {
                override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<ShippingAddressEntity>?>?) {
                    if (null != baseResponseEntity && baseResponseEntity.success && baseResponseEntity.result != null && baseResponseEntity.result!!.size > 0) {
                        setResult(RESULT_OK)
                        finish()
                    }

                }

                override fun onFail(e: Throwable?) = Unit

                override fun onNetWorkError(e: Throwable?) = Unit

                override fun onHandleServerError(e: ApiException?) = Unit
            }, true)
        }

    }

    /**
     * Adds an address for a logged-in user. The email is sent only while the email row is visible,
     * and null otherwise.
     */
    private fun addNewAddress(
        country: String, state: String, first_name: String, last_name: String, street: String,
        apt: String, city: String, zip: String, phone: String, cpf: String, phoneArea: String,
        streetNumber: String?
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
     * Guest variant: the email from the argument is always sent.
     */
    private fun addNewAddressLogin(
        country: String, state: String, first_name: String, last_name: String, street: String,
        apt: String, city: String, zip: String, phone: String, cpf: String, email: String, phoneArea: String,
        streetNumber: String?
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



    /**
     * Updates the saved address by its id. As in addNewAddress, the email goes along only while
     * the email row is visible.
     */
    private fun updateAddress(
        country: String, state: String, first_name: String, last_name: String, street: String,
        apt: String, city: String, zip: String, phone: String, phoneArea: String, cpf: String,
        streetNumber: String?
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


    /**
     * Starts the chain that fills the form. The "country" dictionary arrives in
     * DictionarySubscriber(true), which stores countries, wires the country row and calls
     * updateView.
     */
    private fun initData() {
        val dicObservable =
            ApiConnection.getInstance().createApi(AppApi::class.java).countryDictionary("country")
        execute(DictionarySubscriber(true), dicObservable)
    }


    /**
     * Runs after a successful save that is not part of the cart flow. It fetches the address
     * currency on an io thread, stores its name under "currency_unity" and closes the screen with
     * result 8 for quick pay, 10 for a guest add and RESULT_OK otherwise.
     */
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
                    // Responses that arrive while the activity is finishing are dropped.
                    if (isFinishing) {
                        return
                    }
                    // An unsuccessful body shows the save-failed toast and keeps the screen open;
                    // a null result returns silently without closing it.
                    if (null == tBaseResponse || !tBaseResponse.success) {
                        UIUitls.showLongToast(getString(R.string.address_save_failed))
                        return
                    }
                    curecyEntity = tBaseResponse.result
                    if (null == curecyEntity) {
                        return
                    }
                    MmkvUtil.encode("currency_unity", isEmptyNoBlank(curecyEntity?.name)) //设置币种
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
        // Requires countries to be loaded. The first code match, ignoring case, sets the country
        // text, area code, countryValue and countryValueSelect. It then switches the layout and
        // requests the "state-" dictionary for that country.
        for ((i, item) in countries!!.withIndex()) {
            if (valueSelect.equals(item.value,true)) {
                mViewBinding.etCountry.text = countries!![i].label

                if (countCodeResultList != null && countCodeResultList!!.size > 0) {
                    matchCountryCode(isEmptyNoBlank(countries!![i].value))
                } else {
                    getAreaCode(true, isEmptyNoBlank(countries!![i].value))
                }


                val branch = "state-" + countries!![i].value      //查询数据字典的标识
                countryValue = countries!![i].value
                countryValueSelect = countries!![i]


                updateZipCpf(countryValue!!)

                // "GB" gets the postcode wording in both zip hints; every other country gets the
                // post/zip wording.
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
        // exchangeCountAdrress runs with the passed value even when no country matched.
        exchangeCountAdrress(valueSelect)

    }


    /**
     * Fetches a suid on an io thread and stores the result with
     * ChqSession.getChqCoutrySuid().setSuid; a null response is ignored. It is called for the
     * quick-pay and guest pages and again after a quick-pay save.
     */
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
                    if (tBaseResponse == null) {
                        return
                    }
                    ChqSession.getChqCoutrySuid().setSuid(tBaseResponse.result)
                }
            })
    }

    /**
     * 普通地址
     */
    fun getAddressZip(countryCode: String?, zipCode: String?) {
        // Looks up a zip code; blank arguments send nothing. On success the state whose value
        // equals the returned state code is committed and its cleaned label written to both state
        // fields. The returned city fills both city fields and becomes citySelect.
        if (TextUtils.isEmpty(countryCode)) return
        if (TextUtils.isEmpty(zipCode)) return
        requestApiConnectComplete(getApiConnect().getAddress(countryCode, zipCode), object : OnRespListener<BaseResponse<ZipSelctMoudle.ResultBean>> {
            override fun onSuccess(baseResponseEntity: BaseResponse<ZipSelctMoudle.ResultBean>?) {
                if (baseResponseEntity == null || !baseResponseEntity.success || baseResponseEntity.result == null) return

                val result = baseResponseEntity.result
                if (this@AddressActivity.states != null) {
                    for (countryEntity in this@AddressActivity.states!!) {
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
        // Stores the state's cities as the committed cityList and looks for the entry named like
        // the current city text, ignoring case. If that entry has more than one zip code the zip
        // buttons show; otherwise they hide. Network and server errors are ignored.
        requestApiConnectComplete(getApiConnect().getCities(countryCode, stateCode), object : OnRespListener<BaseResponse<ArrayList<CityZipMoulde.ResultBean>>> {
            override fun onNetWorkError(e: Throwable?) {
            }

            override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<CityZipMoulde.ResultBean>>?) {
                var showCityZip = false
                // A failed or empty-bodied response hides the city buttons and leaves the city
                // fields typeable.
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

                    if (this@AddressActivity.isBr(this@AddressActivity.countryValue)) {

                        if (mViewBinding.etBrCity.text.toString().equals(bean.name, true)) {
                            setCitySelect(bean)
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

    /**
     * 选择城市
     */
    fun getCitiesSelect(countryCode: String, stateCode: String) {
        requestApiConnectComplete(getApiConnect().getCities(countryCode, stateCode), object : OnRespListener<BaseResponse<ArrayList<CityZipMoulde.ResultBean>>> {
            override fun onNetWorkError(e: Throwable?) {
            }

            override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<CityZipMoulde.ResultBean>>?) {
                // Runs after a state is picked in the popup. If the state has no cities, the
                // choice is committed at once: country and state fields are set, the state becomes
                // read-only, the city stays typeable, the zip and city buttons hide, the popup
                // closes and states takes the working copy.
                if (baseResponseEntity == null || !baseResponseEntity.success || baseResponseEntity.result == null || baseResponseEntity.result.size == 0) {
                    updateZipCpf(countryValueSelect!!.value)
                    this@AddressActivity.countryValue = countryValueSelect!!.value
                    mViewBinding.etCountry.setText(countryValueSelect!!.label)

                    if (countCodeResultList != null && countCodeResultList!!.size > 0) {
                        matchCountryCode(isEmptyNoBlank(this@AddressActivity.countryValueSelect!!.value))
                    } else {
                        getAreaCode(true, isEmptyNoBlank(this@AddressActivity.countryValueSelect!!.value))
                    }

                    // Commits the pending state, which the popup click that led here must have
                    // set.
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


                    getCityList()!!.clear()
                    if (getPopupWindow() != null) {
                        getPopupWindow()!!.dismiss()
                    }
                    mViewBinding.ivCity.visibility = View.GONE
                    mViewBinding.ivBrCity.visibility = View.GONE
                    states!!.clear()
                    states!!.addAll(statesSelect!!)
                    return
                }

                // Otherwise the cities become the working list and the city tab opens with nothing
                // preselected.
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

    /**
     * Shows the country / state / city selection popup and wires its click handlers.
     */
    private fun showCountryregion(isCountry: Boolean,isState:Boolean,isCity:Boolean) {
        // Builds a new popup on every call. countries is processed by TreatingDataUtils.filledData
        // and sorted, and a new full-screen focusable window is shown over the decor view. The
        // first tab shown is decided by the first true flag in the order country, state, city.
        pinyinComparator = PinyinComparator()
        countries = TreatingDataUtils.filledData(countries)
        Collections.sort(countries, pinyinComparator)

        contentViewPopu = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_country, null)
        hideKeyboard(contentViewPopu!!)

        popupWindow = PopupWindow(contentViewPopu, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)

        if (isCountry) {
            contentViewPopu?.findViewById<TextView>(R.id.tv_title)?.text=this.getString(R.string.country_region)
        } else {
            if (isState){
                contentViewPopu?.findViewById<TextView>(R.id.tv_title)?.text=this.getString(R.string.state_province)
            }else if (isCity){
                contentViewPopu?.findViewById<TextView>(R.id.tv_title)?.text=this.getString(R.string.city)
            }
        }

        contentViewPopu!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popupWindow!!.dismiss()
        }


        // Touches outside the window are consumed instead of closing it.
        popupWindow!!.setTouchInterceptor { v, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                // Consume touches outside the popup
                return@setTouchInterceptor true
            }
            false
        }
        popupWindow!!.setOnDismissListener {
        }
        // Turning clipping off lets the window extend past the screen edges.
        popupWindow?.isClippingEnabled = false
        popupWindow?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)

        layoutManager = HsWrapContentLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = layoutManager
        // If the current city text names an entry of the city working copy, the city tab shows
        // that name and its arrow.
        if ( cityListSelect != null && cityListSelect!!.size>0){
            for (bean in cityListSelect!!) {

                if(isBr(countryValue)){
                    if (mViewBinding.etBrCity.text.toString().equals(bean.name,true) ){
                        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).text = mViewBinding.etBrCity.text.toString()
                        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
                        contentViewPopu!!.findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE
                        break
                    }
                }else{

                if (mViewBinding.etCity.text.toString().equals(bean.name,true)){
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_city).text = mViewBinding.etCity.text.toString()
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
                    contentViewPopu!!.findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE
                    break
                }
                }

            }

        }
        // Tab taps: country is locked while an order is edited; state and city only respond while
        // the manual section is visible.
        contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setOnClickListener {
            if (updateOrder){
                return@setOnClickListener
            }
            selectCountry()
        }
        contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setOnClickListener {
            if (mViewBinding.relativeEdit.visibility==View.GONE){
                return@setOnClickListener
            }
            selectState(true)
        }
        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).setOnClickListener {
            if (mViewBinding.relativeEdit.visibility==View.GONE){
                return@setOnClickListener
            }
            selectCity(true)

        }
        // Replaces the close handler set above; both only dismiss the window.
        contentViewPopu!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popupWindow?.dismiss()
        }

        if (isCountry){
            selectCountry()
        }else if (isState){
            selectState(true)
        }else if(isCity){
            selectCity(true)
        }

    }

    /**
     * Fills the list with countries and marks the current one. The country tab's text is used to
     * find it unless the tab still shows the placeholder; then the country field's text is used
     * and copied into the tab. selectPosition becomes the index of the first label match, ignoring
     * case.
     */
    private fun selectCountry() {
        val adapter =
            SortAdapter(this, countries, contentViewPopu?.findViewById<RecyclerView>(R.id.mRecyclerView))
        adapter.updateSelect(mViewBinding.etCountry.text.toString())
        var i = 0
        for (country in countries!!) {
            if (contentViewPopu!!.findViewById<TextView>(R.id.tv_country).text
                    .toString() != resources
                    .getString(R.string.country_region)
            ) {
                if (contentViewPopu!!.findViewById<TextView>(R.id.tv_country).text.toString().equals(country.label, ignoreCase = true)
                ) {
                    adapter.selectPosition = i
                    break
                }
            } else {
                if (mViewBinding.etCountry.text.toString().equals(country.label, ignoreCase = true)
                ) {
                    adapter.selectPosition = i
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_country).text = mViewBinding.etCountry.text.toString()
                    break
                }
            }
            i++
        }
        contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setTextColor(
            mContext.resources.getColor(R.color.color_e64545)
        )
        contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setTextColor(
            mContext.resources.getColor(R.color.color_999999)
        )
        // The state tab shows the state text of the active layout.
        if (isBr(countryValue)) {
            contentViewPopu!!.findViewById<TextView>(R.id.tv_state).text = mViewBinding.etBrState.text.toString()
        } else {
            contentViewPopu!!.findViewById<TextView>(R.id.tv_state).text = mViewBinding.etState.text.toString()
        }
        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).scrollToPosition(adapter.selectPosition)


        contentViewPopu!!.findViewById<EditText>(R.id.et_search).setText("")
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).hint = resources.getString(R.string.country_region)
        // Search filter: an empty query restores the full list and the quick-pick row. Otherwise a
        // country is kept when its label contains the query, or its PinyinUtils.getFirstSpell
        // starts with the query as typed, lower-cased or upper-cased. The result is sorted before
        // updateList.
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                var filterDateList = java.util.ArrayList<CountryEntity>()
                var adapterStatus: Boolean

                if (TextUtils.isEmpty(s)) {
                    filterDateList.addAll(countries!!);
                    adapterStatus = true;
                    this@AddressActivity.contentViewPopu!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.VISIBLE;
                } else {
                    adapterStatus = false;
                    this@AddressActivity.contentViewPopu!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.GONE;
                    filterDateList.clear();
                    for (sortModel in countries!!) {
                        val name = sortModel.label;
                        if (name.indexOf(s.toString()) != -1 || PinyinUtils.getFirstSpell(
                                name
                            ).startsWith(s.toString()) || PinyinUtils.getFirstSpell(
                                name
                            ).toLowerCase()
                                .startsWith(
                                    s.toString()
                                ) || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(
                                s.toString()
                            )
                        ) {
                            filterDateList.add(sortModel);
                        }
                    }
                }

                // 根据a-z进行排序
                Collections.sort(filterDateList, pinyinComparator);
                adapter.updateList(filterDateList, adapterStatus);
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // A side-bar letter scrolls to the first entry of that section; -1 means no entry starts
        // with it.
        contentViewPopu!!.findViewById<SideBar>(R.id.sideBar).setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                try {
                    hideKeyboard(contentViewPopu!!.findViewById<SideBar>(R.id.sideBar));
                } catch ( e: java.lang.Exception) {
                    e.printStackTrace();
                }
                val position: Int = adapter.getPositionForSection(s[0]);
                if (position != -1) {
                    layoutManager!!.scrollToPositionWithOffset(position, 0);
                }
            }
        })
        adapter.setOnItemClickListener(
            OnItemClickListener(adapter, this))
    }

    /**
     * Shows statesSelect in the popup after processing and sorting it. With isClean and a pending
     * state, that state is marked and the tabs show the current country, state and city texts;
     * otherwise the state tab shows its placeholder.
     */
    fun selectState(isClean: Boolean) {
        statesSelect = TreatingDataUtils.filledData(statesSelect)
        // 根据 a-z 进行排序源数据
        Collections.sort(statesSelect, pinyinComparator)
        val adapter = SortAdapter(this, statesSelect, contentViewPopu?.findViewById<RecyclerView>(R.id.mRecyclerView))
        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        if (isClean && stateSelectEntity != null) {
            adapter.updateSelect(stateSelectEntity!!.label)
            // The position loop does not stop at a match, so the last entry with the pending
            // state's label is marked.
            var pos = 0
            for (code in statesSelect!!) {
                if (stateSelectEntity!!.label.toString().equals(code.label, ignoreCase = true)){
                    adapter.selectPosition = pos
                }
                pos++
            }
            (contentViewPopu!!.findViewById<View>(R.id.mRecyclerView) as RecyclerView).scrollToPosition(adapter.selectPosition)
            if (isBr(countryValue)) {
                contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setText(mViewBinding.etBrState.getText().toString())
                if (!TextUtils.isEmpty(mViewBinding.etBrCity.getText().toString())) {
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_city).setText(mViewBinding.etBrCity.getText().toString())
                }
            } else {
                contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setText(mViewBinding.etState.getText().toString())
                if (!TextUtils.isEmpty(mViewBinding.etCity.getText().toString())) {
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_city).setText(mViewBinding.etCity.getText().toString())
                }
            }
            contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setText(mViewBinding.etCountry.getText().toString())
        } else {
            contentViewPopu!!.findViewById<TextView>(R.id.tv_state).text = mContext.resources.getString(R.string.state_province)
        }
        contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setTextColor(mContext.resources.getColor(R.color.color_999999))
        contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setTextColor(mContext.resources.getColor(R.color.color_e64545))
        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).setTextColor(mContext.resources.getColor(R.color.color_999999))
        // 字母栏的按下事件回调监听
        contentViewPopu!!.findViewById<SideBar>(R.id.sideBar).setOnTouchingLetterChangedListener { s ->
            try {
                hideKeyboard(contentViewPopu!!.findViewById<SideBar>(R.id.sideBar))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 该字母首次出现的位置
            val position = adapter.getPositionForSection(s[0])
            if (position != -1) {
                layoutManager!!.scrollToPositionWithOffset(position, 0)
            }
        }
        // The search box is cleared and given the state hint, and the keyboard is closed.
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).setText("")
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).hint = resources.getString(R.string.state_province)
        if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            // Same filter as the country search, applied to state labels, with the quick-pick row
            // hidden while a query is typed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var sortList = ArrayList<CountryEntity>()
                var isSearch = false
                if (TextUtils.isEmpty(s)) {
                    isSearch = true
                    sortList.addAll(statesSelect!!)
                    getContentViewPopu()!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.VISIBLE
                } else {
                    getContentViewPopu()!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.GONE

                    //过滤原数组数据
                    sortList.clear()
                    for (entity in statesSelect!!) {
                        val name: String = entity.label
                        val indexDQ = name.indexOf(s.toString())
                        if (indexDQ != -1 || PinyinUtils.getFirstSpell(name).startsWith(s.toString()) || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(s.toString()) || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(s.toString())) {
                            sortList.add(entity)
                        }
                    }
                }


                // 根据a-z进行排序
                Collections.sort(sortList, pinyinComparator)
                adapter.updateList(sortList,isSearch)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Picking a state only stores it as pending and asks getCitiesSelect for its cities;
        // nothing is committed yet. countryValueSelect must be set.
        adapter.setOnItemClickListener(object : SortAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                setStateSelectEntity(adapter.mData.get(position))
                adapter.updateSelect(getStateSelectEntity()!!.label)
                getCitiesSelect(countryValueSelect!!.value, getStateSelectEntity()!!.value)
                adapter.notifyDataSetChanged()
            }

        })



    }

    /**
     * Shows cityListSelect in the popup after TreatingDataUtils.filledDataCity and a sort by
     * PinyinUtilsComparator. With isCity, the city named like the current text of the active
     * layout is marked; otherwise the city tab shows its placeholder.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun selectCity(isCity: Boolean) {
        cityListSelect = TreatingDataUtils.filledDataCity(cityListSelect) as ArrayList<CityZipMoulde.ResultBean>?
        val pinyinComparator = PinyinUtilsComparator()
        Collections.sort(cityListSelect, pinyinComparator)
        val adapter = CityAdapter(this@AddressActivity, cityListSelect as List<CityZipMoulde.ResultBean>?)

        if (isCity) {
            if(isBr(countryValue)){
                contentViewPopu!!.findViewById<TextView>(R.id.tv_city).text = mViewBinding.etBrCity.text.toString()
                if (countryValueSelect != null) {
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_country).text = countryValueSelect!!.label
                }
                for ((index, cityZipMoulde) in cityListSelect!!.withIndex()) {
                    if (mViewBinding.etBrCity.text.toString().equals(cityZipMoulde.name, true)) {
                        adapter.selectPosition = index
                        adapter.updateSelect(cityZipMoulde.name)
                        break
                    }
                }
            }else{
                contentViewPopu!!.findViewById<TextView>(R.id.tv_city).text = mViewBinding.etCity.text.toString()
                if (countryValueSelect != null) {
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_country).text = countryValueSelect!!.label
                }
            for ((index, cityZipMoulde) in cityListSelect!!.withIndex()) {
                if (mViewBinding.etCity.text.toString().equals(cityZipMoulde.name, true)) {
                    adapter.selectPosition = index
                    adapter.updateSelect(cityZipMoulde.name)
                    break
                }
            }
        }}else {
            contentViewPopu!!.findViewById<TextView>(R.id.tv_city).text = mContext.resources.getString(R.string.city_name)
        }
        // The state tab shows the pending state, which is the one whose cities are listed.
        if (stateSelectEntity != null) {
            contentViewPopu!!.findViewById<TextView>(R.id.tv_state).text = stateSelectEntity!!.label
        }
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).setText("")
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).hint = resources.getString(R.string.city_name)
        if (currentFocus != null) {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0); // 强制隐藏键盘
        }

        contentViewPopu!!.findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val filterDateList = ArrayList<CityZipMoulde.ResultBean>()
                var isDefault = false
                if (TextUtils.isEmpty(s)) {
                    filterDateList.addAll(cityListSelect!!)
                    contentViewPopu!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.VISIBLE
                    isDefault = true
                } else {
                    isDefault = false
                    contentViewPopu!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.GONE
                    filterDateList.clear()
                    for (sortModel in cityListSelect!!) {
                        var name = sortModel.name
                        if ((name.indexOf(s.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(s.toString())
                                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(s.toString()) || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(
                                        s.toString()))) {
                            filterDateList.add(sortModel)
                        }
                    }
                }
                Collections.sort(filterDateList, pinyinComparator)
                adapter.updateList(filterDateList, isDefault)
            }
        })
        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
        contentViewPopu!!.findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE

        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).setTextColor(mContext.resources.getColor(R.color.color_e64545))
        contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setTextColor(mContext.resources.getColor(R.color.color_999999))
        contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setTextColor(mContext.resources.getColor(R.color.color_999999))

        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).scrollToPosition(adapter.selectPosition)
        val sideBar = contentViewPopu!!.findViewById<SideBar>(R.id.sideBar)
        sideBar.setOnTouchingLetterChangedListener { s ->
            try {
                hideKeyboard(contentViewPopu!!.findViewById<SideBar>(R.id.sideBar))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val position = adapter.getPositionForSection(s[0])
            if (position != -1) {
                layoutManager!!.scrollToPositionWithOffset(position, 0)
            }
        }
        // Picking a city commits everything. The working lists replace cityList and states, the
        // state becomes read-only, and the city, state and country texts and codes are set. The
        // area code is matched, and a passed address receives the new country and state.
        adapter.setOnItemClickListener(object : CityAdapter.OnItemClickListener {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onItemClick(view: View?, position: Int) {
                cityList!!.clear()
                cityList!!.addAll(cityListSelect!!)
                citySelect = adapter.mData.get(position)
                states!!.clear()
                states!!.addAll(statesSelect!!)

                mViewBinding.etState.isFocusableInTouchMode = false
                mViewBinding.etBrState.isFocusableInTouchMode = false
                mViewBinding.etCity.isFocusableInTouchMode = true
                mViewBinding.etBrCity.isFocusableInTouchMode = true
                mViewBinding.ivState.visibility = View.VISIBLE
                mViewBinding.ivBrState.visibility = View.VISIBLE
                mViewBinding.etCity.setText(citySelect!!.name)
                mViewBinding.etBrCity.setText(citySelect?.name.isEmptyNoBlank())
                mViewBinding.etState.setText(stateSelectEntity!!.label)
                mViewBinding.etBrState.setText(stateSelectEntity!!.label)
                countryValue = countryValueSelect!!.value
                setStateCountryEntity(stateSelectEntity)
                mViewBinding.etCountry.setText(countryValueSelect!!.label)
                if(countCodeResultList!=null && countCodeResultList!!.size>0){
                    matchCountryCode(countryValueSelect!!.value.isEmptyNoBlank())
                }else{
                    getAreaCode(true,countryValueSelect!!.value.isEmptyNoBlank())
                }

                if(address!=null){
                    address?.country?.value = countryValue
                    address?.state?.value = stateSelectEntity!!.value
                    address?.state?.label = stateSelectEntity!!.label
                }
                // updateZipCpf clears the apartment fields and may rewrite the zip, so the city's
                // zip is filled after it. With several codes the first fills both fields and the
                // zip buttons show, e.g. ["11111-111", "22222-222"] fills "11111-111". With
                // exactly one code the field is filled and the buttons hide; with none they hide.
                updateZipCpf(countryValueSelect!!.value)

                if(citySelect!!.zipCodes!=null){
                    if(citySelect!!.zipCodes.size>1){
                        mViewBinding.ivZip.visibility = View.VISIBLE
                        mViewBinding.ivBrZip.visibility = View.VISIBLE
                        mViewBinding.etZip.setText(citySelect!!.zipCodes.get(0))
                        mViewBinding.etBrZip.setText(citySelect!!.zipCodes.get(0))
                    }else if(citySelect!!.zipCodes.size==1){
                        mViewBinding.etZip.setText(citySelect!!.zipCodes.get(0))
                        mViewBinding.etBrZip.setText(citySelect!!.zipCodes.get(0))
                        mViewBinding.ivZip.visibility = View.GONE
                        mViewBinding.ivBrZip.visibility = View.GONE
                    }else{
                        mViewBinding.ivZip.visibility = View.GONE
                        mViewBinding.ivBrZip.visibility = View.GONE
                    }
                }else{
                    mViewBinding.ivZip.visibility = View.GONE
                    mViewBinding.ivBrZip.visibility = View.GONE
                }
                if (popupWindow != null) {
                    popupWindow!!.dismiss()
                }

            }
        })
    }

    /**
     * Handles a country code from the popup; the first match, ignoring case, becomes
     * countryValueSelect. With the manual section hidden, the country is committed at once, its
     * states are requested through DictionarySubscriber(false) and the popup closes. Otherwise
     * DictionaryStateSubscriber receives the states so the state tab can open before anything is
     * committed.
     */
    fun selectCoutryState(valueSelect: String) {
        var valueCode = ""
        for (i in countries!!.indices) {
            if (valueSelect.equals(countries!![i].value, ignoreCase = true)) {
                valueCode = "state-" + countries!![i].value
                countryValueSelect = countries!![i]
                if (mViewBinding.relativeEdit.visibility ==
                        View.GONE) {
                    countryValue = countryValueSelect!!.value
                    mViewBinding.etCountry.text = countryValueSelect!!.label
                    if (countCodeResultList != null) {
                        if (countCodeResultList!!.size > 0) {
                            matchCountryCode(isEmptyNoBlank(countryValueSelect!!.value))
                        } else {
                            getAreaCode(true, isEmptyNoBlank(countryValueSelect!!.value))
                        }
                    } else {
                        getAreaCode(true, isEmptyNoBlank(countryValueSelect!!.value))
                    }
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
        // Autocomplete query for the current country. containerId narrows a previous result and is
        // empty for a first search; nothing is sent without a country. Success shows the
        // suggestion list, while a failed body or a server error hides it. The keyboard is closed
        // afterwards, and a missing focus is only printed.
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
                        try {
                            val inputMethodManager = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken,
                                    0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun handleServerErroronErrorAll() {
                        if (isFinishing) {
                            return
                        }
                        mViewBinding.linearInput.visibility = View.GONE
                    }
                })
    }

    /**
     * Creates the suggestion adapter once. A tapped item with a containerId searches again inside
     * that container with the same text. One with a placeId loads the full address through
     * selectAddress. Any other item only closes the list.
     */
    private fun adaressSelectAdapter() {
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
                if (!TextUtils.isEmpty(comleteModule.containerId)) {
                    getInputAddress(mViewBinding.edSearch.text.toString(),
                            isEmptyNoBlank(comleteModule.containerId))
                } else if (!TextUtils.isEmpty(comleteModule.placeId)) {
                    selectAddress(comleteModule.placeId)
                }
            }
        }
    }

    /**
     * Shows the suggestion list and passes the query to the adapter together with the results.
     */
    private fun completeGetAddressPopuWindow(listAll: ArrayList<ComleteModule>?,
                                             inputString: String) {
        mViewBinding.linearInput.visibility = View.VISIBLE

        adaressSelectAdapter()
        mInputAddressAdapter?.inputString = inputString
        mInputAddressAdapter?.setList(listAll)

    }


    /**
     * Loads the full address for a suggestion and fills the form: state texts; the country by code
     * or label, with area code, layout and state dictionary; street, city, CPF and zip when
     * present. Both apartment fields are cleared, and a passed address is merged with the result
     * through ModuleUtils.getAddress. citySelect is cleared first, so the zip wheel stays closed
     * until a city is chosen again.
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
                                if(country.value.equals(addressResult?.country?.value,true) || country.label.equals(addressResult?.country?.value,true)){
                                    mViewBinding.etCountry.setText(country.label)

                                    if (countCodeResultList!=null&&countCodeResultList!!.size > 0) {
                                        matchCountryCode(country.value.isEmptyNoBlank())
                                    } else {
                                        getAreaCode(true,country.value.isEmptyNoBlank())
                                    }
                                    countryValueSelect=country
                                    val  parentValue = "state-${country.value}"
                                    countryValue=country.value
                                    updateZipCpf(countryValue!!)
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
                            listenForChanges=true
                            mViewBinding.etAddress.setText(addressResult?.streetAddress1)
                            mViewBinding.etBrAddress.setText(addressResult?.streetAddress1.isEmptyNoBlank())
                            listenForChanges=false
                        }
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
                        // countryValue ends up as the result's own country value, and the layout
                        // is switched again with it even when no country in the list matched. This
                        // second updateZipCpf clears the apartment fields once more.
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
     * Dialog shown by addressCallBack for server code 401. It lists street, zip, city and state
     * and shows the country in red. Confirm clears checkIPCountry and, unless isShoppingcart is
     * set, runs preSaveAddress again; cancel only closes.
     */
    private fun showComfirmAdrress(street:String?,city:String?,zip:String?,isShoppingcart:Boolean){
        XpopDialogUtils().xpopDialogLeftConfigAndCancel(false,false,true,this,lifecycle,object:
            PopConfirmAndCancelListener{
            override fun dialogConfirm(mBasePop: BasePopupView?) {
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
     * Switches the form layout for a country code. "BR" shows the BR phone row and the edit
     * section, hides search and makes both zips numeric. "MX" shows the edit section, hides search
     * and makes both zips numeric. Every other value shows search, text zips and the standard
     * phone row. Every call clears both apartment fields and toggles the CPF row and the BR block.
     */
    private fun updateZipCpf(value:String?){
        if (value == "BR") {
            mViewBinding.linearPhoneBr.visibility = View.VISIBLE
            mViewBinding.linearPhone.visibility = View.GONE

            // etBrZip is filled from etZip after etZip has been rewritten with ScreenUtils.main,
            // so both fields end up with the same value.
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
        mViewBinding.etApt.setText("")
        mViewBinding.etBrApt.setText("")
        exchangeCountAdrress(value)
    }




    /**
     * Shows the CPF row and the BR address block only for "BR"; any other value, null included,
     * shows the standard block.
     */
    private fun exchangeCountAdrress(changeCountAdress : String?){
        KlogUtils.e("切换成的地址是" + changeCountAdress)
        if (isBr(changeCountAdress)){
            mViewBinding!!.linearCpf.visibility = View.VISIBLE//显示CPF
            mViewBinding!!.relativeBrEdit.visibility = View.VISIBLE//可选可填写就显示这个
            mViewBinding!!.relativeNoBrEdit.visibility = View.GONE//不可填写就隐藏这个

            mViewBinding!!.tvInputBrApt.hint = getString(R.string.address_etbrapt_line2)
        }else{//不是巴西的
            mViewBinding!!.linearCpf.visibility = View.GONE//隐藏CPF
            mViewBinding!!.relativeBrEdit.visibility = View.GONE//可选可填写就显示这个
            mViewBinding!!.relativeNoBrEdit.visibility = View.VISIBLE//不可填写就隐藏这个
        }
    }

    /**
     * Exact, case-sensitive comparison: "BR" gives true, "br" gives false.
     */
    private fun isBr(changeCountAdress : String?) : Boolean{
        return isEmptyNoBlank(changeCountAdress) == ("BR")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops pending search messages and releases the lists, cart data and address. The popup
        // is dismissed and cleared only if it is showing.
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
            mHandler = null
        }
        if (countCodeResultList != null) {
            countCodeResultList!!.clear()
            countCodeResultList = null
        }
        if (mBagEntity != null) {
            mBagEntity = null
        }
        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
                popupWindow = null
            }
        }
        countries?.clear()
        countries = null
        address = null
        mViewBinding!!.unbind()
    }


    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    }

    /**
     * Shared result handler for the saves that are not part of the cart flow. On a successful body
     * it stores the encrypted email while the email row is visible, tracks the event for
     * current_status and refreshes the suid for quick pay. It then shows a toast, records
     * ADD_SHIPPING_INFO when a customer is known and calls getDataDollect, which closes the
     * screen. The constructor keeps the entered values for the 401 dialog.
     */
    inner class addressCallBack (var isChangeAdress : Boolean, var country : String?, var et_first_nameStr : String?, var et_last_nameStr : String?, var street : String?, var city : String?, var zip : String?, var phone : String?, var phoneArea : String?, var cpf : String?) : OnRespListener<BaseResponse<Any>> {
        override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
            if (baseResponseEntity != null && baseResponseEntity.success) {
                if (mViewBinding!!.linearLogin.visibility == View.VISIBLE) {
                    MmkvUtil.encode("email_mmkv", isEmptyNoBlank(DesUtil.encryptDES(isEmptyNoBlank(mViewBinding!!.evEmail.text.toString().trim()))))
                }
                // An exception in tracking or in the analytics event is printed, and the save flow
                // continues.
                try {
                    if (current_status == STATUS_UPDATE_ADDRESS) {
                        AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "save", "Edit Address", "true")
                    } else if (current_status == STATUS_UPDATE_ORDER_ADDRESS) {
                        AmazonEventNameUtils.SensorsEditAddressTrack("order", "save", "Edit Address", "true")
                    } else if (current_status == STATUS_UPDATE_QUICK_PAY) {
                        AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "save", "Edit Address", "true")
                    } else if (current_status == STATUS_NEW_ADDRESS) {
                        AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "save", "Add Address", "true")
                    } else if (current_status == STATUS_NEW_ADDRESS_LOGIN) {
                        AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "save", "Add Address", "true")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (current_status == STATUS_UPDATE_QUICK_PAY) {
                    geSuid()
                }
                UIUitls.showLongToast(getString(R.string.address_save_success))
                try {
                    if (BaseApplication.getMessSession().customer != null) {
                        BaseApplication.recordAmazonEvent(BaseApplication.analytics.eventClient.createEvent(AmazonEventName.ADD_SHIPPING_INFO).withAttribute("customerId", BaseApplication.getMessSession().customer.id)
                                .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                                .withAttribute("currentPage", ChicMePage.SHIPPING_ADDRESS)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                getDataDollect()
            } else {
                UIUitls.showLongToast(getString(R.string.address_save_failed))
            }
        }

        override fun onNetWorkError(e: Throwable) {
            UIUitls.showNetError()
        }

        override fun onFail(e: Throwable) {

        }
        override fun onHandleServerError(e: ApiException?) {
            // With isChangeAdress false, server code 401 opens showComfirmAdrress with the entered
            // street, city and zip; other codes show the site error.
            if (!isChangeAdress){
                if (e != null && e.code == 401) {
                    showComfirmAdrress(street, city, zip, false)
                } else {
                    UIUitls.showOfWebSiteError(e)
                }
            }else{
                UIUitls.showOfWebSiteError(e)
            }
        }
    }

    // Receives either the country list (isCountry) or the state list of the chosen country
    // and fills the address form fields from it.
    inner class DictionarySubscriber(var isCountry: Boolean) : DefaultObserver<ArrayList<CountryEntity>>() {
        override fun onStart() {
            super.onStart()
        }

        /**
         * With isCountry true the list replaces countries, the country row opens the popup unless
         * updateOrder is set, and updateView fills the form. With isCountry false the list is the
         * current country's states.
         */
        override fun onNext(countryEntities: ArrayList<CountryEntity>) {
            if (isCountry) {
                countries = countryEntities

                val countryList = ArrayList<String>()

                for (country in countryEntities) {
                    countryList.add(country.label)
                }

                if(!updateOrder){
                    mViewBinding.relativeCountry.setOnClickListener {

                        // Like the state and city buttons, the country row seeds the popup's
                        // working copies from the committed values before the popup opens.
                        if (stateCountryEntity != null) {
                            stateSelectEntity = stateCountryEntity
                        }

                        if (states != null && states!!.size > 0){
                            statesSelect!!.clear()
                            statesSelect!!.addAll(states!!)
                        }

                        cityListSelect!!.clear()
                        cityListSelect!!.addAll(cityList!!)
                        if (currentFocus != null) {
                            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                        }
                        showCountryregion(true, false, false)
                    }
                }

                updateView()

            } else {
                // An empty state list makes state and city free text. A valid address's state
                // label is shown, or its value when it has no label, and an open popup is closed.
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
                    // A blank entry is put first, so a country with 3 states gets a list of 4 and
                    // the picker offers an empty choice. The state fields become read-only and the
                    // state arrows show.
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

                    // Matching the state of a valid address: with a quick-pay token only by value;
                    // otherwise by label, then label against the address value, then value,
                    // stopping at the first entry that passes any test. The match becomes
                    // stateCountryEntity, its cleaned label fills both fields, and its cities are
                    // fetched.
                    if (address?.isAddressValid == true) {
                        if (!TextUtils.isEmpty(address!!.state.value)) {
                            mViewBinding.etState.setText(address!!.state.value)
                            mViewBinding.etBrState.setText(address!!.state.value)
                        }

                        if(!TextUtils.isEmpty(token)){
                            for (value in countryEntities) {
                                if(value.value.equals(address?.state?.value,true)){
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
                        if(!TextUtils.isEmpty(countryValue) && stateCountryEntity != null){
                            getCities(countryValue!!,stateCountryEntity!!.value)
                        }
                    } else {
                        // Without a valid address, the state text already typed in the active
                        // layout is matched by label, so it can still be committed and its cities
                        // fetched.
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

                        if(countryValue != null && stateCountryEntity != null){
                            getCities(countryValue!!,stateCountryEntity!!.value)
                        }
                    }
                }

            }
        }
        /**
         * hideIndicator runs both on completion and on error.
         */
        override fun onComplete() {
            hideIndicator()
        }

        override fun onError(e: Throwable) {
            hideIndicator()
        }
    }

    /**
     * Receives the states of a country picked while the manual section is open. An empty list
     * commits the country at once and makes state and city free text. A non-empty list becomes
     * statesSelect and opens the state tab with nothing preselected.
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
                if (countCodeResultList != null && countCodeResultList!!.size > 0) {
                    matchCountryCode(isEmptyNoBlank(countryValueSelect!!.value))
                } else {
                    getAreaCode(true, isEmptyNoBlank(countryValueSelect!!.value))
                }

                if (address != null) {
                    val country: CountryEntity? = address?.country

                    country?.let { it.value = countryValue }
                }
                if(popupWindow != null) {
                    popupWindow!!.dismiss()
                }
                // The city list and states are cleared, and the state, city and zip buttons
                // hidden, so choices left from the previous country cannot be opened.
                cityList!!.clear()
                states!!.clear()
                mViewBinding.etState.isFocusableInTouchMode = true
                mViewBinding.etBrState.isFocusableInTouchMode = true
                mViewBinding.etCity.isFocusableInTouchMode = true
                mViewBinding.etBrCity.isFocusableInTouchMode = true
                mViewBinding.ivZip.visibility = View.GONE
                mViewBinding.ivBrZip.visibility = View.GONE
                mViewBinding.ivState.visibility = View.GONE
                mViewBinding.ivBrState.visibility = View.GONE
            } else {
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

        override fun onError(e: Throwable) {
            hideIndicator()
        }
    }

    /**
     * Private accessors used by the click handlers and callbacks; they read and write the fields
     * above directly.
     */
    private fun getCityList() = cityList
    private fun setCityList(cityList: ArrayList<CityZipMoulde.ResultBean>?) { this.cityList = cityList }
    private fun getCityListSelect() = cityListSelect
    private fun setCityListSelect(cityListSelect: ArrayList<CityZipMoulde.ResultBean>?) { this.cityListSelect = cityListSelect }
    private fun getCitySelect() = citySelect
    private fun setCitySelect(citySelect: CityZipMoulde.ResultBean?) { this.citySelect = citySelect }
    private fun getStateCountryEntity() = stateCountryEntity
    private fun setStateCountryEntity(stateCountryEntity: CountryEntity?) { this.stateCountryEntity = stateCountryEntity }
    private fun getStateSelectEntity() = stateSelectEntity
    private fun setStateSelectEntity(stateSelectEntity: CountryEntity?) { this.stateSelectEntity = stateSelectEntity }
    private fun getPopupWindow() = popupWindow
    private fun getContentViewPopu() = contentViewPopu

    companion object {
        /**
         * Extra keys read in onCreate: the three cart flags and the serialized BagEntity.
         */
        const val JIESUAN_SHOOPINGCART_CONSTANT = "jiesuan_shoopingcart_constant"
        const val SHIPPINGCART_SHIP_TO_CONSTANT = "shippingcart_ship_to_constant"
        const val SHOPPINGCARTSAVEADDRESS_CONSTANT = "shoppingcartsaveaddress_constant"
        const val SHOPPINGCART_DATA_CONSTANT = "shoppingcart_data_constant"
        /**
         * Builds the launch intent that initStatus reads. The token is added only when non-null
         * and the address always, null included. updateOrder, hasDomestic and transactionId are
         * added only when updateOrder is true, so otherwise the last two are ignored.
         */
        @JvmOverloads
        fun navigator(context: Context, address: ShippingAddressEntity? = null,token : String? = null, updateOrder: Boolean = false,hasDomestic: Boolean =  false,transactionId : String ?= null): Intent {
            val intent = Intent(context, AddressActivity::class.java)
            token?.let{
                intent.putExtra("token",token)
            }
            intent.putExtra("address", address)
            if (updateOrder){
                intent.putExtra("updateOrder", updateOrder)
                intent.putExtra("hasDomestic", hasDomestic)
                intent.putExtra("transactionId",transactionId)
            }
            return intent
        }
    }
}
