/*
 * Copies two strings from the bound ShippingMethodEntity into this layout's text views.
 * mapBindings fills a nine-slot array, with the root at slot 0 and the eight id'd views at slots 1
 * to 8 as sViewsWithIds assigns them. The private constructor then casts each slot for the parent.
 * setMethod, or setVariable with BR.method, stores the entity, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock and, when either bit is set, writes shippingStr to tv1 and price to tvShippingPrice.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemBagmethodViewBindingImpl extends ItemBagmethodViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cbSelect, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivShippongMessge, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivTitleMessage, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llShipping, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv1, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_price, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_shipping, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_shipping_price, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBagmethodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBagmethodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending 0x1 bit; this does no harm because
                // either bit leads to the same view writes.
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
        // Ids other than BR.method return false, so callers can tell this layout has no such
        // variable.
        if (BR.method == variableId) {
            setMethod((com.garrivan.domain.entity.ShippingMethodEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMethod(@Nullable com.garrivan.domain.entity.ShippingMethodEntity Method) {
        this.mMethod = Method;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. The field is written before this lock is taken, so the
            // pass that sees the bit also reads the new entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.method);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setMethod that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.ShippingMethodEntity method = mMethod;
        java.lang.String methodShippingStr = null;
        java.lang.String methodPrice = null;

        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // views are written even if setMethod never ran.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, and those nulls are written to tv1 and
                // tvShippingPrice.
                if (method != null) {
                    // read method.shippingStr
                    methodShippingStr = method.getShippingStr();
                    // read method.price
                    methodPrice = method.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, methodShippingStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingPrice, methodPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): method
        flag 1 (0x2L): null
    flag mapping end*/
}
