/*
 * Lists the user's order history, binding each OrderHistoryEntity through an OrderListViewModule
 * into ItemOrderHistoryBinding, with a horizontal ShopOrderAdapter strip for its items. For unpaid
 * orders (fulfillmentStatus 0), bind shows the payment buttons whose URLs are present and a
 * countdown to expiredPaymentTime computed by leftTime. Payment links, logistics and support open
 * directly from the adapter's context. Pay-now, confirm, return-receipt and detail requests go to
 * the host through OnButtonClickListener.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemOrderHistoryBinding
import com.dalvitro.dalvitro.databinding.viewmodule.OrderListViewModule
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.activity.ContactSupportActivity
import com.dalvitro.dalvitro.view.activity.LogisticsTrackingActivity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.App
import com.dalvitro.data.net.Api.AppApi
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.OrderItem

import javax.inject.Inject

/**
 * Rows come from the base adapter's data list, and every row is created and bound through
 * OrderListViewHolder.
 */
class OrderListAdapter() : BaseLinerLoadNoMoreAdapter<OrderHistoryEntity>() {

    @Inject
    lateinit var api: AppApi

    /**
     * Set by the host screen; while it is null, the pay-now, confirm, return-receipt and detail
     * clicks do nothing.
     */
    var onButtonClickListener: OnButtonClickListener? = null

