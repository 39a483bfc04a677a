package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.DaggerOrdersActivityComponent
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.RecyclerViewHelper
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter
import com.dalvitro.dalvitro.view.mvpview.OrderConfirmView
import com.dalvitro.dalvitro.view.presenter.OrderConfirmPresenter
import com.garrivan.domain.entity.OrderConfirmEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import javax.inject.Inject

/**
 * Shown after an order is placed or paid: the confirmation head (OrderConfirmAdapter) for
 * transactionId, then products related to the order. Going back tells the cart to reload.
 */
class OrderConfirmActivity : MvpActivity<OrderConfirmView, OrderConfirmPresenter>(), OrderConfirmView {

    @Inject
    lateinit var orderConfirmPresenter: OrderConfirmPresenter
    private lateinit var mAdapter: OrderConfirmAdapter
    var transactionId: String? = null
        private set

    override fun getPresenter(): OrderConfirmPresenter = orderConfirmPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerOrdersActivityComponent.builder()
            .applicationComponent(applicationComponent)
            .orderModule(OrderModule(this))
            .build().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_confirm)
        transactionId = intent.getStringExtra("transactionId")
        findViewById<TextView>(R.id.tv_title).setText(R.string.order_confirm)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        setResult(Activity.RESULT_OK)

        mAdapter = OrderConfirmAdapter(
            intent.getStringExtra("email"),
            intent.getSerializableExtra("shippingDetail") as ShippingAddressEntity?,
            transactionId, this, "order_confirm", "", "", ""
        )
        mAdapter.buttonClickListener = object : OrderConfirmAdapter.ButtonClickListener {
            override fun onSave(position: Int, id: String?, iLove: Boolean) {
                orderConfirmPresenter.saveProduct(position, id, iLove)
            }

            override fun onBuy(productListEntity: ProductEntity, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                addGoodsToShoppingcart(productListEntity.id, false, true, object : AddGoodToShoppingCartListener {
                    override fun goodToShoppingcartListener(isSuccess: Boolean, variantEntity: VariantEntity?, quantity: Int, isGift: Boolean, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                    }
                }, "order_confirm", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent, true, "")
            }

            override fun changeEmailDialogListener(emailStr: String?) {
            }

            override fun changeEmail(emailStr: String?) {
                requestApiConnectComplete(apiConnect.changeContactV2Email(emailStr, transactionId), object : OnRespListener<BaseResponse<Any>> {
                    override fun onSuccess(t: BaseResponse<Any>?) {
                        mAdapter.email = emailStr
                        mAdapter.notifyItemChanged(0)
                    }

                    override fun onHandleServerError(e: ApiException) {
                        showSnackBar(e.result)
                    }

                    override fun onNetWorkError(e: Throwable?) {
                        showSnackBar(getString(R.string.net_unavailable))
                    }

                    override fun onFail(e: Throwable?) {
                    }
                })
            }

            override fun checkOrders(isNewUser: Boolean) {
                startActivity(OrdersActivity.navigator(this@OrderConfirmActivity, 0))
                finish()
            }

            override fun continueShop() {
                startActivity(Intent(this@OrderConfirmActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            }

            override fun onRegister(password: String?, orderConfirmEntity: OrderConfirmEntity?) {
            }

            override fun resetPassword(orderConfirmEntity: OrderConfirmEntity?) {
            }

            override fun updateAddress(addressEntity: ShippingAddressEntity?, ishasDomestic: Boolean) {
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rcv_order_confirm)
        // The product cards two to a row under the full-width head, as on the settle page.
        RecyclerViewHelper.headDisplay(recyclerView, mAdapter, arrayListOf(0))
        orderConfirmPresenter.initialize()
    }

    override fun orderConfirm(entity: OrderConfirmEntity?) {
        mAdapter.orderConfirmEntity = entity
        mAdapter.notifyItemChanged(0)
    }

    override fun relativeProduct(list: List<ProductEntity>?, isLoadMore: Boolean) {
        if (!isLoadMore) {
            mAdapter.data.clear()
        }
        list?.let { mAdapter.data.addAll(it) }
        mAdapter.setFooterStatus(if (list.isNullOrEmpty()) 1 else 2)
        mAdapter.notifyDataSetChanged()
    }

    override fun refreshItem(position: Int) {
        mAdapter.notifyItemChanged(position + 1)
    }

    override fun likeSuccess(like: Boolean) {
    }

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
        @JvmOverloads
        fun navigator(
            context: Context, transactionId: String?, price: String? = "", customerId: String? = "",
            shippingDetail: ShippingAddressEntity? = null, email: String? = ""
        ): Intent {
            return Intent(context, OrderConfirmActivity::class.java)
                .putExtra("transactionId", transactionId)
                .putExtra("price", price)
                .putExtra("customerId", customerId)
                .putExtra("shippingDetail", shippingDetail)
                .putExtra("email", email)
        }
    }
}
