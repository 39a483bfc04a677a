/*
 * Shows a paged, staggered grid of new products and lets the user like items or add one straight
 * to the cart. initData asks the presenter for the first page. Pulling to refresh asks for offset
 * 0 again, and scrolling to the end asks for the next offset. The presenter answers through
 * products(), which builds the adapter and layout manager on the first answer. It then either
 * replaces the list or appends to it, and moves skip forward. skip, isLoading, mAdapter and
 * layoutManager are shared between the scroll listener, products() and the refresh path.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailDoubleSeekbarBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.mvpview.ProductFilterView;
import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.entity.SortMoudle;
import com.garrivan.domain.entity.VariantEntity;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the presenter's view through the ProductFilterView callbacks, and as an analytics screen
 * through ScreenAutoTracker's getScreenUrl and getTrackProperties.
 */
public class DailyNewHomeActivity extends MvpActivity<ProductFilterView, ProductCategoryDetailPresenter> implements ProductFilterView, ScreenAutoTracker {

    /**
     * Filled by initialInjector, which runs before super.onCreate. getPresenter returns this same
     * instance.
     */
    @Inject
    ProductCategoryDetailPresenter presenter;

    private ActivityCategoryDetailDoubleSeekbarBinding viewDataBinding;
    private ProductCollectionVideoAdapter mAdapter;

    //Offset for the next page request.
    private int skip;
    /**
     * loadMore sets this before sending a request, so further scroll events at the list end return
     * early.
     */
    private boolean isLoading;


    private FilterEntity filter;

    private FilterEntity mFilter;
    public String unit = "";
    public int maxPrice = 100;
    private String id;
    public int maxMoney;
    public int minMoney = 0;
    public int adsTime = 0;

    /**
     * Static, so it outlives this activity and is shared by every instance. onResume points it at
     * the list reference returned by the adapter's getProducts.
     */
    public static ArrayList<ProductEntity> listData = new ArrayList<>();
    /**
     * Disposed whenever scrolling leaves the idle state and again in onDestroy.
     */
    public Disposable subscribe;
    /**
     * Read from the "index" extra and passed unchanged with every page request.
     */
    public String index;
    /**
     * Receives every scroll and scroll-state change and is told after each loaded page. Its
     * handler is removed in onDestroy.
     */
    private ScrollCalculatorNoFootHelper scrollCalculatorHelper;
    /**
     * Created in the first products() call. The scroll listener reads it on every scroll, so the
     * list must not scroll before the first page arrives.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Buffer for the last visible position of each span, sized on the first scroll and reused
     * afterwards.
     */
    private int[] last;


