package com.dalvitro.dalvitro.view.customview.videolistview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a paged video list: told which page became current.
 */
public abstract class VideoPlayAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements OnPageChangeListener {
}
