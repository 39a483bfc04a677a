/*
 * Binds each ReturnOrderEntity to an ItemOrderReturnBinding through a new
 * ReturnOrderListViewModule. It then wires the row and its buttons to a host listener. The data
 * and context come from BaseLinerLoadNoMoreAdapter. The listener must be set before rows bind,
 * because click handlers are attached only during binding.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.ItemOrderReturnBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ReturnOrderListViewModule;
import com.garrivan.domain.entity.ReturnOrderEntity;

/**
 * Return-order rows; the row and its buttons report to the host through OnButtonClickListener.
 */
public class ReturnOrderListAdapter extends BaseLinerLoadNoMoreAdapter<ReturnOrderEntity> {

    /**
     * Nullable; while it is null, binding sets no click handlers.
     */
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ReturnOrderViewHolder(ItemOrderReturnBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position indexes getData() directly, so it is an item position in the base adapter's
        // list.
        ReturnOrderEntity item = getData().get(position);
        ItemOrderReturnBinding binding = ((ReturnOrderViewHolder) holder).binding;
        // A new view module is built on every bind, so the row always reflects the current entity.
        binding.setOrderModule(new ReturnOrderListViewModule(item, getContext()));
        // Applies the bindings now, so the recycled row does not briefly show the previous order.
        binding.executePendingBindings();
        if (onButtonClickListener == null) {
            return;
        }
        // The whole row and the View button trigger the same callback.
        binding.linerView.setOnClickListener(v -> onButtonClickListener.onstartActivity(item));
        binding.btView.setOnClickListener(v -> onButtonClickListener.onstartActivity(item));
        // The pay-now button reports the order id together with its transactionId.
        binding.btPaynow.setOnClickListener(v -> onButtonClickListener.onDetail(item.id, item.transactionId));
        // The position is captured at bind time and is stale if items shift before the tap.
        binding.btConfirm.setOnClickListener(v -> onButtonClickListener.onConfirm(item.id, position));
        // Both the receipt and edit-receipt buttons call onReturnReceipt with the whole entity.
        binding.btReturnReceipt.setOnClickListener(v -> onButtonClickListener.onReturnReceipt(item));
        binding.btEditReturnReceipt.setOnClickListener(v -> onButtonClickListener.onReturnReceipt(item));
    }

    private static class ReturnOrderViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderReturnBinding binding;

        ReturnOrderViewHolder(ItemOrderReturnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnButtonClickListener {
        void onstartActivity(ReturnOrderEntity returnOrderEntity);

        void onReturnReceipt(ReturnOrderEntity returnOrderEntity);

        void enterDetailPage(ReturnOrderEntity returnOrderEntity);

        void onDetail(String id, String transactionId);

        void onConfirm(String id, int position);
    }
}
