/*
 * Shows a full-screen popup over the shopping bag with four panels in one inflated binding:
 * recommended products, a search box with history and suggestions, search results, and a filter
 * and price panel. Only one panel is visible at a time. ShowView must run first, because every
 * other method reads the shoppingcartBinding it creates; it then calls initData, which fills the
 * bag totals and starts the filter and sort requests. Both product lists are paged by offset
 * (skipHome, skipResult), 24 items per request, and load more when scrolled to the end, with
 * isLoadingHome and isLoading blocking overlapping pages. createFilter turns the chosen filter
 * items, price range and sort into the filter sent with recommendation requests, and sets
 * isCreteFilter so the next showViewHome reloads from offset 0.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemSearchWordBinding;
import com.dalvitro.dalvitro.databinding.PopuwindowsShoppingcartBinding;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.DownPopwHistoryUtil;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.adapter.SingleChoiceV2Adapter;
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.FilterItemEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.SearchHistoryModule;
import com.garrivan.domain.entity.SearchResultResponseEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.rxjava.BaseResponseObserver;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProductPopuWindows {

    /**
     * Stores the collaborators. Every later request and click uses them: appApi for filter, sort,
     * recommendations and search results, bagEntity for totals and the coupon gap, and the owner
     * for binding Rx subscriptions to its lifecycle. pageStringTitle holds whatever
     * TextNotEmptyUtilsKt.isEmptyNoBlank returns for pageString, and is handed to both product
     * adapters. The two scroll helpers are separate instances, so the home list and the search
     * list each keep their own scroll state.
     */
    public ProductPopuWindows(Context context, AppApi appApi, BagEntity bagEntity, LifecycleOwner owner, Lifecycle lifecycle, String pageString) {
        this.context = context;
        this.appApi = appApi;
        this.bagEntity = bagEntity;
        this.mOwner = owner;
        this.mLifecycle = lifecycle;
        pageStringTitle = TextNotEmptyUtilsKt.isEmptyNoBlank(pageString);
        scrollCalculatorHomeHelper = new ScrollCalculatorNoFootHelper();
        scrollCalculatorTwoHelper = new ScrollCalculatorNoFootHelper();
    }

    /**
     * Stays null until the first showViewHome, so it also marks whether the home list's adapter
     * and first page have been set up.
     */
    private StaggeredGridLayoutManager layoutManagerHome;
    /**
     * Stays null until the first searchResult, so it marks whether the search list's adapter has
     * been created.
     */
    private StaggeredGridLayoutManager layoutManagerSearch;
    public PopupWindow popupWindow;
    /**
     * Holds the home, search, search-result and filter panels plus the shared progress bar; it is
     * assigned only in ShowView.
     */
    PopuwindowsShoppingcartBinding shoppingcartBinding;
    Context context;
    AppApi appApi;
    /**
     * Supplies orderSummary totals and coupon text, the currency unit read in getFilter, and
     * couponProgress and differenceCoupon, which choose the recommendation request variant.
     */
    public BagEntity bagEntity;
    private LifecycleOwner mOwner;
    private Lifecycle mLifecycle;
    private String pageStringTitle;
    private ScrollCalculatorNoFootHelper scrollCalculatorHomeHelper;
    private ScrollCalculatorNoFootHelper scrollCalculatorTwoHelper;

    /**
     * Inflates a fresh binding and wires the search controls. It shows the home panel before the
     * popup exists, then opens a match-parent, focusable popup below the given anchor view, and
     * finally calls initData to load totals, filter options and sort options.
     */
    public void ShowView(View view) {

        shoppingcartBinding = PopuwindowsShoppingcartBinding.inflate(LayoutInflater.from(context), null);

        // Cancel empties the search field, returns to the home panel and closes the soft keyboard.
        shoppingcartBinding.includeSearch.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoppingcartBinding.includeSearch.etSearch.setText("");
                showViewHome();
                hide();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Only the keyboard's search action opens results; a blank field is ignored. Returning
        // true for every action consumes it, so the IME's default handling never runs for this
        // field.
        shoppingcartBinding.includeSearch.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(shoppingcartBinding.includeSearch.etSearch.getText().toString())) {
                        return true;
                    }
                    showViewSearchResult(shoppingcartBinding.includeSearch.etSearch.getText().toString());
                    hide();
                }
                return true;
            }
        });

        // Live suggestions. skipInitialValue ignores the text present when subscribing.
        // debounce(800 ms) waits for typing to pause, so typing "shoe" quickly sends one request
        // 800 ms after the last key. distinct drops any value already emitted once during this
        // subscription. RxLife.asOnMain delivers on the main thread and ends the stream with the
        // owner's lifecycle.
        RxTextView.textChanges(shoppingcartBinding.includeSearch.etSearch)
                .skipInitialValue()
                .debounce(800, TimeUnit.MILLISECONDS)
                .skipWhile(charSequence -> {
                    shoppingcartBinding.includeSearch.etSearch.getText().toString().trim().isEmpty();
                    return false;
                })
                .distinct()
                .as(RxLife.asOnMain(mOwner))
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // The request uses the field's current text at the moment the debounced
                        // value arrives.
                        getSearchVlue(shoppingcartBinding.includeSearch.etSearch.getText().toString());
                    }
                });
        // Runs before the popup is shown, so the home adapter exists and its first page request
        // starts as soon as the view opens.
        showViewHome();
        // Back from the results panel returns to the search panel, which redraws the saved
        // history.
        shoppingcartBinding.includeSearchresult.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showViewSearch(shoppingcartBinding);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // The final true makes the popup focusable, so the search field can take the keyboard and
        // the back key can dismiss the popup.
        popupWindow = new PopupWindow(shoppingcartBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        // A tap on the relativeCart area closes the whole popup.
        shoppingcartBinding.relativeCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        shoppingcartBinding.relativeCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Every key event that reaches relativeCart is consumed here and goes no further.
        shoppingcartBinding.relativeCart.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                return true;
            }
        });
        // Returning false leaves every touch to the popup's own content views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Anchors the popup's top-left corner below the given view.
        popupWindow.showAsDropDown(view);
        // Needs both the binding and popupWindow, which is why it runs last.
        initData();

    }

    /**
     * Writes "total" plus orderTotal into the home panel, and the coupon line only when
     * couponDiscount is non-null. It then sets the back button to dismiss and starts the filter
     * and sort requests. It expects bagEntity.orderSummary and orderTotal to be non-null.
     */
    public void initData() {
        shoppingcartBinding.includeHome.tvTotal.setText(context.getResources().getString(R.string.total) + bagEntity.orderSummary.orderTotal.toString());
        if (bagEntity.orderSummary.couponDiscount != null) {
            shoppingcartBinding.includeHome.tvCoupon.setText(context.getResources().getString(R.string.coupon) + " " + bagEntity.orderSummary.couponDiscount.toString());
        }
        shoppingcartBinding.includeHome.backCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // The two requests run independently; each fills its own part of the UI when it returns.
        getFilter();
        getSort();
    }

    /**
     * Shows the home panel and hides the other three. It rebinds the refine and search-bar clicks
     * on every call; setOnClickListener keeps only the latest listener, so they do not pile up.
     * The adapter and first page are created once, a pending filter triggers a reload, and the
     * scroll listener is added once.
     */
    public void showViewHome() {
        shoppingcartBinding.includeHome.getRoot().setVisibility(View.VISIBLE);
        shoppingcartBinding.includeSearchresult.getRoot().setVisibility(View.GONE);
        shoppingcartBinding.includeFilter.getRoot().setVisibility(View.GONE);
        shoppingcartBinding.includeSearch.getRoot().setVisibility(View.GONE);
        // Refine closes the sort dropdown, resets its arrow icon and opens the filter panel.
        shoppingcartBinding.includeHome.llRefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoppingcartBinding.includeHome.listSortby.setVisibility(View.GONE);
                shoppingcartBinding.includeHome.ivTop.setImageResource(R.mipmap.iv_color_arrows);
                showViewSearchResultFilter(shoppingcartBinding);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        // The search bar also closes the sort dropdown before switching to the search panel.
        shoppingcartBinding.includeHome.linerSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shoppingcartBinding.includeHome.listSortby.setVisibility(View.GONE);
                shoppingcartBinding.includeHome.ivTop.setImageResource(R.mipmap.iv_color_arrows);
                showViewSearch(shoppingcartBinding);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // First call only: builds the home adapter and staggered layout, hooks buy taps, and
        // requests the first page.
        if (layoutManagerHome == null) {
            mAdapterHome = new ProductCollectionVideoAdapter(context, mLifecycle, mOwner, "", "", "","",pageStringTitle);
            mAdapterHome.setShoppingCart(true);
            shoppingcartBinding.includeHome.rcvProduct.setAdapter(mAdapterHome);

            layoutManagerHome = RecyclerViewHelper.StaggeredLayoutDisplay(shoppingcartBinding.includeHome.rcvProduct, mAdapterHome);
            mAdapterHome.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
                @Override
                public void onBuy(ProductEntity entity, int position, String oldname, String newname, String click_name,String sonClick) {
                    // Forwards the tapped product to onButtonClickListener, the listener set
                    // through setOnPopwWindowsListener.
                    onButtonClickListener.onBuy(entity);
                }

                @Override
                public void onLogin() {

                }

                @Override
                public void onLike(int position, String oldname, boolean bl) {

                }
            });
            // isLoadMore false resets skipHome to 0 and shows the progress bar.
            getRecommendedProduct(false);
        }


        // Set by createFilter. The new filter is loaded from offset 0 and the flag is cleared, so
        // later returns to home keep the current list.
        if (isCreteFilter){
            getRecommendedProduct(false);
            isCreteFilter = false;
        }


        // 为RecyclerView 添加滑动监听
        if (!homeScrollListenerAdded) {
        homeScrollListenerAdded = true;
        shoppingcartBinding.includeHome.rcvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Sized once to the span count and reused on every scroll event, since
            // findLastVisibleItemPositions fills it in place.
            private int[] last;
            int lastVisibleItemPosition = 0;
            int firstVisibleItem = 0;
            int lastVisibleItem = 0;
            int visibleCount = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (last == null) {
                    last = new int[layoutManagerHome.getSpanCount()];
                }
                // Each span reports its own last visible position; sorting puts the largest at the
                // end. With two spans reporting 18 and 17, lastVisibleItemPosition becomes 18.
                layoutManagerHome.findLastVisibleItemPositions(last);
                Arrays.sort(last);
                lastVisibleItemPosition = last[last.length - 1];


                // Passing null makes the layout manager allocate the array; the smallest entry
                // after sorting is the topmost visible item.
                int[] first = layoutManagerHome.findFirstVisibleItemPositions(null);
                Arrays.sort(first);
                if (first.length > 0) {
                    firstVisibleItem = first[0];
                } else {
                    firstVisibleItem = 0;
                }

                lastVisibleItem = lastVisibleItemPosition;
                visibleCount = lastVisibleItem - firstVisibleItem;
                // Only downward scrolls can page. A last visible position equal to the product
                // count means the row after the last product is on screen; with 24 products
                // loaded, that is position 24.
                if (dy > 0) {
                    if (lastVisibleItemPosition == mAdapterHome.getProducts().size()) {
                        // While a request is running, or after an empty page has set isLoadingHome
                        // back to true, the footer is set to status 2 and no request is sent.
                        if (isLoadingHome) {
                            mAdapterHome.setFooterStatus(2);
                            return;
                        } else {
                            mAdapterHome.setFooterStatus(0);
                            // A list under 10 products is taken as complete, so the footer goes to
                            // status 2 instead of loading more; otherwise the next page is
                            // requested at skipHome.
                            if (mAdapterHome.getProducts().size() < 10) {
                                mAdapterHome.setFooterStatus(2);
                            } else {
                                getRecommendedProduct(true);
                            }
                        }
                    }
                }
                // Forwarded on every scroll so the helper can follow which items are on screen.
                if (scrollCalculatorHomeHelper != null) {
                    scrollCalculatorHomeHelper.onScroll(recyclerView, layoutManagerHome);
                }


            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollCalculatorHomeHelper != null) {
                    // Gives the helper the new scroll state, two flags, the adapter and the layout
                    // manager to act on the list when scrolling changes state.
                    scrollCalculatorHomeHelper.onScrollStateChanged(recyclerView, newState, true, false, mAdapterHome, layoutManagerHome);
                }
            }
        });
        }

    }

    /**
     * Starts true, so no load-more fires before the first page. It is set true when a request
     * starts, false on success or a general error, and true again when a page comes back empty,
     * which stops further paging.
     */
    public boolean isLoadingHome = true;
    private boolean homeScrollListenerAdded = false;

    /**
     * Loads 24 recommended products from skipHome. A first load (isLoadMore false) restarts at
     * offset 0 and replaces the list; a load-more appends. The filter field carries the current
     * filter and sort. On success, skipHome advances by the number of items received.
     */
    public void getRecommendedProduct(boolean isLoadMore) {
        isLoadingHome = true;
        if (!isLoadMore) {
            skipHome = 0;
            shoppingcartBinding.progressBar.setVisibility(View.VISIBLE);
        }
        BaseResponseObserver<BaseResponse<List<ProductEntity>>> observer = new BaseResponseObserver<BaseResponse<List<ProductEntity>>>() {
            @Override
            public void onHandleSuccess(BaseResponse<List<ProductEntity>> result) {
                shoppingcartBinding.progressBar.setVisibility(View.GONE);
                isLoadingHome = false;
                if (!isLoadMore) {
                    shoppingcartBinding.progressBar.setVisibility(View.GONE);
                }
                isLoading = false;
                if (!isLoadMore) {
                    shoppingcartBinding.progressBar.setVisibility(View.GONE);
                }

                if (result != null && result.result != null) {
                    if (!isLoadMore) {
                        // Replaces the whole list; the cast expects the response list to be an
                        // ArrayList. A first page under 10 items sets footer status 1.
                        mAdapterHome.setProducts((ArrayList<ProductEntity>) result.result);
                        mAdapterHome.notifyDataSetChanged();
                        if (result.result.size() < 10) {
                            mAdapterHome.setFooterStatus(1);
                        }
                    } else {//[加载更多]
                        // Appends in place and notifies only the new range. With 24 items shown
                        // and 24 more received, startIndex is 24, the inserted count is 24, and
                        // skipHome then becomes 48.
                        ArrayList<ProductEntity> temp = mAdapterHome.getProducts();
                        int startIndex = temp.size();
                        if (!result.result.isEmpty()) {
                            temp.addAll(result.result);
                            mAdapterHome.setProducts(temp);
                            mAdapterHome.notifyItemRangeInserted(startIndex, result.result.size());
                        }
                    }
                    // Advancing by the count received rather than by 24 keeps the next offset
                    // equal to what the server has already sent. An empty page sets isLoadingHome
                    // true so scrolling stops asking for more.
                    if (!result.result.isEmpty()) {
                        skipHome += result.result.size();
                        mAdapterHome.setFooterStatus(0);
                    } else {
                        isLoadingHome = true;
                        mAdapterHome.setFooterStatus(1);
                    }
                    // After each page, asks the home scroll helper whether playback should start
                    // for the items now visible.
                    if (scrollCalculatorHomeHelper != null) {
                        scrollCalculatorHomeHelper.loadDataIsNeedStartPlay(shoppingcartBinding.includeHome.rcvProduct, context, layoutManagerHome, true);
                    }
                }
            }

            @Override
            public void handleServerErroronErrorAll(@NonNull Throwable throwable) {
                // Clears the flag so a later scroll to the end can try again.
                isLoadingHome = false;

            }

            @Override
            public void handleServerError(ApiException result) {
                // Server errors are shown through UIUitls.showOfWebSiteError.
                UIUitls.showOfWebSiteError(result);
            }

            @Override
            public void onNetWorkError(@NonNull Throwable throwable) {
                UIUitls.showNetError();
                shoppingcartBinding.progressBar.setVisibility(View.GONE);
            }
        };
        // When couponProgress exists with type 0 and differenceCoupon is positive, the request
        // also sends differenceCoupon; otherwise the three-argument variant is used. Both use
        // offset skipHome and page size 24. If appApi is null, no request is made and
        // isLoadingHome stays true.
        if (bagEntity.couponProgress != null && bagEntity.couponProgress.type == 0 && bagEntity.differenceCoupon > 0) {
            if (appApi != null) {
                appApi.getRecommendedProducts(filter, skipHome, 24, bagEntity.differenceCoupon)
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mOwner))
                        .subscribe(observer);
            }

        } else {
            if (appApi != null) {
                appApi.getRecommendedProducts(filter, skipHome, 24)
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mOwner))
                        .subscribe(observer);
            }

        }

    }

    /**
     * Reused buffer of tag views handed to the history flow layout; it is cleared before each
     * rebuild.
     */
    public ArrayList<View> mViewList = new ArrayList<View>();
    /**
     * Becomes true once the user expands the history, and stays true; after that,
     * showSearchHistory no longer collapses it to two lines.
     */
    private boolean isSelect = false;

    /**
     * Callers pass the shoppingcartBinding field itself. Shows only the search panel and redraws
     * the history from storage.
     */
    public void showViewSearch(PopuwindowsShoppingcartBinding shoppingcartBinding) {

        shoppingcartBinding.includeHome.getRoot().setVisibility(View.GONE);
        shoppingcartBinding.includeSearchresult.getRoot().setVisibility(View.GONE);
        shoppingcartBinding.includeFilter.getRoot().setVisibility(View.GONE);
        shoppingcartBinding.includeSearch.getRoot().setVisibility(View.VISIBLE);
        showSearchHistory();

    }

    /**
     * Reads the saved history through DownPopwHistoryUtil and hides the history block when it is
     * null or empty. Otherwise it builds one tag per entry, checks after layout whether to
     * collapse to two lines, and opens results when a tag is tapped.
     */
    public void showSearchHistory() {
        List<SearchHistoryModule> searchHistoryModules = DownPopwHistoryUtil.getSearchHistory(context);
        if (searchHistoryModules == null||searchHistoryModules.isEmpty()) {
            shoppingcartBinding.includeSearch.zlSearchHistory.setVisibility(View.GONE);
            return;
        }
        shoppingcartBinding.includeSearch.zlSearchHistory.setVisibility(View.VISIBLE);
        mViewList.clear();
        for (SearchHistoryModule it : searchHistoryModules) {
            TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_hotv2_search, shoppingcartBinding.includeSearch.zlSearchHistory, false);
            view.setText(it.label);
            mViewList.add(view);
        }
        shoppingcartBinding.includeSearch.zlSearchHistory.setChildren(mViewList);
        final List<SearchHistoryModule> finalAllResultBeans = searchHistoryModules;
        // 布局完成后若超过两行，则折叠为两行并显示展开按钮
        shoppingcartBinding.includeSearch.zlSearchHistory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the callback runs once; it rebuilds the children, which
                // triggers another layout that would otherwise call it again.
                shoppingcartBinding.includeSearch.zlSearchHistory.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                if (!isSelect) {
                    int line = shoppingcartBinding.includeSearch.zlSearchHistory.getLineCount();
                    int twoLine = shoppingcartBinding.includeSearch.zlSearchHistory.getTwoLineViewCount();
                    // Collapses only when the tags need more than two lines and the user has not
                    // expanded them. twoLine is the count getTwoLineViewCount reports for the
                    // first two lines.
                    if (line > 2) {
                        initImageView2(finalAllResultBeans, twoLine);
                    }

                }


            }
        });
        // Tags are laid out in history order, so a position indexes the same entry in
        // searchHistoryModules.
        shoppingcartBinding.includeSearch.zlSearchHistory.setOnTagClickListener(new ZFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position) {
                showViewSearchResult(searchHistoryModules.get(position).label);
            }
        });


    }

    /**
     * Keeps the first twoLine history entries and appends an expand icon. It expects twoLine to be
     * no larger than the list size, since get(i) runs for every index below it.
     */
    private void initImageView2(List<SearchHistoryModule> finalAllResultBeans, int twoLine) {
        mViewList.clear();
        for (int i = 0; i < (twoLine); i++) {
            TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_hotv2_search, shoppingcartBinding.includeSearch.zlSearchHistory, false);
            view.setText(finalAllResultBeans.get(i).label);
            mViewList.add(view);
        }
        ImageView im = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_search_history_img, shoppingcartBinding.includeSearch.zlSearchHistory, false);
        im.setImageResource(R.mipmap.search_close);
        // Tapping the icon shows all entries and marks the history as expanded.
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initImageView(finalAllResultBeans, twoLine);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        mViewList.add(im);
        shoppingcartBinding.includeSearch.zlSearchHistory.setChildren(mViewList);
        // The icon itself can wrap onto a third line. If it does, this rebuilds with one entry
        // fewer than the new two-line count and checks again, until everything fits in two lines.
        // For example, if 8 tags fit two lines but the icon wraps, the next pass keeps 7.
        shoppingcartBinding.includeSearch.zlSearchHistory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                shoppingcartBinding.includeSearch.zlSearchHistory.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                int line = shoppingcartBinding.includeSearch.zlSearchHistory.getLineCount();
                int twoLine = shoppingcartBinding.includeSearch.zlSearchHistory.getTwoLineViewCount();
                if (line > 2) {
                    initImageView2(finalAllResultBeans, (twoLine - 1));
                }

            }
        });

    }

    /**
     * Shows every history entry without an icon and sets isSelect, so the two-line collapse is not
     * applied again.
     */
    private void initImageView(List<SearchHistoryModule> finalAllResultBeans, int twoLine) {
        isSelect = true;
        mViewList.clear();
        for (SearchHistoryModule it : finalAllResultBeans) {
            TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_hotv2_search, shoppingcartBinding.includeSearch.zlSearchHistory, false);
            view.setText(it.label);
            mViewList.add(view);
        }
        shoppingcartBinding.includeSearch.zlSearchHistory.setChildren(mViewList);
    }

    /**
     * Shared entry point for keyboard search, history tags and suggestion words. It sets the
     * title, saves the query to history before requesting, switches to the results panel and loads
     * the first page. It then fills that panel's total and coupon lines the same way initData does
     * for home, and sets its back button to dismiss.
     */
    public void showViewSearchResult(String string) {
        shoppingcartBinding.includeSearchresult.tvTitle.setText(string);

        SearchHistoryModule module = new SearchHistoryModule();
        module.label = string;
        DownPopwHistoryUtil.saveSearchHistory(context, module);

        shoppingcartBinding.includeHome.getRoot().setVisibility(View.GONE);
        shoppingcartBinding.includeSearchresult.getRoot().setVisibility(View.VISIBLE);
        shoppingcartBinding.includeFilter.getRoot().setVisibility(View.GONE);
        shoppingcartBinding.includeSearch.getRoot().setVisibility(View.GONE);
        searchResult(string);
        shoppingcartBinding.includeSearchresult.tvTotal.setText(context.getResources().getString(R.string.total) + bagEntity.orderSummary.orderTotal.toString());
        if (bagEntity.orderSummary.couponDiscount != null) {
            shoppingcartBinding.includeSearchresult.tvCoupon.setText(context.getResources().getString(R.string.coupon) + " " + bagEntity.orderSummary.couponDiscount.toString());
        }
        shoppingcartBinding.includeSearchresult.backCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    private ProductCollectionVideoAdapter mAdapterHome;

    /**
     * Shows only the filter panel and wires its clear, range, back and apply controls. The clear
     * handler relies on getFilter having succeeded, since mFilter and viewDrawerFilterAdapter are
     * assigned only there.
     */
    public void showViewSearchResultFilter(PopuwindowsShoppingcartBinding shoppingcartBinding) {
        shoppingcartBinding.includeHome.getRoot().setVisibility(View.GONE);
        shoppingcartBinding.includeSearchresult.getRoot().setVisibility(View.GONE);
        shoppingcartBinding.includeFilter.getRoot().setVisibility(View.VISIBLE);
        shoppingcartBinding.includeSearch.getRoot().setVisibility(View.GONE);

        shoppingcartBinding.includeFilter.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing empties the outgoing filter items and every selection list in mFilter,
                // then redraws the filter list.
                filter.filterItems.clear();

                for (int i = 0; i < mFilter.filterItems.size(); i++) {
                    mFilter.filterItems.get(i).selectionEntity.clear();
                }
                viewDrawerFilterAdapter.notifyDataSetChanged();

                // A euro unit goes after the number and any other unit goes before it: with
                // maxPrice 250 the labels read "0€" and "250€", and with "$" they read "$0" and
                // "$250". Nothing changes when unit is empty.
                if (!TextUtils.isEmpty(unit)) {
                    if (unit.equals("€")) {
                        shoppingcartBinding.includeFilter.tvPerceV1.setText("0" + unit);
                        shoppingcartBinding.includeFilter.tvPerceV2.setText(maxPrice + unit);
                    } else {
                        shoppingcartBinding.includeFilter.tvPerceV1.setText(unit +"0");
                        shoppingcartBinding.includeFilter.tvPerceV2.setText(unit +maxPrice);
                    }
                }
                // Resets the seek bar to the full 0..maxPrice range; exceptions from the seek bar
                // are caught and printed.
                try {
                    shoppingcartBinding.includeFilter.sbRangeSeekBar.setRange(0, maxPrice);
                    shoppingcartBinding.includeFilter.sbRangeSeekBar.setProgress(0, maxPrice);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Prices are stored as strings, for example "0" and "250".
                filter.startPrice = String.valueOf(0);
                filter.endPrice = String.valueOf(maxPrice);
                showViewHome();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);


            }
        });
        shoppingcartBinding.includeFilter.sbRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // The floats are cut to whole numbers: 12.7 becomes 12. These labels always put
                // the unit before the number.
                minMoney = (int) min;
                maxMoney = (int) max;
                shoppingcartBinding.includeFilter.tvPerceV1.setText(unit + minMoney);
                shoppingcartBinding.includeFilter.tvPerceV2.setText(unit + maxMoney);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        shoppingcartBinding.includeFilter.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back returns to home without changing the filter.
                showViewHome();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        shoppingcartBinding.includeFilter.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the filter and sets isCreteFilter, so the following showViewHome reloads
                // recommendations from offset 0.
                createFilter();
                showViewHome();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);


            }
        });


    }

    /**
     * Paging gate for the search list, with the same rules as isLoadingHome: true while a request
     * runs or after an empty page, false after a success or a general error.
     */
    public boolean isLoading = true;

    /**
     * Offsets of the next page: skipResult for the search list, skipHome for the home list. Each
     * goes back to 0 on a first load and grows by the number of items received.
     */
    public int skipResult = 0;
    public int skipHome = 0;
    private ProductCollectionVideoAdapter mAdapter;

    /**
     * Closes the soft keyboard using the search field's window token; the 0 flags request no
     * special hide behaviour.
     */
    public void hide() {
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(shoppingcartBinding.includeSearch.etSearch.getWindowToken(), 0);
        }
    }

    /**
     * Receives the product whose buy button was tapped in either list.
     */
    public interface OnPopwWindowsListener {
        void onBuy(ProductEntity productEntity);
    }

    /**
     * Null until setOnPopwWindowsListener is called; the search list's buy handler checks for null
     * before calling it.
     */
    private OnPopwWindowsListener onButtonClickListener;

    public void setOnPopwWindowsListener(OnPopwWindowsListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Filter options from the server. Its per-item selectionEntity lists are read by createFilter
     * and emptied by the clear button.
     */
    private FilterEntity mFilter;

    /**
     * Upper bound of the price range. It starts at 100 and is replaced by the server's maximum
     * when that is non-zero.
     */
    public int maxPrice = 100;
    /**
     * Initialised from maxPrice (100) when the object is built; getFilter sets it again after
     * changing maxPrice, and the seek bar overwrites it.
     */
    public int maxMoney = maxPrice;
    public int minMoney = 0;

    SingleChoiceV2Adapter singleChoiceV2Adapter;

    public String searchValue;
    ViewDrawerFilterAdapter viewDrawerFilterAdapter;

    /**
     * Records the query, creates the search adapter and layout on first use, empties the shown
     * results and requests the first page. It then adds a scroll listener that pages the search
     * list the same way the home listener pages recommendations.
     */
    public void searchResult(String string) {
        searchValue = string;
        if (layoutManagerSearch == null) {
            mAdapter = new ProductCollectionVideoAdapter(context, mLifecycle, mOwner,"", "", "", "",pageStringTitle);
            mAdapter.setShoppingCart(true);
            shoppingcartBinding.includeSearchresult.recyclerSearch.setAdapter(mAdapter);

            layoutManagerSearch = RecyclerViewHelper.StaggeredLayoutDisplay(shoppingcartBinding.includeSearchresult.recyclerSearch, mAdapter);
        }
        mAdapter.getProducts().clear();
        mAdapter.notifyDataSetChanged();
        getSearchResultProduct(false);

        // 为RecyclerView 添加滑动监听
        shoppingcartBinding.includeSearchresult.recyclerSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int[] last;
            int lastVisibleItemPosition = 0;
            int firstVisibleItem = 0;
            int lastVisibleItem = 0;
            int visibleCount = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (last == null) {
                    last = new int[layoutManagerSearch.getSpanCount()];
                }
                layoutManagerSearch.findLastVisibleItemPositions(last);
                Arrays.sort(last);
                // Largest last-visible position across spans; with spans at 30 and 31 this yields
                // 31.
                lastVisibleItemPosition = last[last.length - 1];


                int[] first = layoutManagerSearch.findFirstVisibleItemPositions(null);
                Arrays.sort(first);
                if (first.length > 0) {
                    firstVisibleItem = first[0];
                } else {
                    firstVisibleItem = 0;
                }

                lastVisibleItem = lastVisibleItemPosition;

                visibleCount = lastVisibleItem - firstVisibleItem;
                if (dy > 0) {
                    // Loads more only when the row after the last result is visible, isLoading is
                    // false and at least 10 results are shown.
                    if (lastVisibleItemPosition == mAdapter.getProducts().size()) {
                        if (isLoading) {
                            mAdapter.setFooterStatus(2);
                            return;
                        } else {
                            mAdapter.setFooterStatus(0);
                            if (mAdapter.getProducts().size() < 10) {
                                mAdapter.setFooterStatus(2);
                            } else {
                                getSearchResultProduct(true);
                            }
                        }
                    }
                }
                // Keeps the search scroll helper in step with the list, as the home listener does.
                if (scrollCalculatorTwoHelper != null) {
                    scrollCalculatorTwoHelper.onScroll(recyclerView, layoutManagerSearch);
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollCalculatorTwoHelper != null) {
                    scrollCalculatorTwoHelper.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManagerSearch);
                }
            }
        });

    }

    /**
     * Rebuilds the filter from scratch. It copies each filter item with a non-empty selection,
     * then the price range from the seek bar, then the chosen sort. isCreteFilter tells the next
     * showViewHome to reload.
     */
    public void createFilter() {
        isCreteFilter = true;
        filter = new FilterEntity();
        if (mFilter != null && mFilter.filterItems != null) {
            for (int i = 0; i < mFilter.filterItems.size(); i++) {
                if (mFilter.filterItems.get(i).selectionEntity.size() > 0) {
                    FilterItemEntity entity = new FilterItemEntity();
                    entity.fieldName = mFilter.filterItems.get(i).fieldName;
                    // The selections are shared by reference, so later changes to selectionEntity
                    // also show up in this filter.
                    entity.selections = (mFilter.filterItems.get(i).selectionEntity);
                    filter.filterItems.add(entity);
                }
            }
        }

        filter.startPrice = String.valueOf(minMoney);
        // maxMoney starts at maxPrice until getFilter or the seek bar changes it.
        filter.endPrice = String.valueOf(maxMoney);
        // The sorter is set only when sortList holds an entry at sortPosition.
        if (sortPosition < sortList.size()) {
            // With four sort options and sortPosition 2, sorter is the value of the third option.
            // Before getSort has loaded, sortList is empty and no sorter is set.
            filter.sorter = sortList.get(sortPosition).value;
        }

    }

    /**
     * Starts as an empty FilterEntity and is sent with every recommendation request; only
     * createFilter and the clear button change it.
     */
    private FilterEntity filter = new FilterEntity();
    public boolean isCreteFilter = false;

    /**
     * Loads 24 results for searchValue from skipResult. It re-registers the buy listener on every
     * call, resets the offset and shows the progress bar on a first load, and appends on
     * load-more. The result handling mirrors getRecommendedProduct, including the rule under 10
     * items and stopping on an empty page.
     */
    public void getSearchResultProduct(boolean isLoadMore) {
        mAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
            @Override
            public void onBuy(ProductEntity entity, int position, String oldName, String newName, String clickName, String sonClick) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onBuy(entity);

                }
            }

            @Override
            public void onLogin() {

            }

            @Override
            public void onLike(int position, String oldname, boolean bl) {

            }
        });

        if (!isLoadMore) {
            skipResult = 0;
        }
        isLoading = true;
        if (!isLoadMore) {
            shoppingcartBinding.progressBar.setVisibility(View.VISIBLE);
        }
        if (appApi != null) {
            appApi.searchProductPopu(searchValue, skipResult, 24)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(mOwner))
                    .subscribe(new BaseResponseObserver<BaseResponse<List<ProductEntity>>>() {
                        @Override
                        public void onHandleSuccess(BaseResponse<List<ProductEntity>> result) {
                            isLoading = false;
                            if (!isLoadMore) {
                                shoppingcartBinding.progressBar.setVisibility(View.GONE);
                            }

                            if (result != null && result.result != null) {
                                if (!isLoadMore) {
                                    // The cast expects the response list to be an ArrayList; a
                                    // first page under 10 results sets footer status 1.
                                    mAdapter.setProducts((ArrayList<ProductEntity>) result.result);
                                    mAdapter.notifyDataSetChanged();
                                    if (result.result.size() < 10) {
                                        mAdapter.setFooterStatus(1);
                                    }
                                } else {//[加载更多]
                                    // Appends new results after the existing ones and notifies
                                    // only the inserted range.
                                    ArrayList<ProductEntity> temp = mAdapter.getProducts();
                                    int startIndex = temp.size();
                                    if (!result.result.isEmpty()) {
                                        temp.addAll(result.result);
                                        mAdapter.setProducts(temp);
                                        mAdapter.notifyItemRangeInserted(startIndex, result.result.size());
                                    }
                                }
                                // skipResult grows by the count received. An empty page sets
                                // isLoading true so the scroll listener stops requesting.
                                if (!result.result.isEmpty()) {
                                    skipResult += result.result.size();
                                    mAdapter.setFooterStatus(0);
                                } else {
                                    isLoading = true;
                                    mAdapter.setFooterStatus(1);
                                }
                                if (scrollCalculatorTwoHelper != null) {
                                    scrollCalculatorTwoHelper.loadDataIsNeedStartPlay(shoppingcartBinding.includeSearchresult.recyclerSearch, context, layoutManagerSearch, true);
                                }
                            }
                        }

                        @Override
                        public void handleServerErroronErrorAll(@NonNull Throwable throwable) {
                            // A general error clears isLoading so paging can retry, and hides the
                            // progress bar on a first load.
                            isLoading = false;
                            if (!isLoadMore) {
                                shoppingcartBinding.progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void handleServerError(ApiException result) {
                        }

                        @Override
                        public void onNetWorkError(@NonNull Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * Logs a search event, then requests suggestions through an AppApi created by ApiConnection
     * rather than the injected appApi. On success it replaces the word list with one highlighted
     * row per suggestion; tapping a row closes the keyboard and opens its results. If any part of
     * the nested result is null, the previous words stay on screen.
     */
    public void getSearchVlue(String string) {
        AmazonEventNameUtils.SensorsHomeSearchPitPositionClick("0", "shopping cart", string, "search");
        ApiConnection.getInstance().createApi(AppApi.class).searchProduct(string)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(mOwner))
                .subscribe(new BaseResponseObserver<BaseResponse<SearchResultResponseEntity>>() {
                    @Override
                    public void onHandleSuccess(BaseResponse<SearchResultResponseEntity> result) {
                        if (result != null && result.result != null && result.result.groupResult != null && result.result.groupResult.words != null && result.result.groupResult.words.result != null) {
                            shoppingcartBinding.includeSearch.llWords.removeAllViews();
                            for (String text : result.result.groupResult.words.result) {
                                // attachToParent is true, so each inflated row is added to llWords
                                // in suggestion order.
                                ItemSearchWordBinding wordBinding = ItemSearchWordBinding.inflate(LayoutInflater.from(context), shoppingcartBinding.includeSearch.llWords, true);
                                // matcherSearchTitle receives the suggestion and the typed query,
                                // and its result becomes the row's word.
                                wordBinding.setWord(UIUitls.matcherSearchTitle(text, string));
                                wordBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        hide();
                                        showViewSearchResult(text);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                                    }
                                });
                                // Applies the bound word right away instead of waiting for the
                                // next frame.
                                wordBinding.executePendingBindings();
                            }
                        }


                    }

                    @Override
                    public void handleServerErroronErrorAll(@NonNull Throwable throwable) {

                    }

                    @Override
                    public void handleServerError(ApiException result) {
                        // A server error clears the suggestions before showing the error.
                        shoppingcartBinding.includeSearch.llWords.removeAllViews();
                        UIUitls.showOfWebSiteError(result);
                    }

                    @Override
                    public void onNetWorkError(@NonNull Throwable throwable) {
                        UIUitls.showNetError();
                    }
                });
    }

    /**
     * Loads filter options and stores them in mFilter. When the bag's currency unit is non-empty,
     * it sets the price range from the server maximum, using 100 when that maximum is 0, and syncs
     * maxMoney, the seek bar and both labels. It always builds the filter list adapter from
     * mFilter.filterItems.
     */
    public void getFilter() {
        appApi.productFilter("APP0010")
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(mOwner))
                .subscribe(new BaseResponseObserver<BaseResponse<FilterEntity>>() {
                    @Override
                    public void onHandleSuccess(BaseResponse<FilterEntity> result) {
                        // A missing response or missing result leaves mFilter and the filter panel
                        // unchanged.
                        if (result == null || (result != null && result.result == null)) {
                            return;
                        }
                        mFilter = result.result;

                        // The unit comes from the bag total, not from the filter response, and is
                        // also used by the clear button and the seek bar labels.
                        unit = bagEntity.orderSummary.orderTotal.unit;
                        if (!TextUtils.isEmpty(unit)) {
                            if (mFilter.getMaxPrice()!=0){
                                maxPrice = mFilter.getMaxPrice();
                            }else {
                                maxPrice = 100;
                            }
                            maxMoney = maxPrice;
                            try {
                                shoppingcartBinding.includeFilter.sbRangeSeekBar.setRange(0, maxPrice);
                                shoppingcartBinding.includeFilter.sbRangeSeekBar.setProgress(0, maxPrice);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Both labels here put the unit before the number, for example "€0"
                            // and "€250" with maxPrice 250.
                            shoppingcartBinding.includeFilter.tvPerceV2.setText(unit + maxPrice);
                            shoppingcartBinding.includeFilter.tvPerceV1.setText(unit + minMoney);
                        }

                        viewDrawerFilterAdapter = new ViewDrawerFilterAdapter(context);
                        shoppingcartBinding.includeFilter.rcvFilter.setLayoutManager(new HsWrapContentLayoutManager(context));
                        shoppingcartBinding.includeFilter.rcvFilter.setAdapter(viewDrawerFilterAdapter);
                        viewDrawerFilterAdapter.setProductEntities(mFilter.filterItems);
                    }

                    @Override
                    public void handleServerErroronErrorAll(@NonNull Throwable throwable) {

                    }

                    @Override
                    public void handleServerError(ApiException result) {
                        UIUitls.showOfWebSiteError(result);
                    }

                    @Override
                    public void onNetWorkError(@NonNull Throwable throwable) {
                        UIUitls.showNetError();
                    }
                });
    }

    /**
     * Empty until getSort's request succeeds, so createFilter sets no sorter before then.
     */
    List<FilterSelectionEntity> sortList = new ArrayList<>();
    /**
     * Defaults to 0, so the first option is shown as selected when the list loads.
     */
    private int sortPosition;

    /**
     * Wires the sort header to toggle the dropdown and its arrow icon. A chosen option records
     * sortPosition, rebuilds the filter and returns home, which reloads recommendations. It then
     * requests the sort options and fills the dropdown.
     */
    public void getSort() {
        shoppingcartBinding.includeHome.llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shoppingcartBinding.includeHome.listSortby.getVisibility() == View.VISIBLE) {
                    shoppingcartBinding.includeHome.ivTop.setImageResource(R.mipmap.iv_color_arrows);
                    shoppingcartBinding.includeHome.listSortby.setVisibility(View.GONE);
                } else {
                    shoppingcartBinding.includeHome.ivTop.setImageResource(R.mipmap.iv_color_top);
                    shoppingcartBinding.includeHome.listSortby.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        shoppingcartBinding.includeHome.listSortby.setDividerHeight(0);
        shoppingcartBinding.includeHome.listSortby.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                shoppingcartBinding.includeHome.listSortby.setVisibility(View.GONE);
                shoppingcartBinding.includeHome.ivTop.setImageResource(R.mipmap.iv_color_arrows);
                sortPosition = i;
                // singleChoiceV2Adapter exists here, because the dropdown has no rows to tap until
                // the request below has set it as the adapter.
                singleChoiceV2Adapter.setSelect(sortPosition);
                createFilter();
                showViewHome();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);

            }
        });


        appApi.getSorterObservable()
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(mOwner))
                .subscribe(new BaseResponseObserver<BaseResponse<List<FilterSelectionEntity>>>() {
                    @Override
                    public void onHandleSuccess(BaseResponse<List<FilterSelectionEntity>> result) {
                        // The response must report success and carry a list; otherwise the
                        // dropdown keeps its earlier adapter, if any.
                        if (result == null || !result.success || result.result == null) {
                            return;
                        }
                        sortList = result.result;
                        singleChoiceV2Adapter = new SingleChoiceV2Adapter(sortList, context);
                        shoppingcartBinding.includeHome.listSortby.setAdapter(singleChoiceV2Adapter);
                        // Re-applies the current sortPosition, so a reloaded list keeps the
                        // earlier choice.
                        singleChoiceV2Adapter.setSelect(sortPosition);
                        singleChoiceV2Adapter.notifyDataSetChanged();


                    }

                    @Override
                    public void handleServerErroronErrorAll(@NonNull Throwable throwable) {

                    }

                    @Override
                    public void handleServerError(ApiException result) {
                        UIUitls.showOfWebSiteError(result);
                    }

                    @Override
                    public void onNetWorkError(@NonNull Throwable throwable) {
                        UIUitls.showNetError();

                    }
                });
    }

    /**
     * Walks from the popup's content view up to its grandparent and asks that view's key
     * dispatcher state whether a back key press is being tracked. If so, it resets the tracking
     * and returns true. It returns false when the content view or its parent is null.
     */
    public static boolean isKeyDown(PopupWindow popUpWindow) {
        View popUpContentView = popUpWindow.getContentView();
        if (null == popUpContentView)
            return false;
        View parent = (View) popUpContentView.getParent();
        if (null == parent)
            return false;
        View superParent = (View) parent.getParent();
        KeyEvent.DispatcherState state = superParent.getKeyDispatcherState();
        // The event only provides the back key code that isTracking compares against the tracked
        // key.
        KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_UP,
                KeyEvent.KEYCODE_BACK);
        boolean retval = state.isTracking(downEvent);
        if (retval) state.reset();

        return retval;
    }


    /**
     * Currency symbol copied from orderTotal.unit in getFilter; null until that request succeeds.
     */
    public String unit;

}
