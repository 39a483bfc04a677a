/*
 * Lists coupons that can be redeemed with points, reusing PointsCouponAdapter's row binding with
 * the item_couponredeem layout and keeping the redeem-click listener in the parent's field.
 */
package com.dalvitro.dalvitro.view.adapter;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.CouponPointsEntity;

import java.util.List;

/**
 * Coupons to redeem with points, one item_couponredeem row each.
 */
public class PointsRedeemCouponAdapter extends PointsCouponAdapter {

    public PointsRedeemCouponAdapter(List<CouponPointsEntity> data) {
        super(R.layout.item_couponredeem);
        setList(data);
    }

    public void setOnredeemListening(onRedeemClickListening onRedeemClickListening) {
        this.onRedeemClickListening = onRedeemClickListening;
    }
}
