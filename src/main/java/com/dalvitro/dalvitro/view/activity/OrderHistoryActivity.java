/*
 * Shows a paged list of past orders. onCreate sets up the toolbar and adapter in init, then
 * initEvent starts the first load and registers the load-more listener. Each loadData call asks
 * for 26 orders from offset skip. The OrderListSubscriber for that request either replaces the
 * adapter's list (first load) or appends to it (load more), then moves skip forward by the count
 * received. A page shorter than 26, or an empty load-more page, marks the list as finished; each
 * request is tied to the activity lifecycle through RxLife and also kept in disposables.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityOrderhistoryBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.OrderListAdapter;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 历史订单列表
 */
public class OrderHistoryActivity extends RxActivity {

    private LinearLayoutManager layoutManager;
    /**
     * Created once in init; onHandleSuccess later reads, replaces and appends to its data list.
     */
    private OrderListAdapter mAdapter;
    ActivityOrderhistoryBinding mViewBinding;

    /**
     * 用于记录skip的位置
     */
    private int skip;
    /**
     * 存放请求接口的列表，用于取消
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reaches the toolbar and RecyclerView through
        // it.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_orderhistory);
        // init must run before initEvent, because initEvent starts loadData and its callbacks use
        // mAdapter.
        init();
        initData();
        initEvent();
    }

    /**
     * 非空初始化状态
     */
    public void init() {
        mViewBinding.toolbarall.ivRight.setImageResource(R.drawable.iv_my_online_help);
        mViewBinding.toolbarall.tvTitle.setText(getString(R.string.history_orders));
        mViewBinding.toolbarall.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.toolbarall.ivRight.setOnClickListener(v -> {
            //跳转聊天窗口
            Intent intent = WebActivity.navigator(mContext, AppConstants.URL_SUPPORT, getString(R.string.contact_us));
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Calling init again keeps the existing adapter and layout manager, but the button
        // listener below is set again on each call.
        if (mAdapter == null) {
            mAdapter = new OrderListAdapter();
            layoutManager = RecyclerViewHelper.linerListDisplay(mViewBinding.rcvOrders, mAdapter);
        }
        mAdapter.setOnButtonClickListener(new OrderListAdapter.OnButtonClickListener() {
            @Override
            public void onConfirm(String orderId, int position) {
            }

            @Override
            public void onDetail(String orderId, String tracking) {
                Intent intent = new Intent(mContext, SettleAccountActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("transactionId", tracking);
                // Both detail screens are started for a result with the same request code, 200.
                startActivityForResult(intent, 200);
            }

            @Override
            public void onReturnReceipt(OrderHistoryEntity orderEntity) {

            }

            @Override
            public void enterDetailPage(OrderHistoryEntity orderEntity) {
                //跳转详情
                startActivityForResult(OrderDetailActivity.Companion.navigator(mContext, orderEntity), 200);
            }
        });
    }

    /**
     * 事件
     */
    public void initEvent() {
        // The first load passes isLoadMore false, so it replaces the list; skip is still 0 from
        // its field default at this point.
        loadData(false);
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    /**
     * 数据
     */
    public void initData() {

    }

    /**
     * 获取历史订单
     *
     * @param isLoadMore
     */
    private void loadData(boolean isLoadMore) {
        // Fetches a page of 26 starting at skip on the io scheduler and delivers it on the main
        // thread; the cast lets the returned observer be stored in disposables.
        DisposableObserver<BaseResponse<List<OrderHistoryEntity>>> disposableObserver =
                (DisposableObserver<BaseResponse<List<OrderHistoryEntity>>>) getApiConnect()
                        .orderHistoryListOrders(skip, 26)
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(this))
                        .subscribeWith(new OrderListSubscriber(isLoadMore));
        disposables.add(disposableObserver);
    }

    /**
     * Each request gets its own subscriber, so isLoadMore and reachedEnd belong only to that
     * request's success and completion callbacks.
     */
    private class OrderListSubscriber extends BaseObserver<List<OrderHistoryEntity>> {
        private final boolean isLoadMore;
        private boolean reachedEnd;

        public OrderListSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onStart() {
            super.onStart();
            showIndicator();
        }

        @Override
        protected void onHandleSuccess(List<OrderHistoryEntity> entities) {
            hideIndicator();
            // Every success first reports state 1 for this mode; the end-of-list branches below
            // then report state 2.
            UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 1, isLoadMore);
            // This is the same as isLoadMore && (entities == null || empty). An empty page during
            // load more ends the list without changing skip. A null or empty first page goes to
            // the else branch and shows the empty view.
            if (isLoadMore && entities == null ||
                    (isLoadMore && entities != null && entities.size() == 0)) {
                mAdapter.setFooterStatus(1);
                reachedEnd = true;
                UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 2, isLoadMore);
            } else {
                if (!isLoadMore) {
                    // A null first page becomes an empty list, so the size checks and the skip
                    // update below cannot throw.
                    if (entities == null) {
                        entities = new ArrayList<>();
                    }
                    mAdapter.setData(entities);
                    mAdapter.notifyDataSetChanged();
                    UIUitls.recyclerViewScrollToPosition(mViewBinding.rcvOrders, 0);
                    if (entities.size() > 0) {
                        // The M1117 hint appears only when the first entity's fulfillmentStatus is
                        // 10 and the cached message text is non-empty; it is rendered as HTML.
                        MessageEntity mHintMsg = BaseApplication.getMessSession().allMessages.get("M1117");
                        if (entities.get(0).fulfillmentStatus == 10 && mHintMsg != null && !TextUtils.isEmpty(mHintMsg.message)) {
                            mViewBinding.llReviewAlert.setVisibility(View.VISIBLE);
                            mViewBinding.tvReviewAlert.setText(Html.fromHtml(mHintMsg.message));
                        }
                        mViewBinding.emptyView.setVisibility(View.GONE);
                    } else {
                        mViewBinding.emptyView.setVisibility(View.VISIBLE);
                        // A logged-in user is sent to MainActivity and a sticky tab-change event
                        // with 0 is posted. OrdersActivity.onTabChange, a sticky subscriber,
                        // finishes on that event. Otherwise the login screen opens.
                        mViewBinding.emptyView.setFuncListener(v -> {
                            if (BaseApplication.getMessSession().hasLogin()) {
                                startActivity(new Intent(mContext, MainActivity.class));
                                //切换到购物
                                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
                            } else {
                                startActivity(new Intent(mContext, LoginBtfeelActivity.class));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                } else {
                    // Here entities is non-null and non-empty, which the first branch guarantees.
                    // position is the old size, so only the new rows are announced. For example,
                    // 26 existing rows plus 10 new ones give an insertion at 26 with a count of
                    // 10.
                    List<OrderHistoryEntity> historyEntities = mAdapter.getData();
                    if (historyEntities == null) {
                        historyEntities = new ArrayList<>();
                    }
                    int position = historyEntities.size();
                    historyEntities.addAll(entities);
                    if (mAdapter != null) {
                        mAdapter.setData(historyEntities);
                        mAdapter.notifyItemRangeInserted(position, entities.size());
                    }
                }
                //每次增加实际拿到的条数
                skip += entities.size();
                //已经全部加载完成修改脚布局显示为空
                if (entities.size() < 26) {
                    mAdapter.setFooterStatus(1);
                    reachedEnd = true;
                    UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 2, isLoadMore);
                }
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Footer state 2 is set only when this request did not reach the end; otherwise footer
            // state 1 from onHandleSuccess stays.
            if (!reachedEnd) mAdapter.setFooterStatus(2);
        }

        @Override
        protected void handleServerError(ApiException exception) {
            super.handleServerError(exception);
            UIUitls.showOfWebSiteError(exception);
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            UIUitls.showNetError();
        }

        @Override
        protected void dissMissShowDialog() {
            hideIndicator();
            // Hides the indicator and reports state 0 to the refresh layout for this request's
            // mode.
            UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 0, isLoadMore);
        }
    }
}
