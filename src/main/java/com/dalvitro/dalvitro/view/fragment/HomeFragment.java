/*
 * Builds a home-page tab that shows server-configured shop modules above a paged product grid, and
 * coordinates with sibling tabs through LiveEventBus messages. setDataAll starts the work:
 * onDrawView creates the adapters, getData loads the shop layout, and oversea info, banners and
 * collections are fetched, with banners and collections cached in fields so a later onDrawView can
 * reapply them. When getData finds a module of type 18 it loads the menu list, and the number of
 * menus decides whether a tab header with the product grid appears or the page falls back to one
 * flat shop list. refresh and loadMoreData page through products 24 at a time, sharing skip,
 * selectPostion and currentPostionName with ObservableProductEntity, which replaces or appends
 * rows and ends loading on a short page. Scroll and app bar offsets become show/hide signals for a
 * promotion and a header picture, but only while this tab's position equals the one last announced
 * as visible.
 */
package com.dalvitro.dalvitro.view.fragment;

import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNoBlank;
import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNoBlankDef;
import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNotNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentHomeBinding;
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.listener.scexpose.RVItemExposureChangeListener;
import com.dalvitro.dalvitro.mapper.ConstantsMapper;
import com.dalvitro.dalvitro.modules.HomePagerChangeLiveEventBean;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductEntityExchangeAmountUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter;
import com.dalvitro.dalvitro.view.adapter.ShopFragmentAdapter;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.MmkvUtil;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.BannerEntity;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.MenuEntity;
import com.garrivan.domain.entity.NormalDictionary;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.entity.VariantEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.module.BaseResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One home tab, also reported to Sensors Data as a screen through getScreenUrl and
 * getTrackProperties.
 */
@SensorsDataFragmentTitle(title = "首页")
public class HomeFragment extends RxFragment implements ScreenAutoTracker {


    /**
     * Offset passed to productList; refresh resets it to 0 and each kept page adds its size, so it
     * counts rows after any trimming.
     */
    int skip = 0;
    private FragmentHomeBinding viewDataBinding;
    private ShopFragmentAdapter shopFragmentAdapter;
    private ProductCollectionVideoNoFootAdapter productListAdapter;
    /**
     * Last banners received, kept so onDrawView can hand them to the shop adapter again.
     */
    List<BannerEntity> bannerEntityList;
    /**
     * Last collections received, reapplied by onDrawView in the same way as the banners.
     */
    List<CollectionEntity> collectionEntityList;
    /**
     * Menu list from allMenus, null until MenuSubscriber.onNext runs; its size picks the layout in
     * updateMenuView: none gives the flat list, one gives no tabs, several give one tab per entry.
     */
    private ArrayList<MenuEntity> menus;
    /**
     * Lower-cased "HOME-" plus the menuName argument, so an argument of "Sale" gives "home-sale";
     * passed to both adapters as tracking context.
     */
    private String menuName;
    /**
     * Index into menus of the selected tab; refresh falls back to 0 when it is out of range, while
     * loadMoreData uses entry 0 without changing it.
     */
    public int selectPostion = 0;
    /**
     * Disposed when list scrolling starts, in setTimeLong and in onDestroy.
     */
    public Disposable subscribe;
    /**
     * Set to 1 by setTimeLong when the product grid comes to rest.
     */
    public int adsTime = 0;
    /**
     * In-memory product filters keyed by ConstantsMapper.connect("app_cache", menu id); the same
     * key is used for the copy written through MmkvUtil.
     */
    private ArrayMap<String, FilterEntity> filters = new ArrayMap<>();
    /**
     * Shop modules from the latest successful getData; cleared and refilled in place, and this
     * same list instance is given to ShopFragmentAdapter at construction.
     */
    public List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeans = new ArrayList<>();
    /**
     * Tracking label of the form "<getShopViewBeanListDataSize>-<tab number>", so a size of 5 and
     * tab index 1 give "5-2".
     */
    private String currentPostionOfGoods;
    /**
     * Staggered grid manager for rcvProductList, set once in onDrawView and used without a null
     * check by ListScrollListener and ObservableProductEntity, so onDrawView has to run before
     * product pages arrive.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Created in onCreateView, fed scroll events by ListScrollListener and each loaded page; its
     * handler is removed in onDestroy.
     */
    private ScrollCalculatorNoFootHelper scrollCalculatorHelper;
    /**
     * Records which product rows have become visible; cleared after each first page so exposure
     * events start over.
     */
    private RVItemExposureChangeListener rvItemExposureChangeListener;
    /**
     * This tab's position from the "menuPostion" argument, -1 without arguments; compared as text
     * with currentSeeFragmentPostion to tell whether this tab is the visible one.
     */
    private int currentFragmentPostion = -1;
    /**
     * Position last announced on the ClickScorowHome bus; it starts at "0", so tab 0 treats itself
     * as visible before any message arrives.
     */
    private String currentSeeFragmentPostion = "0";
    //判断是否状态需要改变
    private boolean needChange = false;
    /**
     * Last app bar offset that moved more than 10dp from the previous stored value; smaller moves
     * leave it unchanged.
     */
    private int tootleScorowDistant = 0;
    //just use for listener count distant
    private int exchnageDistant = 0;
    /**
     * Set by setDataAll after its first run so later calls return at once.
     */
    public boolean isFlag = false;
    /**
     * Stores the dictionary from getOverSeaInfo in the application-wide session; being static, it
     * touches no fragment state and needs no lifecycle check.
     */
    private static class OverseaSubscriber extends BaseObserver<NormalDictionary> {

