/*
 * Shows one tab per NormaliModule title from a visual search result. Text is dark when the row's
 * position equals selectPositon and grey otherwise. The layout is supplied by the caller; only its
 * tv_title view is used.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.garrivan.domain.entity.NormaliModule;

import java.util.List;

/**
 * Tabs of a visual search result, one per detected item; the tab at selectPositon is highlighted.
 */
public class VisualTitleAdapter extends BaseQuickAdapter<NormaliModule, BaseViewHolder> {

    /**
     * Starts on the first tab. Changing it has no visible effect until the rows are rebound.
     */
    public int selectPositon = 0;

    public VisualTitleAdapter(int layoutResId, List<NormaliModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormaliModule item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(item.title));
        // The row position comes from getItemPosition(item), so it is found by looking up the item
        // in the data list rather than taken from the holder.
        textView.setTextColor(getContext().getResources().getColor(selectPositon == getItemPosition(item) ? R.color.color_222222 : R.color.color_999999));
    }
}
