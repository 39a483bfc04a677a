/*
 * Lists products related to one product id, passed in the intent as "productId", in a staggered
 * grid that pages through ProductMoreListPresenter. The presenter is injected before the activity
 * is created, is started with the id and returns each page to productList, with a flag telling a
 * refresh from a load-more. ListScrollListener asks the presenter for more when the user scrolls
 * down to the footer. productList then trims the page, fills the adapter and sets the footer
 * status, and ScrollCalculatorNoFootHelper drives video play as the list scrolls. The activity
 * also reports its screen name and page title to the analytics SDK.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductDetailComponent;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.mvpview.ProductListView;
import com.dalvitro.dalvitro.view.presenter.ProductMoreListPresenter;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.VariantEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreLikeActivty extends MvpActivity<ProductListView, ProductMoreListPresenter> implements ProductListView, ScreenAutoTracker {

    private ProductCollectionVideoAdapter mAdapter;
    /**
     * Reused buffer for the per-column last visible positions, sized to the column count on first
     * scroll.
     */
    private int[] last;
    RecyclerView rcvProductList;
    TextView tv_title;
    ImageView ib_back;
    RecyclerView rcv_filter;
    SwipeRefreshLayout srl;
    /**
     * Returned by RecyclerViewHelper in initData; the scroll listener and the video helper both
     * need it.
     */
    private StaggeredGridLayoutManager layoutManager;
    private ScrollCalculatorNoFootHelper scrollCalculatorHelper;

    String productId;
    @Inject
    ProductMoreListPresenter productListPresenter;
    private OnViewScrollListener onViewScrollListener;

    public interface OnViewScrollListener {
        public void onScroll(int l);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter is already set while the base
        // onCreate runs.
        initializeInjector();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_likethis);
        scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();

        // The title, back button and refresh layout are looked up with ids from a different R
        // class than the two lists.
        tv_title = findViewById(com.geeko.boutiquefeel.R.id.tv_title);
        ib_back = findViewById(com.geeko.boutiquefeel.R.id.ib_back);
        srl = findViewById(com.geeko.boutiquefeel.R.id.srl);

        rcvProductList = findViewById(R.id.rcv_product_list);
        rcv_filter = findViewById(R.id.rcv_filter);
        productId = TextNotEmptyUtilsKt.isEmptyNoBlank(getIntent().getStringExtra("productId"));
        tv_title.setText(getString(R.string.more_like_this));
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreLikeActivty.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the first load; results come back through productList.
        productListPresenter.initialize(productId);
        initData();
    }

    private void initializeInjector() {
        DaggerProductDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .productDataModule(new ProductDataModule(this))
                .build().inject(this);
    }


    public void initData() {
        // The adapter gets this activity's lifecycle and the inherited tracking fields, both in
        // the constructor and again through setShenceIntentInfo.
        mAdapter = new ProductCollectionVideoAdapter(this, getLifecycle(),
                this,
                pageShenceTitle,
                resourceShencePosition,
                resourceShenceType,
                resourceShenceContent
        );
        mAdapter.setShenceIntentInfo(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);

        srl.setColorSchemeResources(R.color.colorAccent);
        // The layout manager is kept so scroll handling can read the visible positions of each
        // column.
        layoutManager=RecyclerViewHelper.StaggeredLayoutDisplay(rcvProductList, mAdapter);
        rcvProductList.addOnScrollListener(new ListScrollListener());

        // A refresh asks the presenter again for the same product id.
        srl.setOnRefreshListener(() ->
                productListPresenter.refresh(productId)
        );
        mAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
            @Override
            public void onBuy(ProductEntity entity, int position,String beforTitle, String beforeIndex, String beforeType, String beforeContent) {
                if (entity == null) {
                    return;
                }
                // Adds the product to the cart with a listener that does nothing, so this screen
                // changes nothing after the add.
                addGoodsToShoppingcart(entity.id, false, true, new AddGoodToShoppingCartListener() {
                    @Override
                    public void goodToShoppingcartListener(boolean flag, VariantEntity variantEntity, int mpos, boolean isSuccess, String beforePage, String beforeIndex, String beforeType, String beforeContent) {

                    }
                },   "ReviewSuccess", beforTitle, beforeIndex, beforeType, beforeContent, true, "");



            }

            @Override
            public void onLike(int position, String resourceShenceContent, boolean flag) {
            }
            @Override
            public void onLogin() {}
        });

    }


    public void setOnViewScrollListener(
            OnViewScrollListener onViewScrollListener) {
        this.onViewScrollListener = onViewScrollListener;
    }



    @Override
    public void showLoading() {
        // Guards keep the spinner from being set again to the state it already has.
        if (srl.isRefreshing()) {
            return;
        }
        srl.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (!srl.isRefreshing()) {
            return;
        }
        srl.setRefreshing(false);
    }

    @Override
    public void showError(String errorMessage) {
        showSnackBar(errorMessage);
    }

    private class ListScrollListener extends RecyclerView.OnScrollListener {
        int lastVisibleItemPosition = 0;
        boolean scrollState = false;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Created lazily because the column count is known only from the layout manager.
            if (last == null){
                last = new int[layoutManager.getSpanCount()];
            }

            int[] aa = layoutManager.findLastVisibleItemPositions(last);
            // After sorting, the last entry is the furthest visible position over all columns; for
            // example [10, 9] becomes [9, 10] and gives 10.
            Arrays.sort(aa);
            lastVisibleItemPosition = aa[aa.length - 1];

            // The position equal to the product count is the one just past the last product, so
            // this fires when scrolling down reaches the footer.
            if (dy > 0 && lastVisibleItemPosition == mAdapter.getProducts().size()) {
                // No load-more while a refresh is running.
                if (srl.isRefreshing()) {
                    return;
                }
                mAdapter.setFooterStatus(0);
                // With fewer than 10 products the list is treated as complete, and no request is
                // sent.
                if (mAdapter.getProducts().size() <10){
                    mAdapter.setFooterStatus(1);
                }else {
                    productListPresenter.loadMoreData(productId);
                }
            }
            if(scrollCalculatorHelper != null){
                // Lets the helper pick which video item should play as the list moves.
                scrollCalculatorHelper.onScroll(recyclerView, layoutManager);
            }
        }


        public void onScrollStateChanged(RecyclerView recyclerView,
                                         int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if(scrollCalculatorHelper != null){
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager);
            }
        }

    }


    @Override
    public void productList(List<ProductEntity> data, boolean isLoadMore) {
        // The collection id and name are set on every page before any early return.
        mAdapter.setCollectionID(productId);
        mAdapter.setCollectionString("More_Like_This");
        if (data == null || data.isEmpty()) {
            // An empty refresh clears the list, while an empty load-more only marks the end with
            // footer status 1.
            if (!isLoadMore) {

                mAdapter.setProducts(new ArrayList<ProductEntity>());
                mAdapter.notifyDataSetChanged();
            }else{
                mAdapter.setFooterStatus(1);
            }
            return;
        }
        if (data.size() == 0) {
            return;
        }
        // an odd trailing item of a full page is dropped so the two columns stay even
        List<ProductEntity> entityList;
        // A page shorter than the 24 asked for is the last one and is kept whole: 13 items stay
        // 13. The removal changes the passed-in list, so the presenter's skip, advanced by its
        // size, starts the next page with the dropped item.
        if (data.size() % 2 == 0 || data.size() < 24) {
            entityList = ProductListViewItem.getLstInfoList(this, data);
        } else {
            data.remove(data.size() - 1);
            entityList = ProductListViewItem.getLstInfoList(this, data);
        }
        if (!isLoadMore) {
            // A refresh replaces the adapter's list with the new page.
            mAdapter.setProducts((ArrayList<ProductEntity>) entityList);
            mAdapter.notifyDataSetChanged();
            if (entityList.size()<10){
                mAdapter.setFooterStatus(1);
            }
        } else {
            //上拉加载更多
            ArrayList<ProductEntity> products = mAdapter.getProducts();
            // The old size is the index of the first inserted item, so only the new range is
            // redrawn.
            int startPos = products.size();
            if (!entityList.isEmpty()) {
                products.addAll(entityList);
                mAdapter.setProducts(products);
                //上拉加载更多之后,刷新list
                mAdapter.notifyItemRangeInserted(startPos, entityList.size());
            }

        }
        // This final status overrides the one set above. For example, a refresh of 8 gives 1, a
        // load-more of 24 gives 0, and an empty trimmed list gives 2.
        if (!isLoadMore && entityList.size() < 10) {
            mAdapter.setFooterStatus(1);
        } else if (!entityList.isEmpty()) {
            mAdapter.setFooterStatus(0);
        }else{
            mAdapter.setFooterStatus(2);
        }
        hideLoading();
        if(scrollCalculatorHelper != null) {
            // After new data is shown, the helper checks whether a visible video should start
            // playing.
            scrollCalculatorHelper.loadDataIsNeedStartPlay(rcvProductList, this, layoutManager, true);
        }

    }


    @Override
    public void refreshItem(int position) {
        mAdapter.notifyItemChanged(position);
    }


    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void likeSuccess(boolean flag) {
        if (flag) {
            // After a like, the snackbar offers a link to the wish list; after a removal it shows
            // only a message.
            View.OnClickListener listener = v -> {
                startActivity(new Intent(context(), WishListActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            showSnackBar(getString(R.string.snack_add_wishlist),
                    getString(R.string.snack_go_to_wishlist),
                    listener, null);
        } else {
            showSnackBar(getString(R.string.remove_wishlist));

        }


    }

    @Override
    public ProductMoreListPresenter getPresenter() {
        return productListPresenter;
    }


    @Override
    public String getScreenUrl() {
        // The class's full name is reported as the screen name.
        return TextNotEmptyUtilsKt.isEmptyNoBlank(this.getClass().getCanonicalName());
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        try {
            // Every event from this screen carries this fixed page title.
            properties.put("page_title", "Relation Products");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return properties;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(scrollCalculatorHelper != null) {
            // Stops the helper's pending work and tells the adapter the screen is gone, so neither
            // acts after the activity is destroyed.
            scrollCalculatorHelper.removeHandler();
        }
        if(mAdapter != null) {
            mAdapter.isDestroy();
        }
    }
}
