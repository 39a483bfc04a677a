/*
 * An order-history tab that loads one status category of orders from the server, page by page,
 * into a RecyclerView, with pull-to-refresh and load-more. The tab index stored in the arguments
 * picks a type string, and that string picks the API endpoint. loadData either resets or keeps the
 * skip offset. OrderListSubscriber then replaces or extends the adapter data, advances skip and
 * sets the footer and refresh states. Adapter button callbacks open the settle or detail screens
 * with request code 200, and an OK result from those screens reloads the first page. Confirming
 * receipt updates the matching row in place instead of reloading.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentOrderlistBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.OrdersActivityComponent;
import com.dalvitro.dalvitro.utils.GookAppUtils;
import com.dalvitro.dalvitro.utils.HsTextSelectUtil;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity;
import com.dalvitro.dalvitro.view.activity.ReturnLogisticsActivity;
import com.dalvitro.dalvitro.view.activity.ReturnLogisticsAgainActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.adapter.OrderListAdapter;
import com.dalvitro.dalvitro.view.customview.SimplePonitsMessageDialog;
import com.dalvitro.dalvitro.view.mvpview.OrderDetailView;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.AcacheUtils;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view for the injected OrderDetailPresenter, of whose callbacks only orderLogistics
 * does anything here, and reports itself to the analytics SDK through ScreenAutoTracker.
 */
public class OrderListFragment extends MvpFragment<OrderDetailView, OrderDetailPresenter> implements OrderDetailView, ScreenAutoTracker {

    /**
     * Created lazily by the first loadData call and reused by the receipt-confirmation request.
     */
    private AppApi api;
    /**
     * Offset of the next page. Refresh resets it to 0 and each successful page adds its item
     * count: a first page of 26 gives 26, then a page of 10 gives 36 and ends paging.
     */
    private int skip;

    @Inject
    OrderDetailPresenter orderDetailPresenter;

    private OrderListAdapter mAdapter;

    private FragmentOrderlistBinding mViewBinding;

