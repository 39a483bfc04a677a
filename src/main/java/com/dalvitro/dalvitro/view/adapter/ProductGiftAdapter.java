/*
 * Lists gift products in a RecyclerView, binding each ProductEntity through a
 * ProductListViewModule onto the ItemShoppingcartGiftBinding layout. setProductEntities replaces
 * the list and the canBuyGift flag together and redraws every row. canBuyGift decides whether each
 * row's button shows the buy icon with a click handler or the gift icon with none. The first bind
 * of each entity also sends one product-exposure analytics event and marks the entity so later
 * binds skip it, and buy taps go to the single OnMatchWithClickListener set through its setter.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemShoppingcartGiftBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductGiftAdapter extends RecyclerView.Adapter<ProductGiftAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so the isSensors flag written during binding lands on the
     * caller's entities.
     */
    private List<ProductEntity> productEntities;
    public OnMatchWithClickListener onButtonClickListener;
    public boolean canBuyGift;

    public ProductGiftAdapter() {
    }

    public void setProductEntities(List<ProductEntity> productEntities, boolean canBuyGift) {
        this.productEntities = productEntities;
        this.canBuyGift = canBuyGift;
        // A full refresh, since both the list and the flag may have changed and every row's button
        // must be rebound.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept for bind, which passes it to each ProductListViewModule.
        context = viewGroup.getContext();
        ItemShoppingcartGiftBinding inflate = ItemShoppingcartGiftBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(i);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return productEntities == null ? 0 : productEntities.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemShoppingcartGiftBinding binding;

        public ViewHolder(ItemShoppingcartGiftBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(int i) {
            // With a null list or a null entry the row is left as it was, keeping whatever a
            // recycled holder last showed.
            if (productEntities == null) {
                return;
            }
            final ProductEntity productEntity = productEntities.get(i);
            if (productEntity == null) {
                return;
            }
            // The flag lives on the entity, so exposure is reported once per entity object even
            // when its row scrolls away and is rebound. The event carries column GiftList,
            // page_sort bag and the row index as a string; a JSONException is only printed, and
            // the flag stays set.
            if (!productEntity.isSensors) {
                productEntity.isSensors = true;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("column", "GiftList");
                    jsonObject.put("page_sort", "bag");
                    AmazonEventNameUtils.SensorsHomeProductListExposureV1(jsonObject, AmazonEventNameUtils.EMPTY, AmazonEventNameUtils.EMPTY, String.valueOf(i), productEntity.id, productEntity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            ProductListViewModule productViewModule = new ProductListViewModule(productEntity, context);
            binding.setProduct(productViewModule);
            // Both branches set the icon and the listener, so a recycled holder never keeps the
            // other state; without canBuyGift the listener is removed.
            if (canBuyGift) {
                binding.ivBuy.setImageResource(R.mipmap.iv_cart_buy);
                binding.ivBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onButtonClickListener != null) {
                            // Passes the entity and the position captured at bind time.
                            onButtonClickListener.onBuy(productEntity, i);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                binding.ivBuy.setImageResource(R.mipmap.iv_cart_gift);
                binding.ivBuy.setOnClickListener(null);
            }

            // Applies the new data-binding values immediately within this bind rather than on a
            // later frame.
            binding.executePendingBindings();
        }


    }

    public void setOnMatchWithClickListener(OnMatchWithClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnMatchWithClickListener {
        void onBuy(ProductEntity productEntity, int pos);


    }

}
