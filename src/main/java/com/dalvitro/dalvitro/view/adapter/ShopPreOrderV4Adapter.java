/*
 * Shows a list of pre-order products as data-bound cells. Each image's width comes from the screen
 * and its height follows the product's image ratio. The caller sets onButtonListener and
 * optionally jsonObject, collectionId and collectionString, then calls setProductEntities to store
 * the list with the page name, module bean and page title. Each bind wires a buy click to the
 * listener and a cell click that opens the product page, posts a sticky event and logs two sets of
 * click events. It also logs an exposure the first time a product is bound.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemPreV4ProductBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShopPreOrderV4Adapter extends RecyclerView.Adapter<ShopPreOrderV4Adapter.ViewHolder> {

    private List<ProductEntity> productEntities;
    private Context context;
    /**
     * jsonObject feeds the exposure event, collectionId the product click and collectionString the
     * list click. Set them before rows bind or are tapped so the events carry them.
     */
    public JSONObject jsonObject;
    public String collectionId;
    public String collectionString;
    public OnButtonListener onButtonListener;
    private String belongPagerName;
    /**
     * Supplies the module position, id and title for analytics and extras. Every dereference of it
     * sits inside a try block, so a null bean drops those values instead of stopping the bind.
     */
    Shopv2Module.ResultBean.ShopViewBean shopViewBean;
    private String pageTitleStr;

    public ShopPreOrderV4Adapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and its analytics context together and redraws every row.
     */
    public void setProductEntities(String belongPagerName, List<ProductEntity> productEntities, Shopv2Module.ResultBean.ShopViewBean shopViewBean, String pageTitleStr) {
        this.belongPagerName = belongPagerName;
        this.productEntities = productEntities;
        this.shopViewBean = shopViewBean;
        this.pageTitleStr = pageTitleStr;
        notifyDataSetChanged();
    }

    public void setcollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    @Override
    public ShopPreOrderV4Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPreV4ProductBinding binding = ItemPreV4ProductBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShopPreOrderV4Adapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return productEntities == null ? 0 : productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPreV4ProductBinding binding;

        public ViewHolder(ItemPreV4ProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // Rows with a null list or entry keep whatever their previous bind drew.
            if (productEntities == null) return;
            ProductEntity productEntity = productEntities.get(position);
            if (productEntity == null) return;
            ProductListViewModule productListViewModule = new ProductListViewModule(productEntity, context);
            binding.setViewModule(productListViewModule);
            ViewGroup.LayoutParams params = binding.imageView.getLayoutParams();
            // The size is recomputed for each row. On a pad the width is (screen - 5 margins) / 4,
            // so 1080 pixels with a 20-pixel margin gives 245.
            params.width = getItemWidth(context);
            params.height = getItemHeight(productEntity, context);
            binding.imageView.setLayoutParams(params);
            binding.tvBuynow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onButtonListener is called without a null check, so it must be set before
                    // any buy tap. If the first call throws, including because shopViewBean is
                    // null, it is called again with empty strings.
                    try {
                        onButtonListener.onBuy(productEntity, position, belongPagerName, shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle());
                    } catch (Exception e) {
                        e.printStackTrace();
                        onButtonListener.onBuy(productEntity, position, "", "", "", "");
                    }
                    // Reports the click with the module id, the one-based row and type code "1".
                    // Failures are printed and ignored.
                    try {
                        ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(
                                shopViewBean.getId(),
                                (position + 1) + "", "ProductListClick", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle(),
                                ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity), "", "", pageTitleStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }
            });

            binding.getRoot().setOnClickListener(view -> {
                Intent intent = ProductActivity.Companion.navigator(context, productEntity.id, productListViewModule.getProductMainImages(), "pre_order");
                intent.putExtra("frompage", "15")
                        .putExtra("relatedId3", productEntity.id);
                try {
                    intent.putExtra("resourcepageTitle", TextNotEmptyUtilsKt.isEmptyNotNull(belongPagerName));
                    intent.putExtra("resourcePosition", TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.position + "-" + (position + 1)));
                    // The extras describe where the tap came from: the page title, a module-row
                    // position such as "3-1", type "1" and the module title.
                    intent.putExtra("resourceType", TextNotEmptyUtilsKt.isEmptyNotNull("1"));
                    intent.putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getModuleTitle()));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                context.startActivity(intent);
                // The sticky post stays on the EventBus, so subscribers that register later still
                // receive the product.
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.PRODUCT_DEATAIL, productEntity));
                // These AmazonEventNameUtils calls take the zero-based position, while the Shence
                // calls use position + 1, so row 0 is "0" here and "1" there.
                AmazonEventNameUtils.PRODUCT_CLICKV1(productEntity.id, collectionId, "indexhome", "15");

                // page_sort is written on the same entity that was just posted, so anything
                // holding that object sees "newin" from then on.
                productEntity.page_sort = "newin";
                AmazonEventNameUtils.SensorsHomeProductListClick(AmazonEventNameUtils.EMPTY,
                        AmazonEventNameUtils.EMPTY, String.valueOf(position), productEntity.id,
                        collectionString, productEntity);
                try {
                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(
                            shopViewBean.getId(),
                            (position + 1) + "", "ProductListClick", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle(),
                            ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity), "", "", pageTitleStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
            // The isSensors flag lives on the entity, so each product's exposure is logged once no
            // matter how often its row is rebound.
            if (!productEntity.isSensors) {
                productEntity.isSensors = true;
                AmazonEventNameUtils.SensorsHomeProductListExposure(jsonObject, AmazonEventNameUtils.EMPTY, AmazonEventNameUtils.EMPTY, String.valueOf(position), productEntity.id);
                try {
                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(
                            shopViewBean.getId(),
                            (position + 1) + "", "ProductListExposure", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle(),
                            ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity), "", "", pageTitleStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Applies the new view module to the views immediately instead of on the next frame,
            // so a recycled row shows the new product at once.
            binding.executePendingBindings();
        }


    }

    /**
     * Resources are read straight from the passed context, so it must not be null. A phone splits
     * the screen into three columns with four margins, for example (1080 - 4 * 20) / 3 = 333.
     */
    public int getItemWidth(Context context) {
        int itemMargin = (int) context.getResources().getDimension(R.dimen.x20);
        int shopWidth = ScreenUtils.getScreenWidth();
        if (DeviceUtils.isPad(context)) {
            return (shopWidth - 5 * itemMargin) / 4;
        } else {
            return (shopWidth - 4 * itemMargin) / 3;

        }
    }

    /**
     * Height is the item width divided by the image width, times the image height, preferring the
     * PC image size: width 300 with a PC image of 600 by 800 gives 400. Float division by a zero
     * main width yields infinity rather than an exception, and that case is replaced by 0 below.
     */
    public int getItemHeight(ProductEntity productEntity, Context context) {
        float productMainImageHeight = getItemWidth(context) * 1.00f / productEntity.mainImageWidth * 1.00f;
        if (productEntity.pcMainImageWidth != 0) {
            productMainImageHeight = getItemWidth(context) * 1.00f / productEntity.pcMainImageWidth * 1.00f * productEntity.pcMainImageHeight;
        } else if (productEntity.mainImageWidth != 0) {
            productMainImageHeight = productEntity.mainImageHeight * productMainImageHeight;
        } else {
            productMainImageHeight = 0;
        }
        return (int) productMainImageHeight;
    }


    /**
     * typeCode is "1" on the normal buy path; the fallback call passes empty strings for all four
     * text arguments.
     */
    public interface OnButtonListener {
        void onBuy(ProductEntity productEntity, int position, String belongName, String positionStr, String typeCode, String moduleTitle);
    }


}
