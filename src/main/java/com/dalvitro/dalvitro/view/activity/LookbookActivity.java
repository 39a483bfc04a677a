/*
 * Shows a lookbook feed of looks, loaded in pages and filtered by tag, with local like toggling.
 * onCreate injects the API, binds the layout, then wires the list, pull-to-refresh and load-more
 * in initView before initData fetches the tags and sets the click handlers. Every page request
 * goes through getData, which reads and advances the shared skip, value and flagLoad fields.
 * OverseaPreOrderListSubscriber either replaces or extends the adapter's list depending on whether
 * skip is still 0. Liked ids live in one shared-preferences string that the like handler, the page
 * handler and onActivityResult all read.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityLookbookBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.LookBookAdapter;
import com.dalvitro.dalvitro.view.adapter.LookbookTagsAdapter;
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

public class LookbookActivity extends RxActivity {
    /**
     * Set in onCreate; every view access below needs setContentView to have run first.
     */
    ActivityLookbookBinding binding;
    LookBookAdapter lookBookAdapter;
    LookbookTagsAdapter lookbookTagsAdapter;
    /**
     * Filled once by the tag request and handed to the tag adapter, so appending here and
     * notifying updates the tag row.
     */
    List<FilterSelectionEntity> listtags = new ArrayList<>();
    /**
     * Index of the last item opened, kept so onActivityResult can update that item; -1 means none
     * has been opened.
     */
    public int selectPosition = -1;

    @Inject
    AppApi appApi;
    /**
     * Offset of the next page; it is 0 for the first page and grows by each page's size.
     */
    int skip;
    int limit = 20;

    /**
     * Tag filter sent with every page request; empty means no tag is chosen.
     */
    String value = "";
    /**
     * Set once the end of the list is reached; while true getData sends no request until a refresh
     * or tag change clears it.
     */
    boolean flagLoad = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, which ends by calling getData and so needs appApi
        // to be set.
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lookbook);
        initView();
        initData();
    }

    private void initialInjector() {

        DaggerProductFilterComponent.builder().applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build().inject(this);
    }


    public void initView() {
        binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.look_book));
        binding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.srl.setColorSchemeResources(R.color.colorAccent);
        lookBookAdapter = new LookBookAdapter();
        binding.rcvProductList.setAdapter(lookBookAdapter);
        // Lays the product list out as a staggered grid.
        RecyclerViewHelper.StaggeredLayoutDisplay(binding.rcvProductList, lookBookAdapter);

        binding.recyclerTags.setLayoutManager(new HsWrapContentLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        lookbookTagsAdapter = new LookbookTagsAdapter(listtags, this);
        binding.recyclerTags.setAdapter(lookbookTagsAdapter);
        // Load-more keeps skip, so the next page is appended.
        binding.rcvProductList.setOnLoadMoreListener(() -> {
            getData(true);
        });
        // Refresh passes false, which resets skip and flagLoad, so pull-to-refresh always sends a
        // request, even after the end was reached.
        binding.srl.setOnRefreshListener(() -> {
            getData(false);
        });
        // Both the page request and the tag request hide this indicator, so whichever answers
        // first hides it.
        showIndicator();
        // First page: skip is still 0, so the result replaces the list even though addData is
        // true.
        getData(true);
        AmazonEventNameUtils.SensorscLogHomepageView(true, value);
    }

    public void initData() {
        getDataTitle();
        lookbookTagsAdapter.setOnButtonClickListener(new LookbookTagsAdapter.updataProductFilterColltion() {
            @Override
            public void updateProduct() {
                if (lookbookTagsAdapter.getEntityArrayList() != null && lookbookTagsAdapter.getEntityArrayList().size() > 0) {
                    // Only the first selected tag's value is used as the filter.
                    value = lookbookTagsAdapter.getEntityArrayList().get(0).value;
                } else {
                    value = "";
                }
                AmazonEventNameUtils.SensorscLogHomepageView(true, value);
                // Resetting here and passing true behaves like a refresh, and the page for the new
                // tag replaces the old list because skip is 0.
                skip = 0;
                flagLoad = false;
                getData(true);
            }
        });

        lookBookAdapter.setOnLikeClickListener(new LookBookAdapter.OnLikeClickListener() {
            @Override
            public void onLikeClick(int position) {
                if (BaseApplication.getMessSession().hasLogin()) {
                    // liked ids are kept locally as one string, each wrapped in commas
                    String showids = SPUtils.getStringInfo(LookbookActivity.this, "showids", "showidsJsons");
                    String showChenageids;
                    // Matching with commas on both sides stops id 1 from matching inside ",12,".
                    if (showids.contains("," + lookBookAdapter.getData().get(position).id + ",")) {
                        lookBookAdapter.getData().get(position).like = false;
                        // For example, removing 12 from ",12,,5," leaves ",5,".
                        showChenageids = showids.replace("," + lookBookAdapter.getData().get(position).id + ",", "");
                        lookBookAdapter.getData().get(position).numberOfLike = lookBookAdapter.getData().get(position).numberOfLike - 1;

                        // The item's like flag and count change before the request is sent, and
                        // the request result does not change them back.
                        unLike(lookBookAdapter.getData().get(position));

                    } else {
                        // For example, adding 5 to ",12," gives ",12,,5,".
                        showChenageids = showids + "," + lookBookAdapter.getData().get(position).id + ",";
                        lookBookAdapter.getData().get(position).like = true;
                        lookBookAdapter.getData().get(position).numberOfLike = lookBookAdapter.getData().get(position).numberOfLike + 1;
                        like(lookBookAdapter.getData().get(position));
                    }

                    lookBookAdapter.notifyItemChanged(position);
                    SPUtils.saveInfo(LookbookActivity.this, "showids", "showidsJsons", showChenageids);
                } else {
                    // Liking needs a login; otherwise the login screen opens and nothing is
                    // stored.
                    startActivity(new Intent(LookbookActivity.this, LoginBtfeelActivity.class));
                }

            }

            @Override
            public void onItemIntentResult(int pos) {
                // Remembered so onActivityResult knows which item to update.
                selectPosition = pos;
                try {

                    ShowrealityMoudle entity = lookBookAdapter.getData().get(pos);
                    LookBookAndShopTheLookActivity.Companion.jumpActivity(LookbookActivity.this, TextNotEmptyUtilsKt.isEmptyNotNull(entity.id), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * addData false marks a refresh; whether the answer replaces or extends the list depends only
     * on skip, checked in the page handler.
     */
    public void getData(boolean addData) {
        if (!addData) {
            skip = 0;
            flagLoad = false;
        }
        // After the last page, load-more calls stop here.
        if (flagLoad) return;
        Observable<BaseResponse<List<ShowrealityMoudle>>> observable =
                appApi.getShowingReality(skip, limit, value);
        execute(new OverseaPreOrderListSubscriber(), observable);
    }

    public void getDataTitle() {
        Observable<BaseResponse<List<FilterSelectionEntity>>> observable =
                appApi.getShowtitles();
        // Tags come back through OverseaPreOrderSubscriber, which appends them to listtags.
        execute(new OverseaPreOrderSubscriber(), observable);
    }


    public void unLike(ShowrealityMoudle moudle) {
        // Builds its own API instance instead of the injected appApi; the request runs on the io
        // scheduler and is bound to this activity through RxLife.
        ApiConnection.getInstance(this).createApi(AppApi.class)
                .showingUnLikeUrlV3(TextNotEmptyUtilsKt.isEmptyNoBlank(moudle.id))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver() {
                    @Override
                    protected void onHandleSuccess(BaseResponse response) {

                    }
                });
    }

    public void like(ShowrealityMoudle moudle) {
        // Same path as unLike, sending the like request for the item id.
        ApiConnection.getInstance(this).createApi(AppApi.class)
                .showingLikeUrlV3(TextNotEmptyUtilsKt.isEmptyNoBlank(moudle.id))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver() {
                    @Override
                    protected void onHandleSuccess(BaseResponse response) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 200 and result code 100 updates the item.
        if (requestCode == 200 && resultCode == 100) {
            if (BaseApplication.getMessSession().hasLogin() && selectPosition != -1) {
                ShowrealityMoudle moudle = lookBookAdapter.getData().get(selectPosition);
                // The like flag is taken again from the stored id string, so a like changed on the
                // detail screen shows here if it was saved there.
                if (SPUtils.getStringInfo(this, "showids", "showidsJsons").contains("," + moudle.id + ",")) {
                    moudle.like = true;
                } else {
                    moudle.like = false;
                }
                // The count sent back under "number" replaces the local count; a missing extra
                // gives 0.
                moudle.numberOfLike = data.getIntExtra("number", 0);
                lookBookAdapter.notifyItemChanged(selectPosition);

            }
        }
    }


    private class OverseaPreOrderSubscriber extends BaseObserver<List<FilterSelectionEntity>> {

        @Override
        protected void onHandleSuccess(List<FilterSelectionEntity> list) {
            hideIndicator();
            if (list != null && list.size() > 0) {
                // Tags are appended and never cleared, so each call of getDataTitle adds them
                // again.
                listtags.addAll(list);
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
        protected void onHandleSuccess(List<ShowrealityMoudle> dataList) {
            hideIndicator();
            // Stops the pull-to-refresh spinner whether the page came from a refresh or a
            // load-more.
            binding.srl.setRefreshing(false);
            if (dataList != null && dataList.size() > 0) {
                binding.tvMore.setVisibility(View.GONE);
                // mark items already liked locally
                if (BaseApplication.getMessSession().hasLogin()) {
                    String showids = SPUtils.getStringInfo(LookbookActivity.this, "showids", "showidsJsons");
                    for (ShowrealityMoudle moudle : dataList) {
                        if (showids.contains("," + moudle.id + ",")) {
                            moudle.like = true;
                        }
                    }
                }


                // skip is checked before it is advanced below, so 0 here means this page is the
                // first one.
                if (skip == 0) {
                    lookBookAdapter.setData(dataList);
                    lookBookAdapter.notifyDataSetChanged();
                } else {
                    lookBookAdapter.addMoreData(dataList);
                }
                binding.rcvProductList.stopLoadMore();
                // Pages shorter than 10 count as the last page, even though the limit is 20. For
                // example, with skip 40 a page of 7 ends paging, while a page of 15 moves skip to
                // 55.
                if (dataList == null || dataList.size() == 0 || dataList.size() < 10) {
                    lookBookAdapter.setFooterStatus(1);
                    flagLoad = true;
                    UIUitls.showToast("no more data");
                } else {
                    // Advances by the count actually received, not by limit.
                    skip = skip + dataList.size();
                }

            } else {
                // An empty page only clears the list and shows the empty state on a first load. An
                // empty load-more page stops the load-more indicator and ends paging.
                if (skip == 0) {
                    if (lookBookAdapter.getData() != null) {
                        lookBookAdapter.getData().clear();
                    }

                    // Footer status 2 goes with the empty state; status 1 is used when paging
                    // ends.
                    lookBookAdapter.setFooterStatus(2);
                    lookBookAdapter.notifyDataSetChanged();
                    binding.tvMore.setVisibility(View.VISIBLE);
                } else {
                    binding.rcvProductList.stopLoadMore();
                    flagLoad = true;
                }
            }
        }

        @Override
        protected void dissMissShowDialog() {

        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideIndicator();
            binding.srl.setRefreshing(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Releases the binding's hold on the views.
            binding.unbind();
        }
    }
}
