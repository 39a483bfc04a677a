/*
 * Lists zip code strings with a check mark on the one equal to isSelectCode, and forwards row taps
 * to a registered listener with the row position. updateSelect changes the marked code and redraws
 * every row.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ZipCodeAdapter extends RecyclerView.Adapter<ZipCodeAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    public List<String> zipCodes;
    /**
     * Compared with equals against each code, so every row holding an equal string is marked. The
     * empty default marks nothing unless a code is empty.
     */
    public String isSelectCode = "";
    private ZipCodeAdapter.OnItemClickListener mOnItemClickListener;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvName;
        ImageView iv_select;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    public ZipCodeAdapter(Context mContext, List<String> zipCodes) {
        mInflater = LayoutInflater.from(mContext);
        this.zipCodes = zipCodes;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_country, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tvTag = (TextView) view.findViewById(R.id.tag);
        holder.tvName = (TextView) view.findViewById(R.id.name);
        holder.iv_select = (ImageView) view.findViewById(R.id.iv_select);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The click handler is attached only if a listener was set before the row was bound. A
        // listener set later takes effect on the next bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);


                }
            });
        }
        // The tag view of the shared row layout is never used here, so it is always hidden.
        holder.tvTag.setVisibility(View.GONE);
        if (isSelectCode.equals(zipCodes.get(position)))
            holder.iv_select.setVisibility(View.VISIBLE);
        else
            holder.iv_select.setVisibility(View.GONE);
        holder.tvName.setText(zipCodes.get(position));

    }

    @Override
    public int getItemCount() {
        return zipCodes == null ? 0 : zipCodes.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //设置选中
    public void updateSelect(String code) {
        isSelectCode = code;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the zip code string at that position.
     */
    public Object getItem(int position) {
        return zipCodes.get(position);
    }


}
