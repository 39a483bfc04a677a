/*
 * Shows a paged list of customers who follow, or are followed by, the customer whose id arrives in
 * the "customerId" extra, with the "isFlag" extra choosing which list. onCreate injects appApi and
 * binds the layout. initData then wires the adapter, pull-to-refresh and load-more to getDataList,
 * which pages with skip and limit and hands each page to OvserverHistoySubscriber. Tapping a row's
 * follow control flips its flag locally first. followIdData or unFollowIdData then sends the
 * request, and on failure setFollowState puts the flag back by customer id.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityFollowingBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.adapter.FollowingAdapter;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.FollowsListModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 关注列表 / 粉丝列表 (isFlag 为 true 时显示粉丝)
 **/
public class FollowingActivity extends RxActivity {

    /**
     * Filled by initialInjector. getDataList dereferences it, so injection has to finish before
     * initData runs.
     */
    @Inject
    AppApi appApi;

    //已加载的数量(分页偏移)
    private int skip = 0;
    //单次拉取的数量
    private int limit = 20;
    /**
     * Read again from the intent on every getDataList call, so it always matches the "customerId"
     * extra.
     */
    public String customerId;
    /**
     * Customer id of the row most recently tapped; followIdData and unFollowIdData read it. Each
     * copies it to a local before the request, so a later tap cannot change which row a failure
     * reverts.
     */
    public String customerIdSelect;
    ActivityFollowingBinding followingBinding;
    FollowingAdapter followingAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initData, because getDataList, which initData calls, uses the injected
        // appApi.
        this.initialInjector();
        followingBinding = DataBindingUtil.setContentView(this, R.layout.activity_following);
        initView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    public void initView() {
        followingBinding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public void initData() {
        followingAdapter = new FollowingAdapter(this);
        followingBinding.rcvProductList.setAdapter(followingAdapter);
        followingBinding.rcvProductList.setLayoutManager(new HsWrapContentLayoutManager(this, RecyclerView.VERTICAL, false));
        // Load-more keeps the current skip, so the next page starts after the rows already shown.
        // Pull-to-refresh passes false, which resets skip to 0.
        followingBinding.rcvProductList.setOnLoadMoreListener(() ->
                getDataList(true));

        followingBinding.srl.setOnRefreshListener(() ->
                getDataList(false));
        getDataList(false);

        if (getIntent().getBooleanExtra("isFlag", false)) {
            //粉丝页
            followingBinding.includeToolbar.tvTitle.setText(getResources().getString(R.string.followers));
        } else {
            //关注列表
            followingBinding.includeToolbar.tvTitle.setText(getResources().getString(R.string.following));
        }

        followingAdapter.setOnLikeClickListener(new FollowingAdapter.OnLikeClickListener() {
            @Override
            public void onItemIntentResult(int position) {
                // The flag is toggled before any request so the row updates at once, and the
                // request is chosen from the new value: a row with follow=false becomes true and
                // triggers followIdData.
                customerIdSelect = followingAdapter.getData().get(position).customerId;
                followingAdapter.getData().get(position).follow = !followingAdapter.getData().get(position).follow;
                if (followingAdapter.getData().get(position).follow) {
                    followIdData();
                } else {
                    unFollowIdData();
                }
                followingAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A refresh (isLoadMore false) resets skip to 0, so the subscriber replaces the list;
     * load-more keeps skip, so the page is appended. Example: after a first page of 20 rows skip
     * is 20, so load-more asks for skip 20, limit 20.
     */
    public void getDataList(boolean isLoadMore) {
        customerId = this.getIntent().getStringExtra("customerId");

        if (!isLoadMore) {
            this.skip = 0;
        }
        // The adapter gets the same isFlag value that picks the endpoint below.
        followingAdapter.isFLag = getIntent().getBooleanExtra("isFlag", false);
        //粉丝列表
        if (this.getIntent().getBooleanExtra("isFlag", false)) {
            Observable<BaseResponse<List<FollowsListModule>>> observable = appApi.
                    getBeFollowData(customerId, skip, limit);
            this.execute(new FollowingActivity.OvserverHistoySubscriber(), observable);
        } else {
            //关注列表
            Observable<BaseResponse<List<FollowsListModule>>> observable = appApi.
                    getFollowData(customerId, skip, limit);
            this.execute(new FollowingActivity.OvserverHistoySubscriber(), observable);
        }
    }

    public void unFollowIdData() {
        // An empty selection sends nothing and leaves the locally toggled flag as it is.
        if (!TextUtils.isEmpty(customerIdSelect)) {
            final String id = customerIdSelect;
            requestApiConnectComplete(getApiConnect().unFollowObservable(customerIdSelect), new OnRespListener<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> body) {
                    UIUitls.showToast(getString(R.string.successfully));
                }

                @Override
                public void onNetWorkError(Throwable e) {
                    // On any failure the row is set back to followed, undoing the unfollow the
                    // click handler already showed.
                    setFollowState(id, true);
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    setFollowState(id, true);
                }

                @Override
                public void onFail(Throwable e) {
                    setFollowState(id, true);
                }
            });
        }
    }

    public void followIdData() {
        if (!TextUtils.isEmpty(customerIdSelect)) {
            final String id = customerIdSelect;
            requestApiConnectComplete(getApiConnect().followIdObservable(customerIdSelect), new OnRespListener<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> body) {
                    UIUitls.showToast(getString(R.string.success_of_text));
                }

                @Override
                public void onNetWorkError(Throwable e) {
                    // On failure matching rows are marked not followed again, undoing the follow
                    // already shown.
                    setFollowState(id, false);
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    setFollowState(id, false);
                }

                @Override
                public void onFail(Throwable e) {
                    setFollowState(id, false);
                }
            });
        }
    }

    /**
     * Matches rows by customer id rather than position, so the revert still finds the row if the
     * list was refreshed or extended meanwhile. Every row with that id is updated. Nothing happens
     * once the activity is finishing.
     */
    private void setFollowState(String id, boolean follow) {
        if (isFinishing()) {
            return;
        }
        for (int i = 0; i < followingAdapter.getData().size(); i++) {
            if (TextUtils.equals(followingAdapter.getData().get(i).customerId, id)) {
                followingAdapter.getData().get(i).follow = follow;
            }
        }
        followingAdapter.notifyDataSetChanged();
    }


    /**
     * Receives each page requested by getDataList and uses skip to decide whether the page
     * replaces or extends the adapter data.
     */
    private class OvserverHistoySubscriber extends BaseObserver<List<FollowsListModule>> {
        @Override
        protected void onHandleSuccess(List<FollowsListModule> following) {
            if (isFinishing()) {
                return;
            }
            // The refresh spinner stops on every response. A null page changes nothing
            // else.
            followingBinding.srl.setRefreshing(false);
            if (following != null) {
                followingBinding.tvMore.setVisibility(View.GONE);

                // skip 0 means the first load or a refresh, so the page replaces the data; any
                // other value appends it.
                if (skip == 0) {
                    followingAdapter.setData(following);
                    followingAdapter.notifyDataSetChanged();
                } else {
                    followingAdapter.addMoreData(following);
                }
                followingBinding.rcvProductList.stopLoadMore();

                // A page of fewer than 10 rows sets footer status 1 (no more data) and leaves skip
                // unchanged; otherwise skip advances by the page size. Example: from skip 0, a
                // page of 20 gives skip 20; a following page of 7 sets footer status 1 and skip
                // stays 20.
                if (following == null || following.size() == 0 || following.size() < 10) {
                    //没有更多数据
                    followingAdapter.setFooterStatus(1);
                } else {
                    skip += following.size();
                }
            }
        }

        /**
         * Left empty, so this subscriber closes no dialog when a page arrives.
         */
        @Override
        protected void dissMissShowDialog() {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps unbind from running on a binding that was never created.
        if (followingBinding != null) {
            followingBinding.unbind();
        }
    }
}
