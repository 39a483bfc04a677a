package com.dalvitro.dalvitro.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

/**
 * Banner page holding one picture (R.id.imageView of its layout).
 */
public class VideoHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public VideoHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.imageView);
    }
}
