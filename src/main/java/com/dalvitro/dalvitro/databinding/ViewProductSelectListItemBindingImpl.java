/*
 * Connects the product selection list item layout to a ProductDetailViewModule value. The public
 * constructor has mapBindings collect the root and fourteen identified child views into a 15-slot
 * array, and the private constructor passes those views to the superclass in a fixed order.
 * Changes are tracked as bits in mDirtyFlags under a lock on this: setProduct and invalidateAll
 * set bits and request a rebind, and executeBindings clears them.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ViewProductSelectListItemBindingImpl extends ViewProductSelectListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names the slot where mapBindings stores that view. R.id.et_product_qty goes to
        // slot 1, which is the EditText passed first to the superclass, while slot 0 holds the
        // root.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_product_qty, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flexColor, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flexColorBeauty, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flex_size, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_add, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_des, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_default, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_qty, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_color, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_color_dec, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_num_left, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_size, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_size_chart, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_size_dec, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewProductSelectListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 plus the fourteen ids above, so this count must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewProductSelectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker mapBindings used to find it, and setRootTag
        // then stores this binding on the root so it can be looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; plain assignment replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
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
        if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Right after construction the flags are 0x2, so this makes them 0x3 until
            // executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the product change before the rebind is scheduled.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads product, so a pass only clears the flags, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
