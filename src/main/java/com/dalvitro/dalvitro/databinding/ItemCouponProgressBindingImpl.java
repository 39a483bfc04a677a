/*
 * Connects the inflated coupon-progress view tree, whose root is a LinearLayout, to the view
 * references held by ItemCouponProgressBinding. The static table assigns 21 view ids to array
 * slots 1 through 21. The public constructor has mapBindings fill a 22-slot array from the tree,
 * and the private constructor passes slots 1 to 21 to the superclass in that same order while
 * keeping slot 0 as the root. No variables or observable fields are bound, so the dirty flag only
 * records that a rebind was asked for: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCouponProgressBindingImpl extends ItemCouponProgressBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings has no include entries to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with the array slot where mapBindings stores the view
        // carrying that id. Slot 0 is kept for the root, so numbering starts at 1, and every
        // number here must equal the bindings[] index cast for that view in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_01, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_save, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pbCollecion, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_add, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_couponmessage, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off1, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off2, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off3, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_save, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us1, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us2, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us3, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view01, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view02, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view03, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_01, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_02, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_03, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_04, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_05, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewSave, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCouponProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: one root slot plus 21 id entries (1 + 21). An id added to the
        // table needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCouponProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the type the layout
        // declares for that id, or a ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for binding, so the view's tag is free once mapping
        // is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view reference is set, so the first scheduled executeBindings
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since bit 0 is the only flag in the mapping below.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero field count passed to super means no observable is registered, so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no expressions write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
