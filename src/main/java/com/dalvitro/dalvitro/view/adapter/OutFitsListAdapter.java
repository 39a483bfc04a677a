/*
 * Lists outfits followed by one load footer. Each outfit row shows its picture, a horizontal
 * product list backed by FacebookLiveAdapter, a share button and a buy-all button. setFooterStatus
 * records the status and noMoreData, and updates the footer if a holder exists. onBindViewHolder
 * reapplies the saved status whenever the footer is bound, so a status set before the footer
 * appears is not lost. Product buy taps, share and buy-all leave through OnButtonClickListener,
 * and getNoMoreData reports whether the last status was 1.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.garrivan.domain.entity.OutfitsProductModle;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Outfits, each a picture with its products below (buy one, or buy all with chosen variants) and
 * a share button, plus a load footer after the last outfit.
 */
public class OutFitsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;
    /**
     * Starts as an empty list, so the count and view type work before setData; getItemCount also
     * accepts null.
     */
    private List<OutfitsProductModle.ResultBean> data = new ArrayList<>();
    private boolean noMoreData = false;
    private FooterViewHolder footerViewHolder;
    /**
     * An Integer so that null can mean no status set yet; a footer bound in that state keeps its
     * layout's default visibility.
     */
    private Integer footerStatus;
    private OnButtonClickListener onButtonClickListener;

    public interface OnButtonClickListener {
        void onShare(String path);

        void onBuyAll(List<? extends ShopthisOutfitModule> path);

        void onBuy(ProductEntity productModle);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public List<OutfitsProductModle.ResultBean> getData() {
        return data;
    }

    public void setData(List<OutfitsProductModle.ResultBean> data) {
        this.data = data;
    }

    public boolean getNoMoreData() {
        return noMoreData;
    }

    /**
     * @param status 0: loading, 1: all loaded, 2: footer hidden
     */
    public void setFooterStatus(int status) {
        // Only status 1 sets noMoreData; any other status clears it.
        noMoreData = status == 1;
        footerStatus = status;
        if (footerViewHolder == null) {
            return;
        }
        // Status 0 shows only the spinner and 1 only the text; 2, or any other value, hides both.
        footerViewHolder.pb_load.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        footerViewHolder.tv_no_data.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_FOOTER) {
            // The holder is saved at creation, and onBindViewHolder saves it again, so whichever
            // footer holder was bound last is the one setFooterStatus updates.
            footerViewHolder = new FooterViewHolder(inflater.inflate(R.layout.view_load_footer, parent, false));
            return footerViewHolder;
        }
        return new OutfitViewHolder(inflater.inflate(R.layout.item_outfits_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof OutfitViewHolder)) {
            if (holder instanceof FooterViewHolder) {
                footerViewHolder = (FooterViewHolder) holder;
                if (footerStatus != null) {
                    // Reapplying the saved status also rewrites noMoreData, but with the value it
                    // already derived from that same status.
                    setFooterStatus(footerStatus);
                }
            }
            return;
        }
        OutfitViewHolder viewHolder = (OutfitViewHolder) holder;
        OutfitsProductModle.ResultBean item = data.get(position);
        // The url is resolved once and used both to load the picture and as the path passed to
        // onShare.
        String imageUrl = UrlMapper.getImageUrl(item.image);
        GlideUtils.loadImageView(holder.itemView.getContext(), imageUrl, viewHolder.iv_outfit);

        // A new product adapter is built on every bind, so the inner list always shows this
        // outfit's products; the index given to the buy callback is ignored.
        FacebookLiveAdapter productAdapter = new FacebookLiveAdapter();
        productAdapter.setProductEntities(item.products);
        productAdapter.setOnButtonListener((productEntity, i) -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onBuy(productEntity);
            }
        });
        viewHolder.rcv_products.setAdapter(productAdapter);

        viewHolder.tv_share.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onShare(imageUrl);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewHolder.tv_buy_all.setOnClickListener(v -> {
            // Only products whose variant has been chosen (through onBuy) go into the bag.
            List<ShopthisOutfitModule> modules = new ArrayList<>();
            if (item.products != null) {
                for (ProductEntity product : item.products) {
                    if (product.variantSlelect != null) {
                        ShopthisOutfitModule module = new ShopthisOutfitModule();
                        // Each chosen variant goes in with quantity 1 and its pointsMallSales;
                        // e.g. 3 products of which 2 have a variant chosen give two modules.
                        module.variantId = product.variantSlelect.id;
                        module.quantity = 1;
                        module.pointsMallSales = product.variantSlelect.pointsMallSales;
                        modules.add(module);
                    }
                }
            }
            // Nothing is sent when no variant has been chosen, but the click is still tracked.
            if (onButtonClickListener != null && !modules.isEmpty()) {
                onButtonClickListener.onBuyAll(modules);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // e.g. 4 outfits give 5 items, with the footer at index 4.
        return data == null || data.isEmpty() ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    private static class OutfitViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_outfit;
        final RecyclerView rcv_products;
        final TextView tv_share;
        final TextView tv_buy_all;

        OutfitViewHolder(View itemView) {
            super(itemView);
            iv_outfit = itemView.findViewById(R.id.iv_outfit);
            rcv_products = itemView.findViewById(R.id.rcv_products);
            tv_share = itemView.findViewById(R.id.tv_share);
            tv_buy_all = itemView.findViewById(R.id.tv_buy_all);
            // The horizontal layout manager is set once per holder at creation, so rebinding only
            // swaps the inner adapter.
            rcv_products.setLayoutManager(new HsWrapContentLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_no_data;
        final ProgressBar pb_load;

        FooterViewHolder(View itemView) {
            super(itemView);
            tv_no_data = itemView.findViewById(R.id.tv_no_data);
            pb_load = itemView.findViewById(R.id.pb_load);
        }
    }
}
