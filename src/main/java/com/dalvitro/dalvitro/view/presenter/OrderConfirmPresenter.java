/*
 * Drives the order-confirmation screen. initialize reads the transaction id from the attached
 * view, requests the confirmed order and, after a non-null result, records the order id and loads
 * products related to that order. Like toggling updates the session's wishlist id set, and the
 * view learns the outcome through onComplete or the error handlers. Every request uses mOwner, so
 * initLifecycleOwner must be called before initialize. detachView disposes the like, product-list
 * and order-confirm use cases.
 */
package com.dalvitro.dalvitro.view.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.mvpview.OrderConfirmView;
import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.OrderConfirmUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;

import java.util.List;

import javax.inject.Inject;

public class OrderConfirmPresenter extends MvpBasePresenter<OrderConfirmView> {

    private ProductListUseCase productListUseCase;

    @Inject
    LikeProductUseCase likeProductUseCase;
    private OrderConfirmUseCase orderConfirmUseCase;
    /**
     * Set from the confirmed order and used for related-product requests; it keeps its earlier
     * value when the order has no id.
     */
    private String orderId;
    private String transactionId;
    /**
     * This offset is never reset here, so even a call with isLoadMore false continues from it;
     * after a first page of 10, the next request uses skip 10.
     */
    private int skip;
    private LifecycleOwner mOwner;

    @Inject
    public OrderConfirmPresenter(ProductListUseCase productListUseCase, OrderConfirmUseCase orderConfirmUseCase) {
        this.productListUseCase = productListUseCase;
        this.orderConfirmUseCase = orderConfirmUseCase;
    }

    @Override
    public void initialize() {
        // The cast requires the attached view to be an OrderConfirmActivity. An empty transaction
        // id sends no request, so no loading indicator appears.
        transactionId = ((OrderConfirmActivity) getView()).getTransactionId();
        if ( !TextUtils.isEmpty(transactionId) )
        {
            orderConfirmUseCase.executeCanEmitNull(new OrderConfirmSubscriber(), OrderConfirmUseCase.Params.forID(transactionId),  mOwner);
        }
    }

    @Override
    public void initLifecycleOwner(LifecycleOwner mOwner) {
        this.mOwner = mOwner;
    }

    public void saveProduct(int position, String id, boolean like) {
        likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, id, like), LikeProductUseCase.Params.forProduct(id, like), mOwner);
    }

    /**
     * isLoadMore only tells the view whether to append or replace; the request always uses the
     * stored orderId and skip.
     */
    public void relativeProduct(boolean isLoadMore)
    {
        productListUseCase.execute(new OrderLikeProduct(isLoadMore), ProductListUseCase.Params.OrderRelativeProduct(orderId, skip), mOwner);
    }


    private class OrderLikeProduct extends DefaultObserver<List<ProductEntity>>
    {
        private boolean isLoadMore;


        public OrderLikeProduct(boolean isLoadMore)
        {
            this.isLoadMore = isLoadMore;
        }


        @Override
        public void onNext(List<ProductEntity> list) {
            super.onNext(list);
            if(getView()!=null) {
                getView().relativeProduct(list, isLoadMore);
                if (list != null) {
                    // The offset grows only while a view is attached and the page is non-null.
                    skip = skip + list.size();
                }
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if(getView()!=null) {
                getView().hideLoading();
            }
        }

        /**
         * Errors go only to the base observer, and the loading indicator is hidden only by
         * onComplete.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);

        }
    }

    private class OrderConfirmSubscriber extends BaseObserver<OrderConfirmEntity> {
        /**
         * Shows loading when the subscription starts; dissMissShowDialog and onComplete hide it
         * again.
         */
        @Override
        protected void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().showLoading();
            }
        }

        @Override
        protected void onHandleSuccess(OrderConfirmEntity entity) {

            // The view receives the entity even when it is null, but related products load only
            // for a non-null entity.
            if (getView() != null) {
                getView().orderConfirm(entity);
                if (entity == null) {
                    return;
                }
                if (entity.id!=null)
                {
                    orderId = entity.id;
                }
                relativeProduct(false);
            }
        }

        @Override
        protected void dissMissShowDialog() {
            if (getView() != null) {
                getView().hideLoading();
            }
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() != null) {
                getView().showError(e.result);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null) {
                getView().hideLoading();
            }
        }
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
        protected void onHandleSuccess(Object o) {
            // The session set follows the like flag. The view is
            // updated only in onComplete or the error handlers.
            if(!like){
                BaseApplication.getMessSession().allWannalistIds.remove(id);
            }else if(!BaseApplication.getMessSession().allWannalistIds.contains(id)){
                //喜欢
                BaseApplication.getMessSession().allWannalistIds.add(id);
            }
        }


        @Override
        protected void dissMissShowDialog() {
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() == null) return;
            getView().showError(e.result);
            getView().refreshItem(position);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) return;
            // Unlike the error handlers, this passes only the requested state and no row position.
            getView().likeSuccess(like);
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() == null) return;
            getView().showError(getView().context().getString(R.string.net_unavailable));
            // After a network failure the row is redrawn, so the view can show the item's earlier
            // state.
            getView().refreshItem(position);
        }
    }

    @Override
    public void detachView(boolean promptAvailable) {
        super.detachView(promptAvailable);
        likeProductUseCase.dispose();
        productListUseCase.dispose();
        orderConfirmUseCase.dispose();
    }
}
