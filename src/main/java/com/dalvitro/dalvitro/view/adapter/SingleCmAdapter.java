/*
 * Shows a list of strings as plain text rows with at most one row marked. The marked row is drawn
 * in the darker colour and the rest in grey, with no icon. setSelect moves the mark and redraws,
 * and it ignores out-of-range indices.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;

import java.util.List;

public class SingleCmAdapter extends BaseAdapter {

    /**
     * -1 means no row is marked until setSelect takes a valid index.
     */
    private int selectPostion = -1;
    private List<String> selections;

    public SingleCmAdapter(List<String> selections) {
        this.selections = selections;
    }

    @Override
    public int getCount() {
        return selections == null ? 0 : selections.size();
    }

    @Override
    public Object getItem(int position) {
        return selections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Context mContext = parent.getContext();
        ListViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.simple_cm_item_slelect, null);
            holder = new ListViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }

        holder.tv_title.setText(selections.get(position));
        // Both branches set the colour, so a recycled row drops the previous row's highlight.
        if (position == selectPostion) {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        } else {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        return convertView;
    }

    public void setSelect(int selectPostion) {
        // With 4 items, setSelect(4) is ignored and the earlier mark stays.
        if(selectPostion >= 0 && selectPostion < selections.size()){
            this.selectPostion = selectPostion;
            notifyDataSetChanged();
        }
    }

    private static class ListViewHolder {
        public TextView tv_title;
    }
}
