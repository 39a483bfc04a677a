/*
 * Supplies an AdapterView with one text row per FilterSelectionEntity, showing that entity's
 * label. Rows reuse inflated views through a HoldView stored as the view tag.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.FilterSelectionEntity;

import java.util.ArrayList;

public class CollectionSizeAdapter extends BaseAdapter {
    private ArrayList<FilterSelectionEntity> entityArrayList = new ArrayList<>();
    public Context mContext;
    private ArrayList<FilterSelectionEntity> selectPositions = new ArrayList<>();
    /**
     * The list is kept by reference, and getEntityArrayList returns that same instance, so callers
     * edit the data this adapter draws.
     */
    public CollectionSizeAdapter(ArrayList<FilterSelectionEntity> entityArrayList, Context mContext) {
        this.entityArrayList = entityArrayList;
        this.mContext = mContext;
    }
    public ArrayList<FilterSelectionEntity> getEntityArrayList() {
        return entityArrayList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for an item.
        return entityArrayList == null ? 0 : entityArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return entityArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HoldView holdView;
        // A fresh row inflates item_colletion_title and caches its tv_tag; a recycled row reuses
        // the cached TextView.
        if (convertView == null) {
            holdView = new HoldView();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_colletion_title, null);
            holdView.textView = convertView.findViewById(R.id.tv_tag);
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        FilterSelectionEntity filterSelectionEntity = entityArrayList.get(position);
        holdView.textView.setText(filterSelectionEntity.label);

        return convertView;
    }

    class HoldView {
        TextView textView;
    }
}
