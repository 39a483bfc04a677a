/*
 * Turns one inflated layout into a binding object with typed view fields and runs the update cycle
 * for a layout that has no bound variables. The public constructor calls mapBindings to collect
 * the top view and eleven id-bearing views into an array. The private constructor hands those
 * views to the superclass in slot order, and invalidateAll then marks the binding dirty. The only
 * shared state is the dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeadTrackViewBindingImpl extends HeadTrackViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the top view, so
        // the ids use slots 1 to 11. These slots must match the casts and the super argument order
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_copy, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_company, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_status, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_tacking, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llDestinationContainer, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rv_order_view, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tabIndicator, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_company, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_status, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_tacking_no, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_viewmore, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadTrackViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slot 0 for the top view plus the eleven mapped slots 1 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeadTrackViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, then the views in slot order. Each cast must match
        // the view's class in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the layout's top LinearLayout. Its tag is cleared after mapping so the view
        // keeps no mapping tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // By this point the field initializer has set every flag bit. This call narrows the flags
        // to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and setting it marks the whole
                // binding stale.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind asks the base class to schedule executeBindings
        // rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value set by the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class holds no variables, so every id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound here, so a pass only clears the flags. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
