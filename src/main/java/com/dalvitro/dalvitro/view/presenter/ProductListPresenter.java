/*
 * Pages a product list for ProductListView in two modes: an unfiltered mode keyed by a group
 * counter and the fragment's menu id, and a filtered mode used whenever the stored FilterEntity is
 * non-null and reports itself available. refresh and loadMoreData choose the mode; refreshes reset
 * skip to 0, and each page's onNext adds its item count to skip, so the next load-more continues
 * from that offset. The unfiltered requests cast the view to ProductListFragment, so the attached
 * view must be that fragment. Likes go through a separate field-injected use case and update the
 * session's wish-list ids.
 */
package com.dalvitro.dalvitro.view.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.fragment.ProductListFragment;
import com.dalvitro.dalvitro.view.mvpview.ProductListView;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class ProductListPresenter extends MvpBasePresenter<ProductListView> {

    private ProductListUseCase productListUseCase;
    private FilterEntity productFilter;

    @Inject
    LikeProductUseCase likeProductUseCase;

    private LifecycleOwner mOwner;

    /**
     * A null or unavailable filter is stored but triggers no load; the next refresh then falls
     * back to the unfiltered mode.
     */
    public void setProductFilter(FilterEntity productFilter) {
        this.productFilter = productFilter;
        if (productFilter != null && productFilter.isAvalabile()) {
            filterRefresh();
        }
    }

    @Override
    public void initialize() {
        // groupNo is reset to 0 and noFilterRefresh immediately raises it, so the first unfiltered
        // request asks for group 1.
        groupNo = 0;
        noFilterRefresh();
    }


    @Inject
    public ProductListPresenter(ProductListUseCase productListUseCase) {
        this.productListUseCase = productListUseCase;
    }

    /**
     * skip is the count of items received since the last refresh; for example, pages of 20 and 15
     * items leave it at 35 for the next load-more.
     */
    private int skip = 0;
    /**
     * Incremented by each unfiltered refresh and rolled back when that refresh fails, never below
     * 0.
     */
    private int groupNo = 0;

    @Override
    public void initLifecycleOwner(LifecycleOwner mOwner) {
        this.mOwner = mOwner;
    }

    //refresh
    public void refresh() {
        if (productFilter != null && productFilter.isAvalabile())
            filterRefresh();
        else {
            noFilterRefresh();
        }
    }

    public void filterRefresh() {
        skip = 0;
        productListUseCase.execute(new ProductFilterListSubscriber(false),
                ProductListUseCase.Params.productList(skip, productFilter), mOwner);

    }

    public void noFilterRefresh() {
        skip = 0;
        // Example: groupNo 1 becomes 2 here; if this request then fails,
        // ProductListSubscriber.onError returns it to 1.
        groupNo++;
        productListUseCase.execute(new ProductListSubscriber(false),
                ProductListUseCase.Params.productList(skip, groupNo, ((ProductListFragment) getView()).getMenuId()),
                mOwner);
    }

    //load more
    public void loadMore() {
        // Load-more keeps the current group and only advances the offset, continuing from the skip
        // left by earlier pages.
        productListUseCase.execute(new ProductListSubscriber(true),
                ProductListUseCase.Params.productList(skip, groupNo, ((ProductListFragment) getView()).getMenuId()),
                mOwner);
    }
    //load more

    public void filterLoadMore() {
        // Filtered pages use the same skip counter as unfiltered ones; filterRefresh resets it to
        // 0 before the first filtered page.
        productListUseCase.execute(new ProductFilterListSubscriber(true),
                ProductListUseCase.Params.productList(skip, productFilter), mOwner);

    }


    public void loadMoreData() {
        if (productFilter != null && productFilter.isAvalabile())
            filterLoadMore();
        else
            loadMore();
    }

    //like and un like
    public void likeProduct(int adapterPosition, String productId, boolean isLike) {
        // The position and requested state are captured so failures can redraw that row and
        // completion can report the new state.
        likeProductUseCase.executeCanEmitNull(new LikeSubscriber(adapterPosition, productId, isLike),
                LikeProductUseCase.Params.forProduct(productId, isLike), mOwner);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Disposed after the view is detached so observers still subscribed to these use cases are
        // disposed as well.
        this.productListUseCase.dispose();
        likeProductUseCase.dispose();
    }

    private class ProductListSubscriber extends DefaultObserver<List<ProductEntity>> {

        private final boolean isLoadMore;

        public ProductListSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Only a fresh page shows the full loading indicator; load-more pages rely on the
            // list's own footer or none.
            if (!isLoadMore)
                getView().showLoading();
        }

        @Override
        public void onNext(List<ProductEntity> value) {
            super.onNext(value);
            // The view may already be detached when results arrive; in that case the page is
            // dropped and skip does not advance.
            if (getView() != null) {
                getView().productList(value, isLoadMore);
                skip += value.size();
                getView().hideLoading();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (getView() != null)
                getView().hideLoading();
            // Only a failed refresh rolls the group back, since load-more never incremented it;
            // the clamp keeps it at 0 or above, e.g. a failure at 0 leaves 0.
            if (!isLoadMore)
                groupNo--;
            groupNo = (groupNo < 0) ? 0 : groupNo;
        }
    }

    /**
     * Extends DisposableObserver directly, so the view is used without the null checks done in
     * ProductListSubscriber.
     */
    private class ProductFilterListSubscriber extends DisposableObserver<List<ProductEntity>> {
        private final boolean isLoadMore;

        public ProductFilterListSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (!isLoadMore)
                getView().showLoading();
        }

        @Override
        public void onNext(List<ProductEntity> value) {
            getView().productList(value, isLoadMore);
            // The filtered mode never touches groupNo; only skip advances.
            skip += value.size();
        }

        @Override
        public void onError(Throwable e) {
            // Errors only hide the indicator; no message is shown and skip stays unchanged.
            getView().hideLoading();
        }

        @Override
        public void onComplete() {
            // In this mode the indicator is hidden on completion rather than after each page.
            getView().hideLoading();
        }
    }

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
            // Unlike removes the id; like adds it only if absent, so repeated likes do not add a
            // second copy from this path.
            if (!like)
                BaseApplication.getMessSession().allWannalistIds.remove(id);
            else if (!BaseApplication.getMessSession().allWannalistIds.contains(id))
                BaseApplication.getMessSession().allWannalistIds.add(id);
        }


        @Override
        public void onComplete() {
            super.onComplete();
            // The view hears the final like state only on completion.
            getView().likeSuccess(like);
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
        protected void dissMissShowDialog() {

        }
    }
}
