/*
 * Shows a paged, staggered grid of live video items loaded from appApi.getLiveVideo(skip, limit).
 * onCreate binds the layout and injects appApi, then sets up the views and starts the first load.
 * getData sets isLoading and tags each request with a new requestSeq. The subscriber ignores any
 * response whose tag is no longer current, replaces or appends adapter data depending on skip, and
 * moves skip forward. The scroll listener asks for the next page when the position just past the
 * last item becomes visible while the user scrolls down and nothing is refreshing or loading.
 */
package com.dalvitro.dalvitro.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityLivevideoBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.view.adapter.LiveVideoItemAdapter;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.LiveVidieoModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LiveVideoActivity extends RxActivity {

    ActivityLivevideoBinding binding;

    List<LiveVidieoModule.ResultBean> listAll = new ArrayList<>();

    /**
     * Request code passed with the storage permission request in ininView.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 100;

    @Inject
    AppApi appApi;
    LiveVideoItemAdapter liveVideoAdapter;

    /**
     * Offset of the next page: pull-to-refresh sets it to 0 and each accepted response adds its
     * item count, so two full pages of 10 leave it at 20.
     */
    int skip = 0;
    /**
     * Page size sent with every request; the scroll listener's hard-coded 10 has the same value.
     */
    int limit = 10;
    public int selectPosition = 0;

    private boolean isLoading;

    // Identifies the most recent request; responses from earlier requests are ignored.
    private int requestSeq;

    /**
     * Assigned in ininView; the scroll listener reads its span count and last visible positions,
     * so it must exist before any scroll event.
     */
    private StaggeredGridLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_livevideo);

        // Must run before initData, because getData dereferences the injected appApi.
        initialInjector();

        ininView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder().applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule()).build().inject(this);
    }

    public void ininView() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
            // The permission request is asynchronous, so view setup goes on whether or not it is
            // granted.
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }

        binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.live_text));
        binding.includeToolbar.ibBack.setOnClickListener((v) -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.ivLive.getLayoutParams();
        layoutParams1.width = ScreenUtils.getScreenWidth();
        // The banner keeps a 0.35/0.65 height-to-width ratio; a 1080 px wide screen gives 1080 /
        // 0.65 * 0.35 ≈ 581.5, truncated to 581.
        layoutParams1.height = (int) (ScreenUtils.getScreenWidth() / 0.65 * 0.35);
        binding.ivLive.setLayoutParams(layoutParams1);

        liveVideoAdapter = new LiveVideoItemAdapter(this);
        binding.rcvProductList.setAdapter(liveVideoAdapter);

        // The returned manager is kept in layoutManager for ScrollListener.
        layoutManager = RecyclerViewHelper.StaggeredLayoutV1Display(binding.rcvProductList, liveVideoAdapter);

        binding.rcvProductList.addOnScrollListener(new ScrollListener());
    }

    public void initData() {
        binding.srl.setOnRefreshListener(() -> getData(true));
        // The indicator is hidden again only by the success or error callback of the current
        // request.
        showIndicator();
        getData(true);
    }

    public void getData(boolean isPull) {
        if (isPull) {
            // A load that is not a pull keeps the current skip, so it fetches the page after the
            // items already shown.
            skip = 0;
        }

        // Set before the request so the scroll listener does not start another page while this one
        // is in flight. It is cleared in onHandleSuccess and onError.
        isLoading = true;
        Observable<BaseResponse<List<LiveVidieoModule.ResultBean>>> liveVideo = appApi.getLiveVideo(skip, limit);
        // Each call gets a fresh number; if page request 3 is in flight when a pull starts request
        // 4, the late reply to 3 fails seq == requestSeq and is dropped.
        execute(new OverseaPreOrderSubscriber(++requestSeq), liveVideo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class OverseaPreOrderSubscriber extends BaseObserver<List<LiveVidieoModule.ResultBean>> {

        private final int seq;

        OverseaPreOrderSubscriber(int seq) {
            this.seq = seq;
        }

        @Override
        protected void dissMissShowDialog() {
        }

        @Override
        protected void onHandleSuccess(List<LiveVidieoModule.ResultBean> resultBeans) {
            // Stale responses return before touching the indicator, the refresh spinner, skip or
            // isLoading, which stay owned by the newer request.
            if (seq != requestSeq) {
                return;
            }
            hideIndicator();
            binding.srl.setRefreshing(false);

            // skip is still 0 only for a first load or a refresh, so the list is replaced;
            // otherwise the page is appended to the adapter's result list.
            if (skip == 0) {
                liveVideoAdapter.setData(resultBeans);
                liveVideoAdapter.notifyDataSetChanged();
            } else {
                liveVideoAdapter.result.addAll(resultBeans);
                liveVideoAdapter.notifyDataSetChanged();
            }

            skip += resultBeans.size();

            // Fewer than 5 items marks the end of the list with footer status 1; a page of 3 sets
            // it, and a full page of 10 leaves the footer unchanged.
            if (resultBeans == null || resultBeans.size() == 0 || resultBeans.size() < 5) {
                liveVideoAdapter.setFooterStatus(1);
            }

            // Cleared last, so the scroll listener can only start another page after this one has
            // been applied.
            isLoading = false;
        }

        @Override
        public void onError(Throwable e) {
            // The base handler runs for every error, but only the current request resets loading
            // state and hides the indicators.
            super.onError(e);
            if (seq != requestSeq) {
                return;
            }
            isLoading = false;

            hideIndicator();
            binding.srl.setRefreshing(false);
        }
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        int lastVisibleItemPosition = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Sized to the span count on first use and then reused as the output buffer on every
            // scroll event.
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }


            int[] lastPositions = layoutManager.findLastVisibleItemPositions(last);
            // Sorting puts the furthest position across all spans at the end; per-span positions
            // {14, 12} become {12, 14}, giving 14.
            Arrays.sort(lastPositions);
            lastVisibleItemPosition = lastPositions[lastPositions.length - 1];

            // With 20 items loaded this fires when position 20, the slot right after the last
            // item, is visible during a downward scroll with no refresh or load running.
            if (dy > 0 && lastVisibleItemPosition == liveVideoAdapter.result.size()
                    && !binding.srl.isRefreshing() && !isLoading) {
                liveVideoAdapter.setFooterStatus(0);

                // Fewer than 10 items means the first page was already short, so the footer is
                // switched straight to status 1 and no request is made.
                if (liveVideoAdapter.result.size() < 10) {
                    liveVideoAdapter.setFooterStatus(1);
                } else {
                    getData(false);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    /**
     * Buffer for findLastVisibleItemPositions, created lazily in onScrolled.
     */
    private int[] last;
    //存储权限的请求
    private String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};

}
