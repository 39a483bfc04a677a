package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.DaggerOrdersActivityComponent
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.adapter.OrderCancelAdapter
import com.dalvitro.dalvitro.view.adapter.OrderDetailAdapter
import com.dalvitro.dalvitro.view.customview.MyOrderTimeDialog
import com.dalvitro.dalvitro.view.mvpview.OrderDetailView
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter
import com.dalvitro.data.net.ApiProjectName
import com.garrivan.domain.entity.NormalDictionary
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.OrderTicket
import com.garrivan.domain.entity.OrderItem
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ReturnOrderV2Entity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * One order (or, with "isReturn", one return order): its head (status, items, address, totals)
 * and products related to it.
 */
class OrderDetailActivity : MvpActivity<OrderDetailView, OrderDetailPresenter>(), OrderDetailView {

    @Inject
    lateinit var orderDetailPresenter: OrderDetailPresenter
    private lateinit var mAdapter: OrderDetailAdapter
    private lateinit var recyclerView: RecyclerView
    private var orderId: String? = null

    override fun getPresenter(): OrderDetailPresenter = orderDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerOrdersActivityComponent.builder()
            .applicationComponent(applicationComponent)
            .orderModule(OrderModule(this))
            .build().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        orderId = intent.getStringExtra("orderId")
        findViewById<TextView>(R.id.tv_title).setText(R.string.order_detail)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }

        mAdapter = OrderDetailAdapter(intent.getStringExtra("resourcepageTitle"), intent.getStringExtra("resourcePosition"),
            intent.getStringExtra("resourceType"), intent.getStringExtra("resourceContent"), "order_detail")
        mAdapter.onButtonClickListener = object : OrderDetailAdapter.OnButtonClickListener {
            override fun onFinishViewOrder() {
                finish()
            }

            override fun onFinishRerurnViewOrder() {
                finish()
            }

            override fun onConfirm() {
            }

            override fun addBag(order: OrderItem) {
                addToBag(order.productId, null, null, null, null)
            }

            override fun onChangeAddress(address: ShippingAddressEntity) {
                startActivityForResult(AddressActivity.navigator(this@OrderDetailActivity, address, null, true, true, mAdapter.order?.transactionId), ApiProjectName.ADDRESSCODE)
            }

            override fun onSave(position: Int, id: String, like: Boolean) {
                orderDetailPresenter.saveProduct(position, id, like)
            }

            override fun onCancel() {
                preCancelOrder()
            }

            override fun onLogistics() {
                orderDetailPresenter.getOrderLogistics()
            }

            override fun onBuy(productEntity: ProductEntity, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                addToBag(productEntity.id, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent)
            }

            override fun onhasReturnLabel(order: String) {
                // The label is written to download.pdf, which PdfLoadingActivity shows.
                applicationComponent.api().downloadPdf(order).enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.body() != null && UIUitls.writeResponseBodyToDisk(response.body(), this@OrderDetailActivity)) {
                            startActivity(Intent(this@OrderDetailActivity, PdfLoadingActivity::class.java))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        showSnackBar(getString(R.string.net_unavailable))
                    }
                })
            }

            override fun onEdit() {
                startActivityForResult(Intent(this@OrderDetailActivity, SettleAccountActivity::class.java).putExtra("orderId", orderId).putExtra("isPayNow", true), 200)
            }

            override fun onUpdateReturnLogisticsActivity() {
                startActivityForResult(UpdateReturnLogisticsActivity.navigator(this@OrderDetailActivity, intent.getStringExtra("returnId")), 200)
            }
        }
        // The adapter binds its head from order or returnOrderEntity: it is attached once one arrives.
        // The product cards (sized by the adapter to a column's width) lie two to a row under the
        // full-width head, as on the settle page.
        recyclerView = findViewById(R.id.rcv_order_detail)
        RecyclerViewHelper.headDisplay(recyclerView, null, arrayListOf(0))

        loadOrder()
        orderDetailPresenter.relativeProduct(false)
    }

    private fun loadOrder() {
        if (intent.getBooleanExtra("isReturn", false)) {
            orderDetailPresenter.getRerurnDetail(intent.getStringExtra("returnId"), this, applicationComponent.api(), this)
        } else {
            orderDetailPresenter.orderDetail(orderId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ADDRESSCODE: the address was changed; 200: the order was paid or the return's logistics updated.
        if (requestCode == ApiProjectName.ADDRESSCODE && resultCode == Activity.RESULT_OK || requestCode == 200) {
            loadOrder()
            setResult(Activity.RESULT_OK)
        }
    }

    // As SettleAccountActivity.preCancelOrder: confirm, pick a reason from "cancel-order-reasons", cancel.
    private fun preCancelOrder() {
        MyOrderTimeDialog(this, R.style.mdialog, getString(R.string.are_you_sure_you_want_to_unfollow), getString(R.string.confirm_cancel)) { confirm ->
            if (confirm) requestApiConnectComplete(apiConnect.normalV2DictionaryCancel("cancel-order-reasons"), object : OrderRespListener<BaseResponse<List<NormalDictionary>>>() {
                override fun onSuccess(response: BaseResponse<List<NormalDictionary>>?) {
                    if (response == null || !response.success) return
                    val view = LayoutInflater.from(this@OrderDetailActivity).inflate(R.layout.order_cancel_dialog, null)
                    val listCancel = view.findViewById<ListView>(R.id.list_canncle)
                    val tvSubmit = view.findViewById<TextView>(R.id.tv_submit)
                    val pop = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
                    val dataList = response.result
                    val orderCancelAdapter = OrderCancelAdapter(this@OrderDetailActivity, dataList)
                    listCancel.adapter = orderCancelAdapter
                    listCancel.dividerHeight = 0
                    tvSubmit.setOnClickListener {
                        if (orderCancelAdapter.normalNotichange == null) {
                            UIUitls.showToast(R.string.pelase_select_reason)
                        } else {
                            cancelOrder(orderCancelAdapter.normalNotichange.value)
                            pop.dismiss()
                        }
                    }
                    listCancel.setOnItemClickListener { _, _, position, _ ->
                        orderCancelAdapter.setNotichange(dataList[position])
                        tvSubmit.setBackgroundResource(R.color.color_222222)
                    }
                    view.findViewById<View>(R.id.tv_cancel).setOnClickListener { pop.dismiss() }
                    pop.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0)
                }
            }, true)
        }.show()
    }

    private fun cancelOrder(notice: String?) {
        requestApiConnectComplete(apiConnect.cancelOrderObservable(orderId, notice), object : OrderRespListener<BaseResponse<*>>() {
            override fun onSuccess(response: BaseResponse<*>?) {
                loadOrder()
                setResult(Activity.RESULT_OK)
            }
        }, true)
    }

    // The order requests' errors: a server's text as a toast, no network as the snackbar.
    private abstract inner class OrderRespListener<T> : OnRespListener<T> {
        override fun onHandleServerError(e: ApiException?) {
            if (e != null && !TextUtils.isEmpty(e.result)) UIUitls.showToast(e.result)
        }

        override fun onNetWorkError(e: Throwable?) {
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun onFail(e: Throwable?) {
        }
    }

    private fun addToBag(productId: String?, title: String?, position: String?, type: String?, content: String?) {
        addGoodsToShoppingcart(productId, false, true, object : AddGoodToShoppingCartListener {
            override fun goodToShoppingcartListener(isSuccess: Boolean, variantEntity: VariantEntity?, quantity: Int, isGift: Boolean, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
            }
        }, "order_detail", title, position, type, content, true, "")
    }

    override fun getOrderId(): String? = orderId

    override fun orderDetail(orderEntity: OrderHistoryEntity?) {
        if (orderEntity == null) return
        mAdapter.order = orderEntity
        recyclerView.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    override fun orderRetrun(returnOrderEntity: ReturnOrderV2Entity?) {
        if (returnOrderEntity == null) return
        // "type" is the head the caller asks for (3: the return was submitted).
        returnOrderEntity.orderType = intent.getIntExtra("type", returnOrderEntity.orderType)
        mAdapter.returnOrderEntity = returnOrderEntity
        recyclerView.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    override fun orderLogistics(url: String?, isAgain: Boolean) {
        setResult(Activity.RESULT_OK)
        startActivity(if (isAgain) ReturnLogisticsAgainActivity.navigator(this, url) else ReturnLogisticsActivity.navigator(this, url))
    }

    override fun relativeProduct(relativeProductEntityList: List<ProductEntity>?, isLoadMore: Boolean) {
        mAdapter.setDataAll(relativeProductEntityList?.let { ArrayList(it) })
        mAdapter.setFooterStatus(if (relativeProductEntityList.isNullOrEmpty()) 1 else 2)
    }

    override fun refreshItem(position: Int) {
        mAdapter.notifyItemChanged(position + 1)
    }

    override fun likeSuccess(isLikeSuccess: Boolean) {
    }

    override fun lastMessage(ticket: OrderTicket?) {
    }

    override fun getTransactionId(): String? = null

    override fun showLoading() {
        showIndicator()
    }

    override fun hideLoading() {
        hideIndicator()
    }

    override fun showRetry() {
    }

    override fun hideRetry() {
    }

    override fun showError(message: String?) {
        showSnackBar(message)
    }

    companion object {
        fun navigator(context: Context, orderEntity: OrderHistoryEntity): Intent {
            return Intent(context, OrderDetailActivity::class.java).putExtra("orderId", orderEntity.id)
        }

        fun navigatorId(context: Context, orderId: String?, from: String?): Intent {
            return Intent(context, OrderDetailActivity::class.java).putExtra("orderId", orderId).putExtra("from", from)
        }

        fun navigatorReturn(context: Context, returnId: String?, orderId: String?, type: Int, isReturn: Boolean): Intent {
            return Intent(context, OrderDetailActivity::class.java)
                .putExtra("returnId", returnId)
                .putExtra("orderId", orderId)
                .putExtra("type", type)
                .putExtra("isReturn", isReturn)
        }
    }
}
