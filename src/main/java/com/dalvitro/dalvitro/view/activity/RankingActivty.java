/*
 * Shows a ranked product list for one category in a staggered grid, with pull-to-refresh,
 * load-more paging, a wishlist toggle and a quick-buy path. onCreate injects the presenter, binds
 * views and reads the category id, product id and title from the launching Intent. It then asks
 * the presenter for the first page, wires the list and logs a page-view event. The presenter
 * answers through the ProductListView methods: showLoading and hideLoading drive the refresh
 * spinner, productList replaces or appends rows, and refreshItem and likeSuccess react to wishlist
 * toggles. A scroll listener moves the header background with the list and tracks the last visible
 * item, while quick buy fetches product detail, opens a variant sheet and posts the chosen variant
 * to the cart.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductDetailComponent;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.CommonExtKt;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.GookAppUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.XpopDialogUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ProductRankAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.dalvitro.dalvitro.view.dialog.ShareLinkBottomDialog;
import com.dalvitro.dalvitro.view.mvpview.ProductListView;
import com.dalvitro.dalvitro.view.presenter.ProductMoreListPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.module.BaseResponse;
import com.facebook.share.model.ShareLinkContent;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;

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
 * getPresenter returns the injected productListPresenter, so that field must be filled by
 * initializeInjector before anything asks the activity for its presenter.
 */
public class RankingActivty extends MvpActivity<ProductListView, ProductMoreListPresenter> implements ProductListView {


    TextView tv_title;
    ImageView ib_back;
    NotificationView ibBag;
    private ImageView ivRight;
    SwipeRefreshLayout srl;
    LoadMoreRecyclerView rcvProductList;
    @Inject
    ProductMoreListPresenter productListPresenter;
    private ProductRankAdapter mAdapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Both ids come from Intent extras in onCreate and are null when the extra is absent;
     * productCategoryId is passed unchanged to every rank request.
     */
    String productCategoryId;
    String pdetai_product_id;
    private TextView tvTitleOfRank;
    private RelativeLayout rlBg;
    private ImageView ivBackGroud;
    /**
     * Running sum of vertical scroll deltas kept by ListScrollListener; its negative becomes the
     * header background's top margin.
     */
    private int scrollYOfRecyclyView = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter is in place before the base
        // class's own onCreate runs.
        initializeInjector();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        tv_title = findViewById(com.geeko.boutiquefeel.R.id.tv_title);
        ib_back = findViewById(com.geeko.boutiquefeel.R.id.ib_back);
        ibBag = findViewById(com.geeko.boutiquefeel.R.id.ib_bag);
        ivRight = findViewById(com.geeko.boutiquefeel.R.id.iv_right);
        srl = findViewById(com.geeko.boutiquefeel.R.id.srl);
        rcvProductList = findViewById(R.id.rcv_product_list);
        productCategoryId = getIntent().getStringExtra("productCategoryId");
        pdetai_product_id = getIntent().getStringExtra("pdetai_product_id");
        rlBg = findViewById(R.id.rlBg);
        tvTitleOfRank = findViewById(R.id.tvTitleOfRank);
        tvTitleOfRank.setText(getString(R.string.rank_of_title_in) + " " + TextNotEmptyUtilsKt.isEmptyNotNull(getIntent().getStringExtra("title")));
        tv_title.setText(getString(R.string.rank_of_title));
        ib_back.setOnClickListener(v -> finish());
        ibBag.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        // Seeds the cart badge from the session count; onResume sets it again each time the screen
        // comes back.
        ibBag.setNotificationNum(BaseApplication.getMessSession().shoppingCartItemCount);

