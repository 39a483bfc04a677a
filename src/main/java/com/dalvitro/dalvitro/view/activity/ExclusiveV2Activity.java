/*
 * Shows a filterable, sortable product list with infinite scroll, for the EXCLUSIVE list type.
 * Results come back from ProductExclusivePresenter through the ProductFilterView callbacks
 * filter() and products(). filter() stores the server's filter definition in mFilter and splits
 * the tags item out into filterTags. createFilter() turns the user's selections, the sort choice
 * and the price range into the request filter. refreshByFilter() and loadMore() send that filter
 * with the skip offset, and products() either replaces the list or appends to it. The currency
 * unit arrives on its own request and decides whether price labels put the symbol before or after
 * the number.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailDoubleSeekbarBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule;
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.UrlParamFetcher;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.HotCollectionAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.adapter.SingleChoiceAdapter;
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter;
import com.dalvitro.dalvitro.view.customview.HorizontalDecoration;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.dalvitro.view.mvpview.ProductFilterView;
import com.dalvitro.dalvitro.view.presenter.ProductExclusivePresenter;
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
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dagger injects the presenter. The activity registers with EventBus in initData and unregisters
 * in onDestroy, so a sticky exposure event can reach onTabChange before the first product page
 * arrives.
 */
public class ExclusiveV2Activity extends MvpActivity<ProductFilterView, ProductExclusivePresenter> implements ProductFilterView, ScreenAutoTracker {

    /**
     * Sent to presenter.productFilter to get the filter definition, and shown as the title when no
     * name extra is given.
     */
    public static final String list_type_02 = "EXCLUSIVE";
    @Inject
    ProductExclusivePresenter presenter;
    private ProductCollectionVideoAdapter mAdapter;
    private ActivityCategoryDetailDoubleSeekbarBinding viewDataBinding;
    private String id;
    /**
     * Request filter sent with every product query. It is rebuilt by createFilter and changed in
     * place by the sort controls.
     */
    private FilterEntity filter;
    private boolean isLoading;
    /**
     * Filter definition returned by the server and edited in place by filter(). Its items'
     * selectionEntity lists hold what the user picked in the drawer.
     */
    private FilterEntity mFilter;
    /**
     * Tags item taken out of mFilter by filter(). It is shown as a horizontal chip row, not as a
     * drawer section.
     */
    FilterItemEntity filterTags;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Offset of the next page. refreshByFilter resets it to 0, and products() adds the size of
     * each non-empty page.
     */
    private int skip;
    /**
     * Reused buffer for findLastVisibleItemPositions, one slot per staggered span, allocated on
     * the first scroll.
     */
    private int[] last;

    ViewDrawerFilterAdapter viewDrawerFilterAdapter;
    /**
     * Price range chosen on the seek bar. createFilter copies it into startPrice and endPrice as
     * strings.
     */
    public int minMoney = 0;
    public int maxMoney;
    public String unit = "";
    /**
     * Upper end of the seek bar range: the server maximum from filter(), or 100 when the server
     * sends 0.
     */
    public int maxPrice = 100;
    /**
     * Index of the last sort option picked in the popup, from 0 to 4. Both createFilter and the
     * sorter checkbox map it to a FilterEntity sorter constant.
     */
    private int sortPosition;

    /**
     * Builds the launch intent with the extras that initData reads. The fromPage and menu extras
     * read in products() are not set here.
     */
    public static Intent navigator(Context context, String categoryId, String categoryName,String filter) {
        Intent intent = new Intent(context, ExclusiveV2Activity.class);
        intent.putExtra("id", categoryId);
        intent.putExtra("name", categoryName);
        intent.putExtra("filter",filter);
        return intent;
    }

    private ScrollCalculatorNoFootHelper scrollCalculatorHelper;//视频统计助手类

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already non-null while the base
        // class's onCreate is running.
        initialInjector();
        super.onCreate(savedInstanceState);

