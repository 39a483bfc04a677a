/*
 * Lays out pre-order products as cards in a RecyclerView. Each ViewHolder binds a
 * ProductListViewModule through data binding, sizes the card from the module's show-product count,
 * opens either the collection or the product screen on tap, and reports exposure and click events.
 * One shopViewBean is shared by all rows; its position and module title build the tracking
 * strings, so it should be set, through the constructor or setProductEntities, before rows bind.
 * Tracking failures are caught and printed, so they do not stop navigation.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.ItemCardproductBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceParmsUtils;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShopPreOrderCardAdapter extends RecyclerView.Adapter<ShopPreOrderCardAdapter.ViewHolder> {
    private Context context;
    private List<ProductEntity> productEntities;
    private String belongPagerName;
    private String pagerTitleStr;
    /**
     * Module settings shared by every row: the show-product count used for sizing, plus the
     * position and title used in tracking.
     */
    Shopv2Module.ResultBean.ShopViewBean shopViewBean;
    /**
     * Filled in by the host before clicks; fromPage and collectionId are passed to the product
     * screen as the "frompage" and "relatedId3" extras.
     */
    public String collectionId, collectionString, fromPage;
    public JSONObject jsonObject;

    public ShopPreOrderCardAdapter(Context context, String belongPagerName, Shopv2Module.ResultBean.ShopViewBean shopViewBean, String pagerTitleStr) {
        this.context = context;
        this.belongPagerName = belongPagerName;
        this.shopViewBean = shopViewBean;
        this.pagerTitleStr = pagerTitleStr;
    }

    /**
     * Replaces the rows and the module settings together and makes no notify call.
     */
    public void setProductEntities(List<ProductEntity> productEntities, Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
        this.productEntities = productEntities;
        this.shopViewBean = shopViewBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCardproductBinding binding = ItemCardproductBinding.inflate(LayoutInflater.from(context), parent, false);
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

        private final ItemCardproductBinding binding;

        public ViewHolder(ItemCardproductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // A null list or a null entry returns early, so the view keeps whatever it last
            // showed.
            if (productEntities == null) {
                return;
            }
            ProductEntity entity = productEntities.get(position);
            if (entity == null) {
                return;
            }
            ProductListViewModule productListViewModule = new ProductListViewModule(entity, context);
            binding.setViewModule(productListViewModule);
            try {
                // Card width is the screen width divided by the show-product count, and the image
                // is 5/4 as tall as it is wide. For example, with a 1080 px screen and a count of
                // 4, the width is 270 and the height is 270 * 5 / 4 = 337 after integer division.
                BigDecimal productNumber = new BigDecimal(shopViewBean.getShowProductNum());
                ViewGroup.LayoutParams layoutParams = binding.relativeView.getLayoutParams();
                layoutParams.width = (int) (ScreenUtils.getScreenWidth() / productNumber.doubleValue());
                binding.relativeView.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParamsImage = binding.imageView.getLayoutParams();
                layoutParamsImage.width = (int) (ScreenUtils.getScreenWidth() / productNumber.doubleValue());
                layoutParamsImage.height = (int) (ScreenUtils.getScreenWidth() / productNumber.doubleValue()) * 5 / 4;
                binding.imageView.setLayoutParams(layoutParamsImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.getRoot().setOnClickListener(view -> {
                // Collection entries open CollectionActivity with the entity id. Other entries
                // open ProductActivity tagged "pre_order" with the main images, fromPage and
                // collectionId.
                if (productListViewModule.isCollectionFlag()) {
                    // 这个位置给跳转到productList的收藏页面
                    Intent intent = CollectionActivity.Companion.navigator(context, entity.id, AmazonEventNameUtils.EMPTY, AmazonEventNameUtils.EMPTY);
                    try {
                        // The source string joins the module position and the 1-based row index,
                        // so module position 2 and the third row give "2-3".
                        ShenceParmsUtils.Companion.jumpWithShenceResouse(intent, TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + (position + 1), "9", shopViewBean.getModuleTitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    context.startActivity(intent);
                } else {
                    Intent intent = ProductActivity.Companion.navigator(context, entity.id, productListViewModule.getProductMainImages(), "pre_order").putExtra("frompage", fromPage).putExtra("relatedId3", collectionId);
                    try {
                        ShenceParmsUtils.Companion.jumpWithShenceResouse(intent, TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + (position + 1), "9", shopViewBean.getModuleTitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    context.startActivity(intent);
                    // Posted sticky after the product screen is started, so a subscriber that
                    // registers once that screen starts still receives this entity.
                    EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.PRODUCT_DEATAIL, entity));
                }
                try {
                    // The click event is sent in both branches after navigation, with the 1-based
                    // row index passed as text.
                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(TextNotEmptyUtilsKt.isEmptyNoBlank(entity.id), (position + 1) + "", "ProductListClick", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + (position + 1), "9", shopViewBean.getModuleTitle(), ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(entity), "", "", pagerTitleStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // The flag lives on the entity, so each product reports exposure only once, even when
            // its row is recycled and rebound. It is set before the call, so a failed report is
            // not retried.
            if (!entity.isSensors) {
                entity.isSensors = true;
                try {
                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(TextNotEmptyUtilsKt.isEmptyNoBlank(entity.id), (position + 1) + "", "ProductListExposure", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + (position + 1), "9", shopViewBean.getModuleTitle(), ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(entity), "", "", pagerTitleStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