        ibBag.setOnClickListener(v -> {
            Intent intent = new Intent(RankingActivty.this, ShoppingCartGeekoActivity.class);
            startActivity(intent);
        });
        // Requests the first ranking page for the category; pull-to-refresh in initData makes the
        // same call.
        productListPresenter.initializeRank(productCategoryId);
        initData();
        // Page-view payload: column, page_sort and resource_type are fixed, plus the product id,
        // the title extra and page_content, which is rank@ followed by the category id, e.g.
        // rank@123 for category 123. JSONObject.put with a null value drops the key, so a missing
        // product id or title simply leaves that field out.
        JSONObject jsonObject = new JSONObject();
        try {
            //页面名称
            jsonObject.put("column", "rank");
            //页面序列
            jsonObject.put("page_sort", "rank");
            //商品id
            jsonObject.put("pdetai_product_id", pdetai_product_id);
            //页面关键字
            jsonObject.put("resource_content", getIntent().getStringExtra("title"));
            //页面类型
            jsonObject.put("resource_type", "rank");
            jsonObject.put("resourcepage_title", "product");
            jsonObject.put("page_content", "rank@" + productCategoryId);
            AmazonEventNameUtils.SensorsHomePitProductListPageView(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ivBackGroud = findViewById(R.id.ivBackGroud);
        GlideUtils.loadImageView(mContext, R.mipmap.rank_bg_of_top, ivBackGroud);
        // Resets earlier immersion settings, then gives the status bar a dark colour with light
        // icons and keeps content fitted below system windows.
        ImmersionBar.with(this).reset().fitsSystemWindows(true).
                statusBarColor(R.color.color_222222).
                statusBarDarkFont(false).init();
        initListener();
    }

    /**
     * A new share sheet is built on each tap of the right icon. The SMS, WhatsApp, copy-link and
     * more callbacks each dismiss it with state loss allowed, so it can close even after the
     * activity state is saved; the Facebook and Instagram callbacks do nothing.
     */
    private void initListener() {
        ivRight.setOnClickListener(v -> {
            ShareLinkBottomDialog shareLinkBootomDialog = ShareLinkBottomDialog.Companion.shareProduct("测试数据");
            shareLinkBootomDialog.setOnShareSelect(new ShareLinkBottomDialog.OnSelectShareMethod() {
                @Override
                public void onFacebookShare(ShareLinkContent content) {

                }

                @Override
                public void onShareSmsShare(String sms) {
                    GookAppUtils.Companion.sendSMS(RankingActivty.this,"",sms,
                            4660);
                    if (shareLinkBootomDialog !=null) {
                        shareLinkBootomDialog.dismissAllowingStateLoss();
                    }
                }



                @Override
                public void copyLinkSuccess(String shareLink) {
                    // The link is copied before the empty check, so an empty string still reaches
                    // the clipboard; the success toast appears only for a non-empty link.
                    CommonExtKt.copyToClipboard(shareLink,mContext);
                    if (!TextUtils.isEmpty(shareLink)){
                        XpopDialogUtils xpopDialogUtils = new XpopDialogUtils();
                        xpopDialogUtils.showSuccessCustomerToast(true,
                                false,true, RankingActivty.this, true,
                                getString(R.string.shape_name_copy_successful),getLifecycle());
                    }
                    if (shareLinkBootomDialog !=null) {
                        shareLinkBootomDialog.dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onShareInsSuccess(String text, String link) {

                }

                @Override
                public void onShareWhatAppSuccess(String s, String link) {
                    GookAppUtils.Companion.shareApp(RankingActivty.this,link,
                            s,"text/plain",4661);
                    if (shareLinkBootomDialog !=null) {
                        shareLinkBootomDialog.dismissAllowingStateLoss();
                    }

                }

                @Override
                public void onInstagramShare(String it) {

                }

                @Override
                public void onMoreSuccess(String link) {
                    // Unlike the WhatsApp callback, the link goes in the third argument here and
                    // the second is empty.
                    GookAppUtils.Companion.shareApp(RankingActivty.this,"",link,"text/plain"
                            ,4662);

                    if (shareLinkBootomDialog !=null) {
                        shareLinkBootomDialog.dismissAllowingStateLoss();
                    }

                }
            });
            shareLinkBootomDialog.show(getSupportFragmentManager().beginTransaction(),"shareBootom");
        });
    }

    private void initializeInjector() {
        DaggerProductDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .productDataModule(new ProductDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public ProductMoreListPresenter getPresenter() {
        return productListPresenter;
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }


    /**
     * Guarded so repeated calls do not restart a spinner that is already showing; hideLoading
     * mirrors this.
     */
    @Override
    public void showLoading() {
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
    public void showError(String message) {
        showSnackBar(message);
    }

    @Override
    public void productList(List<ProductEntity> products, boolean isLoadMore) {
        if (isLoadMore == false) {
            mAdapter.setData(products);
            mAdapter.notifyDataSetChanged();
        } else {
            if (products != null && products.size() > 0) {
                mAdapter.addMoreData(products);
            }
        }
        rcvProductList.stopLoadMore();

        if (products == null || products.size() == 0 || products.size() < 26)
            mAdapter.setFooterStatus(1);
    }

    /**
     * Creates the adapter and lets RecyclerViewHelper install it in a staggered grid. The returned
     * layout manager is kept for the scroll listener's span lookups. Load-more asks for the next
     * page and swipe refresh asks for the first page again, both for the same category id.
     */
    public void initData() {
        mAdapter = new ProductRankAdapter(this);
        srl.setColorSchemeResources(R.color.colorAccent);
        layoutManager =RecyclerViewHelper.StaggeredLayoutV1Display(rcvProductList, mAdapter);
        rcvProductList.setOnLoadMoreListener(() -> productListPresenter.loadMoreRank(productCategoryId));
        rcvProductList.addOnScrollListener(new ListScrollListener());
        srl.setOnRefreshListener(() -> productListPresenter.initializeRank(productCategoryId));
        mAdapter.setOnLikeClickListener(new ProductRankAdapter.OnLikeClickListener() {
            @Override
            public void onLikeClick(int position, String productId, boolean isLike) {
                // Forwards row position, product id and like flag to the presenter; refreshItem
                // and likeSuccess are the view callbacks that redraw the row and show the wishlist
                // snack bar.
                productListPresenter.likeProduct(position, productId, isLike);
            }

            @Override
            public void onBuy(ProductEntity productEntity, int pos) {
                // Quick buy shows the indicator and fetches full detail for the row's product. The
                // indicator is hidden on every outcome, but the variant sheet opens only when HTTP
                // succeeds and the body reports success.
                showIndicator();
                ApiConnection.getInstance(RankingActivty.this).createApi(AppApi.class).productDetail2(productEntity.id, null).enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                        hideIndicator();
                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                            EditVariantOutFitsBottomSheet editVariantBottomSheet = EditVariantOutFitsBottomSheet.editProduct(response.body().result);
                            // Committed with state loss allowed because the response can arrive
                            // after the activity state has been saved.
                            getSupportFragmentManager().beginTransaction().add(editVariantBottomSheet, "edit").commitAllowingStateLoss();
                            // Once a variant and quantity are picked, the variant is stored on the
                            // row's product and a one-item list with variant id, quantity and
                            // pointsMallSales is serialized to JSON and posted to the add-products
                            // endpoint.
                            editVariantBottomSheet.setOnEditVariantListener((entity, quantity) -> {
                                ShopthisOutfitModule shopThisOutFitRequest = new ShopthisOutfitModule();

                                productEntity.variantSlelect = entity;
                                List<ShopthisOutfitModule> shopthisOutfitModules = new ArrayList<>();
                                shopThisOutFitRequest.variantId = entity.id;
                                shopThisOutFitRequest.quantity = quantity;
                                shopThisOutFitRequest.pointsMallSales = entity.pointsMallSales;
                                shopthisOutfitModules.add(shopThisOutFitRequest);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        new JsonSerializerUtil().serialize(shopthisOutfitModules));
                                ApiConnection.getInstance().createApi(AppApi.class).addProductsAll(requestBody).enqueue(new Callback<BaseResponse>() {
                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                        // Opens the cart only when HTTP succeeds and the body
                                        // reports success; any other result, and any network
                                        // failure, shows an error message.
                                        if (response.isSuccessful()) {
                                            if (response.body() != null && response.body().success) {

                                                Intent editIntent = new Intent(RankingActivty.this, ShoppingCartGeekoActivity.class);
                                                startActivity(editIntent);
                                                return;
                                            }

                                        }
                                        // Reached for a non-2xx status or a body with success
                                        // false. Retrofit leaves body() null for a non-2xx status,
                                        // so that case shows the network message. A failed body
                                        // shows its result text when present.
                                        showError(response.body() != null && response.body().result != null ? response.body().result.toString() : getString(R.string.net_unavailable));
                                    }

                                    @Override
                                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                                        showError(getString(R.string.net_unavailable));

                                    }


                                });
                            });

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
                        // Hides the indicator only; a network failure on the detail request shows
                        // no message.
                        hideIndicator();
                    }
                });

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge, which may have changed in the cart screen opened from this
        // activity.
        setShoppingCartNumer(ibBag);

    }

    @Override
    public void refreshItem(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void likeSuccess(boolean isLike) {
        if (isLike) {
            // Liking shows a snack bar whose action opens the wishlist; unliking shows a plain
            // message.
            View.OnClickListener listener = v -> {
                startActivity(new Intent(context(), WishListActivity.class));
            };
            showSnackBar(getString(R.string.snack_add_wishlist), getString(R.string.snack_go_to_wishlist), listener, null);
        } else {
            showSnackBar(getString(R.string.remove_wishlist));
        }

    }

    /**
     * Keeps the scroll total and the header offset in step with the list. It also records the
     * largest last-visible position across spans, and when scrolling settles it hands that
     * position to setTimeLong.
     */
    private class ListScrollListener extends RecyclerView.OnScrollListener {

        int lastVisibleItemPosition = 0;
        private int[] last;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is positive when scrolling toward the end, so after 300 px down the sum is 300
            // and the header gets a top margin of -300.
            scrollYOfRecyclyView += dy;

            if (rlBg != null) {
                // Shift the header background up along with the list
                try {
                    // Builds new RelativeLayout params from the current ones and sets only the top
                    // margin to the negative scroll total.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rlBg.getLayoutParams());
                    layoutParams.setMargins(0, -scrollYOfRecyclyView, 0, 0);
                    rlBg.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Allocated once per listener with one slot per span. findLastVisibleItemPositions
            // fills each span's last visible position, and after sorting the last slot holds the
            // largest, e.g. spans [15, 14] sort to [14, 15] and give 15.
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }
            layoutManager.findLastVisibleItemPositions(last);//返回last

            Arrays.sort(last);
            lastVisibleItemPosition = last[last.length - 1];
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.e("onScrolled", newState + "");
            // Any drag or fling disposes the current subscription; only the idle state passes the
            // tracked position on.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                if (subscribe != null) {
                    subscribe.dispose();
                }
            } else {
                setTimeLong(lastVisibleItemPosition);
            }
        }
    }

    public void setTimeLong(int i) {
    }

    /**
     * Shared by the scroll listener and onDestroy, which both dispose it when it is set.
     */
    public Disposable subscribe;
    public int adsTime = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any subscription still held when the screen is destroyed and clears the
        // reference.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }
}
