/*
 * Shows a list of strings in which at most one row is marked as chosen. The chosen row shows its
 * check icon in a bold font, and the other rows hide it and use a book font. setSelect moves the
 * mark and redraws the list. It takes only in-range indices, so once a row is chosen the mark can
 * move but not be cleared.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.TypefaceCompat;

import com.dalvitro.dalvitro.R;

import java.util.List;

public class SingleChoiceAdapter extends BaseAdapter {

    /**
     * -1 means no row is chosen; only setSelect changes it.
     */
    private int selectPostion = -1;
    private List<String> selections;
    public SingleChoiceAdapter(List<String> selections) {
        this.selections= selections;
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
        // The context comes from the parent on each bind, so the adapter needs none of its own.
        Context mContext = parent.getContext();
        ListViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.simple_list_item_slelect, null);
            holder = new ListViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.iv_select =  convertView.findViewById(R.id.iv_select);
            convertView.setTag(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }

        holder.tv_title.setText(selections.get(position));
        // Each branch sets colour, icon visibility and typeface, so a recycled row is fully reset;
        // the font is loaded again on every bind.
        if (position == selectPostion) {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            holder.iv_select.setVisibility(View.VISIBLE);
            Typeface futur_bold = TypefaceCompat.createFromResourcesFontFile(mContext,
                    mContext.getResources(),R.font.futur_bold, "", 0);
            holder.tv_title.setTypeface(futur_bold);
        } else {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            holder.iv_select.setVisibility(View.GONE);
            Typeface futura_book_font = TypefaceCompat.createFromResourcesFontFile(mContext,
                    mContext.getResources(),R.font.futura_book_font, "", 0);
            holder.tv_title.setTypeface(futura_book_font);
        }

        return convertView;
    }

    public void setSelect(int selectPostion) {
        // Out-of-range values are ignored: with 3 items, setSelect(3) or setSelect(-1) leaves the
        // previous choice and skips the redraw.
        if(selectPostion >= 0 && selectPostion < selections.size()){
            this.selectPostion = selectPostion;
            notifyDataSetChanged();
        }
    }

    private static class ListViewHolder {
        public TextView tv_title;
        public ImageView iv_select;
    }
}
