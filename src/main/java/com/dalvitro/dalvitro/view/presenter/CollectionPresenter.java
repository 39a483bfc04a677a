/*
 * CollectionPresenter loads and updates a product-collection screen for a
 * ProductCollecionFilterView. Each public query method gives a use case a new observer and the
 * stored lifecycle owner. That observer reports results, errors and refresh state back through
 * getView(), and most calls check first that a view is still attached. A loadMore flag runs
 * through each product observer: first loads show a loading view, next-page loads do not, and the
 * flag is passed on with results and refresh-state calls. addCart and the two lucky-draw methods
 * call AppApi directly, subscribing on the io scheduler and delivering on the main thread through
 * RxLife. Shared state includes mOwner, filterEntity, the application-wide wishlist id collection
 * and a persisted MMKV flag; initLifecycleOwner must run before any method that uses mOwner.
 */
package com.dalvitro.dalvitro.view.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter;
import com.dalvitro.dalvitro.view.mvpview.ProductCollecionFilterView;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.GiftInfoMoudle;
import com.garrivan.domain.entity.LuckDrawModule;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.APP0010ProductUseCase;
import com.garrivan.domain.interactor.BannerCollectionGalsUseCase;
import com.garrivan.domain.interactor.BannerCollectionUseCase;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.CollectionsortersUseCase;
import com.garrivan.domain.interactor.FilterUseCase;
import com.garrivan.domain.interactor.GiftInfoUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.rxjava.BaseResponseObserver;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class CollectionPresenter extends MvpBasePresenter<ProductCollecionFilterView> {
    @Inject
    BannerCollectionUseCase bannerCollectionUseCase;
    @Inject
    BannerCollectionGalsUseCase bannerCollectionGalsUseCase;
    @Inject
    FilterUseCase filterUseCase;
    @Inject
    LikeProductUseCase likeProductUseCase;
    @Inject
    CollectionsortersUseCase collectionsortersUseCase;
    @Inject
    GiftInfoUseCase giftInfoUseCase;
    @Inject
    AppApi appApi;
    @Inject
    APP0010ProductUseCase app0010ProductUseCase;
    /**
     * Every use-case call and addCart bind to this owner. It stays null until initLifecycleOwner
     * runs, so that call must come before any of those methods.
     */
    private LifecycleOwner mOwner;
    /**
     * Holds the filter from the latest collectionProduct call so callers can read back what was
     * last queried; collectionFreeGiftProduct leaves it unchanged.
     */
    public FilterEntity filterEntity;

    @Inject
    public CollectionPresenter() {

    }

    @Override
    public void initLifecycleOwner(LifecycleOwner owner) {
        this.mOwner = owner;
    }

    @Override
    public void initialize() {

    }

    /**
     * filter
     */
    public void filter(String id) {
        // The id is wrapped in filter params. The resulting entity comes back through
        // FilterSubscriber, which hands it to the view's filter callback.
        filterUseCase.executeCanEmitNull(new FilterSubscriber(), FilterUseCase.Params.forIdFilter(id), mOwner);
    }

    /**
     * query collection products
     */
    public void collectionProduct(String id, FilterEntity filterEntity, int page, String sort, int rows, boolean loadMore) {
        // The field is set before the request is sent, so it already reflects this query while the
        // request is pending or if it fails.
        this.filterEntity = filterEntity;
        // The page, row count and filter become the use-case params. loadMore goes to
        // ProductSubscriber, where false makes the loading view appear at start; in both cases the
        // value is passed back to the view with the results.
        bannerCollectionUseCase.executeCanEmitNull(new ProductSubscriber(loadMore), BannerCollectionUseCase.Params.forColletion(page, rows, filterEntity), mOwner);
    }

    /**
     * query free gift products
     */
    public void collectionFreeGiftProduct(String id, FilterEntity filterEntity, int page, String sort, int rows, boolean loadMore,
                                          ProductCollectionVideoNoFootAdapter mAdapter, SmartRefreshLayout smartRefreshLayout) {
        // This sends the same request as collectionProduct, but the subscriber carries the
        // caller's adapter and refresh layout. That lets the view finish and fill those particular
        // widgets when the response arrives.
        bannerCollectionUseCase.executeCanEmitNull(new ProductFreeGiftSubscriber(loadMore, mAdapter, smartRefreshLayout), BannerCollectionUseCase.Params.forColletion(page, rows, filterEntity), mOwner);
    }

    /**
     * query APP0010 recommended products
     */
    public void productRecommendAPP0010(int page, boolean loadMore) {
        // The page size is fixed at 24 rows, and the literal "APP0010" is the third param. Results
        // go through ProductApp0010Subscriber, which reuses the view's ordinary products callback
        // and refresh handling.
        app0010ProductUseCase.executeCanEmitNull(new ProductApp0010Subscriber(loadMore), APP0010ProductUseCase.Params.
                forColletion(page, 24, "APP0010"), mOwner);
    }


    /**
     * Takes no arguments. The result goes to GiftInfoSubscriber, which acts only on success.
     */
    public void getGiftInfo() {
        giftInfoUseCase.executeCanEmitNull(new GiftInfoSubscriber(), GiftInfoUseCase.Params.forColletion(), mOwner);
    }

    public void collectionGalsProduct(int page, int currentPageSize, boolean loadMore) {
        // currentPageSize is used as the row count for this page. Results come back as gals
        // modules through the view's productsGals callback.
        bannerCollectionGalsUseCase.executeCanEmitNull(new ProductGalsSubscriber(loadMore), BannerCollectionGalsUseCase.Params.forColletion(page, currentPageSize), mOwner);
    }

    /**
     * like product
     */
    public void productLike(int position, String id, boolean like) {
        // position is kept so a failed request can have that list item redrawn. id and like go
        // both into the params and into LikeSubscriber, which updates the shared wishlist ids on
        // success and reports the like value on completion.
        likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, id, like), LikeProductUseCase.Params.forProduct(id, like), mOwner);
    }

    // Adds the variant chosen in the edit sheet (variantSlelect, buyNumber) to the cart
    public void addCart(ProductEntity entity) {
        // Without a chosen variant there is no id to send, so the method returns at once and shows
        // the user nothing.
        if (entity == null || entity.variantSlelect == null) return;
        ShopthisOutfitModule module = new ShopthisOutfitModule();
        module.variantId = entity.variantSlelect.id;
        module.quantity = entity.buyNumber;
        module.pointsMallSales = entity.variantSlelect.pointsMallSales;
        // The endpoint takes a JSON array of modules, so the single variant is wrapped in a
        // one-element list. For example, variant v with buyNumber 2 is sent as an array holding
        // one module with variantId v and quantity 2.
        List<ShopthisOutfitModule> list = new ArrayList<>();
        list.add(module);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(list));
        // The API instance is created from ApiConnection here. The request runs on the io
        // scheduler, results arrive on the main thread, and RxLife binds the subscription to
        // mOwner.
        ApiConnection.getInstance().createApi(AppApi.class).addProductsAll2(body).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(mOwner)).
                subscribe(new BaseResponseObserver<BaseResponse>() {
                    @Override
                    public void onHandleSuccess(BaseResponse response) {
                        UIUitls.showToast(R.string.add_success);
                    }

                    @Override
                    public void handleServerError(ApiException e) {
                        UIUitls.showToast(e.getMessage());
                    }

                    // Errors routed to this callback show nothing. Only server errors, which toast
                    // their message, and network errors give the user feedback.
                    @Override
                    public void handleServerErroronErrorAll(Throwable e) {

                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        UIUitls.showNetError();
                    }
                });
    }

    // Loads lucky draw tasks and passes task "02" to the view
    public void getLuckdrawTask(LifecycleOwner owner, AppApi appApi) {
        // Uses the owner and AppApi passed in instead of the stored ones, so the caller picks
        // which lifecycle bounds the request.
        appApi.LuckdrawTask().subscribeOn(Schedulers.io()).as(RxLife.asOnMain(owner)).
                subscribe(new BaseResponseObserver<BaseResponse<List<LuckDrawModule>>>() {
                    @Override
                    public void onHandleSuccess(BaseResponse<List<LuckDrawModule>> listBaseResponse) {
                        if (listBaseResponse != null) {
                            if (listBaseResponse != null) {
                                // Scans the modules in list order and stops at the first one whose
                                // id is "02", so at most one module reaches luckAddItems. If none
                                // matches, the view is not called.
                                for (LuckDrawModule luckDrawModule : listBaseResponse.result) {
                                    if (luckDrawModule.id.equals("02")) {
                                        if (getView() != null)
                                            getView().luckAddItems(luckDrawModule);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void handleServerError(ApiException e) {

                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable e) {

                    }

                    @Override
                    public void onNetWorkError(Throwable e) {

                    }
                });
    }

    // Completes lucky draw task "02" once, then notifies the view via GotItGift
    public void getLuckDotask(AppApi appApi, LifecycleOwner owner) {
        // The empty default makes a missing key read as not yet done. Any non-empty stored value
        // makes the method return without sending a request.
        String addToCartTimesDoTask = MmkvUtil.INSTANCE.decodeString("addToCartTimesDoTask", "");
        if (!TextUtils.isEmpty(addToCartTimesDoTask)) {
            return;
        }
        // The flag is written before the request is sent, so later calls return early while it is
        // pending; it is cleared again if that request fails, so a later call can retry.
        MmkvUtil.INSTANCE.encode("addToCartTimesDoTask", "addToCartTimesDoTask");
        appApi.LuckdrawDoTask("02").subscribeOn(Schedulers.io()).as(RxLife.asOnMain(owner)).
                subscribe(new BaseResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onHandleSuccess(BaseResponse<String> stringBaseResponse) {
                        // Writing the flag again keeps it set after success, so later calls keep
                        // returning early.
                        MmkvUtil.INSTANCE.encode("addToCartTimesDoTask", "addToCartTimesDoTask");
                        if (getView() != null)
                            getView().GotItGift();
                    }

                    @Override
                    public void handleServerError(ApiException e) {
                        // Resetting to the empty string lets the early-return check at the top
                        // pass on the next call, so the task can be tried again.
                        MmkvUtil.INSTANCE.encode("addToCartTimesDoTask", "");
                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable e) {
                        // Errors that arrive here clear the flag in the same way as server errors.
                        MmkvUtil.INSTANCE.encode("addToCartTimesDoTask", "");
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        MmkvUtil.INSTANCE.encode("addToCartTimesDoTask", "");
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The base class detaches the view first; then the collection, filter and like use cases
        // are disposed.
        super.detachView(retainInstance);
        bannerCollectionUseCase.dispose();
        filterUseCase.dispose();
        likeProductUseCase.dispose();
    }

    /**
     * product
     */
    private class ProductSubscriber extends BaseObserver<List<ProductEntity>> {
        /**
         * True for a next-page load. It decides whether a loading view appears at start, and it is
         * passed to the view with every refresh-state and results call.
         */
        private final boolean isLoadMore;

        public ProductSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Only first loads show the loading view; next-page loads skip it because the list is
            // already on screen.
            if (!isLoadMore) {
                if (getView() != null)
                    getView().showLoading();
            }
        }

        @Override
        protected void dissMissShowDialog() {
            // false marks the refresh as unsuccessful, unlike the true that onHandleSuccess sends.
            // The loading view is hidden in both cases.
            if (getView() != null)
                getView().isFinishAlreadSmartRefresh(false, isLoadMore);

            if (getView() != null)
                getView().hideLoading();
        }

        @Override
        protected void onHandleSuccess(List<ProductEntity> products) {
            // The refresh state is finished before the list is delivered to the view.
            if (getView() != null)
                getView().isFinishAlreadSmartRefresh(true, isLoadMore);

            if (getView() != null)
                getView().products(products, isLoadMore);

        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() != null) {
                // The user sees the result field of the exception as the message, and then the
                // loading view is hidden.
                getView().showError(e.result);
                getView().hideLoading();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null)
                getView().hideLoading();
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() != null) {
                // Network failures show a fixed string from the app resources instead of the
                // exception's own text.
                getView().showError(getView().context().getString(R.string.net_unavailable));
                getView().hideLoading();
            }
        }
    }


    /**
     * product free gift
     */
    private class ProductFreeGiftSubscriber extends BaseObserver<List<ProductEntity>> {
        private final boolean isLoadMore;
        /**
         * The widgets come from the caller, so refresh-state and results calls reach that
         * particular list instead of the view's default one.
         */
        private final ProductCollectionVideoNoFootAdapter mAdapter;
        private final SmartRefreshLayout smartRefreshLayout;

        public ProductFreeGiftSubscriber(boolean loadMore, ProductCollectionVideoNoFootAdapter mAdapter, SmartRefreshLayout smartRefreshLayout) {
            this.isLoadMore = loadMore;
            this.mAdapter = mAdapter;
            this.smartRefreshLayout = smartRefreshLayout;
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (!isLoadMore) {
                if (getView() != null)
                    getView().showLoading();
            }
        }

        @Override
        protected void dissMissShowDialog() {
            if (getView() != null)
                getView().isFinishAlreadFreeGiftSmartRefresh(false, isLoadMore, smartRefreshLayout);

            if (getView() != null)
                getView().hideLoading();
        }

        @Override
        protected void onHandleSuccess(List<ProductEntity> products) {
            // Unlike ProductSubscriber, this one hides the loading view before finishing the
            // refresh and delivering the products.
            if (getView() != null)
                getView().hideLoading();

            if (getView() != null)
                getView().isFinishAlreadFreeGiftSmartRefresh(true, isLoadMore, smartRefreshLayout);

            if (getView() != null)
                getView().productsFreeGift(products, isLoadMore, mAdapter, smartRefreshLayout);

        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() != null) {
                getView().showError(e.result);
                getView().hideLoading();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null)
                getView().hideLoading();
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() != null) {
                getView().showError(getView().context().getString(R.string.net_unavailable));
                getView().hideLoading();
            }
        }
    }


    /**
     * app0010 products
     */
    private class ProductApp0010Subscriber extends BaseObserver<ArrayList<ProductEntity>> {
        private final boolean isLoadMore;

        public ProductApp0010Subscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (!isLoadMore) {
                if (getView() != null)
                    getView().showLoading();
            }
        }

        @Override
        protected void handleServerError(ApiException error) {
            super.handleServerError(error);
            if (getView() != null) {
                getView().showError(error.result);
                getView().hideLoading();
            }
        }

        @Override
        protected void onHandleSuccess(ArrayList<ProductEntity> response) {
            if (getView() != null)
                getView().isFinishAlreadSmartRefresh(true, isLoadMore);

            // A null list is dropped only after the refresh state has been finished, so the
            // refresh indicator still stops.
            if (response != null)
                if (getView() != null)
                    getView().products(response, isLoadMore);
        }

        @Override
        protected void dissMissShowDialog() {
            if (getView() != null)
                getView().isFinishAlreadSmartRefresh(false, isLoadMore);

            if (getView() != null)
                getView().hideLoading();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null)
                getView().hideLoading();
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() != null) {
                getView().showError(getView().context().getString(R.string.net_unavailable));
                getView().hideLoading();
            }

        }
    }

    /**
     * Handles loading and refresh the same way as ProductSubscriber, but for gals modules, which
     * go to productsGals.
     */
    private class ProductGalsSubscriber extends BaseObserver<List<PruductsGalsModule>> {

        private final boolean isLoadMore;

        public ProductGalsSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (!isLoadMore) {
                if (getView() != null)
                    getView().showLoading();
            }
        }

        @Override
        protected void dissMissShowDialog() {
            if (getView() != null)
                getView().isFinishAlreadSmartRefresh(false, isLoadMore);

            if (getView() != null)
                getView().hideLoading();
        }

        @Override
        protected void onHandleSuccess(List<PruductsGalsModule> products) {
            if (getView() != null)
                getView().isFinishAlreadSmartRefresh(true, isLoadMore);

            // A null result returns after the refresh state is finished, so productsGals is never
            // given null.
            if (getView() != null && products == null)
                return;
            if (getView() != null)
                getView().productsGals(products, isLoadMore);
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() != null) {
                getView().showError(e.result);
                getView().hideLoading();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null)
                getView().hideLoading();

        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() != null) {
                getView().showError(getView().context().getString(R.string.net_unavailable));
                getView().hideLoading();
            }
        }
    }

    /**
     * filter
     */
    private class FilterSubscriber extends BaseObserver<FilterEntity> {
        /**
         * The filter entity is passed unchanged to the view's filter callback.
         */
        @Override
        protected void onHandleSuccess(FilterEntity products) {
            if (getView() != null)
                getView().filter(products);
        }

        /**
         * Reports through filtererror instead of a refresh-state call. This call and the two error
         * handlers below use getView() without checking for null.
         */
        @Override
        protected void dissMissShowDialog() {
            getView().filtererror();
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
     * like
     */
    private class LikeSubscriber extends BaseObserver {

        /**
         * Index of the item in the view's list, used only to redraw it when the request fails.
         */
        private final int position;
        private final boolean like;
        private final String id;

        public LikeSubscriber(int position, String id, boolean like) {
            this.position = position;
            this.id = id;
            this.like = like;
        }

        @Override
        protected void onHandleSuccess(Object obj) {
            // The id's membership in the shared wishlist set follows like, so a repeated success
            // for one id leaves it as requested.
            if (!like) {
                BaseApplication.getMessSession().allWannalistIds.remove(id);
            } else if (!BaseApplication.getMessSession().allWannalistIds.contains(id)) {
                BaseApplication.getMessSession().allWannalistIds.add(id);
            }
        }

        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        public void onNext(Object o) {

        }

        /**
         * After showing the server message, the item at position is redrawn so the view can show
         * its like state again.
         */
        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() != null) {
                getView().showError(e.result);
                getView().refreshItem(position);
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

        /**
         * The view gets the requested like value when the stream completes, apart from the
         * wishlist update done on success.
         */
        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() != null) {
                getView().likeProduct(like);
            }

        }
    }

    /**
     * Only success is handled. The empty dissMissShowDialog means nothing else changes the view.
     */
    private class GiftInfoSubscriber extends BaseObserver<GiftInfoMoudle> {
        @Override
        protected void dissMissShowDialog() {

        }

        /**
         * The gift info is passed unchanged to the view.
         */
        @Override
        protected void onHandleSuccess(GiftInfoMoudle giftInfoMoudle) {
            if (getView() != null)
                getView().giftInfoMoudle(giftInfoMoudle);
        }
    }
}
