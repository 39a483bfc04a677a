/*
 * Adds to MvpView the confirmed order, related products with an isLoadMore flag, a single-position
 * refresh and the outcome of a like.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.ProductEntity;

import java.util.List;

public interface OrderConfirmView extends MvpView {
    void orderConfirm(OrderConfirmEntity entity);

    void relativeProduct(List<ProductEntity> list, boolean isLoadMore);

    void refreshItem(int position);

    void likeSuccess(boolean like);
}
