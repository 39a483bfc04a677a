/*
 * Drives a product detail screen: it loads the product and its comments, pages through related and
 * often-bought-with product lists, and handles buying or adding to cart, wishlist toggling, share
 * reporting, coupon lookup, the first-order check, gift adds and one lucky-draw task. Each
 * use-case request is started with mOwner, and the matching inner observer pushes its result to
 * the attached view, returning early when getView() is null. productId is read from the view in
 * initialize and reused by the later requests. skip and rightSkip are paging offsets that grow by
 * the size of each non-empty page.
 */
package com.dalvitro.dalvitro.view.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.mvpview.ProductDetailView;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.KlogUtils;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.OutfitsProductDetailModle;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.GetCouponMsgUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductBuyUseCase;
import com.garrivan.domain.interactor.ProductClothesUserCase;
import com.garrivan.domain.interactor.ProductDetailsUseCase;
import com.garrivan.domain.interactor.ProductFirstOderUseCase;
import com.garrivan.domain.interactor.ProductKlarnaUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.ProductShareToUseCase;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.rxjava.BaseResponseObserver;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailPresenter extends MvpBasePresenter<ProductDetailView> {
    /**
     * Offset for the related-product list: reset to 0 on a fresh load and advanced by each
     * non-empty page, so pages of 20 and then 20 make the next load-more ask from 40.
     */
    private int skip;
    /**
     * Offset for the often-bought-with list, kept the same way as skip but by
     * OftenBoughtWithProductSubscriber.
     */
    private int rightSkip;
    /**
     * Null until initialize copies it from the view; every request that reads this field must run
     * after that.
     */
    private String productId;
    /**
     * Passed to each use-case request; it stays null until initLifecycleOwner is called.
     */
    private LifecycleOwner mOwner;
    private final ProductDetailsUseCase productDetailsUseCase;
    private final ProductListUseCase productListUseCase;
    private final ProductBuyUseCase productBuyUseCase;
    private final ProductFirstOderUseCase productFirstOderUseCase;
    private final ProductKlarnaUseCase productKlarnaUseCase;
    private final ProductClothesUserCase productClothesUserCase;

    /**
     * These three are set by field injection after the constructor returns, so they are still null
     * inside the constructor.
     */
    @Inject
    LikeProductUseCase likeProductUseCase;
    @Inject
    ProductShareToUseCase productShareToUseCase;
    @Inject
    GetCouponMsgUseCase getCouponMsgUseCase;

    /**
     * Returns the last ProductDetailEntity received by ProductDetailSubscriber, or null before one
     * arrives.
     */
    public ProductDetailEntity getProductDetailEntity() {
        return productDetailEntity;
    }

    private ProductDetailEntity productDetailEntity;

    @Inject
    public ProductDetailPresenter(ProductDetailsUseCase productDetailsUseCase,
                                  ProductListUseCase productListUseCase,
                                  ProductBuyUseCase productBuyUseCase,
                                  ProductFirstOderUseCase productFirstOderUseCase,
                                  ProductKlarnaUseCase productKlarnaUseCase,
                                  ProductClothesUserCase productClothesUserCase) {
        this.productDetailsUseCase = productDetailsUseCase;
        this.productListUseCase = productListUseCase;
        this.productBuyUseCase = productBuyUseCase;
        this.productFirstOderUseCase = productFirstOderUseCase;
        this.productKlarnaUseCase = productKlarnaUseCase;
        this.productClothesUserCase = productClothesUserCase;
    }

    @Override
    public void initialize() {
        // productId must be read first, because both requests below build their parameters from
        // it.
        productId = getView().getDetailProductId();
        getProductData();
        // Starts the related list from offset 0.
        getRelativeProduct(false);
    }

    /**
     * @param owner
     * @describe 绑定生命周期
     */
    @Override
    public void initLifecycleOwner(LifecycleOwner owner) {
        this.mOwner = owner;
    }

    /**
     * @param isLoadMore 是否是加载更多
     * @describe 获取相关商品
     */
    public void getRelativeProduct(boolean isLoadMore) {
        // A load-more keeps the offset gathered from earlier pages. A fresh load starts again at
        // 0.
        if (!isLoadMore) {
            this.skip = 0;
        }
        productListUseCase.execute(new RelativeProductSubscriber(isLoadMore), ProductListUseCase.Params.relativeProduct(productId, skip, true), mOwner);
    }

    /**
     * @param isLoadMore 是否是加载更多
     * @describe 经常一起搭配的商品
     */
    public void getOftenBoughtWithProduct(boolean isLoadMore) {
        // Same reset rule as getRelativeProduct, applied to rightSkip.
        if (!isLoadMore) {
            this.rightSkip = 0;
        }
        productListUseCase.execute(new OftenBoughtWithProductSubscriber(isLoadMore), ProductListUseCase.Params.oftenBoughtWithProduct(productId, rightSkip), mOwner);
    }

    /**
     * @describe 获取当前商品数据
     */
    public void getProductData() {
        // One observer takes this whole stream because it can emit either a ProductDetailEntity or
        // a ProductCommentEntity.
        productDetailsUseCase.execute(new ProductDetailSubscriber(), ProductDetailsUseCase.Params.forProduct(productId, 2), mOwner);
    }

    public void getProductClothes() {
        ProductClothesUserCase.Params clothesParams = ProductClothesUserCase.Params.getProductId(productId);
        // The products that come back are handed to the view's clothematchList by
        // ProductClothesSubscriber.
        productClothesUserCase.execute(new ProductClothesSubscriber(), clothesParams, mOwner);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The base detach runs first, then the listed use cases are disposed so that pending work
        // on them stops.
        super.detachView(retainInstance);
        productDetailsUseCase.dispose();
        productBuyUseCase.dispose();
        productListUseCase.dispose();
        likeProductUseCase.dispose();
        productShareToUseCase.dispose();
        productFirstOderUseCase.dispose();
        productKlarnaUseCase.dispose();
    }


    /**
     * @referrer 获取优惠卷
     */
    public void getCouponMsg(String couponId) {
        // executeCanEmitNull is used, and the coupon id also travels with the subscriber.
        getCouponMsgUseCase.executeCanEmitNull(new CouponMsgSubscriber(couponId), GetCouponMsgUseCase.Params.forCouponMsg(couponId), mOwner);
    }

    public void saveProduct(int position, String productId, boolean like) {
        // position and productId go with the subscriber so the view can refresh or report the
        // right row.
        likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, productId, like), LikeProductUseCase.Params.forProduct(productId, like), mOwner);
    }

    /**
     * @describe 分享到各平台成功
     */
    public void shareSuccess(String plantId) {
        // Sends the presenter's productId field, not a caller-supplied id, together with the given
        // plantId.
        productShareToUseCase.executeCanEmitNull(new ShareToSubscriber(), ProductShareToUseCase.Params.shareProduct(productId, plantId), mOwner);
    }

    /**
     * @referrer 商品购买
     */
    public void productBuy(String productId, int quantity, String productColor, String productSize, String sku, boolean isBuy, boolean isCheckout, boolean mIsCoupon, String selectSize) {
        // isBuy and selectSize are not sent. They ride on the subscriber and are only passed back
        // to the view.
        ProductBuyUseCase.Params buyProduct = ProductBuyUseCase.Params.buyProduct(productId, quantity, productColor, productSize, sku, isCheckout, mIsCoupon);
        productBuyUseCase.execute(new ProductBuySubscriber(isBuy, selectSize), buyProduct, mOwner);
    }

    /**
     * @describe 判断是否是第一次下单
     */
    public void productFirstOder() {
        ProductFirstOderUseCase.Params firstOrder = ProductFirstOderUseCase.Params.getFirstOrder();
        // Only a code-200 response whose result is a Boolean reaches the view, through
        // productFirst.
        productFirstOderUseCase.execute(new ProductFirstSubscriber(), firstOrder, mOwner);
    }

    /**
     * @param productIds
     * @describe 免费领取赠品
     */
    public void addGiftProduct(String productIds, String selectSize) {
        // Calls the Retrofit API directly with enqueue instead of going through a use case, so the
        // callback is not bound to mOwner and has to check getView() itself.
        ApiConnection.getInstance().createApi(AppApi.class).addGiftProducts(productIds).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    // Both the HTTP status and the body's success flag must hold. Any other
                    // response reports a failed add to the view.
                    if (response.body() != null && response.body().success) {
                        if (getView() == null) return;
                        // On success the view shows the add_to_cart string through showError and
                        // gets productBuy(false, selectSize), the same as a plain add to cart in
                        // ProductBuySubscriber.
                        getView().showError(getView().context().getString(R.string.add_to_cart));
                        getView().productBuy(false, selectSize);
                        getView().isBuySuccess(true);
                        return;
                    }
                }
                if (getView() != null) {
                    getView().isBuySuccess(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (getView() != null) {
                    getView().isBuySuccess(false);
                }
                // A server-side ApiException gets its own message. Any other throwable is shown as
                // a network error, even when no view is attached.
                if (t instanceof ApiException) {
                    UIUitls.showOfWebSiteError((ApiException) t);
                } else {
                    UIUitls.showNetError();
                }
            }
        });
    }

    /**
     * Sends the task code "02" at most once while the stored flag is non-empty. Results come back
     * through the given owner rather than mOwner.
     */
    public void getLuckDotask(AppApi apiService, LifecycleOwner activity) {
        String mmkvAcache = MmkvUtil.INSTANCE.decodeString("addToCartTimesDoTask", "");
        // A non-empty flag means the task already succeeded or a request is still pending.
        if (!TextUtils.isEmpty(mmkvAcache)) {
            return;
        }
        // The flag is stored before the request goes out, so any later call returns early while
        // this request is pending; it is cleared again if the request fails, so a later call can
        // retry.
        MmkvUtil.INSTANCE.encode("addToCartTimesDoTask", "addToCartTimesDoTask");

        // Runs the request on the io scheduler. RxLife.asOnMain delivers the results on the main
        // thread and ties the subscription to the activity's lifecycle.
        apiService.LuckdrawDoTask("02")
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(activity))
                .subscribe(new BaseResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onHandleSuccess(BaseResponse<String> t) {
                        // Writes the flag again so it stays set after success.
                        MmkvUtil.INSTANCE.encode("addToCartTimesDoTask", "addToCartTimesDoTask");

                        if (getView() != null)
                            getView().GotItGift();
                    }

                    @Override
                    public void handleServerError(ApiException e) {

                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable e) {
                        // Clearing the flag here lets the next getLuckDotask call send the task
                        // again.
                        MmkvUtil.INSTANCE.encode("addToCartTimesDoTask", "");
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {

                    }
                });
    }

    /**
     * isLoadMore is fixed for each request and passed through to the view, so it can tell a first
     * page from a further one.
     */
    private class RelativeProductSubscriber extends DefaultObserver<List<ProductEntity>> {
        private final boolean isLoadMore;

        public RelativeProductSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onNext(List<ProductEntity> model) {
            super.onNext(model);
            if (getView() == null) return;
            getView().hideLoading();
            getView().relativeProduct(model, isLoadMore);
            // The offset moves only on a non-empty page: skip 0 with a page of 12 becomes 12. A
            // null or empty page leaves it unchanged, so the next load-more asks for the same
            // offset.
            if (model != null && model.size() > 0) ProductDetailPresenter.this.skip += model.size();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (getView() == null) return;
            getView().hideLoading();
            // The loading indicator is hidden before the error is reported with the same
            // isLoadMore flag.
            getView().loadError(isLoadMore);
        }

    }


    /**
     * Shows the string returned by the share request through the view's showError.
     */
    private class ShareToSubscriber extends BaseObserver<String> {


        @Override
        protected void onHandleSuccess(String tt) {
            if (getView() != null)
                getView().showError(tt);

        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    private class LikeSubscriber extends BaseObserver {
        private final int position;
        private final String id;
        private final boolean like;

        public LikeSubscriber(final int position, String id, boolean like) {
            this.position = position;
            this.id = id;
            this.like = like;
        }

        @Override
        protected void onHandleSuccess(Object tt) {
            // Flips the id's membership in the session-wide allWannalistIds based on whether it is
            // already there, without looking at like.
            if (BaseApplication.getMessSession().allWannalistIds.contains(id)) {
                BaseApplication.getMessSession().allWannalistIds.remove(id);
            } else {
                BaseApplication.getMessSession().allWannalistIds.add(id);
            }
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() == null) return;
            getView().showError(e.result);
            // After a server error the row at position is redrawn, so it can show its previous
            // state again.
            getView().refreshItem(position);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) return;
            // Runs only when the stream completes without error, reporting the requested like
            // value together with position and id.
            getView().likeSuccess(like, position, id);
            AmazonEventNameUtils.SensorsHomeAddToWishList("productDetail", "true", "", "collection");
        }

        @Override
        protected void onNetWorkError(Throwable throwable) {
            super.onNetWorkError(throwable);
            if (getView() == null) return;
            // A network failure shows net_unavailable, redraws the row and reports "false" with
            // that same message.
            getView().showError(getView().context().getString(R.string.net_unavailable));
            getView().refreshItem(position);
            AmazonEventNameUtils.SensorsHomeAddToWishList("productDetail", "false", getView().context().getString(R.string.net_unavailable), "collection");
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    /**
     * Shows loading on start and hides it on completion or error.
     */
    private class ProductBuySubscriber extends DefaultObserver<BaseResponse> {
        private final boolean isBuy;
        private String selectSize;

        public ProductBuySubscriber(boolean isBuy, String selectSize) {
            this.isBuy = isBuy;
            this.selectSize = selectSize;
        }

        @Override
        protected void onStart() {
            super.onStart();
            if (getView() == null) return;
            getView().showLoading();
        }

        @Override
        public void onNext(BaseResponse model) {
            super.onNext(model);
            if (getView() == null) return;
            // Code 200 is success. Any other code shows model.result as text and reports the
            // failed buy with that text.
            if (model.code == 200) {
                getView().productBuy(isBuy, selectSize);
                // Only an add to cart (isBuy false) shows the add_to_cart message. A buy leaves
                // the next step to the view's productBuy.
                if (!isBuy) {
                    getView().showError(getView().context().getString(R.string.add_to_cart));
                }
            } else {
                AmazonEventNameUtils.SensorsSuperBuyNowClick("product", "product", "false", model.result.toString());

                getView().showError(model.result.toString());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (getView() == null) return;
            getView().hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (getView() == null) return;
            if (e instanceof ApiException) {
                ApiException e1 = (ApiException) e;
                // Only an ApiException with code 400 shows its message. Every other error just
                // hides loading.
                if (e1.code == 400) {
                    getView().showError(e1.result);
                }
            }
            getView().hideLoading();

        }

    }

    private class OftenBoughtWithProductSubscriber extends DefaultObserver<List<ProductEntity>> {
        private final boolean isLoadMore;

        public OftenBoughtWithProductSubscriber(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (getView() == null) return;
            getView().hideLoading();
            getView().loadError(isLoadMore);
        }

        @Override
        public void onNext(List<ProductEntity> model) {
            super.onNext(model);
            if (getView() == null) return;
            getView().relativeProductBoughtWithProduct(model, isLoadMore);
            // Same paging rule as skip: a null or empty page leaves rightSkip unchanged.
            if (model != null && model.size() > 0)
                ProductDetailPresenter.this.rightSkip += model.size();
            getView().hideLoading();
            // When a cached request id is non-empty, each product in the page is stamped with it
            // and the cached api version. This happens after the list has already been passed to
            // the view.
            if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", ""))) {
                String geeko_requestId = AcacheUtils.Companion.getMmkvAcache("geeko_requestId", "", "");
                String apiVersion = AcacheUtils.Companion.getMmkvAcache("api_Version", "", "");
                if (model != null && model.size() > 0) {
                    for (ProductEntity mItem : model) {
                        mItem.geeko_request_id = geeko_requestId;
                        mItem.apiVersion = apiVersion;
                    }
                }
            }

        }
    }

    /**
     * Typed as Object because the detail stream mixes two entity types. Any other type is ignored.
     */
    private class ProductDetailSubscriber extends DefaultObserver<Object> {
        @Override
        public void onNext(Object model) {
            super.onNext(model);
            if (getView() == null) return;
            KlogUtils.e("商品详情走这儿");
            if (model instanceof ProductDetailEntity) {
                KlogUtils.e("商品详情有1111数据");
                // The entity is stored before the view is notified, so getProductDetailEntity
                // already returns it during productDetail.
                productDetailEntity = (ProductDetailEntity) model;
                getView().productDetail(productDetailEntity);
                KlogUtils.e("商品详情有数据");

            } else if (model instanceof ProductCommentEntity) {
                getView().productComments((ProductCommentEntity) model);

            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // An ApiException goes to the view's detailIsError. Any other error shows the global
            // network error.
            if (e instanceof ApiException) {
                if (getView() == null) return;
                getView().detailIsError((ApiException) e);
            } else {
                UIUitls.showNetError();
            }
        }
    }

    /**
     * Both a non-200 code and a non-Boolean result are dropped without notifying the view.
     */
    private class ProductFirstSubscriber extends DefaultObserver<BaseResponse> {
        @Override
        protected void onStart() {
            super.onStart();
        }

        @Override
        public void onNext(BaseResponse model) {
            super.onNext(model);
            if (getView() == null) return;
            if (model.code == 200) {
                if (model.result instanceof Boolean) {
                    getView().productFirst((boolean) model.result);
                }
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * handleServerError shows the ApiException's result through showError, and a successful
     * referrer string goes to getCouponMsg.
     */
    private class CouponMsgSubscriber extends BaseObserver<String> {
        private final String id;

        public CouponMsgSubscriber(String id) {
            this.id = id;
        }

        @Override
        protected void handleServerError(ApiException e) {
            super.handleServerError(e);
            if (getView() == null) return;
            getView().showError(e.result);
        }

        @Override
        protected void onHandleSuccess(String referrer) {
            if (getView() == null) return;
            getView().getCouponMsg(referrer);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        protected void onNetWorkError(Throwable throwable) {
            super.onNetWorkError(throwable);
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }


    /**
     * A non-200 code or a null result skips the view. Null products give the view an empty list.
     */
    private class ProductClothesSubscriber extends DefaultObserver<BaseResponse<OutfitsProductDetailModle.ResultBean>> {
        @Override
        public void onNext(BaseResponse<OutfitsProductDetailModle.ResultBean> model) {
            super.onNext(model);
            if (getView() == null) return;
            if (model.code == 200) {
                if (model.result != null) {
                    OutfitsProductDetailModle.ResultBean mResult = model.result;
                    // The products are copied one by one into a List<Object> because
                    // clothematchList takes that element type.
                    List<Object> mListObjc = new ArrayList<Object>();
                    if (mResult.getProducts() != null) {
                        for (ProductEntity mProductData : mResult.getProducts()) {
                            mListObjc.add(mProductData);
                        }
                    }
                    getView().clothematchList(mListObjc);
                }
            }
        }
    }
}
