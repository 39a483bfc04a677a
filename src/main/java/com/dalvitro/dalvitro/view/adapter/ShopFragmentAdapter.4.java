package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemVendorspotlightViewBinding;
import com.dalvitro.dalvitro.databinding.ShopItemNoneViewBinding;
import com.dalvitro.dalvitro.databinding.ShopItemOutfitsBinding;
import com.dalvitro.dalvitro.modules.ShenceImageEntity;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds shop modules to holders for outfits, empty modules and vendor spotlight. Exposure and
 * click events go out through shenceexposeAndClick, and buy actions go to onButtonListener.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Fragment mFragment;
    private Context context;
    private List<CollectionEntity> collections;

    private String pageTitleStr;
    private String belongPagerName;

    /**
     * Shows a module's title and first image. The whole row opens that image's deep link.
     */
    private class ShopOutFitsBindViewHold extends RecyclerView.ViewHolder {
        private ShopItemOutfitsBinding binding;

        public ShopOutFitsBindViewHold(ShopItemOutfitsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            // TextUtils.isEmpty also treats null as empty, so a missing title hides the whole
            // title row.
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setText(shopViewBean.getTitle());
                binding.rlTitle.setVisibility(View.VISIBLE);
            } else {
                binding.rlTitle.setVisibility(View.GONE);
            }


            // Only the first image is shown and used for the click. It always reports slot
            // "<module position>-1".
            if (shopViewBean.getImages() != null && shopViewBean.getImages().size() > 0) {
                binding.imgOutfits.setVisibility(View.VISIBLE);
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getImages().get(0).getImageUrl()), binding.imgOutfits);
                // Navigates first and reports the click afterwards. A failing report is caught and
                // cannot undo the navigation.
                binding.getRoot().setOnClickListener(v -> {
                    NavigatorUtils.Companion.navigateNextStep(shopViewBean.getImages().get(0).getDeepLink(), context, null, null, null, true, "", "", "", "", ShopFragmentAdapter.this.belongPagerName, String.format("%s-%s", shopViewBean.position, "1"), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    try {
                        shenceexposeAndClick("PitPositionClick", ShopFragmentAdapter.this.belongPagerName, String.format("%s-%s", shopViewBean.position, "1"), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            } else {
                binding.imgOutfits.setVisibility(View.GONE);
            }

            // Report the exposure only once per bean
            if (!shopViewBean.isSensors) {
                try {
                    // The flag is set before reporting, so a report that throws is not retried on
                    // the next bind.
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure", ShopFragmentAdapter.this.belongPagerName, String.format("%s-%s", shopViewBean.position, "1"), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }



    /**
     * Holder for a module with no content. It only reports the module's exposure once.
     */
    private class ShopNonewViewBindViewHold extends RecyclerView.ViewHolder {
        private ShopItemNoneViewBinding binding;

        public ShopNonewViewBindViewHold(ShopItemNoneViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            if (!shopViewBean.isSensors) {
                // Set before the report for the same reason, so an exposure is sent at most once
                // per bean even if reporting throws.
                shopViewBean.isSensors = true;
                try {
                    shenceexposeAndClick("PitPositionExposure", ShopFragmentAdapter.this.belongPagerName, String.format("%s-%s", shopViewBean.position, "1"), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }



    /**
     * Vendor spotlight: a banner of collections on top and, below it, the products of the selected
     * collection.
     */
    private class ShopItemVendorspotlightViewBinding extends RecyclerView.ViewHolder {
        ShopPreOrderV4Adapter shopPreOrderV4Adapter;
        private ItemVendorspotlightViewBinding binding;
        private List<ShenceImageEntity> bannerVendorspotlightImages = new ArrayList<>();

        public ImageShenceAdapter bannerAdapter;
        public ShopItemVendorspotlightViewBinding(ItemVendorspotlightViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Index of the selected banner page, used to pick the collection to load on bind.
         */
        public int selectType = 0;
        public boolean isSelectFlag = false;
        Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            binding.tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getTitle()));
            this.shopViewBean = shopViewBean;
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            if (!TextUtils.isEmpty(shopViewBean.subTitle)) {
                binding.tvSubtitle.setText(shopViewBean.subTitle);
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            }else {
                binding.tvSubtitle.setVisibility(View.GONE);
            }

            binding.ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The arrow does nothing when the bean has no deep link, so no click is
                    // reported either.
                    if (shopViewBean.getDeepLink() != null) {
                        NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(), context, null, null, null, true, "", "", "", "", ShopFragmentAdapter.this.belongPagerName, String.format("%s-%s", shopViewBean.position, "1"), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        try {
                            shenceexposeAndClick("PitPositionClick", ShopFragmentAdapter.this.belongPagerName, String.format("%s-%s", shopViewBean.position, "1"), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });

            // Banner images are built once from the collections and kept afterwards
            if (bannerVendorspotlightImages == null || bannerVendorspotlightImages.size() == 0) {
                bannerVendorspotlightImages = new ArrayList<>();
                if (shopViewBean.collections != null) {
                    for (Shopv2Module.ResultBean.ShopViewBean.CollectionsModule bean : shopViewBean.collections) {
                        bannerVendorspotlightImages.add(new ShenceImageEntity(false, TextNotEmptyUtilsKt.isEmptyNoBlank(bean.imageUrl)));
                    }
                }
            }

            int bannerWidth = ScreenUtils.getScreenWidthScreen(context);
            // Keeps the module's aspect ratio at full screen width. For example, a 1080 px screen
            // and a 360x200 module give a height of 1080 / 360 * 200 = 600.
            int bannerHeight = (int) (ScreenUtils.getScreenWidthScreen(context) / shopViewBean.getWidth() * shopViewBean.getHeight());

            ViewGroup.LayoutParams layoutParams = binding.vendoreBanner.getLayoutParams();
            layoutParams.width = bannerWidth;
            layoutParams.height = bannerHeight;
            binding.vendoreBanner.setLayoutParams(layoutParams);

            // One banner adapter per holder, reused across binds; only its image list is replaced.
            if (bannerAdapter == null) {
                bannerAdapter = new ImageShenceAdapter();
            }
            binding.vendoreBanner.setAdapter(bannerAdapter);
            bannerAdapter.setImageUrls(bannerVendorspotlightImages);

            // Reassigned on each bind so the click uses the bean currently bound.
            bannerAdapter.setItemClickListener((position -> {
                enterVendorspotlightPage(position, shopViewBean);
            }));

            binding.vendoreBanner.setAutoScrollDurationFactor(5);
            binding.vendoreBanner.setStopScrollWhenTouch(false);
            // The product adapter, its layout and its initial tracking JSON are set up only on the
            // first bind of this holder. Later binds reuse them.
            if (shopPreOrderV4Adapter == null) {
                shopPreOrderV4Adapter = new ShopPreOrderV4Adapter(ShopFragmentAdapter.this.context);
                shopPreOrderV4Adapter.collectionString = "VendorSpotlight";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.recyclerViewProduct, shopPreOrderV4Adapter);
                binding.recyclerViewProduct.setAdapter(shopPreOrderV4Adapter);
                JSONObject json = EventBusAdapter(String.format("%s-%s", shopViewBean.position, "1"), String.format("%s@%s", shopViewBean.getModuleTitle(), "VendorSpotlight"), shopViewBean.getModuleTitle());
                shopPreOrderV4Adapter.jsonObject = json;
            }

            // The buy listener is replaced on every bind, so it always forwards to the outer
            // listener as it is at that moment.
            shopPreOrderV4Adapter.onButtonListener = new ShopPreOrderV4Adapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity item, int position, String pageName, String moduleTitle, String collectionID, String channelCode) {
                    if (ShopFragmentAdapter.this.onButtonListener != null) {
                        ShopFragmentAdapter.this.onButtonListener.onBuy(item, position, pageName, moduleTitle, collectionID, channelCode);
                    }
                }
            };
            binding.vendoreBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectType = position;

                    // Use cached products of the selected collection, otherwise load them
                    Shopv2Module.ResultBean.ShopViewBean.CollectionsModule collections = shopViewBean.collections.get(position);
                    if (collections.productEntities != null && collections.productEntities.size() > 0) {
                        shopPreOrderV4Adapter.setProductEntities(belongPagerName, collections.productEntities, shopViewBean, pageTitleStr);
                        // The first deep link param is the collection id here as well; getData
                        // stores products only when that param is present.
                        shopPreOrderV4Adapter.setcollectionId(collections.deepLink.params.get(0));
                        JSONObject json = EventBusAdapter(String.format("%s-%s", shopViewBean.position, "1"), String.format("%s@%s", shopViewBean.getModuleTitle(), shopViewBean.getId()), collections.deepLink.params.get(0));
                        shopPreOrderV4Adapter.jsonObject = json;
                        shopPreOrderV4Adapter.onButtonListener = new ShopPreOrderV4Adapter.OnButtonListener() {
                            @Override
                            public void onBuy(ProductEntity item, int position, String pageName, String moduleTitle, String collectionID, String channelCode) {
                                if (ShopFragmentAdapter.this.onButtonListener != null) {
                                    ShopFragmentAdapter.this.onButtonListener.onBuy(item, position, pageName, moduleTitle, collectionID, channelCode);
                                }
                            }
                        };
                    } else {
                        if (collections.deepLink != null && collections.deepLink.params != null && collections.deepLink.params.size() > 0) {
                            getData(collections);
                        }
                    }
                    try {
                        // Each banner image has its own exposure flag, so each page is reported at
                        // most once. The slot is one-based: page index 1 reports "<module
                        // position>-2".
                        if (!bannerVendorspotlightImages.get(position).isSensors()) {
                            bannerVendorspotlightImages.get(position).setSensors(true);
                            shenceexposeAndClick("PitPositionExposure", ShopFragmentAdapter.this.belongPagerName, String.format("%s-%s", shopViewBean.position, (position + 1)), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The listener does not report the page shown at start, so the first slot's exposure
            // is reported here. The catch also covers an empty image list, where get(0) throws.
            try {
                if (!bannerVendorspotlightImages.get(0).isSensors()) {
                    bannerVendorspotlightImages.get(0).setSensors(true);
                    shenceexposeAndClick("PitPositionExposure", ShopFragmentAdapter.this.belongPagerName, String.format("%s-%s", shopViewBean.position, "1"), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When isSelectFlag is set, bind skips the product request.
            if (isSelectFlag) return;
            // selectType keeps the last selected page, so a rebind reloads the products of that
            // page rather than the first.
            getData(shopViewBean.collections.get(selectType));
        }

        /**
         * Does nothing without a fragment, a collection, or a non-empty first deep link param,
         * which is used as the collection id. RxLife delivers the result on the main thread and
         * ties the request to the fragment's lifecycle.
         */
        public void getData(Shopv2Module.ResultBean.ShopViewBean.CollectionsModule collections) {
            if (mFragment != null) {
                if (collections != null) {
                    if (collections.deepLink != null && collections.deepLink.params != null && collections.deepLink.params.size() > 0 && !TextUtils.isEmpty(collections.deepLink.params.get(0))) {
                        ApiConnection.getInstance(context).createApi(AppApi.class).collectionShopProductGet(0, 3, TextNotEmptyUtilsKt.isEmptyNoBlank(collections.deepLink.params.get(0)))
                                .subscribeOn(Schedulers.io())
                                .as(RxLife.asOnMain(mFragment))
                                .subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                                    @Override
                                    protected void onHandleSuccess(BaseResponse<List<ProductEntity>> shopV4BaseResult) {
                                        if (shopV4BaseResult != null && shopV4BaseResult.success) {
                                            if (shopV4BaseResult.result != null) {
                                                // Only a non-null result is cached on the
                                                // collection, so the next switch to this page skips
                                                // the network. The list below is still refreshed
                                                // even when the result is null.
                                                collections.productEntities = shopV4BaseResult.result;
                                            }

                                            shopPreOrderV4Adapter.setProductEntities(belongPagerName, shopV4BaseResult.result, shopViewBean, pageTitleStr);
                                            shopPreOrderV4Adapter.setcollectionId(TextNotEmptyUtilsKt.isEmptyNoBlank(collections.deepLink.params.get(0)));
                                            JSONObject json = EventBusAdapter(String.format("%s-%s", shopViewBean.position, "1"), String.format("%s@%s", shopViewBean.getModuleTitle(), shopViewBean.getId()), collections.deepLink.params.get(0));
                                            shopPreOrderV4Adapter.jsonObject = json;
                                            shopPreOrderV4Adapter.onButtonListener = new ShopPreOrderV4Adapter.OnButtonListener() {
                                                @Override
                                                public void onBuy(ProductEntity item, int position, String pageName, String moduleTitle, String collectionID, String channelCode) {
                                                    if (ShopFragmentAdapter.this.onButtonListener != null) {
                                                        ShopFragmentAdapter.this.onButtonListener.onBuy(item, position, pageName, moduleTitle, collectionID, channelCode);
                                                    }
                                                }
                                            };
                                        } else {
                                            shopViewBean.isFlag = false;
                                        }
                                    }

                                    @Override
                                    protected void handleServerErroronErrorAll() {
                                        // Server errors clear isFlag on the bean, the same as an
                                        // unsuccessful response.
                                        shopViewBean.isFlag = false;
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Optional. Nested product adapters forward buy actions only when it is set.
     */
    public OnButtonListener onButtonListener;

    public interface OnButtonListener {
        void onBuy(ProductEntity item, int position, String pageName, String moduleTitle, String collectionID, String channelCode);

        void setTabSelectId(String collectionId);
    }


}
