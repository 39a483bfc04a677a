/*
 * Declares the view contract for a filtered product collection page, extending MvpView. A
 * presenter calls it with filter options, paged products, gallery items, gift and luck-draw data,
 * like results and refresh-finish signals.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.GiftInfoMoudle;
import com.garrivan.domain.entity.LuckDrawModule;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.SortMoudle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 分类页面VIEW
 */

public interface ProductCollecionFilterView extends MvpView {

    void filter(FilterEntity filterEntity);
    void products(List<ProductEntity> data, boolean isNextPage);
    /**
     * Unlike products, the caller also hands over the adapter and refresh layout to use; the
     * SmartRefreshLayout parameter is named isFirst.
     */
    void productsFreeGift(List<ProductEntity> data, boolean isNextPage, ProductCollectionVideoNoFootAdapter adapter, SmartRefreshLayout isFirst);
    void productsGals(List<PruductsGalsModule> moudles, boolean isFirst);
    void giftInfoMoudle(GiftInfoMoudle moudle);
    void GotItGift();
    void luckAddItems(LuckDrawModule moudles);
    /**
     * Overloaded with the refreshItem below: this one takes an item position, the other a list of
     * sort entries.
     */
    void refreshItem(int position);
    void likeProduct(boolean likeFlag);
    void isFinishAlreadSmartRefresh(boolean isNextPage, boolean isFirst);
    /**
     * The free-gift variant of the refresh-finish signal, which also carries the refresh layout to
     * finish.
     */
    void isFinishAlreadFreeGiftSmartRefresh(boolean isNextPage, boolean isFirst, SmartRefreshLayout isFirstUp);

    void refreshItem(List<SortMoudle> moudles);

    void filtererror();
}
