/*
 * Shows a grid of pre-order products as data-bound cells. Each image is sized from the screen
 * width and the product's own image ratio, and each cell may show a buy button. The caller builds
 * the adapter, sets onButtonListener and type, then calls setProductEntities, which stores the
 * list along with the page name, module bean and page title that every bind reads for analytics.
 * Each bind wires a buy click to the listener and a cell click that opens the product page and
 * posts a sticky event. It also logs an exposure the first time a product is bound.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemPreV3ProductBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShopPreOrderV3Adapter extends RecyclerView.Adapter<ShopPreOrderV3Adapter.ViewHolder> {

    private List<ProductEntity> productEntities;
    private Boolean isNew;
    private Context context;
    public JSONObject jsonObject;
    public String collectionId;
    public String collectionString;
    public OnButtonListener onButtonListener;
    /**
     * Only the value 1 changes behaviour: bind then hides the buy button and sets typeView to 1 on
     * the view module, while any other value shows the button.
     */
    public int type = 0;//判断新品中
    /**
     * Supplies the module position, id and title used in analytics and intent extras. It may be
     * null: the cell click and the exposure check for that, while the buy click relies on its
     * catch blocks.
     */
    Shopv2Module.ResultBean.ShopViewBean shopViewBean;
    private String belongPagerName;
    private String pageTitleStr;

    public ShopPreOrderV3Adapter(Boolean isNew, Context context) {
        this.isNew = isNew;
        this.context = context;

    }

    /**
     * Replaces the list and its analytics context together and redraws every row. Only the list
     * reference is stored, so later changes to that list appear only after another notify call.
     */
    public void setProductEntities(String belongPagerName, List<ProductEntity> productEntities, Shopv2Module.ResultBean.ShopViewBean shopViewBean, String pageTitleStr) {
        this.productEntities = productEntities;
        this.shopViewBean = shopViewBean;
        this.belongPagerName = belongPagerName;
        this.pageTitleStr = pageTitleStr;
        notifyDataSetChanged();
    }

    public void setcollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    @Override
    public ShopPreOrderV3Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPreV3ProductBinding binding = ItemPreV3ProductBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShopPreOrderV3Adapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return productEntities == null ? 0 : productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPreV3ProductBinding binding;

        public ViewHolder(ItemPreV3ProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // A null list or entry skips the bind entirely, so a recycled row keeps whatever its
            // previous bind drew.
            if (productEntities == null) return;
            ProductEntity productEntity = productEntities.get(position);
            if (productEntity == null) return;
            ProductListViewModule productListViewModule = new ProductListViewModule(productEntity, context);
            // Visibility is set on both branches because a recycled holder keeps the state its
            // last bind left.
            if (type == 1) {//判断新品中，隐藏购买按钮
                binding.tvBuynow.setVisibility(View.GONE);
                productListViewModule.typeView = 1;
            } else {
                binding.tvBuynow.setVisibility(View.VISIBLE);
            }
            // When isNew is true, the view module's new flag is forced off; otherwise setIsNew is
            // not called.
            if (isNew) productListViewModule.setIsNew(false);
            binding.setViewModule(productListViewModule);
            // Width and height are reset on every bind because the height follows each product's
            // own image ratio. With a 1080-pixel phone screen and a 20-pixel margin, the width is
            // (1080 - 80) / 3 = 333.
            ViewGroup.LayoutParams params = binding.imageView.getLayoutParams();
            params.width = getItemWidth(context);
            params.height = getItemHeight(productEntity, context);
            binding.imageView.setLayoutParams(params);

            binding.tvBuynow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onButtonListener != null) {
                        // The position string joins the module position with the one-based row, so
                        // module 3, row 0 gives "3-1". If building these arguments or the call
                        // throws (for example when shopViewBean is null), onBuy is called again
                        // with empty strings.
                        try {
                            onButtonListener.onBuy(productEntity, position, belongPagerName, shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle());
                        } catch (Exception e) {
                            e.printStackTrace();
                            onButtonListener.onBuy(productEntity, position, "", "", "", "");
                        }
                        // Logs the buy click with the product's id and type code "1", and only
                        // when a listener is set. A failure is printed and does not stop the
                        // auto-track call below.
                        try {
                            ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(
                                    TextNotEmptyUtilsKt.isEmptyNoBlank(productEntity.getId()),
                                    (position + 1) + "", "ProductListClick", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle(),
                                    ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity), "", "", pageTitleStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Records the click itself whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }
            });

            binding.getRoot().setOnClickListener(view -> {
                // Opens the product page in pre_order mode. If shopViewBean is null, the extras
                // after the page title are skipped, but the page still opens.
                Intent intent = ProductActivity.Companion.navigator(context, productEntity.id, productListViewModule.getProductMainImages(), "pre_order");
                intent.putExtra("frompage", "15")
                        .putExtra("relatedId3", productEntity.id);
                try {
                    intent.putExtra("resourcepageTitle", TextNotEmptyUtilsKt.isEmptyNotNull(belongPagerName));
                    intent.putExtra("resourcePosition", TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.position + "-" + (position + 1)));
                    intent.putExtra("resourceType", TextNotEmptyUtilsKt.isEmptyNotNull("9"));
                    intent.putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getModuleTitle()));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                context.startActivity(intent);
                // The sticky post keeps the product on the EventBus, so a subscriber that
                // registers after startActivity still receives it.
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.PRODUCT_DEATAIL, productEntity));
                productEntity.page_sort = "home";
                if (shopViewBean != null) {
                    try {
                        // This report uses the module's id and type code "9", while the buy click
                        // uses the product's id and "1".
                        ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(
                                TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getId()),
                                (position + 1) + "", "ProductListClick", belongPagerName, shopViewBean.position + "-" + (position + 1), "9", shopViewBean.getModuleTitle(),
                                ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity), "", "", pageTitleStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            });
            // The flag is stored on the entity, not on the holder, so scrolling back over a
            // product does not log its exposure again. It is set even when shopViewBean is null,
            // so that product's exposure is then never logged.
            if (!productEntity.isSensors) {
                productEntity.isSensors = true;
                if (shopViewBean != null) {
                    try {
                        ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductNoSelect(
                                TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getId()),
                                (position + 1) + "", "ProductListExposure", belongPagerName, shopViewBean.position + "-" + (position + 1), "9", shopViewBean.getModuleTitle(),
                                ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity), "", "", pageTitleStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            // Loads the medium image into the view that was just resized above.
            GlideUtils.loadImageViewListObject(context, productListViewModule.getMediumImageUrl(), binding.imageView);
        }


    }


    /**
     * 获取当前上下文，如果上下文为空，则返回Application上下文。
     * @param context 上下文
     * @return 如果上下文为空，则返回Application上下文；否则返回原上下文
     */
    private Context getContextOfThis(Context context) {
        // 如果上下文为空，则返回Application上下文
        if (context == null) {
            return BaseApplication.getInstance();
        }
        // 返回原上下文
        return context;
    }
    /**
     * 获取Item宽度
     * @param context 上下文
     * @return Item宽度
     */
    public int getItemWidth(Context context) {
        // 获取Item间距
        int itemMargin = (int) getContextOfThis(context).getResources().getDimension(R.dimen.x20);
        // 获取屏幕宽度
        int shopWidth = ScreenUtils.getScreenWidth();
        // 如果是平板设备，则Item宽度为(屏幕宽度 - 5 * 间距) / 4
        if (DeviceUtils.isPad(getContextOfThis(context))) {
            return (shopWidth - 5 * itemMargin) / 4;
        } else {
            // 否则Item宽度为(屏幕宽度 - 4 * 间距) / 3
            return (shopWidth - 4 * itemMargin) / 3;

        }
    }

    /**
     * 获取商品图片高度
     * @param productEntity 商品实体类
     * @param context 上下文
     * @return 图片高度
     */
    public int getItemHeight(ProductEntity productEntity, Context context) {
        // Scales the image height to the item width. With width 300, a PC image 600 wide and 800
        // high gives 300 / 600 * 800 = 400. With no PC width, a main image of 1000 by 1500 gives
        // 0.3 * 1500 = 450. A zero main width, or any exception such as a null product, gives a
        // height of 0.
        try {
            // 按主图宽度计算缩放比例
            float productMainImageHeight = getItemWidth(getContextOfThis(context)) * 1.00f / productEntity.mainImageWidth * 1.00f;
            // 如果PC主图宽度不为0，则按PC主图计算图片高度
            if (productEntity.pcMainImageWidth != 0) {
                productMainImageHeight = getItemWidth(getContextOfThis(context)) * 1.00f / productEntity.pcMainImageWidth * 1.00f * productEntity.pcMainImageHeight;
            } else {
                productMainImageHeight = productEntity.mainImageWidth == 0 ? 0 : productEntity.mainImageHeight * productMainImageHeight;
            }
            // 返回图片高度
            return (int) productMainImageHeight;
        } catch (Exception e) {
            // 返回0
            return 0;
        }
    }


    /**
     * Receives buy-button taps. typeCode is "1" on the normal path, and all four text arguments
     * are empty when building them failed.
     */
    public interface OnButtonListener {
        //  positionStr -- shopViewBean.position + "-" + (position + 1)
        void onBuy(ProductEntity productEntity, int position, String belongName, String positionStr, String typeCode, String moduleTitle);
    }


}
