/*
 * Shows outfits in a pull-to-refresh list that loads pages of 10 from relatedOutfits and fetches
 * the next page when the user scrolls to the end. The adapter's button callbacks open a share
 * dialog for a link, add every item of an outfit to the cart, or load a product's detail so the
 * user can pick a variant before adding it. When an add-to-cart request succeeds, the shopping
 * cart screen opens. The fields skip and isLoadingMore are shared between getData and the scroll
 * listener. onCreate must build the views and adapter before initData attaches listeners to that
 * adapter.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.view.adapter.OutFitsListAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.OutfitsProductModle;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.module.BaseResponse;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutfitsActivity extends BaseActivity {
    RecyclerView rcv_product;
    SwipeRefreshLayout srl;
    ImageButton ib_back;
    TextView tv_title;
    /**
     * Offset of the next page to request. It is reset to 0 on a refresh and grows by the number of
     * rows each response returns.
     */
    public int skip = 0;
    private OutFitsListAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private ShareDialog shareDialog;
    private CallbackManager callbackManager;
    /**
     * Set by the scroll listener just before it starts a load-more request, and cleared in either
     * callback of that request, so only one load-more runs at a time.
     */
    private boolean isLoadingMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outfits);
        // Must come before initData, because initData sets a listener on the adapter that is
        // created here.
        initView();
        initData();
        getData(false);
        initFaceBookShare();
    }



    public void initView() {
        rcv_product = (RecyclerView) findViewById(R.id.rcv_product);
        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        ib_back = findViewById(R.id.ib_back);
        tv_title = findViewById(R.id.tv_title);
        if (getIntent().getStringExtra("title") != null) {
            tv_title.setText(R.string.outfits);
            getIntent().getStringExtra("title");
        } else {
            tv_title.setText(R.string.outfits);
        }
        mAdapter = new OutFitsListAdapter();
        // The returned layout manager is kept so the scroll listener can read the last visible
        // position from it.
        layoutManager = RecyclerViewHelper.lineDisplay(rcv_product, mAdapter);

        // Pull-to-refresh reloads from offset 0 and replaces the whole list.
        srl.setOnRefreshListener(() -> getData(false));
        rcv_product.addOnScrollListener(new ScrollListener());
        // Closes the screen, then reports the click to analytics.
        ib_back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initFaceBookShare() {
        shareDialog = new ShareDialog(this);
        // The callback manager is the one the share callbacks are registered with; only a
        // cancelled share is logged.
        callbackManager=CallbackManager.Factory.create();
                shareDialog.registerCallback(
                callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }

                    @Override
                    public void onCancel() {
                        Log.e("facebookShare","cancel");
                    }
                });
    }

    public void initData() {
        mAdapter.setOnButtonClickListener(new OutFitsListAdapter.OnButtonClickListener() {
            @Override
            public void onShare(String path) {
                // The same shared path is passed as both the link URL and the image URL.
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(path)).setImageUrl(Uri.parse(path)).build();
                shareDialog.show(content);
            }

            @Override
            public void onBuyAll(List<? extends ShopthisOutfitModule> path) {
                // The progress dialog shown here is hidden in both the success and the failure
                // callback, so it cannot stay on screen after the request ends.
                showDialogProgressBar();
                // The outfit's items are serialized into a JSON array for the request body of
                // addProductsAll.
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        new JsonSerializerUtil().serialize(path));
                ApiConnection.getInstance().createApi(AppApi.class)
                        .addProductsAll(requestBody).enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        Log.e("tag", call.toString());
                        hidedialogProgressBar();
                        // The cart opens only when all three hold: the HTTP call succeeded, a body
                        // exists, and its success flag is true. In every other case the dialog is
                        // just dismissed.
                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                            startActivity(new Intent(OutfitsActivity.this,ShoppingCartGeekoActivity.class));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        Log.e("tag", call.toString());
                        hidedialogProgressBar();
                    }
                });

            }

            @Override
            public void onBuy(ProductEntity productModle) {
                // Loads the tapped product's full detail, which supplies the variants the bottom
                // sheet offers.
                ApiConnection.getInstance().createApi(AppApi.class).productDetail2(productModle.id, null)
                        .enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                            @Override
                            public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                                if (response.isSuccessful() && response.body() != null && response.body().success) {
                                    ProductDetailEntity mProductDetail = response.body().result;
                                    // With no detail in the response no sheet is shown, so nothing
                                    // further happens for this tap.
                                    if (mProductDetail == null) {
                                        return;
                                    }
                                    EditVariantOutFitsBottomSheet variantF = EditVariantOutFitsBottomSheet.editProduct(mProductDetail);
                                    // This runs in an asynchronous callback that may arrive after
                                    // the activity has saved its state. commitAllowingStateLoss
                                    // avoids the exception a plain commit would throw in that
                                    // case.
                                    getSupportFragmentManager().beginTransaction().add(variantF, "edit").commitAllowingStateLoss();
                                    // Fires when the user confirms a variant in the sheet, and
                                    // adds only that one variant to the cart.
                                    variantF.setOnEditVariantListener((variantSlelect, Position) -> {
                                        showDialogProgressBar();
                                        ShopthisOutfitModule productModle1 = new ShopthisOutfitModule();
                                        // Stores the chosen variant on the tapped product and
                                        // redraws the list so its row shows the choice.
                                        productModle.variantSlelect = variantSlelect;
                                        mAdapter.notifyDataSetChanged();
                                        List<ShopthisOutfitModule> sskl = new ArrayList<>();
                                        productModle1.variantId = variantSlelect.id;
                                        productModle1.quantity = 0;
                                        sskl.add(productModle1);
                                        RequestBody requestBody = RequestBody.create(
                                                MediaType.parse("application/json; charset=utf-8"),
                                                new JsonSerializerUtil().serialize(sskl));
                                        ApiConnection.getInstance().createApi(AppApi.class)
                                                .addProductsAll(requestBody).enqueue(new Callback<BaseResponse>() {
                                            @Override
                                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                                Log.e("tag", call.toString());
                                                hidedialogProgressBar();
                                                if (response.isSuccessful() && response.body() != null && response.body().success) {
                                                    startActivity(new Intent(OutfitsActivity.this,ShoppingCartGeekoActivity.class));
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<BaseResponse> call, Throwable t) {
                                                Log.e("tag", call.toString());
                                                hidedialogProgressBar();
                                            }
                                        });
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
                                hidedialogProgressBar();
                            }
                        });
            }
        });
    }

    /**
     * With isLoadMore false the offset goes back to 0 and the result replaces the list. With true
     * the result is appended after the rows already loaded.
     */
    public void getData(boolean isLoadMore) {
        if (!isLoadMore) {
            skip = 0;
        }

        ApiConnection.getInstance(this).createApi(AppApi.class)
                .relatedOutfits(skip, 10).enqueue(new Callback<BaseResponse<ArrayList<OutfitsProductModle.ResultBean>>>() {

            @Override
            public void onResponse(Call<BaseResponse<ArrayList<OutfitsProductModle.ResultBean>>> call, Response<BaseResponse<ArrayList<OutfitsProductModle.ResultBean>>> response) {
                // Clearing the flag on every response lets the scroll listener start the next
                // page.
                if (isLoadMore) {
                    isLoadingMore = false;
                }
                if (response != null && response.isSuccessful() && response.body().success) {
                    // A load-more that returns no list marks the footer with status 1, the same
                    // status set below when a page is short.
                    if (isLoadMore && response.body().result == null) {
                        mAdapter.setFooterStatus(1);
                        srl.setRefreshing(false);
                        return;
                    }
                    if (!isLoadMore) {
                        srl.setRefreshing(false);
                        if (response.body().result == null) {
                            // An empty list stands in for a missing result, so a refresh still
                            // clears the old rows and the size checks below have a list to read.
                            response.body().result = new ArrayList<>();
                        }
                        mAdapter.setData(response.body().result);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Only the new range is announced to the adapter. For example, with 10
                        // rows shown and 10 returned, notifyItemRangeInserted(10, 10) is called.
                        List<OutfitsProductModle.ResultBean> datas = mAdapter.getData();
                        int lastItemCount = datas.size();
                        datas.addAll(response.body().result);
                        mAdapter.setData(datas);
                        mAdapter.notifyItemRangeInserted(lastItemCount, response.body().result.size());
                    }
                    // For example, a first page of 10 sets skip to 10, so the next load-more calls
                    // relatedOutfits(10, 10).
                    skip = skip + response.body().result.size();
                    // A page shorter than the requested 10 is taken as the last one.
                    if (response.body().result.size() < 10) {
                        mAdapter.setFooterStatus(1);
                    }
                } else {
                    srl.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ArrayList<OutfitsProductModle.ResultBean>>> call, Throwable t) {
                Log.e("tag", call.toString());
                if (isLoadMore) {
                    isLoadingMore = false;
                }
                srl.setRefreshing(false);
            }
        });
    }

    /**
     * Starts a load-more when the row just past the data becomes visible while scrolling down.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // This is the last visible position, including a row only partly on screen.
            int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // Data rows sit at positions 0 to size−1, so a position equal to the data size is the
            // extra row after them. With 10 items, position 10 triggers the load. The request is
            // skipped while a refresh is running, when the adapter reports no more data, or while
            // a load-more is already in flight.
            if (dy > 0 && lastCompletelyVisibleItemPosition == mAdapter.getData().size() && !srl.isRefreshing()
                    && !mAdapter.getNoMoreData() && !isLoadingMore) {
                // Sets footer status 0 before the request is sent.
                mAdapter.setFooterStatus(0);
                isLoadingMore = true;
                getData(true);
            }
        }
    }
}
