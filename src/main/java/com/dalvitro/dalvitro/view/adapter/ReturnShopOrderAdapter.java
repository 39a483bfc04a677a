/*
 * Plain RecyclerView adapter that shows one product image per return-order entry. The list is
 * supplied through setProductEntities and the click callback through setOnItemClickListener. The
 * context captured when a holder is created is then used by bind to load images with Glide.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.ReturnOrderItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ReturnShopOrderAdapter extends RecyclerView.Adapter<ReturnShopOrderAdapter.ViewHolder> {

    private Context context;
    private List<ReturnOrderItem> productEntities;

    /**
     * Only stores the reference. The caller must notify the adapter itself, and a null list gives
     * zero rows.
     */
    public void setProductEntities(List<ReturnOrderItem> productEntities) {
        this.productEntities = productEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_order_view, parent, false);
        return new ReturnShopOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReturnShopOrderAdapter.ViewHolder holder, final int position) {

        if (holder instanceof ReturnShopOrderAdapter.ViewHolder) {
            // The click listener is attached only if one is set before this holder binds. It
            // reports the position passed at bind time.
            if (onItemClickListener != null) {
                holder.iv_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReturnShopOrderAdapter.this.onItemClickListener.onItemClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // Each ReturnOrderItem is read as an OrderItem; only its productImageUrl is used.
            OrderItem productEntity = productEntities.get(position);
            GlideApp.with(context)
                    .load(productEntity.productImageUrl)
                    .into(holder.iv_product);
        }
    }

    @Override
    public int getItemCount() {
        return productEntities == null ? 0 : productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_product;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_product = (ImageView) itemView.findViewById(com.geeko.boutiquefeel.R.id.iv_product);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener = null;

    interface OnItemClickListener {
        void onItemClick(int position);
    }
}
