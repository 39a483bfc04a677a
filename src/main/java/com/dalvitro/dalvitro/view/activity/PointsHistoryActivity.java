/*
 * Shows the user's points history under four tabs: all, received, used and expired. Each tab maps
 * to its own AppApi call, requested in pages of 24. Dagger injects appApi in onCreate before any
 * request is built. Switching tabs restarts at offset 0 and bumps a generation counter. Each
 * response subscriber remembers the generation it was created under, so results that arrive late
 * from a previous tab are dropped. Scrolling to the end continues the current tab from the stored
 * offset.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityPointshistoryBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.adapter.PointsHistoryAdapter;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.PonitsAllModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PointsHistoryActivity extends RxActivity {
    ActivityPointshistoryBinding binding;
    /**
     * Selected tab: 0 all, 1 received, 2 used, 3 expired. The value is mirrored into the adapter's
     * type field.
     */
    public int type = 0;
    @Inject
    AppApi appApi;
    PointsHistoryAdapter pointsHistoryAdapter;
    /**
     * Offset for the next page. It is reset on a fresh load and advanced only after a full page
     * arrives.
     */
    int skip = 0;
    /**
     * Incremented on each fresh load. A subscriber whose captured value no longer matches this
     * counter ignores its result.
     */
    private int loadGeneration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before initData, because initData's first loadMore calls appApi.
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pointshistory);
        initView();
        initData();
    }

    public void initView() {
        binding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.includeToolbar.tvTitle.setText(mContext.getResources().getString(R.string.points_history_title));
        // A load-more keeps the current skip and generation, so it appends to the tab currently
        // shown.
        binding.recyclerPonits.setOnLoadMoreListener(() -> {
            loadMore(true);
        });
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }

    public void initData() {
        pointsHistoryAdapter = new PointsHistoryAdapter();
        binding.recyclerPonits.setAdapter(pointsHistoryAdapter);
        binding.recyclerPonits.setLayoutManager(new HsWrapContentLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each tab click does four things in order: updates the type in the activity and the
        // adapter, restyles the tabs, and reloads from the first page.
        binding.tvAll.setOnClickListener(v -> {
            type = 0;
            pointsHistoryAdapter.type = 0;
            isType();
            loadMore(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvRecived.setOnClickListener(v -> {
            type = 1;
            pointsHistoryAdapter.type = 1;
            isType();
            loadMore(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvUsed.setOnClickListener(v -> {
            type = 2;
            pointsHistoryAdapter.type = 2;
            isType();
            loadMore(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.tvExpired.setOnClickListener(v -> {
            type = 3;
            pointsHistoryAdapter.type = 3;
            isType();
            loadMore(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        loadMore(false);
    }

    public void loadMore(boolean isLoadMore) {
        if (!isLoadMore) {
            skip = 0;
            // For example, a load for tab 0 starts under generation 1, then the user taps Used,
            // which makes it 2. The tab 0 response still carries 1 and is discarded.
            loadGeneration++;
            showIndicator();
        }
        Observable pro = null;
        switch (type) {
            case 0:
                pro = appApi.getPointsAll(skip, 24);
                break;
            case 1:
                pro = appApi.getRecived(skip, 24);
                break;
            case 2:
                pro = appApi.getUsed(skip, 24);
                break;
            case 3:
                pro = appApi.getEpired(skip, 24);
                break;
            default:
                break;
        }
        // A new subscriber is created for every request, so it captures the generation current at
        // this moment.
        execute(new OverseaProductListSubscriber(), pro);
    }


    /**
     * Resets all four tabs to grey with no underline, then underlines and darkens only the tab
     * matching type.
     */
    public void isType() {
        binding.tvAll.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        binding.tvRecived.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        binding.tvUsed.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        binding.tvExpired.setTextColor(mContext.getResources().getColor(R.color.color_666666));

        binding.tvAll.setBackgroundResource(R.drawable.text_underline_false);
        binding.tvRecived.setBackgroundResource(R.drawable.text_underline_false);
        binding.tvUsed.setBackgroundResource(R.drawable.text_underline_false);
        binding.tvExpired.setBackgroundResource(R.drawable.text_underline_false);
        switch (type) {
            case 0: {
                binding.tvAll.setBackgroundResource(R.drawable.text_underline);
                binding.tvAll.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            }
            case 1:
                binding.tvRecived.setBackgroundResource(R.drawable.text_underline);
                binding.tvRecived.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            case 2:
                binding.tvUsed.setBackgroundResource(R.drawable.text_underline);
                binding.tvUsed.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            case 3:
                binding.tvExpired.setBackgroundResource(R.drawable.text_underline);
                binding.tvExpired.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            default:
                break;
        }
    }

    private class OverseaProductListSubscriber extends BaseObserver<List<PonitsAllModule>> {
        /**
         * Captured when loadMore constructs this subscriber.
         */
        private final int generation = loadGeneration;

        @Override
        protected void onHandleSuccess(List<PonitsAllModule> baseBeans) {
            if (generation != loadGeneration) {
                return;
            }
            hideIndicator();
            if (baseBeans != null && baseBeans.size() > 0) {
                // skip is still 0 only for a first page, which replaces the list. Later pages are
                // appended.
                if (skip == 0) {
                    pointsHistoryAdapter.setData(baseBeans);
                    pointsHistoryAdapter.notifyDataSetChanged();
                } else {
                    pointsHistoryAdapter.addMoreData(baseBeans);
                }
                binding.recyclerPonits.stopLoadMore();
                // Fewer than 10 rows ends paging and shows a toast. Otherwise skip advances by the
                // rows received; for example, 24 rows at skip 0 give skip 24.
                if (baseBeans == null || baseBeans.size() == 0 || baseBeans.size() < 10) {
                    pointsHistoryAdapter.setFooterStatus(1);
                    UIUitls.showToast("no more data");
                } else {
                    skip = skip + baseBeans.size();
                }
            } else {
                // An empty first page clears the existing rows and sets footer status 2. An empty
                // later page only stops load-more and sets footer status 1.
                if (skip == 0) {
                    if (pointsHistoryAdapter.getData() != null) {
                        pointsHistoryAdapter.getData().clear();
                    }
                    pointsHistoryAdapter.setFooterStatus(2);
                    pointsHistoryAdapter.notifyDataSetChanged();
                } else {
                    binding.recyclerPonits.stopLoadMore();
                    pointsHistoryAdapter.setFooterStatus(1);
                }
            }
        }

        @Override
        protected void dissMissShowDialog() {
            hideIndicator();
        }
    }

}
