package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemHotcollectionHomeBinding;
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding;
import com.dalvitro.dalvitro.databinding.ShopItemNewArrivalBinding;
import com.dalvitro.dalvitro.databinding.ShopItemPreOrderBinding;
import com.dalvitro.dalvitro.databinding.ShopSaleViewBinding;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.activity.NewArrivalActivity;
import com.dalvitro.dalvitro.view.customview.HorizontalDecoration;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the shop page modules. Each holder binds one Shopv2Module ShopViewBean, styles it
 * from the bean's colours and titles, and reports exposure and clicks under belongPagerName.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<CollectionEntity> collections;

    private Context context;

    private List<ProductEntity> newArrivalProducts;

    private String belongPagerName;//来自哪个tab  来自于哪个二级弹层的名称

    /**
     * Callbacks for switching tabs and buying a product from this adapter.
     */
    public interface OnButtonListener {
        void setTabSelectId(String tabName);

        void onBuy(ProductEntity entity, int positioin, String type, String szAB, String AB, String fromPage);

    }


    private List<ProductEntity> preOrderProducts;

    /**
     * Raised when new pre-order products arrive. The pre-order holder clears it after pushing them
     * to its inner adapter.
     */
    public boolean preorderFlag = false;

    private String pageTitleStr;




    //1sale入口
    private class SaleViewEntranceHolder extends RecyclerView.ViewHolder {
        ShopSaleViewBinding binding;

        public SaleViewEntranceHolder(ShopSaleViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Binds the sale entrance: a horizontal row of images, each opening its deep link.
         */
        public void bind(final Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // Exposure is reported once per bean. The flag is set before the call, so a failing
            // report is not retried on the next bind.
            if (!shopViewBean.isSensors) {
                try {
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.ivSale.setVisibility(View.GONE);
            setViewBackGroudColor(context,binding.rl38Content,shopViewBean.getBackgroundColor(),R.color.white);
            binding.reecyclerViewSale.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // Unlike the other holders, this one builds a new adapter and layout manager on every
            // bind.
            ShopSaleAdapter entranceAdapter = new ShopSaleAdapter(R.layout.item_entrance_view, belongPagerName, shopViewBean, pageTitleStr);
            entranceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    try {
                        Shopv2Module.ResultBean.ShopViewBean.ImagesModle item = (Shopv2Module.ResultBean.ShopViewBean.ImagesModle) adapter.getItem(position);
                        if (shopViewBean != null) {
                            // Navigation carries the page name, module position and module title,
                            // so the next page can attribute the visit.
                            NavigatorUtils.Companion.navigateNextStep(item.getDeepLink(), context, null, null, null, true,
                                    "", "", "首页",
                                    "",
                                    TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName),
                                    shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle());
                            try {
                                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle(), "", pageTitleStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            NavigatorUtils.Companion.navigate("首页", item.getDeepLink(), context);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            binding.reecyclerViewSale.setAdapter(entranceAdapter);
            entranceAdapter.setList(shopViewBean.getImages());
        }
    }


    private class ProductListViewHolder extends RecyclerView.ViewHolder {
        public ItemProductViewBinding getBind() {
            return bind;
        }

        private ItemProductViewBinding bind;

        public ProductListViewHolder(View itemView) {
            super(itemView);
            bind = ItemProductViewBinding.bind(itemView);
        }
    }

    //2早鸟专区
    private class PreOrderViewHolder extends RecyclerView.ViewHolder {
        private ShopItemPreOrderBinding binding;
        public EarlyBirdV2Adapter preOrderAdapter;

        public PreOrderViewHolder(ShopItemPreOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // With no pre-order list nothing here runs, so the view keeps whatever it was last
            // bound with.
            if (preOrderProducts == null) {
                return;
            }
            setViewBackGroudColor(context, binding.flContainer, shopViewBean.getBackgroundColor(), R.color.white);
            setTextFrontColor(context, binding.tvEarlyBird, shopViewBean.getTextColor(), R.color.black);
            // The inner adapter is built once per holder and reused on rebinds. Only the flagged
            // push below changes its data.
            if (preOrderAdapter == null) {
                preOrderAdapter = new EarlyBirdV2Adapter(belongPagerName, shopViewBean, pageTitleStr);
                int decoration = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);
                // Adds the spacing only if none is present, so the gap never doubles.
                if (binding.rcvPreOrder.getItemDecorationCount() == 0) {
                    binding.rcvPreOrder.addItemDecoration(new HorizontalDecoration(decoration, 1));
                }
                binding.rcvPreOrder.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                binding.rcvPreOrder.setAdapter(preOrderAdapter);

            }

            // Products are pushed only once per bean, and only while preorderFlag is raised.
            // Clearing both flags stops later rebinds from resetting the inner list.
            if (!shopViewBean.isFlag && preorderFlag) {
                preorderFlag = false;
                // This cast requires preOrderProducts to be an ArrayList, or it throws
                // ClassCastException.
                preOrderAdapter.setProducts((ArrayList<ProductEntity>) preOrderProducts);
                shopViewBean.isFlag = true;
            }
            // Style type 1 shows the title image instead of the text title.
            if (shopViewBean.getStyleType() == 1) {
                binding.ivBest.setVisibility(View.VISIBLE);
                binding.tvEarlyBird.setVisibility(View.GONE);
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivBest);

                ViewGroup.LayoutParams layoutParams = binding.ivBest.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                // Height follows the screen width times the aspect ratio. A 1080 px screen with
                // ratio 0.5 gives 540 px.
                layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
                binding.ivBest.setLayoutParams(layoutParams);
            } else {
                binding.tvEarlyBird.setVisibility(View.VISIBLE);
                binding.tvEarlyBird.setText(shopViewBean.getTitle());
                binding.ivBest.setVisibility(View.GONE);
            }
            binding.llEarlyBird.setOnClickListener(v -> {
                enterPreOrderPage(binding.tvEarlyBird.getText().toString(), shopViewBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                try {
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //3new arrival
    private class NewArrivalViewHolder extends RecyclerView.ViewHolder {
        private ShopItemNewArrivalBinding binding;

        public ShopPreOrderCardAdapter newArrivalAdapter;

        public NewArrivalViewHolder(ShopItemNewArrivalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // Both headers start hidden and are shown only when the bean supplies them. This keeps
            // a recycled view from showing the previous bean's header.
            binding.ivBest.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            setBackGroudColor(binding.llTrendingNow, shopViewBean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitle()));
            }
            if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                binding.ivBest.setVisibility(View.VISIBLE);
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivBest);

                ViewGroup.LayoutParams layoutParams = binding.ivBest.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
                binding.ivBest.setLayoutParams(layoutParams);
            }
            if (newArrivalProducts != null && newArrivalProducts.size() > 0) {
                binding.rcvProduct.setVisibility(View.VISIBLE);
                // The adapter and its products are set only on the first bind that has a non-empty
                // list. Later binds reuse it without resetting the products.
                if (newArrivalAdapter == null) {
                    newArrivalAdapter = new ShopPreOrderCardAdapter(context, belongPagerName, shopViewBean, pageTitleStr);
                    binding.rcvProduct.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    int itemDecorationLength = (int) context.getResources().getDimension(R.dimen.x20);
                    if (binding.rcvProduct.getItemDecorationCount() == 0) {
                        binding.rcvProduct.addItemDecoration(new HorizontalDecoration(itemDecorationLength, 1));
                    }
                    newArrivalAdapter.setProductEntities(newArrivalProducts, shopViewBean);
                    binding.rcvProduct.setAdapter(newArrivalAdapter);
                }
            } else {
                binding.rcvProduct.setVisibility(View.GONE);
            }

            // These tracking fields are reassigned on every bind, so they always describe the
            // current bean.
            if (newArrivalAdapter != null) {
                newArrivalAdapter.collectionId = "new_arrivals";
                newArrivalAdapter.collectionString = "new_arrivals";
                newArrivalAdapter.fromPage = "indexhome";
                newArrivalAdapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@newArrival", shopViewBean.getModuleTitle());
            }

            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                try {
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This overrides the colour set above. Color.parseColor throws
            // IllegalArgumentException on an unparseable string, and then the layout falls back to
            // white.
            if (!TextUtils.isEmpty(shopViewBean.getBackgroundColor())) {
                try {
                    binding.llTrendingNow.setBackgroundColor(Color.parseColor(shopViewBean.getBackgroundColor()));

                } catch (Exception e) {
                    binding.llTrendingNow.setBackgroundColor(context.getColor(R.color.white));
                }
            } else {
                binding.llTrendingNow.setBackgroundColor(context.getColor(R.color.white));
            }


            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Launching the page and reporting the click sit in separate try blocks, so a
                    // failed launch still reports the click.
                    try {
                        // The title passed on is whatever tvTitle shows, which may be left over
                        // from an earlier bind when this bean has no title.
                        Intent intent = new Intent(context, NewArrivalActivity.class).putExtra("title", binding.tvTitle.getText().toString()).putExtra("frompage", "indexHome")
                                .putExtra("relatedId3", shopViewBean.getId());
                        intent.putExtra("resourcepageTitle", belongPagerName).putExtra("resourcePosition", shopViewBean.position + "-1")
                                .putExtra("resourceType", "1").putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getModuleTitle()));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Hot collection module: a horizontal collection row with a progress bar that tracks how far
     * the row has been scrolled.
     */
    private class HotCollecionViewHolder extends RecyclerView.ViewHolder {
        private ItemHotcollectionHomeBinding binding;

        public ShophotcollectionAdapter homeCategoryAdapter;

        public HotCollecionViewHolder(ItemHotcollectionHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            binding.tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitle()));
            setBackGroudColor(binding.rlContent, shopViewBean.getBackgroundColor(), context, R.color.color_fff0f0);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            if (collections != null) {
                // The initial progress is set only when the adapter is first made. Later binds
                // reuse the adapter but still pass it the current collections.
                if (homeCategoryAdapter == null) {
                    homeCategoryAdapter = new ShophotcollectionAdapter();
                    // With an empty list 3 / 0.0 is Infinity, and the int cast yields
                    // Integer.MAX_VALUE. Otherwise the first three items count as seen: 10
                    // collections give 3 / 10 = 0.3, a progress of 30.
                    Double proProportion = 3 / Double.valueOf(collections.size());
                    binding.pbCollecion.setProgress((int) (proProportion * 100f));
                }
                binding.recyclerViewCollecion.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                homeCategoryAdapter.setProductEntities(collections, shopViewBean, belongPagerName, pageTitleStr);
                binding.recyclerViewCollecion.setAdapter(homeCategoryAdapter);
                // Reruns on every scroll to update the bar from the last fully or partly visible
                // item.
                binding.recyclerViewCollecion.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                            // Keeps the bar from dropping below its initial three-item value. With
                            // 10 collections and item 4 last visible, (4 + 1) / 10 shows 50.
                            if (lastPosition < 2) {
                                lastPosition = 2;
                            }
                            int position = lastPosition + 1;
                            Double proProportion = position / Double.valueOf(collections.size());
                            binding.pbCollecion.setProgress((int) (proProportion * 100f));
                        }

                    }
                });
            }
            // Here the flag is set after the try block. It is still always set, because the
            // report's exception is caught.
            if (!shopViewBean.isSensors) {
                try {
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shopViewBean.isSensors = true;
            }
        }
    }
}
