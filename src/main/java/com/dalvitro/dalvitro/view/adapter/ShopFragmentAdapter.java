/*
 * Feeds a shop home RecyclerView from a list of server modules (ShopViewBean). getItemViewType
 * maps each module's server type to a view type, onCreateViewHolder wraps the matching data
 * binding in a private holder, and onBindViewHolder stamps a 1-based row number on the bean before
 * calling that holder's bind. Holders style their rows from the bean, route taps through
 * NavigatorUtils or explicit intents, and load products through ApiConnection, tied to mFragment
 * with RxLife. Beans carry state across rebinds: isSensors makes exposure reports fire once, and
 * isFlag marks a request as done or due for a retry. The host supplies shared data through setters
 * before the matching rows bind.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemBannerImageNewPatternBinding;
import com.dalvitro.dalvitro.databinding.ItemCategoryHomeBinding;
import com.dalvitro.dalvitro.databinding.ItemCollectionTypeBinding;
import com.dalvitro.dalvitro.databinding.ItemFlashsaleProductsBinding;
import com.dalvitro.dalvitro.databinding.ItemHotcollectionHomeBinding;
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding;
import com.dalvitro.dalvitro.databinding.ItemValleygirlCollcitonBinding;
import com.dalvitro.dalvitro.databinding.ItemVendorspotlightViewBinding;
import com.dalvitro.dalvitro.databinding.ShopBoutiqueBarBinding;
import com.dalvitro.dalvitro.databinding.ShopCollectionBannerBinding;
import com.dalvitro.dalvitro.databinding.ShopCollectionV2Binding;
import com.dalvitro.dalvitro.databinding.ShopDaliynewV2Binding;
import com.dalvitro.dalvitro.databinding.ShopItemAthomeBinding;
import com.dalvitro.dalvitro.databinding.ShopItemBannerBinding;
import com.dalvitro.dalvitro.databinding.ShopItemBannerHadTitleBinding;
import com.dalvitro.dalvitro.databinding.ShopItemClassifyBinding;
import com.dalvitro.dalvitro.databinding.ShopItemEditPicksBinding;
import com.dalvitro.dalvitro.databinding.ShopItemFlashDealBinding;
import com.dalvitro.dalvitro.databinding.ShopItemGalsBinding;
import com.dalvitro.dalvitro.databinding.ShopItemHomeTitleBinding;
import com.dalvitro.dalvitro.databinding.ShopItemImgviewBinding;
import com.dalvitro.dalvitro.databinding.ShopItemNewArrivalBinding;
import com.dalvitro.dalvitro.databinding.ShopItemNewTrendingnowBinding;
import com.dalvitro.dalvitro.databinding.ShopItemNoneViewBinding;
import com.dalvitro.dalvitro.databinding.ShopItemOutfitsBinding;
import com.dalvitro.dalvitro.databinding.ShopItemPreOrderBinding;
import com.dalvitro.dalvitro.databinding.ShopItemVideoBinding;
import com.dalvitro.dalvitro.databinding.ShopItemViewflipperBinding;
import com.dalvitro.dalvitro.databinding.ShopSaleViewBinding;
import com.dalvitro.dalvitro.databinding.ShoppingfragmentItemTimeDownBinding;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.modules.ShenceImageEntity;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.garrivan.domain.entity.BannerEntity;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.MenuEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.ShopCrazyZone;
import com.garrivan.domain.entity.Shopv2Module;
import com.telvavio.videoplayerlibrary.JZVideoPlayerStandard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.activity.BestCrazyPriceActivity;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.CollectionGalsActivity;
import com.dalvitro.dalvitro.view.activity.EarlyBirdActivity;
import com.dalvitro.dalvitro.view.activity.PickDetailActivity;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNoBlank;
import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNotNull;
import android.text.Html;
import androidx.annotation.NonNull;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.HorizontalDecoration;
import com.dalvitro.dalvitro.view.customview.homeclock.NumberCDView;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.ShopNoticeModule;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;
import io.reactivex.schedulers.Schedulers;
import androidx.viewpager.widget.ViewPager;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telvavio.videoplayerlibrary.JZVideoPlayer;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import android.graphics.Paint;
import com.dalvitro.dalvitro.utils.DateUtils;
import com.dalvitro.dalvitro.view.activity.DailyNewHomeActivity;
import com.garrivan.domain.entity.DaliNewTitleModule;
import android.util.Log;
import androidx.annotation.Nullable;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import com.dalvitro.dalvitro.view.activity.NewArrivalActivity;
import android.widget.AdapterView;
import com.garrivan.domain.entity.ZoneProductEntity;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule;
import com.dalvitro.dalvitro.view.activity.CollectionFlashActivity;
import com.dalvitro.dalvitro.view.customview.ClockViewFlash;
import com.dalvitro.data.utils.AcacheUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import java.math.BigDecimal;
import com.dalvitro.dalvitro.utils.SizeCalculationUtils;
import com.dalvitro.data.net.ModuleUtils;

/**
 * Holds inputs that several holders read directly: banners, menus, collections, the pre-order and
 * new-arrival lists, and crazyZone. It also keeps adapters shared across holder instances, so a
 * second row of the same kind reuses or replaces them. Its View.OnClickListener implementation
 * only forwards the clicked view to the analytics auto-track helper.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * These are view type ids handed to RecyclerView, and they differ from server module types.
     * Server type 2 becomes VIEW_TYPE_FLASH_DEAL (4) while server type 4 becomes
     * VIEW_TYPE_TRENDING_NOW (6), and server types 12, 13, 35, 15, 16 and 34 are renumbered too.
     * Every id that getItemViewType returns needs a case in onCreateViewHolder, whose default
     * yields no holder. It also needs a case in onBindViewHolder, whose cast must match the holder
     * created.
     */
    private static final int VIEW_TYPE_PRODUCT_ITEM = -1;
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_FLIPPER = 1;
    private static final int VIEW_TYPE_PICKS = 2;
    private static final int VIEW_TYPE_EARLY_BIRD = 3;
    private static final int VIEW_TYPE_FLASH_DEAL = 4;
    private static final int VIEW_TYPE_NEW_ARRIVAL = 5;
    private static final int VIEW_TYPE_TRENDING_NOW = 6;
    private static final int VIEW_TYPE_TRENDING_OUTFITS = 7;
    private static final int VIEW_TYPE_TRENDING_COLLTION = 8;
    private static final int VIEW_TYPE_BUY_ONE_FREE_ONE = 9;
    private static final int VIEW_TYPE_IMGVIEW = 10;
    private static final int VIEW_TYPE_CLASSIFY = 13;
    private static final int VIEW_TYPE_CHICMEGALS = 14;
    private static final int VIEW_TYPE_CHICME_AT_HOME = 15;
    private static final int VIEW_TYPE_BOUTIQUE_BAR = 16;
    private static final int VIEW_TYPE_LIVEVIDEO = 17;
    private static final int VIEW_TYPE_FLASH_SALE = 29;
    private static final int VIEW_TYPE_TIME_DOWN = 39;

    private static final int VIEW_TYPE_ENTRANCE = 38;

    private static final int VIEW_TYPE_LILYAPPARE = 30;
    private static final int VIEW_TYPE_CATEGORY = 31;
    private static final int VIEW_TYPE_VENDORSPOT = 28;
    private static final int VIEW_TYPE_HOTCOLLTION = 32;
    private static final int VIEW_TYPE_BOUTIQUE_BARNEWIN = 36;
    private static final int VIEW_TYPE_SALE = 37;

    private static final int VIEW_TYPE_HOME_TITLE = 22;
    private static final int VIEW_TYPE_DALIYNEW = 24;
    private static final int VIEW_TYPE_COLLTION = 25;
    private static final int VIEW_TYPE_FASHIONALBUM = 26;
    private static final int VIEW_TYPE_BANNERCOLLTION = 23;

    /**
     * Placeholder type for any server module type that getItemViewType does not list. At 101 it
     * stays clear of the -1..40 range used by the other ids.
     */
    private static final int VIEW_TYPE_NONE_VIEW = 101;


    private static final int VIEW_TYPE_BANNERAUTO_IMAGESPHOTO = 40;
    /**
     * Countdown views registered by TimeDownViewHolder, so destryTimeDownView can still reach them
     * after their rows scroll away. The list is created on first registration and holds no
     * duplicates.
     */
    private List<View>                        downTimeList;
    /**
     * Modules in display order, replaced whole by setData. Binding writes state into these bean
     * objects: position, isSensors, isFlag and cached product lists. The once-only reports and
     * request flags therefore last only as long as the host keeps passing the same bean instances.
     */
    private List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeanList;

    /**
     * Banner entities matched by index with bannerImages. BannerViewHolder's click handler looks
     * up banners.get(position) for the tapped page.
     */
    private List<BannerEntity> banners;
    /**
     * Menu entries for the title row tabs. getTabView and ShopItemHomeTitleBingBinding index it by
     * tab position and assume it is non-null and non-empty when that row binds.
     */
    private ArrayList<MenuEntity> menus;
    /**
     * Collections shared by three rows. The editor picks banner indexes it by page through
     * enterCollectionDetailPage, the hot collection list shows it, and the gals row returns early
     * while it is null.
     */
    private List<CollectionEntity> collections;

    /**
     * Products for the pre-order row; PreOrderViewHolder skips its whole bind while this is null.
     */
    private List<ProductEntity> preOrderProducts;
    private List<ProductEntity> newArrivalProducts;
    /**
     * Products for the trending row; TrendingNowViewHolder stops before building its list while
     * this is null.
     */
    private List<ProductEntity>               trendingNowProducts;

    /**
     * Last flash deal holder created, kept so stopClock can reach its clock from outside the list.
     * A newer flash deal holder replaces it.
     */
    private FlashDealViewHolder flashDealViewHolder;
    /**
     * Player of the video row bound most recently; each bind of ShopItemHomeVideoBinding
     * overwrites it.
     */
    JZVideoPlayerStandard jzVideoPlayerStandard;

    /**
     * Inflates layouts, resolves colors and strings, and starts every activity the rows open.
     */
    private android.content.Context context;
    /**
     * Lifecycle owner for RxLife.asOnMain and for the banner lifecycle observer. Every network
     * fetch and the banner pager setup are skipped when it is null.
     */
    private Fragment mFragment;

    /**
     * Host callback, public so the host can assign it. Holders forward title tab selections and
     * child-adapter buy events to it, and check it for null first.
     */
    public OnButtonListener onButtonListener;
    /**
     * Page name, passed as the location of each exposure and click report and as the
     * resourcepageTitle extra of the pages that rows open.
     */
    private String                            belongPagerName;
    /**
     * Page title, handed to child adapters and passed as the last argument of each report made
     * through shenceexposeAndClick.
     */
    private String pageTitleStr;
    /**
     * Passed to every ShopPreOrderV3Adapter this class creates.
     */
    private boolean isNew;

    /**
     * isNew is unboxed into a primitive field, so a null Boolean throws NullPointerException here.
     * The list passed here is counted by getItemCount at once, but nothing redraws until setData
     * or a data setter notifies.
     */
    public ShopFragmentAdapter(List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeanList,
                               Fragment fragment, Context activity,
                               String belongPagerName, String pageTitleStr, Boolean isNew) {
        this.shopViewBeanList = shopViewBeanList;
        this.mFragment = fragment;
        this.context = activity;
        this.belongPagerName = belongPagerName;
        this.pageTitleStr = pageTitleStr;
        this.isNew = isNew;
    }

    /**
     * Set by setData. TimeDownViewHolder overwrites it from BaseApplication before it computes
     * each countdown.
     */
    private long mServerTime;

    /**
     * Replaces the module list and redraws every row. Passing null empties the list, since
     * getItemCount then returns 0.
     */
    public void setData(List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeanList, long time) {
        this.shopViewBeanList = shopViewBeanList;
        this.mServerTime = time;
        notifyDataSetChanged();
    }

    /**
     * Number of modules, or 0 before any list is set.
     */
    public int getShopViewBeanListDataSize() {
        int size = 0;
        if (shopViewBeanList == null) {
            return size;
        }
        return shopViewBeanList.size();
    }

    /**
     * One-shot signal raised by setPreOrderProducts. The next PreOrderViewHolder bind whose bean
     * has isFlag false consumes it: that bind pushes preOrderProducts into its adapter and lowers
     * the flag.
     */
    public boolean preorderFlag = false;
    /**
     * The same one-shot signal for TrendingNowViewHolder. It is public, so code outside this class
     * can raise it.
     */
    public  boolean                           trengFlag              = false;

    /**
     * Rebuilds bannerImages in the same order as banners, so page i of the banner row and
     * banners.get(i) in its click handler refer to the same entry. Null or empty input leaves
     * bannerImages empty, and BannerViewHolder then hides its pager.
     */
    public void setBanners(List<BannerEntity> banners) {
        this.banners = banners;
        bannerImages.clear();
        if (banners != null && banners.size() > 0) {
            for (BannerEntity bannerEntity : banners) {
                // Each page gets its own ShenceImageEntity, and the banner row checks that
                // entity's isSensors flag before reporting the page.
                bannerImages.add(new ShenceImageEntity(false, UrlMapper.getBitmapUrl(bannerEntity.mobileImage)));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores menus without notifying. The title row builds its tabs from menus on its first bind
     * only (see flagProduct), so menus must be in place before that row first binds.
     */
    public void setMenus(ArrayList<MenuEntity> menus) {
        this.menus = menus;
    }

    /**
     * Images of the top banner row; setBanners clears and refills this list rather than replacing
     * it.
     */
    private List<ShenceImageEntity> bannerImages = new ArrayList<>(5);
    /**
     * Images of the editor picks banner, rebuilt by setCollections in collections order so that a
     * page index also indexes collections.
     */
    private List<ShenceImageEntity> bannerPicksImages = new ArrayList<>(5);

    /**
     * collections must be non-null, because the loop below iterates it without a check and would
     * throw NullPointerException.
     */
    public void setCollections(List<CollectionEntity> collections) {
        this.collections = collections;
        bannerPicksImages.clear();
        for (CollectionEntity entity : collections) {
            bannerPicksImages.add(new ShenceImageEntity(false, UrlMapper.getMediumBitmapUrlColletion(entity.mobileImage)));
        }
        notifyDataSetChanged();
    }

    /**
     * Set once the title row has built its tabs. Nothing in this class clears it, so the tabs are
     * built once for the adapter's life.
     */
    private boolean flagProduct = false;

    /**
     * Stores the list and raises preorderFlag without notifying; the pre-order row picks the
     * products up on its next bind.
     */
    public void setPreOrderProducts(List<ProductEntity> preOrderProducts) {
        this.preOrderProducts = preOrderProducts;
        preorderFlag = true;
    }

    /**
     * Stores the list and redraws every row. NewArrivalViewHolder hands products to its adapter
     * only at the moment it first creates that adapter.
     */
    public void setNewArrivalProducts(List<ProductEntity> newArrivalProducts) {
        this.newArrivalProducts = newArrivalProducts;
        notifyDataSetChanged();
    }


    /**
     * Flash deal zone data. FlashDealViewHolder applies only its colors while this is null, and
     * enterFlashDealPage and AmazonEventNameAdd read it without a check.
     */
    private ShopCrazyZone crazyZone;
    /**
     * Shared by every FlashDealViewHolder. It is created on the first bind that finds crazyZone;
     * after that, getData results only refill it.
     */
    private CrazyZoneSelectAdapter crazyZoneSelectAdapter;//FlashDeal滑动适配器
    /**
     * Tab grid adapter, built once from crazyZone.flashDealsTab on the first flash deal bind.
     */
    private ShopFlashAdapter shopFlashAdapter;
    /**
     * Last gals list fetched by GalsViewHolder.
     */
    private List<PruductsGalsModule> pruductsGalsModules;

    /**
     * Inflates the binding for viewType and wraps it in its holder. Some layouts serve two types:
     * ShopItemOutfitsBinding backs both outfits and buy-one-free-one, ShopBoutiqueBarBinding backs
     * both boutique bars, and ShopSaleViewBinding backs both sale rows. A type with no case falls
     * to the default and returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The inflater comes from the constructor's context rather than the parent's, so layouts
        // take their theme from that context.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (viewType) {
            case VIEW_TYPE_PRODUCT_ITEM:
                // This type inflates the plain layout and lets the holder attach
                // ItemProductViewBinding to it; every other type inflates its binding directly.
                viewHolder = new ProductListViewHolder(
                        layoutInflater.inflate(R.layout.item_product_view, parent, false));
                break;
            case VIEW_TYPE_NONE_VIEW:
                viewHolder = new
                        ShopNonewViewBindViewHold(ShopItemNoneViewBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_BANNER:
                viewHolder = new BannerViewHolder(ShopItemBannerBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_FLIPPER:
                viewHolder = new ViewFlipperViewHolder(ShopItemViewflipperBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_PICKS:
                viewHolder = new EditorPicksViewHolder(ShopItemEditPicksBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_EARLY_BIRD:
                viewHolder = new PreOrderViewHolder(ShopItemPreOrderBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_FLASH_DEAL:
                viewHolder = new FlashDealViewHolder(ShopItemFlashDealBinding.inflate(layoutInflater, parent, false));
                // Recorded so stopClock can stop this holder's clock.
                flashDealViewHolder = (FlashDealViewHolder) viewHolder;
                break;
            case VIEW_TYPE_NEW_ARRIVAL:
                viewHolder = new NewArrivalViewHolder(ShopItemNewArrivalBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_TRENDING_NOW:
                viewHolder = new TrendingNowViewHolder(ShopItemNewTrendingnowBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_TRENDING_OUTFITS:
                viewHolder = new ShopOutFitsBindViewHold(ShopItemOutfitsBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_TRENDING_COLLTION:
                viewHolder = new CollectionViewHolder(ShopCollectionV2Binding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_BUY_ONE_FREE_ONE:
                viewHolder = new ShopBuyFressBindViewHold(ShopItemOutfitsBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_CLASSIFY:
                viewHolder = new ShopClassifyViewBindViewHold(ShopItemClassifyBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_CHICME_AT_HOME:
                viewHolder = new ShopItemAthomeViewHold(ShopItemAthomeBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_IMGVIEW:
                viewHolder = new ShopImgViewBindViewHold(ShopItemImgviewBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_CHICMEGALS:
                viewHolder = new GalsViewHolder(ShopItemGalsBinding.inflate(layoutInflater, parent, false));
                break;

            case VIEW_TYPE_BOUTIQUE_BAR:
                viewHolder = new BoutiqueBarViewHolder(ShopBoutiqueBarBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_LIVEVIDEO:
                viewHolder = new ShopItemHomeVideoBinding(ShopItemVideoBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_VENDORSPOT:
                viewHolder = new ShopItemVendorspotlightViewBinding(ItemVendorspotlightViewBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_FLASH_SALE:
                viewHolder = new ShopItemFlashsaleProductsBinding(ItemFlashsaleProductsBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_LILYAPPARE:
                viewHolder = new ShopItemValleygirlCollcitonBinding(ItemValleygirlCollcitonBinding.inflate(layoutInflater, parent, false));
                break;


            case VIEW_TYPE_CATEGORY:
                viewHolder = new BannerCategoryViewHolder(ItemCategoryHomeBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_HOTCOLLTION:
                viewHolder = new HotCollecionViewHolder(ItemHotcollectionHomeBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_DALIYNEW:
                viewHolder = new ShopDaliyNewBinding(ShopDaliynewV2Binding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_COLLTION:
                viewHolder = new ShopCollectionTypeBinding(ItemCollectionTypeBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_FASHIONALBUM:
                viewHolder = new ShopCollectionBannerViewHolderBinding(ShopCollectionBannerBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_BOUTIQUE_BARNEWIN:
                viewHolder = new BoutiqueBarViewNewInHolder(ShopBoutiqueBarBinding.inflate(layoutInflater, parent, false));
                break;

            case VIEW_TYPE_SALE:
                viewHolder = new SaleViewHolder(ShopSaleViewBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_ENTRANCE:
                viewHolder = new SaleViewEntranceHolder(ShopSaleViewBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_HOME_TITLE:
                viewHolder = new ShopItemHomeTitleBingBinding(ShopItemHomeTitleBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_BANNERCOLLTION:
                viewHolder = new BannerV3ViewHolder(ShopItemBannerHadTitleBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_TIME_DOWN:
                viewHolder = new TimeDownViewHolder(ShoppingfragmentItemTimeDownBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_BANNERAUTO_IMAGESPHOTO:
                viewHolder = new BannerAndImageViewHolder(ItemBannerImageNewPatternBinding.inflate(layoutInflater, parent, false));
                break;
            default:
                break;
        }
        // null when viewType matched no case.
        return viewHolder;
    }

    /**
     * Forwards the clicked view to the auto-track helper and does nothing else.
     */
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Holder for the plain product layout. It only exposes its binding and has no bind method, and
     * onBindViewHolder has no case for it.
     */
    private class ProductListViewHolder extends RecyclerView.ViewHolder {
        private ItemProductViewBinding bind;

        public ItemProductViewBinding getBind() {
            return bind;
        }

        public ProductListViewHolder(View v) {
            super(v);
            // Attaches the generated binding to the view that onCreateViewHolder inflated.
            this.bind = ItemProductViewBinding.bind(v);
        }
    }


    /**
     * Callback the host implements. setTabSelectId receives the menu id of the selected title tab.
     * onBuy receives a product plus the labels each child adapter supplies, forwarded in the
     * child's argument order.
     */
    public interface OnButtonListener {
        void setTabSelectId(String url);
        void onBuy(ProductEntity entity, int tag, String position, String columnName, String cartName, String pageTitleStr);

    }

    /**
     * Placeholder for unknown module types. It shows nothing from the bean and only reports its
     * exposure once.
     */
    private class ShopNonewViewBindViewHold extends RecyclerView.ViewHolder {
        private ShopItemNoneViewBinding binding;

        public ShopNonewViewBindViewHold(ShopItemNoneViewBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean vo) {

            if (!vo.isSensors) {
                vo.isSensors = true;
                try {
                    // vo.position + "-" + 1 concatenates strings left to right, so row 4 gives
                    // "4-1" rather than the sum 3. The position strings throughout this class
                    // follow this row-item pattern.
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, vo.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(vo.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Full screen width in pixels from ScreenUtils, the same width the rows use to size banners
     * and title images.
     */
    public int getItemWidth() {
        return ScreenUtils.getScreenWidthScreen(context);
    }

    /**
     * Stops the clock of the last flash deal holder created, passing the tag "shop"; it does
     * nothing before such a holder exists.
     */
    public void stopClock() {
        if (flashDealViewHolder != null) {
            flashDealViewHolder.binding.clock.stop("shop");
        }
    }

    /**
     * Maps each module's server type to a view type. Server types 10 and 11 share
     * VIEW_TYPE_IMGVIEW, and ShopImgViewBindViewHold hides the title for type 11. The list is read
     * without a null check, which holds because RecyclerView asks only for positions below
     * getItemCount, and that count is 0 while the list is null.
     */
    @Override
    public int getItemViewType(int position) {

        switch (shopViewBeanList.get(position).getType()) {
            case 0:
                return VIEW_TYPE_BANNER;
            case 1:
                return VIEW_TYPE_FLIPPER;
            case 6:
                return VIEW_TYPE_PICKS;
            case 5:
                return VIEW_TYPE_NEW_ARRIVAL;
            case 3:
                return VIEW_TYPE_EARLY_BIRD;
            case 2:
                return VIEW_TYPE_FLASH_DEAL;
            case 4:
                return VIEW_TYPE_TRENDING_NOW;
            case 7:
                return VIEW_TYPE_TRENDING_OUTFITS;
            case 8:
                return VIEW_TYPE_TRENDING_COLLTION;
            case 9:
                return VIEW_TYPE_BUY_ONE_FREE_ONE;
            case 10:
                return VIEW_TYPE_IMGVIEW;
            case 11:
                return VIEW_TYPE_IMGVIEW;
            case 12:
                return VIEW_TYPE_CLASSIFY;
            case 35:
                return VIEW_TYPE_CHICME_AT_HOME;
            case 15:
                return VIEW_TYPE_BOUTIQUE_BAR;
            case 16:
                return VIEW_TYPE_LIVEVIDEO;
            case 13:
                return VIEW_TYPE_CHICMEGALS;
            case 22:
                return VIEW_TYPE_HOME_TITLE;
            case 23:
                return VIEW_TYPE_BANNERCOLLTION;
            case 24:
                return VIEW_TYPE_DALIYNEW;
            case 25:
                return VIEW_TYPE_COLLTION;
            case 26:
                return VIEW_TYPE_FASHIONALBUM;
            case 28:
                return VIEW_TYPE_VENDORSPOT;
            case 29:
                return VIEW_TYPE_FLASH_SALE;
            case 30:
                return VIEW_TYPE_LILYAPPARE;
            case 31:
                return VIEW_TYPE_CATEGORY;
            case 34:
                return VIEW_TYPE_HOTCOLLTION;
            case 36:
                return VIEW_TYPE_BOUTIQUE_BARNEWIN;
            case 37:
                return VIEW_TYPE_SALE;
            case 38:
                return VIEW_TYPE_ENTRANCE;
            case 39:
                return VIEW_TYPE_TIME_DOWN;
            case 40:
                return VIEW_TYPE_BANNERAUTO_IMAGESPHOTO;
            default:
                //返回默认，即对应为没数据的占位图
                return VIEW_TYPE_NONE_VIEW;
        }
    }


    /**
     * Binds one row. It recomputes the view type from the bean at this position so the cast
     * matches the holder created for it, stamps the bean with its 1-based row number, then calls
     * the holder's bind. The home title holder's bind takes no bean and reads menus instead.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int itemViewType = getItemViewType(position);
        Shopv2Module.ResultBean.ShopViewBean shopViewBean = shopViewBeanList.get(position);
        // Stored on the bean rather than the holder, because click callbacks read it later;
        // adapter position 0 appears as "1-..." in those strings. A module that moves gets its new
        // number on its next bind.
        shopViewBean.position = position + 1;
        switch (itemViewType) {
            case VIEW_TYPE_BANNER:
                ((BannerViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_FLIPPER:
                ((ViewFlipperViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_PICKS:
                ((EditorPicksViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_NEW_ARRIVAL:
                ((NewArrivalViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_FLASH_DEAL:
                ((FlashDealViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_EARLY_BIRD:
                ((PreOrderViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_TRENDING_NOW:
                ((TrendingNowViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_TRENDING_OUTFITS:
                ((ShopOutFitsBindViewHold) viewHolder).bind(shopViewBean);//ootds
                break;
            case VIEW_TYPE_TRENDING_COLLTION:
                ((CollectionViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_BUY_ONE_FREE_ONE://freebuy
                ((ShopBuyFressBindViewHold) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_IMGVIEW:
                ((ShopImgViewBindViewHold) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_CLASSIFY:
                ((ShopClassifyViewBindViewHold) viewHolder).bind(shopViewBean);
                break;

            case VIEW_TYPE_BOUTIQUE_BAR:
                ((BoutiqueBarViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_LIVEVIDEO:
                ((ShopItemHomeVideoBinding) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_CHICMEGALS:
                ((GalsViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_CHICME_AT_HOME:
                ((ShopItemAthomeViewHold) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_HOME_TITLE:
                ((ShopItemHomeTitleBingBinding) viewHolder).bind();
                break;
            case VIEW_TYPE_BANNERCOLLTION:
                ((BannerV3ViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_DALIYNEW:
                ((ShopDaliyNewBinding) viewHolder).bind(shopViewBean);
                break;

            case VIEW_TYPE_COLLTION:
                ((ShopCollectionTypeBinding) viewHolder).bind(shopViewBean);
                break;

            case VIEW_TYPE_FASHIONALBUM:
                ((ShopCollectionBannerViewHolderBinding) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_VENDORSPOT:
                ((ShopItemVendorspotlightViewBinding) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_FLASH_SALE:
                ((ShopItemFlashsaleProductsBinding) viewHolder).bind(shopViewBean);
                break;

            case VIEW_TYPE_LILYAPPARE:
                ((ShopItemValleygirlCollcitonBinding) viewHolder).bind(shopViewBean);
                break;

            case VIEW_TYPE_CATEGORY:
                ((BannerCategoryViewHolder) viewHolder).bind(shopViewBean);
                break;

            case VIEW_TYPE_HOTCOLLTION:
                ((HotCollecionViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_BOUTIQUE_BARNEWIN:
                ((BoutiqueBarViewNewInHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_SALE:
                ((SaleViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_ENTRANCE:
                ((SaleViewEntranceHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_TIME_DOWN:
                ((TimeDownViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_BANNERAUTO_IMAGESPHOTO:
                ((BannerAndImageViewHolder) viewHolder).bind(shopViewBean);
                break;
            case VIEW_TYPE_NONE_VIEW:
                ((ShopNonewViewBindViewHold) viewHolder).bind(shopViewBean);
                break;
            default:
                break;
        }
    }


    /**
     * 0 while no list is set.
     */
    @Override
    public int getItemCount() {
        return shopViewBeanList == null ? 0 : shopViewBeanList.size();
    }


    // Falls back to the given color resource when the color string is empty or cannot be parsed
    private void setBackGroudColor(View view, String colorString, Context context, int defaultColorRes) {
        // A null view is ignored. With an empty colorString, the default is read from context
        // without a null check; a null context then throws, and the outer catch leaves the
        // background unchanged. Color.parseColor accepts forms such as "#1A2B3C" or "#801A2B3C",
        // while "1A2B3C" without the hash throws and the default is used.
        if (view != null) {
            try {
                if (!TextUtils.isEmpty(colorString)) {
                    try {
                        view.setBackgroundColor(Color.parseColor(colorString));
                    } catch (Exception e) {
                        if (context != null) {
                            view.setBackgroundColor(context.getColor(defaultColorRes));
                        }
                    }
                } else {
                    view.setBackgroundColor(context.getColor(defaultColorRes));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the custom view for one title tab from the menu at that position. The first tab
     * starts highlighted in colorPrimaryDark and the others use color_333333. Inflating with a
     * null root leaves the layout params to TabLayout. menus must hold an entry for position.
     */
    View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_tab, null);
        TextView tabTitle = (TextView) view.findViewById(R.id.tv_tab_title);
        if (position == 0) {
            tabTitle.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            tabTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        TextView tagText = (TextView) view.findViewById(R.id.tv_tag);
        ImageView tagIcon = (ImageView) view.findViewById(R.id.iv_tag);
        // flag 1 shows the tag icon, flag 2 shows the new-word label, and any other value shows
        // neither.
        int flag = menus.get(position).flag;
        if (flag != 1) {
            if (flag == 2) {
                tagText.setText(context.getResources().getString(R.string.newword));
                tagText.setVisibility(View.VISIBLE);
            }
        } else {
            tagIcon.setVisibility(View.VISIBLE);
        }
        tabTitle.setText(menus.get(position).name);
        return view;
    }


    /**
     * Opens the flash deal page titled with crazyZone.title and logs a fixed event; crazyZone must
     * be non-null.
     */
    private void enterFlashDealPage() {
        context.startActivity(BestCrazyPriceActivity.Companion.navigator(context, null, null, crazyZone.title));
        AmazonEventNameUtils.EVENTS_ENENT("BestCrazy", "BestCrazy", "indexhome");
    }


    /**
     * android事件埋点
     */
    public void AmazonEventNameAdd(int i, Shopv2Module.ResultBean.ShopViewBean bean) {
        // Opens the flash deal page on tab i, passing crazyZone; i must be a valid index into
        // flashDealsTab. A null bean skips the extras, and the report below then throws inside its
        // try and is dropped.
        Intent intent = BestCrazyPriceActivity.Companion.navigator(context, crazyZone.flashDealsTab.get(i).collectionId, crazyZone, crazyZone.title, i);
        if (bean != null) {
            intent.putExtra("resourcepageTitle", belongPagerName)
                    .putExtra("resourcePosition", (bean.position + "-1"))
                    .putExtra("resourceType", "1")
                    .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(bean.getModuleTitle()));
        }
        context.startActivity(intent);

        try {
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the collection page for the fixed collection id written inline, titled with title,
     * then reports the click as "N-1". bean must be non-null, because its extras are read outside
     * any try.
     */
    public void AmazonEventNameAddTrending(String title, Shopv2Module.ResultBean.ShopViewBean bean) {

        Intent intent = CollectionActivity.Companion.navigator(context, "1F4e3n1T8G5R0k4V6s5h3G4C4C", title, "shop").putExtra("frompage", "indexHome").putExtra("relatedId3", "1F4e3n1T8G5R0k4V6s5h3G4C4C");
        intent.putExtra("resourcepageTitle", belongPagerName)
                .putExtra("resourcePosition", (bean.position + "-1"))
                .putExtra("resourceType", "1")
                .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(bean.getModuleTitle()));
        context.startActivity(intent);
        try {
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the gals list titled with the module title, then reports the click; bean must be
     * non-null.
     */
    private void enterMoreGalsPage(Shopv2Module.ResultBean.ShopViewBean bean) {
        Intent intent = new Intent(context, CollectionGalsActivity.class)
                .putExtra("name", bean.getTitle());
        intent.putExtra("resourcepageTitle", belongPagerName)
                .putExtra("resourcePosition", (bean.position + "-1"))
                .putExtra("resourceType", "1")
                .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(bean.getModuleTitle()));

        context.startActivity(intent);
        try {
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * banner跳转
     */
    private void handleBannerClick(BannerEntity entity, int position, Shopv2Module.ResultBean.ShopViewBean bean) {
        // Tapping the page at position in row N reports "N-(position+1)", so the first page of row
        // 2 gives "2-1". An empty relateHref opens the collection named by the banner's id;
        // otherwise DeepLinkUtils handles the href. Any exception, a null entity included, is
        // logged and the click report is skipped.
        try {

            if (TextUtils.isEmpty(entity.relateHref)) {
                Intent intent = CollectionActivity.Companion.navigator(context, entity.id, entity.name, "banner").putExtra("frompage", "indexHome").putExtra("relatedId3", entity.id);
                intent.putExtra("resourcepageTitle", TextNotEmptyUtilsKt.isEmptyNotNull(belongPagerName));
                intent.putExtra("resourcePosition", bean.position + "-" + (position + 1));
                intent.putExtra("resourceType", "1");
                intent.putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
                context.startActivity(intent);
            } else {
                DeepLinkUtils.getInstance().deepLinkUrl(context, entity.relateHref, belongPagerName, bean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
            }
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the pre-order page with the given title. The null check guards only the extras; with a
     * null bean the report below throws inside its try.
     */
    private void enterPreOrderPage(String title, Shopv2Module.ResultBean.ShopViewBean bean) {
        Intent intent = new Intent(context, EarlyBirdActivity.class).putExtra("title", title).putExtra("frompage", "indexHome").putExtra("relatedId3", "EarlyBirdActivity");
        if (bean != null) {
            intent.putExtra("resourcepageTitle", belongPagerName)
                    .putExtra("resourcePosition", (bean.position + "-1"))
                    .putExtra("resourceType", "1")
                    .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(bean.getModuleTitle()));
        }
        context.startActivity(intent);
        // Each tap on the header is reported as a click.
        try {
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * android事件埋点
     */
    private void enterVendorspotlightPage(int position, Shopv2Module.ResultBean.ShopViewBean bean) {
        // Navigates to the collection of this banner page only when it carries a deep link;
        // position must be within bean.collections. The tracking fields go along with the
        // navigation call, and no separate click report is made here.
        Shopv2Module.ResultBean.ShopViewBean.CollectionsModule collectionsList = bean.collections.get(position);
        if (collectionsList.deepLink != null)
            NavigatorUtils.Companion.navigateNextStep(collectionsList.deepLink, context, null, null, null, true, "", "",
                    "", "", belongPagerName, bean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));

    }


    /**
     * android事件埋点
     */
    private void enterCollectionDetailPage(int position, Shopv2Module.ResultBean.ShopViewBean bean) {
        // position indexes the adapter-level collections list. Page order matches it because
        // setCollections built bannerPicksImages from that same list.
        CollectionEntity collectionEntity = collections.get(position);
        Intent intent = PickDetailActivity.Companion.navigator(context, collectionEntity.name, collectionEntity.id, collectionEntity.description);
        if (bean != null) {
            intent.putExtra("resourcepageTitle", belongPagerName)
                    .putExtra("resourcePosition", (bean.position + "-" + (position + 1)))
                    .putExtra("resourceType", "1")
                    .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(bean.getModuleTitle()));
        }
        context.startActivity(intent);

        try {
            shenceexposeAndClick("PitPositionClick", belongPagerName, bean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a sticky product-list exposure event with page title "home"; EventBus keeps the last
     * sticky event of a type for subscribers that register later. A JSONException is logged, and
     * the partly filled object is still posted.
     */
    public void EventBusData(String resourcePosition, String resourceType, String resourceContent) {
        JSONObject data = new JSONObject();

        try {
            data.put("resource_position", resourcePosition);
            data.put("resource_type", resourceType);
            data.put("resource_content", resourceContent);
            data.put("resourcepage_title", "home");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.PRODUCTLISTEXPOSURE, data));
    }


    /**
     * Builds the same payload as EventBusData plus page_sort, and returns it instead of posting.
     * Callers store it as a child adapter's jsonObject or pass it to an exposure helper.
     */
    public JSONObject EventBusAdapter(String resourcePosition, String resourceType, String resourceContent) {
        JSONObject data = new JSONObject();

        try {
            data.put("resource_position", resourcePosition);
            data.put("resource_type", resourceType);
            data.put("resource_content", resourceContent);
            data.put("resourcepage_title", "home");
            data.put("page_sort", "home");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Like EventBusAdapter, but with page title "New" and no page_sort; the daily-new,
     * collection-type and category rows use it.
     */
    public JSONObject EventBusAdapterNew(String resourcePosition, String resourceType, String resourceContent) {
        JSONObject data = new JSONObject();

        try {
            data.put("resource_position", resourcePosition);
            data.put("resource_type", resourceType);
            data.put("resource_content", resourceContent);
            data.put("resourcepage_title", "New");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Runs when a row is recycled for reuse. It calls the holder's generated unbind, and the
     * countdown row first pauses its NumberCDView so it stops counting off screen. Each branch has
     * its own try, so one failure is logged without affecting other holders; the outer try covers
     * the ViewFlipper branch, which has none. ProductListViewHolder matches no branch and is left
     * as it is.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            if (holder instanceof TimeDownViewHolder) {
                try {
                    ((TimeDownViewHolder) holder).binding.numCdView.pause();
                    ((TimeDownViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof BannerViewHolder){
                try {
                    ((BannerViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof BannerV3ViewHolder){
                try {
                    ((BannerV3ViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof HotCollecionViewHolder){
                try {
                    ((HotCollecionViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof BannerCategoryViewHolder){
                try {
                    ((BannerCategoryViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof PreOrderViewHolder){
                try {
                    ((PreOrderViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof EditorPicksViewHolder){
                try {
                    ((EditorPicksViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof FlashDealViewHolder){
                try {
                    ((FlashDealViewHolder) holder).binding.unbind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(holder instanceof ViewFlipperViewHolder){
                ((ViewFlipperViewHolder) holder).binding.unbind();
            }else if(holder instanceof NewArrivalViewHolder){
              try {
                  ((NewArrivalViewHolder) holder).binding.unbind();
              }catch (Exception e){
                  e.printStackTrace();
              }
            }else if(holder instanceof GalsViewHolder){
                try {
                    ((GalsViewHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopItemHomeTitleBingBinding){
                try {
                    ((ShopItemHomeTitleBingBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopDaliyNewBinding){
                try {
                    ((ShopDaliyNewBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopCollectionTypeBinding){
                try {
                    ((ShopCollectionTypeBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopCollectionBannerViewHolderBinding){
                try {
                    ((ShopCollectionBannerViewHolderBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopItemVendorspotlightViewBinding){
                try {
                    ((ShopItemVendorspotlightViewBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopItemFlashsaleProductsBinding){
                try {
                    ((ShopItemFlashsaleProductsBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopItemValleygirlCollcitonBinding){
                try {
                    ((ShopItemValleygirlCollcitonBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(holder instanceof ShopItemHomeVideoBinding){
                try {
                    ((ShopItemHomeVideoBinding) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopNonewViewBindViewHold){
                try {
                    ((ShopNonewViewBindViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopItemAthomeViewHold){
                try {
                    ((ShopItemAthomeViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopClassifyViewBindViewHold){
                try {
                    ((ShopClassifyViewBindViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopImgViewBindViewHold){
                try {
                    ((ShopImgViewBindViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopBuyFressBindViewHold){
                try {
                    ((ShopBuyFressBindViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(holder instanceof ShopOutFitsBindViewHold){
                try {
                    ((ShopOutFitsBindViewHold) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
         else if(holder instanceof CollectionViewHolder){
                try {
                    ((CollectionViewHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
           else  if(holder instanceof BoutiqueBarViewNewInHolder){
                try {
                    ((BoutiqueBarViewNewInHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else  if(holder instanceof SaleViewEntranceHolder){
                try {
                    ((SaleViewEntranceHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else  if(holder instanceof SaleViewHolder){
                try {
                    ((SaleViewHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else  if(holder instanceof BoutiqueBarViewHolder){
                try {
                    ((BoutiqueBarViewHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else  if(holder instanceof TrendingNowViewHolder){
                try {
                    ((TrendingNowViewHolder) holder).binding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else  if(holder instanceof BannerAndImageViewHolder){
                try {
                    ((BannerAndImageViewHolder) holder).itemBannerImageNewPatternBinding.unbind();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trending row: a title text or a full-width title image, and a horizontal product list built
     * from the adapter-level trendingNowProducts.
     */
    private class TrendingNowViewHolder extends RecyclerView.ViewHolder {
        private ShopItemNewTrendingnowBinding  binding;
        /**
         * Created on the first bind that finds products and reused afterwards, so later binds only
         * refresh its tags.
         */
        ShopPreOrderCardAdapter trendingNowAdapter;

        public TrendingNowViewHolder(@NonNull ShopItemNewTrendingnowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reports exposure once per bean, styles the row, then builds the list. While
         * trendingNowProducts is null it returns before the list is built and before the click
         * listener is set.
         */
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            if(!shopViewBean.isSensors){
                try {
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1", "1",isEmptyNoBlank(shopViewBean.getModuleTitle()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            setBackGroudColor(binding.llTrendingNow,shopViewBean.getBackgroundColor(),context,R.color.white);
            setTextFrontColor(context,binding.tvTitle,shopViewBean.getTextColor(),R.color.color_222222);
            // Style type 1 swaps the text title for an image sized to screen width times the title
            // aspect ratio; a 1080 px screen and ratio 0.2 give a 216 px tall image.
            if(shopViewBean.getStyleType()==1){
                binding.ivBest.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.GONE);
                GlideUtils.loadImageView(context,isEmptyNoBlank(shopViewBean.getTitleImage()),binding.ivBest);
                try {
                    ViewGroup.LayoutParams layoutParams = binding.ivBest.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                    layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context)*shopViewBean.getTitleImageAspectRatio());
                    binding.ivBest.setLayoutParams(layoutParams);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(isEmptyNotNull(shopViewBean.getTitle()));
                binding.ivBest.setVisibility(View.GONE);
            }
            if (trendingNowProducts == null) {
                return;
            }
            if (trendingNowAdapter == null) {
                trendingNowAdapter = new ShopPreOrderCardAdapter(context, belongPagerName, shopViewBean, pageTitleStr);
                binding.rcvProduct.setLayoutManager(new HsWrapContentLayoutManager(context,RecyclerView.HORIZONTAL,false));
                int homeShopFragmentAdapterItemDecoration = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);
                // Decoration is added only when none exists, so rebinding does not stack spacing.
                if (binding.rcvProduct.getItemDecorationCount() == 0) {
                    binding.rcvProduct.addItemDecoration(new HorizontalDecoration(homeShopFragmentAdapterItemDecoration, 1));
                }
                trendingNowAdapter.setProductEntities(trendingNowProducts, shopViewBean);
                binding.rcvProduct.setAdapter(trendingNowAdapter);
            }
            // The tags are reset on every bind, even just after the adapter is created.
            trendingNowAdapter.collectionId = "trendingNow";
            trendingNowAdapter.collectionString = " trendingNow";
            trendingNowAdapter.fromPage = "indexhome";
            // Pushes the products again only when trengFlag is raised and this bean has not yet
            // taken them. The flag is then lowered, so one raise refreshes one row.
            if (!shopViewBean.isFlag && trengFlag) {
                trengFlag = false;
                trendingNowAdapter.setProductEntities(trendingNowProducts, shopViewBean);
                shopViewBean.isFlag = true;
            }

            // Replaced on each bind so the lambda captures the bean now shown.
            binding.getRoot().setOnClickListener(v->{
                AmazonEventNameAddTrending(isEmptyNoBlank(shopViewBean.getTitle()),shopViewBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Countdown row: a title bar and a NumberCDView counting toward the module's end time.
     */
    private class TimeDownViewHolder extends RecyclerView.ViewHolder {

        private ShoppingfragmentItemTimeDownBinding binding;

        public TimeDownViewHolder(@NonNull ShoppingfragmentItemTimeDownBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reports exposure once, then chooses the countdown source. If getDefTimeDown is true the
         * bean's fixed value is used; otherwise the end time minus the current time. An exception
         * during that computation hides the bar, and colors are applied last either way.
         */
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            if (!shopViewBean.isSensors) {
                shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1", "1",isEmptyNoBlank(shopViewBean.getModuleTitle()));
                shopViewBean.isSensors = true;
            }
            binding.llTimeDownColor.setVisibility(View.VISIBLE);
            binding.shapeTextOfTitle.setText(isEmptyNoBlank(shopViewBean.getTitle()));
            if (shopViewBean.getDefTimeDown()) {
                binding.numCdView.setCountDownValues(shopViewBean.getTimeDownGsL());
            } else {
                try {
                    // Takes the current time from BaseApplication into the shared mServerTime. An
                    // end time of 1,000,000 and a current time of 940,000 start a countdown of
                    // 60,000 in the same unit; any result at or below 0 shows zero and pauses.
                    mServerTime = BaseApplication.getMistakeTimeOfSystermCurrentTime();
                    if (shopViewBean.getEndTime() - mServerTime <= 0) {
                        binding.numCdView.setCountDownValues(0L);
                        binding.numCdView.pause();
                    } else {
                        binding.numCdView.setCountDownValues(shopViewBean.getEndTime() - mServerTime);
                        binding.numCdView.start();
                    }
                } catch (Exception e) {
                    binding.llTimeDownColor.setVisibility(View.GONE);
                }
            }
            // The view is registered once, however often the holder is rebound.
            addTimeDownView(binding.numCdView);
                setBackGroudColor(binding.llTimeDownColor,shopViewBean.getBackgroundColor(),context,R.color.color_4C83FF);
                setTextFrontColor(context,binding.shapeTextOfTitle,shopViewBean.getTextColor(),R.color.white);
        }
    }

    /**
     * Notice marquee row: fetches the notice list and appends one inflated notice view per entry
     * to the marquee.
     */
    private class ViewFlipperViewHolder extends RecyclerView.ViewHolder {
        ShopItemViewflipperBinding binding;

        public ViewFlipperViewHolder(@NonNull ShopItemViewflipperBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Set only when a request succeeds with a non-null result. While it is null, each bind
         * with a fragment requests again, unless isFlag returns earlier.
         */
        List<ShopNoticeModule.ResultBean> datas;
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // isFlag is set when the server answered without a result; such a module then skips
            // the whole bind, colors and exposure report included.
            if(shopViewBean.isFlag){
                return;
            }
            // Notices are fetched once per holder and added to the marquee
            if (datas == null && mFragment != null) {
                ApiConnection.getInstance(context)
                        .createApi(AppApi.class)
                        .getShopViewFlipper()
                        .subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<ShopNoticeModule.ResultBean>>() {
                            @Override
                            protected void onHandleSuccess(BaseResponse<List<ShopNoticeModule.ResultBean>> resultBeanBaseResponse) {
                                // The result is dropped when the adapter has no context.
                                if(context==null){
                                    return;
                                }
                                if (resultBeanBaseResponse != null && resultBeanBaseResponse.success) {
                                    if(resultBeanBaseResponse.result==null){
                                        shopViewBean.isFlag = true;
                                        return;
                                    }
                                    datas = resultBeanBaseResponse.result;
                                    if (datas != null) {
                                        for (int index = 0; index < datas.size(); index++) {
                                            try {
                                                // Each notice is inflated without a parent and
                                                // appended to the marquee. Once datas is filled, the
                                                // check above stops this holder from requesting
                                                // again, so the views are not duplicated.
                                                View view = View.inflate(context, R.layout.noticelayout, null);
                                                TextView textView = view.findViewById(R.id.tv_body);
                                                // Html.fromHtml renders the markup in the
                                                // description.
                                                textView.setText(Html.fromHtml(isEmptyNoBlank(datas.get(index).getDescription())));
                                                setTextFrontColor(context,textView,shopViewBean.getTextColor(),R.color.color_222222);
                                                binding.marqueeView.addView(view);
                                            } catch (Exception e) {
                                                // A notice that fails to build clears isFlag, and
                                                // the loop moves on to the next one.
                                                shopViewBean.isFlag = false;
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            protected void handleServerErroronErrorAll() {
                                if(context==null){
                                    return;
                                }
                               // Clears isFlag, so a later bind can request again.
                               shopViewBean.isFlag = false;
                            }
                        });
            }
             // Colors and the exposure report run on every bind whose bean has isFlag false,
             // whether or not the request has returned yet.
             setViewBackGroudColor(context,binding.liner01,shopViewBean.getBackgroundColor(),R.color.white);
             setTextFrontColor(context,binding.tvTitle,shopViewBean.getTextColor(),R.color.color_222222);
            if(!shopViewBean.isSensors){
                shopViewBean.isSensors = true;
                try {
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1", "1",isEmptyNoBlank(shopViewBean.getModuleTitle()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets the text color from textColor, falling back to the resource passed as color_4C83FF
     * (whatever resource the caller chooses) when the string is empty or cannot be parsed. A null
     * view, or a null context when the fallback is needed, leaves the color unchanged.
     */
    private void setTextFrontColor(Context context, TextView tvTitle, String textColor, int color_4C83FF) {
        if(tvTitle!=null){
            if(!TextUtils.isEmpty(textColor)){
                try {
                    tvTitle.setTextColor(Color.parseColor(textColor));
                }catch (Exception e){
                    if(context!=null){
                        tvTitle.setTextColor(context.getColor(color_4C83FF));
                    }
                }
            }else {
                if(context!=null){
                    tvTitle.setTextColor(context.getColor(color_4C83FF));
                }
            }
        }
    }

    /**
     * Background version of setTextFrontColor. Unlike setBackGroudColor, it checks context before
     * reading the fallback, so it needs no outer catch.
     */
    private void setViewBackGroudColor(Context context, View view, String bgColor, int c) {
        if(view!=null){
            if(!TextUtils.isEmpty(bgColor)){
                try {
                    view.setBackgroundColor(Color.parseColor(bgColor));
                }catch (Exception e){
                    if(context!=null){
                        view.setBackgroundColor(context.getColor(c));
                    }
                }
            }else {
                if(context!=null){
                    view.setBackgroundColor(context.getColor(c));
                }
            }
        }
    }


    /**
     * Sends one exposure or click report. Callers pass the page name as location, a row-item
     * string such as "3-1" as element, "1" as position, and the module title as module. An empty
     * string and pageTitleStr fill the remaining arguments. Exceptions are logged here and never
     * reach the caller.
     */
    private void shenceexposeAndClick(String type,String location,String element,String position,String module) {
        try {
            ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick(type,
                    location, element, position,module, "",pageTitleStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopVideo() {
    }

    public void playVideo() {
    }

    public void destroyVideo() {
    }

    public void setTrendingNowProducts(List<ProductEntity> trendingNowProducts) {
    }


    /**
     * Null is ignored, the list is created on first use, and a view already present is not added
     * twice.
     */
    private void addTimeDownView(View timeDownView) {
        if (timeDownView == null) {
            return;
        }
        if (downTimeList == null) {
            downTimeList = new ArrayList<>();
        }
        if (!downTimeList.contains(timeDownView)) {
            downTimeList.add(timeDownView);
        }
    }

    /**
     * Calls destory on each registered NumberCDView and skips other view types. The list is kept,
     * so a second call visits the same views again.
     */
    public void destryTimeDownView() {
        if (downTimeList != null && downTimeList.size() > 0) {
            for (int i = 0; i < downTimeList.size(); i++) {
                View view = downTimeList.get(i);
                if (view != null && view instanceof NumberCDView) {
                    ((NumberCDView) view).destory();
                }
            }
        }
    }

    public void setCrazyZone(ShopCrazyZone shopCrazyZone) {
    }

    /**
     * Outfits row: an optional title and the module's first image. Tapping the row opens that
     * image's deep link and reports the click.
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
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setText(shopViewBean.getTitle());
                binding.rlTitle.setVisibility(View.VISIBLE);
            } else {
                binding.rlTitle.setVisibility(View.GONE);
            }


            // Only the first image is used; with no images the picture is hidden.
            if (shopViewBean.getImages() != null && shopViewBean.getImages().size() > 0) {
                binding.imgOutfits.setVisibility(View.VISIBLE);
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getImages().get(0).getImageUrl()), binding.imgOutfits);
                // String.format("%s-%s", 3, "1") gives "3-1", the same form the concatenations
                // elsewhere produce.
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
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure", ShopFragmentAdapter.this.belongPagerName, String.format("%s-%s", shopViewBean.position, "1"), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }



    /**
     * Vendor spotlight row: a banner of the module's collections and, below it, the products of
     * the collection on the current page. Those products are fetched on demand and cached on the
     * collection.
     */
    private class ShopItemVendorspotlightViewBinding extends RecyclerView.ViewHolder {
        /**
         * Created on the first bind and reused afterwards; its listener is replaced on every bind
         * and after every load.
         */
        ShopPreOrderV4Adapter shopPreOrderV4Adapter;
        private ItemVendorspotlightViewBinding binding;
        /**
         * Built from bean.collections in the same order, so one page index serves both lists; each
         * entry keeps its own report flag.
         */
        private List<ShenceImageEntity> bannerVendorspotlightImages = new ArrayList<>();
        /**
         * Listener added on the previous bind, kept so the next bind can remove it before adding a
         * new one.
         */
        ViewPager.OnPageChangeListener pageChangeListener;

        public ImageShenceAdapter bannerAdapter;
        public ShopItemVendorspotlightViewBinding(ItemVendorspotlightViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Page currently selected. It resets to 0 when a different bean is bound and decides which
         * collection bind loads.
         */
        public int selectType = 0;
        /**
         * When true, bind stops before requesting the selected collection.
         */
        public boolean isSelectFlag = false;
        Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        /**
         * Resets the selection for a new bean and styles the row. It rebuilds the images when
         * needed, then wires the banner, products and page listener, reports the first page, and
         * loads the selected collection.
         */
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            binding.tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getTitle()));
            // Compared by identity: a new bean object counts as changed even if it holds the same
            // data.
            boolean beanChanged = this.shopViewBean != shopViewBean;
            if (beanChanged) {
                selectType = 0;
            }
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

            // Banner images are built from the collections and kept until another module is bound
            if (beanChanged || bannerVendorspotlightImages == null || bannerVendorspotlightImages.size() == 0) {
                bannerVendorspotlightImages = new ArrayList<>();
                if (shopViewBean.collections != null) {
                    for (Shopv2Module.ResultBean.ShopViewBean.CollectionsModule bean : shopViewBean.collections) {
                        bannerVendorspotlightImages.add(new ShenceImageEntity(false, TextNotEmptyUtilsKt.isEmptyNoBlank(bean.imageUrl)));
                    }
                }
            }

            int bannerWidth = ScreenUtils.getScreenWidthScreen(context);
            // Keeps the module's width-to-height proportion at full screen width.
            int bannerHeight = (int) (ScreenUtils.getScreenWidthScreen(context) / shopViewBean.getWidth() * shopViewBean.getHeight());

            ViewGroup.LayoutParams layoutParams = binding.vendoreBanner.getLayoutParams();
            layoutParams.width = bannerWidth;
            layoutParams.height = bannerHeight;
            binding.vendoreBanner.setLayoutParams(layoutParams);

            if (bannerAdapter == null) {
                bannerAdapter = new ImageShenceAdapter();
            }
            // The adapter is reattached and refilled on every bind, so it shows the current bean's
            // images.
            binding.vendoreBanner.setAdapter(bannerAdapter);
            bannerAdapter.setImageUrls(bannerVendorspotlightImages);

            // Replaced on each bind so taps use the bean just bound.
            bannerAdapter.setItemClickListener((position -> {
                enterVendorspotlightPage(position, shopViewBean);
            }));

            // Applies auto-scroll duration factor 5 and keeps scrolling while the banner is
            // touched.
            binding.vendoreBanner.setAutoScrollDurationFactor(5);
            binding.vendoreBanner.setStopScrollWhenTouch(false);
            if (shopPreOrderV4Adapter == null) {
                shopPreOrderV4Adapter = new ShopPreOrderV4Adapter(ShopFragmentAdapter.this.context);
                shopPreOrderV4Adapter.collectionString = "VendorSpotlight";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.recyclerViewProduct, shopPreOrderV4Adapter);
                binding.recyclerViewProduct.setAdapter(shopPreOrderV4Adapter);
                // Initial tracking payload: row 6 with module title T gives position "6-1" and
                // type "T@VendorSpotlight". It is replaced once a collection's products load.
                JSONObject json = EventBusAdapter(String.format("%s-%s", shopViewBean.position, "1"), String.format("%s@%s", shopViewBean.getModuleTitle(), "VendorSpotlight"), shopViewBean.getModuleTitle());
                shopPreOrderV4Adapter.jsonObject = json;
            }

            // Forwards buy events to the host callback, checking it for null when the event fires.
            shopPreOrderV4Adapter.onButtonListener = new ShopPreOrderV4Adapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity item, int position, String pageName, String moduleTitle, String collectionID, String channelCode) {
                    if (ShopFragmentAdapter.this.onButtonListener != null) {
                        ShopFragmentAdapter.this.onButtonListener.onBuy(item, position, pageName, moduleTitle, collectionID, channelCode);
                    }
                }
            };
            // Removing the old listener keeps rebinds from stacking listeners that would each
            // report and load for a stale bean.
            if (pageChangeListener != null) {
                binding.vendoreBanner.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectType = position;

                    // Use cached products of the selected collection, otherwise load them
                    Shopv2Module.ResultBean.ShopViewBean.CollectionsModule collections = shopViewBean.collections.get(position);
                    // Cached products show at once. Otherwise a request is made only when the
                    // collection has a deep link with at least one parameter, and getData uses the
                    // first parameter as the collection id.
                    if (collections.productEntities != null && collections.productEntities.size() > 0) {
                        shopPreOrderV4Adapter.setProductEntities(belongPagerName, collections.productEntities, shopViewBean, pageTitleStr);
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
                    // Reports each page the first time it is selected, as "N-(position+1)"; an
                    // index outside the images is caught and logged.
                    try {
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
            };
            binding.vendoreBanner.addOnPageChangeListener(pageChangeListener);
            // The first page is reported here, from bind, because it is on screen before any page
            // change.
            try {
                if (!bannerVendorspotlightImages.get(0).isSensors()) {
                    bannerVendorspotlightImages.get(0).setSensors(true);
                    shenceexposeAndClick("PitPositionExposure", ShopFragmentAdapter.this.belongPagerName, String.format("%s-%s", shopViewBean.position, "1"), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isSelectFlag) return;
            // Requests the selected collection on every bind, even when its products are cached,
            // provided selectType is in range.
            if (shopViewBean.collections != null && selectType < shopViewBean.collections.size()) {
                getData(shopViewBean.collections.get(selectType));
            }
        }

        /**
         * Loads one collection's products by calling collectionShopProductGet with 0, 3 and the
         * first deep link parameter. It is skipped without a fragment or without a non-empty
         * parameter. On success the result is cached on the collection when non-null, then pushed
         * to the adapter with a fresh payload and listener. A failure clears isFlag on the bean.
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
                                                collections.productEntities = shopV4BaseResult.result;
                                            }

                                            // The adapter receives the result even when it is
                                            // null.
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
                                        shopViewBean.isFlag = false;
                                    }
                                });
                    }
                }
            }
        }
    }
    /**
     * Category tab row: a horizontal list of category titles and the products of the selected
     * category, fetched per category and cached on it.
     */
    private class ShopItemValleygirlCollcitonBinding extends RecyclerView.ViewHolder {
        private ItemValleygirlCollcitonBinding binding;
        ValleyGirlAdapter valleyGirlAdapter;
        Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        /**
         * Selected category index, kept on the holder; selectTitleProducts needs bean.categories
         * to have an entry at this index.
         */
        public int selectViewType = 0;
        ShopPreOrderV3Adapter shopOrderV3Adapter;

        public ShopItemValleygirlCollcitonBinding(ItemValleygirlCollcitonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Rebuilds the title adapter on every bind, restoring its selection from selectViewType,
         * and reuses the product adapter across binds. It then shows or loads the selected
         * category's products and reports exposure once.
         */
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            this.shopViewBean = shopViewBean;
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            binding.recyclerViewTitle.setLayoutManager(new HsWrapContentLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            valleyGirlAdapter = new ValleyGirlAdapter(R.layout.item_lilyapparel_title);
            binding.recyclerViewTitle.setAdapter(valleyGirlAdapter);
            valleyGirlAdapter.setList(shopViewBean.categories);
            valleyGirlAdapter.selectViewType = selectViewType;
            // The title image is sized to screen width times its aspect ratio, and tapping it
            // opens the module's deep link when one is set.
            if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                binding.ivTitle.setVisibility(View.VISIBLE);
                GlideUtils.loadImageViewListObject(context, isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivTitle);
                ViewGroup.LayoutParams layoutParams = binding.ivTitle.getLayoutParams();
                layoutParams.width = (ScreenUtils.getScreenWidthScreen(context));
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
            // A tap selects the category, redraws the titles, and shows that category's cached
            // products or requests them.
            valleyGirlAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    selectViewType = position;
                    valleyGirlAdapter.selectViewType = selectViewType;
                    valleyGirlAdapter.notifyDataSetChanged();
                    selectTitleProducts();
                }
            });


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


        /**
         * Shows the selected category's products when they are cached; otherwise requests them by
         * category id. bean.categories must be non-null with an entry at selectViewType.
         */
        public void selectTitleProducts() {
            if (shopViewBean.categories.get(selectViewType).productEntities == null || shopViewBean.categories.get(selectViewType).productEntities.size() <= 0) {
                getData(shopViewBean.categories.get(selectViewType).id);
            } else {
                shopOrderV3Adapter.setProductEntities(belongPagerName, shopViewBean.categories.get(selectViewType).productEntities, shopViewBean, pageTitleStr);
                shopOrderV3Adapter.setcollectionId(shopViewBean.categories.get(selectViewType).id);
                shopOrderV3Adapter.type = 1;
                shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1"
                        , shopViewBean.getModuleTitle() + "@" + shopViewBean.getId(),
                        shopViewBean.getId());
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


        /**
         * Requests products with 0, 6 and the category id, and is skipped without a fragment or an
         * id. The result is stored on whichever category is selected when the response arrives.
         */
        public void getData(String collectionId) {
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
                                // A result of 7 or more loses only its last item, so 7 becomes 6
                                // and 8 becomes 7.
                                if (data.result != null && data.result.size() >= 7) {
                                    data.result.remove(data.result.size() - 1);
                                }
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
                                // An unsuccessful response clears isFlag on the bean.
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
     * Video row: a full-width player whose height follows the module's aspect ratio, covered by an
     * overlay view of the same size that takes taps.
     */
    private class ShopItemHomeVideoBinding extends RecyclerView.ViewHolder {
        private ShopItemVideoBinding binding;

        public ShopItemHomeVideoBinding(ShopItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Sizes the player and the overlay alike. It loads the title image field as the video
         * source and starts playback on every bind, then sets the background image as the
         * thumbnail.
         */
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            setBackGroudColor(binding.rlContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            ViewGroup.LayoutParams layoutParams = binding.jzTinyId.getLayoutParams();
            jzVideoPlayerStandard = binding.jzTinyId;
            // A 1080 px screen and aspect ratio 0.5625 give 607.5, cast down to a 607 px tall
            // player.
            layoutParams.width = (ScreenUtils.getScreenWidthScreen(context));
            layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getAspectRatio());
            binding.jzTinyId.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutPar = binding.viewVideo.getLayoutParams();
            if (!shopViewBean.isSensors) {
                // The first exposure also sends a payload with position such as "7-1" and type
                // "module16@<link type>@<first param>", but only when the deep link has
                // parameters. This must run before isSensors is set further down.
                if (shopViewBean.getDeepLink() != null && shopViewBean.getDeepLink().params != null && shopViewBean.getDeepLink().params.size() > 0) {
                    AmazonEventNameUtils.SensorsHomePitPositionExposure(EventBusAdapter(isEmptyNotNull(shopViewBean.position + "") + "-1"
                            , "module16@" + shopViewBean.getDeepLink().getTypeString() + "@" + shopViewBean.getDeepLink().params.get(0),
                            shopViewBean.getModuleTitle() + "@" + shopViewBean.getDeepLink().params.get(0)));
                }
            }
            layoutPar.width = (ScreenUtils.getScreenWidthScreen(context));
            layoutPar.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getAspectRatio());
            binding.viewVideo.setLayoutParams(layoutPar);
            // setUp receives getTitleImage as the source, with 0 and an empty title.
            binding.jzTinyId.setUp(shopViewBean.getTitleImage(), 0, "");
            binding.jzTinyId.startVideo();
            // The tap navigates and reports even when the deep link is null; the link is passed to
            // NavigatorUtils unchecked.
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
     * Title tab row: one tab per menu entry, with each selection reported to the host through
     * setTabSelectId.
     */
    private class ShopItemHomeTitleBingBinding extends RecyclerView.ViewHolder {
        private ShopItemHomeTitleBinding binding;

        public ShopItemHomeTitleBingBinding(ShopItemHomeTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            // Tabs are built on the first bind only; later binds keep them and replace only the
            // listener. The first menu id is announced to the host right after the tabs are built.
            if (!flagProduct) {
                binding.tabProduct.removeAllTabs();
                // menus must be non-null and non-empty, since size() here and get(0) below are
                // read unguarded.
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
            // setOnTabSelectedListener replaces the listener it set before, so rebinds leave one.
            // Selecting a tab colors its title colorPrimaryDark and reports the menu id at the
            // tab's index.
            binding.tabProduct.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    // With no host callback set, the highlight is skipped too.
                    if (onButtonListener != null) {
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
                    // Deselection restores the default title color.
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
     * Featured products row: either a full-width title image or a title line with icon and
     * subtitle, plus a grid of the module's products cached on the bean.
     */
    private class ShopItemFlashsaleProductsBinding extends RecyclerView.ViewHolder {
        private ItemFlashsaleProductsBinding binding;
        ShopPreOrderV3Adapter shopOrderV3Adapter;
        Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        public ShopItemFlashsaleProductsBinding(ItemFlashsaleProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            this.shopViewBean = shopViewBean;
            //上报
            if (!shopViewBean.isSensors) {
                try {
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shopViewBean.isSensors = true;
            }

            //背景颜色
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            //字体
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            //是否是title大图
            if (shopViewBean.isGraphTitle) {
                // isGraphTitle swaps the title line for one image, screen width times the title
                // aspect ratio. Both title forms open the module's deep link when it is set and
                // report the click either way.
                ViewGroup.LayoutParams params = binding.ivTitleHead.getLayoutParams();
                params.width = ScreenUtils.getScreenWidthScreen(context);
                params.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
                binding.ivTitleHead.setLayoutParams(params);
                binding.ivTitleHead.setVisibility(View.VISIBLE);
                binding.linearTitle.setVisibility(View.GONE);
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivTitleHead);
                binding.ivTitleHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (shopViewBean.getDeepLink() != null) {
                            NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-"+1,"1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        }
                        try {
                            shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                binding.linearTitle.setVisibility(View.VISIBLE);
                binding.ivTitleHead.setVisibility(View.GONE);
                binding.tvTitle.setText(shopViewBean.getTitle());
                if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                    GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivTitle);
                    binding.ivTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTitle.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(shopViewBean.subTitle)) {
                    binding.tvSubtitle.setText(shopViewBean.subTitle);
                    binding.tvSubtitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSubtitle.setVisibility(View.GONE);
                }
                binding.ivRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (shopViewBean.getDeepLink() != null) {
                            NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-"+1,"1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        }
                        try {
                            shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

            //选品
            if (shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.type=1;
                shopOrderV3Adapter.collectionString="FeaturedProducts";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.recyclerViewProduct, shopOrderV3Adapter);
                binding.recyclerViewProduct.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-" + 1, shopViewBean.getModuleTitle() + "@" + "boutique", shopViewBean.getModuleTitle());
            }

            // Replaced on each bind so buys reach the current host callback.
            shopOrderV3Adapter.onButtonListener = new ShopPreOrderV3Adapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity productDetailsMode, int i, String realPage, String realPositon, String moduleTitle, String modelFrom) {
                    if (onButtonListener != null) {
                        onButtonListener.onBuy(productDetailsMode, i, realPage, realPositon, moduleTitle, modelFrom);
                    }
                }
            };

            // Products fetched once are kept on the bean, so later binds hand them to this adapter
            // instead of requesting them. A null, empty or failed result leaves the list empty, and
            // the next bind requests it again.
            if (shopViewBean.productEntities == null || shopViewBean.productEntities.size() <= 0) {
                //拿选品数据
                getData(shopViewBean.getId());
            } else {
                shopOrderV3Adapter.setProductEntities(belongPagerName, shopViewBean.productEntities, shopViewBean, pageTitleStr);
                shopOrderV3Adapter.setcollectionId(shopViewBean.getId());
            }
        }

        /**
         * Requests with 0, 6 and the module id, trims a result of 7 or more by its last item, and
         * caches it on the bean. It then refreshes the adapter's id, type, payload and listener.
         * It is skipped without a fragment or an id, and an unsuccessful response clears isFlag.
         */
        public void getData(String id) {
            if (mFragment != null && !TextUtils.isEmpty(id)) {
                ApiConnection.getInstance(context)
                        .createApi(AppApi.class)
                        .collectionShopProductGet(0, 6, TextNotEmptyUtilsKt.isEmptyNoBlank(id))
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                            @Override
                            protected void onHandleSuccess(BaseResponse<List<ProductEntity>> productsBeanBaseResponse) {
                                if (productsBeanBaseResponse != null && productsBeanBaseResponse.success) {
                                    List<ProductEntity> result = productsBeanBaseResponse.result;
                                    if (result != null && result.size() >= 7) {
                                        result.remove(result.size() - 1);
                                    }
                                    shopViewBean.productEntities = result;
                                    shopOrderV3Adapter.setProductEntities(belongPagerName,result, shopViewBean, pageTitleStr);
                                    shopOrderV3Adapter.setcollectionId(id);
                                    shopOrderV3Adapter.type=1;
                                    shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@" + shopViewBean.getId(), id);
                                    shopOrderV3Adapter.onButtonListener = new ShopPreOrderV3Adapter.OnButtonListener() {

                                        @Override
                                        public void onBuy(ProductEntity productDetailsMode, int i, String realPage, String realPositon, String moduleTitle, String modelFrom) {
                                            if (onButtonListener != null) {
                                                onButtonListener.onBuy(productDetailsMode, i, realPage, realPositon, moduleTitle, modelFrom);
                                            }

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
    }


    /**
     * At-home row: one large first image, with the remaining images stacked in a flow layout, each
     * opening its own deep link.
     */
    private class ShopItemAthomeViewHold extends RecyclerView.ViewHolder {
        private ShopItemAthomeBinding binding;

        public ShopItemAthomeViewHold(ShopItemAthomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            //背景颜色
            setBackGroudColor(binding.relativeBack, shopViewBean.getBackgroundColor(), context, R.color.white);
            //字体
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_333333);
            // Cleared first so a rebind does not repeat the small images.
            binding.flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setText(shopViewBean.getTitle());
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }
            if (shopViewBean.getImages() != null && shopViewBean.getImages().size() >= 1) {
                ViewGroup.LayoutParams params = binding.ivAthome.getLayoutParams();
                // Widths split the screen by aspectRatio, and heights follow each image's scale
                // relative to the first. With a 1000 px screen, aspectRatio 0.6 and a first scale
                // of 0.75, the big image is 600 by 800. A later image of scale 0.5 is 400 wide and
                // 600 / 0.75 * 0.5 = 400 tall.
                params.width = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getAspectRatio());
                params.height = (int) (params.width / shopViewBean.getImages().get(0).getScale());

                binding.ivAthome.setLayoutParams(params);
                //第一张图大图
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getImages().get(0).getImageUrl()),
                        binding.ivAthome);

                binding.ivAthome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigatorUtils.Companion.navigateNextStep(shopViewBean.getImages().get(0).getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-"+1,"1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        try {
                            shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-" + 1, "1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                //上报
                if (!shopViewBean.isSensors) {
                    try {
                        shopViewBean.isSensors = true;
                        shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + 1, "1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //加载其他的
                for (int i = 1; i < shopViewBean.getImages().size(); i++) {
                    Shopv2Module.ResultBean.ShopViewBean.ImagesModle imagesModle = shopViewBean.getImages().get(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.img_view, null);
                    ImageView imageView = view.findViewById(R.id.image);
                    GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(imagesModle.getImageUrl()), imageView);
                    ViewGroup.LayoutParams pic = imageView.getLayoutParams();
                    pic.width = (int) (ScreenUtils.getScreenWidthScreen(context) * (1.0 - shopViewBean.getAspectRatio()));
                    pic.height = (int) (params.width / shopViewBean.getImages().get(0).getScale() * shopViewBean.getImages().get(i).getScale());
                    imageView.setLayoutParams(pic);
                    // Item numbers start at 2 for the small images, because the big image is item
                    // 1.
                    final int j = i + 1;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavigatorUtils.Companion.navigateNextStep(imagesModle.getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-"+j,"1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                            try {
                                shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-" + j, "1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    binding.flowLayout.addView(view);
                }
            }


        }
    }

    /**
     * Image grid row: two columns of the module's images, through a new adapter on each bind.
     */
    private class ShopImgViewBindViewHold extends RecyclerView.ViewHolder {
        private ShopItemImgviewBinding binding;
        ShopImgviewRecyViewAdapter shopImgviewRecyViewAdapter;

        public ShopImgViewBindViewHold(ShopItemImgviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            //背景颜色
            setBackGroudColor(binding.llrelativeBack, shopViewBean.getBackgroundColor(), context, R.color.white);
            //字体
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_333333);
            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            shopImgviewRecyViewAdapter = new ShopImgviewRecyViewAdapter(context, shopViewBean, belongPagerName,pageTitleStr);
            binding.recyclerView.setAdapter(shopImgviewRecyViewAdapter);
            shopImgviewRecyViewAdapter.setData(shopViewBean.getImages());
            setBackGroudColor(binding.llrelativeBack, shopViewBean.getBackgroundColor(), context, R.color.white);
            // Server type 11 is the title-less form of this row, so its title is hidden; type 10
            // shows it.
            if (shopViewBean.getType() == 11) {
                //没有title
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
            }


            //上报
            if (!shopViewBean.isSensors) {
                try {
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Daily-new row: a horizontal list of date tabs, the products of the selected tab, and a
     * view-all link to the full page for that date.
     */
    private class ShopDaliyNewBinding extends RecyclerView.ViewHolder {
        private ShopDaliynewV2Binding binding;
        public ShopDaliyNewBinding(ShopDaliynewV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Selected tab index, kept on the holder; it decides which date view-all opens.
         */
        public int selectDaliyNew = 0;
        DaliNewTitleAdapter daliNewTitleAdapter;
        ShopPreOrderV3Adapter shopOrderV3Adapter;
        public Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // Both title forms start hidden, so a recycled holder does not keep the previous
            // module's title.
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivFlash.setVisibility(View.GONE);
            setBackGroudColor(binding.linearBack, shopViewBean.getBackgroundColor(), context,R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            setTextFrontColor(context, binding.tvViewall, shopViewBean.getTextColor(), R.color.color_999999);
            this.shopViewBean = shopViewBean;
            // A title image takes precedence over the title text. Tapping it opens the deep link,
            // or, when there is no link and the id is non-empty, the collection by module id; the
            // tap is reported either way.
            if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivFlash);
                binding.ivFlash.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams =binding.ivFlash.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                layoutParams.height = (int)(ScreenUtils.getScreenWidthScreen(context)*shopViewBean.getTitleImageAspectRatio());
                binding.ivFlash.setLayoutParams(layoutParams);
                binding.ivFlash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shopViewBean.getDeepLink() != null) {

                            NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),context,null, null, null, true, "",  "","",  "",
                                    belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } else {
                            if (!TextUtils.isEmpty(shopViewBean.getId())) {
                                Intent intent =CollectionActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "").putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId());
                                intent.putExtra("resourcepageTitle",belongPagerName);
                                intent.putExtra("resourcePosition",shopViewBean.position + "-1");
                                intent.putExtra("resourceType", "1");
                                intent.putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                context.startActivity(intent);
                            }

                        }
                        try {
                            shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position + "-1","1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        } catch (Exception e) { e.printStackTrace(); }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setText(shopViewBean.getTitle());
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            // Created once per holder with an initial payload, which later loads replace.
            if(shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.collectionString ="New";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.recyclerFlash, shopOrderV3Adapter);
                binding.recyclerFlash.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject=EventBusAdapterNew(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique",shopViewBean.getModuleTitle());

            }
            shopOrderV3Adapter.onButtonListener=new ShopPreOrderV3Adapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity productEntity,int collectionMarkingStatuc,String tag,String content,String Sensorscollection ,String position) {
                      if(onButtonListener!=null){onButtonListener.onBuy(productEntity,collectionMarkingStatuc,tag,content,Sensorscollection,position);}
                    }};
            binding.rcvProduct.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // A new tab adapter is made on each bind and filled below, either from the tabs cached
            // on the bean or from the request.
            daliNewTitleAdapter =new DaliNewTitleAdapter(R.layout.item_dalinew_title);
            binding.rcvProduct.setAdapter(daliNewTitleAdapter);

            daliNewTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    selectDaliyNew = position;
                    try {
                        DaliNewTitleModule daliNewTitleModule= daliNewTitleAdapter.getData().get(position);
                        daliNewTitleAdapter.selectViewType = position;
                        daliNewTitleAdapter.notifyDataSetChanged();

                        // Cached products of the tapped tab are shown directly; otherwise getData
                        // requests them. Any exception, such as a position outside the data, is
                        // logged.
                        if (daliNewTitleModule.productEntities != null &&
                                daliNewTitleModule.productEntities.size() > 0 && shopOrderV3Adapter != null) {
                            shopOrderV3Adapter.setProductEntities(belongPagerName,daliNewTitleModule.productEntities,shopViewBean,pageTitleStr);
                            shopOrderV3Adapter.setcollectionId(daliNewTitleModule.id);
                            shopOrderV3Adapter.jsonObject=EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@" +shopViewBean.getId(), daliNewTitleModule.id);
                        } else {
                            getData(position);
                        }
                    } catch (Exception e) {
                       e.printStackTrace();
                    }
                }
            });
            binding.tvViewall.setText(context.getResources().getString(R.string.view_all) + " >");
            binding.tvViewall.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            binding.tvViewall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // View all opens the selected tab's date page only when tabs are loaded and
                    // the index is in range; the name extra is the tab's start date formatted by
                    // DateUtils.
                    if (shopViewBean.daliNewTitleModules != null && selectDaliyNew < shopViewBean.daliNewTitleModules.size()) {
                        Intent intent = new Intent(context, DailyNewHomeActivity.class).putExtra("index", shopViewBean.daliNewTitleModules.get(selectDaliyNew).id).putExtra("name", DateUtils.format(shopViewBean.daliNewTitleModules.get(selectDaliyNew).startDate,context));
                        intent.putExtra("resourcepageTitle",belongPagerName);
                        intent.putExtra("resourcePosition",shopViewBean.position + "-1");
                        intent.putExtra("resourceType", "1");
                        intent.putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        context.startActivity(intent);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Tabs cached on the bean are reused. Otherwise they are requested when a fragment
            // exists, stored on the bean, and the first tab's products are loaded.
            if (shopViewBean.daliNewTitleModules != null && shopViewBean.daliNewTitleModules.size() > 0){
                daliNewTitleAdapter.setNewData(shopViewBean.daliNewTitleModules);
            }else{
                if (mFragment != null) {
                    ApiConnection.getInstance(context).createApi(AppApi.class).getDaliyNew().subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment)).subscribe(new BaseThrowbackObserver<List<DaliNewTitleModule>>() {
                        @Override
                        protected void onHandleSuccess(BaseResponse<List<DaliNewTitleModule>> daliNewTitleModule) {
                             if (daliNewTitleModule != null && daliNewTitleModule.success && daliNewTitleModule.result != null) {
                                daliNewTitleAdapter.setNewData(daliNewTitleModule.result);
                                shopViewBean.daliNewTitleModules = daliNewTitleModule.result;

                                if (daliNewTitleModule.result.size() > 0) {
                                    getData(0);
                                }
                            }
                            }

                        @Override
                        protected void handleServerErroronErrorAll() {
                        }});
                }
            }
            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                try {
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position + "-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Requests the products of the tab at position with 0 and 9. A result of 10 or more drops
         * its last item, so 10 becomes 9. The list is cached on the tab and the adapter refreshed,
         * while a null body or result clears isFlag. bean.daliNewTitleModules needs an entry at
         * position.
         */
        public void getData(int position) {
            if (mFragment != null) {
                ApiConnection.getInstance(context).createApi(AppApi.class).getDailyNew(0, 9,shopViewBean.daliNewTitleModules.get(position).id).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment)).subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                    @Override
                    protected void onHandleSuccess(BaseResponse<List<ProductEntity>> productEntityPagerData) {
                       if (productEntityPagerData != null && productEntityPagerData.result != null) {
                            if (productEntityPagerData.result.size()>=10){
                                productEntityPagerData.result.remove(productEntityPagerData.result.size()-1);//[删除数据]
                            }
                            shopOrderV3Adapter.setProductEntities(belongPagerName,productEntityPagerData.result,shopViewBean,pageTitleStr);
                            shopViewBean.daliNewTitleModules.get(position).productEntities = productEntityPagerData.result;
                            shopOrderV3Adapter.setcollectionId(shopViewBean.daliNewTitleModules.get(position).id);
                            shopOrderV3Adapter.jsonObject=EventBusAdapterNew(shopViewBean.position + "-1", shopViewBean.getModuleTitle()+ "@"+shopViewBean.getId(), shopViewBean.daliNewTitleModules.get(position).id);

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
    }




    /**
     * Collection row: a title image and/or title text above the products of the module's
     * collection, requested on every bind.
     */
    private class ShopCollectionTypeBinding extends RecyclerView.ViewHolder {
        private ItemCollectionTypeBinding binding;

        public ShopCollectionTypeBinding(ItemCollectionTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
         ShopPreOrderV3Adapter shopOrderV3Adapter;
        public Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // Hidden first, so a recycled holder drops the previous module's title.
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivHead.setVisibility(View.GONE);
            this.shopViewBean = shopViewBean;
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context,R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivHead);
                binding.ivHead.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams =binding.ivHead.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                layoutParams.height = (int)(ScreenUtils.getScreenWidthScreen(context)*shopViewBean.getTitleImageAspectRatio());
                binding.ivHead.setLayoutParams(layoutParams);
                binding.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shopViewBean.getDeepLink() != null) {

                            NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),context,null, null, null, true, "",  "","",  "",
                                    belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        } else {
                            if (!TextUtils.isEmpty(shopViewBean.getId())) {
                                Intent intent =CollectionActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "").putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId());
                                intent.putExtra("resourcepageTitle",belongPagerName);
                                intent.putExtra("resourcePosition",shopViewBean.position + "-1");
                                intent.putExtra("resourceType", "1");
                                intent.putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                context.startActivity(intent);
                            }
                        }

                        try {
                            shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position + "-1","1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        } catch (Exception e) { e.printStackTrace(); }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Exposure is reported here for rows with a title image; the check at the end of
                // bind covers rows without one.
                if (!shopViewBean.isSensors) {
                    try {
                        shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position + "-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shopViewBean.isSensors = true;
            }
            }
            // The title text can show together with the title image when both are set.
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setText(shopViewBean.getTitle());
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
            if(shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.collectionString ="New";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.recyclerViewHead, shopOrderV3Adapter);
                binding.recyclerViewHead.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject=EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique",shopViewBean.getModuleTitle());

            }
            shopOrderV3Adapter.onButtonListener=new ShopPreOrderV3Adapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity productEntity,int collectionMarkingStatuc,String tag,String content,String Sensorscollection , String position) {
                    if(onButtonListener!=null){onButtonListener.onBuy(productEntity,collectionMarkingStatuc,tag,content,Sensorscollection,position);}
                }};
            // There is no cache here: every bind requests the collection again.
            getData(shopViewBean.getId());
            if (!shopViewBean.isSensors) {
                    shopViewBean.isSensors = true;
                    try {
                        shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position + "-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }

        /**
         * Requests with 0, 3 and the module id, then sets the products, id, payload and listener.
         * It is skipped without a fragment or an id, and an unsuccessful response clears isFlag.
         */
        public void getData(String collectionId) {
            if (mFragment != null && !TextUtils.isEmpty(collectionId)) {
                ApiConnection.getInstance(context).createApi(AppApi.class).collectionShopProductGet(0, 3,TextNotEmptyUtilsKt.isEmptyNoBlank(collectionId)).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment)).subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                    @Override
                    protected void onHandleSuccess(BaseResponse<List<ProductEntity>> productEntityPagerData) {
                        if (productEntityPagerData != null && productEntityPagerData.success) {
                            shopOrderV3Adapter.setProductEntities(belongPagerName,productEntityPagerData.result,shopViewBean,pageTitleStr);
                            shopOrderV3Adapter.setcollectionId(collectionId);
                            shopOrderV3Adapter.jsonObject=EventBusAdapterNew(shopViewBean.position + "-1", shopViewBean.getModuleTitle()+ "@"+shopViewBean.getId(), collectionId);
                             shopOrderV3Adapter.onButtonListener=(productEntity,collectionMarkingStatuc,tag,content,Sensorscollection,position) -> {
                                    if(onButtonListener!=null){onButtonListener.onBuy(productEntity,collectionMarkingStatuc,tag,content,Sensorscollection,position);}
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
    }

    /**
     * Sale row: an optional header image and a horizontal list of the module's images, each
     * opening its own deep link.
     */
    private class SaleViewHolder extends RecyclerView.ViewHolder{
        ShopSaleViewBinding binding;
        public SaleViewHolder(ShopSaleViewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bind(final Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // The exposure report runs first, on the bean's first bind.
            if (!shopViewBean.isSensors){
                try {
                    shopViewBean.isSensors=true;
               shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1",
                       "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            //背景色
            if (shopViewBean==null){
                binding.rl38Content.setVisibility(View.GONE);
            }else{
                binding.rl38Content.setVisibility(View.VISIBLE);

            }
            setViewBackGroudColor(context,binding.rl38Content,shopViewBean.getBackgroundColor(), R.color.white);

            // The list gets the same background color; a color that cannot be parsed is only
            // logged.
            if (!TextUtils.isEmpty(shopViewBean.getBackgroundColor())){
                try {
                    binding.reecyclerViewSale.setBackgroundColor(Color.parseColor(shopViewBean.getBackgroundColor()));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            // The header shows when the image URL is set and is sized by the title image aspect
            // ratio; a layout failure is logged and the image still loads.
            if (!TextUtils.isEmpty(shopViewBean.getImageURL())){
                binding.ivSale.setVisibility(View.VISIBLE);
                try {
                    ViewGroup.LayoutParams layoutParams =binding. ivSale.getLayoutParams();
                    layoutParams.width= ScreenUtils.getScreenWidthScreen(context);
                    layoutParams.height= (int) (ScreenUtils.getScreenWidthScreen(context)*shopViewBean.getTitleImageAspectRatio());
                    binding. ivSale.setLayoutParams(layoutParams);

                }catch (Exception e){
                    e.printStackTrace();
                }

                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getImageURL()), binding.ivSale);

            }else{
                binding.ivSale.setVisibility(View.GONE);
            }




            if (shopViewBean.getImages()!=null&&shopViewBean.getImages().size()>0){
                binding.reecyclerViewSale.setVisibility(View.VISIBLE);
                binding.reecyclerViewSale.setLayoutManager(new HsWrapContentLayoutManager(context,GridLayoutManager.HORIZONTAL,false));

                // A new item adapter is made on each bind, so no listener carries over from a
                // previous module.
                ShopSaleAdapter shopBimgAdapter= null;
                shopBimgAdapter = new ShopSaleAdapter(R.layout.item_shoosale_view,belongPagerName,shopViewBean,pageTitleStr);
                shopBimgAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        try {
                            Shopv2Module.ResultBean.ShopViewBean.ImagesModle modle= (Shopv2Module.ResultBean.ShopViewBean.ImagesModle) adapter.getItem(position);
                            if (shopViewBean!=null){
                                // Items are numbered from 1, so the third image of row 5 reports
                                // "5-3".
                                NavigatorUtils.Companion.navigateNextStep(modle.getDeepLink(),context,null,null,null,true,"","","首页","",TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName),shopViewBean.position+"-"+(position+1),"1",shopViewBean.getModuleTitle());
                                //调用SDK

                                try {
                                    ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick",TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName),shopViewBean.position+"-"+(position+1),"1",shopViewBean.getModuleTitle(),"",pageTitleStr);

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else{
                                NavigatorUtils.Companion.navigate("首页",modle.getDeepLink(),context);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
                binding.reecyclerViewSale.setAdapter(shopBimgAdapter);
                shopBimgAdapter.setList(shopViewBean.getImages());
            }else{
                binding.reecyclerViewSale.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Collection card row: a title text or title image, and a DiscreteScrollView of the module's
     * collections wrapped for endless scrolling, with cards off center scaled down to 0.8.
     */
    private class ShopCollectionBannerViewHolderBinding extends RecyclerView.ViewHolder {

        private ShopCollectionBannerBinding binding;

         ShopCollectionCardAdapter shopFashionAdapter;
        InfiniteScrollAdapter<ShopCollectionCardAdapter.ViewHolder> infiniteAdapter;

        public ShopCollectionBannerViewHolderBinding(ShopCollectionBannerBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }

        public void bind(final Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.ivFlash.setVisibility(View.GONE);
            //背景色
            setBackGroudColor(binding.linearBack,shopViewBean.getBackgroundColor(),context,R.color.white);

            //标题
            setTextFrontColor(context,binding.tvTitle,shopViewBean.getTextColor(), R.color.color_222222);

            //模块标题
            if (TextUtils.isEmpty(shopViewBean.getTitleImage())){
                if (!TextUtils.isEmpty(shopViewBean.getTitle())){
                    binding.tvTitle.setText(shopViewBean.getTitle());
                    binding.tvTitle.setVisibility(View.VISIBLE);

                }
            }else{
                //模块标题图片

                GlideUtils.loadImageViewListObject(context,TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivFlash);
                binding.ivFlash.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams =binding. ivFlash.getLayoutParams();
                layoutParams.width= ScreenUtils.getScreenWidthScreen(context);
                layoutParams.height= (int) (ScreenUtils.getScreenWidthScreen(context)*shopViewBean.getTitleImageAspectRatio());
                binding. ivFlash.setLayoutParams(layoutParams);
                binding.ivFlash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Without a deep link, the tap opens the collection by module id when the
                        // id is set; the click is reported in both cases.
                        if (shopViewBean.getDeepLink() ==null){
                            if (!TextUtils.isEmpty(shopViewBean.getId())){
                                Intent intent= CollectionActivity.Companion.navigator(context,shopViewBean.getId(),shopViewBean.getTitle(),"").putExtra("frompage","indexHome").putExtra("relatedId3",shopViewBean.getId());
                                intent.putExtra("resourcepageTitle",belongPagerName);
                                intent.putExtra("resourcePosition",shopViewBean.position+"-1");
                                intent.putExtra("resourceType","1");
                                intent.putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                context.startActivity(intent);
                            }

                        }else{
                            NavigatorUtils.Companion.navigateNextStep(shopViewBean.getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        }
                        //调用SDK
                        shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position+"-1","1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });

            }


            // Both adapters are recreated on each bind and attached further down.
            shopFashionAdapter=new ShopCollectionCardAdapter();
            infiniteAdapter = InfiniteScrollAdapter.wrap(shopFashionAdapter);
            if ( shopViewBean.collections!=null&&shopViewBean.collections.size()>0){
                shopFashionAdapter.setProductEntities(belongPagerName,shopViewBean.collections,shopViewBean,pageTitleStr);

                // With a title image, the image is item 1 and collections follow from item 2, so
                // three collections in row 5 report "5-1", "5-2", "5-3" and "5-4". Without a title
                // image they report "5-1" to "5-3".
                if (!shopViewBean.isSensors){
                    if (!TextUtils.isEmpty(shopViewBean.getTitleImage())){
                        shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                        for (int i=0;i<shopViewBean.collections.size();i++){
                            if (!shopViewBean.isSensors){
                                shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-"+(i+2),"1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                            }
                        }
                    }else{
                        for (int i=0;i<shopViewBean.collections.size();i++){
                            if (!shopViewBean.isSensors){
                                shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-"+(i+1),"1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                            }
                        }
                    }
                }
                shopViewBean.isSensors=true;

            }else{
                //暴露栏目
                try {
                    if (!shopViewBean.isSensors){
                        shopViewBean.isSensors=true;
                        shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            binding.rcvProduct.setAdapter(infiniteAdapter);
            // Logs the index of each new current card.
            binding.rcvProduct.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
                @Override
                public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int i) {
                    Log.e("onCurrentItemChanged",String .valueOf(i));
                }
            });
            binding.rcvProduct.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .build());



        }
    }
    /**
     *
     *
     * 获取搭配 标题
     */
    private class ShopBuyFressBindViewHold extends RecyclerView.ViewHolder{
        /**
         * Buy-one-free-one row, laid out like the outfits row: an optional title and the first
         * image at full width, which opens that image's deep link.
         */
        private ShopItemOutfitsBinding binding;
        public ShopBuyFressBindViewHold(ShopItemOutfitsBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bind(final Shopv2Module.ResultBean.ShopViewBean shopViewBean) {


            //背景色
            setBackGroudColor(binding.llContent,shopViewBean.getBackgroundColor(),context,R.color.white);

            //标题
            setTextFrontColor(context,binding.tvTitle,shopViewBean.getTextColor(), R.color.color_333333);

            if (!TextUtils.isEmpty(shopViewBean.getTitle())){
                binding.rlTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(shopViewBean.getTitle());

            }else{
                binding.rlTitle.setVisibility(View.GONE);
            }
            // Unlike the outfits row, the tap makes no shenceexposeAndClick call.
            if (shopViewBean.getImages()!=null&&shopViewBean.getImages().size()>0){
                GlideUtils.loadImageViewListObject(context,TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getImages().get(0).getImageUrl()), binding.imgOutfits);
                binding.imgOutfits.setVisibility(View.VISIBLE);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavigatorUtils.Companion.navigateNextStep(shopViewBean.getImages().get(0).getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });
                try {
                    int weight = ScreenUtils.getScreenWidthScreen(context);
                    ViewGroup.LayoutParams
                            layoutParams =binding. imgOutfits.getLayoutParams();
                    // The height is screen width times the image scale, so 1080 px and 1.2 give
                    // 1296 px.
                    layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height=(int) (weight*shopViewBean.getImages().get(0).getScale());
                    binding.imgOutfits.setLayoutParams(layoutParams);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }else{
                binding.imgOutfits.setVisibility(View.GONE);
            }

            if (!shopViewBean.isSensors){
                shopViewBean.isSensors=true;
                try {
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
    }



    /**
     * Classify row: the module's images placed in a flow layout, each sized from its own scale and
     * proportions and opening its own deep link.
     */
    private class ShopClassifyViewBindViewHold extends RecyclerView.ViewHolder{

        private ShopItemClassifyBinding binding;
        public ShopClassifyViewBindViewHold(ShopItemClassifyBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }

        public void bind(final Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            if (!shopViewBean.isSensors){
                try {
                    shopViewBean.isSensors=true;
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            //背景色
            setBackGroudColor(binding.relativeBack,shopViewBean.getBackgroundColor(),context,R.color.white);

            //标题
            setTextFrontColor(context,binding.tvTitle,shopViewBean.getTextColor(), R.color.color_222222);
            // Cleared first so a rebind does not repeat the images.
            binding.flowLayout.removeAllViews();
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(shopViewBean.getTitle());

            }else {
                binding.tvTitle.setVisibility(View.GONE);
            }

            // An 8 dp top margin is added only when there is no title but there are images.
            if (TextUtils.isEmpty(shopViewBean.getTitle())&&shopViewBean.getImages()!=null&&shopViewBean.getImages().size()>0){
                UIUitls.setMargins(binding.flowLayout,0,UIUitls.dip2px(8),0,0);
            }else{
                UIUitls.setMargins(binding.flowLayout,0,0,0,0);
            }

            //背景色
            setBackGroudColor(binding.relativeBack, shopViewBean.getBackgroundColor(), context, R.color.white);


            if (shopViewBean.getImages()!=null&&shopViewBean.getImages().size()>0) {

                for (int i = 0; i < shopViewBean.getImages().size(); i++) {

                    final Shopv2Module.ResultBean.ShopViewBean.ImagesModle imagesModle = shopViewBean.getImages().get(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.img_view, null);
                    ImageView image = view.findViewById(R.id.image);
                    int screenWidthScreen = ScreenUtils.getScreenWidthScreen(context);
                    GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(imagesModle.getImageUrl()), image);
                    ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                    // Width is the screen width times the image scale, and the height keeps the
                    // image's width-to-height ratio. On a 1080 px screen, scale 0.5 and an 800 by
                    // 400 image give 540 by 270.
                    layoutParams.width = (int) (screenWidthScreen * imagesModle.getScale());
                    //图片根据屏幕宽度比例适配
                    layoutParams.height = (int) (screenWidthScreen * imagesModle.getScale()/(imagesModle.getWidth() / imagesModle.getHeight()));
                    image.setLayoutParams(layoutParams);
                    // Captured per image so each listener reports its own item number, starting at
                    // 1.
                    int select=i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                                NavigatorUtils.Companion.navigateNextStep(imagesModle.getDeepLink(),context,null,null,null,true,"","","","",belongPagerName,shopViewBean.position+"-"+(select+1),"1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                                shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position+"-"+(select+1),"1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                        }
                    });

                    binding.flowLayout.addView(view);


                }
            }

        }
    }




    //1sale入口
    private class SaleViewEntranceHolder extends RecyclerView.ViewHolder {
        /**
         * Sale entrance row: reuses the sale layout with the header image hidden and
         * entrance-style items.
         */
        ShopSaleViewBinding binding;

        public SaleViewEntranceHolder(ShopSaleViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(final Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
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
            // A new adapter is built on each bind; item taps report numbers from 1.
            ShopSaleAdapter entranceAdapter = new ShopSaleAdapter(R.layout.item_entrance_view, belongPagerName, shopViewBean, pageTitleStr);
            entranceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    try {
                        Shopv2Module.ResultBean.ShopViewBean.ImagesModle item = (Shopv2Module.ResultBean.ShopViewBean.ImagesModle) adapter.getItem(position);
                        if (shopViewBean != null) {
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

    //2早鸟专区
    private class PreOrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Pre-order row: a title text or title image and a horizontal product list fed from the
         * adapter-level preOrderProducts.
         */
        private ShopItemPreOrderBinding binding;
        public EarlyBirdV2Adapter preOrderAdapter;

        public PreOrderViewHolder(ShopItemPreOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // Everything waits for preOrderProducts: until they are set, the row is neither styled
            // nor reported.
            if (preOrderProducts == null) {
                return;
            }
            setViewBackGroudColor(context, binding.flContainer, shopViewBean.getBackgroundColor(), R.color.white);
            setTextFrontColor(context, binding.tvEarlyBird, shopViewBean.getTextColor(), R.color.black);
            if (preOrderAdapter == null) {
                preOrderAdapter = new EarlyBirdV2Adapter(belongPagerName, shopViewBean, pageTitleStr);
                int decoration = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);
                if (binding.rcvPreOrder.getItemDecorationCount() == 0) {
                    binding.rcvPreOrder.addItemDecoration(new HorizontalDecoration(decoration, 1));
                }
                binding.rcvPreOrder.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                binding.rcvPreOrder.setAdapter(preOrderAdapter);

            }

            // Products reach the adapter only through the preorderFlag handoff, once per
            // setPreOrderProducts call and once per bean.
            if (!shopViewBean.isFlag && preorderFlag) {
                preorderFlag = false;
                // preOrderProducts must be an ArrayList at runtime; any other List type throws
                // ClassCastException here.
                preOrderAdapter.setProducts((ArrayList<ProductEntity>) preOrderProducts);
                shopViewBean.isFlag = true;
            }
            if (shopViewBean.getStyleType() == 1) {
                binding.ivBest.setVisibility(View.VISIBLE);
                binding.tvEarlyBird.setVisibility(View.GONE);
                GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivBest);

                ViewGroup.LayoutParams layoutParams = binding.ivBest.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
                binding.ivBest.setLayoutParams(layoutParams);
            } else {
                binding.tvEarlyBird.setVisibility(View.VISIBLE);
                binding.tvEarlyBird.setText(shopViewBean.getTitle());
                binding.ivBest.setVisibility(View.GONE);
            }
            // The page title passed on is whatever text tvEarlyBird holds, including when style
            // type 1 hides that view.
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
        /**
         * New arrival row: a title text and/or title image and a horizontal list of the
         * adapter-level newArrivalProducts. Tapping anywhere on the row opens the new arrival
         * page.
         */
        private ShopItemNewArrivalBinding binding;

        public ShopPreOrderCardAdapter newArrivalAdapter;

        public NewArrivalViewHolder(ShopItemNewArrivalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // Both title forms start hidden, then each shows when its field is set, so both can
            // appear together.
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
                // Products reach the adapter only when it is first created; later
                // setNewArrivalProducts calls redraw the row but do not refill an existing
                // adapter.
                if (newArrivalAdapter == null) {
                    newArrivalAdapter = new ShopPreOrderCardAdapter(context, belongPagerName, shopViewBean, pageTitleStr);
                    binding.rcvProduct.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    // Spacing comes from the x20 dimension here, not from the shared helper the
                    // other rows use.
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
                    try {
                        // Passes the title text on screen and the module id as the related id. A
                        // failure to start the page is logged, and the click is reported either
                        // way.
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
     * Hot collection row: a horizontal list of the adapter-level collections and a progress bar
     * showing how far the list has been scrolled.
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
                if (homeCategoryAdapter == null) {
                    homeCategoryAdapter = new ShophotcollectionAdapter();
                    // Starts at three visible items out of the total: 10 collections give 3 / 10 =
                    // 0.3, so progress 30.
                    Double proProportion = 3 / Double.valueOf(collections.size());
                    binding.pbCollecion.setProgress((int) (proProportion * 100f));
                }
                binding.recyclerViewCollecion.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                homeCategoryAdapter.setProductEntities(collections, shopViewBean, belongPagerName, pageTitleStr);
                binding.recyclerViewCollecion.setAdapter(homeCategoryAdapter);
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
                            // Progress counts items up to the last visible one, but never fewer
                            // than 3. Last visible index 5 of 10 gives 6 / 10, so progress 60,
                            // while index 1 counts as 3.
                            int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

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
    /**************************************
     *                                    *
     *                                    *
     *   ------------Gals-------------*
     *                                    *
     *                                    *
     **************************************/
    private class GalsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gals row: a two-column grid of gals entries fetched once per bean. Tapping anywhere on
         * the row opens the full gals list.
         */
        private ShopItemGalsBinding binding;
        public ShopGalsAdapter shopGalsAdapter;

        public GalsViewHolder(ShopItemGalsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean bean) {
            setBackGroudColor(binding.llContent, bean.getBackgroundColor(), context, R.color.color_fff0f0);
            setTextFrontColor(context, binding.tvTitle , bean.getTextColor() ,R.color.color_222222);
            // Stops after the colors while the adapter-level collections list is null, although
            // the grid shows fetched gals entries.
            if (collections==null) {
                return;
            }
            if (shopGalsAdapter == null) {
                shopGalsAdapter = new ShopGalsAdapter( bean ,context, belongPagerName , pageTitleStr);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                binding.rcvPicks.setLayoutManager(gridLayoutManager);
                int paddingSmall = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);

                if (binding.rcvPicks.getItemDecorationCount() == 0) {
                    binding.rcvPicks.addItemDecoration(new HorizontalDecoration(paddingSmall, 1));
                }
                binding.rcvPicks.setAdapter(shopGalsAdapter);
            }
            binding.tvTitle.setText(bean.getTitle());
            // isFlag lives on the bean, so the gals request runs once per bean even when the row
            // is rebound after scrolling, unless the request fails.
            if (!bean.isFlag ) {
                bean.isFlag = true ;
                getData(bean);
            }

            // Replaced on each bind with the current bean.
            binding.getRoot().setOnClickListener(view -> {
                enterMoreGalsPage(bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            if (!bean.isSensors){
                bean.isSensors =true;
                try {
                    shenceexposeAndClick("PitPositionExposure" ,belongPagerName , bean.position+"-"+1 , "1",
                            TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Requests gals with 0 and 4 and hands them to the grid; the result must be an ArrayList
         * at runtime. A server error clears isFlag on the requesting bean so its next bind
         * retries, while an unsuccessful response leaves the flag set.
         */
        public void getData(Shopv2Module.ResultBean.ShopViewBean requestBean) {
            if (mFragment!=null) {
                ApiConnection.getInstance(context).createApi(AppApi.class)
                        .productGals(0, 4)
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<PruductsGalsModule>>() {

                            @Override
                            protected void onHandleSuccess(BaseResponse<List<PruductsGalsModule>> t) {
                                if (t != null && t.success) {
                                    pruductsGalsModules = (ArrayList<PruductsGalsModule>) t.result;
                                    shopGalsAdapter.setCollectionEntities(pruductsGalsModules);
                                    shopGalsAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            protected void handleServerErroronErrorAll() {
                                requestBean.isFlag = false;
                            }
                        });
            }
        }
    }

    /**************************************
     *                                    *
     *                                    *
     *   ------------FlashDeal-------------*
     *                                    *
     *                                    *
     **************************************/
    private class FlashDealViewHolder extends RecyclerView.ViewHolder {
        /**
         * Flash deal row: a title, a grid of deal tabs, and a horizontal list of the selected
         * tab's products, all built from crazyZone.
         */
        private ShopItemFlashDealBinding binding;
        /**
         * Selected tab index, kept on the holder; it is used for fetching and for opening the deal
         * page on that tab.
         */
        int positionSelect = 0;
        /**
         * Last product list fetched for this holder.
         */
        ArrayList<ZoneProductEntity> data = new ArrayList<>();

        public FlashDealViewHolder(ShopItemFlashDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean bean) {
            setBackGroudColor(binding.llContent, bean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvArrival, bean.getTextColor(), R.color.color_333333);
            setTextFrontColor(context, binding.tvFlashDeal, bean.getTextColor(), R.color.color_333333);
            setTextFrontColor(context, binding.tvDescription, bean.getTextColor(), R.color.color_333333);
            setTextFrontColor(context, binding.tvViewall, bean.getTextColor(), R.color.color_333333);

            // Without crazyZone, only the colors are applied.
            if (crazyZone == null) return;
            if (!TextUtils.isEmpty(crazyZone.title)) {
                binding.tvFlashDeal.setText(crazyZone.title);
                binding.tvArrival.setText(crazyZone.title);
            }
            // The shared product adapter and its layout manager are set up by the first holder
            // that binds with crazyZone present.
            if (crazyZoneSelectAdapter == null) {
                crazyZoneSelectAdapter = new CrazyZoneSelectAdapter( belongPagerName , bean ,pageTitleStr);
                int paddingSmall = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);

                if (binding.rcvFlash.getItemDecorationCount() == 0) {
                    binding.rcvFlash.addItemDecoration(new HorizontalDecoration(paddingSmall, 1));
                }
                HsWrapContentLayoutManager hsWrapContentLayoutManager = new HsWrapContentLayoutManager(context,RecyclerView.HORIZONTAL,false);
                binding.rcvFlash.setLayoutManager(hsWrapContentLayoutManager);
            }
            if (shopFlashAdapter == null) {
                shopFlashAdapter = new ShopFlashAdapter(context, crazyZone.flashDealsTab);
            }
            // flashDealsTab must be non-empty, because the selected tab is read from it by index
            // further down.
            binding.gridView.setAdapter(shopFlashAdapter);
            GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(crazyZone.imageUrl2 ), binding.ivFlash);

            String description = TextNotEmptyUtilsKt.isEmptyNoBlank(crazyZone.description);
            binding.tvDescription.setText(description);
            binding.rcvFlash.setAdapter(crazyZoneSelectAdapter);

            binding.ivFlash.setOnClickListener(view -> {
                enterFlashDealPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });


            binding.rlFlashDeal.setOnClickListener(view -> {
                enterFlashDealPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            binding.rlGridTitle.setOnClickListener(view -> {
                AmazonEventNameAdd(positionSelect, bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            if (!bean.isSensors){
                bean.isSensors =true;
                try {
                    shenceexposeAndClick("PitPositionExposure" ,belongPagerName , bean.position+"-"+1 , "1",
                            TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Requests products for the selected tab on every bind.
            getData(crazyZone.flashDealsTab.get(positionSelect).collectionId);
            // Tapping a tab selects it in the grid and requests its products.
            binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    positionSelect = position;
                    shopFlashAdapter.setSelectNumber(positionSelect);
                    getData(crazyZone.flashDealsTab.get(positionSelect).collectionId);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                }

            });
        }
        /**
         * Requests one tab's products with the tab id, 0 and 8, then refills the shared adapter;
         * on errors the previous products stay shown. The result must be an ArrayList at runtime.
         */
        public void getData(String collectionId) {
            if (mFragment!=null) {
                ApiConnection.getInstance(context).createApi(AppApi.class)
                        .crazyZoneProduct(TextNotEmptyUtilsKt.isEmptyNoBlank(collectionId) , 0, 8)
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<ZoneProductEntity>>() {

                            @Override
                            protected void onHandleSuccess(BaseResponse<List<ZoneProductEntity>> t) {
                                if (t != null && t.success) {
                                    data = (ArrayList<ZoneProductEntity>) t.result;
                                    if (crazyZoneSelectAdapter != null ) {
                                        crazyZoneSelectAdapter.setProducts(data);
                                        crazyZoneSelectAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            protected void handleServerErroronErrorAll() {

                            }
                        });
            }
        }
    }

    /**************************************
     *                                    *
     *                                    *
     *   ------------EditorPicks-------------*
     *                                    *
     *                                    *
     **************************************/
    private class EditorPicksViewHolder extends RecyclerView.ViewHolder {
        /**
         * Editor picks row: an auto-scrolling banner of the adapter-level collections, with five
         * indicator dots and subtitle text.
         */
        private ShopItemEditPicksBinding binding;
        public ImageShenceAdapter bannerAdapter;
        /**
         * Listener added on the last bind, removed before the next one is added.
         */
        ViewPager.OnPageChangeListener pageChangeListener;

        public EditorPicksViewHolder(ShopItemEditPicksBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            int widthSize = ScreenUtils.getScreenWidthScreen(context);
            binding.tvEditor.setText(TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getTitle()));
            binding.tvEditor02.setText(TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getSubtitle()));
            ViewGroup.LayoutParams layoutParams = binding.picksBanner.getLayoutParams();
            layoutParams.width = widthSize;
            // The banner height keeps the module's width-to-height proportion at full screen
            // width; it is sized even when no collections are set.
            layoutParams.height = (int) (widthSize / shopViewBean.getWidth() * shopViewBean.getHeight());
            binding.picksBanner.setLayoutParams(layoutParams);
            // Without collections, the row keeps only its text and size.
            if (collections==null||bannerPicksImages==null) {
                return;
            }
            if (bannerAdapter==null) {
                bannerAdapter = new ImageShenceAdapter();
            }
            binding.picksBanner.setAdapter(bannerAdapter);
            bannerAdapter.setImageUrls(bannerPicksImages);
            bannerAdapter.setItemClickListener(position -> {
                enterCollectionDetailPage(position,shopViewBean);
            });
            // Auto-scroll starts on each bind, with duration factor 5 and no stop on touch.
            binding.picksBanner.startAutoScroll();
            binding.picksBanner.setAutoScrollDurationFactor(5.0);
            binding.picksBanner.setStopScrollWhenTouch(false);
            setViewBackGroudColor(context, binding.flContainer, shopViewBean.getBackgroundColor(), R.color.white);
            setTextFrontColor(context, binding.tvEditor, shopViewBean.getTextColor() ,R.color.color_222222);
            setTextFrontColor(context, binding.tvEditor02, shopViewBean.getTextColor() ,R.color.color_999999);

            if (pageChangeListener != null) {
                binding.picksBanner.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                public void onPageSelected(int position) {
                    CollectionEntity collectionEntity = collections.get(position);
                    binding.tv01.setBackgroundResource(R.drawable.bg_home_white);
                    binding.tv02.setBackgroundResource(R.drawable.bg_home_white);
                    binding.tv03.setBackgroundResource(R.drawable.bg_home_white);
                    binding.tv04.setBackgroundResource(R.drawable.bg_home_white);
                    binding.tv05.setBackgroundResource(R.drawable.bg_home_white);
                    // Only the first five pages have a dot, tv01 to tv05; from the sixth page on,
                    // every dot stays white.
                    switch (position) {
                        case 0:
                            binding.tv01.setBackgroundResource(R.drawable.bg_home_banner);
                            break;
                        case 1:
                            binding.tv02.setBackgroundResource(R.drawable.bg_home_banner);
                            break;
                        case 2:
                            binding.tv03.setBackgroundResource(R.drawable.bg_home_banner);
                            break;
                        case 3:
                            binding.tv04.setBackgroundResource(R.drawable.bg_home_banner);
                            break;
                        case 4:
                            binding.tv05.setBackgroundResource(R.drawable.bg_home_banner);
                            break;
                        default:
                            break;
                    }

                    try {
                        // Each page is reported once, as "N-(position+1)", through its image's
                        // flag.
                        if (!bannerPicksImages.get(position).isSensors()) {
                            bannerPicksImages.get(position).setSensors(true);
                            shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + (position + 1), "1",  TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                public void onPageScrollStateChanged(int arg0) {
                }
            };
            binding.picksBanner.addOnPageChangeListener(pageChangeListener);

            // The first page is reported from bind as "N-1".
            try {
                    if (!bannerPicksImages.get(0).isSensors()) {
                        bannerPicksImages.get(0).setSensors(true);
                        shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collection row in two styles. Style 2 shows a horizontal flash list with a countdown taken
     * from the first product; any other style shows a horizontal card list. Products are requested
     * through the bean's isFlag and kept on the holder.
     */
    private class CollectionViewHolder extends RecyclerView.ViewHolder {

        private ShopCollectionV2Binding binding;

        public CollectionViewHolder(ShopCollectionV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        ProductItemAdapter productItemAdapter;
        ShopPreOrderCardAdapter trendingNowAdapter;
        /**
         * Products from this holder's last successful request, reused on rebinds.
         */
        List<ProductEntity> productEntities;

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {

            setBackGroudColor(binding.linearBack, shopViewBean.getBackgroundColor(),context, R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(),R.color.color_222222);
            // Style 2 loads the title image as the row background. Without one, the text and clock
            // use dark colors on white; with one, they switch to white.
            if (shopViewBean.getStyleType() == 2) {//如果是flash的样式
                binding.relativeStyletype01.setVisibility(View.GONE);
                binding.relativeStyletype02.setVisibility(View.VISIBLE);
                binding.rcvProduct.setVisibility(View.GONE);
                binding.recyclerFlash.setVisibility(View.VISIBLE);
                GlideUtils.setBackgroudImage(context,binding.linearBack, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()));
                try {
                    if (TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                        binding.tvTitle.setTextColor(context.getColor(R.color.color_222222));
                        binding.tvTitlestyletype.setTextColor(context.getColor(R.color.color_222222));
                        binding.tvEndin.setTextColor(context.getColor(R.color.color_222222));
                        binding.cvFlashDeal.setThisViewFlashChangeColor(false);

                        try {
                            binding.linearBack.setBackgroundColor(context.getColor(R.color.white));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        binding.tvTitle.setTextColor(context.getColor(R.color.white));
                        binding.tvTitlestyletype.setTextColor(context.getColor(R.color.white));
                        binding.tvEndin.setTextColor(context.getColor(R.color.white));
                        binding.cvFlashDeal.setThisViewFlashChangeColor(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Other styles use dark text and the module's background color or white; the title
                // image and title text can both show.
                binding.tvTitle.setTextColor(context.getColor(R.color.color_222222));
                binding.tvTitlestyletype.setTextColor(context.getColor(R.color.color_222222));
                binding.tvEndin.setTextColor(context.getColor(R.color.color_222222));
                binding.cvFlashDeal.setThisViewFlashChangeColor(false);

                try {
                    if (shopViewBean != null && !TextUtils.isEmpty(shopViewBean.getBackgroundColor())) {
                        binding.linearBack.setBackgroundColor(Color.parseColor(shopViewBean.getBackgroundColor()));
                    } else {
                        binding.linearBack.setBackgroundColor(context.getColor(R.color.white));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    binding.linearBack.setBackgroundColor(context.getColor(R.color.white));
                }


                binding.rcvProduct.setVisibility(View.VISIBLE);
                binding.recyclerFlash.setVisibility(View.GONE);
                binding.relativeStyletype01.setVisibility(View.VISIBLE);
                binding.relativeStyletype02.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);
                binding.ivFlash.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                    GlideUtils.loadImageViewListObject(context, TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivFlash);
                    binding.ivFlash.setVisibility(View.VISIBLE);
                    try {
                        ViewGroup.LayoutParams layoutParams = binding.ivFlash.getLayoutParams();
                        layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
                        layoutParams.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
                        binding.ivFlash.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                    binding.tvTitle.setText(shopViewBean.getTitle());
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }
            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a deep link, the tap opens the flash collection page for style 2 or
                    // the plain collection page otherwise, both by module id.
                    if (shopViewBean.getDeepLink() == null) {
                        if (shopViewBean.getStyleType() == 2) {//flash的样式
                            Intent intent = CollectionFlashActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "shop")
                                    .putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId());
                            intent.putExtra("resourcepageTitle", belongPagerName).putExtra("resourcePosition",shopViewBean.position+"-1").
                                    putExtra("resourceType","1").putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getModuleTitle()));
                            context.startActivity(intent);
                        } else {
                            Intent intent = CollectionActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "shop")
                                    .putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId());
                            intent.putExtra("resourcepageTitle", belongPagerName).putExtra("resourcePosition",shopViewBean.position+"-1").
                                    putExtra("resourceType","1").putExtra("resourceContent",TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getModuleTitle()));
                            context.startActivity(intent);
                        }
                    }else {
                        NavigatorUtils.Companion_2.navigateNextStep(shopViewBean.getDeepLink(), context, null,
                                null, null, true,"","","","",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    }
                    try {
                        shenceexposeAndClick("PitPositionClick",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // When the bean is marked as requested and this holder holds products, the existing
            // adapters get those products again and no request is made.
            if (shopViewBean.isFlag&&(productEntities != null)) {
                if (productItemAdapter != null && productEntities != null) {
                    productItemAdapter.setProductEntities(productEntities, shopViewBean);
                    binding.recyclerFlash.setAdapter(productItemAdapter);
                }

                if (trendingNowAdapter != null) {
                    if (productEntities != null) {
                        trendingNowAdapter.setProductEntities(productEntities, shopViewBean);
                        binding.recyclerFlash.setAdapter(trendingNowAdapter);
                    }

                }

                return;
            }

            // isFlag is raised before the request. The early return above needs both this flag and
            // products from a finished request, and failures lower the flag again.
            shopViewBean.isFlag = true;
            if (mFragment != null && shopViewBean != null && !TextUtils.isEmpty(shopViewBean.getId())) {
                // Requests with 0, 16 and the module id.
                ApiConnection.getInstance(context).createApi(AppApi.class).collectionShopProductGet(0, 16,
                        TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getId())).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                            @Override
                            protected void onHandleSuccess(BaseResponse<List<ProductEntity>> response) {
                                if (response != null && response.success) {
                                    if (shopViewBean.getStyleType() == 2) {//如果是flash的样式

                                        productItemAdapter = new ProductItemAdapter();
                                        productItemAdapter.collectionId = shopViewBean.getId();
                                        //设置矩阵
                                        binding.recyclerFlash.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        //设置间距
                                        int itemDecoration = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);
                                        if (binding.recyclerFlash.getItemDecorationCount() == 0) {
                                            binding.recyclerFlash.addItemDecoration(new HorizontalDecoration(itemDecoration, 1));
                                        }

                                        binding.recyclerFlash.setAdapter(productItemAdapter);
                                        binding.tvTitlestyletype.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitle()));
                                        binding.tvEndin.setText(context.getResources().getString(R.string.ends_in).toUpperCase());
                                        productEntities = response.result;


                                        // When a request id is cached, it and the cached API
                                        // version are copied onto every product of the result.
                                        if (productEntities != null && !TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", ""))) {
                                            for (int j = 0; j < productEntities.size(); j++) {
                                                productEntities.get(j).geeko_request_id = AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", "");
                                                productEntities.get(j).apiVersion = AcacheUtils.Companion.getMmkvAcache("api_Version", "", "");
                                            }
                                        }

                                        productItemAdapter.setProductEntities(response.result, shopViewBean);

                                        if (response.result != null && response.result.size() > 0) {
                                            ProductViewModule productViewModule = new ProductViewModule(response.result.get(0), null, context);
                                            // The countdown shows only when the first product's
                                            // leftTime is positive; when it runs out, the clock
                                            // stops and the bar hides.
                                            if (productViewModule.leftTime() > 0) {
                                                binding.linerTime.setVisibility(View.VISIBLE);
                                                binding.cvFlashDeal.setTime(productViewModule.leftTime());
                                                binding.cvFlashDeal.setTimeOverListener(new ClockViewFlash.TimeOverListener() {
                                                    @Override
                                                    public void onTimeOver() {
                                                        binding.cvFlashDeal.stop();
                                                        binding.linerTime.setVisibility(View.GONE);
                                                    }
                                                });
                                            } else {
                                                binding.linerTime.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        trendingNowAdapter = new ShopPreOrderCardAdapter(context, belongPagerName, shopViewBean, pageTitleStr);
                                        //设置矩阵
                                        binding.rcvProduct.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                        //设置间距
                                        int itemDecoration = UIUitls.getHomeShopFragmentAdapterItemDecoration(context);
                                        if (binding.rcvProduct.getItemDecorationCount() == 0) {
                                            binding.rcvProduct.addItemDecoration(new HorizontalDecoration(itemDecoration, 1));
                                        }

                                        productEntities = response.result;

                                        if (productEntities != null && !TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", ""))) {
                                            for (int j = 0; j < productEntities.size(); j++) {
                                                productEntities.get(j).geeko_request_id = AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", "");
                                                productEntities.get(j).apiVersion = AcacheUtils.Companion.getMmkvAcache("api_Version", "", "");
                                            }
                                        }

                                        trendingNowAdapter.setProductEntities(response.result, shopViewBean);
                                        trendingNowAdapter.collectionId = shopViewBean.getId();
                                        trendingNowAdapter.collectionString = "collection";
                                        trendingNowAdapter.fromPage = "indexhome";
                                        binding.rcvProduct.setAdapter(trendingNowAdapter);
                                        // Payload for an id such as abc: type
                                        // "module8&collection&abc" and content "collection_abc".
                                        trendingNowAdapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", "module8" + "&" + "collection" + "&" + shopViewBean.getId(), "collection_" + shopViewBean.getId());

                                    }
                                } else {
                                    // An unsuccessful response clears isFlag, so the next bind
                                    // requests again.
                                    shopViewBean.isFlag = false;//如果请求失败了！！！
                                }

                            }

                            @Override
                            protected void handleServerErroronErrorAll() {
                                shopViewBean.isFlag = false;//如果请求失败了！！！
                            }
                        });
            }

            if (!shopViewBean.isSensors) {
                try {
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure",belongPagerName,shopViewBean.position+"-1","1",TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Boutique bar variant: a header image, a horizontal list of collection titles when there is
     * more than one, and the products of the chosen title.
     */
    private class BoutiqueBarViewNewInHolder extends RecyclerView.ViewHolder {
        ShopBoutiqueBarBinding binding;
        /**
         * Bean of the last bind, read by getData and by the click handlers.
         */
        Shopv2Module.ResultBean.ShopViewBean shopViewBean;
        /*********************************************/
        /*                 数据                       */
        /*********************************************/
        BoutiquebarNewInAdapter boutiquebarAdapter;
        ShopPreOrderV3Adapter shopOrderV3Adapter;

        public BoutiqueBarViewNewInHolder(ShopBoutiqueBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            this.shopViewBean = shopViewBean;
            /*背景颜色*/
            setBackGroudColor(binding.linearBack, shopViewBean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvViewall, shopViewBean.getTextColor(), R.color.color_222222);
            /*适配图片宽高*/
            ViewGroup.LayoutParams params = binding.ivFlash.getLayoutParams();
            // The header is sized to screen width times the title aspect ratio and is loaded
            // whether or not a title image is set.
            params.width = ScreenUtils.getScreenWidthScreen(context);
            params.height = (int) (ScreenUtils.getScreenWidthScreen(context) * shopViewBean.getTitleImageAspectRatio());
            binding.ivFlash.setLayoutParams(params);
            /*******************************************************/
            /*                     header图片展示                    */
            /*******************************************************/
            GlideUtils.loadImageViewListObject(context, isEmptyNoBlank(shopViewBean.getTitleImage()), binding.ivFlash);
            binding.ivFlash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a deep link, the tap navigates, and the tracking calls run only when
                    // the link has parameters. Without one, it opens the collection by module id
                    // and makes every tracking call.
                    if (shopViewBean.getDeepLink() != null) {
                        NavigatorUtils.Companion.navigate(shopViewBean.getDeepLink(), context);
                        if (shopViewBean.getDeepLink().params != null && shopViewBean.getDeepLink().params.size() > 0) {
                            AmazonEventNameUtils.SensorsHomePitPositionClick(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@BoutiqueBar", shopViewBean.getModuleTitle(), "home");
                            AmazonEventNameUtils.EVENTS_ENENT(shopViewBean.getDeepLink().params.get(0), "15", "indexHome");
                            EventBusData(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@BoutiqueBar", shopViewBean.getModuleTitle());
                        }
                    } else {
                        context.startActivity(CollectionActivity.Companion.navigator(context, shopViewBean.getId(), shopViewBean.getTitle(), "").putExtra("frompage", "indexHome").putExtra("relatedId3", shopViewBean.getId()));
                        AmazonEventNameUtils.EVENTS_ENENT(shopViewBean.getId(), "15", "indexHome");
                        AmazonEventNameUtils.SensorsHomePitPositionClick(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@BoutiqueBar", shopViewBean.getModuleTitle(), "home");
                        EventBusData(shopViewBean.position + "-1", "module15&boutique&" + shopViewBean.getId(), shopViewBean.getModuleTitle() + "@" + shopViewBean.getId());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            /*******************************************************/
            /*                     绑定水平列表                        */
            /*******************************************************/
            if (shopViewBean.getTitles().size() == 1) {
                // getTitles must be non-null; a single title hides the title list.
                binding.linearGridview.setVisibility(View.GONE);
            } else {
                binding.linearGridview.setVisibility(View.VISIBLE);
                // The title adapter is created once per holder, with the first bean's titles.
                if (boutiquebarAdapter == null) {
                    boutiquebarAdapter = new BoutiquebarNewInAdapter(context);
                    boutiquebarAdapter.setProductEntities(shopViewBean.getTitles(), shopViewBean);
                    binding.recyclewBotiqu.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    binding.recyclewBotiqu.setAdapter(boutiquebarAdapter);
                }
            }
            // Tapping a title loads that title's products through getData.
            if (boutiquebarAdapter != null) {
                boutiquebarAdapter.setOnItemclickListener(this::getData);
            }
            /*******************************************************/
            /*                         绑定列表                  */
            /*******************************************************/
            if (!shopViewBean.isSensors) {
                try {
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Product adapter, created once per holder with an initial payload.
            if (shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.collectionString = "home";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.rcvProduct, shopOrderV3Adapter);
                context.getResources().getDimension(R.dimen.x20);
                binding.rcvProduct.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@" + "boutique", shopViewBean.getModuleTitle());
            }
            // The first title's products load on every bind while isFlag is false. A successful
            // load sets it and the failure paths below clear it.
            if (!shopViewBean.isFlag) {
                getData(0);
            }
            /*******************************************************/
            /*                         跳转更多                        */
            /*******************************************************/
            binding.tvViewall.setText(context.getResources().getString(R.string.view_all) + " >");
            binding.tvViewall.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvViewall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Shopv2Module.ResultBean.ShopViewBean.TitleModle titleModle;
                    // A single title opens directly. With several titles, the one selected in the
                    // list opens, and the event position uses the raw 0-based index, so the third
                    // title in row 4 gives "4-2".
                    if (shopViewBean.getTitles().size() == 1) {
                        titleModle = shopViewBean.getTitles().get(0);
                        EventBusData(shopViewBean.position + "-1", titleModle.getRefId() + "@boutique", titleModle.getRefId());
                        Intent intent = CollectionActivity.Companion.navigator(context, titleModle.id, titleModle.title, "shop").putExtra("frompage", "boutique").putExtra("relatedId3", titleModle.id);
                        intent.putExtra("resourcepageTitle", belongPagerName)
                                .putExtra("resourcePosition", shopViewBean.position + "-1")
                                .putExtra("resourceType", "1")
                                .putExtra("resourceContent", isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        context.startActivity(intent);
                        AmazonEventNameUtils.SensorsHomePitPositionClick(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique", shopViewBean.getModuleTitle(), "home");
                    } else {
                        titleModle = shopViewBean.getTitles().get(boutiquebarAdapter.selectposition);
                        EventBusData(shopViewBean.position + "-" + boutiquebarAdapter.selectposition, titleModle.getRefId() + "@collection", titleModle.getRefId());
                        Intent intent = CollectionActivity.Companion.navigator(context, titleModle.id, titleModle.title, "shop").putExtra("frompage", "boutique").putExtra("relatedId3", titleModle.id);
                        intent.putExtra("resourcepageTitle", belongPagerName)
                                .putExtra("resourcePosition", shopViewBean.position + "-1")
                                .putExtra("resourceType", "1")
                                .putExtra("resourceContent", isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        context.startActivity(intent);
                    }
                    AmazonEventNameUtils.EVENTS_ENENT(titleModle.id, "15", "indexHome");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * Loads the products of the title at position with 0 and 9; on success it sets isFlag and
         * refreshes the adapter. It is skipped without a fragment or with an empty title id, and
         * position must be a valid index into getTitles.
         */
        public void getData(int position) {
            String id = isEmptyNoBlank(shopViewBean.getTitles().get(position).id);
            if (mFragment != null) {
                if (!TextUtils.isEmpty(id)) {
                    ApiConnection.getInstance(context).createApi(AppApi.class)
                            .collectionShopProductGet(0, 9, id)
                            .subscribeOn(Schedulers.io())
                            .as(RxLife.asOnMain(mFragment))
                            .subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                                @Override
                                protected void onHandleSuccess(BaseResponse<List<ProductEntity>> response) {
                                    if (response != null && response.success) {
                                        shopViewBean.isFlag = true;
                                        shopOrderV3Adapter.setProductEntities(belongPagerName, response.result, shopViewBean, pageTitleStr);
                                        shopOrderV3Adapter.setcollectionId(id);
                                        shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@" + shopViewBean.getId(), shopViewBean.getTitles().get(position).getRefId());
                                        shopOrderV3Adapter.onButtonListener = new ShopPreOrderV3Adapter.OnButtonListener() {
                                            @Override
                                            public void onBuy(ProductEntity productEntity, int position, String collId, String pageTitle, String eventName, String resourcePosition) {
                                                if (onButtonListener != null) {
                                                    onButtonListener.onBuy(productEntity, position, collId, pageTitle, eventName, resourcePosition);
                                                }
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
        }
    }

    /**
     * Top banner row: a full-width pager over the adapter-level bannerImages that reports each
     * page once and opens the matching banner entity on tap.
     */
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
                // Height is the screen width divided by the module width, rounded to 2 decimals,
                // times the module height. A 1080 px screen with 700 by 350 gives 1.54 * 350 = 539
                // instead of 540. A zero width throws ArithmeticException, and the catch falls
                // back to 180 dp.
                height = new BigDecimal(screenWidth).divide(new BigDecimal(shopViewBean.getWidth()), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(shopViewBean.getHeight())).intValue();
            } catch (Exception e) {
                e.printStackTrace();
                height = XPopupUtils.dp2px(context, 180);
            }
            layoutParams.height = height;
            binding.bannerVp.setLayoutParams(layoutParams);
            setViewBackGroudColor(context, binding.flContainer, shopViewBean.getBackgroundColor(), R.color.white);
            // True exactly when bannerImages is non-null and non-empty.
            if (bannerImages != null && (bannerImages == null || bannerImages.size() != 0)) {
                binding.bannerVp.setVisibility(View.VISIBLE);
                if (mFragment != null) {
                    // Each bind installs a new adapter over bannerImages, registers the fragment
                    // as lifecycle observer, and adds page and click listeners, starting from page
                    // 0.
                    binding.bannerVp.addBannerLifecycleObserver(mFragment).setStartPosition(0).setAdapter(new HomeTabFragmentBannerAdapter(bannerImages)).addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            try {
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
                                // The tapped index is looked up in banners, which setBanners keeps
                                // in bannerImages order; a failure is logged.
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
            // Reports page 1 from bind; when the pager has no adapter, the call throws inside the
            // try and is logged.
            try {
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
     * Boutique bar row: a title image header, a horizontal title list when there are several
     * titles, and the products of the chosen title, loaded once per bean unless a request fails.
     */
    private class BoutiqueBarViewHolder extends RecyclerView.ViewHolder {

        //精品吧
        ShopBoutiqueBarBinding binding;

        public BoutiqueBarViewHolder(ShopBoutiqueBarBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        ShopPreOrderV3Adapter shopOrderV3Adapter;
        /**
         * Created once per holder from the first bound bean's titles.
         */
        BoutiquebarAdapter boutiquebarAdapter;//精品吧横向适配器
        /**
         * Bean of the last bind, read by getData and by the click handlers.
         */
        Shopv2Module.ResultBean.ShopViewBean shopViewBean;

        /**
         * Requests the products of the title at Selectposition with 0 and 6. It returns when there
         * is no bean, no titles or the index is out of range, and skips the request without a
         * fragment or an id.
         */
        public void getData(int Selectposition) {
            if (shopViewBean == null || shopViewBean.getTitles() == null || shopViewBean.getTitles().size() <= Selectposition)
                return;
            String collectionCode = TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitles().get(Selectposition).id);
            if (mFragment != null && !TextUtils.isEmpty(collectionCode)) {
                ApiConnection.getInstance(context).createApi(AppApi.class)
                        .collectionShopProductGet(0, 6, collectionCode)
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mFragment))
                        .subscribe(new BaseThrowbackObserver<List<ProductEntity>>() {
                            @Override
                            protected void onHandleSuccess(BaseResponse<List<ProductEntity>> model) {
                                // Proceeds only for a non-null, successful response that has a
                                // result.
                                if (!(model == null || !model.success || model.result == null)) {
                                    shopViewBean.isFlag = true;
                                    //刷选数据
                                    if (model.result.size() >= 7) {
                                        // A result of 7 or more loses its last item, so 7 becomes
                                        // 6.
                                        model.result.remove(model.result.size() - 1);
                                    }
                                    shopOrderV3Adapter.setProductEntities(belongPagerName, model.result, shopViewBean, pageTitleStr);
                                    shopOrderV3Adapter.setcollectionId(collectionCode);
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

        /**
         * Styles the row and reports exposure on the bean's first bind, then wires the header, the
         * title list, the products and the view-all link.
         */
        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean1) {
            shopViewBean = shopViewBean1;
            //背景色
            setBackGroudColor(binding.linearBack, shopViewBean.getBackgroundColor(), context, R.color.white);//整体的背景色
            //view all字体颜色
            setTextFrontColor(context, binding.tvViewall, shopViewBean.getTextColor(), R.color.color_222222);
            //神策上报是否曝光
            if (!shopViewBean.isSensors) {
                try {
                    shopViewBean.isSensors = true;
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //如果标题图不为空
            //标题图
            if (!TextUtils.isEmpty(shopViewBean.getTitleImage())) {
                // The header image is sized to screen width times the title aspect ratio; without
                // a title image it is hidden but keeps its tap listener.
                binding.ivFlash.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = binding.ivFlash.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidthScreen(context);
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
            // Without a deep link, the tap opens the collection by module id; the click is
            // reported in both cases.
            binding.ivFlash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                if (boutiquebarAdapter == null) {
                    boutiquebarAdapter = new BoutiquebarAdapter(binding.linearGridview.getContext());
                    boutiquebarAdapter.setProductEntities(shopViewBean.getTitles(), shopViewBean);
                    binding.recyclewBotiqu.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    binding.recyclewBotiqu.setAdapter(boutiquebarAdapter);
                }

            }
            if (boutiquebarAdapter != null) {
                boutiquebarAdapter.setOnItemclickListener((Selectposition) -> {
                    getData(Selectposition);
                });
            }

            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                AmazonEventNameUtils.SensorsHomePitPositionExposure(EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique", shopViewBean.getModuleTitle()));
            }
            if (shopOrderV3Adapter == null) {
                shopOrderV3Adapter = new ShopPreOrderV3Adapter(isNew, context);
                shopOrderV3Adapter.collectionString = "home";
                RecyclerViewHelper.StaggeredLayoutHightDisplay(binding.rcvProduct, shopOrderV3Adapter);
                binding.rcvProduct.setAdapter(shopOrderV3Adapter);
                shopOrderV3Adapter.jsonObject = EventBusAdapter(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@boutique", shopViewBean.getModuleTitle());
            }
            // Requests the first title's products on each bind until a request succeeds for this
            // bean.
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
                        // With several titles, the one selected in the list opens, and the event
                        // uses the raw index, for example "4-2" for the third title of row 4.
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
     * Titled banner row: a pager over the module's own collections, each page opening its
     * collection's deep link.
     */
    private class BannerV3ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Per-holder images. This field shadows the adapter's bannerImages, so inside this holder
         * the name refers to this list.
         */
        private List<ShenceImageEntity> bannerImages = new ArrayList<>();
        private ShopItemBannerHadTitleBinding binding;


        public BannerV3ViewHolder(ShopItemBannerHadTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            binding.tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getTitle()));
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            // Rebuilt from the bean on every bind in collections order, so a page index also
            // indexes bean.collections.
            if (bannerImages == null) {
                bannerImages = new ArrayList<>();
            } else {
                bannerImages.clear();
            }
            if (shopViewBean.collections != null && shopViewBean.collections.size() > 0) {
                for (Shopv2Module.ResultBean.ShopViewBean.CollectionsModule collections : shopViewBean.collections) {
                    bannerImages.add(new ShenceImageEntity(false, collections.imageUrl));
                }
                binding.bannerVp.setVisibility(View.VISIBLE);
                try {
                    int screenWidthScreen = ScreenUtils.getScreenWidthScreen(context);
                    ViewGroup.LayoutParams layoutParams = binding.bannerVp.getLayoutParams();
                    layoutParams.width = screenWidthScreen;
                    double thousand = shopViewBean.getWidth();
                    double thousand2 = shopViewBean.getHeight();
                    // Height keeps the module proportion: a 1080 px screen and 720 by 360 give
                    // 1080 / 720 * 360 = 540.
                    double div = screenWidthScreen / thousand;
                    layoutParams.height = (int) (div * thousand2);
                    binding.bannerVp.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The pager is set up only when there is a fragment to observe.
                if (mFragment != null) {
                    binding.bannerVp.addBannerLifecycleObserver(mFragment)
                            .setStartPosition(0)
                            .setAdapter(new HomeTabFragmentBannerAdapter(bannerImages))
                            .addOnPageChangeListener(new OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    try {
                                        ShenceImageEntity o = (ShenceImageEntity) binding.bannerVp.getAdapter().getData(position);
                                        if (!o.isSensors()) {
                                            shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                            o.setSensors(true);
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
                                // Pages without a deep link ignore taps.
                                Shopv2Module.ResultBean.ShopViewBean.CollectionsModule collectionsModule = shopViewBean.collections.get(position);
                                if (collectionsModule.deepLink != null) {
                                    NavigatorUtils.Companion.navigateNextStep(collectionsModule.deepLink, context, null, null, null, true, "", "",
                                            "", "", belongPagerName,shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                    try {
                                        shenceexposeAndClick("PitPositionClick", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // Page 1 is reported from bind; without an adapter the call throws inside the try
                // and is logged.
                try {
                    ShenceImageEntity o = (ShenceImageEntity) binding.bannerVp.getAdapter().getData(0);
                    if (!o.isSensors()) {
                        shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        o.setSensors(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.bannerVp.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Category pager row: pages of category images, a dot strip showing the current page, and a
     * pager height summed from the image rows of one page.
     */
    private class BannerCategoryViewHolder extends RecyclerView.ViewHolder {
        public HomeCategoryAdapter homeCategoryAdapter;
        ViewPager.OnPageChangeListener pageChangeListener;
        /**
         * Current page, used to mark the active dot.
         */
        public int pageChange = 0;
        private ItemCategoryHomeBinding binding;

        public BannerCategoryViewHolder(ItemCategoryHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            // The first exposure goes to a separate helper, with an EventBusAdapterNew payload
            // typed "<module title>@banner".
            if (!shopViewBean.isSensors) {
                shopViewBean.isSensors = true;
                AmazonEventNameUtils.SensorsHomePitPositionExposure(EventBusAdapterNew(shopViewBean.position + "-1", shopViewBean.getModuleTitle() + "@banner", shopViewBean.getModuleTitle()));
            }
            setBackGroudColor(binding.llContent, shopViewBean.getBackgroundColor(), context, R.color.white);
            setTextFrontColor(context, binding.tvTitle, shopViewBean.getTextColor(), R.color.color_222222);
            // The adapter and the first dot strip are made once per holder; later binds reuse
            // them, and page changes rebuild the dots.
            if (homeCategoryAdapter == null) {
                homeCategoryAdapter = new HomeCategoryAdapter();
                binding.linearAdd.removeAllViews();
                if (shopViewBean.imagescategory != null && shopViewBean.imagescategory.size() > 0) {
                    for (int i = 0; i < shopViewBean.imagescategory.size(); i++) {
                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shopcategory, null);
                        View view = inflate.findViewById(R.id.v_line_01);
                        if (pageChange == i) {
                            view.setBackgroundResource(R.drawable.bg_hotcollecion_2222222);
                        } else {
                            view.setBackgroundResource(R.drawable.bg_hotcollecion);
                        }
                        binding.linearAdd.addView(inflate);
                    }
                }
            }
            if (!TextUtils.isEmpty(shopViewBean.getTitle())) {
                binding.tvTitle.setText(shopViewBean.getTitle());
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }
            int screenWidthScreen = ScreenUtils.getScreenWidthScreen(context);
            ViewGroup.LayoutParams layoutParams = binding.vpCategory.getLayoutParams();
            layoutParams.width = screenWidthScreen;
            // Pager height is the sum of the image heights of one page, measured from the first category
            int intValue = 0;
            try {
                if (shopViewBean.imagescategory != null && shopViewBean.imagescategory.size() > 0) {
                    Shopv2Module.ResultBean.ShopViewBean.ImagescategoryBean imagescategoryBean = shopViewBean.imagescategory.get(0);
                    if (imagescategoryBean.images != null && imagescategoryBean.images.size() > 0) {
                        // Images per row come from the first image's scale: size is 1/scale
                        // rounded to two decimals, then truncated. So 0.25 gives 4, and 0.3 gives
                        // 3.33, which becomes 3. Row i is measured from image i * size, the first
                        // image of that row.
                        double scale = imagescategoryBean.images.get(0).getScale();
                        int size = 0;
                        // A zero scale leaves size at 0, so every row is measured from image 0.
                        if (scale != 0) {
                            try {
                                size = new BigDecimal(1).divide(new BigDecimal(scale), 2, BigDecimal.ROUND_HALF_UP).intValue();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        int number = shopViewBean.getNumber();
                        // getNumber rows are summed. Each image is screen width times scale wide,
                        // and a row that fails to measure is skipped.
                        int dp2px = (int) (screenWidthScreen * scale);
                        try {
                            for (int i = 0; i < number; i++) {
                                try {
                                    if (shopViewBean.getNumber() > 2) {
                                        intValue = intValue + ModuleUtils.pictureHeightWidth(dp2px, imagescategoryBean.images.get(i * size));
                                    } else {
                                        intValue = intValue + ModuleUtils.pictureHeightWidth(dp2px, imagescategoryBean.images.get(i * size));
                                        // When getNumber is 2 or less, a row measured from image 0
                                        // also adds 15 dp; that is the first row, or every row
                                        // when size is 0.
                                        if (i * size == 0) {
                                            intValue = intValue + XPopupUtils.dp2px(context, 15);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                // Fallback height: screen width times the module aspect ratio.
                intValue = (int) (screenWidthScreen * shopViewBean.aspectRatio);
            }
            layoutParams.height = intValue;
            binding.vpCategory.setLayoutParams(layoutParams);
            binding.vpCategory.setAdapter(homeCategoryAdapter);
            homeCategoryAdapter.setImageUrls(shopViewBean.imagescategory,shopViewBean,belongPagerName,pageTitleStr);
            binding.vpCategory.setAutoScrollDurationFactor(5);
            // Touching this pager stops its auto-scroll, unlike the other banners in this class.
            binding.vpCategory.setStopScrollWhenTouch(true);
            if (pageChangeListener != null) {
                binding.vpCategory.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    pageChange = position;
                    // The dot strip is rebuilt on every page change, one dot per category, with
                    // the current one highlighted.
                    binding.linearAdd.removeAllViews();
                    for (int i = 0; i < shopViewBean.imagescategory.size(); i++) {
                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shopcategory, null);
                        View view = inflate.findViewById(R.id.v_line_01);
                        if (pageChange == i) {
                            view.setBackgroundResource(R.drawable.bg_hotcollecion_2222222);
                        } else {
                            view.setBackgroundResource(R.drawable.bg_hotcollecion);
                        }
                        binding.linearAdd.addView(inflate);
                    }
                    try {
                        // Each category page is reported once, as "N-(position+1)", through the
                        // flag on its category.
                        if (!shopViewBean.imagescategory.get(position).isSensors()) {
                            shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                            shopViewBean.imagescategory.get(position).setSensors(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            binding.vpCategory.addOnPageChangeListener(pageChangeListener);
            // Page 1 is reported from bind when categories exist.
            if (shopViewBean.imagescategory != null && shopViewBean.imagescategory.size() > 0) {
                try {
                    if (!shopViewBean.imagescategory.get(0).isSensors()) {
                        shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-1", "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                        shopViewBean.imagescategory.get(0).setSensors(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Banner-and-image row: a horizontal list of image groups, sized to screen width with a height
     * computed from the module's width and height.
     */
    private class BannerAndImageViewHolder extends RecyclerView.ViewHolder {
        private ItemBannerImageNewPatternBinding itemBannerImageNewPatternBinding;

        public BannerAndImageViewHolder(ItemBannerImageNewPatternBinding itemView) {
            super(itemView.getRoot());
            itemBannerImageNewPatternBinding = itemView;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean shopViewBean) {
            if (!shopViewBean.isSensors) {
                shenceexposeAndClick("PitPositionExposure", belongPagerName, shopViewBean.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()));
                shopViewBean.isSensors = true;
            }
            setViewBackGroudColor(context, itemBannerImageNewPatternBinding.llTrendingNow, shopViewBean.getBackgroundColor(), R.color.white);
            setTextFrontColor(context, itemBannerImageNewPatternBinding.tvTitle, shopViewBean.getTextColor(), R.color.black);
            if (TextUtils.isEmpty(shopViewBean.getTitle())) {
                itemBannerImageNewPatternBinding.tvTitle.setVisibility(View.GONE);
            } else {
                itemBannerImageNewPatternBinding.tvTitle.setVisibility(View.VISIBLE);
                itemBannerImageNewPatternBinding.tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getTitle()));
            }
            if (shopViewBean.getGroups() != null && shopViewBean.getGroups().size() > 0 && context != null) {
                itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.setVisibility(View.VISIBLE);
                int screenWidthScreen = ScreenUtils.getScreenWidthScreen(context);
                // SizeCalculationUtils receives the screen width, module width and module height
                // as strings and returns the list height.
                int intValue = SizeCalculationUtils.Companion.sizeCalculation(String.valueOf(screenWidthScreen), String.valueOf(shopViewBean.getWidth()), String.valueOf(shopViewBean.getHeight()));
                ViewGroup.LayoutParams layoutParams = itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.getLayoutParams();
                layoutParams.width = screenWidthScreen;
                layoutParams.height = intValue;
                itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.setLayoutParams(layoutParams);
                itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.setLayoutManager(new HsWrapContentLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // A new adapter is made on each bind, with the computed size, the fragment and the
                // tracking labels.
                ImageBannerMulitQuicAdapter imageBannerNewPatternAdapter = new ImageBannerMulitQuicAdapter(screenWidthScreen, intValue,mFragment,shopViewBean,belongPagerName,pageTitleStr);
                imageBannerNewPatternAdapter.setList(shopViewBean.getGroups());
                itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.setAdapter(imageBannerNewPatternAdapter);
            } else {
                itemBannerImageNewPatternBinding.rvBannerImageViewStyleView.setVisibility(View.GONE);
            }
        }
    }
}
