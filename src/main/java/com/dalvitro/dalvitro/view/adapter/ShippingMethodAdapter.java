/*
 * Binds one shipping option per row: its title, plus an estimated arrival time rendered from HTML
 * when one is present.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.garrivan.domain.entity.ShippingInfoItemModule;
import com.geeko.boutiquefeel.R;

/**
 * 运输方式适配器
 */
public class ShippingMethodAdapter extends BaseQuickAdapter<ShippingInfoItemModule, BaseViewHolder> {

    public ShippingMethodAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingInfoItemModule item) {
        TextView textView = helper.getView(R.id.tv_title);
        TextView tv_data = helper.getView(com.dalvitro.dalvitro.R.id.tv_data);
        TextView tv_message = helper.getView(R.id.tv_message);
        textView.setText(TextNotEmptyUtilsKt.isEmptyNotNull(item.shippingMsg));
        // The arrival label and value are shown or hidden together. Both calls run on every bind,
        // so a recycled row never keeps another option's state.
        if (!TextUtils.isEmpty(item.estimatedArrivalTime)) {
            tv_message.setVisibility(View.VISIBLE);
            tv_data.setVisibility(View.VISIBLE);
            tv_data.setText(Html.fromHtml(item.estimatedArrivalTime));
        } else {
            tv_message.setVisibility(View.GONE);
            tv_data.setVisibility(View.GONE);
        }
    }
}
