/*
 * Screen that loads the comment entries for the "ids" extra of the launching intent and shows them
 * in a vertical list, scrolled to a starting position. onCreate first injects appApi and binds the
 * layout. initView then builds the adapter with productId, and only after that does initData send
 * the request, so the adapter exists when the subscriber fills it. An empty result shows tvMore
 * instead of filling the list.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityBabieslookBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.adapter.BabiesDetailAdapter;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.CommentEntity;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class BabiesLookActivity extends RxActivity {
    /**
     * Filled by initialInjector, which onCreate calls before getData can use it.
     */
    @Inject
    AppApi appApi;
    ActivityBabieslookBinding binding;
    BabiesDetailAdapter babiesDetailAdapter;
    private String productId;
    /**
     * Index of the entry to start at, from the "currentPostion" extra; -1 when the extra is
     * absent, which means no scroll.
     */
    private int currentPostion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_babieslook);
        // Read before initView because the adapter is constructed with this id.
        productId = TextNotEmptyUtilsKt.isEmptyNoBlank(getIntent().getStringExtra("productId"));
        initView();
        initData();
    }

    public void initView() {
        currentPostion = getIntent().getIntExtra("currentPostion", -1);
        binding.includeToolbar.tvTitle.setText(String.format(getString(R.string.babies_look), getString(R.string.app_name)));
        binding.includeToolbar.ibBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.rcvProductList.setLayoutManager(new HsWrapContentLayoutManager(this, RecyclerView.VERTICAL, false));
        babiesDetailAdapter = new BabiesDetailAdapter(R.layout.item_babiesbanner, getLifecycle(), productId);
        binding.rcvProductList.setAdapter(babiesDetailAdapter);

    }

    public void initData() {
        getData();
    }

    public void getData() {
        // The "ids" extra is passed on unchanged; the request is handed to execute together with
        // the subscriber below.
        Observable<BaseResponse<List<CommentEntity>>> observable = appApi.getProductCommentIds(getIntent().getStringExtra("ids"));
        execute(new OverseaPreOrderListSubscriber(), observable);
    }


    public class OverseaPreOrderListSubscriber extends BaseObserver<List<CommentEntity>> {
        @Override
        protected void onHandleSuccess(List<CommentEntity> categoryModuleList) {
            if (categoryModuleList.isEmpty()) {
                binding.tvMore.setVisibility(View.VISIBLE);
            } else {
                binding.tvMore.setVisibility(View.GONE);
                // Set before setList, so the adapter already holds the start position when the new
                // items are laid out.
                babiesDetailAdapter.setCurrentPostion(currentPostion);
                babiesDetailAdapter.setList(categoryModuleList);
                try {
                    // Only -1 skips the scroll; the range check that follows guards just the
                    // element lookup, and any exception in this block is caught and printed.
                    if (currentPostion != -1) {
                        binding.rcvProductList.smoothScrollToPosition(currentPostion);
                    }
                    if (currentPostion >= 0 && categoryModuleList.size() > currentPostion) {
                        CommentEntity commentEntity = categoryModuleList.get(currentPostion);
                        if (commentEntity != null && commentEntity.getVideoIds() != null && commentEntity.getVideoIds().size() > 0) {

                        } else {

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void dissMissShowDialog() {
        }
    }

    /**
     * Builds the component and injects appApi into this activity; it must run before initData.
     */
    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a binding that was never assigned.
        if (binding != null) binding.unbind();
    }

}
