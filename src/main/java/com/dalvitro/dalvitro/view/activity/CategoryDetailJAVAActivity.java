/*
 * Shows one category's products in a staggered grid, with a refine drawer, a sort pop-up, a price
 * range seek bar, a tag row and a server-configured banner. onCreate injects
 * ProductCategoryDetailPresenter, and initData asks it for the category's filter options while
 * seeding the shared filter field from the intent. The filter and filterError callbacks then
 * request a replacing product page, and products() fills or extends the adapter. Apply, clear,
 * sort and tag taps edit or rebuild filter; createFilter builds it from mFilter, filterTags, the
 * seek bar values and sortPosition. Those actions and pull-to-refresh call refreshByFilter, which
 * resets skip, while reaching the list end calls loadMore, which continues from skip. Before each
 * request, loadDataShence rebuilds the analytics filter summary that the adapter and the
 * add-to-cart report carry.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailDoubleSeekbarBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule;
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.CenterLayoutManager;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.SizeCalculationUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.UrlParamFetcher;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.CollectionTagFilterSelectionAdapter;
import com.dalvitro.dalvitro.view.adapter.HotCollectionAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.adapter.SingleChoiceAdapter;
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.dalvitro.view.mvpview.ProductFilterView;
import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CollectionBannerAppEntity;
import com.garrivan.domain.entity.CollectionNameEntity;
import com.garrivan.domain.entity.CurecyEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.FilterItemEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.SortMoudle;
import com.garrivan.domain.entity.VariantEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the ProductFilterView callbacks below for the injected presenter. ScreenAutoTracker
 * lets the Sensors Analytics SDK read this screen's identifier and page properties from
 * getScreenUrl and getTrackProperties.
 */
public class CategoryDetailJAVAActivity extends MvpActivity <ProductFilterView, ProductCategoryDetailPresenter> implements ProductFilterView, ScreenAutoTracker {
    /**
     * Filled by initialInjector, which runs before super.onCreate. getPresenter returns this same
     * instance, and every filter, product and like request in this class goes through it.
     */
    @Inject
    ProductCategoryDetailPresenter presenter;
    /**
     * Staggered grid manager created by RecyclerViewHelper when the first product page arrives in
     * products(). ScrollListener reads its span positions to find the list end, so it is null
     * until then.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Created once, in products(). It holds the shown product list that skip, paging and
     * onResume's reinsertion all work against.
     */
    private ProductCollectionVideoAdapter mAdapter;
    private String id;
    /**
     * Index into the product_sorter string array, from 0 to 4, in the order recommendation, best
     * sellers, new arrivals, price low to high, price high to low. createFilter, the sort popup
     * and loadDataShence all decode it in that same order, and it starts at 0.
     */
    private int sortPosition;
    /**
     * Static, so it outlives this activity. In this class it is written only in onResume, where it
     * is pointed at the adapter's current product list.
     */
    public static ArrayList<ProductEntity> listData = new ArrayList<>();
    /**
     * The request filter passed to the presenter and the adapter. createFilter replaces it with a
     * new object, so only categoryId, the price bounds, the sorter and the selected items are
     * carried into a rebuild. Values set straight on it, such as currency or parentSkus from the
     * intent, are not copied, though parentSkus still reaches each request as its own argument.
     */
    private FilterEntity filter = null;
    /**
     * The server's tags item, moved out of mFilter in filter(). Its selectionEntity list holds the
     * tags the user has picked, and createFilter appends it as its own filter item after the
     * drawer items.
     */
    private FilterItemEntity filterTags;
    /**
     * Analytics text pieces. filterStr is the drawer picks joined as "value," and has its trailing
     * comma trimmed in loadDataShence. tagShenceStr is the picked tags joined by commas, and
     * priceStrShence is a "[start,end]" pair. shenceFilterStr is the combined summary given to the
     * adapter and to the add-to-cart report.
     */
    private String filterStr, tagShenceStr, priceStrShence, shenceFilterStr;
    /**
     * Top price as text, taken from the server's maxPrice amount with "100" as the default.
     * loadDataShence falls back on it only when it has no filter to read.
     */
    private String maxPriceStr;
    /**
     * English sort label for the analytics summary, picked from sortPosition.
     */
    private String sourtStr;
    /**
     * Offset of the next page. It is reset to 0 by refreshByFilter and raised in products() by the
     * number of products shown, so loadMore asks for the page after what is on screen. For
     * example, two shown pages of 20 make it 40.
     */
    private int skip;
    /**
     * Filter options from the server and the model of the refine drawer; each item's
     * selectionEntity list holds the user's picks. It stays null until filter() gets a result with
     * items. While it is null, the refine button and the clear button do nothing, and products()
     * skips its post-load report and autoplay check.
     */
    private FilterEntity mFilter;
    public String parentSkus;
    /**
     * Running sum of minus each scroll dy, so moving toward the list end makes it negative:
     * scrolling 300px down from the top leaves -300. The drag handler and ScrollListener compare
     * it with dip2px thresholds to switch the tag chips' select status.
     */
    private int totalDy = 0;
    /**
     * Set by loadMore and cleared in products() once a non-empty page is shown. While it is true,
     * ScrollListener starts no further page.
     */
    private boolean isLoading;
    private ActivityCategoryDetailDoubleSeekbarBinding viewDataBinding;
    /**
     * mMoveBoolean becomes true once a drag move is seen after ACTION_DOWN, and mMoveY keeps
     * totalDy as it was at that move. ScrollListener flips the chip state by scroll distance only
     * after such a move, measuring from mMoveY. mFirstY and mCurrentY hold the list's stored touch
     * point and the finger's current Y during the move.
     */
    private boolean mMoveBoolean = false;
    private int mMoveY = 0, mFirstY, mCurrentY;
    /**
     * Drawer list adapter, rebuilt in filter() over mFilter.filterItems. The clear button notifies
     * it after wiping the selections.
     */
    ViewDrawerFilterAdapter viewDrawerFilterAdapter;
    /**
     * Disposed when the list leaves the idle scroll state and again in onDestroy.
     */
    public Disposable subscribe;
    /**
     * Chip adapter used when every tag has an image. initTagView creates it once, and the drag and
     * scroll logic toggle its select status.
     */
    private CollectionTagFilterSelectionAdapter mCollectionTagFilterSelectionAdapter;
    /**
     * Horizontal manager of the chip row, kept so that a tapped chip can be smooth-scrolled to.
     */
    private CenterLayoutManager centerLayoutManager;

