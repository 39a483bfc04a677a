package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ShopBoutiqueBarBinding;
import com.dalvitro.dalvitro.databinding.ShopItemBannerBinding;
import com.dalvitro.dalvitro.modules.ShenceImageEntity;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.BannerEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.lxj.xpopup.util.XPopupUtils;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for shop page modules: a width-scaled banner carousel and a "boutique"
 * block with tabs and a product grid. Exposure and click events are reported with position strings
 * of the form "<module position>-<index>".
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public OnButtonListener onButtonListener;
    private Context context;
    private Fragment mFragment;
    private List<BannerEntity> banners;
    /**
     * Banner images, shown by position; clicks look up the entry at the same index in banners.
     */
    private List<ShenceImageEntity> bannerImages = new ArrayList<>(5);
    private String belongPagerName;
    private String pageTitleStr;
    private boolean isNew;

    private class BannerViewHolder extends RecyclerView.ViewHolder {
        private ShopItemBannerBinding binding;

        public BannerViewHolder(ShopItemBannerBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            int screenWidth = ScreenUtils.getScreenWidthScreen(context);
            ViewGroup.LayoutParams layoutParams = binding.bannerVp.getLayoutParams();
            layoutParams.width = screenWidth;
            int height;
            try {
                // Scales the module's design height to the full screen width. The ratio is rounded
                // to two decimals (HALF_UP) and the result is truncated. For example, screen 1080,
                // width 700 and height 400 give 1.54 * 400 = 616, not 617. A zero width throws, so
                // the catch falls back to 180dp.
                height = new BigDecimal(screenWidth).divide(new BigDecimal(shopViewBean.getWidth()), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(shopViewBean.getHeight())).intValue();
            } catch (Exception e) {
                e.printStackTrace();
                height = XPopupUtils.dp2px(context, 180);
            }
            layoutParams.height = height;
            binding.bannerVp.setLayoutParams(layoutParams);
            setViewBackGroudColor(context, binding.flContainer, shopViewBean.getBackgroundColor(), R.color.white);
            // Effectively requires bannerImages to be non-null and non-empty; otherwise the banner
            // is hidden.
            if (bannerImages != null && (bannerImages == null || bannerImages.size() != 0)) {
                binding.bannerVp.setVisibility(View.VISIBLE);
                // Without a fragment the banner stays visible but gets no adapter, listeners or
                // lifecycle observer.
                if (mFragment != null) {
                    binding.bannerVp.addBannerLifecycleObserver(mFragment).setStartPosition(0).setAdapter(new HomeTabFragmentBannerAdapter(bannerImages)).addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            try {
                                // Each image is reported at most once; its own isSensors flag
                                // records that. Positions in the report are 1-based.
                                ShenceImageEntity entity = (ShenceImageEntity) binding.bannerVp.getAdapter().getData(position);
                                if (!entity.isSensors()) {
                                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                    entity.setSensors(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    }).setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            try {
                                // Assumes banners and bannerImages are index-aligned. A position
                                // missing from banners throws, and the click is then silently
                                // dropped.
                                handleBannerClick(banners.get(position), position, shopViewBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                binding.bannerVp.setVisibility(View.GONE);
            }
            try {
                // Reports the first page as "-1" at bind time. The per-image isSensors flag keeps
                // this from doubling with onPageSelected. If the banner is hidden or no adapter
                // was set, the exception is caught and nothing is reported.
                ShenceImageEntity entity = (ShenceImageEntity) binding.bannerVp.getAdapter().getData(0);
                if (!entity.isSensors()) {
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    entity.setSensors(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holder for the boutique block: title image, optional tab strip, product grid and a View all
     * link.
     */
    private class BoutiqueBarViewHolder extends RecyclerView.ViewHolder {

        //精品吧
        ShopBoutiqueBarBinding binding;

        public BoutiqueBarViewHolder(ShopBoutiqueBarBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        ShopPreOrderV3Adapter shopOrderV3Adapter;
        BoutiquebarAdapter boutiquebarAdapter;//精品吧横向适配器
        Shopv2Module.ResultBean.ShopViewBean shopViewBean;

        /**
         * Loads products for the tab at Selectposition and pushes them into the product grid
         * adapter.
         */
        public void getData(int Selectposition) {
            // Quietly ignores an unbound holder, missing titles or a tab index past the end.
            if (shopViewBean == null || shopViewBean.getTitles() == null || shopViewBean.getTitles().size() <= Selectposition)
                return;
            String collectionCode = TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitles().get(Selectposition).id);
            // Blank collection ids and a missing fragment skip the request, leaving isFlag
            // unchanged.
            if (mFragment != null && !TextUtils.isEmpty(collectionCode)) {
                // Requests the first page, six items, of the selected tab's collection.
                ApiConnection.getInstance(context).createApi(AppApi.class)
                        .collectionShopProductGet(0, 6, collectionCode)
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                            @Override
                            protected void onHandleSuccess(BaseResponse<List<ProductEntity>> model) {
                                if (!(model == null || !model.success || model.result == null)) {
                                    // isFlag marks this module as loaded so later binds skip the
                                    // request. Any failure resets it, so the next bind retries.
                                    shopViewBean.isFlag = true;
                                    //刷选数据
                                    if (model.result.size() >= 7) {
                                        model.result.remove(model.result.size() - 1);
                                    }
                                    shopOrderV3Adapter.setProductEntities(belongPagerName, model.result, shopViewBean, pageTitleStr);
                                    shopOrderV3Adapter.setcollectionId(collectionCode);
                                    // Replaces the generic "@boutique" tracking payload set at
                                    // creation with one for the selected tab's refId.
                                    shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@" + shopViewBean.getId(), shopViewBean.getTitles().get(Selectposition).getRefId());
                                    shopOrderV3Adapter.onButtonListener = new ShopPreOrderV3Adapter.OnButtonListener() {
                                        @Override
                                        public void onBuy(ProductEntity entity, int position, String collectionCode, String belongPagerName, String belongPageRefid, String event) {
                                            if (onButtonListener != null)
                                                onButtonListener.onBuy(entity, position, collectionCode, belongPagerName, belongPageRefid, event);

                                        }
                                    };
                                } else {
                                    shopViewBean.isFlag = false;
                                }
                            }

                            @Override
                            protected void handleServerErroronErrorAll() {
                                shopViewBean.isFlag = false;
                            }
                        });
            }


        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean1) {
            shopViewBean = shopViewBean1;
            //背景色
            setBackGroudColor(binding.linearBack, shopViewBean.getBackgroundColor(), context, R.color.white);//整体的背景色
            //view all字体颜色
            setTextFrontColor(context, binding.tvViewall, shopViewBean.getTextColor(), R.color.color_222222);
            //神策上报是否曝光
            if (!shopViewBean.isSensors) {
                try {
                    // The flag is set before reporting, so an exception in the report does not
                    // cause a retry on every rebind.
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //如果标题图不为空
            //标题图
            if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                binding.ivFlash.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = binding.ivFlash.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                // The height follows the title image's aspect ratio, e.g. 1080 * 0.25 = 270 px.
                layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
                binding.ivFlash.setLayoutParams(layoutParams);
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivFlash);
                try {
                    if (!shopViewBean.isSensors) {
                        shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        shopViewBean.isSensors = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.ivFlash.setVisibility(View.GONE);
            }
            binding.ivFlash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a deep link, opens the collection for this module's own id and
                    // title.
                    if (shopViewBean.getDeepLink() != null) {
                        NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(), context,
                                null, null, null, true, "", "", "", "",
                                belongPagerName, shopViewBean.position + "-1", "1",
                                TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } else {
                        Intent intent;
                        intent = CollectionActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "").
                                putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId());
                        intent.putExtra("resourcepageTitle", belongPagerName).putExtra("resourcePosition", shopViewBean.position + "-1").putExtra("resourceType", "1").putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        context.startActivity(intent);
                    }
                    try {
                        shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //如果数据只有一个，不显示精品吧列表
            if (shopViewBean.getTitles().size() == 1) {
                binding.linearGridview.setVisibility(View.GONE);
            } else {
                binding.linearGridview.setVisibility(View.VISIBLE);
                // Created and filled only on the first bind of this holder. Later binds reuse it
                // with the titles it was given then.
                if (boutiquebarAdapter == null) {
                    boutiquebarAdapter = new BoutiquebarAdapter(binding.linearGridview.getContext());
                    boutiquebarAdapter.setProductEntities(shopViewBean.getTitles(), shopViewBean);
                    binding.recyclewBotiqu.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    binding.recyclewBotiqu.setAdapter(boutiquebarAdapter);
                }

            }
            if (boutiquebarAdapter != null) {
                // Set again on every bind. getData reads the shopViewBean field, so taps load tabs
                // of the module bound most recently.
                boutiquebarAdapter.setOnItemclickListener((Selectposition) -> {
                    getData(Selectposition);
                });
            }

            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                AmazonEventNameUtils.SensorsHomePitPositionExposure(EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique", shopViewBean.getModuleTitle()));
            }
            // Must run before getData(0) below, because the success callback writes into
            // shopOrderV3Adapter without a null check.
            if (shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.collectionString = "home";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.rcvProduct, shopOrderV3Adapter);
                binding.rcvProduct.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique", shopViewBean.getModuleTitle());
            }
            // Skips the network call when this module's products were already loaded successfully.
            if (!shopViewBean.isFlag) {//判断是否数据请求，如果已请求则不再请求
                getData(0);
            }

            binding.tvViewall.setText(context.getResources().getString(R.string.view_all) + " >");
            binding.tvViewall.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvViewall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    Shopv2Module.ResultBean.ShopViewBean.TitleModle titleModle;
                    if (shopViewBean.getTitles().size() == 1) {
                        titleModle = shopViewBean.getTitles().get(0);
                        EventBusData(shopViewBean.position + "-1", titleModle.getRefId() + "@boutique", titleModle.getRefId());
                        intent = CollectionActivity.Companion.navigator(context, titleModle.id, titleModle.title, "shop").
                                putExtra("frompage", "boutique").putExtra("relatedId3", titleModle.id);
                        intent.putExtra("resourcepageTitle", belongPagerName).putExtra("resourcePosition", shopViewBean.position + "-1").putExtra("resourceType", "1").putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        context.startActivity(intent);
                        AmazonEventNameUtils.SensorsHomePitPositionClick(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique", shopViewBean.getModuleTitle(), "home");
                    } else {
                        // Opens the tab currently selected in the strip; the tracking position
                        // uses that index, while resourcePosition stays "-1".
                        titleModle = shopViewBean.getTitles().get(boutiquebarAdapter.selectposition);
                        EventBusData(shopViewBean.position + "-" + boutiquebarAdapter.selectposition, titleModle.getRefId() + "@collection", titleModle.getRefId());
                        intent = CollectionActivity.Companion.navigator(context, titleModle.id, titleModle.title, "shop").
                                putExtra("frompage", "boutique").putExtra("relatedId3", titleModle.id);
                        intent.putExtra("resourcepageTitle", belongPagerName).putExtra("resourcePosition", shopViewBean.position + "-1").putExtra("resourceType", "1").putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        context.startActivity(intent);
                    }
                    AmazonEventNameUtils.EVENTS_ENENT(titleModle.id, "15", "indexHome");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * Receives buy taps forwarded from the boutique product grid.
     */
    public interface OnButtonListener {
        void onBuy(ProductEntity entity, int position, String collectionCode, String belongPagerName, String belongPageRefid, String event);

        void setTabSelectId(String id);

    }

}
