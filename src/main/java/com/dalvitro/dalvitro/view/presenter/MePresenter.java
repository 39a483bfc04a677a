/*
 * Runs the "Me" screen for the signed-in user: it loads the user's feed, an unpaid-order count,
 * pages of recommended and wishlist products, toggles a product's like state, and asks for a
 * points popup. Every use-case request is handed mOwner, so initLifecycleOwner must run before any
 * load. Each result arrives in an inner observer that returns early when no view is attached
 * before it touches the view. The recommended and wishlist lists share one skip offset, which a
 * fresh load resets and each received page advances. detachView disposes the product-list, like
 * and feed use cases.
 */
package com.dalvitro.dalvitro.view.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.mvpview.MeView;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.utils.AcacheUtils;
import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.entity.PonitsShowMudole;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.SensorWishClickResultEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.UnpiadOderUseCase;
import com.garrivan.domain.interactor.UserFeedUseCase;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.rxjava.BaseResponseObserver;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MePresenter extends MvpBasePresenter<MeView> {

    private final ProductListUseCase productListUseCase;

    @Inject
    LikeProductUseCase likeProductUseCase;
    @Inject
    UserFeedUseCase userFeedUseCase;
    /**
     * Lifecycle owner passed to every request made here; it stays null until initLifecycleOwner is
     * called.
     */
    private LifecycleOwner mOwner;
    /**
     * Paging offset shared by relativeProduct and wishList, so mixing load-more calls of the two
     * lists moves the same counter.
     */
    private int skip;
    private UnpiadOderUseCase productFirstOderUseCase;

    @Inject
    public MePresenter(ProductListUseCase productListUseCase, UnpiadOderUseCase productFirstOderUseCase) {
        this.productListUseCase = productListUseCase;
        this.productFirstOderUseCase = productFirstOderUseCase;
    }

    @Override
    public void initialize() {
        if (BaseApplication.getMessSession().hasLogin()) {
            userFeedUseCase.executeCanEmitNull(new FeedsSubscriber(), UserFeedUseCase.Params.forUser(TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().id)), mOwner);
        }
    }

    @Override
    public void initLifecycleOwner(LifecycleOwner mOwner) {
        this.mOwner = mOwner;
    }

    /**
     * Sends the same login-gated feed request as initialize, so the screen can reload the feed
     * later.
     */
    public void getComments() {
        if (BaseApplication.getMessSession().hasLogin()) {
            userFeedUseCase.executeCanEmitNull(new FeedsSubscriber(), UserFeedUseCase.Params.forUser(TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().id)), mOwner);

        }
    }

    public void getUnpaid() {
        if (BaseApplication.getMessSession().hasLogin()) {
            productFirstOder();
        }
    }


    /**
     * A fresh load starts again at offset 0, while load-more reuses the offset that onNext
     * advanced; for example, after two pages of 20 the next load-more asks from 40.
     */
    public void relativeProduct(boolean isLoadMore) {
        if (!isLoadMore) skip = 0;
        productListUseCase.execute(new MayLikeProductSubscriber(isLoadMore, false), ProductListUseCase.Params.meRelativeProduct(this.skip), mOwner);
    }

    public void wishList(boolean isLoadMore) {
        if (!isLoadMore) skip = 0;
        // With no customer or an empty id, nothing is requested, so no refresh-finish or error
        // callback reaches the view.
        if (BaseApplication.getMessSession().getCustomer() != null && !TextUtils.isEmpty(BaseApplication.getMessSession().getCustomer().id)) {  //获取收藏夹之前判断有无加载成功
            productListUseCase.execute(new MayLikeProductSubscriber(isLoadMore, true), ProductListUseCase.Params.wishList(this.skip, BaseApplication.getMessSession().getCustomer().id), mOwner);
        }
    }

    /**
     * Delivers one page of either list; isWish tells the view which list the page belongs to, and
     * isLoadMore whether to append or replace.
     */
    private class MayLikeProductSubscriber extends DefaultObserver<List<ProductEntity>> {
        private final boolean isLoadMore;
        private final boolean isWish;

        public MayLikeProductSubscriber(boolean isLoadMore, boolean isWish) {
            this.isLoadMore = isLoadMore;
            this.isWish = isWish;
        }

        @Override
        public void onNext(List<ProductEntity> list) {
            super.onNext(list);
            if (getView() == null) {
                return;
            }
            // The refresh is finished before the page is shown, and the offset moves only for a
            // non-null list, so a null page leaves the next request unchanged.
            getView().isFinishAlreadSmartRefresh(true);
            getView().mayLikeProduct(list, isLoadMore, isWish);
            if (list != null) {
                // Worked case: skip 20 plus a page of 10 items gives 30 for the next load-more.
                skip = skip + list.size();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (getView() == null) return;
            // On failure the offset is not touched, so a retry asks for the same page again.
            getView().showError(e.getMessage());
            getView().isFinishAlreadSmartRefresh(false);
        }


    }

    public void saveProduct(int position, String id, boolean like) {
        likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, id, like), LikeProductUseCase.Params.forProduct(id, like), mOwner);
    }

    /**
     * Holds the row position, product id and requested state, so each callback can update just
     * that row.
     */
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
            if (getView() == null) return;
            // Logs a success event for every confirmed toggle, using the same fixed action name
            // for both like and unlike.
            AmazonEventNameUtils.SensorsWishResultClick(new SensorWishClickResultEntity("wishlist", "收藏夹页", id, "delete_confirm", true, ""));
            //成功后把id 从总的里面 删除掉
            if (!like) {
                // The session id set follows the requested state, and the contains check keeps the
                // same id from being added twice.
                BaseApplication.getMessSession().allWannalistIds.remove(id);
            } else if (!BaseApplication.getMessSession().allWannalistIds.contains(id)) {
                //喜欢
                BaseApplication.getMessSession().allWannalistIds.add(id);
            }
            if (getView()!=null)
                getView().refresh(position);
        }


        @Override
        protected void dissMissShowDialog() {
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() == null) return;
            getView().showError(e.result);
            // On failure the row is redrawn, so the view can show the item's earlier state again.
            getView().refreshItem(position);
            AmazonEventNameUtils.SensorsWishResultClick(new SensorWishClickResultEntity("wishlist", "收藏夹页", id, "delete_confirm", false, e.result));
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) return;
            // Reports the requested state and position to the view when the request stream
            // completes.
            getView().likeSuccess(like, position);
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            if (getView() == null) return;
            getView().showError(getView().context().getString(R.string.net_unavailable));
            getView().refreshItem(position);
            // Any exception raised while building or sending the failure event is only printed, so
            // it does not escape the error handler.
            try {
                AmazonEventNameUtils.SensorsWishResultClick(new SensorWishClickResultEntity("wishlist", "收藏夹页", id, "delete_confirm", false, getView().context().getString(R.string.net_unavailable)));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Unlike getUnpaid, this sends the request without checking login first.
     */
    public void productFirstOder() {
        final UnpiadOderUseCase.Params firstOrder = UnpiadOderUseCase.Params.getFirstOrder();
        productFirstOderUseCase.execute(new ProductFirstSubscriber(), firstOrder, mOwner);
    }

    private class ProductFirstSubscriber extends DefaultObserver<BaseResponse> {

        @Override
        public void onNext(BaseResponse response) {
            super.onNext(response);
            if (getView() == null) {
                return;
            }

            // A count is shown only for code 200 with a Double result, which is truncated, for
            // example 3.0 to 3. Any other result type or code shows 0.
            if (response.code == 200) {
                if (response.result instanceof Double) {
                    getView().getUnpaid(new Double((Double)response.result).intValue());
                } else {
                    getView().getUnpaid(0);
                }

            } else {
                getView().getUnpaid(0);
            }

        }

        /**
         * Errors go only to the base observer, so the view's unpaid count is left as it was.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }

    private class FeedsSubscriber extends BaseObserver<FeedsEntity> {

        @Override
        protected void onHandleSuccess(FeedsEntity response) {
            getView().feeds(response);
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    @Override
    public void detachView(boolean promptAvailable) {
        super.detachView(promptAvailable);
        productListUseCase.dispose();
        likeProductUseCase.dispose();
        userFeedUseCase.dispose();
    }

    /**
     * The popup is requested only when no "pointsWindow" entry is cached. The entry is saved with
     * lifetime 60*60*24 before the request and before the null checks, so a failed or skipped
     * request still blocks another try until the entry is gone.
     */
    public void getM1578(AppApi appApi, LifecycleOwner mOwner) {
        if(!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("pointsWindow", "", ""))){
            return;
        }{
            AcacheUtils.Companion.saveMmkvAcache("pointsWindow", "pointsWindow",60*60*24);
            if (appApi != null && mOwner != null) {
                appApi.MessageCodexM1578("M1578")
                        .subscribeOn(Schedulers.io())
                        .as(RxLife.asOnMain(mOwner))
                        .subscribe(new BaseResponseObserver<BaseResponse<PonitsShowMudole>>() {
                            @Override
                            public void onHandleSuccess(BaseResponse<PonitsShowMudole> baseResponse) {
                                // The view receives the model only when the response is marked
                                // successful, has a result, and that result's getMe() is non-null.
                                if (baseResponse != null && baseResponse.success && baseResponse.result != null) {
                                    if (baseResponse.result.getMe() != null) {
                                        if(getView()==null){
                                            return;
                                        }
                                        getView().getPonitsShowMudole(baseResponse.result);

                                    }
                                }
                            }

                            // Server, general and network errors are ignored here, and the cache
                            // entry saved above still stands.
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
        }


    }

}
