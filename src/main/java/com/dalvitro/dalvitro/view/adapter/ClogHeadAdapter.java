/*
 * Supplies a list-style widget with ClogMoudle rows, each showing a title and an image that Glide
 * loads. A recycled row view carries its holder as a tag, so view lookups run only when a new row
 * is inflated.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.garrivan.domain.entity.ClogMoudle;

import java.util.ArrayList;

public class ClogHeadAdapter extends BaseAdapter {
    public Context mContext;
    public ArrayList<ClogMoudle> listAll;

    public ClogHeadAdapter(ArrayList<ClogMoudle> alllist, Context context){
        listAll = alllist;
        mContext = context;
    }

    @Override
    public int getCount() {
        return listAll==null?0:listAll.size();
    }
    @Override
    public Object getItem(int position) {
        return listAll.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id follows the slot and not the item when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        HoldView holdView;
        if (view == null) {
            holdView = new HoldView();
            // Inflated with a null parent, so the layout params on the root of item_clog_view are
            // not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_clog_view, null);
            holdView.iv_head = (ImageView) view.findViewById(R.id.iv_head);
            holdView.tv_title = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(holdView);
        } else {
            holdView = (HoldView) view.getTag();
        }
        holdView.tv_title.setText(listAll.get(position).title);
        // Loading into the recycled ImageView lets Glide replace any earlier request made for that
        // view.
        GlideApp.with(mContext).load(listAll.get(position).image).into(holdView.iv_head);
        return view;
    }

    class HoldView {
        ImageView iv_head;
        TextView tv_title;
    }
}
