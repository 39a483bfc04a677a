/*
 * Lists titles from FilterSelectionEntity labels, with a load footer after the last one.
 * getItemCount adds one footer slot to a non-empty list and returns 0 for an empty or null list,
 * so the footer never appears alone. getItemViewType treats the position equal to the list size as
 * the footer. footerStatus remembers the footer state: setFooterStatus applies it to an existing
 * footer holder, and onCreateViewHolder applies it to a footer created later. Tapping a row starts
 * OddtdDetailsActivity with the entity's value and the title shown.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.activity.OddtdDetailsActivity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * OOTD titles, one row each, plus a load footer. A row opens OddtdDetailsActivity for its value.
 */
public class OddtdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;
    private final Context mContext;
    /**
     * Starts as an empty list, so the count and view type work before setData; getItemCount also
     * accepts null.
     */
    private List<FilterSelectionEntity> list = new ArrayList<>();
    private FooterViewHolder footerViewHolder;
    /**
     * -1 means no status has been set; a footer created in that state keeps the visibility its
     * layout defines.
     */
    private int footerStatus = -1;

    public OddtdAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<FilterSelectionEntity> list) {
        this.list = list;
    }

    /**
     * @param status 0: loading, 1: all loaded, 2: footer hidden
     */
    public void setFooterStatus(int status) {
        // The status is stored before the holder check, so a footer created later still receives
        // it.
        footerStatus = status;
        if (footerViewHolder == null) {
            return;
        }
        applyFooterStatus(footerViewHolder, status);
    }

    private static void applyFooterStatus(FooterViewHolder holder, int status) {
        // Status 0 shows only the spinner and 1 only the text; 2, or any other value, hides both.
        holder.pb_load.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        holder.tv_no_data.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_FOOTER) {
            // Only the most recently created footer holder is kept for setFooterStatus to update.
            footerViewHolder = new FooterViewHolder(inflater.inflate(R.layout.view_load_footer, parent, false));
            if (footerStatus != -1) {
                applyFooterStatus(footerViewHolder, footerStatus);
            }
            return footerViewHolder;
        }
        return new TitleViewHolder(inflater.inflate(R.layout.item_ootd_level, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer needs no bind work, since its state is applied at creation and through
        // setFooterStatus.
        if (!(holder instanceof TitleViewHolder)) {
            return;
        }
        FilterSelectionEntity entity = list.get(position);
        // The title is computed once and reused for the extra, so the detail page receives the
        // same text the row shows.
        String title = TextNotEmptyUtilsKt.isEmptyNotNull(entity.label);
        ((TitleViewHolder) holder).tv_title.setText(title);
        holder.itemView.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, OddtdDetailsActivity.class)
                    .putExtra("value", entity.value)
                    .putExtra("title", title));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // e.g. 5 entries give 6 items, with the footer at index 5.
        return list == null || list.isEmpty() ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_title;

        TitleViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_no_data;
        final ProgressBar pb_load;

        FooterViewHolder(View itemView) {
            super(itemView);
            tv_no_data = itemView.findViewById(R.id.tv_no_data);
            pb_load = itemView.findViewById(R.id.pb_load);
        }
    }
}
