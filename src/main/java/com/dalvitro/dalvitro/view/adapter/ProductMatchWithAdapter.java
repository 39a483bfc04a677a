/*
 * Shows recommended products as cards whose image is a third of the screen wide. A product sends
 * one exposure analytics event the first time it is bound, and the entity's isSensors flag blocks
 * any repeat. A card tap forwards the entity and its position to OnMatchWithClickListener, then
 * sends a click event with the same section labels. setProductEntities replaces the list and
 * redraws. Binding lives in the holder, which reads the adapter's current list.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemProductProductThreeViewBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProductMatchWithAdapter extends RecyclerView.Adapter<ProductMatchWithAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null. getItemCount then reports 0 and bind returns early.
     */
    private List<ProductEntity> productEntities;
    private String orighFrom;
    private String pageTitleStr;
    /**
     * Receives card taps. It may stay null, in which case a tap sends only the analytics event.
     */
    public OnMatchWithClickListener onButtonClickListener;

    public ProductMatchWithAdapter(Context context, String orighFrom,String pageTitleStr,List<ProductEntity> productEntities1) {
        this.context = context;
        this.orighFrom = orighFrom;
        this.pageTitleStr = pageTitleStr;
        this.productEntities = productEntities1;
    }

    public void setProductEntities(List<ProductEntity> productEntities) {
        this.productEntities = productEntities;
        // A full redraw is sent because the new list may differ in size and order.
        notifyDataSetChanged();
    }

    public List<ProductEntity> getProductEntities() {
        return productEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProductProductThreeViewBinding binding = ItemProductProductThreeViewBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ViewHolder(binding);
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

        private final ItemProductProductThreeViewBinding binding;

        public ViewHolder(ItemProductProductThreeViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // Null guards keep a missing list or a null entry from crashing the bind; the row
            // stays as it was last bound.
            if (productEntities == null)
                return;
            ProductEntity entity = productEntities.get(position);
            if (entity == null)
                return;
            // The flag lives on the entity, so rebinding or scrolling back does not repeat the
            // exposure. A list made of new entity objects reports again.
            if (!entity.isSensors) {
                // report the exposure only once per product
                entity.isSensors = true;
                // Analytics errors are caught so a failed event never stops the card from binding.
                try {
                    // The position is sent 1-based, so the first card is reported as "1".
                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(entity.id, (position + 1) + "", "ProductListExposure", "cart", "1", "4", "You Might Like to Fill it With", ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(entity),"","",pageTitleStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ProductListViewModule productListViewModule = new ProductListViewModule(entity, context);
            binding.setProduct(productListViewModule);
            binding.tvMinPrice.setTextColor(context.getResources().getColor(R.color.color_222222));
            ViewGroup.LayoutParams layoutParams = binding.ivProduct.getLayoutParams();
            // Integer division sizes the image. Example: a screen width of 1080 gives 360 wide and
            // 360 * 5 / 4 = 450 high.
            layoutParams.width = ScreenUtils.getScreenWidth() / 3;
            layoutParams.height = ScreenUtils.getScreenWidth() / 3 * 5 / 4;
            binding.ivProduct.setLayoutParams(layoutParams);
            // The lambda captures this bind's entity and position. The listener is called first,
            // then the click event is sent with the same arguments as the exposure, except for the
            // event name.
            binding.llContentAll.setOnClickListener((view) -> {
                if (onButtonClickListener != null){
                    onButtonClickListener.onBuy(entity,position);
                }
                try {
                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(entity.id, (position + 1) + "", "ProductListClick", "cart", "1", "4", "You Might Like to Fill it With", ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(entity),"","",pageTitleStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void setOnMatchWithClickListener(OnMatchWithClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnMatchWithClickListener {
        void onBuy(ProductEntity productId, int position);
    }
}
