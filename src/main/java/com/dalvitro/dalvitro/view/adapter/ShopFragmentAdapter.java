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

/**
 * Adapter for the shop page. Each row's layout is picked by the view type constant, and clicks are
 * forwarded to Sensors auto-tracking.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * View type ids only need to be unique, not contiguous or ordered. Several values are unused
     * gaps. Each id must have its own case in onCreateViewHolder, or the row gets no holder.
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
     * Kept far away from the other ids so later section types cannot collide with the empty-row
     * type.
     */
    private static final int VIEW_TYPE_NONE_VIEW = 101;


    private static final int VIEW_TYPE_BANNERAUTO_IMAGESPHOTO = 40;


    private List<View> downTimeList;
    private List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeanList;

    private List<BannerEntity> banners;
    private ArrayList<MenuEntity> menus;
    private List<CollectionEntity> collections;

    private List<ProductEntity> preOrderProducts;
    private List<ProductEntity> newArrivalProducts;
    private List<ProductEntity> trendingNowProducts;

    private FlashDealViewHolder flashDealViewHolder;
    JZVideoPlayerStandard jzVideoPlayerStandard;

    private android.content.Context context;
    private Fragment mFragment;
    public OnButtonListener onButtonListener;
    private String belongPagerName;
    private String pageTitleStr;
    private boolean isNew;

    /**
     * isNew is a boxed Boolean, but it is assigned to a primitive field. Passing null throws a
     * NullPointerException here.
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

    private long mServerTime;

    /**
     * Replaces the whole row list and the server time together, then redraws every row. The list
     * is kept by reference, not copied.
     */
    public void setData(List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeanList, long time) {
        this.shopViewBeanList = shopViewBeanList;
        this.mServerTime = time;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 while no list has been set, so callers can size-check before the first setData.
     */
    public int getShopViewBeanListDataSize() {
        int size = 0;
        if (shopViewBeanList == null) {
            return size;
        }
        return shopViewBeanList.size();
    }

    public boolean preorderFlag = false;
    public boolean trengFlag = false;

    /**
     * The image list is rebuilt from scratch on every call. With a null or empty banner list it
     * ends up empty instead of keeping stale entries.
     */
    public void setBanners(List<BannerEntity> banners) {
        this.banners = banners;
        bannerImages.clear();
        if (banners != null && banners.size() > 0) {
            for (BannerEntity bannerEntity : banners) {
                bannerImages.add(new ShenceImageEntity(false, UrlMapper.getBitmapUrl(bannerEntity.mobileImage)));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the menus and does not trigger a redraw. A later notify is needed for them to
     * appear.
     */
    public void setMenus(ArrayList<MenuEntity> menus) {
        this.menus = menus;
    }

    /**
     * 5 is only an initial capacity. The lists grow past it when more banners or collections
     * arrive.
     */
    private List<ShenceImageEntity> bannerImages = new ArrayList<>(5);
    private List<ShenceImageEntity> bannerPicksImages = new ArrayList<>(5);

    /**
     * Expects a non-null list, because the loop iterates it directly after the old images are
     * cleared.
     */
    public void setCollections(List<CollectionEntity> collections) {
        this.collections = collections;
        bannerPicksImages.clear();
        for (CollectionEntity entity : collections) {
            bannerPicksImages.add(new ShenceImageEntity(false, UrlMapper.getMediumBitmapUrlColletion(entity.mobileImage)));
        }
        notifyDataSetChanged();
    }

    private boolean flagProduct = false;

    /**
     * Unlike the other setters, this one does not call notifyDataSetChanged. It only raises
     * preorderFlag, so the caller has to trigger the refresh.
     */
    public void setPreOrderProducts(List<ProductEntity> preOrderProducts) {
        this.preOrderProducts = preOrderProducts;
        preorderFlag = true;
    }

    public void setNewArrivalProducts(List<ProductEntity> newArrivalProducts) {
        this.newArrivalProducts = newArrivalProducts;
        notifyDataSetChanged();
    }


    private ShopCrazyZone crazyZone;
    private CrazyZoneSelectAdapter crazyZoneSelectAdapter;
    private ShopFlashAdapter shopFlashAdapter;
    private List<PruductsGalsModule> pruductsGalsModules;

    /**
     * Every branch creates a holder from its own binding inflated into parent without attaching.
     * Views are measured against parent but added by RecyclerView itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Inflates with the context passed to the constructor rather than the parent's context.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (viewType) {
            case VIEW_TYPE_PRODUCT_ITEM:
                // This type inflates by layout id and binds afterwards. The holder's bind call
                // requires the root of item_product_view.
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
                // Keeps the most recently created flash-deal holder. If several are created, only
                // the last one stays referenced.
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
                // Shares the outfits layout with VIEW_TYPE_TRENDING_OUTFITS. The separate id keeps
                // RecyclerView from recycling one holder class as the other.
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
                // Reuses the boutique bar layout under its own id, so the two holder classes are
                // never swapped during recycling.
                viewHolder = new BoutiqueBarViewNewInHolder(ShopBoutiqueBarBinding.inflate(layoutInflater, parent, false));
                break;

            case VIEW_TYPE_SALE:
                viewHolder = new SaleViewHolder(ShopSaleViewBinding.inflate(layoutInflater, parent, false));
                break;
            case VIEW_TYPE_ENTRANCE:
                // Sale and entrance rows share one layout but get different holder classes, and so
                // need distinct ids.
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
            // An unmatched view type returns a null holder, which RecyclerView rejects at runtime.
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Clicks are only reported to Sensors analytics here. Any other click handling lives
        // elsewhere.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private class ProductListViewHolder extends RecyclerView.ViewHolder {
        private ItemProductViewBinding bind;

        public ItemProductViewBinding getBind() {
            return bind;
        }

        public ProductListViewHolder(View v) {
            super(v);
            this.bind = ItemProductViewBinding.bind(v);
        }
    }


    /**
     * Callbacks to the hosting screen. onBuy passes the page title along with the position and
     * column, so events can be attributed.
     */
    public interface OnButtonListener {
        void setTabSelectId(String url);
        void onBuy(ProductEntity entity, int tag, String position, String columnName, String cartName, String pageTitleStr);
    }

    /**
     * Holder for the empty placeholder row. It only reports an exposure the first time a bean is
     * bound.
     */
    private class ShopNonewViewBindViewHold extends RecyclerView.ViewHolder {
        private ShopItemNoneViewBinding binding;

        public ShopNonewViewBindViewHold(ShopItemNoneViewBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        public void bind(Shopv2Module.ResultBean.ShopViewBean vo) {

            // The flag lives on the bean, not the holder, so recycling or rebinding the same bean
            // does not report it twice. Replacing the bean list with new objects resets this.
            if (!vo.isSensors) {
                // Set before the report, so a failing report is still never retried for this bean.
                vo.isSensors = true;
                // Errors from the report are caught and printed, so a tracking failure cannot
                // break binding. The pit position is the bean position followed by "-1", e.g.
                // position 4 gives "4-1".
                try {
                    shenceexposeAndClick("PitPositionExposure", belongPagerName, vo.position + "-" + 1, "1", TextNotEmptyUtilsKt.isEmptyNoBlank(vo.getModuleTitle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