    /**
     * The variants argument is stored under the "index" key. No "id" or "fromPage" extra is set
     * here, so getStringExtra returns null for them unless the caller adds them.
     */
    public static Intent navigator(Context context, String name, String variants) {
        Intent intent = new Intent(context, DailyNewHomeActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("index",variants);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the presenter field is set before the base class and
        // initData can use it.
        initialInjector();
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds it. Every later viewDataBinding access depends on this.
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_detail_double_seekbar);

        viewDataBinding.srl.setColorSchemeResources(R.color.colorAccent);
        scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();
        // The isFinishing check skips opening search while the activity is closing, but the click
        // is still tracked.
        viewDataBinding.FlPhoto.setOnClickListener(v -> {
            if (!isFinishing()) {
                Intent intent = new Intent(this, SearchActivity.class).putExtra("takePhotoer", "1");
                startActivity(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // initData sends the first request and initEvent then wires the listeners. The response is
        // delivered later through products().
        initData();
        initEvent();
    }

    private void initData() {
        // The subscription is sticky, so an exposure event posted before this activity existed is
        // delivered on this call and can set jsonObject before the first page arrives. It is
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        index = getIntent().getStringExtra("index");
        String name = getIntent().getStringExtra("name");
        viewDataBinding.llFilter.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(name))
            viewDataBinding.includeToolbar.tvTitle.setText(name);
        // skip still holds its default 0 here, and the false flag is the same one the refresh path
        // sends.
        presenter.productDailyNewWithFilter(skip,index,false);
    }

    private void initialInjector() {
        // Builds the component from the application component and the two modules. inject then
        // fills the @Inject presenter field.
        DaggerProductFilterComponent.builder().applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .productFilterModule(new ProductFilterModule())
                .build().inject(this);
    }

    private void initEvent() {
        AmazonEventNameUtils.EVENTS_CLICK_ENENT(getIntent().getStringExtra("id"), "DailyNew");
        viewDataBinding.includeToolbar.ibBag.setVisibility(View.VISIBLE);
        // The cart badge count is read once, when the activity is created.
        viewDataBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.getMessSession().shoppingCartItemCount);
        viewDataBinding.includeToolbar.ibBag.setOnClickListener(v -> {
            startActivity(new Intent(this, ShoppingCartGeekoActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A swipe restarts paging from offset 0 through refreshByFilter.
        viewDataBinding.srl.setOnRefreshListener(() -> refreshByFilter(filter));
        viewDataBinding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Sets the badge and listener a second time. The later setOnClickListener replaces the
        // earlier one, so a tap opens the cart once.
        viewDataBinding.includeToolbar.ibBag.setVisibility(View.VISIBLE);
        viewDataBinding.includeToolbar.ibBag.setNotificationNum(BaseApplication.getMessSession().shoppingCartItemCount);
        viewDataBinding.includeToolbar.ibBag.setOnClickListener(v -> {
            startActivity(new Intent(this, ShoppingCartGeekoActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The listener only records the click for analytics.
        viewDataBinding.viewFilter.lineTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        viewDataBinding.rcvProduct.addOnScrollListener(new ScrollListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once per insertion flag, because the flag is cleared before the insertion is tried.
        // The stored entity is inserted only at a position strictly below the current size.
        // Example: with 24 products, position 6 makes it the seventh item, while position 24 is
        // skipped and the entity is dropped.
        if (mAdapter != null && mAdapter.getisInsertion() && mAdapter.getProducts() != null) {
            mAdapter.setInsertion(false);
            if (mAdapter.getInsertionProductEntity() != null) {
                if (mAdapter.getProducts().size() > mAdapter.getInsertionProductEntity().insertionPostion) {
                    listData = mAdapter.getProducts();
                    mAdapter.getProducts().add(mAdapter.getInsertionProductEntity().insertionPostion, mAdapter.getInsertionProductEntity());
                    // The list is regrouped through getLstInfoList and replaced wholesale. The
                    // cast requires that helper to return an ArrayList.
                    mAdapter.setProducts((ArrayList<ProductEntity>) ProductListViewItem.getLstInfoList(this, mAdapter.getProducts()));
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public String getScreenUrl() {
        // Reports the class's canonical name, passed through isEmptyNoBlank, as the screen
        // identifier.
        return TextNotEmptyUtilsKt.isEmptyNoBlank(getClass().getCanonicalName());
    }

    public JSONObject jsonObject;

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Every screen-view event from this activity carries the same fixed page title.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("page_title", "newin");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * Drives load-more and passes every scroll to the helper. lastVisibleItemPosition is kept so
     * the idle state can use it.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        int lastVisibleItemPosition = 0;
        boolean scrollState = false;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }
            // Each span reports its own last visible position, and sorting puts the largest last.
            // Example: with 2 spans reporting {11, 10}, the sorted array is {10, 11}, so 11 is
            // used.
            layoutManager.findLastVisibleItemPositions(last);
            Arrays.sort(last);
            lastVisibleItemPosition = last[last.length - 1];
            int[] startpos = new int[layoutManager.getSpanCount()];
            int[] startpos2 = layoutManager.findFirstVisibleItemPositions(startpos);
            Arrays.sort(startpos2);
            // A position equal to the product count is one past the last product. It can only be
            // seen if the adapter shows an extra row after the products. Example: with 24
            // products, position 24 triggers this.
            if (dy > 0 //only when scroll down
                    && lastVisibleItemPosition == mAdapter.getProducts().size()) {
                // Guards against a second page request while a refresh or earlier load is still
                // pending. isLoading is cleared in products() after a non-empty page arrives, and
                // in showError.
                if (viewDataBinding.srl.isRefreshing() || isLoading) {
                    return;
                }

                // With fewer than 10 products the first page was already short, so no request is
                // sent and the footer is set to status 1 instead.
                mAdapter.setFooterStatus(0);
                if (mAdapter.getProducts().size() < 10) {
                    mAdapter.setFooterStatus(1);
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
            // An idle list reports the last visible position. Any other state disposes the pending
            // subscription.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setTimeLong(lastVisibleItemPosition);
            } else {
                if (subscribe != null) {
                    subscribe.dispose();
                }
            }
            if (scrollCalculatorHelper != null) {
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager);
            }
        }
    }

    private void refreshByFilter(FilterEntity filter) {
        // skip is reset here as well as sending offset 0. Otherwise the next load-more would
        // continue from the old offset after the list is replaced.
        skip = 0;
        presenter.productDailyNewWithFilter(0,index,false);
    }

    public void setTimeLong(int lastVisibleItemPosition) {

    }

    private void loadMore() {
        // Set before the request so scroll events during the request hit the guard. It is cleared
        // by showError or by a non-empty products() answer.
        isLoading = true;
        presenter.productDailyNewWithFilter(skip,index,true);
    }

    @Override
    public void showLoading() {
        // While this spinner shows, the scroll listener's isRefreshing check blocks load-more.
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

    /**
     * Only releases the load-more guard so that the next scroll to the end can retry. The spinner
     * is not hidden here.
     */
    @Override
    public void showError(String message) {
        isLoading = false;
    }

    @Override
    public void products(List<ProductEntity> productEntities, boolean hasFilter) {
        if (mAdapter == null) {
            // The page-view event is sent only when the adapter is first built, and only if the
            // sticky exposure event supplied jsonObject. Its page_sort is overwritten here.
            if (jsonObject != null) {
                try {
                    jsonObject.put("page_sort", "dailynew");
                    AmazonEventNameUtils.SensorsHomePitProductListPageView(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The resource tracking fields passed in are inherited and are handed to both the
            // constructor and setShenceIntentInfo.
            mAdapter = new ProductCollectionVideoAdapter(this, getLifecycle(),this, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);
            mAdapter.setShenceIntentInfo(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);
            if (jsonObject != null) {
                try {
                    // If "resource_content" is missing, getString throws. The exception is printed
                    // and the page content is left unset.
                    mAdapter.setPage_content(jsonObject.getString("resource_content"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Attaches the adapter and returns the staggered layout manager that the scroll
            // listener needs.
            layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(viewDataBinding.rcvProduct, mAdapter);
            mAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
                @Override
                public void onBuy(ProductEntity product, final int position, String resourceShenceTitle, String resourceShencePosition, String resourceShenceType, String resourceShenceContent) {
                    showIndicator();
                    ApiConnection.getInstance(DailyNewHomeActivity.this)
                            .createApi(AppApi.class)
                            .productDetail2(product.id,null)
                            .enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                                @Override
                                public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                                    hideIndicator();
                                    if (response.isSuccessful() && response.body() != null && response.body().success) {
                                        ProductDetailEntity result = response.body().result;
                                        if (result == null) return;
                                        final EditVariantOutFitsBottomSheet editVariantBottomSheet = EditVariantOutFitsBottomSheet.editProduct(result);
                                        // commitAllowingStateLoss lets the sheet be added even if
                                        // the response arrives after the activity saved its state.
                                        getSupportFragmentManager().beginTransaction().add(editVariantBottomSheet, "edit").commitAllowingStateLoss();

                                        editVariantBottomSheet.setOnEditVariantListener(new EditVariantOutFitsBottomSheet.OnEditVariantListener() {
                                            @Override
                                            public void onEdit(VariantEntity Variant, int quantity) {
                                                ShopthisOutfitModule addProductRequest = new ShopthisOutfitModule();
                                                // Stores the chosen variant on the same product
                                                // entity the adapter holds.
                                                product.variantSlelect = Variant;
                                                List<ShopthisOutfitModule> carts = new ArrayList<>();
                                                addProductRequest.variantId = Variant.id;
                                                addProductRequest.quantity = quantity;
                                                addProductRequest.pointsMallSales = Variant.pointsMallSales;
                                                carts.add(addProductRequest);
                                                // Serializes a one-item list holding the variant id,
                                                // quantity and points flag as a JSON body.
                                                RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(carts));
                                                ApiConnection.getInstance().createApi(AppApi.class).addProductsAll(reqBody).enqueue(new Callback<BaseResponse>() {
                                                    @Override
                                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                                        // Success needs an HTTP success, a body and the
                                                        // body's own success flag. Only then is the cart
                                                        // opened, but the analytics event is sent either way
                                                        // with that flag.
                                                        boolean success = response.isSuccessful() && response.body() != null && response.body().success;
                                                        if (success) {
                                                            startActivity(new Intent(DailyNewHomeActivity.this, ShoppingCartGeekoActivity.class));
                                                        }
                                                        // Any exception while building the analytics event
                                                        // is printed, so tracking cannot break the response
                                                        // callback.
                                                        try {
                                                            ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null, "", resourceShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent), "newin"
                                                                    , success, TextNotEmptyUtilsKt.isEmptyNoBlank(product.id), quantity + "", TextNotEmptyUtilsKt.isEmptyNoBlank(Variant.getSalesPriceWithUSD().amount), TextNotEmptyUtilsKt.isEmptyNoBlank(Variant.size),false);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                                                        try {
                                                            ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null, "", resourceShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent), "newin"
                                                                    , false, TextNotEmptyUtilsKt.isEmptyNoBlank(product.id), quantity + "", TextNotEmptyUtilsKt.isEmptyNoBlank(Variant.getSalesPriceWithUSD().amount), TextNotEmptyUtilsKt.isEmptyNoBlank(Variant.size),false);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });

                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
                                    // A network failure only hides the indicator and shows no
                                    // message.
                                    hideIndicator();
                                }
                            });
                }

                @Override
                public void onLike(int position, String productId, boolean isLike) {
                    // The adapter position goes along so that refreshItem(int) can redraw just
                    // that cell.
                    presenter.likeProduct(position, productId, isLike);
                }

                @Override
                public void onLogin() {
                    startActivity(new Intent(DailyNewHomeActivity.this, LoginBtfeelActivity.class));
                }
            });
        }

        mAdapter.setFilter(filter);
        // Collection id, collection string and page source are reapplied on every answer. fromPage
        // falls back to "dailyNew" when the extra is absent.
        mAdapter.setCollectionID(getIntent().getStringExtra("id"));
        mAdapter.setCollectionString("dailyNew");
        if (getIntent().getStringExtra("fromPage") != null) {
            mAdapter.setFromPage(getIntent().getStringExtra("fromPage"));
        } else {
            mAdapter.setFromPage("dailyNew");
        }

        // tvMore stays hidden unless a replacing answer comes back empty.
        viewDataBinding.tvMore.setVisibility(View.GONE);
        if (productEntities != null && !productEntities.isEmpty()) {
            if (productEntities.size() == 0) return;
            List<ProductEntity> productEntities1;
            // A full page (25 asked for) loses its odd last item before display, so the list grows
            // in even steps: 25 show 24. This removes the item from the caller's own list, and
            // skip then advances by the processed count, so the next page starts with it. A
            // shorter page is the last one and is shown whole: 3 show 3.
            if (productEntities.size() % 2 == 0 || productEntities.size() < 25) {
                productEntities1 = ProductListViewItem.getLstInfoList(this, productEntities);
            } else {
                productEntities.remove(productEntities.size() - 1);
                productEntities1 = ProductListViewItem.getLstInfoList(this, productEntities);
            }
            viewDataBinding.tvMore.setVisibility(View.GONE);
            if (!hasFilter) {
                mAdapter.setProducts((ArrayList<ProductEntity>) productEntities1);
                mAdapter.notifyDataSetChanged();
                // After a refresh the grid jumps back to the first item.
                layoutManager.scrollToPosition(0);
                if (productEntities1.size() < 10) {
                    mAdapter.setFooterStatus(1);
                }
                if (mAdapter.getProducts().size() > 5) {
                    setTimeLong(5);
                } else {
                    setTimeLong(mAdapter.getProducts().size() - 1);
                }
            } else {
                //refresh gridview only after adapter append new set.
                ArrayList<ProductEntity> listProducts = mAdapter.getProducts();
                // The old size is where the new items start. Example: with 24 existing and 24 new
                // items, positions 24 to 47 are announced as inserted.
                int insertPosition = listProducts.size();
                if (!productEntities1.isEmpty()) {
                    listProducts.addAll(productEntities1);
                    mAdapter.setProducts(listProducts);
                    mAdapter.notifyItemRangeInserted(insertPosition, productEntities1.size());
                }
            }
            if (!productEntities1.isEmpty()) {
                // skip grows by the count actually added. Example: after pages showing 24 and then
                // 24, skip is 48, and that is the next request's offset.
                skip += productEntities1.size();
                mAdapter.setFooterStatus(0);
            } else {
                mAdapter.setFooterStatus(2);
            }
            AmazonEventNameUtils.productListRefreshFilter(mFilter, skip, id);
            // Hiding the spinner and clearing isLoading happen only on this non-empty path.
            hideLoading();
            isLoading = false;
            if (scrollCalculatorHelper != null) {
                scrollCalculatorHelper.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, this, layoutManager, true);
            }
        } else {
            //No more products to load.
            if (!hasFilter) {
                //clear adapter and show the empty hint.
                mAdapter.setProducts(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
                viewDataBinding.tvMore.setVisibility(View.VISIBLE);
                if (scrollCalculatorHelper != null) {
                    scrollCalculatorHelper.loadDataIsNeedStartPlay(viewDataBinding.rcvProduct, this, layoutManager, true);
                }
            } else {
                mAdapter.setFooterStatus(1);
            }
        }

    }

    @Override
    public void filter(FilterEntity filter) {
    }

    @Override
    public void filterError() {
    }

    @Override
    public void productsGals(List<PruductsGalsModule> productEntities, boolean hasFilter) {
    }

    @Override
    public void refreshItem(List<SortMoudle> sortList) {
    }

    @Override
    public void refreshItem(int position) {
        // Redraws one item. It needs the adapter, which exists only after the first page has
        // arrived.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void likeProduct(boolean isSelected) {
        // Adding shows a snackbar with an action that opens the wish list. Removing shows a plain
        // message. The analytics event is sent in both cases with fixed arguments.
        if (isSelected) {
            View.OnClickListener listener = v -> {
                startActivity(new Intent(context(), WishListActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            showSnackBar(getString(R.string.snack_add_wishlist), getString(R.string.snack_go_to_wishlist), listener, null);
        } else {
            showSnackBar(getString(R.string.remove_wishlist));
        }
        AmazonEventNameUtils.SensorsHomeAddToWishList("category", "true", "", "category");
    }

    @Override
    public ProductCategoryDetailPresenter getPresenter() {
        return presenter;
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTabChange(MessageEvent event) throws JSONException {
        if (event.message == MessageEvent.PRODUCTLISTEXPOSURE) {
            if (event.option != null && event.option instanceof JSONObject) {
                jsonObject = (JSONObject) event.option;
                jsonObject.put("page_sort", "category");
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press that starts outside the focused EditText, the keyboard is hidden before
        // normal dispatch. Other actions follow the same window-then-onTouchEvent path as the base
        // Activity.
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
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the view's window rectangle using strict bounds, so a touch
     * exactly on an edge counts as outside. Example: for an EditText at (0,100) sized 300x50, a
     * touch at (150,120) returns false and one at (150,200) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Releases what this activity holds: the pending subscription, the EventBus registration
        // made in initData, the helper's handler, the exposure object and the adapter.
        super.onDestroy();
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        EventBus.getDefault().unregister(this);
        if (scrollCalculatorHelper != null) {
            scrollCalculatorHelper.removeHandler();
        }
        jsonObject = null;
        if (mAdapter != null) {
            mAdapter.isDestroy();
        }

    }

}
