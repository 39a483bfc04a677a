package com.dalvitro.dalvitro.view.adapter;

import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNoBlank;
import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNotNull;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemValleygirlCollcitonBinding;
import com.dalvitro.dalvitro.databinding.ShopItemHomeTitleBinding;
import com.dalvitro.dalvitro.databinding.ShopItemVideoBinding;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.MenuEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.telvavio.videoplayerlibrary.JZVideoPlayer;
import com.telvavio.videoplayerlibrary.JZVideoPlayerStandard;
import com.google.android.material.tabs.TabLayout;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for shop page rows: a collection with category tabs, a video banner and a
 * product tab header. Buy and tab events are passed on through onButtonListener.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public OnButtonListener onButtonListener;
    private boolean isNew;
    private Context context;
    private Fragment mFragment;
    private boolean flagProduct = false;
    private ArrayList<MenuEntity> menus;
    JZVideoPlayerStandard jzVideoPlayerStandard;
    private String belongPagerName;
    private String pageTitleStr;
    /**
     * Holder for a collection row. A horizontal category strip switches the product grid below it.
     * Products are loaded per category and cached on the category.
     */
    private class ShopItemValleygirlCollcitonBinding extends RecyclerView.ViewHolder {
        private ItemValleygirlCollcitonBinding binding;
        ValleyGirlAdapter valleyGirlAdapter;
        Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        public int selectViewType = 0;
        ShopPreOrderV3Adapter shopOrderV3Adapter;

        public ShopItemValleygirlCollcitonBinding(ItemValleygirlCollcitonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            this.shopViewBean = shopViewBean;
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            binding.recyclerViewTitle.setLayoutManager(new HsWrapContentLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            valleyGirlAdapter = new ValleyGirlAdapter(R.layout.item_lilyapparel_title);
            binding.recyclerViewTitle.setAdapter(valleyGirlAdapter);
            valleyGirlAdapter.setList(shopViewBean.categories);
            valleyGirlAdapter.selectViewType = selectViewType;
            if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                binding.ivTitle.setVisibility(View.VISIBLE);
                GlideUtils.loadImageViewListObject(context, isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivTitle);
                ViewGroup.LayoutParams layoutParams = binding.ivTitle.getLayoutParams();
                layoutParams.width = (ScreenUtils.getScreenWidthScreen(context));
                // The height follows the width by the aspect ratio. For example, 1080 px wide at
                // ratio 0.5 gives 540 px.
                layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
                binding.ivTitle.setLayoutParams(layoutParams);
                binding.ivTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shopViewBean.getDeepLink() != null)
                            NavigatorUtils.Companion.navigate(shopViewBean.getDeepLink(), context);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                binding.ivTitle.setVisibility(View.GONE);
            }
            valleyGirlAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The selected index lives on the holder, so a later bind of the same holder
                    // reopens the last chosen category instead of the first.
                    selectViewType = position;
                    valleyGirlAdapter.selectViewType = selectViewType;
                    valleyGirlAdapter.notifyDataSetChanged();
                    selectTitleProducts();
                }
            });


            // The product adapter is created once per holder and reused on every rebind. Only the
            // first bind sets its layout and the initial jsonObject. Later product lists replace
            // its data through setProductEntities.
            if (shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.collectionString = "home";
                shopOrderV3Adapter.type = 1;
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.recyclerViewProduct, shopOrderV3Adapter);
                context.getResources().getDimension(R.dimen.x20);
                binding.recyclerViewProduct.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1"
                        , shopViewBean.getModuleTitle() + "@" + "LilyAppare",
                        shopViewBean.getModuleTitle());
            }
            selectTitleProducts();
            // isSensors is stored on the bean, not the holder, so the exposure event fires once
            // per module even when the row is recycled and bound again.
            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                try {
                    shenceexposeAndClick("PitPositionExposure", belongPagerName,
                            shopViewBean.position + "-1", "1", isEmptyNoBlank(shopViewBean.getModuleTitle()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        public void selectTitleProducts() {
            // selectViewType must be a valid index into categories, or get throws. A null or empty
            // product list triggers a fetch. Otherwise the cached list is pushed into the shared
            // product adapter.
            if (shopViewBean.categories.get(selectViewType).productEntities == null || shopViewBean.categories.get(selectViewType).productEntities.size() <= 0) {
                getData(shopViewBean.categories.get(selectViewType).id);
            } else {
                shopOrderV3Adapter.setProductEntities(belongPagerName, shopViewBean.categories.get(selectViewType).productEntities, shopViewBean, pageTitleStr);
                shopOrderV3Adapter.setcollectionId(shopViewBean.categories.get(selectViewType).id);
                shopOrderV3Adapter.type = 1;
                shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1"
                        , shopViewBean.getModuleTitle() + "@" + shopViewBean.getId(),
                        shopViewBean.getId());
                // Each buy is forwarded to the outer listener, checked for null at click time, so
                // the outer listener may be assigned after binding.
                shopOrderV3Adapter.onButtonListener = new ShopPreOrderV3Adapter.OnButtonListener() {
                    @Override
                    public void onBuy(ProductEntity productsBean, int cartCount, String collectionid, String mecentName, String extens, String modelName) {
                        if (onButtonListener != null) {
                            onButtonListener.onBuy(productsBean, cartCount, collectionid, mecentName, extens, modelName);
                        }
                    }
                };
            }

        }


        public void getData(String collectionId) {
            // Without a fragment there is no lifecycle to bind the request to, so nothing is
            // fetched. An empty collection id also skips the request.
            if (mFragment == null) {
                return;
            }
            if (TextUtils.isEmpty(collectionId)) {
                return;
            }
            ApiConnection.getInstance(context).
                    createApi(AppApi.class).
                    collectionShopProductGet(0, 6, isEmptyNoBlank(collectionId))
                    .subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment)).
                    subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                        @Override
                        protected void onHandleSuccess(BaseResponse<List<ProductEntity>> data) {
                            if (data != null && data.success) {
                                // The request asks for page 0 with size 6, but a response of 7 or
                                // more items loses its last entry before display. For example, 7
                                // items become 6. Only one item is ever removed, so 9 items still
                                // leave 8.
                                if (data.result != null && data.result.size() >= 7) {
                                    data.result.remove(data.result.size() - 1);
                                }
                                // Caching the list on the category lets a later tab switch or
                                // rebind show it without a new request. An empty list is cached
                                // too, but selectTitleProducts treats empty as missing and fetches
                                // again.
                                shopViewBean.categories.get(selectViewType).productEntities = data.result;
                                shopOrderV3Adapter.setProductEntities(belongPagerName, data.result, shopViewBean, pageTitleStr);
                                shopOrderV3Adapter.setcollectionId(collectionId);
                                shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1"
                                        , shopViewBean.getModuleTitle() + "@" + shopViewBean.getId(),
                                        collectionId);
                                shopOrderV3Adapter.onButtonListener = new ShopPreOrderV3Adapter.OnButtonListener() {
                                    @Override
                                    public void onBuy(ProductEntity productsBean, int cartCount, String collectionid, String mecentName, String
                                            Extens, String modelName) {
                                        if (onButtonListener != null)
                                            onButtonListener.onBuy(productsBean, cartCount, collectionid, mecentName, Extens, modelName);
                                    }
                                };

                            } else {
                                // isFlag is cleared on both an unsuccessful response and a server
                                // error. No product list is stored in either case.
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

    /**
     * Holder for a full-width video banner that opens the module's deep link when tapped.
     */
    private class ShopItemHomeVideoBinding extends RecyclerView.ViewHolder {
        private ShopItemVideoBinding binding;

        public ShopItemHomeVideoBinding(ShopItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            setBackGroudColor(binding.rlContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            ViewGroup.LayoutParams layoutParams = binding.jzTinyId.getLayoutParams();
            // Holds the player of the most recently bound video row, replaced on every bind.
            jzVideoPlayerStandard = binding.jzTinyId;
            layoutParams.width = (ScreenUtils.getScreenWidthScreen(context));
            // The player and the click overlay get the same size, screen width by width times
            // aspect ratio, so the overlay covers the video exactly.
            layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getAspectRatio());
            binding.jzTinyId.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutPar = binding.viewVideo.getLayoutParams();
            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                // The video exposure is sent only when the deep link has at least one param,
                // because the event name and title use params.get(0).
                if (shopViewBean.getDeepLink().params != null && shopViewBean.getDeepLink().params.size() > 0) {
                    AmazonEventNameUtils.SensorsHomePitPositionExposure(EventBusAdapter(isEmptyNotNull(shopViewBean.position + "") + "-1"
                            , "module16@" + shopViewBean.getDeepLink().getTypeString() + "@" + shopViewBean.getDeepLink().params.get(0),
                            shopViewBean.getModuleTitle() + "@" + shopViewBean.getDeepLink().params.get(0)));
                }
            }
            layoutPar.width = (ScreenUtils.getScreenWidthScreen(context));
            layoutPar.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getAspectRatio());
            binding.viewVideo.setLayoutParams(layoutPar);
            binding.jzTinyId.setUp(shopViewBean.getTitleImage(), 0, "");
            // Playback starts each time the row is bound.
            binding.jzTinyId.startVideo();
            binding.viewVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),
                            context, null, null, null, true, "",
                            "", "", "", belongPagerName, shopViewBean.position + "-1", "1", isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    try {
                        shenceexposeAndClick("PitPositionClick", belongPagerName,
                                shopViewBean.position + "-1", "1", isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            GlideUtils.loadImageViewListObject(context, isEmptyNoBlank(shopViewBean.getBackgroundImage()), binding.jzTinyId.thumbImageView);
            // The user-action callback is static on JZVideoPlayer, so clearing it here affects
            // every player.
            JZVideoPlayer.setJzUserAction(null);


            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                try {
                    shenceexposeAndClick("PitPositionExposure", belongPagerName,
                            shopViewBean.position + "-1", "1", isEmptyNoBlank(shopViewBean.getModuleTitle()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Holder for the product tab header, with one tab per entry in menus.
     */
    private class ShopItemHomeTitleBingBinding extends RecyclerView.ViewHolder {
        private ShopItemHomeTitleBinding binding;

        public ShopItemHomeTitleBingBinding(ShopItemHomeTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            // flagProduct is adapter-wide, so the tabs are built only on the first bind. menus
            // must be non-empty because the first menu's id is reported as the initial selection.
            if (!flagProduct) {
                binding.tabProduct.removeAllTabs();
                for (int i = 0; i < menus.size(); i++) {
                    binding.tabProduct.addTab(binding.tabProduct.newTab());
                }
                for (int i = 0; i < binding.tabProduct.getTabCount(); i++) {
                    binding.tabProduct.getTabAt(i).setCustomView(getTabView(i));
                }
                flagProduct = true;

                if (onButtonListener != null) {
                    onButtonListener.setTabSelectId(menus.get(0).id);
                }
            }
            // The listener is set again on every bind. This setter replaces the previous listener,
            // so listeners do not pile up.
            binding.tabProduct.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (onButtonListener != null) {
                        // The tab position maps directly to the menus index, because one tab is
                        // added per menu in the same order.
                        onButtonListener.setTabSelectId(menus.get(tab.getPosition()).id);
                        if (customView != null) {
                            TextView textView = customView.findViewById(R.id.tv_tab_title);
                            textView.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textView = customView.findViewById(R.id.tv_tab_title);
                        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Callbacks to the host: a buy action from a product card, and the collection id of the
     * selected tab.
     */
    public interface OnButtonListener {
        void onBuy(ProductEntity productsBean, int cartCount, String collectionid, String mecentName, String Extens, String modelName);

        void setTabSelectId(String collectionId);
    }

}
