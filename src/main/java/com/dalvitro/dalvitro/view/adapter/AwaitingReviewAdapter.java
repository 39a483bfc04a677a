/*
 * Binds each order history entry to a row that shows its order number and a horizontal list of
 * that order's items.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.geeko.boutiquefeel.R;

public class AwaitingReviewAdapter extends BaseQuickAdapter<OrderHistoryEntity, BaseViewHolder> {
    public AwaitingReviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHistoryEntity item) {
       TextView tvOrderNo =  helper.getView(R.id.tv_order_no);
       RecyclerView rvOrderView =helper.getView(com.dalvitro.dalvitro.R.id.rv_order_view);
       // The localized label is joined directly to item.id, with no separator added here.
       tvOrderNo.setText(getContext().getString(com.dalvitro.dalvitro.R.string.order_no)+item.id);
       // A new layout manager and ShopOrderAdapter are built on every bind, so a recycled row
       // never keeps the previous entry's items in its inner list.
       rvOrderView.setLayoutManager(new HsWrapContentLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL, false));
       ShopOrderAdapter shopOrderAdapter=new ShopOrderAdapter(getContext());
       rvOrderView.setAdapter(shopOrderAdapter);
       shopOrderAdapter.setProductEntities(item.orderItems);
    }
}
