/*
 * Reads the order passed in the intent and fills three header texts with one line per package. It
 * then adds an empty block for each package and asks the tracking API for that package's
 * checkpoints. showPoints draws each answer into the block made for its package, so answers can
 * arrive in any order. If the order has no packages, the page keeps only its title and back
 * button.
 */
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
 * Tracking of an order's packages: for each package of the order its carrier, number and status
 * (a line each in the header, in the packages' order), then the checkpoints the tracking service
 * reports for it (newest first), each package's in its own block in that order, closed by a line.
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
        // The three texts are joined the same way, so line i of carrier, number and status belongs
        // to the same package; with packages A and B the carrier text is A's slug, a newline, then
        // B's slug.
        findViewById<TextView>(R.id.tv_company).text = packages.joinToString("\n") { it.slug.orEmpty() }
        findViewById<TextView>(R.id.tv_number).text = packages.joinToString("\n") { it.trackingId.orEmpty() }
        findViewById<TextView>(R.id.tv_stataus).text = packages.joinToString("\n") { getString(R.string.current_stataus) + "  " + it.statusView }
        for (pkg in packages) {
            // Each package's block is placed now, so the blocks keep the packages' order whatever order the answers come in.
            val block = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            findViewById<LinearLayout>(R.id.ll_destination_container).addView(block)
            // One request per package, keyed by its status and tracking id; a failed request
            // leaves its block empty while the others still fill theirs.
            requestApiConnectComplete(apiConnect.getTrackingId(pkg.status.toString(), pkg.trackingId),
                object : OnRespListener<BaseResponse<OrderHistoryEntity.LogisticsMoudle.packagesModule>> {
                    override fun onSuccess(t: BaseResponse<OrderHistoryEntity.LogisticsMoudle.packagesModule>?) {
                        t?.result?.let { showPoints(it, block) }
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
    }

    /**
     * Destination points are listed before origin points and the whole list is then reversed, so
     * destination d1, d2 and origin o1, o2 are drawn as o2, o1, d2, d1. Clearing the container
     * first means drawing a package again replaces its rows instead of adding to them.
     */
    private fun showPoints(packages: OrderHistoryEntity.LogisticsMoudle.packagesModule, container: LinearLayout) {
        val points = ArrayList<com.garrivan.domain.entity.ShipPoint>()
        packages.destinPoints?.let { points.addAll(it) }
        packages.originPoints?.let { points.addAll(it) }
        container.removeAllViews()
        for (p in points.reversed()) {
            val v = LayoutInflater.from(this).inflate(R.layout.item_tracking_point, container, false)
            v.findViewById<TextView>(R.id.tv_opt).text = p.message
            v.findViewById<TextView>(R.id.tv_time).text = DateUtils.formatDateMonth(p.checkpointTime)
            v.findViewById<TextView>(R.id.tv_timev1).text = DateUtils.formatDateTime(p.checkpointTime)
            v.findViewById<TextView>(R.id.tv_location).apply {
                text = p.location
                // A row without a location hides that text rather than leaving an empty gap.
                visibility = if (p.location.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // points[0] is the first destination point, or the first origin point if there are
            // none, and after reversing it is the last row drawn; only that row shows line1. The
            // check is by identity, not equality.
            if (p === points[0]) v.findViewById<View>(R.id.line1).visibility = View.VISIBLE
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