    /**
     * position is this tab's own index and positionSelect is the tab currently selected. Only when
     * the two match does onCreateView load at once; otherwise loading waits for loadDataAll, a
     * refresh gesture or an OK activity result.
     */
    public static OrderListFragment navigator(int position, int positionSelect) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("positionSelect", positionSelect);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = FragmentOrderlistBinding.inflate(inflater, container, false);
        // Inherited title field, set to the same value that getTrackProperties reports as
        // page_title.
        pageStringTitle = "order";
        mAdapter = new OrderListAdapter();
        layoutManager = RecyclerViewHelper.linerListDisplay(mViewBinding.rcvOrders, mAdapter);
        // Status 2 is the footer state that onComplete restores while more pages may remain; 1
        // marks the end of the list.
        mAdapter.setFooterStatus(2);
        initEvent();
        // Only the tab selected at creation time fetches during onCreateView, so tabs that are not
        // visible do not send requests.
        if (getArguments().getInt("position") == getArguments().getInt("positionSelect"))
            loadDataAll();
        initOrderTips();
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection must run before initialize is called because orderDetailPresenter stays null
        // until the component fills it.
        getComponent(OrdersActivityComponent.class).inject(this);
        super.onActivityCreated(savedInstanceState);
        orderDetailPresenter.initialize();
    }

    /**
     * Public entry that reloads from the first page, the same way a pull-to-refresh does.
     */
    public void loadDataAll() {
        loadData(false);
    }

    private void initOrderTips() {
        // The tips bar appears only on tab index 2, the list mapped to "unshipped-order".
        if (2 == getArguments().getInt("position")) {
            mViewBinding.llTips.setVisibility(View.VISIBLE);
            // The "learn more" string is put into the tips text through String.format and then
            // made the clickable span, so the two resources must match for the span to be found.
            mViewBinding.tvTips.setText(HsTextSelectUtil.getSpannableStyle(getActivity(), String.format(getString(R.string.order_process_tips),getString(R.string.learn_more)),
                    getString(R.string.learn_more), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click can arrive after the fragment has detached, when
                            // getActivity() is null.
                            if (getActivity() ==null) return;
                            GookAppUtils.Companion.enterPolicyPage(getActivity(), getActivity().getString(R.string.shipping_policy), AppConstants.SHIPPING_POLICY);
                        }
                    }));
            // Without LinkMovementMethod the TextView does not pass taps to its clickable spans.
            mViewBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void initEvent() {
        // Refresh restarts at offset 0; load-more continues from the current skip.
        mViewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        mAdapter.setOnButtonClickListener(new OrderListAdapter.OnButtonClickListener() {
            @Override
            public void onReturnReceipt(OrderHistoryEntity entity) {
                // The presenter fetches the return-logistics page, and its result comes back
                // through orderLogistics.
                orderDetailPresenter.getOrderLogistics(entity);
            }

            @Override
            public void enterDetailPage(OrderHistoryEntity orderHistoryEntity) {
                // An order with fulfillmentStatus 0 goes to the settle screen by id and any other
                // status goes to the detail screen. Both launches use request code 200, so an OK
                // result reloads this list.
                if (orderHistoryEntity.fulfillmentStatus == 0) {
                    Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                    intent.putExtra("orderId", orderHistoryEntity.id);
                    startActivityForResult(intent, 200);
                } else {
                    startActivityForResult(OrderDetailActivity.Companion.navigator(getActivity(), orderHistoryEntity), 200);
                }
            }

            @Override
            public void onDetail(String orderId, String transactionId) {
                Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("transactionId", transactionId);
                startActivityForResult(intent, 200);
            }

            @Override
            public void onConfirm(String orderId, int posotion) {
                if (getActivity().isFinishing()) return;
                new AlertDialog.Builder(getContext()).setTitle(getString(R.string.order_confirm)).setMessage(getString(R.string.order_received))
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            // Retrofit's asynchronous call, whose callbacks Android delivers on
                            // the main thread, so the adapter can be touched directly.
                            api.orderReceipt(orderId).enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // The fragment may have detached while the request was in
                                    // flight.
                                    if (getActivity() == null) return;
                                    if (response != null && response.isSuccessful()) {
                                        // The row is found by its order id in the current list.
                                        // It is marked received locally (status 4,
                                        // "confirmed") instead of reloading the list.
                                        List<OrderHistoryEntity> list = mAdapter.getData();
                                        // Stops at the first matching id. If the row is gone, for
                                        // example after a refresh, no row changes.
                                        for (int i = 0; list != null && i < list.size(); i++) {
                                            OrderHistoryEntity orderHistoryEntity = list.get(i);
                                            if (TextUtils.equals(orderId, orderHistoryEntity.id)) {
                                                orderHistoryEntity.fulfillmentStatus = 4;
                                                orderHistoryEntity.fulfillmentStatusView = getString(R.string.confirmed);
                                                mAdapter.notifyItemChanged(i);
                                                break;
                                            }
                                        }
                                        // After a successful receipt, a non-empty "pointMessage"
                                        // value in MMKV is shown in a dialog; both of its listener
                                        // callbacks do nothing.
                                        if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("pointMessage","",""))) {
                                            String message = AcacheUtils.Companion.getMmkvAcache("pointMessage","","");
                                            SimplePonitsMessageDialog instance = SimplePonitsMessageDialog.Companion.forMessage(message);
                                            instance.show(getActivity().getFragmentManager(), "insuranceMsg");
                                            instance.setOnFinishClick(new SimplePonitsMessageDialog.OnFinishClickListener() {
                                                @Override
                                                public void close() {

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                        }
                                    }
                                }

                                // A failed receipt request leaves the row unchanged and shows no
                                // message.
                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {

                                }
                            });
                        }).setNegativeButton(R.string.no, null).show();
            }
        });
    }

    /**
     * Fetches one page of 26 orders for this tab's type. The result goes to an OrderListSubscriber
     * that knows whether to replace or append.
     */
    private void loadData(boolean isLoadMore) {
        if (api == null) {
            api = ApiConnection.getInstance().createApi(AppApi.class);
        }
        // Covers a call that comes before onCreateView has built the adapter.
        if (mAdapter == null) {
            mAdapter = new OrderListAdapter();
            layoutManager = RecyclerViewHelper.linerListDisplay(mViewBinding.rcvOrders, mAdapter);
        }
        // A fresh load starts from offset 0; load-more keeps the offset advanced by earlier pages.
        if (!isLoadMore) skip = 0;
        int position = getArguments().getInt("position");
        // type is worked out once from the tab index and then cached in the field, so later loads
        // skip the switch.
        if (TextUtils.isEmpty(type)) {
            switch (position) {
                case 0:
                    type = "order";
                    break;
                case 1:
                    type = "unpaid";
                    break;
                case 2:
                    type = "unshipped-order";
                    break;
                case 3:
                    type = "shipped-order";
                    break;
                case 4:
                    type = "receipt-order";
                    break;
            }
        }
        // A position outside 0–4 leaves type empty, so such tabs fall back to the full "order"
        // list.
        if (TextUtils.isEmpty(type)) type = "order";
        if (type.equals("order")) {
            // Each branch subscribes on the io scheduler, delivers on the main thread through
            // RxLife, which is bound to this fragment's lifecycle, and adds the observer to the
            // composite disposed in onDestroy.
            DisposableObserver orderListSubscriber
                    = (DisposableObserver) api.orderListOrders(skip, 26)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(this))
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(orderListSubscriber);
        } else if (type.equals("unpaid")) {
            DisposableObserver orderListSubscriber
                    = (DisposableObserver) api.orderListUnPaid(skip, 26)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(this))
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(orderListSubscriber);
        } else if (type.equals("paid")) {
            DisposableObserver orderListSubscriber
                    = (DisposableObserver) api.orderListPaid(skip, 26)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(this))
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(orderListSubscriber);
        } else if (type.equals("unshipped-order")) {
            DisposableObserver orderListSubscriber
                    = (DisposableObserver) api.orderListProcessing(skip, 26)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(this))
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(orderListSubscriber);
        } else if (type.equals("shipped-order")) {
            DisposableObserver orderListSubscriber
                    = (DisposableObserver) api.orderListShipped(skip, 26)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(this))
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(orderListSubscriber);
        } else if (type.equals("receipt-order")) {
            DisposableObserver orderListSubscriber
                    = (DisposableObserver) api.orderListReceipt(skip, 26)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(this))
                    .subscribeWith(new OrderListSubscriber(isLoadMore));
            disposables.add(orderListSubscriber);
        }
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Handles one page response. isLoadMore decides between replacing and appending, and
     * reachedEnd records that paging is over so onComplete keeps the end footer.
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
        protected void onHandleSuccess(List<OrderHistoryEntity> orderHistory) {
            hideIndicator();
            // First closes the running refresh or load-more gesture with status 1. Status 2 is
            // passed when no more pages exist, and dissMissShowDialog passes 0.
            UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 1, isLoadMore);
            // An empty or null load-more page means the end of the list: the footer switches to 1
            // and the method returns before skip changes.
            if ((isLoadMore && orderHistory == null) || (isLoadMore && orderHistory != null && orderHistory.size() == 0)) {
                mAdapter.setFooterStatus(1);
                reachedEnd = true;
                UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 2, isLoadMore);
                return;
            }
            if (!isLoadMore) {
                // A null first page is treated as empty so that the empty view appears.
                if (orderHistory == null) {
                    orderHistory = new ArrayList<>();
                }
                mAdapter.setData(orderHistory);
                mAdapter.notifyDataSetChanged();
                // A fresh list always starts scrolled to the top.
                UIUitls.recyclerViewScrollToPosition(mViewBinding.rcvOrders, 0);
                if (orderHistory.size() > 0) {
                    MessageEntity messageENtity = BaseApplication.getMessSession().allMessages.get("M1117");
                    // The review banner shows only when the newest order has fulfillmentStatus 10
                    // and the session holds a non-empty "M1117" message, which is rendered as
                    // HTML.
                    if (orderHistory.get(0).fulfillmentStatus == 10 && messageENtity != null && !TextUtils.isEmpty(messageENtity.message)) {
                        mViewBinding.llReviewAlert.setVisibility(View.VISIBLE);
                        mViewBinding.tvReviewAlert.setText(Html.fromHtml(messageENtity.message));
                    }
                    mViewBinding.emptyView.setVisibility(View.GONE);
                } else {
                    mViewBinding.emptyView.setVisibility(View.VISIBLE);
                    // The empty view's button either switches tabs through a sticky EventBus event
                    // or opens login, depending on the session.
                    mViewBinding.emptyView.setFuncListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // logged in: switch to the first tab, otherwise ask to log in
                            if (BaseApplication.getMessSession().hasLogin()) {
                                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, Integer.valueOf(0)));
                            } else {
                                startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
                            }
                        }
                    });
                }
            } else {
                List<OrderHistoryEntity> mList = mAdapter.getData();
                // oldSize is the first inserted index: with 26 rows and 10 new ones, rows 26–35
                // are announced as inserted.
                int oldSize = mList.size();
                mList.addAll(orderHistory);
                mAdapter.setData(mList);
                mAdapter.notifyItemRangeInserted(oldSize, orderHistory.size());
            }
            // Any page shorter than the page size of 26 ends paging. For example, a page of 26
            // leaves load-more active, while a page of 25 sets the end footer.
            skip += orderHistory.size();
            if (orderHistory.size() < 26) {
                mAdapter.setFooterStatus(1);
                reachedEnd = true;
                UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 2, isLoadMore);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // The footer returns to the "more may follow" state only when neither end check fired.
            if (!reachedEnd) mAdapter.setFooterStatus(2);
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            // The base class handling runs first, then the server error is shown to the user.
            UIUitls.showOfWebSiteError(e);
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            // The base class handling runs first, then the network-error notice is shown.
            UIUitls.showNetError();
        }

        @Override
        protected void dissMissShowDialog() {
            // Called to dismiss loading UI. It closes the refresh or load-more gesture with status
            // 0.
            hideIndicator();
            UIUitls.setRefreshAndLoadMore(mViewBinding.smartRefreshLayout, 0, isLoadMore);
        }
    }

    /**
     * Cached list category that selects the endpoint in loadData; it is empty until the first
     * load.
     */
    private String type;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is shared by the settle and detail launches; only a RESULT_OK reply
        // refreshes the list.
        switch (requestCode) {
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    loadData(false);
                }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any page requests still pending so they cannot touch the binding after
        // destruction.
        if (disposables != null) disposables.dispose();
        if (mViewBinding != null) {
            mViewBinding.unbind();
        }
    }

    @Override
    public OrderDetailPresenter getPresenter() {
        return orderDetailPresenter;
    }

    /**
     * The presenter callbacks below that this list does not need are left empty.
     */
    @Override
    public void orderRetrun(ReturnOrderV2Entity returnOrderEntity) {
    }

    @Override
    public void orderDetail(OrderHistoryEntity orderEntity) {
    }

    @Override
    public void lastMessage(OrderTicket lastMessagesEntity) {
    }

    @Override
    public void relativeProduct(List<ProductEntity> relativeProductEntityList, boolean isLoadMore) {
    }

    @Override
    public void refreshItem(int postion) {
    }

    @Override
    public void likeSuccess(boolean isLikeSuccess) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void orderLogistics(String url, boolean isAgain) {
        // isAgain chooses between the two return-logistics screens, both opened with the same URL.
        if (isAgain){
            startActivity(ReturnLogisticsAgainActivity.navigator(getContext(), url));
        } else {
            startActivity(ReturnLogisticsActivity.navigator(getContext(), url));
        }
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public String getTransactionId() {
        return null;
    }

    @Override
    public String getScreenUrl() {
        // The screen URL for tracking is built from the class's canonical name through the text
        // helper.
        return TextNotEmptyUtilsKt.isEmptyNoBlank(getClass().getCanonicalName());
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Analytics properties for this screen; a failed put is printed and an object without it
        // is returned.
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_title", "order");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }
}
