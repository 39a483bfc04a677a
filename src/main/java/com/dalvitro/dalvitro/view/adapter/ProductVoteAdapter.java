/*
 * Shows VoteShowing items in a LoadMoreAdapter: each row loads a medium image for the showing id
 * and shows its comments and like count. setProducts keeps the list here and hands the same list
 * to the base class. Binding reads that list by position. The footer state is mirrored locally so
 * it can be read back.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.ItemProductClogBinding;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.view.customview.LoadMoreAdapter;
import com.garrivan.domain.entity.VoteShowing;

import java.util.ArrayList;

/**
 * The customer's shows (posted or liked) as a paged grid: picture, comment and like count.
 */
public class ProductVoteAdapter extends LoadMoreAdapter<ProductVoteAdapter.VoteViewHolder, VoteShowing> {
    /**
     * Starts empty so binding has a list even before setProducts is called.
     */
    private ArrayList<VoteShowing> products = new ArrayList<>();
    private int footerStatus;

    public ArrayList<VoteShowing> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<VoteShowing> products) {
        // The same reference goes to setData, so the base adapter's count and this list stay in
        // step.
        this.products = products;
        setData(products);
    }

    public int getFooterStatus() {
        return footerStatus;
    }

    @Override
    public synchronized void setFooterStatus(int loadStatus) {
        // Recorded before the base class acts, so getFooterStatus reflects the latest call.
        footerStatus = loadStatus;
        super.setFooterStatus(loadStatus);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new VoteViewHolder(ItemProductClogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindItemViewHolder(VoteViewHolder holder, int position) {
        // Position indexes products directly, so it must be an item position, not a footer
        // position.
        VoteShowing item = products.get(position);
        // The image url is derived from the showing's id, not taken from an image field.
        GlideUtils.loadImageViewListObject(holder.itemView.getContext(), UrlMapper.getShoingMediumImageUrl(item.showing.id), holder.bind.ivProduct);
        holder.bind.tvTitle.setText(item.showing.comments);
        holder.bind.tvNumber.setText(String.valueOf(item.showing.likeNum));
    }

    static class VoteViewHolder extends RecyclerView.ViewHolder {
        final ItemProductClogBinding bind;

        VoteViewHolder(ItemProductClogBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
