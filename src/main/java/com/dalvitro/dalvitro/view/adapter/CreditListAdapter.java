/*
 * LoadMoreAdapter keeps the data and the load-more footer and calls these two hooks for item rows.
 * Each credit row shows its name and its points through view binding, with a sign added as the
 * existing comment describes.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.ItemCreditViewBinding;
import com.dalvitro.dalvitro.view.customview.LoadMoreAdapter;
import com.garrivan.domain.entity.CreditEntity;

/**
 * Rows of the credit history list, followed by the load-more footer.
 */
public class CreditListAdapter extends LoadMoreAdapter<CreditListAdapter.CreditViewHolder, CreditEntity> {

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Inflated against the parent without attaching, so the row takes the RecyclerView's
        // layout params.
        return new CreditViewHolder(ItemCreditViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindItemViewHolder(CreditViewHolder holder, int position) {
        CreditEntity credit = getData().get(position);
        holder.bind.tvTitle.setText(credit.name);
        // As in the points history: only positive values get a sign, e.g. "+5" and "-100".
        holder.bind.tvPoints.setText(credit.points > 0 ? "+" + credit.points : String.valueOf(credit.points));
        // Applies the binding changes now, so a recycled row does not briefly show the previous
        // credit.
        holder.bind.executePendingBindings();
    }

    /**
     * Keeps the binding so each bind reaches tvTitle and tvPoints without looking views up.
     */
    static class CreditViewHolder extends RecyclerView.ViewHolder {
        private final ItemCreditViewBinding bind;

        CreditViewHolder(ItemCreditViewBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
