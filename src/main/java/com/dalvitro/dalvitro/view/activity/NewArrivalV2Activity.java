/*
 * Shows a paged, staggered grid of new-arrival products, with a sort popup, a filter panel that
 * has a price range bar and tag chips, and buy and like actions on each product. Dagger injects
 * the presenter. initData asks the presenter for the filter definition and the first page, and the
 * presenter answers through filter(), products(), refreshItem() and likeProduct(). The filter
 * field holds the current request; createFilter() rebuilds it from sortPosition, the price range
 * and the selections kept in mFilter. refreshByFilter() resets the offset skip, while the scroll
 * listener calls loadMore() to append pages; unit, maxPrice and maxMoney are shared by the
 * currency reply, filter() and the range bar listener.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailDoubleSeekbarBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.UrlParamFetcher;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.HotCollectionAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.adapter.SingleChoiceAdapter;
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.HorizontalDecoration;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.dalvitro.view.mvpview.ProductFilterView;
import com.dalvitro.dalvitro.view.presenter.ProductExclusivePresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.CurecyEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.FilterItemEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.entity.SortMoudle;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the view for ProductExclusivePresenter, and as a screen the analytics library
 * describes through getScreenUrl and getTrackProperties.
 */
public class NewArrivalV2Activity extends MvpActivity<ProductFilterView, ProductExclusivePresenter> implements ProductFilterView, ScreenAutoTracker {

    /**
     * Set by the Dagger component in initialInjector; getPresenter returns this same instance.
     */
    @Inject
    ProductExclusivePresenter presenter;
    private ActivityCategoryDetailDoubleSeekbarBinding viewDataBinding;
    /**
     * Offset of the next page. refreshByFilter resets it to 0, and each non-empty page adds its
     * item count, so load-more continues where the list ends.
     */
    private int skip;
    /**
     * The request currently sent to the presenter. createFilter replaces it as a whole, while the
     * intent handling, the sorter checkbox, the sort popup and Clear edit it in place.
     */
    private FilterEntity filter;
    private String id;
    /**
     * Index 0 to 4 of the last sort entry picked in the popup; createFilter and the sorter
     * checkbox map it to a FilterEntity sorter constant.
     */
    private int sortPosition;
    /**
     * Filter definition received in filter(). Its items hold the user's selections, and it stays
     * null until that reply arrives, which keeps the refine panel from opening.
     */
    private FilterEntity mFilter;

    /**
     * Lower price bound, written by the range bar listener; createFilter sends it as startPrice.
     */
    public int minMoney = 0;
    /**
     * Upper price bound. filter() sets it to maxPrice and the range listener overwrites it; until
     * either runs it is 0, so a filter built earlier carries endPrice "0".
     */
    public int maxMoney;
    /**
     * Currency label from the currency reply. While it is empty, filter() and Clear leave the
     * price texts as they are.
     */
    public String unit = "";

    /**
     * Top of the range bar: 100 until filter() supplies a non-zero maximum from the server.
     */
    public int maxPrice = 100;

    private ProductCollectionVideoAdapter mAdapter;

    /**
     * Created together with the adapter on the first products() call; the scroll listener reads it
     * for visible positions and span count.
     */
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Fed with scroll events and list reloads so it can start or stop playback in visible items;
     * its handler is removed in onDestroy.
     */
    private ScrollCalculatorNoFootHelper scrollCalculatorHelper;

