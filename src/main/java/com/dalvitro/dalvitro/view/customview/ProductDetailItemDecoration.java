package com.dalvitro.dalvitro.view.customview;

/**
 * Grid gaps of a product list (see SimpleItemDecoration).
 */
public class ProductDetailItemDecoration extends SimpleItemDecoration {

    public ProductDetailItemDecoration(int space, int spanCount) {
        super(space, spanCount);
    }
}
