/*
 * Screen with a horizontal row of tag filters above a paged grid of video entries, each of which
 * can be liked or opened. getDataTitle fills the tag row. Picking a tag sets value and reloads
 * from the first page; pull-to-refresh also calls getData(false), and load-more calls
 * getData(true) so skip is kept. Liked ids are kept in shared preferences under
 * "showids"/"showidsJsons" as a comma-wrapped string. That string marks loaded items as liked,
 * changes on each like tap and is read again when an opened item returns a result. selectPosition
 * remembers the opened item so its like count and views can be refreshed.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityBehindcmBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.LookbookTagsAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductClogAdapter;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.SPUtils;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.entity.ShowrealityMoudle;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BehindcMActivity extends RxActivity {
    @Inject
    AppApi appApi;
    ActivityBehindcmBinding binding;
    LookbookTagsAdapter lookbookTagsAdapter;
    List<FilterSelectionEntity> listtags = new ArrayList<>();
    ProductClogAdapter mAdapter;
    /**
     * Offset of the next page: reset to 0 for a fresh load and advanced by the size of each page
     * that is not the last.
     */
    int skip;
    /**
     * Page size sent with every request.
     */
    int limit = 20;
    public StaggeredGridLayoutManager layoutManager;
    public String value = "";//第一个默认选中全部的id传空字符串即可，其他id , title为对应字段

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_behindcm);
        initView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }

    public void initView() {
        // Reports the homepage view with the current tag value, which is empty at start.
        AmazonEventNameUtils.SensorscLogHomepageView(true, value);
        binding.recyclerTags.setLayoutManager(new HsWrapContentLayoutManager(this, RecyclerView.HORIZONTAL, false));
        lookbookTagsAdapter = new LookbookTagsAdapter(listtags,this);
        binding.recyclerTags.setAdapter(lookbookTagsAdapter);
        binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.behind_cm));
        binding.includeToolbar.ibBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mAdapter =new ProductClogAdapter();
        binding.rcvProductList.setAdapter(mAdapter);
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(binding.rcvProductList,mAdapter);
        //设置加载更多监听事件
        binding.rcvProductList.setOnLoadMoreListener(() -> getData(true));
        // 处理显示滑动刷新
        binding.srl.setRefreshing(true);
        // Kept in a variable so it can be registered and also called once directly, which starts
        // the first page load while the spinner set above is showing.
        SwipeRefreshLayout.OnRefreshListener refreshListener= new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(false);

            }
        };
        binding.srl.setOnRefreshListener(refreshListener);
        refreshListener.onRefresh();
        mAdapter.setOnLikeClickListener(new ProductClogAdapter.OnLikeClickListener() {
            @Override
            public void onLikeClick(int position, boolean isClickLike) {
               // A signed-out user is sent to login, and neither the list nor the stored ids
               // change.
               if(!BaseApplication.getMessSession().hasLogin()){
                   Intent intent = new Intent(BehindcMActivity.this, LoginBtfeelActivity.class);
                   startActivity(intent);
                   return;
               }
                // Each liked id is stored wrapped in commas and found in that form, so an id inside
                // another id does not match. For example, liking "ab" then "cd" stores ",ab,,cd,",
                // and unliking "ab" leaves ",cd,". Ids stored run together by older versions match
                // nothing.
                String showingids = SPUtils.getStringInfo(BehindcMActivity.this, "showids", "showidsJsons");
                if (showingids.contains("," + mAdapter.getData().get(position).id + ",")) {
                    // The item's flag and count change locally before the like or unlike request
                    // is sent.
                    mAdapter.getData().get(position).like = false;
                    mAdapter.getData().get(position).numberOfLike = mAdapter.getData().get(position).numberOfLike - 1;
                    showingids = showingids.replace("," + mAdapter.getData().get(position).id + ",", "");
                    unLike(mAdapter.getData().get(position));

                } else {
                    showingids = showingids + ("," + mAdapter.getData().get(position).id + ",");
                    mAdapter.getData().get(position).like = true;
                    mAdapter.getData().get(position).numberOfLike = mAdapter.getData().get(position).numberOfLike + 1;
                    like(mAdapter.getData().get(position));
                }

                // The row is redrawn and the updated id string is written back, so later page
                // loads and returned results read the new state.
                mAdapter.notifyItemChanged(position);
                SPUtils.saveInfo(BehindcMActivity.this, "showids", "showidsJsons", showingids);
            }

            @Override
            public void onItemIntentResult(int position) {
                // Remembered so onActivityResult can update this item when a result with request
                // code 200 comes back.
                selectPosition = position;
                ShowrealityMoudle mNews = mAdapter.getData().get(position);
                PlayYouteVideoListActivity.Companion.jumpActivity(BehindcMActivity.this,mNews.id,"");
                // Positions are reported 1-based, so the first item reports "1".
                AmazonEventNameUtils.SensorsHomePitPositionClickClog(position + 1 + "", value, mNews.type + "", mNews.id, "galsvideo");
            }
        });
    }

    public void initData() {
        getDataTitle();
        lookbookTagsAdapter.setOnButtonClickListener(new LookbookTagsAdapter.updataProductFilterColltion() {
            @Override
            public void updateProduct() {
                // Takes the value of the first entry the tags adapter returns, or an empty value
                // when it returns none. The screen then reloads from the first page with that
                // filter.
                if(lookbookTagsAdapter.getEntityArrayList()!=null&&lookbookTagsAdapter.getEntityArrayList().size()>0){
                    value =  lookbookTagsAdapter.getEntityArrayList().get(0).value ;
                }else{
                    value = "";
                }
                AmazonEventNameUtils. SensorscLogHomepageView(true,value);
                // The indicator shown here is hidden by either subscriber on success or error.
                showIndicator();
                getData(false);
            }
        });
    }

    /**
     * Sends the unlike request on an io thread, observed on the main thread and bound to this
     * activity through RxLife; the success result is ignored.
     */
    public void unLike(ShowrealityMoudle productId) {
        ApiConnection.getInstance(this).createApi(AppApi.class)
                .showingUnLikeUrlV3(TextNotEmptyUtilsKt.isEmptyNoBlank(productId.id))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver() {
                    @Override
                    protected void onHandleSuccess(BaseResponse o) {

                    }
                });
    }

    /**
     * Mirrors unLike, sending the like request instead.
     */
    public void like(ShowrealityMoudle productId) {
        ApiConnection.getInstance(this).createApi(AppApi.class)
                .showingLikeUrlV3(TextNotEmptyUtilsKt.isEmptyNoBlank(productId.id))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver() {
                    @Override
                    protected void onHandleSuccess(BaseResponse o) {

                    }
                });
    }


    public void getDataTitle() {
        Observable<BaseResponse<List<FilterSelectionEntity>>> observable = appApi.getVideoTitles();
        execute(new OverseaPreOrderSubscriber(), observable);
    }

    /**
     * A fresh load (isLoadMore false) restarts at skip 0, while load-more keeps the offset set by
     * the previous page. The empty-state text stays hidden until the response decides.
     */
    public void getData(boolean isLoadMore) {
        if (!isLoadMore) {
            skip = 0;
        }
        binding.tvMore.setVisibility(View.GONE);
        // value filters the videos by the selected tag; an empty value is sent when no tag is set.
        Observable<BaseResponse<List<ShowrealityMoudle>>> observable = appApi.getVideoshows(skip, limit,value);
        execute(new OverseaPreOrderListSubscriber(), observable);
    }

    private class OverseaPreOrderSubscriber extends BaseObserver<List<FilterSelectionEntity>> {
        @Override
        protected void onHandleSuccess(List<FilterSelectionEntity> pLandingCategoryEntityList) {
            hideIndicator();
            if (pLandingCategoryEntityList != null && pLandingCategoryEntityList.size() > 0) {
                // Tags are appended rather than replaced; listtags is the list that was passed to
                // the tags adapter's constructor.
                listtags.addAll(pLandingCategoryEntityList);
                lookbookTagsAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideIndicator();
        }
    }

    private class OverseaPreOrderListSubscriber extends BaseObserver<List<ShowrealityMoudle>> {
        @Override
        protected void onHandleSuccess(List<ShowrealityMoudle> productList) {
            hideIndicator();
           binding.srl.setRefreshing(false);
            if (productList != null && productList.size() > 0) {
                // Like marks are applied only when logged in, and only set to true; items not in
                // the stored string keep the like value from the response.
                if(BaseApplication.getMessSession().hasLogin()) {
                    String showingids = SPUtils.getStringInfo(BehindcMActivity.this, "showids", "showidsJsons");
                    for (ShowrealityMoudle item : productList) {
                        if (showingids.contains("," + item.id + ",")) {
                            item.like = true;
                        }
                    }
                }
                mAdapter.setType(1);
                // skip is still 0 for a first page, so the page replaces the data; otherwise it is
                // appended.
                if (skip == 0) {
                    mAdapter.setData(productList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addMoreData(productList);
                }
              binding.rcvProductList.stopLoadMore();
                // A page with fewer than 10 items marks the end (footer 1) and leaves skip alone;
                // otherwise skip advances. For example, with limit 20 a full page of 20 moves skip
                // from 0 to 20, while a page of 7 sets footer 1.
                if(productList==null||productList.size()==0||productList.size()<10){
                    mAdapter.setFooterStatus(1);
                }else{
                    mAdapter.setFooterStatus(0);
                    skip = skip + productList.size();
                }
            } else {
                // An empty first page clears the list and shows the empty state with footer 2. An
                // empty later page stops load-more and marks the end (footer 1).
                if (skip == 0) {
                    if (mAdapter.getData() != null) {
                        mAdapter.getData().clear();
                    }
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setFooterStatus(2);
                  binding.tvMore.setVisibility(View.VISIBLE);
                } else {
                    binding.rcvProductList.stopLoadMore();
                    mAdapter.setFooterStatus(1);
                }
            }
        }

        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        public void onError(Throwable e) {
            // On failure both the indicator and the refresh spinner are cleared.
            super.onError(e);
            hideIndicator();
          binding.srl.setRefreshing(false);
        }
    }

    /**
     * -1 until an item is opened; results are ignored while it stays -1.
     */
    public int selectPosition = -1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only for request code 200 with result code 100 and only when logged in. The like
        // flag is read again from the stored ids, while the count and views come from the "number"
        // and "views" extras, each 0 when missing.
        if (requestCode == 200 && resultCode == 100) {
            if (BaseApplication.getMessSession().hasLogin()) {
                if (selectPosition != -1) {
                    ShowrealityMoudle mNews = mAdapter.getData().get(selectPosition);
                    String showingids = SPUtils.getStringInfo(BehindcMActivity.this, "showids", "showidsJsons");
                    if (showingids.contains("," + mNews.id + ",")) {
                        mNews.like = true;
                    } else {
                        mNews.like = false;
                    }
                    mNews.numberOfLike = data.getIntExtra("number",0);
                    mNews.views = data.getIntExtra("views",0);
                    mAdapter.notifyItemChanged(selectPosition);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a binding that was never assigned.
        if (binding != null) binding.unbind();
    }
}
