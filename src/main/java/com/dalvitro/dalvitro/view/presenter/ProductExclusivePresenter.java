/*
 * Drives a product-filter screen through three use cases: it loads a filter definition by id,
 * loads pages of filtered products, and sends like or unlike requests. Each request gets a fresh
 * inner observer that forwards results and errors to the attached ProductFilterView and toggles
 * its loading indicator. Every execute call receives the owner stored by initLifecycleOwner, so
 * requests made before that call pass a null owner. detachView disposes all three use cases, and a
 * successful like or unlike also edits the wish-list id collection held by the application's
 * session object.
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
import com.garrivan.domain.interactor.ExclusiveDetailUseCase;
import com.garrivan.domain.interactor.FilterUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;

import java.util.List;

import javax.inject.Inject;

public class ProductExclusivePresenter extends MvpBasePresenter<ProductFilterView> {

    private final FilterUseCase filterUseCase;
    private final ExclusiveDetailUseCase categoryDetailUseCase;

    /**
     * Field-injected rather than passed to the constructor, so it is only set once injection of
     * this instance has run; likeProduct and detachView both dereference it.
     */
    @Inject
    LikeProductUseCase likeProductUseCase;

    private LifecycleOwner mOwner;

    /**
     * Nothing loads on initialize; the screen has to call productFilter or productWithFilter
     * itself.
     */
    @Override
    public void initialize() {

    }

    @Inject
    public ProductExclusivePresenter(
            FilterUseCase filterUseCase,
            ExclusiveDetailUseCase categoryDetailUseCase) {
        this.categoryDetailUseCase = categoryDetailUseCase;
        this.filterUseCase = filterUseCase;
    }

    @Override
    public void initLifecycleOwner(LifecycleOwner mOwner) {
        this.mOwner = mOwner;
    }

    /**
     * The filter definition arrives in FilterSubscriber and is handed to view.filter; no loading
     * indicator is shown for this request.
     */
    public void productFilter(String id) {
        filterUseCase.executeCanEmitNull(new FilterSubscriber(),
                FilterUseCase.Params.forIdFilter(id), mOwner);

    }

    /**
     * Unlike the list presenters, no offset is tracked here: the caller supplies skip for each
     * page, and isLoadMore is passed through to view.products with the results.
     */
    @SuppressWarnings("unchecked")
    public void productWithFilter(FilterEntity filterEntity, int skip, boolean isLoadMore, String sort) {

        categoryDetailUseCase.executeCanEmitNull((new ProductSubscriber(isLoadMore)),
                ExclusiveDetailUseCase.Params.forFilter(filterEntity, skip, sort), mOwner);
    }

    //like and un like
    public void likeProduct(int adapterPosition, String productId, boolean isLike) {
        // The row position and the requested state are captured so a failed request can redraw
        // that row and a completed one can report the new state.
        likeProductUseCase.executeCanEmitNull(new LikeSubscriber(adapterPosition, productId, isLike),
                LikeProductUseCase.Params.forProduct(productId, isLike), mOwner);

    }

    /**
     * The view is detached first, then every use case is disposed, so observers still subscribed
     * to these use cases are disposed along with them.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        this.categoryDetailUseCase.dispose();
        this.filterUseCase.dispose();
        likeProductUseCase.dispose();
    }

    private class ProductSubscriber extends BaseObserver<List<ProductEntity>> {

        private final boolean isLoadMore;

        public ProductSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Load-more pages skip the full-screen loading indicator; only a fresh page shows it.
            if (!isLoadMore)
                getView().showLoading();
        }

        @Override
        protected void onHandleSuccess(List<ProductEntity> productEntities) {
            // The indicator is hidden only after the view has received the products.
            getView().products(productEntities, isLoadMore);
            getView().hideLoading();
        }

        @Override
        protected void dissMissShowDialog() {
            getView().hideLoading();
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            getView().hideLoading();
            // A network failure shows a fixed string resource instead of the exception's message,
            // unlike server errors, which show the ApiException result text.
            getView().showError(getView().context().getString(R.string.net_unavailable));
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            getView().showError(e.result);
            getView().hideLoading();
        }
    }

    /**
     * Raw BaseObserver: the like response body is ignored and only success or failure matters.
     */
    private class LikeSubscriber extends BaseObserver {
        private final int position;
        private final String id;
        private final boolean like;

        public LikeSubscriber(int adapterPosition, String productId, boolean isLike) {
            position = adapterPosition;
            id = productId;
            like = isLike;
        }

        @Override
        protected void onHandleSuccess(Object o) {
            // Unlike removes the id; like adds it only if absent, so repeated likes of one product
            // never add a second copy from this path.
            if (!like)
                BaseApplication.getMessSession().allWannalistIds.remove(id);
            else if (!BaseApplication.getMessSession().allWannalistIds.contains(id))
                BaseApplication.getMessSession().allWannalistIds.add(id);
        }


        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            getView().showError(e.result);
            // Redrawing the row after a failure lets the item show its state again after the
            // attempted toggle.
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
            // The view learns the final like state only here, after completion, not in
            // onHandleSuccess.
            getView().likeProduct(like);
        }

        /**
         * Likes show no dialog, so there is nothing to dismiss.
         */
        @Override
        protected void dissMissShowDialog() {

        }
    }

    /**
     * Filter loading never shows the loading indicator, so none of its outcomes hide it.
     */
    private class FilterSubscriber extends BaseObserver<FilterEntity> {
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

        @Override
        protected void dissMissShowDialog() {

        }
    }
}
