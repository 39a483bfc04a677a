/*
 * Concrete binding for item_shipping_method that copies the bound entity's title into the
 * checkbox. A call to setMethod or setVariable stores the entity, sets a dirty bit under the
 * object lock and asks ViewDataBinding for a rebind. executeBindings later clears the bit and
 * writes the text. hasPendingBindings reads the same bit, so it reports true between a change and
 * the next pass.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShippingMethodBindingImpl extends ItemShippingMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the checkbox id to slot 1 of the bindings array so mapBindings finds it by id; slot
        // 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cbSelect, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShippingMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slots 0 and 1; it must exceed the highest slot index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShippingMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, then setRootTag ties this binding to
        // that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs; while mMethod is still null that pass
        // leaves the checkbox text unchanged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the method variable id is handled. Any other id returns false and leaves the
        // binding untouched.
        if (com.dalvitro.dalvitro.BR.method == variableId) {
            setMethod((com.garrivan.domain.entity.ShippingMethodEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMethod(@Nullable com.garrivan.domain.entity.ShippingMethodEntity Method) {
        this.mMethod = Method;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the @Bindable getMethod; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(com.dalvitro.dalvitro.BR.method);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the views are written, so a setMethod that arrives
            // during the write marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // The dirty bits are not consulted here. Each pass with a non-null entity rewrites the
        // title, and a null entity leaves the previous text in place.
        if (mMethod != null) {
            cbSelect.setText(mMethod.title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
