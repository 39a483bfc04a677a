/*
 * Shows the user's shipping addresses in a list and lets them choose the default one, add, edit or
 * delete entries. onCreate reads the cart flags and the cart BagEntity from the intent, then
 * initData loads every address through AddressSubscriber. That subscriber stores the list in t and
 * attaches a new AddressAdapter, which reads t when it counts and binds rows. Choosing a row goes
 * through switchAddress to changeDefAddress, which picks either the cart endpoint
 * (shoppingcartSetDefalut, sometimes after a confirmation dialog) or selectShippingAddress. Both
 * end in getDataDollect, which refreshes the stored currency and finishes the screen; add and edit
 * round-trip through AddressActivity and onActivityResult.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemSelectAddressBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.KlogUtils
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.CurecyEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.rxjava.rxlife.RxLife
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.Locale
import retrofit2.HttpException

/**
 * Address list screen; the list in t, the bag and the two intent flags are shared state read by
 * the adapter, the navigation helpers and changeDefAddress.
 */
class SelectAddressActivity : RxActivity<ArrayList<ShippingAddressEntity>>() {
    /**
     * Replaced by a new instance on every successful list load instead of being notified of
     * changes.
     */
    var mAdapter: AddressAdapter? = null
    /**
     * Last currency returned by getDataDollect; its name is what gets persisted.
     */
    var curecyEntity: CurecyEntity? =null
    /**
     * Backing list for AddressAdapter; null makes the adapter report zero rows.
     */
    var t: ArrayList<ShippingAddressEntity>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_address)
        // Any exception while reading the extras, such as the bag extra failing the cast to
        // BagEntity, resets only shoppingcartSaveaddress; a jiesuan flag already read keeps its
        // value.
        try {
            shoppingcartSaveaddress = intent.getBooleanExtra(SHOPPINGCARTSAVEADDRESS_CONSTANT,false)
            jiesuanshoopingcartConstant = intent.getBooleanExtra(JIESUAN_SHOOPINGCART_CONSTANT,false)
            val  mBag = intent.getSerializableExtra(SHOPPINGCART_DATA_CONSTANT)
            if(mBag==null){
                mBagEntity=null
            }else{
                mBagEntity = mBag as BagEntity
            }
        }catch (e :Exception){
            shoppingcartSaveaddress = false
        }
        // The toolbar back button returns RESULT_OK, while the system back in onBackPressed
        // returns 6, so callers can tell the two exits apart.
        findViewById<View>(R.id.ib_back).setOnClickListener { v ->
            setResult(Activity.RESULT_OK)
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.address_book)
        findViewById<View>(R.id.tv_add).setOnClickListener { v -> addNewAddress() }
        initData()
    }

    /**
     * Requests all addresses. Runs on create, after a successful delete, after an add or edit that
     * returned no addressId, and from the retry snackbar.
     */
    private fun initData() {
        val observable = applicationComponent.api().allAddress()
        execute(AddressSubscriber(), observable)
    }

    /**
     * Forwards the cart flag and bag to AddressActivity, and always sends the jiesuan flag as true
     * whatever this screen received.
     */
    private fun addNewAddress() {
        val intent = AddressActivity.navigator(this)
        intent.putExtra(SHOPPINGCARTSAVEADDRESS_CONSTANT,shoppingcartSaveaddress)
        intent.putExtra(SHOPPINGCART_DATA_CONSTANT,mBagEntity)
        intent.putExtra(JIESUAN_SHOOPINGCART_CONSTANT,true)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Same forwarding as addNewAddress, plus the entity so AddressActivity opens it for editing.
     */
    private fun editAddress(shippingAddressEntity: ShippingAddressEntity?) {
        val intent = AddressActivity.navigator(this, shippingAddressEntity)
        intent.putExtra(SHOPPINGCARTSAVEADDRESS_CONSTANT,shoppingcartSaveaddress)
        intent.putExtra(SHOPPINGCART_DATA_CONSTANT,mBagEntity)
        intent.putExtra(JIESUAN_SHOOPINGCART_CONSTANT,true)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * One request code is shared by add and edit, so onActivityResult treats both results the same
     * way.
     */
    private val REQUEST_CODE = 10

    /**
     * A RESULT_OK carrying a non-empty addressId makes that address the default. The same id
     * string is passed as both the id and the country argument, so in cart mode the parcel
     * comparison in changeDefAddress sees the id. Any other RESULT_OK just reloads the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("addressId"))) {
                //切换新增地址或者修改地址的地址为默认地址
                changeDefAddress(data.getStringExtra("addressId").isEmptyNoBlank(),  data.getStringExtra("addressId").isEmptyNoBlank())
            } else
                initData()
        }
    }

    /**
     * Ends with result code 6 instead of RESULT_OK; no extras are attached.
     */
    override fun onBackPressed() {
        setResult(6)
        finish()
    }

    /**
     * 确认删除地址dialog
     */
    private fun preDeleteAddress(entity: ShippingAddressEntity?) {
        // Confirm deletes and then dismisses; cancel only dismisses. Button labels are uppercased
        // with the default locale.
        XpopDialogUtils().xpopDialogLeftAndRightConfigAndCancel(false,
            false,
            true,
            this,
            lifecycle,
            object : PopConfirmAndCancelListener {
                override fun dialogConfirm(mBasePop: BasePopupView?) {
                    deleteAddress(entity)
                    mBasePop?.dismiss()
                }

                override fun dialogCancel(mBasePop: BasePopupView?) {
                    mBasePop?.dismiss()
                }

            },
            getString(R.string.delete_address),
            getString(R.string.sure_to_delete_address),
            getString(R.string.no).uppercase(Locale.getDefault()),
            getString(R.string.yes).uppercase(Locale.getDefault()),

            )?.show()
    }

    /**
     * Does nothing for a null entity or an empty id. A tracking event is sent before the request,
     * and again afterwards with "true" or "false" depending on the outcome.
     */
    private fun deleteAddress(entity: ShippingAddressEntity?) {
        if (entity == null || TextUtils.isEmpty(entity.id)) {
            return
        }
        AmazonEventNameUtils.SensorsEditAddressTrack("me","delete","Select Address","")
        // On success the list is reloaded rather than the row being removed locally. An
        // unsuccessful response shows a toast, and server and network errors use the UIUitls
        // handlers.
        requestApiConnectComplete(apiConnect.deleteAddress(entity.id), object : OnRespListener<BaseResponse<Any>> {
            override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
                if (baseResponseEntity != null && baseResponseEntity.success) {
                    initData()
                    showSnackBar(getString(R.string.delete_success))
                    AmazonEventNameUtils.SensorsEditAddressTrack("me","delete","Select Address","true")
                } else {
                    AmazonEventNameUtils.SensorsEditAddressTrack("me","delete","Select Address","false")
                    UIUitls.showToast(getString(R.string.delete_failed))
                }
            }

            override fun onFail(throwable: Throwable?) {
                AmazonEventNameUtils.SensorsEditAddressTrack("me","delete","Select Address","false")
            }

            override fun onHandleServerError(e: ApiException?) {
                UIUitls.showOfWebSiteError(e)
            }

            override fun onNetWorkError(error: Throwable?) {
                UIUitls.showNetError()
            }
        }, true)
    }

    /**
     * isDelete is not read; only the id and the country value are passed on, so a null entity
     * yields a null id, which changeDefAddress ignores.
     */
    private fun switchAddress(entity: ShippingAddressEntity?, isDelete: Boolean?) {
        //切换地址
        changeDefAddress(
            entity?.id ,
            entity?.country?.value
        )
    }
    /**
     * Cart passed in by the caller; its parcels decide whether changing the default needs
     * confirmation.
     */
    private var mBagEntity:BagEntity?=null
    private var jiesuanshoopingcartConstant = false
    private var shoppingcartSaveaddress = false
    /**
     * Intent extra keys used both when reading this screen's intent and when starting
     * AddressActivity.
     */
    companion object {
        const val JIESUAN_SHOOPINGCART_CONSTANT ="jiesuan_shoopingcart_constant"
        const val SHOPPINGCART_DATA_CONSTANT ="shoppingcart_data_constant"
        const val SHOPPINGCARTSAVEADDRESS_CONSTANT ="shoppingcartsaveaddress_constant"
    }
    /**
     * Outside cart mode, the default is changed with selectShippingAddress. In cart mode, each
     * parcel's shipsFrom is compared with the address country. For example, parcels shipping from
     * "Overseas" or from the same country as the address leave isChange true, so the default is
     * set at once. A parcel from "X" with the address in "Y" opens a dialog instead, where
     * dialogConfirm only dismisses and dialogCancel sets the default.
     */
    private fun changeDefAddress(addressId: String?, countryAdrress: String?) {
        if (TextUtils.isEmpty(addressId)) {
            KlogUtils.e("更改默认地址 这个没有id")
            return
        }
        KlogUtils.e("开始更改默认地址")
        if (shoppingcartSaveaddress) {
            // Without cart parcels a known country is enough to set the default directly
            if (mBagEntity==null || mBagEntity!!.parcels==null || mBagEntity!!.parcels.size<=0) {
                if (!TextUtils.isEmpty(countryAdrress)) {
                    shoppingcartSetDefalut(addressId)
                    return
                }
            }
            // A parcel shipped from another (non-overseas) country needs confirmation; without
            // a cart or parcels there is none to check, so the default is set directly
            var isChange = true
            for (mDalvitroBagEntityItem in mBagEntity?.parcels.orEmpty()) {
                // Parcels with an empty shipsFrom are skipped. The first parcel from a different,
                // non-"Overseas" origin stops the scan.
                if (!TextUtils.isEmpty(mDalvitroBagEntityItem.shipsFrom) && mDalvitroBagEntityItem.shipsFrom.isEmptyNoBlank() !="Overseas" && mDalvitroBagEntityItem.shipsFrom.isEmptyNoBlank() != countryAdrress.isEmptyNoBlank()
                ) {
                    KlogUtils.e("mBaseEntityItem.shipsFrom:" + mDalvitroBagEntityItem.shipsFrom)
                    KlogUtils.e("countryAdrress:$countryAdrress")
                    isChange = false
                    break
                }
            }
            if (isChange) {

                shoppingcartSetDefalut(addressId)
                return
            } else {
                XpopDialogUtils().xpopDialogConfigAndCancelTwoButton(false, true,false,true, mContext,lifecycle,object :PopConfirmAndCancelListener{
                    override fun dialogConfirm(mBasePop: BasePopupView?) {
                        mBasePop?.dismiss()
                    }

                    override fun dialogCancel(mBasePop: BasePopupView?) {
                        shoppingcartSetDefalut(addressId)
                        mBasePop?.dismiss()
                    }

                }, "",getString(R.string.shoppingcart_checkout_address),getString(R.string.confirm).uppercase(Locale.getDefault()),getString(R.string.cancel).uppercase(Locale.getDefault()) )?.show()

                return
            }

        }
        //走到这就是切换普通地址页的地址
        KlogUtils.e("非购物车")
        // The non-cart path. Success hands over to getDataDollect, which closes the screen;
        // failure messages include the server's result text.
        requestApiConnectComplete(apiConnect.selectShippingAddress(addressId)
            , object : OnRespListener<BaseResponse<Any>> {
            override fun onSuccess(baseResponseEntity: BaseResponse<Any>?) {
                if (baseResponseEntity != null && baseResponseEntity.success) {
                    showSnackBar(getString(R.string.change_address_success))
                    getDataDollect()
                } else {
                    showSnackBar(getString(R.string.change_address_failed) + ": " + baseResponseEntity?.result.toString())
                }
            }

            override fun onFail(throwable: Throwable?) {}
            override fun onNetWorkError(error: Throwable?) {
                UIUitls.showNetError()
            }

            override fun onHandleServerError(e: ApiException?) {
                if (!TextUtils.isEmpty(e?.result)) UIUitls.showToast(getString(R.string.change_address_failed) + ": " + e?.result)
            }
        }, true)
    }

    /**
     * Calls defaultShippingDetail with "true", and the response carries the updated cart. A
     * non-empty warnMsg is set as the RESULT_OK extra before getDataDollect finishes the activity;
     * without one, no result is set here.
     */
    private fun shoppingcartSetDefalut(addressId: String?){
        if (TextUtils.isEmpty(addressId)) {
            return
        }
        requestApiConnectComplete(
            apiConnect.defaultShippingDetail(addressId, "true")
            , object : OnRespListener<BaseResponse<BagEntity>> {
                override fun onSuccess(baseResponseEntity: BaseResponse<BagEntity>?) {
                    if (baseResponseEntity != null && baseResponseEntity.success) {
                        if(baseResponseEntity.result!=null && !TextUtils.isEmpty(baseResponseEntity.result?.warnMsg)){
                            setResult(Activity.RESULT_OK, Intent().putExtra("warnMsg",baseResponseEntity.result?.warnMsg))
                        }
                        showSnackBar(getString(R.string.change_address_success))
                        getDataDollect()
                    } else {
                        showSnackBar(getString(R.string.change_address_failed) + ": " + baseResponseEntity?.result.toString())
                    }
                }

                override fun onFail(throwable: Throwable?) {}
                override fun onNetWorkError(error: Throwable?) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException?) {
                    UIUitls.showOfWebSiteError(e)
                }
            }, true)
    }


    /**
     * Fetches the currency on the io scheduler and delivers it on the main thread, tied to this
     * activity through RxLife. On success it stores the currency name under "currency_unity",
     * posts an empty string on the currency event channel and finishes. On failure the screen
     * stays open and shows a snackbar.
     */
    fun getDataDollect() {
        ApiConnection.getInstance(this).createApi(AppApi::class.java)
            .getAddressCurrencry()
            .subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain(this))
            .subscribe(object : BaseThrowbackObserver<CurecyEntity?>() {
                override fun onHandleSuccess(curecyEntityBaseResponse: BaseResponse<CurecyEntity?>?) {
                    if (curecyEntityBaseResponse?.success == true) {
                        curecyEntity = curecyEntityBaseResponse.result
                        MmkvUtil.encode("currency_unity",  curecyEntity?.name.isEmptyNoBlank())
                        LiveEventBus.get<String>("addresschange_currency_unity_finish_constant").post("")
                        LiveEventBus.get<String>("addresschange_currency_unity_finish_constant").post("")
                        finish()
                    }
                }
                override fun handleServerError(e: ApiException?) {
                    if (!TextUtils.isEmpty(e?.result)) {
                        showSnackBar(getString(R.string.change_address_failed) + ": " + e?.result)
                    }
                }

                // Skips the snackbar when the activity is already finishing.
                override fun handleServerErroronErrorAll() {
                    if (isFinishing) return
                    showSnackBar(getString(R.string.net_unavailable))
                }
            });

    }

    /**
     * Drives the loading indicator: shown on start, and hidden on complete, on error and on
     * dissMissShowDialog. Each success sets the layout manager again and attaches a fresh adapter
     * over the new list.
     */
    inner class AddressSubscriber : BaseObserver<ArrayList<ShippingAddressEntity>>() {
        override fun onHandleSuccess(result: ArrayList<ShippingAddressEntity>?) {
            findViewById<RecyclerView>(R.id.rc_address).layoutManager =
                HsWrapContentLayoutManager(this@SelectAddressActivity)
            t= result
            mAdapter = AddressAdapter()
            findViewById<RecyclerView>(R.id.rc_address).adapter = mAdapter
        }

        override fun onStart() {
            super.onStart()
            showIndicator()
        }

        override fun onComplete() {
            hideIndicator()
        }

        override fun onError(e: Throwable) {
            hideIndicator()
            // Only HTTP and unknown-host errors offer a retry that calls initData again; other
            // errors just hide the indicator.
            if (e is HttpException || e is UnknownHostException) {
                showSnackBar(getString(R.string.net_unavailble_retry), getString(R.string.retry),
                    { v ->
                        initData()
                    }, null)
            }
        }

        override fun dissMissShowDialog() {
            hideIndicator()
        }
    }

    /**
     * Inner adapter that reads the outer t when it counts and binds rows, and calls the activity's
     * switch, edit and delete helpers.
     */
    inner class AddressAdapter :
        RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
        override fun getItemCount(): Int {
            return if (t == null) 0 else t!!.size}

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AddressViewHolder {
            val binding = ItemSelectAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AddressViewHolder(binding)
        }

        /**
         * The non-null assertion relies on t being set whenever rows exist, since getItemCount
         * reports 0 for a null list.
         */
        override fun onBindViewHolder(
            holder: AddressViewHolder,
            position: Int
        ) {
            val shippingAddressEntity = if (t != null) t!![position] else null
            holder.binding.address = shippingAddressEntity
            // The default address shows the make_default text, and every other address shows the
            // set_default_address prompt.
            if (shippingAddressEntity!!.isDefaultAddress) {
                holder.binding.tvDefault.text =
                    mContext.resources.getString(R.string.make_default)
            } else {
                holder.binding.tvDefault.text =
                    mContext.resources.getString(R.string.set_default_address)
            }
            holder.binding.ctvAddress.setOnClickListener { v ->
                switchAddress(
                    shippingAddressEntity,
                    false
                )
            }
            holder.binding.ctvAddress.isSelected =
                shippingAddressEntity.isDefaultAddress
            //改版默认地址开关
            holder.binding.ctvAddressv1.isSelected =
                shippingAddressEntity.isDefaultAddress
            // A non-empty "personal" extra gives the management layout: ivRight for edit,
            // btDelete, ctvAddressv1 and the default label. Otherwise the selection layout shows
            // ctvAddress and btEdit. Both ctvAddress and ctvAddressv1 call switchAddress.
            if (!TextUtils.isEmpty(intent.getStringExtra("personal"))) {
                holder.binding.btEdit.visibility = View.GONE
                holder.binding.ctvAddress.visibility = View.GONE
                holder.binding.ivRight.visibility = View.VISIBLE
                holder.binding.btDelete.visibility = View.VISIBLE
                holder.binding.ctvAddressv1.visibility = View.VISIBLE
                holder.binding.tvDefault.visibility = View.VISIBLE
            } else {
                holder.binding.ivRight.visibility = View.GONE
                holder.binding.tvDefault.visibility = View.GONE
                holder.binding.btDelete.visibility = View.GONE
                holder.binding.btEdit.visibility = View.VISIBLE
                holder.binding.ctvAddressv1.visibility = View.GONE
                holder.binding.ctvAddress.visibility = View.VISIBLE
            }
            holder.binding.ivRight.setOnClickListener { v ->
                editAddress(
                    shippingAddressEntity
                )
            }
            //改版
            holder.binding.ctvAddressv1.setOnClickListener { v ->
                switchAddress(
                    shippingAddressEntity,
                    false
                )
            }
            holder.binding.btDelete.setOnClickListener { v ->
                preDeleteAddress(
                    shippingAddressEntity
                )
            }
            holder.binding.btEdit.setOnClickListener { v -> editAddress(shippingAddressEntity) }
            // Applies the address binding immediately, so a recycled row does not show the
            // previous address until the next frame.
            holder.binding.executePendingBindings()
        }

        /**
         * Holds the row binding so onBindViewHolder can reach its views and set the address
         * variable.
         */
        inner class AddressViewHolder(
            var binding: ItemSelectAddressBinding
        ) :
            RecyclerView.ViewHolder(binding.root)
    }
}
