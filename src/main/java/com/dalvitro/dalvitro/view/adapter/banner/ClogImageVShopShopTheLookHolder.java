/*
 * Holds the picture and page-counter views of a look's banner page for a RecyclerView.
 */
package com.dalvitro.dalvitro.view.adapter.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

/**
 * Banner page of a look: its picture and the page counter.
 */
public class ClogImageVShopShopTheLookHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView tvPage;

    /**
     * Both views are looked up once per holder and reused on every bind.
     */
    public ClogImageVShopShopTheLookHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.imageView);
        tvPage = view.findViewById(R.id.tv_page);
    }
}
