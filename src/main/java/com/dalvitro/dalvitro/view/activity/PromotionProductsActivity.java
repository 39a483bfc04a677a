/*
 * Shows a grid of promotion products with a refine panel, a sort popup and scroll-driven paging.
 * Product and filter-option requests go through the injected presenter, which answers through
 * products() and filter(). On create it reads the intent extras, asks for the filter options,
 * builds the request filter (seeded from the optional query-style filter extra) and asks for the
 * first page. The request filter, the drawer options in mFilter, the paging offset skip, the
 * isLoading flag and the price range fields are shared by the click handlers, the scroll listener
 * and the presenter callbacks. Swipe refresh, Apply and a sort pick reset skip to 0, while
 * reaching the footer during a downward scroll requests the next page from skip.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.adapter.SingleChoiceAdapter;
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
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
 * Implements ProductFilterView for the presenter's callbacks and ScreenAutoTracker to give the
 * analytics SDK a screen URL and page properties.
 */
public class PromotionProductsActivity extends MvpActivity<ProductFilterView, ProductExclusivePresenter> implements ProductFilterView, ScreenAutoTracker {

    /**
     * Created anew each time filter() runs and bound to the refine panel's list; the tvClear
     * handler expects it to exist.
     */
    ViewDrawerFilterAdapter viewDrawerFilterAdapter;

    /**
     * Supplied by the Dagger component built in initialInjector(); getPresenter() returns it.
     */
    @Inject
    ProductExclusivePresenter presenter;

    /**
     * Assigned together with mAdapter on the first products() call; the scroll listener and the
     * video helper read it.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Created lazily on the first products() result and reused for every later page.
     */
    private ProductCollectionVideoAdapter mAdapter;

    /**
     * Set by loadMore() and cleared when products() handles a page, so the scroll listener sends
     * only one next-page request at a time.
     */
    private boolean isLoading;

    /**
     * Holds the intent's id while initData() builds the first filter, then is replaced with a
     * fixed string that every later product request and createFilter()'s categoryId use.
     */
    private String id;

    /**
     * Index into the product_sorter string array, 0 to 4, of the last sort picked in the popup;
     * the cbSorter handler falls back to it.
     */
    private int sortPosition;

    /**
     * Paging offset, the count of products shown so far: refreshByFilter() resets it to 0 and
     * products() adds each non-empty page's size.
     */
    private int skip;


    /**
     * The request filter sent with every product query; rebuilt by createFilter() and edited in
     * place by the sort handlers, the clear button and initData().
     */
    private FilterEntity filter;

    /**
     * The filter options from the presenter, used as the refine panel's data; createFilter()
     * copies its selected items into filter. Stays null until filter() gets a non-null result.
     */
    private FilterEntity mFilter;


    /**
     * Left seek bar value truncated to int; createFilter() turns it into startPrice.
     */
    public int minMoney = 0;

    /**
     * Right seek bar value; starts at 0 and is set to maxPrice by filter() only when unit is
     * already known, otherwise only by the seek bar.
     */
    public int maxMoney;

    /**
     * Upper end of the seek bar range: the options' max price, or 100 when that is 0.
     */
    public int maxPrice = 100;

    /**
     * Currency unit with its first letter upper-cased, shown with the price labels; empty until
     * getDataDollect() succeeds, and filter() applies the max price only once it is set.
     */
    public String unit = "";

    private ActivityCategoryDetailDoubleSeekbarBinding viewDataBinding;

    /**
     * Drives video playback in the grid from scroll events; released in onDestroy().
     */
    private ScrollCalculatorNoFootHelper scrollCalculatorHelper;


