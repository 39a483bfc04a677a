/*
 * Shows a RecyclerView of products, each bound through a data-binding layout and a view model
 * built anew on each bind. At most one row is expanded at a time. Tapping a product image stores
 * its position in selectPosition and refreshes the whole list. Each bind then shows the extra
 * panels only on that row. The buy area hands the product and position to an OnButtonListener set
 * from outside. setProductEntities replaces the list as a whole, and context is taken from the
 * parent when a holder is created.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.ItemProductliveViewBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.garrivan.domain.entity.ProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class FacebookLiveAdapter extends RecyclerView.Adapter<FacebookLiveAdapter.ViewHolder>{
    /**
     * Set in onCreateViewHolder, so it is null until the first holder is created, which always
     * happens before any bind uses it.
     */
    private Context context;
    private List<ProductEntity> productEntities;

    /**
     * Stores the list by reference and redraws all rows; selectPosition is kept, so after a swap
     * it may point at a different product.
     */
    public void setProductEntities(List<ProductEntity> productEntities) {
        this.productEntities = productEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToParent is false because RecyclerView adds the row itself; passing the parent
        // still gives the root its layout params.
        ItemProductliveViewBinding binding = ItemProductliveViewBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return productEntities == null ? 0 : productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemProductliveViewBinding binding;

        public ViewHolder(ItemProductliveViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position) {
            // Returns early for a null list or a null entry, leaving a recycled row with whatever
            // it showed last.
            if(productEntities==null){
                return;
            }
            ProductEntity productEntity = productEntities.get(position);
            if (productEntity == null) {
                return;
            }
            ProductListViewModule productViewModel = new ProductListViewModule(productEntity,context);
            binding.setProduct(productViewModel);
            binding.tvTitle.setText(productEntity.name);
            // Both price fields show the minimum price from the view model.
            binding.tvPrice01.setText(productViewModel.getMinPrice().toString());
            binding.tvPrice02.setText(productViewModel.getMinPrice().toString());
            GlideApp.with(context).load(productViewModel.getMediumImageUrl()).into(binding.ivProduct);
            binding.ivProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                binding.relative01.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // A tap makes this row the selected one and rebinds every row, which collapses
            // whichever row was expanded before.
            binding.ivProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectPosition = position;
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Example: with selectPosition 2, row 2 shows relative01 and linerExpla and all other
            // rows hide them; with -1 every row hides them.
            if(selectPosition==position){
                binding.relative01.setVisibility(View.VISIBLE);
                binding.linerExpla.setVisibility(View.VISIBLE);
            }else{
                binding.relative01.setVisibility(View.GONE);
                binding.linerExpla.setVisibility(View.GONE);
            }

            binding.relativeBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Called without a null check, so a listener has to be set before a buy tap.
                    onButtonListener.onBuy(productEntity,position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }

    /**
     * -1 means no row is expanded; callers can preset or reset it and then refresh the adapter.
     */
    public int selectPosition = -1;
    public OnButtonListener onButtonListener;
    public interface OnButtonListener{
        void onBuy(ProductEntity productEntity,int pos);
    }

    public void setOnButtonListener(OnButtonListener onButtonListener) {
        this.onButtonListener = onButtonListener;
    }
}
