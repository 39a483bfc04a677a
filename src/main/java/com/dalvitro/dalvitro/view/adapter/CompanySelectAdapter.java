/*
 * Binds company entries into a quick-adapter list row: Glide loads the icon, the name is set, and
 * the check mark shows only on the row whose position equals selectViewType.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.garrivan.domain.entity.CompanyTitleModule;
import com.geeko.boutiquefeel.R;

public class CompanySelectAdapter extends BaseQuickAdapter<CompanyTitleModule, BaseViewHolder> {

    public CompanySelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * -1 matches no position, so no row is marked until a caller sets it and refreshes the
     * adapter.
     */
    public int selectViewType = -1;
    @Override
    protected void convert(BaseViewHolder helper, CompanyTitleModule item) {
        TextView textView = helper.getView(R.id.tv_title);
        ImageView imageView = helper.getView(com.dalvitro.dalvitro.R.id.iv_head);
        ImageView imageView01 = helper.getView(com.dalvitro.dalvitro.R.id.iv_select);
        GlideApp.with(getContext()).load(item.iconURL).into(imageView);
        textView.setText(item.name);

        // getItemPosition looks the item up in the data list, so the test uses the item's place in
        // the data.
        if(selectViewType==this.getItemPosition(item)){
            imageView01.setVisibility(View.VISIBLE);
        }else{
            imageView01.setVisibility(View.GONE);
        }
    }
}
