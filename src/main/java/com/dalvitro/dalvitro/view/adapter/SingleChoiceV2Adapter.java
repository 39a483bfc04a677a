/*
 * Lists the labels of filter selections, with at most one row marked as chosen. The chosen row
 * shows a check icon and a medium font with fake bold, and the others hide the icon and use a
 * heavy font. setSelect moves the mark and redraws. Unlike the string variant, the context is
 * supplied to the constructor and not taken from the parent.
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
import com.garrivan.domain.entity.FilterSelectionEntity;

import java.util.List;

public class SingleChoiceV2Adapter extends BaseAdapter {

    /**
     * -1 means nothing is chosen; only setSelect changes it.
     */
    private int selectPostion = -1;
    private List<FilterSelectionEntity> selections;
    private Context mContext;

    public SingleChoiceV2Adapter(List<FilterSelectionEntity> selections, Context mContext) {
        this.selections = selections;
        this.mContext = mContext;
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
        if (mContext == null) {
            return null;
        }
        ListViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.simple_list_item_slelect, null);
            holder = new ListViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.iv_select = convertView.findViewById(R.id.iv_select);
            convertView.setTag(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }

        // Only the entity's label is shown; the rest of the entity does not affect the row.
        holder.tv_title.setText(selections.get(position).label);
        if (position == selectPostion) {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_222222));

            Typeface futur_medium = TypefaceCompat.createFromResourcesFontFile(mContext,
                    mContext.getResources(), R.font.futura_medium_bt, "", 0);
            holder.tv_title.setTypeface(futur_medium);
            holder.iv_select.setVisibility(View.VISIBLE);

            // Fake bold is set on the TextView's paint, which stays with a recycled view.
            holder.tv_title.getPaint().setFakeBoldText(true);
        } else {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_222222));

            Typeface futura_heavy_font = TypefaceCompat.createFromResourcesFontFile(mContext,
                    mContext.getResources(), R.font.futura_heavy_font, "", 0);
            holder.tv_title.setTypeface(futura_heavy_font);
            // Clearing fake bold here is needed because a recycled view may still carry it from a
            // row that was chosen earlier.
            holder.tv_title.getPaint().setFakeBoldText(false);
            holder.iv_select.setVisibility(View.GONE);

        }

        return convertView;
    }

    public void setSelect(int selectPostion) {
        // Indices outside 0 to size minus one are ignored, so the current choice stays and no
        // redraw happens.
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
