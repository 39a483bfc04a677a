/*
 * Implements the shoppingfragment_item_time_down binding. mapBindings walks the inflated tree once
 * and fills a three-slot array, and the constructor casts each entry into the parent's view
 * fields. No variables or observed fields are bound. The dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings therefore only clears the flag and changes no view.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import com.dalvitro.dalvitro.R;

public class ShoppingfragmentItemTimeDownBindingImpl extends ShoppingfragmentItemTimeDownBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 holds the root, which the
     * constructor casts to LinearLayout, so the mapped ids use 1 and 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shapeTextOfTitle, 1);
        sViewsWithIds.put(R.id.num_cd_view, 2);
    }

    public ShoppingfragmentItemTimeDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShoppingfragmentItemTimeDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.dalvitro.dalvitro.view.customview.homeclock.NumberCDView) bindings[2]
            , (com.dalvitro.dalvitro.view.customview.ShapeTextView) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.llTimeDownColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 0x1 marks a rebind as pending. hasPendingBindings reports
                // true until executeBindings resets the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writes, so it sees the latest flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change leads to a rebind. That matches the
        // local field count of 0 passed to the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written, because the binding has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
