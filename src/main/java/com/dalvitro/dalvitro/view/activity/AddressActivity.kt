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

class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {
    private var checkIPCountry = true
    private var address: ShippingAddressEntity? = null
    private var states: ArrayList<CountryEntity?>? = ArrayList()
    private var statesSelect: ArrayList<CountryEntity?>? = ArrayList()
    private var cityList: ArrayList<CityZipMoulde.ResultBean?>? = ArrayList()
    private var cityListSelect: ArrayList<CityZipMoulde.ResultBean?>? = ArrayList()
    /**
     * Mode codes 0 to 4 held in current_status; 4 is a new address entered without login.
     */
    private var STATUS_UPDATE_ADDRESS = 0
    private var STATUS_NEW_ADDRESS = 1
    private var STATUS_NEW_ADDRESS_LOGIN = 4
    private var STATUS_UPDATE_ORDER_ADDRESS = 2
    private var STATUS_UPDATE_QUICK_PAY = 3
    private var hasDomestic = false

    /**
     * Defaults to STATUS_UPDATE_ADDRESS until initStatus picks a mode.
     */
    private var current_status = STATUS_UPDATE_ADDRESS
    private var countries: ArrayList<CountryEntity?>? = null
    private var mInputAddressAdapter: InputAddressAdapter? = null
    private var token: String? = null
    private var transactionId: String? = null //交易ID
    private var id: String? = null
    private var isBiliingAdress //修改订单状态时使用
            = false
    private var stateCountryEntity: CountryEntity? = null
    private var stateSelectEntity: CountryEntity? = null

    private lateinit var mViewBinding: ActivityAddressBinding
    private var updateOrder = false //是否在订单页面更新地址
    private var popupWindow: PopupWindow? = null
    private var layoutManager: LinearLayoutManager? = null
    private var contentViewPopu: View? = null
    private var pinyinComparator: PinyinComparator? = null
    private var mHandler: Handler? = null
    private var curecyEntity: CurecyEntity? = null
    private var countryValueSelect: CountryEntity? = null
    private var countryValue: String? = null
    private var countCodeResultList: ArrayList<CountryCodeEntity?>? = null
    private var citySelect: CityZipMoulde.ResultBean? = null
    private var mBagEntity: BagEntity? = null

    private var shoppingcartSaveaddress: Boolean = false//获取传递的数据
    private var shoppingcartShipToAddress: Boolean = false//获取传递的数据
    private var jiesuanshoopingcartConstant: Boolean = false//获取传递的数据

    private var listenForChanges
            : Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_address)
        try {
            shoppingcartSaveaddress = intent.getBooleanExtra(SHOPPINGCARTSAVEADDRESS_CONSTANT, false)
            shoppingcartShipToAddress =
                intent.getBooleanExtra(SHIPPINGCART_SHIP_TO_CONSTANT, false)
            jiesuanshoopingcartConstant =
                intent.getBooleanExtra(JIESUAN_SHOOPINGCART_CONSTANT, false)
        } catch (e: Exception) {
            shoppingcartSaveaddress = false
        }
        // Yields null when the bag extra is absent.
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
        getAreaCode(false, "")
        initStatus()
        initData()
        initEvent()
        // A logged-in user with no customer record or no email still sees the login row.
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
            // Guests already had the login row shown in initStatus; only the tip is hidden here.
            mViewBinding.llLoginTip.visibility = View.GONE
        }
    }

    /**
     * 根据传入参数确定地址页面状态
     */
    private fun initStatus() {

        token = isEmptyNoBlank(intent.getStringExtra("token"))
        transactionId = isEmptyNoBlank(intent.getStringExtra("transactionId"))
        updateOrder = intent.getBooleanExtra("updateOrder", false)
        hasDomestic = intent.getBooleanExtra("hasDomestic", false)
        val serializableExtra = intent.getSerializableExtra("address")
        // The country cannot be typed into after a touch.
        mViewBinding.etCountry.isFocusableInTouchMode = false
        if (serializableExtra == null) {
            checkIPCountry = true
        }
        // Only a ShippingAddressEntity extra turns off the IP country check; an extra of any other
        // type leaves it on.
        if (serializableExtra is ShippingAddressEntity) {
            checkIPCountry = false
            address = serializableExtra
        }
        // The edit panel replaces the "edit manually" link only for an address that already has an
        // id.
        if (address != null) {// 选择已有地址
            if (!TextUtils.isEmpty(address!!.id)) {
                mViewBinding.relativeEdit.visibility = View.VISIBLE
                mViewBinding.tvEditmanually.visibility = View.GONE
            }
        }
        if (updateOrder) {
            mViewBinding.ivCountry.visibility = View.GONE
        }
        // A non-empty token takes precedence over login state and the updateOrder flag, so
        // quick-pay mode is chosen first.
        if (!TextUtils.isEmpty(token)) {
            current_status = STATUS_UPDATE_QUICK_PAY
            AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "", "Add Address", "")
            id = address?.id
            geSuid()
            // Quick-pay mode needs an address extra; without one this line throws.
            mViewBinding.scDefault.isChecked = address!!.isDefaultAddress
        } else {
            if (!BaseApplication.getMessSession().hasLogin()) {//判断是够登录
                current_status = STATUS_NEW_ADDRESS_LOGIN
                AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "", "Add Address", "")
                mViewBinding.linearLogin.visibility = View.VISIBLE
                // The stored encrypted email is the default; an address extra's email overrides it
                // just below.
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
                // A logged-in user always gets the IP country check again, even when an address
                // extra cleared it above.
                checkIPCountry = true
                if (updateOrder) {//修改订单地址
                    if (address != null) {
                        // The billing flag is taken from the address only when editing an order
                        // address.
                        isBiliingAdress = address!!.isBiliingAdress
                    }
                    current_status = STATUS_UPDATE_ORDER_ADDRESS
                    AmazonEventNameUtils.SensorsEditAddressTrack("order", "", "Edit Address", "")
                    // The country is fixed while editing an order address, so both the field and
                    // its row are disabled.
                    mViewBinding.etCountry.isEnabled = false
                    mViewBinding.relativeCountry.isEnabled = false
                } else {
                    // A passed address that fails isAddressValid is handled as a new address
                    // rather than an edit.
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

    companion object {
        const val JIESUAN_SHOOPINGCART_CONSTANT = "jiesuan_shoopingcart_constant"
        const val SHIPPINGCART_SHIP_TO_CONSTANT = "shippingcart_ship_to_constant"
        const val SHOPPINGCARTSAVEADDRESS_CONSTANT = "shoppingcartsaveaddress_constant"
        const val SHOPPINGCART_DATA_CONSTANT = "shoppingcart_data_constant"
    }
}
