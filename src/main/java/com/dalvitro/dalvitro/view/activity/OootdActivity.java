/*
 * Shows a list of collocation title tags in OddtdAdapter, fetched once through the injected
 * appApi.getCollocationTitles. The subscriber appends the tags to listtags, hands that list to the
 * adapter and sets the footer status. Pull-to-refresh and load-more make no requests: refresh only
 * stops the spinner, and load-more only sets footer status 1.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityOotdBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.view.adapter.OddtdAdapter;
import com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OootdActivity extends RxActivity {
    ActivityOotdBinding binding;
    OddtdAdapter oddtdAdapter;
    public List<FilterSelectionEntity> listtags=new ArrayList<>();
    boolean flag=false;
    @Inject
    AppApi appApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before initView, because initView calls getData, which uses
        // appApi.
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ootd);
        initView();
    }

    //初始化Dagger
    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build().inject(this);
    }
    public void initView() {
        binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.ootd));
        binding.includeToolbar.ibBack.setOnClickListener(view -> {
            OootdActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        oddtdAdapter=new OddtdAdapter(getmContext(mContext));
        binding.rcvProductList.setLayoutManager(new HsWrapContentLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rcvProductList.setAdapter(oddtdAdapter);

        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh fetches nothing; it only cancels the spinner and leaves the list as it
                // is.
                binding.srl.setRefreshing(false);
            }
        });
        // Both subscriber callbacks hide this indicator.
        showIndicator();
        getData();
        binding.rcvProductList.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Every tag arrives in a single response, so load-more just marks the footer with
                // status 1.
                oddtdAdapter.setFooterStatus(1);
            }
        });
    }

    public void getData() {
        Observable<BaseResponse<List<FilterSelectionEntity>>> observable = appApi.getCollocationTitles();
        execute(new OverseaPreOrderSubscriber(), observable);
    }

    private class OverseaPreOrderSubscriber extends BaseObserver<List<FilterSelectionEntity>>{
        @Override
        protected void onHandleSuccess(List<FilterSelectionEntity> list) {
            hideIndicator();
            // A null or empty list leaves the adapter data untouched, but the footer is still set
            // to 1.
            if (list!=null&&list.size()>0){

                // The tags are appended to the existing list; here getData is called only once,
                // from initView, so listtags holds a single response.
                listtags.addAll(list);
                // The adapter receives the listtags reference itself, not a copy made here.
                oddtdAdapter.setData(listtags);
                oddtdAdapter.notifyDataSetChanged();
            }
            oddtdAdapter.setFooterStatus(1);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideIndicator();
            // Errors set footer status 2, which differs from the status 1 set after a success.
            oddtdAdapter.setFooterStatus(2);
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

}