    /**
     * Intent for a category opened with a preset filter. initData reads the filter string as a URL
     * query carrying color, size, tags, startPrice, endPrice, sort and sort_by.
     */
    public static Intent navigator(Context context, String id, String name, String Filter) {
        Intent intent = new Intent(context, CategoryDetailJAVAActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("filter", Filter);
        return intent;
    }


    /**
     * Intent for a category limited to parent SKUs. initData applies this extra after the filter
     * URL, so it wins over a sort_by value.
     */
    public static Intent navigatorDeeplink(Context context, String id, String name, String parentSkus) {
        Intent intent = new Intent(context, CategoryDetailJAVAActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("parentSkus", parentSkus);
        return intent;
    }

    /**
     * Injection comes first so the presenter exists before super.onCreate and before initData uses
     * it. The binding must be set before any view is touched. initData must run before initEvent,
     * because it registers for events and seeds the filter that the refresh, apply and clear
     * listeners act on.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        initialInjector();
        super.onCreate(savedInstanceState);
        // The id extra after isEmptyNoBlank. It becomes filter.categoryId and keys the title and
        // banner requests, which are skipped when it is empty.
        id = TextNotEmptyUtilsKt.isEmptyNoBlank(getIntent().getStringExtra("id"));
        // Inherited page title handed to the product adapter in products(). It is the same text as
        // the page_title in getTrackProperties and as the page argument of the add-to-cart call.
        pageStringTitle = "分类页";
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_detail_double_seekbar);
        // Spinner tinted with the accent colour; showLoading and hideLoading drive it.
        viewDataBinding.srl.setColorSchemeResources(R.color.colorAccent);

        // Created before any list event so products() and ScrollListener can drive video autoplay
        // through it; both still null-check it.
        scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();
        //tag标签view
        initTagView();

        // Camera entry point: opens SearchActivity with takePhotoer set to "1", unless the
        // activity is already finishing.
        viewDataBinding.FlPhoto.setOnClickListener(view -> {
            if (!isFinishing()) {
                Intent intentPh = new Intent(CategoryDetailJAVAActivity.this, com.dalvitro.dalvitro.view.activity.SearchActivity.class);
                intentPh.putExtra("takePhotoer", "1");
                startActivity(intentPh);
            }
        });

        // initData must precede initEvent. getDataDollect fetches the currency unit that labels
        // the price range. The cart badge, banner and server title come after, and each request is
        // independent of the others.
        initData();
        initEvent();
        getDataDollect();
        notifyShoppingcartNumber();
        //获取collection 顶部banner
        getTopOfBannerSettting(id);
        // Once the server name arrives, it may replace the toolbar title that initData set from
        // the name extra.
        getCollectionTitle();
    }

    /**
     * Asks the server for the category name and shows it when the response carries a non-empty
     * name. Every failure callback is empty, so on failure the title from initData stays.
     */
    private void getCollectionTitle() {
        if (!TextUtils.isEmpty(id)) {
            requestApiConnectComplete(getApiConnect().getCategoryTitle(id), new OnRespListener<BaseResponse<CollectionNameEntity>>() {
                @Override
                public void onSuccess(BaseResponse<CollectionNameEntity> result) {
                    if (null != result && null != result.result && !TextUtils.isEmpty(result.result.getName())) {
                        viewDataBinding.includeToolbar.tvTitle.setText(result.result.getName());
                    }
                }

                @Override
                public void onNetWorkError(@NonNull Throwable errorMsg) {

                }

                @Override
                public void onHandleServerError(@NonNull ApiException errorMsg) {

                }

                @Override
                public void onFail(@Nullable Throwable errorMsg) {

                }
            });
        }

    }


    /**
     * Registers with EventBus, which onDestroy undoes, and sets the toolbar title from the name
     * extra or the generic collections string. It then starts the filter-options request and
     * builds the default filter. Last, it lays any preset criteria from the filter URL and
     * parentSkus extras over that filter.
     */
    private void initData() {
        EventBus.getDefault().register(this);
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            viewDataBinding.includeToolbar.tvTitle.setText(name);


        } else {
            viewDataBinding.includeToolbar.tvTitle.setText(getString(R.string.collections));
        }

        // Requests filter options for this category. filter() and filterError() both use the
        // filter seeded below when they request a product page.
        presenter.productFilter(id);
        // filter starts null, so on first creation this builds a default, and createFilter
        // replaces the object made here. With mFilter and filterTags still null, the result has
        // categoryId = id, startPrice "0", endPrice "0" (maxMoney is still 0) and a recommendation
        // sorter for sortPosition 0.
        if (filter == null) {
            filter = new FilterEntity();
            createFilter();
        }
        // Both branches hide the delivery sorter; an oversea session only puts its label on
        // tvSorter.
        if (BaseApplication.getMessSession().oversea != null) {
            viewDataBinding.viewFilter.llDeliverySorter.setVisibility(View.GONE);
            viewDataBinding.viewFilter.tvSorter.setText(BaseApplication.getMessSession().oversea.label);
        } else {
            viewDataBinding.viewFilter.llDeliverySorter.setVisibility(View.GONE);
        }
        //跳转地址带筛选条件进入分类
        if (null != getIntent().getStringExtra("filter")) {
            // The filter extra is read as a URL query, and each criterion below is fetched by its
            // key.
            String filterUrl = getIntent().getStringExtra("filter");
            String color = UrlParamFetcher.getParamByKey(filterUrl, "color");
            String size = UrlParamFetcher.getParamByKey(filterUrl, "size");
            String startPrice = UrlParamFetcher.getParamByKey(filterUrl, "startPrice");
            String endPrice = UrlParamFetcher.getParamByKey(filterUrl, "endPrice");
            String tags = UrlParamFetcher.getParamByKey(filterUrl, "tags");
            String parentSkus_ = UrlParamFetcher.getParamByKey(filterUrl, "sort_by");
            String sorter = UrlParamFetcher.getParamByKey(filterUrl, "sort");
            // Maps the sort parameter to the popup index so the popup highlight and later rebuilds
            // keep it. For example, "sort_real_price asc" gives 3. Any other value leaves
            // sortPosition as it was.
            switch (sorter) {
                case "":
                    break;
                case "amour_sort_001 desc":
                    sortPosition = 0;
                    break;
                case "pc_best_seller_001 desc":
                    sortPosition = 1;
                    break;
                case "pc_new_arrival_001 desc":
                    sortPosition = 2;
                    break;
                case "sort_real_price asc":
                    sortPosition = 3;
                    break;
                case "sort_real_price desc":
                    sortPosition = 4;
                    break;
            }

            // The raw sort string goes onto the filter only when it equals one of the FilterEntity
            // sorter constants. Otherwise the sorter from createFilter stays.
            if (!sorter.equals("")) {
                if (sorter.equals(FilterEntity.RECOMMENDATION_SORTER) ||
                        sorter.equals(FilterEntity.RECOMMENDATION_OVER_SEAS_SORTER) ||
                        sorter.equals(FilterEntity.BEST_SELLER_SORTER) ||
                        sorter.equals(FilterEntity.NEW_ARRIVAL_SORTER) ||
                        sorter.equals(FilterEntity.PRICE_LOW_TO_HIGH_SORTER) ||
                        sorter.equals(FilterEntity.PRICE_HIGH_TO_LOW_SORTER)
                ) {
                    filter.sorter = sorter;
                }

            }
            // Preset criteria are written straight onto the filter. Currency is fixed to USD, and
            // isUsd is raised only when a start price is given.
            filter.categoryId = id;
            filter.currency = "USD";
            // The sort_by parameter becomes the parent SKU limit, both on the filter and in the
            // field that productWithFilter receives.
            filter.parentSkus = parentSkus_;
            parentSkus = parentSkus_;
            if (!TextUtils.isEmpty(startPrice)) {
                filter.startPrice = startPrice;
                filter.isUsd = true;
            }
            if (!TextUtils.isEmpty(endPrice)) {
                filter.endPrice = endPrice;
            }
            // color, size and tags each become one FilterItemEntity whose fieldName and title are
            // the key, with one selection holding the whole raw parameter. For example, color=red
            // adds the item "color" with the single selection "red". Empty or absent parameters
            // add nothing.
            if (null != color && !color.equals("")) {
                FilterItemEntity filterItemEntityColor = new FilterItemEntity();
                filterItemEntityColor.fieldName = "color";
                filterItemEntityColor.title = "color";
                FilterSelectionEntity colorFilterSelectionEntity = new FilterSelectionEntity();
                colorFilterSelectionEntity.value = color;
                List<FilterSelectionEntity> mList = new ArrayList<>();
                mList.add(colorFilterSelectionEntity);
                filterItemEntityColor.selections = mList;
                filter.filterItems.add(filterItemEntityColor);
            }
            if (null != size && !size.equals("")) {
                FilterItemEntity filterItemEntitySize = new FilterItemEntity();
                filterItemEntitySize.fieldName = "size";
                filterItemEntitySize.title = "size";
                FilterSelectionEntity sizeFilterSelectionEntity = new FilterSelectionEntity();
                sizeFilterSelectionEntity.value = size;
                List<FilterSelectionEntity> mList = new ArrayList<>();
                mList.add(sizeFilterSelectionEntity);
                filterItemEntitySize.selections = mList;
                filter.filterItems.add(filterItemEntitySize);
            }
            if (null != tags && !tags.equals("")) {
                FilterItemEntity filterItemEntityTag = new FilterItemEntity();
                filterItemEntityTag.fieldName = "tags";
                filterItemEntityTag.title = "tags";
                FilterSelectionEntity tagFilterSelectionEntity = new FilterSelectionEntity();
                tagFilterSelectionEntity.value = tags;
                List<FilterSelectionEntity> mList = new ArrayList<>();
                mList.add(tagFilterSelectionEntity);
                filterItemEntityTag.selections = mList;
                filter.filterItems.add(filterItemEntityTag);
            }

        }
        // Applied last, so a parentSkus extra overrides the sort_by value from the filter URL.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("parentSkus"))) {
            parentSkus = getIntent().getStringExtra("parentSkus");
            filter.parentSkus = parentSkus;
        }

    }