        @Override
        protected void onHandleSuccess(NormalDictionary oversea) {
            BaseApplication.getMessSession().oversea = oversea;
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    /**
     * Drops the result once the activity is gone or finishing; otherwise passes the collections to
     * the shop adapter and caches them for onDrawView.
     */
    private class OverseaCollectionEntityNowSubscriber extends BaseObserver<List<CollectionEntity>> {

        @Override
        protected void onHandleSuccess(List<CollectionEntity> collectionEntityList) {
            if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
                shopFragmentAdapter.setCollections(collectionEntityList);
                HomeFragment.this.collectionEntityList = collectionEntityList;
            }
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    /**
     * Same lifecycle check as the collections subscriber; the banners are cached first and then
     * given to the shop adapter.
     */
    private class OverseaBannerSubscriber extends BaseObserver<List<BannerEntity>> {

        @Override
        protected void onHandleSuccess(List<BannerEntity> themesEntities) {
            if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
                bannerEntityList = themesEntities;
                shopFragmentAdapter.setBanners(themesEntities);
            }
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    /**
     * Does nothing; the loads in this class start from setDataAll and the bus observers.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Creates a tab whose menu id, position and name go into the arguments read by getMenuId and
     * onCreateView; menuPostion must not be null, because putInt unboxes it.
     */
    public static HomeFragment forMenu(String menuId, Integer menuPostion, String menuName) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("menuId", menuId);
        bundle.putInt("menuPostion", menuPostion);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the menuId argument through isEmptyNoBlank; getArguments is not checked, so the
     * fragment must have been created with arguments, as forMenu does.
     */
    public String getMenuId() {
        return isEmptyNoBlank(getArguments().getString("menuId"));
    }

    /**
     * Inflates the data-bound layout, reads this tab's position and tracking name, and wires
     * listeners and bus observers; no data is requested here.
     */
    @Override
    public
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageStringTitle = "首页";
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        if (getArguments() != null) {
            currentFragmentPostion = getArguments().getInt("menuPostion", -1);
            menuName = ("HOME-" + isEmptyNotNull(getArguments().getString("menuName"))).toLowerCase();
        }
        // With a null item animator, adapter updates on the two shop lists appear without change
        // animations.
        viewDataBinding.rcvShop.setItemAnimator(null);
        viewDataBinding.rcvshopAll.setItemAnimator(null);
        scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();
        initListener();
        initObserve();
        return viewDataBinding.getRoot();
    }


    /**
     * Observers are bound to getViewLifecycleOwner, so they stop with the view and are registered
     * again for each new view.
     */
    private void initObserve() {
        // A home tab change resets every scrolling part to the top: the app bar expands without
        // animation and all three lists go to position 0; exceptions are only printed.
        LiveEventBus.get("hometabchangehomeevent__live_bus_constant", String.class).observe(getViewLifecycleOwner(), noticeV2s -> {
            try {
                viewDataBinding.appbarLayout.setExpanded(true, false);
                viewDataBinding.rcvShop.scrollToPosition(0);
                viewDataBinding.rcvProductList.scrollToPosition(0);
                viewDataBinding.rcvshopAll.scrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Stores which tab is now visible; if it is this one, re-sends this tab's own needChange
        // so the header picture matches this tab's scroll state.
        LiveEventBus.get("ClickScorowHome_Notifity_live_bus", String.class).observe(getViewLifecycleOwner(), s -> {
            currentSeeFragmentPostion = isEmptyNoBlank(s);

            if (currentSeeFragmentPostion.equals(isEmptyNotNull(currentFragmentPostion + ""))) {
                LiveEventBus.get("Home_tab_scorll_change_picture_live_constant").post(new HomePagerChangeLiveEventBean("scorHome_Change", needChange + ""));
            }
        });

        // After an address or currency change, reloads the product page, rebuilds the menu view
        // from the menus already held, reapplies adapters and listeners, and reloads the shop
        // modules.
        LiveEventBus.get("addresschange_currency_unity_finish_constant", String.class).observe(getViewLifecycleOwner(), s -> {
            // linearHead is visible only when menus exist, so the product reload runs only in that
            // case.
            if (viewDataBinding.linearHead.getVisibility() != View.GONE) {
                refresh();
            }
            updateMenuView();
            onDrawView();
            getData();
        });
    }

    /**
     * Registers the app bar, list scroll, pull-to-refresh and exposure listeners; every
     * scroll-based bus signal is posted only while this tab is the visible one.
     */
    private void initListener() {
        // Offsets are 0 when expanded and fall below 0 as the bar collapses. If dip2px(10) is 30,
        // a move from 0 to -20 does nothing; at -40 tootleScorowDistant becomes -40, and since -40
        // - 0 < 0 the promotion bus gets false and exchnageDistant becomes -40.
        viewDataBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (isEmptyNoBlank(currentSeeFragmentPostion).equals(isEmptyNoBlank(currentFragmentPostion + ""))) {
                //忽略滑动幅度不超过10dp的情况
                if (Math.abs(verticalOffset - tootleScorowDistant) > UIUitls.dip2px(10)) {
                    tootleScorowDistant = verticalOffset;

                    if (Math.abs(verticalOffset - exchnageDistant) > UIUitls.dip2px(10)) {
                        if (tootleScorowDistant - exchnageDistant > 0) {
                            LiveEventBus.get("homerightpromotion_live_event_bus").post(true);
                        } else {
                            LiveEventBus.get("homerightpromotion_live_event_bus").post(false);
                        }

                        exchnageDistant = tootleScorowDistant;
                    }

                    // Beyond 100dp of collapse the picture switches on, under 60dp it switches
                    // back, and between the two nothing is posted, so an offset hovering near one
                    // threshold does not toggle it.
                    if (isEmptyNoBlank(currentSeeFragmentPostion).equals(isEmptyNoBlank(currentFragmentPostion + ""))) {
                        try {
                            if (Math.abs(verticalOffset) > UIUitls.dip2px(100)) {
                                LiveEventBus.get("Home_tab_scorll_change_picture_live_constant").post(new HomePagerChangeLiveEventBean("scorHome_Change", "true"));
                                needChange = true;
                            } else if (Math.abs(verticalOffset) < UIUitls.dip2px(60)) {
                                LiveEventBus.get("Home_tab_scorll_change_picture_live_constant").post(new HomePagerChangeLiveEventBean("scorHome_Change", "false"));
                                needChange = false;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        });

        // Drives the same promotion and picture signals for the flat shop list shown when there is
        // no tab header.
        viewDataBinding.rcvshopAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollPromotion(dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isEmptyNoBlank(currentSeeFragmentPostion).equals(isEmptyNoBlank(currentFragmentPostion + ""))) {
                    try {
                        // computeVerticalScrollOffset is the distance from the list top; with
                        // dip2px(100) at 300px, an offset of 400 posts true and sets needChange.
                        // The picture state is checked only when the scroll state changes.
                        if (Math.abs(viewDataBinding.rcvshopAll.computeVerticalScrollOffset()) > UIUitls.dip2px(100)) {
                            LiveEventBus.get("Home_tab_scorll_change_picture_live_constant").post(new HomePagerChangeLiveEventBean("scorHome_Change", "true"));
                            needChange = true;
                        } else if (Math.abs(viewDataBinding.rcvshopAll.computeVerticalScrollOffset()) < UIUitls.dip2px(60)) {
                            LiveEventBus.get("Home_tab_scorll_change_picture_live_constant").post(new HomePagerChangeLiveEventBean("scorHome_Change", "false"));
                            needChange = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Product grid scrolling also feeds scrollPromotion; the grid gets a second listener,
        // ListScrollListener, in onDrawView.
        viewDataBinding.rcvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollPromotion(dy);
            }
        });

        // Pull-to-refresh reloads page one of the current tab; load-more appends the page that
        // starts at skip.
        viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // onUpload returns true for every batch; the exposure event itself is sent per position
        // from onExposure.
        rvItemExposureChangeListener = new RVItemExposureChangeListener(this, viewDataBinding.rcvProductList, new RVItemExposureChangeListener.IOnExposureListener() {
            @Override
            public boolean onUpload(List<Integer> positions) {
                return true;
            }

            @Override
            public void onExposure(int position) {
                // Sends ProductListExposure with a 1-based position for plain product rows only,
                // so position 3 is reported as "4". Collection groups, smart cards, collections
                // and the header at position 0 are skipped, and so are all rows while the adapter
                // is in GERLOOK, track or reviewed mode.
                try {
                    RecyclerView.Adapter adapt = viewDataBinding.rcvProductList.getAdapter();
                    if (adapt != null) {
                        ProductCollectionVideoNoFootAdapter adapter = (ProductCollectionVideoNoFootAdapter) adapt;
                        List<ProductEntity> productEntities = adapter.getData();
                        if (productEntities != null) {
                            // get throws if the position is beyond the current list; the outer
                            // catch only prints it.
                            ProductEntity productEntity = productEntities.get(position);
                            if (!productEntity.isCollectionGroup &&
                                    !productEntity.isSmartCard &&
                                    !((position == 0 && adapter.isHead()) ||
                                            adapter.isGERLOOK() || adapter.getTrack() || adapter.getReviewed() || productEntity.isCollection)) {
                                try {
                                    ShenceBuryingPointUtils.Companion.productGoodsPostionExposeAndClickWithProductSelect(isEmptyNoBlank(productEntity.getId()), (position + 1) + "",
                                            "ProductListExposure", "", "", "", "", ProductEntityExchangeAmountUtils.Companion.exchangePriceOfShence(productEntity), "", "", pageStringTitle, "");

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses each event's dy instead of a running total: one step over 10dp with dy > 0 (content
     * moving up) posts false, as a collapsing app bar does, and a step the other way posts true;
     * smaller steps post nothing.
     */
    private void scrollPromotion(int dy) {
        if (isEmptyNoBlank(currentSeeFragmentPostion).equals(isEmptyNoBlank(currentFragmentPostion + ""))) {
            if (Math.abs(dy) > UIUitls.dip2px(10)) {
                if (dy > 0) {
                    LiveEventBus.get("homerightpromotion_live_event_bus").post(false);
                } else {
                    LiveEventBus.get("homerightpromotion_live_event_bus").post(true);
                }
            }
        }
    }

    /**
     * Creates both adapters and their layout managers only on the first call. Every call then
     * reapplies cached banners and collections, replaces the product click listener and requests
     * new arrivals, so the bus observer can call it again without rebuilding adapters.
     */
    public void onDrawView() {
        if (shopFragmentAdapter == null) {
            // One shop adapter serves both shop lists, each with its own
            // HsWrapContentLayoutManager; updateMenuView decides which list shows it.
            shopFragmentAdapter = new ShopFragmentAdapter(shopViewBeans, this, getActivity(), menuName, pageStringTitle, false);
            viewDataBinding.rcvShop.setLayoutManager(new HsWrapContentLayoutManager(getContext()));
            viewDataBinding.rcvshopAll.setLayoutManager(new HsWrapContentLayoutManager(getContext()));
            shopFragmentAdapter.onButtonListener = new ShopFragmentAdapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity productEntity, int position, String discountIDs, String payReferral, String pageType, String pageUrl) {
                    buyNow(productEntity, position, discountIDs, payReferral, pageType, pageUrl);
                }

                @Override
                public void setTabSelectId(String s) {

                }
            };
        }

        if (productListAdapter == null) {
            productListAdapter = new ProductCollectionVideoNoFootAdapter(getActivity(), getLifecycle(), this, "","",
                    "","",(pageStringTitle));
            productListAdapter.setisNormalAndVideoProductExpose(false);
            // StaggeredLayoutDisplay returns the StaggeredGridLayoutManager kept in layoutManager,
            // which the scroll listener and the page handler depend on.
            layoutManager = RecyclerViewHelper
                    .StaggeredLayoutDisplay(viewDataBinding.rcvProductList, productListAdapter);
            viewDataBinding.rcvProductList.addOnScrollListener(new ListScrollListener());
        }

        if (collectionEntityList != null) {
            shopFragmentAdapter.setCollections(collectionEntityList);
        }

        if (bannerEntityList != null) {
            shopFragmentAdapter.setBanners(bannerEntityList);
        }

        // Replaced on each onDrawView call and cleared in onDestroy; only onBuy acts, forwarding
        // to buyNow.
        productListAdapter.setOnButtonClickListener(new ProductCollectionVideoNoFootAdapter.OnButtonClickListener() {
            @Override
            public void onBuy(ProductEntity p, int currentEventID, String sourcePage, String discountIDs, String payReferral, String pageType) {
                buyNow(p, currentEventID, sourcePage, discountIDs, payReferral, pageType);
            }

            @Override
            public void onLike(int postion, String pageTitle, boolean isLike) {

            }

            @Override
            public void onLogin() {

            }
        });
        setNewArrivalDetail(shopFragmentAdapter);
    }

    /**
     * Requests the first 16 new-arrival products from offset 0 and hands a successful non-null
     * result to the given adapter; all three failure callbacks are empty, so a failed request
     * changes nothing on screen.
     */
    private void setNewArrivalDetail(ShopFragmentAdapter productListAdapter) {
        Observable<BaseResponse<List<ProductEntity>>> observable = getApiConnect().newArrivalDetailHome(0, 16);
        OnRespListener<BaseResponse<List<ProductEntity>>> onNext = new OnRespListener<BaseResponse<List<ProductEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ProductEntity>> response) {
                if (response != null && response.success && response.result != null) {
                    if (productListAdapter != null) {
                        productListAdapter.setNewArrivalProducts(response.result);
                    }
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onHandleServerError(ApiException ex) {

            }

            @Override
            public void onNetWorkError(Throwable throwable) {

            }
        };
        requestApiConnectComplete(observable, onNext);
    }

    /**
     * Set when the menu request fails; the next getData reads it, skips getMenus once and clears
     * it, so one failure leads to one reload without menus, not a loop.
     */
    private boolean menuLoadFailed = false;

    /**
     * Fetches the shop layout for this menu id, refills shopViewBeans and chooses the layout. With
     * a type 18 module, menus are drawn or loaded and that module's title labels the product
     * section; without one, the flat rcvshopAll list shows all modules. Network errors only show a
     * toast.
     */
    public void getData() {
        // Read before clearing: a retry after a menu failure runs with loadMenus false, and the
        // flag is already clear again for the call after that.
        final boolean loadMenus = !menuLoadFailed;
        menuLoadFailed = false;
        // RxLife.asOnMain delivers results on the main thread and ties the subscription to this
        // fragment's lifecycle.
        ApiConnection.getInstance(getActivity()).createApi(AppApi.class).shopV2MessageCode2(this.getMenuId()).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(this)).subscribe(new BaseThrowbackObserver() {
            @Override
            protected void onHandleSuccess(BaseResponse payResultBaseResponse) {
                if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
                    if (payResultBaseResponse != null) {

                        try {
                            if (payResultBaseResponse.success) {
                                shopViewBeans.clear();
                                // result arrives untyped, so it is written back to JSON and parsed
                                // into the concrete bean with the shared Gson.
                                Gson gson = RetrofitGsonFactory.getSingletonGson();
                                String json2 = gson.toJson(payResultBaseResponse.result);
                                Shopv2Module.ResultBean shopv2Module = gson.fromJson(json2, Shopv2Module.ResultBean.class);
                                if (shopv2Module.getShopView() != null) {
                                    shopViewBeans.addAll(shopv2Module.getShopView());
                                }
                                // setData receives the same list instance just refilled, along
                                // with the server time from the response.
                                shopFragmentAdapter.setData(shopViewBeans, shopv2Module.getServerTime());

                                boolean isTitle = false;
                                for (Shopv2Module.ResultBean.ShopViewBean shopViewBean : shopViewBeans) {
                                    // Only the first type 18 module counts; its title, or the
                                    // you_may_also_like string resource when blank, labels the
                                    // product section.
                                    if (shopViewBean.getType() == 18) {
                                        isTitle = true;
                                        // Menus already held are redrawn at once, so a repeat
                                        // getData shows tabs before any new menu response.
                                        if (menus != null) {
                                            updateMenuView();
                                        }
                                        if (loadMenus) {
                                            getMenus();
                                        }
                                        viewDataBinding.tvAlsolike.setText(isEmptyNoBlankDef(shopViewBean.getTitle(), getString(R.string.you_may_also_like)));
                                        break;
                                    }
                                }
                                // No type 18 module: hide the tab header and show every module in
                                // the flat list.
                                if (!isTitle) {
                                    viewDataBinding.linearHead.setVisibility(View.GONE);
                                    viewDataBinding.rcvshopAll.setVisibility(View.VISIBLE);
                                    viewDataBinding.rcvshopAll.setAdapter(shopFragmentAdapter);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getActivity() != null) {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }
            }
        });
    }

    /**
     * Starts the banner and collection requests only while the activity is alive; both results are
     * cached and applied by their subscribers.
     */
    private void getThemeCollectionFromServer() {
        if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
            Observable<BaseResponse<List<BannerEntity>>> banner = getApiConnect().banner();
            execute(new OverseaBannerSubscriber(), banner);
            getCollections();
        }
    }

    /**
     * onDrawView runs first because it creates the adapters that getData and the banner and
     * collection subscribers write into. isFlag is set only after the loads start, so later calls
     * return immediately. Sensors Data auto-tracking for this fragment class is then resumed.
     */
    public void setDataAll() {
        if (isFlag) {
            return;
        }
        onDrawView();
        getData();
        getOverseaInfo();
        getThemeCollectionFromServer();
        isFlag = true;
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(HomeFragment.class);
    }


    /**
     * Called from getThemeCollectionFromServer; the subscriber caches the list and applies it to
     * the shop adapter.
     */
    public void getCollections() {
        Observable<BaseResponse<List<CollectionEntity>>> observable = getApiConnect().collections();
        execute(new OverseaCollectionEntityNowSubscriber(), observable);
    }

    /**
     * The result goes to the application session, not to this fragment.
     */
    private void getOverseaInfo() {
        Observable<BaseResponse<NormalDictionary>> observable = getApiConnect().getOverSeaInfo();
        execute(new OverseaSubscriber(), observable);
    }

    /**
     * Requests menus and, before the response arrives, replaces the tab listeners so repeated
     * calls do not stack them. The final updateMenuView uses whatever menus are already held;
     * while they are null it shows the flat list until MenuSubscriber draws the tabs.
     */
    private void getMenus() {
        Observable<BaseResponse<ArrayList<MenuEntity>>> observable = getApiConnect().allMenus();
        execute(new MenuSubscriber(), observable);

        viewDataBinding.tabProduct.clearOnTabSelectedListeners();
        viewDataBinding.tabProduct.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // TabLayout selects the first tab added to an empty layout, so rebuilding tabs in
                // updateMenuView also runs this for index 0. With menus present, it records the
                // position, reloads page one for that menu and styles the title dark and bold; the
                // Sensors helper is called on every selection.
                if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        TextView tvTabTitle = (TextView) tabView.findViewById(R.id.tv_tab_title);
                        if (menus != null) {
                            selectPostion = tab.getPosition();
                            //切换tab，然后获取列表数据
                            refresh();
                        }
                        tvTabTitle.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                        tvTabTitle.getPaint().setFakeBoldText(true);
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the title of the tab being left to the lighter color.
                if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        TextView tvTabTitle = (TextView) tabView.findViewById(R.id.tv_tab_title);
                        tvTabTitle.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        updateMenuView();
    }

    /**
     * Reports the class's canonical name as the screen URL for Sensors Data.
     */
    @Override
    public String getScreenUrl() {
        return this.getClass().getCanonicalName();
    }

    /**
     * Adds a fixed page title; an exception from put is caught and printed, so the object is
     * returned instead of the exception being thrown.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_title", "首页");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return properties;
    }


    /**
     * On success stores and draws the menus. On error it hides the tab header, shows the flat list
     * and calls getData again with menuLoadFailed set, so that retry skips menus. On completion it
     * loads filters for the first menu.
     */
    private class MenuSubscriber extends DefaultObserver<ArrayList<MenuEntity>> {

        @Override
        protected void onStart() {
            super.onStart();
        }

        @Override
        public void onNext(ArrayList<MenuEntity> menus) {
            if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
                HomeFragment.this.menus = menus;
                updateMenuView();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
                viewDataBinding.linearHead.setVisibility(View.GONE);
                viewDataBinding.rcvshopAll.setVisibility(View.VISIBLE);
                viewDataBinding.rcvshopAll.setAdapter(shopFragmentAdapter);
                menuLoadFailed = true;
                getData();
            }
        }

        @Override
        public void onComplete() {
            if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
                // Filters are fetched only for the menu at index 0.
                getProductFilter(0);
            }
        }
    }

    /**
     * With one menu there are no tabs: the also-like label shows and page one of that menu loads
     * at once. With several, the tabs are rebuilt from nothing, one custom view per menu, and the
     * automatic selection of the first tab starts its load.
     */
    private void updateMenuView() {
        if (menus == null || menus.size() == 0) {
            viewDataBinding.linearHead.setVisibility(View.GONE);
            viewDataBinding.rcvshopAll.setVisibility(View.VISIBLE);
            viewDataBinding.rcvshopAll.setAdapter(shopFragmentAdapter);
        } else {
            viewDataBinding.linearHead.setVisibility(View.VISIBLE);
            viewDataBinding.rcvshopAll.setVisibility(View.GONE);
            viewDataBinding.rcvShop.setAdapter(shopFragmentAdapter);
            if (menus.size() == 1) {
                viewDataBinding.tabProduct.setVisibility(View.GONE);
                viewDataBinding.tvAlsolike.setVisibility(View.VISIBLE);
                selectPostion = 0;
                refresh();
            } else {
                viewDataBinding.tabProduct.removeAllTabs();
                viewDataBinding.tvAlsolike.setVisibility(View.GONE);
                viewDataBinding.tabProduct.setVisibility(View.VISIBLE);
                for (int i = 0; i < menus.size(); i++) {
                    TabLayout.Tab tab = viewDataBinding.tabProduct.newTab();
                    tab.setCustomView(getTabView(i));
                    viewDataBinding.tabProduct.addTab(tab);
                }
            }
        }
    }

    /**
     * Keeps the menu id it was created for, so each result is stored under the key of the menu
     * that requested it even if menus change meanwhile; completion and errors are ignored.
     */
    private class FilterSubscriber extends DefaultObserver<FilterEntity> {

        private final String menuId;

        FilterSubscriber(String menuId) {
            this.menuId = menuId;
        }

        @Override
        public void onNext(FilterEntity filter) {
            if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
                // The same key is used for the in-memory map and for the serialized JSON written
                // through MmkvUtil.
                String key = ConstantsMapper.connect("app_cache", menuId);
                filters.put(key, filter);
                MmkvUtil.INSTANCE.encode(key, new JsonSerializerUtil().serialize(filter));
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * If the product adapter holds a pending insertion card, puts it back at its insertionPostion
     * and notifies that single row. The pending flag is cleared first, so the card is handled
     * once, and it is skipped unless the list is longer than insertionPostion: an insertionPostion
     * of 5 needs at least 6 rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
            if (productListAdapter != null) {
                //说明有插叙卡片
                if (productListAdapter.getisInsertion() && productListAdapter.getProducts() != null) {
                    productListAdapter.setInsertion(false);
                    if (productListAdapter.getInsertionProductEntity() != null && productListAdapter.getProducts().size() > productListAdapter.getInsertionProductEntity().insertionPostion) {
                        productListAdapter.getProducts().add(productListAdapter.getInsertionProductEntity().insertionPostion, productListAdapter.getInsertionProductEntity());
                        productListAdapter.notifyItemInserted(productListAdapter.getInsertionProductEntity().insertionPostion);
                    }
                }
            }
        }
    }

    /**
     * Returns without a request when there are no menus; an index beyond the list would throw from
     * get.
     */
    private void getProductFilter(int menuEntityPosition) {
        if (menus == null || menus.size() == 0) {
            return;
        }
        MenuEntity menuEntity = menus.get(menuEntityPosition);
        Observable<BaseResponse<FilterEntity>> observable = getApiConnect().productFilter(menuEntity.id);
        execute(new FilterSubscriber(menuEntity.id), observable);
    }

    /**
     * Inflates the tab view for menus[postion]: the first tab starts dark and bold to match its
     * automatic selection, the others grey. Flag 1 shows the image tag, flag 2 shows the text tag
     * with the newword string, and any other value shows neither.
     */
    View getTabView(int postion) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_home, null);
        TextView tvTabTitle = (TextView) view.findViewById(R.id.tv_tab_title);

        if (postion == 0) {
            tvTabTitle.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
            tvTabTitle.getPaint().setFakeBoldText(true);
        } else {
            tvTabTitle.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
        }
        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
        ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
        switch (menus.get(postion).flag) {
            case 1:
                ivTag.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTag.setText(getActivity().getResources().getString(R.string.newword));
                tvTag.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        tvTabTitle.setText(menus.get(postion).name);

        return view;
    }


    /**
     * The host activity must be a BaseActivity, since it is cast without a check.
     */
    public void showLoading() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showIndicator();
        }
    }


    public void hideLoading() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideIndicator();
        }
    }

    /**
     * Releases listeners held by adapters, removes the scroll helper's handler, calls the destroy
     * hooks on the product adapter, shop adapter and exposure listener, unbinds the layout and
     * disposes subscribe.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shopFragmentAdapter != null) {
            if (shopFragmentAdapter.onButtonListener != null) {
                shopFragmentAdapter.onButtonListener = null;
            }
        }
        if (scrollCalculatorHelper != null) {
            scrollCalculatorHelper.removeHandler();
        }
        if (productListAdapter != null) {
            productListAdapter.setOnButtonClickListener(null);
            productListAdapter.isDestroy();
        }
        if (viewDataBinding.appbarLayout != null) {
            viewDataBinding.appbarLayout.removeOnOffsetChangedListener(null);
        }
        if (viewDataBinding != null) {
            viewDataBinding.unbind();
        }
        if (shopFragmentAdapter != null) {
            shopFragmentAdapter.destryTimeDownView();
        }

        if (rvItemExposureChangeListener != null) {
            rvItemExposureChangeListener.isDestroy();
        }
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * Tracks the furthest visible grid position and forwards scroll events to
     * scrollCalculatorHelper; at idle it passes that position to setTimeLong, and any other state
     * disposes subscribe.
     */
    private class ListScrollListener extends RecyclerView.OnScrollListener {

        int lastVisibleItemPosition = 0;


        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The array is allocated once, with one slot per span, and reused by
            // findLastVisibleItemPositions on every scroll.
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }
            int[] afterlast = layoutManager.findLastVisibleItemPositions(last);
            // Each span reports its own last visible item; after sorting, the last entry is the
            // highest, so [7, 6] becomes [6, 7] and gives 7.
            Arrays.sort(afterlast);
            lastVisibleItemPosition = afterlast[afterlast.length - 1];
            if (scrollCalculatorHelper != null) {
                scrollCalculatorHelper.onScroll(recyclerView, layoutManager);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setTimeLong(lastVisibleItemPosition);
            } else {
                if (subscribe != null) {
                    subscribe.dispose();
                }
            }
            if (scrollCalculatorHelper != null) {
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState, true, false, productListAdapter, layoutManager);
            }
        }

    }

    /**
     * Shared buffer for ListScrollListener, sized from the layout manager on the first scroll.
     */
    private int[] last;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Does nothing once the activity is gone or for a null product; otherwise logs the add-to-cart
     * click and calls addGoodsToShoppingcart with the product id, a null variant and a result
     * callback that does nothing.
     */
    public void buyNow(ProductEntity productEntity, int position, String discountIDs, String payReferral, String pageType, String pageUrl) {
        if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
            if (productEntity == null) {
                return;
            }
            AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("home", "true", "", "home", productEntity);
            addGoodsToShoppingcart(productEntity.id, null, true, false, false, true, new AddGoodToShoppingCartListener() {
                @Override
                public void goodToShoppingcartListener(boolean isSuccess, VariantEntity variantsEntity, int totalCount, boolean isCheckAddress, String url, String
                        cartID, String quantitys, String productEventID) {

                }
            }, "首页", discountIDs, payReferral, pageType, pageUrl, true, "", null);

        }
    }


    /**
     * Requests the next 24 products for the selected menu starting at skip; after a first page of
     * 24, skip is 24, so this asks for rows 24 to 47. An out-of-range selectPostion uses the first
     * menu without changing selectPostion, and with no menus the menu id stays empty and
     * currentPostionName keeps its last value.
     */
    public void loadMoreData() {
        String menuId = "";
        if (menus != null) {
            if (selectPostion < menus.size()) {
                menuId = menus.get(selectPostion).id;
                currentPostionName = isEmptyNoBlank(menus.get(selectPostion).getRefId());
            } else {
                if (menus.size() > 0) {
                    menuId = menus.get(0).id;
                    currentPostionName = isEmptyNoBlank(menus.get(0).getRefId());

                }
            }
        }
        Observable<BaseResponse<ArrayList<ProductEntity>>> observable = getApiConnect().productList(skip, 24, 0, menuId);
        // The tracking position is 1-based: selectPostion 2 becomes "3".
        execute(new ObservableProductEntity(true, selectPostion + 1 + "", currentPostionName), observable);
    }

    /**
     * Resets skip and loads the first 24 products of the selected tab; with null menus nothing is
     * requested. An out-of-range selectPostion makes get throw, and the catch retries with the
     * first menu and selectPostion set to 0.
     */
    public void refresh() {
        String menuId = "";
        skip = 0;

        try {
            if (menus != null) {
                menuId = menus.get(selectPostion).id;
                currentPostionName = isEmptyNoBlank(menus.get(selectPostion).getRefId());
                Observable<BaseResponse<ArrayList<ProductEntity>>> observable = getApiConnect().productList(skip, 24, 0, menuId);
                execute(new ObservableProductEntity(false, selectPostion + 1 + "", currentPostionName), observable);
            }
        } catch (Exception e) {
            try {
                selectPostion = 0;
                if (menus != null) {
                    menuId = menus.get(0).id;
                    Observable<BaseResponse<ArrayList<ProductEntity>>> observable = getApiConnect().productList(skip, 24, 0, menuId);
                    execute(new ObservableProductEntity(false, selectPostion + 1 + "", currentPostionName), observable);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Ref id of the menu last requested, passed to the page handler as the tab name for tracking.
     */
    private String currentPostionName;

    /**
     * Handles one product page: isFlag is true for load-more (append) and false for refresh
     * (replace), and each instance keeps the tab position and name that were current when its
     * request started.
     */
    private class ObservableProductEntity extends BaseObserver<List<ProductEntity>> {

        boolean isFlag;
        private String titlePostion = "";
        private String titleName = "";

        public ObservableProductEntity(boolean isLoadMore, String titlePostion, String titleName) {
            this.isFlag = isLoadMore;
            this.titleName = titleName;
            this.titlePostion = titlePostion;

        }

        @Override
        protected void onHandleSuccess(List<ProductEntity> productEntities) {
            // The refresh or load-more indicator is finished before the lifecycle check, so it
            // stops even when the activity is gone.
            isFinishAlreadSmartRefresh(true, isFlag);
            if (getActivity() != null && !(getActivity() != null && getActivity().isFinishing())) {
                // A new first page clears exposure records so rows seen before are reported again.
                if (!isFlag) {
                    if (rvItemExposureChangeListener != null) {
                        rvItemExposureChangeListener.clearExposeAndUpdataList();
                    }
                }
                // A null page empties the list on refresh, leaves it unchanged on load-more, and
                // does not advance skip.
                if (productEntities == null) {
                    if (!isFlag) {
                        productListAdapter.setProducts(new ArrayList<>());
                    }
                    return;
                }
                if (productEntities != null) {
                    // An odd full page would be trimmed by one so the two-column grid ends on a
                    // full row, and because skip later advances by the trimmed size, the dropped
                    // item would be requested again at the start of the next page. A page shorter
                    // than the 24 asked for is the last one and is kept whole: 23 items stay 23.
                    if (productEntities != null && productEntities.size() > 1) {
                        if (productEntities.size() % 2 == 0 || productEntities.size() < 24) {
                            productEntities = ProductListViewItem.getLstInfoList(getActivity(), productEntities);
                        } else {
                            productEntities.remove(productEntities.size() - 1);
                            ProductListViewItem.getLstInfoList(getActivity(), productEntities);
                        }
                    } else {
                        // Pages of zero or one item go through the home variant of the converter.
                        productEntities = ProductListViewItem.getLstInfoListHome(getActivity(), productEntities);
                    }
                }
                productListAdapter.setMenuId(getMenuId());
                if (shopFragmentAdapter != null) {
                    currentPostionOfGoods = shopFragmentAdapter.getShopViewBeanListDataSize() + "-" + isEmptyNotNull(titlePostion);
                } else {
                    currentPostionOfGoods = "1" + "-" + titlePostion;
                }

                productListAdapter.setShenceIntentInfo(isEmptyNotNull(menuName), currentPostionOfGoods, "9", isEmptyNoBlank(titleName));
                // Refresh replaces the list and scrolls to the top; fewer than 10 rows end
                // load-more here, before the 24-row check below.
                if (!isFlag) {
                    productListAdapter.setProducts((ArrayList<ProductEntity>) productEntities);
                    layoutManager.scrollToPosition(0);
                    if (productEntities.size() < 10) {
                        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    productListAdapter.notifyDataSetChanged();
                } else {
                    // Load-more appends to the adapter's own list and notifies only the new range:
                    // 24 existing rows plus 24 new ones insert positions 24 to 47.
                    ArrayList<ProductEntity> productEntityArrayList = productListAdapter.getProducts();
                    int listSize = productEntityArrayList.size();
                    if (!productEntities.isEmpty()) {
                        productEntityArrayList.addAll(productEntities);
                        productListAdapter.setProducts(productEntityArrayList);
                        productListAdapter.notifyItemRangeInserted(listSize, productEntities.size());
                    }
                }

                if (!productEntities.isEmpty()) {
                    productListAdapter.setFooterStatus(0);
                }

                // A page shorter than the requested 24 is taken as the last page. For example, 23
                // returned items end loading here.
                if (productEntities == null || (productEntities != null && productEntities.size() == 0) || (productEntities != null && productEntities.size() < 24)) {
                    viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                if (productListAdapter != null && productEntities != null) {
                    AmazonEventNameUtils.productListRefreshFilter(productEntities.size(), getMenuId(), "indexhome");
                }

                skip += productEntities.size();
                if (scrollCalculatorHelper != null) {
                    scrollCalculatorHelper.loadDataIsNeedStartPlay(viewDataBinding.rcvProductList, getActivity(), layoutManager, true);
                }
            }
        }

        /**
         * Finishes the indicator as unsuccessful in this request's refresh or load-more mode.
         */
        @Override
        protected void dissMissShowDialog() {
            isFinishAlreadSmartRefresh(false, isFlag);
        }
    }


    /**
     * Load-more only finishes the footer; refresh also clears no-more-data, which an earlier short
     * page may have set, so load-more works again, and scrolls the grid to the top.
     */
    private void isFinishAlreadSmartRefresh(Boolean isSuccess, boolean isLoadMore) {
        if (isLoadMore) {
            viewDataBinding.refreshLayout.finishLoadMore(isSuccess);
        } else {
            viewDataBinding.refreshLayout.finishRefresh(isSuccess);
            viewDataBinding.refreshLayout.setNoMoreData(false);
            try {
                viewDataBinding.rcvProductList.getLayoutManager().scrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets adsTime to 1 and disposes subscribe when one is held.
     */
    public void setTimeLong(int l) {
        adsTime = 1;
        if (subscribe != null) {
            subscribe.dispose();
        }
    }
}
