/*
 * Shows a product set in a RecyclerView: position 0 is drawn with ItemMatchProductBinding and
 * every later position with ItemMatchv2ProductBinding, all taken from the same clotheList.
 * setClotheMatchList replaces that list, fills the total and promotion views of a header binding
 * supplied by the caller from a ShopTheLookProductResponseEntity, and then redraws every row. Each
 * holder sends one exposure event per ProductEntity, guarded by the entity's isSensors flag, and
 * routes row taps to OnItemClickListener.onBuyChange. Later rows also route checkbox taps to
 * checkSelectChange together with the whole list. The listener is read at tap time, so it can be
 * set after binding; while it is null, taps only send analytics events.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemMatchProductBinding;
import com.dalvitro.dalvitro.databinding.ItemMatchv2ProductBinding;
import com.dalvitro.dalvitro.databinding.ProductHeadViewBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopTheLookProductResponseEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ClotheMatchAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_HEAD = 0;

    private static final int VIEW_TYPE_PRODUCT = 1;

    public Context context;

    /**
     * Read by both holder types, and passed whole to checkSelectChange. The constructor may store
     * null, in which case getItemCount reports 0 rows.
     */
    private List<ProductEntity> clotheList = new ArrayList<>();

    /**
     * Header view owned by the caller; setClotheMatchList writes into its viewShoplook children
     * only when it is non-null. The local of the same name in onCreateViewHolder shadows this
     * field.
     */
    private ProductHeadViewBinding itemBinding;

    /**
     * Sent as the last argument of the first row's exposure and click events; the events of later
     * rows do not carry it.
     */
    private String pagerTitleStr;


    public ClotheMatchAdapter(Context context, List<ProductEntity> clotheList, ProductHeadViewBinding itemBinding, String pagerTitleStr) {
        super();
        this.context = context;
        this.clotheList = clotheList;
        this.itemBinding = itemBinding;
        this.pagerTitleStr = pagerTitleStr;
    }

    /**
     * The header is filled before notifyDataSetChanged. A null entity clears all three texts and
     * hides the promotion title. Otherwise each total is written independently and the title's
     * visibility follows its text.
     */
    public void setClotheMatchList(List<ProductEntity> clotheList, ShopTheLookProductResponseEntity entity) {
        this.clotheList = clotheList;
        if (itemBinding != null) {
            if (entity == null) {
                itemBinding.viewShoplook.tvPromotionTitle.setText("");
                itemBinding.viewShoplook.tvPromotionTitle.setVisibility(View.INVISIBLE);
                itemBinding.viewShoplook.tvCurrentTotle.setText("");
                itemBinding.viewShoplook.tvOlderTotle.setText("");
            } else {
                // When both totals are null, both texts are cleared here. When only one is null,
                // only that text is cleared in the branches below.
                if (entity.getTotal() == null && entity.getOriginalTotal() == null) {
                    itemBinding.viewShoplook.tvCurrentTotle.setText("");
                    itemBinding.viewShoplook.tvOlderTotle.setText("");
                } else {
                    if (entity.getTotal() == null) {
                        itemBinding.viewShoplook.tvCurrentTotle.setText("");
                    } else {
                        // The current total is the R.string.total label followed by unit and
                        // amount, each passed through isEmptyNoBlank. For example, unit "$" and
                        // amount "59.98" give the label followed by "$59.98". The original total
                        // below gets no label.
                        itemBinding.viewShoplook.tvCurrentTotle.setText(context.getString(R.string.total) + TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getTotal().unit) + TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getTotal().amount));
                    }
                    if (entity.getOriginalTotal() == null) {
                        itemBinding.viewShoplook.tvOlderTotle.setText("");
                    } else {
                        itemBinding.viewShoplook.tvOlderTotle.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getOriginalTotal().unit) + TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getOriginalTotal().amount));
                    }
                }
                itemBinding.viewShoplook.tvPromotionTitle.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getPromotionTitle()));
                // INVISIBLE rather than GONE keeps the title's space in the layout, so the header
                // does not shift when a promotion appears or disappears.
                if (TextUtils.isEmpty(entity.getPromotionTitle())) {
                    itemBinding.viewShoplook.tvPromotionTitle.setVisibility(View.INVISIBLE);
                } else {
                    itemBinding.viewShoplook.tvPromotionTitle.setVisibility(View.VISIBLE);
                }
            }
        }
        // The whole list object is replaced with no diff, so every row is rebound, including row
        // 0.
        notifyDataSetChanged();
    }


    public void setMaxpriceAndminPrice(String maxPrice,String minPrice,Boolean isPrice) {
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // Position 0 always maps here (see getItemViewType), so this holder is only ever bound
            // to the first product.
            case VIEW_TYPE_HEAD:
                ItemMatchProductBinding itemBinding = ItemMatchProductBinding.inflate(from, parent, false);
                holder = new ItemMactchViewHolder(itemBinding);
                break;
            case VIEW_TYPE_PRODUCT:
                ItemMatchv2ProductBinding itemv2Binding = ItemMatchv2ProductBinding.inflate(from, parent, false);
                holder = new ItemMactchV2ViewHolder(itemv2Binding);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both view types hold a ProductEntity, so the cast is the same in each branch; only the
        // holder class differs.
        int type = getItemViewType(position);
        Object data = clotheList.get(position);
        switch (type) {
            case VIEW_TYPE_HEAD: {
                ProductEntity shopViewBean = (ProductEntity) data;
                ItemMactchViewHolder viewHolder = (ItemMactchViewHolder) holder;
                viewHolder.bind(shopViewBean, position);
                break;
            }
            case VIEW_TYPE_PRODUCT:
                ProductEntity productEntity = (ProductEntity) data;
                ItemMactchV2ViewHolder viewHolder = (ItemMactchV2ViewHolder) holder;
                viewHolder.bind(productEntity, position);
                break;

        }

    }

    @Override
    public int getItemCount() {
        return clotheList == null ? 0 : clotheList.size();
    }

    /**
     * onBuyChange fires on a tap of any row. checkSelectChange fires only from the checkbox of
     * rows after the first, and receives the adapter's current list.
     */
    public interface OnItemClickListener {
        void onBuyChange(ProductEntity shopViewsBean, int pos, ClotheMatchAdapter mainShopMoreAdapter);

        void checkSelectChange(List<ProductEntity> shopViewsBean, ProductEntity productEntity, int pos, ClotheMatchAdapter whitePickAdapter);
    }

    private OnItemClickListener onButtonClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onButtonClickListener = listener;
    }


    /**
     * With three products, row 0 gets the buy layout and rows 1 and 2 get the selectable layout.
     */
    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets VIEW_TYPE_HEAD.
        return position == 0 ? VIEW_TYPE_HEAD : VIEW_TYPE_PRODUCT;
    }

    /**
     * 首个商品，点击购买
     */
    private class ItemMactchViewHolder extends RecyclerView.ViewHolder {
        ItemMatchProductBinding binding;

        public ItemMactchViewHolder(ItemMatchProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A new ProductListViewModule is built on every bind and supplies the image URL, the
         * prices and the discount state for this row.
         */
        public void bind(ProductEntity shopViewBean, int position) {
            ProductListViewModule product = new ProductListViewModule(shopViewBean,context);
            GlideUtils.getGlideSingle(context).load(product.getMediumImageUrl()).into(binding.ivProduct);
            // The flag is set on the entity before the event call, so a product is reported once
            // even if it is rebound or the call throws. The flag travels with the entity object,
            // not with the row.
            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                try {
                    // The slot number is 1-based: position 0 is sent as "1".
                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(shopViewBean.getId(), (position + 1) + "", "ProductListExposure", "product", "2", "20", "shop the look", ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(shopViewBean), "", "", pagerTitleStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // getMinPrice() or getMaxPrice() returning null makes toString() throw here. The catch
            // leaves the remaining price views in the cleared state set just below, while the size
            // text and click listener are still set below.
            binding.tvMinPrice.setText("");
            // Resetting here also clears values a recycled holder kept from its previous product.
            binding.tvMinPrice.setTextColor(context.getColor(R.color.black));
            binding.tvMaxPrice.setText("");
            binding.tvMaxPrice.setVisibility(View.GONE);
            try {
                binding.tvMinPrice.setText(TextNotEmptyUtilsKt.isEmptyNotNull(product.getMinPrice().toString()));
                try {
                    // A discounted product shows its minimum price in the red color_e64545;
                    // otherwise it is black.
                    if (product.hasDiscount()) {
                        binding.tvMinPrice.setTextColor(context.getColor(R.color.color_e64545));
                    } else {
                        binding.tvMinPrice.setTextColor(context.getColor(R.color.black));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The maximum price is shown only when isPrice() is false; otherwise it stays
                // hidden.
                if (!product.isPrice()) {
                    binding.tvMaxPrice.setText(TextNotEmptyUtilsKt.isEmptyNotNull(product.getMaxPrice().toString()));
                    binding.tvMaxPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvMaxPrice.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When getLgsSize2 has no usable text, R.string.product_one_size is passed as the
            // default that follows the size label.
            binding.tvSize.setText(context.getString(R.string.size_shop_the_look) + TextNotEmptyUtilsKt.isEmptyNoBlankDef(shopViewBean.getLgsSize2(),context.getString(R.string.product_one_size)));
            // On tap: the add-to-cart analytics event is sent, then onBuyChange, then the
            // "ProductListClick" event with the same 1-based slot, and the autotrack click is
            // recorded last. The position is the one captured at bind time.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("product","true","","Shop the Look",shopViewBean);
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onBuyChange(shopViewBean, position, ClotheMatchAdapter.this);
                    }
                    try {
                        ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(shopViewBean.getId(), (position + 1) + "", "ProductListClick", "product", "2", "20", "shop the look", ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(shopViewBean), "", "", pagerTitleStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * 其余商品，可勾选
     */
    private class ItemMactchV2ViewHolder extends RecyclerView.ViewHolder {
        ItemMatchv2ProductBinding binding;

        public ItemMactchV2ViewHolder(ItemMatchv2ProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Uses the same isSensors guard as the first row, but packs the id and the 1-based slot
         * through prodiuctExitGoodsExit and sends no page title.
         */
        public void bind(ProductEntity productEntity, int position) {
            if (!productEntity.isSensors) {
                productEntity.isSensors = true;
                try {
                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickExit(ShenceBuryingPointUtils.Companion.prodiuctExitGoodsExit(productEntity.id, (position + 1) + ""), "ProductListExposure", "product", "2", "20", "shop the look", ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ProductListViewModule product = new ProductListViewModule(productEntity,context);
            // Prices and image come from the layout's data binding on the view module, not from
            // code in this holder.
            binding.setProduct(product);
            // A tap on the row follows the same sequence as the first row: add-to-cart event,
            // onBuyChange, click event, then autotrack.
            binding.getRoot().setOnClickListener(v -> {
                AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("product","true","","Shop the Look",productEntity);
                if (onButtonClickListener != null) {
                    onButtonClickListener.onBuyChange(productEntity, position, ClotheMatchAdapter.this);
                }
                try {
                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickExit(ShenceBuryingPointUtils.Companion.prodiuctExitGoodsExit(productEntity.id, (position + 1) + ""), "ProductListClick", "product", "2", "20", "shop the look", ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The icon only reflects isLgsSelected. Nothing here changes that flag, so the icon
            // changes only after something updates the entity and the row is rebound.
            if (productEntity.isLgsSelected()){
                GlideUtils.loadImageView(context, R.drawable.ic_check_l, binding.cbProduct);
            }else{
                GlideUtils.loadImageView(context, R.drawable.ic_uncheck_l, binding.cbProduct);
            }
            binding.tvSize.setText(context.getString(R.string.size_shop_the_look) + TextNotEmptyUtilsKt.isEmptyNoBlankDef(productEntity.getLgsSize2(),context.getString(R.string.product_one_size)));
            // The checkbox tap goes to checkSelectChange rather than onBuyChange and is reported
            // with the same click event as a row tap.
            binding.cbProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.checkSelectChange(clotheList, productEntity, position, ClotheMatchAdapter.this);
                    }
                    try {
                        ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickExit(ShenceBuryingPointUtils.Companion.prodiuctExitGoodsExit(productEntity.id, (position + 1) + ""), "ProductListClick", "product", "2", "20", "shop the look", ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
