/*
 * Implements the showcase binding for a layout with no variables or observed fields. mapBindings
 * walks the inflated tree and fills an eight-slot array: slot 0 is the root LinearLayout, and
 * slots 1 to 7 follow the id table. The private constructor reads those slots back in the base
 * constructor's order. A single dirty bit records that a pass is due: invalidateAll sets it and
 * asks for a rebind, and executeBindings just clears it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShowcaseBindingImpl extends ActivityShowcaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here is the index the private constructor casts. For example, tv_post at 5
        // becomes tvPost, and tv_preview at 6 becomes tvPreview.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_message, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.gridLayout, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_close, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerView, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_post, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_preview, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_views, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShowcaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one root slot plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShowcaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.GridLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind; hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock hasPendingBindings also takes; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
