/*
 * Lists the user's shipping addresses and lets them add, edit or delete an address, or make one
 * the default. loadData fetches the full list through allAddress, and AddressSubscriber hands it
 * to AddressAdapter, setting up the adapter and RecyclerView on the first result. Every change
 * reloads the whole list: makeDefault and deleteAddress call loadData after a successful response,
 * and any return from AddressActivity under REQUEST_CODE_EDIT_ADDRESS does the same. Each row's
 * buttons call back into the activity's methods with that row's entity.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemListAddressBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.lxj.xpopup.core.BasePopupView
import com.rxjava.rxlife.RxLife
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ShippingAddressActivity : RxActivity<ArrayList<ShippingAddressEntity>>() {

    /**
     * Stays null until the first non-null list arrives; after that the same adapter is reused and
     * only its data is replaced.
     */
    private var mAdapter: AddressAdapter? = null
    /**
     * The add and edit flows share this code, so onActivityResult cannot tell which of them
     * returned.
     */
    private val REQUEST_CODE_EDIT_ADDRESS = 11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_address)
        initEvent()
        loadData()
    }

    private fun initEvent() {
        findViewById<ImageButton>(R.id.ib_back)
                .setOnClickListener(OnClickListener {
                    finish()
                })
        findViewById<TextView>(R.id.tv_add).setOnClickListener(OnClickListener {
            val intent = AddressActivity.navigator(this@ShippingAddressActivity)
            startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS)
        })
    }

    private fun loadData() {
        val observable: Observable<BaseResponse<ArrayList<ShippingAddressEntity>>> = applicationComponent.api().allAddress()
        execute(AddressSubscriber(), observable)
    }

    private fun makeDefault(shippingAddressEntity: ShippingAddressEntity?) {
        // This call uses its own ApiConnection request instead of execute, so the progress dialog
        // is shown here and hidden in the observer callbacks.
        showDialogProgressBar()
        ApiConnection.getInstance(this)
                .createApi(AppApi::class.java)
                .selectShippingAddress(shippingAddressEntity?.id.isEmptyNoBlank())
                .subscribeOn(Schedulers.io())
                .`as`(RxLife.asOnMain(this))
                .subscribe(object : BaseThrowbackObserver<Any>() {

                    override fun onHandleSuccess(tBaseResponse: BaseResponse<Any>?) {
                        hidedialogProgressBar()
                        // If a response arrives but reports no success, the server's result text
                        // is appended to the failure message, as "<change_address_failed>:
                        // <result>".
                        if (tBaseResponse != null && tBaseResponse.success) {
                            loadData()
                        } else {
                            showSnackBar(getString(R.string.change_address_failed) + ": " + tBaseResponse?.result)
                        }
                    }

                    // This callback hides the progress dialog on the error path; the network and
                    // server handlers below only show messages.
                    override fun handleServerErroronErrorAll() {
                        hidedialogProgressBar()
                    }

                    override fun onNetWorkError(e: Throwable) {
                        showSnackBar(getString(R.string.net_unavailable))
                    }

                    override fun handleServerError(e: ApiException?) {
                        // An empty error result shows nothing, so the user only sees the dialog
                        // disappear.
                        if (!TextUtils.isEmpty(e?.result)) {
                            showSnackBar(getString(R.string.change_address_failed) + ": " + e?.result)
                        }
                    }
                })
    }

    /**
     * Asks for confirmation first; the position i is only passed through, because deleteAddress
     * reloads the whole list instead of removing that row.
     */
    private fun preDeleteAddress(shippingAddressEntity: ShippingAddressEntity?, i: Int) {
        XpopDialogUtils().xpopDialogLeftAndRightConfigAndCancel(false, false, true, this, lifecycle, object : PopConfirmAndCancelListener {
            override fun dialogConfirm(mBasePop: BasePopupView?) {
                // The dialog closes once the delete request has started, not when it completes.
                deleteAddress(shippingAddressEntity, i)
                mBasePop?.dismiss()
            }

            override fun dialogCancel(mBasePop: BasePopupView?) {
                mBasePop?.dismiss()
            }

        }, getString(R.string.delete_address), getString(R.string.sure_to_delete_address), getString(R.string.no).toUpperCase(), getString(R.string.yes).toUpperCase())
                ?.show()
    }

    private fun deleteAddress(shippingAddressEntity: ShippingAddressEntity?, i: Int) {
        // Unlike makeDefault, this passes the entity's id as it is, so a null entity sends a null
        // id.
        requestApiConnectComplete(apiConnect.deleteAddress(shippingAddressEntity?.id), object : OnRespListener<BaseResponse<Any>> {
            override fun onSuccess(response: BaseResponse<Any>?) {
                // On success the list is fetched again from the server instead of removing the row
                // locally.
                if (response != null && response.success) {
                    loadData()
                    showSnackBar(getString(R.string.delete_success))
                } else {
                    showSnackBar(getString(R.string.delete_failed))
                }
            }

            override fun onNetWorkError(e: Throwable) {
                showSnackBar(getString(R.string.net_unavailable))
            }

            override fun onHandleServerError(e: ApiException?) {
                if (!TextUtils.isEmpty(e?.result)) {
                    showSnackBar(e?.result)
                }
            }

            // Other failures are ignored without any message.
            override fun onFail(e: Throwable) {

            }
        }, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from AddressActivity, including a cancelled one, triggers a reload.
        if (requestCode == REQUEST_CODE_EDIT_ADDRESS) {
            loadData()
        }
    }

    inner class AddressSubscriber : BaseObserver<ArrayList<ShippingAddressEntity>?>() {
        override fun onHandleSuccess(addresses: ArrayList<ShippingAddressEntity>?) {

            // A null list leaves the rows already shown unchanged.
            if (addresses == null) return
            if (mAdapter == null) {
                mAdapter = AddressAdapter()
                findViewById<RecyclerView>(R.id.rc_address).layoutManager = HsWrapContentLayoutManager(this@ShippingAddressActivity)
                findViewById<RecyclerView>(R.id.rc_address).adapter = mAdapter
            }
            // The adapter's list is replaced as a whole, and notifyDataSetChanged rebinds every
            // row.
            mAdapter?.addresses = addresses
            mAdapter?.notifyDataSetChanged()
        }

        override fun onStart() {
            super.onStart()
            showIndicator()
        }

        /**
         * onComplete hides the indicator without calling super, unlike the two error handlers
         * below.
         */
        override fun onComplete() {
            hideIndicator()
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            showSnackBar(e?.result)
        }

        override fun onNetWorkError(e: Throwable) {
            super.onNetWorkError(e)
            // The snackbar's retry action calls loadData again, which creates a fresh
            // AddressSubscriber.
            showSnackBar(getString(R.string.net_unavailble_retry), getString(R.string.retry), { view -> loadData() }, null)
        }

        override fun dissMissShowDialog() {
            hideIndicator()
        }
    }

    inner class AddressAdapter : RecyclerView.Adapter<AddressAdapter.ItemViewHolder>() {

        /**
         * Starts empty, so getItemCount returns 0 before the first load; AddressSubscriber
         * replaces it instead of changing it in place.
         */
        var addresses = ArrayList<ShippingAddressEntity>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ItemListAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun getItemCount(): Int {
            return addresses.size
        }

        inner class ItemViewHolder(var binding: ItemListAddressBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                // The entity and position are captured when the row is bound; since every change
                // ends in a full reload and notifyDataSetChanged, rows are rebound with fresh
                // values after each update.
                val entity = addresses[position]
                binding.btDelete.setOnClickListener(OnClickListener { view -> preDeleteAddress(entity, position) })
                binding.btEdit.setOnClickListener(OnClickListener { view ->
                    startActivityForResult(AddressActivity.navigator(this@ShippingAddressActivity, entity), REQUEST_CODE_EDIT_ADDRESS)
                })
                // Each click on the checkbox sends makeDefault for this entity, whatever state the
                // checkbox shows.
                binding.cbDefault.setOnClickListener(OnClickListener { view -> makeDefault(entity) })

                binding.address = entity
                // executePendingBindings applies the bound values right away, so a recycled row
                // does not briefly show its previous address.
                binding.executePendingBindings()
            }
        }

    }
}
