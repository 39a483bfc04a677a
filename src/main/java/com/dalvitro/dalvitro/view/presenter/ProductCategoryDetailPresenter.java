/*
 * Drives a category product list with filters. It fetches the filter options for an id, loads
 * product pages either for a chosen filter or for the daily-new list, and toggles wishlist state
 * for single products. Both product loads share ProductSubscriber, which passes isLoadMore through
 * so the view can append or replace, and shows loading only for first pages. The caller supplies
 * the page number and sort order, and the presenter keeps no paging state of its own. Every
 * use-case call passes mOwner, which initLifecycleOwner sets.
 */
package com.dalvitro.dalvitro.view.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.mvpview.ProductFilterView;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.CategoryDetailUseCase;
import com.garrivan.domain.interactor.DailyNewHomeUseCase;
import com.garrivan.domain.interactor.FilterCategoryUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;

import java.util.List;

import javax.inject.Inject;

public class ProductCategoryDetailPresenter extends MvpBasePresenter<ProductFilterView> {

    /**
     * These two arrive through the constructor and are final; the daily-new and like use cases are
     * field-injected.
     */
    private final CategoryDetailUseCase categoryDetailUseCase;
    private final FilterCategoryUseCase filterUseCase;
    @Inject
    DailyNewHomeUseCase dailyNewHomeUseCase;
    @Inject
    LikeProductUseCase likeProductUseCase;

    @Inject
    public ProductCategoryDetailPresenter(FilterCategoryUseCase filterUseCase, CategoryDetailUseCase categoryDetailUseCases) {
        this.categoryDetailUseCase = categoryDetailUseCases;
        this.filterUseCase = filterUseCase;

    }

    private LifecycleOwner mOwner;

    @Override
    public void initLifecycleOwner(LifecycleOwner owner) {
        mOwner = owner;
    }

    // 请求筛选数据
    public void productFilter(String id) {
        // Results reach the view through FilterSubscriber, which calls filter on success and
        // filterError from dissMissShowDialog.
        filterUseCase.executeCanEmitNull(new FilterSubscriber(), FilterCategoryUseCase.Params.forIdFilter(id), mOwner);
    }


    // 筛选数据更新商品
    public void productWithFilter(FilterEntity filterEntity, int page, String sortBy, boolean isLoadMore) {
        // The page and sortBy values are forwarded unchanged; the presenter does no paging of its
        // own.
        categoryDetailUseCase.executeCanEmitNull(new ProductSubscriber(isLoadMore), CategoryDetailUseCase.Params.forFilter(filterEntity, page, sortBy), mOwner);

    }


    public void productDailyNewWithFilter(int page, String sortBy, boolean isLoadMore) {
        // Uses the same ProductSubscriber as productWithFilter, so the view receives daily-new
        // products through the same products callback.
        dailyNewHomeUseCase.executeCanEmitNull(new ProductSubscriber(isLoadMore), DailyNewHomeUseCase.Params.forFilter(page, sortBy), mOwner);
    }




    // 喜欢或者不喜欢商品
    public void likeProduct(int position, String productID, boolean Islike) {
        // The position travels with the request so a failed call can tell the view which row to
        // refresh.
        likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, productID, Islike), LikeProductUseCase.Params.forProduct(productID, Islike), mOwner);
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
            // Unliking removes the id, and liking adds it only if it is absent, so this path never
            // duplicates an id in the session list.
            if (!like) {
                BaseApplication.getMessSession().allWannalistIds.remove(id);
            } else if (!BaseApplication.getMessSession().allWannalistIds.contains(id)) {
                BaseApplication.getMessSession().allWannalistIds.add(id);
            }
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            getView().showError(e.result);
            // After an error, the view is asked to refresh the row at position.
            getView().refreshItem(position);
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            getView().showError(getView().context().getString(R.string.net_unavailable));
            getView().refreshItem(position);

        }

        @Override
        public void onComplete() {
            super.onComplete();
            // The requested like state is reported to the view when the stream completes.
            getView().likeProduct(like);
        }
    }


    // 产品列表
    private class ProductSubscriber extends BaseObserver<List<ProductEntity>> {

        private final boolean isLoadMore;

        public ProductSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Load-more requests skip showing the loading indicator, so only a first page shows
            // it.
            if (!isLoadMore) {
                getView().showLoading();
            }
        }

        @Override
        protected void onHandleSuccess(List<ProductEntity> productEntities) {

            // A null list leaves the view untouched in this callback, including its loading state.
            if (productEntities != null && getView() != null) {
                getView().products(productEntities, isLoadMore);
                getView().hideLoading();
            }
        }

        @Override
        protected void dissMissShowDialog() {
            getView().hideLoading();
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() == null) {
                return;
            }
            getView().hideLoading();
            getView().showError(getView().context().getString(R.string.net_unavailable));
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            getView().showError(e.result);
            getView().hideLoading();


        }


    }

    // 筛选数据订阅

    private class FilterSubscriber extends BaseObserver<FilterEntity> {


        @Override
        protected void dissMissShowDialog() {
            // In this subscriber, the dismiss hook reports a filter failure to the view instead of
            // hiding a dialog.
            getView().filterError();
        }

        @Override
        protected void onHandleSuccess(FilterEntity filterEntity) {
            getView().filter(filterEntity);
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            getView().showError(e.result);
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            getView().showError(getView().context().getString(R.string.net_unavailable));
        }
    }

    /**
     * Disposes the category, filter, daily-new and like use cases when the view detaches.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        categoryDetailUseCase.dispose();
        filterUseCase.dispose();
        dailyNewHomeUseCase.dispose();
        likeProductUseCase.dispose();
    }

    @Override
    public void initialize() {

    }
}
