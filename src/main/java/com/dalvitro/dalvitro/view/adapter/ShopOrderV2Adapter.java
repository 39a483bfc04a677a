/*
 * Shows a list of order items as product images in a RecyclerView, loading each OrderItem's
 * imageURL into the row's ImageView through Glide. The caller creates the adapter with a Context,
 * hands it a list through setProductEntities and may register a click listener through
 * setOnItemClickListener. Both the list and the listener are read at each bind, so they should be
 * set before rows bind. A null list shows no rows.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.garrivan.domain.entity.OrderItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopOrderV2Adapter extends RecyclerView.Adapter<ShopOrderV2Adapter.ViewHolder> {
    private Context context;
    private List<OrderItem> productEntities;
    public OnItemClickListener onItemClickListener=null;
    interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Only stores the reference and sends no change notification, so the caller must refresh the
     * adapter after replacing the list.
     */
    public void setProductEntities(List<OrderItem> productEntities) {
        this.productEntities = productEntities;
    }

    public ShopOrderV2Adapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ShopOrderV2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopOrderV2Adapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_order_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopOrderV2Adapter.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // The image gets a click handler only when a listener is present at bind time. The
            // handler reports the bound position, then passes the click to Sensors Data tracking.
            if (onItemClickListener != null) {
                holder.iv_product.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            OrderItem entity = productEntities.get(position);
            // The row index comes straight from RecyclerView, so the list must still hold at least
            // position + 1 entries when this row binds.
            GlideApp.with(context).load(entity.imageURL).into(holder.iv_product);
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
            iv_product = itemView.findViewById(R.id.iv_product);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
