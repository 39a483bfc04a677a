/*
 * Shows a product's color variants as circle-cropped thumbnails and marks one of them as selected.
 * A thumbnail tap reports only its index through OnItemClickListener, and the owner then calls
 * setSelect to move the marker. setSelect redraws every row, so the iv_colorbalck overlay appears
 * only on the row whose index matches. setProductEntities swaps the list without redrawing, so the
 * owner has to trigger a refresh.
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

public class ProductListColorAdapter extends RecyclerView.Adapter<ProductListColorAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts at 0, so the first variant shows as selected before the owner picks one.
     */
    public int selectPosition = 0;

    public void setSelect(int position) {
        selectPosition = position;
        // A full redraw is needed because the previously selected row must also lose its overlay.
        notifyDataSetChanged();
    }

    public int getSelect() {
        return selectPosition;
    }

    List<ProductEntity.DifferentColorStyleVariants> differentColorStyleVariants =new ArrayList<>();

    public void setProductEntities(List<ProductEntity.DifferentColorStyleVariants> differentColorStyleVariants1){
        // The list may be null, and getItemCount then reports 0. No notify is sent here.
        differentColorStyleVariants =differentColorStyleVariants1;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The context is captured from the parent here because bind uses it for image loading.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_product_color, viewGroup, false);
        return new ViewHolder(view);
    }
    public OnItemClickListener onItemClickListener = null;
    @Override
    public void onBindViewHolder(@NonNull final ProductListColorAdapter.ViewHolder viewHolder, final int i) {

        if (viewHolder instanceof ViewHolder) {
            // The click listener is attached only if a listener is already set when the row is
            // bound. Rows bound before setOnItemClickListener stay without a handler until they
            // are rebound.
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
        GlideUtils.loadCircleCropImage(context, TextNotEmptyUtilsKt.isEmptyNotNull(entity.colorImage),
                viewHolder.iv_product);

        // The overlay marks the single row whose index equals selectPosition.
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
            iv_product = (ImageView) itemView.findViewById(R.id.ivProductColor);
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
