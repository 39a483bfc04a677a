/*
 * Maps the activity_credit_and_coupon view tree into typed fields and tracks a single dirty flag.
 * A static table assigns eleven view ids to slots 1 to 11, and the constructor casts each slot
 * into the parent's fields. With no variables, includes or observed fields, invalidateAll only
 * sets flag 0x1L and requests a rebind. executeBindings only clears the flags, so
 * hasPendingBindings is true just between those two calls. The dirty flags start with every bit
 * set until the constructor's invalidateAll.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreditAndCouponBindingImpl extends ActivityCreditAndCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapping uses the id table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot. For example, R.id.bt_coupon goes to slot 1, which the
        // constructor casts to Button for btCoupon, and R.id.tvUnusedCoupons goes to slot 11.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_coupon, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_credit, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.fl, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_back, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llExpiredCoupons, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llTopOfCredits, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llUnusedCoupons, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvExpiredCoupons, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_right, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvUnusedCoupons, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreditAndCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns 12 entries: slot 0 is the root LinearLayout and slots 1 to 11 are the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreditAndCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no field is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping. setRootTag then stores this binding on root so a
        // lookup of the view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the one flag, labelled null below, and marks a full invalidation.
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
        boolean variableSet = true;
            // No variable is stored: any id and value are accepted and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so binding resets the flags and touches no view. Pending
            // work then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
