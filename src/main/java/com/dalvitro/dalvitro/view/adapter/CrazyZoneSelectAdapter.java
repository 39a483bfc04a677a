/*
 * An adapter over ZoneProductEntity items given by setProducts. Each row binds
 * ItemCardproductBinding to a new ProductListViewModule. A tap builds a ProductActivity intent
 * with source "flash_deal" and adds ShenceParmsUtils parameters from the page name and the shop
 * module's position and title. It then starts the intent and reports the click to the analytics
 * tracker.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.ItemCardproductBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceParmsUtils;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.entity.ZoneProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * Products of the selected flash deal tab in the shop's flash deal row; a tap opens the product.
 */
public class CrazyZoneSelectAdapter extends RecyclerView.Adapter<CrazyZoneSelectAdapter.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder. bind and the click listener use it, so they
     * work only after a holder has been created.
     */
    private Context context;
    private ArrayList<ZoneProductEntity> products;
    private String belongPagerName;
    private String pageTitleStr;
    Shopv2Module.ResultBean.ShopViewBean shopViewBean;

    public CrazyZoneSelectAdapter(String belongPagerName, Shopv2Module.ResultBean.ShopViewBean shopViewBean, String pageTitleStr) {
        this.belongPagerName = belongPagerName;
        this.shopViewBean = shopViewBean;
        this.pageTitleStr = pageTitleStr;
    }

    /**
     * No notify call is made, so the caller must refresh the adapter after setting. A null list
     * gives zero rows.
     */
    public void setProducts(ArrayList<ZoneProductEntity> products) {
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(ItemCardproductBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemCardproductBinding binding;

        public ViewHolder(ItemCardproductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // A null product returns early and leaves the holder's earlier view model and click
            // listener in place.
            ProductEntity entity = products.get(position).product;
            if (entity == null) {
                return;
            }
            // A new view model is made on every bind, so nothing is shared between rows.
            ProductListViewModule productListViewModule = new ProductListViewModule(entity, context);
            binding.setViewModule(productListViewModule);
            binding.getRoot().setOnClickListener(view -> {
                // position is captured at bind time and used for the tracking string below.
                Intent intent = ProductActivity.Companion.navigator(context, entity.id, productListViewModule.getProductMainImages(), "flash_deal");
                try {
                    // For example, module position 3 and the second row (position 1) give "3-2".
                    // Any exception here, such as from a null shopViewBean, is caught so the
                    // product still opens.
                    ShenceParmsUtils.Companion.jumpWithShenceResouse(intent, TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                context.startActivity(intent);
                // The click is reported after the activity is started.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
}
