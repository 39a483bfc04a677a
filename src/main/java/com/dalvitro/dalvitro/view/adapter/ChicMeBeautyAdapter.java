/*
 * Binds each image URL string to the iv_img view of a row. The row layout is given to the
 * constructor, and GlideUtils loads the image.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;

/**
 * Shows the beauty look images of a product, one image per row.
 */
public class ChicMeBeautyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The layout must hold the iv_img ImageView, which convert looks up for every row.
     */
    public ChicMeBeautyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        GlideUtils.loadImageView(getContext(), TextNotEmptyUtilsKt.isEmptyNotNull(item), ivImg);
    }
}
