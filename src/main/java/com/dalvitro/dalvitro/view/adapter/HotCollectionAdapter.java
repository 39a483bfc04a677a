/*
 * Works with two lists. selections holds the tags shown, and entityArrayList holds the chosen tags
 * and is owned by the page. A tap flips the entity's flag in place, adds it to or removes it from
 * the page's list, redraws the row and then calls updateProduct. Without setEntityArrayList, only
 * the flags change.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivan.domain.entity.FilterSelectionEntity;

import java.util.List;

/**
 * The filter tags of a list page as a row of texts. A tap toggles the tag's hasSelected, keeps the
 * page's list of chosen tags (setEntityArrayList) in step and asks the page to reload its products.
 */
public class HotCollectionAdapter extends RecyclerView.Adapter<HotCollectionAdapter.ViewHolder> {
    /**
     * The entities are changed in place, so the page sees hasSelected on the same objects.
     */
    private final List<FilterSelectionEntity> selections;
    private final Context mContext;
    private List<FilterSelectionEntity> entityArrayList;
    private updataProductFilterColltion onButtonClickListener;

    public HotCollectionAdapter(List<FilterSelectionEntity> selections, Context context) {
        this.selections = selections;
        this.mContext = context;
    }

    /**
     * The list is kept by reference, so taps change the page's own list.
     */
    public void setEntityArrayList(List<FilterSelectionEntity> entityArrayList) {
        this.entityArrayList = entityArrayList;
    }

    public void setOnButtonClickListener(updataProductFilterColltion onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A plain TextView with no style set here. Its selected look depends on the state set in
        // bind.
        return new ViewHolder(new TextView(mContext));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterSelectionEntity entity = selections.get(position);
        holder.tvTag.setText(entity.label);
        // Set on every bind, so a recycled view shows this tag's state.
        holder.tvTag.setSelected(entity.hasSelected);
        holder.tvTag.setOnClickListener(v -> {
            // Example: an unselected tag is tapped, its flag becomes true and it is added; a
            // second tap makes it false and removes it.
            entity.hasSelected = !entity.hasSelected;
            if (entityArrayList != null) {
                if (entity.hasSelected) {
                    entityArrayList.add(entity);
                } else {
                    entityArrayList.remove(entity);
                }
            }
            // The current adapter position is used rather than the bound one, in case rows have
            // moved since binding.
            notifyItemChanged(holder.getAdapterPosition());
            // Called after the list is updated, so the page reloads with the new choice.
            if (onButtonClickListener != null) {
                onButtonClickListener.updateProduct();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null selections list gives zero rows.
        return selections == null ? 0 : selections.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTag;

        ViewHolder(View itemView) {
            super(itemView);
            tvTag = (TextView) itemView;
        }
    }

    /**
     * Implemented by the page so it can reload products after each tap.
     */
    public interface updataProductFilterColltion {
        void updateProduct();
    }
}
