/*
 * Renders the products of a tracked order as images in a RecyclerView. Each product's
 * getImageURL() is loaded into the row's ImageView through the Glide request manager returned by
 * GlideUtils.getGlideSingle. Rows come from the list passed to setProductEntities, and the count
 * is zero while that list is null. A listener registered through setOnItemClickListener is
 * attached to the image as rows bind, so rows bound while no listener was set get no click
 * handler.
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
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.garrivan.domain.entity.TrackOrderEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopOrderV3Adapter extends RecyclerView.Adapter<ShopOrderV3Adapter.ViewHolder> {

    private Context mContext;
    private List<TrackOrderEntity.ResultBean.ProductsBean> productEntities;
    public OnItemClickListener onItemClickListener=null;
    interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ShopOrderV3Adapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list as is, and callers must notify the adapter themselves after setting
     * it.
     */
    public void setProductEntities(List<TrackOrderEntity.ResultBean.ProductsBean> productEntities) {
        this.productEntities = productEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_order_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            if (onItemClickListener != null) {
                // The lambda reads the onItemClickListener field at click time, so it calls
                // whichever listener is current then, passing the position captured at bind time.
                holder.iv_product.setOnClickListener((View view) -> {
                    onItemClickListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
            TrackOrderEntity.ResultBean.ProductsBean entity = productEntities.get(position);
            GlideUtils.getGlideSingle(mContext).load(entity.getImageURL()).into(holder.iv_product);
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
