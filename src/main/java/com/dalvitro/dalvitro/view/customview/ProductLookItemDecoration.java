package com.dalvitro.dalvitro.view.customview;

/**
 * Grid gaps of a product list (see SimpleItemDecoration).
 */
public class ProductLookItemDecoration extends SimpleItemDecoration {

    public ProductLookItemDecoration(int space, int spanCount) {
        super(space, spanCount);
    }
}
