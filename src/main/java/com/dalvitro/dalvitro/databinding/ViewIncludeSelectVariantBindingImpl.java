/*
 * Concrete binding for view_include_select_variant. The constructor calls mapBindings once over
 * the inflated tree with an array of 10 slots. Slot 0 receives the root LinearLayout, and slots 1
 * to 9 receive the children listed in sViewsWithIds, which are cast and passed to the parent
 * constructor. No expressions are bound, so mDirtyFlags and the synchronized methods only track
 * whether a rebind has been requested. executeBindings only clears that state.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewIncludeSelectVariantBindingImpl extends ViewIncludeSelectVariantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot its view lands in. For example, ib_add goes to slot 4, which
        // the constructor casts to ImageButton and passes as the ibAdd argument. A view of another
        // type at that id would throw ClassCastException in that cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_product_qty, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flexColor, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flex_size, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_add, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_des, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_color_dec, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_num_left, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_size_chart, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_size_dec, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewIncludeSelectVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one slot for the root plus nine listed children. It must equal the highest index
        // in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewIncludeSelectVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
        // root so a later bind of the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It marks the binding pending until executeBindings
                // clears it.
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
            // Reports success for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock keeps this reset from interleaving with invalidateAll's write to the
        // same field.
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
