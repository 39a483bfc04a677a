/*
 * Lists the user's return orders in one tab of the orders screen, paging through the server list
 * 26 rows at a time by a skip offset. A load runs at creation only when this tab's position equals
 * the selected position. Later loads come from pull-to-refresh, load-more, a cancel-order bus
 * event and any screen started with request code 200 that returns RESULT_OK. loadData makes the Rx
 * request only when the tab resolves to "return-order", and OrderListSubscriber writes the result
 * into the adapter, skip, footer, empty view and review alert. Row buttons open detail, logistics
 * and settle screens or confirm receipt through a separate Retrofit call. The injected presenter
 * only drives orderLogistics here; its other view callbacks do nothing.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentOrderlistBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.OrdersActivityComponent;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity;
import com.dalvitro.dalvitro.view.activity.ReturnLogisticsActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.activity.UpdateReturnLogisticsActivity;
import com.dalvitro.dalvitro.view.adapter.ReturnOrderListAdapter;
import com.dalvitro.dalvitro.view.mvpview.OrderDetailView;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnOrderListFragment extends MvpFragment<OrderDetailView, OrderDetailPresenter> implements OrderDetailView {


    /**
     * Injected from OrdersActivityComponent in onActivityCreated; this fragment's own list loading
     * does not go through it.
     */
    @Inject
    OrderDetailPresenter orderDetailPresenter;
    private FragmentOrderlistBinding mViewBinding;
    private ReturnOrderListAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Resolved lazily in loadData from the "position" argument and kept after that.
     */
    private String type;

    /**
     * Holds the list requests started by loadData so onDestroy can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Offset of the next page; loadData resets it to 0 for a fresh load, and each successful page
     * adds its row count.
     */
    private int skip;


    /**
     * Both values are compared in onCreateView, so only the tab that is selected on creation loads
     * data at once.
     */
    public static ReturnOrderListFragment navigator(int position, int positionSelect) {
        ReturnOrderListFragment fragment = new ReturnOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("positionSelect", positionSelect);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewBinding = FragmentOrderlistBinding.inflate(inflater, container, false);

        mAdapter = new ReturnOrderListAdapter();
        layoutManager = RecyclerViewHelper.linerListDisplay(mViewBinding.rcvOrders, mAdapter);
        // Footer status 2 is the starting state; the subscriber changes it to 1 when paging ends.
        mAdapter.setFooterStatus(2);
        int position = getArguments().getInt("position");
        int positionSelect = getArguments().getInt("positionSelect");
        // For example, position 5 with positionSelect 5 starts a request now, while any other pair
        // waits for a refresh, an event or an activity result.
        if (position == positionSelect) {
            loadDataAll();
        }
        initEvent();
        initObserve();
        return mViewBinding.getRoot();
    }

    private void initObserve() {
        // Observed with the fragment's lifecycle, not the view's; any cancel event reloads from
        // the first page.
        LiveEventBus.get("cancel_order_live_bus_constant", String.class).observe(this, s -> {
            loadData(false);
        });
    }

    public void loadDataAll() {
        loadData(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection precedes initialize, and the presenter field is null until this line runs.
        getComponent(OrdersActivityComponent.class).inject(this);
        super.onActivityCreated(savedInstanceState);
        orderDetailPresenter.initialize();
    }

    private void initEvent() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets skip to 0, while load-more keeps skip and requests the next 26
                // rows.
                loadData(false);
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });


        mAdapter.setOnButtonClickListener(new ReturnOrderListAdapter.OnButtonClickListener() {
            @Override
            public void onstartActivity(ReturnOrderEntity returnOrderEntity) {
                // Request code 200 makes onActivityResult reload the list when the detail screen
                // returns RESULT_OK.
                ReturnOrderListFragment.this.startActivityForResult(OrderDetailActivity.Companion.navigatorReturn(getActivity(), returnOrderEntity.id, returnOrderEntity.orderId, 1, true), 200);

            }

            @Override
            public void onReturnReceipt(ReturnOrderEntity returnOrderEntity) {
                // Without logistics, the create screen opens with no result and so triggers no
                // reload; with logistics, the update screen opens with code 200.
                if (returnOrderEntity.logistics == null) {
                    Intent intent = ReturnLogisticsActivity.navigator(ReturnOrderListFragment.this.getContext(), returnOrderEntity.id);
                    startActivity(intent);
                } else {
                    ReturnOrderListFragment.this.startActivityForResult(UpdateReturnLogisticsActivity.navigator(getContext(), returnOrderEntity.id), 200);
                }

            }

            @Override
            public void enterDetailPage(ReturnOrderEntity returnOrderEntity) {

            }

            @Override
            public void onDetail(String id, String transactionId) {
                // Passes the order id and transaction id as extras, and reloads on return through
                // code 200.
                Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                intent.putExtra("orderId", id);
                intent.putExtra("transactionId", transactionId);
                ReturnOrderListFragment.this.startActivityForResult(intent, 200);
            }

            @Override
            public void onConfirm(String id, int position) {
                // Shows a yes/no confirm dialog; only "yes" sends the receipt request, and the
                // dialog click is tracked right after the request is queued.
                UIUitls.ausizeDialogSize(new AlertDialog.Builder(ReturnOrderListFragment.this.getContext())
                        .setTitle(getString(R.string.order_confirm))
                        .setMessage(getString(R.string.order_received))
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            // On success, the row with this id in the current list is updated in
                            // place to status 4 and the confirmed label, rather than reloading the
                            // list.
                            api.orderReceipt(id).enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // This Retrofit call is not in disposables, so it can finish
                                    // after the fragment has gone.
                                    if (getActivity() == null) return;
                                    if (response != null && response.isSuccessful()) {
                                        List<ReturnOrderEntity> list = mAdapter.getData();
                                        for (int i = 0; i < list.size(); i++) {
                                            ReturnOrderEntity returnOrderV2Entity = list.get(i);
                                            if (TextUtils.equals(id, returnOrderV2Entity.id)) {
                                                returnOrderV2Entity.fulfillmentStatus = 4;
                                                returnOrderV2Entity.fulfillmentStatusView = getString(R.string.confirmed);
                                                mAdapter.notifyItemChanged(i);
                                                break;
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {

                                }
                            });
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }).setNegativeButton(R.string.no, null)
                        .show(), getActivity());
            }
        });
    }

    /**
     * Created on first use in loadData and reused for the list request and the receipt
     * confirmation.
     */
    private AppApi api;

    private void loadData(boolean loadMore) {
        if (api == null) api = ApiConnection.getInstance().createApi(AppApi.class);

        // Rebuilds the adapter and layout if it is missing; the binding must already exist, so
        // this only works after onCreateView.
        if (mAdapter == null) {
            mAdapter = new ReturnOrderListAdapter();
            layoutManager = RecyclerViewHelper.linerListDisplay(mViewBinding.rcvOrders, mAdapter);
        }
        if (!loadMore) skip = 0;
        int position = getArguments().getInt("position");
        // Only position 5 sets the type; for any other position it stays empty and the check below
        // makes no request.
        if (TextUtils.isEmpty(type)) {
            if (position == 5) {
                type = "return-order";
            }
        }

        if ("return-order".equals(type)) {
            // Runs the network call on the io scheduler and delivers results on the main thread
            // tied to this fragment through RxLife. The cast lets the observer be added to
            // disposables.
            final DisposableObserver<BaseResponse<List<ReturnOrderEntity>>> disposableObserver = (DisposableObserver<BaseResponse<List<ReturnOrderEntity>>>)
                    api.orderListReturn(skip, 26)
                            .subscribeOn(Schedulers.io())
                            .as(RxLife.asOnMain(this))
                            .subscribeWith(new OrderListSubscriber(loadMore));
            disposables.add(disposableObserver);
        }
    }

    private void loadMore() {
        loadData(true);
    }


    /**
     * Handles one page response; isLoadMore decides whether rows replace or extend the list, and
     * whether the refresh or load-more header is updated.
     */
    private class OrderListSubscriber extends BaseObserver<List<ReturnOrderEntity>> {

        private final boolean isLoadMore;

        @Override
        protected void onStart() {
            super.onStart();
            // Shows the activity-level indicator when the request starts; the success and dismiss
            // hooks hide it.
            showIndicator();
        }

        public OrderListSubscriber(boolean loadMore) {
            super();
            isLoadMore = loadMore;
        }

        @Override
        protected void onHandleSuccess(List<ReturnOrderEntity> orderList) {
            hideIndicator();
            UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 1, isLoadMore);
            // Because && binds tighter than ||, this reads as a load-more that returned null or an
            // empty list, which ends paging and keeps the rows already shown.
            if (isLoadMore && orderList == null || (isLoadMore && (orderList != null && orderList.size() == 0))) {
                mAdapter.setFooterStatus(1);
                UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 2, isLoadMore);
            } else {
                if (!isLoadMore) {
                    // A null refresh result is treated as an empty list, so the empty view shows
                    // instead of the adapter getting null.
                    if (orderList == null) orderList = new ArrayList<>();
                    List<ReturnOrderEntity> result = orderList;
                    mAdapter.setData(result);
                    mAdapter.notifyDataSetChanged();
                    // Jumps back to the top, because a refresh replaces every row.
                    UIUitls.recyclerViewScrollToPosition(mViewBinding.rcvOrders, 0);
                    if (result.size() > 0) {
                        MessageEntity messageEntity = null;
                        messageEntity = BaseApplication.getMessSession().allMessages.get("M1117");
                        ReturnOrderEntity firstOrder = result.get(0);
                        // The review alert needs all three: the first order at fulfillmentStatus
                        // 10, message "M1117" in the session and non-empty text, which is rendered
                        // as HTML.
                        if (firstOrder.fulfillmentStatus == 10 && messageEntity != null && !TextUtils.isEmpty(messageEntity.message)) {
                            mViewBinding.llReviewAlert.setVisibility(View.VISIBLE);
                            mViewBinding.tvReviewAlert.setText(Html.fromHtml(messageEntity.message));
                        }
                        mViewBinding.emptyView.setVisibility(View.GONE);

                    } else {
                        mViewBinding.emptyView.setVisibility(View.VISIBLE);
                        // With no return orders, the empty view's button posts a sticky tab-change
                        // event to tab 0 for a logged-in user, or opens the login screen
                        // otherwise.
                        mViewBinding.emptyView.setFuncListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (BaseApplication.getMessSession().hasLogin()) {
                                    EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
                                } else {
                                    startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                } else {
                    // Appends to the adapter's own list and announces only the new range; for
                    // example, 26 existing rows plus 10 new ones give notifyItemRangeInserted(26,
                    // 10).
                    List<ReturnOrderEntity> result = mAdapter.getData();
                    int start = result.size();
                    result.addAll(orderList);
                    mAdapter.setData(result);
                    mAdapter.notifyItemRangeInserted(start, orderList.size());
                }
                // Runs after both branches: for example, skip 26 plus 10 rows becomes 36, and
                // since 10 < 26 paging ends with footer status 1.
                skip += orderList.size();
                if (orderList.size() < 26) {
                    mAdapter.setFooterStatus(1);
                    UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 2, isLoadMore);
                }
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            mAdapter.setFooterStatus(2);
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            UIUitls.showOfWebSiteError(apiException);

        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            UIUitls.showNetError();
        }

        /**
         * Called from BaseObserver; it hides the indicator and passes state 0 to the refresh
         * layout for the current mode.
         */
        @Override
        protected void dissMissShowDialog() {
            hideIndicator();
            UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 0, isLoadMore);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every screen started with code 200 leads here; only RESULT_OK reloads the list from the
        // first page.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            loadData(false);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only the list requests; a later loadData would add to an already disposed
        // container.
        if (disposables != null) {
            disposables.dispose();
        }
    }



    @Override
    public OrderDetailPresenter getPresenter() {
        return orderDetailPresenter;
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void orderDetail(OrderHistoryEntity orderHistoryEntity) {

    }

    @Override
    public void orderLogistics(String orderId, boolean hasLogistics) {
        // Same routing as onReturnReceipt: an existing record opens the update screen with code
        // 200, otherwise the create screen opens without a result.
        if (hasLogistics) {
            startActivityForResult(UpdateReturnLogisticsActivity.navigator(getContext(), orderId), 200);
        } else {
            startActivity(ReturnLogisticsActivity.navigator(getContext(), orderId));
        }
    }

    @Override
    public void orderRetrun(ReturnOrderV2Entity returnOrderV2Entity) {
    }

    @Override
    public String getOrderId() {
        return null;
    }


    @Override
    public void relativeProduct(List<ProductEntity> productList, boolean isLoadMore) {

    }

    @Override
    public void lastMessage(OrderTicket ticket) {

    }

    @Override
    public String getTransactionId() {
        return null;
    }

    @Override
    public void likeSuccess(boolean isLike) {

    }

    @Override
    public void refreshItem(int position) {

    }
}
