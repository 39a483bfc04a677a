/*
 * Shows a shop-the-look product list where position 0 uses the Matchv1 item layout and every later
 * position uses the Matchv2 layout, which adds a selection check icon. Each bind fills a blank
 * color and size on a ProductEntity from its first variant. It then renders the title, quantity,
 * price or sold-out text and the color/size labels. Click handlers change buyNumber or selected
 * directly on the entity, then call notifyItemChanged so the row rebinds from that state.
 * getProductList applies the same first-variant fill to the whole list and returns it, so items
 * never scrolled into view still carry a chosen variant.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemMatchv1DialogProductBinding;
import com.dalvitro.dalvitro.databinding.ItemMatchv2DialogProductBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.garrivan.domain.entity.ProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw adapter type: onBindViewHolder casts each holder to one of the two inner holder classes.
 */
public class ShopTheLookClotheMatchAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_PRODUCT = 1;
    /**
     * Holds the list given to setProductList as the same reference; binds and click handlers edit
     * the entities in it in place.
     */
    private List<ProductEntity> clotheList = new ArrayList<>();
    public Context context;
    private LifecycleOwner mLifecycleOwner;
    /**
     * Receives onBuy when a row's edit area is tapped; while it is null, those taps are only
     * tracked.
     */
    private OnItemClickListener onButtonClickListener;//监听回调

    public ShopTheLookClotheMatchAdapter(Context context, LifecycleOwner mLifecycleOwner) {
        this.context = context;
        this.mLifecycleOwner = mLifecycleOwner;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's context.
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType only yields VIEW_TYPE_HEAD or VIEW_TYPE_PRODUCT, so the default branch,
        // which would return null, is not reached for positions this adapter reports.
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                ItemMatchv1DialogProductBinding itemProductBinding = ItemMatchv1DialogProductBinding.inflate(inflater, parent, false);
                viewHolder = new ItemMactchViewHolder(itemProductBinding);
                break;
            case VIEW_TYPE_PRODUCT:
                ItemMatchv2DialogProductBinding itemHeadBinding = ItemMatchv2DialogProductBinding.inflate(inflater, parent, false);
                viewHolder = new ItemMactchV2ViewHolder(itemHeadBinding);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every entry is a ProductEntity; the cast in each branch matches the holder created for
        // this position's view type.
        Object entry = clotheList.get(position);
        if (holder instanceof ItemMactchViewHolder) {


            ((ItemMactchViewHolder) holder).bind( (ProductEntity) entry, position);
        } else if (holder instanceof ItemMactchV2ViewHolder) {
            ((ItemMactchV2ViewHolder) holder).bind((ProductEntity) entry, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to setProductList reports zero rows instead of throwing.
        return clotheList == null ? 0 : clotheList.size();
    }


    /**
     * Swaps the list reference and redraws every row, which also reattaches each row's click
     * handlers with its current position.
     */
    public void setProductList(List<ProductEntity> productList) {
        clotheList = productList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onButtonClickListener = listener;
    }

    public OnItemClickListener getonButtonClickListener() {
        return onButtonClickListener;
    }

    //获取各自的数据源
    public List<ProductEntity> getProductList() {
        // For each entity whose color and size are both blank and that has variants, copies color,
        // size, size2, id, points sales and the selected variant from variants[0]. This is the
        // same fill the holders do on bind. The outer try skips an entity that fails and moves on
        // to the next one. The list comes back as the same object, edited in place.
        if (clotheList != null && clotheList.size() > 0) {
            for (int i = 0; i < clotheList.size(); i++) {
                try {
                    ProductEntity productEntity = clotheList.get(i);
                    if (TextUtils.isEmpty(productEntity.getLgsColor()) && TextUtils.isEmpty(productEntity.getLgsSize())) {
                        if (productEntity.variants != null && productEntity.variants.size() > 0) {
                            // Once lgsColor or lgsSize holds a non-blank value, this entity no
                            // longer passes the blank check, so later calls and binds leave its
                            // chosen variant alone.
                            productEntity.setLgsColor(TextNotEmptyUtilsKt.isEmptyNotNull(productEntity.variants.get(0).color));
                            productEntity.setLgsSize(TextNotEmptyUtilsKt.isEmptyNotNull(productEntity.variants.get(0).size));
                            productEntity.setLgsSize2(TextNotEmptyUtilsKt.isEmptyNotNull(productEntity.variants.get(0).getSize2()));

                            productEntity.setLgsId(TextNotEmptyUtilsKt.isEmptyNotNull(productEntity.variants.get(0).id));
                            productEntity.setPointsLgsMallSales(productEntity.variants.get(0).pointsMallSales);
                            productEntity.variantSlelect = productEntity.variants.get(0);

                            try {
                                // Kept in its own try so that if the USD sale price lookup fails,
                                // the fields already copied and variantSlelect stay set.
                                productEntity.setLgsPriceWithUsd(productEntity.variants.get(0).getSalesPriceWithUSD().amount);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }
        return clotheList;
    }

    /**
     * Row holder for position 0 (Matchv1 layout): shows the same data as the product rows, but has
     * no check icon and no selection toggle.
     */
    private class ItemMactchViewHolder extends RecyclerView.ViewHolder {
        ItemMatchv1DialogProductBinding binding;


        public ItemMactchViewHolder(@NonNull ItemMatchv1DialogProductBinding itemFragmentArrivalBinding) {
            super(itemFragmentArrivalBinding.getRoot());
            binding = itemFragmentArrivalBinding;
        }

        /**
         * A new ProductListViewModule is built on every bind and handed to the data binding; the
         * min price shown below also comes from it.
         */
        public void bind(ProductEntity product, int position) {
            ProductListViewModule productListViewModule = new ProductListViewModule(product, context);
            binding.setProduct(productListViewModule);
            binding.producTitle.setText(TextNotEmptyUtilsKt.isEmptyNotNull(product.name));
            binding.tvQuantity.setText(product.getBuyNumber() + "");
            // Same first-variant fill as getProductList, so the row shows a color and size even if
            // that method has not run. It only fires while both values are blank, so a variant
            // chosen later is not overwritten.
            if (TextUtils.isEmpty(product.getLgsColor()) && TextUtils.isEmpty(product.getLgsSize())) {
                if (product.variants != null && product.variants.size() > 0) {
                    product.setLgsColor(TextNotEmptyUtilsKt.isEmptyNotNull(product.variants.get(0).color));
                    product.setLgsSize(TextNotEmptyUtilsKt.isEmptyNotNull(product.variants.get(0).size));
                    product.setLgsSize2(TextNotEmptyUtilsKt.isEmptyNotNull(product.variants.get(0).getSize2()));

                    product.setLgsId(TextNotEmptyUtilsKt.isEmptyNotNull(product.variants.get(0).id));
                    product.setPointsLgsMallSales(product.variants.get(0).pointsMallSales);
                    try {
                        product.setLgsPriceWithUsd(product.variants.get(0).getSalesPriceWithUSD().amount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    product.variantSlelect = product.variants.get(0);
                }
            }


            // Picks the labels to show: only size when color is blank, only color when size is
            // blank, and both otherwise. Example: color "" and size "M" hides tvColor and shows
            // the size label, then "：", then M in #666666. When both are blank this block is
            // skipped, so neither view's visibility nor text is set here.
            if (!TextUtils.isEmpty(product.getLgsColor()) || !TextUtils.isEmpty(product.getLgsSize())) {
                if (TextUtils.isEmpty(product.getLgsColor())) {
                    binding.tvColor.setVisibility(View.GONE);
                    binding.tvSize.setVisibility(View.VISIBLE);
                    binding.tvSize.setText(Html.fromHtml(context.getResources().getString(R.string.size) + "："
                            + "<font color=#666666>" + product.getLgsSize() + "</font>"));

                } else if (TextUtils.isEmpty(product.getLgsSize())) {
                    binding.tvColor.setVisibility(View.VISIBLE);
                    binding.tvSize.setVisibility(View.GONE);
                    binding.tvColor.setText(Html.fromHtml(context.getResources().getString(R.string.color) + "："
                            + "<font color=#666666>" + product.getLgsColor() + "</font>"));


                } else {
                    binding.tvColor.setVisibility(View.VISIBLE);
                    binding.tvSize.setVisibility(View.VISIBLE);
                    binding.tvSize.setText(Html.fromHtml(context.getResources().getString(R.string.size) + "："
                            + "<font color=#666666>" + product.getLgsSize() + "</font>"));


                    binding.tvColor.setText(Html.fromHtml(context.getResources().getString(R.string.color) + "："
                            + "<font color=#666666>" + product.getLgsColor() + "</font>"));
                }
            }
            // Status 1 is the purchasable state. Any other value shows the sold-out string in
            // color_222222, hides tvMaxPrice and marks the entity selected.
            if (product.status != 1) {
                binding.tvPrice.setText(context.getResources().getString(R.string.sold_out));

                binding.tvMaxPrice.setVisibility(View.GONE);
                binding.tvPrice.setTextColor(context.getResources().getColor(R.color.color_222222));
                product.selected = true;
            } else {

                // Purchasable rows show getMinPrice in color_e64545 and reveal tvMaxPrice.
                binding.tvPrice.setText(productListViewModule.getMinPrice().toString());
                binding.tvPrice.setTextColor(context.getResources().getColor(R.color.color_e64545));
                binding.tvMaxPrice.setVisibility(View.VISIBLE);
            }
            //减
            binding.flImgMinus.setOnClickListener(view -> {
                // A count of 1 is left unchanged: 2 becomes 1, and further taps are only tracked.
                // notifyItemChanged rebinds the row so tvQuantity shows the new count.
                if (product.getBuyNumber() != 1) {
                    product.setBuyNumber(product.getBuyNumber() - 1);
                    notifyItemChanged(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //加
            binding.flImgAdd.setOnClickListener(view -> {

                // No upper bound: each tap adds one and rebinds this row.
                product.setBuyNumber(product.getBuyNumber() + 1);
                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Passes the entity and the position captured at bind time to the listener, if one is
            // set.
            binding.linearEdit.setOnClickListener(view -> {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onBuy(product, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }

    }

    /**
     * Holder for positions 1 onward (Matchv2 layout). It adds cbProduct, whose icon follows the
     * entity's selected flag.
     */
    private class ItemMactchV2ViewHolder extends RecyclerView.ViewHolder {
        ItemMatchv2DialogProductBinding binding;


        public ItemMactchV2ViewHolder(@NonNull ItemMatchv2DialogProductBinding itemFragmentArrivalBinding) {
            super(itemFragmentArrivalBinding.getRoot());
            binding = itemFragmentArrivalBinding;
        }

        public void bind(ProductEntity product, int position) {
            ProductListViewModule productListViewModule = new ProductListViewModule(product, context);
            binding.setProduct(productListViewModule);
            binding.producTitle.setText(TextNotEmptyUtilsKt.isEmptyNotNull(product.name));
            // The sold-out check runs before the icon choice below, so a sold-out entity is forced
            // to selected = true and gets ic_uncheck_l.
            if (product.status != 1) {
                binding.tvPrice.setText(context.getResources().getString(R.string.sold_out));

                binding.tvPrice.setTextColor(context.getResources().getColor(R.color.color_222222));
                binding.tvMaxPrice.setVisibility(View.GONE);
                product.selected = true;

            } else {
                binding.tvPrice.setText(productListViewModule.getMinPrice().toString());
                binding.tvPrice.setTextColor(context.getResources().getColor(R.color.color_e64545));
                binding.tvMaxPrice.setVisibility(View.VISIBLE);
            }
            // selected false loads ic_check_l; selected true loads ic_uncheck_l.
            if (product.selected == false) {
                GlideUtils.loadImageView(context, R.drawable.ic_check_l, binding.cbProduct);
            } else {
                GlideUtils.loadImageView(context, R.drawable.ic_uncheck_l, binding.cbProduct);
            }
            binding.tvQuantity.setText(product.getBuyNumber() + "");
            // The fill and the label logic that follows match the head row; here they run after
            // tvQuantity is already set.
            if (TextUtils.isEmpty(product.getLgsColor()) && TextUtils.isEmpty(product.getLgsSize())) {
                if (product.variants != null && product.variants.size() > 0) {
                    product.setLgsColor(TextNotEmptyUtilsKt.isEmptyNotNull(product.variants.get(0).color));
                    product.setLgsSize(TextNotEmptyUtilsKt.isEmptyNotNull(product.variants.get(0).size));
                    product.setLgsSize2(TextNotEmptyUtilsKt.isEmptyNotNull(product.variants.get(0).getSize2()));

                    product.setLgsId(TextNotEmptyUtilsKt.isEmptyNotNull(product.variants.get(0).id));
                    product.setPointsLgsMallSales(product.variants.get(0).pointsMallSales);
                    product.variantSlelect = product.variants.get(0);

                    try {
                        product.setLgsPriceWithUsd(product.variants.get(0).getSalesPriceWithUSD().amount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            if (!TextUtils.isEmpty(product.getLgsColor()) || !TextUtils.isEmpty(product.getLgsSize())) {
                if (TextUtils.isEmpty(product.getLgsColor())) {
                    binding.tvColor.setVisibility(View.GONE);
                    binding.tvSize.setVisibility(View.VISIBLE);
                    binding.tvSize.setText(Html.fromHtml(context.getResources().getString(R.string.size) + "："
                            + "<font color=#666666>" + product.getLgsSize() + "</font>"));

                } else if (TextUtils.isEmpty(product.getLgsSize())) {
                    binding.tvColor.setVisibility(View.VISIBLE);
                    binding.tvSize.setVisibility(View.GONE);
                    binding.tvColor.setText(Html.fromHtml(context.getResources().getString(R.string.color) + "："
                            + "<font color=#666666>" + product.getLgsColor() + "</font>"));


                } else {
                    binding.tvColor.setVisibility(View.VISIBLE);
                    binding.tvSize.setVisibility(View.VISIBLE);
                    binding.tvSize.setText(Html.fromHtml(context.getResources().getString(R.string.size) + "："
                            + "<font color=#666666>" + product.getLgsSize() + "</font>"));


                    binding.tvColor.setText(Html.fromHtml(context.getResources().getString(R.string.color) + "："
                            + "<font color=#666666>" + product.getLgsColor() + "</font>"));
                }
            }

            // Sold-out rows only show a toast and keep their selected flag. Purchasable rows flip
            // selected and rebind, so the icon above is reloaded.
            binding.cbProduct.setOnClickListener(view -> {
                //1:可购买
                if (product.status != 1) {
                    UIUitls.setToastBlackUtils(context.getString(R.string.shop_the_look_soult_out));
                } else {
                    if (product.selected == false) {
                        product.selected = true;
                    } else {
                        product.selected = false;
                    }
                    notifyItemChanged(position);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //减
            binding.flImgMinus.setOnClickListener(view -> {
                // Same quantity rules as the head row: this button stops at 1, and increments have
                // no limit.
                if (product.getBuyNumber() != 1) {
                    product.setBuyNumber(product.getBuyNumber() - 1);
                    notifyItemChanged(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //加
            binding.flImgAdd.setOnClickListener(view -> {

                product.setBuyNumber(product.getBuyNumber() + 1);
                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            binding.linearEdit.setOnClickListener(view -> {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onBuy(product, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

    }

    /**
     * Only the first row is the head, so a one-item list shows just the Matchv1 layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEAD;
        } else {
            return VIEW_TYPE_PRODUCT;
        }
    }

    /**
     * Row callbacks. onBuy is invoked from the edit area of both row types. onDataUpdate carries
     * the previous and new entity, the previous position and this adapter.
     */
    public interface OnItemClickListener {
        void onBuy(ProductEntity productEntity, int position);


        void onDataUpdate(ProductEntity preproduct, ProductEntity productEntity, int prePosition, ShopTheLookClotheMatchAdapter adapter);
    }
}
