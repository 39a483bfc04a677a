/*
 * Declares the view contract for a product detail screen, extending MvpView. Presenters push
 * detail, comments, related products, like, buy and coupon results into it.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.KlarnaOrAfterpayModule;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.exception.ApiException;

import java.util.List;

public interface ProductDetailView extends MvpView {

    void productDetail(ProductDetailEntity productDetailEntity);

    void productFirst(boolean isFirst);

    void loadError(boolean isLast);

    /**
     * The only member here that returns a value, so the presenter can read the product id from the
     * view.
     */
    String getDetailProductId();

    void refreshItem(int position);

    void clothematchList(List<Object> objects);

    void productComments(ProductCommentEntity productCommentEntity);

    void relativeProduct(List<ProductEntity> data, boolean isNextPage);

    void relativeProductBoughtWithProduct(List<ProductEntity> data, boolean isNextPage);

    /**
     * Unlike the like callback in MeView, this one also carries the review id.
     */
    void likeSuccess(boolean likeFlag, int position, String review_id);

    void productBuy(boolean success, String message);

    void productKlarna(KlarnaOrAfterpayModule moudle);

    void getCouponMsg(String msg);

    void detailIsError(ApiException moudle);

    void isBuySuccess(Boolean isSuccess);

    void GotItGift();
}
