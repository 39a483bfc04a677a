/*
 * Declares the view contract for a filtered product list, extending MvpView, covering filter
 * options, gallery items, paged products, like results and filter errors.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.SortMoudle;

import java.util.List;

/**
 * 分类页面VIEW
 */

public interface ProductFilterView extends MvpView {

    void filter(FilterEntity filterEntity);

    void productsGals(List<PruductsGalsModule> moudles, boolean isFirst);

    void products(List<ProductEntity> data, boolean isNextPage);

    void refreshItem(int position);

    void likeProduct(boolean likeFlag);

    void filterError();

    /**
     * Overloads refreshItem(int) so a list of sort entries can be refreshed rather than a single
     * position.
     */
    void refreshItem(List<SortMoudle> moudles);
}
