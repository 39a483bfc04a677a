package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OnRespListener
import com.garrivan.domain.utils.DateUtils
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

/**
 * Tracking of an order's packages: for each package of the order its carrier, number and status,
 * then the checkpoints the tracking service reports for it (newest first).
 */
class LogisticsTrackingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trackinform)
        findViewById<TextView>(R.id.tv_title).setText(R.string.tracking_information)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        val order = intent.getSerializableExtra("order") as OrderHistoryEntity?
        val packages = order?.logistics?.packages
        if (packages.isNullOrEmpty()) return
        val first = packages[0]
        findViewById<TextView>(R.id.tv_company).text = first.slug
        findViewById<TextView>(R.id.tv_number).text = first.trackingId
        findViewById<TextView>(R.id.tv_stataus).text = getString(R.string.current_stataus) + "  " + first.statusView
        requestApiConnectComplete(apiConnect.getTrackingId(first.status.toString(), first.trackingId),
            object : OnRespListener<BaseResponse<OrderHistoryEntity.LogisticsMoudle.packagesModule>> {
                override fun onSuccess(t: BaseResponse<OrderHistoryEntity.LogisticsMoudle.packagesModule>?) {
                    t?.result?.let { showPoints(it) }
                }

                override fun onHandleServerError(e: ApiException) {
                    showSnackBar(e.result)
                }

                override fun onNetWorkError(e: Throwable?) {
                    showSnackBar(getString(R.string.net_unavailable))
                }

                override fun onFail(e: Throwable?) {
                }
            }, true)
    }

    private fun showPoints(packages: OrderHistoryEntity.LogisticsMoudle.packagesModule) {
        val points = ArrayList<com.garrivan.domain.entity.ShipPoint>()
        packages.destinPoints?.let { points.addAll(it) }
        packages.originPoints?.let { points.addAll(it) }
        val container = findViewById<LinearLayout>(R.id.ll_destination_container)
        container.removeAllViews()
        for (p in points.reversed()) {
            val v = LayoutInflater.from(this).inflate(R.layout.item_tracking_point, container, false)
            v.findViewById<TextView>(R.id.tv_opt).text = p.message
            v.findViewById<TextView>(R.id.tv_time).text = DateUtils.formatDateMonth(p.checkpointTime)
            v.findViewById<TextView>(R.id.tv_timev1).text = DateUtils.formatDateTime(p.checkpointTime)
            v.findViewById<TextView>(R.id.tv_location).apply {
                text = p.location
                visibility = if (p.location.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            container.addView(v)
        }
    }

    companion object {
        fun navigator(context: Context, orderId: String?, order: OrderHistoryEntity?): Intent {
            return Intent(context, LogisticsTrackingActivity::class.java)
                .putExtra("orderId", orderId)
                .putExtra("order", order)
        }
    }
}
