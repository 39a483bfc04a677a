/*
 * Product list contract: products with an isLoadMore flag, a refresh of one position, and the
 * result of a like.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.ProductEntity;

import java.util.List;

public interface ProductListView extends MvpView {
    void productList(List<ProductEntity> productList, boolean isLoadMore);

    void refreshItem(int position);

    void likeSuccess(boolean isLike);
}
