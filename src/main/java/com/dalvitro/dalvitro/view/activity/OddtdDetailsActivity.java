/*
 * Shows a paged staggered grid of outfit entries for the "value" extra, loading pages of 10
 * through getOddtdList. Pull-to-refresh reloads from offset 0; scrolling down to the end appends
 * the next page. Tapping shop on an entry stores that entry's products in liveProductModule and
 * opens LookBookAndShopTheLookActivity. onClickProducts reads that stored module to open a product
 * dialog, fetches the chosen product's detail, shows a variant sheet, and posts the chosen variant
 * and quantity to addProductsAll. The adapter's list, skip and layoutManager are shared between
 * getData and the scroll listener.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityOotddetailsBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.adapter.ProductOddtdsAdapter;
import com.dalvitro.dalvitro.view.customview.EditFaceLiveBottimDialog;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.LiveProductModule;
import com.garrivan.domain.entity.OttdsListModule;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OddtdDetailsActivity extends RxActivity {
    ActivityOotddetailsBinding binding;
    public String value;
    public Context context;
    public int skip=0;
    public int limit =10;
    ProductOddtdsAdapter productOddtdsAdapter;
    LiveProductModule liveProductModule;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        initialInjector();
        super.onCreate(savedInstanceState);
        // Kept so getData and the anonymous listeners can pass an activity context.
        context=this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ootddetails);
        initView();
        initData();
    }
    //初始化Dagger
    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build().inject(this);
    }
    public void initView(){
        // value is sent as the third argument of every getOddtdList call; the toolbar title comes
        // straight from the "title" extra.
        value=getIntent().getStringExtra("value");
        binding.includeToolbar.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.includeToolbar.ibBack.setOnClickListener(view -> {
            OddtdDetailsActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        productOddtdsAdapter=new ProductOddtdsAdapter();
        // This layoutManager is the one ScrollListener reads, so it must be set before the first
        // scroll event.
        layoutManager=RecyclerViewHelper.StaggeredLayoutDisplay(binding.rcvProduct,productOddtdsAdapter);
        binding.rcvProduct.setAdapter(productOddtdsAdapter);
    }

    public void initData() {
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

        productOddtdsAdapter.setOnButtonClickListener(new ProductOddtdsAdapter.OnButtonClickListener() {
            @Override
            public void onShop(OttdsListModule module, int i) {
                liveProductModule =new LiveProductModule();
                if(module.products ==null)return;
                liveProductModule.productEntities = module.products;

                // Passes the entry id, run through isEmptyNotNull, and an empty third argument.
                LookBookAndShopTheLookActivity.Companion.jumpActivity(context,TextNotEmptyUtilsKt.isEmptyNotNull(module.id),"");



            }
        });
        binding.rcvProduct.addOnScrollListener(new ScrollListener());
        // Initial load with srl true, so skip starts at 0.
        getData(true);
    }

    public void getData(boolean srl){
        // Refresh starts at 0; load-more starts at the current item count. For example, with 20
        // items loaded skip is 20, and limit 10 asks for items 20 to 29.
        skip = srl ? 0 : productOddtdsAdapter.getProducts().size();
        ApiConnection.getInstance(context).createApi(AppApi.class).getOddtdList(skip,limit,value).enqueue(new Callback<BaseResponse<List<OttdsListModule>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<OttdsListModule>>> call, Response<BaseResponse<List<OttdsListModule>>> response) {
                // The refresh spinner stops on every response, whatever its outcome.
                binding.srl.setRefreshing(false);

                // A page counts only if HTTP succeeded and the body's own success flag is true;
                // every other outcome sets footer status 1.
                if(response!=null&&response.isSuccessful()&&response.body().success){
                    if (response.body().result!=null&&response.body().result.size()>0){

                        // skip is the field set by getData, so the first page replaces the list
                        // and later pages append to it.
                        if(skip==0){
                            productOddtdsAdapter.setProducts((ArrayList<OttdsListModule>) response.body().result);
                        }else{
                            productOddtdsAdapter.getProducts().addAll((ArrayList<OttdsListModule>) response.body().result);
                        }
                        productOddtdsAdapter.notifyDataSetChanged();
                        // A list shorter than 5 gets footer status 1, the same status set for an
                        // empty or unsuccessful page.
                        if(productOddtdsAdapter.getProducts().size()<5){
                            productOddtdsAdapter.setFooterStatus(1);
                        }

                    }else{
                        productOddtdsAdapter.setFooterStatus(1);
                    }
                }else{
                    productOddtdsAdapter.setFooterStatus(1);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<OttdsListModule>>> call, Throwable t) {
                // On a transport failure only the spinner stops; the list and footer stay as they
                // were.
                binding.srl.setRefreshing(false);
            }
        });
    }

    private boolean isLoading;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Created once with one slot per span, then reused by findLastVisibleItemPositions on every
     * scroll.
     */
    private int[] last;
    private class ScrollListener extends RecyclerView.OnScrollListener{
        int lastVisibleItemPosition=0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(last==null){
                last=new int[layoutManager.getSpanCount()];
            }
            //瀑布流必须取所有item中最后一列的一个，所以这里取最大的
            int[] position = layoutManager.findLastVisibleItemPositions(last);
            //排个序，取最大的，就是最后的一条
            Arrays.sort(position);
            //计算是否需要加载更多
            lastVisibleItemPosition = position[position.length - 1];
            // Fires only when scrolling down and the furthest visible position equals the product
            // count, which is the position just past the last product (10 when 10 products are
            // loaded). It also needs refresh and isLoading to be off.
            if (dy > 0 && lastVisibleItemPosition == productOddtdsAdapter.getProducts().size() &&
                    !binding.srl.isRefreshing()//正在刷新的状态
                    && !isLoading) {//如果不是在加载的状态，就去加载
                // Footer status 0 is set first; with fewer than 5 items it is switched back to 1
                // and no request is made, otherwise the next page loads.
                productOddtdsAdapter.setFooterStatus(0);
                if(productOddtdsAdapter.getProducts().size()<5){
                    productOddtdsAdapter.setFooterStatus(1);
                }else{
                    getData(false);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    public void onClickProducts() {
        // Uses the module from the last onShop tap; it is null if no entry has been tapped yet.
        EditFaceLiveBottimDialog dialog = EditFaceLiveBottimDialog.Companion_2.editProduct(liveProductModule);
        getSupportFragmentManager().beginTransaction().add(dialog, "edit").commitAllowingStateLoss();
        dialog.setOnClickProductListener(new EditFaceLiveBottimDialog.OnClickProductListener() {
            @Override
            public void onEdit(ProductEntity productEntity, int pos) {
                //显示加载框
                showIndicator();
                // The indicator shown above is hidden in both callbacks.
                ApiConnection.getInstance(OddtdDetailsActivity.this).createApi(AppApi.class).productDetail2(productEntity.id, null).enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                        hideIndicator();
                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                            EditVariantOutFitsBottomSheet fragment = EditVariantOutFitsBottomSheet.editProduct(response.body().result);
                            getSupportFragmentManager().beginTransaction().add(fragment, "edit").commitAllowingStateLoss();
                            // Stores the chosen variant on the product, then builds a one-item
                            // list with its id, the chosen count and pointsMallSales.
                            fragment.setOnEditVariantListener((variantEntity, count) -> {

                                ShopthisOutfitModule product = new ShopthisOutfitModule();
                                productEntity.variantSlelect=variantEntity;
                                List<ShopthisOutfitModule> products = new ArrayList<ShopthisOutfitModule>();
                                product.variantId = variantEntity.id;
                                product.quantity = count;
                                product.pointsMallSales = variantEntity.pointsMallSales;
                                products.add(product);

                                JsonSerializerUtil jsonSerializer = new JsonSerializerUtil();
                                // The one-item list is serialized to a JSON array for
                                // addProductsAll; a success toast appears only on full success,
                                // and failures show nothing.
                                String json = jsonSerializer.serialize(products);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                                ApiConnection.getInstance().createApi(AppApi.class).addProductsAll(requestBody).enqueue(new Callback<BaseResponse>() {
                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                                            UIUitls.showToast(R.string.add_success);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<BaseResponse> call, Throwable t) {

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
        });
    }
}
