/*
 * Shows image URLs as views built in code, each a fixed x200 wide, full height, with an x10 right
 * margin and center crop. setData copies the given list and redraws everything. onBindViewHolder
 * loads each URL with GlideUtils.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of product pictures at the top of the variant edit sheet.
 */
public class EditVariantAdapter extends RecyclerView.Adapter<EditVariantAdapter.ImageHolder> {
    private final List<String> images = new ArrayList<>();

    /**
     * The URLs are copied into the adapter's own list, so later changes to the caller's list have
     * no effect. Null clears all images.
     */
    public void setData(List<String> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getDimension returns pixels as a float, and the cast truncates it; 199.7 becomes 199.
        int size = (int) parent.getResources().getDimension(R.dimen.x200);
        ImageView imageView = new ImageView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT);
        params.rightMargin = (int) parent.getResources().getDimension(R.dimen.x10);
        imageView.setLayoutParams(params);
        // Center crop fills the fixed box and trims whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // Called for recycled views too, so each bind loads this position's URL over the old
        // image.
        GlideUtils.loadImageView(holder.imageView.getContext(), images.get(position), holder.imageView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
