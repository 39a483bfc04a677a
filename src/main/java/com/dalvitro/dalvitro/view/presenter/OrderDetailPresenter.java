/*
 * Drives an order detail screen. It loads the order itself, checks whether the order has
 * logistics, pages through related products, toggles wishlist state and fetches a return order.
 * Each request goes to an injected use case, or to AppApi for the return order, with an inner
 * subscriber that forwards the result to the attached view after checking the view is still there.
 * The orderId field is shared by the logistics and related-product calls: it is filled from the
 * view when empty or taken from a passed entity. The skip field holds the offset for the next
 * related-product page, and every use-case call passes mOwner, which initLifecycleOwner sets.
 */
package com.dalvitro.dalvitro.view.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.mvpview.OrderDetailView;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.OrderDetailUseCase;
import com.garrivan.domain.interactor.OrderLogisticsUseCase;
import com.garrivan.domain.interactor.OrderTicketUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.rxjava.BaseResponseObserver;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class OrderDetailPresenter extends MvpBasePresenter<OrderDetailView> {

    @Inject
    OrderDetailUseCase detailUseCase;
    /**
     * Arrives through constructor injection, unlike the field-injected use cases around it.
     */
    private ProductListUseCase productListUseCase;
    // 查看物流
    @Inject
    OrderLogisticsUseCase orderLogisticsUseCase;

    private LifecycleOwner mOwner;
    /**
     * Offset for the next related-product request, changed only in OrderLikeProduct.onNext by
     * adding each list's size; for example, pages of 20 and 20 give offsets 0, 20, then 40.
     */
    private int skip;


    // 查看物流
    public String orderId;
    //下载发票
    @Inject
    OrderTicketUseCase orderTicketUseCase;

    @Inject
    LikeProductUseCase likeProductUseCase;

    @Inject
    public OrderDetailPresenter(ProductListUseCase productListUseCase) {
        this.productListUseCase = productListUseCase;
    }

    @Override
    public void initLifecycleOwner(LifecycleOwner owner) {
        mOwner = owner;
    }

    /**
     * The request offset comes from skip; isLoadMore only travels to the view so it can append or
     * replace the list.
     */
    public void relativeProduct(boolean isLoadMore) {
        // Falls back to the view's id only when the cached one is null or empty, so an id already
        // set by getOrderLogistics(entity) wins.
        if (TextUtils.isEmpty(orderId)) {
            orderId = getView().getOrderId();
        }
        productListUseCase.execute(new OrderLikeProduct(isLoadMore), ProductListUseCase.Params.OrderRelativeProduct(orderId, skip), mOwner);
    }

    /**
     * The position is kept so the view can be told which row to refresh when the request fails.
     */
    public void saveProduct(int position, String id, boolean like) {
        likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, id, like), LikeProductUseCase.Params.forProduct(id, like), mOwner);
    }

    private class LikeSubscriber extends BaseObserver {

        private final int position;
        private final String id;
        private final boolean like;

        public LikeSubscriber(int position, String id, boolean like) {
            this.position = position;
            this.id = id;
            this.like = like;

        }

        @Override
        protected void dissMissShowDialog() {
        }

        @Override
        protected void onHandleSuccess(Object o) {
            // Membership of id is set from like, so the session list follows the requested state.
            if (!like) {
                BaseApplication.getMessSession().allWannalistIds.remove(id);
            } else if (!BaseApplication.getMessSession().allWannalistIds.contains(id)) {
                BaseApplication.getMessSession().allWannalistIds.add(id);
            }
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);

            if (getView() != null) {
                getView().showError(e.result);
                // After showing the server message, the view is asked to refresh the row at
                // position.
                getView().refreshItem(position);
            }


        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null) {
                // The like state reaches the view from onComplete rather than from
                // onHandleSuccess.
                getView().likeSuccess(like);
            }
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() != null) {
                getView().showError(getView().context().getString(R.string.net_unavailable));
                getView().refreshItem(position);
            }

        }
    }

    private class OrderLikeProduct extends DefaultObserver<List<ProductEntity>> {

        private boolean isLoadMore;

        public OrderLikeProduct(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null) {
                getView().hideLoading();
            }
        }

        @Override
        public void onNext(List<ProductEntity> productEntities) {
            super.onNext(productEntities);
            if (getView() != null) {
                getView().relativeProduct(productEntities, isLoadMore);
                // A null list leaves skip unchanged, and skip advances only while a view is
                // attached; a list of 10 moves it from 20 to 30.
                if (productEntities != null) {
                    skip += productEntities.size();
                }

            }
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() != null) {
                getView().showError(e.result);
            }
        }
    }

    // 查看物流
    public void getOrderLogistics() {
        if (TextUtils.isEmpty(orderId)) {
            orderId = getView().getOrderId();
        }
        // A new subscriber per call copies the orderId current at this moment.
        orderLogisticsUseCase.executeCanEmitNull(new OverseaImgSubscriber(), OrderLogisticsUseCase.Params.forOrder(orderId), mOwner);
    }

    public void getOrderLogistics(OrderHistoryEntity entity){
        // A null or empty id returns without a request and leaves the cached orderId as it was.
        if(TextUtils.isEmpty(entity.id)){
            return;
        }
        // Set before the subscriber is built so that the subscriber captures this id.
        orderId = entity.id;
        orderLogisticsUseCase.executeCanEmitNull(new OverseaImgSubscriber(), OrderLogisticsUseCase.Params.forOrder(orderId), mOwner);

    }

    public void getOrderLogistics(ReturnOrderEntity entity){
        if(TextUtils.isEmpty(entity.id)){
            return;
        }
        orderId = entity.id;
        orderLogisticsUseCase.executeCanEmitNull(new OverseaImgSubscriber(), OrderLogisticsUseCase.Params.forOrder(orderId), mOwner);

    }

    /**
     * Calls AppApi directly, subscribing on the io scheduler and observing on the main thread
     * bound to the given owner rather than mOwner. The orderId parameter shadows the field and
     * does not change it.
     */
    public void getRerurnDetail(String orderId, LifecycleOwner owner, AppApi appApi, Context context) {
        appApi.returnOrderGet(orderId)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(owner))
                .subscribe(new BaseResponseObserver<BaseResponse<ReturnOrderV2Entity>>() {
                    @Override
                    public void onHandleSuccess(BaseResponse<ReturnOrderV2Entity> dataReturnOrderBaseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        // The view is updated only when the response exists, its success flag is
                        // set and its result is non-null; any other response is dropped silently.
                        if (dataReturnOrderBaseResponse != null && dataReturnOrderBaseResponse.success && dataReturnOrderBaseResponse.result != null) {
                            getView().orderRetrun(dataReturnOrderBaseResponse.result);
                        }
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        UIUitls.showToast(context.getString(R.string.net_unavailable));

                    }

                    @Override
                    public void handleServerError(ApiException e) {
                        // A toast is shown only when the server supplied a non-empty message.
                        if (e != null && !TextUtils.isEmpty(e.result)) {
                            UIUitls.showToast(e.result);
                        }
                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable e) {


                    }
                });


    }


    /**
     * Reports to the view whether an order has logistics, showing loading in onStart and hiding it
     * in onComplete and dissMissShowDialog.
     */
    private class OverseaImgSubscriber extends BaseObserver<ReturnOrderEntity> {

        /**
         * A field initializer runs when the subscriber is constructed, which happens before
         * executeCanEmitNull, so it reads orderId at request time.
         */
        private final String requestOrderId = orderId;


        @Override
        protected void dissMissShowDialog() {
            if (getView() != null) {
                getView().hideLoading();
            }
        }

        @Override
        protected void onHandleSuccess(ReturnOrderEntity o) {

            if (getView() != null) {
                // A non-null entity means logistics exist. The id reported is the orderId held
                // when the request was made.
                if (o != null) {
                    getView().orderLogistics(requestOrderId, true);
                } else {
                    getView().orderLogistics(requestOrderId, false);
                }
            }

        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null) {
                getView().hideLoading();
            }
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().showLoading();
            }
        }
    }


    /**
     * A null id returns without a request, but an empty one is still sent; the cached orderId
     * field is not touched.
     */
    public void orderDetail(String orderId) {
        if (orderId == null) {
            return;
        }
        detailUseCase.executeCanEmitNull(new OrderDetailSubscriber(), OrderDetailUseCase.Params.forOrder(orderId), mOwner);
    }


    private class OrderDetailSubscriber extends BaseObserver<OrderHistoryEntity> {
        @Override
        protected void dissMissShowDialog() {
            if (getView() != null) {
                getView().hideLoading();
            }
        }

        @Override
        protected void onHandleSuccess(OrderHistoryEntity orderHistoryEntity) {
            if (getView() != null) {
                getView().orderDetail(orderHistoryEntity);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null) {
                getView().hideLoading();
            }
        }


        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().showLoading();
            }
        }
    }


    @Override
    public void initialize() {

    }

    /**
     * Disposes the product list, ticket and detail use cases after the base detach.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        productListUseCase.dispose();
        orderTicketUseCase.dispose();
        detailUseCase.dispose();

    }

    public void lastMessage(String orderId) {
    }


}
