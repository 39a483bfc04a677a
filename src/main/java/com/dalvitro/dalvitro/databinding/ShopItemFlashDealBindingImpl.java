package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Links the eleven views of its parent to a layout rooted at a LinearLayout, and tracks pending
 * rebinds with one dirty bit.
 */
public class ShopItemFlashDealBindingImpl extends ShopItemFlashDealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each id its slot in the bindings array. Slot 0 is kept for the root, so the eleven
        // ids use slots 1 to 11.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.clock, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.grid_view, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_flash, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llContent, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcvFlash, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlFlashDeal, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlGridTitle, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_arrival, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_description, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_flash_deal, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_viewall, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopItemFlashDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven ids above. For example, rcvFlash sits in slot 5 and
        // reaches the superclass as a RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShopItemFlashDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parameter type at the same position. Moving an id in the table
        // above means moving its cast here as well.
        super(bindingComponent, root, 0
            , (com.dalvitro.dalvitro.view.customview.ClockView) bindings[1]
            , (android.widget.GridView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.dalvitro.dalvitro.view.customview.MTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root before setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests starts from complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // under, and reports true while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and updates no view, because the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