    override fun onCreateItemViewHolder(context: Context?, inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return OrderListViewHolder(ItemOrderHistoryBinding.inflate(inflater, parent, false))
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderListViewHolder).bind(position)
    }

    private inner class OrderListViewHolder(var binding: ItemOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // bind reads the item by position on each call and reassigns every listener, so a
            // recycled holder acts on the order it currently shows.
            val item = data[position]
            val module = OrderListViewModule(item, context)
            binding.orderModule = module

            // Each of the three payment buttons is visible only for an order in status 0 that
            // carries the matching URL, so one order can show several of them.
            if (item.boletoPayCodeURL != null && item.fulfillmentStatus == 0) {
                binding.btLmprimirBoleto.visibility = View.VISIBLE
            } else {
                binding.btLmprimirBoleto.visibility = View.GONE
            }
            if (!item.payCodeUrl.isNullOrEmpty() && item.fulfillmentStatus == 0) {

                binding.btMercadoPagoPayURL.visibility = View.VISIBLE
            } else {
                binding.btMercadoPagoPayURL.visibility = View.GONE
            }

            if (item.fulfillmentStatus == 0 && item.mercadopagoPayURL != null) {
                binding.btMercadopagoPayURL.visibility = View.VISIBLE
            } else {
                binding.btMercadopagoPayURL.visibility = View.GONE
            }

            // Pay now opens nothing itself; it hands the order id and transaction id to the host
            // through onDetail.
            binding.btPaynow.setOnClickListener(View.OnClickListener {
                onButtonClickListener?.let {
                    onButtonClickListener?.onDetail(item.id, item.transactionId)
                }
            })
            binding.tvItems.text = item.orderItems.size.toString() + " " + context!!.getString(R.string.sa_product)
            binding.tvTotal.text = item.orderTotal.toString()

            // Opens mercadopagoPayURL in a Custom Tab. A null context or a launch failure is
            // caught and only printed.
            binding.btMercadopagoPayURL.setOnClickListener {
                try {
                    val intent: CustomTabsIntent = CustomTabsIntent.Builder()
                        .setToolbarColor(context!!.resources.getColor(R.color.trans_80_black)).build()
                    intent.launchUrl(context!!, Uri.parse(item.mercadopagoPayURL))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // payCodeUrl opens inside the app's WebActivity rather than a Custom Tab, after
            // isEmptyNoBlank is applied to it.
            binding.btMercadoPagoPayURL.setOnClickListener {
                try {
                    if (context != null) {
                        context?.startActivity(
                            WebActivity.navigator(
                                context!!,
                                item.payCodeUrl.isEmptyNoBlank(),
                                ""
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.btLmprimirBoleto.setOnClickListener {
                try {
                    if (context != null) {
                        val intent: CustomTabsIntent = CustomTabsIntent.Builder()
                            .setToolbarColor(context!!.resources.getColor(R.color.trans_80_black))
                            .build()
                        intent.launchUrl(context!!, Uri.parse(item.boletoPayCodeURL))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The cast requires getOrders to return an ArrayList, or a ClassCastException escapes
            // bind. executePendingBindings then applies orderModule and orders at once instead of
            // on the next frame.
            binding.orders = module.getOrders() as ArrayList<OrderItem>
            binding.executePendingBindings()
            binding.rvOrderView.layoutManager = HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A new ShopOrderAdapter is built on every bind. Tapping any item in the strip opens
            // the same order detail as tapping the row.
            val adapter = ShopOrderAdapter(context)
            binding.rvOrderView.adapter = adapter
            adapter.productEntities = module.getOrders()
            adapter.setOnItemClickListener { position -> enterDetailPage(item) }
            binding.linerView.setOnClickListener {
                try {
                    enterDetailPage(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            binding.btView.setOnClickListener(View.OnClickListener { enterDetailPage(item) })

            binding.nvMessage.setNotificationNum(item.unReadTicketNum)
            // The countdown branches are checked in order: boleto, then mercadopago, then any
            // other unpaid order. Orders not in status 0 hide the clock.
            if (item.fulfillmentStatus == 0 && item.boletoPayCodeURL != null) {
                var tvTitle = binding.tvTitle
                tvTitle.setText(context!!.resources.getText(R.string.paymentDown))

                // This sum equals expiredPaymentTime, e.g. 1000 + (5000 - 1000) = 5000.
                var orderExpiredTime = item.orderTime + (item.expiredPaymentTime - item.orderTime)

                var leftTime = leftTime(orderExpiredTime)

                // leftTime returns 0 both for an expired order and on failure, so its text
                // equalling "0" hides the clock.
                if (leftTime.toString().equals("0")) {
                    binding.linerClock.visibility = View.GONE
                } else {
                    binding.linerClock.visibility = View.VISIBLE
                    binding.cvFlashDeal.setTime(leftTime)
                }
            } else if (item.fulfillmentStatus == 0 && item.mercadopagoPayURL != null) {
                var orderExpiredTime = item.orderTime + (item.expiredPaymentTime - item.orderTime)
                var leftTime = leftTime(orderExpiredTime)
                if (leftTime.toString().equals("0")) {
                    binding.linerClock.visibility = View.GONE
                } else {
                    binding.tvTitle.setText("Tiempo restante para realizar el pago")
                    binding.linerClock.visibility = View.VISIBLE
                    binding.cvFlashDeal.setTime(leftTime)
                }
            } else if (item.fulfillmentStatus == 0) {
                var orderExpiredTime = item.orderTime + (item.expiredPaymentTime - item.orderTime)
                var leftTime = leftTime(orderExpiredTime)
                if (leftTime.toString().equals("0")) {
                    // Only this branch also hides the pay-now button once time runs out.
                    binding.btPaynow.visibility = View.GONE
                    binding.linerClock.visibility = View.GONE
                } else {
                    binding.tvTitle.setText("Remaining Payment")
                    binding.linerClock.visibility = View.VISIBLE
                    binding.cvFlashDeal.setTime(leftTime)
                }
            } else {
                binding.linerClock.visibility = View.GONE
            }

            binding.btLogistics.setOnClickListener(View.OnClickListener {
                if (context != null) {
                    context!!.startActivity(LogisticsTrackingActivity.navigator(context!!, item.id, item))
                }
            })

            binding.btConfirm.setOnClickListener(View.OnClickListener {
                // Passes the position captured when this row was bound.
                onButtonClickListener?.onConfirm(item.id, position)
            })
            binding.nvMessage.setOnClickListener(View.OnClickListener { enterContactSupportPage(item) })

            // Statuses 1 and 2 share a drawable, and values outside 0 to 5 set no background.
            when (item.fulfillmentStatus) {
                0 -> binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_yellow)
                1 -> binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_d088e1)
                2 -> binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_d088e1)
                3 -> binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_process)
                4 -> binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_green)
                5 -> binding.tvOrderBack.setBackgroundResource(R.drawable.bg_circle_a4a4a7)
            }
            binding.btReturnReceipt.setOnClickListener(View.OnClickListener {
                onButtonClickListener?.let {
                    it.onReturnReceipt(item)
                }

            })
        }
    }

    // Time remaining until endTime, never negative
    fun leftTime(endTime: Long): Long {
        var bil: Long = 0
        try {
            // Subtracts the value from App.getMistakeTimeOfSystermCurrentTime. With endTime 5000
            // and 6000 from that call, bil is -1000 and 0 is returned, and any exception also
            // yields 0.
            bil = endTime - App.getMistakeTimeOfSystermCurrentTime()
            if (bil > 0) {
                return bil
            }
            return 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Opened from the unread-message badge and skipped when the adapter has no context.
     */
    private fun enterContactSupportPage(order: OrderHistoryEntity) {
        if (context == null) {
            return
        }
        context!!.startActivity(ContactSupportActivity.navigator(context!!, order))
    }

    /**
     * Does nothing when the context is gone or no listener is set; otherwise the host decides how
     * to show the detail.
     */
    private fun enterDetailPage(orderHistoryEntity: OrderHistoryEntity) {
        if (context == null) {
            return
        }
        onButtonClickListener?.let {
            onButtonClickListener!!.enterDetailPage(orderHistoryEntity)
        }
    }

    /**
     * Implemented by the host. onConfirm gets the order id and bound row position, onDetail the id
     * and transaction id, and the other two receive the whole OrderHistoryEntity.
     */
    interface OnButtonClickListener {
        fun onConfirm(id: String, position: Int)
        fun enterDetailPage(orderHistoryEntity: OrderHistoryEntity)
        fun onDetail(id: String, transactionId: String)
        fun onReturnReceipt(orderHistoryEntity: OrderHistoryEntity)
    }
}
