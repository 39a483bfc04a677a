/*
 * Connects the activity_visualimg view tree to the fourteen view fields of its parent binding and
 * tracks whether a rebind is pending. The static id table tells mapBindings which slot each view
 * with an id goes into. The private constructor then passes slots 1 to 14 up in order and keeps
 * slot 0, the root LinearLayout, for itself. executeBindings writes no views, so the dirty flag
 * only records that a pass is due, and running the pass clears it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVisualimgBindingImpl extends ActivityVisualimgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings receives null for the include table.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example, R.id.ib_back
        // maps to slot 1, which the constructor casts to ImageButton as the first view argument.
        // Slot numbers must stay in step with the casts below, or a view lands in the wrong field
        // or a cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_back, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_bg, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivPrice, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_price, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.progressDotsLocus, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewProduct, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewTitle, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_products, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.spinKit, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_cancel, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_newarrivals, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_price, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_progress, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvRecommend, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVisualimgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVisualimgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 declares no observable local fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tag drops the marker that let mapBindings find the root, and setRootTag
        // then records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets bit 0, the full-invalidate flag, under the same lock that hasPendingBindings and
     * executeBindings use, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending while any dirty bit is set, that is, from invalidateAll until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables. Every id is answered with true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only resets the flags, since no view value depends on data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
