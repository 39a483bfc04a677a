/*
 * A RecyclerView adapter for a horizontal row of product cards, filled by setProductEntities with
 * the products and the shop view settings. Each bind wraps the product in a ProductListViewModule
 * for the layout. It sizes the card from the screen width and the shop's products-per-row count.
 * It wires a click that follows the product's deep link, or else opens a collection or the product
 * detail screen.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.ItemProductViewHorizontalBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;

import java.math.BigDecimal;
import java.util.List;

public class ProductItemAdapter extends RecyclerView.Adapter<ProductItemAdapter.ViewHolder> {
    private List<ProductEntity> productEntities;
    private Context context;
    /**
     * When set, product-detail clicks also log a click event tagged with this collection id.
     */
    public String collectionId;
    Shopv2Module.ResultBean.ShopViewBean shopViewBean;

    /**
     * Replaces both the list and the layout settings, then redraws every row, so later binds use
     * the new count.
     */
    public void setProductEntities(List<ProductEntity> productEntities, Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
        this.productEntities = productEntities;
        this.shopViewBean = shopViewBean;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and used by bind and the click handler; onCreateViewHolder
        // always runs before a holder is bound.
        context = parent.getContext();
        ItemProductViewHorizontalBinding itemProductViewVerticalBinding = ItemProductViewHorizontalBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(itemProductViewVerticalBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return productEntities == null ? 0 : productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemProductViewHorizontalBinding binding;

        public ViewHolder(ItemProductViewHorizontalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            if (productEntities == null) {
                return;
            }
            ProductEntity productEntity = productEntities.get(position);
            if (productEntity == null) {
                return;
            }
            ProductListViewModule productListViewModule = new ProductListViewModule(productEntity, context);
            binding.setProduct(productListViewModule);
            binding.getRoot().setOnClickListener(v -> {
                // A deep link takes priority; the collection or product-detail choice is used only
                // when the product has none.
                if (productListViewModule.getProductEntity().deepLink != null) {
                    NavigatorUtils.Companion.navigate(productListViewModule.getProductEntity().deepLink, context);
                } else {
                    if (productListViewModule.isCollectionFlag()) {
                        // 跳转品牌活动
                        Intent intent = CollectionActivity.Companion.navigator(context, productEntity.id,"","");
                        context.startActivity(intent);
                    } else {
                        // 跳转商品详情
                        Intent intent = ProductActivity.Companion.navigator(context, productEntity.id, productListViewModule.getProductMainImages(), "pre_order");
                        context.startActivity(intent);
                        if (collectionId != null)
                            AmazonEventNameUtils.PRODUCT_CLICKV1(productEntity.id, collectionId, "indexhome", "collection");
                    }
                }
            });

            ViewGroup.LayoutParams iv_product = binding.ivProduct.getLayoutParams();
            ViewGroup.LayoutParams rl_finished = binding.rlFinished.getLayoutParams();
            try {
                // Width is the screen width divided by the products-per-row count, and height is
                // width times 5/4 in integer math. A 1080 px screen with 4 products gives width
                // 270 and height 337. If reading the count throws, for example with a null
                // shopViewBean, the error is logged and the views keep their inflated size.
                BigDecimal b = new BigDecimal(shopViewBean.getShowProductNum());
                iv_product.width = (int) (ScreenUtils.getScreenWidth() / b.doubleValue());
                iv_product.height = (int) (ScreenUtils.getScreenWidth() / b.doubleValue()) * 5 / 4;
                rl_finished.width = (int) (ScreenUtils.getScreenWidth() / b.doubleValue());
                rl_finished.height = (int) (ScreenUtils.getScreenWidth() / b.doubleValue()) * 5 / 4;
                binding.ivProduct.setLayoutParams(iv_product);
                binding.rlFinished.setLayoutParams(rl_finished);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The binding is applied now instead of on the next frame, so a recycled row does not
            // briefly show the previous product.
            binding.executePendingBindings();
        }
    }
}
