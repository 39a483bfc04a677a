/*
 * Concrete binding for item_awaiting_review that collects the root LinearLayout and sixteen id'd
 * views and passes them up to the parent class. A static table assigns each view id a slot from 1
 * to 16, mapBindings fills a seventeen-slot array from the root, and the private constructor casts
 * each slot to the type the parent expects. State is one long dirty flag guarded by the instance
 * lock: set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which has
 * no values to write.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAwaitingReviewBindingImpl extends ItemAwaitingReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the index read in the private constructor; for example
        // R.id.tv_no_data is 8, and bindings[8] becomes tvNoData.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_point, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line1, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.marking, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pb_load, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerView_order, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_first, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_location, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_no_data, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_opt, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_second, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_tab_title, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_time, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_timev1, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_viewmore, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.view_line, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAwaitingReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus the sixteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemAwaitingReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1 to 16; slots 3 and 16 are cast only to View because marking
        // and viewLine are declared as View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Slot 0 is the root itself, kept here rather than passed to the parent class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once captured; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag moves from all ones to 0x1 and a first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, so this marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock as invalidateAll so the 64-bit write is never seen half
            // done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
