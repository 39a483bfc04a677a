/*
 * Fills a load-more RecyclerView with follow entries read from the base class's getData. Each row
 * shows the customer name and a follow button styled by the entry's follow flag. Tapping the row
 * container reports the position to an optional OnLikeClickListener. The adapter itself never
 * changes follow state.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.LoadMoreAdapter;
import com.garrivan.domain.entity.FollowsListModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FollowingAdapter extends LoadMoreAdapter<FollowingAdapter.ViewHolder, FollowsListModule> {
    private Context context;
    public boolean isFLag = false;

    public FollowingAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_following, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, final int position) {
        // position indexes straight into getData, as the base class passes it for item rows.
        final FollowsListModule followsListModule = getData().get(position);
        holder.tv_name.setText(followsListModule.customerName);
        // Both branches set text, background and text color, so a recycled row never keeps the
        // other state's styling: followed rows get the outlined drawable with dark text, others a
        // solid dark fill with white text.
        if (followsListModule.follow) {
            holder.tv_followed.setText(context.getResources().getString(R.string.follow_02));
            holder.tv_followed.setBackgroundResource(R.drawable.bg_product_solid);
            holder.tv_followed.setTextColor(context.getResources().getColor(R.color.color_222222));
        } else {
            holder.tv_followed.setBackgroundResource(R.color.color_222222);
            holder.tv_followed.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_followed.setText(context.getResources().getString(R.string.follow_01));
        }

        holder.liner_viewall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, the tap is only recorded for analytics.
                if (onLikeClickListener != null) {
                    // The position is captured at bind time, so it is the index this row had when
                    // it was last bound.
                    onLikeClickListener.onItemIntentResult(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_followed;
        ImageView iv_head;
        LinearLayout liner_viewall;

        /**
         * Looks the child views up once, when the holder is created, so each bind only sets
         * values.
         */
        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(com.geeko.boutiquefeel.R.id.tv_name);
            tv_followed = (TextView) view.findViewById(R.id.tv_followed);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            liner_viewall = (LinearLayout) view.findViewById(R.id.liner_viewall);
        }
    }

    public interface OnLikeClickListener {
        void onItemIntentResult(int position);
    }

    private OnLikeClickListener onLikeClickListener;

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }
}
