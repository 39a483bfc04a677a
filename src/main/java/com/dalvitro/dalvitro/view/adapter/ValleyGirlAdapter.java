/*
 * Shows shop categories as title images loaded with Glide and marks the one item whose position
 * equals selectViewType with a visible view_title. The public field starts at 0, so the first item
 * is marked until a caller changes it.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.garrivan.domain.entity.Shopv2Module;

public class ValleyGirlAdapter extends BaseQuickAdapter<Shopv2Module.ResultBean.ShopViewBean.CategoriesModule, BaseViewHolder> {

    public int selectViewType = 0;

    public ValleyGirlAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shopv2Module.ResultBean.ShopViewBean.CategoriesModule item) {
        ImageView iv_title = helper.getView(R.id.iv_title);
        View view_title = helper.getView(R.id.view_title);

        GlideApp.with(getContext()).load(item.titleImg).into(iv_title);

        // Both branches set the visibility, so a recycled item never keeps another item's marker.
        if (selectViewType == getItemPosition(item)) {
            view_title.setVisibility(View.VISIBLE);
        } else {
            view_title.setVisibility(View.GONE);
        }
    }
}
