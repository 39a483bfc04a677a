/*
 * Binds CouponPointsEntity items into a layout given by the caller, showing the coupon name, its
 * second name, its validity time and the points cost. A tap on redeem passes the item's position
 * to onRedeemClickListening and records the click with Sensors Data.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.CouponPointsEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PointsCouponAdapter extends BaseQuickAdapter<CouponPointsEntity, BaseViewHolder> {
    public interface onRedeemClickListening{
        void onRedeem(int position);
    }
    /**
     * Must be set before any redeem tap, because the click handler calls it without a null check.
     */
    public onRedeemClickListening onRedeemClickListening;

    /**
     * The layout must hold tv_redeem, tv_everything, tv_off, tv_date and tv_points, which convert
     * looks up by id.
     */
    public PointsCouponAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, CouponPointsEntity item) {
        TextView tv_redeem = helper.getView(R.id.tv_redeem);
        TextView tv_everything = helper.getView(R.id.tv_everything);
        TextView tv_off = helper.getView(R.id.tv_off);

        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_points = helper.getView(R.id.tv_points);

        tv_everything.setText(item.coupon.getName());
        tv_off.setText(item.coupon.couponName2);
        tv_date.setText(item.coupon.getFormatValidityTime());
        tv_points.setText(String.valueOf(item.points));

        tv_redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up from the item when the tap happens, not taken from the
                // bind.
                onRedeemClickListening.onRedeem(getItemPosition(item));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