    /**
     * Builds the launch intent: id names the category for the filter options request, name becomes
     * the toolbar title when non-empty, and filter is a query-style string from which initData()
     * reads color, size, startPrice, endPrice and tags.
     */
    public static Intent navigator(Context context, String id, String name,String filter) {
        Intent intent = new Intent(context, PromotionProductsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("filter", filter);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so presenter is already set by the time the base
        // class's onCreate runs.
        initialInjector();
        super.onCreate(savedInstanceState);
        // Inflates the layout and yields the binding that all later code uses, so it must precede
        // initData() and initEvent().
        viewDataBinding =  DataBindingUtil.setContentView(this, R.layout.activity_category_detail_double_seekbar);
        viewDataBinding.srl.setColorSchemeResources(R.color.colorAccent);

        scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();


        // The camera button opens search in photo mode, skipped if the activity is already
        // finishing.
        viewDataBinding.FlPhoto.setOnClickListener(view -> {
            if (!isFinishing()) {
                startActivity(new Intent(this, SearchActivity.class).putExtra("takePhotoer","1"));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // initData() sends the first filter-options and product requests before initEvent() wires
        // the controls and starts the currency request.
        initData();

        initEvent();
    }




    /**
     * Reads the extras, requests filter options for the intent id, builds the request filter and
     * asks for the first page. If getParamByKey finds color "red" and startPrice "10", the filter
     * gets startPrice "10" and one color item holding the single selection "red".
     */
    private void initData() {

        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");

        if (!TextUtils.isEmpty(name))
            viewDataBinding.includeToolbar.tvTitle.setText(name);

        viewDataBinding.llSort.setVisibility(View.VISIBLE);

        // Uses the intent id, before id is overwritten at the end of this method.
        presenter.productFilter(id);

        // filter is null on this first call and unit is still empty, so createFilter() starts
        // fresh: categoryId is the intent id and both prices are "0".
        if (filter == null) {
            createFilter();
        }

        // The delivery sorter row is hidden in both branches; only when the session has an oversea
        // option is its label copied to tvSorter.
        if (BaseApplication.getMessSession().oversea != null) {
            viewDataBinding.viewFilter.llDeliverySorter.setVisibility(View.GONE);
            viewDataBinding.viewFilter.tvSorter.setText(BaseApplication.getMessSession().oversea.label);
        } else {
            viewDataBinding.viewFilter.llDeliverySorter.setVisibility(View.GONE);
        }

        // The extra overrides the prices createFilter() just set and adds one single-selection
        // item per non-empty color, size or tags value. These items own their selection lists, so
        // later createFilter() calls carry them over instead of dropping them.
        if (getIntent().getStringExtra("filter")!=null){

            String filterStr = getIntent().getStringExtra("filter");

            String color =  UrlParamFetcher.getParamByKey(filterStr,"color");
            String size =  UrlParamFetcher.getParamByKey(filterStr,"size");
            String sp =  UrlParamFetcher.getParamByKey(filterStr,"startPrice");
            String ep =  UrlParamFetcher.getParamByKey(filterStr,"endPrice");
            String tags =  UrlParamFetcher.getParamByKey(filterStr,"tags");

            // Currency is fixed to USD for extra-seeded filters; the prices are the raw strings
            // from the extra, unchecked.
            filter.currency = "USD";
            filter.categoryId = id;
            filter.endPrice =  ep;
            filter.startPrice =  sp;




            // Null and empty values are skipped, so an absent parameter adds no item; size and
            // tags below follow the same rule.
            if (color!=null && (!color.equals(""))){
                FilterItemEntity filterItemEntity = new FilterItemEntity();
                filterItemEntity.fieldName ="color";
                filterItemEntity.title="color";
                FilterSelectionEntity filterSelectionEntity = new FilterSelectionEntity();
                filterSelectionEntity.value = color;
                List<FilterSelectionEntity> selectionEntities = new ArrayList<FilterSelectionEntity>();
                selectionEntities.add(filterSelectionEntity);
                filterItemEntity.selections =  selectionEntities;
                filter.filterItems.add(filterItemEntity);
            }

            if (size!=null && (!size.equals(""))){
                FilterItemEntity filterItemEntity = new FilterItemEntity();
                filterItemEntity.fieldName ="size";
                filterItemEntity.title ="size";
                FilterSelectionEntity filterSelectionEntity = new FilterSelectionEntity();
                filterSelectionEntity.value = size;
                List<FilterSelectionEntity> selectionEntities = new ArrayList<FilterSelectionEntity>();
                selectionEntities.add(filterSelectionEntity);
                filterItemEntity.selections =  selectionEntities;
                filter.filterItems.add(filterItemEntity);
            }

            if (tags!=null && (!tags.equals(""))){
                FilterItemEntity filterItemEntity = new FilterItemEntity();
                filterItemEntity.fieldName ="tags";
                filterItemEntity.title ="tags";
                FilterSelectionEntity filterSelectionEntity = new FilterSelectionEntity();
                filterSelectionEntity.value = tags;
                List<FilterSelectionEntity> selectionEntities = new ArrayList<FilterSelectionEntity>();
                selectionEntities.add(filterSelectionEntity);
                filterItemEntity.selections =  selectionEntities;
                filter.filterItems.add(filterItemEntity);
            }

        }
        // From here on id is the fixed string, so refresh, paging and createFilter() no longer use
        // the intent id; the filter built above keeps the intent id as categoryId.
        id="promotion-products";
        // First page request: skip is still 0 and isLoadMore is false, so products() replaces the
        // grid.
        presenter.productWithFilter(filter, skip,false,"promotion-products");
    }

    /**
     * Builds the Dagger component from the application component and the two modules and injects
     * presenter into this activity.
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
     * Wires every control of the screen and the refine panel; most handlers end by reporting the
     * click to the analytics helper.
     */
    private void initEvent() {
        // Starts the currency request, whose reply sets unit, which filter() needs before it will
        // apply a max price.
        getDataDollect();

        viewDataBinding.viewFilter.lineTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        viewDataBinding.viewFilter.ivFilterClose.setOnClickListener(view -> {
            viewDataBinding.viewFilter.getRoot().setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Rotation 180 is the expanded state of the price arrow in the toggle below, and 0 the
        // collapsed one.
        viewDataBinding.viewFilter.ivPrice.animate().rotation(180);

        viewDataBinding.viewFilter.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only between VISIBLE and GONE; an INVISIBLE price section is left as it
                // is.
                if (viewDataBinding.viewFilter.llPrice.getVisibility() == View.VISIBLE) {
                    viewDataBinding.viewFilter.llPrice.setVisibility(View.GONE);
                    viewDataBinding.viewFilter.ivPrice.animate().rotation(0);
                } else if (viewDataBinding.viewFilter.llPrice.getVisibility() == View.GONE) {
                    viewDataBinding.viewFilter.llPrice.setVisibility(View.VISIBLE);
                    viewDataBinding.viewFilter.ivPrice.animate().rotation(180);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        try {
            // Initial range is 0 to the default maxPrice of 100, since unit is still empty; any
            // exception is printed and ignored.
            viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
            viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewDataBinding.viewFilter.sbRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Casting truncates, so a thumb at 49.8 gives 49. Only the fields and labels
                // change here; filter picks the values up when Apply runs createFilter().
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



        // Pull to refresh reloads page one with the current filter, whatever Apply or the sort
        // popup last left in it.
        viewDataBinding.srl.setOnRefreshListener(() -> refreshByFilter(filter));
        viewDataBinding.includeToolbar.ibBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewDataBinding.includeToolbar.ibBag.setVisibility(View.VISIBLE);


        // Badge count is read from the session once, when the screen is set up.
        viewDataBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.getMessSession().shoppingCartItemCount);
        viewDataBinding.includeToolbar.ibBag.setOnClickListener(view -> {
            startActivity(new Intent(this, ShoppingCartGeekoActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Clears every selection and resets the price range, then closes the panel without
        // requesting products. Expects filter() to have run, since mFilter and
        // viewDrawerFilterAdapter are dereferenced.
        viewDataBinding.viewFilter.tvClear.setOnClickListener(view -> {
            // Drops all request items, including those seeded from the intent extra; clearing the
            // option lists next also empties any selection lists that earlier filters share with
            // them.
            filter.filterItems.clear();
            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                mFilter.filterItems.get(i).selectionEntity.clear();
            }

            // The € unit is written after the number, as 0€; any other unit is written before it.
            // With no unit the labels are left unchanged.
            if (!TextUtils.isEmpty(unit)){
                if (unit.equals("€")){
                    viewDataBinding.viewFilter.tvPerceV1.setText("0"+unit);
                    viewDataBinding.viewFilter.tvPerceV2.setText(String.valueOf(maxPrice)+unit);
                }else {
                    viewDataBinding.viewFilter.tvPerceV1.setText(unit+"0");
                    viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice);
                }
            }


            try {
                viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
                viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sets the request prices directly, so the next refresh without Apply sends 0 to
            // maxPrice.
            filter.startPrice = String.valueOf(0);
            filter.endPrice = String.valueOf(maxPrice);
            viewDrawerFilterAdapter.notifyDataSetChanged();
            viewDataBinding.viewFilter.getRoot().setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Rebuilds filter from the panel's selections and the seek bar values, then reloads page
        // one and hides the keyboard.
        viewDataBinding.viewFilter.tvApply.setOnClickListener(view -> {
            createFilter();
            viewDataBinding.viewFilter.getRoot().setVisibility(View.GONE);
            refreshByFilter(filter);
            hintKbTwo();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        viewDataBinding.linerSearch.setOnClickListener(view -> {
            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Checked with an oversea option in the session uses that option's sorter value; otherwise
        // the sorter goes back to the one for sortPosition, with the same mapping as the sort
        // popup. The list is not reloaded here.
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

        // The refine panel opens only after filter() has stored the options; before that the click
        // is just tracked.
        viewDataBinding.llRefine.setOnClickListener(view -> {
            if (mFilter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            viewDataBinding.viewFilter.getRoot().setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        viewDataBinding.llSort.setOnClickListener(view -> {
            showSortList();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Paging and video playback both follow this listener.
        viewDataBinding.rcvProduct.addOnScrollListener(new ScrollListener());


    }

    @Override
    public String getScreenUrl() {
        // Screen URL for the analytics SDK: the canonical class name passed through
        // isEmptyNoBlank.
        return TextNotEmptyUtilsKt.isEmptyNoBlank(this.getClass().getCanonicalName());
    }
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Page properties reported with this screen; a failing put is printed and the object is
        // returned without the title.
        JSONObject properties = new JSONObject();
        try{
            properties.put("page_title", "PromotionProducts");
        }catch (Exception e){
            e.printStackTrace();
        }
        return properties;
    }
    /**
     * Rebuilds the request filter from scratch. Only drawer items with at least one selection are
     * copied, and their selection lists are shared with mFilter, not copied, so clearing mFilter's
     * selections also empties them here. The sorter chosen earlier and items not backed by the
     * drawer, such as those parsed from the intent extra, are carried over from the previous
     * filter. Prices come from minMoney and maxMoney, which stay 0 until the seek bar or filter()
     * sets them.
     */
    private void createFilter() {
        // Kept so its sorter and its non-drawer items survive the rebuild.
        FilterEntity previous = filter;
        filter = new FilterEntity();

        // productCategoryIds always comes from the intent, while categoryId below uses the id
        // field, which holds the intent id only during initData().
        filter.productCategoryIds = getIntent().getStringExtra("id");
        if (mFilter != null && mFilter.filterItems != null) {
            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                // Options with no selection are left out of the request.
                if (mFilter.filterItems.get(i).selectionEntity.size() > 0) {
                    FilterItemEntity filterItemEntity = new FilterItemEntity();
                    filterItemEntity.fieldName = mFilter.filterItems.get(i).fieldName;
                    // The same list object, not a copy; the identity check below depends on it.
                    filterItemEntity.selections = mFilter.filterItems.get(i).selectionEntity;
                    filter.filterItems.add(filterItemEntity);
                }
            }
        }
        if (previous != null) {
            filter.sorter = previous.sorter;
            for (FilterItemEntity item : previous.filterItems) {
                boolean fromDrawer = false;
                if (mFilter != null && mFilter.filterItems != null) {
                    for (FilterItemEntity option : mFilter.filterItems) {
                        // == compares identity, so an item counts as drawer-backed only when it
                        // holds the very list of some drawer option. An intent-seeded color item
                        // owns its list and is re-added; a drawer-backed item is skipped, since
                        // the loop above already re-added it if it is still selected.
                        fromDrawer |= option.selectionEntity == item.selections;
                    }
                }
                if (!fromDrawer) {
                    filter.filterItems.add(item);
                }
            }
        }
        filter.categoryId = id;
        // After filter() has set maxMoney to 250 and the seek bar is untouched, this gives
        // startPrice "0" and endPrice "250".
        filter.startPrice = String.valueOf(minMoney);
        filter.endPrice = String.valueOf(maxMoney);
    }

    /**
     * Requests the currency entity; on a successful reply with a result it stores the unit, shows
     * it on both price titles and resets the range labels to unit+0 and unit+maxPrice. Failures of
     * any kind are ignored, leaving unit empty.
     */
    public void getDataDollect() {
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi.class).getAddressCurrencry(), new OnRespListener<BaseResponse<CurecyEntity>>() {
            @Override
            public void onSuccess(BaseResponse<CurecyEntity> baseResponse) {
                if (baseResponse != null && baseResponse.success &&baseResponse.result!=null){
                    try {
                        // isEmptyNotNull runs before the first letter is upper-cased; an exception
                        // anywhere in this block is printed and skips the remaining label updates.
                        unit = TextNotEmptyUtilsKt.isEmptyNotNull(baseResponse.result.unit);
                            viewDataBinding.viewFilter.tvPrice01.setText(UIUitls.toUpperCaseFirstOne(TextNotEmptyUtilsKt.isEmptyNotNull(baseResponse.result.unit)));
                            viewDataBinding.viewFilter.tvPrice02.setText(UIUitls.toUpperCaseFirstOne(TextNotEmptyUtilsKt.isEmptyNotNull(baseResponse.result.unit)));
                            unit = UIUitls.toUpperCaseFirstOne(unit);
                            viewDataBinding.viewFilter.tvPerceV1.setText(unit+"0");
                            viewDataBinding.viewFilter.tvPerceV2.setText(unit+maxPrice);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFail(Throwable e) {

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
     * Shows the sort options as a drop-down under llSort; choosing one sets filter.sorter, records
     * sortPosition, closes the popup and reloads page one.
     */
    private void showSortList() {
        View mView = LayoutInflater.from(this).inflate(R.layout.sortby_popowindows, null);
        // The last argument makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        String[] arrSort = getResources().getStringArray(R.array.product_sorter);

        SingleChoiceAdapter singleChoiceAdapter = new SingleChoiceAdapter(Arrays.asList(arrSort));

        // Makes sure filter exists before an item click can write its sorter; the click handler
        // checks again.
        if (filter == null) {
            createFilter();
        }


        ListView listView = (ListView) mView.findViewById(R.id.list_sortby);
        LinearLayout linerLayout = (LinearLayout) mView.findViewById(R.id.liner_01);

        listView.setAdapter(singleChoiceAdapter);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener((view, view1, position, l) -> {
            if (filter == null) {
                createFilter();
            }

            // Position 0 picks the oversea or the general recommendation sorter depending on the
            // session; 1 to 4 follow the product_sorter order; any other position leaves the
            // sorter as it was.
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


            // Stored so a reopened popup highlights this choice.
            sortPosition = position;

            // Attached inside the item click, so this listener exists only after a pick; touching
            // that layout then dismisses the popup if it is still showing.
            linerLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return false;
                }
            });
            singleChoiceAdapter.setSelect(sortPosition);
            popupWindow.dismiss();
            // Reloads from skip 0 with the new sorter.
            refreshByFilter(filter);
            SensorsDataAutoTrackHelper.trackListView(view, view1, position);

        });




        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss

            }
        });


        //显示PopupWindow
        popupWindow.showAsDropDown(viewDataBinding.llSort);

        // Highlights the current sort each time the popup opens.
        singleChoiceAdapter.setSelect(sortPosition);

    }

    /**
     * Resets paging and requests the first page with isLoadMore false, so products() replaces the
     * grid; every caller passes the filter field.
     */
    private void refreshByFilter(FilterEntity filter) {
        skip = 0;
        presenter.productWithFilter(filter, 0,false, id);
    }

    /**
     * Requests the page after the products already shown, with skip as the offset, and sets
     * isLoading so the scroll listener won't ask again until products() clears it.
     */
    private void loadMore() {
        isLoading = true;
        presenter.productWithFilter(filter, skip,true, id);
    }

    @Override
    public void showLoading() {
        // The swipe refresh spinner is the loading indicator; the scroll listener also skips
        // paging while it spins.
        viewDataBinding.srl.setRefreshing(true);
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

    @Override
    public void showError(String message) {

    }


    /**
     * Handles each page from the presenter: creates the adapter and its button callbacks on first
     * use, then replaces the grid on a refresh or appends on a load more, and advances skip by the
     * processed page size.
     */
    @Override
    public void products(List<ProductEntity> _list, boolean isLoadMore) {
        if (mAdapter == null) {
            // The analytics context fields come from the base class and are passed both to the
            // constructor and to setShenceIntentInfo.
            mAdapter = new ProductCollectionVideoAdapter(this,getLifecycle(),this,pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent);
            mAdapter.setShenceIntentInfo(pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent);


            layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(viewDataBinding.rcvProduct, mAdapter);
            mAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
                @Override
                public void onBuy(ProductEntity product, int position,String addCartResourceShenceTitle,String addCartResourceShencePosition,String addCartResourceShenceType,String addCartResourceShenceContent) {

                    // Buying first fetches the product detail, then shows the variant sheet and,
                    // once a variant is chosen, adds it to the cart; the indicator is hidden on
                    // either outcome of the detail call.
                    showIndicator();

                    ApiConnection.getInstance(PromotionProductsActivity.this).createApi(AppApi.class).productDetail2(product.id,null)
                            .enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                                @Override
                                public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                                    hideIndicator();
                                    if (response.isSuccessful() && response.body() != null && response.body().success){
                                        EditVariantOutFitsBottomSheet sheet = EditVariantOutFitsBottomSheet.editProduct(response.body().result);
                                        // commitAllowingStateLoss lets the sheet be added even
                                        // after the activity state has been saved.
                                        getSupportFragmentManager().beginTransaction().add(sheet, "edit").commitAllowingStateLoss();
                                        // The cart request body is a one-element JSON array
                                        // holding the variant id, quantity and pointsMallSales;
                                        // product.variantSlelect is set to the chosen variant too.
                                        sheet.setOnEditVariantListener((variant, counts) -> {
                                            ShopthisOutfitModule module = new ShopthisOutfitModule();
                                            product.variantSlelect = variant;
                                            List<ShopthisOutfitModule> cartList = new ArrayList<>();
                                            module.variantId = variant.id;
                                            module.quantity = counts;
                                            module.pointsMallSales = variant.pointsMallSales;
                                            cartList.add(module);
                                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(cartList));
                                            ApiConnection.getInstance().createApi(AppApi.class).addProductsAll(requestBody).enqueue(new Callback<BaseResponse>() {
                                                @Override
                                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                                    Log.e("tag", call.toString());
                                                    // The cart opens only on a successful response; the
                                                    // add-to-cart analytics event is sent either way,
                                                    // with true here and false on failure.
                                                    if (response.isSuccessful() && response.body() != null && response.body().success) {
                                                        startActivity(new Intent(PromotionProductsActivity.this, ShoppingCartGeekoActivity.class));
                                                    }
                                                    try {
                                                        ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null,"",addCartResourceShenceTitle,addCartResourceShencePosition,addCartResourceShenceType,addCartResourceShenceContent),"PromotionProducts",true, TextNotEmptyUtilsKt.isEmptyNoBlank(product.id), "" + counts,TextNotEmptyUtilsKt.isEmptyNoBlank(variant.getSalesPriceWithUSD().amount), TextNotEmptyUtilsKt.isEmptyNoBlank(variant.size),false);
                                                    }catch (Exception e){
                                                        e.printStackTrace();
                                                    }

                                                }

                                                @Override
                                                public void onFailure(Call<BaseResponse> call, Throwable t) {
                                                    try {
                                                        ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null,"",addCartResourceShenceTitle,addCartResourceShencePosition,addCartResourceShenceType,addCartResourceShenceContent),"PromotionProducts",false, TextNotEmptyUtilsKt.isEmptyNoBlank(product.id), "" + counts,TextNotEmptyUtilsKt.isEmptyNoBlank(variant.getSalesPriceWithUSD().amount), TextNotEmptyUtilsKt.isEmptyNoBlank(variant.size),false);
                                                    }catch (Exception e){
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
                public void onLike(int position, String productId, boolean isLikeIt) {
                    // Like and unlike are delegated to the presenter with the adapter position.
                    presenter.likeProduct(position, productId, isLikeIt);
                }

                @Override
                public void onLogin() {
                    PromotionProductsActivity.this.getPackageName();

                    startActivity(new Intent(PromotionProductsActivity.this, LoginBtfeelActivity.class));
                }
            });

        }
        // Runs for every page, refresh or load more, so the collection id and string are set and
        // the click event is sent each time.
        mAdapter.setCollectionID(getIntent().getStringExtra("id"));


        mAdapter.setCollectionString("NewArrival");
        AmazonEventNameUtils.EVENTS_CLICK_ENENT(getIntent().getStringExtra("id"),"NewIn");



        if (_list != null && !_list.isEmpty()) {
            // The checks below test the processed list, not _list.
            List<ProductEntity> list = ProductListViewItem.getLstInfoList(PromotionProductsActivity.this,_list);
            if (!isLoadMore) {
                mAdapter.setProducts((ArrayList<ProductEntity>) list);
                mAdapter.notifyDataSetChanged();
                // A refresh shows the new first page from the top.
                layoutManager.scrollToPosition(0);
            } else {
                ArrayList<ProductEntity> products = mAdapter.getProducts();

                // With 25 products shown and a 25-item page, the new items are inserted at
                // positions 25 to 49 and skip goes from 25 to 50.
                int position = products.size();
                if (!list.isEmpty()) {
                    products.addAll(list);
                    mAdapter.setProducts(products);
                    mAdapter.notifyItemRangeInserted(position, list.size());
                }
            }

            if (!list.isEmpty()) {
                skip = skip + list.size();
                // Footer status 1 follows a page with items and 2 an empty processed page; the
                // scroll listener sets 0 while it checks for more.
                mAdapter.setFooterStatus(1);
            } else {
                mAdapter.setFooterStatus(2);
            }
            hideLoading();
            isLoading = false;

            if (scrollCalculatorHelper!=null){
                // Lets the video helper check playback against the new content.
                scrollCalculatorHelper.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, PromotionProductsActivity.this, layoutManager, true);
            }


            return;
        }

        // An empty page ends loading and marks the end of the list; an empty refresh also clears
        // the grid.
        isLoading = false;
        mAdapter.setFooterStatus(2);
        if (!isLoadMore) {
            mAdapter.setProducts(new ArrayList<>());
            mAdapter.notifyDataSetChanged();

            if (scrollCalculatorHelper!=null){
                scrollCalculatorHelper.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, PromotionProductsActivity.this, layoutManager, true);
            }


        }
    }

    @Override
    public void productsGals(List<PruductsGalsModule> _list, boolean isLoadMore) {

    }

    /**
     * Receives the filter options. A null result hides the filter bar and locks the drawer closed,
     * so mFilter stays null and the refine panel never opens.
     */
    @Override
    public void filter(FilterEntity filter) {
        if (filter == null) {
            viewDataBinding.llFilter.setVisibility(View.GONE);
            viewDataBinding.dlFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return;
        }


        // The max price is applied only once unit is known; if the currency reply comes later,
        // maxPrice stays at 100 and maxMoney at 0.
        if (!TextUtils.isEmpty(unit)){

            // An options max price of 250 gives a 0 to 250 range and maxMoney 250; a max of 0
            // falls back to 100.
            if (filter.getMaxPrice() != 0) {
                maxPrice = filter.getMaxPrice();
            }else {
                maxPrice = 100;
            }

            maxMoney = maxPrice;

            try {
                viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
                viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice);
        }



        // Kept by reference, so the list pruned below is the same list the drawer adapter and
        // createFilter() use.
        mFilter = filter;
        //筛选是动态数据，只过滤掉不能用的字段（isDisplay）。其他数据都是动态显示
        if (mFilter.filterItems.size() >= 2) {
            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                if (!mFilter.filterItems.get(i).isDisplay) {
                    // Removing in place shifts the rest down, so i steps back: for [A shown, B
                    // hidden, C shown], B is removed at 1, C moves to 1 and is checked next. With
                    // fewer than two items nothing is pruned and tv01 and tv02 keep their text.
                    mFilter.filterItems.remove(i);
                    i--;
                }
            }

            if (mFilter.filterItems.size() > 0) {
                // The first two remaining field names, first letter upper-cased, label tv01 and
                // tv02.
                viewDataBinding.tv01.setText(UIUitls.toUpperCaseFirstOne(mFilter.filterItems.get(0).fieldName));
            }
            if (mFilter.filterItems.size() > 1) {
                viewDataBinding.tv02.setText(UIUitls.toUpperCaseFirstOne(mFilter.filterItems.get(1).fieldName));
            }

        }

        // A new adapter on each call, bound to the same mFilter list.
        viewDrawerFilterAdapter = new ViewDrawerFilterAdapter(this);

        viewDataBinding.viewFilter.rcvFilter.setLayoutManager(new HsWrapContentLayoutManager(this));
        viewDataBinding.viewFilter.rcvFilter.setAdapter(viewDrawerFilterAdapter);

        viewDrawerFilterAdapter.setProductEntities(mFilter.filterItems);

    }


    @Override
    public void filterError() {

    }

    @Override
    public void refreshItem(List<SortMoudle> sortMoudle) {

    }

    @Override
    public void refreshItem(int position) {
        // Redraws the product at that adapter position.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void likeProduct(boolean isLikeIt) {
        // Adding shows a snackbar with an action that opens the wish list; removing shows a plain
        // one.
        if (isLikeIt) {
            View.OnClickListener onClickListener = view -> {

                startActivity(new Intent(context(), WishListActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            };
            String message = getString(R.string.snack_add_wishlist);
            String action = getString(R.string.snack_go_to_wishlist);
            showSnackBar(message, action, onClickListener, null);
        } else {
            showSnackBar(getString(R.string.remove_wishlist));
        }
    }


    @Override
    public ProductExclusivePresenter getPresenter() {
        return presenter;
    }


    /**
     * Requests the next page when the footer comes into view during a downward scroll, and
     * forwards scroll events to the video helper.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        boolean scrollState = false; //记录滑动状态

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The buffer is sized to the span count once and filled in place by
            // findLastVisibleItemPositions on each scroll.
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }
            int[] last = layoutManager.findLastVisibleItemPositions(PromotionProductsActivity.this.last);
            // Each span reports its own last visible position; after sorting, the last entry is
            // the largest.
            Arrays.sort(last);
            int position = last[last.length - 1];

            // The footer sits just after the products, at index size(): with 50 products it is
            // position 50. Only downward scrolls count.
            if (dy > 0 && position == mAdapter.getProducts().size()) {
                if (viewDataBinding.srl.isRefreshing() || isLoading) {
                    return;
                }
                mAdapter.setFooterStatus(0);
                // fewer than one page of items: nothing more to load
                if (mAdapter.getProducts().size() < 25) {
                    // 20 products end the list while 30 ask for more; the total count is tested,
                    // not the last page's size.
                    mAdapter.setFooterStatus(2);
                } else {
                    loadMore();
                }
            }

            if (scrollCalculatorHelper!=null){
                scrollCalculatorHelper.onScroll(recyclerView, layoutManager);//快速滑动也要进行播放视频处理
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (scrollCalculatorHelper!=null){
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager);

            }
        }
    }

    /**
     * Reusable buffer for the per-span last visible positions; null until the first scroll.
     */
    private int[] last;

    /**
     * Hides the keyboard for the focused view after Apply; does nothing without a focused view or
     * a window token.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    /**
     * On a press, hides the keyboard when the touch falls outside the focused EditText, then
     * dispatches normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // An EditText at (100, 200) sized 300 by 50 spans x 100 to 400 and y 200 to 250; a touch
        // at (150, 220) is inside and returns false, while one at exactly x 100 counts as outside
        // because the tests are strict.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Releases the video helper's handler and notifies the adapter; mAdapter is null if no page
     * ever arrived.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scrollCalculatorHelper!=null){
            scrollCalculatorHelper.removeHandler();
        }
        if (mAdapter!=null){
            mAdapter.isDestroy();
        }

    }


}
