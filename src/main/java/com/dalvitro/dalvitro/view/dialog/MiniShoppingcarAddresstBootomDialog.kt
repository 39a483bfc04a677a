/*
 * A bottom sheet that lists the user's shipping addresses and applies the one they tap. On
 * creation it binds its views, routes the close and create-address buttons to the
 * ShoppingcartPopConfirmAndCancelListener, and loads the list from allAddress. A tap calls
 * changeDefAddress, and isOrderplace picks the endpoint: defaultShippingDetail returns a BagEntity
 * to dialogConfirm, while selectShippingAddress ends in dialogNoDataConfirm. Every request shares
 * one cached loading popup, which is shown before the call and hidden in the success and
 * handleServerErroronErrorAll callbacks and when the sheet is dismissed.
 */
package com.dalvitro.dalvitro.view.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.listener.ShoppingcartPopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.view.adapter.ShoppingBagMiniAddressItemAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.BagEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.rxjava.BaseResponseObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.rxjava.rxlife.RxLife
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale

/**
 * mContext supplies strings, views and the loading popup; owner ties each request to its lifecycle
 * through RxLife.asOnMain, so callbacks run on the main thread; isOrderplace is mutable because
 * setListData overwrites it.
 */
class MiniShoppingcarAddresstBootomDialog(var mContext: Context, var mPopConfirmAndCancelListener: ShoppingcartPopConfirmAndCancelListener?, var owner: LifecycleOwner?,var mActviity: Activity?,var isOrderplace:Boolean) :
    BottomPopupView(mContext) {
    private var flClose: FrameLayout?=null
    private var rvShoppingcartBagView: RecyclerView?=null
    private var tvCreateNewAddress: TextView?=null
    private var shoppingBagMiniAddressItemAdapter: ShoppingBagMiniAddressItemAdapter? = null
    /**
     * Built once by getLoadingPopupView and reused across requests, which works because the popup
     * is not destroyed on dismiss.
     */
    private var loadingPopupView: LoadingPopupView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mini_shoppingcart_address_dialog
    }

    /**
     * Forces the sheet to the full screen width.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * initView must run before setListData, because loading the list writes to the adapter created
     * in initRecyclyView; with the order swapped, the adapter calls would be skipped through the
     * null-safe operator and the list would stay empty.
     */
    override fun onCreate() {
        initView()
        initListener()
        setListData(isOrderplace)
    }


    private fun initView() {
        flClose = findViewById<FrameLayout>(R.id.flClose)
        rvShoppingcartBagView = findViewById<RecyclerView>(R.id.rvShoppingcartBagView)
        tvCreateNewAddress = findViewById<TextView>(R.id.tvCreateNewAddress)
        initRecyclyView()
    }


    private fun initRecyclyView() {
        rvShoppingcartBagView?.run {
            // Uses a vertical, non-reversed layout that sizes to its content inside the sheet.
            layoutManager = HsWrapContentLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
            shoppingBagMiniAddressItemAdapter = ShoppingBagMiniAddressItemAdapter()
            adapter = shoppingBagMiniAddressItemAdapter
                // Each tap first tries to apply the chosen address without forcing (isForce null).
                // A cast or index failure is caught and printed, so a bad row does nothing.
                shoppingBagMiniAddressItemAdapter?.setOnItemClickListener(object :OnItemClickListener{
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        try {
                            val addressItemEntity = adapter.getItem(position) as ShippingAddressEntity
                            changeDefAddress(addressItemEntity.id, null)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                })
        }
    }


    private fun initListener() {
        // Both views share one handler that branches on the view id. The sheet never dismisses
        // itself here; closing or opening the create-address flow is left to the listener.
        setOnclickNoRepeat(flClose,tvCreateNewAddress){
            when (it.id) {
                R.id.flClose -> {
                    mPopConfirmAndCancelListener?.dialogCancel(this);
                }
                R.id.tvCreateNewAddress -> {
                    mPopConfirmAndCancelListener?.dialogAddreessAddListener(this)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Public so a caller can reload with a different mode; the flag is stored before the reload so
     * later taps use the matching endpoint.
     */
    fun setListData(isOrderplace:Boolean){
        this.isOrderplace = isOrderplace
        getDetailAddressList()
    }

    private fun getDetailAddressList() {
        // Clears old rows before the request, so a failed or unsuccessful response leaves the list
        // empty rather than stale.
        shoppingBagMiniAddressItemAdapter?.setList(null)
        getLoadingPopupView()?.show()
        ApiConnection.getInstance().createApi(AppApi::class.java).allAddress()
            .subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain(owner))
            .subscribe(object :
                BaseResponseObserver<BaseResponse<ArrayList<ShippingAddressEntity>>>() {
                override fun onHandleSuccess(tBaseResponse: BaseResponse<ArrayList<ShippingAddressEntity>>?) {
                    getLoadingPopupView()?.dismiss()
                    // Only a non-null response with success true fills the list; otherwise the
                    // rows stay cleared.
                    if (tBaseResponse != null && tBaseResponse.success) {
                        shoppingBagMiniAddressItemAdapter?.setList(tBaseResponse.result)
                    }
                }

                override fun handleServerErroronErrorAll(error: Throwable) {
                    getLoadingPopupView()?.dismiss()
                }

                override fun onNetWorkError(error: Throwable) {
                    UIUitls.showNetError()
                }

                override fun handleServerError(error: ApiException) {
                    UIUitls.showOfWebSiteError(error)
                }
            })
    }


    private fun changeDefAddress(addressId: String?, isForce: String?) {
        // A null or empty id returns before the loader is shown, so nothing is left spinning.
        if (TextUtils.isEmpty(addressId)) return
        getLoadingPopupView()?.show()
        if (isOrderplace) {//订单页的切换并保存
            ApiConnection.getInstance().createApi(AppApi::class.java)
                .defaultShippingDetail(addressId, if (TextUtils.isEmpty(isForce)) null else isForce)
                .subscribeOn(Schedulers.io())
                .`as`(RxLife.asOnMain(owner))
                .subscribe(object :
                    BaseResponseObserver<BaseResponse<BagEntity>>() {
                    override fun onHandleSuccess(tBaseResponse: BaseResponse<BagEntity>?) {
                        getLoadingPopupView()?.dismiss()
                        // Posted on every successful callback, before the success flag is checked,
                        // so listeners hear of the change even when success is false.
                        LiveEventBus.get<String>("addresschange_currency_unity_constant").post("")
                        if (tBaseResponse != null && tBaseResponse.success) {
                            mPopConfirmAndCancelListener?.dialogConfirm(this@MiniShoppingcarAddresstBootomDialog,tBaseResponse.result)
                        }
                    }

                    override fun handleServerErroronErrorAll(error: Throwable) {
                        getLoadingPopupView()?.dismiss()
                    }

                    override fun onNetWorkError(error: Throwable) {
                        UIUitls.showNetError()
                    }

                    override fun handleServerError(error: ApiException) {
                        // 405: ask the user to confirm, then retry with force
                        if (error.code == 405) {
                            // The confirm dialog shows the shoppingcart_change_address text with
                            // an upper-cased confirm label; cancelling does nothing further.
                            val mXpopDialogUtils =  XpopDialogUtils()
                            val dialogView = mXpopDialogUtils.xpopDialogConfigAndCancel(
                                false, false,false,true,mContext,
                                lifecycle, object : PopConfirmAndCancelListener {
                                    override fun dialogConfirm(mBasePop: BasePopupView?) {
                                        // Re-enters changeDefAddress with isForce "true", which
                                        // shows the loader again and resends with the same
                                        // addressId before this confirm dialog is dismissed; a
                                        // failed dismiss is only printed.
                                        changeDefAddress(addressId, "true")
                                        try {
                                            mBasePop?.dismiss()
                                        }catch (e:Exception){
                                            e.printStackTrace()
                                        }
                                    }
                                    override fun dialogCancel(mBasePop: BasePopupView?) {

                                    }
                                },
                                "",mContext.getString(R.string.shoppingcart_change_address),"",mContext.getString(R.string.confirm).uppercase(Locale.getDefault())

                            )
                            dialogView?.show()
                        } else {
                            UIUitls.showOfWebSiteError(error)
                        }
                    }
                })
        } else {
            // Outside order placement the address is only selected; the response body is ignored
            // and only the success flag decides whether dialogNoDataConfirm fires.
            ApiConnection.getInstance().createApi(AppApi::class.java).selectShippingAddress(addressId)
                .subscribeOn(Schedulers.io())
                .`as`(RxLife.asOnMain(owner))
                .subscribe(object :
                    BaseResponseObserver<BaseResponse<Any>>() {
                    override fun onHandleSuccess(tBaseResponse: BaseResponse<Any>?) {
                        getLoadingPopupView()?.dismiss()
                        if (tBaseResponse != null && tBaseResponse.success) {
                            mPopConfirmAndCancelListener?.dialogNoDataConfirm(this@MiniShoppingcarAddresstBootomDialog)
                        }
                    }

                    override fun handleServerErroronErrorAll(error: Throwable) {
                        getLoadingPopupView()?.dismiss()
                    }

                    override fun onNetWorkError(error: Throwable) {
                        UIUitls.showNetError()
                    }

                    override fun handleServerError(error: ApiException) {
                        UIUitls.showOfWebSiteError(error)
                    }
                })
        }
    }

    /**
     * Lazily builds the shared loading popup, bound to this sheet's lifecycle and not closable by
     * outside touch or the back key. Later calls reuse it and reset its title, so every show reads
     * the current loading string.
     */
    fun getLoadingPopupView(): LoadingPopupView? {
        if (mContext == null)
            return null
        if (loadingPopupView == null) {
            loadingPopupView = XPopup.Builder(mContext)
                .customHostLifecycle(lifecycle)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .isLightStatusBar(true)
                .isViewMode(false)
                .asLoading("${mContext.getString(R.string.loading)}") as LoadingPopupView
        }else{
            loadingPopupView?.setTitle("${mContext.getString(R.string.loading)}")
        }
        return loadingPopupView
    }

    /**
     * Hides the loader when the sheet closes mid-request; if no request ever ran, this call first
     * creates the loader just to dismiss it.
     */
    override fun onDismiss() {
        super.onDismiss()
        getLoadingPopupView()?.dismiss()
    }

}
