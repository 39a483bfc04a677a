/*
 * Fills a grid with one image per URL string, loading each through Glide after mapping it with
 * UrlMapper.getMediumBitmapUrlNone. Tapping an image opens ShowImageReviewActivity with the full
 * URL list and the tapped position, so that screen can start on the same image.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class GirdViewRataAdapter extends BaseAdapter {

    public Context context;
    /**
     * Held as given in the constructor. getCount and getView read this same list, and it is the
     * instance put into the click intent.
     */
    public ArrayList<String> urlList;


    public GirdViewRataAdapter(Context context, ArrayList<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        return urlList.size();
    }

    @Override
    public Object getItem(int position) {
        return urlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holdview holdview = null;
        // A new row inflates item_reviews_imgview and caches its ImageView in a Holdview tag; a
        // recycled row reads the tag back instead of looking the view up again.
        if (convertView == null) {
            holdview = new Holdview();
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.item_reviews_imgview, null);
            holdview.imageView = (ImageView) convertView.
                    findViewById(R.id.img_reviews);
            convertView.setTag(holdview);
        } else {
            holdview = (Holdview) convertView.getTag();

        }

        GlideApp.with(context).load(UrlMapper.getMediumBitmapUrlNone(urlList.get(position))).into(holdview.imageView);
        // The listener is set again on every bind, so a recycled view opens at its current
        // position rather than the one it was first built for.
        holdview.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowImageReviewActivity.class);
                intent.putStringArrayListExtra("urlList", urlList);
                intent.putExtra("currentPosition", position);
                context.startActivity(intent);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    class Holdview {
        ImageView imageView;
    }
}
