/*
 * Shows the tracking details of one package handed over through an intent extra. onCreate sets the
 * layout, wires the back button and then calls getData. getData reads the extra, fills the status
 * icon and text fields, and requests the checkpoint history. A successful response goes to
 * updateViewV2, which merges destination and origin points and adds one row per point built by
 * createPointView. navigator builds the intent under the same "packages" key that getData reads.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.ShipPoint
import com.garrivan.domain.entity.TrackOrderEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.utils.DateUtils
import kotlinx.android.synthetic.main.activity_trackinform.*
import kotlinx.android.synthetic.main.item_tracking_point.view.*

class TrackingInformationActivity : RxActivity<Any>() {

    // Assigned only in getData when the extra is present; the !! uses below rely on that
    // assignment having happened first.
    var packages: TrackOrderEntity.ResultBean? = null

    // setContentView must run before initEvent and getData, because both use synthetic view
    // references from activity_trackinform.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trackinform)
        initEvent()
        getData()
    }

    /**
     * 初始化事件
     */
    fun initEvent() {
        tv_title.text = resources.getString(R.string.tracking_information)
        ib_back.setOnClickListener {
            finish()
        }
    }

    /**
     * 加载数据
     */
    fun getData() {

        // If the "packages" extra is absent, no field is filled and no request is sent.
        val bean = intent.getSerializableExtra("packages") as TrackOrderEntity.ResultBean?
        if (bean != null) {
            packages = bean
            //状态
            if (packages!!.status == 1) {
                iv_state.setImageDrawable(resources.getDrawable(R.mipmap.iv_transport))
            } else if (packages!!.status == 6) {
                iv_state.setImageDrawable(resources.getDrawable(R.mipmap.iv_extipotion))
            } else if (packages!!.status == 7) {
                iv_state.setImageDrawable(resources.getDrawable(R.mipmap.iv_receiving))
            }
            //仓库
            tv_oversea.text = packages!!.shipFromMsg
            //快递公司
            tv_company.text = packages!!.slug
            //快递单号
            tv_number.text = packages!!.trackingId

            tv_stataus.text =
                resources.getString(R.string.current_stataus) + "  " + packages!!.statusView

            requestApiConnectComplete(apiConnect.getTrackingId(packages!!.status.toString(), packages!!.trackingId),
                    object : OnRespListener<BaseResponse<OrderHistoryEntity.LogisticsMoudle.packagesModule>> {

                        override fun onSuccess(baseResponseEntity: BaseResponse<OrderHistoryEntity.LogisticsMoudle.packagesModule>?) {

                            // Only a non-null, successful response with a result redraws the list;
                            // otherwise the current rows stay.
                            if (baseResponseEntity != null && baseResponseEntity.success && baseResponseEntity.result != null) {
                                updateViewV2(baseResponseEntity.result)
                            }
                        }

                        // Failures other than network or server errors show nothing to the user.
                        override fun onFail(e: Throwable?) {}

                        override fun onNetWorkError(e: Throwable?) {
                            UIUitls.showToast(getString(R.string.net_unavailable))
                        }

                        override fun onHandleServerError(e: ApiException?) {
                            // The toast appears only when the server supplied a non-empty message.
                            if (!TextUtils.isEmpty(e?.result)) UIUitls.showToast(e?.result)
                        }
                    }, true)


        }

    }

    /**
     * 显示发货点和收获点数据
     */
    private fun updateViewV2(packages: OrderHistoryEntity.LogisticsMoudle.packagesModule?) {
        if (packages == null) return

        // allPoints is cleared before refilling, so repeated calls do not append the same points
        // again.
        packages.allPoints?.clear()

        //先收获在发货
        if (packages.destinPoints != null) {
            // Destination points go in before origin points, and allPoints is created only if some
            // list exists.
            if (packages.allPoints == null) packages.allPoints = java.util.ArrayList()
            packages.allPoints.addAll(packages.destinPoints)
        }
        if (packages.originPoints != null) {
            if (packages.allPoints == null) packages.allPoints = java.util.ArrayList()
            packages.allPoints.addAll(packages.originPoints)
        }

        ll_destination_container.removeAllViews()

        if (packages.allPoints != null && packages.allPoints.size > 0) {
            var i = 0
            // The rows are shown in reversed order. For example, destinations [D1, D2] and origins
            // [O1] give allPoints [D1, D2, O1], so the rows appear as O1, D2, D1. O1 (i = 0) gets
            // the highlighted dot, and D1 (i = 2, equal to size - 1) shows line1.
            for (p in packages.allPoints.reversed()) {
                val view = createPointView(p, i, true, i == packages.allPoints.size - 1)
                i++
                ll_destination_container.addView(view)
            }
        }
    }

    /**
     * 生成发货点和收获点链路页面
     *
     * @param item          point对象
     * @param index         索引
     * @param isDestination 是否是收货地点
     * @param isLast        是否是最后一个
     * @return view
     */
    private fun createPointView(item: ShipPoint?, index: Int, isDestination: Boolean, isLast: Boolean): View {
        val v = LayoutInflater.from(this).inflate(R.layout.item_tracking_point, null)


        // The condition reduces to index == 0 whatever isDestination is. Both branches use the
        // same x20 size and differ only in the drawable.
        if (isDestination && index == 0 || !isDestination && index == 0) {
            v.iv_point.setImageResource(R.drawable.bg_circle_process)
            v.iv_point.layoutParams = LinearLayout.LayoutParams(resources.getDimension(R.dimen.x20).toInt(), resources.getDimension(R.dimen.x20).toInt())
        } else {
            v.iv_point.setImageResource(R.drawable.bg_gray_circle_d7d7d7)
            v.iv_point.layoutParams = LinearLayout.LayoutParams(resources.getDimension(R.dimen.x20).toInt(), resources.getDimension(R.dimen.x20).toInt())
        }

        // line1 is made visible only on the last row; other rows keep the layout's default
        // visibility.
        if (isLast) {
            v.line1.visibility = View.VISIBLE
        }
        // When item is null, the message text is set to null and the time fields below keep their
        // layout defaults.
        v.tv_opt.text = item?.message

        if (item!=null)   {
            v.tv_time.text=DateUtils.formatDateMonth(item.checkpointTime)
            v.tv_timev1.text =DateUtils.formatDateTime(item.checkpointTime)
        }


        // An empty or null location hides the view with GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(item?.location)) {
            v.tv_location.text = item?.location
            v.tv_location.visibility = View.VISIBLE
        } else {
            v.tv_location.visibility = View.GONE
        }


        return v
    }



    companion object {
        /**
         * Only builds the intent; the caller must start it. The extra key must match the one
         * getData reads.
         */
        fun navigator(context: Context, packages: TrackOrderEntity.ResultBean): Intent {
            val intent = Intent(context, TrackingInformationActivity::class.java)
            intent.putExtra("packages", packages)
            return intent
        }
    }


}
