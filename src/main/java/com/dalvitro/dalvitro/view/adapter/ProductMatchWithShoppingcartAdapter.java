/*
 * Shows recommended products in a list on the shopping-cart page. Each row shows the product
 * through a ProductListViewModule with a fixed image size, and sends an exposure event the first
 * time its product is bound. A tap sends a click event and is passed to an optional
 * OnMatchWithClickListener. The outer adapter holds the product list and the listener, and the
 * inner ViewHolder reads both fields when it binds. Replacing either one therefore takes effect on
 * the next bind. setProductEntities swaps the list and redraws every row.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemProductMatchShoppingcartViewBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProductMatchWithShoppingcartAdapter extends RecyclerView.Adapter<ProductMatchWithShoppingcartAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then returns zero and bind returns before reading it. The list is
     * stored by reference, so changes made to it elsewhere show up on the next bind.
     */
    private List<ProductEntity> productEntities;
    private Context context;
    private String orighFrom;
    private String pageTitleStr;

    public ProductMatchWithShoppingcartAdapter(Context context,String orighFrom,String pageTitleStr, List<ProductEntity> productEntities) {
        this.context = context;
        this.orighFrom = orighFrom;
        this.pageTitleStr = pageTitleStr;
        this.productEntities = productEntities;;
    }

    /**
     * Redraws all rows because the old and new lists are not compared.
     */
    public void setProductEntities(List<ProductEntity> productEntities) {
        this.productEntities = productEntities;
    notifyDataSetChanged();
    }

    public List<ProductEntity> getProductEntities() {
        return productEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params resolve against it.
        ItemProductMatchShoppingcartViewBinding itemBinding = ItemProductMatchShoppingcartViewBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return productEntities == null ? 0 : productEntities.size();
    }

    public void setOnMatchWithClickListener(OnMatchWithClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * When null, taps on a row only send the tracking events.
     */
    public OnMatchWithClickListener onButtonClickListener;

    public interface OnMatchWithClickListener {
        void onBuy(ProductEntity productEntity, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemProductMatchShoppingcartViewBinding binding;

        public ViewHolder(ItemProductMatchShoppingcartViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns early on a null list or a null entry at the position, so a null element leaves
         * whatever the recycled row showed before.
         */
        public void bind(final int position) {
            if (productEntities == null){
                return;
            }
            ProductEntity productEntity = productEntities.get(position);
            if (productEntity == null){
                return;
            }
            // The isSensors flag is stored on the entity, not on the row, so scrolling back or
            // rebinding the same object does not report the exposure twice.
            if (!productEntity.isSensors){
                productEntity.isSensors = true;
                // Tracking failures are caught and printed so they never stop the row from being
                // bound.
                try {

                    // The slot is 1-based: the first row sends "1".
                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(productEntity.id,
                            position+1+"","ProductListExposure","cart","1","4",
                            "You Might Like to Fill it With",ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity),"","",
                            pageTitleStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            ProductListViewModule addtionViewModule = new ProductListViewModule(productEntity, context);
            binding.setProduct(addtionViewModule);
            // Applied after the view module is set, so it overrides any price colour the module or
            // layout gives.
            binding.tvMinPrice.setTextColor(context.getResources().getColor(R.color.color_222222));

            ViewGroup.LayoutParams layoutParams = binding.ivProduct.getLayoutParams();
            // Integer arithmetic applied left to right: a 1080-pixel screen gives width 360 and
            // height 360*5/4 = 450. A 1079-pixel screen gives 359 and 448.
            layoutParams.width = ScreenUtils.getScreenWidth()/3;
            layoutParams.height = ScreenUtils.getScreenWidth()/3*5/4;
            binding.ivProduct.setLayoutParams(layoutParams);


            // A new listener is attached on every bind, replacing the old one, so it captures this
            // bind's entity and position.
            binding.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host callback runs first, then the click event is sent under
                    // "ProductListClick", and finally the analytics SDK records the view click.
                    if (onButtonClickListener != null){
                        onButtonClickListener.onBuy(productEntity, position);
                    }
                    //神策追踪商品
                    try {
                        ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(productEntity.id,
                                position+1+"","ProductListClick","cart","1","4",
                                "You Might Like to Fill it With",ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity),"","",
                                pageTitleStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }




    }
}
