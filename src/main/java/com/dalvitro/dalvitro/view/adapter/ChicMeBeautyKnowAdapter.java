/*
 * Binds each beauty good-to-know entry to a row with an icon loaded through GlideUtils and its
 * name as the title text. Both the icon URL and the name pass through
 * TextNotEmptyUtilsKt.isEmptyNotNull before use.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.garrivan.domain.entity.ProductEntity;

public class ChicMeBeautyKnowAdapter extends BaseQuickAdapter<ProductEntity.BeautyGoodToKnowModule, BaseViewHolder> {
    public ChicMeBeautyKnowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity.BeautyGoodToKnowModule item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // The title view's id comes from a different R class than the image view's id.
        TextView tvTitle= helper.getView(com.geeko.boutiquefeel.R.id.tv_title);
        GlideUtils.loadImageView(getContext(), TextNotEmptyUtilsKt.isEmptyNotNull(item.icon),ivImg);
        tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNotNull(item.name));
    }
}
