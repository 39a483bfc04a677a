/*
 * Shows each PonitsRuleModule as one row of a BaseQuickAdapter list, putting its title and content
 * into two text views of the layout passed to the constructor.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrivan.domain.entity.PonitsRuleModule;
import com.geeko.boutiquefeel.R;

public class PonitsRuleAdapter extends BaseQuickAdapter<PonitsRuleModule, BaseViewHolder> {

    public PonitsRuleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PonitsRuleModule ponitsRuleModule) {
        // tv_01 is looked up through one package's R class and tv_information through the other,
        // and both ids must resolve to TextViews in the given layout for the casts to hold.
        TextView tv01 = (TextView) baseViewHolder.getView(R.id.tv_01);
        TextView tvInformation = (TextView) baseViewHolder.getView(com.dalvitro.dalvitro.R.id.tv_information);
        tv01.setText(ponitsRuleModule.title);
        tvInformation.setText(ponitsRuleModule.content);
    }
}
