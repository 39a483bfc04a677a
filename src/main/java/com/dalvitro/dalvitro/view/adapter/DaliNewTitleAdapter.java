/*
 * Binds date entries into a quick-adapter list. The row at position selectViewType gets white text
 * on a dark background, and every other row gets dark text on a light grey one. Each row is then
 * filled with the formatted start date and the count.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.DateUtils;
import com.garrivan.domain.entity.DaliNewTitleModule;

public class DaliNewTitleAdapter extends BaseQuickAdapter<DaliNewTitleModule, BaseViewHolder> {

    public DaliNewTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Starts at 0, so the first row is highlighted before any selection; rows repaint only after
     * the adapter is refreshed.
     */
    public int selectViewType = 0;

    @Override
    protected void convert(BaseViewHolder helper, DaliNewTitleModule item) {
        TextView textView = (TextView) helper.getView(R.id.tv_date);
        LinearLayout linearLayout = (LinearLayout) helper.getView(com.geeko.boutiquefeel.R.id.linear_all);
        TextView textViewNum = (TextView) helper.getView(com.geeko.boutiquefeel.R.id.tv_number);
        TextView textViewTitle = (TextView) helper.getView(com.geeko.boutiquefeel.R.id.tv_title);
        // Both branches set every color and the background, so a recycled row that was highlighted
        // is reset when it is bound to another position.
        if(selectViewType==this.getItemPosition(item)) {
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
            textViewNum.setTextColor(getContext().getResources().getColor(R.color.white));
            textViewTitle.setTextColor(getContext().getResources().getColor(R.color.white));
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_222222));
        }else{
            textView.setTextColor(getContext().getResources().getColor(R.color.color_222222));
            textViewNum.setTextColor(getContext().getResources().getColor(R.color.color_222222));
            textViewTitle.setTextColor(getContext().getResources().getColor(R.color.color_222222));
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_f5f5f5));
        }

        textView.setText(DateUtils.format(item.startDate,getContext()));
        // Converted to a string because setText with a bare int would treat the number as a string
        // resource id.
        textViewNum.setText(String.valueOf(item.count));
    }
}