    private ScrollCalculatorNoFootHelper scrollCalculatorHelper;


    /**
     * Builds the Dagger component from the application component with new category and
     * product-filter modules, then injects the presenter field. It must run before anything reads
     * presenter.
     */
    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .productFilterModule(new ProductFilterModule())
                .build()
                .inject(this);
    }

    /**
     * Attaches the screen's listeners: refresh, back, price seek bar, cart, the drawer's clear,
     * apply and close, the price section toggle, search, refine, sort, and list scroll and drag.
     */
    private void initEvent() {

        // Reports the category click with the raw id extra, before any isEmptyNoBlank handling.
        AmazonEventNameUtils.EVENTS_CLICK_ENENT(getIntent().getStringExtra("id"), "category");

        // Pull-to-refresh reloads from offset 0 with the filter as it stands, without rebuilding
        // it from the drawer.
        viewDataBinding.srl.setOnRefreshListener(() -> refreshByFilter(filter));

        viewDataBinding.includeToolbar.ibBack.setOnClickListener(view -> finish());
        // Thumb values are cut to int, so thumbs at 12.7 and 80.2 give minMoney 12 and maxMoney
        // 80. They reach a request only when Apply, a tag tap or another createFilter call
        // rebuilds the filter.
        viewDataBinding.viewFilter.sbRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                minMoney = (int) leftValue;
                maxMoney = (int) rightValue;
                // The labels follow the thumbs; maxPrice keeps the range top that tvClear and the
                // currency callback read.
                // Euro amounts are shown with the unit after the number (50€); every other unit
                // goes before it ($50).
                if (unit.equals("€")) {
                    viewDataBinding.viewFilter.tvPerceV1.setText(minMoney + unit);
                    viewDataBinding.viewFilter.tvPerceV2.setText(maxMoney + unit);
                } else {
                    viewDataBinding.viewFilter.tvPerceV1.setText(unit + minMoney);

                    viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxMoney);
                }

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // The cart icon shows the session's item count now; notifyShoppingcartNumber refreshes it
        // later.
        viewDataBinding.includeToolbar.ibBag.setVisibility(View.VISIBLE);
        viewDataBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.getMessSession().shoppingCartItemCount);
        viewDataBinding.includeToolbar.ibBag.setOnClickListener(view -> {
            startActivity(new Intent(this, ShoppingCartGeekoActivity.class));
        });
        // Clear needs the drawer model. It empties the request filter's items, including any tag
        // item, wipes each drawer item's picks, puts the price range back to 0..maxPrice and
        // reloads from offset 0. createFilter is not called, so the sorter already on the filter
        // is kept.
        viewDataBinding.viewFilter.tvClear.setOnClickListener(view -> {
            if (null == mFilter) {
                return;
            }
            if (null == mFilter.filterItems) {
                return;
            }

            if (viewDataBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                viewDataBinding.drawerLayout.closeDrawer(Gravity.END);
            }

            filter.filterItems.clear();


            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                mFilter.filterItems.get(i).selectionEntity.clear();
            }
            // The labels are reset only once a currency unit is known.
            if (!TextUtils.isEmpty(unit)) {
                if (unit.equals("€")) {
                    viewDataBinding.viewFilter.tvPerceV1.setText("0" + unit);
                    viewDataBinding.viewFilter.tvPerceV2.setText(String.valueOf(maxPrice) + unit);
                } else {
                    viewDataBinding.viewFilter.tvPerceV1.setText(unit + "0");
                    viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice);
                }
            }
            // setRange and setProgress are wrapped so that a range the widget rejects does not
            // stop the clear before the reload.
            try {
                viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
                viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, with maxPrice 100 the request asks for "0" to "100".
            filter.startPrice = String.valueOf(0);
            filter.endPrice = String.valueOf(maxPrice);
            refreshByFilter(filter);
            // Redraws the drawer list so the wiped picks disappear. filter() creates this adapter
            // right after it sets mFilter, so it exists whenever the guards above pass.
            viewDrawerFilterAdapter.notifyDataSetChanged();

        });

        // An empty click listener makes lineTouch clickable, so taps on it stop there instead of
        // reaching the views beneath.
        viewDataBinding.viewFilter.lineTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewDataBinding.viewFilter.ivFilterClose.setOnClickListener(view -> {
            if (viewDataBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                viewDataBinding.drawerLayout.closeDrawer(Gravity.END);
            }
        });

        // The arrow starts at 180 degrees to match an open price section. llTitle then flips the
        // section, turning the arrow to 0 when closed and back to 180 when open.
        viewDataBinding.viewFilter.ivPrice.animate().rotation(180);
        viewDataBinding.viewFilter.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewDataBinding.viewFilter.llPrice.getVisibility() == View.VISIBLE) {
                    viewDataBinding.viewFilter.llPrice.setVisibility(View.GONE);
                    viewDataBinding.viewFilter.ivPrice.animate().rotation(0);
                } else if (viewDataBinding.viewFilter.llPrice.getVisibility() == View.GONE) {
                    viewDataBinding.viewFilter.llPrice.setVisibility(View.VISIBLE);
                    viewDataBinding.viewFilter.ivPrice.animate().rotation(180);
                }
            }
        });

        // Apply rebuilds the filter from the drawer picks, the picked tags, the seek bar values
        // and sortPosition. It then closes the drawer, reloads from offset 0 and hides the
        // keyboard.
        viewDataBinding.viewFilter.tvApply.setOnClickListener(view -> {
            createFilter();
            if (viewDataBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                viewDataBinding.drawerLayout.closeDrawer(Gravity.END);
            }
            refreshByFilter(filter);
            hintKbTwo();
        });
        viewDataBinding.linerSearch.setOnClickListener(view -> {
            startActivity(new Intent(this, SearchActivity.class));
        });

        // The drawer opens only after filter() has stored the options.
        viewDataBinding.llRefine.setOnClickListener(view -> {
            if (null == mFilter) return;
            if (null == mFilter.filterItems) return;
            viewDataBinding.drawerLayout.openDrawer(Gravity.END);
        });
        viewDataBinding.llSort.setOnClickListener(view -> showSortList());
        // Paging, the chip state and video autoplay are driven from ScrollListener.
        viewDataBinding.rcvProduct.addOnScrollListener(new ScrollListener());
        // 根据拖动方向切换标签栏的选中状态
        viewDataBinding.rcvProduct.setOnTouchListener(new View.OnTouchListener() {
            // When the finger's Y is past the list's stored touch point (a downward drag) by more
            // than 100dp, or totalDy is below 100dp, the chip select status is turned off. An
            // upward drag of more than 80dp turns it on. Returning false leaves every event to the
            // RecyclerView, so it still scrolls.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null) {
                    return false;
                }
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mMoveBoolean = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        try {

                            mFirstY = viewDataBinding.rcvProduct.getTouchPointY();

                            mCurrentY = (int) event.getY();

                            if (mCurrentY - mFirstY > 0) {
                                if (Math.abs(mCurrentY - mFirstY) > UIUitls.dip2px(100) || totalDy < UIUitls.dip2px(100)) {
                                    if (null != mCollectionTagFilterSelectionAdapter && mCollectionTagFilterSelectionAdapter.getSelectStatus()) {
                                        mCollectionTagFilterSelectionAdapter.setSelectStatus(false);
                                    }
                                }
                            } else {
                                if (Math.abs(mCurrentY - mFirstY) > UIUitls.dip2px(80)) {
                                    if (null != mCollectionTagFilterSelectionAdapter && !mCollectionTagFilterSelectionAdapter.getSelectStatus()) {
                                        mCollectionTagFilterSelectionAdapter.setSelectStatus(true);
                                    }
                                }
                            }
                            // Records the list position at this move so ScrollListener measures
                            // later scrolling from here.
                            mMoveY = totalDy;
                            mMoveBoolean = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });

    }

    //当前的用户币别
    public String unit = "";

    /**
     * Fetches the user's currency unit. On success it stores the unit and shows the price labels
     * for 0..maxPrice. On failure unit stays empty, which also stops filter() from applying the
     * server's top price.
     */
    public void getDataDollect() {
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi.class).getAddressCurrencry(), new OnRespListener<BaseResponse<CurecyEntity>>() {
            @Override
            public void onNetWorkError(@NonNull Throwable errorMsg) {

            }

            @Override
            public void onHandleServerError(@NonNull ApiException errorMsg) {

            }

            @Override
            public void onFail(@Nullable Throwable errorMsg) {

            }

            @Override
            public void onSuccess(BaseResponse<CurecyEntity> response) {
                if (response != null && response.success && response.result != null) {
                    try {
                        // For example, unit "€" gives "0€" and "100€" with the default maxPrice,
                        // while "$" gives "$0" and "$100".
                        unit = UIUitls.toUpperCaseFirstOne(TextNotEmptyUtilsKt.isEmptyNoBlank(response.result.unit));
                        if (unit.equals("€")) {
                            viewDataBinding.viewFilter.tvPerceV1.setText("0" + unit);
                            viewDataBinding.viewFilter.tvPerceV2.setText(maxPrice + unit);
                        } else {
                            viewDataBinding.viewFilter.tvPerceV1.setText(unit + "0");
                            viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * When the adapter flags a pending insertion, the stored product is put back at its
     * insertionPostion, the list goes through getLstInfoList again and is redrawn. The flag is
     * cleared before the insert, as soon as the adapter has a product list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            if (mAdapter.getisInsertion()) {  //判断当前产看过的商品适合只有乱序的情况，选择性跟新数据
                if (mAdapter.getProducts() != null) {
                    mAdapter.setInsertion(false);
                    if (mAdapter.getInsertionProductEntity() != null) {
                        // The insert happens only when the position lies inside the current list.
                        // With 20 products, position 19 is inserted and position 20 is not.
                        if (mAdapter.getProducts().size() > mAdapter.getInsertionProductEntity().insertionPostion) {
                            listData = mAdapter.getProducts();
                            mAdapter.getProducts().add(mAdapter.getInsertionProductEntity().insertionPostion, mAdapter.getInsertionProductEntity());
                            mAdapter.setProducts((ArrayList<ProductEntity>) ProductListViewItem.getLstInfoList(this, mAdapter.getProducts()));
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                }

            }

        }

    }

    /**
     * Screen identifier for the Sensors Analytics SDK: the canonical class name, passed through
     * isEmptyNoBlank.
     */
    @Override
    public String getScreenUrl() {
        return TextNotEmptyUtilsKt.isEmptyNoBlank(this.getClass().getCanonicalName());
    }

    /**
     * Page properties for automatic screen tracking. The put is wrapped, so a JSON error still
     * returns an object.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_title", "分类页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds a new request filter from scratch. It adds one item for each drawer entry with picks,
     * sharing that entry's selection list, then the tag item, then categoryId, the seek bar bounds
     * and the sorter for sortPosition. Along the way it rewrites filterStr as "value," for each
     * pick (red and blue give "red,blue,") and tagShenceStr as the tags joined without a trailing
     * comma, such as "a,b".
     */
    private void createFilter() {
        filter = new FilterEntity();
        try {
            filterStr = "";

            if (mFilter != null && null != mFilter.filterItems) {
                for (int i = 0; i < mFilter.filterItems.size(); i++) {
                    if (mFilter.filterItems.get(i).selectionEntity.size() > 0) {
                        FilterItemEntity filterItem = new FilterItemEntity();
                        filterItem.fieldName = mFilter.filterItems.get(i).fieldName;
                        // The drawer's own list is assigned, not copied, so wiping selectionEntity
                        // later also empties this item's selections.
                        filterItem.selections = mFilter.filterItems.get(i).selectionEntity;
                        filter.filterItems.add(filterItem);
                        try {
                            if (filterItem.selections != null && filterItem.selections.size() > 0) {
                                for (int j = 0; j < filterItem.selections.size(); j++) {
                                    filterStr += filterItem.selections.get(j).value + ",";
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            tagShenceStr = "";
            if (null != filterTags && null != filterTags.selectionEntity && filterTags.selectionEntity.size() > 0) {
                FilterItemEntity item = new FilterItemEntity();
                item.fieldName = filterTags.fieldName;
                item.selections = filterTags.selectionEntity;
                filter.filterItems.add(item);

                try {
                    if (null != filterTags.selectionEntity && filterTags.selectionEntity.size() > 0) {
                        for (int i = 0; i < filterTags.selectionEntity.size(); i++) {
                            FilterSelectionEntity tag = filterTags.selectionEntity.get(i);
                            if (i == filterTags.selectionEntity.size() - 1) {
                                tagShenceStr += (tag.value);
                            } else {
                                tagShenceStr += (tag.value + ",");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            filter.categoryId = id;
            // Bounds come from the last seek bar values; until a drag or filter() sets them, both
            // are 0.
            filter.startPrice = String.valueOf(minMoney);
            filter.endPrice = String.valueOf(maxMoney);

            // Positions outside 0 to 4 leave the sorter as the new object has it.
            switch (sortPosition) {
                case 0:
                    if (BaseApplication.getMessSession().oversea != null) {
                        filter.sorter = FilterEntity.RECOMMENDATION_OVER_SEAS_SORTER;
                    } else {
                        filter.sorter = FilterEntity.RECOMMENDATION_SORTER;
                    }

                    break;
                case 1:
                    filter.sorter = FilterEntity.BEST_SELLER_SORTER;
                    break;
                case 2:
                    filter.sorter = FilterEntity.NEW_ARRIVAL_SORTER;
                    break;
                case 3:
                    filter.sorter = FilterEntity.PRICE_LOW_TO_HIGH_SORTER;
                    break;
                case 4:
                    filter.sorter = FilterEntity.PRICE_HIGH_TO_LOW_SORTER;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            filter = new FilterEntity();
        }
    }

    /**
     * Shows the product_sorter choices in a drop-down under the sort button, with the current
     * index highlighted. Picking one writes the matching sorter onto the existing filter, stores
     * the index in sortPosition and reloads from offset 0. A new popup and adapter are built on
     * every call.
     */
    private void showSortList() {
        String[] items = getResources().getStringArray(R.array.product_sorter);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        View pupopView = LayoutInflater.from(this).inflate(R.layout.sortby_popowindows, null);
        PopupWindow popupWindow = new PopupWindow(pupopView, width, height, true);
        SingleChoiceAdapter adapter = new SingleChoiceAdapter(Arrays.asList(items));
        // Makes sure there is a filter object to set the sorter on.
        if (filter == null) createFilter();
        ListView listShortBy = pupopView.findViewById(com.geeko.boutiquefeel.R.id.list_sortby);
        LinearLayout linerlayout = pupopView.findViewById(com.geeko.boutiquefeel.R.id.liner_01);
        listShortBy.setAdapter(adapter);
        listShortBy.setDividerHeight(0);
        listShortBy.setOnItemClickListener((parent, v, position, id) -> {
            if (filter == null) createFilter();
            linerlayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return false;
                }
            });
            // The sorter is set on the current filter instead of rebuilding it, so the drawer
            // picks, tags and prices already on it are kept.
            switch (position) {
                case 0:
                    if (BaseApplication.getMessSession().oversea != null) {
                        filter.sorter = FilterEntity.RECOMMENDATION_OVER_SEAS_SORTER;
                    } else {
                        filter.sorter = FilterEntity.RECOMMENDATION_SORTER;
                    }

                    break;
                case 1:
                    filter.sorter = FilterEntity.BEST_SELLER_SORTER;
                    break;
                case 2:
                    filter.sorter = FilterEntity.NEW_ARRIVAL_SORTER;
                    break;
                case 3:
                    filter.sorter = FilterEntity.PRICE_LOW_TO_HIGH_SORTER;
                    break;
                case 4:
                    filter.sorter = FilterEntity.PRICE_HIGH_TO_LOW_SORTER;
                    break;
                default:
                    break;
            }
            sortPosition = position;
            // Unchecks the sorter checkbox and moves the highlight before the popup closes.
            viewDataBinding.viewFilter.cbSorter.setChecked(false);
            adapter.setSelect(sortPosition);
            popupWindow.dismiss();
            refreshByFilter(filter);
        });

        // Returning false from the interceptor lets touches reach the popup's views, and a touch
        // on the popup's root view dismisses it.
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> false);

        pupopView.setOnTouchListener((v, event) -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            return false;
        });

        popupWindow.showAsDropDown(viewDataBinding.llSort);
        adapter.setSelect(sortPosition);
    }

    /**
     * Starts over from the first page: skip goes to 0, the analytics summary is rebuilt for this
     * filter, and the presenter is asked for a replacing page with isLoadMore false.
     */
    private void refreshByFilter(FilterEntity filter) {
        skip = 0;
        loadDataShence(filter);
        presenter.productWithFilter(filter, skip, parentSkus, false);

    }

    /**
     * Asks for the next page of the current field filter from offset skip, with isLoadMore true so
     * products() appends. isLoading blocks further calls until a non-empty page is shown.
     */
    private void loadMore() {

        isLoading = true;
        loadDataShence(filter);
        presenter.productWithFilter(filter, skip, parentSkus, true);

    }

    /**
     * Builds the analytics summary in the form "sort:...;filter:...;price:[...]" and gives it to
     * the adapter. For example, take sortPosition 3, filterStr "red,blue,", no tags, startPrice
     * "0" and endPrice "50". filterStr is trimmed to "red,blue", and the final semicolon is cut,
     * giving "sort:Price Low To High;filter:red,blue;price:[0,50]".
     */
    private void loadDataShence(FilterEntity filter) {
        if (sortPosition == 0) {
            sourtStr = "Recommendation";

        } else if (sortPosition == 1) {
            sourtStr = "Best Sellers";

        } else if (sortPosition == 2) {
            sourtStr = "New Arrivals";

        } else if (sortPosition == 3) {
            sourtStr = "Price Low To High";

        } else if (sortPosition == 4) {
            sourtStr = "Price High To Low";

        } else {
            sourtStr = "";
        }

        priceStrShence = "";
        if (null != filter) {
            // An endPrice of "0" means no top was set, so 100 is reported in its place: a start of
            // "0" and an end of "0" give "[0,100]".
            if ("0".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(filter.endPrice))) {
                priceStrShence = "[" + TextNotEmptyUtilsKt.isEmptyNoBlank(filter.startPrice) + "," + "100" + "]";
            } else {
                priceStrShence = "[" + TextNotEmptyUtilsKt.isEmptyNoBlank(filter.startPrice) + "," + filter.endPrice + "]";
            }
        }
        // Reached only with a null filter; then the server's top price, or 100, is used.
        if (TextUtils.isEmpty(priceStrShence)) {
            priceStrShence = "[0," + TextNotEmptyUtilsKt.isEmptyNoBlankDef(maxPriceStr, "100") + "]";
        }

        // Drops the one trailing comma that createFilter leaves.
        if (!TextUtils.isEmpty(filterStr) && filterStr.length() > 1) {
            String comma;
            comma = filterStr.substring(filterStr.length() - 1, filterStr.length());
            if (comma.equals(",")) {
                filterStr = filterStr.substring(0, filterStr.length() - 1);
            }
        }

        if (TextUtils.isEmpty(sourtStr) && TextUtils.isEmpty(filterStr) && TextUtils.isEmpty(tagShenceStr) && TextUtils.isEmpty(priceStrShence)) {
            shenceFilterStr = "";
        } else {
            shenceFilterStr = "";
            // Sections go in the order sort, filter, price, each ending in a semicolon. Inside the
            // filter section, drawer values come before tags.
            if (!TextUtils.isEmpty(sourtStr)) {
                shenceFilterStr = shenceFilterStr + "sort:" + TextNotEmptyUtilsKt.isEmptyNoBlankDef(sourtStr, "Recommendation") + ";";
            }
            if (!TextUtils.isEmpty(filterStr)) {
                if (!TextUtils.isEmpty(tagShenceStr)) {
                    shenceFilterStr = shenceFilterStr + "filter:" + filterStr + "," + tagShenceStr + ";";
                } else {
                    shenceFilterStr = shenceFilterStr + "filter:" + filterStr + ";";
                }
            } else if (!TextUtils.isEmpty(tagShenceStr)) {
                shenceFilterStr = shenceFilterStr + "filter:" + tagShenceStr + ";";
            }
            if (!TextUtils.isEmpty(priceStrShence)) {
                shenceFilterStr = shenceFilterStr + "price:" + priceStrShence + ";";
            }
            // Cuts the final semicolon.
            if (!TextUtils.isEmpty(shenceFilterStr) && shenceFilterStr.length() > 1) {
                String comma;
                comma = shenceFilterStr.substring(shenceFilterStr.length() - 1, shenceFilterStr.length());
                if (comma.equals(";")) {
                    shenceFilterStr = shenceFilterStr.substring(0, shenceFilterStr.length() - 1);
                }
            }
        }
        // Before the first page the adapter is null, and the summary stays in shenceFilterStr,
        // which the buy callback also reads.
        if (null != mAdapter) {
            mAdapter.setShenceIntentInfoHandSelect(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, shenceFilterStr);
        }
    }


    /**
     * Loading is shown through the swipe-refresh spinner; products() also hides it after a
     * non-empty page.
     */
    @Override
    public void showLoading() {

        viewDataBinding.srl.setRefreshing(true);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideLoading() {
        viewDataBinding.srl.setRefreshing(false);
    }

    @Override
    public void showRetry() {


    }

    @Override
    public void hideRetry() {

    }

    /**
     * Receives a product page. The first call builds the adapter, the grid and the button
     * callbacks; every call then refreshes the adapter's filter, collection id and source page. A
     * non-empty page replaces the list when isLoadMore is false and is appended otherwise. An
     * empty first page clears the list and shows tvMore, while an empty extra page sets footer
     * status 1.
     */
    @Override
    public void products(List<ProductEntity> lstInfo, boolean isLoadMore) {
        if (mAdapter == null) {
            // The exposure properties from the sticky event are sent once, when the adapter is
            // first made, tagged with page_sort "category".
            if (null != jsonObject) {
                try {
                    jsonObject.put("page_sort", "category");
                    AmazonEventNameUtils.SensorsHomePitProductListPageView(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            mAdapter = new ProductCollectionVideoAdapter(this, getLifecycle(), this, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, pageStringTitle);
            mAdapter.setShenceIntentInfo(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);
            if (null != jsonObject) {
                try {
                    mAdapter.setPage_content(jsonObject.getString("resource_content"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // layoutManager is first assigned here, and ScrollListener's span lookups depend on
            // it.
            layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(viewDataBinding.rcvProduct, mAdapter);
            mAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
                @Override
                public void onBuy(ProductEntity productEntity, int quantity, String skuId, String image, String sku, String numStr) {
                    // Buy adds the product to the cart and then reports the outcome along with the
                    // current filter summary.
                    addGoodsToShoppingcart(productEntity.id, false, true, new AddGoodToShoppingCartListener() {
                        @Override
                        public void goodToShoppingcartListener(boolean isSuccess, VariantEntity variantEntity, int goodNumer, boolean isGuide, String shopcartItemId, String skuId_Add, String imageAdd, String sku_Add) {
                            shenceAddTocartFilter(pageShenceTitle, isSuccess, productEntity.id, goodNumer + "", variantEntity, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, "", shenceFilterStr);


                        }

                    }, "分类页", skuId, image, sku, numStr, false, "");

                }

                @Override
                public void onLike(int position, String productId, boolean isLike) {
                    // The presenter handles the like request; likeProduct and refreshItem below
                    // are the view side of it.
                    presenter.likeProduct(position, productId, isLike);
                }

                @Override
                public void onLogin() {
                    startActivity(new Intent(CategoryDetailJAVAActivity.this, LoginBtfeelActivity.class));
                }
            });
        }
        mAdapter.setFilter(filter);
        mAdapter.setCollectionID(getIntent().getStringExtra("id"));
        mAdapter.setCollectionString("category");
        // The fromPage extra is used when present; otherwise the menu extra is used, which may be
        // null.
        if (getIntent().getStringExtra("fromPage") != null) {
            mAdapter.setFromPage(getIntent().getStringExtra("fromPage"));
        } else {
            mAdapter.setFromPage(getIntent().getStringExtra("menu"));
        }
        viewDataBinding.tvMore.setVisibility(View.GONE);

        if (lstInfo != null && !lstInfo.isEmpty()) {
            if (!lstInfo.isEmpty()) {
                if (lstInfo.size() == 0) return;
                List<ProductEntity> products_b;
                // A full odd page would lose its last product before display (also shortening the
                // caller's list), and skip, advancing by the count shown, would start the next page
                // with it. A page shorter than the 20 asked for is the last one and is shown whole:
                // 3 items show 3.
                if (lstInfo.size() % 2 == 0 || lstInfo.size() < 20) {
                    products_b = ProductListViewItem.getLstInfoList(this, lstInfo);
                } else {
                    lstInfo.remove(lstInfo.size() - 1);
                    products_b = ProductListViewItem.getLstInfoList(this, lstInfo);
                }

                viewDataBinding.tvMore.setVisibility(View.GONE);
                // First page: the list is replaced and scrolled to the top, and a short page of
                // under 10 gets footer status 1. setTimeLong gets 5 when there are more than 5
                // products and the last index otherwise, so 3 products give 2.
                if (!isLoadMore) {
                    mAdapter.setProducts((ArrayList) products_b);
                    mAdapter.notifyDataSetChanged();
                    layoutManager.scrollToPosition(0);
                    if (products_b.size() < 10) {
                        mAdapter.setFooterStatus(1);
                    }
                    if (mAdapter.getProducts().size() > 5) {
                        setTimeLong(5);
                    } else {
                        setTimeLong(mAdapter.getProducts().size() - 1);
                    }
                } else {
                    // Append: the new rows are announced from the old size, so 20 shown plus 20
                    // new notifies positions 20 to 39.
                    ArrayList<ProductEntity> data = mAdapter.getProducts();
                    int position = data.size();
                    if (!products_b.isEmpty()) {
                        data.addAll(products_b);
                        mAdapter.setProducts(data);
                        mAdapter.notifyItemRangeInserted(position, products_b.size());
                    }

                }
                // A non-empty batch sets footer status 0 and adds its size to skip; an empty one
                // sets status 2.
                if (!products_b.isEmpty()) {
                    skip += products_b.size();
                    mAdapter.setFooterStatus(0);
                } else {
                    mAdapter.setFooterStatus(2);
                }
                hideLoading();
                isLoading = false;
                // Without filter options the method stops here, so the refresh report and the
                // video autoplay check are skipped.
                if (null == mFilter) {
                    return;
                }
                if (null == mFilter.filterItems) {
                    return;
                }
                AmazonEventNameUtils.productListRefreshFilter(mFilter, skip, id);

                if (null != scrollCalculatorHelper) {
                    scrollCalculatorHelper.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, CategoryDetailJAVAActivity.this, layoutManager, true);
                }
            }
        } else {
            // Null or empty page.
            if (!isLoadMore) {
                mAdapter.setProducts(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
                viewDataBinding.tvMore.setVisibility(View.VISIBLE);
            } else {
                mAdapter.setFooterStatus(1);
            }
        }


    }

    @Override
    public void productsGals(List<PruductsGalsModule> lstInfo, boolean isLoadMore
    ) {

    }

    /**
     * Called with an item index after a first page and when scrolling comes to rest.
     */
    public void setTimeLong(int lastItem) {

    }

    /**
     * Takes the category's filter options. It records the top price, requests a page with an empty
     * sorter and sets up the price range. It then keeps the displayable items as the drawer model,
     * moves the tags item to the tag row and labels the filter bar. A null result hides the filter
     * bar after the page request.
     */
    @Override
    public void filter(FilterEntity filterData) {
        if (null != filterData) {
            if (null != filterData.maxPrice) {
                maxPriceStr = TextNotEmptyUtilsKt.isEmptyNoBlankDef(filterData.maxPrice.amount, "100");
            } else {
                maxPriceStr = "100";
            }
        }
        // The page is requested with an empty sorter; sortPosition takes effect again the next
        // time createFilter runs or the popup sets the sorter.
        filter.sorter = "";
        loadDataShence(filter);
        // skip is used as it stands, which is 0 unless a page has already been shown.
        presenter.productWithFilter(filter, skip, parentSkus, false);
        if (filterData == null) {
            viewDataBinding.llFilter.setVisibility(View.GONE);
            return;
        }
        // The server's top price is applied only if the currency unit has already arrived.
        // Otherwise maxPrice keeps its value (100 at first) and maxMoney stays 0. A server
        // maxPrice of 0 becomes 100.
        if (null != unit && !TextUtils.isEmpty(unit)) {
            if (filterData.getMaxPrice() != 0) {
                maxPrice = filterData.getMaxPrice();

            } else {
                maxPrice = 100;

            }
            maxMoney = maxPrice;

            if (unit.equals("€")) {
                viewDataBinding.viewFilter.tvPerceV1.setText("0" + unit);
                viewDataBinding.viewFilter.tvPerceV2.setText(maxPrice + unit);
            } else {
                viewDataBinding.viewFilter.tvPerceV1.setText(unit + "0");
                viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice);
            }
        }
        // The seek bar spans 0 to maxPrice, with both thumbs at the ends.
        try {
            viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
            viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A result without an item list stops here, before mFilter is set, so refine and clear
        // stay inactive.
        if (null == filterData) return;
        if (null == filterData.filterItems) return;
        mFilter = filterData;
        // Hidden items (isDisplay false) are removed only when there are at least two items; i--
        // re-checks the element that slid into the removed slot. For example, [color hidden, size,
        // tags] becomes [size, tags], and the first two names label tv01 and tv02 with a capital
        // first letter.
        if (null != mFilter.filterItems && mFilter.filterItems.size() >= 2) {
            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                if (mFilter.filterItems.get(i).isDisplay == false) {
                    mFilter.filterItems.remove(i);
                    i--;
                }
            }
            if (mFilter.filterItems.size() >= 2) {
                viewDataBinding.tv01.setText(UIUitls.toUpperCaseFirstOne(mFilter.filterItems.get(0).fieldName));
                viewDataBinding.tv02.setText(UIUitls.toUpperCaseFirstOne(mFilter.filterItems.get(1).fieldName));
            }
        }
        // The tags item moves out of the drawer model into filterTags. The break right after the
        // removal stops the for-each before its iterator moves on over the changed list.
        for (FilterItemEntity item : mFilter.filterItems) {
            if (item.fieldName.equals("tags")) {
                filterTags = item;
                mFilter.filterItems.remove(item);
                break;
            }
        }

        // Picks the tag row style. tagFlag counts tags without an image URL; any such tag selects
        // the plain HotCollectionAdapter row. When every tag has an image, the chip row is shown
        // with its select status off. For example, 5 tags with 1 missing image give tagFlag 1 and
        // the plain row.
        if (null != filterTags) {
            int tagFlag = 0;
            List<FilterSelectionEntity> filterSelectionEntitySizes = filterTags.selections;
            if (null != filterSelectionEntitySizes && filterSelectionEntitySizes.size() > 0) {
                for (int i = 0; i < filterTags.selections.size(); i++) {
                    if (TextUtils.isEmpty(filterTags.selections.get(i).getImageUrl())) {
                        tagFlag++;
                    }
                }

            }
            if (tagFlag > 0) {
                // The plain row gets filterTags.selectionEntity as its entity list. When it
                // reports a change, the filter is rebuilt and reloaded the same way as a chip tap.
                viewDataBinding.recyclerTags.setLayoutManager(new HsWrapContentLayoutManager(this, RecyclerView.HORIZONTAL, false));
                HotCollectionAdapter hotCollectionAdapterTag = new HotCollectionAdapter(filterTags.selections, this);
                hotCollectionAdapterTag.setEntityArrayList(this.filterTags.selectionEntity);
                viewDataBinding.recyclerTags.setAdapter(hotCollectionAdapterTag);
                viewDataBinding.recyclerTags.setVisibility(View.VISIBLE);
                hotCollectionAdapterTag.setOnButtonClickListener(new HotCollectionAdapter.updataProductFilterColltion() {
                    @Override
                    public void updateProduct() {
                        //Filter过滤处理
                        createFilter();
                        refreshByFilter(filter);
                        hintKbTwo();
                    }
                });
                viewDataBinding.rvChangeRecyclerView.setVisibility(View.GONE);
            } else {
                viewDataBinding.rvChangeRecyclerView.setVisibility(View.VISIBLE);
                viewDataBinding.recyclerTags.setVisibility(View.GONE);
                initTagView();
                if (null != mCollectionTagFilterSelectionAdapter) {
                    mCollectionTagFilterSelectionAdapter.setSelectStatus(false);
                    mCollectionTagFilterSelectionAdapter.setList(filterTags.selections);
                }
            }
        } else {
            viewDataBinding.recyclerTags.setVisibility(View.GONE);
            viewDataBinding.rvChangeRecyclerView.setVisibility(View.GONE);
        }

        // With one drawer item left, tv01 shows its name and llColor is hidden.
        if (mFilter.filterItems.size() == 1) {
            viewDataBinding.tv01.setText(UIUitls.toUpperCaseFirstOne(mFilter.filterItems.get(0).fieldName));
            viewDataBinding.llColor.setVisibility(View.GONE);
        }
        // A new drawer adapter is made on each call, over the items left after hidden items and
        // the tags item are removed.
        viewDrawerFilterAdapter = new ViewDrawerFilterAdapter(this);
        viewDataBinding.viewFilter.rcvFilter.setLayoutManager(new HsWrapContentLayoutManager(CategoryDetailJAVAActivity.this));
        viewDataBinding.viewFilter.rcvFilter.setAdapter(viewDrawerFilterAdapter);
        viewDrawerFilterAdapter.setProductEntities(mFilter.filterItems);
    }

    /**
     * A like shows a snackbar with a shortcut to the wish list, and an unlike shows a plain
     * notice. The wish-list event is reported with "true" in both cases.
     */
    @Override
    public void likeProduct(boolean isLike) {
        if (isLike) {
            View.OnClickListener onClickListener = v -> {
                startActivity(new Intent(context(), com.dalvitro.dalvitro.view.activity.WishListActivity.class));

            };
            showSnackBar(getString(R.string.snack_add_wishlist), getString(R.string.snack_go_to_wishlist), onClickListener, null);
        } else {
            showSnackBar(getString(R.string.remove_wishlist));
        }
        AmazonEventNameUtils.SensorsHomeAddToWishList("category", "true", "", "category");
    }

    /**
     * Redraws one product at the given adapter position; mAdapter must already exist.
     */
    @Override
    public void refreshItem(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshItem(List<SortMoudle> position) {
    }

    /**
     * When filter options cannot be loaded, a page is still requested with an empty sorter.
     * mFilter stays null, so refine and clear do nothing.
     */
    @Override
    public void filterError() {
        filter.sorter = "";
        loadDataShence(filter);
        presenter.productWithFilter(filter, skip, parentSkus, false);
    }

    @Override
    public ProductCategoryDetailPresenter getPresenter() {
        return presenter;
    }

    /**
     * Hides the soft keyboard when the input method is active and a focused view has a window
     * token.
     */
    private void hintKbTwo() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isActive() && getCurrentFocus() != null) {

            if (getCurrentFocus().getWindowToken() != null) {

                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
    }

    /**
     * minMoney and maxMoney are the seek bar thumbs as ints and the price bounds createFilter
     * sends. maxPrice is the range top, 100 until filter() sets it while the currency unit is
     * known.
     */
    public int maxMoney;
    public int maxPrice = 100;
    public int minMoney = 0;
    /**
     * Exposure properties from the sticky PRODUCTLISTEXPOSURE event, sent once when the adapter is
     * created.
     */
    public JSONObject jsonObject;
    public int adsTime = 0;

    /**
     * Sticky, so an exposure event posted before initData registered this activity is still
     * delivered at registration, on the main thread. The event's own JSONObject is kept and tagged
     * with page_sort, not a copy.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTabChange(MessageEvent messageEvent) throws JSONException {
        if (messageEvent.message == MessageEvent.PRODUCTLISTEXPOSURE) {
            if (messageEvent.option != null && messageEvent.option instanceof JSONObject) {
                jsonObject = (JSONObject) messageEvent.option;
                jsonObject.put("page_sort", "category");
            }
        }

    }

    /**
     * On ACTION_DOWN it hides the keyboard when the touch lands outside the focused EditText, then
     * dispatches as usual. Every other action goes to the window first and falls back to
     * onTouchEvent when nothing there uses it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);

    }

    /**
     * True when the focused view is an EditText and the touch lies outside its window rectangle;
     * points on the edge count as outside because the tests are strict. For a field at (0,100)
     * sized 300x50, y 120 gives false and y 200 gives true. Any other view gives false.
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Drops the dispose handle, the filter state, the exposure JSON and the span buffer, and
     * unregisters from EventBus as the pair of initData's register. It also stops the autoplay
     * helper's handler and tells the adapter it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        if (null != filter) {
            filter = null;
        }
        if (null != mFilter) {
            mFilter = null;
        }
        if (filterTags != null) {
            filterTags = null;
        }
        if (null != jsonObject) {
            jsonObject = null;
        }
        if (null != last) {
            last = null;
        }
        EventBus.getDefault().unregister(this);
        if (null != scrollCalculatorHelper) {
            scrollCalculatorHelper.removeHandler();
        }

        if (mAdapter != null) {
            mAdapter.isDestroy();
        }
    }


    /**
     * Per-scroll work: keeps totalDy and flips the chip state once the list has moved more than
     * 100dp since the last drag move. It also finds the furthest visible position across all
     * spans, requests the next page at the end and forwards events to the autoplay helper.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        //是否滑动
        boolean scrollState = false;
        /**
         * Furthest visible adapter position from the last onScrolled call, read by
         * onScrollStateChanged.
         */
        int lastVisibleItemPosition = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is positive when the content moves toward the end, so totalDy falls; two scrolls
            // of 50 take it from 0 to -100.
            totalDy = totalDy - dy;
            // After a drag move, scrolling toward the end by more than 100dp from mMoveY turns the
            // chips' select status on, and scrolling back by more than 100dp turns it off.
            if (mMoveBoolean) {
                if (dy > 0) {
                    if (Math.abs(mMoveY - totalDy) > UIUitls.dip2px(100)) {
                        if (null != mCollectionTagFilterSelectionAdapter && !mCollectionTagFilterSelectionAdapter.getSelectStatus()) {
                            mCollectionTagFilterSelectionAdapter.setSelectStatus(true);
                        }
                    }
                } else {
                    if (Math.abs(mMoveY - totalDy) > UIUitls.dip2px(100)) {
                        if (null != mCollectionTagFilterSelectionAdapter && mCollectionTagFilterSelectionAdapter.getSelectStatus()) {
                            mCollectionTagFilterSelectionAdapter.setSelectStatus(false);
                        }
                    }
                }

            }
            if (last == null) {
                // One slot per span, allocated once and then reused; onDestroy clears it.
                last = new int[layoutManager.getSpanCount()];
            }
            //获得最后一个可见view的位置
            last = layoutManager.findLastVisibleItemPositions(last);
            // Sorted in ascending order, so the last entry is the largest visible position of any
            // span.
            Arrays.sort(last);
            lastVisibleItemPosition = last[last.length - 1];

            Arrays.sort(layoutManager.findFirstVisibleItemPositions(null));

            // A last visible position equal to the product count (position 20 with 20 products)
            // counts as the end. Nothing starts while refreshing or loading. Under 10 products the
            // footer gets status 1 and no page is requested; otherwise loadMore runs.
            if (dy > 0) {//向下滑动
                if (lastVisibleItemPosition == mAdapter.getProducts().size()) {
                    if (viewDataBinding.srl.isRefreshing() || isLoading) {
                        return;
                    }
                    // View.VISIBLE is 0, the same footer status products() sets after a non-empty
                    // batch.
                    mAdapter.setFooterStatus(View.VISIBLE);

                    if (mAdapter.getProducts().size() < 10) {
                        mAdapter.setFooterStatus(1);
                    } else {
                        loadMore();
                    }

                }
            }
            if (null != scrollCalculatorHelper) {
                scrollCalculatorHelper.onScroll(recyclerView, layoutManager);
            }

        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling comes to rest, setTimeLong gets the last visible position; any other
            // state disposes subscribe.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setTimeLong(lastVisibleItemPosition);
            } else {
                if (subscribe != null) {
                    subscribe.dispose();
                }
            }
            if (null != scrollCalculatorHelper) {
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager);
            }
        }
    }

    /**
     * Refreshes the toolbar cart badge through the inherited helper; onCreate calls it once.
     */
    @Override
    public void notifyShoppingcartNumber() {
        setShoppingCartNewNumer(viewDataBinding.includeToolbar.ibBag);
    }


    /**
     * Span position buffer for ScrollListener.
     */
    private int[] last;


    /**
     * Loads the top banner for this category. It is hidden first and stays hidden on any failure,
     * when the response has no app section, or when the id is in the excludes list. If the id is
     * in supportIds the special banner is shown, otherwise the default banner; a missing banner of
     * the chosen kind hides it again.
     */
    private void getTopOfBannerSettting(String id) {
        if (!TextUtils.isEmpty(id)) {
            viewDataBinding.bannerOfCollection.setVisibility(View.GONE);
            requestApiConnectComplete(getApiConnect().appMessageM1673(),
                    new OnRespListener<BaseResponse<CollectionBannerAppEntity>>() {
                        @Override
                        public void onNetWorkError(@NonNull Throwable errorMsg) {
                        }

                        @Override
                        public void onHandleServerError(@NonNull ApiException errorMsg) {

                        }

                        @Override
                        public void onFail(@Nullable Throwable errorMsg) {

                        }

                        @Override
                        public void onSuccess(BaseResponse<CollectionBannerAppEntity> response) {
                            if (null != response && response.success && null != response.result && null != response.result.getApp()) {
                                viewDataBinding.bannerOfCollection.setVisibility(View.VISIBLE);

                                if (null != response.result.getApp().getExcludes() && response.result.getApp().getExcludes().size() > 0) {
                                    for (int i = 0; i < response.result.getApp().getExcludes().size(); i++) {
                                        // Both sides go through isEmptyNoBlank before the equals
                                        // test.
                                        if (TextNotEmptyUtilsKt.isEmptyNoBlank(response.result.getApp().getExcludes().get(i)).equals(TextNotEmptyUtilsKt.isEmptyNoBlank(id))) {
                                            viewDataBinding.bannerOfCollection.setVisibility(View.GONE);
                                            break;
                                        }
                                    }
                                }

                                    // Visibility serves as the not-excluded flag from the loop
                                    // above.
                                    if (viewDataBinding.bannerOfCollection.getVisibility() == View.VISIBLE) {
                                        boolean isSinge = false;
                                        if (null != response.result.getApp().getSupportIds() && response.result.getApp().getSupportIds().size() > 0) {
                                            for (int i = 0; i < response.result.getApp().getSupportIds().size(); i++) {
                                                if (TextNotEmptyUtilsKt.isEmptyNoBlank(response.result.getApp().getSupportIds().get(i)).equals(TextNotEmptyUtilsKt.isEmptyNoBlank(id))) {
                                                    isSinge = true;
                                                    break;
                                                }
                                            }
                                        }
                                        CollectionBannerAppEntity.CollectionBannerAppAppEntity appBean = response.result.getApp();
                                        if (isSinge) {
                                            if (null != appBean.getSpecial_banner()) {
                                                viewDataBinding.bannerOfCollection.setVisibility(View.VISIBLE);
                                                // The width is set to the screen width, and
                                                // sizeCalculation derives the height from that width
                                                // and the banner's declared width and height. If
                                                // sizing fails, the view keeps its current size, and
                                                // the image load has already started.
                                                GlideUtils.loadImageViewListObject(mContext, TextNotEmptyUtilsKt.isEmptyNoBlank(appBean.getSpecial_banner().getSrc()), viewDataBinding.bannerOfCollection);
                                                try {
                                                    ViewGroup.LayoutParams layoutParams = viewDataBinding.bannerOfCollection.getLayoutParams();
                                                    layoutParams.width = ScreenUtils.getScreenWidthScreen(mContext);
                                                    layoutParams.height = SizeCalculationUtils.Companion.sizeCalculation(layoutParams.width + "", appBean.getSpecial_banner().getWidth(), appBean.getSpecial_banner().getHeight());
                                                    viewDataBinding.bannerOfCollection.setLayoutParams(layoutParams);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // A tap opens the banner's deep link with the page
                                                // analytics fields and does nothing when the link is
                                                // null.
                                                viewDataBinding.bannerOfCollection.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (null != appBean.getSpecial_banner().getDeepLink()) {
                                                            NavigatorUtils.Companion.navigate(appBean.getSpecial_banner().getDeepLink(), mContext,
                                                                    pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);
                                                        }
                                                    }
                                                });
                                            } else {
                                                viewDataBinding.bannerOfCollection.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Categories not in supportIds get the same display,
                                            // sizing and tap handling with the default banner.
                                            if (null != appBean.get__Default_Banner__()) {
                                                viewDataBinding.bannerOfCollection.setVisibility(View.VISIBLE);
                                                GlideUtils.loadImageViewListObject(mContext, TextNotEmptyUtilsKt.isEmptyNoBlank(appBean.get__Default_Banner__().getSrc()), viewDataBinding.bannerOfCollection);
                                                try {
                                                    ViewGroup.LayoutParams layoutParams = viewDataBinding.bannerOfCollection.getLayoutParams();
                                                    layoutParams.width = ScreenUtils.getScreenWidthScreen(mContext);
                                                    layoutParams.height = SizeCalculationUtils.Companion.sizeCalculation(layoutParams.width + "", appBean.get__Default_Banner__().getWidth(), appBean.get__Default_Banner__().getHeight());
                                                    viewDataBinding.bannerOfCollection.setLayoutParams(layoutParams);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                viewDataBinding.bannerOfCollection.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (null != appBean.get__Default_Banner__().getDeepLink()) {
                                                            NavigatorUtils.Companion.navigate(appBean.get__Default_Banner__().getDeepLink(), mContext,
                                                                    pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);
                                                        }
                                                    }
                                                });
                                            } else {
                                                viewDataBinding.bannerOfCollection.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                            }
                        }
                    });
        }
    }


    /**
     * Creates the chip adapter once, with its click handler, and binds the chip row; onCreate and
     * filter() both call this method, and the checks make later calls reuse what is already set. A
     * tap toggles the chip and centres it. It then rebuilds filterTags.selectionEntity from every
     * selected chip in list order, rebuilds the filter and reloads from offset 0.
     */
    private void initTagView() {
        if (mCollectionTagFilterSelectionAdapter == null) {
            mCollectionTagFilterSelectionAdapter = new CollectionTagFilterSelectionAdapter();
            mCollectionTagFilterSelectionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    try {
                        FilterSelectionEntity item = (FilterSelectionEntity) adapter.getItem(position);
                        item.hasSelected = !item.hasSelected;
                        adapter.notifyItemChanged(position);
                        try {
                            if (null != centerLayoutManager) {
                                centerLayoutManager.smoothScrollToPosition(viewDataBinding.rvChangeRecyclerView, new RecyclerView.State(), position);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The list is rebuilt from the adapter's data on each tap, so with
                            // chips A and C selected it holds [A, C] whatever the tap order.
                            if (null == filterTags.selectionEntity) {
                                filterTags.selectionEntity = new ArrayList<>();
                            } else {
                                filterTags.selectionEntity.clear();
                            }
                            if (null != adapter.getData()) {
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    if (((FilterSelectionEntity) adapter.getData().get(i)).hasSelected) {
                                        filterTags.selectionEntity.add((FilterSelectionEntity) adapter.getData().get(i));
                                    }
                                }
                            }

                            //Filter过滤处理
                            createFilter();
                            refreshByFilter(filter);
                            hintKbTwo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (null != viewDataBinding.rvChangeRecyclerView) {
            // Reads as (null != manager) == false, meaning no manager is set yet; only then is the
            // centring manager installed, so a second call leaves the first one in place. The
            // adapter check below works the same way.
            if (null != viewDataBinding.rvChangeRecyclerView.getLayoutManager() == false) {
                centerLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
                viewDataBinding.rvChangeRecyclerView.setLayoutManager(centerLayoutManager);
            }
            if (null != viewDataBinding.rvChangeRecyclerView.getAdapter() == false) {
                viewDataBinding.rvChangeRecyclerView.setAdapter(mCollectionTagFilterSelectionAdapter);
            }
        }
    }


}