        // Also passed to the product adapter when products() creates it.
        pageStringTitle="自营页";
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_detail_double_seekbar);
        viewDataBinding.srl.setColorSchemeResources(R.color.colorAccent);

        scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();
        //跳转到搜图
        viewDataBinding.FlPhoto.setOnClickListener(v -> {
            if (!isFinishing()) {
                startActivity(new Intent(this, SearchActivity.class).putExtra("takePhotoer","1"));
            }
        });


        // Starts the currency request first, but its reply is asynchronous and may arrive after
        // initData has already sent the product query.
        getDataDollect();
        initData();
        initEvent();
    }

    private void initData() {
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");

        if(!TextUtils.isEmpty(name)){
            viewDataBinding.includeToolbar.tvTitle.setText(name);
        }else{
            viewDataBinding.includeToolbar.tvTitle.setText(list_type_02);
        }
        // 设置筛选项数据
        presenter.productFilter(list_type_02);

        // filter is always null on first start, so a default filter is built here with
        // sortPosition 0, the category id and the range minMoney..maxMoney. The deep-link block
        // below adds to this object.
        if (filter == null) {
            createFilter();
        }

        // Both branches hide the delivery sorter. Only the oversea branch also sets the sorter
        // label.
        if (BaseApplication.getMessSession().oversea != null) {
            viewDataBinding.viewFilter.llDeliverySorter.setVisibility(View.GONE);
            viewDataBinding.viewFilter.tvSorter.setText(BaseApplication.getMessSession().oversea.label);
        } else {
            viewDataBinding.viewFilter.llDeliverySorter.setVisibility(View.GONE);
        }
        //特殊的筛选
        if(getIntent().getStringExtra("filter")!=null){
            String filter=getIntent().getStringExtra("filter");
            String color=UrlParamFetcher.getParamByKey(filter,"color");
            String size=UrlParamFetcher.getParamByKey(filter,"size");
            String startPrice=UrlParamFetcher.getParamByKey(filter,"startPrice");
            String endPrice=UrlParamFetcher.getParamByKey(filter,"endPrice");
            String tags=UrlParamFetcher.getParamByKey(filter,"tags");
            // The local variable filter shadows the field, so this.filter is needed to reach the
            // request filter built above.
            this.filter.currency = "USD";
            this.filter.categoryId = id;
            this.filter.endPrice = endPrice;
            this.filter.startPrice = startPrice;
            if(color!=null&&!color.equals("")) {
                FilterItemEntity filterItem = new FilterItemEntity();
                filterItem.fieldName="color";
                filterItem.title="color";
                FilterSelectionEntity mfilterSelectionEntity = new FilterSelectionEntity();
                mfilterSelectionEntity.value = color;
                List<FilterSelectionEntity> mfilterSelectionEntities = new ArrayList<>();
                mfilterSelectionEntities.add(mfilterSelectionEntity);
                filterItem.selections = mfilterSelectionEntities;
                this.filter.filterItems.add(filterItem);
            }
            if(size!=null&&!size.equals("")){
                FilterItemEntity filterItem = new FilterItemEntity();
                filterItem.fieldName="size";
                filterItem.title="size";
                FilterSelectionEntity mfilterSelectionEntity = new FilterSelectionEntity();
                mfilterSelectionEntity.value = size;
                List<FilterSelectionEntity> mfilterSelectionEntities = new ArrayList<>();
                mfilterSelectionEntities.add(mfilterSelectionEntity);
                filterItem.selections = mfilterSelectionEntities;
                this.filter.filterItems.add(filterItem);
            }
            if(tags!=null&&!tags.equals("")){
                FilterItemEntity filterItem = new FilterItemEntity();
                filterItem.fieldName="tags";
                filterItem.title="tags";
                FilterSelectionEntity mfilterSelectionEntity = new FilterSelectionEntity();
                mfilterSelectionEntity.value = tags;
                List<FilterSelectionEntity> mfilterSelectionEntities = new ArrayList<>();
                mfilterSelectionEntities.add(mfilterSelectionEntity);
                filterItem.selections = mfilterSelectionEntities;
                this.filter.filterItems.add(filterItem);
            }
        }
        // 设置商品列表数据
        presenter.productWithFilter(filter, skip, false, id);
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .productFilterModule(new ProductFilterModule())
                .build()
                .inject(this);
    }

    private void initEvent() {
        viewDataBinding.viewFilter.lineTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewDataBinding.viewFilter.ivFilterClose.setOnClickListener(v -> {
            if (viewDataBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                viewDataBinding.drawerLayout.closeDrawer(Gravity.END);
            }
        });
        // The arrow starts at 180 degrees, the angle the toggle below pairs with a visible price
        // panel.
        viewDataBinding.viewFilter.ivPrice.animate().rotation(180);
        viewDataBinding.viewFilter.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewDataBinding.viewFilter.llPrice.getVisibility() == View.VISIBLE) {
                    viewDataBinding.viewFilter.llPrice.setVisibility(View.GONE);
                    viewDataBinding.viewFilter.ivPrice.animate().rotation(0);
                } else if (viewDataBinding.viewFilter.llPrice.getVisibility() == View.GONE) {
                    viewDataBinding.viewFilter.llPrice.setVisibility(View.VISIBLE);
                    viewDataBinding.viewFilter.ivPrice.animate().rotation(180);
                }

            }
        });
        // A failing setRange or setProgress only prints a stack trace, and the bar keeps its
        // previous state.
        try {
            viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
            viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewDataBinding.viewFilter.sbRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The float values are truncated, so 37.8 becomes 37. These values are used only
                // when the next createFilter runs, for example on Apply.
                minMoney = (int) leftValue;
                maxMoney = (int) rightValue;

                // The euro sign goes after the number and any other unit goes before it: with min
                // 0 and max 100, "€" gives "0€" and "100€", while "$" gives "$0" and "$100".
                if (unit.equals("€")) {
                    viewDataBinding.viewFilter.tvPerceV1.setText(minMoney  + unit);
                    viewDataBinding.viewFilter.tvPerceV2.setText(maxMoney  + unit);

                } else {
                    viewDataBinding.viewFilter.tvPerceV1.setText(unit  + minMoney);
                    viewDataBinding.viewFilter.tvPerceV2.setText(unit  + maxMoney);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });

        // Pull to refresh reuses the current filter as it is. Drawer changes not yet applied are
        // not included.
        viewDataBinding.srl.setOnRefreshListener(() -> refreshByFilter(filter));

        viewDataBinding.includeToolbar.ibBack.setOnClickListener(v -> finish());
        viewDataBinding.includeToolbar.ivRight.setImageDrawable(getResources().getDrawable(R.drawable.cart_dark));
        viewDataBinding.includeToolbar.ivRight.setContentDescription(getString(R.string.bag));
        viewDataBinding.includeToolbar.ivRight.setOnClickListener(v -> startActivity(new Intent(this, ShoppingCartGeekoActivity.class)));
        viewDataBinding.linerSearch.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));

        // Clear first empties the request filter's items. It then empties each drawer item's
        // selections, which createFilter placed in filter by reference. Then it resets the price
        // labels and the bar to 0..maxPrice and reloads.
        viewDataBinding.viewFilter.tvClear.setOnClickListener(v -> {
            if (viewDataBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                viewDataBinding.drawerLayout.closeDrawer(Gravity.END);
            }
            filter.filterItems.clear();
            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                mFilter.filterItems.get(i).selectionEntity.clear();
            }
            if (!TextUtils.isEmpty(unit)) {
                if (unit.equals("€")) {
                    viewDataBinding.viewFilter.tvPerceV1.setText(0 + unit);
                    viewDataBinding.viewFilter.tvPerceV2.setText(maxPrice + unit);

                } else {
                    viewDataBinding.viewFilter.tvPerceV1.setText(unit + 0);
                    viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxPrice);
                }
            }
            try {
                viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
                viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The price bounds are set by hand because createFilter is not called here, so
            // minMoney and maxMoney keep their old values.
            filter.startPrice = String.valueOf(0);
            filter.endPrice = String.valueOf(maxPrice);
            refreshByFilter(filter);


            viewDrawerFilterAdapter.notifyDataSetChanged();

        });

        // Apply rebuilds the request filter from the drawer selections, the tag selections, the
        // sort position and the seek bar range, then reloads from offset 0.
        viewDataBinding.viewFilter.tvApply.setOnClickListener(v -> {
            createFilter();
            if (viewDataBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
                viewDataBinding.drawerLayout.closeDrawer(Gravity.END);
            }
            refreshByFilter(filter);
            hintKbTwo();

        });

        // Only changes filter.sorter. When checked, and an oversea option exists, it uses that
        // option's value; otherwise it uses the sorter for sortPosition. The list reloads only on
        // the next refresh.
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
        });

        // The drawer opens only after filter() has delivered a definition that has items.
        viewDataBinding.llRefine.setOnClickListener(v -> {
            if (mFilter == null) {
                return;
            }
            if (mFilter.filterItems == null) {
                return;
            }
            viewDataBinding.drawerLayout.openDrawer(Gravity.END);
        });
        viewDataBinding.llSort.setOnClickListener(v -> showSortList());

        //recycle滚动监听
        viewDataBinding.rcvProduct.addOnScrollListener(new ScrollListener());
    }


    @NotNull
    @Override
    public String getScreenUrl() {
        return this.getClass().getCanonicalName();
    }

    /**
     *精准匹配流量扩展属性
     */
    @NotNull
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject SACentTrackProperties = new JSONObject();

        try {
            SACentTrackProperties.put("page_title", "自营页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SACentTrackProperties;
    }

    /**
     * Replaces the request filter with a new object. It adds one item for each mFilter entry that
     * has selections, plus the tags item if any tag is selected. Each item's selections field is
     * the same list as the source's selectionEntity, not a copy.
     */
    private void createFilter() {
        filter = new FilterEntity();
        if (mFilter != null && mFilter.filterItems != null) {
            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                if (mFilter.filterItems.get(i).selectionEntity.size() > 0) {
                    FilterItemEntity filterItemEntity = new FilterItemEntity();
                    filterItemEntity.fieldName = mFilter.filterItems.get(i).fieldName;
                    filterItemEntity.selections = mFilter.filterItems.get(i).selectionEntity;
                    filter.filterItems.add(filterItemEntity);
                }
            }
        }

        if (filterTags != null && filterTags.selectionEntity != null && filterTags.selectionEntity.size() > 0) {
            FilterItemEntity filterItemEntity = new FilterItemEntity();
            filterItemEntity.fieldName = filterTags.fieldName;
            filterItemEntity.selections = filterTags.selectionEntity;
            filter.filterItems.add(filterItemEntity);
        }
        // Positions 0 to 4 match the entries of R.array.product_sorter. Any other value leaves the
        // sorter at its default.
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
        filter.categoryId = id;
        // With minMoney 10 and maxMoney 80, the request carries startPrice "10" and endPrice "80".
        filter.startPrice = String.valueOf(minMoney);
        filter.endPrice = String.valueOf(maxMoney);
    }

    /**
     * Opens a drop-down under the sort bar, listing the product_sorter entries with the current
     * sortPosition marked.
     */
    private void showSortList() {

        String[] sortPopupVo = getResources().getStringArray(R.array.product_sorter);
        View view = LayoutInflater.from(this).inflate(R.layout.sortby_popowindows, null);
        PopupWindow popupWindow;

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final SingleChoiceAdapter adapter = new SingleChoiceAdapter(Arrays.asList(sortPopupVo));

        if (filter == null) {
            createFilter();
        }

        ListView listView = (ListView) view.findViewById(R.id.list_sortby);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.liner_01);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);

        // Tapping an option sets the sorter, saves the position, unchecks the sorter checkbox,
        // closes the popup and reloads. Because the filter object is changed in place, the drawer
        // selections it already holds are kept.
        listView.setOnItemClickListener((adapterView, view1, position, l) -> {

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
            linearLayout.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return false;
                }
            });
            sortPosition = position;
            viewDataBinding.viewFilter.cbSorter.setChecked(false);
            adapter.setSelect(sortPosition);
            popupWindow.dismiss();
            refreshByFilter(filter);
        });
        popupWindow.setTouchable(true);
        // Returning false lets the popup handle the touch itself, so taps outside still close it.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.showAsDropDown(viewDataBinding.llSort);
        adapter.setSelect(sortPosition);

        // A touch anywhere on the popup's root view closes it. Returning false still lets the
        // touch reach the list underneath.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });


    }

    /**
     * Resetting skip makes the presenter return the first page, which products() uses to replace
     * the list.
     */
    private void refreshByFilter(FilterEntity filter) {
        skip = 0;
        presenter.productWithFilter(filter, skip, false, id);
    }

    /**
     * isLoading blocks further scroll-triggered loads until products() clears it after a non-empty
     * page.
     */
    private void loadMore() {
        isLoading = true;
        presenter.productWithFilter(filter, skip, true, id);
    }

    @Override
    public void showLoading() {
        viewDataBinding.srl.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        viewDataBinding.srl.setRefreshing(false);
    }

    /**
     * Triggers paging when the footer row comes into view, and passes scroll events to the video
     * helper.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {

        boolean scrollState = false;
        int lastVisibleItemPosition = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (last == null)
                last = new int[layoutManager.getSpanCount()];
            // A staggered grid reports one last-visible position per span. Sorting and taking the
            // final entry gives the highest; for example, [12, 11] becomes 12.
            int[] into = layoutManager.findLastVisibleItemPositions(last);
            Arrays.sort(into);
            lastVisibleItemPosition = into[into.length - 1];
            int[] first = layoutManager.findFirstVisibleItemPositions(null);
            Arrays.sort(first);

            // With 25 products at positions 0 to 24, the footer sits at position 25. So paging
            // starts only when scrolling down reaches the footer.
            if (dy > 0 && (lastVisibleItemPosition == mAdapter.getProducts().size())) {
                if (viewDataBinding.srl.isRefreshing() || isLoading) {
                    return;
                }
                mAdapter.setFooterStatus(0);

                // Fewer than 25 loaded products means the first page was already short. The footer
                // goes to status 2 and no further page is requested.
                if (mAdapter.getProducts().size() < 25) {
                    mAdapter.setFooterStatus(2);
                } else {
                    loadMore();
                }
            }
            if (scrollCalculatorHelper != null)
                scrollCalculatorHelper.onScroll(recyclerView, layoutManager);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, setTimeLong gets the last visible position. Any other state
            // disposes the pending subscription.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setTimeLong(lastVisibleItemPosition);
            } else {
                if (subscribe != null) {
                    subscribe.dispose();
                }

            }

            if (scrollCalculatorHelper != null)
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager);
        }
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
     * Gets each page from the presenter. The first call creates the adapter and the staggered
     * layout manager, so layoutManager stays null until then.
     */
    @Override
    public void products(List<ProductEntity> products, boolean loadMore) {
        if (mAdapter == null) {
            // jsonObject is filled by the sticky exposure event in onTabChange and may still be
            // null here.
            AmazonEventNameUtils.SensorsHomePitProductListPageView(jsonObject);
            mAdapter = new ProductCollectionVideoAdapter(this, this.getLifecycle(), this,pageShenceTitle,resourceShencePosition, resourceShenceType,resourceShenceContent,pageStringTitle);
            mAdapter.setShenceIntentInfo(pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent);
            layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(viewDataBinding.rcvProduct, mAdapter);
            mAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
                @Override
                public void onBuy(ProductEntity productItem, int position, String color, String size, String url, String videoPath) {
                    addGoodsToShoppingcart(productItem.id, false, true, new AddGoodToShoppingCartListener() {
                        @Override
                        public void goodToShoppingcartListener(boolean buy, VariantEntity variant, int productNum, boolean isfromBuy, String fromInfo, String skuInfo, String picUrl, String videoPath) {
                            if (buy) {
                                startActivity(new Intent(ExclusiveV2Activity.this, ShoppingCartGeekoActivity.class));
                            }
                        }
                    }, "自营页", color, size, url, videoPath,true,"");
                }

                @Override
                public void onLike(int position, String productId, boolean isLiked) {
                    presenter.likeProduct(position, productId, isLiked);
                }

                @Override
                public void onLogin() {
                    loginIn();
                }
            });

        }
        // Runs on every page, keeping the adapter in step with the current filter, collection id
        // and source page.
        mAdapter.setFilter(filter);
        mAdapter.setCollectionID(getIntent().getStringExtra("id"));
        mAdapter.setCollectionString("exclusive");
        if (getIntent().getStringExtra("fromPage") != null) {
            mAdapter.setFromPage(getIntent().getStringExtra("fromPage"));
        } else {
            mAdapter.setFromPage(getIntent().getStringExtra("menu"));
        }
        AmazonEventNameUtils.EVENTS_CLICK_ENENT(getIntent().getStringExtra("id"), "exclusive");


        viewDataBinding.tvMore.setVisibility(View.GONE);
        // An empty first page clears the list and shows tvMore. An empty load-more page changes
        // nothing in this branch.
        if (products == null || products.isEmpty()) {
            if (!loadMore) {
                mAdapter.setProducts(new ArrayList<>());
                mAdapter.notifyDataSetChanged();

                viewDataBinding.tvMore.setVisibility(View.VISIBLE);

                if (scrollCalculatorHelper != null) {
                    scrollCalculatorHelper.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, this, layoutManager, true);
                }
            }
        } else {
            // getLstInfoList must return an ArrayList, or the cast in the replace branch throws.
            List<ProductEntity> mProducts = ProductListViewItem.getLstInfoList(this, products);
            if (!loadMore) {
                mAdapter.setProducts((ArrayList<ProductEntity>) mProducts);
                mAdapter.notifyDataSetChanged();

                layoutManager.scrollToPosition(0);
            } else {
                // Appends in place and notifies only the new range: with 25 old and 20 new items,
                // rows 25 to 44 are inserted and skip goes from 25 to 45.
                ArrayList<ProductEntity> tempProducts = mAdapter.getProducts();
                int mposition = tempProducts.size();
                if (!mProducts.isEmpty()) {
                    tempProducts.addAll(mProducts);
                    mAdapter.setProducts(tempProducts);
                    mAdapter.notifyItemRangeInserted(mposition, mProducts.size());
                }
            }
            // Footer status 1 follows a non-empty page and status 2 an empty one. The scroll
            // listener resets it to 0 before each load.
            if (!mProducts.isEmpty()) {
                skip += mProducts.size();
                mAdapter.setFooterStatus(1);
            } else {
                mAdapter.setFooterStatus(2);
            }

            hideLoading();
            isLoading = false;
            AmazonEventNameUtils.productListRefreshFilter(filter, skip, "exclusive");
            if (scrollCalculatorHelper != null) {
                scrollCalculatorHelper.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, this, layoutManager, true);
            }
        }
    }

    /**
     * Takes the filter definition from the presenter. A null definition hides the filter bar.
     */
    @Override
    public void filter(FilterEntity filterEntity) {

        if (filterEntity == null) {
            viewDataBinding.llFilter.setVisibility(View.GONE);
            return;
        }

        mFilter = filterEntity;

        // The two labels below read items 0 and 1, so they are set only when at least two items
        // with isDisplay set remain after the removal.
        if (filterEntity.filterItems.size() >= 2) {
            // Decrementing i after a removal re-checks the item that moved into that index. For [A
            // shown, B hidden, C shown], removing B at i=1 leaves C to be checked next at i=1.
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

        // maxMoney follows the server maximum only when the currency unit is already known.
        if (filterEntity.getMaxPrice() != 0) {
            maxPrice = filterEntity.getMaxPrice();
        } else {
            maxPrice = 100;
        }
        if (!TextUtils.isEmpty(unit)) {
            maxMoney = filterEntity.getMaxPrice() != 0 ? filterEntity.getMaxPrice() : 100;
            if (unit.equals("€")) {
                viewDataBinding.viewFilter.tvPerceV1.setText(minMoney  + unit);
                viewDataBinding.viewFilter.tvPerceV2.setText(maxMoney  + unit);

            } else {
                viewDataBinding.viewFilter.tvPerceV1.setText(unit  + minMoney);
                viewDataBinding.viewFilter.tvPerceV2.setText(unit  + maxMoney);
            }

            try {
                viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
                viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The loop breaks right after the removal; continuing a for-each loop over the list it
        // just changed would throw ConcurrentModificationException.
        for (FilterItemEntity f : mFilter.filterItems) {
            if (f.fieldName.equals("tags")) {
                filterTags = f;
                mFilter.filterItems.remove(f);
                break;
            }
        }

        // filterTags is a field, so a tags item found on an earlier call still counts here.
        if (filterTags != null) {
            viewDataBinding.recyclerTags.setLayoutManager(new HsWrapContentLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            int dimensionPixelSize = (int) getResources().getDimension(R.dimen.x20);
            RecyclerView.ItemDecoration itemDecoration = new HorizontalDecoration(dimensionPixelSize, 1);
            viewDataBinding.recyclerTags.addItemDecoration(itemDecoration);
            HotCollectionAdapter hotCollectionAdapter = new HotCollectionAdapter(filterTags.selections, this);
            hotCollectionAdapter.setEntityArrayList(filterTags.selectionEntity);
            // Tapping a tag reloads at once. Drawer selections are only applied when Apply is
            // pressed.
            hotCollectionAdapter.setOnButtonClickListener(new HotCollectionAdapter.updataProductFilterColltion() {
                @Override
                public void updateProduct() {
                    createFilter();
                    refreshByFilter(filter);
                    hintKbTwo();
                }
            });
            viewDataBinding.recyclerTags.setAdapter(hotCollectionAdapter);
            viewDataBinding.recyclerTags.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.recyclerTags.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(unit)) {
            maxMoney = filterEntity.getMaxPrice() != 0 ? filterEntity.getMaxPrice() : 100;
            try {
                viewDataBinding.viewFilter.sbRangeSeekBar.setRange(0, maxPrice);
                viewDataBinding.viewFilter.sbRangeSeekBar.setProgress(0, maxPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (unit.equals("€")) {
                viewDataBinding.viewFilter.tvPerceV1.setText(minMoney + unit);
                viewDataBinding.viewFilter.tvPerceV2.setText(maxMoney + unit);

            } else {
                viewDataBinding.viewFilter.tvPerceV1.setText(unit  + minMoney);
                viewDataBinding.viewFilter.tvPerceV2.setText(unit + maxMoney);
            }
        }
        // The drawer adapter gets the definition's items without the tags item, edits their
        // selectionEntity lists, and those edits are read by createFilter.
        viewDrawerFilterAdapter = new ViewDrawerFilterAdapter(this);
        viewDataBinding.viewFilter.rcvFilter.setLayoutManager(new HsWrapContentLayoutManager(this));
        viewDataBinding.viewFilter.rcvFilter.setAdapter(viewDrawerFilterAdapter);
        viewDrawerFilterAdapter.setProductEntities(mFilter.filterItems);
    }

    @Override
    public void filterError() {

    }

    @Override
    public void productsGals(List<PruductsGalsModule> producsGals, boolean loadMore) {

    }

    @Override
    public void refreshItem(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshItem(List<SortMoudle> listProduct) {

    }

    /**
     * A successful call offers a snackbar action that opens the wish list. Otherwise it shows the
     * removal message.
     */
    @Override
    public void likeProduct(boolean succes) {
        if (succes) {
            View.OnClickListener onClickListener = v -> {
                startActivity(new Intent(context(), WishListActivity.class));
            };
            showSnackBar(getString(R.string.snack_add_wishlist), getString(R.string.snack_go_to_wishlist), onClickListener, null);
        } else {
            showSnackBar(getString(R.string.remove_wishlist));
        }
    }


    @Override
    public ProductExclusivePresenter getPresenter() {
        return presenter;
    }

    /**
     * Hides the keyboard only when the input method is active and the focused view has a window
     * token.
     */
    private void hintKbTwo() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Fetches the currency unit and redraws the price labels with it. Failures are ignored, so
     * unit stays empty and every price label update guarded by an empty check is skipped.
     */
    public void getDataDollect() {
        requestApiConnectComplete(getApiConnect().getAddressCurrencry(), new OnRespListener<BaseResponse<CurecyEntity>>() {

            @Override
            public void onSuccess(BaseResponse<CurecyEntity> data) {
                if (data != null && data.success && data.result != null) {
                    try {
                        unit =TextNotEmptyUtilsKt.isEmptyNoBlank(data.result.unit);
                        if (unit.equals("€")) {
                            viewDataBinding.viewFilter.tvPerceV1.setText(minMoney  + unit);
                            viewDataBinding.viewFilter.tvPerceV2.setText(maxMoney  + unit);

                        } else {
                            viewDataBinding.viewFilter.tvPerceV1.setText(unit  +minMoney);
                            viewDataBinding.viewFilter.tvPerceV2.setText(unit  + maxMoney);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onNetWorkError(Throwable e) {

            }

            @Override
            public void onHandleServerError(ApiException e) {

            }
        });
    }

    /**
     * On ACTION_DOWN it hides the keyboard when a focused EditText is touched outside its bounds,
     * then uses the normal dispatch. Other actions use the window dispatch with an onTouchEvent
     * fallback, the same as the default path.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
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
     * Returns true only for a focused EditText touched outside its window bounds. For a field at
     * left 40, top 200, 300 wide and 80 high, a touch at (100, 250) keeps the keyboard and (100,
     * 300) hides it. A touch exactly on an edge counts as outside.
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
     * Disposed when scrolling starts and in onDestroy.
     */
    public Disposable subscribe;
    public int adsTime = 0;

    //eventbus事件，接受到然后回调
    public JSONObject jsonObject;
    /**
     * Sticky, so the last exposure event is delivered as soon as initData registers. The received
     * JSONObject is tagged with page_sort in place and then sent by products().
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTabChange(MessageEvent messageEvent) throws JSONException {
        switch (messageEvent.message) {
            case MessageEvent.PRODUCTLISTEXPOSURE:
                if (messageEvent.option != null && messageEvent.option instanceof JSONObject) {
                    jsonObject = (JSONObject) messageEvent.option;
                    jsonObject.put("page_sort","exclusive");
                }
                break;
        }
    }

    public void setTimeLong(int lastVisibleItemPosition) {
    }

    /**
     * Stops the helper's handler and disposes the subscription. It releases the adapter's players
     * and unregisters from EventBus to match the register call in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scrollCalculatorHelper != null) {
            scrollCalculatorHelper.removeHandler();
        }
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        //销毁播放
        if(mAdapter!=null){
            mAdapter.isDestroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
