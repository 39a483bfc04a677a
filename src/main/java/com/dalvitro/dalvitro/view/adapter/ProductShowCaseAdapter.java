/*
 * Shows showcase entries in a list. An entry whose productId is "1" shows a placeholder card,
 * whose tap asks the host to open a dialog. Any other entry shows its product's image. Each row's
 * close control reports its position to an optional OnLikeClickListener. The context is captured
 * from the parent in onCreateViewHolder and reused by Glide during binding, which relies on
 * RecyclerView creating a holder before binding it.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ProductShowCaseModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProductShowCaseAdapter extends RecyclerView.Adapter<ProductShowCaseAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount returns zero.
     */
    List<ProductShowCaseModule> productEntities;
    private Context context;
    /**
     * Only swaps the reference; rows show the new list once the adapter is notified or rebinds.
     */
    public void setProductEntities(List<ProductShowCaseModule> productEntities) {
        this.productEntities = productEntities;
    }

    @NonNull
    @Override
    public ProductShowCaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored so onBindViewHolder can pass it to Glide.
        context = parent.getContext();
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_case_view, parent, false);
        return new ProductShowCaseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductShowCaseAdapter.ViewHolder holder, int position) {
        if (holder instanceof ProductShowCaseAdapter.ViewHolder) {
            // The product is read only in the image branch, so a placeholder entry's product may
            // be null.
            ProductEntity productEntity = productEntities.get(position).product;
            // productId must be non-null. For example, "42" shows the image card and "1" shows the
            // placeholder.
            if(!productEntities.get(position).productId.equals("1")){
                holder.relative_01.setVisibility(View.VISIBLE);
                holder.relative_02.setVisibility(View.GONE);
                // Glide loads the image asynchronously into iv_product.
                GlideApp.with(context).load(UrlMapper.getMediumBitmapUrl(productEntity.pcMainImage)).into(holder.iv_product);
            }else{
                holder.relative_01.setVisibility(View.GONE);
                holder.relative_02.setVisibility(View.VISIBLE);
            }

            // Attached on every row, but relative_02 is visible only on placeholders, so only
            // placeholder taps can reach onDialog.
            holder.relative_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onLikeClickListener != null) {
                        onLikeClickListener.onDialog();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // position is captured when the row is bound and passed to the host to say which entry
            // to close.
            holder.relative_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onLikeClickListener != null) {
                        onLikeClickListener.onCloseProduct(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });



        }
    }

    @Override
    public int getItemCount() {
        return productEntities == null ? 0 : productEntities.size();
    }

    private ProductShowCaseAdapter.OnLikeClickListener onLikeClickListener;

    public void setOnLikeClickListener(ProductShowCaseAdapter.OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    /**
     * Host callbacks for the placeholder tap and for closing an entry.
     */
    public interface OnLikeClickListener {
        void onDialog();
        void onCloseProduct(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_product;
        LinearLayout relative_02;
        RelativeLayout relative_01,relative_close;
        /**
         * Finds the row's views once, so binding does not search the view tree each time.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            relative_01 = itemView.findViewById(R.id.relative_01);
            relative_02 = itemView.findViewById(R.id.relative_02);
            relative_close = itemView.findViewById(R.id.relative_close);
            iv_product = itemView.findViewById(com.geeko.boutiquefeel.R.id.iv_product);
        }
    }

}
