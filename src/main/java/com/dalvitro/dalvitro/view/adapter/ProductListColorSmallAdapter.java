/*
 * Shows a product's color variants as small thumbnails from item_product_small_color and marks the
 * selected one. It works like ProductListColorAdapter, except that images load without a circle
 * crop. A thumbnail tap reports its index through OnItemClickListener. setSelect stores the index
 * and redraws every row, so only the row whose index matches shows the iv_colorbalck overlay.
 * setProductEntities replaces the list without notifying, so the owner must refresh afterwards.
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
import com.garrivan.domain.entity.ProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductListColorSmallAdapter extends RecyclerView.Adapter<ProductListColorSmallAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts at 0, so the first variant shows as selected until setSelect is called.
     */
    public int selectPosition = 0;

    public void setSelect(int position) {
        selectPosition = position;
        // Redraws every row so the old selection's overlay is hidden along with showing the new
        // one.
        notifyDataSetChanged();
    }

    public int getSelect() {
        return selectPosition;
    }

    List<ProductEntity.DifferentColorStyleVariants> differentColorStyleVariants =new ArrayList<>();

    public void setProductEntities(List<ProductEntity.DifferentColorStyleVariants> differentColorStyleVariants1){
        // A null list is tolerated by getItemCount, which then reports 0. This method sends no
        // notify.
        differentColorStyleVariants =differentColorStyleVariants1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The context is taken from the parent at creation and later used by bind to load images.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_product_small_color, viewGroup, false);
        return new ViewHolder(view);
    }
    public OnItemClickListener onItemClickListener = null;
    @Override
    public void onBindViewHolder(@NonNull final ProductListColorSmallAdapter.ViewHolder viewHolder, final int i) {

        if (viewHolder instanceof ViewHolder) {
            // The listener is attached only if one is set at bind time. It captures this bind's
            // index, which is the value reported on tap.
            if (onItemClickListener != null) {
                viewHolder.iv_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(i);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        ProductEntity.DifferentColorStyleVariants entity = differentColorStyleVariants.get(i);
        GlideUtils.loadImageView(context, TextNotEmptyUtilsKt.isEmptyNotNull(entity.colorImage),
                viewHolder.iv_product);

        // The overlay is shown only when this row's index equals selectPosition. Every other row
        // hides it, which also clears stale overlays on recycled views.
        if(selectPosition==i){
            viewHolder.iv_colorbalck.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_colorbalck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return differentColorStyleVariants==null?0:differentColorStyleVariants.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_product;
        ImageView iv_colorbalck;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_product = (ImageView) itemView.findViewById(com.geeko.boutiquefeel.R.id.iv_product);
            iv_colorbalck = (ImageView) itemView.findViewById(R.id.iv_colorbalck);
        }

    }

    public  interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
