/*
 * Shows order items as product images and forwards taps to an optional OnItemClickListener,
 * passing the adapter index. The context from the constructor is used for inflating and image
 * loading. setProductEntities only stores the list without notifying, so the caller must refresh
 * the adapter after changing it.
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
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.garrivan.domain.entity.OrderItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopOrderAdapter extends RecyclerView.Adapter<ShopOrderAdapter.ViewHolder> {

    private Context context;
    private List<OrderItem> productEntities;
    /**
     * While null, taps are only auto-tracked and nothing else happens.
     */
    public OnItemClickListener onItemClickListener = null;


    public void setProductEntities(List<OrderItem> productEntities) {
        this.productEntities = productEntities;
    }

    /**
     * Returns the stored list itself, so the caller can map a clicked index back to its OrderItem.
     */
    public List<OrderItem> getProductEntities() {
        return productEntities;
    }

    public ShopOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ShopOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_order_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopOrderAdapter.ViewHolder holder, int position) {
        // Each bind attaches a new listener capturing this position, which is the index handed to
        // onItemClick.
        holder.iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Indexes the list without a null check; a null list gives zero items, so no bind happens.
        OrderItem productEntity = productEntities.get(position);
        GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNotNull(productEntity.productImageUrl), holder.iv_product);
    }

    @Override
    public int getItemCount() {
        // A list that was never set is treated as empty.
        return productEntities == null ? 0 : productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_product;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_product = (ImageView) itemView.findViewById(R.id.iv_product);

        }
    }

    public void setOnItemClickListener(ShopOrderAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The single callback receives the item's index in productEntities as bound.
     */
    interface OnItemClickListener{
        void onItemClick(int position);
    }
}
