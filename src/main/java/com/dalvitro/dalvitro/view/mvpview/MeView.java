/*
 * Declares the callbacks a presenter uses to push this page's data into its view, including feeds,
 * points display, unpaid count, paged product suggestions, like results and item refreshes by
 * position.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.entity.PonitsShowMudole;
import com.garrivan.domain.entity.ProductEntity;

import java.util.List;

public interface MeView extends MvpView {
    void feeds(FeedsEntity feedsEntity);

    void refreshItem(int position);

    void likeSuccess(boolean likeFlag, int position);

    void getPonitsShowMudole(PonitsShowMudole moudles);

    void getUnpaid(int unpaidCount);

    /**
     * isNextPage and isRefresh arrive as separate flags, so the view can tell whether to append a
     * page or replace the list.
     */
    void mayLikeProduct(List<ProductEntity> data, boolean isNextPage, boolean isRefresh);

    void isFinishAlreadSmartRefresh(Boolean b);

    void refresh(int position);

}