    /**
     * Builds the launching intent. initData and products() read the three extras back under these
     * same keys.
     */
    public static Intent navigator(Context context, String id, String title, String filter) {
        Intent intent = new Intent(context, NewArrivalV2Activity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", title);
        intent.putExtra("filter", filter);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already set while the base class's
        // onCreate runs.
        initialInjector();
        super.onCreate(savedInstanceState);


        // Page title that products() passes to the adapter along with the other tracking values.
        pageStringTitle = "新品页";

        // The binding has to exist before initData and initEvent, because both reach every view
        // through it.
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_detail_double_seekbar);
        viewDataBinding.srl.setColorSchemeResources(R.color.colorAccent);

        scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();

        // Opens search with the "takePhotoer" extra, but only while the activity is not finishing.
        viewDataBinding.FlPhoto.setOnClickListener(view -> {
            if (!isFinishing()) {
                startActivity(new Intent(NewArrivalV2Activity.this, SearchActivity.class).putExtra("takePhotoer", "1"));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        initData();
        initEvent();
    }

    /**
     * Reads the intent, requests the filter definition, builds the first request and asks for the
     * first page at offset skip, which is 0 here.
     */
    private void initData() {
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            viewDataBinding.includeToolbar.tvTitle.setText(name);
        }

        viewDataBinding.llSort.setVisibility(View.VISIBLE);
        // The reply arrives later in filter() or filterError() and does not hold up the product
        // request below.
        presenter.productFilter("APP0010");
        // filter is always null on this first run, so this builds a default request: no
        // selections, startPrice "0", endPrice "0" (maxMoney is still unset), categoryId from the
        // intent, and the sorter for position 0.
        if (filter == null) {
            createFilter();
        }
        // The delivery sorter row is hidden in both branches; only the label text depends on
        // whether the session has an oversea entry.
        if (BaseApplication.getMessSession().oversea != null) {
            viewDataBinding.viewFilter.llDeliverySorter.setVisibility(View.GONE);
            viewDataBinding.viewFilter.tvSorter.setText(BaseApplication.getMessSession().oversea.label);
        } else {
            viewDataBinding.viewFilter.llDeliverySorter.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("filter") != null) {
            // The extra is read as a parameter string, and each key below is looked up separately.
            String filterStr = getIntent().getStringExtra("filter");
            String color = UrlParamFetcher.getParamByKey(filterStr, "color");
            String size = UrlParamFetcher.getParamByKey(filterStr, "size");
            String startPrice = UrlParamFetcher.getParamByKey(filterStr, "startPrice");
            String endPrice = UrlParamFetcher.getParamByKey(filterStr, "endPrice");
            String tags = UrlParamFetcher.getParamByKey(filterStr, "tags");

            // Currency is fixed to "USD", and the two price bounds replace the ones createFilter
            // wrote, even when a key is absent from the string.
            filter.currency = "USD";
            filter.categoryId = id;
            filter.endPrice = endPrice;
            filter.startPrice = startPrice;
            // Each non-empty value becomes one item holding one selection. For example, with color
            // and tags present and size empty, two items are appended.
            if (color != null && !color.equals("")) {
                FilterItemEntity filterItem = new FilterItemEntity();
                filterItem.fieldName = "color";
                filterItem.title = "color";
                FilterSelectionEntity selectionEntity = new FilterSelectionEntity();
                selectionEntity.value = color;
                List<FilterSelectionEntity> selections = new ArrayList<>();
                selections.add(selectionEntity);
                filterItem.selections = (selections);
                filter.filterItems.add(filterItem);
            }
            if (size != null && !size.equals("")) {
                FilterItemEntity filterItem = new FilterItemEntity();
                filterItem.fieldName = "size";
                filterItem.title = "size";
                FilterSelectionEntity selectionEntity = new FilterSelectionEntity();
                selectionEntity.value = size;
                List<FilterSelectionEntity> selections = new ArrayList<>();
                selections.add(selectionEntity);
                filterItem.selections = (selections);
                filter.filterItems.add(filterItem);
            }
            if (tags != null && !tags.equals("")) {
                FilterItemEntity filterItem = new FilterItemEntity();
                filterItem.fieldName = "tags";
                filterItem.title = "tags";
                FilterSelectionEntity selectionEntity = new FilterSelectionEntity();
                selectionEntity.value = tags;
                List<FilterSelectionEntity> selections = new ArrayList<>();
                selections.add(selectionEntity);
                filterItem.selections = selections;
                filter.filterItems.add(filterItem);
            }
        }
        // id becomes "arrival" only after the intent id has gone into categoryId. From then on
        // every refresh and load-more, and any categoryId set by createFilter, uses "arrival".
        id = "arrival";
        presenter.productWithFilter(filter, skip, false, "arrival");
    }

    /**
     * Builds the component from the application component and the two modules, then injects
     * presenter into this activity.
     */
    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .productFilterModule(new ProductFilterModule())
                .build().inject(this);
    }

    /**
     * 初始化点击事件
     */
    private void initEvent() {
        // Starts the currency request first. Its reply can come before or after filter(), and each
        // writes the price labels using only the data it has at that moment.
        getDataDollect();
        // The click only reports to analytics; setting a listener still makes the view clickable,
        // so it consumes taps on it.
        viewDataBinding.viewFilter.lineTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Hides the panel without touching filter or the selections, so the next Apply still sees
        // them.
        viewDataBinding.viewFilter.ivFilterClose.setOnClickListener(view -> {
            viewDataBinding.viewFilter.getRoot().setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Starts the arrow at 180 degrees to match an open price panel; the toggle below sets 0
        // when it closes and 180 when it opens.
        viewDataBinding.viewFilter.ivPrice.animate().rotation(180);
        viewDataBinding.viewFilter.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle switches only between VISIBLE and GONE; any other visibility is left
                // unchanged.
                if (viewDataBinding.viewFilter.llPrice.getVisibility() == View.VISIBLE) {
                    viewDataBinding.viewFilter.llPrice.setVisibility(View.GONE);
                    viewDataBinding.viewFilter.ivPrice.animate().rotation(0);
                } else if (viewDataBinding.viewFilter.llPrice.getVisibility() == View.GONE) {
                    viewDataBinding.viewFilter.llPrice.setVisibility(View.VISIBLE);
                    viewDataBinding.viewFilter.ivPrice.animate().rotation(180);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Any exception from the bar is printed and ignored, so the rest of the listener setup
        // still runs.
        try {
            viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
            viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewDataBinding.viewFilter.sbRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Values are cut to whole numbers, so a thumb at 12.7 gives 12. Moving the bar
                // sends nothing; the values reach the server only when Apply calls createFilter.
                minMoney = (int) leftValue;
                maxMoney = (int) rightValue;
                viewDataBinding.viewFilter.tvPerceV1.setText(unit + minMoney);
                viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxMoney);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {


            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        // Pull-to-refresh reloads from offset 0 with the current filter, as it stands.
        viewDataBinding.srl.setOnRefreshListener(() -> refreshByFilter(filter));
        viewDataBinding.includeToolbar.ibBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewDataBinding.includeToolbar.ibBag.setVisibility(View.VISIBLE);
        // The badge count is read from the session once, when the listeners are set up.
        viewDataBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.getMessSession().shoppingCartItemCount);
        viewDataBinding.includeToolbar.ibBag.setOnClickListener(view -> {
            startActivity(new Intent(NewArrivalV2Activity.this, ShoppingCartGeekoActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Empties the request's items and every selection list in mFilter, resets the bar and the
        // labels to 0..maxPrice, closes the panel and reloads. sortPosition is kept.
        viewDataBinding.viewFilter.tvClear.setOnClickListener(view -> {
            //清空状态
            filter.filterItems.clear();
            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                mFilter.filterItems.get(i).selectionEntity.clear();
            }
            viewDrawerFilterAdapter.notifyDataSetChanged();
            // When unit is "€" it goes after the number (for a maxPrice of 250 the labels read
            // "0€" and "250€"); any other non-empty unit goes before it.
            if (!TextUtils.isEmpty(unit)) {
                if (unit.equals("€")) {
                    viewDataBinding.viewFilter.tvPerceV1.setText("0" + unit);
                    viewDataBinding.viewFilter.tvPerceV2.setText(String.valueOf(maxPrice) + unit);
                } else {
                    viewDataBinding.viewFilter.tvPerceV1.setText(unit + 0 + "");
                    viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice + "");
                }
            }
            try {
                viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
                viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The bounds go straight into filter. minMoney and maxMoney are not reset here, so a
            // later Apply uses whatever the range listener last stored.
            filter.startPrice = String.valueOf(0);
            filter.endPrice = String.valueOf(maxPrice);
            viewDataBinding.viewFilter.getRoot().setVisibility(View.GONE);
            refreshByFilter(filter);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Rebuilds filter from the current selections, tags, price range and sortPosition, closes
        // the panel, reloads from offset 0 and hides the keyboard.
        viewDataBinding.viewFilter.tvApply.setOnClickListener(view -> {
            //确定状态
            createFilter();

            viewDataBinding.viewFilter.getRoot().setVisibility(View.GONE);
            refreshByFilter(filter);
            hintKbTwo();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewDataBinding.linerSearch.setOnClickListener(view -> {
            //跳转到搜索页面
            startActivity(new Intent(NewArrivalV2Activity.this, SearchActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Only updates filter.sorter; the new order goes out with the next refresh or load-more.
        // Apply rebuilds filter from sortPosition, so a sorter set here does not survive it.
        viewDataBinding.viewFilter.cbSorter.setOnClickListener(view -> {
            if (filter == null) {
                createFilter();
            }
            if (viewDataBinding.viewFilter.cbSorter.isChecked() && BaseApplication.getMessSession().oversea != null) {
                filter.sorter = BaseApplication.getMessSession().oversea.value;
            } else {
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
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The panel opens only once filter() has stored a definition; the click is tracked in both
        // cases.
        viewDataBinding.llRefine.setOnClickListener(v -> {
            if (mFilter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            viewDataBinding.viewFilter.getRoot().setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewDataBinding.llSort.setOnClickListener(v -> {
            showSortList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The listener drives load-more and forwards scroll events to scrollCalculatorHelper.
        viewDataBinding.rcvProduct.addOnScrollListener(new ScrollListener());
    }

    @Override
    public String getScreenUrl() {
        // Reports the class's canonical name, passed through the non-empty helper, as this
        // screen's identifier.
        return TextNotEmptyUtilsKt.isEmptyNoBlank(getClass().getCanonicalName());
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returns the page title under "page_title"; a put failure is printed, and the object is
        // returned as it is.
        JSONObject sensorsData = new JSONObject();
        try {
            sensorsData.put("page_title", "新品页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sensorsData;
    }

    /**
     * Replaces filter with a new object, so earlier in-place edits to the old one (the intent
     * values, "USD", a checkbox sorter) are dropped. Items come only from mFilter entries with at
     * least one selection, and each new item refers to the same selection list as its source.
     */
    private void createFilter() {
        filter = new FilterEntity();
        if (mFilter != null && mFilter.filterItems != null) {
            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                if (mFilter.filterItems.get(i).selectionEntity.size() > 0) {
                    FilterItemEntity filterItem = new FilterItemEntity();
                    filterItem.fieldName = (mFilter.filterItems.get(i).fieldName);
                    filterItem.selections = (mFilter.filterItems.get(i).selectionEntity);
                    filter.filterItems.add(filterItem);
                }
            }
        }
        // The tag item is added on its own because filter() takes it out of mFilter.filterItems
        // and keeps it in filterTags.
        FilterItemEntity filterTags = this.filterTags;
        if (filterTags != null && filterTags.selectionEntity != null && filterTags.selectionEntity.size() > 0) {
            FilterItemEntity filterItem = new FilterItemEntity();
            filterItem.fieldName = filterTags.fieldName;
            filterItem.selections = filterTags.selectionEntity;
            filter.filterItems.add(filterItem);
        }
        // categoryId is the intent id only on the first call from initData; after that id is
        // "arrival".
        filter.categoryId = id;
        filter.startPrice = String.valueOf(minMoney);
        filter.endPrice = String.valueOf(maxMoney);
        // Positions outside 0 to 4 leave sorter at whatever a new FilterEntity starts with.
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
        }
    }

    /*值获取*/
    public void getDataDollect() {
        // The currency reply sets unit. filter() writes the price label only when unit is
        // non-empty, so this reply writes it with the current maxPrice.
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi.class).getAddressCurrencry(), new OnRespListener<BaseResponse<CurecyEntity>>() {
            // Only a successful reply with a result changes anything, and the empty error
            // callbacks below leave unit empty. All the setters share one try, so an exception in
            // one skips the ones after it.
            @Override
            public void onSuccess(BaseResponse<CurecyEntity> itemBaseResponse) {
                if (itemBaseResponse != null && itemBaseResponse.success && itemBaseResponse.result != null) {
                    try {
                        CurecyEntity result = itemBaseResponse.result;
                        // Both currency captions get the same text that is stored in unit.
                        viewDataBinding.viewFilter.tvPrice01.setText(UIUitls.toUpperCaseFirstOne(TextNotEmptyUtilsKt.isEmptyNoBlank(result.unit)));
                        viewDataBinding.viewFilter.tvPrice02.setText(UIUitls.toUpperCaseFirstOne(TextNotEmptyUtilsKt.isEmptyNoBlank(result.unit)));
                        unit = UIUitls.toUpperCaseFirstOne(TextNotEmptyUtilsKt.isEmptyNoBlank(result.unit));
                        viewDataBinding.viewFilter.tvPerceV1.setText(unit + "0");
                        viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onHandleServerError(ApiException e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {

            }
        });
    }

    /**
     * 排序
     */
    private void showSortList() {
        // The popup and its adapter are built fresh on each open. The fourth argument makes the
        // popup focusable, so a touch outside it dismisses it.
        View view = LayoutInflater.from(this).inflate(R.layout.sortby_popowindows, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        String[] stringArray = getResources().getStringArray(R.array.product_sorter);
        SingleChoiceAdapter adapter = new SingleChoiceAdapter(Arrays.asList(stringArray));
        // Makes sure a request exists before an item click edits its sorter.
        if (filter == null) {
            createFilter();
        }
        ListView listView = (ListView) view.findViewById(com.geeko.boutiquefeel.R.id.list_sortby);
        LinearLayout linerlayout = (LinearLayout) view.findViewById(com.geeko.boutiquefeel.R.id.liner_01);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        // For example, picking position 3 sets the low-to-high sorter, stores 3 in sortPosition,
        // closes the popup and reloads from offset 0.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (filter == null) {
                createFilter();
            }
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
            }

            sortPosition = position;
            // Set on each item click: a touch on that layout dismisses the popup if it is still
            // showing, and returning false lets the touch continue.
            linerlayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return false;
                }
            });
            adapter.setSelect(sortPosition);
            popupWindow.dismiss();
            refreshByFilter(filter);
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });

        popupWindow.setTouchable(true);
        // Returning false passes every touch on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        popupWindow.showAsDropDown(viewDataBinding.llSort);
        // Highlights the stored sort entry each time the popup opens.
        adapter.setSelect(sortPosition);
    }

    /**
     * 筛选后刷新
     *
     * @param filterEntity 筛选条件
     */
    private void refreshByFilter(FilterEntity filterEntity) {
        // Resets the offset so the reply replaces the list instead of appending to it.
        skip = 0;
        presenter.productWithFilter(filterEntity, 0, false, id);
    }

    /**
     * Set by loadMore and cleared at the end of a products() reply that has items; while it is
     * true, the scroll listener starts no new load.
     */
    private boolean isLoading;

    /**
     * 加载更多
     */
    private void loadMore() {
        isLoading = true;
        // Sends the current filter with the offset reached so far; products() appends the reply.
        presenter.productWithFilter(filter, skip, true, id);
    }


    @Override
    public void showLoading() {
        // The refresh spinner doubles as the loading indicator, which is why the scroll listener
        // also checks it before loading more.
        viewDataBinding.srl.setRefreshing(true);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void filter(FilterEntity filterEntity) {
        // A missing definition hides the filter bar and locks the drawer closed, and leaves
        // mFilter null so the refine panel stays closed.
        if (filterEntity == null) {
            viewDataBinding.llFilter.setVisibility(View.GONE);
            viewDataBinding.dlFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return;
        }
        //处理价格
            // Example: a max price of 250 gives a bar of 0 to 250. maxMoney is also set, so Apply
            // without touching the bar sends "0" to "250". A max of 0 falls back to 100.
            if (filterEntity.getMaxPrice() != 0) {
                maxPrice = filterEntity.getMaxPrice();
            } else {
                maxPrice = 100;
            }
            maxMoney = maxPrice;
            try {

                viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);

                viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        // With unit still empty, only the bar is updated here; the currency reply writes the label
        // later using maxPrice.
        if (!TextUtils.isEmpty(unit)) {
            viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice);
        }

        // mFilter is updated in place below, so the drawer adapter and Clear work on the pruned
        // list without the tag item.
        mFilter = filterEntity;
        // Hidden items are removed only when there are at least two items. i-- re-checks the
        // element that moved into the removed slot. The labels then read items 0 and 1 only when
        // at least two displayed items remain.
        if (mFilter.filterItems.size() >= 2) {
            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                if (!mFilter.filterItems.get(i).isDisplay) {
                    mFilter.filterItems.remove(i);
                    i--;
                }
            }
            if (mFilter.filterItems.size() >= 2) {
            viewDataBinding.tv01.setText(UIUitls.toUpperCaseFirstOne(mFilter.filterItems.get(0).fieldName));
            viewDataBinding.tv02.setText(UIUitls.toUpperCaseFirstOne(mFilter.filterItems.get(1).fieldName));
            }
        }

        // The loop stops right after removing the first "tags" item; continuing a for-each after
        // remove() would throw ConcurrentModificationException.
        for (FilterItemEntity item : mFilter.filterItems) {
            if (item.fieldName.equals("tags")) {
                filterTags = item;
                mFilter.filterItems.remove(item);
                break;
            }
        }
        // filterTags may also be left from an earlier call; the chips row shows only when it is
        // set.
        if (filterTags != null) {
            viewDataBinding.recyclerTags.setLayoutManager(new HsWrapContentLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            int item_spce = (int) getResources().getDimension(R.dimen.x20);
            viewDataBinding.recyclerTags.addItemDecoration(new HorizontalDecoration(item_spce, 1));
            // The adapter gets both the item's selections and its selectionEntity list, and
            // createFilter reads selectionEntity when Apply is pressed.
            HotCollectionAdapter hotCollectionAdapter = new HotCollectionAdapter(filterTags.selections, this);
            hotCollectionAdapter.setEntityArrayList(filterTags.selectionEntity);
            viewDataBinding.recyclerTags.setAdapter(hotCollectionAdapter);
            viewDataBinding.recyclerTags.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.recyclerTags.setVisibility(View.GONE);
        }
        // A new drawer adapter is built on each reply, over the same list object that Clear and
        // createFilter iterate.
        viewDrawerFilterAdapter = new ViewDrawerFilterAdapter(this);
        viewDataBinding.viewFilter.rcvFilter.setLayoutManager(new HsWrapContentLayoutManager(this));
        viewDataBinding.viewFilter.rcvFilter.setAdapter(viewDrawerFilterAdapter);
        viewDrawerFilterAdapter.setProductEntities(mFilter.filterItems);

    }

    /**
     * Tag item taken out of the definition by filter(); createFilter adds its selected values to
     * each request.
     */
    FilterItemEntity filterTags;

    @Override
    public void filterError() {

    }

    @Override
    public void hideLoading() {
        // Called at the end of every non-empty products() reply, and also by the presenter.
        viewDataBinding.srl.setRefreshing(false);

    }


    @Override
    public void products(List<ProductEntity> products, boolean isLoadMore) {
        viewDataBinding.tvMore.setVisibility(View.GONE);
        // Built only on the first reply; layoutManager comes from the same helper call, and the
        // scroll listener needs it.
        if (mAdapter == null) {
            mAdapter = new ProductCollectionVideoAdapter(this, getLifecycle(), this, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, pageStringTitle);
            mAdapter.setShenceIntentInfo(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);
            layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(viewDataBinding.rcvProduct, mAdapter);
            mAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
                @Override
                public void onBuy(ProductEntity productEntity, int position, String addCartResourceShenceTitle, String addCartResourceShencePosition, String addCartResourceShenceType, String addCartResourceShenceContent) {
                    // Loads the full product detail, shows the variant sheet, and when a variant
                    // is chosen adds it to the cart and records the result for analytics.
                    showIndicator();
                    ApiConnection.getInstance(NewArrivalV2Activity.this).createApi(AppApi.class).productDetail2(productEntity.id, null).enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                        @Override
                        public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                            hideIndicator();
                            if (response.isSuccessful() && response.body() != null && response.body().success) {
                                EditVariantOutFitsBottomSheet editVariantBottomSheet = EditVariantOutFitsBottomSheet.editProduct(response.body().result);
                                // commitAllowingStateLoss avoids an IllegalStateException if the
                                // activity's state was saved while the request was in flight.
                                getSupportFragmentManager().beginTransaction().add(editVariantBottomSheet, "edit").commitAllowingStateLoss();
                                /*添加购物车*/
                                editVariantBottomSheet.setOnEditVariantListener((variant, quantity) -> {
                                    // The chosen variant is also stored on the list item; the body
                                    // is a one-element JSON list with the variant id, quantity and
                                    // points value.
                                    ShopthisOutfitModule productQuantity = new ShopthisOutfitModule();
                                    productEntity.variantSlelect = variant;
                                    final List<ShopthisOutfitModule> data = new ArrayList<>();
                                    productQuantity.variantId = variant.id;
                                    productQuantity.quantity = quantity;
                                    productQuantity.pointsMallSales = variant.pointsMallSales;
                                    data.add(productQuantity);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(data));
                                    ApiConnection.getInstance().createApi(AppApi.class).addProductsAll(requestBody).enqueue(new Callback<BaseResponse>() {
                                        @Override
                                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                            // The cart opens only on a successful body. The
                                            // analytics call below passes true on any response,
                                            // and onFailure passes false.
                                            if (response.isSuccessful() && response.body() != null && response.body().success) {
                                                startActivity(new Intent(NewArrivalV2Activity.this, ShoppingCartGeekoActivity.class));
                                            }
                                            try {
                                                ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null, "", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent), "新品页",
                                                        true, TextNotEmptyUtilsKt.isEmptyNoBlank(productEntity.id), "" + quantity, TextNotEmptyUtilsKt.isEmptyNoBlank(variant.getSalesPriceWithUSD().amount), TextNotEmptyUtilsKt.isEmptyNoBlank(variant.size), false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                                            try {
                                                // Network failure: only the analytics record is
                                                // written, with false, and no message is shown.
                                                ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null, "", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent), "新品页",
                                                        false, TextNotEmptyUtilsKt.isEmptyNoBlank(productEntity.id), "" + quantity, TextNotEmptyUtilsKt.isEmptyNoBlank(variant.getSalesPriceWithUSD().amount), TextNotEmptyUtilsKt.isEmptyNoBlank(variant.size), false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                });
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
                            hideIndicator();
                        }
                    });
                }

                @Override
                public void onLike(int position, String productId, boolean isLike) {
                    // The presenter reports back through refreshItem(position) and
                    // likeProduct(isLike).
                    presenter.likeProduct(position, productId, isLike);
                }

                @Override
                public void onLogin() {
                    startActivity(new Intent(NewArrivalV2Activity.this, LoginBtfeelActivity.class));
                }
            });
        }
        // These adapter values and the click event are set again on every reply, including empty
        // ones.
        mAdapter.setCollectionID(getIntent().getStringExtra("id"));
        mAdapter.setCollectionString("NewArrival");
        AmazonEventNameUtils.EVENTS_CLICK_ENENT(getIntent().getStringExtra("id"), "NewIn");
        viewDataBinding.tvMore.setVisibility(View.GONE);
        // An empty refresh shows the empty hint and clears the list. An empty load-more returns
        // before anything else, so the footer, skip and isLoading stay as they were.
        if (products == null || products.isEmpty()) {
            if (!isLoadMore) {
                viewDataBinding.tvMore.setVisibility(View.VISIBLE);
                mAdapter.setProducts(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
                if (scrollCalculatorHelper != null) {
                    scrollCalculatorHelper.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, this, layoutManager, true);
                }
            }
            return;
        }

        // The raw products go through the list helper first, and its result is what the adapter
        // shows and what skip counts.
        List<ProductEntity> infoList = ProductListViewItem.getLstInfoList(this, products);

        if (!isLoadMore) {
            mAdapter.setProducts((ArrayList<ProductEntity>) infoList);
            mAdapter.notifyDataSetChanged();
            // A refresh starts back at the top so the new results are not shown at the old scroll
            // offset.
            layoutManager.scrollToPosition(0);
        } else {
            // For example, with 40 products and a page of 20, rows 40 to 59 are inserted and skip
            // goes from 40 to 60.
            ArrayList<ProductEntity> productModules = mAdapter.getProducts();
            int positionStart = productModules.size();
            if (!infoList.isEmpty()) {
                productModules.addAll(infoList);
                mAdapter.setProducts(productModules);
                mAdapter.notifyItemRangeInserted(positionStart, infoList.size());
            }
        }
        // The footer gets status 1 when the page brought items and 2 when it brought none.
        if (!infoList.isEmpty()) {
            skip += infoList.size();
            mAdapter.setFooterStatus(1);
        } else {
            mAdapter.setFooterStatus(2);
        }
        hideLoading();
        isLoading = false;
        if (scrollCalculatorHelper != null) {
            scrollCalculatorHelper.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, this, layoutManager, true);
        }
    }

    @Override
    public void productsGals(List<PruductsGalsModule> products, boolean isLoadMore) {
    }


    /**
     * Redraws one row after the presenter finishes a like or unlike.
     */
    @Override
    public void refreshItem(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshItem(List<SortMoudle> list) {
    }

    @Override
    public void likeProduct(boolean isLike) {
        // A like shows a snackbar whose action opens the wish list; an unlike shows a plain
        // message.
        if (isLike) {
            View.OnClickListener listener = view -> {
                startActivity(new Intent(NewArrivalV2Activity.this.context(), WishListActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            };
            showSnackBar(getString(R.string.snack_add_wishlist), getString(R.string.snack_go_to_wishlist), listener, null);
        } else {
            showSnackBar(getString(R.string.remove_wishlist));
        }
    }


    ViewDrawerFilterAdapter viewDrawerFilterAdapter;

    @Override
    public ProductExclusivePresenter getPresenter() {
        return presenter;
    }

    /**
     * Buffer for last-visible positions, sized to the span count on first scroll and reused after
     * that.
     */
    private int[] last;

    /**
     * Hides the keyboard only when the input method is active and a focused view still has a
     * window token.
     */
    private void hintKbTwo() {
        //获取InputMethodManager，隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, a touch outside the focused text field hides the keyboard, and the
        // event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//把操作放在用户点击的时候
            View v = getCurrentFocus();      //得到当前页面的焦点
            if (isShouldHideInput(v, ev)) {  //判断用户点击的是否是输入框以外的区域
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);   //获取输入框管理器
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);  //收起键盘
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first and fall back to onTouchEvent when nothing there
        // consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Example: an EditText at (100,200) that is 300 by 80 covers x 100–400 and y 200–280, so a
     * touch at (50,220) returns true. The bounds are strict, so a touch exactly on an edge also
     * counts as outside. A null or non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前类销毁的时候调用
     */
    @Override
    protected void onDestroy() {
        // Stops the helper's pending handler work and tells the adapter the screen is gone, so
        // neither keeps running after destruction.
        super.onDestroy();
        if (scrollCalculatorHelper != null) {
            scrollCalculatorHelper.removeHandler();
        }
        if (mAdapter != null) {
            mAdapter.isDestroy();
        }
    }

    /**
     * Triggers load-more when the list end comes into view while scrolling down, and passes scroll
     * events on to the playback helper.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {


        boolean scrollState = false;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Sized lazily because layoutManager only exists after the first products() reply.
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }
            int[] ints = layoutManager.findLastVisibleItemPositions(last);
            // After sorting, the last element is the largest position across all spans; for
            // example, spans reporting 18 and 19 give 19.
            Arrays.sort(ints);
            int lastVisibleItem = ints[ints.length - 1];
            StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager;
            int[] firstVisibleItemPosition = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
            Arrays.sort(firstVisibleItemPosition);
            // Fires when scrolling down and the last visible position equals the product count,
            // one past the last product index; with 20 products that is position 20.
            if (dy > 0 && lastVisibleItem == mAdapter.getProducts().size()) {
                if (viewDataBinding.srl.isRefreshing() || isLoading) {
                    return;
                }
                mAdapter.setFooterStatus(0);
                // Fewer than 25 products loaded means no further page is requested; for example,
                // 18 products sets footer status 2 and stops there.
                if (mAdapter.getProducts().size() < 25) {
                    mAdapter.setFooterStatus(2);
                } else {
                    loadMore();
                }
            }
            if (scrollCalculatorHelper != null) {
                scrollCalculatorHelper.onScroll(recyclerView, layoutManager);
            }
        }


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (scrollCalculatorHelper != null) {
                // Scroll state changes go to the helper along with the adapter and layout manager,
                // so it can decide on playback when scrolling settles.
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager);
            }
        }
    }
}
