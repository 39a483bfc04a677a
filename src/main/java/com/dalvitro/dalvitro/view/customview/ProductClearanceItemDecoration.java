package com.dalvitro.dalvitro.view.customview;

/**
 * Grid gaps of a product list (see SimpleItemDecoration).
 */
public class ProductClearanceItemDecoration extends SimpleItemDecoration {

    public ProductClearanceItemDecoration(int space, int spanCount) {
        super(space, spanCount);
    }
}
