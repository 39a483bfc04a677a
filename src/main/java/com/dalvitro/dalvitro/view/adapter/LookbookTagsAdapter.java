/*
 * Shows filter tags where entityArrayList holds the current selection, either empty or a single
 * tag. Each bind tests membership to style the tag as selected (dark text) or not (grey text). The
 * click handler clears the selection, adds the tag back only if it was not already selected, and
 * redraws every row. It then calls updateProduct, after which callers read the selection through
 * getEntityArrayList.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tags of which at most one is selected. Tapping a tag selects it, tapping the selected tag
 * clears the selection; either way updateProduct is told.
 */
public class LookbookTagsAdapter extends RecyclerView.Adapter<LookbookTagsAdapter.ViewHolder> {
    private final List<FilterSelectionEntity> list;
    private final Context context;
    /**
     * Membership is tested with List.contains, so it follows the equals method of
     * FilterSelectionEntity.
     */
    private final ArrayList<FilterSelectionEntity> entityArrayList = new ArrayList<>();
    private updataProductFilterColltion listener;

    public interface updataProductFilterColltion {
        void updateProduct();
    }

    public LookbookTagsAdapter(List<FilterSelectionEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnButtonClickListener(updataProductFilterColltion listener) {
        this.listener = listener;
    }

    /**
     * The selected tags: empty, or the one selected tag.
     */
    public ArrayList<FilterSelectionEntity> getEntityArrayList() {
        // The live field is returned, so anything the caller changes in it shows at the next bind.
        return entityArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lookbook_tags, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterSelectionEntity entity = list.get(position);
        // The flag captured here is what the click listener tests; since every click calls
        // notifyDataSetChanged, rows are rebound and the captured flags refreshed.
        boolean selected = entityArrayList.contains(entity);
        holder.tvTag.setText(TextNotEmptyUtilsKt.isEmptyNotNull(entity.label));
        holder.tvTag.setSelected(selected);
        holder.tvTag.setTextColor(context.getColor(selected ? R.color.color_222222 : R.color.color_999999));
        holder.itemView.setOnClickListener(v -> {
            // Clearing first keeps at most one entry: tapping B while A is selected leaves [B],
            // and tapping B again leaves [].
            entityArrayList.clear();
            if (!selected) {
                entityArrayList.add(entity);
            }
            // A full refresh is used because the row that was selected before, wherever it sits,
            // must lose its style as well.
            notifyDataSetChanged();
            if (listener != null) {
                listener.updateProduct();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTag;

        ViewHolder(View view) {
            super(view);
            tvTag = view.findViewById(R.id.tv_tag);
        }
    }
}
