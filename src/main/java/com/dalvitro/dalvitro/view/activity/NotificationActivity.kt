package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.garrivan.domain.module.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The message inbox: tickets, orders and news, each with its unread count; a row opens that
 * category's list (TicketListActivity).
 */
class NotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        findViewById<TextView>(R.id.tv_title).setText(R.string.tips_notify)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        findViewById<View>(R.id.ll_ticket).setOnClickListener { TicketListActivity.forNotification(this, "0") }
        findViewById<View>(R.id.ll_orders).setOnClickListener { TicketListActivity.forNotification(this, "1") }
        findViewById<View>(R.id.ll_news).setOnClickListener { TicketListActivity.forNotification(this, "2") }
    }

    override fun onResume() {
        super.onResume()
        showUnread(apiConnect.noReadOther2TicketNotifications(), R.id.tv_ticket_num)
        showUnread(apiConnect.noReadOther2OrdersNotifications(), R.id.tv_orders_num)
        showUnread(apiConnect.noReadOther2NewsNotifications(), R.id.tv_news_num)
    }

    private fun showUnread(call: Call<BaseResponse<String>>, viewId: Int) {
        call.enqueue(object : Callback<BaseResponse<String>> {
            override fun onResponse(call: Call<BaseResponse<String>>, response: Response<BaseResponse<String>>) {
                val count = response.body()?.result
                findViewById<TextView>(viewId)?.text = if (count.isNullOrEmpty() || count == "0") "" else count
            }

            override fun onFailure(call: Call<BaseResponse<String>>, t: Throwable) {
            }
        })
    }
}
